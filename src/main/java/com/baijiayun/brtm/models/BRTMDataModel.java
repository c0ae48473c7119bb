package com.baijiayun.brtm.models;

import java.io.Serializable;

/**
 * Base of every model the SDK reads from the servers; BRTMWSServer casts each parsed WebSocket
 * message to it.
 */
public class BRTMDataModel implements Serializable {
}
