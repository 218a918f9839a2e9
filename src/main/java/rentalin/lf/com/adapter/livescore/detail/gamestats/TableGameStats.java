package rentalin.lf.com.adapter.livescore.detail.gamestats;

import java.util.List;

/**
 * One row of a GameStatsAdapter table: the title in the first column, then up to nine values,
 * with the colours of the whole row.
 */
public class TableGameStats {

    private String title;
    private List<String> values;
    private int backgroundColor;
    private int textColor;

    public TableGameStats(String title, List<String> values, int backgroundColor, int textColor) {
        this.title = title;
        this.values = values;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getValues() {
        return values;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }
}
