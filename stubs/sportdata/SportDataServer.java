/*
 * Stand-in for the football data service and the version service, which can't be had here.
 * It answers the paths the app asks for (day/{offset}, match/{id}, competition/{id} under
 * /api/{lang}/, and /index.php/standalone/versionCheck/{versionCode}) with rows computed from
 * stubs/sportdata/sportdata.json, the request and its clock. Image paths under /sport3/ (flags,
 * teams, players) get the plain placeholder PNG of their kind, kept beside this file under the
 * same name (flags.png, teams.png, players.png), when sportdata.json gives the name, and 404
 * otherwise. stubs/hosts points the app's hosts at 127.0.0.1, where this server listens on port 80.
 */
package sportdata;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.TextStyle;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs at most one HTTP server at a time, held in a static field, and reads the JSON file again on
 * each start after a stop. Each request is tried as an image path, then an API path, then a
 * version path; an image name the data doesn't give, an unknown match or a failed JSON lookup or
 * number parse answers 404, while an unknown league answers 200 with []. Days are UTC today plus
 * the offset. A day answer carries a cache_id header, a non-negative hash of the date and its
 * match rows. The version check answers "1" when the given code is below newest_version, else "0".
 */
public class SportDataServer {
    public static final String DATA_FILE = "stubs/sportdata/sportdata.json";
    private static final Pattern API = Pattern.compile("/api/(en|ar|de)/(day|match|competition)/(-?\\w+)");
    private static final Pattern VERSION = Pattern.compile("/index\\.php/standalone/versionCheck/(\\d+)");
    private static final String[] SQUAD_PARTS = {"home_starts", "home_subs", "away_starts", "away_subs"};
    private static final Pattern IMAGE = Pattern.compile("/sport3/(flags|teams|players)/([^/]+)");

    private static HttpServer server;
    private final JSONObject data;

    SportDataServer(JSONObject data) {
        this.data = data;
    }

