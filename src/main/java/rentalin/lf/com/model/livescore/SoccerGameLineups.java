/*
 * Holds both teams' line-ups as Gson builds them from a JSON answer. Each side is a list of Player
 * records with name, shirt number, position and a starter flag. Starters and substitutes share one
 * list, so a screen splits them with isStarter().
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Line-ups of a soccer game: the players of each team, starters and substitutes.
 */
public class SoccerGameLineups {

    @SerializedName("AwayLineup")
    private List<Player> awayLineup;
    @SerializedName("HomeLineup")
    private List<Player> homeLineup;

    /**
     * Null when the answer has no "AwayLineup" key.
     */
    public List<Player> getAwayLineup() {
        return awayLineup;
    }

    /**
     * Null, not empty, when the answer has no "HomeLineup" key.
     */
    public List<Player> getHomeLineup() {
        return homeLineup;
    }

    public static class Player {
        @SerializedName("Name")
        private String name;
        @SerializedName("Number")
        private int number;
        @SerializedName("Position")
        private String position;
        /**
         * False both for a substitute and when the "Starter" key is missing, so the two cases
         * cannot be told apart here.
         */
        @SerializedName("Starter")
        private boolean starter;

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }

        public String getPosition() {
            return position;
        }

        public boolean isStarter() {
            return starter;
        }
    }
}
