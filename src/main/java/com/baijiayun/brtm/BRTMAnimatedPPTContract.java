/*
 * Pairs the animated PPT page with its presenter. JSON passes both ways, through callJS into the
 * page's script and through onJSCallBack out of it. The presenter is told the document id, the
 * page-sync flag and a BRTMAnimPPTListener to report to before or after subscribe starts the room
 * traffic.
 */
package com.baijiayun.brtm;

import com.baijiayun.brtm.ppt.listener.BRTMAnimPPTListener;

/**
 * The animated PPT web page (View) and the presenter that links its script bridge to the room
 * server.
 */
public interface BRTMAnimatedPPTContract {

    interface View {
        /**
         * Hands a JSON message to the page's script.
         */
        void callJS(String json);

        /**
         * The page's script is ready.
         */
        void onClassRoomConnect();
    }

    interface Presenter {
        /**
         * Starts following the room's document and page messages.
         */
        void subscribe();

        /**
         * A JSON message from the page's script.
         */
        void onJSCallBack(String json);

        void setDocId(String docId);

        void setListener(BRTMAnimPPTListener listener);

        void setPageChangeInSync(boolean pageChangeInSync);

        void destroy();
    }
}
