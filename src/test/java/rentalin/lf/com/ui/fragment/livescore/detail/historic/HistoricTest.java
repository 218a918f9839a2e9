/*
 * Robolectric tests of the season-averages tab: each test serves the plays fixture, hosts the NBA
 * or NFL historic fragment for a match, and reads each comparison line as "away|label|home"
 * through PlaysScreens.line. Answers that lack a team must leave the content view GONE with the
 * spinner off. The static perGame helper is tested on its own for rounding and for zero games.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.historic;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rentalin.lf.com.R;
import rentalin.lf.com.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static rentalin.lf.com.ui.fragment.livescore.detail.PlaysScreens.host;
import static rentalin.lf.com.ui.fragment.livescore.detail.PlaysScreens.line;
import static rentalin.lf.com.ui.fragment.livescore.detail.PlaysScreens.match;
import static rentalin.lf.com.ui.fragment.livescore.detail.PlaysScreens.nbaDetailTab;

/** Away team on the left, home team on the right, each found by its team id in the answer. */
@RunWith(RobolectricTestRunner.class)
public class HistoricTest {

    @Before
    public void setUp() throws Exception {
        // The season answers for every game these tests use come from the same plays fixture as
        // the play-by-play tests.
        TestServer.start("data/plays.json");
    }

    @Test
    public void nbaHistoricShowsAveragesPerGame() throws Exception {
        // Opened through the detail activity's "Season" tab, unlike the NFL test, which hosts the
        // fragment directly.
        NBAHistoricFragment fragment = nbaDetailTab(match(1001, 4, 10, "HOU", 11, "BOS"), "Season",
                NBAHistoricFragment.class);

        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.content).getVisibility());
        // Whole averages print with no trailing zeros, as in 112.5 and 45, while 113.33 is cut to
        // two decimal places.
        assertEquals("112.5|Points|113.33", line(fragment, R.id.pointsLine));
        assertEquals("45|Rebounds|43.33", line(fragment, R.id.reboundsLine));
        assertEquals("25|Assists|23.33", line(fragment, R.id.assistsLine));
        assertEquals("7.5|Steals|8.33", line(fragment, R.id.stealsLine));
        assertEquals("5|Blocks|4.67", line(fragment, R.id.blocksLine));
        assertEquals("12.5|Turnovers|13.33", line(fragment, R.id.turnoversLine));
    }

    @Test
    public void nflHistoricShowsOffenseAndDefenseYardsPerGame() throws Exception {
        // Offense and defense each get their own set of lines, with the away team on the left and
        // the home team on the right in both.
        NFLHistoricFragment fragment = host(new NFLHistoricFragment(), match(2001, 2, 20, "KC", 21, "DEN"));

        assertEquals("350|Total yards|400", line(fragment, R.id.totalYardsOffenseLine));
        assertEquals("250|Passing yards|266.67", line(fragment, R.id.passingYardsOffenseLine));
        assertEquals("100|Rushing yards|133.33", line(fragment, R.id.rushingYardsOffenseLine));
        assertEquals("325|Total yards|300", line(fragment, R.id.totalYardsDefenseLine));
        assertEquals("225|Passing yards|200", line(fragment, R.id.passingYardsDefenseLine));
        assertEquals("100|Rushing yards|100", line(fragment, R.id.rushingYardsDefenseLine));
    }

    /** An empty list, one team missing, or no answer at all: the lines stay hidden. */
    @Test
    public void answersWithoutBothTeamsKeepTheLinesHidden() throws Exception {
        // One game for each case the javadoc names; their teams differ from those of the visible
        // tests.
        HistoricFragment[] fragments = {
                host(new NFLHistoricFragment(), match(2002, 2, 30, "NE", 31, "BUF")),
                host(new NBAHistoricFragment(), match(1002, 4, 12, "LAL", 13, "GS")),
                host(new NBAHistoricFragment(), match(1009, 4, 14, "MIA", 15, "NY"))};
        // The loop also checks that the spinner is off, so a load that finds no data must still
        // end the refresh.
        for (HistoricFragment fragment : fragments) {
            assertEquals(View.GONE, fragment.getView().findViewById(R.id.content).getVisibility());
            assertFalse(((SwipeRefreshLayout) fragment.getView().findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        }
    }

    @Test
    public void perGameRoundsToTwoDecimalsAndTakesNoGamesAsZero() {
        // 340 / 3 = 113.333…, which shows as 113.33; with 0 games the result is "0" rather than a
        // division by zero.
        assertEquals("113.33", HistoricFragment.perGame(340, 3));
        assertEquals("0", HistoricFragment.perGame(12, 0));
    }
}