    /** Starts the server on 127.0.0.1:80 once; later calls do nothing while it runs. */
    public static synchronized void start() throws IOException, JSONException {
        if (server != null) return;
        SportDataServer handler = new SportDataServer(new JSONObject(
                new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8)));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", handler::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = null;
        String cacheId = null;
        byte[] png = null;
        try {
            Matcher api = API.matcher(path);
            Matcher version = VERSION.matcher(path);
            Matcher image = IMAGE.matcher(path);
            if (image.matches() && knownImage(image.group(1), image.group(2))) {
                png = Files.readAllBytes(Paths.get(DATA_FILE).resolveSibling(image.group(1) + ".png"));
            } else if (api.matches()) {
                Locale locale = new Locale(api.group(1));
                String id = api.group(3);
                switch (api.group(2)) {
                    case "day":
                        JSONArray matches = dayMatches(Integer.parseInt(id));
                        LocalDate date = today().plusDays(Integer.parseInt(id));
                        cacheId = String.valueOf((date + matches.toString()).hashCode() & 0x7fffffff);
                        JSONArray rows = new JSONArray().put(dateRow(date, locale));
                        for (int i = 0; i < matches.length(); i++) rows.put(matches.get(i));
                        body = rows.toString();
                        break;
                    case "match":
                        JSONObject match = findMatch(id);
                        if (match != null) {
                            body = new JSONArray()
                                    .put(dateRow(today().plusDays(match.getInt("day")), locale))
                                    .put(matchRow(match, true)).toString();
                        }
                        break;
                    default:
                        body = table(id).toString();
                }
            } else if (version.matches()) {
                body = Integer.parseInt(version.group(1)) < data.getInt("newest_version") ? "1" : "0";
            }
        } catch (JSONException | NumberFormatException e) {
            body = null;
        }
        if (cacheId != null) exchange.getResponseHeaders().add("cache_id", cacheId);
        if (png != null) exchange.getResponseHeaders().add("Content-Type", "image/png");
        byte[] bytes = png != null ? png : (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(png == null && body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Whether sportdata.json gives this name: a league's flag, a team's logo or a player's id. */
    boolean knownImage(String kind, String name) throws JSONException {
        if (kind.equals("teams")) {
            JSONObject teams = data.getJSONObject("teams");
            for (Iterator<String> keys = teams.keys(); keys.hasNext(); ) {
                if (teams.getJSONObject(keys.next()).getString("logo").equals(name)) return true;
            }
            return false;
        }
        if (!name.endsWith(".png")) return false;
        String id = name.substring(0, name.length() - 4);
        if (kind.equals("flags")) {
            JSONArray leagues = data.getJSONArray("leagues");
            for (int l = 0; l < leagues.length(); l++) {
                if (leagues.getJSONObject(l).getString("flag").equals(id)) return true;
            }
            return false;
        }
        JSONArray matches = data.getJSONArray("matches");
        for (int m = 0; m < matches.length(); m++) {
            JSONObject squad = matches.getJSONObject(m).optJSONObject("squad");
            for (String part : SQUAD_PARTS) {
                JSONArray players = squad == null ? new JSONArray() : squad.getJSONArray(part);
                for (int i = 0; i < players.length(); i++) {
                    if (String.valueOf(players.getJSONObject(i).getInt("id")).equals(id)) return true;
                }
            }
        }
        return false;
    }

    static LocalDate today() {
        return LocalDate.now(ZoneOffset.UTC);
    }

    /** The "dt" row: the requested day at the server's current time, and the server's now. */
    static JSONObject dateRow(LocalDate date, Locale locale) throws JSONException {
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        ZonedDateTime day = now.with(date);
        return new JSONObject()
                .put("row_type", "dt")
                .put("minute", day.getMinute()).put("hour", day.getHour())
                .put("day", day.getDayOfMonth()).put("month", day.getMonthValue()).put("year", day.getYear())
                .put("c_minute", now.getMinute()).put("c_hour", now.getHour())
                .put("c_day", now.getDayOfMonth()).put("c_month", now.getMonthValue()).put("c_year", now.getYear())
                .put("dateline", day.toEpochSecond()).put("c_dateline", now.toEpochSecond())
                .put("day_name", date.getDayOfWeek().getDisplayName(TextStyle.FULL, locale));
    }

    /** An "lg" row for each league playing that day, followed by its "mc" rows. */
    JSONArray dayMatches(int offset) throws JSONException {
        JSONArray rows = new JSONArray();
        JSONArray leagues = data.getJSONArray("leagues");
        JSONArray matches = data.getJSONArray("matches");
        for (int l = 0; l < leagues.length(); l++) {
            JSONObject league = leagues.getJSONObject(l);
            boolean first = true;
            for (int m = 0; m < matches.length(); m++) {
                JSONObject match = matches.getJSONObject(m);
                if (match.getInt("day") != offset || !match.getString("league").equals(league.getString("id")))
                    continue;
                if (first) {
                    rows.put(new JSONObject().put("row_type", "lg").put("name", league.getString("name"))
                            .put("Competition_id", league.getString("id")).put("flag", league.getString("flag")));
                    first = false;
                }
                rows.put(matchRow(match, false));
            }
        }
        return rows;
    }

    JSONObject findMatch(String id) throws JSONException {
        JSONArray matches = data.getJSONArray("matches");
        for (int m = 0; m < matches.length(); m++) {
            if (matches.getJSONObject(m).getString("id").equals(id)) return matches.getJSONObject(m);
        }
        return null;
    }

    /** The "mc" row; the full one also carries stats, squad and team colours. */
    JSONObject matchRow(JSONObject match, boolean full) throws JSONException {
        JSONObject home = team(match.getString("home"));
        JSONObject away = team(match.getString("away"));
        LocalTime kickoff = LocalTime.parse(match.getString("kickoff"));
        long mktime = today().plusDays(match.getInt("day")).atTime(kickoff).toEpochSecond(ZoneOffset.UTC);
        JSONObject row = new JSONObject()
                .put("row_type", "mc").put("a", match.getString("id"))
                .put("b", kickoff.getHour()).put("c", kickoff.getMinute())
                .put("d", match.getString("description")).put("e", match.getString("status"))
                .put("f", match.getString("home_status")).put("g", match.getString("away_status"))
                .put("i", match.getString("home_score")).put("j", match.getString("away_score"))
                .put("k", home.getString("name")).put("l", home.getString("logo"))
                .put("m", away.getString("name")).put("n", away.getString("logo"))
                .put("q", mktime);
        if (match.has("live_url")) {
            row.put("r", match.getString("live_url")).put("s", match.getString("url_type"))
                    .put("t", match.getString("url_version"));
        }
        JSONArray events = new JSONArray();
        JSONArray sourceEvents = match.optJSONArray("events");
        for (int i = 0; sourceEvents != null && i < sourceEvents.length(); i++) {
            JSONObject e = sourceEvents.getJSONObject(i);
            events.put(new JSONObject().put("a", e.getString("player")).put("b", e.getInt("side"))
                    .put("c", e.getString("minute")).put("d", e.getInt("type")).put("e", e.getString("assist")));
        }
        row.put("o", events);
        JSONArray channels = new JSONArray();
        JSONArray sourceChannels = match.optJSONArray("channels");
        for (int i = 0; sourceChannels != null && i < sourceChannels.length(); i++) {
            JSONObject c = sourceChannels.getJSONObject(i);
            channels.put(new JSONObject().put("a", c.getString("name")).put("b", c.getString("type")));
        }
        row.put("p", channels);
        if (!full) return row;

        JSONArray stats = new JSONArray();
        JSONArray sourceStats = match.optJSONArray("stats");
        for (int i = 0; sourceStats != null && i < sourceStats.length(); i++) {
            JSONObject s = sourceStats.getJSONObject(i);
            stats.put(new JSONObject().put("a", s.getInt("home")).put("b", s.getInt("away"))
                    .put("c", s.getString("name")).put("d", s.getString("color"))
                    .put("e", s.optBoolean("possession") ? 1 : 0));
        }
        row.put("stats", stats);
        JSONObject squad = new JSONObject();
        JSONObject sourceSquad = match.optJSONObject("squad");
        for (String part : SQUAD_PARTS) {
            JSONArray players = new JSONArray();
            JSONArray source = sourceSquad == null ? new JSONArray() : sourceSquad.getJSONArray(part);
            for (int i = 0; i < source.length(); i++) {
                JSONObject p = source.getJSONObject(i);
                players.put(new JSONObject().put("a", p.getString("name")).put("b", "players/" + p.getInt("id") + ".png")
                        .put("f", p.getString("position")).put("h", p.getInt("xpos")).put("i", p.getInt("ypos"))
                        .put("j", p.getString("kit")).put("k", p.getInt("id")));
            }
            squad.put(part, players);
        }
        return row.put("squad", squad)
                .put("hc1", home.getString("c1")).put("hc2", home.getString("c2"))
                .put("ac1", away.getString("c1")).put("ac2", away.getString("c2"));
    }

    JSONObject team(String key) throws JSONException {
        return data.getJSONObject("teams").getJSONObject(key);
    }

    /** Group title rows and team rows of a league's table; [] for an unknown league. */
    JSONArray table(String leagueId) throws JSONException {
        JSONArray rows = new JSONArray();
        JSONArray leagues = data.getJSONArray("leagues");
        for (int l = 0; l < leagues.length(); l++) {
            if (!leagues.getJSONObject(l).getString("id").equals(leagueId)) continue;
            JSONArray groups = leagues.getJSONObject(l).getJSONArray("table");
            for (int g = 0; g < groups.length(); g++) {
                JSONObject group = groups.getJSONObject(g);
                rows.put(new JSONObject().put("row_type", "g").put("title", group.getString("group")));
                JSONArray teams = group.getJSONArray("teams");
                for (int t = 0; t < teams.length(); t++) {
                    JSONObject entry = teams.getJSONObject(t);
                    JSONObject team = team(entry.getString("team"));
                    rows.put(new JSONObject().put("row_type", "t").put("team_name", team.getString("name"))
                            .put("position", entry.getInt("position")).put("goals_diff", entry.getInt("goals_diff"))
                            .put("games_played", entry.getInt("played")).put("points", entry.getInt("points"))
                            .put("team_logo", team.getString("logo")));
                }
            }
        }
        return rows;
    }
}
