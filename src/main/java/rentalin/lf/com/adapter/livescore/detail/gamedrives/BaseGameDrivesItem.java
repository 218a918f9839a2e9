package rentalin.lf.com.adapter.livescore.detail.gamedrives;

/**
 * A row of GameDrivesScoringAdapter. getType() picks the row layout: 0 header, 1 description.
 */
public abstract class BaseGameDrivesItem {

    public abstract int getType();
}
