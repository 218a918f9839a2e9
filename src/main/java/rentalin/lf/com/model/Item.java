package rentalin.lf.com.model;

import rentalin.lf.com.model.nba.Enclosure;

/**
 * A news entry. Entries read from the database are stored ones and travel by id; entries of a
 * game's news are not stored (setShouldSave(false)) and travel whole.
 */
public class Item extends FavouriteItem {
    private long idTime;
    private String title;
    private String link;
    private Enclosure enclosure;
    private int favourite;
    private boolean shouldSave = true;

    public Item(long idTime, String title, String link, Enclosure enclosure) {
        this.idTime = idTime;
        this.title = title;
        this.link = link;
        this.enclosure = enclosure;
    }

    @Override
    public long getIdTime() {
        return idTime;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * An entry has no text of its own besides its title, so its address stands under it.
     */
    @Override
    public String getDescription() {
        return link;
    }

    @Override
    public String getUrlImage() {
        return enclosure.getUrl();
    }

    @Override
    public String getLink() {
        return link;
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
