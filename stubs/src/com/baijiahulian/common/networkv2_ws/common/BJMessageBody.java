// Stand-in for the vendor's WebSocket client (com.baijiahulian.common.networkv2_ws), which Maven does not serve: the members the room SDK calls.
package com.baijiahulian.common.networkv2_ws.common;

/** A text message waiting in a client's request queue. */
public class BJMessageBody {

    private final String content;

    public BJMessageBody(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
