// Stand-in for the vendor's WebSocket client (com.baijiahulian.common.networkv2_ws), which Maven does not serve: the members the room SDK calls.
package com.baijiahulian.common.networkv2_ws;

import android.util.Log;

import com.baijiahulian.common.networkv2.BJNetworkClient;
import com.baijiahulian.common.networkv2_ws.common.BJMessageBody;
import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientListener;
import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientState;
import com.baijiahulian.common.networkv2_ws.common.IBJNetworkClient;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * A WebSocket client on OkHttp (ws:// and wss:// addresses). Messages are queued and written in
 * order while the client is Connected; what is sent before the connection opens waits in the
 * request queue. Events of a socket that has been replaced or disconnected are dropped.
 */
public class BJWebSocketClient implements IBJNetworkClient {

    private static final String TAG = "BJWebSocketClient";

    public enum LogLevel {
        None,
        Info
    }

    private final OkHttpClient client;
    private final Queue<BJMessageBody> requestQueue = new ConcurrentLinkedQueue<>();
    private volatile String address;
    private volatile BJNetworkClientListener listener;
    private volatile BJNetworkClientState state = BJNetworkClientState.Offline;
    private volatile LogLevel logLevel = LogLevel.None;
    private volatile String clientName = TAG;
    private WebSocket webSocket;

    public BJWebSocketClient(String address, BJNetworkClient client) {
        this.address = address;
        this.client = client.getOkHttpClient();
    }

    public void setListener(BJNetworkClientListener listener) {
        this.listener = listener;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public BJNetworkClientState getState() {
        return state;
    }

    /** Messages not yet written to a socket, oldest first. */
    public Queue<BJMessageBody> getRequestQueue() {
        return requestQueue;
    }

    /** Opens a new connection to the address, closing the current one; throws on a malformed address. */
    public void connect() {
        Request request = new Request.Builder().url(address).build();
        log("connect " + address);
        setState(BJNetworkClientState.Connecting);
        WebSocket old;
        synchronized (this) {
            old = webSocket;
            webSocket = client.newWebSocket(request, new SocketListener());
        }
        if (old != null) {
            old.cancel();
        }
    }

    /** Closes the connection and drops the queued messages. */
    public void disconnect() {
        WebSocket old;
        synchronized (this) {
            old = webSocket;
            webSocket = null;
        }
        requestQueue.clear();
        if (old != null) {
            old.close(1000, null);
        }
        setState(BJNetworkClientState.Offline);
    }

    public void sendMessage(String message) {
        requestQueue.add(new BJMessageBody(message));
        flush();
    }

    private void flush() {
        BJMessageBody failed = null;
        synchronized (this) {
            if (state != BJNetworkClientState.Connected || webSocket == null) {
                return;
            }
            BJMessageBody body;
            while ((body = requestQueue.peek()) != null) {
                if (!webSocket.send(body.getContent())) {
                    // the socket is closing: the message waits for the next connection
                    failed = body;
                    break;
                }
                log("send " + body.getContent());
                requestQueue.remove(body);
            }
        }
        if (failed != null) {
            setState(BJNetworkClientState.Offline);
            BJNetworkClientListener l = listener;
            if (l != null) {
                l.onSentMessageFailure(this, failed);
            }
        }
    }

    private void setState(BJNetworkClientState newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        BJNetworkClientListener l = listener;
        if (l != null) {
            l.onStateChanged(this, newState);
        }
    }

    private synchronized boolean isCurrent(WebSocket socket) {
        return socket == webSocket;
    }

    private synchronized boolean release(WebSocket socket) {
        if (socket != webSocket) {
            return false;
        }
        webSocket = null;
        return true;
    }

    private void log(String message) {
        if (logLevel != LogLevel.None) {
            Log.i(TAG, "[" + clientName + "] " + message);
        }
    }

    private class SocketListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            if (!isCurrent(socket)) {
                return;
            }
            setState(BJNetworkClientState.Connected);
            flush();
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            BJNetworkClientListener l = listener;
            if (isCurrent(socket) && l != null) {
                log("receive " + text);
                l.onMessage(BJWebSocketClient.this, text);
            }
        }

        @Override
        public void onMessage(WebSocket socket, ByteString bytes) {
            BJNetworkClientListener l = listener;
            if (isCurrent(socket) && l != null) {
                l.onMessage(BJWebSocketClient.this, bytes);
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            if (!release(socket)) {
                return;
            }
            setState(BJNetworkClientState.Offline);
            BJNetworkClientListener l = listener;
            if (l != null) {
                l.onClose(BJWebSocketClient.this);
            }
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            if (!release(socket)) {
                return;
            }
            log("failure " + t);
            setState(BJNetworkClientState.Offline);
            BJNetworkClientListener l = listener;
            if (l != null) {
                l.onFailure(BJWebSocketClient.this, t);
            }
        }
    }
}
