/*
 * Fills the NBA and NFL game-info tab from three livescore requests that obtenerDatos starts
 * together. Game details feed the period table and the venue and TV lines, news feed
 * NoticiasAdapter, and videos feed VideosAdapter. pendingCalls is set to three for each load, each
 * accepted answer lowers it, and the base's spinner stops at zero. Any other outcome goes to the
 * base's error, which also stops the spinner. Each Call is kept in a field so onDestroyView can
 * cancel it and the callbacks can ignore answers to a cancelled call.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.gameinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rentalin.lf.com.R;
import rentalin.lf.com.adapter.NoticiasAdapter;
import rentalin.lf.com.adapter.VideosAdapter;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.databinding.FragmentDetailNxxGameInfoBinding;
import rentalin.lf.com.model.Item;
import rentalin.lf.com.model.Video;
import rentalin.lf.com.model.livescore.GameDetails;
import rentalin.lf.com.model.livescore.GameNews;
import rentalin.lf.com.model.livescore.NBAConstantsTeam;
import rentalin.lf.com.model.livescore.NFLConstantsTeam;
import rentalin.lf.com.model.livescore.PeriodScore;
import rentalin.lf.com.model.livescore.VideoItemsForGame;
import rentalin.lf.com.model.nba.Enclosure;
import rentalin.lf.com.utils.ImageUtils;
import rentalin.lf.com.utils.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Game info of the NBA and the NFL: the score of each period (the overtime columns only when
 * played) with the totals, venue and TV, the game's news and its videos. Each block stays hidden
 * while it has nothing to show.
 */
public class NxxGameInfoFragment extends GameInfoFragment {

    /**
     * Sent as a string query value to getGameDetails; the period table is built from the period
     * scores in the answer.
     */
    private static final String INCLUDE_PERIOD_SCORES = "true";
    private static final String NEWS_TYPE = "all";
    /**
     * getLeague is compared with this id to pick the NFL team names; any other league id uses the
     * NBA names.
     */
    private static final int NFL_LEAGUE_ID = 2;

