/*
 * Stand-in for the app's backend, which cannot be had: one small server for every host the app
 * names, on 127.0.0.1:80 (http) and 127.0.0.1:443 (https, key in backend.p12). It routes by the
 * path after "/api/", without regard to case, and computes every reply from the request and the
 * in-memory Store, seeded from data.json. A path outside "/api/" routes by its first part (act,
 * upload); any other picture address it hands out answers placeholder.png, a piece of missing art.
 * Run it as its own process: java backend.BackendServer
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {

    /** An endpoint: computes the reply to one call. */
    public interface Endpoint {
        Object handle(Call call) throws Exception;
    }

    /** A reply sent as it is, not as JSON: a page or a file's bytes. */
    static final class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }

        /** A file's bytes, typed by its name. */
        static Raw file(String name, byte[] body) {
            return new Raw(URLConnection.guessContentTypeFromName(name), body);
        }

        static Raw page(String html) {
            return new Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>"
                    + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final Map<String, Endpoint> routes = new HashMap<>();
    private static Raw placeholder;

    /** Registers an endpoint under its path after "/api/". */
    static void route(String path, Endpoint endpoint) {
        if (routes.put(path.toLowerCase(Locale.ROOT), endpoint) != null) {
            throw new IllegalStateException("two endpoints for " + path);
        }
    }

    public static void main(String[] args) throws Exception {
        String dir = args.length > 0 ? args[0] : "stubs/backend";
        Store store = new Store(dir + "/data.json");
        placeholder = Raw.file("placeholder.png", Files.readAllBytes(Paths.get(dir, "placeholder.png")));
        AccountApi.register(store);
        MemberApi.register(store);
        WalletApi.register(store);
        RegisterApi.register(store);
        CustodyApi.register(store);
        ShopApi.register(store);
        OrderApi.register(store);
        MineApi.register(store);
        GoodsApi.register(store);
        FinanceApi.register(store);
        OilCardApi.register(store);
        TravelApi.register(store);
        CarApi.register(store);
        PhoneApi.register(store);

        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(dir + "/backend.p12")) {
            keyStore.load(in, "backend".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "backend".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer server : new HttpServer[]{http, https}) {
            server.createContext("/", BackendServer::serve);
            server.setExecutor(Executors.newFixedThreadPool(4));
            server.start();
        }
        System.out.println("backend stand-in listening on 127.0.0.1:80 and 127.0.0.1:443");
    }

    private static void serve(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath();
            int api = path.toLowerCase(Locale.ROOT).indexOf("/api/");
            String route = (api < 0 ? path.substring(1, Math.max(1, path.indexOf('/', 1))) : path.substring(api + 5)).toLowerCase(Locale.ROOT);
            Endpoint endpoint = routes.get(route.endsWith("/") ? route.substring(0, route.length() - 1) : route);
            Object reply = null;
            int status = 200;
            if (endpoint != null) {
                try {
                    Call call = new Call(exchange);
                    synchronized (routes) {
                        reply = endpoint.handle(call);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    status = 500;
                    reply = Call.map("code", 500, "message", String.valueOf(e));
                }
            }
            if (reply == null && api < 0 && path.toLowerCase(Locale.ROOT).matches(".*\\.(png|jpe?g|gif)")) {
                reply = placeholder;
            } else if (reply == null) {
                status = 404;
                reply = Call.map("code", 404, "message", "no such api: " + path);
            }
            Raw raw = reply instanceof Raw ? (Raw) reply
                    : new Raw("application/json; charset=utf-8", Call.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            exchange.getResponseHeaders().set("Content-Type", raw.type);
            exchange.sendResponseHeaders(status, raw.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(raw.body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            exchange.close();
        }
    }
}
