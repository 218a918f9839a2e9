package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

/**
 * One drive of an NFL game, in game order. The scores are the running score after the drive.
 */
public class GameDrive {

    @SerializedName("Quarter")
    private int quarter;
    @SerializedName("GameTime")
    private int gameTime;
    @SerializedName("Result")
    private String result;
    @SerializedName("HomeScore")
    private int homeScore;
    @SerializedName("AwayScore")
    private int awayScore;
    @SerializedName("TeamAbbrev")
    private String teamAbbrev;

    public int getQuarter() {
        return quarter;
    }

    public int getGameTime() {
        return gameTime;
    }

    public String getResult() {
        return result;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public int getAwayScore() {
        return awayScore;
    }

    /**
     * The team that had the ball.
     */
    public String getTeamAbbrev() {
        return teamAbbrev;
    }
}
