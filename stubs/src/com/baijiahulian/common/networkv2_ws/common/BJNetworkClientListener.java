// Stand-in for the vendor's WebSocket client (com.baijiahulian.common.networkv2_ws), which Maven does not serve: the members the room SDK calls.
package com.baijiahulian.common.networkv2_ws.common;

import okio.ByteString;

/** Events of a client; they arrive on the client's network threads. */
public interface BJNetworkClientListener {

    void onStateChanged(IBJNetworkClient client, BJNetworkClientState state);

    void onMessage(IBJNetworkClient client, String text);

    void onMessage(IBJNetworkClient client, ByteString bytes);

    /** A queued message could not be handed to the socket; it stays in the request queue. */
    void onSentMessageFailure(IBJNetworkClient client, BJMessageBody body);

    /** The connection failed or broke; the client is Offline. */
    void onFailure(IBJNetworkClient client, Throwable throwable);

    /** The connection was closed by either side. */
    void onClose(IBJNetworkClient client);

    void onReconnect(IBJNetworkClient client);
}
