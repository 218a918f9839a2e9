/*
 * Stand-in for the mobile ads service, which is not rebuilt here: a plain, empty banner view that
 * layouts can inflate. loadAd serves no ad and calls no listener back (the detail screen reloads
 * on a failure, so a failing stand-in would loop).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
        // No ad is ever served, so no callback is ever due.
    }
}
