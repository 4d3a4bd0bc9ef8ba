/*
 * Stand-in for the freight platform's backend (a server that can't be had here): a small HTTP
 * server on 127.0.0.1 that answers each request with the file <data dir>/<request path>.json
 * (an event stream is kept open after it), HTTP 404 where there is none, and records every
 * request (with its headers) for the start and the tests to read.
 * It holds no answers of its own: the data folder is its input.
 *
 *   java -cp target/classes backend.BackendServer [data dir] [port]
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {

    /** One request as the server received it. */
    public static class Recorded {
        public final String method;
        public final String path;
        public final String query;
        public final String authorization;
        public final String contentType;
        public final String body;
        private final Map<String, List<String>> headers;

        Recorded(String method, String path, String query, String authorization, String contentType, String body,
                 Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.authorization = authorization;
            this.contentType = contentType;
            this.body = body;
            this.headers = headers;
        }

        /** The first value of a request header (any case), or null. */
        public String header(String name) {
            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isEmpty()) {
                    return entry.getValue().get(0);
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query)
                    + (body == null || body.isEmpty() ? "" : " " + body);
        }
    }

    private final File dataDir;
    private final HttpServer server;
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<Recorded>());

    public BackendServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The address to give the app's "okgo.server" setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests whose path ends with the given text, oldest first. */
    public List<Recorded> requests(String pathSuffix) {
        List<Recorded> found = new ArrayList<>();
        for (Recorded recorded : requests()) {
            if (recorded.path.endsWith(pathSuffix)) {
                found.add(recorded);
            }
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(new Recorded(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                exchange.getRequestHeaders().getFirst("Authorization"),
                exchange.getRequestHeaders().getFirst("Content-Type"),
                new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8),
                new HashMap<>(exchange.getRequestHeaders())));
        File answer = new File(dataDir, path + ".json");
        boolean found = answer.isFile() && answer.getCanonicalPath().startsWith(dataDir.getCanonicalPath());
        byte[] body = found ? Files.readAllBytes(answer.toPath())
                : ("no file " + path + ".json").getBytes(StandardCharsets.UTF_8);
        if (found && "text/event-stream".equals(exchange.getRequestHeaders().getFirst("Accept"))) {
            // An event stream stays open, as the server's does: the file's events, then nothing
            // more until the client disconnects or the stand-in stops.
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream;charset=utf-8");
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(body);
            exchange.getResponseBody().flush();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", found ? "application/json;charset=utf-8" : "text/plain");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        File dir = new File(args.length > 0 ? args[0] : "stubs/backend/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        BackendServer backend = new BackendServer(dir, port).start();
        System.out.println("backend stand-in on " + backend.url() + " serving " + dir.getAbsolutePath());
    }
}
