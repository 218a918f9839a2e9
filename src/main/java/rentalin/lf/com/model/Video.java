package rentalin.lf.com.model;

/**
 * A YouTube video. Videos read from the database are stored ones and travel by id; a game's
 * videos are not stored (setShouldSave(false)) and travel whole.
 */
public class Video extends FavouriteItem {
    private static final String URL_WATCH_YOUTUBE = "http://www.youtube.com/watch?v=";

    private long idTime;
    private String videoId;
    private String title;
    private String description;
    private String urlImage;
    private int favourite;
    private boolean shouldSave = true;

    public Video() {
    }

    @Override
    public long getIdTime() {
        return idTime;
    }

    public void setIdTime(long idTime) {
        this.idTime = idTime;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getUrlImage() {
        return urlImage;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    /**
     * The watch page of the video, the same address Utils.watchYoutubeVideo falls back to.
     */
    @Override
    public String getLink() {
        return URL_WATCH_YOUTUBE + videoId;
    }

    /**
     * 1 for a favourite, 0 otherwise, as the is_favourite column holds it.
     */
    public void setFavourite(int favourite) {
        this.favourite = favourite;
    }

    public boolean isFavourite() {
        return favourite == 1;
    }

    public boolean isShouldSave() {
        return shouldSave;
    }

    public void setShouldSave(boolean shouldSave) {
        this.shouldSave = shouldSave;
    }
}
