package rentalin.lf.com.model.nba;

import java.io.Serializable;

/**
 * The picture attached to a news entry.
 */
public class Enclosure implements Serializable {
    private String url;

    public Enclosure(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
