/*
 * A callback with no arguments, so the listener learns only that the connection failed, never why.
 */
package com.baijiayun.brtm.context;

/**
 * Told when a WebSocket server can no longer be reached.
 */
public interface IBRTMWSStatusListener {
    void onFailure();
}
