/*
 * Robolectric tests of the livescore lists for several leagues, served by TestServer from
 * livescore.json. The default time zone is pinned to New York for each test and restored
 * afterwards. A list is reached either through MainActivity or by hosting a league fragment in a
 * bare themed activity (host). Days change through pick or the arrow buttons (click). rows, side
 * and text then flatten each laid-out row into "first | second | schedule" strings. setLeague
 * rewrites the static league id in Constants, so one build can act as several leagues, and
 * tearDown writes 4 back.
 */
package rentalin.lf.com.ui.fragment.livescore;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Base64;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.TimeZone;

import rentalin.lf.com.R;
import rentalin.lf.com.TestServer;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.ui.activity.MainActivity;
import rentalin.lf.com.ui.activity.detail.LaLigaLivescoreDetailActivity;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.ImageUtils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LivescoreListTest {

    /**
     * Holds the JVM default zone from before setUp changed it, so tearDown can put it back.
     */
    private TimeZone zone;

    @Before
    public void setUp() throws Exception {
        // The data's games are written at -0500: the rows show their own hours in New York time.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        TestServer.start("data/livescore.json");
    }

    @After
    public void tearDown() throws Exception {
        TimeZone.setDefault(zone);
        // The league id is static, JVM-wide state, so it is written back here; otherwise later
        // tests in the same JVM would still run as the last league set.
        setLeague(4);
    }

    @Test
    public void mainActivityListsTheDayByStatusAndMovesThroughDays() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await();
        // pick fixes the month and year, so only the day number is passed.
        pick(activity, (LivescoreFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container), 17);

        // in progress first, then by start time; NBA rows: away first, home second
        assertEquals(Arrays.asList(
                "Los Angeles Lakers 71 | Golden State Warriors 68 | 3rd 07:05",
                "Boston Celtics 108 | Houston Rockets 112 [select] | Final 17/12/2026",
                "Chicago Bulls | Denver Nuggets | Postponed",
                "Miami Heat | New York Knicks | 17/12/2026 22:00"), rows(activity));
        // Row 0 is the in-progress game, because of the ordering asserted just above.
        View live = row(activity, 0);
        assertEquals(View.VISIBLE, live.findViewById(R.id.iconMatchLive).getVisibility());
        assertEquals(ContextCompat.getColor(activity, R.color.liveColor),
                ((TextView) live.findViewById(R.id.scheduleFirst)).getCurrentTextColor());

        // click waits for the server after the tap, so the new day's rows are in place before they
        // are read.
        click(activity, R.id.addDate);
        assertEquals("Friday, 18 December 2026", ((TextView) activity.findViewById(R.id.dates)).getText().toString());
        assertEquals(Arrays.asList("Houston Rockets | Dallas Mavericks | 18/12/2026 20:30"), rows(activity));

        // the service can't be reached: the spinner stops, the list stays as it was
        System.setProperty("livescore.url", "http://127.0.0.1:1/");
        click(activity, R.id.addDate);
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        assertEquals(Arrays.asList("Houston Rockets | Dallas Mavericks | 18/12/2026 20:30"), rows(activity));

        // back again, a day without games
        TestServer.start("data/livescore.json");
        click(activity, R.id.addDate);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.contentNoGames).getVisibility());

        // two days back quickly, the first day's answer coming last: the list keeps the second day
        String url = System.getProperty("livescore.url");
        // Port 0 picks a free port, with a backlog of 1. The first back request is accepted and
        // held open. The test fetches the same path from the real server and restores the real
        // address. It lets the second back request finish completely, and only then writes the
        // first response, so the first day's answer arrives last.
        try (ServerSocket slow = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("livescore.url", "http://127.0.0.1:" + slow.getLocalPort() + "/");
            // There is no await here: this request stays open until the test answers it further
            // down.
            activity.findViewById(R.id.backDate).performClick();
            try (Socket request = slow.accept()) {
                // The request line has the form "METHOD path VERSION", so the second token is the
                // path; substring(1) drops its leading slash because url already ends with one.
                String path = new BufferedReader(new InputStreamReader(request.getInputStream(), "UTF-8")).readLine().split(" ")[1];
                // A Scanner with the "\\A" delimiter reads the whole stream as a single token.
                byte[] body = new Scanner(new URL(url + path.substring(1)).openStream(), "UTF-8").useDelimiter("\\A").next().getBytes("UTF-8");
                System.setProperty("livescore.url", url);
                click(activity, R.id.backDate);
                // Content-Length and Connection: close let the client read exactly body.length
                // bytes and then finish.
                request.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: "
                        + body.length + "\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
                request.getOutputStream().write(body);
            }
        }
        // Lets the late response be handled before the final checks.
        TestServer.await();
        // The screen must stay on the date of the second back tap, with that day's row, even
        // though the earlier request answered after it.
        assertEquals("Friday, 18 December 2026", ((TextView) activity.findViewById(R.id.dates)).getText().toString());
        assertEquals(Arrays.asList("Houston Rockets | Dallas Mavericks | 18/12/2026 20:30"), rows(activity));
    }

    @Test
    public void nflWeeksComeFromLeagueDataArrowsStopAtBoundsAndBallMarksPossession() throws Exception {
        // The league is set before the fragment is created.
        setLeague(2);
        NFLLivescoreFragment fragment = host(new NFLLivescoreFragment());
        FragmentActivity activity = fragment.getActivity();
        SwipeRefreshLayout spinner = activity.findViewById(R.id.swipeRefreshLayout);

        // week 17 from league/2; NFL rows: away first, home second, the ball on the home side; the
        // live game listed first, the dates from the earliest to the latest game
        List<String> week17 = Arrays.asList("Kansas City Chiefs 14 | New England Patriots 17 [ball] | 2nd 05:12",
                "Dallas Cowboys 20 [select] | Houston Texans 17 | Final 24/12/2026");
        assertEquals(week17, rows(activity));
        assertEquals("Thursday, 24 December 2026 - Sunday, 27 December 2026",
                ((TextView) activity.findViewById(R.id.dates)).getText().toString());
        // No click helper here: at the end week no request is expected, so the spinner is checked
        // right after the tap without waiting.
        activity.findViewById(R.id.addDate).performClick();
        assertFalse("17 is the end week: no request", spinner.isRefreshing());
        click(activity, R.id.backDate);
        List<String> week16 = Arrays.asList("Kansas City Chiefs 27 [select] | Houston Texans 24 | Final OT 20/12/2026");
        assertEquals(week16, rows(activity));
        // a refresh (the pull or the live poll) stays on the chosen week
        fragment.obtenerDatos();
        TestServer.await();
        assertEquals(week16, rows(activity));
        click(activity, R.id.addDate);
        assertEquals(week17, rows(activity));

        // a new screen reads the league: week -1 is the first of NFLConstantsTeam.weeks
        TestServer.startJson("{\"league\": {\"2\": {\"DefaultWeek\": -1, \"EndWeek\": 17}}}");
        activity = host(new NFLLivescoreFragment()).getActivity();
        spinner = activity.findViewById(R.id.swipeRefreshLayout);
        // With no games in that week, dates shows noData and the no-games view is visible; the
        // back arrow at the first week starts no request.
        assertEquals(activity.getString(R.string.noData), ((TextView) activity.findViewById(R.id.dates)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.contentNoGames).getVisibility());
        activity.findViewById(R.id.backDate).performClick();
        assertFalse(spinner.isRefreshing());
    }

    @Test
    public void laLigaCardOpensDetailOnlyOnceTheGameHasStarted() throws Exception {
        setLeague(13);
        LaLigaLivescoreFragment fragment = host(new LaLigaLivescoreFragment());
        FragmentActivity activity = fragment.getActivity();
        pick(activity, fragment, 20);
        // LaLiga rows: home first
        assertEquals(Arrays.asList("Espanyol 1 | Celta 1 | Final 20/12/2026", "Real Madrid | Barcelona | 20/12/2026 15:00"),
                rows(activity));

        // Row 1 has not started yet, so tapping it must start no activity; row 0 is finished and
        // opens the LaLiga detail screen.
        row(activity, 1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        row(activity, 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LaLigaLivescoreDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void storedLogoShowsAndADownloadedLogoIsStored() throws Exception {
        // The logo for "HOU" is stored as a Base64 PNG before the screen loads. "DAL" has none
        // stored, so it has to come from the stubbed download.
        DBWrapper.saveLogo(RuntimeEnvironment.getApplication(), "HOU", Base64.encodeToString(png(Color.RED), Base64.DEFAULT));
        // Picasso gets a blue PNG for every address, without the network.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).downloader(new Downloader() {
            @Override
            public Response load(Uri uri, int networkPolicy) {
                byte[] blue = png(Color.BLUE);
                // Each load returns the blue PNG as a non-cached response of known length.
                return new Response(new ByteArrayInputStream(blue), false, blue.length);
            }

            @Override
            public void shutdown() {
            }
        }).build());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            TestServer.await();
            pick(activity, (LivescoreFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container), 18);

            // the row had shown another game: its pending downloads must not land on this one
            assertEquals(Color.RED, logoPixel(row(activity, 0).findViewById(R.id.firstLogo)));
            // Polls at most 100 times, 50 ms apart, idling the main looper each time so callbacks
            // posted by the background download can run. The loop stops as soon as the "DAL" logo
            // appears in the database.
            for (int i = 0; i < 100 && DBWrapper.getLogo(activity, "DAL") == null; i++) {
                Thread.sleep(50);
                shadowOf(getMainLooper()).idle();
            }
            // Pixel (1,1) of the 4x4 image is enough to tell the two solid colours apart.
            assertEquals(Color.BLUE, ImageUtils.base64Str2Bitmap(DBWrapper.getLogo(activity, "DAL")).getPixel(1, 1));
            assertEquals(Color.BLUE, logoPixel(row(activity, 0).findViewById(R.id.secondLogo)));
            assertEquals(Color.RED, logoPixel(row(activity, 0).findViewById(R.id.firstLogo)));
        } finally {
            // Clearing the singleton again lets other tests build a fresh default Picasso.
            singleton.set(null, null);
        }
    }

    /**
     * Creates a 4x4 bitmap filled with a single colour and compresses it to PNG, so any pixel
     * reads back that colour after decoding.
     */
    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    private static int logoPixel(View logo) {
        // The logo's drawable must be a BitmapDrawable, or the cast fails.
        return ((BitmapDrawable) ((ImageView) logo).getDrawable()).getBitmap().getPixel(1, 1);
    }

    /** Plays the build of another league: the fragments read the league from Constants. */
    private static void setLeague(int league) throws Exception {
        // Reaches sun.misc.Unsafe through its "theUnsafe" field. It then writes league into the
        // storage of LUNOSOFTWARE_LEAGUE_ID, located through staticFieldBase and
        // staticFieldOffset, rather than through the Field itself.
        Class<?> type = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = type.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        // initialised first, or its initialiser would write the build's league over ours
        Class.forName(Constants.class.getName(), true, Constants.class.getClassLoader());
        Field field = Constants.class.getField("LUNOSOFTWARE_LEAGUE_ID");
        type.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe,
                type.getMethod("staticFieldBase", Field.class).invoke(unsafe, field),
                type.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field), league);
    }

    /**
     * commitNow attaches the fragment into the activity's content view synchronously, so its views
     * exist when the server wait returns.
     */
    private static <F extends Fragment> F host(F fragment) throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        TestServer.await();
        return fragment;
    }

    /** Picks a day of December 2026 in the date picker, as a user would. */
    private static void pick(FragmentActivity activity, LivescoreFragment fragment, int day) throws Exception {
        // The dates view opens the picker through the platform FragmentManager, not the support
        // one. Pending transactions are run so that findFragmentByTag can find the picker.
        activity.findViewById(R.id.dates).performClick();
        activity.getFragmentManager().executePendingTransactions();
        DatePickerDialog picker = (DatePickerDialog) activity.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // The month argument is zero-based, so 11 is the twelfth month; calling onDateSet directly
        // plays the user's choice.
        fragment.onDateSet(picker, 2026, 11, day);
        ((DialogFragment) picker).dismiss();
        TestServer.await();
    }

    private static void click(FragmentActivity activity, int arrow) throws InterruptedException {
        activity.findViewById(arrow).performClick();
        TestServer.await();
    }

    /**
     * The RecyclerView is measured and laid out at 1080 by 4000 px by hand, which is enough to
     * bind every row of the short lists used here.
     */
    private static RecyclerView list(FragmentActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static View row(FragmentActivity activity, int position) {
        // The child index equals the row position only because the list is never scrolled.
        return list(activity).getChildAt(position);
    }

    /** Rows as "first team | second team | schedule"; a visible icon is named by its drawable. */
    private static List<String> rows(FragmentActivity activity) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(side(row, R.id.firstTeam, R.id.firstScore, R.id.firstIcon) + " | "
                    + side(row, R.id.secondTeam, R.id.secondScore, R.id.secondIcon) + " | "
                    + (text(row, R.id.scheduleFirst) + " " + text(row, R.id.scheduleSecond)).trim());
        }
        return rows;
    }

    private static String side(View row, int team, int score, int icon) {
        // trim drops the trailing space when the score view is hidden, since text returns "" for
        // any view that is not visible.
        String text = (text(row, team) + " " + text(row, score)).trim();
        ImageView image = row.findViewById(icon);
        if (image.getVisibility() == View.VISIBLE) {
            // The drawable's source resource names the icon; any icon outside the two known ones
            // shows as [?], so it fails the comparison in plain sight.
            int res = shadowOf(image.getDrawable()).getCreatedFromResId();
            text += res == R.drawable.ic_select ? " [select]" : res == R.drawable.nfl_balloon ? " [ball]" : " [?]";
        }
        return text;
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }
}
