/* Part of the stand-in for the app's data API (see ApiStubServer): the data set it serves. */
package apistub;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Random;

/**
 * The stand-in API's data: leagues and their teams and players, fixtures dated around the day the
 * server starts (played ones with scores and scorers), and the news items made from them.
 */
final class DataSet {
    static final class Team {
        final int id;
        final String name;
        final String color;
        final String[] players;

        Team(int id, String name, String color, String... players) {
            this.id = id;
            this.name = name;
            this.color = color;
            this.players = players;
        }

        int playerId(int index) {
            return id * 10 + index;
        }
    }

    static final class League {
        final int id;
        final String name;
        final String ccode;
        final String country;
        final List<List<Team>> groups;

        League(int id, String name, String ccode, String country, List<List<Team>> groups) {
            this.id = id;
            this.name = name;
            this.ccode = ccode;
            this.country = country;
            this.groups = groups;
        }

        boolean international() {
            return "INT".equals(ccode);
        }
    }

    static final class Fixture {
        final String id;
        final League league;
        final int group;
        final int round;
        final Team home;
        final Team away;
        final Instant kickoff;
        final boolean cancelled;
        final int homeGoals;
        final int awayGoals;
        /** Player ids of the goal scorers, home goals first. */
        final List<Integer> scorers = new ArrayList<>();

        Fixture(String id, League league, int group, int round, Team home, Team away, Instant kickoff, boolean cancelled) {
            this.id = id;
            this.league = league;
            this.group = group;
            this.round = round;
            this.home = home;
            this.away = away;
            this.kickoff = kickoff;
            this.cancelled = cancelled;
            // Scores and scorers come from a Random seeded with the hash of the fixture id, so
            // they are decided before kickoff and are the same on every start (0 to 3 home goals,
            // 0 to 2 away). Real results exist only once a match is played.
            Random random = new Random(id.hashCode());
            this.homeGoals = random.nextInt(4);
            this.awayGoals = random.nextInt(3);
            for (int i = 0; i < homeGoals; i++) scorers.add(home.playerId(random.nextInt(home.players.length)));
            for (int i = 0; i < awayGoals; i++) scorers.add(away.playerId(random.nextInt(away.players.length)));
        }

        boolean finished(Instant now) {
            return !cancelled && now.isAfter(kickoff.plus(2, ChronoUnit.HOURS));
        }

        boolean ongoing(Instant now) {
            return !cancelled && !now.isBefore(kickoff) && !finished(now);
        }
    }

    static final class News {
        final String id;
        final String term;
        final String title;
        final String summary;
        final Instant date;
        final String webUri;
        final String youtubeId;

        News(String id, String term, String title, String summary, Instant date, String webUri, String youtubeId) {
            this.id = id;
            this.term = term;
            this.title = title;
            this.summary = summary;
            this.date = date;
            this.webUri = webUri;
            this.youtubeId = youtubeId;
        }
    }

    final List<League> leagues = new ArrayList<>();
    final List<Fixture> fixtures = new ArrayList<>();
    final List<News> news = new ArrayList<>();
    private final LocalDate today;

