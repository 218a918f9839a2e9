package rentalin.lf.com.ui.fragment.livescore.detail.playerstats;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rentalin.lf.com.R;
import rentalin.lf.com.adapter.livescore.detail.gamestats.GameStatsAdapter;
import rentalin.lf.com.adapter.livescore.detail.gamestats.TableGameStats;
import rentalin.lf.com.databinding.FragmentDetailPlayerStatsBinding;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.ui.activity.detail.LivescoreDetailActivity;
import rentalin.lf.com.ui.custom.CustomToggle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

/**
 * Pestaña de estadisticas de jugadores: la tabla de un equipo cada vez (visitante a la izquierda,
 * local a la derecha del toggle), con una fila de cabecera en el color del equipo y una fila por
 * jugador.
 */
public abstract class PlayerStatsFragment extends Fragment {

    protected FragmentDetailPlayerStatsBinding mBinding;
    protected Match mMatch;
    protected GameStatsAdapter adapter;
    protected Call<?> responseStats;

    private List<TableGameStats> awayItems = new ArrayList<>();
    private List<TableGameStats> homeItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMatch = (Match) getArguments().getSerializable(LivescoreDetailActivity.KEY_MATCH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_player_stats, container, false);
        initToggle();
        initRecyclerView();
        obtenerDatos();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A late answer for a view that is gone is dropped by the isCanceled check.
        if (responseStats != null) {
            responseStats.cancel();
        }
    }

    public int getTitle() {
        return R.string.playerstatsTitle;
    }

    /**
     * Metodo principal para obtener los datos del servicio.
     */
    public void obtenerDatos() {
        setRefreshing(true);
        getStats();
    }

    /**
     * Implementations assign responseStats, enqueue it and hand the tables to setTables, or call
     * error().
     */
    abstract void getStats();

    protected abstract String getTeamName(String teamAbbrev, String teamName);

    /**
     * The team's colour as "#AARRGGBB".
     */
    protected abstract String getTeamColor(String teamAbbrev);

    public void setRefreshing(boolean refreshing) {
        if (mBinding != null && mBinding.swipeRefreshLayout != null) {
            mBinding.swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    protected void error() {
        if (mBinding != null && mBinding.swipeRefreshLayout != null && getActivity() != null) {
            setRefreshing(false);
        }
    }

    private void initToggle() {
        mBinding.toggle.setLabels(getTeamName(mMatch.getAwayTeamAbbrev(), mMatch.getAwayTeamName()),
                getTeamName(mMatch.getHomeTeamAbbrev(), mMatch.getHomeTeamName()));
        mBinding.toggle.setOnToggleListener(new CustomToggle.OnToggleListener() {
            @Override
            public void onToggle(boolean leftSelected) {
                showSelectedTeam();
            }
        });
    }

    private void initRecyclerView() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                obtenerDatos();
            }
        });
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GameStatsAdapter(getActivity());
        mBinding.recyclerview.setAdapter(adapter);
    }

    /**
     * Keeps both teams' rows and shows the side the toggle marks, so a reload keeps the chosen
     * team.
     */
    protected void setTables(List<TableGameStats> awayItems, List<TableGameStats> homeItems) {
        this.awayItems = awayItems;
        this.homeItems = homeItems;
        showSelectedTeam();
        setRefreshing(false);
    }

    private void showSelectedTeam() {
        adapter.agregarItems(mBinding.toggle.isLeftSelected() ? awayItems : homeItems);
    }

    /**
     * Header row of a table: column titles on the team's colour, in white or black, whichever
     * contrasts more with it (a light colour such as "#FF94b9e0" gets black).
     */
    protected TableGameStats getHeader(String teamAbbrev, int titleId, int... columnIds) {
        int backgroundColor = Color.parseColor(getTeamColor(teamAbbrev));
        int textColor = ColorUtils.calculateContrast(Color.WHITE, backgroundColor) >= ColorUtils.calculateContrast(Color.BLACK, backgroundColor)
                ? Color.WHITE : Color.BLACK;
        List<String> columns = new ArrayList<>();
        for (int columnId : columnIds) {
            columns.add(getString(columnId));
        }
        return new TableGameStats(getString(titleId), columns, backgroundColor, textColor);
    }

    protected TableGameStats getRow(String name, String... values) {
        return new TableGameStats(name, Arrays.asList(values), Color.TRANSPARENT,
                ContextCompat.getColor(getActivity(), R.color.playerstatsRowText));
    }
}
