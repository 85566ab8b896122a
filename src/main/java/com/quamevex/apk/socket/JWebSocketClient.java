package com.quamevex.apk.socket;

import com.lidroid.xutils.util.LogUtils;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

/**
 * WebSocket client using the RFC 6455 draft. Every callback only logs, all at error level, and
 * incoming messages are not forwarded anywhere.
 */
public class JWebSocketClient extends WebSocketClient {

    public JWebSocketClient(URI serverUri) {
        super(serverUri, new Draft_6455());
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
