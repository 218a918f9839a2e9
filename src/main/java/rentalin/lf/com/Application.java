/*
 * Keeps the running instance in a static field for getInstance and starts Fabric with Crashlytics
 * when the process creates it. getInstance returns null until onCreate has run.
 */
package rentalin.lf.com;

import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class Application extends MultiDexApplication {

    private static Application sApplication;

    @Override
    public void onCreate() {
        super.onCreate();

        sApplication = this;

        Fabric.with(new Fabric.Builder(this)
                .kits(new Crashlytics())
                .debuggable(true)
                .build());
    }

    public static Application getInstance() {
        return sApplication;
    }
}
