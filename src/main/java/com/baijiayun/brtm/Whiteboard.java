/*
 * Groups the callback interfaces a whiteboard uses to report shape selection, page changes,
 * scrolling and document updates.
 */
package com.baijiayun.brtm;

import com.baijiayun.brtm.models.doc.BRTMAnimPPTPageChangeEndModel;

public interface Whiteboard {

    interface OnShapeSelectedListener {
        void onShapeSelected(boolean selected);
    }

    /**
     * 页面切换回调
     */
    interface OnPageSelectedListener {
        void onPageSelected(int currentIndex, String docId);

        /**
         * Takes the same page-change-end model that AnimatedPptDocument reads back through
         * getCurrentPageChangeModel.
         */
        void onH5PageChangeFinish(BRTMAnimPPTPageChangeEndModel model);

        void onH5PageCountChange(String docId, int step_count);
    }

    /**
     * 页面滚动时回调
     */
    interface onPageScrolledListener {
        void onPageScrolled();
    }

    /**
     * 文档更新时回调
     */
    interface OnDocUpdateListener {
        void onDocUpdate();
    }
}
