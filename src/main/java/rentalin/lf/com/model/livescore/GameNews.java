package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

/**
 * A news entry about a game, as the service sends it.
 */
public class GameNews {

    @SerializedName("Title")
    private String title;
    @SerializedName("Url")
    private String url;
    @SerializedName("ImageUrl")
    private String imageUrl;
    @SerializedName("PublishDate")
    private String publishDate;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Epoch milliseconds of "/Date(1734570000000-0500)/", the offset dropped.
     */
    public long getLongPublishDate() {
        return Long.parseLong(publishDate.replace("/Date(", "").replace(")/", "").split("[+-]")[0]);
    }
}