    DataSet(Instant now) {
        // The data set is built once from the UTC date at startup and is not refreshed afterwards,
        // so its leagues, fixtures and news stay as built while the server runs. A real results
        // feed keeps adding results and news.
        today = now.atZone(ZoneOffset.UTC).toLocalDate();
        Team arsenal = new Team(9825, "Arsenal", "#EF0107", "Bukayo Saka", "Gabriel Jesus");
        Team realMadrid = new Team(8633, "Real Madrid", "#FEBE10", "Vinicius Junior", "Jude Bellingham");
        Team bayern = new Team(9823, "Bayern Munich", "#DC052D", "Harry Kane", "Jamal Musiala");
        Team inter = new Team(8636, "Inter", "#0068A8", "Lautaro Martinez", "Marcus Thuram");
        Team psg = new Team(9847, "Paris Saint-Germain", "#004170", "Kylian Mbappe", "Ousmane Dembele");
        Team barcelona = new Team(8634, "Barcelona", "#A50044", "Robert Lewandowski", "Raphinha");
        addLeague(47, "Premier League", "ENG", "England", 15, arsenal,
                new Team(8455, "Chelsea", "#034694", "Cole Palmer", "Nicolas Jackson"),
                new Team(8650, "Liverpool", "#C8102E", "Mohamed Salah", "Darwin Nunez"),
                new Team(8456, "Manchester City", "#6CABDD", "Erling Haaland", "Phil Foden"),
                new Team(10260, "Manchester United", "#DA291C", "Marcus Rashford", "Bruno Fernandes"),
                new Team(8586, "Tottenham", "#132257", "Son Heung-min", "Richarlison"));
        addLeague(87, "La Liga", "ESP", "Spain", 19, realMadrid, barcelona,
                new Team(9906, "Atletico Madrid", "#CB3524", "Antoine Griezmann", "Alvaro Morata"),
                new Team(8302, "Sevilla", "#D81E05", "Youssef En-Nesyri", "Lucas Ocampos"),
                new Team(10267, "Valencia", "#EE3524", "Hugo Duro", "Diego Lopez"),
                new Team(8603, "Real Betis", "#0BB363", "Isco", "Borja Iglesias"));
        addLeague(55, "Serie A", "ITA", "Italy", 17, inter,
                new Team(8564, "AC Milan", "#FB090B", "Olivier Giroud", "Rafael Leao"),
                new Team(9885, "Juventus", "#000000", "Dusan Vlahovic", "Federico Chiesa"),
                new Team(9875, "Napoli", "#12A0D7", "Victor Osimhen", "Khvicha Kvaratskhelia"),
                new Team(8686, "Roma", "#8E1F2F", "Paulo Dybala", "Romelu Lukaku"),
                new Team(8543, "Lazio", "#87D8F7", "Ciro Immobile", "Felipe Anderson"));
        addLeague(54, "Bundesliga", "GER", "Germany", 14, bayern,
                new Team(9789, "Borussia Dortmund", "#FDE100", "Niclas Fullkrug", "Donyell Malen"),
                new Team(8178, "Bayer Leverkusen", "#E32221", "Victor Boniface", "Florian Wirtz"),
                new Team(178475, "RB Leipzig", "#DD0741", "Lois Openda", "Xavi Simons"),
                new Team(9810, "Eintracht Frankfurt", "#E1000F", "Omar Marmoush", "Hugo Ekitike"),
                new Team(10269, "Stuttgart", "#E32219", "Serhou Guirassy", "Deniz Undav"));
        addLeague(53, "Ligue 1", "FRA", "France", 20, psg,
                new Team(8592, "Marseille", "#2FAEE0", "Pierre-Emerick Aubameyang", "Ismaila Sarr"),
                new Team(9748, "Lyon", "#DA0812", "Alexandre Lacazette", "Rayan Cherki"),
                new Team(9829, "Monaco", "#E51B22", "Wissam Ben Yedder", "Folarin Balogun"),
                new Team(8639, "Lille", "#E01E13", "Jonathan David", "Edon Zhegrova"),
                new Team(9831, "Nice", "#C8102E", "Terem Moffi", "Gaetan Laborde"));
        League champions = new League(42, "Champions League", "INT", "International",
                Arrays.asList(Arrays.asList(arsenal, realMadrid, bayern), Arrays.asList(inter, psg, barcelona)));
        leagues.add(champions);
        // Each group plays a double round robin, a round a week, the fourth of six on the start day
        for (int group = 0; group < champions.groups.size(); group++) {
            List<Team> teams = champions.groups.get(group);
            for (int round = 0; round < 6; round++) {
                Team home = teams.get(round % 3);
                Team away = teams.get((round + 1 + round / 3) % 3);
                // Champions League kickoffs are set relative to the start day (20:00 UTC, a week
                // apart, with the fourth round on that day), rather than following a real
                // competition calendar.
                Instant kickoff = today.plusDays(7L * (round - 3)).atTime(20, 0).toInstant(ZoneOffset.UTC);
                fixtures.add(new Fixture(42 + "-" + group + "-" + round, champions, group, round, home, away, kickoff, false));
            }
        }
        addNews(now);
    }

