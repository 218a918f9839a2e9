package rentalin.lf.com.ui.fragment.livescore.detail.gameinfo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.ui.activity.detail.LivescoreDetailActivity;

/**
 * Base of the game-info tab, the first tab of the detail screen. The match comes from the MATCH
 * argument; pull-to-refresh and the menu's Update reload it through obtenerDatos.
 */
public abstract class GameInfoFragment extends Fragment {

    protected Match mMatch;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMatch = (Match) getArguments().getSerializable(LivescoreDetailActivity.KEY_MATCH);
    }

    /**
     * Sets up pull-to-refresh on the subclass layout, then loads the data.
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
        return R.string.detailGameInfoTitle;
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
     * Metodo principal para obtener los datos del servicio.
     */
    public abstract void obtenerDatos();
}
