// Stand-in for the vendor's HTTP client (com.baijiahulian.common.networkv2), which Maven does not serve: the members the room SDK calls.
package com.baijiahulian.common.networkv2;

/** An HTTP answer whose body has been read. */
public class BJResponse {

    private final int code;
    private final String body;

    public BJResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public String getResponseString() {
        return body;
    }
}