    /** A league of six teams playing a double round robin, a round every three days, the sixth on the start day. */
    private void addLeague(int id, String name, String ccode, String country, int hour, Team... teams) {
        League league = new League(id, name, ccode, country, Arrays.asList(Arrays.asList(teams)));
        leagues.add(league);
        int n = teams.length;
        for (int round = 0; round < 2 * (n - 1); round++) {
            int r = round % (n - 1);
            Instant kickoff = today.plusDays(3L * (round - 5)).atTime(hour, 0).toInstant(ZoneOffset.UTC);
            for (int i = 0; i < n / 2; i++) {
                // circle method: the last team stays, the others rotate
                int a = i == 0 ? n - 1 : (r + i) % (n - 1);
                int b = (r + n - 1 - i) % (n - 1);
                boolean swap = (round >= n - 1) ^ (i == 0 && r % 2 == 1);
                Team home = teams[swap ? b : a];
                Team away = teams[swap ? a : b];
                String fixtureId = id + "-" + round + "-" + i;
                // one match of the second round was called off
                fixtures.add(new Fixture(fixtureId, league, 0, round, home, away, kickoff, round == 1 && i == 2));
            }
        }
    }

    private void addNews(Instant now) {
        String[][] world = {
            {"Transfer window: the deals that could shape the season", "Clubs across Europe are lining up late moves."},
            {"Women's football attendances break records again", "Stadiums were full across the continent this weekend."},
            {"Referees to explain VAR decisions live", "A new trial lets fans hear the officials' reasoning."},
            {"Club World Cup: the draw and the dates", "The expanded tournament has its schedule."},
            {"Injury round-up: who is out this week", "Several stars miss the next round of games."},
            {"The best young players of the season", "Ten teenagers who lit up the leagues."},
        };
        for (int i = 0; i < world.length; i++) {
            // every other world item is an article on the web
            String webUri = i % 2 == 1 ? "https://example.org/news/" + (i + 1) : "";
            news.add(new News("world-" + (i + 1), "newstype_world", world[i][0], world[i][1],
                    now.minus(i * 5L + 1, ChronoUnit.HOURS), webUri, ""));
        }
        for (Fixture fixture : fixtures) {
            if (!fixture.finished(now)) continue;
            String score = fixture.home.name + " " + fixture.homeGoals + "-" + fixture.awayGoals + " " + fixture.away.name;
            Instant fullTime = fixture.kickoff.plus(2, ChronoUnit.HOURS);
            StringBuilder report = new StringBuilder();
            String[] paragraphs = {
                fixture.league.name + ", round " + (fixture.round + 1) + ".",
                fixture.home.name + " hosted " + fixture.away.name + ".",
                "The first half was tight.",
                "The second half opened up.",
                "The final score was " + fixture.homeGoals + "-" + fixture.awayGoals + ".",
                "Both sides now look ahead to the next round."
            };
            for (String paragraph : paragraphs) {
                if (report.length() > 0) report.append("\n\n");
                report.append(paragraph);
            }
            news.add(new News("report-" + fixture.id, "league_" + fixture.league.id, score + ": match report",
                    report.toString(), fullTime, "", ""));
            news.add(new News("highlights-" + fixture.id, "fotmob_highlights", score + " | Highlights",
                    "All the goals of " + score + ".", fullTime.plus(30, ChronoUnit.MINUTES), "", youtubeId(fixture.id)));
        }
        news.sort((a, b) -> b.date.compareTo(a.date));
    }

    /** An 11-character video id made from the fixture id. */
    private static String youtubeId(String seed) {
        // The video id is 11 URL-safe Base64 characters from a Random seeded by the fixture id. It
        // has the shape of a video id but is made from the fixture id alone, not taken from any
        // real video.
        byte[] bytes = new byte[9];
        new Random(seed.hashCode() * 31L).nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes).substring(0, 11);
    }

    /** The world news are the world items and every league's match reports. */
    List<News> newsFor(String term) {
        List<News> found = new ArrayList<>();
        for (News item : news) {
            boolean world = "newstype_world".equals(term) && !"fotmob_highlights".equals(item.term);
            if (world || item.term.equals(term)) found.add(item);
        }
        return found;
    }

    News newsItem(String id) {
        for (News item : news) if (item.id.equals(id)) return item;
        return null;
    }

    League league(int id) {
        for (League league : leagues) if (league.id == id) return league;
        return null;
    }
}
