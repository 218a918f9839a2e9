/*
 * Gson model of one team's season totals, with the team named by TeamID. All counts are totals,
 * not averages. A per-game figure means dividing by Games, for example 2050 points over 25 games
 * is 82, and Games is 0 when the key is absent.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

/**
 * A team's season totals.
 */
public class BasketballSeasonTeamStats {

    /**
     * Identifies the team; absent, it reads 0.
     */
    @SerializedName("TeamID")
    private int teamID;
    @SerializedName("Games")
    private int games;
    @SerializedName("Points")
    private int points;
    @SerializedName("Rebounds")
    private int rebounds;
    @SerializedName("Assists")
    private int assists;
    @SerializedName("Steals")
    private int steals;
    @SerializedName("BlockedShots")
    private int blockedShots;
    @SerializedName("Turnovers")
    private int turnovers;

    public int getTeamID() {
        return teamID;
    }

    public int getGames() {
        return games;
    }

    public int getPoints() {
        return points;
    }

    public int getRebounds() {
        return rebounds;
    }

    public int getAssists() {
        return assists;
    }

    public int getSteals() {
        return steals;
    }

    public int getBlockedShots() {
        return blockedShots;
    }

    public int getTurnovers() {
        return turnovers;
    }
}
