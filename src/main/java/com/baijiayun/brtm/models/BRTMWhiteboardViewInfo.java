/*
 * Mutable holder with public fields only; any field left unset keeps Java's default, so dashType
 * and hasAppend read as solid lines and no append.
 */
package com.baijiayun.brtm.models;

/**
 * Where a shape event of a whiteboard view belongs and the page area its coordinates are measured
 * in. With useRelativePage, docId and pageOfCurrentDoc are the wire document and page; otherwise
 * pageOfCurrentDoc is the page index inside the document's page list.
 */
public class BRTMWhiteboardViewInfo {
    public String docId;
    /**
     * With useRelativePage false this is a list index, so 0 means the document's first page.
     */
    public int pageOfCurrentDoc;
    public boolean useRelativePage;
    /**
     * Size and offset of the page area, in the same units as the shape's points.
     */
    public int viewWidth;
    public int viewHeight;
    public int offsetWidth;
    public int offsetHeight;
    /**
     * 1 draws dashed lines, 0 solid ones.
     */
    public int dashType;
    /**
     * 1 when more points of the shape follow as append messages.
     */
    public int hasAppend;
    public boolean isEnd;
}
