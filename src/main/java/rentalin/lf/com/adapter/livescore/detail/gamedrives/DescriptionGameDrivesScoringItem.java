/*
 * Carries one scoring row to its holder: the constructor stores six values and only getters read
 * them back, so a row does not change after it is built.
 */
package rentalin.lf.com.adapter.livescore.detail.gamedrives;

import rentalin.lf.com.model.livescore.EnumHomeAway;

/**
 * Description row: clock, running score, text, the side that scored (bold) and the abbreviation
 * of the team whose stored logo is shown.
 */
public class DescriptionGameDrivesScoringItem extends BaseGameDrivesItem {

    private String time;
    private String homeScore;
    private String awayScore;
    private String description;
    private EnumHomeAway homeAwayWinPoint;
    private String teamNameWinPoint;

    /**
     * Takes the values in the order time, home score, away score, text, scoring side, team; both
     * scores stay strings and every argument, null included, is stored as given.
     */
    public DescriptionGameDrivesScoringItem(String time, String homeScore, String awayScore, String description,
                                            EnumHomeAway homeAwayWinPoint, String teamNameWinPoint) {
        this.time = time;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.description = description;
        this.homeAwayWinPoint = homeAwayWinPoint;
        this.teamNameWinPoint = teamNameWinPoint;
    }

    @Override
    public int getType() {
        // Type 1 sends this row to the description layout and must differ from the header's 0.
        return 1;
    }

    public String getTime() {
        return time;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public String getDescription() {
        return description;
    }

    public EnumHomeAway getHomeAwayWinPoint() {
        return homeAwayWinPoint;
    }

    public String getTeamNameWinPoint() {
        return teamNameWinPoint;
    }
}
