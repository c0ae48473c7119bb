/*
 * Implements the Tencent whiteboard callback interface with empty bodies, so a subclass or
 * anonymous instance need override only the events it handles. onTEBError and onTEBWarning are the
 * only callbacks with behaviour here: both write their code and message to the error log through
 * LogUtils. Every other board, file, upload, transcode, media and element event is silently
 * ignored unless overridden. No state is kept, and calls may arrive in any order.
 */
package com.cydeto.student.course.ui.study.live;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.teduboard.TEduBoardController;

import java.util.List;

public class TEduBoardAdapter implements TEduBoardController.TEduBoardCallback {
    @Override
    public void onTEBInit() {

    }

    @Override
    public void onTEBHistroyDataSyncCompleted() {

    }

    @Override
    public void onTEBUndoStatusChanged(boolean canUndo) {

    }

    @Override
    public void onTEBRedoStatusChanged(boolean canRedo) {

    }

    @Override
    public void onTEBAddBoard(List<String> boardIdList, String fileId) {

    }

    @Override
    public void onTEBDeleteBoard(List<String> boardIdList, String fileId) {

    }

    @Override
    public void onTEBGotoBoard(String boardId, String fileId) {

    }

    @Override
    public void onTEBAddImageElement(String imageId) {

    }

    @Override
    public void onTEBRectSelected() {

    }

    @Override
    public void onTEBSyncData(String jsonData) {

    }

    @Override
    public void onTEBFileUploadProgress(String path, int totalBytes, int uploadBytes, int uploadSpeed, float completedPercent) {

    }

    @Override
    public void onTEBFileUploadStatus(String path, int status, int errorCode, String errorMessage) {

    }

    @Override
    public void onTEBError(int code, String msg) {
        // The code and message are joined with no separator, so code 10 and message "x" are logged
        // as "10x".
        LogUtils.e(code + msg);
    }

    @Override
    public void onTEBSwitchFile(String fileId) {

    }

    @Override
    public void onTEBFileTranscodeProgress(String fileId, String fileName, String bucket, TEduBoardController.TEduBoardTranscodeFileResult tEduBoardTranscodeFileResult) {

    }

    @Override
    public void onTEBH5PPTStatusChanged(int status, String error, String path) {

    }

    @Override
    public void onTEBSetBackgroundImage(String indexImageId) {

    }

    @Override
    public void onTEBAddTranscodeFile(String fileId) {

    }

    @Override
    public void onTEBH5FileStatusChanged(String fileId, int result) {

    }

    @Override
    public void onTEBSnapshot(String boardId, int code, String message) {

    }

    @Override
    public void onTEBAddElement(String elementId, String jsonObject) {

    }

    @Override
    public void onTEBDeleteElement(List<String> elementIds) {

    }

    @Override
    public void onTEBRefresh() {

    }

    @Override
    public void onTEBDeleteFile(String fileId) {

    }

    @Override
    public void onTEBGotoStep(int currentStep, int totalSteps) {

    }

    @Override
    public void onTEBVideoStatusChanged(String fileId, int videoStatus, float currentTime, float totalTime) {

    }

    @Override
    public void onTEBAudioStatusChanged(String fileId, int audioStatus, float currentTime, float totalTime) {

    }

    @Override
    public void onTEBBackgroundH5StatusChanged(String bgId, String H5Url, int videoStatus) {

    }

    @Override
    public void onTEBImageStatusChanged(String imageId, String imageUrl, int imageStatus) {

    }

    @Override
    public void onTEBWarning(int code, String msg) {
        // Warnings go to the error log level as well, in the same joined form as errors.
        LogUtils.e(code + msg);
    }

    @Override
    public void onTEBAddImagesFile(String path) {

    }
}
