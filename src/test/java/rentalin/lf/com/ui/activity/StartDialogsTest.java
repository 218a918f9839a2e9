/*
 * Starts MainActivity again and again against the stub server with data/livescore.json, and checks
 * which dialog each start shows. Each start builds a new activity, but preferences stay in the
 * same application. That keeps the launch count and rating flags from start to start, so a test
 * can walk through the disclaimer, the rating dialog on the fifth launch and the answers that end
 * or postpone the asking. Preferences set directly let a test begin partway through that sequence.
 */
package rentalin.lf.com.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rentalin.lf.com.R;
import rentalin.lf.com.TestServer;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.Utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartDialogsTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // A fresh server with the standard data answers the requests MainActivity makes at each
        // start.
        TestServer.start("data/livescore.json");
    }

    /** Starts the app; returns the dialog it shows, or null. */
    private Dialog start() {
        Dialog before = ShadowDialog.getLatestDialog();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog latest = ShadowDialog.getLatestDialog();
        // Only a dialog newer than the one seen before the start, and still showing, counts;
        // otherwise the start showed nothing.
        return latest != before && latest.isShowing() ? latest : null;
    }

    private void press(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        // Letting a frame pass after the press dismisses the dialog and lets any follow-up dialog
        // appear.
        frame();
    }

    /** Lets a frame pass: windows are laid out, and messages held behind a redraw run. */
    private static void frame() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps a face of the rating widget: 0 (worst) to 4 (best). */
    private void tapSmile(Dialog dialog, int smile) {
        frame();
        View smiles = dialog.findViewById(R.id.smileRating);
        // A zero width would mean the dialog was never laid out, and every tap would land at x 0.
        assertTrue(smiles.getWidth() > 0);
        // Five faces of equal width; the tap lands mid-face. With width 500, face 4 gives 500 ×
        // 4.5 / 5 = 450.
        float x = smiles.getWidth() * (smile + 0.5f) / 5;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same place and time make one tap.
        smiles.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        smiles.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
    }

    @Test
    public void disclaimerOnFirstStartThenRatingAtTheFifthAndHappySmileOpensStore() {
        Dialog disclaimer = start();
        assertTrue(((TextView) disclaimer.findViewById(R.id.textview)).getText().toString().contains("Houston Rockets"));
        press(disclaimer, DialogInterface.BUTTON_POSITIVE);
        // Launches 2 to 4 show nothing.
        for (int launch = 2; launch <= 4; launch++) {
            assertNull("launch " + launch, start());
        }

        Dialog rating = start();
        tapSmile(rating, 4);
        press(rating, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=rentalin.lf.com.rocketsnews", store.getDataString());

        // Once the store is opened, later starts do not ask again.
        assertNull(start());
    }

    @Test
    public void sadSmileOffersMailAndEachAnswerEndsOrPostponesTheAsking() {
        // The disclaimer is marked as seen and the count is set to 4, so the next start is the
        // fifth and asks for a rating.
        Utils.guardarPreferenciaBoolean(context(), Constants.TAG_SHOWED_DISCLAIMER, true);
        Utils.guardarPreferenciaInteger(context(), Constants.TAG_CANT_LAUNCHER, 4);

        // unanswered, it asks again at the next start
        assertNotNull(start());
        Dialog rating = start();
        // Face 1 is on the unhappy side, so confirming it leads to the mail dialog instead of the
        // store.
        tapSmile(rating, 1);
        press(rating, DialogInterface.BUTTON_POSITIVE);
        Dialog mail = ShadowDialog.getLatestDialog();
        assertEquals("Help us improve", ((TextView) mail.findViewById(R.id.title)).getText().toString());
        press(mail, DialogInterface.BUTTON_POSITIVE);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The mail is sent through a chooser that wraps the mail intent and its subject.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Suggestions for the Houston Rockets news app",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_SUBJECT));
        // Sending the mail also ends the asking.
        assertNull(start());

        // cancel: no more asking
        Utils.guardarPreferenciaBoolean(context(), Constants.TAG_SHOWED_RATE_APP, false);
        press(start(), DialogInterface.BUTTON_NEGATIVE);
        assertNull(start());

        // "don't ask anymore": the count starts again from 0
        Utils.guardarPreferenciaBoolean(context(), Constants.TAG_SHOWED_RATE_APP, false);
        press(start(), DialogInterface.BUTTON_NEUTRAL);
        // The default of -1 tells a reset count of 0 apart from a missing preference.
        assertEquals(0, Utils.obtenerPreferenciaInteger(context(), Constants.TAG_CANT_LAUNCHER, -1));
        assertNull(start());
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
