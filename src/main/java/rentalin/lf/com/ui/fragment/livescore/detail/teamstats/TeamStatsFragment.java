package rentalin.lf.com.ui.fragment.livescore.detail.teamstats;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.ui.activity.detail.LivescoreDetailActivity;

/**
 * Base of the team-stats tab: compares both teams of the match given in the KEY_MATCH argument.
 * Pull-to-refresh and the detail menu's Update call obtenerDatos().
 */
public abstract class TeamStatsFragment extends Fragment {

    protected Match mMatch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMatch = (Match) getArguments().getSerializable(LivescoreDetailActivity.KEY_MATCH);
    }

    public int getTitle() {
        return R.string.teamStatsTab;
    }

    /**
     * Inicia el escuchador del SwipeRefreshLayout.
     */
    protected void initSwipeRefreshLayout() {
        getSwipeRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                obtenerDatos();
            }
        });
    }

    protected void error() {
        // The spinner is stopped only while the view exists and the fragment is attached.
        if (getSwipeRefreshLayout() != null && getActivity() != null) {
            setRefreshing(false);
        }
    }

    public void setRefreshing(boolean refreshing) {
        if (getSwipeRefreshLayout() != null) {
            getSwipeRefreshLayout().setRefreshing(refreshing);
        }
    }

    /**
     * Null until the view is created.
     */
    protected abstract SwipeRefreshLayout getSwipeRefreshLayout();

    /**
     * Metodo principal para obtener los datos del servicio.
     */
    public abstract void obtenerDatos();
}
