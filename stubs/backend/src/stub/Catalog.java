// Back-end stand-in: cinemas, films, showtimes, packs, seat maps and settings computed from data/backend.json.
package stub;

import static stub.BackendStub.arr;
import static stub.BackendStub.iso;
import static stub.BackendStub.m;
import static stub.BackendStub.ok;
import static stub.BackendStub.round2;
import static stub.BackendStub.str;
import static stub.BackendStub.strings;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import stub.BackendStub.Fail;
import stub.BackendStub.Raw;
import stub.BackendStub.Req;

/** The read-only part of the API (cms/v2, seats), computed from the data file, today's date and the orders. */
final class Catalog {
    private static final DateTimeFormatter ID_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmm");

    record SeatDef(String lockcode, String name, String area, String style, boolean broken, int row, int col) {}

    record Area(String code, String desc, List<String> tickets, List<String> rowNames, List<List<SeatDef>> rows) {}

    record Layout(List<Area> areas, Map<String, SeatDef> seats, int capacity) {}

    /** One showtime: a film on a cinema's screen at a local time. Its id encodes cinema, screen and time. */
    record Session(String id, JsonObject cinema, JsonObject screen, JsonObject film, LocalDateTime time) {
        String cinemaId() {
            return str(cinema, "id");
        }

        String filmId() {
            return str(film, "id");
        }

        String screenName() {
            return "Screen " + str(screen, "number");
        }
    }

    private final BackendStub s;
    private final JsonObject d;
    final Map<String, JsonObject> films = new LinkedHashMap<>(), cinemas = new LinkedHashMap<>(),
            experiences = new LinkedHashMap<>(), tickets = new LinkedHashMap<>();
    private final Map<String, Layout> layouts = new LinkedHashMap<>();

    Catalog(BackendStub s) {
        this.s = s;
        this.d = s.data;
        index("films", films);
        index("cinemas", cinemas);
        index("experiences", experiences);
        for (JsonElement e : arr(d, "tickettypes")) tickets.put(str(e.getAsJsonObject(), "code"), e.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("layouts").entrySet()) layouts.put(e.getKey(), parseLayout(e.getValue()));
    }

    private void index(String key, Map<String, JsonObject> into) {
        for (JsonElement e : arr(d, key)) into.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
    }

    /** Row strings such as "A:wc..nnnn": n seat, w wheelchair, c companion, s sofa, x broken, . passage. */
    private static Layout parseLayout(JsonElement json) {
        List<Area> areas = new ArrayList<>();
        Map<String, SeatDef> seats = new LinkedHashMap<>();
        int capacity = 0;
        for (JsonElement ae : json.getAsJsonArray()) {
            JsonObject a = ae.getAsJsonObject();
            List<String> names = new ArrayList<>();
            List<List<SeatDef>> rows = new ArrayList<>();
            for (String rowSpec : strings(a, "rows")) {
                String row = rowSpec.substring(0, rowSpec.indexOf(':'));
                String cells = rowSpec.substring(rowSpec.indexOf(':') + 1);
                List<SeatDef> defs = new ArrayList<>();
                int number = 0;
                for (int col = 0; col < cells.length(); col++) {
                    char c = cells.charAt(col);
                    String style = switch (c) {
                        case 'w' -> "WHEELCHAIR";
                        case 'c' -> "COMPANION";
                        case 's' -> "SOFA";
                        case '.' -> "PASSAGE";
                        default -> "NORMAL";
                    };
                    String name = c == '.' ? "" : row + (++number);
                    SeatDef def = new SeatDef(str(a, "code") + "-" + (c == '.' ? row + "_" + col : name), name, str(a, "code"),
                            style, c == 'x', rows.size(), col);
                    defs.add(def);
                    if (c != '.') seats.put(def.lockcode(), def);
                    if (c != '.' && c != 'x') capacity++;
                }
                names.add(row);
                rows.add(defs);
            }
            areas.add(new Area(str(a, "code"), str(a, "desc"), strings(a, "tickets"), names, rows));
        }
        return new Layout(areas, seats, capacity);
    }

    Layout layout(Session ses) {
        return layouts.get(str(ses.screen(), "layout"));
    }

