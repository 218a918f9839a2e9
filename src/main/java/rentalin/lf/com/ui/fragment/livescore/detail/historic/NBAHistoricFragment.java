/*
 * Shows season averages per game for the two NBA teams of a match. obtenerDatos, started by
 * initSwipeRefreshLayout and by pull-to-refresh, asks for both teams' season totals in one
 * request. The reply is searched once per team by id, and the two entries go to showStats. Each
 * line divides a total by that team's games through perGame and puts the away value first and the
 * home value second. The pending call is cancelled when the view is destroyed.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.historic;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rentalin.lf.com.R;
import rentalin.lf.com.databinding.FragmentDetailNbaHistoricBinding;
import rentalin.lf.com.model.livescore.BasketballSeasonTeamStats;
import rentalin.lf.com.utils.RetrofitClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * NBA season averages per game of both teams.
 */
public class NBAHistoricFragment extends HistoricFragment {

    private FragmentDetailNbaHistoricBinding mBinding;
    private Call<List<BasketballSeasonTeamStats>> responseStats;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_nba_historic, container, false);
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
        // Both team ids go in one request, the home id first.
        responseStats = RetrofitClient.getApiClientLivescore()
                .getBasketballSeasonTeamStats(mMatch.getHomeTeamID(), mMatch.getAwayTeamID());
        responseStats.enqueue(new Callback<List<BasketballSeasonTeamStats>>() {
            @Override
            public void onResponse(Call<List<BasketballSeasonTeamStats>> call, Response<List<BasketballSeasonTeamStats>> response) {
                // Any status but 200, a detached fragment or a cancelled call ends in error(),
                // which only stops the spinner and leaves the last figures shown.
                if ((response.code() == 200) && (getActivity() != null)
                        && (responseStats != null && !responseStats.isCanceled())) {
                    // A null body makes both lookups return null, which hides the lines.
                    showStats(getTeamStats(response.body(), mMatch.getHomeTeamID()),
                            getTeamStats(response.body(), mMatch.getAwayTeamID()));
                    setRefreshing(false);
                } else {
                    error();
                }
            }

            @Override
            public void onFailure(Call<List<BasketballSeasonTeamStats>> call, Throwable t) {
                error();
            }
        });
    }

    /**
     * The answer holds an entry per team, in no fixed order. Null when the team has none.
     */
    private static BasketballSeasonTeamStats getTeamStats(List<BasketballSeasonTeamStats> list, int teamId) {
        if (list != null) {
            // The first entry with a matching id wins; later duplicates are ignored.
            for (BasketballSeasonTeamStats stats : list) {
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
    private void showStats(BasketballSeasonTeamStats home, BasketballSeasonTeamStats away) {
        if (home == null || away == null) {
            // GONE also hides figures left from an earlier reply.
            mBinding.content.setVisibility(View.GONE);
            return;
        }
        // Set visible on every successful reply, so a block hidden by an earlier incomplete reply
        // comes back.
        mBinding.content.setVisibility(View.VISIBLE);
        // Example: away with 2250 points in 25 games gives 90.0 before Utils.roundDecimalNumber
        // formats it. A team with 0 games shows "0" instead of dividing.
        mBinding.pointsLine.setValues(getString(R.string.playsPoints),
                perGame(away.getPoints(), away.getGames()), perGame(home.getPoints(), home.getGames()));
        mBinding.reboundsLine.setValues(getString(R.string.playsRebounds),
                perGame(away.getRebounds(), away.getGames()), perGame(home.getRebounds(), home.getGames()));
        mBinding.assistsLine.setValues(getString(R.string.playsAssists),
                perGame(away.getAssists(), away.getGames()), perGame(home.getAssists(), home.getGames()));
        mBinding.stealsLine.setValues(getString(R.string.playsSteals),
                perGame(away.getSteals(), away.getGames()), perGame(home.getSteals(), home.getGames()));
        mBinding.blocksLine.setValues(getString(R.string.playsBlocks),
                perGame(away.getBlockedShots(), away.getGames()), perGame(home.getBlockedShots(), home.getGames()));
        mBinding.turnoversLine.setValues(getString(R.string.playsTurnovers),
                perGame(away.getTurnovers(), away.getGames()), perGame(home.getTurnovers(), home.getGames()));
    }
}
