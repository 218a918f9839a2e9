/*
 * Shows a LaLiga game's team statistics as compare rows: a possession bar and seven count lines.
 * onCreateView inflates the layout, sets up pull-to-refresh and starts the first load through
 * obtenerDatos. obtenerDatos enqueues the request, and on a 200 answer setValues fills the views
 * and the spinner stops. Otherwise error() from the base class runs. onDestroyView cancels the
 * stored call so that a late answer is dropped.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.teamstats;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rentalin.lf.com.R;
import rentalin.lf.com.databinding.FragmentDetailLaligaTeamStatsBinding;
import rentalin.lf.com.model.livescore.SoccerGameTeamStats;
import rentalin.lf.com.ui.custom.CustomCompareLine;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Team stats of a LaLiga game: home team on the left, away team on the right, as in the list rows.
 */
public class LaLigaTeamStatsFragment extends TeamStatsFragment {

    /**
     * e.g. 58.4 gives "58.4%".
     */
    private static final String PLACEHOLDER_PERCENTAGE = "%1$s%%";

    /**
     * Set in onCreateView; null until then, which getSwipeRefreshLayout checks.
     */
    private FragmentDetailLaligaTeamStatsBinding mBinding;
    /**
     * The latest enqueued request; each reload replaces it.
     */
    private Call<SoccerGameTeamStats> teamStatsResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_laliga_team_stats, container, false);
        // Refresh setup comes before obtenerDatos, which starts the spinner for the first load.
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
        // Returns null until the binding is inflated, so callers must handle a missing refresh
        // layout.
        return mBinding != null ? mBinding.swipeRefreshLayout : null;
    }

    @Override
    public void obtenerDatos() {
        setRefreshing(true);
        // A new call for each load; this field is what onDestroyView cancels and what the answer
        // check below reads.
        teamStatsResponse = RetrofitClient.getApiClientLivescore().getSoccerGameTeamStats(mMatch.getGameID());
        teamStatsResponse.enqueue(new Callback<SoccerGameTeamStats>() {
            @Override
            public void onResponse(Call<SoccerGameTeamStats> call, Response<SoccerGameTeamStats> response) {
                // The check reads the field, the latest call, so a cancel from onDestroyView makes
                // this answer go to error() instead of touching views.
                if ((response.code() == 200) && (getActivity() != null)
                        && (teamStatsResponse != null && !teamStatsResponse.isCanceled())) {
                    // The values are filled before the spinner stops; setValues also handles a
                    // null body.
                    setValues(response.body());
                    setRefreshing(false);
                } else {
                    error();
                }
            }

            @Override
            public void onFailure(Call<SoccerGameTeamStats> call, Throwable t) {
                error();
            }
        });
    }

    private void setValues(SoccerGameTeamStats stats) {
        // An empty answer has no teams: the tab stays without figures.
        if (stats == null || stats.getHomeTeamStats() == null || stats.getAwayTeamStats() == null) {
            mBinding.content.setVisibility(View.GONE);
            return;
        }
        // Made visible again because an earlier empty answer may have hidden the content.
        mBinding.content.setVisibility(View.VISIBLE);
        SoccerGameTeamStats.TeamStats home = stats.getHomeTeamStats();
        SoccerGameTeamStats.TeamStats away = stats.getAwayTeamStats();

        // The text shows each side's rounded possession with a percent sign (58.4 gives "58.4%"),
        // while the raw values go to the bar as floats.
        mBinding.possessionBar.setValues(getString(R.string.teamstatsPossession),
                String.format(PLACEHOLDER_PERCENTAGE, Utils.roundDecimalNumber(home.getPossession())),
                String.format(PLACEHOLDER_PERCENTAGE, Utils.roundDecimalNumber(away.getPossession())),
                (float) home.getPossession(), (float) away.getPossession());
        // Home stays first on every line, so it appears on the left.
        setLine(mBinding.shotsLine, R.string.teamstatsShots, home.getShots(), away.getShots());
        setLine(mBinding.shotsOnGoalLine, R.string.teamstatsShotsOnGoal, home.getShotsOnGoal(), away.getShotsOnGoal());
        setLine(mBinding.cornersLine, R.string.teamstatsCorners, home.getCorners(), away.getCorners());
        setLine(mBinding.foulsLine, R.string.teamstatsFouls, home.getFouls(), away.getFouls());
        setLine(mBinding.offsidesLine, R.string.teamstatsOffsides, home.getOffsides(), away.getOffsides());
        setLine(mBinding.yellowCardsLine, R.string.teamstatsYellowCards, home.getYellowCards(), away.getYellowCards());
        setLine(mBinding.redCardsLine, R.string.teamstatsRedCards, home.getRedCards(), away.getRedCards());
    }

    /**
     * Ints are shown as plain decimal text, with no rounding or formatting.
     */
    private void setLine(CustomCompareLine line, int title, int left, int right) {
        line.setValues(getString(title), String.valueOf(left), String.valueOf(right));
    }
}
