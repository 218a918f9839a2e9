/*
 * Gson model of a game's box score: two player lists, away and home, each entry holding one
 * player's counting stats. Gson fills the private fields by reflection from the @SerializedName
 * keys, so keys must match the service's spelling and case exactly. A key missing from the answer
 * leaves a number at 0 and a list at null.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Box score of a basketball game: one line per player of each team.
 */
public class BasketballGameStats {

    @SerializedName("AwayPlayers")
    private List<Player> awayPlayers;
    /**
     * Like the away list, this stays null when the answer has no "HomePlayers" key.
     */
    @SerializedName("HomePlayers")
    private List<Player> homePlayers;

    /**
     * Null when the answer has no "AwayPlayers" key.
     */
    public List<Player> getAwayPlayers() {
        return awayPlayers;
    }

    public List<Player> getHomePlayers() {
        return homePlayers;
    }

    /**
     * Declared static so Gson can create it without an outer BasketballGameStats instance.
     */
    public static class Player {
        @SerializedName("Name")
        private String name;
        /**
         * Time on court in seconds, shown as a clock through Utils.secondsToTimeStr.
         */
        @SerializedName("SecondsPlayed")
        private int secondsPlayed;
        /**
         * A missing key leaves the count at 0, so a true zero and an absent value look the same.
         */
        @SerializedName("Points")
        private int points;
        @SerializedName("Rebounds")
        private int rebounds;
        @SerializedName("Assists")
        private int assists;
        @SerializedName("Steals")
        private int steals;
        @SerializedName("Blocks")
        private int blocks;
        /**
         * Made and attempted arrive as separate counts and no ratio is stored. A percentage must
         * be derived, for example 4 of 10 gives 40%, and attempted can be 0.
         */
        @SerializedName("FieldGoalsMade")
        private int fieldGoalsMade;
        @SerializedName("FieldGoalsAttempted")
        private int fieldGoalsAttempted;
        @SerializedName("ThreePointersMade")
        private int threePointersMade;
        @SerializedName("ThreePointersAttempted")
        private int threePointersAttempted;
        @SerializedName("FreeThrowsMade")
        private int freeThrowsMade;
        @SerializedName("FreeThrowsAttempted")
        private int freeThrowsAttempted;

        public String getName() {
            return name;
        }

        public int getSecondsPlayed() {
            return secondsPlayed;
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

        public int getBlocks() {
            return blocks;
        }

        public int getFieldGoalsMade() {
            return fieldGoalsMade;
        }

        public int getFieldGoalsAttempted() {
            return fieldGoalsAttempted;
        }

        public int getThreePointersMade() {
            return threePointersMade;
        }

        public int getThreePointersAttempted() {
            return threePointersAttempted;
        }

        public int getFreeThrowsMade() {
            return freeThrowsMade;
        }

        public int getFreeThrowsAttempted() {
            return freeThrowsAttempted;
        }
    }
}
