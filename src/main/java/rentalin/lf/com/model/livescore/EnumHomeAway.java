package rentalin.lf.com.model.livescore;

/**
 * Side of a game: the home team, the away team, or neither (a tie, or no team in possession).
 */
public enum EnumHomeAway {
    HOME, AWAY, NONE
}
