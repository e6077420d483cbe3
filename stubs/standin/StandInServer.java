// TEMPORARY minimal core of the stand-in server (the full standin.StandInServer is written
// separately; this copy only lets EventsApi compile and run in this branch). It stands in for the
// app's servers on this machine: a JDK HttpServer on 127.0.0.1, port chosen by the system, with the
// stand-in APIs registered on it.
package standin;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

public final class StandInServer {
    private HttpServer server;

    /** Starts the server with every stand-in API and returns its base URL. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        EventsApi.install(this);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public void handle(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }
}
