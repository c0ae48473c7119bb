/*
 * Shows either the classroom whiteboard view or a remote screen-share video inside the fragment's
 * root, swapping between them when the live-room listener from getWrapper reports a change.
 * initView builds the shared full-size layout params, the video view and the waiting overlay,
 * which the listener callbacks then reuse. setLiveController must be called before a
 * video-availability event arrives, because that callback uses the controller directly. onDestroy
 * empties the root before the base class tears the fragment down.
 */
package com.cydeto.student.course.ui.study.Interactive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.smtt.sdk.WebView;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.FragmentInteractiveLiveEduBinding;
import com.cydeto.student.course.model.study.live.RoomMember;

public class EduFragment extends ViewBindingFragment<FragmentInteractiveLiveEduBinding> {

    private TXCloudVideoView txCloudVideoView;
    private RelativeLayout.LayoutParams params;
    private LinearLayout waitShareScreen;
    private InteractiveLiveController liveController;

    private final InteractiveListenerWrapper wrapper = new InteractiveListenerWrapper() {
        @Override
        public void switch2EduBoard(View tiwWebView, boolean isSelf) {
            // Swaps only when the root is empty or does not already show a WebView first, so a
            // repeated board switch does not re-add the same view.
            if (binding.getRoot().getChildCount() <= 0 ||
                    !(binding.getRoot().getChildAt(0) instanceof WebView)) {
                binding.getRoot().removeAllViews();
                binding.getRoot().addView(tiwWebView, params);
            }
        }

        @Override
        public void switch2ShardScreen(String userId, boolean isSelf) {
            // The video view is added first and the waiting overlay second, both full size, so the
            // overlay is drawn on top until it is hidden.
            if (binding.getRoot().getChildCount() <= 0 ||
                    !(binding.getRoot().getChildAt(0) instanceof TXCloudVideoView)) {
                // The video view is null until initView has run, and a switch before then is
                // ignored.
                if (txCloudVideoView != null) {
                    binding.getRoot().removeAllViews();
                    binding.getRoot().addView(txCloudVideoView, params);
                    binding.getRoot().addView(waitShareScreen, params);
                }
            }
        }

        @Override
        public void onUserVideoAvailable(RoomMember roomMember) {
            // Only members with id 0 whose name starts with "R" are handled here, and that name is
            // the id passed to start or stop the remote view.
            if (roomMember.getId() == 0 && !StringUtils.isEmpty(roomMember.getName()) && roomMember.getName().startsWith("R")) {
                // When video is available, it renders into the shared video view and hides the
                // overlay; otherwise it stops the stream and shows the overlay again.
                if (roomMember.isVideoAvailable()) {
                    liveController.startRemoteView(roomMember.getName(), txCloudVideoView);
                    waitShareScreen.setVisibility(View.GONE);
                } else {
                    liveController.stopRemoteView(roomMember.getName());
                    waitShareScreen.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    public InteractiveListenerWrapper getWrapper() {
        return wrapper;
    }

    public void setLiveController(InteractiveLiveController liveController) {
        this.liveController = liveController;
    }

    @Override
    protected void initView() {
        // One params object is reused for every view added to the root.
        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        txCloudVideoView = new TXCloudVideoView(requireContext());
        txCloudVideoView.setLayoutParams(params);
        // Inflated with no parent, so it has no layout params until it is added with the shared
        // ones.
        waitShareScreen = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_wait_share_screen, null, false);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        // Detaches the reused board or video views from the root.
        if (binding != null) {
            binding.getRoot().removeAllViews();
        }
        super.onDestroy();
    }
}
