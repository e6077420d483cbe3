// Stands in for the servers the app talks to (they can't be reached here): one JDK HttpServer on
// 127.0.0.1 at a free port, the port of the process's first server again while it is free (the
// app's clients read their base URL once per process). Each area (the backend API, ...) installs
// its paths in installAreas(); a path's route gets the request's headers and body and returns the
// JSON text of the reply.
// Data files are read from stubs/standin/data under the working directory (the Maven basedir).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInServer {

    /** One request as a route sees it. */
    public static final class Call {
        public final String path;
        public final Headers headers;
        public final String body;

        Call(String path, Headers headers, String body) {
            this.path = path;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.getFirst(name);
        }
    }

    public interface Route {
        String serve(Call call) throws Exception;
    }

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, HttpHandler> handlers = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> areas = new ConcurrentHashMap<>();
    private final Path dataDir = Paths.get("stubs", "standin", "data");
    private final Map<String, JsonElement> published = new ConcurrentHashMap<>();
    private HttpServer server;
    private static int port;

    /** Starts the server and returns its base URL, e.g. "http://127.0.0.1:40123/". */
    public String start() throws IOException {
        installAreas();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException inUse) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        }
        if (port == 0) port = server.getAddress().getPort();
        server.createContext("/", this::dispatch);
        handlers.forEach(server::createContext);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The areas this server answers for; each registers its paths. */
    private void installAreas() {
        BackendApi.install(this);
        NewsWeatherApi.install(this);
        EventsApi.install(this);
        AdConfigApi.install(this);
        RemoteConfigApi.install(this);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A path whose handler answers the exchange itself. */
    public void handle(String path, HttpHandler handler) {
        handlers.put(path, handler);
    }

    /** Keeps an area's state so that it can be looked at with area(). */
    public void addArea(Object area) {
        areas.put(area.getClass(), area);
    }

    public <T> T area(Class<T> type) {
        return type.cast(areas.get(type));
    }

    /**
     * Puts out new content for a data file, as the server's operator does (a new app version, say):
     * [data] answers it in place of the file from now on.
     */
    public void publish(String file, JsonElement content) {
        published.put(file, content);
    }

    /** The parsed JSON of a file in the data directory, or what was published for it. */
    public JsonElement data(String file) throws IOException {
        JsonElement content = published.get(file);
        if (content != null) return content.deepCopy();
        try (Reader reader = Files.newBufferedReader(dataDir.resolve(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private static String error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error.toString();
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Route route = routes.get(path);
        int status = 200;
        String reply;
        if (route == null) {
            status = 404;
            reply = error("no such path: " + path);
        } else {
            try {
                reply = route.serve(new Call(path, exchange.getRequestHeaders(), body));
            } catch (Exception e) {
                status = 500;
                reply = error(e.toString());
            }
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
