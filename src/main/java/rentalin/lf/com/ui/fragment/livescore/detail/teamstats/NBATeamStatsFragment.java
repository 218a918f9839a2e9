/*
 * Shows an NBA game's team statistics: three shooting blocks, each a percentage bar plus a
 * made-attempted line, then seven count lines. onCreateView inflates the layout, sets up
 * pull-to-refresh and calls obtenerDatos for the first load. obtenerDatos enqueues the request; on
 * a 200 answer setValues fills the views and the spinner stops, otherwise the base class's error()
 * runs. setShooting derives each percentage with getPercentage and passes it to both the bar text
 * and the bar values. onDestroyView cancels the stored call so a late answer is dropped.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.teamstats;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rentalin.lf.com.R;
import rentalin.lf.com.databinding.FragmentDetailNbaTeamStatsBinding;
import rentalin.lf.com.model.livescore.BasketballGameTeamStats;
import rentalin.lf.com.ui.custom.CustomCompareBar;
import rentalin.lf.com.ui.custom.CustomCompareLine;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Team stats of an NBA game: away team on the left, home team on the right, as in the list rows.
 */
public class NBATeamStatsFragment extends TeamStatsFragment {

    /**
     * e.g. 46.91 gives "46.91%".
     */
    private static final String PLACEHOLDER_PERCENTAGE = "%1$s%%";
    /**
     * Made and attempted, e.g. field goals "38-81".
     */
    private static final String PLACEHOLDER_MADE_ATTEMPTED = "%1$d-%2$d";

