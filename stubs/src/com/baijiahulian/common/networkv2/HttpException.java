// Stand-in for the vendor's HTTP client (com.baijiahulian.common.networkv2), which Maven does not serve: the members the room SDK calls.
package com.baijiahulian.common.networkv2;

/** A failed HTTP call: the HTTP status, or -1 when no answer came. */
public class HttpException extends RuntimeException {

    private final int code;

    public HttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
