// Stand-in for the Glide 4 API repackaged under com.baijiayun.glide, which Maven does not serve: the members the room SDK calls, handed on to Glide (com.bumptech.glide).
package com.baijiayun.glide.request;

import com.bumptech.glide.request.BaseRequestOptions;

/** Options of one request, such as override(width, height). */
public class RequestOptions extends BaseRequestOptions<RequestOptions> {
}
