/*
 * Stub: the update server that HandleMainActivity.checkUpdate() asks, which can't be had here.
 * It listens on 127.0.0.1:8090 over HTTPS and answers GET /api_name.php?code=<channel> with the
 * file <channel>.json of its data folder (stubs/update), or 404 when there is none. Its key pair
 * for update.example is made by the build in target/update.p12, which the tests' JVM also takes
 * as its trust store (-Djavax.net.ssl.trustStore). A JVM setting,
 * -Djdk.net.hosts.file=stubs/hosts, points the app's host name update.example at this machine.
 */
package host;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class UpdateServer {
    public static final int PORT = 8090;

    public static HttpsServer start(Path dataFolder) throws IOException, GeneralSecurityException {
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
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

    /** TLS with the key pair that the build makes for update.example, which the tests' JVM trusts. */
    private static SSLContext tls() throws IOException, GeneralSecurityException {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        // Sets up the JDK's TLS tables now: once Robolectric puts Conscrypt first among the
        // security providers, the JDK can no longer build them.
        context.createSSLEngine();
        return context;
    }
}
