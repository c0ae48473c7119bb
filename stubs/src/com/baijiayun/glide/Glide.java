// Stand-in for the Glide 4 API repackaged under com.baijiayun.glide, which Maven does not serve: the members the room SDK calls, handed on to Glide (com.bumptech.glide).
package com.baijiayun.glide;

import android.content.Context;

import com.bumptech.glide.RequestManager;

/** Entry point; requests go through Glide's request manager of the context. */
public final class Glide {

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return com.bumptech.glide.Glide.with(context);
    }
}
