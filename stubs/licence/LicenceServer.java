package licence;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the licence server, which is not part of this source: a small HTTP server on this
 * machine that refuses every key and every device ID it is asked about, with HTTP 403 and a JSON
 * body {"valid": false, "active": false, "message": ...}. A test or a try points BaseConfig.d4 at
 * url().
 */
public final class LicenceServer implements AutoCloseable {
    public static final String REFUSAL = "Chave não autorizada neste servidor de teste.";

    private final HttpServer server;

    public LicenceServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = ("{\"valid\":false,\"active\":false,\"message\":\"" + REFUSAL + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(403, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Runs the stand-in until the process is stopped, printing its address. */
    public static void main(String[] args) throws IOException {
        System.out.println(new LicenceServer().url());
    }
}
