// Stand-in for the Glide 4 API repackaged under com.baijiayun.glide, which Maven does not serve: the members the room SDK calls, handed on to Glide (com.bumptech.glide).
package com.baijiayun.glide.request.transition;

/** The animation a loaded resource could be shown with; the SDK's targets draw the bitmap themselves. */
public interface Transition<R> {
}
