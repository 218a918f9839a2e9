/*
 * Seven feed-source constants whose declaration order sets their ordinal values.
 */
package rentalin.lf.com.model;

public enum EnumOrderRentaLin {
    FEED_RSS_NBA,
    FEED_RSS_YAHOO,
    FEED_RSS_NFL,
    FEED_RSS_MARCA,
    FEED_RSS_AS,
    FEED_NEWSAPI_FOXSPORTS,
    FEED_RSS_FINISH,
}
