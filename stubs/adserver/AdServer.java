/*
 * Stand-in for the app's "more apps" ad server (RestApi's GET GetAdsList?user_id=N, reached through
 * ApiUtils and RetrofitClient). Own code, a plain HTTP server on this machine: it answers
 * GetAdsList, under any path, with the Adstatus JSON it is given, and serves the ad images that JSON
 * links to from the JSON file's folder. An imageLink that is a bare file name ("ad1.png") is answered
 * as a link to this server ("http://<host:port the request came to>/ad1.png").
 *
 * Run:  java stubs/adserver/AdServer.java stubs/adserver/ads.json 8080
 * then start the app with -Dadserver.url=http://127.0.0.1:8080/Ads/ (read by ApiUtils.getService).
 * From a test: AdServer server = AdServer.start("path/to/ads.json" or "{...json...}", 0);
 *              server.url(); server.setJson("{...}"); server.stop();
 */
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AdServer {

    private static final Pattern IMAGE_LINK = Pattern.compile("(\"imageLink\"\\s*:\\s*\")([^\"/]+)\"");
    private static final Pattern USER_ID = Pattern.compile("(^|&)user_id=\\d+(&|$)");

    private final HttpServer server;
    private final Path folder;
    private volatile String json;

    private AdServer(HttpServer server, Path folder, String json) {
        this.server = server;
        this.folder = folder;
        this.json = json;
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 picks a free one). jsonFileOrText is the path of an
     * Adstatus JSON file (images served from its folder) or the JSON text itself (images from the
     * working directory).
     */
    public static AdServer start(String jsonFileOrText, int port) throws IOException {
        String json = jsonFileOrText;
        Path folder = Paths.get("").toAbsolutePath();
        if (!jsonFileOrText.trim().startsWith("{")) {
            Path file = Paths.get(jsonFileOrText).toAbsolutePath();
            json = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            folder = file.getParent();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        AdServer adServer = new AdServer(http, folder.normalize(), json);
        http.createContext("/", adServer::handle);
        http.start();
        return adServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app (the adserver.url system property). */
    public String url() {
        return "http://127.0.0.1:" + port() + "/Ads/";
    }

    /** Answers later GetAdsList requests with this JSON text instead. */
    public void setJson(String json) {
        this.json = json;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "GET only\n".getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("/GetAdsList")) {
                String query = exchange.getRequestURI().getRawQuery();
                if (query == null || !USER_ID.matcher(query).find()) {
                    send(exchange, 400, "text/plain", "user_id missing\n".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String host = exchange.getRequestHeaders().getFirst("Host");
                if (host == null) {
                    host = "127.0.0.1:" + port();
                }
                String answer = IMAGE_LINK.matcher(json).replaceAll("$1http://" + Matcher.quoteReplacement(host) + "/$2\"");
                send(exchange, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
            } else {
                Path file = folder.resolve(path.substring(path.lastIndexOf('/') + 1)).normalize();
                String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
                if (type == null || !type.startsWith("image/") || !file.startsWith(folder) || !Files.isRegularFile(file)) {
                    send(exchange, 404, "text/plain", "not found\n".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                send(exchange, 200, type, Files.readAllBytes(file));
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java stubs/adserver/AdServer.java <adstatus.json> <port>");
            System.exit(2);
        }
        AdServer adServer = start(args[0], Integer.parseInt(args[1]));
        System.out.println("Ad server stand-in on " + adServer.url() + "GetAdsList?user_id=1");
        System.out.println("Start the app with -Dadserver.url=" + adServer.url());
    }
}
