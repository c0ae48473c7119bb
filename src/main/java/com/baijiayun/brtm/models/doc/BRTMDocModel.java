/*
 * Describes a single document page as shown to the user. It is built from a BRTMDocumentModel
 * either per page index or as one single-page document. The paged transfer builds the image URL
 * from the page info's prefix and the 1-based page number. copy duplicates only the identity, size
 * and URL fields of an existing page model.
 */
package com.baijiayun.brtm.models.doc;

import com.baijiayun.brtm.models.BRTMDataModel;

import java.util.List;

public class BRTMDocModel extends BRTMDataModel {

    public String docId;
    public String number;
    public int page;
    /**
     * Zero-based page position within the document; the image URL and remark lookup both derive
     * from it.
     */
    public int index;
    public String name;
    public int pageId;
    public String url;
    public float width;
    public float height;
    public String pptUrl;
    public String ext;
    public BRTMDocExtraModel docExtraModel;
    public int totalPage;
    public String remarkInfo;

    /**
     * Requires documentModel.pageInfoModel to be non-null, since width, height, total pages and
     * the URL prefix are read from it.
     */
    public static BRTMDocModel transfer(BRTMDocumentModel documentModel, int index) {
        BRTMDocModel docModel = new BRTMDocModel();
        docModel.docId = documentModel.id;
        docModel.index = index;
        docModel.name = documentModel.name;
        docModel.number = documentModel.number;
        docModel.width = documentModel.pageInfoModel.width;
        docModel.height = documentModel.pageInfoModel.height;
        docModel.pptUrl = documentModel.pptUrl;
        docModel.ext = documentModel.ext;
        docModel.docExtraModel = documentModel.extraModel;
        docModel.totalPage = documentModel.pageInfoModel.totalPages;
        List<BRTMDocRemarkInfo> remarkInfoList = documentModel.remarkInfo;
        // Picks the remark by list position, not by the remark's own page field. An out-of-range
        // index leaves remarkInfo null, while a null entry at a valid index gives "".
        if (remarkInfoList != null && !remarkInfoList.isEmpty()
                && index >= 0 && index < documentModel.remarkInfo.size()) {
            BRTMDocRemarkInfo remarkInfo = documentModel.remarkInfo.get(index);
            docModel.remarkInfo = remarkInfo == null ? "" : remarkInfo.remark;
        }
        // Page numbers in the URL are 1-based: with urlPrefix "p" and index 0 this yields
        // "p_1.png".
        docModel.url = documentModel.pageInfoModel.urlPrefix + "_" + (index + 1) + ".png";
        return docModel;
    }

    /**
     * page, docExtraModel, totalPage and remarkInfo are not carried over and keep their defaults
     * in the new model.
     */
    public static BRTMDocModel copy(BRTMDocModel oldModel) {
        BRTMDocModel newModel = new BRTMDocModel();
        newModel.index = oldModel.index;
        newModel.docId = oldModel.docId;
        newModel.pageId = oldModel.pageId;
        newModel.name = oldModel.name;
        newModel.number = oldModel.number;
        newModel.url = oldModel.url;
        newModel.width = oldModel.width;
        newModel.height = oldModel.height;
        newModel.pptUrl = oldModel.pptUrl;
        newModel.ext = oldModel.ext;
        return newModel;
    }

    /**
     * Treats the document as one page: totalPage is 1, index stays 0, and the URL comes straight
     * from pageInfoModel.url rather than from the prefix pattern.
     */
    public static BRTMDocModel transfer(BRTMDocumentModel documentModel) {
        BRTMDocModel docModel = new BRTMDocModel();
        docModel.docId = documentModel.id;
        docModel.name = documentModel.name;
        docModel.number = documentModel.number;
        docModel.width = documentModel.pageInfoModel.width;
        docModel.height = documentModel.pageInfoModel.height;
        docModel.pptUrl = documentModel.pptUrl;
        docModel.ext = documentModel.ext;
        docModel.docExtraModel = documentModel.extraModel;
        docModel.totalPage = 1;
        docModel.url = documentModel.pageInfoModel.url;
        return docModel;
    }

    @Override
    public String toString() {
        return "BRTMDocModel{" +
                "docId='" + docId + '\'' +
                ", number='" + number + '\'' +
                ", page=" + page +
                ", index=" + index +
                ", name='" + name + '\'' +
                ", pageId=" + pageId +
                ", url='" + url + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", pptUrl='" + pptUrl + '\'' +
                ", ext='" + ext + '\'' +
                ", docExtraModel=" + docExtraModel +
                ", totalPage=" + totalPage +
                ", remarkInfo='" + remarkInfo + '\'' +
                '}';
    }
}
