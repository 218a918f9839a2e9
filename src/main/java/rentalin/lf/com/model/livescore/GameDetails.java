/*
 * Gson-mapped model of one game's response from getGameDetails, exposed through read-only getters.
 * Each field is bound to a capitalized JSON key by @SerializedName, so a Java field can be renamed
 * but its key cannot. A key missing from the response leaves an int field at 0 and a reference
 * field null. Unlike Match, there is no parsing or formatting: every getter returns its stored
 * value as it is.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameDetails {

    @SerializedName("Status")
    private int status;
    @SerializedName("AwayScore")
    private int awayScore;
    @SerializedName("HomeScore")
    private int homeScore;
    @SerializedName("Period")
    private String period;
    /**
     * Null when the response has no PeriodScores key, so callers must check before they iterate.
     */
    @SerializedName("PeriodScores")
    private List<PeriodScore> periodScores;
    /**
     * Kept as a raw number here, whereas Match formats its game time through
     * Utils.secondsToTimeStr.
     */
    @SerializedName("GameTime")
    private int gameTime;
    @SerializedName("AwayTeamID")
    private int awayTeamID;
    @SerializedName("AwayTeamAbbrev")
    private String awayTeamAbbrev;
    @SerializedName("AwayTeamName")
    private String awayTeamName;
    @SerializedName("HomeTeamID")
    private int homeTeamID;
    @SerializedName("HomeTeamAbbrev")
    private String homeTeamAbbrev;
    @SerializedName("HomeTeamName")
    private String homeTeamName;
    @SerializedName("TVStations")
    private String tVStations;
    @SerializedName("Venue")
    private String venue;
    @SerializedName("GameID")
    private int gameID;

    public int getStatus() {
        return status;
    }

    public int getGameID() {
        return gameID;
    }

    public int getGameTime() {
        return gameTime;
    }

    public int getAwayScore() {
        return awayScore;
    }

    public String getAwayTeamAbbrev() {
        return awayTeamAbbrev;
    }

    public int getAwayTeamID() {
        return awayTeamID;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public String getHomeTeamAbbrev() {
        return homeTeamAbbrev;
    }

    public int getHomeTeamID() {
        return homeTeamID;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getPeriod() {
        return period;
    }

    /**
     * The getter name follows the field name tVStations, not a getTVStations pattern.
     */
    public String gettVStations() {
        return tVStations;
    }

    public String getVenue() {
        return venue;
    }

    public List<PeriodScore> getPeriodScores() {
        return periodScores;
    }
}
