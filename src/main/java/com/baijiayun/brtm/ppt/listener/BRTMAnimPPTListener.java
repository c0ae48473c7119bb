/*
 * Callbacks for animated slide decks: start and end of a page change, the page count for a deck
 * id, the page size and the highest page.
 */
package com.baijiayun.brtm.ppt.listener;

import com.baijiayun.brtm.models.doc.BRTMAnimPPTPageChangeEndModel;

public interface BRTMAnimPPTListener {
    void onPageChangeStarted(boolean toBack);

    void onPageChangeFinish(BRTMAnimPPTPageChangeEndModel model);

    void onPageCountChanged(String pptId, int count);

    void onPageSizeChanged(int width, int height, boolean isAnim);

    void onMaxPageChanged(int maxPage);
}
