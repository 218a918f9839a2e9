/*
 * Shows season yards per game for the two NFL teams of a match. obtenerDatos, started by
 * initSwipeRefreshLayout and by pull-to-refresh, asks for both teams' season totals in one
 * request. It picks each team's entry by id and passes both to showStats. Three offense lines
 * divide a team's own yards by its games, and three defense lines divide the yards its opponents
 * gained. Each line shows away then home. The pending call is cancelled when the view is
 * destroyed.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.historic;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rentalin.lf.com.R;
import rentalin.lf.com.databinding.FragmentDetailNflHistoricBinding;
import rentalin.lf.com.model.livescore.FootballSeasonTeamStats;
import rentalin.lf.com.utils.RetrofitClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * NFL season yards per game of both teams: their offense (own yards) and their defense (yards
 * allowed).
 */
public class NFLHistoricFragment extends HistoricFragment {

    private FragmentDetailNflHistoricBinding mBinding;
    private Call<List<FootballSeasonTeamStats>> responseStats;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_nfl_historic, container, false);
        initSwipeRefreshLayout(mBinding.swipeRefreshLayout);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (responseStats != null) {
            responseStats.cancel();
        }
    }

    @Override
    public void obtenerDatos() {
        responseStats = RetrofitClient.getApiClientLivescore()
                .getFootballSeasonTeamStats(mMatch.getHomeTeamID(), mMatch.getAwayTeamID());
        responseStats.enqueue(new Callback<List<FootballSeasonTeamStats>>() {
            @Override
            public void onResponse(Call<List<FootballSeasonTeamStats>> call, Response<List<FootballSeasonTeamStats>> response) {
                // Only status 200 with an attached fragment and an uncancelled call updates the
                // lines. Anything else goes to error(), which just stops the spinner.
                if ((response.code() == 200) && (getActivity() != null)
                        && (responseStats != null && !responseStats.isCanceled())) {
                    // A null body makes both lookups return null, so the block is hidden.
                    showStats(getTeamStats(response.body(), mMatch.getHomeTeamID()),
                            getTeamStats(response.body(), mMatch.getAwayTeamID()));
                    setRefreshing(false);
                } else {
                    error();
                }
            }

            @Override
            public void onFailure(Call<List<FootballSeasonTeamStats>> call, Throwable t) {
                error();
            }
        });
    }

    /**
     * The answer holds an entry per team, in no fixed order. Null when the team has none.
     */
    private static FootballSeasonTeamStats getTeamStats(List<FootballSeasonTeamStats> list, int teamId) {
        if (list != null) {
            // Returns the first entry whose id matches, so the order of the reply does not matter.
            for (FootballSeasonTeamStats stats : list) {
                if (stats.getTeamID() == teamId) {
                    return stats;
                }
            }
        }
        return null;
    }

    /**
     * The lines stay hidden unless both teams have figures.
     */
    private void showStats(FootballSeasonTeamStats home, FootballSeasonTeamStats away) {
        if (home == null || away == null) {
            // GONE also clears figures shown by an earlier reply.
            mBinding.content.setVisibility(View.GONE);
            return;
        }
        mBinding.content.setVisibility(View.VISIBLE);
        // Offense lines use the team's own totals. Example: 6000 total yards in 16 games gives 375
        // before formatting.
        mBinding.totalYardsOffenseLine.setValues(getString(R.string.playsTotalYards),
                perGame(away.getTotalYards(), away.getGames()), perGame(home.getTotalYards(), home.getGames()));
        mBinding.passingYardsOffenseLine.setValues(getString(R.string.playsPassingYards),
                perGame(away.getPassingYards(), away.getGames()), perGame(home.getPassingYards(), home.getGames()));
        mBinding.rushingYardsOffenseLine.setValues(getString(R.string.playsRushingYards),
                perGame(away.getRushingYards(), away.getGames()), perGame(home.getRushingYards(), home.getGames()));
        // Defense lines reuse the offense labels and differ only in their binding slot and in
        // reading the opponent totals. For example, 4000 yards allowed in 16 games gives 250, and
        // 0 games shows "0".
        mBinding.totalYardsDefenseLine.setValues(getString(R.string.playsTotalYards),
                perGame(away.getOpponentTotalYards(), away.getGames()), perGame(home.getOpponentTotalYards(), home.getGames()));
        mBinding.passingYardsDefenseLine.setValues(getString(R.string.playsPassingYards),
                perGame(away.getOpponentPassingYards(), away.getGames()), perGame(home.getOpponentPassingYards(), home.getGames()));
        mBinding.rushingYardsDefenseLine.setValues(getString(R.string.playsRushingYards),
                perGame(away.getOpponentRushingYards(), away.getGames()), perGame(home.getOpponentRushingYards(), home.getGames()));
    }
}
