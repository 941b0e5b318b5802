// STAND-IN: the calls of the local backend replacement (see BackendServer). State lives in memory
// while the server runs. Model answers, weather, speech transcripts, OAuth, Google sign-in and
// purchase checks are plain stand-ins computed from the input, and say so.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import stubs.server.BackendServer.Req;
import stubs.server.BackendServer.Resp;

/**
 * Serves the app's HTTP calls from in-memory maps. The constructor loads seed.json and fills the
 * route table. handle takes the first route whose method, slash-separated segment count and
 * literal segments all match, putting each {name} segment into r.vars. Plain handlers run while
 * holding this object's lock. Their result is wrapped by envelope as code 0; an ApiError becomes
 * its own code, and other exceptions become 400 or 500, all with HTTP status 200. Streaming
 * handlers write server-sent events to r.out themselves and take the lock, if at all, only around
 * shared state, so an answer can stream while other calls run.
 */
final class Api {
    static final long ACCESS_TTL = 24 * 3600, REFRESH_TTL = 30L * 24 * 3600;
    static final int DAILY_REWARD_CAP = 100;
    private final BackendServer server;
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final List<Object[]> routes = new ArrayList<>();
    private int seq = 100;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Object[]> tokens = new HashMap<>(); // token -> {userId, kind, expiry}
    private final Map<String, String> resetTokens = new HashMap<>(), tickets = new HashMap<>();
    private final Map<String, JsonObject> authors = new LinkedHashMap<>();
    private final Map<String, Set<String>> follows = new HashMap<>(); // follower -> followed ids
    private final Map<Integer, JsonObject> posts = new LinkedHashMap<>();
    private final Map<Integer, Set<String>> likes = new HashMap<>(), favs = new HashMap<>();
    private final Map<String, Conv> convs = new LinkedHashMap<>();
    private final Map<String, Object[]> files = new ConcurrentHashMap<>(); // id -> {name, mime, bytes}
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();

    static final class User {
        String id, email, pw, name, icon = "", uuid, fcm = "";
        final Map<String, Long> clicks = new HashMap<>();
        final List<JsonObject> ledger = new ArrayList<>();
        final Map<Integer, JsonObject> emails = new LinkedHashMap<>(), accounts = new LinkedHashMap<>();
        final List<JsonObject> sent = new ArrayList<>();
        final Map<Long, JsonObject> events = new LinkedHashMap<>();
        final Set<String> rounds = new HashSet<>();
        long typedWords; double typedSeconds;
    }

