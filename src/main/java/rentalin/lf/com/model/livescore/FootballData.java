package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Football part of a Match. The service sends "Possession" as "HOME", "AWAY" or "NONE".
 */
public class FootballData implements Serializable {

    @SerializedName("Possession")
    private EnumHomeAway possession;

    public EnumHomeAway getPossession() {
        return possession;
    }
}
