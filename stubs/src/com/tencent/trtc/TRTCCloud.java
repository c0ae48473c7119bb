// Stand-in for TRTC (com.tencent.trtc, LiteAVSDK_TRTC), whose engine is native code for Android only
// (TRTCCloud.sharedInstance builds its native-backed implementation, and its classes load the liteav
// libraries when first used), so it cannot run on the host JVM: the members this app calls.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The RTC engine as a device without media: it enters and leaves rooms and reports so to its listener
 * on the main thread, as the real one does; capture, playback and rendering do nothing.
 */
public class TRTCCloud {

    private static TRTCCloud instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private int roomId;
    private boolean inRoom;

    /**
     * Does nothing here; the SDK's setConsoleEnabled switches its log output to the console.
     */
    public static void setConsoleEnabled(boolean enabled) {
    }

    /**
     * The context is ignored here.
     */
    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    /**
     * The RTC service dismisses a room, as the class's server asks of it when the class is closed:
     * the engine in that room leaves it and reports reason 2 (room dismissed).
     */
    public static synchronized void dismissRoom(int roomId) {
        if (instance != null && instance.inRoom && instance.roomId == roomId) {
            TRTCCloudListener listener = instance.listener;
            instance.inRoom = false;
            instance.main.post(() -> listener.onExitRoom(2));
        }
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /**
     * Entry always succeeds here, whatever sdkAppId, userSig or scene; the SDK checks them and
     * reports a failure to onEnterRoom as a negative result.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = System.currentTimeMillis();
        synchronized (TRTCCloud.class) {
            roomId = params.roomId;
            inRoom = true;
        }
        main.post(() -> listener.onEnterRoom(Math.max(1, System.currentTimeMillis() - start)));
    }

    public void exitRoom() {
        synchronized (TRTCCloud.class) {
            if (!inRoom) {
                return;
            }
            inRoom = false;
        }
        main.post(() -> listener.onExitRoom(0));
    }

    public void setLocalViewFillMode(int mode) {
    }

    public void setSystemVolumeType(int type) {
    }

    public void setVideoEncoderMirror(boolean mirror) {
    }

    public void setGSensorMode(int mode) {
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    public void startLocalAudio(int quality) {
    }

    public void stopLocalAudio() {
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
    }

    public void stopLocalPreview() {
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
    }

    public void stopRemoteView(String userId) {
    }

    public void stopAllRemoteView() {
    }

    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
    }

    public void muteRemoteAudio(String userId, boolean mute) {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }
}
