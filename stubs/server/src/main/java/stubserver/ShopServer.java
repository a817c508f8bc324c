/*
 * Stand-in for the shop's servers, which can't be had here: the GraphQL endpoint
 * (baseUrl + "graphql/"), the REST search (baseUrl + "rest/search/api/v3.1/": products,
 * autocomplete, search, navigation-categories, stores/{id}), the BFF (/api/auth/*,
 * /api/product/minimal-price/*), the media host (placeholder pictures under /media/) and the
 * in-app messaging SDK's API (/ixlera/v1/events, /ixlera/v1/client/account, /ixlera/v1/client/push, /ixlera/v1/inapp/campaigns, recommendations at
 * /ixlera/schema-service/document/slug/{slug}) and the translations library's server
 * (/translations/{distribution}/{environment}/{locale}: the texts that a test put for that locale).
 * It keeps its state in memory, filled from src/main/resources/catalog.json, and listens on
 * localhost on the port it is given (0 for a free one). Payments stay unpaid.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/** The shop-server stand-in: {@link #start(int)} it, point the app's server setting at {@link #baseUrl()}, {@link #stop()} it. */
public final class ShopServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String SEARCH = "/rest/search/api/v3.1/";

    private final HttpServer http;
    private final Shop shop;
    private final Map<String, Gql.Document> persisted = new HashMap<>();
    private final Map<String, byte[]> pictures = new HashMap<>();
    /** Events received by the in-app messaging SDK's API, in the order they came. */
    private final List<Map<String, Object>> ixleraEvents = new ArrayList<>();
    /** Account attributes and push registration of each SDK client, by its uuid. */
    private final Map<String, Map<String, Object>> ixleraClients = new HashMap<>();
    /** Translated texts by locale code ("pl-PL") and resource key. */
    private final Map<String, Map<String, String>> translations = new HashMap<>();
    /** In-app campaigns the SDK's API hands out (none unless added). */
    private final List<Map<String, Object>> ixleraCampaigns = new ArrayList<>();

    private ShopServer(HttpServer http, Shop shop) {
        this.http = http;
        this.shop = shop;
    }

    /** Starts a server with a fresh state from the catalog on 127.0.0.1:port (0 picks a free port). */
    public static ShopServer start(int port) throws IOException {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ShopServer server = new ShopServer(http, new Shop(Catalog.load()));
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL that the app's server setting takes, e.g. http://127.0.0.1:8080/ (GraphQL at graphql/). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("shop-server stand-in listening on " + server.baseUrl());
    }

    // ---------------------------------------------------------------- routing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, List<String>> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            synchronized (shop) {
                if (path.equals("/graphql") || path.equals("/graphql/")) {
                    graphql(ex, query, body, base);
                } else if (path.startsWith(SEARCH)) {
                    search(ex, path.substring(SEARCH.length()), query);
                } else if (path.startsWith("/api/")) {
                    bff(ex, path, body);
                } else if (path.startsWith("/ixlera/")) {
                    ixlera(ex, path.substring("/ixlera/".length()), body);
                } else if (path.startsWith("/translations/")) {
                    translations(ex, path.substring("/translations/".length()));
                } else if (path.startsWith("/payment/")) {
                    payment(ex, path.substring("/payment/".length()), query);
                } else if (path.contains("media/")) {
                    picture(ex, URLDecoder.decode(path, StandardCharsets.UTF_8));
                } else {
                    problem(ex, 404, "not_found", "No route for " + ex.getRequestMethod() + " " + path);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            problem(ex, 500, "server_error", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    // ---------------------------------------------------------------- GraphQL

    private void graphql(HttpExchange ex, Map<String, List<String>> query, byte[] body, String base) throws IOException {
        Map<String, Object> req;
        if (ex.getRequestMethod().equals("GET")) {
            req = new LinkedHashMap<>();
            req.put("operationName", Catalog.first(query, "operationName"));
            req.put("query", Catalog.first(query, "query"));
            req.put("variables", parseJson(Catalog.first(query, "variables")));
            req.put("extensions", parseJson(Catalog.first(query, "extensions")));
        } else {
            req = parseJson(new String(body, StandardCharsets.UTF_8));
            if (req == null) {
                json(ex, 400, Gql.errorAnswer("The request body is not JSON.", "BAD_REQUEST"));
                return;
            }
        }
        String operationName = Shop.str(req.get("operationName"));
        String text = Shop.str(req.get("query"));
        String hash = Shop.str(Shop.obj(Shop.obj(req.get("extensions")).get("persistedQuery")).get("sha256Hash"));
        Gql.Document doc;
        try {
            if (text != null) {
                doc = Gql.parse(text);
                if (hash != null) persisted.put(hash, doc);
            } else {
                doc = hash == null ? null : persisted.get(hash);
                if (doc == null) {
                    // Apollo answers this by sending the operation again with its document.
                    json(ex, 200, Gql.errorAnswer("PersistedQueryNotFound", "PERSISTED_QUERY_NOT_FOUND"));
                    return;
                }
            }
        } catch (Gql.GqlError e) {
            json(ex, 200, Gql.errorAnswer(e.getMessage() + " (operation \"" + operationName + "\")", e.code));
            return;
        }

        Shop.Account account = null;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.toLowerCase(Locale.ROOT).startsWith("bearer ")) {
            account = shop.accessTokens.get(auth.substring(7).trim());
            if (account == null) {
                json(ex, 200, Gql.errorAnswer("The current customer isn't authorized.", "UNAUTHENTICATED"));
                return;
            }
        }
        String store = ex.getRequestHeaders().getFirst("Store");
        Shop.Ctx ctx = new Shop.Ctx(account, shop.catalog.marketByStore(store), base);
        Map<String, Object> answer;
        try {
            answer = Gql.execute(doc, operationName, Shop.obj(req.get("variables")), shop.root(ctx));
        } catch (Gql.GqlError e) {
            answer = Gql.errorAnswer(e.getMessage(), e.code);
        }
        json(ex, 200, answer);
    }

    // ---------------------------------------------------------------- REST search

    private void search(HttpExchange ex, String route, Map<String, List<String>> query) throws IOException {
        Catalog c = shop.catalog;
        switch (route) {
            case "products" -> json(ex, 200, c.products(query));
            case "search" -> json(ex, 200, c.search(query));
            case "autocomplete" -> json(ex, 200, c.autocomplete(query));
            case "navigation-categories" -> json(ex, 200, c.navigationCategories());
            default -> {
                Map<String, Object> store = route.startsWith("stores/")
                        ? c.store(URLDecoder.decode(route.substring(7), StandardCharsets.UTF_8)) : null;
                if (store != null) json(ex, 200, store);
                else problem(ex, 404, "not_found", "No search resource \"" + route + "\"");
            }
        }
    }

    // ---------------------------------------------------------------- BFF

    private void bff(HttpExchange ex, String path, byte[] raw) throws IOException {
        Map<String, Object> body = raw.length == 0 ? Map.of() : parseJson(new String(raw, StandardCharsets.UTF_8));
        if (body == null) {
            problem(ex, 400, "bad_request", "The request body is not JSON.");
            return;
        }
        String cartId = Shop.str(body.get("cartId"));
        Catalog.Market market = shop.catalog.marketByStore(ex.getRequestHeaders().getFirst("X-MARKET"));
        switch (path) {
            case "/api/auth/account-exists-check" ->
                // status tells whether an account with the e-mail exists
                json(ex, 200, Map.of("status", shop.account(Shop.str(body.get("email"))) != null));
            case "/api/auth/login" -> {
                Shop.Account a = shop.account(Shop.str(body.get("email")));
                if (a == null || a.password == null || !a.password.equals(Shop.str(body.get("password")))) {
                    problem(ex, 401, "invalid_credentials", "Invalid e-mail or password.");
                    return;
                }
                shop.mergeGuestCart(a, cartId);
                json(ex, 200, credential(a));
            }
            case "/api/auth/login-sso" -> {
                // The stand-in can't verify a Google/Facebook token: the e-mail sent with it is taken as the service's word.
                // An e-mail with no account is refused; the app then registers it (register-sso) after its consents.
                Shop.Account a = shop.account(Shop.str(body.get("email")));
                if (a == null || Shop.str(body.get("ssoToken")) == null) {
                    problem(ex, 404, "account_not_found", "No account is linked to this sign-in.");
                    return;
                }
                shop.mergeGuestCart(a, cartId);
                json(ex, 200, credential(a));
            }
            case "/api/auth/register", "/api/auth/register-sso" -> {
                String email = Shop.str(body.get("email"));
                String password = Shop.str(body.get("password"));
                boolean sso = path.endsWith("-sso");
                if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    problem(ex, 400, "invalid_email", "The e-mail address is not valid.");
                } else if (shop.account(email) != null) {
                    problem(ex, 409, "account_exists", "An account with this e-mail address already exists.");
                } else if (!sso && (password == null || password.length() < 8)) {
                    problem(ex, 400, "weak_password", "The password must have at least 8 characters.");
                } else {
                    Shop.Account a = shop.register(email, sso ? null : password,
                            Shop.str(body.get("firstName")), Shop.str(body.get("lastName")));
                    for (Object ag : Shop.list(body.get("agreements"))) {
                        Map<String, Object> agreement = Shop.obj(ag);
                        boolean newsletter = shop.catalog.data.agreements.stream().anyMatch(x -> "is_subscribed".equals(x.get("code"))
                                && x.get("id").equals(Shop.str(agreement.get("agreementId"))));
                        if (newsletter) a.newsletter = Boolean.TRUE.equals(agreement.get("accepted"));
                    }
                    shop.mergeGuestCart(a, cartId);
                    json(ex, 200, credential(a));
                }
            }
            case "/api/auth/refresh-token" -> {
                Shop.Account a = shop.refreshTokens.remove(Shop.str(body.get("refreshToken")));
                if (a == null) problem(ex, 401, "invalid_token", "The refresh token is not valid.");
                else json(ex, 200, tokens(a));
            }
            case "/api/auth/migrate-token" -> {
                Shop.Account a = shop.accessTokens.get(Shop.str(body.get("token")));
                if (a == null) problem(ex, 401, "invalid_token", "The token is not valid.");
                else json(ex, 200, tokens(a));
            }
            case "/api/auth/logout" -> {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                Shop.Account a = auth == null ? null : shop.accessTokens.get(auth.replaceFirst("(?i)^bearer\\s+", "").trim());
                if (a != null) {
                    shop.accessTokens.values().removeIf(x -> x == a);
                    shop.refreshTokens.values().removeIf(x -> x == a);
                }
                empty(ex, 204);
            }
            case "/api/auth/request-password-reset" -> {
                Shop.Account a = shop.account(Shop.str(body.get("email")));
                if (a != null) shop.sendResetLink(a);
                empty(ex, 204);
            }
            case "/api/auth/validate-password-reset-token", "/api/auth/reset-password" -> {
                String t = Shop.str(body.get("resetToken") != null ? body.get("resetToken") : body.get("token"));
                Shop.Account a = t == null ? null : shop.resetTokens.get(t);
                if (a == null) {
                    problem(ex, 400, "invalid_token", "The password reset link is not valid.");
                } else if (path.endsWith("reset-password")) {
                    String password = Shop.str(body.get("password") != null ? body.get("password") : body.get("newPassword"));
                    if (password == null || password.length() < 8) {
                        problem(ex, 400, "weak_password", "The password must have at least 8 characters.");
                        return;
                    }
                    a.password = password;
                    shop.resetTokens.values().removeIf(x -> x == a);
                    empty(ex, 204);
                } else {
                    empty(ex, 204);
                }
            }
            default -> {
                Matcher m = Pattern.compile("/api/product/minimal-price/([^/]+)/([^/]+)").matcher(path);
                Catalog.Product p = m.matches() ? shop.catalog.product(URLDecoder.decode(m.group(1), StandardCharsets.UTF_8)) : null;
                if (p == null) {
                    problem(ex, 404, "not_found", "No route or product for " + ex.getRequestMethod() + " " + path);
                    return;
                }
                Map<String, Object> price = Map.of("value", shop.catalog.price(p.minimalPrice != null ? p.minimalPrice : Math.min(p.price, p.finalPrice), market), "currency", market.currency);
                json(ex, 200, Map.of("id", p.id, "priceMin", Map.of("merchantId", m.group(2), "price", price)));
            }
        }
    }

    private Map<String, Object> credential(Shop.Account a) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", String.valueOf(a.id));
        user.put("uuid", a.uuid);
        user.put("email", a.email);
        user.put("firstName", a.firstname);
        user.put("lastName", a.lastname);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("userTokens", tokens(a));
        c.put("user", user);
        return c;
    }

    /**
     * The stub reports expiry times but never checks them, so an access token it hands out keeps
     * working until a logout or a server stop. A refresh token is dropped only when it is used or
     * at logout.
     */
    private Map<String, Object> tokens(Shop.Account a) {
        String access = shop.token();
        String refresh = shop.token();
        shop.accessTokens.put(access, a);
        shop.refreshTokens.put(refresh, a);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("accessToken", access);
        t.put("refreshToken", refresh);
        t.put("accessTokenExpirationTime", f.format(new Date(now + 24L * 3600_000)));
        t.put("refreshTokenExpirationTime", f.format(new Date(now + 30L * 24 * 3600_000)));
        return t;
    }

    // ---------------------------------------------------------------- payment page and pictures

    /** The payment provider's page: it shows the order and leaves it unpaid. */
    private void payment(HttpExchange ex, String hash, Map<String, List<String>> query) throws IOException {
        Shop.Order o = shop.orders.stream().filter(x -> x.hash.equals(hash)).findFirst().orElse(null);
        if (o == null) {
            problem(ex, 404, "not_found", "No order for this payment link.");
            return;
        }
        String back = Catalog.first(query, "continue");
        String html = "<html><body><h1>Order " + o.number + "</h1><p>Amount: " + o.total + " " + o.currency
                + "</p><p>Payment not received: this stand-in leaves every order unpaid.</p>"
                + (back == null || back.isEmpty() ? "" : "<a href=\"" + back.replace("\"", "%22") + "\">Back to the shop</a>")
                + "</body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static final Pattern PICTURE = Pattern.compile("media/(catalog/product|banner)/([\\w-]+?)(?:-(\\d+))?\\.png");

    /** A plain placeholder picture: one colour a product (lighter for its second picture) or banner. */
    private void picture(HttpExchange ex, String path) throws IOException {
        Matcher m = PICTURE.matcher(path);
        if (!m.find()) {
            problem(ex, 404, "not_found", "No picture at " + path);
            return;
        }
        String key = m.group(1) + "/" + m.group(2) + "-" + m.group(3);
        byte[] png = pictures.get(key);
        if (png == null) {
            String colour = "#cccccc";
            if (m.group(1).equals("banner")) {
                for (Map<String, Object> e : shop.catalog.data.content) {
                    if (m.group(2).equals(e.get("code"))) {
                        colour = String.valueOf(e.get("picture") != null ? e.get("picture") : e.get("color") != null ? e.get("color") : colour);
                    }
                }
            } else {
                Catalog.Product p = shop.catalog.product(m.group(2));
                if (p == null) {
                    problem(ex, 404, "not_found", "No picture at " + path);
                    return;
                }
                colour = p.picture;
            }
            Color c = Color.decode(colour);
            if ("2".equals(m.group(3))) c = new Color((c.getRed() + 255) / 2, (c.getGreen() + 255) / 2, (c.getBlue() + 255) / 2);
            BufferedImage img = new BufferedImage(m.group(1).equals("banner") ? 640 : 300, m.group(1).equals("banner") ? 240 : 400,
                    BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(c);
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
            pictures.put(key, png);
        }
        send(ex, 200, "image/png", png);
    }

    /** The e-mails the shop sent so far (each with "to" and "link"), in the order they went. */
    public List<Map<String, Object>> sentMails() {
        synchronized (shop) {
            return new ArrayList<>(shop.outbox);
        }
    }

    // ---------------------------------------------------------------- in-app messaging SDK

    /** The events the SDK sent so far (each as its JSON object). */
    public List<Map<String, Object>> ixleraEvents() {
        synchronized (shop) {
            return new ArrayList<>(ixleraEvents);
        }
    }

    /**
     * Adds an in-app campaign: its message ("title", "content", "buttonLabel", "deepLink" or "url",
     * "additionalParameters") is shown when an event with the action "trigger" is tracked.
     */
    public void addIxleraCampaign(Map<String, Object> campaign) {
        synchronized (shop) {
            ixleraCampaigns.add(new LinkedHashMap<>(campaign));
        }
    }

    private void ixlera(HttpExchange ex, String route, byte[] raw) throws IOException {
        String apiKey = ex.getRequestHeaders().getFirst("Api-Key");
        String uuid = ex.getRequestHeaders().getFirst("Client-Uuid");
        if (apiKey == null || apiKey.isBlank() || apiKey.equals("null") || uuid == null) {
            problem(ex, 401, "unauthorized", "An API key and a client uuid are required.");
            return;
        }
        String text = new String(raw, StandardCharsets.UTF_8);
        Map<String, Object> client = ixleraClients.computeIfAbsent(uuid, k -> new LinkedHashMap<>());
        try {
            switch (ex.getRequestMethod() + " " + route) {
                case "POST v1/events" -> {
                    List<Map<String, Object>> events = GSON.fromJson(text, new TypeToken<List<Map<String, Object>>>() {}.getType());
                    if (events == null || events.stream().anyMatch(e -> e.get("action") == null)) {
                        problem(ex, 400, "bad_request", "A list of events, each with its action, is required.");
                        return;
                    }
                    ixleraEvents.addAll(events);
                    json(ex, 202, Map.of("accepted", events.size()));
                }
                case "GET v1/inapp/campaigns" -> json(ex, 200, ixleraCampaigns);
                case "POST v1/client/account" -> {
                    Map<String, Object> body = parseJson(text);
                    Object attributes = body == null ? null : body.get("attributes");
                    if (attributes instanceof Map<?, ?> a && a.get("properties") instanceof Map<?, ?> p) {
                        @SuppressWarnings("unchecked")
                        Map<String, Object> stored = (Map<String, Object>) client.computeIfAbsent("attributes", k -> new LinkedHashMap<String, Object>());
                        p.forEach((k, v) -> stored.put(String.valueOf(k), v));
                    }
                    json(ex, 200, client);
                }
                case "POST v1/client/push" -> {
                    Map<String, Object> body = parseJson(text);
                    if (body == null || Shop.str(body.get("registrationId")) == null) {
                        problem(ex, 400, "bad_request", "A registrationId is required.");
                        return;
                    }
                    client.put("push", body);
                    json(ex, 200, client);
                }
                default -> {
                    Matcher m = Pattern.compile("schema-service/document/slug/([^/]+)").matcher(route);
                    if (!ex.getRequestMethod().equals("POST") || !m.matches()) {
                        problem(ex, 404, "not_found", "No route for " + ex.getRequestMethod() + " /ixlera/" + route);
                        return;
                    }
                    // a recommendation campaign: other products of the product's category, else the first ones
                    Map<String, Object> body = parseJson(text);
                    String productId = body == null ? null : Shop.str(body.get("productId"));
                    Catalog.Product of = shop.catalog.product(productId);
                    List<Map<String, Object>> items = shop.catalog.data.products.stream()
                            .filter(p -> of == null || (p != of && p.category.equals(of.category)))
                            .limit(8).map(p -> Map.<String, Object>of("itemId", p.id)).toList();
                    json(ex, 200, Map.of("campaignId", m.group(1), "campaignHash", "rec-" + m.group(1), "recommendations", items));
                }
            }
        } catch (JsonSyntaxException e) {
            problem(ex, 400, "bad_request", "The request body is not JSON.");
        }
    }

    // ---------------------------------------------------------------- translations

    /** Puts a translated text for a resource key in a locale ("pl-PL" or "pl_PL"); the app gets it at its next sync. */
    public void putTranslation(String localeCode, String key, String text) {
        synchronized (shop) {
            translations.computeIfAbsent(localeCode.replace('_', '-'), k -> new LinkedHashMap<>()).put(key, text);
        }
    }

    /** One locale's texts as {"strings": {...}}, tagged with their hash: a request naming that tag gets 304. */
    private void translations(HttpExchange ex, String route) throws IOException {
        String[] parts = route.split("/");
        if (parts.length != 3) {
            problem(ex, 404, "not_found", "Expected /translations/{distribution}/{environment}/{locale}");
            return;
        }
        String locale = URLDecoder.decode(parts[2], StandardCharsets.UTF_8).replace('_', '-');
        byte[] body = GSON.toJson(Map.of("strings", translations.getOrDefault(locale, Map.of()))).getBytes(StandardCharsets.UTF_8);
        String etag = "\"" + Integer.toHexString(Arrays.hashCode(body)) + "\"";
        ex.getResponseHeaders().set("ETag", etag);
        // The stub sends 304 only when If-None-Match holds exactly this one tag. HTTP also lets a
        // client send a list of tags or *, and the stub answers those with the full body.
        if (etag.equals(ex.getRequestHeaders().getFirst("If-None-Match"))) {
            empty(ex, 304);
        } else {
            send(ex, 200, "application/json; charset=utf-8", body);
        }
    }

    // ---------------------------------------------------------------- HTTP helpers

    private static Map<String, Object> parseJson(String text) {
        if (text == null || text.isBlank()) return null;
        try {
            return GSON.fromJson(text, new TypeToken<Map<String, Object>>() {}.getType());
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }

    private static void json(HttpExchange ex, int status, Object value) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    /** An error in the BFF's shape: {type, title, message}. */
    private static void problem(HttpExchange ex, int status, String type, String message) throws IOException {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("type", type);
        p.put("title", status == 401 ? "Unauthorized" : status == 404 ? "Not Found" : status >= 500 ? "Server Error" : "Bad Request");
        p.put("message", message);
        json(ex, status, p);
    }

    private static void empty(HttpExchange ex, int status) throws IOException {
        ex.sendResponseHeaders(status, -1);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
