/*
 * Declares the Retrofit HTTP GET endpoints of a live-score service, all under the relative path
 * sportsdata/sportsdataservice.svc. Each method only builds a Call, and the caller runs it with
 * execute or enqueue to get the typed result. Int @Path arguments are written into the URL, so
 * game, team, player and league IDs are always sent. The @Query arguments are added to the query
 * string, and Retrofit leaves out any whose value is null.
 */
package rentalin.lf.com.interfaces;

import rentalin.lf.com.model.livescore.BasketballGameStats;
import rentalin.lf.com.model.livescore.BasketballGameTeamStats;
import rentalin.lf.com.model.livescore.BasketballSeasonTeamStats;
import rentalin.lf.com.model.livescore.FootballGameStatLeader;
import rentalin.lf.com.model.livescore.FootballGameStats;
import rentalin.lf.com.model.livescore.FootballGameTeamStats;
import rentalin.lf.com.model.livescore.FootballPlayer;
import rentalin.lf.com.model.livescore.FootballSeasonTeamStats;
import rentalin.lf.com.model.livescore.GameDetails;
import rentalin.lf.com.model.livescore.GameDrive;
import rentalin.lf.com.model.livescore.GameNews;
import rentalin.lf.com.model.livescore.InitialData;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.model.livescore.PlayTime;
import rentalin.lf.com.model.livescore.SoccerGameLineups;
import rentalin.lf.com.model.livescore.SoccerGamePlaysSubstitutionsResult;
import rentalin.lf.com.model.livescore.SoccerGameTeamStats;
import rentalin.lf.com.model.livescore.VideoItemsForGame;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LivescoreServerApi {

    @GET("sportsdata/sportsdataservice.svc/basketballGameStats/{gameId}")
    Call<BasketballGameStats> getBasketballGameStats(@Path("gameId") int gameId);

    @GET("sportsdata/sportsdataservice.svc/basketballGameTeamStats/{gameId}")
    Call<BasketballGameTeamStats> getBasketballGameTeamStats(@Path("gameId") int gameId);

    /**
     * Both team IDs go into one path segment, joined by a comma, and the response is a list. For
     * example, home 5 and away 9 give basketballSeasonTeamStats/5,9.
     */
    @GET("sportsdata/sportsdataservice.svc/basketballSeasonTeamStats/{homeTeam},{awayTeam}")
    Call<List<BasketballSeasonTeamStats>> getBasketballSeasonTeamStats(@Path("homeTeam") int homeTeam, @Path("awayTeam") int awayTeam);

    @GET("sportsdata/sportsdataservice.svc/footballGameStatLeaders/{gameId}")
    Call<FootballGameStatLeader> getFootballGameStatLeaders(@Path("gameId") int gameId);

    @GET("sportsdata/sportsdataservice.svc/footballGameStats/{gameId}")
    Call<FootballGameStats> getFootballGameStats(@Path("gameId") int gameId);

    @GET("sportsdata/sportsdataservice.svc/footballGameTeamStats/{gameId}")
    Call<FootballGameTeamStats> getFootballGameTeamStats(@Path("gameId") int gameId);

    /**
     * Builds the same comma-joined home,away segment as the basketball season call.
     */
    @GET("sportsdata/sportsdataservice.svc/footballSeasonTeamStats/{homeTeam},{awayTeam}")
    Call<List<FootballSeasonTeamStats>> getFootballSeasonTeamStats(@Path("homeTeam") int homeTeam, @Path("awayTeam") int awayTeam);

    /**
     * The league goes in the path. week is a boxed Integer and date a String, so either can be
     * null to leave it out. For example, getResults(1, 3, null) requests games/1?week=3.
     */
    @GET("sportsdata/sportsdataservice.svc/games/{league}")
    Call<List<Match>> getResults(@Path("league") int league, @Query("week") Integer week, @Query("date") String date);

    /**
     * includeDetails is sent as the given text, not as a boolean flag.
     */
    @GET("sportsdata/sportsdataservice.svc/game/{gameId}")
    Call<Match> getGame(@Path("gameId") int gameId, @Query("includeDetails") String includeDetails);

    /**
     * Unlike getGame, this endpoint needs both the league and the game ID in the path.
     */
    @GET("sportsdata/sportsdataservice.svc/gameDetails/{league}/{gameId}")
    Call<GameDetails> getGameDetails(@Path("league") int league, @Path("gameId") int gameId, @Query("includePeriodScores") String includePeriodScores);

    /**
     * leagueID is a primitive int, so this query parameter is always sent.
     */
    @GET("sportsdata/sportsdataservice.svc/soccerGameLineups/{gameId}")
    Call<SoccerGameLineups> getSoccerGameLineups(@Path("gameId") int gameId, @Query("leagueID") int leagueID);

    @GET("sportsdata/sportsdataservice.svc/player/{playerId}")
    Call<FootballPlayer> getPlayer(@Path("playerId") int playerId);

    @GET("sportsdata/sportsdataservice.svc/latestGamePlays/{gameId}")
    Call<List<PlayTime>> getLatestGamePlays(@Path("gameId") int gameId);

    @GET("sportsdata/sportsdataservice.svc/gameNews/{gameId}")
    Call<List<GameNews>> getGameNews(@Path("gameId") int gameId, @Query("newsType") String newsType);

    @GET("sportsdata/sportsdataservice.svc/videoItemsForGame/{gameId}")
    Call<List<VideoItemsForGame>> getVideoItemsForGame(@Path("gameId") int gameId);

    /**
     * Fetches the league-level starting data for one league ID.
     */
    @GET("sportsdata/sportsdataservice.svc/league/{league}")
    Call<InitialData> initialData(@Path("league") int league);

    @GET("sportsdata/sportsdataservice.svc/soccerGamePlaysSubstitutions/{gameId}")
    Call<SoccerGamePlaysSubstitutionsResult> getSoccerGamePlaysSubstitutions(@Path("gameId") int gameId);

    @GET("sportsdata/sportsdataservice.svc/soccerGameTeamStats/{gameId}")
    Call<SoccerGameTeamStats> getSoccerGameTeamStats(@Path("gameId") int gameId);

    @GET("sportsdata/sportsdataservice.svc/gameDrives/{gameId}")
    Call<List<GameDrive>> getGameDrives(@Path("gameId") int gameId);
}
