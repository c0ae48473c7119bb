// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.listener.LockClickListener), which Maven does not serve: the members this app calls.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/** The fullscreen lock button was tapped; lock is its new state. */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
