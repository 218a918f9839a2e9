/*
 * Shows an NFL game's team statistics in groups: possession and totals, passing, rushing, downs
 * and punting. Each group uses compare bars without titles, which take raw numbers as bar values,
 * and lines with a title and two text values. onCreateView inflates the layout, sets up
 * pull-to-refresh and calls obtenerDatos. On a 200 answer, setValues fills every view and the
 * spinner stops; otherwise the base class's error() runs. onDestroyView cancels the stored call so
 * a late answer is ignored.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.teamstats;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rentalin.lf.com.R;
import rentalin.lf.com.databinding.FragmentDetailNflTeamStatsBinding;
import rentalin.lf.com.model.livescore.FootballGameTeamStats;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Team stats of an NFL game: away team on the left, home team on the right, as in the list rows.
 */
public class NFLTeamStatsFragment extends TeamStatsFragment {

    /**
     * Count and yards, e.g. penalties "6-45".
     */
    private static final String PLACEHOLDER_COUNT_YARDS = "%1$d-%2$d";
    /**
     * Conversions of attempts, e.g. third downs "5/12".
     */
    private static final String PLACEHOLDER_CONVERSIONS = "%1$d/%2$d";
    /**
     * The bars sit under their own title views in the layout, so they carry no title.
     */
    private static final String NO_TITLE = "";

