/*
 * Declares HTTP-style calls that return Observables: room entry from a config, document upload
 * with progress, transfer progress, remarks and images for a document. The host can be swapped at
 * runtime.
 */
package com.baijiayun.brtm.network.interfaces;

import com.baijiahulian.common.networkv2.BJResponse;
import com.baijiayun.brtm.models.BRTMConfig;
import com.baijiayun.brtm.models.response.BRTMRemarkInfoModel;
import com.baijiayun.brtm.models.response.BRTMShortResult;

import io.reactivex.Observable;

public interface IBRTMWebServer {
    void updateHost(String host);

    Observable<BRTMShortResult> getObservableOfEnterRoom(BRTMConfig config);

    /**
     * Emits BJResponse objects rather than a parsed model, leaving progress and result handling to
     * the subscriber.
     */
    Observable<BJResponse> requestUploadDocumentWithProgress(String docId, String userId, String sign,
                                                              String fileFullPath, boolean isOldDocument, boolean isConverted);

    Observable<BRTMShortResult> requestTransferProgress(String docId, String fileId, String signKey);

    Observable<BRTMRemarkInfoModel> requestDocumentRemark(String docId, String fileId, String signKey);

    /**
     * Unlike the two calls above, this takes a host instead of a sign key.
     */
    Observable<BRTMShortResult> requestDocumentImages(String docId, String fileId, String host);
}
