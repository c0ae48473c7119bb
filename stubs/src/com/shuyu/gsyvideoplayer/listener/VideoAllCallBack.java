// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.listener.VideoAllCallBack), which Maven does not serve: the members this app calls.
package com.shuyu.gsyvideoplayer.listener;

/** Player events; objects are the title and the player. */
public interface VideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
