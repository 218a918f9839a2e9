package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

/**
 * Points of both teams in one period: 1 to 4 the regular ones, 5 and on the overtimes.
 */
public class PeriodScore {

    @SerializedName("Period")
    private int period;
    @SerializedName("AwayScore")
    private int awayScore;
    @SerializedName("HomeScore")
    private int homeScore;

    public int getPeriod() {
        return period;
    }

    public int getAwayScore() {
        return awayScore;
    }

    public int getHomeScore() {
        return homeScore;
    }
}
