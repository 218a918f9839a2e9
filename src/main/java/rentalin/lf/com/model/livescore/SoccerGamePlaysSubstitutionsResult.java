package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A soccer match's plays (goals and cards) and substitutions, each with its minute and the id of
 * the team it belongs to.
 */
public class SoccerGamePlaysSubstitutionsResult {

    @SerializedName("Plays")
    private List<Play> plays;
    @SerializedName("Substitutions")
    private List<Substitution> substitutions;

    /**
     * Null when the answer has no "Plays" key.
     */
    public List<Play> getPlays() {
        return plays;
    }

    /**
     * Null when the answer has no "Substitutions" key.
     */
    public List<Substitution> getSubstitutions() {
        return substitutions;
    }

    public static class Play {
        /**
         * "Goal", "YellowCard" or "RedCard".
         */
        @SerializedName("PlayType")
        private String playType;
        @SerializedName("Minute")
        private int minute;
        @SerializedName("TeamID")
        private int teamID;
        @SerializedName("PlayerName")
        private String playerName;

        public String getPlayType() {
            return playType;
        }

        public int getMinute() {
            return minute;
        }

        public int getTeamID() {
            return teamID;
        }

        public String getPlayerName() {
            return playerName;
        }
    }

    public static class Substitution {
        @SerializedName("Minute")
        private int minute;
        @SerializedName("TeamID")
        private int teamID;
        @SerializedName("PlayerIn")
        private String playerIn;
        @SerializedName("PlayerOut")
        private String playerOut;

        public int getMinute() {
            return minute;
        }

        public int getTeamID() {
            return teamID;
        }

        public String getPlayerIn() {
            return playerIn;
        }

        public String getPlayerOut() {
            return playerOut;
        }
    }
}
