package backend;

import com.alibaba.fastjson.JSON;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.CustomSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

/**
 * The backend's four WebSocket channels over TLS 1.2 (Java-WebSocket 1.4.0 stalls in TLS 1.3
 * handshakes). The app never sends; a message goes to the open connections whose path, and cid
 * query parameter where one is given, match.
 */
class Sockets extends WebSocketServer {

    private final CountDownLatch started = new CountDownLatch(1);

    Sockets(InetSocketAddress address, SSLContext ssl) {
        super(address);
        setReuseAddr(true);
        setWebSocketFactory(new CustomSSLWebSocketServerFactory(ssl, new String[]{"TLSv1.2"}, null));
    }

    void begin() throws Exception {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IOException("backend websocket server did not start");
        }
    }

    void push(String path, int cid, Object message) {
        String text = JSON.toJSONString(message);
        for (WebSocket c : getConnections()) {
            URI uri = URI.create(c.getResourceDescriptor());
            if (c.isOpen() && path.equals(uri.getPath()) && (cid == 0 || ("&" + uri.getRawQuery() + "&").contains("&cid=" + cid + "&"))) {
                c.send(text);
            }
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.err.println("[backend ws] " + ex);
    }
}
