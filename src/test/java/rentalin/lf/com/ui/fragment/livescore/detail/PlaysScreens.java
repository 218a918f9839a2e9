/*
 * Shared helpers for the tests of the plays and historic tabs. match builds a finished Match by
 * passing a JSON string through Gson. nbaDetailTab opens the NBA detail activity with that match
 * and selects a tab by its title. host instead attaches one tab fragment alone, with the match as
 * its "MATCH" argument. rows and line then flatten the rendered views into strings the tests
 * compare.
 */
package rentalin.lf.com.ui.fragment.livescore.detail;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import rentalin.lf.com.R;
import rentalin.lf.com.TestServer;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.ui.activity.detail.NBALivescoreDetailActivity;

import java.util.ArrayList;
import java.util.List;

/** Screens of the plays and historic tabs, as the tests of both read them. */
public class PlaysScreens {

    /** A finished game. */
    public static Match match(int id, int league, int homeId, String home, int awayId, String away) {
        // Status 3 and Period "Final" mark the game as finished; each team's abbreviation and name
        // are both set to the same string, and StartTime uses the "/Date(millis-offset)/" form.
        return new Gson().fromJson("{\"GameID\":" + id + ",\"League\":" + league + ",\"Status\":3,"
                + "\"StartTime\":\"/Date(1734570000000-0500)/\",\"Period\":\"Final\","
                + "\"HomeTeamID\":" + homeId + ",\"HomeTeamAbbrev\":\"" + home + "\",\"HomeTeamName\":\"" + home + "\","
                + "\"AwayTeamID\":" + awayId + ",\"AwayTeamAbbrev\":\"" + away + "\",\"AwayTeamName\":\"" + away + "\"}",
                Match.class);
    }

    /** The detail screen opened as a list row opens it, on the tab with that title. */
    public static <F extends Fragment> F nbaDetailTab(Match match, String title, Class<F> type) throws Exception {
        Intent intent = new Intent().putExtra("MATCH", match);
        NBALivescoreDetailActivity activity = Robolectric.buildActivity(NBALivescoreDetailActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabsLayouts);
        // Every tab whose text equals title gets selected, so if several match, the last one wins.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
            }
        }
        TestServer.await();
        // The lookup goes by fragment type, not by the selected tab, and returns the first match
        // among the support FragmentManager's fragments.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no selected tab " + title);
    }

    /**
     * Uses the same "MATCH" key as the detail activity's intent extra; commitNow attaches the
     * fragment synchronously before the server wait.
     */
    public static <F extends Fragment> F host(F fragment, Match match) throws Exception {
        Bundle args = new Bundle();
        args.putSerializable("MATCH", match);
        fragment.setArguments(args);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        TestServer.await();
        return fragment;
    }

    /** Rows of the list, each its texts joined by "|", a bold one as *text*. */
    public static List<String> rows(Fragment fragment) {
        RecyclerView recyclerView = fragment.getView().findViewById(R.id.recyclerview);
        // The list is measured and laid out by hand so its rows exist as children.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            rows.add(texts(recyclerView.getChildAt(i)));
        }
        return rows;
    }

    /** A compare line as "left|title|right". */
    public static String line(Fragment fragment, int id) {
        View line = fragment.getView().findViewById(id);
        return ((TextView) line.findViewById(R.id.compareLeft)).getText() + "|"
                + ((TextView) line.findViewById(R.id.compareTitle)).getText() + "|"
                + ((TextView) line.findViewById(R.id.compareRight)).getText();
    }

    /**
     * Works recursively. A TextView gives its text, starred when bold. A ViewGroup gives the
     * non-null texts of its children joined by "|", where an empty group gives "" and still takes
     * a slot. Any other view gives null and is skipped. Visibility is not checked here.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Reads the BOLD bit of the typeface style; a null typeface counts as not bold.
            boolean bold = text.getTypeface() != null && (text.getTypeface().getStyle() & Typeface.BOLD) != 0;
            return bold ? "*" + text.getText() + "*" : text.getText().toString();
        }
        StringBuilder joined = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = texts(((ViewGroup) view).getChildAt(i));
                if (child != null) {
                    joined.append(joined.length() > 0 ? "|" : "").append(child);
                }
            }
            return joined.toString();
        }
        return null;
    }
}
