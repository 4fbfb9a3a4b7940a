/*
 * Stand-in for the app's data API (the football data service the app reads cannot be reached
 * from here): a small HTTP server on localhost that answers the endpoints the app calls from the
 * data set of DataSet, computing each answer from the request. Start: java apistub.ApiStubServer <port>
 */
package apistub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import static apistub.Json.obj;

public final class ApiStubServer {
    static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter UTC_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneId.of("UTC"));

    private final DataSet data;
    private final HttpServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private ApiStubServer(int port, Instant now) throws IOException {
        data = new DataSet(now);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on port (0 picks a free one); stop() ends it. */
    public static ApiStubServer start(int port) throws IOException {
        ApiStubServer stub = new ApiStubServer(port, Instant.now());
        stub.server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** How many requests for path arrived (with any query). */
    public int requestCount(String path) {
        synchronized (requests) {
            return (int) requests.stream().filter(uri -> uri.equals(path) || uri.startsWith(path + "?")).count();
        }
    }

    /** The request URIs (path and query) that arrived, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiStubServer stub = start(Integer.parseInt(args[0]));
        System.out.println("stand-in API listening on http://127.0.0.1:" + stub.port());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        requests.add(exchange.getRequestURI().toString());
        Object body;
        // Match states are recomputed from the clock at each request, against kickoffs and scores
        // fixed when the server started. A fixture turns live at kickoff and finished two hours
        // later, and shows its whole final score from its first minute, whereas a live results
        // service reports goals as they happen.
        Instant now = Instant.now();
        switch (path) {
            case "/api/mylocation": body = location(); break;
            case "/api/matches": body = matches(query.get("date"), query.getOrDefault("timezone", "UTC"), now); break;
            case "/api/allLeagues": body = allLeagues(); break;
            case "/api/leagues": body = leagueDetail(query.get("id"), now); break;
            case "/api/news/search": body = newsPage(query.getOrDefault("term", "newstype_world"), intOf(query.get("startIndex")), exchange); break;
            case "/api/news/related": body = related(query.get("id"), exchange); break;
            case "/api/news/item": {
                DataSet.News item = data.newsItem(query.get("id"));
                body = item == null ? null : news(item, exchange);
                break;
            }
            default: body = null;
        }
        byte[] bytes = (body == null ? "{\"error\":\"not found\"}" : Json.write(body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static int intOf(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The machine's own country and time zone. */
    private static Object location() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry().isEmpty() ? "GB" : locale.getCountry();
        String ccode3 = new Locale("", country).getISO3Country();
        return obj("ccode3", ccode3, "countryCode", country, "ip", "127.0.0.1", "regionId", country,
                "regionName", new Locale("", country).getDisplayCountry(Locale.ENGLISH), "timezone", TimeZone.getDefault().getID());
    }

    private static Object team(DataSet.Team team, Integer score) {
        return obj("id", String.valueOf(team.id), "name", team.name, "longName", team.name, "shortName", team.name,
                "score", score == null ? 0 : score);
    }

    private static Object match(DataSet.Fixture fixture, Instant now) {
        boolean finished = fixture.finished(now);
        boolean ongoing = fixture.ongoing(now);
        boolean started = finished || ongoing;
        // The live minute counts clock minutes from kickoff and stops at 90, so 105 minutes in
        // still reads 90'. There is no half-time break or stoppage time, unlike a real match
        // clock.
        long minute = ongoing ? Math.min(90, ChronoUnit.MINUTES.between(fixture.kickoff, now)) : 0;
        String scoreStr = started ? fixture.homeGoals + " - " + fixture.awayGoals : "";
        Object status = obj("utcTime", UTC_TIME.format(fixture.kickoff), "started", started, "finished", finished,
                "ongoing", ongoing, "cancelled", fixture.cancelled, "scoreStr", scoreStr,
                "reason", obj("short", finished ? "FT" : fixture.cancelled ? "Canc." : "", "long", finished ? "Full-Time" : ""),
                "liveTime", obj("short", ongoing ? minute + "'" : "", "long", ongoing ? minute + "'" : ""),
                "aggregatedStr", "");
        return obj("id", fixture.id, "leagueId", fixture.league.id,
                "home", team(fixture.home, started ? fixture.homeGoals : null),
                "away", team(fixture.away, started ? fixture.awayGoals : null),
                "status", status, "time", UTC_TIME.format(fixture.kickoff), "timeTS", fixture.kickoff.toEpochMilli(),
                "round", fixture.round + 1, "roundName", "Round " + (fixture.round + 1));
    }

    /** The fixtures whose kick-off falls on date (yyyyMMdd) in timezone, grouped by league. */
    private Object matches(String date, String timezone, Instant now) {
        LocalDate day = LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE);
        ZoneId zone = ZoneId.of(timezone);
        List<Object> leagues = new ArrayList<>();
        for (DataSet.League league : data.leagues) {
            List<Object> matches = new ArrayList<>();
            for (DataSet.Fixture fixture : data.fixtures) {
                if (fixture.league == league && fixture.kickoff.atZone(zone).toLocalDate().equals(day)) matches.add(match(fixture, now));
            }
            if (!matches.isEmpty()) {
                leagues.add(obj("id", league.id, "primaryId", league.id, "name", league.name, "ccode", league.ccode,
                        "matches", matches));
            }
        }
        return obj("date", date, "leagues", leagues);
    }

    private static Object leagueRef(DataSet.League league) {
        return obj("id", league.id, "name", league.name, "pageUrl", "/leagues/" + league.id);
    }

    private Object allLeagues() {
        List<Object> popular = new ArrayList<>();
        List<Object> international = new ArrayList<>();
        List<Object> countries = new ArrayList<>();
        for (DataSet.League league : data.leagues) {
            popular.add(leagueRef(league));
            List<Object> one = new ArrayList<>();
            one.add(leagueRef(league));
            Object content = obj("ccode", league.ccode, "name", league.country, "leagues", one);
            (league.international() ? international : countries).add(content);
        }
        return obj("popular", popular, "international", international, "countries", countries);
    }

    private static final class Row {
        final DataSet.Team team;
        int played, wins, draws, losses, scored, conceded;

        Row(DataSet.Team team) {
            this.team = team;
        }

        int points() {
            return wins * 3 + draws;
        }
    }

    /** The standings of teams from their finished fixtures: points, then goal difference, then goals. */
    private List<Object> standings(List<DataSet.Team> teams, List<DataSet.Fixture> fixtures, Instant now) {
        Map<Integer, Row> rows = new LinkedHashMap<>();
        for (DataSet.Team team : teams) rows.put(team.id, new Row(team));
        for (DataSet.Fixture fixture : fixtures) {
            if (!fixture.finished(now)) continue;
            Row home = rows.get(fixture.home.id);
            Row away = rows.get(fixture.away.id);
            home.played++;
            away.played++;
            home.scored += fixture.homeGoals;
            home.conceded += fixture.awayGoals;
            away.scored += fixture.awayGoals;
            away.conceded += fixture.homeGoals;
            if (fixture.homeGoals > fixture.awayGoals) { home.wins++; away.losses++; }
            else if (fixture.homeGoals < fixture.awayGoals) { away.wins++; home.losses++; }
            else { home.draws++; away.draws++; }
        }
        List<Row> sorted = new ArrayList<>(rows.values());
        sorted.sort(Comparator.comparingInt(Row::points).thenComparingInt(r -> r.scored - r.conceded)
                .thenComparingInt(r -> r.scored).reversed());
        List<Object> all = new ArrayList<>();
        for (Row row : sorted) {
            all.add(obj("id", row.team.id, "name", row.team.name, "played", row.played, "wins", row.wins,
                    "draws", row.draws, "losses", row.losses, "scoresStr", row.scored + "-" + row.conceded,
                    "goalConDiff", row.scored - row.conceded, "pts", row.points()));
        }
        return all;
    }

    private Object leagueDetail(String id, Instant now) {
        DataSet.League league = data.league(intOf(id));
        if (league == null) return null;
        List<DataSet.Fixture> fixtures = new ArrayList<>();
        for (DataSet.Fixture fixture : data.fixtures) if (fixture.league == league) fixtures.add(fixture);
        fixtures.sort(Comparator.comparing(f -> f.kickoff));
        List<Object> legend = new ArrayList<>();
        legend.add(obj("title", "Champions League", "color", "#2AD572", "indices", List.of(0)));
        Object table;
        if (league.international()) {
            List<Object> groups = new ArrayList<>();
            for (int group = 0; group < league.groups.size(); group++) {
                List<DataSet.Fixture> groupFixtures = new ArrayList<>();
                for (DataSet.Fixture fixture : fixtures) if (fixture.group == group) groupFixtures.add(fixture);
                List<Object> qualified = new ArrayList<>();
                qualified.add(obj("title", "Knockout stage", "color", "#2AD572", "indices", List.of(0, 1)));
                groups.add(obj("leagueName", "Group " + (char) ('A' + group), "legend", qualified,
                        "table", obj("all", standings(league.groups.get(group), groupFixtures, now))));
            }
            table = obj("data", obj("leagueName", league.name, "legend", List.of(), "table", obj("all", List.of()), "tables", groups));
        } else {
            List<DataSet.Team> teams = league.groups.get(0);
            legend.add(obj("title", "Relegation", "color", "#FF4646", "indices", List.of(teams.size() - 1)));
            table = obj("data", obj("leagueName", league.name, "legend", legend, "table", obj("all", standings(teams, fixtures, now))));
        }
        List<Object> allMatches = new ArrayList<>();
        String firstUnplayed = null;
        for (DataSet.Fixture fixture : fixtures) {
            allMatches.add(match(fixture, now));
            if (firstUnplayed == null && !fixture.cancelled && !fixture.finished(now)) firstUnplayed = fixture.id;
        }
        return obj("tabs", List.of("table", "matches", "news", "stats"), "table", List.of(table),
                "matches", obj("firstUnplayedMatch", obj("firstUnplayedMatchId", firstUnplayed), "allMatches", allMatches),
                "stats", stats(league, fixtures, now));
    }

    /** Top three scorers, and the teams with most goals and most clean sheets, from finished fixtures. */
    private Object stats(DataSet.League league, List<DataSet.Fixture> fixtures, Instant now) {
        Map<Integer, Integer> goals = new HashMap<>();
        Map<Integer, Integer> teamGoals = new HashMap<>();
        Map<Integer, Integer> cleanSheets = new HashMap<>();
        Map<Integer, DataSet.Team> teams = new HashMap<>();
        for (List<DataSet.Team> group : league.groups) for (DataSet.Team team : group) teams.put(team.id, team);
        for (DataSet.Fixture fixture : fixtures) {
            if (!fixture.finished(now)) continue;
            for (int scorer : fixture.scorers) goals.merge(scorer, 1, Integer::sum);
            teamGoals.merge(fixture.home.id, fixture.homeGoals, Integer::sum);
            teamGoals.merge(fixture.away.id, fixture.awayGoals, Integer::sum);
            if (fixture.awayGoals == 0) cleanSheets.merge(fixture.home.id, 1, Integer::sum);
            if (fixture.homeGoals == 0) cleanSheets.merge(fixture.away.id, 1, Integer::sum);
        }
        List<Object> scorers = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : top(goals)) {
            DataSet.Team team = teams.get(entry.getKey() / 10);
            scorers.add(obj("id", entry.getKey(), "name", team.players[entry.getKey() % 10], "teamId", team.id,
                    "teamName", team.name, "value", String.valueOf(entry.getValue()), "teamColor", team.color));
        }
        List<Object> players = List.of(obj("header", "Top scorer", "name", "goals", "topThree", scorers));
        List<Object> teamLists = new ArrayList<>();
        Map<String, Map<Integer, Integer>> byTeam = new LinkedHashMap<>();
        byTeam.put("Goals scored", teamGoals);
        byTeam.put("Clean sheets", cleanSheets);
        for (Map.Entry<String, Map<Integer, Integer>> list : byTeam.entrySet()) {
            List<Object> topThree = new ArrayList<>();
            for (Map.Entry<Integer, Integer> entry : top(list.getValue())) {
                DataSet.Team team = teams.get(entry.getKey());
                topThree.add(obj("id", team.id, "name", team.name, "teamId", team.id, "teamName", team.name,
                        "value", String.valueOf(entry.getValue()), "teamColor", team.color));
            }
            teamLists.add(obj("header", list.getKey(), "name", list.getKey(), "topThree", topThree));
        }
        return obj("players", players, "teams", teamLists);
    }

    /** The three largest counts, ties by id. */
    private static List<Map.Entry<Integer, Integer>> top(Map<Integer, Integer> counts) {
        List<Map.Entry<Integer, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort(Map.Entry.<Integer, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()));
        return entries.subList(0, Math.min(3, entries.size()));
    }

    private static String base(HttpExchange exchange) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host");
    }

    private Object news(DataSet.News item, HttpExchange exchange) {
        List<Object> links = new ArrayList<>();
        links.add(obj("rel", "related", "href", base(exchange) + "/api/news/related?id=" + item.id, "type", "application/json"));
        Object source = obj("id", item.id, "title", item.title, "titleEn", item.title, "summary", item.summary,
                "imageUrl", "https://images.fotmob.com/image_resources/news/" + item.id + ".png",
                "dateUpdated", UTC_TIME.format(item.date), "webUri", item.webUri, "language", "en",
                "properties", obj("yt", item.youtubeId));
        return obj("_id", item.id, "links", links, "_source", source);
    }

    private Object newsList(List<DataSet.News> items, int total, HttpExchange exchange) {
        List<Object> hits = new ArrayList<>();
        for (DataSet.News item : items) hits.add(news(item, exchange));
        return obj("hits", obj("hits", hits, "total", total), "total", total);
    }

    /** One page of the news of a term, from startIndex. */
    private Object newsPage(String term, int startIndex, HttpExchange exchange) {
        List<DataSet.News> all = data.newsFor(term);
        int from = Math.min(Math.max(startIndex, 0), all.size());
        return newsList(all.subList(from, Math.min(from + PAGE_SIZE, all.size())), all.size(), exchange);
    }

    /** Up to five other items of the same term. */
    private Object related(String id, HttpExchange exchange) {
        DataSet.News item = data.newsItem(id);
        if (item == null) return null;
        List<DataSet.News> related = new ArrayList<>(data.newsFor(item.term));
        related.remove(item);
        return newsList(related.subList(0, Math.min(5, related.size())), related.size(), exchange);
    }
}
