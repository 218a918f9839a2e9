/*
 * Mirrors the football game totals for soccer: a home and an away TeamStats, each filled by Gson
 * from its own key and read back through getters with no computation. A missing side stays null
 * and a missing count stays 0.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

/**
 * Team totals of both teams in one soccer game.
 */
public class SoccerGameTeamStats {

    /**
     * Null when the answer has no "HomeTeamStats" key; check it before reading its totals.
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

    public static class TeamStats {
        /**
         * Share of the ball in percent, e.g. 58.4.
         */
        @SerializedName("Possession")
        private double possession;
        @SerializedName("Shots")
        private int shots;
        /**
         * Sent apart from shots, and nothing here relates the two. An accuracy such as 4 of 10 is
         * left to the caller, who must guard against 0 shots.
         */
        @SerializedName("ShotsOnGoal")
        private int shotsOnGoal;
        @SerializedName("Corners")
        private int corners;
        @SerializedName("Fouls")
        private int fouls;
        @SerializedName("Offsides")
        private int offsides;
        @SerializedName("YellowCards")
        private int yellowCards;
        @SerializedName("RedCards")
        private int redCards;

        public double getPossession() {
            return possession;
        }

        public int getShots() {
            return shots;
        }

        public int getShotsOnGoal() {
            return shotsOnGoal;
        }

        public int getCorners() {
            return corners;
        }

        public int getFouls() {
            return fouls;
        }

        public int getOffsides() {
            return offsides;
        }

        public int getYellowCards() {
            return yellowCards;
        }

        public int getRedCards() {
            return redCards;
        }
    }
}
