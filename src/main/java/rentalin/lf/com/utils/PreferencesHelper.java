/*
 * Wraps one SharedPreferences file, named by Constants.NAME_SHAREDPREFERENCES, in a lazily created
 * singleton. The singleton reads, writes and removes a single boolean flag.
 */
package rentalin.lf.com.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {
    private static PreferencesHelper mInstance;
    private SharedPreferences mPreferences;

    private static final String KEY_SHOW_COACH_MARK_WEB_VIEW = "SHOW_COACH_MARK_WEB_VIEW";

    private PreferencesHelper(Context context) {
        mPreferences = context.getSharedPreferences(Constants.NAME_SHAREDPREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Double-checked creation: only the first caller's context opens the file, and any context
     * passed later is ignored.
     */
    public static PreferencesHelper getInstance(Context context) {
        if (mInstance == null) {
            synchronized (PreferencesHelper.class) {
                if (mInstance == null) {
                    mInstance = new PreferencesHelper(context);
                }
            }
        }
        return mInstance;
    }

    public boolean getShowCoachMarkWebView() {
        // Returns false when the key was never set, or after cleanShowCoachMarkWebView removed it.
        return mPreferences.getBoolean(KEY_SHOW_COACH_MARK_WEB_VIEW, false);
    }

    public void setShowCoachMarkWebView(boolean showCoachMarkWebView) {
        mPreferences.edit().putBoolean(KEY_SHOW_COACH_MARK_WEB_VIEW, showCoachMarkWebView).apply();
    }

    public void cleanShowCoachMarkWebView() {
        mPreferences.edit().remove(KEY_SHOW_COACH_MARK_WEB_VIEW).apply();
    }
}
