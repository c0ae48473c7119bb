// Stand-in for the Glide 4 API repackaged under com.baijiayun.glide, which Maven does not serve: the members the room SDK calls, handed on to Glide (com.bumptech.glide).
package com.baijiayun.glide.request.target;

import android.graphics.drawable.Drawable;

import com.baijiayun.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;

/** A target of the resource's own size that hands the loaded resource to onResourceReady. */
public abstract class SimpleTarget<Z> extends CustomTarget<Z> implements Target<Z> {

    public abstract void onResourceReady(Z resource, Transition<? super Z> transition);

    @Override
    public final void onResourceReady(Z resource, com.bumptech.glide.request.transition.Transition<? super Z> transition) {
        onResourceReady(resource, (Transition<? super Z>) null);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
