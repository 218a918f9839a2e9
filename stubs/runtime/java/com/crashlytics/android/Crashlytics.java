/*
 * Stand-in for the Crashlytics crash-reporting service, which can't be had here. Started by
 * Fabric, it only notes in the log that reports stay on the device.
 */
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    @Override
    protected void start(Context context, boolean debuggable) {
        if (debuggable) {
            Log.d("Crashlytics", "stand-in started: crash reports are not sent");
        }
    }
}