    /**
     * Inflated in onCreateView; getSwipeRefreshLayout guards the time before that.
     */
    private FragmentDetailNflTeamStatsBinding mBinding;
    /**
     * The most recent request, replaced on each reload and cancelled in onDestroyView.
     */
    private Call<FootballGameTeamStats> teamStatsResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_nfl_team_stats, container, false);
        // Refresh setup runs before obtenerDatos starts the first load.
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
        return mBinding != null ? mBinding.swipeRefreshLayout : null;
    }

    @Override
    public void obtenerDatos() {
        setRefreshing(true);
        // A new call for each load; the answer check reads this field, so cancelling it in
        // onDestroyView stops the views from being filled.
        teamStatsResponse = RetrofitClient.getApiClientLivescore().getFootballGameTeamStats(mMatch.getGameID());
        teamStatsResponse.enqueue(new Callback<FootballGameTeamStats>() {
            @Override
            public void onResponse(Call<FootballGameTeamStats> call, Response<FootballGameTeamStats> response) {
                // Only an exact 200 from a live, attached call fills the views; anything else goes
                // to error().
                if ((response.code() == 200) && (getActivity() != null)
                        && (teamStatsResponse != null && !teamStatsResponse.isCanceled())) {
                    // setValues hides the content for a null body and then the spinner still
                    // stops.
                    setValues(response.body());
                    setRefreshing(false);
                } else {
                    error();
                }
            }

            @Override
            public void onFailure(Call<FootballGameTeamStats> call, Throwable t) {
                error();
            }
        });
    }

    private void setValues(FootballGameTeamStats stats) {
        // An empty answer has no teams: the tab stays without figures.
        if (stats == null || stats.getAwayTeamStats() == null || stats.getHomeTeamStats() == null) {
            // Hidden instead of showing zeros for every figure.
            mBinding.content.setVisibility(View.GONE);
            return;
        }
        // Shown again because an earlier empty answer may have hidden it.
        mBinding.content.setVisibility(View.VISIBLE);
        FootballGameTeamStats.TeamStats away = stats.getAwayTeamStats();
        FootballGameTeamStats.TeamStats home = stats.getHomeTeamStats();

        // Possession arrives in seconds: the text goes through Utils.secondsToTimeStr, while the
        // raw seconds are the bar values.
        mBinding.possessionBar.setValues(NO_TITLE,
                Utils.secondsToTimeStr(away.getPossessionTime()), Utils.secondsToTimeStr(home.getPossessionTime()),
                away.getPossessionTime(), home.getPossessionTime());
        mBinding.totalPlaysLine.setValues(getString(R.string.teamstatsTotalPlays),
                String.valueOf(away.getTotalPlays()), String.valueOf(home.getTotalPlays()));
        mBinding.totalYardsLine.setValues(getString(R.string.teamstatsTotalYards),
                String.valueOf(away.getTotalYards()), String.valueOf(home.getTotalYards()));
        // Penalty count and the yards they cost, e.g. 6 for 45 gives "6-45".
        mBinding.penalties.setValues(getString(R.string.teamstatsPenalties),
                String.format(PLACEHOLDER_COUNT_YARDS, away.getPenalties(), away.getPenaltyYards()),
                String.format(PLACEHOLDER_COUNT_YARDS, home.getPenalties(), home.getPenaltyYards()));

        // The yardage bars show the raw numbers as text and also pass them as bar values; the
        // titles come from the layout.
        mBinding.passingYardsBar.setValues(NO_TITLE,
                String.valueOf(away.getPassingYards()), String.valueOf(home.getPassingYards()),
                away.getPassingYards(), home.getPassingYards());
        mBinding.interceptionsThrownLine.setValues(getString(R.string.teamstatsInterceptionsThrown),
                String.valueOf(away.getInterceptionsThrown()), String.valueOf(home.getInterceptionsThrown()));
        // Sacks and yards lost, e.g. 3 sacks for 21 yards gives "3-21".
        mBinding.sacksYardsLost.setValues(getString(R.string.teamstatsSacksYardsLost),
                String.format(PLACEHOLDER_COUNT_YARDS, away.getSacks(), away.getSackYardsLost()),
                String.format(PLACEHOLDER_COUNT_YARDS, home.getSacks(), home.getSackYardsLost()));
        mBinding.rushingYardsBar.setValues(NO_TITLE,
                String.valueOf(away.getRushingYards()), String.valueOf(home.getRushingYards()),
                away.getRushingYards(), home.getRushingYards());

        mBinding.firstDownsBar.setValues(NO_TITLE,
                String.valueOf(away.getFirstDowns()), String.valueOf(home.getFirstDowns()),
                away.getFirstDowns(), home.getFirstDowns());
        // Conversions over attempts: 5 of 12 third downs gives "5/12"; no percentage is computed
        // here.
        mBinding.thirdDowns.setValues(getString(R.string.teamstatsThirdDowns),
                String.format(PLACEHOLDER_CONVERSIONS, away.getThirdDownConversions(), away.getThirdDownAttempts()),
                String.format(PLACEHOLDER_CONVERSIONS, home.getThirdDownConversions(), home.getThirdDownAttempts()));
        // Fourth downs use the same conversions-over-attempts text as third downs.
        mBinding.fourthDowns.setValues(getString(R.string.teamstatsFourthDowns),
                String.format(PLACEHOLDER_CONVERSIONS, away.getFourthDownConversions(), away.getFourthDownAttempts()),
                String.format(PLACEHOLDER_CONVERSIONS, home.getFourthDownConversions(), home.getFourthDownAttempts()));

        mBinding.puntsBar.setValues(NO_TITLE,
                String.valueOf(away.getPunts()), String.valueOf(home.getPunts()),
                away.getPunts(), home.getPunts());
        // The punt average arrives as a decimal and is formatted with Utils.roundDecimalNumber;
        // the other figures are shown as plain ints.
        mBinding.avgPunts.setValues(getString(R.string.teamstatsAveragePunt),
                Utils.roundDecimalNumber(away.getPuntAverage()), Utils.roundDecimalNumber(home.getPuntAverage()));
        // Fumbles lost, away on the left and home on the right, like every other view in this
        // method.
        mBinding.fumblesLost.setValues(getString(R.string.teamstatsFumblesLost),
                String.valueOf(away.getFumblesLost()), String.valueOf(home.getFumblesLost()));
    }
}
