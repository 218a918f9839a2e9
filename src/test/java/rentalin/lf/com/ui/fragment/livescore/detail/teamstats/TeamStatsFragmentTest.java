/*
 * Robolectric tests of the team-stats tab for NBA, NFL and La Liga games, with TestServer serving
 * the teamstats fixture or an inline JSON answer. The NBA tests open the detail activity and
 * select its third tab; the others host one fragment in a bare FragmentActivity. Both paths end in
 * settle(), which waits on TestServer and idles the main looper so texts and bar widths are final.
 * Helpers then find compare views by id and check the title, the left and right texts, and that
 * the bar widths keep the ratio of the two values. The last test chains an empty load, a
 * pull-to-refresh and a menu update on one activity.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.teamstats;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import rentalin.lf.com.R;
import rentalin.lf.com.TestServer;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.ui.activity.detail.NBALivescoreDetailActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeamStatsFragmentTest {

    /**
     * Zero-based index into the tab layout, so the third tab; openNbaTeamStats checks its label
     * before selecting it.
     */
    private static final int TEAM_STATS_TAB = 2;

    /** A finished game, as the service sends it. */
    private static Match match(int gameId) {
        // Only GameID varies between tests; every other field of the match is fixed.
        return new Gson().fromJson("{\"GameID\":" + gameId + ",\"League\":4,\"Status\":3,\"Period\":\"Final\","
                + "\"StartTime\":\"/Date(1734570000000-0500)/\",\"AwayScore\":101,\"HomeScore\":110,"
                + "\"AwayTeamAbbrev\":\"DAL\",\"HomeTeamAbbrev\":\"HOU\"}", Match.class);
    }

    /** Opens the detail screen as a tap on a list row does, on the Team stats tab. */
    private static NBALivescoreDetailActivity openNbaTeamStats(int gameId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NBALivescoreDetailActivity.class)
                .putExtra("MATCH", match(gameId));
        // setup() takes the activity through creation and resume before its tabs are looked up.
        NBALivescoreDetailActivity activity = Robolectric.buildActivity(NBALivescoreDetailActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabsLayouts);
        assertEquals("Team stats", tabs.getTabAt(TEAM_STATS_TAB).getText().toString());
        tabs.getTabAt(TEAM_STATS_TAB).select();
        settle();
        return activity;
    }

    /** The tab's own views: other tabs reuse ids such as content. */
    private static View teamStatsView(FragmentActivity activity) {
        // Scans the fragments the activity's manager holds and returns the first
        // TeamStatsFragment's view, so ids such as content resolve inside that tab only; an
        // AssertionError ends the test when none is attached.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TeamStatsFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no team stats tab");
    }

    private static void settle() throws Exception {
        TestServer.await();
        // After TestServer.await, idling the main looper for 100 ms runs what was posted to it
        // meanwhile, such as layout, before widths or visibility are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View host(TeamStatsFragment fragment, int gameId) throws Exception {
        Bundle args = new Bundle();
        args.putSerializable("MATCH", match(gameId));
        fragment.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once; the view returned is looked up through
        // teamStatsView rather than taken from the fragment argument.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return teamStatsView(activity);
    }

    private static void assertCompare(View root, int id, String title, String left, String right) {
        View view = root.findViewById(id);
        assertEquals(title, ((TextView) view.findViewById(R.id.compareTitle)).getText().toString());
        assertEquals(left, ((TextView) view.findViewById(R.id.compareLeft)).getText().toString());
        assertEquals(right, ((TextView) view.findViewById(R.id.compareRight)).getText().toString());
    }

    /** The bars' widths, as laid out on screen, stand as the two values do. */
    private static void assertBars(View root, int id, double left, double right) {
        View bar = root.findViewById(id);
        int leftWidth = bar.findViewById(R.id.compareLeftBar).getWidth();
        int rightWidth = bar.findViewById(R.id.compareRightBar).getWidth();
        // The left bar's share of the total width must match left/(left+right) within 0.01: for
        // field goals, 0.469 and 0.5 give about 0.484. If both bars are 0 px wide the ratio is NaN
        // and the check fails, so the bars must be laid out first.
        assertEquals(left / (left + right), leftWidth / (double) (leftWidth + rightWidth), 0.01);
    }

    /** What a pull on the tab runs: the support widget keeps it to itself. */
    private static SwipeRefreshLayout.OnRefreshListener getRefreshListener(SwipeRefreshLayout swipe) throws Exception {
        // SwipeRefreshLayout offers no public way to run its listener, so this reads the private
        // mListener field, whose name belongs to the support library.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) listener.get(swipe);
    }

    @Test
    public void nbaTabComparesAwayLeftAndHomeRight() throws Exception {
        TestServer.start("data/teamstats.json");
        View root = teamStatsView(openNbaTeamStats(1001));

        assertCompare(root, R.id.fieldGoalsBar, "Field goals %", "46.91%", "50%");
        // 38 made of 81 is 46.91% after rounding to two places, and 0.5 stands for the home team's
        // 50%.
        assertBars(root, R.id.fieldGoalsBar, 38 / 81.0, 0.5);
        // No free throw attempted yet: 0 %, and the bar is empty, not a division by zero.
        assertCompare(root, R.id.freeThrowsBar, "Free throws %", "0%", "80%");
        // A left bar of zero width is enough here, since assertBars would divide 0 by 0 when the
        // other bar is also empty.
        assertEquals(0, root.findViewById(R.id.freeThrowsBar).findViewById(R.id.compareLeftBar).getWidth());
        assertCompare(root, R.id.freeThrowsLine, "Free throws", "0-0", "20-25");
        assertCompare(root, R.id.reboundsLine, "Rebounds", "40", "48");
        assertCompare(root, R.id.blocksLine, "Blocks", "4", "6");
    }

    @Test
    public void nflTabComparesAwayLeftAndHomeRight() throws Exception {
        TestServer.start("data/teamstats.json");
        View root = host(new NFLTeamStatsFragment(), 2001);

        // The NFL bars have an empty title; 1935 seconds shows as 32:15 and 1665 seconds as 27:45,
        // and these second counts are the values the bars are weighed by.
        assertCompare(root, R.id.possessionBar, "", "32:15", "27:45");
        assertBars(root, R.id.possessionBar, 1935, 1665);
        assertBars(root, R.id.puntsBar, 3, 5);
        assertCompare(root, R.id.passingYardsBar, "", "250", "180");
        assertCompare(root, R.id.penalties, "Penalties - yards", "6-45", "4-30");
        assertCompare(root, R.id.sacksYardsLost, "Sacks - yards lost", "2-14", "3-21");
        assertCompare(root, R.id.thirdDowns, "Third downs", "5/12", "4/11");
        // Averages drop trailing zeros, as in 41.5 rather than 41.50, and are cut to two places,
        // as in 45.33.
        assertCompare(root, R.id.avgPunts, "Average punt", "45.33", "41.5");
        assertCompare(root, R.id.fumblesLost, "Fumbles lost", "0", "1");
    }

    @Test
    public void laLigaTabComparesHomeLeftAndAwayRight() throws Exception {
        TestServer.start("data/teamstats.json");
        // La Liga reverses the sides, with the home team on the left: 58.4 against 41.6, and the
        // bars keep that ratio.
        View root = host(new LaLigaTeamStatsFragment(), 3001);

        assertCompare(root, R.id.possessionBar, "Possession", "58.4%", "41.6%");
        assertBars(root, R.id.possessionBar, 58.4, 41.6);
        assertCompare(root, R.id.shotsOnGoalLine, "Shots on goal", "6", "3");
        assertCompare(root, R.id.redCardsLine, "Red cards", "0", "1");
    }

    @Test
    public void emptyAnswerLeavesTabEmptyAndRefreshReloads() throws Exception {
        // The answer has a games list and an empty stats entry for game 1001, so the tab receives
        // an answer with no numbers in it.
        String empty = "{\"games\":[],\"basketballGameTeamStats\":{\"1001\":{}}}";
        TestServer.startJson(empty);
        NBALivescoreDetailActivity activity = openNbaTeamStats(1001);
        View root = teamStatsView(activity);
        SwipeRefreshLayout swipe = root.findViewById(R.id.swipeRefreshLayout);
        // With no stats the content view is GONE and the spinner is already off.
        assertEquals(View.GONE, root.findViewById(R.id.content).getVisibility());
        assertFalse(swipe.isRefreshing());

        TestServer.start("data/teamstats.json");
        // Pull-to-refresh is simulated by calling the listener directly, after the server has been
        // switched to the full fixture.
        SwipeRefreshLayout.OnRefreshListener listener = getRefreshListener(swipe);
        listener.onRefresh();
        settle();
        assertEquals(View.VISIBLE, root.findViewById(R.id.content).getVisibility());
        assertCompare(root, R.id.assistsLine, "Assists", "21", "27");
        assertFalse(swipe.isRefreshing());

        // The menu's Update reloads the tab shown.
        TestServer.startJson(empty);
        shadowOf(activity).clickMenuItem(R.id.menuUpdate);
        settle();
        // The same empty answer, arriving after data was shown, hides the content again, so a
        // reload replaces the old values instead of keeping them.
        assertEquals(View.GONE, root.findViewById(R.id.content).getVisibility());
        assertFalse(swipe.isRefreshing());
    }
}
