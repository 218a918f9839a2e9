package rentalin.lf.com.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import rentalin.lf.com.BuildConfig;

import java.text.DecimalFormat;
import java.util.Date;

public class Utils {

    /**
     * Number of trailing characters cut from each source's date string before parsing.
     */
    private static final int EXTRA_DATE_NFL = 1;
    private static final int EXTRA_DATE_NEWSAPI = 1;
    private static final int EXTRA_DATE_YAHOO = 4;
    private static final int EXTRA_DATE_VIDEO_YOUTUBE = 5;

    /**
     * Drops the first 5 characters, the weekday prefix, so "Tue, 10 Oct 2017 20:15:00 -0400" is
     * parsed as "10 Oct 2017 20:15:00 -0400". Returns null on any failure, including null or
     * too-short input.
     */
    public static Date dateFormatNBA(String date) {
        try {
            String dateFinal = date.substring(5, date.length());
            return (Constants.formaterNBA.parse(dateFinal));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Cuts 5 characters from the front and 4 from the end, so "Tue, 10 Oct 2017 20:15:00 EDT"
     * becomes "10 Oct 2017 20:15:00". With the zone gone, the time is read in the device time
     * zone. Returns null on failure.
     */
    public static Date dateFormatYahoo(String date) {
        try {
            String dateFinal = date.substring(5, (date.length() - EXTRA_DATE_YAHOO));
            return (Constants.formaterYahoo.parse(dateFinal));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Cuts the last 5 characters, so "2017-10-10T20:15:00.000Z" becomes "2017-10-10T20:15:00",
     * read in the device time zone. Returns null on failure.
     */
    public static Date dateFormatVideoYoutube(String date) {
        try {
            String dateFinal = date.substring(0, (date.length() - EXTRA_DATE_VIDEO_YOUTUBE));
            return (Constants.formaterVideoYoutube.parse(dateFinal));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Cuts only the last character, such as the trailing "Z" of "2017-10-10T20:15:00Z";
     * dateFormatNewsapi does the same. Returns null on failure.
     */
    public static Date dateFormatNFL(String date) {
        try {
            String dateFinal = date.substring(0, (date.length() - EXTRA_DATE_NFL));
            return (Constants.formaterVideoNFL.parse(dateFinal));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same cut as dateFormatNBA, with the zone kept for the parser.
     */
    public static Date dateFormatMarca(String date) {
        try {
            String dateFinal = date.substring(5, (date.length()));
            return (Constants.formaterMarca.parse(dateFinal));
        } catch (Exception e) {
            return null;
        }
    }

    public static Date dateFormatNewsapi(String date) {
        try {
            String dateFinal = date.substring(0, (date.length()) - EXTRA_DATE_NEWSAPI);
            return (Constants.formaterNewsapi.parse(dateFinal));
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Guarda un valor de tipo String en las PreferencedApp
     *
     * @param activity Activity a la que pertenecen las Preferencias
     * @param K        String con la llave de la Preferencia
     * @param V        String con el valor a guardar
     */
    public static void guardarPreferenciaString(Context activity, String K, String V) {
        // Every helper here must use the same file name, or values written by one are invisible
        // to the others. apply() updates memory at once and writes to disk in the background.
        SharedPreferences.Editor preferenciaEditor = activity.getSharedPreferences(Constants.APP_TAG, Context.MODE_PRIVATE).edit();
        preferenciaEditor.putString(K, V);
        preferenciaEditor.apply();
    }

    public static void deletePreferencia(Context activity, String K) {
        SharedPreferences.Editor preferenciaEditor = activity.getSharedPreferences(Constants.APP_TAG, Context.MODE_PRIVATE).edit();
        preferenciaEditor.remove(K);
        preferenciaEditor.apply();
    }

    /**
     * Guarda un valor de tipo Integer en las PreferencedApp
     *
     * @param activity Activity a la que pertenecen las Preferencias
     * @param K        String con la llave de la Preferencia
     * @param V        Integer con el valor a guardar
     */
    public static void guardarPreferenciaInteger(Context activity, String K, int V) {
        SharedPreferences.Editor preferenciaEditor = activity.getSharedPreferences(Constants.APP_TAG, Context.MODE_PRIVATE).edit();
        preferenciaEditor.putInt(K, V);
        preferenciaEditor.apply();
    }

    /**
     * Guarda un valor de tipo Boolean en las PreferencedApp
     *
     * @param activity Activity a la que pertenecen las Preferencias
     * @param K        String con la llave de la Preferencia
     * @param V        Boolean con el valor a guardar
     */
    public static void guardarPreferenciaBoolean(Context activity, String K, boolean V) {
        SharedPreferences.Editor preferenciaEditor = activity.getSharedPreferences(Constants.APP_TAG, Context.MODE_PRIVATE).edit();
        preferenciaEditor.putBoolean(K, V);
        preferenciaEditor.apply();
    }

    /**
     * Obtiene un valor de tipo String de las PreferencedApp
     *
     * @param activity Activity a la que pertenecen las Preferencias
     * @param K        String con la llave de la Preferencia
     * @param def      String el valor por defecto a retornar
     */
    public static String obtenerPreferenciaString(Context activity, String K, String def) {
        SharedPreferences preferencia = activity.getSharedPreferences(Constants.APP_TAG, Context.MODE_PRIVATE);
        return preferencia.getString(K, def);
    }

    /**
     * Obtiene un valor de tipo Integer de las PreferencedApp
     *
     * @param activity Activity a la que pertenecen las Preferencias
     * @param K        String con la llave de la Preferencia
     * @param def      Integer el valor por defecto a retornar
     */
    public static int obtenerPreferenciaInteger(Context activity, String K, int def) {
        SharedPreferences preferencia = activity.getSharedPreferences(Constants.APP_TAG, Context.MODE_PRIVATE);
        return preferencia.getInt(K, def);
    }

    /**
     * Obtiene un valor de tipo Boolean de las PreferencedApp
     *
     * @param activity Activity a la que pertenecen las Preferencias
     * @param K        String con la llave de la Preferencia
     * @param def      Boolean el valor por defecto a retornar
     */
    public static boolean obtenerPreferenciaBoolean(Context activity, String K, boolean def) {
        SharedPreferences preferencia = activity.getSharedPreferences(Constants.APP_TAG, Context.MODE_PRIVATE);
        return preferencia.getBoolean(K, def);
    }

    public static void watchYoutubeVideo(final Context context, final String id) {
        // The app scheme is tried first, and the web URL is used only when no app handles it. Only
        // the first attempt is guarded, so if nothing handles the web URL, the exception reaches
        // the caller.
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + id));

        try {
            context.startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            context.startActivity(webIntent);
        }
    }

    public static void goToPlayStore(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(Constants.INTENT_MARKET + BuildConfig.APPLICATION_ID)));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(Constants.INTENT_MARKET_NAVEGADOR + BuildConfig.APPLICATION_ID)));
        }
    }

    public static void sendEmail(Context context, String subject, String chooserTitle) {
        // SENDTO with a mailto URI limits the chooser to email apps.
        final Intent sendEmail = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "apps@feedback.example", null));
        sendEmail.putExtra(Intent.EXTRA_SUBJECT, subject);
        context.startActivity(Intent.createChooser(sendEmail, chooserTitle));
    }

    /**
     * Sums the decimal digits, so 1234 gives 10; zero or negative input gives 0.
     */
    public static int sumCharacters(long number) {
        int result = 0;
        while (number > 0) {
            result += number % 10;
            number /= 10;
        }

        return result;
    }

    /**
     * Splits the value by 60 into minutes and seconds, each padded to two digits, so 125 gives
     * "02:05". Minutes are not wrapped into hours, so 3725 gives "62:05".
     */
    public static String secondsToTimeStr(int totalSeconds) {
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;

        return String.format("%1$s:%2$s", numberTwoDigits(minutes), numberTwoDigits(seconds));
    }

    /**
     * The fractional part is dropped after the split, so 125.9 gives "02:05".
     */
    public static String secondsToTimeStr(float totalSeconds) {
        int minutes = (int) (totalSeconds / 60);
        int seconds = (int) (totalSeconds % 60);

        return String.format("%1$s:%2$s", numberTwoDigits(minutes), numberTwoDigits(seconds));
    }

    private static String numberTwoDigits(int number) {
        return String.format("%02d", number);
    }

    /**
     * Uses the system display density and truncates, so 10 dp at density 2.625 gives 26 px.
     */
    public static int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * 11, 12 and 13 (also as the last two digits, as in 111) are checked first because their last
     * digit would otherwise give "11st", "12nd" and "13rd".
     */
    public static String getNumberWithSufijo(int number) {
        switch (number % 100) {
            case 11:
            case 12:
            case 13:
                return "" + number + "th";
            default:
                String lastCharacter = getLastCharacter(String.valueOf(number));
                switch (lastCharacter) {
                    case "1":
                        return "" + number + "st";
                    case "2":
                        return "" + number + "nd";
                    case "3":
                        return "" + number + "rd";
                    default:
                        return "" + number + "th";
                }
        }
    }

    private static String getLastCharacter(String s) {
        return String.valueOf(s.charAt(s.length() - 1));
    }

    /**
     * Keeps at most two decimals, drops trailing zeros and uses the default locale's separator, so
     * 3.14159 gives "3.14" and 2.0 gives "2".
     */
    public static String roundDecimalNumber(double number) {
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(number);
    }

    /**
     * Returns a height in pixels. On API 17 and above it is the gap between the full display
     * height and the height available to the app. Below that nothing is measured: it returns a
     * fixed 100 when neither a menu key nor a back key is physical, and 0 otherwise.
     */
    public static int getSoftKeysHeight(Activity activity) {
        boolean softMenuKey, softBackKey;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            display.getRealMetrics(realDisplayMetrics);


            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);

            int softMenuKeyHeight = realDisplayMetrics.heightPixels - displayMetrics.heightPixels;

            softMenuKey = softMenuKeyHeight > 0;

            if (softMenuKey)
                return softMenuKeyHeight;
            else
                return 0;

        } else {

            boolean hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

            softMenuKey = !hasMenuKey;
            softBackKey = !hasBackKey;

            if (softMenuKey && softBackKey)
                return 100;
            else
                return 0;
        }
    }
}
