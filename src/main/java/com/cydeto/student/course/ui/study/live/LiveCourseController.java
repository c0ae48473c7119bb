/*
 * Drives one live classroom session by tying together a TRTC audio/video room, a TEduBoard
 * whiteboard and a WebSocket message channel. The constructor prepares TRTC and starts watching
 * the network. getRealRoomMember loads the member list, marks hosts and then enters the TRTC room.
 * Entering the room starts the whiteboard, and once the board is ready the WebSocket is opened and
 * the latest screen state is requested. Incoming socket messages and SDK callbacks update the
 * shared roomMemberList in place and are forwarded to the delegates held by listenerManager.
 */
package com.cydeto.student.course.ui.study.live;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.ejlchina.okhttps.HTTP;
import com.ejlchina.okhttps.WebSocket;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.cydeto.student.course.R;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.study.LiveRoomInfo;
import com.cydeto.student.course.model.study.live.GetLastScreenEvent;
import com.cydeto.student.course.model.study.live.JoinPK;
import com.cydeto.student.course.model.study.live.Message;
import com.cydeto.student.course.model.study.live.MicChange;
import com.cydeto.student.course.model.study.live.MicOff;
import com.cydeto.student.course.model.study.live.NetWorkQuality;
import com.cydeto.student.course.model.study.live.PKModel;
import com.cydeto.student.course.model.study.live.PkUserRemove;
import com.cydeto.student.course.model.study.live.RoomMember;
import com.cydeto.student.course.model.study.live.RoomPKInfo;
import com.cydeto.student.course.model.study.live.SocketMessage;
import com.cydeto.student.course.model.study.live.SwitchHost;
import com.cydeto.student.course.model.study.live.UpdateUserInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * An instance serves one room described by its LiveRoomInfo. It should be released with exitRoom
 * and destroy when the screen goes away.
 */
public class LiveCourseController {

    /**
     * 云端SDK AppId
     */
    private static final int SDK_APP_ID = 1400351245;
    /**
     * Cleared by destroy. getRealRoomMember and getPKInfo dereference it for lifecycle binding, so
     * they must not run after destroy.
     */
    private RxAppCompatActivity context;

    private final LiveRoomInfo liveRoomInfo;

    private final LiveCourseListenerManager listenerManager;

    /**
     * Room state shared by the TRTC callbacks, the socket handlers and the HTTP results.
     * getRealRoomMember replaces it wholesale, and the handlers change the stored RoomMember
     * objects rather than copies. Most lookups compare the numeric id, but TRTC callbacks carry
     * string user ids, so those paths match on String.valueOf(getId()).
     */
    private final List<RoomMember> roomMemberList = new ArrayList<>();

    private TRTCCloud trtcCloud;

    private TEduBoardController tEduBoardController;

    private View eduBoardView;

    private WebSocket webSocket;

    /**
     * Set once handlePKInfo has delivered a PK, and cleared by finishPK. It keeps repeated hasPk
     * messages from fetching PK info again.
     */
    private boolean isPKModel;

    /**
     * Tells exitRoom whether a real TRTC exit is needed or whether the exit callback must be
     * raised locally.
     */
    private boolean isInRoom;

    /**
     * Pending 20 second disconnect timer. It is disposed if the network comes back before the
     * timer fires.
     */
    private Disposable networkDisposable;

