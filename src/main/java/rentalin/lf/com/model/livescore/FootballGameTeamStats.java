/*
 * Holds the team totals of a football game's home and away sides, which Gson fills from the
 * "HomeTeamStats" and "AwayTeamStats" keys of a JSON answer. Each side is a nested TeamStats. Each
 * of its fields is bound to one JSON key and returned unchanged by a plain getter. Nothing is
 * computed or checked. A key missing from the answer leaves its field at Java's default: null for
 * a side, 0 or 0.0 for a total.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

/**
 * Team totals of both teams in one football game.
 */
public class FootballGameTeamStats {

    /**
     * Null when the answer has no "HomeTeamStats" key, so a caller must check a side before
     * calling its getters.
     */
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
     * Being static, it is created without any enclosing FootballGameTeamStats instance.
     */
    public static class TeamStats {
        /**
         * In seconds, as Utils.secondsToTimeStr takes it.
         */
        @SerializedName("PossessionTime")
        private int possessionTime;
        @SerializedName("PassingYards")
        private int passingYards;
        @SerializedName("RushingYards")
        private int rushingYards;
        @SerializedName("FirstDowns")
        private int firstDowns;
        @SerializedName("Punts")
        private int punts;
        /**
         * The only double among the totals, so a fractional value such as 45.5 is kept as sent; no
         * other field is derived from it.
         */
        @SerializedName("PuntAverage")
        private double puntAverage;
        @SerializedName("TotalPlays")
        private int totalPlays;
        /**
         * Read as sent: nothing here ties it to passingYards plus rushingYards, and no sum is
         * formed.
         */
        @SerializedName("TotalYards")
        private int totalYards;
        @SerializedName("Penalties")
        private int penalties;
        @SerializedName("PenaltyYards")
        private int penaltyYards;
        @SerializedName("InterceptionsThrown")
        private int interceptionsThrown;
        @SerializedName("Sacks")
        private int sacks;
        @SerializedName("SackYardsLost")
        private int sackYardsLost;
        /**
         * Third and fourth downs come as conversion and attempt pairs, so a rate such as 5 of 12
         * is left to the caller, who must guard the division because attempts are 0 when the key
         * is absent.
         */
        @SerializedName("ThirdDownConversions")
        private int thirdDownConversions;
        @SerializedName("ThirdDownAttempts")
        private int thirdDownAttempts;
        @SerializedName("FourthDownConversions")
        private int fourthDownConversions;
        @SerializedName("FourthDownAttempts")
        private int fourthDownAttempts;
        @SerializedName("FumblesLost")
        private int fumblesLost;

        /**
         * Raw seconds, for example 1865 for 31:05, since 1865 / 60 is 31 with 5 left over; 0 when
         * the key was absent.
         */
        public int getPossessionTime() {
            return possessionTime;
        }

        public int getPassingYards() {
            return passingYards;
        }

        public int getRushingYards() {
            return rushingYards;
        }

        public int getFirstDowns() {
            return firstDowns;
        }

        public int getPunts() {
            return punts;
        }

        public double getPuntAverage() {
            return puntAverage;
        }

        public int getTotalPlays() {
            return totalPlays;
        }

        public int getTotalYards() {
            return totalYards;
        }

        public int getPenalties() {
            return penalties;
        }

        public int getPenaltyYards() {
            return penaltyYards;
        }

        public int getInterceptionsThrown() {
            return interceptionsThrown;
        }

        public int getSacks() {
            return sacks;
        }

        public int getSackYardsLost() {
            return sackYardsLost;
        }

        public int getThirdDownConversions() {
            return thirdDownConversions;
        }

        public int getThirdDownAttempts() {
            return thirdDownAttempts;
        }

        public int getFourthDownConversions() {
            return fourthDownConversions;
        }

        public int getFourthDownAttempts() {
            return fourthDownAttempts;
        }

        public int getFumblesLost() {
            return fumblesLost;
        }
    }
}
