/*
 * Robolectric tests of the play-by-play screens: NBA plays opened as the detail activity's "Plays"
 * tab, and NFL drives hosted on their own, each fed by TestServer with the plays fixture. Each
 * test builds a match, lets a PlaysScreens helper host the fragment, then compares the shown rows
 * flattened to strings. A "*…*" row is a period header followed by the two team names; the other
 * rows are time, description and the two scores. Later steps swap the server answer or tap a
 * toggle and read the rows again, so the steps within a test depend on their order.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.gameplays;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rentalin.lf.com.R;
import rentalin.lf.com.TestServer;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.utils.ImageUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rentalin.lf.com.ui.fragment.livescore.detail.PlaysScreens.host;
import static rentalin.lf.com.ui.fragment.livescore.detail.PlaysScreens.match;
import static rentalin.lf.com.ui.fragment.livescore.detail.PlaysScreens.nbaDetailTab;
import static rentalin.lf.com.ui.fragment.livescore.detail.PlaysScreens.rows;

@RunWith(RobolectricTestRunner.class)
public class GamePlaysTest {

    /**
     * Appended to each header's period label, so a header row reads like "*1st*|Boston
     * Celtics|Houston Rockets".
     */
    private static final String NBA_TEAMS = "|Boston Celtics|Houston Rockets";
    private static final String NFL_TEAMS = "|Denver Broncos|Kansas City Chiefs";

    @Before
    public void setUp() throws Exception {
        // Each test begins with the plays fixture served; tests that need a different answer
        // switch it with startJson after this.
        TestServer.start("data/plays.json");
    }

    /**
     * Clicks the view with the given id inside the fragment, used for the left and right toggles;
     * performClick runs the click listener at once.
     */
    private static void tap(Fragment fragment, int side) {
        fragment.getView().findViewById(side).performClick();
    }

    /**
     * True while the pull-to-refresh spinner shows; the tests use it to check that a finished load
     * has switched the spinner off.
     */
    private static boolean refreshing(Fragment fragment) {
        return ((SwipeRefreshLayout) fragment.getView().findViewById(R.id.swipeRefreshLayout)).isRefreshing();
    }

    @Test
    public void nbaPlaysShowByPeriodAndMenuUpdateReloadsThem() throws Exception {
        // In the expected rows, the score wrapped in asterisks is the one that rose from the row
        // before: 0|0, then 0|*2* after the layup, then *1*|2 after the free throw.
        LatestGamePlaysFragment fragment = nbaDetailTab(match(1001, 4, 10, "HOU", 11, "BOS"), "Plays",
                LatestGamePlaysFragment.class);

        assertEquals(Arrays.asList("*1st*" + NBA_TEAMS, "11:40|Jump ball|0|0", "10:50|Layup|0|*2*",
                "*2nd*" + NBA_TEAMS, "11:30|Free throw|*1*|2", "10:00|Rebound|1|2"), rows(fragment));
        assertFalse(refreshing(fragment));

        // The path is relative to the working directory, so the test must run from the module
        // root; only "Rebound" is replaced, so only the sixth row should change.
        String data = new String(Files.readAllBytes(Paths.get("src/test/resources/data/plays.json")), StandardCharsets.UTF_8);
        TestServer.startJson(data.replace("Rebound", "Steal"));
        // The update item sits in the activity's menu, not the fragment's view; TestServer.await
        // comes before the rows are read so that the reloaded answer is what they show.
        shadowOf(fragment.getActivity()).clickMenuItem(R.id.menuUpdate);
        TestServer.await();
        assertEquals("10:00|Steal|1|2", rows(fragment).get(5));
    }

    @Test
    public void nflDrivesShowByQuarterAndToggleHidesNonScoringOnes() throws Exception {
        // Hosted alone rather than through the detail tabs; the left toggle reads "Scoring
        // drives", and the first rows show only scoring drives.
        DrivesFragment fragment = host(new DrivesFragment(), match(2001, 2, 20, "KC", 21, "DEN"));
        assertEquals("Scoring drives", ((TextView) fragment.getView().findViewById(R.id.toggleLeft)).getText().toString());
        List<String> scoring = Arrays.asList("*1st*" + NFL_TEAMS, "10:10|Touchdown|0|*7*",
                "*3rd*" + NFL_TEAMS, "05:00|Field goal|*3*|7");
        assertEquals(scoring, rows(fragment));

        // The right toggle shows every drive, adding the punts and a "*2nd*" header for a quarter
        // that had no scoring drive; tapping left again restores the filtered list.
        tap(fragment, R.id.toggleRight);
        assertEquals(Arrays.asList("*1st*" + NFL_TEAMS, "15:00|Punt|0|0", "10:10|Touchdown|0|*7*",
                "*2nd*" + NFL_TEAMS, "14:00|Punt|0|7",
                "*3rd*" + NFL_TEAMS, "05:00|Field goal|*3*|7"), rows(fragment));

        tap(fragment, R.id.toggleLeft);
        assertEquals(scoring, rows(fragment));
    }

    @Test
    public void emptyOrMissingAnswersShowNoRows() throws Exception {
        // Drives are switched to the full list so the unfiltered case is checked too; each of the
        // three fragments must show no rows and end with the spinner off.
        DrivesFragment drives = host(new DrivesFragment(), match(2002, 2, 20, "KC", 21, "DEN"));
        tap(drives, R.id.toggleRight);
        LatestGamePlaysFragment plays = host(new LatestGamePlaysFragment(), match(1002, 4, 10, "HOU", 11, "BOS"));
        LatestGamePlaysFragment missing = host(new LatestGamePlaysFragment(), match(1009, 4, 10, "HOU", 11, "BOS"));

        for (Fragment fragment : Arrays.asList(drives, plays, missing)) {
            assertEquals(0, rows(fragment).size());
            assertFalse(refreshing(fragment));
        }
    }

    /**
     * The side whose score went up scored, whoever had the ball, and the row shows the scorer's
     * logo; a row without score shows its own team's. Each quarter with drives opens a header,
     * overtime too.
     */
    @Test
    public void scoringSideAndLogoFollowTheScoreChange() throws Exception {
        DrivesFragment fragment = host(new DrivesFragment(), match(2003, 2, 20, "KC", 21, "DEN"));
        // A blank 4×4 bitmap is stored as KC's logo; the toggle tap that follows rebuilds the
        // rows, so they are bound with that logo present.
        DBWrapper.saveLogo(fragment.getActivity(), "KC",
                ImageUtils.bitmap2Base64(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        tap(fragment, R.id.toggleRight);

        // Overtime shows as a "*5th*" header, and quarters without drives get no header.
        assertEquals(Arrays.asList("*1st*" + NFL_TEAMS, "13:20|Interception return|0|*7*", "08:20|Punt|0|7",
                "*5th*" + NFL_TEAMS, "07:00|Field goal|*3*|7"), rows(fragment));
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerview);
        // Row 1, the interception return that raised the right score, gets the saved bitmap; row
        // 2, the punt with no score change, gets the ic_without_logo14 fallback resource.
        assertTrue(logo(list, 1).getDrawable() instanceof BitmapDrawable);
        assertEquals(R.drawable.ic_without_logo14, shadowOf(logo(list, 2).getDrawable()).getCreatedFromResId());
    }

    /**
     * The child index counts header rows, so row 1 is the first drive under "*1st*".
     */
    private static ImageView logo(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.logo);
    }
}
