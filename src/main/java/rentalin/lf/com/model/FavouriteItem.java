package rentalin.lf.com.model;

import java.io.Serializable;

/**
 * A stored entry or video that can be starred. Favourites are listed newest first: the larger
 * idTime (the publication time in ms, also the row id) comes first.
 */
public abstract class FavouriteItem implements Comparable<FavouriteItem>, Serializable {

    public abstract long getIdTime();

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getUrlImage();

    public abstract String getLink();

    @Override
    public int compareTo(FavouriteItem other) {
        return Long.compare(other.getIdTime(), getIdTime());
    }
}
