package com.cydeto.student.course.ui.study.Interactive;

import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.trtc.TRTCCloudDef;
import com.cydeto.student.course.model.study.live.Message;
import com.cydeto.student.course.model.study.live.RoomMember;

import java.util.List;

/**
 * @function: 互动直播触发回调
 */
public interface InteractiveListenerDelegate {

    //进入房间
    void onEnterRoom();

    //退出房间
    void onExitRoom();

    //成员进入
    void onUserEnter(RoomMember roomMember);

    //成员退出
    void onUserLeave(RoomMember roomMember);

    //信息更新
    void onUserInfoUpdate(RoomMember roomMember);

    //视频状态变化
    void onVideoStatusChange(RoomMember roomMember);

    //麦克风状态变化
    void onMikeStatusChange(RoomMember roomMember);

    //开启麦克风
    void onUserMicOn(RoomMember roomMember);

    //请求开启麦克风
    void onUserMicAllow(RoomMember roomMember);

    //关闭麦克风
    void onUserMicOff(RoomMember roomMember);

    //摄像头打开
    void onUserVideoAvailable(RoomMember roomMember);

    //声音打开
    void onUserAudioAvailable(RoomMember roomMember);

    //成员说话状态变化
    void onUserSpeakStatusChange(RoomMember roomMember);

    //邀请开麦
    void onInviteMedia(RoomMember roomMember, int i, boolean isVideo);

    //取消上麦
    void onCancelHost(RoomMember roomMember);

    //上麦
    void onSwitchHost(RoomMember roomMember);

    //邀请举手
    void onInviteHandUp();

    //音量变化
    void onUserVoiceVolume(RoomMember roomMember);

    //其他人打开摄像头
    void onOtherVideoCall(List<RoomMember> members);

    //其他人打开麦
    void onOtherAudioCall(List<RoomMember> members);

    //获取主持人
    void onGetPresenter(RoomMember roomMember);

    //切换到课件白板
    void switch2EduBoard(@Nullable View tiwWebView, boolean isSelf);

    //切换屏幕分享
    void switch2ShardScreen(String streamId, boolean isSelf);

    //接收信息
    void onReceiveMessage(Message message);

    //用户被踢下线
    void onUserByRemove();

    //网络状态
    void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality);

    //房间事件
    void onRoomEvent(String message, boolean isEvent);

    //房间人员更新
    void onGetMember(List<RoomMember> roomMembers);

    //失败
    void onError(int code, String msg);

    //网络中断
    void onConnectBroken();

}
