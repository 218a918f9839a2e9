/*
 * Exposes the three SQLite tables entrada, video and logo through content URIs under one
 * authority. A static UriMatcher turns each URI path into a code, and query, insert, update and
 * delete each open the database from the shared DBHandler singleton and act on the table for that
 * code. Only insert notifies observers of the table's content URI. For a URI that does not match,
 * getType and query return null, update and delete return 0, and insert returns the given URI
 * unchanged.
 */
package rentalin.lf.com.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class DBContentProvider
        extends ContentProvider {


    private DBHandler dbHandler;
    private SQLiteDatabase db;

    private static final String cAuthority = DBContract.CONTENT_AUTHORITY;
    /**
     * Only the bare paths are registered, so a URI with an id appended, such as ".../entrada/5",
     * does not match (NO_MATCH is -1) and goes to the default branches.
     */
    public static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    public static final int ENTRADA = 1;
    public static final int VIDEO = 2;
    public static final int LOGO = 3;

    static {
        sUriMatcher.addURI(cAuthority, "entrada", ENTRADA);
        sUriMatcher.addURI(cAuthority, "video", VIDEO);
        sUriMatcher.addURI(cAuthority, "logo", LOGO);
    }

    @Override
    public boolean onCreate() {
        // The database is not opened here; each operation fetches it from the handler when it is
        // called.
        dbHandler = DBHandler.getInstance(getContext());
        return true;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {

        switch (sUriMatcher.match(uri)) {
            case ENTRADA:
                // Builds a type such as "vnd.android.cursor.dir/entrada" from the directory MIME
                // prefix and the table name.
                return DBContract.MIME_DIR + "/" + DBContract.ENTRADA;
            case VIDEO:
                return DBContract.MIME_DIR + "/" + DBContract.VIDEO;
            case LOGO:
                return DBContract.MIME_DIR + "/" + DBContract.LOGO;
            default:
                return null;
        }
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {

        final int uriType = sUriMatcher.match(uri);
        // A writable database is opened even for reads, and the db field is overwritten on every
        // call.
        db = dbHandler.getWritableDatabase();

        switch (uriType) {
            case ENTRADA:
                return db.query(DBContract.Entrada.TABLE_NAME, projection, selection, selectionArgs,
                        null, null, sortOrder);
            case VIDEO:
                return db.query(DBContract.Video.TABLE_NAME, projection, selection, selectionArgs,
                        null, null, sortOrder);
            case LOGO:
                return db.query(DBContract.Logo.TABLE_NAME, projection, selection, selectionArgs,
                        null, null, sortOrder);
            default:
                return null;
        }
    }


    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues contentValues) {

        final int uriType = sUriMatcher.match(uri);
        db = dbHandler.getWritableDatabase();
        // SQLiteDatabase.insert returns -1 when the row cannot be inserted, and in that case the
        // returned URI ends in "/-1".
        long id = 0;
        switch (uriType) {
            case ENTRADA:
                id = db.insert(DBContract.Entrada.TABLE_NAME, null, contentValues);
                notifyChange(DBContract.Entrada.CONTENT_URI, null);
                return Uri.parse(DBContract.Entrada.CONTENT_URI + "/" + id);
            case VIDEO:
                id = db.insert(DBContract.Video.TABLE_NAME, null, contentValues);
                notifyChange(DBContract.Video.CONTENT_URI, null);
                return Uri.parse(DBContract.Video.CONTENT_URI + "/" + id);
            case LOGO:
                id = db.insert(DBContract.Logo.TABLE_NAME, null, contentValues);
                notifyChange(DBContract.Logo.CONTENT_URI, null);
                return Uri.parse(DBContract.Logo.CONTENT_URI + "/" + id);
            default:
                // Nothing is inserted and no observer is notified.
                return uri;
        }

    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {

        final int uriType = sUriMatcher.match(uri);
        db = dbHandler.getWritableDatabase();

        switch (uriType) {
            case ENTRADA:
                // A null selection deletes every row of the table; the result is the number of
                // rows removed.
                return db.delete(DBContract.Entrada.TABLE_NAME, selection, selectionArgs);
            case VIDEO:
                return db.delete(DBContract.Video.TABLE_NAME, selection, selectionArgs);
            case LOGO:
                return db.delete(DBContract.Logo.TABLE_NAME, selection, selectionArgs);
            default:
                return 0;
        }
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {

        final int uriType = sUriMatcher.match(uri);
        db = dbHandler.getWritableDatabase();

        switch (uriType) {
            case ENTRADA:
                return db.update(DBContract.Entrada.TABLE_NAME, values, selection, selectionArgs);
            case VIDEO:
                return db.update(DBContract.Video.TABLE_NAME, values, selection, selectionArgs);
            case LOGO:
                return db.update(DBContract.Logo.TABLE_NAME, values, selection, selectionArgs);
            default:
                return 0;
        }
    }

    private void notifyChange(@NonNull Uri uri, @Nullable ContentObserver observer) {
        // getContext() can be null before the provider is attached, so the notification is skipped
        // in that case.
        if (getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, observer);
        }
    }
}
