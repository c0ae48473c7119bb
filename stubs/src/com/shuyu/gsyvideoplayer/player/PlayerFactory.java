// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.player.PlayerFactory), which Maven does not serve: the members this app calls.
package com.shuyu.gsyvideoplayer.player;

/** Holds the player engine class chosen by the app; this stand-in decodes no media with it. */
public class PlayerFactory {

    private static Class<?> sPlayManager;

    public static void setPlayManager(Class<?> playManager) {
        sPlayManager = playManager;
    }

    public static Class<?> getPlayManager() {
        return sPlayManager;
    }
}
