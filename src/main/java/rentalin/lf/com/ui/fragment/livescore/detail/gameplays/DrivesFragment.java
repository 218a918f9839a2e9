/*
 * Shows the drives of one NFL game as a list of quarter headers and drive rows. obtenerDatos,
 * started by initRecyclerView and by pull-to-refresh, fetches the game's drives and keeps them in
 * drives. showDrives then rebuilds the rows from that list, so flipping the toggle refilters
 * without a new request. Each row's scoring side comes from comparing its score with the drive
 * before, through getDescriptionItem in the parent. The pending call is cancelled when the view is
 * destroyed.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.gameplays;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rentalin.lf.com.R;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.BaseGameDrivesItem;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.DescriptionGameDrivesScoringItem;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.HeaderGameDrivesScoringItem;
import rentalin.lf.com.databinding.FragmentDetailNflDrivesBinding;
import rentalin.lf.com.model.livescore.EnumHomeAway;
import rentalin.lf.com.model.livescore.GameDrive;
import rentalin.lf.com.model.livescore.NFLConstantsTeam;
import rentalin.lf.com.ui.custom.CustomToggle;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * NFL drives by quarter. The toggle shows the scoring drives (left) or all of them (right).
 */
public class DrivesFragment extends GamePlaysFragment {

    private FragmentDetailNflDrivesBinding mBinding;
    private Call<List<GameDrive>> responseDrives;
    /**
     * Last list fetched; it starts empty, so a toggle before the first reply builds no rows.
     */
    private List<GameDrive> drives = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_nfl_drives, container, false);
        mBinding.toggle.setLabels(getString(R.string.playsScoringDrives), getString(R.string.playsAllDrives));
        mBinding.toggle.setOnToggleListener(new CustomToggle.OnToggleListener() {
            @Override
            public void onToggle(boolean leftSelected) {
                showDrives();
            }
        });
        initRecyclerView(mBinding.recyclerview, mBinding.swipeRefreshLayout);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (responseDrives != null) {
            responseDrives.cancel();
        }
    }

    @Override
    public int getTitle() {
        return R.string.playsDrivesTitle;
    }

    @Override
    public void obtenerDatos() {
        responseDrives = RetrofitClient.getApiClientLivescore().getGameDrives(mMatch.getGameID());
        responseDrives.enqueue(new Callback<List<GameDrive>>() {
            @Override
            public void onResponse(Call<List<GameDrive>> call, Response<List<GameDrive>> response) {
                // Only status 200 counts. Any other code, a detached fragment or a cancelled call
                // goes to error(), which just stops the spinner and leaves the rows as they were.
                if ((response.code() == 200) && (getActivity() != null)
                        && (responseDrives != null && !responseDrives.isCanceled())) {
                    // A null body becomes an empty list, so showDrives adds no rows.
                    drives = response.body() != null ? response.body() : new ArrayList<GameDrive>();
                    showDrives();
                    setRefreshing(false);
                } else {
                    error();
                }
            }

            @Override
            public void onFailure(Call<List<GameDrive>> call, Throwable t) {
                error();
            }
        });
    }

    /**
     * A header opens each quarter that has a shown drive. The score change is taken against the
     * drive before, shown or not.
     */
    private void showDrives() {
        // Left selected means scoring drives only, matching the label order set in onCreateView.
        boolean scoringOnly = mBinding.toggle.isLeftSelected();
        List<BaseGameDrivesItem> items = new ArrayList<>();
        int quarter = 0;
        int previousHome = 0;
        int previousAway = 0;
        for (GameDrive drive : drives) {
            // The item is built and the baseline moved before the filter, so hidden drives still
            // count. Example with scoring only: scores 0-0, 7-0, 7-0, 7-3 give a hidden first
            // drive, a HOME row, a hidden third drive and an AWAY row. The last drive is compared
            // with 7-0, not with the last shown row.
            DescriptionGameDrivesScoringItem item = getDescriptionItem(drive.getGameTime(), drive.getResult(),
                    previousHome, previousAway, drive.getHomeScore(), drive.getAwayScore(), drive.getTeamAbbrev());
            previousHome = drive.getHomeScore();
            previousAway = drive.getAwayScore();
            if (scoringOnly && item.getHomeAwayWinPoint() == EnumHomeAway.NONE) {
                continue;
            }
            // quarter starts at 0, so the first shown drive opens with a header unless its quarter
            // is 0. After that, a header is added each time the quarter differs from that of the
            // last shown drive.
            if (drive.getQuarter() != quarter) {
                quarter = drive.getQuarter();
                items.add(new HeaderGameDrivesScoringItem(Utils.getNumberWithSufijo(quarter),
                        NFLConstantsTeam.getName(mMatch.getHomeTeamAbbrev(), mMatch.getHomeTeamName()),
                        NFLConstantsTeam.getName(mMatch.getAwayTeamAbbrev(), mMatch.getAwayTeamName())));
            }
            items.add(item);
        }
        adapter.agregarItems(items);
    }
}
