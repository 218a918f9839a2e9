/*
 * Fetches an NFL game's player stats and builds each team's table as up to three sections
 * (passing, rushing and receiving) for the shared player-stats tab. getStats stores the call so
 * the base class can cancel it, and on a 200 answer passes the away and home tables to setTables.
 * getTable adds a header built by getHeader, coloured after the team, and then one getRow per
 * player for each section. getAverage supplies the yards-per-attempt column in all three sections.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.playerstats;

import rentalin.lf.com.R;
import rentalin.lf.com.adapter.livescore.detail.gamestats.TableGameStats;
import rentalin.lf.com.model.livescore.FootballGameStats;
import rentalin.lf.com.model.livescore.NFLConstantsTeam;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Estadisticas de jugadores de cada equipo en tres secciones (pases, carreras y recepciones),
 * cada una con su fila de cabecera.
 */
public class NFLPlayerStatsFragment extends PlayerStatsFragment {

    /**
     * Completions of attempts: 22 completions in 31 attempts gives "22/31".
     */
    private static final String FORMAT_COMPLETIONS = "%1$d/%2$d";

    @Override
    void getStats() {
        // A new call per load, kept in responseStats before it is enqueued so onDestroyView can
        // cancel it.
        Call<FootballGameStats> call = RetrofitClient.getApiClientLivescore().getFootballGameStats(mMatch.getGameID());
        responseStats = call;
        call.enqueue(new Callback<FootballGameStats>() {
            @Override
            public void onResponse(Call<FootballGameStats> call, Response<FootballGameStats> response) {
                // Any code other than 200, a detached fragment or a cancelled call goes to
                // error(), which only stops the spinner and leaves earlier tables in place.
                if ((response.code() == 200) && (getActivity() != null) && !call.isCanceled()) {
                    // A null body ("null") is a game without stats: no rows.
                    FootballGameStats stats = response.body() != null ? response.body() : new FootballGameStats();
                    // Away is first because the base class shows the first list when the toggle's
                    // left side is selected.
                    setTables(getTable(mMatch.getAwayTeamAbbrev(), stats.getAwayTeam()),
                            getTable(mMatch.getHomeTeamAbbrev(), stats.getHomeTeam()));
                } else {
                    error();
                }
            }

            @Override
            public void onFailure(Call<FootballGameStats> call, Throwable t) {
                error();
            }
        });
    }

    /**
     * Sections follow each other in the order passing, rushing, receiving. A section without
     * players is left out, header included.
     */
    private List<TableGameStats> getTable(String teamAbbrev, FootballGameStats.TeamStats teamStats) {
        List<TableGameStats> items = new ArrayList<>();
        // With no team object at all, the team gets an empty table.
        if (teamStats == null) {
            return items;
        }
        // A null list and an empty list are both skipped, so no header is left without rows.
        if (teamStats.getPassing() != null && !teamStats.getPassing().isEmpty()) {
            // Six column titles follow the section title; they match the six values of each passer
            // row in order.
            items.add(getHeader(teamAbbrev, R.string.playerstatsPassing,
                    R.string.playerstatsCompletionsAttempts, R.string.playerstatsYards, R.string.playerstatsAverage,
                    R.string.playerstatsTouchdowns, R.string.playerstatsInterceptions, R.string.playerstatsRating));
            for (FootballGameStats.Passer passer : teamStats.getPassing()) {
                items.add(getRow(passer.getName(),
                        String.format(FORMAT_COMPLETIONS, passer.getCompletions(), passer.getAttempts()),
                        String.valueOf(passer.getYards()),
                        getAverage(passer.getYards(), passer.getAttempts()),
                        String.valueOf(passer.getTouchdowns()),
                        String.valueOf(passer.getInterceptions()),
                        Utils.roundDecimalNumber(passer.getRating())));
            }
        }
        if (teamStats.getRushing() != null && !teamStats.getRushing().isEmpty()) {
            items.add(getHeader(teamAbbrev, R.string.playerstatsRushing,
                    R.string.playerstatsCarries, R.string.playerstatsYards, R.string.playerstatsAverage,
                    R.string.playerstatsTouchdowns, R.string.playerstatsLong));
            for (FootballGameStats.Rusher rusher : teamStats.getRushing()) {
                // Five values, matching the five rushing column titles; the carries column shows
                // getAttempts.
                items.add(getRow(rusher.getName(),
                        String.valueOf(rusher.getAttempts()),
                        String.valueOf(rusher.getYards()),
                        getAverage(rusher.getYards(), rusher.getAttempts()),
                        String.valueOf(rusher.getTouchdowns()),
                        String.valueOf(rusher.getLongest())));
            }
        }
        if (teamStats.getReceiving() != null && !teamStats.getReceiving().isEmpty()) {
            items.add(getHeader(teamAbbrev, R.string.playerstatsReceiving,
                    R.string.playerstatsReceptions, R.string.playerstatsTargets, R.string.playerstatsYards,
                    R.string.playerstatsAverage, R.string.playerstatsTouchdowns, R.string.playerstatsLong));
            for (FootballGameStats.Receiver receiver : teamStats.getReceiving()) {
                // Six values in the same order as the receiving header: receptions, targets,
                // yards, average, touchdowns, longest.
                items.add(getRow(receiver.getName(),
                        String.valueOf(receiver.getReceptions()),
                        String.valueOf(receiver.getTargets()),
                        String.valueOf(receiver.getYards()),
                        getAverage(receiver.getYards(), receiver.getReceptions()),
                        String.valueOf(receiver.getTouchdowns()),
                        String.valueOf(receiver.getLongest())));
            }
        }
        return items;
    }

    /**
     * Yards per attempt, at most two decimals. With no attempts it is "0" rather than a division
     * by zero.
     */
    private String getAverage(int yards, int attempts) {
        // The cast to double keeps the fraction: 45 yards over 10 attempts gives 4.5, not the 4 of
        // integer division.
        return Utils.roundDecimalNumber(attempts > 0 ? (double) yards / attempts : 0);
    }

    @Override
    protected String getTeamName(String teamAbbrev, String teamName) {
        return NFLConstantsTeam.getName(teamAbbrev, teamName);
    }

    @Override
    protected String getTeamColor(String teamAbbrev) {
        // The result must be a string Color.parseColor accepts, since getHeader parses it for the
        // header background.
        return NFLConstantsTeam.getColor(teamAbbrev, "FF");
    }
}
