/*
 * Stand-in for the live-score web service (BuildConfig.BASE_URL_LIVESCORE), which can't be had
 * here: a small HTTP server on the loopback address that answers every path of
 * LivescoreServerApi from one JSON data file:
 *
 *   { "games":  [ match, ... ],                   each match as the service sends it, plus an
 *                                                 optional "Week" for the leagues played by week
 *     "league": { "<league>": initial data, ... },
 *     "<endpoint>": { "<rest of the path>": answer, ... } }
 *
 * games/{league} answers the league's games of the day asked with date=MM/dd/yyyy (the day of
 * StartTime in the offset written in it) or of the week asked with week=N; game/{id} the game
 * with that GameID; any other path <endpoint>/<rest> the answer stored under it. Where the data
 * holds nothing the answer is 404.
 */
package stubs.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LivescoreStubServer {

    private static final String PREFIX = "/sportsdata/sportsdataservice.svc/";
    private static final Pattern START_TIME = Pattern.compile("/Date\\((-?\\d+)([+-]\\d{4})?\\)/");
    private static final DateTimeFormatter QUERY_DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    private final JsonObject data;
    private final HttpServer server;
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastActivity = System.nanoTime();

    public LivescoreStubServer(Reader json) throws IOException {
        data = new JsonParser().parse(json).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public LivescoreStubServer(String json) throws IOException {
        this(new StringReader(json));
    }

    /** Starts serving and returns the base URL to hand to the app. */
    public String start() {
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** True when no request is being answered and none has come for the given time. */
    public boolean isQuietFor(long millis) {
        return inFlight.get() == 0 && System.nanoTime() - lastActivity > millis * 1_000_000L;
    }

    /** The day of a StartTime such as "/Date(1734570000000-0500)/", in its own offset. */
    public static LocalDate dayOf(String startTime) {
        Matcher m = START_TIME.matcher(startTime);
        if (!m.matches()) {
            throw new IllegalArgumentException("StartTime not understood: " + startTime);
        }
        ZoneOffset offset = m.group(2) == null ? ZoneOffset.UTC : ZoneOffset.of(m.group(2));
        return Instant.ofEpochMilli(Long.parseLong(m.group(1))).atOffset(offset).toLocalDate();
    }

    private void handle(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        lastActivity = System.nanoTime();
        try {
            JsonElement answer = null;
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(PREFIX)) {
                String[] parts = path.substring(PREFIX.length()).split("/", 2);
                if (parts.length == 2) {
                    answer = answer(parts[0], parts[1], query(exchange.getRequestURI().getRawQuery()));
                }
            }
            byte[] body = (answer == null ? "{\"Message\":\"Not found\"}" : answer.toString())
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            lastActivity = System.nanoTime();
            inFlight.decrementAndGet();
        }
    }

    private JsonElement answer(String endpoint, String rest, Map<String, String> query) {
        switch (endpoint) {
            case "games":
                return games(Integer.parseInt(rest), query.get("week"), query.get("date"));
            case "game":
                for (JsonElement game : games()) {
                    if (game.getAsJsonObject().get("GameID").getAsInt() == Integer.parseInt(rest)) {
                        return game;
                    }
                }
                return null;
            default:
                JsonElement byPath = data.get(endpoint);
                return byPath != null && byPath.isJsonObject() ? byPath.getAsJsonObject().get(rest) : null;
        }
    }

    private JsonArray games(int league, String week, String date) {
        LocalDate day = date == null ? null : LocalDate.parse(date, QUERY_DAY);
        JsonArray result = new JsonArray();
        for (JsonElement element : games()) {
            JsonObject game = element.getAsJsonObject();
            if (game.get("League").getAsInt() != league) {
                continue;
            }
            boolean inWeek = week == null
                    || (game.has("Week") && game.get("Week").getAsInt() == Integer.parseInt(week));
            boolean onDay = day == null || day.equals(dayOf(game.get("StartTime").getAsString()));
            if (inWeek && onDay) {
                result.add(game);
            }
        }
        return result;
    }

    private JsonArray games() {
        return data.has("games") ? data.getAsJsonArray("games") : new JsonArray();
    }

    private static Map<String, String> query(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], "UTF-8"),
                        kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return query;
    }
}
