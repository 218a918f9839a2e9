package rentalin.lf.com.ui.fragment.livescore.detail.historic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.ui.activity.detail.LivescoreDetailActivity;
import rentalin.lf.com.utils.Utils;

/**
 * Base of the historic tab: both teams' season figures per game, away left and home right,
 * reloaded by pull-to-refresh.
 */
public abstract class HistoricFragment extends Fragment {

    protected Match mMatch;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMatch = (Match) getArguments().getSerializable(LivescoreDetailActivity.KEY_MATCH);
    }

    /**
     * Sets up pull-to-refresh of the subclass layout, then loads the figures.
     */
    protected void initSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                obtenerDatos();
            }
        });
        setRefreshing(true);
        obtenerDatos();
    }

    public int getTitle() {
        return R.string.playsHistoricTitle;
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
     * A season total divided by the games played; a team without games yet shows 0.
     */
    protected static String perGame(int total, int games) {
        return games > 0 ? Utils.roundDecimalNumber((double) total / games) : "0";
    }

    public abstract void obtenerDatos();
}
