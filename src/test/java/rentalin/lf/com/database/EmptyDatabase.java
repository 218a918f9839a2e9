package rentalin.lf.com.database;

import android.content.ContentResolver;
import android.content.Context;

/**
 * DBHandler keeps one database for the whole run, so rows of an earlier test are still there:
 * a test that counts rows starts by emptying the tables.
 */
public class EmptyDatabase {

    public static void clear(Context context) {
        ContentResolver resolver = context.getContentResolver();
        resolver.delete(DBContract.Entrada.CONTENT_URI, null, null);
        resolver.delete(DBContract.Video.CONTENT_URI, null, null);
        resolver.delete(DBContract.Logo.CONTENT_URI, null, null);
    }
}