    /**
     * 房间内事件回调
     */
    private final TRTCCloudListener trtcCloudListener = new TRTCCloudListener() {
        // The whiteboard is started here whatever the result value is, so the board and the
        // WebSocket that follows it only come up after an enter attempt.
        @Override
        public void onEnterRoom(long result) {
            if (null != listenerManager) {
                listenerManager.onEnterRoom(result);
            }
            //初始化TEduBoard
            initTEDUBoard();
            // Only a positive result counts as being in the room. Zero or negative leaves exitRoom
            // on the local-callback path.
            isInRoom = result > 0;
        }

        @Override
        public void onExitRoom(int reason) {
            LogUtils.e("exit room by code " + reason);
            isInRoom = false;
            if (null != listenerManager) {
                listenerManager.onExitRoom(reason);
            }
        }

        @Override
        public void onError(int errorCode, String errMsg, Bundle extraInfo) {
            LogUtils.e(errorCode + errMsg);
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            // Ids starting with "R" are not looked up in roomMemberList. They get fit rendering on
            // the big stream and a throwaway RoomMember whose id and name are the raw userId.
            if (userId.startsWith("R")) {
                if (trtcCloud != null) {
                    TRTCCloudDef.TRTCRenderParams sparams =
                            new TRTCCloudDef.TRTCRenderParams();
                    sparams.fillMode =
                            TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT;
                    trtcCloud.setRemoteRenderParams(userId,
                            TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, sparams);
                }

                if (listenerManager != null) {
                    RoomMember roomMember = new RoomMember(userId, userId);
                    roomMember.setName(userId);
                    roomMember.setVideoAvailable(available);
                    listenerManager.onUserVideoAvailable(roomMember);
                }

                return;
            }
            // Ordinary users are matched against the loaded members. If no member matches, or
            // there is no listener manager, the availability change is dropped without notice.
            Optional<RoomMember> roomMemberOptional =
                    roomMemberList.stream().filter(roomMember -> StringUtils.equals(String.valueOf(roomMember.getId()), userId)).findFirst();

            if (null != listenerManager && roomMemberOptional.isPresent()) {
                roomMemberOptional.get().setVideoAvailable(available);
                listenerManager.onUserVideoAvailable(roomMemberOptional.get());
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            // Remote audio is muted when the user stops publishing and unmuted when they resume,
            // before the member lookup. Unknown users are still muted or unmuted.
            trtcCloud.muteRemoteAudio(userId, !available);
            Optional<RoomMember> roomMemberOptional =
                    roomMemberList.stream().filter(roomMember -> StringUtils.equals(String.valueOf(roomMember.getId()), userId)).findFirst();
            if (null != listenerManager && roomMemberOptional.isPresent()) {
                roomMemberOptional.get().setAudioAvailable(available);
                listenerManager.onUserAudioAvailable(roomMemberOptional.get());
            }
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            ArrayList<RoomMember> roomMembers = new ArrayList<>();
            // Volume reports for ids missing from roomMemberList are skipped. Delegates are only
            // called when at least one member matched, and they receive just the matched members
            // with their volume updated.
            userVolumes.forEach(userVolume -> {
                roomMemberList.stream()
                        .filter(roomMember -> StringUtils.equals(String.valueOf(roomMember.getId()), userVolume.userId))
                        .findFirst()
                        .ifPresent(roomMember -> {
                            roomMember.setVolume(userVolume.volume);
                            roomMembers.add(roomMember);
                        });
            });

            if (CollectionUtils.isNotEmpty(roomMembers) && null != listenerManager) {
                listenerManager.onUserVoiceVolume(roomMembers);
            }
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
            // The local quality value is pushed to the server on every report. It is lost while
            // the socket is not open.
            reportNetwork(trtcQuality.quality);
            if (null != listenerManager) {
                listenerManager.onNetworkQuality(trtcQuality);
            }
        }
    };

    /**
     * 白板回调
     */
    private final TEduBoardAdapter boardAdapter = new TEduBoardAdapter() {
        // Runs once the board is ready. It opens the socket, then replays the room's current mic
        // session from the first mic user id. A first member with statusVideo 1 replays a video
        // call for all mic ids; any other value replays an audio call. If the first id has no
        // loaded member, nothing is replayed.
        @Override
        public void onTEBInit() {
            //connect WebSocket
            connectWebSocket();
            //判断当前连麦的类型
            liveRoomInfo.room.getMicRoomUserIds()
                    .stream()
                    .findFirst()
                    .flatMap(roomUserId -> roomMemberList.stream().filter(roomMember -> roomMember.getId() == roomUserId).findFirst())
                    .ifPresent(roomMember -> {
                        if (roomMember.getStatusVideo() == 1) {
                            // this is video call
                            messageHandler.onVideoCall(liveRoomInfo.room.getMicRoomUserIds());
                        } else {
                            // this is audio call
                            messageHandler.onAudioCall(liveRoomInfo.room.getMicRoomUserIds());
                        }
                    });


        }
    };

    /**
     * 消息回调
     */
    private final MessageHandler messageHandler = new MessageHandler() {
        // For authType 1 the named member is marked host without clearing any existing host. For
        // other types the first current host is demoted and its remote view stopped, then the
        // first member with identityType 1 becomes host. Example: host 7 with teacher 3 of
        // identityType 1 ends as 7 not host, view of "7" stopped, 3 host.
        @Override
        public void onSwitchHost(SwitchHost switchHost) {
            // 老师切换房主
            if (switchHost.getAuthType() == 1) {
                //设置新房主的标志位
                roomMemberList.stream().filter(roomMember -> roomMember.getId() == switchHost.getRoomUserId()).findFirst()
                        .ifPresent(roomMember -> roomMember.setHost(true));
            } else {
                Optional<RoomMember> roomMemberOptional = roomMemberList.stream().filter(RoomMember::isHost).findFirst();
                //移除旧主机
                roomMemberOptional.ifPresent(roomMember -> {
                    roomMember.setHost(false);
                    stopRemoteView(String.valueOf(roomMemberOptional.get().getId()));
                });
                //身份类型为1的成员成为新房主
                roomMemberList.stream().filter(roomMember -> roomMember.getIdentityType() == 1).findFirst()
                        .ifPresent(roomMember -> roomMember.setHost(true));
            }
        }

        @Override
        public void onReceiveMessage(Message message) {
            if (null != listenerManager) {
                listenerManager.onReceiveMessage(message);
            }
        }

        @Override
        public void onRoomEvent(String eventType, String data) {
            if (null != listenerManager) {
                // The flag sent to delegates is true only when this user is in the member list and
                // has statusMsg 0. A missing own entry reports false.
                Optional<RoomMember> roomMemberOptional =
                        roomMemberList.stream()
                                .filter(roomMember -> roomMember.getId() == liveRoomInfo.id)
                                .findFirst();
                if (roomMemberOptional.isPresent()) {
                    listenerManager.onRoomEvent(eventType,
                            roomMemberOptional.get().getStatusMsg() == 0);
                } else {
                    listenerManager.onRoomEvent(eventType, false);
                }
            }
        }

        @Override
        public void onUserEnter(RoomMember roomMember) {
            roomMember.setStatus(1);
            // Membership relies on RoomMember equality. A returning member updates the already
            // stored object, so the stored object and the one passed to delegates can differ.
            if (!roomMemberList.contains(roomMember)) {
                roomMemberList.add(roomMember);
            } else {
                roomMemberList.get(roomMemberList.indexOf(roomMember)).setStatus(1);
            }

            // Any enter event also marks this user as online in the list.
            roomMemberList.stream().filter(member -> member.getId() == liveRoomInfo.id).findFirst()
                    .ifPresent(member -> member.setStatus(1));
            if (null != listenerManager) {
                listenerManager.onUserEnter(roomMember);
            }

            // When this user enters, its own statusMsg is pushed through the speak-status path so
            // delegates learn whether it may speak.
            if (roomMember.getId() == liveRoomInfo.id) {
                onUserSpeakStatusChange(roomMember.getId(), roomMember.getStatusMsg());
            }

        }

        @Override
        public void onUserLeave(int roomUserId) {
            // Leaving only sets status 0 and keeps the member in the list, so a later onUserEnter
            // finds and reuses it.
            Optional<RoomMember> roomMemberOptional = roomMemberList.stream().filter(roomMember -> roomMember.getId() == roomUserId).findFirst();
            if (roomMemberOptional.isPresent()) {
                roomMemberOptional.get().setStatus(0);
                if (null != listenerManager) {
                    listenerManager.onUserLeave(roomMemberOptional.get());
                }
            }
        }

        @Override
        public void onUserSpeakStatusChange(int roomUserId, int status) {
            Optional<RoomMember> roomMemberOptional = roomMemberList.stream().filter(roomMember -> roomMember.getId() == roomUserId).findFirst();
            if (roomMemberOptional.isPresent()) {
                roomMemberOptional.get().setStatusMsg(status);
                if (null != listenerManager) {
                    listenerManager.onUserSpeakStatusChange(roomMemberOptional.get());
                }
            }
        }

        // If this user is among the ids, delegates get an invite with media type 1 and whether its
        // statusMike is 1. Every other listed member that is loaded gets statusMic 1 and is
        // reported as a group, and unknown ids are skipped.
        @Override
        public void onVideoCall(List<Integer> roomUserIds) {
            // 发起视频通话
            if (roomUserIds.contains(liveRoomInfo.id)) {
                //自己 视频 参与
                Optional<RoomMember> roomMemberOptional =
                        roomMemberList.stream().filter(roomMember -> roomMember.getId() == liveRoomInfo.id).findFirst();
                if (roomMemberOptional.isPresent() && null != listenerManager) {
                    listenerManager.onInviteMedia(roomMemberOptional.get(), 1, roomMemberOptional.get().getStatusMike() == 1);
                }
            }

            //其他参与者更新麦位状态
            List<RoomMember> roomMembers = new ArrayList<>();
            // This user is excluded here, so it is reported only through onInviteMedia and never
            // as an other participant.
            roomUserIds.forEach(roomUserId -> {
                if (roomUserId != liveRoomInfo.id) {
                    roomMemberList.stream()
                            .filter(roomMember -> roomMember.getId() == roomUserId)
                            .findFirst()
                            .ifPresent(
                                    roomMember -> {
                                        roomMember.setStatusMic(1);
                                        roomMembers.add(roomMember);
                                    }
                            );
                }
            });
            if (CollectionUtils.isNotEmpty(roomMembers) && null != listenerManager) {
                listenerManager.onOtherVideoCall(roomMembers);
            }
        }

        // Same flow as onVideoCall, with media type 2 for the invite. Other participants are
        // forwarded without any change to their statusMic.
        @Override
        public void onAudioCall(List<Integer> roomUserIds) {
            // 发起音频通话
            if (roomUserIds.contains(liveRoomInfo.id)) {
                //自己 语音 参与
                Optional<RoomMember> roomMemberOptional =
                        roomMemberList.stream().filter(roomMember -> roomMember.getId() == liveRoomInfo.id).findFirst();
                if (roomMemberOptional.isPresent() && null != listenerManager) {
                    listenerManager.onInviteMedia(roomMemberOptional.get(), 2, roomMemberOptional.get().getStatusMike() == 1);
                }
            }
            //其他参与者
            List<RoomMember> roomMembers = new ArrayList<>();
            roomUserIds.forEach(roomUserId -> {
                if (roomUserId != liveRoomInfo.id) {
                    roomMemberList.stream()
                            .filter(roomMember -> roomMember.getId() == roomUserId)
                            .findFirst()
                            .ifPresent(roomMembers::add);
                }
            });
            if (CollectionUtils.isNotEmpty(roomMembers) && null != listenerManager) {
                listenerManager.onOtherAudioCall(roomMembers);
            }
        }

        // Stores the new statusMike. For this user only, status 1 starts local audio and any other
        // value stops it. stopLocalAudio gets false so the server-driven change does not send a
        // micOff back.
        @Override
        public void micStatusChange(MicChange micChange) {
            Optional<RoomMember> roomMemberOptional =
                    roomMemberList.stream().filter(roomMember -> roomMember.getId() == micChange.getRoomUserId()).findFirst();
            if (roomMemberOptional.isPresent()) {
                roomMemberOptional.get().setStatusMike(micChange.getStatus());
                if (roomMemberOptional.get().getId() == liveRoomInfo.id) {
                    // Example: status 1 for this user starts capture; status 0 or 2 stops it.
                    if (micChange.getStatus() == 1) {
                        //startAudio
                        startLocalAudio();
                    } else {
                        //stopAudio
                        stopLocalAudio(false);
                    }
                }
                if (null != listenerManager) {
                    listenerManager.micStatusChange(roomMemberOptional.get());
                }
            }
        }

        // Local audio stops silently when this user is named. All listed members that are found
        // get statusMic 0.
        @Override
        public void onMicOff(List<Integer> roomUserId) {
            // 关闭麦克风
            if (roomUserId.contains(liveRoomInfo.id)) {
                stopLocalAudio(false);
            }
            List<RoomMember> memberList = new ArrayList<>();
            roomUserId.forEach(userId -> {
                Optional<RoomMember> roomMemberOptional =
                        roomMemberList.stream().filter(roomMember -> roomMember.getId() == userId).findFirst();
                if (roomMemberOptional.isPresent()) {
                    roomMemberOptional.get().setStatusMic(0);
                    memberList.add(roomMemberOptional.get());
                }
            });
            // Delegates are called even when no listed id matched and memberList is empty.
            if (null != listenerManager) {
                listenerManager.onMicOff(memberList);
            }
        }

        @Override
        public void onBoardMsg(String boardMsg) {
            // Board sync data from the socket is dropped when it arrives before the board exists.
            if (null != tEduBoardController) {
                tEduBoardController.addSyncData(boardMsg);
            }
        }

        @Override
        public void switch2EduBoard(boolean isHost) {
            if (null != listenerManager) {
                listenerManager.switch2EduBoard(eduBoardView, isHost);
            }
        }

        @Override
        public void switch2ShardScreen(String userId, boolean isHost) {
            if (null != listenerManager) {
                listenerManager.switch2ShardScreen(userId, isHost);
            }
        }


        // The PK fetch is asynchronous, so isPKModel only becomes true once the response is
        // handled. Repeated hasPk messages before that can each start a fetch.
        @Override
        public void hasPk() {
            //直播间第一次收到pk
            if (isPKModel) return;
            getPKInfo();
        }

        @Override
        public void startPK(PKModel pkModel) {
            //直播间创建pk
            if (null != listenerManager) {
                listenerManager.onCreatePKInCenter(pkModel, null);
            }
        }


        // Join and remove events for members missing from roomMemberList are ignored.
        @Override
        public void onUserJoinPK(JoinPK joinPK) {
            //有参与者加入到pk
            Optional<RoomMember> memberOptional = roomMemberList.stream().filter(roomMember -> roomMember.getId() == joinPK.getRoomUserId()).findFirst();
            if (memberOptional.isPresent() && null != listenerManager) {
                listenerManager.onPKUserJoin(memberOptional.get());
            }
        }

        @Override
        public void onRemovePKUser(int roomUserId) {
            //有参与者退出pk
            Optional<RoomMember> memberOptional = roomMemberList.stream().filter(roomMember -> roomMember.getId() == roomUserId).findFirst();
            if (memberOptional.isPresent() && null != listenerManager) {
                listenerManager.onPKUserRemove(memberOptional.get());
            }
        }

        // Delegates are told before the flag is cleared.
        @Override
        public void finishPK() {
            //结束pk
            if (null != listenerManager) {
                listenerManager.onPKFinished();
            }
            isPKModel = false;
        }

        // Clears the PK flag first so that hasPk is not skipped and fetches the PK info again with
        // its new position.
        @Override
        public void pkPosition() {
            finishPK();
            hasPk();
        }

        @Override
        public void onUserInfoUpdate(UpdateUserInfo updateUserInfo) {
            //用户信息更新
            roomMemberList.stream().filter(roomMember -> roomMember.getId() == updateUserInfo.getRoomUserId())
                    .findFirst().ifPresent(roomMember -> {
                roomMember.setRemarkName(updateUserInfo.getRemarkName());
                if (null != listenerManager) {
                    listenerManager.onUserInfoUpdate(roomMember);
                }
            });
        }
    };
    /**
     * Reacts to device connectivity and not to the socket itself. A loss is only reported if it
     * lasts 20 seconds, and a return rebuilds the socket when it is not in status 1 or 2.
     */
    private final NetworkUtils.OnNetworkStatusChangedListener networkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onDisconnected() {
            // The callback is wrapped in runOnUiThread so delegates are reached on the main
            // thread.
            networkDisposable = Observable.timer(20, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(aLong -> {
                ThreadUtils.runOnUiThread(() -> {
                    if (null != listenerManager) listenerManager.onConnectBroken();
                });
            }, throwable -> LogUtils.e(throwable.getMessage()));
        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            if (networkDisposable != null && !networkDisposable.isDisposed()) {
                networkDisposable.dispose();
            }
            if (null != webSocket) {
                // Only a socket that exists and reports a status other than 1 or 2 is rebuilt. A
                // socket that was never opened is not created here.
                if (webSocket.status() != 1 && webSocket.status() != 2) {
                    webSocket.close(3001, "0");
                    webSocket = null;
                    connectWebSocket();
                }
            }
        }
    };

    /**
     * Registers the network listener and prepares TRTC, but joins nothing. getRealRoomMember must
     * be called to enter the room.
     */
    public LiveCourseController(RxAppCompatActivity context, LiveRoomInfo liveRoomInfo) {
        this.context = context;
        this.liveRoomInfo = liveRoomInfo;
        this.listenerManager = new LiveCourseListenerManager();

        NetworkUtils.registerNetworkStatusChangedListener(networkStatusChangedListener);
        initTRTCCloud();
    }

    /**
     * 初始化 TRTC Cloud
     */
    private void initTRTCCloud() {
        // Uses the shared TRTC instance. The listener set here routes room events into
        // trtcCloudListener, and volume evaluation every 2000 ms feeds onUserVoiceVolume.
        TRTCCloud.setConsoleEnabled(false);
        trtcCloud = TRTCCloud.sharedInstance(context);
        trtcCloud.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
        trtcCloud.setSystemVolumeType(1);
        trtcCloud.setVideoEncoderMirror(true);
        trtcCloud.setListener(trtcCloudListener);
        trtcCloud.enableAudioVolumeEvaluation(2000);
    }

    /**
     * 初始化TEduBoard
     */
    private void initTEDUBoard() {
        // The board signs in as this user's id with the same user signature used for TRTC and
        // joins the TRTC room id.
        TEduBoardController.TEduBoardAuthParam param = new TEduBoardController.TEduBoardAuthParam(SDK_APP_ID,
                String.valueOf(liveRoomInfo.id), liveRoomInfo.userSign);
        tEduBoardController = new TEduBoardController(context);
        tEduBoardController.addCallback(boardAdapter);
        TEduBoardController.TEduBoardInitParam initParam = new TEduBoardController.TEduBoardInitParam();
        // The student board is view-only. Drawing is disabled and content arrives as sync data
        // through onBoardMsg.
        initParam.dataSyncEnable = true;
        initParam.timSync = false;
        initParam.drawEnable = false;
        initParam.globalBackgroundColor =
                new TEduBoardController.TEduBoardColor(ColorUtils.getColor(R.color.c344A4B));

        //初始化TEDuBoard
        tEduBoardController.init(param, liveRoomInfo.roomId, initParam);
        // Kept so that switch2EduBoard can hand this same view to delegates.
        eduBoardView = tEduBoardController.getBoardRenderView();
        eduBoardView.setBackgroundColor(ColorUtils.getColor(R.color.c344A4B));
    }

    /**
     * 进入trtc房间
     */
    private void enterTRTCRoom() {
        TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.sdkAppId = SDK_APP_ID;
        trtcParams.userId = String.valueOf(liveRoomInfo.id);
        trtcParams.roomId = liveRoomInfo.roomId;
        trtcParams.userSig = liveRoomInfo.userSign;
        // Entry outcome arrives later in trtcCloudListener.onEnterRoom.
        trtcCloud.enterRoom(trtcParams, 0);
    }

    public void addDelegate(LiveCourseDelegate delegate) {
        listenerManager.addDelegate(delegate);
    }

    public void removeDelegate(LiveCourseDelegate delegate) {
        listenerManager.removeDelegate(delegate);
    }

    public LiveRoomInfo getLiveRoomInfo() {
        return liveRoomInfo;
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView v) {
        if (null != trtcCloud) {
            trtcCloud.startRemoteView(userId, streamType, v);
        }
    }

    public void stopRemoteView(String userId) {
        if (null != trtcCloud) {
            trtcCloud.stopRemoteView(userId);
        }
    }

    public void startLocalAudio() {
        if (null != trtcCloud) {
            trtcCloud.startLocalAudio(2);
        }
    }

    /**
     * isSendOff true also tells the server through a micOff message. Server-driven paths pass
     * false.
     */
    public void stopLocalAudio(boolean isSendOff) {
        if (null != trtcCloud) {
            trtcCloud.stopLocalAudio();
        }
        if (isSendOff) refuseMedia();
    }

    /**
     * trtcCloud is used without a null check, so this must run after the constructor. isAudio also
     * starts capture at the same quality that startLocalAudio uses.
     */
    public void startLocalVideo(TXCloudVideoView v, boolean isAudio) {
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = 56;
        encParam.videoResolutionMode = 0;
        trtcCloud.setVideoEncoderParam(encParam);
        if (isAudio) trtcCloud.startLocalAudio(2);
        trtcCloud.startLocalPreview(true, v);
    }


    /**
     * Stops both preview and audio. The micOff message is sent at most once, here, because the
     * inner call passes false.
     */
    public void stopLocalVideo(boolean isSendOff) {
        if (null != trtcCloud) {
            trtcCloud.stopLocalPreview();
            stopLocalAudio(false);
        }
        if (isSendOff) refuseMedia();
    }

    /**
     * Tears down in order: the board, the socket, the network listener and the delegates. TRTC is
     * not exited here, so exitRoom should be called first.
     */
    public void destroy() {
        context = null;
        if (null != tEduBoardController) {
            tEduBoardController.uninit();
            tEduBoardController = null;
        }
        if (null != webSocket) {
            webSocket.close(3001, "0");
            webSocket = null;
        }

        if (NetworkUtils.isRegisteredNetworkStatusChangedListener(networkStatusChangedListener)) {
            NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusChangedListener);
        }

        if (null != listenerManager) {
            listenerManager.destroy();
        }
    }