    /**
     * Inflated in onCreateView; getSwipeRefreshLayout returns null until then.
     */
    private FragmentDetailNbaTeamStatsBinding mBinding;
    /**
     * The most recent request, replaced on each reload and cancelled in onDestroyView.
     */
    private Call<BasketballGameTeamStats> teamStatsResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_nba_team_stats, container, false);
        // Refresh setup runs before obtenerDatos starts the first load and its spinner.
        initSwipeRefreshLayout();
        obtenerDatos();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A late answer must not fill the views of a destroyed layout.
        if (teamStatsResponse != null) {
            teamStatsResponse.cancel();
        }
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        // Null before onCreateView has run, so callers must handle a missing refresh layout.
        return mBinding != null ? mBinding.swipeRefreshLayout : null;
    }

    @Override
    public void obtenerDatos() {
        setRefreshing(true);
        // A new call for each load; the answer check below reads this field, the latest call, not
        // the call passed to the callback.
        teamStatsResponse = RetrofitClient.getApiClientLivescore().getBasketballGameTeamStats(mMatch.getGameID());
        teamStatsResponse.enqueue(new Callback<BasketballGameTeamStats>() {
            @Override
            public void onResponse(Call<BasketballGameTeamStats> call, Response<BasketballGameTeamStats> response) {
                // A cancelled call, a detached fragment or any code other than 200 goes to error()
                // instead of touching views.
                if ((response.code() == 200) && (getActivity() != null)
                        && (teamStatsResponse != null && !teamStatsResponse.isCanceled())) {
                    // setValues runs before the spinner stops and also handles a null body by
                    // hiding the content.
                    setValues(response.body());
                    setRefreshing(false);
                } else {
                    error();
                }
            }

            @Override
            public void onFailure(Call<BasketballGameTeamStats> call, Throwable t) {
                error();
            }
        });
    }

    private void setValues(BasketballGameTeamStats stats) {
        // An empty answer has no teams: the tab stays without figures.
        if (stats == null || stats.getAwayTeamStats() == null || stats.getHomeTeamStats() == null) {
            // The whole block is hidden rather than showing zeros.
            mBinding.content.setVisibility(View.GONE);
            return;
        }
        // Shown again because an earlier empty answer may have hidden it.
        mBinding.content.setVisibility(View.VISIBLE);
        BasketballGameTeamStats.TeamStats away = stats.getAwayTeamStats();
        BasketballGameTeamStats.TeamStats home = stats.getHomeTeamStats();

        // Each shooting call passes away made and attempted first, then home, so away sits on the
        // left of both the bar and the line.
        setShooting(mBinding.fieldGoalsBar, R.string.teamstatsFieldGoalsPct, mBinding.fieldGoalsLine, R.string.teamstatsFieldGoals,
                away.getFieldGoalsMade(), away.getFieldGoalsAttempted(), home.getFieldGoalsMade(), home.getFieldGoalsAttempted());
        setShooting(mBinding.threePointersBar, R.string.teamstatsThreePointersPct, mBinding.threePointersLine, R.string.teamstatsThreePointers,
                away.getThreePointersMade(), away.getThreePointersAttempted(), home.getThreePointersMade(), home.getThreePointersAttempted());
        setShooting(mBinding.freeThrowsBar, R.string.teamstatsFreeThrowsPct, mBinding.freeThrowsLine, R.string.teamstatsFreeThrows,
                away.getFreeThrowsMade(), away.getFreeThrowsAttempted(), home.getFreeThrowsMade(), home.getFreeThrowsAttempted());

        // The count lines keep the same order, away then home.
        setLine(mBinding.reboundsLine, R.string.teamstatsRebounds, away.getRebounds(), home.getRebounds());
        setLine(mBinding.offensiveReboundsLine, R.string.teamstatsOffensiveRebounds, away.getOffensiveRebounds(), home.getOffensiveRebounds());
        setLine(mBinding.assistsLine, R.string.teamstatsAssists, away.getAssists(), home.getAssists());
        setLine(mBinding.stealsLine, R.string.teamstatsSteals, away.getSteals(), home.getSteals());
        // The blocks line takes its count from getBlockedShots.
        setLine(mBinding.blocksLine, R.string.teamstatsBlocks, away.getBlockedShots(), home.getBlockedShots());
        setLine(mBinding.turnoversLine, R.string.teamstatsTurnovers, away.getTurnovers(), home.getTurnovers());
        // The fouls line shows personal fouls.
        setLine(mBinding.foulsLine, R.string.teamstatsFouls, away.getPersonalFouls(), home.getPersonalFouls());
    }

    /**
     * The percentages go to the bar, the made-attempted totals to the line.
     */
    private void setShooting(CustomCompareBar bar, int barTitle, CustomCompareLine line, int lineTitle,
                             int awayMade, int awayAttempted, int homeMade, int homeAttempted) {
        // Worked case: 38 made of 81 attempted gives 3800 / 81 = 46.9135..., which goes to the bar
        // as is and, rounded by roundDecimalNumber, into the "%" text.
        float awayPercentage = getPercentage(awayMade, awayAttempted);
        float homePercentage = getPercentage(homeMade, homeAttempted);
        bar.setValues(getString(barTitle),
                String.format(PLACEHOLDER_PERCENTAGE, Utils.roundDecimalNumber(awayPercentage)),
                String.format(PLACEHOLDER_PERCENTAGE, Utils.roundDecimalNumber(homePercentage)),
                awayPercentage, homePercentage);
        // The line shows the raw totals, such as "38-81", next to the bar's percentage.
        line.setValues(getString(lineTitle),
                String.format(PLACEHOLDER_MADE_ATTEMPTED, awayMade, awayAttempted),
                String.format(PLACEHOLDER_MADE_ATTEMPTED, homeMade, homeAttempted));
    }

    /**
     * No attempt yet (early in a game) gives 0, not a division by zero.
     */
    private float getPercentage(int made, int attempted) {
        if (attempted == 0) {
            return 0;
        }
        // Multiplying by 100f first makes this float division: with ints, 38 / 81 would be 0
        // before scaling.
        return made * 100f / attempted;
    }

    /**
     * Plain decimal text of each count; left is away and right is home, as the callers pass them.
     */
    private void setLine(CustomCompareLine line, int title, int left, int right) {
        line.setValues(getString(title), String.valueOf(left), String.valueOf(right));
    }
}
