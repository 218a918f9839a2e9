/*
 * Static helpers that read and write three content-provider tables through the Context's
 * ContentResolver: news entries, videos and base64 team logos. Reads turn each cursor row into a
 * model object, parse the stored id_time text as a long, and return lists that are sorted again in
 * memory. getFavoritos combines the favourite entries and favourite videos into one sorted list.
 * Writes insert rows, set the 0/1 is_favourite column, or delete non-favourite rows older than a
 * sixty-day cut-off. No state is kept between calls, and every read closes its cursor before it
 * returns.
 */
package rentalin.lf.com.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import rentalin.lf.com.model.FavouriteItem;
import rentalin.lf.com.model.Item;
import rentalin.lf.com.model.Video;
import rentalin.lf.com.model.nba.Enclosure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DBWrapper {

    private static final long ONE_SECOND = 1000;
    private static final long ONE_MINUTE = ONE_SECOND * 60;
    private static final long ONE_HOUR = ONE_MINUTE * 60;
    private static final long ONE_DAY = ONE_HOUR * 24;
    /**
     * Sixty days in milliseconds: 1000 × 60 × 60 × 24 × 60 = 5,184,000,000, which needs a long.
     * Both delete-old methods subtract it from the current time to get their cut-off.
     */
    private static final long LIMIT_DATE = ONE_DAY * 60;

    /**
     * Runs two separate queries, favourite entries and then favourite videos, each capped at 500
     * rows. If neither finds anything, the result is an empty list, never null.
     */
    public static List<FavouriteItem> getFavoritos(Context context) {
        List<Item> entradas = getItemFavoritos(context);
        List<Video> videos = getVideoFavoritos(context);

        List<FavouriteItem> favorites = new ArrayList<>();
        favorites.addAll(entradas);
        favorites.addAll(videos);

        // Each input list is already sorted, but appending one to the other does not mix them.
        // This full sort puts entries and videos into a single ordering using FavouriteItem's own
        // comparison.
        Collections.sort(favorites);

        return favorites;
    }

    public static List<Item> getEntradas(Context context) {
        // Returns the newest 100 entries by id_time, with the row cap carried inside the
        // sort-order string. The rows are then sorted again by Item's own ordering.
        return getEntradas(context, null, null, "id_time DESC LIMIT 100");
    }

    public static List<Item> getItemFavoritos(Context context) {
        // Favourites are stored as the integer 1, so the selection argument is the text "1".
        return getEntradas(context, "is_favourite = ? ",
                new String[]{String.valueOf(1)}, "id_time DESC LIMIT 500");
    }

    /**
     * Shared query for entry lists, where a null selection matches every row. If the provider
     * returns no cursor, the result is an empty list. id_time must hold digits because it goes
     * through Long.parseLong; otherwise a NumberFormatException propagates to the caller.
     */
    private static List<Item> getEntradas(Context context, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = context.getContentResolver().query(DBContract.Entrada.CONTENT_URI,
                null,
                selection,
                selectionArgs,
                sortOrder);

        List<Item> entradas = new ArrayList<>();
        String id_time, titulo, link, url_image;
        int favourite;

        if (cursor != null) {
            while (cursor.moveToNext()) {
                id_time = cursor.getString(cursor.getColumnIndex("id_time"));
                titulo = cursor.getString(cursor.getColumnIndex("titulo"));
                link = cursor.getString(cursor.getColumnIndex("link"));
                url_image = cursor.getString(cursor.getColumnIndex("url_image"));
                favourite = cursor.getInt(cursor.getColumnIndex("is_favourite"));

                // Only the image URL is kept for the enclosure. The favourite flag is set
                // separately, right after construction.
                Item item = new Item(Long.parseLong(id_time), titulo, link, new Enclosure(url_image));
                item.setFavourite(favourite);
                entradas.add(item);
            }

            cursor.close();
        }

        // This in-memory sort runs after the query's ORDER BY, so the final order is Item's
        // comparison, not the id_time DESC order of the query.
        Collections.sort(entradas);

        return entradas;
    }

    /**
     * Returns the first row whose id_time equals the given text. It returns null when nothing
     * matches or no cursor comes back, and saveEntrada uses that null to decide whether to insert.
     */
    public static Item getEntrada(Context context, String id_time) {
        Cursor cursor = context.getContentResolver().query(DBContract.Entrada.CONTENT_URI,
                null,
                "id_time = ? ",
                new String[]{id_time}, null);

        Item entrada = null;
        String titulo, link, url_image;
        int favourite;

        if (cursor != null) {
            if (cursor.moveToNext()) {
                // Reassigns the parameter with the stored value before parsing it into the Item.
                id_time = cursor.getString(cursor.getColumnIndex("id_time"));
                titulo = cursor.getString(cursor.getColumnIndex("titulo"));
                link = cursor.getString(cursor.getColumnIndex("link"));
                url_image = cursor.getString(cursor.getColumnIndex("url_image"));
                favourite = cursor.getInt(cursor.getColumnIndex("is_favourite"));

                entrada = new Item(Long.parseLong(id_time), titulo, link, new Enclosure(url_image));
                entrada.setFavourite(favourite);
            }

            cursor.close();
        }

        return entrada;
    }

    /**
     * Insert-only: if a row with the same id_time exists, it is left untouched, so a later save
     * does not reset its favourite flag. Entries without a link are dropped. For example, saving
     * id 42 twice inserts one row.
     */
    public static void saveEntrada(Context context, String id_time, String titulo, String link, String url_image, int is_favourite) {
        if (getEntrada(context, id_time) == null && link != null) {
            ContentValues values = getEntradaContentValues(id_time, titulo, link, url_image, is_favourite);
            context.getContentResolver().insert(DBContract.Entrada.CONTENT_URI, values);
        }
    }

    /**
     * Updates every row with this id_time and stores true as 1 and false as 0. That matches both
     * the is_favourite = 1 reads and the is_favourite = 0 filter in deleteOldEntradas.
     */
    public static void setEntradaFavourite(Context context, long id_time, boolean is_favourite) {
        ContentValues cv = new ContentValues();
        cv.put("is_favourite", is_favourite ? 1 : 0);
        context.getContentResolver().update(DBContract.Entrada.CONTENT_URI, cv,
                "id_time = ? ",
                new String[]{String.valueOf(id_time)});
    }

    /**
     * Values go in exactly as given, including a null title or image URL. The link is non-null
     * here because saveEntrada checks it before calling.
     */
    private static ContentValues getEntradaContentValues(String id_time, String titulo, String link, String url_image, int is_favourite) {
        ContentValues values = new ContentValues();
        values.put("id_time", id_time);
        values.put("titulo", titulo);
        values.put("link", link);
        values.put("url_image", url_image);
        values.put("is_favourite", is_favourite);
        return values;
    }

    public static void deleteOldEntradas(Context context) {
        Date date=new Date();
        // Treats id_time as epoch milliseconds. A row is deleted when it is older than now minus
        // sixty days and is not a favourite. For example, now = 10,000,000,000 gives a cut-off of
        // 4,816,000,000. Favourites are kept however old they are.
        long limitDate = date.getTime() - LIMIT_DATE;
        context.getContentResolver().delete(DBContract.Entrada.CONTENT_URI,
                "id_time < ? AND is_favourite = ? ",
                new String[]{String.valueOf(limitDate),String.valueOf(0)});
    }

    /**
     * Clears rows without a link that are already in the table; saveEntrada refuses new ones with
     * its null-link check.
     */
    public static void deleteEntradasWithLinkNull(Context context) {
        context.getContentResolver().delete(DBContract.Entrada.CONTENT_URI,
                "link IS NULL ", null);
    }

    //region VIDEOS

    public static List<Video> getVideoFavoritos(Context context) {
        // Applies the same favourite filter and 500-row cap as getItemFavoritos, but to the video
        // table.
        return getVideos(context, "is_favourite = ? ",
                new String[]{String.valueOf(1)}, "id_time DESC LIMIT 500");
    }

    /**
     * Unlike saveEntrada, there is no existing-row check, so each call inserts. is_favourite is
     * written as 1 or 0, so the cut-off in deleteOldVideos can match it.
     */
    public static void saveVideos(Context context, Video video) {
        ContentValues values = new ContentValues();
        values.put("id_time", video.getIdTime());
        values.put("video_id", video.getVideoId());
        values.put("title", video.getTitle());
        values.put("description", video.getDescription());
        values.put("url_image", video.getUrlImage());
        values.put("is_favourite", video.isFavourite() ? 1 : 0);

        context.getContentResolver().insert(DBContract.Video.CONTENT_URI, values);
    }

    /**
     * Returns the newest 100 videos, then sorts them again by Video's own ordering.
     */
    public static List<Video> getVideos(Context context) {
        return getVideos(context, null, null, "id_time DESC LIMIT 100");
    }

    /**
     * Public counterpart of the private entry query, filling each Video through its setters. A
     * null cursor gives an empty list, and a non-numeric id_time throws NumberFormatException.
     */
    public static List<Video> getVideos(Context context,
                                        String selection,
                                        String[] selectionArgs,
                                        String sortOrder) {

        Cursor cursor = context.getContentResolver().query(DBContract.Video.CONTENT_URI,
                null,
                selection,
                selectionArgs,
                sortOrder);

        List<Video> videos = new ArrayList<>();
        String video_id, id_time, title, description, url_image;
        Video video;
        int favourite;

        if (cursor != null) {
            while (cursor.moveToNext()) {
                id_time = cursor.getString(cursor.getColumnIndex("id_time"));
                video_id = cursor.getString(cursor.getColumnIndex("video_id"));
                title = cursor.getString(cursor.getColumnIndex("title"));
                description = cursor.getString(cursor.getColumnIndex("description"));
                url_image = cursor.getString(cursor.getColumnIndex("url_image"));
                favourite = cursor.getInt(cursor.getColumnIndex("is_favourite"));

                video = new Video();
                video.setIdTime(Long.parseLong(id_time));
                video.setVideoId(video_id);
                video.setTitle(title);
                video.setDescription(description);
                video.setUrlImage(url_image);
                video.setFavourite(favourite);

                videos.add(video);
            }
            cursor.close();
        }

        Collections.sort(videos);

        return videos;
    }

    /**
     * Single-row lookup like getEntrada. It returns null if no video has this id_time or the
     * provider returns no cursor.
     */
    public static Video getVideo(Context context, String id_time) {

        Cursor cursor = context.getContentResolver().query(DBContract.Video.CONTENT_URI,
                null,
                "id_time = ? ",
                new String[]{id_time}, null);

        String video_id, title, description, url_image;
        Video video = null;
        int favourite;

        if (cursor != null) {
            if (cursor.moveToNext()) {
                id_time = cursor.getString(cursor.getColumnIndex("id_time"));
                video_id = cursor.getString(cursor.getColumnIndex("video_id"));
                title = cursor.getString(cursor.getColumnIndex("title"));
                description = cursor.getString(cursor.getColumnIndex("description"));
                url_image = cursor.getString(cursor.getColumnIndex("url_image"));
                favourite = cursor.getInt(cursor.getColumnIndex("is_favourite"));

                video = new Video();
                video.setIdTime(Long.parseLong(id_time));
                video.setVideoId(video_id);
                video.setTitle(title);
                video.setDescription(description);
                video.setUrlImage(url_image);
                video.setFavourite(favourite);
            }

            cursor.close();
        }

        return video;
    }

    public static void deleteOldVideos(Context context) {
        Date date=new Date();
        // Applies the same sixty-day, non-favourite rule as deleteOldEntradas to the video table.
        long limitDate = date.getTime() - LIMIT_DATE;
        context.getContentResolver().delete(DBContract.Video.CONTENT_URI,
                "id_time < ? AND is_favourite = ? ",
                new String[]{String.valueOf(limitDate), String.valueOf(0)});
    }

    /**
     * Writes 1 or 0 so that deleteOldVideos and getVideoFavoritos can match the stored value.
     */
    public static void setVideoFavourite(Context context, long id_time, boolean is_favourite) {
        ContentValues cv = new ContentValues();
        cv.put("is_favourite", is_favourite ? 1 : 0);
        context.getContentResolver().update(DBContract.Video.CONTENT_URI, cv,
                "id_time = ? ",
                new String[]{String.valueOf(id_time)});
    }

    //endregion

    //region LOGOS

    public static void saveLogo(Context context, String abreviatura, String base64) {
        // Inserts without checking for an existing row first. getLogo returns only the first row
        // it finds for an abbreviation.
        ContentValues values = new ContentValues();
        values.put("team_abbrev", abreviatura);
        values.put("base64", base64);

        context.getContentResolver().insert(DBContract.Logo.CONTENT_URI, values);
    }

    /**
     * Returns the base64 text stored for the team abbreviation. It returns null when no row
     * matches or no cursor comes back.
     */
    public static String getLogo(Context context, String abreviatura) {
        Cursor cursor = context.getContentResolver().query(DBContract.Logo.CONTENT_URI,
                null,
                "team_abbrev = ? ",
                new String[]{abreviatura}, null);

        String base64 = null;

        if (cursor != null) {
            if (cursor.moveToNext()) {
                base64 = cursor.getString(cursor.getColumnIndex("base64"));
            }
            cursor.close();
        }

        return base64;
    }

    //endregion
}
