/*
 * Holds app-wide constant values: image settings, key strings, feed and store addresses, the date
 * formatters that the Utils date helpers parse feed dates with, and the preference key names that
 * the dialogs and the preference helpers store under.
 */
package rentalin.lf.com.utils;

import rentalin.lf.com.BuildConfig;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Constants {

    //--------------------------- General ---------------------------//
    public static final int QUALITY_IMG = 100;
    public static final int WRITE_EXTERNAL_STORAGE_PERMISSION = 575;
    public static final int DELAY_CREATE_SCREENSHOT = 300;
    /**
     * Also the SharedPreferences file name used by the Utils preference helpers.
     * NAME_SHAREDPREFERENCES, used by PreferencesHelper, adds a suffix to it, so that is a
     * separate file.
     */
    public static final String APP_TAG = "AcmeNewsRockets";
    public static final String DEFAULT_COLOR = "000000";
    public static final String DEFAULT_TRANSPARENT = "64";
    public static final String PATH_IMG = "SportsX";
    public static final String EXTENSION_IMG = ".jpg";
    public static final String NAME_IMG = "yyyy-MM-dd_hh:mm:ss";
    public static final String NEWSAPI_SEARCH = "Houston Rockets";

    /**
     * Utils.goToPlayStore appends BuildConfig.APPLICATION_ID to this. If no activity handles the
     * market scheme, it retries with the web address below.
     */
    public final static String INTENT_MARKET = "market://details?id=";
    public final static String INTENT_MARKET_NAVEGADOR = "https://play.google.com/store/apps/details?id=";

    //--------------------------- Keys ---------------------------//
    public final static String KEY_ITEM = "item";
    public final static String KEY_VIDEO = "video";
    public final static String KEY_ITEM_ID = "item_id";
    public final static String KEY_VIDEO_ID = "video_id";

    //--------------------------- API ---------------------------//
    public static final String API_URL_YAHOO = "https://sports.yahoo.com/nba/teams/hou/rss.xml";
    public static final String API_URL_NBA = "https://www.nba.com/rockets/rss.xml";
    public static final String API_URL_MARCA = "";
    public static final String API_URL_AS = "";
    public static final String API_URL_NFL = "";

    /**
     * Locale.US keeps MMM matching English month abbreviations whatever the device language.
     * Utils.dateFormatYahoo drops the first 5 and last 4 characters of its input before parsing
     * with this.
     */
    public static final DateFormat formaterYahoo = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.US);
    /**
     * ZZZ reads a numeric zone offset such as -0500. Utils.dateFormatNBA drops the first 5
     * characters before parsing.
     */
    public static final DateFormat formaterNBA = new SimpleDateFormat("dd MMM yyyy HH:mm:ss ZZZ", Locale.US);
    public static final DateFormat formaterMarca = new SimpleDateFormat("dd MMM yyyy HH:mm:ss ZZZ", Locale.US);
    /**
     * Unlike the parsers around it, this uses the device locale, so its month names follow the
     * user's language.
     */
    public static final DateFormat formatDateFilaNoticias = new SimpleDateFormat("dd MMM", Locale.getDefault());
    /**
     * SimpleDateFormat is not thread-safe, and all of these are shared statics, so concurrent
     * calls need outside synchronization.
     */
    public static final DateFormat formaterVideoYoutube = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    public static final DateFormat formaterVideoNFL = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    public static final DateFormat formaterNewsapi = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    public static final String URL_FOXSPORTS_IMAGE = "https://b.fssta.com/uploads/2016/12/default_image.vresize.1200.630.high.0.png";

    public static final Integer LUNOSOFTWARE_LEAGUE_ID = BuildConfig.LUNOSOFTWARE_LEAGUE_ID;
    public static final String URL_PRIVACY_POLICY = "https://sportsx-social-network.herokuapp.com/privacyPolicy";

    //--------------------------- Extras ---------------------------//
    public static final boolean LIVESCORE_DETAIL = true;

    //--------------------------- TAG PREFERENCES ---------------------------//
    public static final String TAG_CANT_LAUNCHER = "TAG_CANT_LAUNCHER";
    /**
     * Set to true by the accept and cancel buttons of the rate dialog, but not by its neutral
     * button.
     */
    public static final String TAG_SHOWED_RATE_APP = "TAG_SHOWED_RATE_APP";
    public static final String TAG_SHOWED_DISCLAIMER = "TAG_SHOWED_DISCLAIMER";
    public static final String TAG_CANT_INTERSTICIALES = "TAG_CANT_INTERSTICIALES";

    //--------------------------- TAG SHARED PREFERENCES ---------------------------//
    static final String NAME_SHAREDPREFERENCES = APP_TAG + "_PREFERENCES";

}