    JsonObject screen(JsonObject cinema, String number) {
        for (JsonElement e : arr(cinema, "screens")) if (str(e.getAsJsonObject(), "number").equals(number)) return e.getAsJsonObject();
        throw new IllegalStateException("No screen " + number + " in cinema " + str(cinema, "id"));
    }

    LocalDate today() {
        return s.now().toLocalDate();
    }

    LocalDate opening(JsonObject film) {
        return today().plusDays(film.get("opensInDays").getAsLong());
    }

    // ---- showtimes from the schedule rules ----

    List<Session> sessionsOn(LocalDate day) {
        List<Session> out = new ArrayList<>();
        if (day.isAfter(today().plusDays(d.get("daysAhead").getAsInt() - 1))) return out;
        for (JsonElement e : arr(d, "schedule")) {
            JsonObject rule = e.getAsJsonObject();
            JsonObject film = films.get(str(rule, "film"));
            List<String> weekdays = strings(rule, "weekdays");
            if (day.isBefore(opening(film))
                    || !weekdays.isEmpty() && !weekdays.contains(String.valueOf(day.getDayOfWeek().getValue()))) continue;
            JsonObject cinema = cinemas.get(str(rule, "cinema"));
            JsonObject screen = screen(cinema, str(rule, "screen"));
            for (String t : strings(rule, "times")) {
                LocalDateTime at = day.atTime(LocalTime.parse(t));
                out.add(new Session(str(cinema, "id") + "-" + str(screen, "number") + "-" + ID_TIME.format(at), cinema, screen, film, at));
            }
        }
        out.sort(Comparator.comparing(Session::time).thenComparing(Session::id));
        return out;
    }

    /** Showtimes from now on, over the data file's days ahead. */
    List<Session> upcoming() {
        List<Session> out = new ArrayList<>();
        LocalDateTime now = s.now();
        for (int i = 0; i < d.get("daysAhead").getAsInt(); i++)
            for (Session ses : sessionsOn(today().plusDays(i))) if (ses.time().isAfter(now)) out.add(ses);
        return out;
    }

    Session findSession(String id) {
        try {
            LocalDate day = LocalDateTime.parse(id.substring(id.lastIndexOf('-') + 1), ID_TIME).toLocalDate();
            for (Session ses : sessionsOn(day)) if (ses.id().equals(id)) return ses;
        } catch (RuntimeException e) {
            // not an id of ours
        }
        return null;
    }

    String ticketStatus(Session ses) {
        double ratio = (double) s.orders.taken(ses.id()).size() / layout(ses).capacity();
        return ratio >= 1 ? "Sold Out" : ratio >= 0.5 ? "Selling Fast" : "Available";
    }

    Map<String, Object> showtimeJson(Session ses) {
        return m("id", ses.id(), "cinemaid", ses.cinemaId(), "filmid", ses.filmId(),
                "screenid", ses.cinemaId() + "-" + str(ses.screen(), "number"), "showtime", iso(ses.time()), "tz", s.zone.getId(),
                "experiences", List.of(str(ses.screen(), "experience")), "formats", strings(ses.screen(), "formats"),
                "ticketstatus", ticketStatus(ses));
    }

    // ---- JSON of the catalogue ----

