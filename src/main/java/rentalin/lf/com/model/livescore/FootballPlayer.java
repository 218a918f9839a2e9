package rentalin.lf.com.model.livescore;

/**
 * Answer of the player endpoint. No screen reads it yet, so it maps no field.
 */
public class FootballPlayer {
}
