/*
 * Shows the detail screen of one match: a collapsing header with both teams' names, logos, scores
 * and a schedule line, over a tab pager of fragments picked by league and match status. onCreate
 * takes the Match from saved state or the launching intent, finishing when neither holds it, then
 * lays out the header and builds the tabs. Subclasses supply the gradient, the team names, the
 * toolbar result strings and the header and toolbar views through the abstract getters. While
 * resumed, a Timer fires after three seconds and then every minute; on the UI thread, when the
 * match status is 2, it refetches the game and the selected tab's data. mMatch is shared by the
 * header code, the fragments' argument bundle and the network callback, which replaces it and
 * redraws the header.
 */
package rentalin.lf.com.ui.activity.detail;

import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.databinding.ActivityLivescoreDetailBinding;
import rentalin.lf.com.model.Share;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.ui.fragment.livescore.detail.gameinfo.GameInfoFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.gameinfo.LaLigaGameInfoFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.gameinfo.NxxGameInfoFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.gameplays.DrivesFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.gameplays.GamePlaysFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.gameplays.LatestGamePlaysFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.historic.HistoricFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.historic.NBAHistoricFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.historic.NFLHistoricFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.playerstats.LaLigaPlayerStatsFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.playerstats.NBAPlayerStatsFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.playerstats.NFLPlayerStatsFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.playerstats.PlayerStatsFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.teamstats.LaLigaTeamStatsFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.teamstats.NBATeamStatsFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.teamstats.NFLTeamStatsFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.teamstats.TeamStatsFragment;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.ImageUtils;
import rentalin.lf.com.utils.RetrofitClient;

