package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

/**
 * League data of the service: the week shown first and the last week of the season. Either may be
 * missing, so both are boxed.
 */
public class InitialData {

    @SerializedName("DefaultWeek")
    private Integer defaultWeek;
    @SerializedName("EndWeek")
    private Integer endWeek;

    public Integer getDefaultWeek() {
        return defaultWeek;
    }

    public Integer getEndWeek() {
        return endWeek;
    }
}
