/*
 * A WebSocket client on the RFC 6455 draft whose callbacks only log open, incoming messages, close
 * and errors. The constructor passes the server URI through backend, which can swap in another
 * host and port before the connection is made.
 */
package com.quamevex.apk.socket;

import com.lidroid.xutils.util.LogUtils;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {

    public JWebSocketClient(URI serverUri) {
        super(backend(serverUri), new Draft_6455());
    }

    /**
     * With the system property backend.address (host:port of the HTTP side) set, the socket goes
     * to that host at port + 1, keeping path and query.
     */
    private static URI backend(URI uri) {
        String address = System.getProperty("backend.address", "");
        if (address.isEmpty()) {
            return uri;
        }
        int i = address.lastIndexOf(':');
        return URI.create(uri.getScheme() + "://" + address.substring(0, i) + ":" + (Integer.parseInt(address.substring(i + 1)) + 1)
                + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        LogUtils.e("Socket 连接成功");
    }

    @Override
    public void onMessage(String message) {
        LogUtils.e("Socket 接收消息" +message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        LogUtils.e("Socket 关闭");
    }

    @Override
    public void onError(Exception ex) {
        LogUtils.e("Socket 连接错误" +ex);
    }

}
