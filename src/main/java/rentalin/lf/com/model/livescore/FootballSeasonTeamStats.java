/*
 * Carries one team's season totals as Gson reads them from a JSON answer. Each field is bound to
 * one key and returned unchanged by its getter. No value is derived here, so per-game figures need
 * the caller to divide by games, which is 0 when the key is absent.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

/**
 * A team's season totals: its own yards (offense) and its opponents' yards (defense).
 */
public class FootballSeasonTeamStats {

    /**
     * The only link to which team these totals belong; the class holds no team name.
     */
    @SerializedName("TeamID")
    private int teamID;
    @SerializedName("Games")
    private int games;
    @SerializedName("TotalYards")
    private int totalYards;
    @SerializedName("PassingYards")
    private int passingYards;
    @SerializedName("RushingYards")
    private int rushingYards;
    @SerializedName("OpponentTotalYards")
    private int opponentTotalYards;
    @SerializedName("OpponentPassingYards")
    private int opponentPassingYards;
    @SerializedName("OpponentRushingYards")
    private int opponentRushingYards;

    public int getTeamID() {
        return teamID;
    }

    public int getGames() {
        return games;
    }

    public int getTotalYards() {
        return totalYards;
    }

    public int getPassingYards() {
        return passingYards;
    }

    public int getRushingYards() {
        return rushingYards;
    }

    public int getOpponentTotalYards() {
        return opponentTotalYards;
    }

    public int getOpponentPassingYards() {
        return opponentPassingYards;
    }

    public int getOpponentRushingYards() {
        return opponentRushingYards;
    }
}
