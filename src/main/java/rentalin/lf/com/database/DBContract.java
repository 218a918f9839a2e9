/*
 * Holds the names shared by the provider and the database helper: SQL fragments for building
 * CREATE statements, the table names, the provider authority and MIME prefixes, and one nested
 * holder per table with its column names and content URI.
 */
package rentalin.lf.com.database;

import android.net.Uri;

public class DBContract {

    //<! Constantes varias !>
    public static final String COMMA_SEP = ",";
    /**
     * Each fragment starts with a space so plain concatenation gives valid SQL; for example,
     * "id_time" + TEXT_TYPE + PRIMARY_KEY becomes "id_time TEXT PRIMARY KEY".
     */
    public static final String NULL = " NULL";
    public static final String NOT_NULL = " NOT NULL";
    public static final String DEFAULT = " DEFAULT";
    public static final String PRIMARY_KEY = " PRIMARY KEY";
    public static final String INTEGER_TYPE = " INTEGER";
    public static final String TEXT_TYPE = " TEXT";
    public static final String AUTOINCREMENT = " AUTOINCREMENT";

    // Nombre de tablas de la base de datos.
    public static final String ENTRADA  = "entrada";
    public static final String VIDEO = "video";
    public static final String LOGO = "logo";

    public static final String CONTENT_AUTHORITY   = "rentalin.lf.com.rocketsnews.provider";
    public static final String MIME_DIR     = "vnd.android.cursor.dir";
    public static final String MIME_ITEM    = "vnd.android.cursor.item";
    private static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    /**
     * Holds constants only; TABLE_NAME matches the top-level ENTRADA name, which the provider uses
     * both as its matcher path and as its MIME suffix.
     */
    public static abstract class Entrada {
        public static final String TABLE_NAME = "entrada";
        public static final String COLUMN_NAME_ID_TIME = "id_time";
        public static final String COLUMN_NAME_TITULO = "titulo";
        public static final String COLUMN_NAME_LINK = "link";
        public static final String COLUMN_NAME_URL_IMAGE = "url_image";
        public static final String COLUMN_NAME_IS_FAVOURITE = "is_favourite";


        /**
         * Resolves to ".../provider/entrada", which is the exact path the provider registers for
         * the entrada code, so insert notifications reach observers of this URI.
         */
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendEncodedPath(ENTRADA).build();
    }

    public static abstract class Video{
        public static final String TABLE_NAME = "video";
        public static final String COLUMN_NAME_ID_TIME = "id_time";
        public static final String COLUMN_NAME_VIDEO_ID = "video_id";
        public static final String COLUMN_NAME_TITLE = "title";
        public static final String COLUMN_NAME_DESCRIPTION = "description";
        public static final String COLUMN_NAME_URL_IMAGE = "url_image";
        public static final String COLUMN_NAME_IS_FAVOURITE = "is_favourite";


        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendEncodedPath(VIDEO).build();
    }

    public static abstract class Logo{
        public static final String TABLE_NAME = "logo";
        public static final String COLUMN_NAME_TEAM_ABBREV = "team_abbrev";
        public static final String COLUMN_NAME_BASE64 = "base64";


        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendEncodedPath(LOGO).build();
    }
}
