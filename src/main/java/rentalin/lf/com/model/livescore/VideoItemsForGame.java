/*
 * Holds one game video as Gson reads it from a JSON answer. Every getter returns its field as
 * sent, except getLongPublishDate, which parses the date string.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

/**
 * A YouTube video about a game, as the service sends it.
 */
public class VideoItemsForGame {

    @SerializedName("VideoID")
    private String videoID;
    @SerializedName("Title")
    private String title;
    @SerializedName("Description")
    private String description;
    @SerializedName("ImageUrl")
    private String imageUrl;
    @SerializedName("PublishDate")
    private String publishDate;

    public String getVideoID() {
        return videoID;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Epoch milliseconds of "/Date(1734570000000-0500)/", the offset dropped.
     */
    public long getLongPublishDate() {
        // The two replace calls strip the wrapper, and splitting at the first + or - keeps the
        // digits before the offset, so the offset is never applied. A null date throws
        // NullPointerException, and leftover non-digits make parseLong throw
        // NumberFormatException.
        return Long.parseLong(publishDate.replace("/Date(", "").replace(")/", "").split("[+-]")[0]);
    }
}
