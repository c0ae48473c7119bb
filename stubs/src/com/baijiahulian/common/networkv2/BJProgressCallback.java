// Stand-in for the vendor's HTTP client (com.baijiahulian.common.networkv2), which Maven does not serve: the members the room SDK calls.
package com.baijiahulian.common.networkv2;

/** Receives the answer of an upload, or its failure. */
public interface BJProgressCallback {

    void onResponse(BJResponse response);

    void onFailure(HttpException exception);
}