    /**
     * Starts the session. Delegates receive the fresh list before host flags are set, and the room
     * is entered only after a successful load.
     */
    public void getRealRoomMember() {
        String token = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance()
                .httpService
                .getRoomRealMember(token, liveRoomInfo.roomId)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(context.bindToLifecycle())
                .subscribe(httpResult -> {
                    if (httpResult.isOk()) {
                        // The list is replaced in place, so references held elsewhere to
                        // roomMemberList stay valid.
                        roomMemberList.clear();
                        roomMemberList.addAll(httpResult.data.data);

                        if (null != listenerManager) {
                            listenerManager.onGetMember(roomMemberList);
                        }
                        // Without host ids the first member with identityType 1 becomes host.
                        // Otherwise each listed id that matches a loaded member is marked, and
                        // unknown ids are skipped.
                        if (CollectionUtils.isEmpty(liveRoomInfo.room.getHostRoomUserIds())) {
                            // no host ids
                            roomMemberList.stream().filter(roomMember -> roomMember.getIdentityType() == 1).findFirst()
                                    .ifPresent(roomMember -> roomMember.setHost(true));
                        } else {
                            liveRoomInfo.room.getHostRoomUserIds()
                                    .forEach(roomId -> roomMemberList
                                            .stream()
                                            .filter(roomMember -> roomMember.getId() == roomId)
                                            .findFirst()
                                            .ifPresent(roomMember -> roomMember.setHost(true)));
                        }

                        // Not reached on an error result or a failed request, so the room is never
                        // entered in those cases and only a log line remains.
                        if (null != trtcCloud) {
                            enterTRTCRoom();
                        }

                    } else {
                        LogUtils.d(httpResult.msg);
                    }
                }, throwable -> LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage()));
    }

    private void connectWebSocket() {
        // The URL is built from domain, serverId and roomUuid, and the token travels in the
        // Sec-WebSocket-Protocol header. Messages are handed to messageHandler on the UI thread,
        // and opening triggers getLastScreen.
        String socketUrl = liveRoomInfo.domain + "/" + liveRoomInfo.serverId + "?uuid=" + liveRoomInfo.roomUuid;

        // Replaces any earlier socket reference. The network listener closes and clears the old
        // one before calling here.
        webSocket =
                HTTP.builder()
                        .build()
                        .webSocket(socketUrl)
                        .addHeader("Sec-WebSocket-Protocol", liveRoomInfo.token)
                        .flexiblePing(false)
                        .setOnOpen((socket, boolResult) -> getLastScreen())
                        .setOnMessage(((webSocket, webSocketResult) -> ThreadUtils.runOnUiThread(() -> messageHandler.disposeMessage(webSocketResult))))
                        .setOnException((webSocket, throwable) -> LogUtils.d(throwable.getMessage()))
                        .setOnClosed((webSocket, closeResult) -> LogUtils.e(closeResult))
                        .listen();
    }

    /**
     * Result is handled only when httpResult.isOk(). Failures are logged and isPKModel stays
     * false, so a later hasPk retries.
     */
    private void getPKInfo() {
        String token = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance()
                .httpService
                .getRoomPKInfo(token, liveRoomInfo.roomId)
                .compose(context.bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(httpResult -> {
                    if (httpResult.isOk()) {
                        handlePKInfo(httpResult.data);
                    }
                }, throwable -> LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage()));
    }

    /**
     * PK users who have no entry in roomMemberList are left out of members.
     */
    private void handlePKInfo(RoomPKInfo roomPKInfo) {
        List<RoomMember> members = new ArrayList<>();
        roomPKInfo.getUsers()
                .forEach(pkUser ->
                        roomMemberList.stream()
                                .filter(roomMember -> roomMember.getId() == pkUser.getRoomUserId())
                                .findFirst()
                                .ifPresent(members::add)
                );

        PKModel pkModel = new PKModel(roomPKInfo.getId(), roomPKInfo.getTitle(), roomPKInfo.getUserLimit(), roomPKInfo.getPosition());
        if (null != listenerManager) {
            // Only the positions "center" and "top" reach delegates. Any other position sends
            // nothing but still sets isPKModel.
            if (roomPKInfo.getPosition().equals("center")) {
                LogUtils.d("handlePKInfo");
                listenerManager.onCreatePKInCenter(pkModel, members);
            } else if (roomPKInfo.getPosition().equals("top")) {
                listenerManager.onCreatePKInTop(pkModel, members);
            }
        }
        // Set after notifying delegates, so later hasPk messages are ignored until finishPK.
        isPKModel = true;
    }

    /**
     * Stops all local and remote media first. If the room was never entered, or TRTC is missing,
     * onExitRoom(0) is invoked directly so delegates still get an exit.
     */
    public void exitRoom() {
        if (null != trtcCloud) {
            trtcCloud.stopLocalAudio();
            trtcCloud.stopLocalPreview();
            trtcCloud.stopAllRemoteView();
            trtcCloud.muteAllRemoteAudio(true);
            if (isInRoom) {
                trtcCloud.exitRoom();
            } else {
                trtcCloudListener.onExitRoom(0);
            }
        } else {
            trtcCloudListener.onExitRoom(0);
        }
    }

    private void getLastScreen() {
        GetLastScreenEvent event = new GetLastScreenEvent(liveRoomInfo.id);
        SocketMessage<GetLastScreenEvent> message = new SocketMessage<>("latestScreenEvent", event);
        // Called from the socket's open callback, so webSocket is already set. The request goes
        // out only when status() is 1, the same value every send path checks.
        if (webSocket.status() == 1) {
            LogUtils.d("发送:" + GsonUtils.toJson(message));
            webSocket.send(GsonUtils.toJson(message));
        }
    }

    /**
     * Sends a "face" item through the same "groupMsg" channel as text. It is dropped when the
     * socket is missing or not at status 1.
     */
    public void sendFace(String defKey) {
        Message message = new Message("face", defKey);
        SocketMessage<Message> socketMessage = new SocketMessage<>("groupMsg", message);
        if (webSocket != null && webSocket.status() == 1) {
            LogUtils.d("发送:" + GsonUtils.toJson(message));
            webSocket.send(GsonUtils.toJson(socketMessage));
        }
    }

    public void sendTextMessage(String content) {
        Message message = new Message("txt", content);
        SocketMessage<Message> socketMessage = new SocketMessage<>("groupMsg", message);
        if (webSocket != null && webSocket.status() == 1) {
            LogUtils.d("发送:" + GsonUtils.toJson(message));
            webSocket.send(GsonUtils.toJson(socketMessage));
        }
    }

    /**
     * Tells the server that this user leaves the mic, using its id as a string. Nothing is sent
     * when the socket is unavailable.
     */
    public void refuseMedia() {
        MicOff micOff = new MicOff(String.valueOf(liveRoomInfo.id));
        if (webSocket != null && webSocket.status() == 1) {
            SocketMessage<MicOff> message = new SocketMessage<>("micOff", micOff);
            LogUtils.d("发送:" + GsonUtils.toJson(message));
            webSocket.send(GsonUtils.toJson(message));
        }
    }

    /**
     * Asks to join the PK of toRoomUserId on behalf of this user. The server's answer arrives
     * later as onUserJoinPK.
     */
    public void joinPK(int toRoomUserId) {
        JoinPK joinPK = new JoinPK(toRoomUserId, liveRoomInfo.id);
        SocketMessage<JoinPK> socketMessage = new SocketMessage<>("pkUserJoin", joinPK);
        if (ObjectUtils.isNotEmpty(webSocket) && webSocket.status() == 1) {
            LogUtils.d("发送:" + GsonUtils.toJson(socketMessage));
            webSocket.send(GsonUtils.toJson(socketMessage));
        }
    }

    /**
     * Removal is confirmed later through onRemovePKUser when the server echoes it.
     */
    public void leavePK() {
        PkUserRemove pkUserRemove = new PkUserRemove(liveRoomInfo.id);
        SocketMessage<PkUserRemove> socketMessage = new SocketMessage<>("pkUserRemove", pkUserRemove);
        if (ObjectUtils.isNotEmpty(webSocket) && webSocket.status() == 1) {
            LogUtils.d("发送:" + GsonUtils.toJson(socketMessage));
            webSocket.send(GsonUtils.toJson(socketMessage));
        }
    }

    /**
     * Called from onNetworkQuality, and unlike the other send paths it writes nothing to the log.
     */
    private void reportNetwork(int quality) {
        NetWorkQuality netWorkQuality = new NetWorkQuality(quality);
        SocketMessage<NetWorkQuality> message = new SocketMessage<>("network", netWorkQuality);
        if (ObjectUtils.isNotEmpty(webSocket) && webSocket.status() == 1) {
            webSocket.send(GsonUtils.toJson(message));
        }
    }
}
