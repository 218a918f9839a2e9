/*
 * Checks DBWrapper against the real database, emptied before each test, for entries and videos
 * keyed by id_time, a millisecond timestamp. The first test covers starring and unstarring, and
 * the merged favourites list that holds entries and videos together, newest first. The second
 * covers what saving keeps, with duplicate ids and missing links, and which rows the age cleanups
 * remove.
 */
package rentalin.lf.com.database;

import android.content.ContentValues;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import rentalin.lf.com.model.FavouriteItem;
import rentalin.lf.com.model.Item;
import rentalin.lf.com.model.Video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DBWrapperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void empty() {
        EmptyDatabase.clear(context);
    }

    @Test
    public void favouritesMergeStarredEntriesAndVideosNewestFirst() {
        // The last argument is the favourite flag: 1 stars the entry as it is saved, 0 leaves it
        // unstarred.
        DBWrapper.saveEntrada(context, "1000", "old starred", "https://n.example/1", null, 1);
        DBWrapper.saveEntrada(context, "4000", "not starred", "https://n.example/4", null, 0);
        DBWrapper.saveEntrada(context, "2000", "starred later", "https://n.example/2", null, 0);
        DBWrapper.setEntradaFavourite(context, 2000, true);
        saveVideo(5000, "not starred");
        saveVideo(3000, "starred video");
        DBWrapper.setVideoFavourite(context, 3000, true);

        List<FavouriteItem> favoritos = DBWrapper.getFavoritos(context);
        // Starred rows of both kinds sorted by id_time descending: video 3000, entry 2000 (starred
        // after saving), entry 1000; the unstarred 4000 and 5000 are left out.
        assertEquals("[3000, 2000, 1000]", ids(favoritos));
        assertTrue(favoritos.get(0) instanceof Video);
        assertTrue(favoritos.get(1) instanceof Item);
        // getEntradas and getVideos list every row of their table, starred or not, newest first.
        assertEquals("[4000, 2000, 1000]", ids(DBWrapper.getEntradas(context)));
        assertEquals("[5000, 3000]", ids(DBWrapper.getVideos(context)));

        // Unstarring keeps the row but takes it off the list.
        DBWrapper.setEntradaFavourite(context, 1000, false);
        DBWrapper.setVideoFavourite(context, 3000, false);
        assertEquals("[2000]", ids(DBWrapper.getFavoritos(context)));
        assertEquals("old starred", DBWrapper.getEntrada(context, "1000").getTitle());
    }

    @Test
    public void savingKeepsOneRowPerEntryAndCleaningSparesFavourites() {
        // 61L keeps the product in long: 61 days is 5,270,400,000 ms, past the int limit of
        // 2,147,483,647. One day, 86,400,000 ms, fits in int.
        long old = System.currentTimeMillis() - 61L * 24 * 60 * 60 * 1000;
        long recent = System.currentTimeMillis() - 24 * 60 * 60 * 1000;
        DBWrapper.saveEntrada(context, String.valueOf(old), "old", "https://n.example/old", null, 0);
        // Same id_time as the row before: the first save wins, so its title stays "old" and its
        // flag stays unstarred.
        DBWrapper.saveEntrada(context, String.valueOf(old), "old again", "https://n.example/other", null, 1);
        DBWrapper.saveEntrada(context, String.valueOf(old + 1), "old starred", "https://n.example/fav", null, 1);
        DBWrapper.saveEntrada(context, String.valueOf(recent), "recent", "https://n.example/new", null, 0);
        // A null link stops the save, so no row 7000 exists afterwards.
        DBWrapper.saveEntrada(context, "7000", "no link", null, null, 0);
        assertNull(DBWrapper.getEntrada(context, "7000"));
        Item first = DBWrapper.getEntrada(context, String.valueOf(old));
        assertEquals("old", first.getTitle());
        assertEquals(false, first.isFavourite());

        // Inserted through the provider to bypass saveEntrada's link check and get a linkless row
        // for the cleanup to remove.
        ContentValues linkless = new ContentValues();
        linkless.put("id_time", "8000");
        linkless.put("is_favourite", 0);
        context.getContentResolver().insert(DBContract.Entrada.CONTENT_URI, linkless);
        DBWrapper.deleteEntradasWithLinkNull(context);
        assertNull(DBWrapper.getEntrada(context, "8000"));

        // The 61-day-old unstarred entry goes; the equally old but starred one stays, and so does
        // the one-day-old entry.
        DBWrapper.deleteOldEntradas(context);
        assertEquals("[" + recent + ", " + (old + 1) + "]", ids(DBWrapper.getEntradas(context)));

        // saveVideos writes no flag; a video the user starred and unstarred has 0.
        saveVideo(old, "old unstarred");
        DBWrapper.setVideoFavourite(context, old, false);
        saveVideo(old + 1, "old starred");
        DBWrapper.setVideoFavourite(context, old + 1, true);
        saveVideo(recent, "recent");
        // Old videos follow the entries' rule: the unstarred one goes, the starred one and the
        // recent one stay.
        DBWrapper.deleteOldVideos(context);
        assertEquals("[" + recent + ", " + (old + 1) + "]", ids(DBWrapper.getVideos(context)));
    }

    private void saveVideo(long idTime, String title) {
        Video video = new Video();
        video.setIdTime(idTime);
        video.setVideoId("v" + idTime);
        video.setTitle(title);
        DBWrapper.saveVideos(context, video);
    }

    /**
     * Lists the ids in list order and prints them as "[a, b]", so each assertion checks both
     * membership and order.
     */
    private static String ids(List<? extends FavouriteItem> items) {
        List<Long> ids = new ArrayList<>();
        for (FavouriteItem item : items) {
            ids.add(item.getIdTime());
        }
        return ids.toString();
    }
}