    private FragmentDetailNxxGameInfoBinding mBinding;
    private NoticiasAdapter noticiasAdapter;
    private VideosAdapter videosAdapter;
    private Call<GameDetails> responseDetails;
    private Call<List<GameNews>> responseNews;
    private Call<List<VideoItemsForGame>> responseVideos;
    /**
     * Requests of the current load still unanswered; the spinner stops when none is left.
     */
    private int pendingCalls;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_nxx_game_info, container, false);
        // The adapters must exist before initSwipeRefreshLayout, because that call starts the
        // first load whose answers fill them.
        initRecyclerViews();
        initSwipeRefreshLayout(mBinding.swipeRefreshLayout);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A late answer for a view that is gone is dropped by the isCanceled checks.
        if (responseDetails != null) {
            responseDetails.cancel();
        }
        if (responseNews != null) {
            responseNews.cancel();
        }
        if (responseVideos != null) {
            responseVideos.cancel();
        }
    }

    private void initRecyclerViews() {
        noticiasAdapter = new NoticiasAdapter(getActivity());
        mBinding.recyclerviewNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The lists scroll with the whole tab, inside its NestedScrollView.
        mBinding.recyclerviewNews.setNestedScrollingEnabled(false);
        mBinding.recyclerviewNews.setAdapter(noticiasAdapter);

        videosAdapter = new VideosAdapter(getActivity());
        mBinding.recyclerviewVideos.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerviewVideos.setNestedScrollingEnabled(false);
        mBinding.recyclerviewVideos.setAdapter(videosAdapter);
    }

    /**
     * The three requests run together. A block is only redrawn by a 200 answer, so a failed one
     * keeps what the block showed before.
     */
    @Override
    public void obtenerDatos() {
        // The count is set before any request starts. An answer routed to error does not lower it,
        // and the next load sets it back to three.
        pendingCalls = 3;
        getGameDetails();
        getGameNews();
        getGameVideos();
    }

    private void callFinished() {
        pendingCalls--;
        // For example, after obtenerDatos the third accepted answer takes the count from 1 to 0
        // and stops the spinner.
        if (pendingCalls <= 0) {
            setRefreshing(false);
        }
    }

    private void getGameDetails() {
        // League and game id both come from the match argument read in the base's onCreate.
        responseDetails = RetrofitClient.getApiClientLivescore().getGameDetails(mMatch.getLeague(), mMatch.getGameID(), INCLUDE_PERIOD_SCORES);
        responseDetails.enqueue(new Callback<GameDetails>() {
            @Override
            public void onResponse(Call<GameDetails> call, Response<GameDetails> response) {
                // A null body here goes to error, whereas news and videos treat a null body as an
                // empty list.
                if ((response.code() == 200) && (getActivity() != null)
                        && (responseDetails != null && !responseDetails.isCanceled()) && response.body() != null) {
                    // Both blocks are redrawn from the same answer before the counter is lowered.
                    showPeriodScores(response.body());
                    showInfoExtra(response.body());
                    callFinished();
                } else {
                    error();
                }
            }

            @Override
            public void onFailure(Call<GameDetails> call, Throwable t) {
                error();
            }
        });
    }

    private void getGameNews() {
        responseNews = RetrofitClient.getApiClientLivescore().getGameNews(mMatch.getGameID(), NEWS_TYPE);
        responseNews.enqueue(new Callback<List<GameNews>>() {
            @Override
            public void onResponse(Call<List<GameNews>> call, Response<List<GameNews>> response) {
                if ((response.code() == 200) && (getActivity() != null)
                        && (responseNews != null && !responseNews.isCanceled())) {
                    // A 200 answer with no body shows an empty list, which hides the news block,
                    // and still counts as a finished call.
                    showNews(response.body() != null ? response.body() : new ArrayList<GameNews>());
                    callFinished();
                } else {
                    error();
                }
            }

            @Override
            public void onFailure(Call<List<GameNews>> call, Throwable t) {
                error();
            }
        });
    }

    private void getGameVideos() {
        responseVideos = RetrofitClient.getApiClientLivescore().getVideoItemsForGame(mMatch.getGameID());
        responseVideos.enqueue(new Callback<List<VideoItemsForGame>>() {
            @Override
            public void onResponse(Call<List<VideoItemsForGame>> call, Response<List<VideoItemsForGame>> response) {
                if ((response.code() == 200) && (getActivity() != null)
                        && (responseVideos != null && !responseVideos.isCanceled())) {
                    // As with news, a missing body shows as an empty list and hides the videos
                    // block.
                    showVideos(response.body() != null ? response.body() : new ArrayList<VideoItemsForGame>());
                    callFinished();
                } else {
                    error();
                }
            }

            @Override
            public void onFailure(Call<List<VideoItemsForGame>> call, Throwable t) {
                error();
            }
        });
    }

    /**
     * Periods 1 to 4 have their own columns and period 5 the OT one. Later overtimes add up in the
     * second overtime column, named after the last one played ("2OT", "3OT"). The totals are the
     * game's scores.
     */
    private void showPeriodScores(GameDetails details) {
        List<PeriodScore> periodScores = details.getPeriodScores();
        if (periodScores == null || periodScores.isEmpty()) {
            // With no period scores the whole table hides, and the totals, names and logos below
            // are left as they were.
            mBinding.tableResults.setVisibility(View.GONE);
            return;
        }
        mBinding.tableResults.setVisibility(View.VISIBLE);

        // For example, periods 1 to 7 give lastPeriod 7: period 5 fills the OT column, periods 6
        // and 7 add into the second overtime column, and that column's header is built from 7 - 4
        // = 3.
        int lastPeriod = 0;
        int laterOvertimesAway = 0;
        int laterOvertimesHome = 0;
        for (PeriodScore periodScore : periodScores) {
            // lastPeriod is the largest period number seen, not the last entry, so the order of
            // the service's list does not matter.
            lastPeriod = Math.max(lastPeriod, periodScore.getPeriod());
            switch (periodScore.getPeriod()) {
                case 1:
                    setPeriodScore(mBinding.firstPointAway, mBinding.firstPointHome, periodScore);
                    break;
                case 2:
                    setPeriodScore(mBinding.secondPointAway, mBinding.secondPointHome, periodScore);
                    break;
                case 3:
                    setPeriodScore(mBinding.thirdPointAway, mBinding.thirdPointHome, periodScore);
                    break;
                case 4:
                    setPeriodScore(mBinding.fourthPointAway, mBinding.fourthPointHome, periodScore);
                    break;
                case 5:
                    setPeriodScore(mBinding.otPointAway, mBinding.otPointHome, periodScore);
                    break;
                // Any period number other than 1 to 5 lands here and is added to the
                // later-overtime sums.
                default:
                    laterOvertimesAway += periodScore.getAwayScore();
                    laterOvertimesHome += periodScore.getHomeScore();
                    break;
            }
        }

        // For example, a game with periods 1 to 4 gives lastPeriod 4 and hides both overtime
        // columns.
        int overtimeVisibility = lastPeriod >= 5 ? View.VISIBLE : View.GONE;
        mBinding.otPointHeader.setVisibility(overtimeVisibility);
        mBinding.otPointAway.setVisibility(overtimeVisibility);
        mBinding.otPointHome.setVisibility(overtimeVisibility);

        int laterOvertimesVisibility = lastPeriod >= 6 ? View.VISIBLE : View.GONE;
        // The header text and sums are set even when the column stays hidden; with lastPeriod 6
        // the header number is 2.
        mBinding.secOtPointHeader.setText(getString(R.string.detailOvertimeNumber, lastPeriod - 4));
        mBinding.secOtPointAway.setText(String.valueOf(laterOvertimesAway));
        mBinding.secOtPointHome.setText(String.valueOf(laterOvertimesHome));
        mBinding.secOtPointHeader.setVisibility(laterOvertimesVisibility);
        mBinding.secOtPointAway.setVisibility(laterOvertimesVisibility);
        mBinding.secOtPointHome.setVisibility(laterOvertimesVisibility);

        // The totals are the game's own scores, not a sum of the period cells shown.
        mBinding.totalPointAway.setText(String.valueOf(details.getAwayScore()));
        mBinding.totalPointHome.setText(String.valueOf(details.getHomeScore()));

        // Away is written first in this table, as in each setPeriodScore call.
        mBinding.resultAwayName.setText(getTeamName(details.getAwayTeamAbbrev(), details.getAwayTeamName()));
        mBinding.resultHomeName.setText(getTeamName(details.getHomeTeamAbbrev(), details.getHomeTeamName()));
        setLogo(mBinding.resultAwayIcon, details.getAwayTeamAbbrev());
        setLogo(mBinding.resultHomeIcon, details.getHomeTeamAbbrev());
    }

    private void setPeriodScore(AppCompatTextView away, AppCompatTextView home, PeriodScore periodScore) {
        away.setText(String.valueOf(periodScore.getAwayScore()));
        home.setText(String.valueOf(periodScore.getHomeScore()));
    }

    private String getTeamName(String teamAbbrev, String teamName) {
        // Only this league id picks the NFL names; every other id goes to the NBA names.
        if (mMatch.getLeague() == NFL_LEAGUE_ID) {
            return NFLConstantsTeam.getName(teamAbbrev, teamName);
        }
        return NBAConstantsTeam.getName(teamAbbrev, teamName);
    }

    /**
     * With no stored logo the placeholder stays.
     */
    private void setLogo(AppCompatImageView imageView, String teamAbbrev) {
        // The logo is looked up in DBWrapper by team abbreviation and turned into a bitmap from
        // its stored string by ImageUtils.
        String logo = DBWrapper.getLogo(getActivity(), teamAbbrev);
        if (logo != null) {
            imageView.setImageBitmap(ImageUtils.base64Str2Bitmap(logo));
        }
    }

    /**
     * A line without text hides, and so does the block when both do.
     */
    private void showInfoExtra(GameDetails details) {
        boolean venue = setInfoLine(mBinding.venueInfo, R.string.detailVenue, details.getVenue());
        boolean tv = setInfoLine(mBinding.tvInfo, R.string.detailTv, details.gettVStations());
        mBinding.infoExtra.setVisibility(venue || tv ? View.VISIBLE : View.GONE);
    }

    private boolean setInfoLine(AppCompatTextView textView, int patternId, String value) {
        // Null and empty values both hide the line; a line with a value gets it through the string
        // resource pattern.
        boolean hasValue = value != null && !value.isEmpty();
        textView.setText(hasValue ? getString(patternId, value) : "");
        textView.setVisibility(hasValue ? View.VISIBLE : View.GONE);
        return hasValue;
    }

    /**
     * The game's news are not stored: each row opens with its whole entry.
     */
    private void showNews(List<GameNews> gameNews) {
        List<Item> items = new ArrayList<>();
        for (GameNews news : gameNews) {
            // Each news entry becomes an Item with its publish time, title, link and an Enclosure
            // holding the image URL, the shape that NoticiasAdapter takes.
            Item item = new Item(news.getLongPublishDate(), news.getTitle(), news.getUrl(), new Enclosure(news.getImageUrl()));
            item.setShouldSave(false);
            items.add(item);
        }
        noticiasAdapter.agregarNoticias(items);
        // An empty answer hides the block, and a later answer with entries shows it again.
        mBinding.news.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The game's videos are not stored: each row opens with its whole video.
     */
    private void showVideos(List<VideoItemsForGame> videoItems) {
        List<Video> videos = new ArrayList<>();
        for (VideoItemsForGame videoItem : videoItems) {
            Video video = new Video();
            // The publish time is stored as the video's idTime.
            video.setIdTime(videoItem.getLongPublishDate());
            video.setVideoId(videoItem.getVideoID());
            video.setTitle(videoItem.getTitle());
            video.setDescription(videoItem.getDescription());
            video.setUrlImage(videoItem.getImageUrl());
            video.setShouldSave(false);
            videos.add(video);
        }
        videosAdapter.agregarVideos(videos);
        // As with news, an empty answer hides the block, and a later answer with entries shows it
        // again.
        mBinding.videos.setVisibility(videos.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