    static final class Conv {
        String id, user, title, agent;
        long updated;
        volatile boolean cancelled;
        final List<JsonObject> items = new ArrayList<>();
    }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) { super(message); this.code = code; }
    }

    interface H { Object run(Req r) throws Exception; }

    interface S { void run(Req r) throws Exception; }

    Api(BackendServer server) {
        this.server = server;
        seed = loadSeed();
        for (JsonElement a : seed.getAsJsonArray("authors")) authors.put(str(a, "id"), a.getAsJsonObject());
        for (JsonElement p : seed.getAsJsonArray("posts")) posts.put(p.getAsJsonObject().get("id").getAsInt(), p.getAsJsonObject());
        follows.put("1", new HashSet<>(List.of("2")));
        routes();
    }

    private JsonObject loadSeed() {
        try (InputStream in = Api.class.getResourceAsStream("seed.json")) {
            String text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : Files.readString(Path.of(System.getProperty("backend.seed", "stubs/server/java/stubs/server/seed.json")));
            return absolute(JsonParser.parseString(text)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: seed.json not found", e);
        }
    }

    // ---------------------------------------------------------------- routing

    private void on(String method, String pattern, H h) { routes.add(new Object[]{method, pattern.split("/"), h, false}); }

    private void sse(String method, String pattern, S h) { routes.add(new Object[]{method, pattern.split("/"), h, true}); }

    Resp handle(Req r) throws IOException {
        String[] segs = r.path.split("/");
        for (Object[] rt : routes) {
            String[] pat = (String[]) rt[1];
            if (!rt[0].equals(r.method) || pat.length != segs.length) continue;
            r.vars.clear();
            boolean ok = true;
            for (int i = 0; i < pat.length && ok; i++) {
                if (pat[i].startsWith("{")) r.vars.put(pat[i].substring(1, pat[i].length() - 1), segs[i]);
                else ok = pat[i].equals(segs[i]);
            }
            if (!ok) continue;
            Object res;
            try {
                if ((Boolean) rt[3]) { ((S) rt[2]).run(r); return null; }
                synchronized (this) { res = ((H) rt[2]).run(r); }
            } catch (ApiError e) {
                return json(envelope(e.code, e.getMessage(), JsonNull.INSTANCE));
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                return json(envelope(e instanceof IllegalStateException || e instanceof ClassCastException ? 400 : 500, String.valueOf(e), JsonNull.INSTANCE));
            }
            return res instanceof Resp ? (Resp) res : json(envelope(0, "ok", j(res)));
        }
        return json(envelope(404, "no such call: " + r.method + " /" + r.path, JsonNull.INSTANCE));
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        return o("code", code, "status", code == 0 ? "success" : "error", "message", message, "data", data);
    }

    private static Resp json(JsonElement e) { return new Resp(200, "application/json; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8)); }

    private static Resp html(String title, String body) {
        return new Resp(200, "text/html; charset=utf-8", ("<!doctype html><html><head><meta charset=utf-8><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private void routes() {
        // account
        on("POST", "api/user/register", r -> register(body(r)));
        on("POST", "api/user/login", this::login);
        on("POST", "api/google_login", r -> googleLogin(body(r)));
        on("POST", "api/user/send_email_for_reset_password", this::sendReset);
        on("GET", "reset_password", this::doReset);
        on("POST", "api/user/refresh_token", this::refresh);
        on("GET", "api/user/info", r -> userInfo(me(r)));
        on("POST", "api/user/info", this::updateUser);
        on("DELETE", "api/user", r -> deleteUser(me(r)));
        on("POST", "api/user/fcm_token", r -> { me(r).fcm = str(body(r), "fcm_token"); return o("saved", true); });
        on("GET", "api/speech2/stats/typefree", r -> typeFree(me(r)));
        on("GET", "api/user/membership/product_list", r -> seed.get("products"));
        on("POST", "api/user/membership/purchase", r -> {
            me(r);
            throw new ApiError(4002, "stand-in backend: Play purchases cannot be verified here, the account stays unpaid");
        });
        // points
        on("GET", "api/user/points/summary", r -> pointsSummary(me(r)));
        on("GET", "api/user/points/details", r -> o("page", r.qi("page", 1), "page_size", r.qi("page_size", 50),
                "items", page(reversed(me(r).ledger), r.qi("page", 1), r.qi("page_size", 50))));
        on("POST", "api/user/h5/exchange-ticket", r -> {
            String t = token();
            tickets.put(t, me(r).id);
            return o("ticket", t, "exchange_url", base() + "h5/exchange");
        });
        on("GET", "h5/exchange", this::exchangePage);
        on("POST", "api/reward/round/start", r -> startRound(me(r)));
        on("POST", "api/reward/round/settle", this::settleRound);
        // config, static pages, media
        on("GET", "api/config", r -> o("privacy_url", base() + "static/PrivacyPolicy.html", "terms_of_use_url", base() + "static/TermsofUse.html",
                "welcome_message", "Welcome! This is the local stand-in backend.", "enable_watch_task_round", true, "image_play_seconds", 5));
        on("GET", "static/{page}", r -> html(r.vars.get("page").replace(".html", ""), "<p>Stand-in page served by the local backend replacement.</p>"));
        on("GET", "img/{name}", r -> image(r.vars.get("name")));
        on("GET", "api/audio/{id}", r -> new Resp(200, "audio/wav", silentWav()));
        on("GET", "api/video/{id}", r -> new Resp(200, "video/mp4", emptyMp4()));
        on("GET", "files/{id}/{name}", this::download);
        on("GET", "files/{id}", this::download);
        on("POST", "api/upload", r -> upload(r, "file"));
        on("POST", "api/save_as_attachment", this::saveAttachment);
        on("POST", "api/vision/translate-image-text", this::translateImage);
        on("GET", "share/{id}", this::sharePage);
        // agents, tools, templates, home
        on("GET", "api/agents", r -> agents(seedList("agents")));
        on("GET", "api/agents/categorized", r -> categorized());
        on("GET", "api/agents/recent", this::recentAgents);
        on("GET", "api/agent_params_config/{type}", r -> seed.getAsJsonObject("agent_params").has(r.vars.get("type"))
                ? seed.getAsJsonObject("agent_params").get(r.vars.get("type")) : new JsonArray());
        on("GET", "api/server_tools", r -> seed.get("server_tools"));
        on("GET", "api/photo_template/list", r -> o("list", page(seedList("templates/photo"), r.qi("page", 1), 10)));
        on("GET", "api/podcast_template/list", r -> o("list", page(seedList("templates/podcast"), r.qi("page", 1), 10)));
        on("GET", "api/home/agent_cards", r -> homeCards(meOrNull(r)));
        on("GET", "api/home/agent_cards/red_dot", r -> o("show_red_dot", redDot(meOrNull(r))));
        on("POST", "api/home/agent_cards/click", r -> { me(r).clicks.put(str(body(r), "agent"), now()); return o("recorded", true); });
        on("GET", "api/weather/data", r -> weather(r));
        // chat
        sse("POST", "api/chat/stream", this::chatStream);
        sse("GET", "api/agent/welcome", this::welcomeStream);
        sse("GET", "api/weather/stream", this::weatherStream);
        on("POST", "api/chat/cancel/{id}", r -> { conv(me(r), r.vars.get("id")).cancelled = true; return o("cancelled", true); });
        on("GET", "api/threads/list", this::threads);
        on("GET", "api/thread_items/{id}", this::threadItems);
        on("DELETE", "api/thread/{id}", r -> { convs.remove(conv(me(r), r.vars.get("id")).id); return o("deleted", true); });
        on("POST", "api/share/{id}", this::shareMessage);
        on("GET", "api/content_feedback/types", r -> seed.get("report_types"));
        on("POST", "api/content_feedback/report", this::report);
        // feed
        on("GET", "api/content/discover_list", r -> feed(r, filter(p -> true), "Discover"));
        on("GET", "api/content/video_list", this::videos);
        on("GET", "api/content/local_list", this::local);
        on("GET", "api/content/search", this::search);
        on("GET", "api/content/user/following_list", r -> { Set<String> f = following(me(r).id);
            return feed(r, filter(p -> f.contains(str(p, "authorId"))), "Following"); });
        on("GET", "api/content/user/likes", r -> { User u = me(r); return feed(r, filter(p -> has(likes, p, u.id)), "Likes"); });
        on("GET", "api/content/user/favorites", r -> { User u = me(r); return feed(r, filter(p -> has(favs, p, u.id)), "Favorites"); });
        on("GET", "api/content/user/contents", r -> { User u = me(r); return feed(r, filter(p -> u.id.equals(str(p, "authorId"))), "Posts"); });
        on("GET", "api/content/user/{id}/contents", r -> { person(r.vars.get("id"));
            return feed(r, filter(p -> r.vars.get("id").equals(str(p, "authorId"))), "Posts"); });
        on("POST", "api/content/{id}/like", r -> mark(r, likes, true));
        on("DELETE", "api/content/{id}/like", r -> mark(r, likes, false));
        on("POST", "api/content/{id}/favorite", r -> mark(r, favs, true));
        on("DELETE", "api/content/{id}/favorite", r -> mark(r, favs, false));
        on("POST", "api/content/{id}/share", this::sharePost);
        on("POST", "api/content/{id}/share-to-community", this::shareToCommunity);
        on("POST", "api/content/user/{id}/follow", r -> follow(r, true));
        on("DELETE", "api/content/user/{id}/follow", r -> follow(r, false));
        on("GET", "api/content/user/recommended", this::recommendedAuthors);
        on("GET", "api/content/user/{id}/info", r -> authorInfo(r.vars.get("id"), meOrNull(r)));
        on("GET", "api/content/user/following", r -> people(r, following(me(r).id)));
        on("GET", "api/content/user/followers", r -> people(r, followers(me(r).id)));
        on("GET", "api/content/user/{id}/following", r -> people(r, following(person(r.vars.get("id")))));
        on("GET", "api/content/user/{id}/followers", r -> people(r, followers(person(r.vars.get("id")))));
        // email
        on("GET", "api/integrations/email-accounts", r -> accountRows(me(r)));
        on("POST", "api/integrations/oauth/exchange-code", this::connectAccount);
        on("POST", "api/integrations/accounts/disconnect", this::disconnectAccount);
        on("GET", "api/integrations/emails", this::emails);
        on("GET", "api/integrations/emails/detail", r -> emailDetail(email(me(r), r.qi("id", -1))));
        on("POST", "api/integrations/emails/send", r -> sendEmail(r, false));
        on("POST", "api/integrations/emails/reply", r -> sendEmail(r, true));
        on("POST", "api/integrations/emails/spam/clear", r -> { User u = me(r); int n = u.emails.size();
            u.emails.values().removeIf(e -> bool(e, "is_spam")); return o("cleared", n - u.emails.size()); });
        on("POST", "api/integrations/emails/mark-read", r -> markEmail(r, "is_read", true));
        on("POST", "api/integrations/emails/mark-important", r -> markEmail(r, "is_important", true));
        on("POST", "api/integrations/emails/mark-not-important", r -> markEmail(r, "is_important", false));
        // calendar
        on("GET", "api/integrations/calendar/events", r -> { User u = me(r);
            List<JsonObject> all = occurrences(u, r.ql("from_time", 0), r.ql("to_time", Long.MAX_VALUE / 4));
            return o("items", page(all, r.qi("page", 1), 50), "total", all.size(), "page", r.qi("page", 1), "size", 50); });
        on("GET", "api/integrations/calendar/events/by-trip", r -> { User u = me(r);
            List<JsonObject> all = occurrences(u, 0, Long.MAX_VALUE / 4).stream().filter(e -> r.q("tripId").equals(str(u.events.get(e.get("id").getAsLong() / 10000), "trip_id"))).collect(Collectors.toList());
            return o("items", all, "total", all.size(), "page", 1, "size", all.size()); });
        on("GET", "api/integrations/calendar/detail", r -> eventDetail(me(r), Long.parseLong(r.q("id"))));
        on("POST", "api/integrations/calendar/create", r -> saveEvent(me(r), body(r), true));
        on("POST", "api/integrations/calendar/update", r -> saveEvent(me(r), body(r), false));
        on("DELETE", "api/integrations/calendar/events/{id}", r -> deleteEvent(me(r), Long.parseLong(r.vars.get("id")), Boolean.parseBoolean(r.q("deleteSeries"))));
        on("POST", "api/integrations/calendar/local/sync", this::syncLocal);
    }

    // ---------------------------------------------------------------- account and tokens

    private Object register(JsonObject b) {
        String email = str(b, "email").trim().toLowerCase(Locale.ROOT), pw = str(b, "password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(1001, "invalid email address");
        if (pw.isEmpty()) throw new ApiError(1001, "password required");
        if (byEmail(email) != null) throw new ApiError(1002, "email already registered");
        User u = newUser(email, email.substring(0, email.indexOf('@')));
        u.pw = pw;
        return session(u);
    }

    private User newUser(String email, String name) {
        User u = new User();
        u.id = String.valueOf(++seq);
        u.email = email;
        u.name = name;
        u.uuid = java.util.UUID.randomUUID().toString();
        users.put(u.id, u);
        credit(u, 10, "Welcome bonus");
        return u;
    }

    private Object login(Req r) {
        JsonObject b = body(r);
        User u = byEmail(str(b, "email").trim().toLowerCase(Locale.ROOT));
        if (u == null || u.pw == null || !u.pw.equals(str(b, "password"))) throw new ApiError(1003, "wrong email or password");
        return session(u);
    }

    /** Google sign-in stand-in: the id token cannot be checked against Google here; its email claim (or a hash) names the account. */
    private Object googleLogin(JsonObject b) {
        String token = str(b, "idToken");
        if (token.isEmpty()) throw new ApiError(1001, "idToken required");
        String email = null;
        String[] jwt = token.split("\\.", -1);
        if (jwt.length == 3) {
            try {
                email = str(JsonParser.parseString(new String(java.util.Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)), "email");
            } catch (RuntimeException ignored) { }
        }
        // Unlike a check of a Google ID token, which rejects anything that is not a JWT signed by
        // Google, any non-empty idToken signs in here. A token without three dot-separated parts,
        // or whose payload has no email claim, gets the address "google-" plus the first ten hex
        // digits of the token's MD5 at google.example. The same string therefore always reaches
        // the same account, which is created on first use.
        if (email == null || email.isEmpty()) email = "google-" + md5(token).substring(0, 10) + "@google.example";
        User u = byEmail(email);
        return session(u != null ? u : newUser(email, email.substring(0, email.indexOf('@'))));
    }

    private Object sendReset(Req r) {
        User u = byEmail(r.q("email").trim().toLowerCase(Locale.ROOT));
        if (u == null) throw new ApiError(1004, "no account with this email");
        String t = token();
        resetTokens.put(t, u.id);
        String link = base() + "reset_password?token=" + t;
        System.out.println("backend stand-in: reset mail to " + u.email + ": " + link);
        return o("sent", true, "email", u.email);
    }

    private Object doReset(Req r) {
        if (r.q("password").isEmpty()) return html("New password", "<form><input type=hidden name=token value=\"" + esc(r.q("token"))
                + "\"><input type=password name=password minlength=6> <button>Save</button></form>");
        String id = resetTokens.remove(r.q("token"));
        if (id == null || !users.containsKey(id)) return html("Reset failed", "<p>Unknown or used link.</p>");
        users.get(id).pw = md5(md5(r.q("password"))); // what the app sends at sign-in
        tokens.values().removeIf(t -> t[0].equals(id));
        return html("Password changed", "<p>Sign in again with the new password.</p>");
    }

    private Object session(User u) {
        String access = token(), refresh = token();
        tokens.put(access, new Object[]{u.id, "access", now() + ACCESS_TTL});
        tokens.put(refresh, new Object[]{u.id, "refresh", now() + REFRESH_TTL});
        return o("auth_token", o("access_token", access, "refresh_token", refresh, "token_type", "Bearer", "expires_in", ACCESS_TTL),
                "email", u.email, "user_id", Integer.parseInt(u.id));
    }

    private Object refresh(Req r) {
        User u = tokenUser(r, "refresh");
        tokens.remove(bearer(r));
        return session(u);
    }

    private static String bearer(Req r) {
        String h = r.headers.getOrDefault("authorization", "");
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : "";
    }

    private User tokenUser(Req r, String kind) {
        Object[] t = tokens.get(bearer(r));
        if (t == null || !t[1].equals(kind) || (Long) t[2] < now()) throw new ApiError(401, "unauthorized: sign in again");
        return users.get((String) t[0]);
    }

    User me(Req r) { return tokenUser(r, "access"); }

    User meOrNull(Req r) {
        try { return me(r); } catch (ApiError e) { return null; }
    }

    private User byEmail(String email) {
        return users.values().stream().filter(u -> u.email.equals(email)).findFirst().orElse(null);
    }

    private Object userInfo(User u) {
        return o("userId", u.id, "userUuid", u.uuid, "userName", u.name, "userIcon", u.icon, "email", u.email,
                "followingCount", following(u.id).size(), "followerCount", followers(u.id).size(),
                "contentCount", filter(p -> u.id.equals(str(p, "authorId"))).size(),
                "likeCount", filter(p -> has(likes, p, u.id)).size(), "favoriteCount", filter(p -> has(favs, p, u.id)).size(),
                "receivedLikeCount", received(u.id, likes), "receivedFavoriteCount", received(u.id, favs),
                "isVip", false, "membership", o("membershipLevel", "", "membershipExpiryTime", "", "membershipStatus", ""));
    }

    private Object updateUser(Req r) {
        User u = me(r);
        JsonObject b = body(r);
        if (b.has("userName") && !b.get("userName").isJsonNull()) {
            if (str(b, "userName").isBlank()) throw new ApiError(1001, "name must not be blank");
            u.name = str(b, "userName").trim();
        }
        if (b.has("userIcon") && !b.get("userIcon").isJsonNull()) u.icon = str(b, "userIcon");
        return o("userId", Integer.parseInt(u.id), "userName", u.name, "userIcon", u.icon);
    }

    private Object deleteUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(t -> t[0].equals(u.id));
        follows.remove(u.id);
        follows.values().forEach(s -> s.remove(u.id));
        likes.values().forEach(s -> s.remove(u.id));
        favs.values().forEach(s -> s.remove(u.id));
        convs.values().removeIf(c -> c.user.equals(u.id));
        posts.values().removeIf(p -> u.id.equals(str(p, "authorId")));
        return o("deleted", true);
    }

    private Object typeFree(User u) {
        double min = u.typedSeconds / 60;
        return o("total_word_count", u.typedWords, "total_duration_min", (int) Math.ceil(min),
                "avg_speed_per_min", min > 0 ? (int) (u.typedWords / min) : 0,
                "saved_time_min", (int) Math.max(0, u.typedWords / 40.0 - min)); // against typing at 40 words a minute
    }

    // ---------------------------------------------------------------- points

    private void credit(User u, int points, String title) {
        u.ledger.add(o("id", u.ledger.size() + 1, "title", title, "created_at_seconds", now(), "delta_available", points));
    }

    private int today(User u) {
        long start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        return u.ledger.stream().filter(e -> num(e, "created_at_seconds") >= start && !str(e, "title").equals("Welcome bonus"))
                .mapToInt(e -> (int) num(e, "delta_available")).sum();
    }

    private Object pointsSummary(User u) {
        return o("today_got_points", today(u), "total_points", u.ledger.stream().mapToLong(e -> num(e, "delta_available")).sum(),
                "today_got_title", "Today", "total_got_title", "Total", "points_to_usd_rate", "1000 points = 1 USD",
                "exchange_url", base() + "h5/exchange");
    }

    private Object exchangePage(Req r) {
        User u = users.get(tickets.remove(r.q("ticket")));
        if (u == null) return html("Exchange", "<p>This ticket is unknown or already used.</p>");
        return html("Exchange", "<p>" + esc(u.name) + " has " + num((JsonObject) pointsSummary(u), "total_points")
                + " points. The stand-in store has nothing to exchange.</p>");
    }

    private Object startRound(User u) {
        boolean full = today(u) >= DAILY_REWARD_CAP;
        String id = full ? "" : "round_" + token().substring(0, 12);
        if (!full) u.rounds.add(id);
        return o("round_id", id, "limit_reached", full, "today_got_points", today(u));
    }

    private Object settleRound(Req r) {
        User u = me(r);
        JsonObject b = body(r);
        if (!u.rounds.remove(str(b, "round_id"))) throw new ApiError(1010, "unknown or settled round");
        long seconds = 0;
        for (JsonElement s : arr(b, "segments")) seconds += num(s.getAsJsonObject(), "watch_seconds");
        int points = (int) Math.min((seconds + 4) / 5, DAILY_REWARD_CAP - today(u));
        if (points > 0) credit(u, points, "Viewing reward (" + seconds + " s)");
        return startRound(u);
    }

    // ---------------------------------------------------------------- files and media

    private Object upload(Req r, String kind) {
        String ct = r.headers.getOrDefault("content-type", "");
        int bi = ct.indexOf("boundary=");
        if (bi < 0) throw new ApiError(400, "multipart body expected");
        byte[] sep = ("--" + ct.substring(bi + 9).replace("\"", "").split(";")[0]).getBytes(StandardCharsets.ISO_8859_1);
        // Only the first part that carries a filename is stored and returned. Other form fields
        // and any further file parts in the body are ignored, although multipart/form-data (RFC
        // 7578) allows many. A part whose filename is empty is stored under the kind name, "file"
        // or "image".
        for (int at = indexOf(r.body, sep, 0); at >= 0; ) {
            int head = at + sep.length + 2, dataStart = indexOf(r.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head);
            int next = indexOf(r.body, sep, head);
            if (dataStart < 0 || next < 0) break;
            String headers = new String(r.body, head, dataStart - head, StandardCharsets.UTF_8);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (m.find()) {
                java.util.regex.Matcher t = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
                byte[] data = Arrays.copyOfRange(r.body, dataStart + 4, next - 2);
                return store(m.group(1).isEmpty() ? kind : m.group(1), t.find() ? t.group(1) : "application/octet-stream", data);
            }
            at = next;
        }
        throw new ApiError(400, "no file part in the upload");
    }

    private JsonObject store(String name, String mime, byte[] data) {
        String id = "att_" + token().substring(0, 16);
        files.put(id, new Object[]{name, mime, data});
        String url = base() + "files/" + id + "/" + java.net.URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
        return o("id", id, "attachment_id", id, "name", name, "file_name", name, "mime_type", mime, "size", data.length, "success", true,
                "type", mime.startsWith("image") ? "image" : "file", "url", url, "upload_url", url, "preview_url", url);
    }

    private Object download(Req r) {
        Object[] f = files.get(r.vars.get("id"));
        return f == null ? new Resp(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8)) : new Resp(200, (String) f[1], (byte[]) f[2]);
    }

    private Object saveAttachment(Req r) {
        String url = str(body(r), "url");
        String prefix = base() + "files/";
        Object[] f = url.startsWith(prefix) ? files.get(url.substring(prefix.length()).split("/")[0]) : null;
        if (f == null) throw new ApiError(1020, "stand-in backend can only save files it serves itself");
        return store((String) f[0], (String) f[1], (byte[]) f[2]);
    }

    /** Translation stand-in: no OCR or translation runs here; one block states what was received. */
    private Object translateImage(Req r) throws IOException {
        JsonObject f = (JsonObject) upload(r, "image");
        byte[] data = (byte[]) files.get(str(f, "id"))[2];
        BufferedImage img = ImageIO.read(new java.io.ByteArrayInputStream(data));
        int w = img != null ? img.getWidth() : 100, h = img != null ? img.getHeight() : 100;
        String text = "image of " + data.length + " bytes";
        JsonArray box = new JsonArray();
        for (int[] v : new int[][]{{0, 0}, {w, 0}, {w, h / 4}, {0, h / 4}}) box.add(o("x", v[0], "y", v[1]));
        return o("source_language", "und", "target_language", r.q("target_language"), "image_url", str(f, "url"),
                "text_blocks", List.of(o("text", text, "translated_text", "[" + r.q("target_language") + "] " + text,
                        "direction", "ltr", "boundingBox", o("vertices", box))));
    }

    private Object image(String name) throws IOException {
        byte[] png = images.get(name);
        if (png == null) {
            Color c;
            try { c = new Color(Integer.parseInt(name.replace(".png", ""), 16)); } catch (NumberFormatException e) { c = Color.GRAY; }
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(c);
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ImageIO.write(img, "png", b);
            images.put(name, png = b.toByteArray());
        }
        return new Resp(200, "image/png", png);
    }

    /** One second of silence, 8 kHz 8-bit mono: the stand-in for generated audio. */
    private static byte[] silentWav() {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + 8000).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + 8000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(8000);
        while (b.hasRemaining()) b.put((byte) 0x80);
        return b.array();
    }

    /** The generating tool that an agent's answer carries, or null: the stand-in for image, podcast and video models. */
    private static String mediaTool(String agent, String question) {
        switch (agent) {
            case "image_agent": return "image_generation";
            case "podcast_agent": return "generate_podcast_audio";
            case "video_agent": return "video_generation";
            default: return null;
        }
    }

    /** The tool's output: placeholder media served by this backend, its colour and names taken from the prompt. */
    private JsonObject mediaOutput(String tool, String question) {
        String id = String.format("%06X", question.hashCode() & 0x7f7f7f);
        String image = base() + "img/" + id + ".png";
        String title = question.length() > 40 ? question.substring(0, 40) : question;
        if (tool.equals("image_generation")) return o("image_url", image, "prompt", question);
        if (tool.equals("generate_podcast_audio")) return o("audio_url", base() + "api/audio/" + id + ".wav", "poster_url", image, "title", title, "duration", 1);
        return o("video_url", base() + "api/video/" + id + ".mp4", "cover_url", image, "title", title);
    }

    /** An MP4 with no tracks (ftyp and a one-second movie header): the stand-in for a generated video. */
    private static byte[] emptyMp4() {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(24 + 116);
        b.putInt(24).put("ftypisom".getBytes()).putInt(0x200).put("isommp41".getBytes());
        b.putInt(116).put("moov".getBytes()).putInt(108).put("mvhd".getBytes()).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(1000)
                .putInt(0x10000).putShort((short) 0x100).put(new byte[10]);
        for (int v : new int[]{0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}) b.putInt(v);
        b.put(new byte[24]).putInt(1);
        return b.array();
    }

    // ---------------------------------------------------------------- agents and home

    private List<JsonObject> seedList(String path) {
        JsonElement e = seed;
        for (String p : path.split("/")) e = e.getAsJsonObject().get(p);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsJsonObject());
        return out;
    }

    private JsonObject agent(String key) {
        return seedList("agents").stream().filter(a -> str(a, "key").equals(key)).findFirst().orElse(null);
    }

    private List<JsonObject> agents(List<JsonObject> list) {
        return list.stream().map(a -> o("key", str(a, "key"), "display_name", str(a, "display_name"), "description", str(a, "description"),
                "icon", str(a, "icon"), "action", JsonNull.INSTANCE)).collect(Collectors.toList());
    }

    private Object categorized() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : seedList("categories"))
            out.add(o("category", str(c, "category"), "category_name", str(c, "category_name"),
                    "agents", agents(seedList("agents").stream().filter(a -> str(a, "category").equals(str(c, "category"))).collect(Collectors.toList()))));
        return out;
    }

    private Object recentAgents(Req r) {
        User u = meOrNull(r);
        if (u == null) return List.of();
        List<String> keys = convs.values().stream().filter(c -> c.user.equals(u.id)).sorted((a, b) -> Long.compare(b.updated, a.updated))
                .map(c -> c.agent).distinct().collect(Collectors.toList());
        return agents(keys.stream().map(this::agent).filter(a -> a != null).collect(Collectors.toList()));
    }

    private Object homeCards(User u) {
        JsonObject home = seed.getAsJsonObject("home");
        JsonArray items = new JsonArray();
        for (JsonObject card : seedList("home/cards")) {
            JsonObject c = card.deepCopy(), data = c.getAsJsonObject("data");
            c.addProperty("action", str(c, "action"));
            if (u != null && str(c, "agent").equals("email_agent")) {
                List<JsonObject> imp = u.emails.values().stream().filter(e -> bool(e, "is_important") && !bool(e, "is_spam")).collect(Collectors.toList());
                data.addProperty("has_bound_email_account", hasCapability(u, "email"));
                data.addProperty("important_count", imp.size());
                data.addProperty("today_total", (int) u.emails.values().stream().filter(e -> num(e, "timestamp") >= now() - 86400).count());
                data.addProperty("count", String.valueOf(imp.stream().filter(e -> !bool(e, "is_read")).count()));
                data.add("items", j(imp.stream().limit(3).map(e -> o("id", e.get("id"), "title", str(e, "subject"), "subtitle", str(e, "snippet"),
                        "sender_name", str(e, "from_addr").replaceAll("\\s*<.*", ""), "from_avatar", str(e, "from_avatar"), "timestamp", num(e, "timestamp"),
                        "time_text", timeText(num(e, "timestamp")), "action", "zentarex://mail/detail?id=" + e.get("id"))).collect(Collectors.toList())));
            }
            if (u != null && str(c, "agent").equals("calendar_agent")) {
                long start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                data.addProperty("has_bound_calendar_account", hasCapability(u, "calendar"));
                data.add("items", j(occurrences(u, start, start + 86400).stream().map(e -> o("id", e.get("id"), "title", str(e, "title"),
                        "start", num(e, "start"), "end", num(e, "end"), "all_day", bool(e, "all_day"), "location", str(e, "location"),
                        "start_time_text", timeText(num(e, "start")), "end_time_text", timeText(num(e, "end")),
                        "action", "zentarex://event/detail?id=" + e.get("id"))).collect(Collectors.toList())));
            }
            items.add(c);
        }
        return o("title", str(home, "title"), "items", items);
    }

    private boolean redDot(User u) {
        if (u == null) return false;
        long seen = u.clicks.getOrDefault("email_agent", 0L);
        return u.emails.values().stream().anyMatch(e -> bool(e, "is_important") && !bool(e, "is_read") && num(e, "timestamp") > seen);
    }

    // ---------------------------------------------------------------- weather (stand-in)

    /** Weather stand-in: computed from the city name and the date, not observed. */
    private Object weather(Req r) {
        String city = r.headers.getOrDefault("bridevan-city", r.q("city"));
        if (city.isBlank()) city = "Your area";
        boolean f = r.headers.getOrDefault("bridevan-tu", r.q("unit")).toUpperCase(Locale.ROOT).startsWith("F");
        String[] conditions = {"Sunny", "Partly cloudy", "Cloudy", "Light rain", "Showers", "Windy"};
        // The app's weather codes for those conditions (it picks its own icons and backgrounds by code).
        String[] codes = {"clear-sky", "partly-cloudy", "overcast", "rain-slight", "rain-showers-moderate", "mainly-clear"};
        LocalDate day = LocalDate.now();
        JsonArray daily = new JsonArray();
        int seedValue = Math.abs(city.hashCode());
        for (int i = 0; i < 7; i++) {
            LocalDate d = day.plusDays(i);
            int hi = 14 + (seedValue + d.getDayOfYear() * 7) % 12, lo = hi - 6;
            daily.add(o("date", d.atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime().toString(), "weekday", d.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH),
                    "condition", conditions[(seedValue + d.getDayOfYear()) % 6], "icon", codes[(seedValue + d.getDayOfYear()) % 6],
                    "high", deg(hi, f), "low", deg(lo, f), "temperature_unit", f ? "°F" : "°C"));
        }
        JsonObject today = daily.get(0).getAsJsonObject();
        int temp = deg(17 + (seedValue + day.getDayOfYear() * 7) % 12 - 6 + ZonedDateTime.now().getHour() % 5, f);
        String cond = str(today, "condition");
        JsonObject data = o("condition", cond, "condition_icon", str(today, "icon"), "temperature", temp, "feels_like", temp - 1.0,
                "high", today.get("high"), "low", today.get("low"), "humidity", 40 + seedValue % 40, "humidity_unit", "%", "location", city,
                "observation_time", ZonedDateTime.now().truncatedTo(ChronoUnit.MINUTES).toOffsetDateTime().toString(),
                "precipitation_probability", cond.contains("rain") || cond.contains("Showers") ? 70 : 10, "sunrise", day.atTime(6, 30).atZone(ZoneId.systemDefault()).toOffsetDateTime().toString(),
                "sunset", day.atTime(19, 30).atZone(ZoneId.systemDefault()).toOffsetDateTime().toString(),
                "temperature_unit", f ? "°F" : "°C", "timezone_abbreviation", ZonedDateTime.now().format(DateTimeFormatter.ofPattern("zzz", Locale.ENGLISH)),
                "wind_direction", seedValue % 360, "wind_speed", 5 + seedValue % 20, "wind_unit", "km/h", "uv_index", "3",
                "pressure_msl", "1013", "pressure_msl_unit", "hPa", "daily", daily);
        return o("weather_data", data, "location", city, "unit", f ? "fahrenheit" : "celsius", "observed_at", str(data, "observation_time"),
                "weather_simple_text", "Stand-in weather: " + temp + (f ? "°F" : "°C") + ", " + cond);
    }

    private static int deg(int c, boolean f) { return f ? c * 9 / 5 + 32 : c; }

    // ---------------------------------------------------------------- streams

    private void weatherStream(Req r) throws IOException {
        JsonObject w;
        synchronized (this) { w = (JsonObject) weather(r); }
        OutputStream out = r.out;
        BackendServer.startEvents(out);
        BackendServer.event(out, o("type", "weather_data", "data", w).toString());
        BackendServer.event(out, o("type", "weather_tips_title", "data", o("title", "Today's tip")).toString());
        JsonObject d = w.getAsJsonObject("weather_data");
        String tip = "Stand-in tip from the local backend: " + str(d, "condition").toLowerCase(Locale.ROOT) + " in " + str(d, "location")
                + ", between " + d.get("low") + " and " + d.get("high") + str(d, "temperature_unit") + "."
                + (num(d, "precipitation_probability") > 50 ? " Take an umbrella." : " No umbrella needed.");
        for (String word : tip.split("(?<= )")) { BackendServer.event(out, o("type", "weather_tips", "delta", word).toString()); pause(); }
        BackendServer.event(out, o("type", "weather_tips", "data", tip).toString());
        BackendServer.event(out, o("type", "weather_tips_button", "data", o("label", "Ask more", "prompt", "What should I wear in " + str(d, "location") + " today?")).toString());
        BackendServer.event(out, o("type", "recommend_questions", "data", List.of("Will it rain tomorrow?", "Is it windy this week?")).toString());
    }

    private void welcomeStream(Req r) throws IOException {
        JsonObject a = agent(r.q("agent_name"));
        OutputStream out = r.out;
        BackendServer.startEvents(out);
        if (a == null) { BackendServer.event(out, o("type", "welcome_message", "data", "Unknown agent " + r.q("agent_name") + ".").toString()); return; }
        BackendServer.event(out, o("type", "welcome_message", "data", "Hi, I'm " + str(a, "display_name") + ". " + str(a, "description") + ".").toString());
        List<JsonObject> qs = new ArrayList<>();
        for (JsonElement q : arr(a, "questions")) qs.add(o("title", q.getAsString(), "action", "", "icon", ""));
        if (!qs.isEmpty()) BackendServer.event(out, o("type", "recommended_questions", "data", qs).toString());
        String kind = str(a, "key").equals("image_agent") ? "photo" : str(a, "key").equals("podcast_agent") ? "podcast" : null;
        if (kind != null) BackendServer.event(out, o("type", "recommended_templates", "data", o("title", "Templates", "list", templates(kind))).toString());
    }

    private List<JsonObject> templates(String kind) {
        return seedList("templates/" + kind);
    }

    private void chatStream(Req r) throws IOException {
        JsonObject b = body(r);
        OutputStream out = r.out;
        BackendServer.startEvents(out);
        Conv c;
        String question, itemId, attText;
        boolean created;
        List<JsonObject> tools = new ArrayList<>();
        synchronized (this) {
            User u = meOrNull(r);
            if (u == null) { BackendServer.event(out, o("type", "error", "code", "401", "message", "unauthorized: sign in first").toString()); return; }
            String threadId = b.has("thread_id") && !b.get("thread_id").isJsonNull() ? str(b, "thread_id") : "";
            String agentKey = b.has("agent") && !b.get("agent").isJsonNull() ? str(b, "agent") : "super_agent";
            StringBuilder text = new StringBuilder();
            List<JsonObject> atts = new ArrayList<>();
            if (b.has("input")) {
                for (JsonElement part : arr(b.getAsJsonObject("input"), "content")) text.append(str(part, "text")).append(' ');
                for (JsonElement att : arr(b.getAsJsonObject("input"), "attachments")) {
                    Object[] f = files.get(str(att, "attachment_id"));
                    if (f != null) atts.add(o("attachment_id", str(att, "attachment_id"), "name", f[0], "mime_type", f[1], "size", ((byte[]) f[2]).length,
                            "url", base() + "files/" + str(att, "attachment_id")));
                }
            } else if (b.has("action")) {
                JsonObject act = b.getAsJsonObject("action");
                text.append("action ").append(str(act, "type")).append(' ').append(act.has("payload") ? act.get("payload").toString() : "");
            }
            question = text.toString().trim();
            if (question.isEmpty() && atts.isEmpty()) { BackendServer.event(out, o("type", "error", "code", "400", "message", "empty message").toString()); return; }
            created = threadId.isEmpty();
            c = created ? new Conv() : convs.get(threadId);
            if (c == null || !created && !c.user.equals(u.id)) { BackendServer.event(out, o("type", "error", "code", "404", "message", "no such thread").toString()); return; }
            if (created) {
                c.id = "thr_" + token().substring(0, 12);
                c.user = u.id;
                c.agent = agentKey;
                c.title = question.isEmpty() ? "Attachment" : question.length() > 40 ? question.substring(0, 40) + "…" : question;
                convs.put(c.id, c);
            }
            c.cancelled = false;
            c.updated = now();
            c.items.add(item(c, "user_message", o("content", List.of(o("type", "input_text", "text", question, "annotations", List.of())), "attachments", atts)));
            String lower = question.toLowerCase(Locale.ROOT);
            if (c.agent.equals("weather_agent") || lower.contains("weather")) {
                JsonObject w = (JsonObject) weather(r);
                tools.add(item(c, "server_tool_call", o("name", "get_weather", "call_id", "call_" + token().substring(0, 8),
                        "arguments", o("location", str(w, "location")), "output", w)));
            }
            if (c.agent.equals("email_agent") || lower.contains("mail")) {
                Set<String> words = Arrays.stream(lower.split("\\W+")).filter(s -> s.length() > 3).collect(Collectors.toSet());
                List<JsonObject> found = u.emails.values().stream().filter(e -> !bool(e, "is_spam")
                        && words.stream().anyMatch(wd -> (str(e, "subject") + " " + str(e, "snippet") + " " + str(e, "from_addr")).toLowerCase(Locale.ROOT).contains(wd)))
                        .collect(Collectors.toList());
                if (found.isEmpty()) found = u.emails.values().stream().filter(e -> bool(e, "is_important") && !bool(e, "is_spam")).collect(Collectors.toList());
                tools.add(item(c, "server_tool_call", o("name", "search_email", "call_id", "call_" + token().substring(0, 8),
                        "arguments", o("query", question), "output", o("query", question, "items", found))));
            }
            // "todo: a, [x] b, c": the to-do tool's plan, one step an item, "[x]" marking one done.
            java.util.regex.Matcher todo = java.util.regex.Pattern.compile("(?i)\\bto-?do:(.+)").matcher(question);
            if (todo.find()) {
                List<JsonObject> steps = new ArrayList<>();
                for (String s : todo.group(1).split(",")) {
                    boolean done = s.trim().startsWith("[x]");
                    steps.add(o("id", String.valueOf(steps.size() + 1), "status", done ? "completed" : "pending", "content", s.trim().replaceFirst("^\\[x]\\s*", "")));
                }
                long pending = steps.stream().filter(st -> str(st, "status").equals("pending")).count();
                tools.add(item(c, "server_tool_call", o("name", "todo_writer", "call_id", "call_" + token().substring(0, 8), "arguments", o("title", "To-do list"),
                        "output", o("steps", steps, "total_steps", steps.size(), "pending_steps", pending))));
            }
            String media = mediaTool(c.agent, question);
            if (media != null) tools.add(item(c, "server_tool_call", o("name", media, "call_id", "call_" + token().substring(0, 8),
                    "arguments", o("prompt", question), "output", mediaOutput(media, question))));
            // "email to <address> about <subject>": a send_email call that waits for the user's confirmation.
            java.util.regex.Matcher to = java.util.regex.Pattern.compile("(?i)\\bemail to (\\S+@\\S+)").matcher(question);
            if (to.find()) {
                String addr = to.group(1), about = question.substring(to.end()).replaceFirst("(?i)^\\s*about\\s*", "").trim();
                tools.add(item(c, "server_tool_call", o("name", "send_email", "call_id", "call_" + token().substring(0, 8), "arguments", o("to", addr, "subject", about),
                        "output", o("confirmation", o("fields", List.of(o("key", "to", "value", addr), o("key", "subject", "value", about),
                                        o("key", "body_preview", "value", "Hi,\n\n" + about + "\n")),
                                "buttons", List.of(o("key", "confirm", "label", "Send", "send_msg_text", "Yes, send the email to " + addr), o("key", "edit", "label", "Edit")))))));
            }
            // "schedule <title> at yyyy-MM-dd HH:mm": a one-hour create_calendar call that waits for the user's confirmation.
            java.util.regex.Matcher ev = java.util.regex.Pattern.compile("(?i)\\bschedule (.+?) at (\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2})").matcher(question);
            if (ev.find()) {
                java.time.LocalDateTime begin = java.time.LocalDateTime.parse(ev.group(2).replace(' ', 'T'));
                java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
                tools.add(item(c, "server_tool_call", o("name", "create_calendar", "call_id", "call_" + token().substring(0, 8), "arguments", o("title", ev.group(1)),
                        "output", o("confirmation", o("fields", List.of(o("key", "title", "value", ev.group(1)),
                                        o("key", "begin_time", "value", begin.format(f)), o("key", "end_time", "value", begin.plusHours(1).format(f)),
                                        o("key", "begin_timestamp", "value", begin.toEpochSecond(java.time.ZoneOffset.UTC)), o("key", "end_timestamp", "value", begin.plusHours(1).toEpochSecond(java.time.ZoneOffset.UTC))),
                                "buttons", List.of(o("key", "confirm", "label", "Add", "send_msg_text", "Yes, add " + ev.group(1) + " to my calendar"), o("key", "edit", "label", "Edit")))))));
            }
            c.items.addAll(tools);
            itemId = "msg_" + token().substring(0, 12);
            attText = atts.stream().map(a -> "- " + str(a, "name") + " (" + num(a, "size") + " bytes, " + str(a, "mime_type") + ")")
                    .collect(Collectors.joining("\n"));
        }
        if (created) BackendServer.event(out, o("type", "thread.created", "thread", o("id", c.id, "title", c.title)).toString());
        for (JsonObject t : tools) {
            // A tool call is added (shown as its card) and then done.
            BackendServer.event(out, o("type", "thread.item.added", "item", t).toString());
            BackendServer.event(out, o("type", "thread.item.done", "item", t).toString());
        }
        String answer = answer(question, attText);
        JsonObject msg = item(c, "assistant_message", o("content", List.of(o("type", "output_text", "text", "", "annotations", List.of()))));
        msg.addProperty("id", itemId);
        msg.addProperty("status", "pending");
        StringBuilder sent = new StringBuilder();
        try {
            BackendServer.event(out, o("type", "thread.item.added", "item", msg).toString());
            BackendServer.event(out, o("type", "thread.item.updated", "item_id", itemId, "update", o("type", "assistant_message.content_part.added", "content_index", 0)).toString());
            for (String piece : answer.split("(?<=\\s)")) {
                if (c.cancelled) break;
                BackendServer.event(out, o("type", "thread.item.updated", "item_id", itemId,
                        "update", o("type", "assistant_message.content_part.text_delta", "content_index", 0, "delta", piece)).toString());
                sent.append(piece);
                pause();
            }
            BackendServer.event(out, o("type", "thread.item.updated", "item_id", itemId, "update", o("type", "assistant_message.content_part.done", "content_index", 0)).toString());
        } finally {
            msg.add("content", j(List.of(o("type", "output_text", "text", sent.toString(), "annotations", List.of()))));
            msg.addProperty("status", "completed");
            synchronized (this) { c.items.add(msg); c.updated = now(); }
        }
        BackendServer.event(out, o("type", "thread.item.done", "item", msg).toString());
        if (b.has("input") && question.toLowerCase(Locale.ROOT).contains("card")) widgetCard(out, c, question, sent.toString(), itemId);
    }

    /**
     * A server-driven widget (item type "widget") for a question that asks for a card: its text is
     * streamed into component "answer", then the whole root is replaced by the finished card.
     */
    private void widgetCard(OutputStream out, Conv c, String question, String text, String answerId) throws IOException {
        JsonObject w = item(c, "widget", o("output", o("widget", card(question, "", null))));
        String id = str(w, "id");
        BackendServer.event(out, o("type", "thread.item.done", "item", w).toString());
        for (String piece : text.split("(?<=\\s)")) {
            BackendServer.event(out, o("type", "thread.item.updated", "item_id", id, "update",
                    o("type", "widget.streaming_text.value_delta", "component_id", "answer", "delta", piece, "done", false)).toString());
            pause();
        }
        JsonObject root = card(question, text, o("answer", answerId, "link", base() + "share/" + answerId));
        BackendServer.event(out, o("type", "thread.item.updated", "item_id", id, "update", o("type", "widget.root.updated", "widget", root)).toString());
        w.add("output", o("widget", root));
        synchronized (this) { c.items.add(w); }
    }

    /** done (null while streaming) holds the answer's id and page link for the finished card's buttons. */
    private static JsonObject card(String title, String text, JsonObject done) {
        List<JsonObject> children = new ArrayList<>(List.of(o("type", "Title", "value", title), o("type", "Text", "component_id", "answer", "value", text)));
        if (done != null) {
            children.add(o("type", "Button", "label", "Ask again", "onClickAction", o("type", "send.message", "payload", o("text", title))));
            // Client actions (the app opens or copies) and one that the server handles (sent back over the chat stream).
            children.add(o("type", "Button", "label", "Open page", "onClickAction", o("type", "open.url", "payload", o("urls", List.of(str(done, "link"))))));
            children.add(o("type", "Button", "label", "Copy", "onClickAction", o("type", "copy.to.clipboard", "payload", o("text", text))));
            children.add(o("type", "Button", "label", "Shorter", "onClickAction", o("type", "answer.shorten", "handler", "server", "payload", o("answer_id", str(done, "answer")))));
        }
        return o("type", "Card", "children", children);
    }

    /** The model stand-in: no language model runs here; the answer is the question's words turned back. */
    static String answer(String question, String attachments) {
        List<String> words = new ArrayList<>(Arrays.asList(question.trim().split("\\s+")));
        Collections.reverse(words);
        String back = String.join(" ", words).trim();
        return "**Stand-in answer** (no model runs on this local backend): your words, turned back:\n\n> "
                + (back.isEmpty() ? "(no text)" : back) + "\n\n| words | characters |\n|---|---|\n| "
                + (back.isEmpty() ? 0 : words.size()) + " | " + question.length() + " |\n"
                + (attachments == null || attachments.isEmpty() ? "" : "\nAttachments received:\n" + attachments + "\n");
    }

    private JsonObject item(Conv c, String type, JsonObject extra) {
        JsonObject it = o("id", "msg_" + token().substring(0, 12), "thread_id", c.id, "type", type, "status", "completed",
                "created_at", Instant.now().toString(), "created_at_timestamp", now());
        extra.entrySet().forEach(e -> it.add(e.getKey(), e.getValue()));
        return it;
    }

    private static void pause() {
        try { Thread.sleep(Long.getLong("backend.delayMs", 15)); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    private Conv conv(User u, String id) {
        Conv c = convs.get(id);
        if (c == null || !c.user.equals(u.id)) throw new ApiError(404, "no such thread");
        return c;
    }

    private Object threads(Req r) {
        User u = me(r);
        List<JsonObject> list = convs.values().stream().filter(c -> c.user.equals(u.id)).sorted((a, b) -> Long.compare(b.updated, a.updated))
                .map(c -> { JsonObject a = agent(c.agent);
                    return o("id", c.id, "title", c.title, "agent", c.agent, "agent_icon", str(a, "icon"),
                            "updated_at", Instant.ofEpochSecond(c.updated).toString(), "updated_at_timestamp", c.updated); })
                .collect(Collectors.toList());
        return page(list, r.qi("page", 1), 20);
    }

    private Object threadItems(Req r) {
        Conv c = conv(me(r), r.vars.get("id"));
        int from = 0;
        for (int i = 0; i < c.items.size(); i++) if (str(c.items.get(i), "id").equals(r.q("after"))) from = i + 1;
        int to = Math.min(c.items.size(), from + 50);
        return o("data", c.items.subList(from, to), "has_more", to < c.items.size());
    }

    private Object shareMessage(Req r) {
        User u = me(r);
        String id = r.vars.get("id");
        Conv c = convs.values().stream().filter(x -> x.user.equals(u.id) && x.items.stream().anyMatch(i -> str(i, "id").equals(id)))
                .findFirst().orElseThrow(() -> new ApiError(404, "no such message"));
        return o("id", id, "title", c.title, "frontendUrl", base() + "share/" + id);
    }

    private Object sharePage(Req r) {
        String id = r.vars.get("id");
        for (Conv c : convs.values())
            for (JsonObject i : c.items)
                if (str(i, "id").equals(id)) return html(c.title, "<pre>" + esc(str(arr(i, "content").size() > 0 ? arr(i, "content").get(0) : new JsonObject(), "text")) + "</pre>");
        JsonObject p = id.startsWith("post-") ? posts.get(Integer.parseInt(id.substring(5))) : null;
        return p == null ? html("Not found", "") : html(str(p, "title"), "<p>" + esc(str(p, "summary")) + "</p><pre>" + esc(str(p, "body")) + "</pre>");
    }

    private Object report(Req r) {
        JsonObject b = body(r);
        if (seedList("report_types").stream().noneMatch(t -> str(t, "code").equals(str(b, "feedback_type")))) throw new ApiError(1030, "unknown report type");
        User u = meOrNull(r);
        b.addProperty("reporter", u == null ? "" : u.id);
        reports.add(b);
        return o("report_id", reports.size());
    }

    // ---------------------------------------------------------------- feed, authors

    private List<JsonObject> filter(java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> list = posts.values().stream().filter(p).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    private static boolean has(Map<Integer, Set<String>> m, JsonObject p, String user) {
        return m.getOrDefault(p.get("id").getAsInt(), Set.of()).contains(user);
    }

    private Object feed(Req r, List<JsonObject> list, String title) {
        User u = meOrNull(r);
        int pg = Math.max(1, r.qi("page", 1));
        return o("page", pg, "recommId", "r-" + title.toLowerCase(Locale.ROOT), "title", title,
                "list", page(list, pg, 10).stream().map(p -> post(p, u)).collect(Collectors.toList()));
    }

    private JsonObject post(JsonObject p, User me) {
        JsonObject c = p.deepCopy(), a = personInfo(str(p, "authorId"));
        int id = p.get("id").getAsInt();
        c.addProperty("authorName", str(a, "nickname"));
        c.addProperty("authorAvatarUrl", str(a, "avatarUrl"));
        c.addProperty("likeCount", num(p, "likeCount") + likes.getOrDefault(id, Set.of()).size());
        c.addProperty("favoriteCount", num(p, "favoriteCount") + favs.getOrDefault(id, Set.of()).size());
        c.addProperty("liked", me != null && has(likes, p, me.id));
        c.addProperty("favorited", me != null && has(favs, p, me.id));
        c.addProperty("isFollowingAuthor", me != null && following(me.id).contains(str(p, "authorId")));
        c.addProperty("frontendUrl", base() + "share/post-" + id);
        c.addProperty("status", "PUBLISHED");
        String at = Instant.ofEpochSecond(1_700_000_000L + id * 86_400L).toString();
        for (String k : List.of("createdAt", "publishedAt", "updatedAt")) if (!c.has(k)) c.addProperty(k, at);
        return c;
    }

    private Object videos(Req r) {
        List<JsonObject> list = filter(p -> str(p, "contentType").equals("VIDEO"));
        list.sort(java.util.Comparator.comparing(p -> !str(p, "id").equals(r.q("rid"))));
        return feed(r, list, "Videos");
    }

    private Object local(Req r) {
        String city = r.headers.getOrDefault("bridevan-city", r.q("city")).toLowerCase(Locale.ROOT);
        List<JsonObject> list = filter(p -> true);
        list.sort(java.util.Comparator.comparing(p -> !str(p, "city").equalsIgnoreCase(city)));
        return feed(r, list, "Local");
    }

    private Object search(Req r) {
        List<String> words = Arrays.stream(r.q("query").toLowerCase(Locale.ROOT).split("\\s+")).filter(w -> !w.isEmpty()).collect(Collectors.toList());
        return feed(r, filter(p -> !words.isEmpty() && words.stream().allMatch(w -> (str(p, "title") + " " + str(p, "summary") + " " + str(p, "body")
                + " " + str(personInfo(str(p, "authorId")), "nickname") + " " + str(p, "categoryName")).toLowerCase(Locale.ROOT).contains(w))), "Search");
    }

    private JsonObject postOr404(Req r) {
        JsonObject p = posts.get(Integer.parseInt(r.vars.get("id")));
        if (p == null) throw new ApiError(404, "no such content");
        return p;
    }

    private Object mark(Req r, Map<Integer, Set<String>> m, boolean on) {
        User u = me(r);
        JsonObject p = postOr404(r);
        Set<String> s = m.computeIfAbsent(p.get("id").getAsInt(), k -> new HashSet<>());
        if (on) s.add(u.id); else s.remove(u.id);
        JsonObject out = post(p, u);
        return o("id", p.get("id"), "liked", out.get("liked"), "favorited", out.get("favorited"), "likeCount", out.get("likeCount"), "favoriteCount", out.get("favoriteCount"));
    }

    private Object sharePost(Req r) {
        JsonObject p = postOr404(r);
        p.addProperty("shareCount", num(p, "shareCount") + 1);
        return o("id", p.get("id"), "shareCount", p.get("shareCount"), "frontendUrl", base() + "share/post-" + p.get("id"));
    }

    /** Shares an image (its URL or attachment id is the path id) as a new community post by the user. */
    private Object shareToCommunity(Req r) {
        User u = me(r);
        String img = r.vars.get("id");
        if (files.containsKey(img)) img = base() + "files/" + img;
        int id = posts.keySet().stream().mapToInt(i -> i).max().orElse(0) + 1;
        JsonObject p = o("id", id, "authorId", u.id, "contentType", "ARTICLE", "title", "Shared by " + u.name, "summary", "",
                "coverImage", img, "coverWidth", 1, "coverHeight", 1, "images", List.of(o("url", img, "width", 1, "height", 1)),
                "createdAt", Instant.now().toString(), "categoryName", "Community");
        posts.put(id, p);
        return o("id", id, "frontendUrl", base() + "share/post-" + id);
    }

    private JsonObject personInfo(String id) {
        User u = users.get(id);
        if (u != null) return o("id", id, "nickname", u.name, "avatarUrl", u.icon);
        JsonObject a = authors.get(id);
        return a == null ? o("id", id, "nickname", "", "avatarUrl", "") : o("id", id, "nickname", str(a, "nickname"), "avatarUrl", str(a, "avatarUrl"));
    }

    private String person(String id) {
        if (!users.containsKey(id) && !authors.containsKey(id)) throw new ApiError(404, "no such author");
        return id;
    }

    private Set<String> following(String id) { return follows.getOrDefault(id, Set.of()); }

    private Set<String> followers(String id) {
        return follows.entrySet().stream().filter(e -> e.getValue().contains(id)).map(Map.Entry::getKey).collect(Collectors.toCollection(java.util.TreeSet::new));
    }

    private int received(String author, Map<Integer, Set<String>> m) {
        return filter(p -> author.equals(str(p, "authorId"))).stream().mapToInt(p -> m.getOrDefault(p.get("id").getAsInt(), Set.of()).size()).sum();
    }

    private JsonObject authorInfo(String id, User me) {
        person(id);
        JsonObject a = personInfo(id);
        return o("id", id, "avatarId", id, "nickname", str(a, "nickname"), "avatarUrl", str(a, "avatarUrl"), "contentCount", filter(p -> id.equals(str(p, "authorId"))).size(),
                "followerCount", followers(id).size(), "followingCount", following(id).size(), "isFollowing", me != null && following(me.id).contains(id),
                "likeCount", filter(p -> has(likes, p, id)).size(), "favoriteCount", filter(p -> has(favs, p, id)).size(),
                "receivedLikeCount", received(id, likes), "receivedFavoriteCount", received(id, favs));
    }

    private Object follow(Req r, boolean on) {
        User u = me(r);
        String id = person(r.vars.get("id"));
        if (id.equals(u.id)) throw new ApiError(1040, "cannot follow yourself");
        Set<String> s = follows.computeIfAbsent(u.id, k -> new HashSet<>());
        if (on) s.add(id); else s.remove(id);
        return o("followerCount", followers(id).size(), "following", on, "followingCount", s.size());
    }

    private Object people(Req r, Collection<String> ids) {
        User me = meOrNull(r);
        List<JsonObject> list = ids.stream().filter(i -> users.containsKey(i) || authors.containsKey(i)).map(i -> authorInfo(i, me)).collect(Collectors.toList());
        int pg = Math.max(1, r.qi("page", 1));
        return o("total", list.size(), "page", pg, "pageSize", 20, "recommId", "", "list", page(list, pg, 20));
    }

    private Object recommendedAuthors(Req r) {
        User me = meOrNull(r);
        Set<String> ids = new java.util.TreeSet<>(authors.keySet());
        ids.addAll(posts.values().stream().map(p -> str(p, "authorId")).collect(Collectors.toSet()));
        if (me != null) { ids.remove(me.id); ids.removeAll(following(me.id)); }
        JsonObject out = (JsonObject) people(r, ids);
        out.addProperty("recommId", "r-authors");
        return out;
    }

    // ---------------------------------------------------------------- email

    /** OAuth stand-in: Google and Microsoft are not reached; the code links the signed-in address as a mailbox whose first mails come from seed.json. */
    private Object connectAccount(Req r) {
        User u = me(r);
        JsonObject b = body(r);
        if (str(b, "code").isEmpty()) throw new ApiError(1050, "authorization code required");
        String scopes = arr(b, "scopes").toString().toLowerCase(Locale.ROOT);
        boolean mail = scopes.contains("mail") || scopes.equals("[]"), cal = scopes.contains("calendar");
        String provider = str(b, "provider");
        JsonObject acc = u.accounts.values().stream().filter(a -> str(a, "provider").equals(provider)).findFirst().orElse(null);
        if (acc == null) {
            acc = o("id", ++seq, "provider", provider, "email", u.email, "capability", "");
            u.accounts.put(acc.get("id").getAsInt(), acc);
        }
        String had = str(acc, "capability");
        boolean m = mail || had.equals("email") || had.equals("all"), k = cal || had.equals("calendar") || had.equals("all");
        acc.addProperty("capability", m && k ? "all" : m ? "email" : "calendar");
        if (m && u.emails.values().stream().noneMatch(e -> str(e, "provider").equals(provider))) {
            for (JsonObject s : seedList("inbox")) {
                long ts = now() - num(s, "hours_ago") * 3600;
                addEmail(u, provider, str(s, "subject"), str(s, "from_addr"), u.email, str(s, "snippet"), ts, bool(s, "is_important"), bool(s, "is_spam"));
            }
        }
        return o("account_id", acc.get("id"), "provider", provider);
    }

    private JsonObject addEmail(User u, String provider, String subject, String from, String to, String text, long ts, boolean important, boolean spam) {
        int id = ++seq;
        JsonObject e = o("id", id, "message_id", "<" + id + "@stand-in.local>", "subject", subject, "from_addr", from, "to_addrs", to,
                "date", ZonedDateTime.ofInstant(Instant.ofEpochSecond(ts), ZoneId.systemDefault()).format(DateTimeFormatter.RFC_1123_DATE_TIME),
                "timestamp", ts, "snippet", text, "is_read", false, "is_important", important, "is_spam", spam, "provider", provider,
                "from_avatar", base() + "img/" + String.format("%06X", from.hashCode() & 0x7f7f7f) + ".png", "suggest", "");
        u.emails.put(id, e);
        return e;
    }

    /** One row per linked capability, as the connectors screen and the mail composer read them: "mail" or "calendar". */
    private List<JsonObject> accountRows(User u) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : u.accounts.values())
            for (String c : new String[]{"mail", "calendar"})
                if (str(a, "capability").equals("all") || str(a, "capability").equals(c.equals("mail") ? "email" : c)) {
                    JsonObject row = a.deepCopy();
                    row.addProperty("capability", c);
                    rows.add(row);
                }
        return rows;
    }

    private boolean hasCapability(User u, String cap) {
        return u.accounts.values().stream().anyMatch(a -> str(a, "capability").equals(cap) || str(a, "capability").equals("all"));
    }

    private Object disconnectAccount(Req r) {
        User u = me(r);
        JsonObject b = body(r);
        JsonObject acc = u.accounts.get((int) num(b, "accountId"));
        if (acc == null) throw new ApiError(404, "no such account");
        String targets = arr(b, "targets").toString().toLowerCase(Locale.ROOT), cap = str(acc, "capability");
        boolean m = (cap.equals("email") || cap.equals("all")) && !targets.contains("mail") && !targets.contains("email");
        boolean k = (cap.equals("calendar") || cap.equals("all")) && !targets.contains("calendar");
        if (targets.equals("[]")) m = k = false;
        if (!m) u.emails.values().removeIf(e -> str(e, "provider").equals(str(acc, "provider")));
        if (!m && !k) u.accounts.remove(acc.get("id").getAsInt());
        else acc.addProperty("capability", m && k ? "all" : m ? "email" : "calendar");
        return o("disconnected", true);
    }

    private Object emails(Req r) {
        User u = me(r);
        String type = r.q("list_type");
        List<JsonObject> list = u.emails.values().stream().filter(e -> type.equals("spam") ? bool(e, "is_spam")
                : !bool(e, "is_spam") && (type.equals("important") ? bool(e, "is_important") : !type.equals("normal") || !bool(e, "is_important")))
                .sorted((a, b) -> Long.compare(num(b, "timestamp"), num(a, "timestamp"))).collect(Collectors.toList());
        int pg = Math.max(1, r.qi("page", 1));
        return o("items", page(list, pg, 20), "total", list.size(), "page", pg, "list_type", type);
    }

    private JsonObject email(User u, int id) {
        JsonObject e = u.emails.get(id);
        if (e == null) throw new ApiError(404, "no such email");
        return e;
    }

    private Object emailDetail(JsonObject e) {
        JsonObject d = e.deepCopy();
        d.addProperty("snippet_html", "<p>" + esc(str(e, "snippet")) + "</p>");
        d.addProperty("body_text", str(e, "snippet"));
        // The model's reading of the mail, which no package gives: a plain stand-in from its subject.
        d.add("ai_result", o("suggest", "Stand-in summary: " + str(e, "subject") + ".", "quick_actions", List.of("Draft a reply to: " + str(e, "subject"))));
        d.add("attachments", e.has("attachments") ? e.get("attachments") : new JsonArray());
        return d;
    }

    private Object sendEmail(Req r, boolean reply) {
        User u = me(r);
        JsonObject b = body(r);
        JsonObject acc = u.accounts.get((int) num(b, "accountId"));
        if (acc == null) acc = u.accounts.values().stream().filter(a -> !str(a, "capability").equals("calendar")).findFirst().orElse(null);
        if (acc == null) throw new ApiError(1051, "connect a mail account first");
        List<String> to = new ArrayList<>();
        for (JsonElement t : arr(b, "to")) to.add(t.getAsString());
        String subject = str(b, "subject");
        if (reply) {
            JsonObject orig = email(u, (int) num(b, "emailId"));
            if (to.isEmpty()) to.add(str(orig, "from_addr"));
            if (subject.isEmpty()) subject = "Re: " + str(orig, "subject");
        }
        if (to.isEmpty()) throw new ApiError(1052, "no recipient");
        JsonObject sent = o("id", ++seq, "account_id", acc.get("id"), "from_addr", u.email, "to", to, "cc", arr(b, "cc"), "bcc", arr(b, "bcc"),
                "subject", subject, "body_text", str(b, "bodyText"), "attachments", arr(b, "attachments"), "in_reply_to", reply ? b.get("emailId") : JsonNull.INSTANCE,
                "timestamp", now());
        u.sent.add(sent);
        for (User other : users.values())
            for (JsonObject a : other.accounts.values())
                if (to.stream().anyMatch(t -> t.contains(str(a, "email"))) && !str(a, "capability").equals("calendar"))
                    addEmail(other, str(a, "provider"), subject, u.name + " <" + u.email + ">", String.join(", ", to), str(b, "bodyText"), now(), false, false)
                            .add("attachments", arr(b, "attachments"));
        return o("id", sent.get("id"), "message_id", "<" + sent.get("id") + "@stand-in.local>", "sent", true);
    }

    private Object markEmail(Req r, String field, boolean value) {
        JsonObject e = email(me(r), (int) num(body(r), "email_id"));
        e.addProperty(field, value);
        return o("email_id", e.get("id"), "is_important", bool(e, "is_important"), "is_read", bool(e, "is_read"));
    }

    // ---------------------------------------------------------------- calendar (ids: event * 10000 + occurrence)

    private Object saveEvent(User u, JsonObject b, boolean create) {
        JsonObject ev;
        long shift = 0;
        if (create) {
            long id = ++seq;
            ev = o("id", id, "event_id", "evt_" + id, "title", "", "start", 0, "end", 0, "all_day", false, "reminder_minutes", List.of(),
                    "exdates", List.of(), "provider", "local", "calendar_display_name", "Zentarex", "account_name", u.email);
        } else {
            long id = num(b, "id");
            ev = u.events.get(id / 10000);
            if (ev == null) throw new ApiError(404, "no such event");
            ev = ev.deepCopy(); // a refused update leaves the stored event as it was
            if (b.has("beginTime") && !b.get("beginTime").isJsonNull()) shift = occurrenceStart(ev, (int) (id % 10000)) - num(ev, "start");
        }
        for (String[] k : new String[][]{{"title", "title"}, {"description", "description"}, {"location", "location"}, {"rrule", "rrule"},
                {"isAllDay", "all_day"}, {"hasAlarm", "has_alarm"}, {"reminderMinutes", "reminder_minutes"}})
            if (b.has(k[0]) && !b.get(k[0]).isJsonNull()) ev.add(k[1], b.get(k[0]));
        if (b.has("beginTime") && !b.get("beginTime").isJsonNull()) ev.addProperty("start", seconds(b, "beginTime") - shift);
        if (b.has("endTime") && !b.get("endTime").isJsonNull()) ev.addProperty("end", seconds(b, "endTime") - shift);
        if (str(ev, "title").isBlank()) throw new ApiError(1060, "title required");
        if (num(ev, "end") < num(ev, "start")) throw new ApiError(1061, "the event ends before it starts");
        u.events.put(num(ev, "id"), ev);
        return o("id", num(ev, "id") * 10000, "event_id", str(ev, "event_id"), "success", true);
    }

    private static long seconds(JsonObject b, String k) {
        long v = num(b, k);
        return v > 100_000_000_000L ? v / 1000 : v;
    }

    private Object deleteEvent(User u, long id, boolean series) {
        JsonObject ev = u.events.get(id / 10000);
        if (ev == null) throw new ApiError(404, "no such event");
        if (series || str(ev, "rrule").isEmpty()) u.events.remove(id / 10000);
        else arr(ev, "exdates").add((int) (id % 10000));
        return o("deleted", true);
    }

    private Object eventDetail(User u, long id) {
        JsonObject ev = u.events.get(id / 10000);
        if (ev == null) throw new ApiError(404, "no such event");
        return occurrence(ev, (int) (id % 10000));
    }

    private Object syncLocal(Req r) {
        User u = me(r);
        int n = 0;
        for (JsonElement e : arr(body(r), "events")) {
            JsonObject s = e.getAsJsonObject();
            saveEvent(u, o("title", str(s, "title"), "description", s.get("description"), "location", s.get("location"), "rrule", s.get("rrule"),
                    "beginTime", s.has("start") ? s.get("start") : s.get("beginTime"), "endTime", s.has("end") ? s.get("end") : s.get("endTime"),
                    "isAllDay", s.get("all_day")), true);
            n++;
        }
        return o("synced", n);
    }

    private static long occurrenceStart(JsonObject ev, int k) {
        long start = num(ev, "start");
        if (k == 0) return start;
        // Of an RFC 5545 rule, only FREQ and INTERVAL move the dates here. BYDAY, BYMONTHDAY and
        // the other parts are ignored, and a rule without FREQ counts as daily, although RFC 5545
        // requires FREQ. Occurrence k is the first start moved by INTERVAL times k units in the
        // system zone, so under FREQ=WEEKLY;INTERVAL=2 occurrence 3 starts six weeks after the
        // first.
        Map<String, String> rule = rrule(str(ev, "rrule"));
        long step = Long.parseLong(rule.getOrDefault("INTERVAL", "1")) * k;
        ZonedDateTime z = Instant.ofEpochSecond(start).atZone(ZoneId.systemDefault());
        switch (rule.getOrDefault("FREQ", "DAILY")) {
            case "WEEKLY": z = z.plusWeeks(step); break;
            case "MONTHLY": z = z.plusMonths(step); break;
            case "YEARLY": z = z.plusYears(step); break;
            default: z = z.plusDays(step);
        }
        return z.toEpochSecond();
    }

    private static Map<String, String> rrule(String rule) {
        Map<String, String> m = new HashMap<>();
        for (String kv : rule.replaceFirst("^RRULE:", "").split(";")) if (kv.contains("=")) m.put(kv.split("=")[0].toUpperCase(Locale.ROOT), kv.split("=", 2)[1]);
        return m;
    }

    private static JsonObject occurrence(JsonObject ev, int k) {
        JsonObject o = ev.deepCopy();
        long start = occurrenceStart(ev, k);
        o.remove("exdates");
        o.addProperty("id", num(ev, "id") * 10000 + k);
        o.addProperty("start", start);
        o.addProperty("end", start + (num(ev, "end") - num(ev, "start")));
        o.addProperty("has_alarm", bool(ev, "has_alarm") || arr(ev, "reminder_minutes").size() > 0);
        if (!str(ev, "rrule").isEmpty()) {
            o.addProperty("master_event_id", str(ev, "event_id"));
            o.addProperty("event_id", str(ev, "event_id") + "_" + k);
        }
        return o;
    }

    private List<JsonObject> occurrences(User u, long from, long to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ev : u.events.values()) {
            Map<String, String> rule = rrule(str(ev, "rrule"));
            int count = str(ev, "rrule").isEmpty() ? 1 : Integer.parseInt(rule.getOrDefault("COUNT", "5000"));
            String until = rule.getOrDefault("UNTIL", "");
            // Only the first eight characters of UNTIL, its date, are read, and occurrences are
            // kept up to the end of that day in the system zone. RFC 5545 allows UNTIL to be an
            // exact date-time, often in UTC; its time part is dropped here. A rule with neither
            // COUNT nor UNTIL stops at 5000 occurrences instead of running on.
            long untilSec = until.length() >= 8 ? LocalDate.parse(until.substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE).plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() : Long.MAX_VALUE;
            long len = (num(ev, "end") - num(ev, "start"));
            for (int k = 0; k < Math.min(count, 5000); k++) {
                long s = occurrenceStart(ev, k);
                if (s > to || s >= untilSec) break;
                if (s + len >= from && !arr(ev, "exdates").contains(new JsonPrimitive(k))) out.add(occurrence(ev, k));
            }
        }
        out.sort((a, b) -> Long.compare(num(a, "start"), num(b, "start")));
        return out;
    }

    // ---------------------------------------------------------------- speech WebSocket (stand-in transcripts)

    Speech openSpeech(Req r) {
        synchronized (this) {
            String t = r.q("token").replaceFirst("(?i)^Bearer\\s*", "");
            Object[] tok = tokens.get(t);
            if (!r.path.equals("api/speech/ws") || tok == null || !tok[1].equals("access") || (Long) tok[2] < now()) return null;
            Speech s = new Speech();
            s.user = users.get((String) tok[0]);
            s.source = r.q("source");
            s.language = r.q("language_code");
            return s;
        }
    }

    /** Speech stand-in: no recogniser runs here; the transcript plainly states what was received. */
    final class Speech {
        OutputStream out;
        User user;
        String source, language;
        long bytes;
        int chunks;

        private void send(JsonObject m) throws IOException { BackendServer.frame(out, 1, m.toString().getBytes(StandardCharsets.UTF_8)); }

        void onBinary(byte[] data) throws IOException {
            bytes += data.length;
            chunks++;
            send(o("type", "transcript", "transcript", "received " + bytes + " bytes of audio", "is_final", false));
        }

        void onText(String text) throws IOException {
            String type;
            try { type = str(JsonParser.parseString(text), "type"); } catch (RuntimeException e) { type = ""; }
            if (type.equals("end")) {
                String t = "Received " + bytes + " bytes of audio in " + chunks + " chunks (language " + (language.isEmpty() ? "unset" : language) + ").";
                send(o("type", "transcript", "transcript", t, "is_final", true));
                synchronized (Api.this) {
                    if (source.equals("TypeFree")) { user.typedWords += t.split("\\s+").length; user.typedSeconds += bytes / 32000.0; }
                }
                bytes = chunks = 0;
                send(o("type", "done", "message", "stand-in recognition finished"));
            } else if (type.equals("ping")) {
                send(o("type", "pong"));
            }
        }

        void closed() { }
    }

    // ---------------------------------------------------------------- helpers

    private String base() { return server.baseUrl(); }

    /** Seed URLs that start with "/" are made absolute against this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().matches("/(img|api|files)/.*")) return new JsonPrimitive(base() + e.getAsString().substring(1));
        if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, absolute(e.getAsJsonArray().get(i)));
        if (e.isJsonObject()) for (String k : e.getAsJsonObject().keySet()) e.getAsJsonObject().add(k, absolute(e.getAsJsonObject().get(k)));
        return e;
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static long now() { return Instant.now().getEpochSecond(); }

    private static String timeText(long ts) {
        return Instant.ofEpochSecond(ts).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    static String md5(String s) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) out.append(String.format("%02x", x));
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    private JsonObject body(Req r) {
        if (r.body == null || r.body.length == 0) return new JsonObject();
        JsonElement e = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
        if (!e.isJsonObject()) throw new ApiError(400, "JSON object expected");
        return e.getAsJsonObject();
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(1, page) - 1) * size);
        return from >= all.size() ? List.of() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static <T> List<T> reversed(List<T> l) {
        List<T> c = new ArrayList<>(l);
        Collections.reverse(c);
        return c;
    }

    static String str(JsonElement o, String k) {
        if (o == null || !o.isJsonObject()) return "";
        JsonElement e = o.getAsJsonObject().get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        try { return e == null || e.isJsonNull() ? 0 : e.getAsLong(); } catch (RuntimeException x) { return 0; }
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive(v instanceof Double && (Double) v == Math.rint((Double) v) && Math.abs((Double) v) < 1e15 ? (Number) ((Double) v).longValue() : (Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(j(x));
            return a;
        }
        throw new IllegalArgumentException("not JSON: " + v.getClass());
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int k = 0; k < needle.length; k++) if (hay[i + k] != needle[k]) continue outer;
            return i;
        }
        return -1;
    }
}
