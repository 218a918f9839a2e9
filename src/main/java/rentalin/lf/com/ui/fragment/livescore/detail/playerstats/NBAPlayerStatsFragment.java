/*
 * Fetches an NBA game's player box score and turns it into two tables of rows for the shared
 * player-stats tab, one for the away team and one for the home team. getStats sends the request
 * and stores the call where the base class can cancel it. On a usable answer it builds each team's
 * table with getTable and hands both to setTables, which shows the side the toggle marks.
 * getTeamName and getTeamColor feed the toggle labels and the header colour in the base class.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.playerstats;

import rentalin.lf.com.R;
import rentalin.lf.com.adapter.livescore.detail.gamestats.TableGameStats;
import rentalin.lf.com.model.livescore.BasketballGameStats;
import rentalin.lf.com.model.livescore.NBAConstantsTeam;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Box score de cada equipo: minutos, puntos, rebotes, asistencias, robos, tapones y tiros.
 */
public class NBAPlayerStatsFragment extends PlayerStatsFragment {

    /**
     * Made and attempted shots: 7 made of 15 attempted gives "7-15".
     */
    private static final String FORMAT_SHOTS = "%1$d-%2$d";

    @Override
    void getStats() {
        // Each load creates a new call for the current match's game ID; it is stored in
        // responseStats before enqueueing so that onDestroyView can cancel it.
        Call<BasketballGameStats> call = RetrofitClient.getApiClientLivescore().getBasketballGameStats(mMatch.getGameID());
        responseStats = call;
        call.enqueue(new Callback<BasketballGameStats>() {
            @Override
            public void onResponse(Call<BasketballGameStats> call, Response<BasketballGameStats> response) {
                // Only an exact 200 is used; any other code goes to error(). The getActivity check
                // drops answers for a detached fragment, and isCanceled drops those cancelled in
                // onDestroyView.
                if ((response.code() == 200) && (getActivity() != null) && !call.isCanceled()) {
                    // A null body ("null") is a game without stats: no rows.
                    BasketballGameStats stats = response.body() != null ? response.body() : new BasketballGameStats();
                    // Away comes first and home second because setTables shows the away list when
                    // the left side of the toggle is selected.
                    setTables(getTable(mMatch.getAwayTeamAbbrev(), stats.getAwayPlayers()),
                            getTable(mMatch.getHomeTeamAbbrev(), stats.getHomePlayers()));
                } else {
                    // error() only stops the refresh spinner, so tables from an earlier successful
                    // load stay on screen.
                    error();
                }
            }

            @Override
            public void onFailure(Call<BasketballGameStats> call, Throwable t) {
                error();
            }
        });
    }

    /**
     * A team without players gets no rows, not even the header.
     */
    private List<TableGameStats> getTable(String teamAbbrev, List<BasketballGameStats.Player> players) {
        List<TableGameStats> items = new ArrayList<>();
        if (players == null || players.isEmpty()) {
            return items;
        }
        // The nine column titles must keep the same order as the nine values in each getRow call
        // below; the first argument is the title of the name column.
        items.add(getHeader(teamAbbrev, R.string.playerstatsPlayer,
                R.string.playerstatsMinutes, R.string.playerstatsPoints, R.string.playerstatsRebounds,
                R.string.playerstatsAssists, R.string.playerstatsSteals, R.string.playerstatsBlocks,
                R.string.playerstatsFieldGoals, R.string.playerstatsThreePointers, R.string.playerstatsFreeThrows));
        for (BasketballGameStats.Player player : players) {
            // Rows keep the order of the players list; seconds played become a time string through
            // Utils.secondsToTimeStr.
            items.add(getRow(player.getName(),
                    Utils.secondsToTimeStr(player.getSecondsPlayed()),
                    String.valueOf(player.getPoints()),
                    String.valueOf(player.getRebounds()),
                    String.valueOf(player.getAssists()),
                    String.valueOf(player.getSteals()),
                    String.valueOf(player.getBlocks()),
                    String.format(FORMAT_SHOTS, player.getFieldGoalsMade(), player.getFieldGoalsAttempted()),
                    String.format(FORMAT_SHOTS, player.getThreePointersMade(), player.getThreePointersAttempted()),
                    String.format(FORMAT_SHOTS, player.getFreeThrowsMade(), player.getFreeThrowsAttempted())));
        }
        return items;
    }

    @Override
    protected String getTeamName(String teamAbbrev, String teamName) {
        return NBAConstantsTeam.getName(teamAbbrev, teamName);
    }

    @Override
    protected String getTeamColor(String teamAbbrev) {
        // The base class parses this result with Color.parseColor for the header background.
        return NBAConstantsTeam.getColor(teamAbbrev, "FF");
    }
}
