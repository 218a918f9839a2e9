/*
 * Gson model of the team totals of one game: a TeamStats object for each side, keyed
 * "HomeTeamStats" and "AwayTeamStats". Either side is null when its key is absent, and any missing
 * count inside stays 0. The team counts use some keys that differ from the player box score, such
 * as "BlockedShots" where Player uses "Blocks".
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

/**
 * Team totals of both teams in one basketball game.
 */
public class BasketballGameTeamStats {

    @SerializedName("HomeTeamStats")
    private TeamStats homeTeamStats;
    @SerializedName("AwayTeamStats")
    private TeamStats awayTeamStats;

    public TeamStats getHomeTeamStats() {
        return homeTeamStats;
    }

    public TeamStats getAwayTeamStats() {
        return awayTeamStats;
    }

    /**
     * Static so Gson can build it on its own; both sides share this one shape.
     */
    public static class TeamStats {
        /**
         * Shooting comes as made and attempted pairs for field goals, three pointers and free
         * throws. Any rate, such as 30 of 60 = 50%, is left to the reader of these getters.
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
        @SerializedName("Rebounds")
        private int rebounds;
        /**
         * Kept next to the total "Rebounds"; the class derives nothing from the pair.
         */
        @SerializedName("OffensiveRebounds")
        private int offensiveRebounds;
        @SerializedName("Assists")
        private int assists;
        @SerializedName("Steals")
        private int steals;
        /**
         * The key is "BlockedShots" here, not the "Blocks" key used by BasketballGameStats.Player.
         */
        @SerializedName("BlockedShots")
        private int blockedShots;
        @SerializedName("Turnovers")
        private int turnovers;
        /**
         * Only the team totals carry turnovers and fouls; the per-player model has neither.
         */
        @SerializedName("PersonalFouls")
        private int personalFouls;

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

        public int getRebounds() {
            return rebounds;
        }

        public int getOffensiveRebounds() {
            return offensiveRebounds;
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

        public int getPersonalFouls() {
            return personalFouls;
        }
    }
}
