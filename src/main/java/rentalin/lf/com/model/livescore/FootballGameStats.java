/*
 * Gson model of a football game's player statistics: an away and a home TeamStats, each holding
 * three lists, for passers, rushers and receivers. Gson fills the fields by reflection from the
 * @SerializedName keys. A missing team or list stays null and a missing number stays 0, so readers
 * must check for null before iterating. The three player classes share the Name, Yards and
 * Touchdowns keys but are separate types with no common parent.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Player statistics of a football game, per team: passing, rushing and receiving.
 */
public class FootballGameStats {

    @SerializedName("AwayTeam")
    private TeamStats awayTeam;
    @SerializedName("HomeTeam")
    private TeamStats homeTeam;

    /**
     * Null when the answer has no "AwayTeam" key.
     */
    public TeamStats getAwayTeam() {
        return awayTeam;
    }

    /**
     * Like the away side, this stays null when the answer has no "HomeTeam" key.
     */
    public TeamStats getHomeTeam() {
        return homeTeam;
    }

    /**
     * Nested classes are static so Gson can create them without an outer instance.
     */
    public static class TeamStats {
        @SerializedName("Passing")
        private List<Passer> passing;
        @SerializedName("Rushing")
        private List<Rusher> rushing;
        @SerializedName("Receiving")
        private List<Receiver> receiving;

        public List<Passer> getPassing() {
            return passing;
        }

        public List<Rusher> getRushing() {
            return rushing;
        }

        public List<Receiver> getReceiving() {
            return receiving;
        }
    }

    public static class Passer {
        @SerializedName("Name")
        private String name;
        @SerializedName("Completions")
        private int completions;
        @SerializedName("Attempts")
        private int attempts;
        @SerializedName("Yards")
        private int yards;
        @SerializedName("Touchdowns")
        private int touchdowns;
        @SerializedName("Interceptions")
        private int interceptions;
        /**
         * Rating is the only fractional value in this model; every other stat is a whole count.
         */
        @SerializedName("Rating")
        private double rating;

        public String getName() {
            return name;
        }

        public int getCompletions() {
            return completions;
        }

        public int getAttempts() {
            return attempts;
        }

        public int getYards() {
            return yards;
        }

        public int getTouchdowns() {
            return touchdowns;
        }

        public int getInterceptions() {
            return interceptions;
        }

        public double getRating() {
            return rating;
        }
    }

    public static class Rusher {
        @SerializedName("Name")
        private String name;
        @SerializedName("Attempts")
        private int attempts;
        @SerializedName("Yards")
        private int yards;
        @SerializedName("Touchdowns")
        private int touchdowns;
        /**
         * The key "Long" maps to a field named longest, since long is a Java keyword and cannot be
         * a field name.
         */
        @SerializedName("Long")
        private int longest;

        public String getName() {
            return name;
        }

        public int getAttempts() {
            return attempts;
        }

        public int getYards() {
            return yards;
        }

        public int getTouchdowns() {
            return touchdowns;
        }

        public int getLongest() {
            return longest;
        }
    }

    public static class Receiver {
        @SerializedName("Name")
        private String name;
        @SerializedName("Receptions")
        private int receptions;
        /**
         * Targets is kept apart from Receptions, so a catch rate such as 6 of 8 = 75% has to be
         * derived, and Targets can be 0.
         */
        @SerializedName("Targets")
        private int targets;
        @SerializedName("Yards")
        private int yards;
        @SerializedName("Touchdowns")
        private int touchdowns;
        /**
         * This is the same "Long" key as on Rusher, mapped to longest for the same reason.
         */
        @SerializedName("Long")
        private int longest;

        public String getName() {
            return name;
        }

        public int getReceptions() {
            return receptions;
        }

        public int getTargets() {
            return targets;
        }

        public int getYards() {
            return yards;
        }

        public int getTouchdowns() {
            return touchdowns;
        }

        public int getLongest() {
            return longest;
        }
    }
}
