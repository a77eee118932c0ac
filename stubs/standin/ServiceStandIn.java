/*
 * Stand-in for the outside servers the app talks to: the video service's JSON API (browse, search,
 * player, account menu, guide, subscriptions), its sign-in page, the sites backend and the update
 * feed. A small local HTTP server that answers from a JSON data file and its own state (issued
 * visitor ids, session tokens and each session's subscriptions).
 */
package standin;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;
import com.grack.nanojson.JsonWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ServiceStandIn {

    private static final String API = "youtubei/v1/";

    private final JsonObject data;
    private final Map<String, JsonObject> videos = new LinkedHashMap<>();
    private final Map<String, JsonObject> channels = new LinkedHashMap<>();
    private final Map<String, JsonObject> playlists = new LinkedHashMap<>();
    private final Set<String> visitors = new HashSet<>();
    private final Map<String, Set<String>> sessions = new HashMap<>();
    private final Map<String, Continuation> continuations = new HashMap<>();
    private final HttpServer server;
    private volatile String lastVisitorData;
    private int issued;

    /** The items still to be served after a continuation token, and whether they are search results. */
    private static final class Continuation {
        final List<Object> items;
        final int offset;
        final boolean search;

        Continuation(List<Object> items, int offset, boolean search) {
            this.items = items;
            this.offset = offset;
            this.search = search;
        }
    }

    private ServiceStandIn(JsonObject data, int port) throws IOException {
        this.data = data;
        for (Object v : data.getArray("videos")) videos.put(((JsonObject) v).getString("id"), (JsonObject) v);
        for (Object c : data.getArray("channels")) channels.put(((JsonObject) c).getString("id"), (JsonObject) c);
        for (Object p : data.getArray("playlists")) playlists.put(((JsonObject) p).getString("id"), (JsonObject) p);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException | JsonParserException e) {
                sendJson(exchange, 400, error(400, String.valueOf(e.getMessage())));
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    public static ServiceStandIn start(Path dataFile, int port) throws IOException {
        try {
            return new ServiceStandIn(JsonParser.object().from(Files.readString(dataFile)), port);
        } catch (JsonParserException e) {
            throw new IOException("Bad data file " + dataFile, e);
        }
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /** The visitorData of the last request that carried a context, as it was received. */
    public String lastVisitorData() {
        return lastVisitorData;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ServiceStandIn standIn = start(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        String base = standIn.baseUrl();
        System.out.println(base);
        System.out.println("-Dapp.service.url=" + base + " -Dapp.sites.url=" + base
                + " -Dapp.update.url=" + base + "data/release.php -Dapp.signin.url=" + base + "ServiceLogin");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException, JsonParserException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/" + API)) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject request = body.isEmpty() ? new JsonObject() : JsonParser.object().from(body);
            api(exchange, path.substring(1 + API.length()), request);
        } else if (path.endsWith("/vmdata/home_sites.php")) {
            JsonObject answer = new JsonObject();
            answer.put("VIDMOB_HOME_SITES", sites(data.getObject("sites").getArray("home"), "Site_"));
            sendJson(exchange, 200, answer);
        } else if (path.endsWith("/vmdata/new_sites.php")) {
            sendJson(exchange, 200, newSites());
        } else if (path.endsWith("/data/release.php")) {
            JsonObject release = data.getObject("release");
            JsonObject answer = o("app_version", release.getString("app_version"), "msg", release.getString("msg"),
                    "file", baseUrl() + "files/" + release.getString("file"));
            sendJson(exchange, 200, answer);
        } else if (path.contains("/files/")) {
            String name = path.substring(path.lastIndexOf('/') + 1);
            JsonObject release = data.getObject("release");
            if (name.equals(release.getString("file"))) {
                // The body is a text line repeated 512 times, not an installable package, despite
                // the content type.
                send(exchange, 200, "application/vnd.android.package-archive",
                        ("release " + release.getString("app_version") + "\n").repeat(512));
            } else {
                send(exchange, 404, "text/plain", "Not found");
            }
        } else if (path.contains("/media/")) {
            media(exchange, path.substring(path.indexOf("/media/") + "/media/".length()));
        } else if (path.endsWith("/ServiceLogin")) {
            signIn(exchange);
        } else {
            send(exchange, 404, "text/plain", "Not found");
        }
    }

    private void api(HttpExchange exchange, String endpoint, JsonObject request) throws IOException {
        String received = obj(obj(request, "context"), "client").getString("visitorData");
        if (request.has("context")) lastVisitorData = received;
        String visitor = received;
        if (visitor == null || !visitors.contains(visitor)) {
            visitor = "standin-visitor-" + (++issued);
            visitors.add(visitor);
        }
        Set<String> session = sessions.get(cookie(exchange, "SID"));
        JsonObject answer;
        switch (endpoint) {
            case "browse":
            case "search":
                if (request.has("continuation")) {
                    answer = continuation(request.getString("continuation"));
                } else if (endpoint.equals("search")) {
                    answer = search(request.getString("query", ""), request.getString("params", ""));
                } else {
                    answer = browse(request.getString("browseId", ""), request.getString("params", ""), session);
                }
                break;
            case "player":
                answer = player(request.getString("videoId"));
                break;
            case "account/account_menu":
                answer = new JsonObject();
                if (session != null) {
                    JsonObject account = data.getObject("account");
                    JsonObject header = o("accountName", o("simpleText", account.getString("name")),
                            "email", o("simpleText", account.getString("email")),
                            "accountPhoto", thumbnails(account.getString("avatar")));
                    answer.put("actions", a(o("openPopupAction", o("popup", o("multiPageMenuRenderer",
                            o("header", o("activeAccountHeaderRenderer", header)))))));
                }
                break;
            case "guide":
                JsonArray entries = new JsonArray();
                if (session != null) {
                    for (String id : session) {
                        JsonObject channel = channels.get(id);
                        if (channel == null) continue;
                        entries.add(o("guideEntryRenderer", o("formattedTitle", o("simpleText", channel.getString("name")),
                                "thumbnail", thumbnails(channel.getString("avatar")),
                                "navigationEndpoint", o("browseEndpoint", o("browseId", id)))));
                    }
                }
                answer = o("items", session == null ? new JsonArray()
                        : a(o("guideSubscriptionsSectionRenderer", o("items", entries))));
                break;
            case "subscription/subscribe":
            case "subscription/unsubscribe":
                if (session == null) {
                    sendJson(exchange, 401, error(401, "Sign in required"));
                    return;
                }
                for (Object id : request.getArray("channelIds", new JsonArray())) {
                    if (endpoint.endsWith("/subscribe")) session.add((String) id);
                    else session.remove(id);
                }
                answer = new JsonObject();
                break;
            default:
                sendJson(exchange, 404, error(404, "Unknown endpoint " + endpoint));
                return;
        }
        if (answer == null) {
            sendJson(exchange, 400, error(400, "Request contains an invalid argument."));
            return;
        }
        answer.put("responseContext", o("visitorData", visitor));
        sendJson(exchange, 200, answer);
    }

    private JsonObject browse(String browseId, String params, Set<String> session) {
        List<Object> items = new ArrayList<>();
        JsonObject header;
        if (browseId.equals("FEwhat_to_watch") || browseId.equals("FEtrending")) {
            JsonArray ids = browseId.equals("FEwhat_to_watch") ? data.getArray("home")
                    : params.isEmpty() ? data.getArray("trending") : data.getObject("explore").getArray(params);
            if (ids == null) return null;
            for (Object id : ids) items.add(gridItem(videos.get((String) id)));
            header = o("feedTabbedHeaderRenderer", o("title", o("simpleText",
                    browseId.equals("FEwhat_to_watch") ? "Home" : "Trending")));
        } else if (channels.containsKey(browseId)) {
            JsonObject channel = channels.get(browseId);
            for (JsonObject video : videos.values()) {
                if (browseId.equals(video.getString("channel"))) items.add(gridItem(video));
            }
            JsonObject subscribeButton = o("buttonViewModel", o("onTap", o("innertubeCommand", o("modalEndpoint",
                    o("modal", o("modalWithTitleAndButtonRenderer", o("button", o("buttonRenderer",
                            o("subscribed", session != null && session.contains(browseId))))))))));
            JsonObject viewModel = o(
                    "image", o("decoratedAvatarViewModel", o("avatar", o("avatarViewModel",
                            o("image", o("sources", a(o("url", channel.getString("avatar")))))))),
                    "banner", o("imageBannerViewModel", o("image", o("sources", a(o("url", channel.getString("banner")))))),
                    "metadata", o("contentMetadataViewModel", o("metadataRows", a(o("metadataParts", a(
                            o("text", o("content", subscribers(channel))),
                            o("text", o("content", items.size() + " videos"))))))),
                    "actions", o("flexibleActionsViewModel", o("actionsRows", a(o("actions", a(subscribeButton))))));
            header = o("pageHeaderRenderer", o("pageTitle", channel.getString("name"),
                    "content", o("pageHeaderViewModel", viewModel)));
        } else if (browseId.startsWith("VL") && playlists.containsKey(browseId.substring(2))) {
            JsonObject playlist = playlists.get(browseId.substring(2));
            for (Object id : playlist.getArray("videos")) items.add(gridItem(videos.get((String) id)));
            header = o("playlistHeaderRenderer", o("title", o("simpleText", playlist.getString("title")),
                    "ownerText", runs(channelName(playlist.getString("channel")), null)));
        } else {
            return null;
        }
        // An explore tab comes whole: the app reads no continuation of it.
        boolean explore = browseId.equals("FEtrending") && !params.isEmpty();
        JsonObject grid = o("richGridRenderer", o("contents", explore ? new JsonArray(items) : page(items, 0, false)));
        return o("header", header, "contents", o("twoColumnBrowseResultsRenderer",
                o("tabs", a(o("tabRenderer", o("selected", true, "content", grid))))));
    }

    private JsonObject search(String query, String filter) {
        String q = query.toLowerCase(Locale.ROOT);
        String f = filter.toLowerCase(Locale.ROOT);
        // Filters arrive as plain words and are matched case-insensitively, and any other value,
        // empty included, returns all three kinds; the service's search endpoint takes an encoded
        // params value instead and ranks its results, while here the results are every title or
        // name that contains the query, with videos first, then channels, then playlists, each in
        // data order.
        boolean all = !f.equals("videos") && !f.equals("channels") && !f.equals("playlists");
        List<Object> items = new ArrayList<>();
        if (all || f.equals("videos")) {
            for (JsonObject video : videos.values()) {
                if (video.getString("title").toLowerCase(Locale.ROOT).contains(q)) {
                    items.add(o("videoRenderer", videoRenderer(video)));
                }
            }
        }
        if (all || f.equals("channels")) {
            for (JsonObject channel : channels.values()) {
                if (channel.getString("name").toLowerCase(Locale.ROOT).contains(q)) {
                    items.add(o("channelRenderer", o("channelId", channel.getString("id"),
                            "title", o("simpleText", channel.getString("name")),
                            "thumbnail", thumbnails(channel.getString("avatar")),
                            "subscriberCountText", o("simpleText", subscribers(channel)))));
                }
            }
        }
        if (all || f.equals("playlists")) {
            for (JsonObject playlist : playlists.values()) {
                if (playlist.getString("title").toLowerCase(Locale.ROOT).contains(q)) {
                    JsonArray ids = playlist.getArray("videos");
                    String thumbnail = ids.isEmpty() ? "" : videos.get(ids.getString(0)).getString("thumbnail");
                    items.add(o("playlistRenderer", o("playlistId", playlist.getString("id"),
                            "title", o("simpleText", playlist.getString("title")),
                            "thumbnails", a(thumbnails(thumbnail)),
                            "videoCount", String.valueOf(ids.size()),
                            "shortBylineText", runs(channelName(playlist.getString("channel")), null))));
                }
            }
        }
        return o("contents", o("twoColumnSearchResultsRenderer", o("primaryContents",
                o("sectionListRenderer", o("contents", page(items, 0, true))))));
    }

    private JsonObject continuation(String token) {
        Continuation next = continuations.get(token);
        if (next == null) return null;
        JsonArray items = page(next.items, next.offset, next.search);
        String key = next.search ? "onResponseReceivedCommands" : "onResponseReceivedActions";
        return o(key, a(o("appendContinuationItemsAction", o("continuationItems", items))));
    }

    /**
     * One page of items from offset on, followed by a continuation item when more remain. Search
     * results come wrapped in an itemSectionRenderer.
     */
    private JsonArray page(List<Object> items, int offset, boolean search) {
        int size = data.getInt("pageSize");
        int end = Math.min(items.size(), offset + size);
        JsonArray page = new JsonArray(items.subList(offset, end));
        if (search) page = a(o("itemSectionRenderer", o("contents", page)));
        if (end < items.size()) {
            String token = "standin-continuation-" + (++issued);
            continuations.put(token, new Continuation(items, end, search));
            page.add(o("continuationItemRenderer", o("continuationEndpoint",
                    o("continuationCommand", o("token", token)))));
        }
        return page;
    }

    private JsonObject player(String videoId) {
        JsonObject video = videos.get(videoId);
        if (video == null) {
            return o("playabilityStatus", o("status", "ERROR", "reason", "Video unavailable"));
        }
        JsonArray formats = new JsonArray();
        for (Object f : video.getArray("formats")) {
            JsonObject format = (JsonObject) f;
            // Each format gets a direct url on this server and a bare mimeType such as video/mp4;
            // the service's own player answers add codec parameters, list adaptiveFormats too, and
            // may give a signatureCipher in place of a url.
            formats.add(o("url", baseUrl() + "media/" + videoId + "/" + format.getString("quality") + "." + format.getString("format"),
                    "mimeType", "video/" + format.getString("format"),
                    "qualityLabel", format.getString("quality")));
        }
        JsonObject details = o("videoId", videoId, "title", video.getString("title"),
                "author", channelName(video.getString("channel")), "channelId", video.getString("channel"),
                "viewCount", String.valueOf(video.getNumber("views").longValue()),
                "shortDescription", video.getString("description"),
                "lengthSeconds", String.valueOf(video.getInt("duration")),
                "thumbnail", thumbnails(video.getString("thumbnail")));
        return o("playabilityStatus", o("status", "OK"), "videoDetails", details,
                "streamingData", o("formats", formats));
    }

    /** Serves media/<id>/<quality>.<format> for the formats the data gives that video. */
    private void media(HttpExchange exchange, String rest) throws IOException {
        String[] parts = rest.split("/");
        JsonObject video = videos.get(parts[0]);
        if (video != null && parts.length == 2) {
            for (Object f : video.getArray("formats")) {
                JsonObject format = (JsonObject) f;
                if (parts[1].equals(format.getString("quality") + "." + format.getString("format"))) {
                    // The body is that line repeated 1024 times, not playable media.
                    send(exchange, 200, "video/" + format.getString("format"),
                            (parts[0] + " " + parts[1] + " " + video.getString("title") + "\n").repeat(1024));
                    return;
                }
            }
        }
        send(exchange, 404, "text/plain", "Not found");
    }

    /** Issues a new session token for the data's account, starting from its subscriptions. */
    private void signIn(HttpExchange exchange) throws IOException {
        // Any request here signs in without asking for credentials, unlike the service's sign-in
        // page; every call opens a fresh session seeded from the data's subscriptions, so changes
        // made under an earlier token do not carry over.
        String token = "standin-sid-" + (++issued);
        sessions.put(token, new LinkedHashSet<>(stringList(data.getArray("subscriptions"))));
        exchange.getResponseHeaders().add("Set-Cookie", "SID=" + token + "; Path=/");
        JsonObject account = data.getObject("account");
        send(exchange, 200, "text/html; charset=utf-8", "<html><body><p>Signed in as "
                + account.getString("name") + " (" + account.getString("email") + ")</p></body></html>");
    }

    /**
     * Each element fits both SiteCategory (key, name, data) and SiteModel (the top sites of every
     * category but "18+ Sites", and the adult sites of that one).
     */
    private JsonArray newSites() {
        JsonArray categories = data.getObject("sites").getArray("categories");
        JsonArray top = new JsonArray();
        JsonArray adult = new JsonArray();
        for (Object c : categories) {
            JsonObject category = (JsonObject) c;
            (category.getString("name").equals("18+ Sites") ? adult : top)
                    .addAll(sites(category.getArray("sites"), "Site_"));
        }
        JsonArray answer = new JsonArray();
        for (Object c : categories) {
            JsonObject category = (JsonObject) c;
            answer.add(o("key", category.getString("key"), "name", category.getString("name"),
                    "data", sites(category.getArray("sites"), "site_"),
                    "VIDMOB_TOP_SITES", top, "VIDMOB_ADULT_SITES", adult));
        }
        return answer;
    }

    private static JsonArray sites(JsonArray sites, String prefix) {
        JsonArray answer = new JsonArray();
        for (Object s : sites) {
            JsonObject site = (JsonObject) s;
            answer.add(o(prefix + "title", site.getString("title"), prefix + "url", site.getString("url"),
                    prefix + "image", site.getString("image")));
        }
        return answer;
    }

    private JsonObject gridItem(JsonObject video) {
        return o("richItemRenderer", o("content", o("videoRenderer", videoRenderer(video))));
    }

    private JsonObject videoRenderer(JsonObject video) {
        int duration = video.getInt("duration");
        String length = duration >= 3600
                ? String.format(Locale.US, "%d:%02d:%02d", duration / 3600, duration / 60 % 60, duration % 60)
                : String.format(Locale.US, "%d:%02d", duration / 60, duration % 60);
        return o("videoId", video.getString("id"),
                "title", runs(video.getString("title"), null),
                "ownerText", runs(channelName(video.getString("channel")), video.getString("channel")),
                "lengthText", o("simpleText", length),
                "viewCountText", o("simpleText", String.format(Locale.US, "%,d views", video.getNumber("views").longValue())),
                "publishedTimeText", o("simpleText", video.getString("published")),
                "thumbnail", thumbnails(video.getString("thumbnail")));
    }

    private String channelName(String id) {
        JsonObject channel = channels.get(id);
        return channel == null ? "" : channel.getString("name");
    }

    private static String subscribers(JsonObject channel) {
        return String.format(Locale.US, "%,d subscribers", channel.getNumber("subscribers").longValue());
    }

    /** {"runs":[{"text"}]}, the run linking to a channel when browseId is given. */
    private static JsonObject runs(String text, String browseId) {
        JsonObject run = o("text", text);
        if (browseId != null) run.put("navigationEndpoint", o("browseEndpoint", o("browseId", browseId)));
        return o("runs", a(run));
    }

    private static JsonObject thumbnails(String url) {
        return o("thumbnails", a(o("url", url)));
    }

    private static JsonObject error(int code, String message) {
        return o("error", o("code", code, "message", message));
    }

    private static JsonObject o(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) object.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return object;
    }

    private static JsonArray a(Object... items) {
        return JsonArray.from(items);
    }

    private static JsonObject obj(JsonObject object, String key) {
        return object.getObject(key, new JsonObject());
    }

    private static List<String> stringList(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (Object item : array) list.add((String) item);
        return list;
    }

    private static String cookie(HttpExchange exchange, String name) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String pair : header.split(";")) {
                String[] kv = pair.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1];
            }
        }
        return null;
    }

    private static void sendJson(HttpExchange exchange, int code, Object json) throws IOException {
        send(exchange, code, "application/json", JsonWriter.string(json));
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