import java.net.HttpURLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class LivescoreDetailActivity extends AppCompatActivity {
    /**
     * Period of the refresh timer started in onResume.
     */
    private static final long ONE_MINUTE = 60 * 1000L;
    /**
     * Delay before the timer's first tick.
     */
    private static final long THREE_SECONDS = 3 * 1000L;
    /**
     * One key serves the intent extra, the saved-instance bundle and the argument bundle given to
     * every tab fragment.
     */
    public static final String KEY_MATCH = "MATCH";

    /**
     * Two-argument format for subclasses: formatting "3" and "1" gives "3 - 1".
     */
    protected static final String PLACEHOLDER_TOOLBAR_RESULT = "%1$s - %2$s";
    /**
     * Schedule text on two lines: the first argument above, the second below, for example a date
     * over an hour or a period over a game time.
     */
    protected static final String PLACEHOLDER_SCHEDULE = "%1$s\n%2$s";

    protected ActivityLivescoreDetailBinding mBinding;
    private DateFormat dateFormatter;
    private DateFormat hourFormatter;
    protected Match mMatch;
    /**
     * moving and initialY record where a touch gesture began, for dispatchTouchEvent.
     */
    private boolean moving = false;
    private float initialY;
    /**
     * Theme action bar height in pixels, read in setHeights.
     */
    private int mActionBarSize;
    /**
     * Latest game request; onPause cancels it, and the callback checks it so a cancelled call
     * never redraws the header.
     */
    private Call<Match> gameResponse;
    /**
     * A new Timer and TimerTask are made on each onResume and cancelled in onPause.
     */
    private Timer timer;
    private TimerTask timerTask;

    //tabs
    private GameInfoFragment gameInfoFragment;
    /**
     * Tab fields are set by getListItems and overwritten by ViewPagerAdapter.instantiateItem; they
     * stay null when the league or status gives no such tab, and menuUpdate checks for that.
     */
    private PlayerStatsFragment playerStatsFragment;
    private TeamStatsFragment teamStatsFragment;
    private GamePlaysFragment gamePlaysFragment;
    private HistoricFragment historicFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the init calls below, since they all reach views through
        // it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_livescore_detail);
        // Both formatters use the default locale; notStartedStrategy and finishedStrategy use
        // them.
        dateFormatter = new SimpleDateFormat(getString(R.string.patternDateFormatter),Locale.getDefault());
        hourFormatter = new SimpleDateFormat(getString(R.string.patternHourFormatter),Locale.getDefault());

        // Toolbar, collapse listener and ad banner are set up before the match check, so they run
        // even when the activity then finishes.
        initToolbar();
        addOffsetBarLayout();
        initAdBanner();

        // Saved state wins over the intent, so a match refreshed by obtenerDatos survives
        // recreation instead of reverting to the one first passed in.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_MATCH)) {
            mMatch = (Match) savedInstanceState.getSerializable(KEY_MATCH);
        } else {
            if (getIntent().getExtras() == null || !getIntent().getExtras().containsKey(KEY_MATCH)) {
                // Returning here keeps setValues and getListItems from running with a null mMatch.
                finish();
                return;
            } else {
                mMatch = (Match) getIntent().getExtras().getSerializable(KEY_MATCH);
            }
        }

        // setHeights links the tabs to the pager before setupViewPager gives it an adapter;
        // setValues and setupViewPager both need mMatch.
        setHeights();
        setBackgroundColors();
        setValues();
        setupViewPager();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the current mMatch, which may be a fresher copy from the network than the
        // intent's.
        outState.putSerializable(KEY_MATCH, mMatch);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh task and Timer are needed on every resume, because a cancelled java.util.Timer
        // or TimerTask cannot be scheduled again.
        timerTask = new TimerTask() {
            public void run() {
                // Runs on the Timer's background thread; updateWhenIsInProgress moves the work to
                // the UI thread.
                updateWhenIsInProgress();
            }
        };

        timer = new Timer();
        // Fixed rate: first run three seconds after resume, then every sixty seconds.
        timer.scheduleAtFixedRate(timerTask, THREE_SECONDS, ONE_MINUTE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling marks the call, so onResponse skips setValues for a response that arrives
        // after pausing.
        if (gameResponse != null) {
            gameResponse.cancel();
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children still receive every event through super, and this method then reports every
        // event as handled.
        super.dispatchTouchEvent(ev);
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                // The start Y is taken only from the first down, pointer-down or move of a
                // gesture; later moves leave it alone.
                if (!moving) {
                    moving = true;
                    initialY = ev.getY();
                }

                return true;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (moving) {
                    moving = false;
                    // Example: down at y=500, up at y=620 gives diffY 120, beyond 10, and
                    // positive, so the app bar expands; up at y=495 gives -5, under the threshold,
                    // and nothing changes.
                    float diffY = ev.getY() - initialY;
                    if (Math.abs(diffY) > 10) {
                        if (diffY > 0) { //open
                            mBinding.appBarLayout.setExpanded(true, true);
                        } else if (diffY < 0) { //close
                            mBinding.appBarLayout.setExpanded(false, true);
                        }
                        return true;
                    }
                }
                return true;
            }
        }
        return true;
    }

    private void initToolbar() {
        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() != null) {
            // The title is blanked because the header and toolbar views show the teams and result.
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    private void addOffsetBarLayout() {
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShowing is true while the toolbar icons and result are visible; it starts true so
            // the first offset that is not fully collapsed switches to the header title.
            boolean isShowing = true;
            // The scroll range is read once, on the first offset change, and reused afterwards.
            Integer scrollRange = null;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == null) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }

                // Keeps the toolbar and tabs drawn above the collapsing header. Each bringToFront
                // requests a layout, which dispatches the offset again, so they move only when
                // they are not already the last two children.
                int count = mBinding.collapsing.getChildCount();
                if (mBinding.collapsing.indexOfChild(mBinding.toolbar) != count - 2
                        || mBinding.collapsing.indexOfChild(mBinding.tabsLayouts) != count - 1) {
                    mBinding.toolbar.bringToFront();
                    mBinding.tabsLayouts.bringToFront();
                }
                // The offset is 0 when fully expanded and reaches -range when fully collapsed;
                // with a range of 300, offset -300 shows the toolbar icons and result, while -120
                // shows the header title, switching only once thanks to isShowing.
                if (verticalOffset <= -scrollRange) {

                    mBinding.linearlayoutTitle.setVisibility(View.GONE);
                    getToolbarHomeIcon().setVisibility(View.VISIBLE);
                    mBinding.toolbarResult.setVisibility(View.VISIBLE);
                    getToolbarAwayIcon().setVisibility(View.VISIBLE);
                    isShowing = true;
                } else if (isShowing) {
                    mBinding.linearlayoutTitle.setVisibility(View.VISIBLE);
                    getToolbarHomeIcon().setVisibility(View.GONE);
                    mBinding.toolbarResult.setVisibility(View.GONE);
                    getToolbarAwayIcon().setVisibility(View.GONE);
                    isShowing = false;
                }
            }
        });
    }

    private void setHeights() {
        // Resolves the theme's actionBarSize attribute to pixels, falling back to 0, and recycles
        // the TypedArray right after reading it.
        TypedArray actionbarSizeTypedArray = getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        mActionBarSize = (int) actionbarSizeTypedArray.getDimension(0, 0);
        actionbarSizeTypedArray.recycle();

        // Example: an action bar of 168 px and a title frame of 600 px give a toolbar of 336 px
        // and a collapsing area of 768 px.
        mBinding.toolbar.getLayoutParams().height = mActionBarSize * 2;
        mBinding.collapsing.getLayoutParams().height = mBinding.framelayoutTitle.getLayoutParams().height + mActionBarSize;
        // Linking before the adapter exists works because the TabLayout picks up the adapter when
        // setupViewPager later sets it.
        mBinding.tabsLayouts.setupWithViewPager(mBinding.viewpager);
    }

    private void setBackgroundColors() {
        mBinding.imagenFondo.setBackgroundDrawable(getGradientDrawable());
    }

    /**
     * Runs from onCreate and after every successful fetch; resetViews first restores the result
     * views and clears the live color left by an earlier status. A status outside 1 to 5 gets only
     * the reset and keeps the old texts.
     */
    private void setValues() {
        resetViews();
        if (mMatch.getStatus() == 1) {
            withoutResultStrategy();
            notStartedStrategy();
        } else if (mMatch.getStatus() == 2) {
            withResultStrategy();
            inProgressStrategy();
        } else if (mMatch.getStatus() == 3) {
            withResultStrategy();
            finishedStrategy();
        } else if (mMatch.getStatus() == 4) {
            withoutResultStrategy();
            delayStrategy();
        } else if (mMatch.getStatus() == 5) {
            withoutResultStrategy();
            postponedStrategy();
        }

        // Logos are base64 strings looked up by team abbreviation in the local database; each is
        // decoded once and the bitmap is shared by the toolbar and header icons. With no logo the
        // icons keep their current image.
        String homeLogo = DBWrapper.getLogo(this, mMatch.getHomeTeamAbbrev());
        if (homeLogo != null) {
            Bitmap b = ImageUtils.base64Str2Bitmap(homeLogo);
            getToolbarHomeIcon().setImageBitmap(b);
            getHeaderHomeIcon().setImageBitmap(b);
        }

        String awayLogo = DBWrapper.getLogo(this, mMatch.getAwayTeamAbbrev());
        if (awayLogo != null) {
            Bitmap b = ImageUtils.base64Str2Bitmap(awayLogo);
            getToolbarAwayIcon().setImageBitmap(b);
            getHeaderAwayIcon().setImageBitmap(b);
        }

        getHeaderHomeName().setText(getHomeName());
        getHeaderAwayName().setText(getAwayName());
    }

    private void resetViews() {
        getHeaderHomeResult().setVisibility(View.VISIBLE);
        getHeaderAwayResult().setVisibility(View.VISIBLE);
        mBinding.schedule.setBackgroundColor(Color.TRANSPARENT);
    }

    private void withResultStrategy() {
        mBinding.toolbarResult.setText(getToolbarResultWithResult());

        // Scores go through String.valueOf, so the header shows the raw numbers from the match.
        getHeaderHomeResult().setText(String.valueOf(mMatch.getHomeScore()));
        getHeaderAwayResult().setText(String.valueOf(mMatch.getAwayScore()));
    }

    private void withoutResultStrategy() {
        mBinding.toolbarResult.setText(getToolbarResultWithoutResult());

        // The header scores are hidden here; resetViews shows them again on the next setValues.
        getHeaderHomeResult().setVisibility(View.GONE);
        getHeaderAwayResult().setVisibility(View.GONE);
    }

    private void notStartedStrategy() {
        // Date line and hour line both come from the same start instant, each in its own pattern.
        Date date = new Date(mMatch.getLongStartTime());
        String schedule = String.format(PLACEHOLDER_SCHEDULE, dateFormatter.format(date), hourFormatter.format(date));
        mBinding.schedule.setText(schedule);
    }

    private void inProgressStrategy() {
        String schedule = String.format(PLACEHOLDER_SCHEDULE, mMatch.getPeriod(this), mMatch.getGameTime());
        mBinding.schedule.setText(schedule);
        // The live color stays until the next resetViews clears it.
        mBinding.schedule.setBackgroundColor(ContextCompat.getColor(this, R.color.liveColor));
    }

    private void finishedStrategy() {
        // Period on the first line, start date without the hour on the second.
        String schedule = String.format(PLACEHOLDER_SCHEDULE, mMatch.getPeriod(this), dateFormatter.format(new Date(mMatch.getLongStartTime())));
        mBinding.schedule.setText(schedule);
    }

    private void postponedStrategy() {
        mBinding.schedule.setText(getString(R.string.postponed));
    }

    private void delayStrategy() {
        // Same text as an in-progress match, but without the live background color.
        String schedule = String.format(PLACEHOLDER_SCHEDULE, mMatch.getPeriod(this), mMatch.getGameTime());
        mBinding.schedule.setText(schedule);
    }

    private void setupViewPager() {
        List<Fragment> listItems = getListItems();
        List<String> listTitle = getListTitle(listItems);
        mBinding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), listItems, listTitle));
        // Keeping four pages on each side alive means that all five possible tabs stay created.
        // Example: league 2 with status 2 gives five tabs and scrollable mode, while status 1
        // gives game info and historic only, two fixed tabs.
        mBinding.viewpager.setOffscreenPageLimit(4);
        if (listItems.size() > 4) {
            mBinding.tabsLayouts.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mBinding.tabsLayouts.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    /**
     * Tab order is game info, player stats, team stats, plays, historic; menuUpdate's position
     * switch depends on this order. All fragments share the same argument bundle holding the
     * current match.
     */
    private List<Fragment> getListItems() {
        List<Fragment> listItem = new ArrayList<>();
        Bundle args = new Bundle();
        args.putSerializable(KEY_MATCH, mMatch);

        gameInfoFragment = getGameInfoFragment(args);
        if (gameInfoFragment != null ) {
            listItem.add(gameInfoFragment);
        }

        // stats and plays tabs only for games in progress (2) or finished (3)
        if (mMatch.getStatus() == 2 || mMatch.getStatus() == 3) {
            playerStatsFragment = getPlayerStatsFragment(args);
            if (playerStatsFragment != null) {
                listItem.add(playerStatsFragment);
            }

            teamStatsFragment = getTeamStatsFragment(args);
            if (teamStatsFragment != null) {
                listItem.add(teamStatsFragment);
            }

            gamePlaysFragment = getGamePlaysFragment(args);
            if (gamePlaysFragment != null) {
                listItem.add(gamePlaysFragment);
            }
        }

        historicFragment = getHistoricFragment(args);
        if (historicFragment!= null) {
            listItem.add(historicFragment);
        }

        return listItem;
    }

    private GameInfoFragment getGameInfoFragment(Bundle args) {
        GameInfoFragment gameInfoFragment = null;
        // Leagues 2 and 4 share NxxGameInfoFragment and 13 gets LaLigaGameInfoFragment; any other
        // league gets null, so there is no game info tab.
        if (Constants.LUNOSOFTWARE_LEAGUE_ID == 2 || Constants.LUNOSOFTWARE_LEAGUE_ID == 4) {
            gameInfoFragment = new NxxGameInfoFragment();
            gameInfoFragment.setArguments(args);
        } else if (Constants.LUNOSOFTWARE_LEAGUE_ID == 13 ){
            gameInfoFragment = new LaLigaGameInfoFragment();
            gameInfoFragment.setArguments(args);
        }
        return gameInfoFragment;
    }

    private PlayerStatsFragment getPlayerStatsFragment(Bundle args) {
        PlayerStatsFragment playerStatsFragment = null;
        // Each league id gets its own subclass; an unmatched id gives null, and the tab is then
        // left out.
        if (Constants.LUNOSOFTWARE_LEAGUE_ID == 2) {
            playerStatsFragment = new NFLPlayerStatsFragment();
            playerStatsFragment.setArguments(args);
        } else if (Constants.LUNOSOFTWARE_LEAGUE_ID == 4) {
            playerStatsFragment = new NBAPlayerStatsFragment();
            playerStatsFragment.setArguments(args);
        } else if (Constants.LUNOSOFTWARE_LEAGUE_ID == 13) {
            playerStatsFragment = new LaLigaPlayerStatsFragment();
            playerStatsFragment.setArguments(args);
        }
        return playerStatsFragment;
    }

    private TeamStatsFragment getTeamStatsFragment(Bundle args) {
        TeamStatsFragment teamStatsFragment = null;
        if (Constants.LUNOSOFTWARE_LEAGUE_ID == 2) {
            teamStatsFragment = new NFLTeamStatsFragment();
            teamStatsFragment.setArguments(args);
        } else if (Constants.LUNOSOFTWARE_LEAGUE_ID == 4) {
            teamStatsFragment = new NBATeamStatsFragment();
            teamStatsFragment.setArguments(args);
        } else if (Constants.LUNOSOFTWARE_LEAGUE_ID == 13) {
            teamStatsFragment = new LaLigaTeamStatsFragment();
            teamStatsFragment.setArguments(args);
        }
        return teamStatsFragment;
    }

    private HistoricFragment getHistoricFragment(Bundle args) {
        HistoricFragment historicFragment = null;
        // Only leagues 2 and 4 get a historic tab; league 13 has none.
        if (Constants.LUNOSOFTWARE_LEAGUE_ID == 2) {
            historicFragment = new NFLHistoricFragment();
            historicFragment.setArguments(args);
        } else if (Constants.LUNOSOFTWARE_LEAGUE_ID == 4) {
            historicFragment= new NBAHistoricFragment();
            historicFragment.setArguments(args);
        }
        return historicFragment;
    }

    private GamePlaysFragment getGamePlaysFragment(Bundle args) {
        GamePlaysFragment gamePlaysFragment = null;
        // Plays exist only for leagues 2 and 4, so league 13 shows at most game info, player stats
        // and team stats.
        if (Constants.LUNOSOFTWARE_LEAGUE_ID == 2) {
            gamePlaysFragment = new DrivesFragment();
            gamePlaysFragment.setArguments(args);
        } else if (Constants.LUNOSOFTWARE_LEAGUE_ID == 4) {
            gamePlaysFragment = new LatestGamePlaysFragment();
            gamePlaysFragment.setArguments(args);
        }
        return gamePlaysFragment;
    }

    /**
     * Titles are built in the same order as the fragments, each read from the string resource id
     * that the fragment's getTitle returns, so title and page positions line up.
     */
    private List<String> getListTitle(List<Fragment> listItem) {
        List<String> listTitle = new ArrayList<>();
        for (Fragment fragment : listItem) {
            if (fragment instanceof GameInfoFragment) {
                listTitle.add(getString(((GameInfoFragment) fragment).getTitle()));
            } else if (fragment instanceof PlayerStatsFragment) {
                listTitle.add(getString(((PlayerStatsFragment) fragment).getTitle()));
            } else if (fragment instanceof TeamStatsFragment) {
                listTitle.add(getString(((TeamStatsFragment) fragment).getTitle()));
            } else if (fragment instanceof GamePlaysFragment) {
                listTitle.add(getString(((GamePlaysFragment) fragment).getTitle()));
            } else if (fragment instanceof HistoricFragment) {
                listTitle.add(getString(((HistoricFragment) fragment).getTitle()));
            }
        }
        return listTitle;
    }

    private void initAdBanner() {
        // The banner is shown before loading and hidden by the listener if the load fails.
        mBinding.adView.setVisibility(View.VISIBLE);
        mBinding.adView.loadAd(getAdRequest());
        mBinding.adView.setAdListener(getAdListener());
    }

    private AdRequest getAdRequest() {
        // Builds a new request each time one is needed.
        return new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
    }

    private AdListener getAdListener() {
        return new AdListener() {
            @Override
            public void onAdLoaded() {
                mBinding.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load hides the banner and at once asks for another ad with a new
                // listener.
                mBinding.adView.setVisibility(View.GONE);
                mBinding.adView.loadAd(getAdRequest());
                mBinding.adView.setAdListener(getAdListener());
            }

            @Override
            public void onAdOpened() {
                mBinding.adView.setVisibility(View.VISIBLE);
            }
        };
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_livescore_detail, menu);
        // Menu inflation happens after the toolbar is the support action bar, so the navigation
        // icon tinted here already exists.
        setColorIcons(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home: {
                // The up arrow behaves like the back key, which finishes after any shared-element
                // transition.
                onBackPressed();
                return true;
            }
            case R.id.menuUpdate: {
                menuUpdate();
                return true;
            }
            case R.id.menuShare: {
                Share share = new Share();
                // Share gets this activity and the banner's current height in pixels.
                share.share(LivescoreDetailActivity.this, mBinding.adView.getHeight());
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Share's storage request: once it is granted, the share goes on as from the menu.
        if (requestCode == Constants.WRITE_EXTERNAL_STORAGE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new Share().share(LivescoreDetailActivity.this, mBinding.adView.getHeight());
        }
    }

    private void menuUpdate() {
        // Refetches the match for the header, then refreshes only the fragment of the selected
        // tab.
        obtenerDatos();

        switch (mBinding.tabsLayouts.getSelectedTabPosition()) {
            case 0: {
                if (gameInfoFragment != null) {
                    gameInfoFragment.setRefreshing(true);
                    gameInfoFragment.obtenerDatos();
                }
                break;
            }
            case 1: {
                // Position 1 depends on status: with status 2 or 3 it holds player stats,
                // otherwise the tab list is game info then historic. Example: league 4 with status
                // 1 gives [game info, historic], so position 1 refreshes historic.
                if (mMatch.getStatus() == 2 ||
                        mMatch.getStatus() == 3) {
                    if (playerStatsFragment != null) {
                        playerStatsFragment.setRefreshing(true);
                        playerStatsFragment.obtenerDatos();
                    }
                } else {
                    if (historicFragment != null) {
                        historicFragment.setRefreshing(true);
                        historicFragment.obtenerDatos();
                    }
                }
                break;
            }
            case 2: {
                // Positions 2 to 4 exist only for status 2 or 3; for league 13 the list stops at
                // team stats.
                if (teamStatsFragment != null) {
                    teamStatsFragment.setRefreshing(true);
                    teamStatsFragment.obtenerDatos();
                }
                break;
            }
            case 3: {
                if (gamePlaysFragment != null) {
                    gamePlaysFragment.setRefreshing(true);
                    gamePlaysFragment.obtenerDatos();
                }
                break;
            }
            case 4: {
                if (historicFragment != null) {
                    historicFragment.setRefreshing(true);
                    historicFragment.obtenerDatos();
                }
                break;
            }
        }
    }

    /**
     * Called on the Timer thread; the work is posted to the UI thread because menuUpdate touches
     * views and fragments. Only status 2 triggers a refresh, so once a fetch brings status 3 the
     * ticks do nothing.
     */
    private void updateWhenIsInProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mMatch.getStatus() == 2) {
                    menuUpdate();
                }
            }
        });

    }

    private void obtenerDatos() {
        // The call is stored before enqueueing so that onPause can cancel it; its second argument
        // is passed exactly as shown.
        gameResponse = RetrofitClient.getApiClientLivescore().getGame(mMatch.getGameID(), "0");
        gameResponse.enqueue(new Callback<Match>() {
            @Override
            public void onResponse(Call<Match> call, Response<Match> response) {
                // Only a 200 response with a body, from a call not cancelled, replaces mMatch and
                // redraws the header. The tabs are not rebuilt, so a status change after a fetch
                // does not add or remove tabs.
                if (response.code() == HttpURLConnection.HTTP_OK && gameResponse != null &&
                        !gameResponse.isCanceled() && response.body() != null) {
                    mMatch = response.body();
                    setValues();
                }
            }

            @Override
            public void onFailure(Call<Match> call, Throwable t) {

            }
        });
    }

    private void setColorIcons(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            if (drawable != null) {
                // mutate gives the drawable its own state, so the white tint does not reach other
                // users of the same icon resource.
                drawable.mutate();
                drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            }
        }

        Drawable navigationDrawable = mBinding.toolbar.getNavigationIcon();
        if (navigationDrawable != null) {
            navigationDrawable.mutate();
            navigationDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishing with the transition lets a shared-element return animation play.
        supportFinishAfterTransition();
    }

    /**
     * The abstract getters are called from onCreate, from setValues and from the collapse
     * listener; setValues and the listener use the returned views without checking, so each must
     * give a non-null view once the binding exists.
     */
    public abstract GradientDrawable getGradientDrawable();

    public abstract String getHomeName();

    public abstract String getAwayName();

    public abstract String getToolbarResultWithResult();

    public abstract String getToolbarResultWithoutResult();

    public abstract AppCompatImageView getToolbarHomeIcon();

    public abstract AppCompatImageView getToolbarAwayIcon();

    public abstract AppCompatTextView getHeaderHomeName();

    public abstract AppCompatTextView getHeaderHomeResult();

    public abstract AppCompatImageView getHeaderHomeIcon();

    public abstract AppCompatTextView getHeaderAwayName();

    public abstract AppCompatTextView getHeaderAwayResult();

    public abstract AppCompatImageView getHeaderAwayIcon();

    /**
     * Keeps the fragment and title lists it is given; position i of one matches position i of the
     * other.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> listItem;
        List<String> listTitle;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> listItem, List<String> listTitle) {
            super(fm);
            this.listItem = listItem;
            this.listTitle = listTitle;
        }

        @Override
        public Fragment getItem(int position) {
            // A position past the list gives null.
            if (listItem.size() > position) {
                return listItem.get(position);
            } else {
                return null;
            }
        }

        /**
         * After a recreation the pager hands back the restored fragment of a position instead of
         * the one built in getListItems, so the tab fields point at the fragment shown.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super looks up the fragment by a tag made from the pager id and position, and calls
            // getItem only when none is found.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (fragment instanceof GameInfoFragment) {
                gameInfoFragment = (GameInfoFragment) fragment;
            } else if (fragment instanceof PlayerStatsFragment) {
                playerStatsFragment = (PlayerStatsFragment) fragment;
            } else if (fragment instanceof TeamStatsFragment) {
                teamStatsFragment = (TeamStatsFragment) fragment;
            } else if (fragment instanceof GamePlaysFragment) {
                gamePlaysFragment = (GamePlaysFragment) fragment;
            } else if (fragment instanceof HistoricFragment) {
                historicFragment = (HistoricFragment) fragment;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (listTitle.size() > position) {
                return listTitle.get(position);
            } else {
                return null;
            }
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list, which has as many entries as the title
            // list.
            return listItem.size();
        }
    }
}
