// Stand-in for TRTC's video view (com.tencent.rtmp.ui, LiteAVSDK_TRTC), whose constructor loads the
// engine's native libraries, which cannot run on the host JVM: a plain view that shows no video.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