    static String slug(String s) {
        return s.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    Map<String, Object> image(String kind, String id, String code, String description) {
        return m("code", code, "imageurl", s.img(kind, id, code), "description", description, "pid", id, "platform", "mobile", "version", "en-US");
    }

    /** Cinemas and experiences whose schedule rules play the film. */
    List<Set<String>> filmPlaces(String id) {
        Set<String> at = new LinkedHashSet<>(), exps = new LinkedHashSet<>();
        for (JsonElement e : arr(d, "schedule")) {
            JsonObject rule = e.getAsJsonObject();
            if (!str(rule, "film").equals(id)) continue;
            at.add(str(rule, "cinema"));
            exps.add(str(screen(cinemas.get(str(rule, "cinema")), str(rule, "screen")), "experience"));
        }
        return List.of(at, exps);
    }

    Map<String, Object> filmJson(JsonObject f) {
        String id = str(f, "id");
        Set<String> at = filmPlaces(id).get(0), exps = filmPlaces(id).get(1);
        return m("id", id, "title", str(f, "title"), "urlSafeName", slug(str(f, "title")), "urlsafetitle", slug(str(f, "title")),
                "rating", str(f, "rating"), "runtime", str(f, "runtime"), "language", str(f, "language"), "subtitle", "",
                "synopsis", str(f, "synopsis"), "cast", str(f, "cast"), "director", str(f, "director"),
                "genres", strings(f, "genres"), "emblems", strings(f, "emblems"), "experiences", new ArrayList<>(exps),
                "cinemas", new ArrayList<>(at), "openingdate", iso(opening(f).atStartOfDay()),
                "trailerurl", f.has("trailerurl") ? str(f, "trailerurl") : "https://www.youtube.com/watch?v=" + id,
                "images", List.of(image("film", id, "x600y900", "Poster"), image("film", id, "x1080y420", "Banner")));
    }

    Map<String, Object> cinemaJson(JsonObject c) {
        String id = str(c, "id");
        Set<String> exps = new LinkedHashSet<>();
        for (JsonElement e : arr(c, "screens")) exps.add(str(e.getAsJsonObject(), "experience"));
        return m("id", id, "name", str(c, "name"), "urlSafeName", slug(str(c, "name")), "description", str(c, "name") + " in " + str(c, "city"),
                "city", List.of(str(c, "city")), "states", List.of(str(c, "state")), "region", str(c, "state"),
                "address", str(c, "address"), "postcode", str(c, "postcode"), "phoneNumber", str(c, "phoneNumber"),
                "latitude", c.get("latitude").getAsDouble(), "longitude", c.get("longitude").getAsDouble(),
                "currency", str(d, "currency"), "dataprovider", str(c, "dataprovider"), "featured", false, "iframeUrl", "",
                "experiences", new ArrayList<>(exps), "amenities", strings(c, "amenities"),
                "images", List.of(image("cinema", id, "x600y480", str(c, "name"))));
    }

    boolean nowShowing(JsonObject f) {
        return !opening(f).isAfter(today());
    }

    /** Films with showtimes ahead, at the cinema when one is named. */
    List<String> showingFilms(String cinemaId, String experienceName) {
        Set<String> out = new LinkedHashSet<>();
        for (Session ses : upcoming())
            if ((cinemaId.isEmpty() || ses.cinemaId().equals(cinemaId))
                    && (experienceName == null || str(experiences.get(str(ses.screen(), "experience")), "name").equalsIgnoreCase(experienceName)))
                out.add(ses.filmId());
        return new ArrayList<>(out);
    }

    List<String> comingSoon(String cinemaId) {
        List<String> out = new ArrayList<>();
        for (JsonObject f : films.values())
            if (!nowShowing(f) && (cinemaId.isEmpty() || filmPlaces(str(f, "id")).get(0).contains(cinemaId))) out.add(str(f, "id"));
        return out;
    }

    /** The films a pack's rule picks: featured, experience:X, genre:G or emblem:E. */
    List<String> packFilms(JsonObject pack, String cinemaId) {
        String match = str(pack, "match");
        String kind = match.contains(":") ? match.substring(0, match.indexOf(':')) : match;
        String value = match.substring(match.indexOf(':') + 1);
        List<String> base = new ArrayList<>(showingFilms(cinemaId, kind.equals("experience") ? value : null));
        if (kind.equals("featured")) base.addAll(comingSoon(cinemaId));
        base.removeIf(id -> {
            JsonObject f = films.get(id);
            return switch (kind) {
                case "featured" -> !f.get("featured").getAsBoolean();
                case "genre" -> !strings(f, "genres").contains(value);
                case "emblem" -> !strings(f, "emblems").contains(value);
                default -> false;
            };
        });
        return base;
    }

    static Map<String, Object> pack(int id, String title, String urlSafeName, List<String> filmIds, List<?> subPacks) {
        List<Object> results = new ArrayList<>();
        for (String f : filmIds) results.add(m("filmid", f));
        return m("id", id, "title", title, "urlSafeName", urlSafeName, "packType", subPacks.isEmpty() ? "films" : "packs",
                "status", !filmIds.isEmpty() || !subPacks.isEmpty(), "packs_attributes", List.of(),
                "packs_films_results", results, "packs_packs_results", subPacks);
    }

    JsonObject packById(String id) {
        for (JsonElement e : arr(d, "packs")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** Distinct show dates of the showtimes that pass the filter. */
    Map<String, Object> showDates(java.util.function.Predicate<Session> filter) {
        Map<LocalDate, Object> days = new LinkedHashMap<>();
        for (Session ses : upcoming())
            if (filter.test(ses)) days.putIfAbsent(ses.time().toLocalDate(), m("showdate", iso(ses.time().toLocalDate().atStartOfDay()),
                    "showtime", iso(ses.time()), "tz", s.zone.getId()));
        return ok(days.isEmpty() ? "No showtimes found" : "Success", new ArrayList<>(days.values()));
    }

    static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10) / 10.0;
    }

    double milesTo(JsonObject c, double[] from) {
        return miles(from[0], from[1], c.get("latitude").getAsDouble(), c.get("longitude").getAsDouble());
    }

    /** Cinemas by distance from a point; with favourites first when asked. */
    List<Object> sorted(double[] from, Set<String> favourites, boolean favouritesFirst) {
        List<JsonObject> list = new ArrayList<>(cinemas.values());
        Comparator<JsonObject> byDistance = Comparator.comparingDouble(c -> milesTo(c, from));
        list.sort(favouritesFirst ? Comparator.<JsonObject, Boolean>comparing(c -> !favourites.contains(str(c, "id"))).thenComparing(byDistance) : byDistance);
        List<Object> out = new ArrayList<>();
        for (JsonObject c : list) out.add(m("id", str(c, "id"), "distance", milesTo(c, from), "isFavourite", favourites.contains(str(c, "id"))));
        return out;
    }

    // ---- seat map ----

    Map<String, Object> ticketJson(String code, Area area) {
        JsonObject t = tickets.get(code);
        double price = t.get("price").getAsDouble();
        return m("code", code, "description", str(t, "description"), "altdescription", str(t, "description"),
                "area", area.code(), "areadesc", area.desc(), "currency", str(d, "currency"),
                "currencies", List.of(m("code", str(d, "currency"), "version", "en-US")),
                "price", round2(price * (100 + d.get("taxRate").getAsInt()) / 100), "valueBeforeTax", price,
                "priceincents", (int) Math.round(price * 100), "taxValue", round2(price * d.get("taxRate").getAsInt() / 100), "surcharge", 0,
                "allocatedseating", true, "package", m(),
                "loyaltymaxselection", 0, "loyaltypointscost", 0, "loyaltyrecognitionid", "", "loyaltyredemption", false);
    }

    List<Object> seatMap(Session ses, String viewer) {
        Map<String, Orders.Order> taken = s.orders.taken(ses.id());
        List<Object> out = new ArrayList<>();
        for (Area area : layout(ses).areas()) {
            List<Object> rowdefs = new ArrayList<>(), types = new ArrayList<>();
            boolean sofas = false;
            int cols = 0;
            for (int r = 0; r < area.rows().size(); r++) {
                List<Object> seats = new ArrayList<>();
                for (SeatDef def : area.rows().get(r)) {
                    Orders.Order o = taken.get(def.lockcode());
                    String status = def.style().equals("PASSAGE") ? "PASSAGE" : def.broken() ? "BROKEN"
                            : o == null || !o.paid() && o.owner.equals(viewer) ? "EMPTY" : "SOLD";
                    sofas |= def.style().equals("SOFA");
                    seats.add(m("id", def.lockcode(), "name", def.name(), "area", area.code(), "areadesc", area.desc(),
                            "rowindex", def.row(), "colIndex", def.col(), "group", List.of(), "lockcode", def.lockcode(),
                            "style", def.style(), "status", status));
                }
                cols = Math.max(cols, seats.size());
                rowdefs.add(m("name", area.rowNames().get(r), "seats", seats));
            }
            for (String code : area.tickets()) types.add(ticketJson(code, area));
            out.add(m("code", area.code(), "desc", area.desc(), "screenName", ses.screenName(), "rows", rowdefs.size(), "cols", cols,
                    "top", 0.0, "left", 0.0, "width", 100.0, "height", 100.0, "sofas", sofas, "quantity", 0,
                    "promotionalTicketTypes", List.of(), "tickettypes", types, "rowdefs", rowdefs));
        }
        return out;
    }

    // ---- routes ----

    void routes() {
        s.on("GET", "/cms/v2/platforms_versions", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : arr(d, "platforms")) {
                JsonObject p = e.getAsJsonObject();
                if (!str(p, "code").equalsIgnoreCase(r.q("code"))) continue;
                boolean tooOld = compareVersions(r.q("number"), str(p, "minimum")) < 0;
                out.add(m("active", true, "code", str(p, "code"), "number", str(p, "latest"), "forceupdate", tooOld,
                        "maintanenceurl", p.get("maintenance").getAsBoolean() ? s.baseUrl() + "wv/maintenance" : "", "splash", null));
            }
            return ok(out.isEmpty() ? "Unknown platform" : "Success", out);
        });
        s.on("GET", "/cms/v2/settings", r -> {
            String type = r.q("type");
            if (!type.equals("popup")) s.accounts.session(r);
            List<Object> configs = new ArrayList<>();
            if (type.equals("menuConfig")) {
                for (JsonObject c : cinemas.values())
                    configs.add(m("id", str(c, "id"), "name", str(c, "name"), "menupdf", s.baseUrl() + "static/menu-" + str(c, "id") + ".pdf"));
            } else {
                for (JsonElement e : arr(d.getAsJsonObject("settings"), type)) configs.add(e);
            }
            return ok("Success", configs.isEmpty() ? List.of() : List.of(m("type", type, "configs", configs)));
        });
        s.on("GET", "/cms/v2/cinemas", r -> {
            s.accounts.session(r);
            List<Object> out = new ArrayList<>();
            for (JsonObject c : cinemas.values()) out.add(cinemaJson(c));
            return ok("Success", out);
        });
        s.on("GET", "/cms/v2/cinemas/search", r -> {
            s.accounts.session(r);
            JsonObject zips = d.getAsJsonObject("zips");
            double[] at = null;
            if (zips.has(r.q("id"))) at = new double[] {zips.getAsJsonArray(r.q("id")).get(0).getAsDouble(), zips.getAsJsonArray(r.q("id")).get(1).getAsDouble()};
            // A picked search suggestion sends the cinema's own id: search around that cinema.
            else if (cinemas.containsKey(r.q("id"))) at = new double[] {cinemas.get(r.q("id")).get("latitude").getAsDouble(), cinemas.get(r.q("id")).get("longitude").getAsDouble()};
            if (at == null) throw new Fail(404, "We couldn't find that zip code");
            List<Object> out = new ArrayList<>();
            int radius = d.get("searchRadiusMiles").getAsInt();
            for (Object o : sorted(at, Set.of(), false)) {
                @SuppressWarnings("unchecked") Map<String, Object> c = (Map<String, Object>) o;
                if ((double) c.get("distance") <= radius)
                    out.add(m("id", c.get("id"), "name", str(cinemas.get((String) c.get("id")), "name"), "distance", c.get("distance"), "searchRadius", radius));
            }
            if (out.isEmpty()) throw new Fail(404, "No cinemas found near " + r.q("id"));
            return ok("Success", out);
        });
        s.on("GET", "/cms/v2/cinemas/sorted", r -> {
            Accounts.Claims c = s.accounts.session(r);
            boolean byDistance = r.q("primarySortAttribute").equals("distance");
            if (byDistance) {
                try {
                    s.accounts.locations.put(c.sub(), new double[] {Double.parseDouble(r.header("Latitude")), Double.parseDouble(r.header("Longitude"))});
                } catch (NumberFormatException e) {
                    throw new Fail(400, "Latitude and Longitude headers are required");
                }
            }
            double[] from = s.accounts.locations.getOrDefault(c.sub(), new double[] {
                    arr(d, "defaultLocation").get(0).getAsDouble(), arr(d, "defaultLocation").get(1).getAsDouble()});
            return ok("Success", sorted(from, s.accounts.favourites(c), !byDistance));
        });
        s.on("GET", "/cms/v2/autoCompleteSearch", r -> {
            s.accounts.session(r);
            String q = r.q("q").trim().toLowerCase();
            List<Object> out = new ArrayList<>();
            for (JsonObject c : cinemas.values()) {
                String text = String.join(" ", str(c, "name"), str(c, "city"), str(c, "state"), str(c, "postcode"));
                if (!q.isEmpty() && text.toLowerCase().contains(q)) out.add(m("id", Integer.parseInt(str(c, "id")), "name", str(c, "name"), "searchText", text));
            }
            // Known zip codes are suggestions too; picking one searches around it (/cms/v2/cinemas/search?id=<zip>).
            for (String zip : d.getAsJsonObject("zips").keySet())
                if (q.length() >= 3 && zip.startsWith(q)) out.add(m("id", Integer.parseInt(zip), "name", zip, "searchText", zip));
            return ok(out.isEmpty() ? "No results found" : "Success", out);
        });
        s.on("GET", "/cms/v2/films", r -> films(r, f -> true));
        s.on("GET", "/cms/v2/films/nowshowing", r -> films(r, f -> nowShowing(f) && showingFilms("", null).contains(str(f, "id"))));
        s.on("GET", "/cms/v2/films/comingsoon", r -> films(r, f -> !nowShowing(f)));
        s.on("GET", "/cms/v2/packs/homepage", r -> {
            s.accounts.session(r);
            List<Object> subs = new ArrayList<>();
            for (JsonElement e : arr(d, "packs")) {
                JsonObject p = e.getAsJsonObject();
                subs.add(pack(p.get("id").getAsInt(), str(p, "title"), str(p, "urlSafeName"), packFilms(p, r.q("cinemaid")), List.of()));
            }
            return ok("Success", List.of(pack(200, "Home", "homepage", List.of(), subs)));
        });
        s.on("GET", "/cms/v2/packs/nowshowing", r -> {
            s.accounts.session(r);
            return ok("Success", List.of(pack(210, "Now Showing", "nowshowing", showingFilms(r.q("cinemaid"), null), List.of())));
        });
        s.on("GET", "/cms/v2/packs/comingsoon", r -> {
            s.accounts.session(r);
            return ok("Success", List.of(pack(220, "Coming Soon", "comingsoon", comingSoon(r.q("cinemaid")), List.of())));
        });
        s.on("GET", "/cms/v2/packs/homebanner", r -> {
            s.accounts.session(r);
            List<Object> items = new ArrayList<>();
            for (JsonObject f : films.values()) {
                if (!f.get("featured").getAsBoolean()) continue;
                String id = str(f, "id"), title = str(f, "title");
                items.add(m("title", title, "description", str(f, "synopsis"),
                        "packs_items_images", List.of(m("code", "x1080y420", "imageurl", s.img("film", id, "x1080y420"), "size", "large",
                                "description", title, "platform", "mobile")),
                        "packs_items_cta", List.of(m("type", "film", "refrId", id, "label", nowShowing(f) ? "Book Now" : "Learn More",
                                "title", title, "visible", true, "show", true, "url", "", "openMode", "", "buttonposition", "bottom",
                                "buttonbackgroundcolor", "", "buttontextcolor", "", "tabattributes", ""))));
            }
            Map<String, Object> banner = m("id", 300, "title", "Home Banner", "urlSafeName", "homebanner", "packType", "banner",
                    "status", !items.isEmpty(), "packs_items", items, "packs_films_results", List.of(), "packs_images", List.of(), "packs_packs_results", List.of());
            for (String k : List.of("description", "shortDescription", "longDescription", "mobileDescription", "mobileShortDescription",
                    "mobileLongDescription", "superTitle", "tabText", "filmTitleOverride", "filmDescriptionOverride")) banner.put(k, "");
            return ok("Success", List.of(banner));
        });
        s.on("GET", "/cms/v2/packs/{packId}/distinctshowdates", r -> {
            s.accounts.session(r);
            JsonObject p = packById(r.var("packId"));
            if (p == null) throw new Fail(404, "Pack not found");
            List<String> inPack = packFilms(p, "");
            String match = str(p, "match");
            return showDates(ses -> inPack.contains(ses.filmId()) && (r.q("filmid").isEmpty() || ses.filmId().equals(r.q("filmid")))
                    && (!match.startsWith("experience:") || str(experiences.get(str(ses.screen(), "experience")), "name").equalsIgnoreCase(match.substring(11))));
        });
        s.on("GET", "/cms/v2/distinctshowdates", r -> {
            s.accounts.session(r);
            return showDates(ses -> (r.q("filmid").isEmpty() || ses.filmId().equals(r.q("filmid")))
                    && (r.q("cinemaid").isEmpty() || ses.cinemaId().equals(r.q("cinemaid"))));
        });
        s.on("GET", "/cms/v2/showtimes", r -> showtimes(r, ses -> ses.cinemaId().equals(r.q("cinemaid"))));
        s.on("GET", "/cms/v2/{filmid}/showtimes", r -> showtimes(r, ses -> ses.filmId().equals(r.var("filmid"))));
        s.on("GET", "/cms/v2/experiences", r -> {
            s.accounts.session(r);
            List<Object> out = new ArrayList<>();
            for (JsonObject e : experiences.values())
                out.add(m("id", str(e, "id"), "name", str(e, "name"), "shortname", str(e, "shortname"), "urlSafeName", slug(str(e, "name")),
                        "description", str(e, "description"), "images", List.of(image("experience", str(e, "id"), "x300y100", str(e, "description")))));
            return ok("Success", out);
        });
        s.on("GET", "/cms/v2/attributes", r -> {
            s.accounts.session(r);
            List<Object> out = new ArrayList<>();
            for (JsonElement e : arr(d, "attributes")) {
                JsonObject a = e.getAsJsonObject();
                out.add(m("id", str(a, "id"), "shortname", str(a, "shortname"), "description", str(a, "description"), "type", str(a, "type"), "images", List.of()));
            }
            return ok("Success", out);
        });
        s.on("GET", "/cms/v2/amenities", r -> {
            s.accounts.session(r);
            List<Object> out = new ArrayList<>();
            for (JsonElement e : arr(d, "amenities")) {
                JsonObject a = e.getAsJsonObject();
                out.add(m("id", str(a, "id"), "name", str(a, "name"), "shortname", str(a, "shortname"), "urlSafeName", slug(str(a, "name")),
                        "description", str(a, "name"), "images", List.of(image("amenity", str(a, "id"), "x180y180", str(a, "name")))));
            }
            return ok("Success", out);
        });
        s.on("GET", "/order/v2/seats", r -> {
            Accounts.Claims c = s.accounts.session(r);
            Session ses = findSession(r.q("sessionid"));
            if (ses == null) throw new Fail(404, "Showtime not found");
            return ok("Success", seatMap(ses, c.sub()));
        });
        s.on("GET", "/static/{file}", r -> {
            if (r.var("file").equals("benefits.json")) return s.accounts.benefits();
            JsonObject c = cinemas.get(r.var("file").replaceAll("^menu-|\\.pdf$", ""));
            if (c == null) throw new Fail(404, "Menu not found");
            return new Raw(200, "application/pdf", pdf(str(c, "name") + " menu"));
        });
        // YouTube's embed page of a film's trailer link (watch?v=<film id>)
        s.on("GET", "/embed/{id}", r -> {
            // YouTube's embed page loads a video player for any video id. This stub instead
            // returns a small HTML page with one line naming the film and its runtime, and it
            // answers only for ids of films in the data file, with a 404 for any other id.
            JsonObject f = films.get(r.var("id"));
            if (f == null) throw new Fail(404, "Film not found");
            return BackendStub.html(str(f, "title"), "<p id=\"player\">Trailer of " + str(f, "title") + " (" + str(f, "runtime") + " min).</p>");
        });
    }

    private Object films(Req r, java.util.function.Predicate<JsonObject> filter) {
        s.accounts.session(r);
        List<Object> out = new ArrayList<>();
        for (JsonObject f : films.values()) if (filter.test(f)) out.add(filmJson(f));
        return ok("Success", out);
    }

    private Object showtimes(Req r, java.util.function.Predicate<Session> filter) {
        s.accounts.session(r);
        LocalDate day;
        try {
            day = LocalDate.parse(r.q("showdate").substring(0, Math.min(10, r.q("showdate").length())));
        } catch (RuntimeException e) {
            throw new Fail(400, "showdate must be yyyy-MM-dd");
        }
        List<Object> out = new ArrayList<>();
        for (Session ses : sessionsOn(day)) if (ses.time().isAfter(s.now()) && filter.test(ses)) out.add(showtimeJson(ses));
        return ok(out.isEmpty() ? "No showtimes found" : "Success", out);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A one-page PDF with one line of text. */
    static byte[] pdf(String text) {
        String content = "BT /F1 24 Tf 72 720 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
