/*
 * Runs the real screens under Robolectric. An adapter's first row, shown in a bare host activity's
 * list, yields the launch intent; that intent starts a fresh article or video screen, whose
 * favourite menu item writes or clears the star. The favourites screen is built from the database,
 * and its controller is kept so that pausing and resuming it shows the list after the star is
 * cleared. Each test starts from empty tables.
 */
package rentalin.lf.com.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import rentalin.lf.com.R;
import rentalin.lf.com.adapter.NoticiasAdapter;
import rentalin.lf.com.adapter.VideosAdapter;
import rentalin.lf.com.database.EmptyDatabase;
import rentalin.lf.com.model.Item;
import rentalin.lf.com.model.Video;
import rentalin.lf.com.model.nba.Enclosure;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The article, video and favourites jobs, each through the screens as the app joins them: a
 * game's news or video row opens the screen with the whole object, the star stores it and marks
 * it, favourites lists it and reopens it by id, and the star clears it again.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesJobsTest {

    /**
     * The article must load this address both when opened from the row with the whole object and
     * when reopened by id alone.
     */
    private static final String LINK = "https://news.example/rockets-beat-spurs";

    @Before
    public void empty() {
        EmptyDatabase.clear(RuntimeEnvironment.getApplication());
    }

    @Test
    public void articleOfAGameIsStarredReopenedFromFavouritesAndUnstarred() {
        // The first argument is the id_time that the favourites screen later passes back as
        // "item_id".
        Item item = new Item(1734570000000L, "Rockets beat Spurs", LINK, new Enclosure(null));
        item.setShouldSave(false);
        Activity host = host();
        NoticiasAdapter news = new NoticiasAdapter(host);
        news.agregarNoticias(Collections.singletonList(item));
        Intent open = clickFirstRow(host, news);
        // From the game's list, the whole Item travels as the serializable extra "item".
        assertTrue(open.getExtras().getSerializable("item") instanceof Item);

        WebViewActivity article = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        // The WebView shadow records the last address passed to it for loading.
        assertEquals(LINK, shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadedUrl());
        // Fires the star as if tapped; on this first tap it stores the article as a favourite.
        shadowOf(article).clickMenuItem(R.id.menuFavourite);

        // The controller is kept to pause and resume this same screen once the star is cleared.
        ActivityController<FavoritosActivity> favs = Robolectric.buildActivity(FavoritosActivity.class).setup();
        View row = firstRow(favs.get());
        assertEquals("Rockets beat Spurs", text(row, R.id.titulo));
        // The play marker is hidden for an article and, in the video test, shown for a video.
        assertEquals(View.GONE, row.findViewById(R.id.imgPlay).getVisibility());
        row.performClick();
        Intent reopen = shadowOf(favs.get()).getNextStartedActivity();
        // Favourites reopens with only the id, so the article screen must find the stored row to
        // load the same address again.
        assertEquals(1734570000000L, reopen.getLongExtra("item_id", 0));

        WebViewActivity again = Robolectric.buildActivity(WebViewActivity.class, reopen).setup().get();
        assertEquals(LINK, shadowOf((WebView) again.findViewById(R.id.webView)).getLastLoadedUrl());
        // The second tap on the star clears it.
        shadowOf(again).clickMenuItem(R.id.menuFavourite);

        // Pausing and resuming makes the favourites screen show the list without the cleared
        // article.
        favs.pause().resume();
        assertNoFavourites(favs.get());
    }

    @Test
    public void videoOfAGameIsStarredPlayedReopenedFromFavouritesAndUnstarred() {
        Video video = new Video();
        video.setIdTime(1734580000000L);
        video.setVideoId("dQw4w9WgXcQ");
        video.setTitle("Highlights");
        video.setDescription("Every basket of the night");
        video.setUrlImage("");
        video.setShouldSave(false);
        Activity host = host();
        VideosAdapter videos = new VideosAdapter(host);
        videos.agregarVideos(Collections.singletonList(video));
        Intent open = clickFirstRow(host, videos);
        assertTrue(open.getExtras().getSerializable("video") instanceof Video);

        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class, open).setup().get();
        View shown = screen.getWindow().getDecorView();
        assertEquals("Highlights", text(shown, R.id.titulo));
        assertEquals("Every basket of the night", text(shown, R.id.description));
        screen.findViewById(R.id.buttonPlay).performClick();
        // The play button starts an intent whose data is "vnd.youtube:" followed by the video id.
        assertEquals("vnd.youtube:dQw4w9WgXcQ", shadowOf(screen).getNextStartedActivity().getDataString());
        shadowOf(screen).clickMenuItem(R.id.menuFavourite);

        ActivityController<FavoritosActivity> favs = Robolectric.buildActivity(FavoritosActivity.class).setup();
        View row = firstRow(favs.get());
        assertEquals("Highlights", text(row, R.id.titulo));
        assertEquals(View.VISIBLE, row.findViewById(R.id.imgPlay).getVisibility());
        row.performClick();
        Intent reopen = shadowOf(favs.get()).getNextStartedActivity();
        // As with articles, only the id_time comes back, here under "video_id".
        assertEquals(1734580000000L, reopen.getLongExtra("video_id", 0));

        VideoActivity again = Robolectric.buildActivity(VideoActivity.class, reopen).setup().get();
        assertEquals("Highlights", text(again.getWindow().getDecorView(), R.id.titulo));
        shadowOf(again).clickMenuItem(R.id.menuFavourite);

        favs.pause().resume();
        assertNoFavourites(favs.get());
    }

    @Test
    public void favouritesWithNothingStarredShowTheMessage() {
        assertNoFavourites(Robolectric.buildActivity(FavoritosActivity.class).setup().get());
    }

    /**
     * With no favourites, the list is hidden and the no-favourites block shows its message.
     */
    private static void assertNoFavourites(FavoritosActivity favs) {
        assertEquals(View.GONE, favs.findViewById(R.id.recyclerview).getVisibility());
        assertEquals(View.VISIBLE, favs.findViewById(R.id.contentNoFavs).getVisibility());
        assertEquals(favs.getString(R.string.favs_noFavourites), text(favs.findViewById(R.id.contentNoFavs), R.id.textviewMsgNoFavs));
    }

    private static Activity host() {
        // A plain activity is enough to host the list; rows inflated with its context take the
        // app's theme set here.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        return host;
    }

    /** Shows the adapter's rows in a list on its host screen, as a game's tab does, and taps the first. */
    private static Intent clickFirstRow(Activity host, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        firstRow(list).performClick();
        // The row's click starts an activity from the host; the shadow records it, and this call
        // takes that intent.
        return shadowOf(host).getNextStartedActivity();
    }

    private static View firstRow(Activity activity) {
        return firstRow((RecyclerView) activity.findViewById(R.id.recyclerview));
    }

    private static View firstRow(RecyclerView list) {
        // Posted work runs first. Then an exact 1080 by 1920 measure and layout make the list
        // create its rows, since no window lays it out. The first child is the first row, or null
        // when the list is empty.
        shadowOf(getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    private static String text(View parent, int id) {
        // Text views in these layouts are read as AppCompatTextView; a view of any other type
        // fails this cast.
        return ((AppCompatTextView) parent.findViewById(id)).getText().toString();
    }
}
