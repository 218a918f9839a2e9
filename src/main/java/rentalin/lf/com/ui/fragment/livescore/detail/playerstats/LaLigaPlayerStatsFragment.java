/*
 * Shows the line-ups of a soccer match as one table per team. getStats requests the line-ups for
 * the game and league and stores the call in responseStats. On a good reply it builds the away
 * table and the home table with getTable, then passes both to setTables, away first. getTable
 * splits a team's players into starters and substitutes, and addGroup turns each group into a
 * header row plus one row per player.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.playerstats;

import rentalin.lf.com.R;
import rentalin.lf.com.adapter.livescore.detail.gamestats.TableGameStats;
import rentalin.lf.com.model.livescore.LaLigaConstantsTeam;
import rentalin.lf.com.model.livescore.SoccerGameLineups;
import rentalin.lf.com.utils.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Alineacion de cada equipo: titulares y suplentes, cada grupo con su fila de cabecera.
 */
public class LaLigaPlayerStatsFragment extends PlayerStatsFragment {

    @Override
    void getStats() {
        Call<SoccerGameLineups> call = RetrofitClient.getApiClientLivescore().getSoccerGameLineups(mMatch.getGameID(), mMatch.getLeague());
        responseStats = call;
        call.enqueue(new Callback<SoccerGameLineups>() {
            @Override
            public void onResponse(Call<SoccerGameLineups> call, Response<SoccerGameLineups> response) {
                // The cancel check is on this callback's own call. A status other than 200 or a
                // detached fragment also goes to error().
                if ((response.code() == 200) && (getActivity() != null) && !call.isCanceled()) {
                    // A null body ("null") is a game without line-ups: no rows.
                    SoccerGameLineups lineups = response.body() != null ? response.body() : new SoccerGameLineups();
                    setTables(getTable(mMatch.getAwayTeamAbbrev(), lineups.getAwayLineup()),
                            getTable(mMatch.getHomeTeamAbbrev(), lineups.getHomeLineup()));
                } else {
                    error();
                }
            }

            @Override
            public void onFailure(Call<SoccerGameLineups> call, Throwable t) {
                error();
            }
        });
    }

    /**
     * Starters first, then substitutes, each in the order given. A group without players is left
     * out, header included.
     */
    private List<TableGameStats> getTable(String teamAbbrev, List<SoccerGameLineups.Player> players) {
        List<TableGameStats> items = new ArrayList<>();
        // A missing line-up gives an empty table rather than null.
        if (players == null) {
            return items;
        }
        List<SoccerGameLineups.Player> starters = new ArrayList<>();
        List<SoccerGameLineups.Player> substitutes = new ArrayList<>();
        // One pass keeps the given order within each group. Example: 11 starters and 7 substitutes
        // give 2 headers and 18 player rows, 20 items in all.
        for (SoccerGameLineups.Player player : players) {
            if (player.isStarter()) {
                starters.add(player);
            } else {
                substitutes.add(player);
            }
        }
        addGroup(items, teamAbbrev, R.string.playerstatsLineup, starters);
        addGroup(items, teamAbbrev, R.string.playerstatsSubstitutes, substitutes);
        return items;
    }

    private void addGroup(List<TableGameStats> items, String teamAbbrev, int titleId, List<SoccerGameLineups.Player> players) {
        if (players.isEmpty()) {
            return;
        }
        // The header's two column titles, number then position, match the order of the cells in
        // each row below.
        items.add(getHeader(teamAbbrev, titleId, R.string.playerstatsNumber, R.string.playerstatsPosition));
        for (SoccerGameLineups.Player player : players) {
            // The shirt number is an int turned into text for the row.
            items.add(getRow(player.getName(), String.valueOf(player.getNumber()), player.getPosition()));
        }
    }

    @Override
    protected String getTeamName(String teamAbbrev, String teamName) {
        return LaLigaConstantsTeam.getName(teamAbbrev, teamName);
    }

    @Override
    protected String getTeamColor(String teamAbbrev) {
        return LaLigaConstantsTeam.getColor(teamAbbrev, "FF");
    }
}
