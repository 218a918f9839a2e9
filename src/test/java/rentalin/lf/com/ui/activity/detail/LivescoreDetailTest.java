/*
 * Robolectric tests of the game detail screens, fed by a TestServer that is restarted from the
 * detail.json fixture before each test. Each test opens a detail activity for a game id, either
 * through DetailScreens.open or with an Intent carrying the "MATCH" extra. It calls
 * TestServer.await() so the pending request finishes, then reads the header views. The header
 * helper joins six header views into one pipe-separated string, so a single assertion covers
 * names, scores, schedule and toolbar. The gradient helper returns the header background colours
 * in order.
 */
package rentalin.lf.com.ui.activity.detail;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import rentalin.lf.com.R;
import rentalin.lf.com.TestServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rentalin.lf.com.ui.activity.detail.DetailScreens.open;
import static rentalin.lf.com.ui.activity.detail.DetailScreens.text;

@RunWith(RobolectricTestRunner.class)
public class LivescoreDetailTest {

    /**
     * Formatted with the JVM's default locale and time zone when the class loads, so the expected
     * text follows the environment rather than a fixed string; both the finished header and the
     * not-started schedule are compared against it.
     */
    private static final String DAY = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(1734570000000L));

    @Before
    public void setUp() throws Exception {
        // Restarting before every test brings back the unmodified fixture, which matters because
        // finishedGameUpdatesAndShares replaces the served JSON with startJson.
        TestServer.start("data/detail.json");
    }

    /** Header of a finished game, Update (header and game-info tab) after the server's data changed and the screen turned, then Share once storage is allowed. */
    @Test
    public void finishedGameUpdatesAndShares() throws Exception {
        Intent intent = new Intent().putExtra("MATCH", DetailScreens.game(1001));
        // This first activity is only set up and then torn down through saveInstanceState; the
        // second activity is built from that bundle, which reproduces a screen rotation, and only
        // the recreated one is asserted.
        ActivityController<NBALivescoreDetailActivity> turned = Robolectric.buildActivity(NBALivescoreDetailActivity.class, intent).setup();
        TestServer.await();
        Bundle state = new Bundle();
        turned.pause().stop().saveInstanceState(state).destroy();
        NBALivescoreDetailActivity activity = Robolectric.buildActivity(NBALivescoreDetailActivity.class, intent).setup(state).get();
        // Waiting after each setup lets any request the activity started finish before the views
        // are read.
        TestServer.await();
        assertEquals("Boston Celtics|98|Houston Rockets|102|Final\n" + DAY + "|98 - 102", header(activity));

        // The fixture is read from the source tree, relative to the working directory. One score
        // changes from 102 to 105, so the assertions below pass only if the Update tap reads the
        // server again.
        String data = new String(Files.readAllBytes(Paths.get("src/test/resources/data/detail.json")), StandardCharsets.UTF_8);
        TestServer.startJson(data.replace("\"HomeScore\":102", "\"HomeScore\":105"));
        shadowOf(activity).clickMenuItem(R.id.menuUpdate);
        TestServer.await();
        assertEquals("Boston Celtics|98|Houston Rockets|105|Final\n" + DAY + "|98 - 105", header(activity));
        // This id lies outside the header, so the check shows that the refresh also reaches the
        // tab content.
        assertEquals("105", text(activity, R.id.totalPointHome));

        // the first tap asks for storage; once the user allows it, the share goes on
        shadowOf(activity).clickMenuItem(R.id.menuShare);
        // idleFor runs the main looper's posted work, including work delayed by up to 300 ms,
        // before the permission request is inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The same 575 is handed back to onRequestPermissionsResult below, as the system would
        // echo it.
        assertEquals(575, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Robolectric records the permission request as a started activity with this action, and
        // getNextStartedActivity removes it from the queue, so the later call returns the chooser.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        // The permission is granted on the application shadow before the result is delivered, so
        // any later permission check also sees it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(575, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // The chooser wraps the real send intent, which is read from its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("rentalin.lf.com.rocketsnews.fileprovider", image.getAuthority());
        // Exactly one non-empty .jpg is expected under "SportsX" in the app's files directory, and
        // the shared Uri must end with that file's name, which ties the stream to the file that
        // was written.
        File[] shots = new File(activity.getFilesDir(), "SportsX").listFiles();
        assertEquals(1, shots.length);
        assertTrue(shots[0].getName().endsWith(".jpg") && shots[0].length() > 0);
        assertTrue(image.getPath().endsWith(shots[0].getName()));

        // Built from the app's own string resource, this text must appear both as the share text
        // and as the first item of the clipboard's primary clip.
        String storeText = activity.getString(R.string.downloadApp,
                "https://play.google.com/store/apps/details?id=rentalin.lf.com.rocketsnews");
        assertEquals(storeText, send.getStringExtra(Intent.EXTRA_TEXT));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(storeText, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Not started: no scores, date and hour. In progress: period and clock on the live colour. */
    @Test
    public void headerFollowsTheStatus() throws Exception {
        // open takes a game id from the fixture; 1003 and 1004 are two games in different states.
        NBALivescoreDetailActivity notStarted = open(NBALivescoreDetailActivity.class, 1003);
        assertEquals(View.GONE, notStarted.findViewById(R.id.headerLeftResult).getVisibility());
        assertEquals(View.GONE, notStarted.findViewById(R.id.headerRightResult).getVisibility());
        // The hour comes from the same instant and default zone as DAY, so the schedule reads as
        // the day and the hour on two lines.
        String hour = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(1734570000000L));
        assertEquals(DAY + "\n" + hour, text(notStarted, R.id.schedule));
        assertEquals("BOS - HOU", text(notStarted, R.id.toolbarResult));

        NBALivescoreDetailActivity live = open(NBALivescoreDetailActivity.class, 1004);
        assertEquals("Boston Celtics|75|Houston Rockets|70|3rd\n05:12|75 - 70", header(live));
        // The live colour is expected as a ColorDrawable background; any other drawable type fails
        // at the cast, before the colours are compared.
        assertEquals(live.getResources().getColor(R.color.liveColor),
                ((ColorDrawable) live.findViewById(R.id.schedule).getBackground()).getColor());
    }

    /** NBA puts the away team left, LaLiga the home team; the gradient runs the same way. */
    @Test
    public void sidesFollowTheListRows() throws Exception {
        NBALivescoreDetailActivity nba = open(NBALivescoreDetailActivity.class, 1001);
        // The array order is asserted, so swapping the two sides flips the expected pair.
        assertArrayEquals(new int[]{0xFF008040, 0xFFFA0F1B}, gradient(nba));

        LaLigaLivescoreDetailActivity laLiga = open(LaLigaLivescoreDetailActivity.class, 13001);
        assertEquals("Madrid|2|Barcelona|1|Final\n" + DAY + "|2 - 1", header(laLiga));
        assertArrayEquals(new int[]{Color.parseColor("#FF164080"), Color.parseColor("#FF961e46")}, gradient(laLiga));
    }

    /**
     * Casts the header background to GradientDrawable; a background of another type throws
     * ClassCastException and fails the test.
     */
    private static int[] gradient(LivescoreDetailActivity activity) {
        return ((GradientDrawable) activity.findViewById(R.id.imagenFondo).getBackground()).getColors();
    }

    /**
     * The order is fixed: left name, left result, right name, right result, schedule, toolbar.
     * Because schedule can hold a newline, the joined string spans two lines, as in the
     * expectations above.
     */
    private static String header(LivescoreDetailActivity activity) {
        return text(activity, R.id.headerLeftName) + "|" + text(activity, R.id.headerLeftResult) + "|"
                + text(activity, R.id.headerRightName) + "|" + text(activity, R.id.headerRightResult) + "|"
                + text(activity, R.id.schedule) + "|" + text(activity, R.id.toolbarResult);
    }
}
