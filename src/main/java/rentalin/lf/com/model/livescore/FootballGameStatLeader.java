package rentalin.lf.com.model.livescore;

/**
 * Answer of the footballGameStatLeaders endpoint. No screen reads it yet, so it maps no field.
 */
public class FootballGameStatLeader {
}
