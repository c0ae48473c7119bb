// Stand-in for the Glide 4 API repackaged under com.baijiayun.glide, which Maven does not serve: the members the room SDK calls, handed on to Glide (com.bumptech.glide).
package com.baijiayun.glide.request.target;

/** What a request loads into. */
public interface Target<R> extends com.bumptech.glide.request.target.Target<R> {
}
