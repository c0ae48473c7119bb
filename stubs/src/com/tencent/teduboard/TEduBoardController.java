// Stand-in for TEduBoard (com.tencent.teduboard), the whiteboard SDK, which Maven does not serve: the
// members this app calls.
package com.tencent.teduboard;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The whiteboard as a device that draws nothing: its render view is a plain view in the board's
 * background colour; init reports onTEBInit on the main thread, as the real one does once ready.
 */
public class TEduBoardController {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TEduBoardCallback> callbacks = new ArrayList<>();
    private final FrameLayout renderView;

    public TEduBoardController(Context context) {
        renderView = new FrameLayout(context);
    }

    public void addCallback(TEduBoardCallback callback) {
        callbacks.add(callback);
    }

    /**
     * The auth params and the room id are ignored, and onTEBInit always follows. The TEduBoard SDK
     * uses them to join the room's board and can report onTEBError instead.
     */
    public void init(TEduBoardAuthParam authParam, int roomId, TEduBoardInitParam initParam) {
        if (initParam.globalBackgroundColor != null) {
            renderView.setBackgroundColor(initParam.globalBackgroundColor.color);
        }
        main.post(() -> {
            for (TEduBoardCallback callback : new ArrayList<>(callbacks)) {
                callback.onTEBInit();
            }
        });
    }

    public View getBoardRenderView() {
        return renderView;
    }

    /**
     * The data is dropped here, whereas the TEduBoard SDK applies sync data received from other
     * members to this board.
     */
    public void addSyncData(String data) {
    }

    public void uninit() {
        callbacks.clear();
    }

    public static class TEduBoardAuthParam {
        public int sdkAppId;
        public String userId;
        public String userSig;

        public TEduBoardAuthParam(int sdkAppId, String userId, String userSig) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
        }
    }

    public static class TEduBoardInitParam {
        public boolean dataSyncEnable;
        public boolean timSync;
        public boolean drawEnable;
        public TEduBoardColor globalBackgroundColor;
    }

    public static class TEduBoardColor {
        public int color;

        public TEduBoardColor(int color) {
            this.color = color;
        }
    }

    public static class TEduBoardTranscodeFileResult {
    }

    public interface TEduBoardCallback {
        void onTEBInit();

        void onTEBHistroyDataSyncCompleted();

        void onTEBUndoStatusChanged(boolean canUndo);

        void onTEBRedoStatusChanged(boolean canRedo);

        void onTEBAddBoard(List<String> boardIdList, String fileId);

        void onTEBDeleteBoard(List<String> boardIdList, String fileId);

        void onTEBGotoBoard(String boardId, String fileId);

        void onTEBAddImageElement(String imageId);

        void onTEBRectSelected();

        void onTEBSyncData(String jsonData);

        void onTEBFileUploadProgress(String path, int totalBytes, int uploadBytes, int uploadSpeed, float completedPercent);

        void onTEBFileUploadStatus(String path, int status, int errorCode, String errorMessage);

        void onTEBError(int code, String msg);

        void onTEBSwitchFile(String fileId);

        void onTEBFileTranscodeProgress(String fileId, String fileName, String bucket, TEduBoardTranscodeFileResult result);

        void onTEBH5PPTStatusChanged(int status, String error, String path);

        void onTEBSetBackgroundImage(String indexImageId);

        void onTEBAddTranscodeFile(String fileId);

        void onTEBH5FileStatusChanged(String fileId, int result);

        void onTEBSnapshot(String boardId, int code, String message);

        void onTEBAddElement(String elementId, String jsonObject);

        void onTEBDeleteElement(List<String> elementIds);

        void onTEBRefresh();

        void onTEBDeleteFile(String fileId);

        void onTEBGotoStep(int currentStep, int totalSteps);

        void onTEBVideoStatusChanged(String fileId, int videoStatus, float currentTime, float totalTime);

        void onTEBAudioStatusChanged(String fileId, int audioStatus, float currentTime, float totalTime);

        void onTEBBackgroundH5StatusChanged(String bgId, String url, int videoStatus);

        void onTEBImageStatusChanged(String imageId, String imageUrl, int imageStatus);

        void onTEBWarning(int code, String msg);

        void onTEBAddImagesFile(String path);
    }
}
