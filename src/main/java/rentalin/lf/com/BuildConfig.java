package rentalin.lf.com;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "rentalin.lf.com.rocketsnews";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "rockets";
  public static final int VERSION_CODE = 25;
  public static final String VERSION_NAME = "1.2.5";
  public static final String API_URL_NBA = "https://www.nba.com/rockets/rss.xml";
  public static final String API_URL_NFL = "";
  public static final String API_URL_MARCA = "";
  public static final String API_URL_AS = "";
  public static final String API_URL_YAHOO = "https://sports.yahoo.com/nba/teams/hou/rss.xml";
  public static final String NEWSAPI_SEARCH = "Houston Rockets";
  public static final String CHANNEL_YOUTUBE_ID = "UCVD7l69MVGFq_wzQvbk9HbQ";
  public static final String APP_TAG = "ExampleNewsRockets";
  public static final String BASE_URL_YOUTUBE = "https://www.googleapis.com/";
  public static final Integer LUNOSOFTWARE_LEAGUE_ID = 4;
  public static final String BASE_URL_NEWSAPI = "https://newsapi.org/";
  public static final String BASE_URL_LIVESCORE = "https://www.lunosoftware.com/";
  public static final boolean LIVESCORE_DETAIL = true;
}
