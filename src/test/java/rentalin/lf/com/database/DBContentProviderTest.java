/*
 * Drives the app's content provider through the application's ContentResolver under Robolectric,
 * whose shadow resolver records every change notification. One test covers the table URIs end to
 * end: insert, refused duplicate, update, delete, query and type. The other shows that a URI
 * ending in a row id matches no table for any operation. Each test first empties all tables, so
 * the row ids and counts it asserts start from nothing.
 */
package rentalin.lf.com.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DBContentProviderTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Before
    public void empty() {
        // Emptying goes through the provider's delete, which records no notification, so the
        // notification counts asserted below come only from this test's own calls.
        EmptyDatabase.clear(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tableUrisInsertQueryUpdateAndDelete() {
        // The returned URI is the table URI plus the new row id; with the tables just emptied, the
        // first row gets id 1.
        Uri first = resolver.insert(DBContract.Logo.CONTENT_URI, logo("HOU", "aGk="));
        resolver.insert(DBContract.Logo.CONTENT_URI, logo("SAS", "c2E="));
        assertEquals(DBContract.Logo.CONTENT_URI + "/1", first.toString());
        // The abbreviation is the key: a second row for it is refused.
        assertEquals(DBContract.Logo.CONTENT_URI + "/-1",
                resolver.insert(DBContract.Logo.CONTENT_URI, logo("HOU", "b3RoZXI=")).toString());
        // Only inserts tell observers.
        assertEquals(3, shadowOf(resolver).getNotifiedUris().size());
        // Three notifications for three inserts means the refused duplicate notified as well; each
        // notification carries the table URI, not the row URI that insert returned.
        assertEquals(DBContract.Logo.CONTENT_URI, shadowOf(resolver).getNotifiedUris().get(0).uri);

        ContentValues newBase64 = new ContentValues();
        newBase64.put("base64", "bmV3");
        // The trailing space in the selection is harmless in SQL; update and delete return the
        // number of rows they matched.
        assertEquals(1, resolver.update(DBContract.Logo.CONTENT_URI, newBase64, "team_abbrev = ? ", new String[]{"HOU"}));
        assertEquals(1, resolver.delete(DBContract.Logo.CONTENT_URI, "team_abbrev = ? ", new String[]{"SAS"}));
        assertEquals(3, shadowOf(resolver).getNotifiedUris().size());

        // With SAS deleted, only HOU is left, carrying the base64 written by the update.
        Cursor cursor = resolver.query(DBContract.Logo.CONTENT_URI, null, null, null, "team_abbrev");
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("bmV3", cursor.getString(cursor.getColumnIndex("base64")));
        cursor.close();

        // A table URI's type is a directory type named after its table.
        assertEquals("vnd.android.cursor.dir/entrada", resolver.getType(DBContract.Entrada.CONTENT_URI));
    }

    /**
     * Appending "/1" to a table URI leaves it matching no table: insert hands back the given URI
     * without storing, query and getType give null, update and delete count 0, and the wrapper
     * confirms no entry was written.
     */
    @Test
    public void aUriWithAnIdReachesNoTable() {
        Uri row = Uri.parse(DBContract.Entrada.CONTENT_URI + "/1");
        ContentValues values = new ContentValues();
        values.put("id_time", "1");
        values.put("link", "https://n.example/1");

        assertEquals(row, resolver.insert(row, values));
        assertNull(resolver.query(row, null, null, null, null));
        assertEquals(0, resolver.update(row, values, null, null));
        assertEquals(0, resolver.delete(row, null, null));
        assertNull(resolver.getType(row));
        assertNull(DBWrapper.getEntrada(RuntimeEnvironment.getApplication(), "1"));
    }

    private static ContentValues logo(String abbrev, String base64) {
        ContentValues values = new ContentValues();
        values.put("team_abbrev", abbrev);
        values.put("base64", base64);
        return values;
    }
}
