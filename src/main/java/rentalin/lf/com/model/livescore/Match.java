/*
 * Gson-mapped summary of one game, as returned by getResults and getGame. It is Serializable, so
 * it can travel through an Intent or Bundle. The raw JSON values are turned into display values by
 * several getters: the start time is taken out of a "/Date(…)/" wrapper, the game time goes
 * through Utils.secondsToTimeStr, and the final-period labels are replaced with localized strings.
 * Its natural order puts games with status 2 or 4 first, then sorts by start time. footballData
 * can also be set after parsing.
 */
package rentalin.lf.com.model.livescore;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import rentalin.lf.com.R;
import rentalin.lf.com.utils.Utils;

import java.io.Serializable;

public class Match implements Comparable<Match>, Serializable {

    @SerializedName("Status")
    private int status;
    @SerializedName("League")
    private int league;
    @SerializedName("GameID")
    private int gameID;
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("AwayScore")
    private int awayScore;
    @SerializedName("HomeScore")
    private int homeScore;
    @SerializedName("GameTime")
    private int gameTime;
    @SerializedName("Period")
    private String period;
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
    @SerializedName("FootballData")
    private FootballData footballData;

    public int getLeague() {
        return league;
    }

    /**
     * For example, "/Date(880823772000-0400)/" becomes "880823772000-0400", and splitting on "-"
     * keeps "880823772000". A null startTime throws.
     */
    public String getStartTime() {
        // "/Date(880823772000-0400)/"
        return startTime.replace("/Date(", "").replace(")/", "").split("-")[0];
    }

    /**
     * Parses the stripped start-time text. If that text is not all digits, parseLong throws
     * NumberFormatException.
     */
    public long getLongStartTime() {
        return Long.parseLong(getStartTime());
    }

    public int getStatus() {
        return status;
    }

    public int getGameID() {
        return gameID;
    }

    public String getGameTime() {
        return Utils.secondsToTimeStr(gameTime);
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

    /**
     * Matches case-insensitively against three final labels and returns their localized strings.
     * Any other period, for example "Q3", is returned unchanged. A null period throws.
     */
    public String getPeriod(Context context) {
        switch (period.toLowerCase()) {
            case "final":
                return context.getString(R.string.finalized);
            case "final ot":
                return context.getString(R.string.finalizedOT);
            case "final 2ot":
                return context.getString(R.string.finalized2OT);
        }
        return period;
    }

    public String gettVStations() {
        return tVStations;
    }

    public String getVenue() {
        return venue;
    }

    public FootballData getFootballData() {
        return footballData;
    }

    public void setFootballData(FootballData footballData) {
        this.footballData = footballData;
    }

    /**
     * Equal scores give NONE, and that includes a 0-0 game, as unset scores are.
     */
    public EnumHomeAway getWinTeam() {
        if (homeScore > awayScore) {
            return EnumHomeAway.HOME;
        } else if (awayScore > homeScore) {
            return EnumHomeAway.AWAY;
        } else {
            return EnumHomeAway.NONE;
        }
    }

    /**
     * When both games or neither have status 2 or 4, the tie is broken by start time.
     */
    public int compareTo(@NonNull Match o) {
        if (getCustomStatus() && !o.getCustomStatus()) {
            return -1;
        } else if (o.getCustomStatus() && !getCustomStatus()) {
            return 1;
        } else {
            // Compares the start times as text, so the order follows the numbers only when both
            // have the same digit count. For example, "999" sorts after "1000".
            return getStartTime().compareTo(o.getStartTime());
        }
    }

    private boolean getCustomStatus() {
        // Only status codes 2 and 4 count, and both get the same top priority in compareTo.
        return getStatus() == 2 || getStatus() == 4;
    }
}
