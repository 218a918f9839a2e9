/*
 * Stand-in for the mobile ads service, which is not rebuilt here: the banner's callbacks, each
 * doing nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }
}
