/*
 * Takes a screenshot of the current activity, saves it as a JPEG in app-private storage and offers
 * it through the system share chooser with a download-link text. share checks the storage
 * permission, then posts a delayed task on the main looper. That task calls createScreenshot,
 * which crops off the soft keys and the banner. If the capture works, shareTextAndImage opens the
 * chooser and then copies the same text to the clipboard. If the capture fails, nothing is shared
 * or copied.
 */
package rentalin.lf.com.model;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Toast;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

public class Share {

    /**
     * Without the storage permission on Android 6 and later, this call only asks for it and shares
     * nothing. The request code WRITE_EXTERNAL_STORAGE_PERMISSION identifies that answer in the
     * activity's permission callback.
     */
    public void share(final Activity activity, final int heightBanner) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.WRITE_EXTERNAL_STORAGE_PERMISSION);
        } else {
            // Runs on the main looper because the capture reads the view hierarchy, waiting
            // DELAY_CREATE_SCREENSHOT ms first.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    File file = createScreenshot(activity, heightBanner);
                    if (null != file) {
                        shareTextAndImage(activity, file);
                    }
                }
            }, Constants.DELAY_CREATE_SCREENSHOT);
        }
    }

    /**
     * The chooser is started before the clipboard copy, so the toast appears while the chooser is
     * already open.
     */
    private void shareTextAndImage(Activity activity, File screen) {
        String storeText = activity.getString(R.string.downloadApp,
                Constants.INTENT_MARKET_NAVEGADOR + BuildConfig.APPLICATION_ID);
        shareTextAndImage(activity, screen, storeText);
        copyToClipboard(activity, storeText);
    }

    /**
     * Returns the JPEG file, or null on any failure. The caller then skips sharing.
     */
    private File createScreenshot(Activity activity, int heightBanner) {
        File file = null;
        Date now = new Date();
        try {
            // create bitmap screen capture
            View v1 = activity.getWindow().getDecorView().getRootView();
            v1.setDrawingCacheEnabled(true);
            Bitmap sourceBitmap = v1.getDrawingCache();
            // The crop keeps rows from the top. For example, a 1920-pixel capture with 144-pixel
            // soft keys and a 150-pixel banner keeps 1626 rows. A height of zero or less makes
            // createBitmap throw, and the method returns null.
            int heightScreen = sourceBitmap.getHeight() - Utils.getSoftKeysHeight(activity) - heightBanner;
            Bitmap bitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), heightScreen);
            // The crop has already been copied into a new bitmap, so the drawing cache can be
            // turned off before the file work.
            v1.setDrawingCacheEnabled(false);
            File dirFile = new File(activity.getFilesDir(), Constants.PATH_IMG);
            dirFile.mkdirs();
            // The date-formatted name is only the prefix. createTempFile adds a unique part, so
            // repeated shares in the same second do not overwrite each other.
            String mPath = DateFormat.format(Constants.NAME_IMG, now).toString();
            file = File.createTempFile(mPath, Constants.EXTENSION_IMG, dirFile);
            file.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, Constants.QUALITY_IMG, outputStream);
            outputStream.flush();
            outputStream.close();
            // Frees the cropped bitmap's pixels once the JPEG is written. The stream must be
            // closed first.
            bitmap.recycle();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    private void shareTextAndImage(Activity activity, File screen, String textToShare) {
        if (null != screen) {
            // The file lies under getFilesDir, so it is shared as a content URI. The authority
            // must match a FileProvider entry configured for the PATH_IMG folder, or getUriForFile
            // throws.
            Uri bmpUri = FileProvider.getUriForFile(activity, BuildConfig.APPLICATION_ID + ".fileprovider", screen);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare);  // text and image
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            shareIntent.setType("image/jpeg");
            // Without this grant, the receiving app cannot open the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share)));
        }
    }

    private void copyToClipboard(Activity activity, String text) {
        ClipboardManager clipManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // When the clipboard service is missing, no text is copied and no toast appears.
        if (clipManager != null) {
            ClipData clipData = ClipData.newPlainText(activity.getString(R.string.app_name), text);
            clipManager.setPrimaryClip(clipData);
            Toast.makeText(activity, activity.getString(R.string.textCopied), Toast.LENGTH_LONG).show();
        }
    }
}
