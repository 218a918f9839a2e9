/*
 * Groups the plays of one period under its period number, both read by Gson from the "Period" and
 * "Plays" keys. Play objects keep the order of the JSON array. The plays field is null, not empty,
 * when the key is absent, so check it before iterating.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The plays of one period of an NBA game, in game order.
 */
public class PlayTime {

    @SerializedName("Period")
    private int period;
    @SerializedName("Plays")
    private List<Play> plays;

    public int getPeriod() {
        return period;
    }

    public List<Play> getPlays() {
        return plays;
    }

    /**
     * The scores are the running score after the play.
     */
    public static class Play {
        /**
         * Kept as the raw int the service sends; no unit conversion happens here.
         */
        @SerializedName("GameTime")
        private int gameTime;
        @SerializedName("Description")
        private String description;
        @SerializedName("HomeScore")
        private int homeScore;
        @SerializedName("AwayScore")
        private int awayScore;
        @SerializedName("TeamAbbrev")
        private String teamAbbrev;

        public int getGameTime() {
            return gameTime;
        }

        public String getDescription() {
            return description;
        }

        public int getHomeScore() {
            return homeScore;
        }

        public int getAwayScore() {
            return awayScore;
        }

        public String getTeamAbbrev() {
            return teamAbbrev;
        }
    }
}
