package rentalin.lf.com.ui.fragment.livescore.detail.gameplays;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import rentalin.lf.com.adapter.livescore.detail.gamedrives.DescriptionGameDrivesScoringItem;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.GameDrivesScoringAdapter;
import rentalin.lf.com.model.livescore.EnumHomeAway;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.ui.activity.detail.LivescoreDetailActivity;
import rentalin.lf.com.utils.Utils;

/**
 * Base of the plays tab: a list of period headers and play rows, reloaded by pull-to-refresh.
 */
public abstract class GamePlaysFragment extends Fragment {

    protected Match mMatch;
    protected GameDrivesScoringAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMatch = (Match) getArguments().getSerializable(LivescoreDetailActivity.KEY_MATCH);
    }

    /**
     * Sets up the list and pull-to-refresh of the subclass layout, then loads the plays.
     */
    protected void initRecyclerView(RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                obtenerDatos();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GameDrivesScoringAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        setRefreshing(true);
        obtenerDatos();
    }

    public void setRefreshing(boolean refreshing) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    protected void error() {
        if (getActivity() != null) {
            setRefreshing(false);
        }
    }

    /**
     * A row of the running score after a drive or play. The side whose score went up since the
     * previous row scored (bold, and its logo); when neither did, the row shows the logo of the
     * team it belongs to.
     */
    protected DescriptionGameDrivesScoringItem getDescriptionItem(int gameTime, String description,
                                                                  int previousHome, int previousAway,
                                                                  int home, int away, String teamAbbrev) {
        EnumHomeAway scoringSide = EnumHomeAway.NONE;
        String teamNameWinPoint = teamAbbrev;
        if (home > previousHome) {
            scoringSide = EnumHomeAway.HOME;
            teamNameWinPoint = mMatch.getHomeTeamAbbrev();
        } else if (away > previousAway) {
            scoringSide = EnumHomeAway.AWAY;
            teamNameWinPoint = mMatch.getAwayTeamAbbrev();
        }
        return new DescriptionGameDrivesScoringItem(Utils.secondsToTimeStr(gameTime), String.valueOf(home),
                String.valueOf(away), description, scoringSide, teamNameWinPoint);
    }

    public abstract int getTitle();

    public abstract void obtenerDatos();
}
