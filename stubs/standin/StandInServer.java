// Stands in for the app's remote servers (here: the news and weather APIs) so that a run or a
// test can point the app's base-URL settings at 127.0.0.1. TEMPORARY minimal core: the full core
// is written in another branch and replaces this file at merge.
package standin;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class StandInServer {

    private HttpServer server;

    /** Binds a free port on 127.0.0.1, registers the endpoints and returns the base URL. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        NewsWeatherApi.install(this);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public void handle(String path, HttpHandler h) {
        server.createContext(path, h);
    }
}
