/*
 * Uploads local files to an Alibaba Cloud OSS bucket asynchronously, signing requests with
 * temporary STS credentials. The constructor only stores the context, endpoint, bucket and key
 * pair; initOSSClient must run before beginUpload because it builds the client that beginUpload
 * uses, and calling it again replaces that client with one using the new token. beginUpload checks
 * the name and path, attaches a listener that turns byte counts into a percentage for the optional
 * ProgressCallback, and starts the request. The outcome is only logged; the caller gets no result
 * back.
 */
package com.cydeto.student.course.manager;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;

/**
 * 阿里Oss Android SDK的使用
 */
public class OssManager {

    private final Context context;

    private final String endpoint;

    private final String bucketName;

    private final String accessKeySecret;

    private final String accessKeyId;

    /**
     * Null until initOSSClient runs; beginUpload uses it without a check, so uploading before
     * initialisation throws a NullPointerException.
     */
    private OSS oss;
    /**
     * Optional and may be null; it is read on each progress event, so replacing it during an
     * upload takes effect from the next event.
     */
    private ProgressCallback progressCallback;


    /**
     * @param context         上下文
     * @param accessKeyId     你的AccessKeyId
     * @param accessKeySecret 你的AccesslKeySecret
     * @param endpoint        你的Endpoint
     * @param bucketName      Oss后台创建的存储空间
     */
    public OssManager(Context context, String accessKeyId, String accessKeySecret, String endpoint, String bucketName) {
        this.context = context;
        this.endpoint = endpoint;
        this.bucketName = bucketName;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }


    /**
     * 初始化OSSClient
     */
    public void initOSSClient(String SecurityToken) {
        // The key pair and the security token together make up STS credentials; the token is not
        // stored, so using a fresh token means calling this method again.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, SecurityToken);
        ClientConfiguration conf = new ClientConfiguration();
        // Connect and socket timeouts are each 15 000 ms, at most 8 requests run at once, and a
        // failed request is retried up to 2 times.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(8);
        conf.setMaxErrorRetry(2);
        oss = new OSSClient(context, endpoint, credentialProvider, conf);

    }

    //使用初始化好的OSSClient 开始上传图片

    /**
     * @param context  上下文
     * @param filename 文件名，必须保证唯一性，否则会进行覆盖
     * @param path     文件路径绝对路径，路径为null或为空时不进行上传
     */
    public void beginUpload (Context context, String filename, String path){
        // A null or empty object name stops the upload before anything else, with only a debug log
        // and no error reported to the caller.
        if (filename == null || filename.equals("")) {
            LogUtils.d("文件名不能为空");
            return;
        }

        // 传入objectName和本地文件路径
        PutObjectRequest put = new PutObjectRequest(bucketName, filename, path);

        // A null or empty path also returns quietly, so the progress callback and the upload are
        // never started.
        if (path == null || path.equals("")) {
            LogUtils.d("请选择图片....");
            return;
        }

        LogUtils.d("正在上传中....");
        // 异步上传时可以设置进度回调
        put.setProgressCallback((request, currentSize, totalSize) -> {
            LogUtils.d("currentSize: " + currentSize + " totalSize: " + totalSize);
            // Percentage from 0 to 100; for example 512 of 2048 bytes gives 25.0, while a
            // totalSize of 0 yields NaN or Infinity under double division.
            double progress = (double) currentSize * 1.0 / (double) totalSize * 100.0;
            if (progressCallback != null) {
                progressCallback.onProgressCallback(progress);
            }
        });

        // Returns at once; onSuccess or onFailure runs later, when the request completes.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.d("UploadSuccess");

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                LogUtils.d("UploadFailure");
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    LogUtils.e("UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n" +
                            "  *例如，当网络不可用时，这个异常将被抛出");
                    clientExcepion.printStackTrace();
                }
                // The two exceptions are checked independently, so a client-side error such as no
                // network and a server-side error are each logged when present, and either may be
                // null.
                if (serviceException != null) {
                    // 服务异常
                    LogUtils.e("UploadFailure：表示在OSS服务端发生错误");
                    LogUtils.e("ErrorCode", serviceException.getErrorCode());
                    LogUtils.e("RequestId", serviceException.getRequestId());
                    LogUtils.e("HostId", serviceException.getHostId());
                    LogUtils.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }



    public ProgressCallback getProgressCallback() {
        return progressCallback;
    }


    /**
     * Can be set before or during an upload; the listener gets every progress event raised after
     * this call.
     */
    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    /**
     * Receives the upload percentage as a double, computed from the bytes sent against the total
     * for each progress event.
     */
    public interface ProgressCallback {
        void onProgressCallback(double progress);
    }
}
