/*
 * Finds a game in data/detail.json and turns it into a Match with Gson, as the service's reply
 * would be, then opens a detail screen with it as a list row does. The caller must have started
 * TestServer first, because open waits on that server for the screen's requests to be answered.
 */
package rentalin.lf.com.ui.activity.detail;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import rentalin.lf.com.TestServer;
import rentalin.lf.com.model.livescore.Match;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** The detail data of data/detail.json, and the detail screen opened as a list row opens it. */
public class DetailScreens {

    /** The game of data/detail.json with that id, read as the service sends it. */
    public static Match game(int id) throws Exception {
        try (InputStreamReader json = new InputStreamReader(DetailScreens.class.getClassLoader()
                .getResourceAsStream("data/detail.json"), StandardCharsets.UTF_8)) {
            // Games sit in the top-level "games" array, matched on their integer GameID.
            for (JsonElement game : new JsonParser().parse(json).getAsJsonObject().getAsJsonArray("games")) {
                if (game.getAsJsonObject().get("GameID").getAsInt() == id) {
                    return new Gson().fromJson(game, Match.class);
                }
            }
        }
        // No game with that id fails the calling test.
        throw new AssertionError("no game " + id);
    }

    public static <A extends LivescoreDetailActivity> A open(Class<A> type, int id) throws Exception {
        // setup runs the screen through create, start and resume; the wait then lets its first
        // requests come back before the test reads the views.
        A activity = Robolectric.buildActivity(type, new Intent().putExtra("MATCH", game(id))).setup().get();
        TestServer.await();
        return activity;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
