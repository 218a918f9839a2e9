/*
 * Calls onUpgrade directly on the open writable database, with each old version and target 5,
 * after seeding one entry, one video and one logo. The outcome is read back through DBWrapper, so
 * these checks also show that the wrapper's reads and writes work on the tables the upgrade leaves
 * behind.
 */
package rentalin.lf.com.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rentalin.lf.com.model.Video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * onUpgrade's cases: from 1 every table is rebuilt empty, from 4 only logos are cleared, from any
 * other version the data stays; in every case a missing table is created again.
 */
@RunWith(RobolectricTestRunner.class)
public class DBHandlerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private SQLiteDatabase db;

    @Before
    public void fill() {
        // The database comes from the same singleton handler the wrapper uses, so the upgrade acts
        // on the rows seeded just below.
        db = DBHandler.getInstance(context).getWritableDatabase();
        EmptyDatabase.clear(context);
        DBWrapper.saveEntrada(context, "1000", "entry", "https://n.example/1", null, 1);
        Video video = new Video();
        video.setIdTime(2000);
        video.setVideoId("v");
        DBWrapper.saveVideos(context, video);
        DBWrapper.saveLogo(context, "HOU", "aGk=");
    }

    @Test
    public void fromVersion1EveryTableIsRebuiltEmpty() {
        DBHandler.getInstance(context).onUpgrade(db, 1, 5);
        assertNull(DBWrapper.getEntrada(context, "1000"));
        assertNull(DBWrapper.getVideo(context, "2000"));
        assertNull(DBWrapper.getLogo(context, "HOU"));
        // Saving and reading a logo after the rebuild shows the new logo table accepts rows.
        DBWrapper.saveLogo(context, "HOU", "aGk=");
        assertEquals("aGk=", DBWrapper.getLogo(context, "HOU"));
    }

    @Test
    public void fromVersion4OnlyLogosAreCleared() {
        DBHandler.getInstance(context).onUpgrade(db, 4, 5);
        assertNotNull(DBWrapper.getEntrada(context, "1000"));
        assertNotNull(DBWrapper.getVideo(context, "2000"));
        assertNull(DBWrapper.getLogo(context, "HOU"));
    }

    @Test
    public void fromOtherVersionsDataStaysAndMissingTablesComeBack() {
        // Removing the videos table gives the upgrade a missing table to create again.
        db.execSQL(DBHandler.SQL_DELETE_VIDEOS);
        DBHandler.getInstance(context).onUpgrade(db, 2, 5);
        // A second upgrade over tables that now all exist must still leave the data alone.
        DBHandler.getInstance(context).onUpgrade(db, 3, 5);
        assertNotNull(DBWrapper.getEntrada(context, "1000"));
        assertEquals("aGk=", DBWrapper.getLogo(context, "HOU"));
        // The recreated videos table starts empty; saving into it then shows it works.
        assertEquals(0, DBWrapper.getVideos(context).size());
        Video video = new Video();
        video.setIdTime(3000);
        video.setVideoId("w");
        DBWrapper.saveVideos(context, video);
        assertNotNull(DBWrapper.getVideo(context, "3000"));
    }
}
