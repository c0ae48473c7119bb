// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer), which Maven does not serve: the members this app calls.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * A video player without a media engine: it shows the cover, the title and the play state as
 * text ("准备播放", "播放中: url", "已暂停"), and goes through the states the app drives (set up,
 * play, pause, resume, release, window fullscreen). A tap on it plays, pauses or resumes.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private final FrameLayout mThumbContainer;
    private final TextView mStateText;
    private final TextView mTitleTextView;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private final ImageView mLockButton;

    private String mUrl;
    private String mTitle;
    private int mState = CURRENT_STATE_NORMAL;
    private float mSpeed = 1f;
    private VideoAllCallBack mVideoAllCallBack;
    private LockClickListener mLockClickListener;
    private boolean mNeedLockFull;
    private boolean mLocked;

    /** Where the player sat before window fullscreen moved it into the activity's content. */
    private ViewGroup mOriginParent;
    private int mOriginIndex;
    private ViewGroup.LayoutParams mOriginParams;
    private boolean mHidStatusBar;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mThumbContainer = new FrameLayout(context);
        addView(mThumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mStateText = new TextView(context);
        mStateText.setTextColor(Color.WHITE);
        mStateText.setGravity(Gravity.CENTER);
        addView(mStateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(mBackButton);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        top.addView(mTitleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        mLockButton = new ImageView(context);
        mLockButton.setImageResource(android.R.drawable.ic_lock_idle_lock);
        mLockButton.setVisibility(GONE);
        mLockButton.setOnClickListener(v -> {
            mLocked = !mLocked;
            if (mLockClickListener != null) mLockClickListener.onClick(v, mLocked);
        });
        addView(mLockButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));

        // A tap anywhere on the player plays, pauses or resumes. In GSYVideoPlayer, by contrast, a
        // tap shows or hides the controls, and the start button plays or pauses.
        setOnClickListener(v -> {
            if (mState == CURRENT_STATE_PLAYING) {
                onVideoPause();
            } else if (mState == CURRENT_STATE_PAUSE) {
                onVideoResume(false);
            } else if (mUrl != null) {
                startPlayLogic();
            }
        });
        showState();
    }

    /** Sets the video to play; it waits for startPlayLogic. Nothing is decoded, so nothing is cached. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Plays the video set up, and reports it prepared. */
    public void startPlayLogic() {
        // Goes straight to playing and calls onPrepared before it returns. GSYVideoPlayer instead
        // passes through its preparing state and reports onPrepared later, once its engine has
        // prepared the media.
        setState(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        // Always this same view, since window fullscreen here moves this player. GSYVideoPlayer
        // instead makes a second player for fullscreen and returns that one while it is shown.
        return this;
    }

    public void onVideoPause() {
        if (mState == CURRENT_STATE_PLAYING) setState(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume(boolean seek) {
        // The seek argument is ignored, whereas GSYVideoPlayer seeks back to the saved position
        // when it is true.
        if (mState == CURRENT_STATE_PAUSE) setState(CURRENT_STATE_PLAYING);
    }

    public void release() {
        setState(CURRENT_STATE_NORMAL);
    }

    /** Playing or paused. */
    public boolean isInPlayingState() {
        return mState == CURRENT_STATE_PLAYING || mState == CURRENT_STATE_PAUSE;
    }

    public int getCurrentState() {
        return mState;
    }

    public String getPlayUrl() {
        return mUrl;
    }

    public void setSpeed(float speed) {
        // The speed is only stored, whereas GSYVideoPlayer also passes it to the engine that is
        // playing.
        mSpeed = speed;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setThumbImageView(View view) {
        mThumbContainer.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            mThumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    /** Whether window fullscreen shows the lock button. */
    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    /** Moves this player over the whole activity content; the back button or backFromWindowFull brings it back. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Moves this same view into the activity content and returns it. GSYVideoPlayer instead
        // builds a new player instance for fullscreen and returns that one.
        Activity activity = activityOf(context);
        if (mOriginParent != null || activity == null || !(getParent() instanceof ViewGroup)) return this;
        ViewGroup content = activity.findViewById(android.R.id.content);
        mOriginParent = (ViewGroup) getParent();
        mOriginIndex = mOriginParent.indexOfChild(this);
        mOriginParams = getLayoutParams();
        mOriginParent.removeView(this);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mHidStatusBar = statusBar;
        if (statusBar) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mLocked = false;
        mLockButton.setVisibility(mNeedLockFull ? VISIBLE : GONE);
        mBackButton.setOnClickListener(v -> exitWindowFullscreen());
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, this);
        return this;
    }

    /** Puts the player back where it was before window fullscreen; returns whether it was in it. */
    public boolean exitWindowFullscreen() {
        if (mOriginParent == null) return false;
        Activity activity = activityOf(getContext());
        ((ViewGroup) getParent()).removeView(this);
        mOriginParent.addView(this, Math.min(mOriginIndex, mOriginParent.getChildCount()), mOriginParams);
        mOriginParent = null;
        if (mHidStatusBar && activity != null) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mLocked = false;
        mLockButton.setVisibility(GONE);
        mBackButton.setOnClickListener(null);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        return true;
    }

    /** A turn to landscape enters window fullscreen, a turn back to portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            exitWindowFullscreen();
        }
    }

    private void setState(int state) {
        mState = state;
        showState();
    }

    private void showState() {
        mThumbContainer.setVisibility(mState == CURRENT_STATE_NORMAL ? VISIBLE : GONE);
        if (mState == CURRENT_STATE_PLAYING) {
            mStateText.setText("播放中: " + mUrl);
        } else if (mState == CURRENT_STATE_PAUSE) {
            mStateText.setText("已暂停");
        } else {
            mStateText.setText(mUrl == null ? "" : "准备播放");
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
