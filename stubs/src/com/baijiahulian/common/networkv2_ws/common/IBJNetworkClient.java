// Stand-in for the vendor's WebSocket client (com.baijiahulian.common.networkv2_ws), which Maven does not serve: the members the room SDK calls.
package com.baijiahulian.common.networkv2_ws.common;

/** A network client whose events reach a {@link BJNetworkClientListener}. */
public interface IBJNetworkClient {
}
