/*
 * Stand-in for the data-binding runtime (android.databinding), which no registry serves.
 * The app's bindings bind no variables and use no binding adapters, so a component carries
 * nothing: it only travels through the calls as the generated code passes it.
 */
package android.databinding;

public interface DataBindingComponent {
}
