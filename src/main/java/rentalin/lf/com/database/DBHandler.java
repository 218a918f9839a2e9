/*
 * Opens the app's SQLite database through a single SQLiteOpenHelper instance. The schema
 * statements are kept as static String fields and run by reflection according to the text in their
 * names: onCreate runs every field whose name contains "SQL_CREATE", recreateDB runs the
 * "SQL_DELETE" fields and then creates the tables again, and deleteLogos runs the "SQL_CLEAR"
 * fields. onUpgrade picks those steps from the stored old version and then always runs onCreate.
 */
package rentalin.lf.com.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;

public class DBHandler
        extends SQLiteOpenHelper {


    private static DBHandler mInstance = null;


    private DBHandler(Context context) {
        super(context, DBNAME, null, DATABASE_VERSION);
    }

    public static DBHandler getInstance(Context context) {
        if (mInstance == null) {
            // The application context is stored, so the singleton does not hold on to an Activity
            // passed in by a caller.
            mInstance = new DBHandler(context.getApplicationContext());
        }
        return mInstance;
    }

    // La base de datos del proyecto.
    private static final String DBNAME = "FrontaliniNewsRockets.db";

    /**
     * When this number is higher than the stored version, SQLiteOpenHelper calls onUpgrade with
     * the stored version as oldVersion.
     */
    private static final int DATABASE_VERSION = 5;

    // Sentencias SQL que crean, vacían y destruyen las tablas de
    // la base de datos del proyecto. Se ejecutan por prefijo de nombre.

    private static final String SQL_CREATE_ENTRADAS = "CREATE TABLE IF NOT EXISTS entrada(" +
            "id_time" + DBContract.TEXT_TYPE + DBContract.PRIMARY_KEY + DBContract.COMMA_SEP + // index
            "titulo" + DBContract.TEXT_TYPE + DBContract.COMMA_SEP +
            "link" + DBContract.TEXT_TYPE + DBContract.COMMA_SEP +
            "url_image" + DBContract.TEXT_TYPE + DBContract.COMMA_SEP +
            "is_favourite" + DBContract.INTEGER_TYPE + ") ";

    /**
     * Field names drive execution, because execSQLFields picks each field by a substring of its
     * name; renaming a field changes which step runs it.
     */
    public static final String SQL_DELETE_VIDEOS = "DROP TABLE IF EXISTS video";

    private static final String SQL_CREATE_VIDEOS = "CREATE TABLE IF NOT EXISTS video(" +
            "id_time" + DBContract.TEXT_TYPE + DBContract.PRIMARY_KEY + DBContract.COMMA_SEP + //index
            "video_id" + DBContract.TEXT_TYPE + DBContract.COMMA_SEP +
            "title" + DBContract.TEXT_TYPE + DBContract.COMMA_SEP +
            "description" + DBContract.TEXT_TYPE + DBContract.COMMA_SEP +
            "url_image" + DBContract.TEXT_TYPE + DBContract.COMMA_SEP +
            "is_favourite" + DBContract.INTEGER_TYPE + ") ";



    private static final String SQL_CREATE_LOGO = "CREATE TABLE IF NOT EXISTS logo(" +
            "team_abbrev" + DBContract.TEXT_TYPE + DBContract.PRIMARY_KEY + DBContract.COMMA_SEP +
            "base64" + DBContract.TEXT_TYPE + ") ";

    /**
     * Empties the logo table without dropping it; it is the only field that matches "SQL_CLEAR".
     */
    private static final String SQL_CLEAR_LOGO = "DELETE FROM logo";

    public static final String SQL_DELETE_LOGO = "DROP TABLE IF EXISTS logo";

    public static final String SQL_DELETE_ENTRADAS = "DROP TABLE IF EXISTS entrada";


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        try {
            // This matches the three SQL_CREATE fields. Because they use IF NOT EXISTS, running
            // them again leaves existing tables untouched. An SQLiteException is only printed, so
            // onCreate still returns normally.
            execSQLFields(sqLiteDatabase, "SQL_CREATE");
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        // Example: oldVersion 1 drops and recreates all three tables and then clears logo; 4 only
        // clears logo; 2, 3 and any other value add no step. After that, onCreate creates any
        // table that is still missing.
        switch (oldVersion) {
            case 1:
                recreateDB(sqLiteDatabase);
                deleteLogos(sqLiteDatabase);
                break;
            case 4:
                deleteLogos(sqLiteDatabase);
                break;
            default:
                break;
        }

        onCreate(sqLiteDatabase);

    }

    private void deleteLogos(SQLiteDatabase sqLiteDatabase) {
        try {
            execSQLFields(sqLiteDatabase, "SQL_CLEAR");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void recreateDB(SQLiteDatabase sqLiteDatabase) {

        try {
            execSQLFields(sqLiteDatabase, "SQL_DELETE");
        } catch (SQLException e) {
            e.printStackTrace();
        }

        onCreate(sqLiteDatabase);
    }


    // Ejecuta cada campo de esta clase cuyo nombre contiene namePart.
    private void execSQLFields(SQLiteDatabase sqLiteDatabase, String namePart) {
        Class clazz = getClass();
        // getDeclaredFields also returns mInstance, DBNAME and DATABASE_VERSION, but none of their
        // names contain the prefixes. Java does not specify the order of these fields, so the
        // matched statements must not depend on one another.
        for (Field field : clazz.getDeclaredFields()) {

            if (field.getName().contains(namePart)) {
                try {
                    // The fields are static, so the instance passed to get is ignored. A matching
                    // field that was not a String would throw ClassCastException, and this catch
                    // would not stop it.
                    sqLiteDatabase.execSQL((String) field.get(this));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
