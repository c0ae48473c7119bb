/*
 * Shows the members of an interactive live room: the local user in a fixed card with name, camera
 * and microphone icons, and everyone else in a horizontal list. Room events arrive through the
 * listener returned by getWrapper. Each callback updates the shared roomMemberList or the me
 * field, then re-sorts and redraws the list or a single row. setLiveController has to be called
 * before events arrive, because the callbacks read the room id and start or stop local media
 * through the controller. Tapping the local card opens a popup that switches microphone and camera
 * through the same controller.
 */
package com.cydeto.student.course.ui.study.Interactive;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.trtc.TRTCCloudDef;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.FragmentInteractiveLiveMemberBinding;
import com.cydeto.student.course.model.study.live.RoomMember;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class MemberFragment extends ViewBindingFragment<FragmentInteractiveLiveMemberBinding> implements RxView.Action<View> {
    /**
     * The local user's entry, found by matching the room info id in onGetMember. It is null until
     * a match is found, and it is kept out of roomMemberList so it is drawn only in the fixed
     * card.
     */
    private RoomMember me;
    /**
     * Passed to memberAdapter when the adapter is built; the callbacks change this list in place
     * and then notify the adapter.
     */
    private final List<RoomMember> roomMemberList = new ArrayList<>();
    private final MemberAdapter memberAdapter = new MemberAdapter(roomMemberList);
    private InteractiveLiveController liveController;
    /**
     * Receives room callbacks. Every callback that touches binding relies on the fragment's view
     * being created.
     */
    private final InteractiveListenerWrapper wrapper = new InteractiveListenerWrapper() {
        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality quality) {
            // Maps the SDK quality level to one of five wifi icons. Excellent and Good share one
            // icon, as do Bad and Vbad, and any other value leaves the icon as it was.
            switch (quality.quality) {
                case TRTCCloudDef.TRTC_QUALITY_UNKNOWN:
                    binding.ivWifi.setImageResource(R.drawable.icon_wifi_unknown);
                    break;
                case TRTCCloudDef.TRTC_QUALITY_Excellent:
                case TRTCCloudDef.TRTC_QUALITY_Good:
                    binding.ivWifi.setImageResource(R.drawable.icon_wifi_good);
                    break;
                case TRTCCloudDef.TRTC_QUALITY_Poor:
                    binding.ivWifi.setImageResource(R.drawable.icon_wifi_commonly);
                    break;
                case TRTCCloudDef.TRTC_QUALITY_Bad:
                case TRTCCloudDef.TRTC_QUALITY_Vbad:
                    binding.ivWifi.setImageResource(R.drawable.icon_wifi_bad);
                    break;
                case TRTCCloudDef.TRTC_QUALITY_Down:
                    binding.ivWifi.setImageResource(R.drawable.icon_wifi_lose);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onGetMember(List<RoomMember> members) {
            roomMemberList.clear();
            // Monitor entries are dropped first, so they never appear in the list and never become
            // me.
            roomMemberList.addAll(members.stream().filter(roomMember -> !roomMember.isMonitor()).collect(Collectors.toList()));
            // Compares each id with the room info id. If nothing matches, me keeps whatever value
            // it already had.
            roomMemberList.stream().filter(roomMember -> roomMember.getId() == liveController.getRoomInfo().id).findFirst().ifPresent(member -> me = member);
            if (ObjectUtils.isNotEmpty(me)) {
                binding.ivMyVideoStatus.setVisibility(View.VISIBLE);
                binding.ivMyMicStatus.setVisibility(View.VISIBLE);
                // Removes the local user from the list so it is not drawn both in the card and in
                // the list; remove matches by RoomMember.equals.
                roomMemberList.remove(me);
                String nickname;
                // The name falls back from remark name to nick to name. For example, an empty
                // remark name with nick "Sam" shows "Sam".
                if (!StringUtils.isEmpty(me.getRemarkName())) {
                    nickname = me.getRemarkName();
                } else if (!StringUtils.isEmpty(me.getNick())) {
                    nickname = me.getNick();
                } else {
                    nickname = me.getName();
                }
                binding.tvMyName.setText(nickname);
            } else {
                // With no local member, the card hides both media icons and shows a fixed label in
                // place of a name.
                binding.ivMyVideoStatus.setVisibility(View.GONE);
                binding.ivMyMicStatus.setVisibility(View.GONE);
                binding.tvMyName.setText("上帝视角");
            }
            refreshMember();
        }

        @Override
        public void onEnterRoom() {
            if (ObjectUtils.isNotEmpty(me)) {
                // Copies the status fields into the availability flags, so a later tap on the card
                // opens the popup with matching switch states. Status 1 starts the device; any
                // other value leaves it off and shows the disabled icon.
                me.setVideoAvailable(me.getStatusVideo() == 1);
                if (me.getStatusVideo() == 1) {
                    liveController.startLocalVideo(binding.txCloudViewMe);
                    binding.ivMyVideoStatus.setImageResource(R.drawable.icon_video);
                } else {
                    binding.ivMyVideoStatus.setImageResource(R.drawable.icon_video_disabled);
                }

                me.setAudioAvailable(me.getStatusMike() == 1);
                if (me.getStatusMike() == 1) {
                    liveController.startLocalAudio();
                    binding.ivMyMicStatus.setImageResource(R.drawable.icon_speaker);
                } else {
                    binding.ivMyMicStatus.setImageResource(R.drawable.icon_speaker_disabled);
                }
            }
        }

        @Override
        public void onExitRoom() {
            // Only the list is cleared here; me is kept.
            roomMemberList.clear();
            memberAdapter.notifyDataSetChanged();
        }

        @Override
        public void onUserEnter(RoomMember member) {
            // Only members with identity type 3 are added or replaced; other types are ignored by
            // this callback.
            if (member.getIdentityType() == 3) {
                // contains and indexOf use RoomMember.equals, so an incoming object equal to a
                // listed one replaces it in place and no duplicate is added.
                if (roomMemberList.contains(member)) {
                    int index = roomMemberList.indexOf(member);
                    roomMemberList.set(index, member);
                } else {
                    roomMemberList.add(member);
                }
                refreshMember();
            }
        }

        @Override
        public void onUserLeave(RoomMember member) {
            // The listed entry is replaced with the incoming object and the list is re-sorted, so
            // the member stays in the list with its updated fields.
            if (roomMemberList.contains(member)) {
                int index = roomMemberList.indexOf(member);
                roomMemberList.set(index, member);
                refreshMember();
            }
        }

        @Override
        public void onMikeStatusChange(RoomMember member) {
            // For the local user, the new object becomes me and its audio flag starts or stops the
            // local microphone through the controller. Other members are replaced in the list and
            // re-sorted.
            if (member.equals(me)) {
                me = member;
                if (me.isAudioAvailable()) {
                    liveController.startLocalAudio();
                } else {
                    liveController.stopLocalAudio();
                }
                binding.ivMyMicStatus.setImageResource(me.isAudioAvailable() ? R.drawable.icon_speaker : R.drawable.icon_speaker_disabled);
            } else if (roomMemberList.contains(member)) {
                int index = roomMemberList.indexOf(member);
                roomMemberList.set(index, member);
                refreshMember();
            }
        }

        @Override
        public void onVideoStatusChange(RoomMember member) {
            // Same split as the microphone callback: the local camera is started on the card's
            // view or stopped, while other members are replaced and re-sorted.
            if (member.equals(me)) {
                me = member;
                if (me.isVideoAvailable()) {
                    liveController.startLocalVideo(binding.txCloudViewMe);
                } else {
                    liveController.stopLocalVideo();
                }
                binding.ivMyVideoStatus.setImageResource(me.isVideoAvailable() ? R.drawable.icon_video : R.drawable.icon_video_disabled);
            } else if (roomMemberList.contains(member)) {
                int index = roomMemberList.indexOf(member);
                roomMemberList.set(index, member);
                refreshMember();
            }
        }

        @Override
        public void onUserVoiceVolume(RoomMember member) {
            if (roomMemberList.contains(member)) {
                int index = roomMemberList.indexOf(member);
                // Only the volume field is copied onto the listed object and a single row is
                // refreshed with no re-sort, so volume reports never change the row order.
                roomMemberList.get(index).setVolume(member.getVolume());
                memberAdapter.notifyItemChanged(index);
            }
        }

        @Override
        public void onUserMicAllow(RoomMember member) {
            if (roomMemberList.contains(member)) {
                int index = roomMemberList.indexOf(member);
                roomMemberList.set(index, member);
                refreshMember();
            }
        }

        @Override
        public void onUserMicOff(RoomMember member) {
            if (roomMemberList.contains(member)) {
                int index = roomMemberList.indexOf(member);
                roomMemberList.set(index, member);
                refreshMember();
            }
        }

        @Override
        public void onUserInfoUpdate(RoomMember member) {
            // For the local user only the card name is refreshed. For others, one row is refreshed
            // without re-sorting.
            if (member.equals(me)) {
                me = member;
                String nickname;
                if (!StringUtils.isEmpty(me.getRemarkName())) {
                    nickname = me.getRemarkName();
                } else if (!StringUtils.isEmpty(me.getNick())) {
                    nickname = me.getNick();
                } else {
                    nickname = me.getName();
                }
                binding.tvMyName.setText(nickname);
            } else if (roomMemberList.contains(member)) {
                int index = roomMemberList.indexOf(member);
                roomMemberList.set(index, member);
                memberAdapter.notifyItemChanged(index);
            }
        }
    };

    /**
     * The host attaches this listener to room events; until then, nothing in the fragment updates.
     */
    public InteractiveListenerWrapper getWrapper() {
        return wrapper;
    }

    /**
     * Also hands the controller to the adapter. Call this before any room event, since the
     * callbacks read the room id from it.
     */
    public void setLiveController(InteractiveLiveController liveController) {
        this.liveController = liveController;
        memberAdapter.setController(liveController);
    }

    @Override
    protected void initView() {
        RxView.setOnClickListeners(this, binding.clMe);

        // A horizontal row of members with 5dp transparent gaps between items.
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        DefaultItemDecoration decoration = new DefaultItemDecoration(Color.TRANSPARENT, SizeUtils.dp2px(5), 0);

        // The item animator is removed, so notify calls redraw rows without change animations.
        binding.rvMember.setItemAnimator(null);
        binding.rvMember.addItemDecoration(decoration);
        binding.rvMember.setLayoutManager(manager);
        binding.rvMember.setAdapter(memberAdapter);
    }

    @Override
    protected void initData() {

    }

    private void refreshMember() {
        // Members with higher mic status first, then higher status
        roomMemberList.sort((o1, o2) -> {
            // For example, mic status 2 sorts before 1. With equal mic status, status 1 comes
            // before 0, and full ties keep their order because List.sort is stable.
            if (o1.getStatusMic() == o2.getStatusMic()) {
                if (o1.getStatus() == o2.getStatus()) {
                    return 0;
                } else {
                    return o1.getStatus() >= o2.getStatus() ? -1 : 1;
                }
            } else {
                return o1.getStatusMic() >= o2.getStatusMic() ? -1 : 1;
            }
        });
        // The whole data set is notified, since the list size may have changed.
        memberAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cl_me) {
            // No popup is shown until the local member is known.
            if (ObjectUtils.isNotEmpty(me)) {
                showMediaSwitch(me.isAudioAvailable(), me.isVideoAvailable());
            }
        }
    }

    /**
     * The popup opens with the given switch states. Each toggle updates the card icon at once and
     * then asks the controller to switch that device.
     */
    private void showMediaSwitch(boolean audioOpen, boolean videoOpen) {
        new XPopup.Builder(requireContext())
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .setPopupCallback(new MediaSwitchPopup.MediaSwitchCallback() {
                    @Override
                    public void onMicrophoneChange(boolean open) {
                        binding.ivMyMicStatus.setImageResource(open ? R.drawable.icon_speaker : R.drawable.icon_speaker_disabled);
                        liveController.switchMicrophone(open);
                    }

                    @Override
                    public void onVideoChange(boolean open) {
                        binding.ivMyVideoStatus.setImageResource(open ? R.drawable.icon_video : R.drawable.icon_video_disabled);
                        liveController.switchVideo(open);
                    }
                })
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .asCustom(new MediaSwitchPopup(requireContext(), audioOpen, videoOpen))
                .show();
    }
}
