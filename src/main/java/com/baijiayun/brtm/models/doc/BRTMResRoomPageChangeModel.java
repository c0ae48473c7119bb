/*
 * Reports which document page and step the room shows. It uses value equality over document id,
 * page, step and page id, so two reports of the same position compare equal and hash alike. covert
 * builds one from a BRTMDocModel, taking the page from the model's index and carrying over the
 * page id only for document id "0".
 */
package com.baijiayun.brtm.models.doc;

import com.baijiayun.brtm.models.response.BRTMResRoomModel;
import com.baijiayun.brtm.util.BRTMUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class BRTMResRoomPageChangeModel extends BRTMResRoomModel {

    /**
     * doc_id : document id
     * page : document page
     * step : document step
     * page_id : page id
     */

    @SerializedName("doc_id")
    public String docId;
    @SerializedName("page")
    public int page;
    @SerializedName("step")
    public int step;
    @SerializedName("page_id")
    public int pageId;

    /**
     * Requires a non-null docId; step stays 0. For any docId other than "0", pageId also stays 0.
     */
    public static BRTMResRoomPageChangeModel covert(BRTMDocModel docModel){
        BRTMResRoomPageChangeModel pageChangeModel = new BRTMResRoomPageChangeModel();
        pageChangeModel.docId = docModel.docId;
        pageChangeModel.page = docModel.index;
        if (pageChangeModel.docId.equals("0")){
            pageChangeModel.pageId = docModel.pageId;
        }
        return pageChangeModel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BRTMResRoomPageChangeModel model = (BRTMResRoomPageChangeModel) o;
        // Compares the same four fields that hashCode hashes, so equal models give equal hashes as
        // long as BRTMUtils.equals agrees with Objects.equals for docId.
        return page == model.page &&
                step == model.step &&
                pageId == model.pageId &&
                BRTMUtils.equals(docId, model.docId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(docId, page, step, pageId);
    }

    @Override
    public String toString() {
        return "BRTMResRoomPageChangeModel{" +
                "docId='" + docId + '\'' +
                ", page=" + page +
                ", step=" + step +
                ", pageId=" + pageId +
                '}';
    }
}
