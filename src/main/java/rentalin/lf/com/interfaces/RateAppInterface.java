/*
 * Two callbacks: one for a positive rating answer, one for a negative one.
 */
package rentalin.lf.com.interfaces;

public interface RateAppInterface {
	 void positiveRate();
	 void negativeRate();
}
