/*
 * Robolectric tests of the player-stats tab for NBA, NFL and La Liga games, each fed from the
 * playerstats fixture through TestServer. The NBA test opens the tab inside the detail activity;
 * the others host the fragment in a bare AppCompatActivity with the match passed under "MATCH".
 * rows() then lays out the list and flattens each row's visible columns into one string. The tests
 * toggle between the away and home teams, reload through the menu, through pull-to-refresh or with
 * a swapped server answer, and check that empty, null or missing answers show nothing and stop the
 * spinner.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.playerstats;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import rentalin.lf.com.R;
import rentalin.lf.com.TestServer;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.ui.activity.detail.NBALivescoreDetailActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayerStatsFragmentTest {

    /**
     * All ten column ids a row can hold; rows() reads them in this order and skips hidden ones, so
     * a row's string has as many fields as the row shows columns.
     */
    private static final int[] COLUMNS = {R.id.column1, R.id.column2, R.id.column3, R.id.column4, R.id.column5,
            R.id.column6, R.id.column7, R.id.column8, R.id.column9, R.id.column10};

    /**
     * Builds a finished game from JSON; team names are the abbreviation plus " team", so the full
     * names the toggles show, such as "Boston Celtics", are not taken from these fields.
     */
    private static Match match(int id, int league, String away, String home) {
        return new Gson().fromJson("{\"GameID\":" + id + ",\"League\":" + league + ",\"Status\":3,"
                + "\"StartTime\":\"/Date(1734570000000-0500)/\",\"AwayScore\":101,\"HomeScore\":99,\"Period\":\"Final\","
                + "\"AwayTeamAbbrev\":\"" + away + "\",\"AwayTeamName\":\"" + away + " team\","
                + "\"HomeTeamAbbrev\":\"" + home + "\",\"HomeTeamName\":\"" + home + " team\"}", Match.class);
    }

    /**
     * Generic over PlayerStatsFragment subtypes and returns the argument typed, so callers keep
     * its concrete class.
     */
    private static <F extends PlayerStatsFragment> F host(F fragment, Match match) throws Exception {
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable("MATCH", match);
        fragment.setArguments(args);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() inflates any view, since AppCompat views need an
        // AppCompat theme.
        controller.get().setTheme(R.style.AppTheme);
        // commitNow attaches the fragment at once, so its view exists before TestServer.await and
        // before the first assertions.
        controller.setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        TestServer.await();
        return fragment;
    }

    /** Shown rows, each "title|value|value...". */
    private static List<String> rows(Fragment fragment) {
        // Measures and lays out the list at a fixed 1080×4000 px so that RecyclerView creates its
        // child views; rows that would fall below 4000 px are not counted.
        RecyclerView recyclerView = fragment.getView().findViewById(R.id.recyclerview);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int column : COLUMNS) {
                TextView text = recyclerView.getChildAt(i).findViewById(column);
                if (text.getVisibility() == View.VISIBLE) {
                    // A separator goes before every field but the first, so a row with one visible
                    // column has no "|".
                    row.append(row.length() > 0 ? "|" : "").append(text.getText());
                }
            }
            rows.add(row.toString());
        }
        return rows;
    }

    private static void tap(Fragment fragment, int side) {
        fragment.getView().findViewById(side).performClick();
    }

    @Test
    public void nbaTabShowsAwayPlayersFirstAndToggleGivesHome() throws Exception {
        TestServer.start("data/playerstats.json");
        Intent intent = new Intent().putExtra("MATCH", match(1001, 4, "BOS", "HOU"));
        // setup() takes the activity through creation and resume; the tab at index 1 must read
        // "Player stats" before it is selected.
        NBALivescoreDetailActivity activity = Robolectric.buildActivity(NBALivescoreDetailActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabsLayouts);
        assertEquals("Player stats", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        TestServer.await();
        Fragment fragment = null;
        // Keeps the last NBAPlayerStatsFragment the manager holds, since the activity also holds
        // fragments for its other tabs.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NBAPlayerStatsFragment) {
                fragment = f;
            }
        }

        TextView away = fragment.getView().findViewById(R.id.toggleLeft);
        assertEquals("Boston Celtics", away.getText().toString());
        // The away team is on the left and is selected when the tab opens, so its players come
        // first.
        assertTrue(away.isSelected());
        String header = "Player|MIN|PTS|REB|AST|STL|BLK|FG|3PT|FT";
        assertEquals(Arrays.asList(header,
                "A. Guard|34:25|21|4|7|2|0|8-15|3-6|2-2",
                "A. Center|25:00|12|11|1|0|3|5-9|0-0|2-4"), rows(fragment));

        tap(fragment, R.id.toggleRight);
        assertEquals("Houston Rockets", ((TextView) fragment.getView().findViewById(R.id.toggleRight)).getText().toString());
        assertEquals(Arrays.asList(header, "H. Forward|40:00|30|9|5|1|1|11-20|4-9|4-5"), rows(fragment));

        // the menu's Update reloads the tab, still on the home team
        TestServer.startJson("{\"basketballGameStats\":{\"1001\":{\"HomePlayers\":"
                + "[{\"Name\":\"H. New\",\"SecondsPlayed\":60,\"Points\":2}]}}}");
        // The swapped answer holds only home players, and they show without another toggle tap, so
        // the reload keeps the home side chosen.
        shadowOf(activity).clickMenuItem(R.id.menuUpdate);
        TestServer.await();
        // H. New sends only SecondsPlayed 60 and Points 2: 60 seconds shows as 01:00, and every
        // field not sent shows as 0 or 0-0.
        assertEquals(Arrays.asList(header, "H. New|01:00|2|0|0|0|0|0-0|0-0|0-0"), rows(fragment));
    }

    @Test
    public void nflTabShowsPassingRushingAndReceivingSections() throws Exception {
        TestServer.start("data/playerstats.json");
        // Each AVG is a quotient of shown numbers: 243 yards over 27 attempts gives 9, 57 over 12
        // carries gives 4.75, and 91 over 6 receptions gives 15.17.
        NFLPlayerStatsFragment fragment = host(new NFLPlayerStatsFragment(), match(2001, 2, "KC", "NE"));

        assertEquals(Arrays.asList(
                "Passing|C/ATT|YDS|AVG|TD|INT|RTG", "A. Passer|18/27|243|9|2|1|98.46",
                "Rushing|CAR|YDS|AVG|TD|LNG", "A. Runner|12|57|4.75|1|14",
                "Receiving|REC|TGT|YDS|AVG|TD|LNG", "A. Catcher|6|8|91|15.17|1|35",
                // no catch: the average is 0, not a division by zero
                "A. Tight|0|2|0|0|0|0"), rows(fragment));

        // home has only passers: the other sections are left out, headers included
        tap(fragment, R.id.toggleRight);
        // 210 yards over 30 attempts gives an AVG of 7.
        assertEquals(Arrays.asList("Passing|C/ATT|YDS|AVG|TD|INT|RTG", "H. Passer|20/30|210|7|1|0|90"), rows(fragment));
    }

    @Test
    public void laLigaTabShowsLineupInTeamColours() throws Exception {
        TestServer.start("data/playerstats.json");
        LaLigaPlayerStatsFragment fragment = host(new LaLigaPlayerStatsFragment(), match(3001, 13, "CV", "RM"));

        // Starters and substitutes each get their own header row, followed by the player rows with
        // number and position.
        assertEquals(Arrays.asList("Line-up|No.|Pos.", "A. Keeper|1|GK", "A. Striker|9|FW",
                "Substitutes|No.|Pos.", "A. Sub|12|FW"), rows(fragment));

        // header on the team's colour: light blue gets black text, dark blue white; players plain
        RecyclerView recyclerView = fragment.getView().findViewById(R.id.recyclerview);
        // Children are indexed from the top of the laid-out list, so child 0 is the Line-up header
        // and child 1 the first player.
        assertRow(recyclerView.getChildAt(0), Color.parseColor("#FF94b9e0"), Color.BLACK);
        assertRow(recyclerView.getChildAt(1), Color.TRANSPARENT, Color.parseColor("#FF212121"));
        tap(fragment, R.id.toggleRight);
        assertEquals(Arrays.asList("Line-up|No.|Pos.", "H. Keeper|13|GK"), rows(fragment));
        // After the toggle, the same child 0 is bound again with the home team's colour and its
        // text colour.
        assertRow(recyclerView.getChildAt(0), Color.parseColor("#FF164080"), Color.WHITE);
    }

    /**
     * The row background must be a ColorDrawable or the cast throws; the text colour is checked on
     * the first column only.
     */
    private static void assertRow(View row, int background, int text) {
        assertEquals(background, ((ColorDrawable) row.findViewById(R.id.tableLayout).getBackground()).getColor());
        assertEquals(text, ((TextView) row.findViewById(R.id.column1)).getCurrentTextColor());
    }

    @Test
    public void emptyNullOrMissingAnswerShowsNoRows() throws Exception {
        TestServer.start("data/playerstats.json");
        // {} , null and a 404
        for (int game : new int[]{2002, 2004, 2003}) {
            // Each game is hosted in a new activity; the home side must also show zero rows, and
            // the spinner must be off after the empty or failed load.
            NFLPlayerStatsFragment fragment = host(new NFLPlayerStatsFragment(), match(game, 2, "KC", "NE"));
            assertEquals(0, rows(fragment).size());
            tap(fragment, R.id.toggleRight);
            assertEquals(0, rows(fragment).size());
            assertFalse(((SwipeRefreshLayout) fragment.getView().findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        }
    }

    @Test
    public void pullToRefreshReloadsKeepingTheChosenTeam() throws Exception {
        TestServer.start("data/playerstats.json");
        LaLigaPlayerStatsFragment fragment = host(new LaLigaPlayerStatsFragment(), match(3001, 13, "CV", "RM"));
        tap(fragment, R.id.toggleRight);

        TestServer.startJson("{\"soccerGameLineups\":{\"3001\":{\"HomeLineup\":"
                + "[{\"Name\":\"H. New\",\"Number\":25,\"Position\":\"GK\",\"Starter\":true}]}}}");
        SwipeRefreshLayout swipe = fragment.getView().findViewById(R.id.swipeRefreshLayout);
        // SwipeRefreshLayout has no public call that fires its listener, so the private mListener
        // field is read by reflection; this ties the test to that field name in the support
        // library.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The spinner shows until the answer is awaited; afterwards the new home lineup is listed
        // with the spinner off, so the chosen team survives the refresh.
        assertTrue(swipe.isRefreshing());
        TestServer.await();

        assertEquals(Arrays.asList("Line-up|No.|Pos.", "H. New|25|GK"), rows(fragment));
        assertFalse(swipe.isRefreshing());
    }
}
