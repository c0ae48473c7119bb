// Stand-in for the vendor's WebSocket client (com.baijiahulian.common.networkv2_ws), which Maven does not serve: the members the room SDK calls.
package com.baijiahulian.common.networkv2_ws.common;

/** The connection state of a client. */
public enum BJNetworkClientState {
    Offline,
    Connecting,
    Connected
}
