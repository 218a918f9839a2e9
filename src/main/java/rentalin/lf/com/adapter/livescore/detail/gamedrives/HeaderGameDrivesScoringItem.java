/*
 * Header value for one period: three strings kept from construction and read back by getters, with
 * getType() returning 0 to pick the header layout.
 */
package rentalin.lf.com.adapter.livescore.detail.gamedrives;

/**
 * Header row of a period: its name and both team names.
 */
public class HeaderGameDrivesScoringItem extends BaseGameDrivesItem {

    private String time;
    private String homeName;
    private String awayName;

    /**
     * The order is period name, home name, away name.
     */
    public HeaderGameDrivesScoringItem(String time, String homeName, String awayName) {
        this.time = time;
        this.homeName = homeName;
        this.awayName = awayName;
    }

    @Override
    public int getType() {
        return 0;
    }

    public String getTime() {
        return time;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getAwayName() {
        return awayName;
    }
}
