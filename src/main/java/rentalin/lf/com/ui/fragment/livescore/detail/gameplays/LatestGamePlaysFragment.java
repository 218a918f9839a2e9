/*
 * Shows the plays of one NBA game, grouped by period. obtenerDatos, started by initRecyclerView
 * and by pull-to-refresh, fetches the periods with their plays and hands them straight to
 * showPlays. showPlays turns each period into a header followed by one row per play. Nothing is
 * cached between replies. The pending call is cancelled when the view is destroyed.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.gameplays;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rentalin.lf.com.R;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.BaseGameDrivesItem;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.HeaderGameDrivesScoringItem;
import rentalin.lf.com.databinding.FragmentDetailNbaGameplaysBinding;
import rentalin.lf.com.model.livescore.NBAConstantsTeam;
import rentalin.lf.com.model.livescore.PlayTime;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * NBA plays: a header per period, then its plays.
 */
public class LatestGamePlaysFragment extends GamePlaysFragment {

    private FragmentDetailNbaGameplaysBinding mBinding;
    private Call<List<PlayTime>> responsePlays;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_nba_gameplays, container, false);
        initRecyclerView(mBinding.recyclerview, mBinding.swipeRefreshLayout);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (responsePlays != null) {
            responsePlays.cancel();
        }
    }

    @Override
    public int getTitle() {
        return R.string.playsLatestPlaysTitle;
    }

    @Override
    public void obtenerDatos() {
        responsePlays = RetrofitClient.getApiClientLivescore().getLatestGamePlays(mMatch.getGameID());
        responsePlays.enqueue(new Callback<List<PlayTime>>() {
            @Override
            public void onResponse(Call<List<PlayTime>> call, Response<List<PlayTime>> response) {
                // Only status 200 with an attached fragment and an uncancelled call is shown;
                // otherwise error() just stops the spinner.
                if ((response.code() == 200) && (getActivity() != null)
                        && (responsePlays != null && !responsePlays.isCanceled())) {
                    // A null body is taken as no periods, giving no rows.
                    showPlays(response.body() != null ? response.body() : new ArrayList<PlayTime>());
                    setRefreshing(false);
                } else {
                    error();
                }
            }

            @Override
            public void onFailure(Call<List<PlayTime>> call, Throwable t) {
                error();
            }
        });
    }

    /**
     * The score change of a play is taken against the play before, across periods.
     */
    private void showPlays(List<PlayTime> periods) {
        List<BaseGameDrivesItem> items = new ArrayList<>();
        int previousHome = 0;
        int previousAway = 0;
        for (PlayTime playTime : periods) {
            // Every period gets a header, even one with no plays, unlike the drives list, which
            // heads only quarters with a shown row.
            items.add(new HeaderGameDrivesScoringItem(Utils.getNumberWithSufijo(playTime.getPeriod()),
                    NBAConstantsTeam.getName(mMatch.getHomeTeamAbbrev(), mMatch.getHomeTeamName()),
                    NBAConstantsTeam.getName(mMatch.getAwayTeamAbbrev(), mMatch.getAwayTeamName())));
            for (PlayTime.Play play : playTime.getPlays()) {
                // Example: a period ending at 98-95 followed by a first play at 98-97 marks AWAY,
                // because the baseline carries over from the last play of the period before. If
                // both scores rose in one play, HOME gets the mark.
                items.add(getDescriptionItem(play.getGameTime(), play.getDescription(), previousHome,
                        previousAway, play.getHomeScore(), play.getAwayScore(), play.getTeamAbbrev()));
                previousHome = play.getHomeScore();
                previousAway = play.getAwayScore();
            }
        }
        adapter.agregarItems(items);
    }
}
