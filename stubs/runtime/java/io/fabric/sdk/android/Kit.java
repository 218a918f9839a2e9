/*
 * Stand-in for the Fabric crash-reporting service: a part that Fabric starts.
 */
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {

    protected abstract void start(Context context, boolean debuggable);
}
