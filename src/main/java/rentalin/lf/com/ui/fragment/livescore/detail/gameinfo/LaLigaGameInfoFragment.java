package rentalin.lf.com.ui.fragment.livescore.detail.gameinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rentalin.lf.com.R;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.BaseGameDrivesItem;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.DescriptionGameDrivesScoringItem;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.GameDrivesScoringAdapter;
import rentalin.lf.com.databinding.FragmentDetailLaligaGameInfoBinding;
import rentalin.lf.com.model.livescore.EnumHomeAway;
import rentalin.lf.com.model.livescore.SoccerGamePlaysSubstitutionsResult;
import rentalin.lf.com.utils.RetrofitClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Game info of LaLiga: venue and TV, then the match's goals, cards and substitutions in minute
 * order, each row with the running score and the logo of its team; a goal marks the side that
 * scored.
 */
public class LaLigaGameInfoFragment extends GameInfoFragment {

    private static final String PLAY_GOAL = "Goal";
    private static final String PLAY_YELLOW_CARD = "YellowCard";
    private static final String PLAY_RED_CARD = "RedCard";

    private FragmentDetailLaligaGameInfoBinding mBinding;
    private GameDrivesScoringAdapter adapter;
    private Call<SoccerGamePlaysSubstitutionsResult> responsePlays;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_laliga_game_info, container, false);
        showInfoExtra();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerview.setNestedScrollingEnabled(false);
        adapter = new GameDrivesScoringAdapter(getActivity());
        mBinding.recyclerview.setAdapter(adapter);
        initSwipeRefreshLayout(mBinding.swipeRefreshLayout);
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
    public void obtenerDatos() {
        responsePlays = RetrofitClient.getApiClientLivescore().getSoccerGamePlaysSubstitutions(mMatch.getGameID());
        responsePlays.enqueue(new Callback<SoccerGamePlaysSubstitutionsResult>() {
            @Override
            public void onResponse(Call<SoccerGamePlaysSubstitutionsResult> call, Response<SoccerGamePlaysSubstitutionsResult> response) {
                if ((response.code() == 200) && (getActivity() != null)
                        && (responsePlays != null && !responsePlays.isCanceled()) && response.body() != null) {
                    showEvents(response.body());
                    setRefreshing(false);
                } else {
                    error();
                }
            }

            @Override
            public void onFailure(Call<SoccerGamePlaysSubstitutionsResult> call, Throwable t) {
                error();
            }
        });
    }

    /**
     * Venue and TV come with the match. A line without text hides, and so does the block when
     * both do.
     */
    private void showInfoExtra() {
        boolean venue = setInfoLine(mBinding.venueInfo, R.string.detailVenue, mMatch.getVenue());
        boolean tv = setInfoLine(mBinding.tvInfo, R.string.detailTv, mMatch.gettVStations());
        mBinding.infoExtra.setVisibility(venue || tv ? View.VISIBLE : View.GONE);
    }

    private boolean setInfoLine(AppCompatTextView textView, int patternId, String value) {
        boolean hasValue = value != null && !value.isEmpty();
        textView.setText(hasValue ? getString(patternId, value) : "");
        textView.setVisibility(hasValue ? View.VISIBLE : View.GONE);
        return hasValue;
    }

    /**
     * Plays and substitutions are merged by minute; within a minute the plays come first, each
     * list in the order the service sent it. The score runs with the goals in that order.
     */
    private void showEvents(SoccerGamePlaysSubstitutionsResult result) {
        List<Event> events = new ArrayList<>();
        if (result.getPlays() != null) {
            for (SoccerGamePlaysSubstitutionsResult.Play play : result.getPlays()) {
                String text = getPlayText(play);
                if (text != null) {
                    events.add(new Event(play.getMinute(), play.getTeamID(), text, PLAY_GOAL.equals(play.getPlayType())));
                }
            }
        }
        if (result.getSubstitutions() != null) {
            for (SoccerGamePlaysSubstitutionsResult.Substitution substitution : result.getSubstitutions()) {
                events.add(new Event(substitution.getMinute(), substitution.getTeamID(),
                        getString(R.string.detailSubstitution, substitution.getPlayerIn(), substitution.getPlayerOut()), false));
            }
        }
        // A stable sort, so events of the same minute keep the order above.
        Collections.sort(events, new Comparator<Event>() {
            @Override
            public int compare(Event first, Event second) {
                return first.minute - second.minute;
            }
        });

        List<BaseGameDrivesItem> items = new ArrayList<>();
        int homeScore = 0;
        int awayScore = 0;
        for (Event event : events) {
            boolean home = event.teamID == mMatch.getHomeTeamID();
            // The adapter shows away left and home right (the NFL drives' order); LaLiga's header
            // has home left, so the two sides are handed over the other way round.
            EnumHomeAway scoringSide = EnumHomeAway.NONE;
            if (event.goal && home) {
                homeScore++;
                scoringSide = EnumHomeAway.AWAY;
            } else if (event.goal) {
                awayScore++;
                scoringSide = EnumHomeAway.HOME;
            }
            items.add(new DescriptionGameDrivesScoringItem(getString(R.string.detailMinute, event.minute),
                    String.valueOf(awayScore), String.valueOf(homeScore), event.text, scoringSide,
                    home ? mMatch.getHomeTeamAbbrev() : mMatch.getAwayTeamAbbrev()));
        }
        adapter.agregarItems(items);
    }

    /**
     * Null for a play type this tab does not show.
     */
    private String getPlayText(SoccerGamePlaysSubstitutionsResult.Play play) {
        switch (String.valueOf(play.getPlayType())) {
            case PLAY_GOAL:
                return getString(R.string.detailGoal, play.getPlayerName());
            case PLAY_YELLOW_CARD:
                return getString(R.string.detailYellowCard, play.getPlayerName());
            case PLAY_RED_CARD:
                return getString(R.string.detailRedCard, play.getPlayerName());
        }
        return null;
    }

    private static class Event {
        private final int minute;
        private final int teamID;
        private final String text;
        private final boolean goal;

        Event(int minute, int teamID, String text, boolean goal) {
            this.minute = minute;
            this.teamID = teamID;
            this.text = text;
            this.goal = goal;
        }
    }
}
