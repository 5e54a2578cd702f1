/* Stand-in for the app's host server, which is not part of this project: a JDK HttpServer that
 * answers the app's POSTs from the data files beside it (settings.json, get_link_list/<id>.json). */
package host;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class HostStub {
    /** Serves at the host URL that the build gives the native library "keys" (property host.url). */
    public static HttpServer start() throws IOException {
        URI host = URI.create(System.getProperty("host.url"));
        Path data = Paths.get("stubs", "host");
        HttpServer server = HttpServer.create(new InetSocketAddress(host.getHost(), host.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Path file = path.equals("/") ? data.resolve("settings.json")
                    : data.resolve(path.substring(1) + ".json");
            boolean found = path.matches("/(get_link_list/\\w+)?") && Files.isRegularFile(file)
                    && exchange.getRequestMethod().equals("POST");
            byte[] body = found ? Files.readAllBytes(file) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
