/*
 * Tests of the game-info tab, both as the first tab of the NBA detail activity opened through
 * DetailScreens.open and as a LaLigaGameInfoFragment hosted alone with a match argument. The
 * native graphics mode lets typefaces report bold. gameInfo finds the tab's fragment. table and
 * shown flatten the visible texts and mark bold ones. rows lays out a RecyclerView and returns its
 * children. titles reads each row's titulo view.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.gameinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import rentalin.lf.com.R;
import rentalin.lf.com.TestServer;
import rentalin.lf.com.model.Item;
import rentalin.lf.com.model.Video;
import rentalin.lf.com.ui.activity.VideoActivity;
import rentalin.lf.com.ui.activity.WebViewActivity;
import rentalin.lf.com.ui.activity.detail.NBALivescoreDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static rentalin.lf.com.ui.activity.detail.DetailScreens.game;
import static rentalin.lf.com.ui.activity.detail.DetailScreens.open;

/** Native graphics, so a bold text reads as bold. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class GameInfoFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start("data/detail.json");
    }

    /**
     * The first tab of the detail screen: a four-period game whose news and video rows open their
     * whole entries; a game played to a third overtime, without news or videos.
     */
    @Test
    public void gameInfoTabShowsPeriodsNewsAndVideos() throws Exception {
        NBALivescoreDetailActivity activity = open(NBALivescoreDetailActivity.class, 1001);
        View tab = gameInfo(activity).getView();
        assertEquals("Game info", String.valueOf(((TabLayout) activity.findViewById(R.id.tabsLayouts)).getTabAt(0).getText()));
        // The header row starts with an empty cell, and each total column is bold, so it shows in
        // stars.
        assertEquals(Arrays.asList("|1|2|3|4|*T*", "Boston Celtics|20|25|28|25|*98*", "Houston Rockets|30|22|25|25|*102*"),
                table(tab));
        assertEquals("Venue: Toyota Center|TV: ESPN", shown(tab.findViewById(R.id.infoExtra)));
        assertEquals(Arrays.asList("Rockets hold on", "Celtics fall late"), titles(tab, R.id.recyclerviewNews));
        assertEquals(Arrays.asList("Highlights"), titles(tab, R.id.recyclerviewVideos));

        // Tapping the second news row must start WebViewActivity with that entry as the "item"
        // extra, with isShouldSave false.
        rows(tab, R.id.recyclerviewNews).get(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        Item item = (Item) opened.getSerializableExtra("item");
        assertEquals("https://news.example/2", item.getLink());
        assertFalse(item.isShouldSave());
        rows(tab, R.id.recyclerviewVideos).get(0).performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), opened.getComponent().getClassName());
        Video video = (Video) opened.getSerializableExtra("video");
        assertEquals("abc123", video.getVideoId());
        assertFalse(video.isShouldSave());

        // For game 1002 the table gains columns for the overtime periods. The news and videos
        // sections are hidden when the game has none.
        View overtime = gameInfo(open(NBALivescoreDetailActivity.class, 1002)).getView();
        assertEquals(Arrays.asList("|1|2|3|4|OT|3OT|*T*", "Boston Celtics|25|25|25|25|10|18|*128*",
                "Houston Rockets|25|25|25|25|10|20|*130*"), table(overtime));
        assertEquals("TV: TNT", shown(overtime.findViewById(R.id.infoExtra)));
        assertEquals(View.GONE, overtime.findViewById(R.id.news).getVisibility());
        assertEquals(View.GONE, overtime.findViewById(R.id.videos).getVisibility());
    }

    /** Goals, cards and substitutions by minute, plays first within a minute, with the running score. */
    @Test
    public void laLigaEventsShowInOrder() throws Exception {
        // Hosted without the detail activity, with the fixture game 13001 serialised under
        // "MATCH".
        LaLigaGameInfoFragment fragment = new LaLigaGameInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("MATCH", game(13001));
        fragment.setArguments(args);
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestServer.await();

        View view = fragment.getView();
        assertEquals("Venue: Bernabeu", shown(view.findViewById(R.id.infoExtra)));
        List<String> rows = new ArrayList<>();
        for (View row : rows(view, R.id.recyclerview)) {
            rows.add(shown(row));
        }
        // home (Madrid) left, as in LaLiga's header
        assertEquals(Arrays.asList("12'|Goal: Vini|*1*|0", "55'|Yellow card: Pedri|1|0",
                "55'|In: Modric, out: Kroos|1|0", "70'|Goal: Lewa|1|*1*", "88'|Goal: Bellingham|*2*|1",
                "90'|Red card: Araujo|2|1"), rows);
    }

    /**
     * Returns the first NxxGameInfoFragment held by the support FragmentManager, or fails the test
     * if there is none.
     */
    private static Fragment gameInfo(NBALivescoreDetailActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NxxGameInfoFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no game info tab");
    }

    private static List<String> table(View tab) {
        List<String> lines = new ArrayList<>();
        ViewGroup table = tab.findViewById(R.id.tableResults);
        for (int i = 0; i < table.getChildCount(); i++) {
            lines.add(shown(table.getChildAt(i)));
        }
        return lines;
    }

    /**
     * Unlike the other list helpers, the height here is AT_MOST; the rows come back as views so
     * callers can tap or read them.
     */
    private static List<View> rows(View parent, int id) {
        RecyclerView list = parent.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> titles(View tab, int id) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(tab, id)) {
            titles.add(((TextView) row.findViewById(R.id.titulo)).getText().toString());
        }
        return titles;
    }

    /** The texts of the visible views, joined by "|", a bold one as *text*. */
    private static String shown(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return String.join("|", texts);
    }

    /**
     * A view that is not visible is skipped together with its whole subtree. TextView is tested
     * before ViewGroup, and any other view adds nothing; bold is read through Typeface.isBold.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            boolean bold = text.getTypeface() != null && text.getTypeface().isBold();
            texts.add(bold ? "*" + text.getText() + "*" : text.getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
