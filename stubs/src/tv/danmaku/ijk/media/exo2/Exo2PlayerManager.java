// Stand-in for GSYVideoPlayer's Exo2 engine (tv.danmaku.ijk.media.exo2.Exo2PlayerManager), which Maven does not serve: the app only names this class.
package tv.danmaku.ijk.media.exo2;

/** The ExoPlayer engine choice handed to PlayerFactory; a player stand-in has no engine. */
public class Exo2PlayerManager {
}
