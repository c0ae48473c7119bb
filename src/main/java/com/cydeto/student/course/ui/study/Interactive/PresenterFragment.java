/*
 * Shows the current presenter's name, microphone state and remote video. The callbacks on the
 * wrapper returned by getWrapper keep the stored presenter up to date. onGetPresenter has to run
 * before the video, audio and host callbacks, because those read presenter without a null check.
 * The video and host callbacks also need setLiveController to have been called first. The remote
 * view is keyed by the presenter id as a string and is stopped again in onDestroy.
 */
package com.cydeto.student.course.ui.study.Interactive;

import android.view.View;

import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.FragmentInteractiveLivePresenterBinding;
import com.cydeto.student.course.model.study.live.RoomMember;

public class PresenterFragment extends ViewBindingFragment<FragmentInteractiveLivePresenterBinding>{

    private InteractiveLiveController liveController;
    private RoomMember presenter;

    private final InteractiveListenerWrapper wrapper = new InteractiveListenerWrapper() {

        @Override
        public void onGetPresenter(RoomMember member) {
            presenter = member;
            binding.tvPresenterName.setText(presenter.getName());
        }

        @Override
        public void onUserVideoAvailable(RoomMember member) {
            // Events for other members are ignored; the incoming object replaces the stored one so
            // its latest video flag is used.
            if (presenter.equals(member)) {
                presenter = member;
                if (presenter.isVideoAvailable()) {
                    binding.txCloudViewPresenter.setVisibility(View.VISIBLE);
                    binding.ivLogo.setVisibility(View.GONE);
                    liveController.startRemoteView(String.valueOf(presenter.getId()), binding.txCloudViewPresenter);
                } else {
                    liveController.stopRemoteView(String.valueOf(presenter.getId()));
                    binding.txCloudViewPresenter.setVisibility(View.GONE);
                    binding.ivLogo.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onUserAudioAvailable(RoomMember member) {
            if (presenter.equals(member)) {
                presenter = member;
                // Picks the normal or disabled microphone icon from the member's audio flag.
                binding.ivMicStatus.setImageResource(presenter.isAudioAvailable() ? R.drawable.icon_live_microphone_white : R.drawable.icon_live_microphone_white_disabled);
            }
        }

        @Override
        public void onExitRoom() {
            // The references are cleared only while the fragment is added; once they are null,
            // onDestroy skips stopping the remote view.
            if (isAdded()){
                liveController = null;
                presenter = null;
            }
        }

        @Override
        public void onSwitchHost(RoomMember member) {
            // The old presenter's stream is stopped before presenter is replaced, because
            // afterwards its id is no longer available.
            liveController.stopRemoteView(String.valueOf(presenter.getId()));
            presenter = member;
            binding.tvPresenterName.setText(presenter.getName());
            if (presenter.isVideoAvailable()) {
                binding.txCloudViewPresenter.setVisibility(View.VISIBLE);
                binding.ivLogo.setVisibility(View.GONE);
                liveController.startRemoteView(String.valueOf(presenter.getId()), binding.txCloudViewPresenter);
            } else {
                liveController.stopRemoteView(String.valueOf(presenter.getId()));
                binding.txCloudViewPresenter.setVisibility(View.GONE);
                binding.ivLogo.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onCancelHost(RoomMember member) {
            // Cancelling the host is handled the same way as a switch: the given member becomes
            // the one shown.
            onSwitchHost(member);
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
        // Starts with the logo showing until a video-available event arrives for the presenter.
        binding.txCloudViewPresenter.setVisibility(View.GONE);
        binding.ivLogo.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroy() {
        if (liveController !=null && presenter !=null){
            liveController.stopRemoteView(String.valueOf(presenter.getId()));
        }
        super.onDestroy();
    }
}
