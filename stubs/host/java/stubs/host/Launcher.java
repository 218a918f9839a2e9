/*
 * Plays the device for the app, which has no Android device here: starts the live-score server
 * stand-in on the loopback address with the sample data (stubs/host/sample-data.json, or the file
 * given by -Dlivescore.data=FILE), points the app at it, starts MainActivity under Robolectric,
 * opens the day given by -Dstart.date=yyyy-MM-dd (default: the day of the data's first game)
 * through the screen's date picker as a user would, prints the texts that the screen shows and
 * writes a picture of it to target/screen.png. Not a test: the test command does not run it.
 */
package stubs.host;

import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import rentalin.lf.com.R;
import rentalin.lf.com.ui.activity.MainActivity;
import rentalin.lf.com.ui.fragment.livescore.LivescoreFragment;

import static org.robolectric.Shadows.shadowOf;

public class Launcher {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The screen's polling timers would keep the process alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h731dp-xhdpi")
    public static class Screen {

        // Robolectric loads this class apart from main's, so everything starts from here.
        private static LivescoreStubServer server;

        @Test
        public void show() throws Exception {
            String dataProperty = System.getProperty("livescore.data", "");
            Path data = Paths.get(dataProperty.isEmpty() ? "stubs/host/sample-data.json" : dataProperty);
            String json = new String(Files.readAllBytes(data), StandardCharsets.UTF_8);
            String dateProperty = System.getProperty("start.date", "");
            LocalDate day = dateProperty.isEmpty()
                    ? LivescoreStubServer.dayOf(new JsonParser().parse(json).getAsJsonObject()
                            .getAsJsonArray("games").get(0).getAsJsonObject().get("StartTime").getAsString())
                    : LocalDate.parse(dateProperty);
            server = new LivescoreStubServer(json);
            System.setProperty("livescore.url", server.start());

            // Frames only as the clock moves: the live icon's beat would otherwise never let go.
            ShadowChoreographer.setPaused(true);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle();
            // A first start greets with the disclaimer; it is read and accepted as a user would.
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog: " + texts(dialog.getWindow().getDecorView()));
                dialog.dismiss();
            }

            LivescoreFragment fragment = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof LivescoreFragment) {
                    fragment = (LivescoreFragment) f;
                }
            }
            // Tapping the date opens the picker; picking the day calls the screen back.
            activity.findViewById(R.id.dates).performClick();
            activity.getFragmentManager().executePendingTransactions();
            DatePickerDialog picker = (DatePickerDialog) activity.getFragmentManager()
                    .findFragmentByTag("Datepickerdialog");
            fragment.onDateSet(picker, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
            if (picker != null) {
                ((DialogFragment) picker).dismiss();
            }
            settle();

            View screen = activity.getWindow().getDecorView();
            for (String line : lines(screen)) {
                System.out.println(line);
            }
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            Files.createDirectories(Paths.get("target"));
            try (OutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture of the screen: target/screen.png");
            server.stop();
        }

        /** Lets the server answer and the answers reach the screen. */
        private static void settle() throws InterruptedException {
            long start = System.currentTimeMillis();
            // The clock moves with the waiting, so running animations draw a frame at a time.
            do {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            } while ((System.currentTimeMillis() - start < 1000 || !server.isQuietFor(500))
                    && System.currentTimeMillis() - start < 15_000);
        }

        /** One line a list row, one line for every other text shown. */
        private static List<String> lines(View view) {
            List<String> lines = new ArrayList<>();
            if (view.getVisibility() != View.VISIBLE) {
                return lines;
            }
            if (view.getParent() instanceof RecyclerView) {
                lines.add("  [ " + texts(view) + " ]");
            } else if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text.length() > 0) {
                    lines.add(text.toString());
                }
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    lines.addAll(lines(group.getChildAt(i)));
                }
            }
            return lines;
        }

        private static String texts(View view) {
            StringBuilder row = new StringBuilder();
            if (view.getVisibility() != View.VISIBLE) {
                return "";
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                row.append(((TextView) view).getText().toString().replace('\n', ' ')).append("  ");
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    row.append(texts(group.getChildAt(i)));
                }
            }
            return row.toString();
        }
    }
}
