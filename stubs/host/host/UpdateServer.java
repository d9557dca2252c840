/*
 * Stub: the update server that HandleMainActivity.checkUpdate() asks, which can't be had here.
 * It listens on 127.0.0.1:8090 and answers GET /api_name.php?code=<channel> with the file
 * <channel>.json of its data folder (stubs/update), or 404 when there is none. A JVM setting,
 * -Djdk.net.hosts.file=stubs/hosts, points the app's host name update.example at this machine.
 */
package host;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class UpdateServer {
    public static final int PORT = 8090;

    public static HttpServer start(Path dataFolder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/api_name.php", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String code = query != null && query.startsWith("code=") ? query.substring(5) : "";
            Path answer = dataFolder.resolve(code + ".json");
            byte[] body = Files.isRegularFile(answer) ? Files.readAllBytes(answer) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
