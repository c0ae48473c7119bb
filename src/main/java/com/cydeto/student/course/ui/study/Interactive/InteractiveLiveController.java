/*
 * Runs a participant's side of a live class through a TRTC audio/video room, a Tencent whiteboard
 * and a WebSocket signalling channel, and passes the resulting events to delegates through
 * InteractiveLiveListenerManager. Startup is a chain: getRoomMember loads members over HTTP,
 * processRoomMember initialises the whiteboard, the board's init callback enters the TRTC room, a
 * successful entry opens the WebSocket, and the socket's open handler reports room entry and asks
 * for the latest screen event. roomMemberList is the shared state: the HTTP result fills it, and
 * TRTC callbacks and socket messages look members up by id and update them before notifying
 * listeners. Outgoing actions go out as SocketMessage JSON only while the socket status is 1. A
 * network listener reports a broken connection after 20 seconds offline and rebuilds the socket
 * when connectivity returns.
 */
package com.cydeto.student.course.ui.study.Interactive;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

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
import com.cydeto.student.course.R;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.study.LiveRoomInfo;
import com.cydeto.student.course.model.study.live.CancelHandUp;
import com.cydeto.student.course.model.study.live.GetLastScreenEvent;
import com.cydeto.student.course.model.study.live.HandUp;
import com.cydeto.student.course.model.study.live.Message;
import com.cydeto.student.course.model.study.live.MicAllow;
import com.cydeto.student.course.model.study.live.MicChange;
import com.cydeto.student.course.model.study.live.MicOff;
import com.cydeto.student.course.model.study.live.MicRefuse;
import com.cydeto.student.course.model.study.live.NetWorkQuality;
import com.cydeto.student.course.model.study.live.RoomMember;
import com.cydeto.student.course.model.study.live.SocketMessage;
import com.cydeto.student.course.model.study.live.SwitchHost;
import com.cydeto.student.course.model.study.live.UpdateUserInfo;
import com.cydeto.student.course.ui.study.live.TEduBoardAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class InteractiveLiveController {

  /** Application id shared by TRTC and the whiteboard SDK. */
  private static final int SDK_APP_ID = 0;

  /**
   * Members known to this controller, filled by processRoomMember and onUserEnter. TRTC callbacks
   * match entries by comparing String.valueOf(getId()) with the TRTC user id. Socket handlers
   * compare getId() numerically. Events for ids not in the list are dropped silently.
   */
  private final List<RoomMember> roomMemberList;
  private Context context;
  private InteractiveLiveListenerManager listenerManager;
  private TRTCCloud trtcCloud;
  private LiveRoomInfo roomInfo;
  private WebSocket webSocket;

  private TEduBoardController tEduBoardController;
  /** 小白板UI */
  private View eduBoardView;

  /**
   * Pending 20-second timer started on network loss; onConnected disposes it so onConnectBroken
   * fires only if the outage outlasts the timer.
   */
  private Disposable networkDisposable;

  public void startLocalAudio() {
    if (trtcCloud != null) {
      trtcCloud.startLocalAudio(2);
    }
  }

  public void stopLocalAudio() {
    if (trtcCloud != null) {
      trtcCloud.stopLocalAudio();
    }
  }

  /**
   * Registers the network listener and prepares TRTC, but joins nothing; getRoomMember must be
   * called to start the startup chain.
   */
  public InteractiveLiveController(Context context, LiveRoomInfo roomInfo) {
    this.context = context;
    this.roomInfo = roomInfo;
    roomMemberList = new ArrayList<>();
    listenerManager = new InteractiveLiveListenerManager();
    NetworkUtils.registerNetworkStatusChangedListener(networkStatusChangedListener);
    initTRTCCloud();
  }

  /**
   * Configures the shared TRTCCloud instance and attaches trtcCloudListener. Volume evaluation is
   * turned on here so that onUserVoiceVolume receives reports.
   */
  private void initTRTCCloud() {
    TRTCCloud.setConsoleEnabled(false);
    trtcCloud = TRTCCloud.sharedInstance(context);
    trtcCloud.setLocalViewFillMode(0);
    trtcCloud.setSystemVolumeType(1);
    trtcCloud.setVideoEncoderMirror(true);
    trtcCloud.setGSensorMode(1);
    trtcCloud.setListener(trtcCloudListener);
    trtcCloud.enableAudioVolumeEvaluation(2000);
  }

  /**
   * Reached only from the whiteboard's onTEBInit, so the board is initialised before the room is
   * entered. The TRTC user id is the member id as a string, which the listener callbacks later
   * match against roomMemberList.
   */
  private void enterTRTCRoom() {
    TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
    params.sdkAppId = SDK_APP_ID;
    params.userId = String.valueOf(roomInfo.id);
    params.roomId = roomInfo.roomId;
    params.userSig = roomInfo.userSign;
    if (trtcCloud != null) {
      trtcCloud.enterRoom(params, 0);
    }
  }

  /**
   * TRTC events are translated into member updates and listener calls; only members already in
   * roomMemberList are updated.
   */
  private final TRTCCloudListener trtcCloudListener =
      new TRTCCloudListener() {

        @Override
        public void onEnterRoom(long l) {
          // A positive result means entry succeeded and the WebSocket is opened next; otherwise
          // the raw result is passed as the message of error code 2 and no socket is opened.
          if (l > 0) {
            connectWebSocket();
          } else {
            listenerManager.onError(2, String.valueOf(l));
          }
        }

        @Override
        public void onExitRoom(int i) {
          if (listenerManager != null) {
            listenerManager.onExitRoom();
          }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
          listenerManager.onError(errCode, errMsg);
        }

        // Finds the first member whose id string equals the TRTC user id, records audio
        // availability on it and forwards that stored member.
        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
          roomMemberList.stream()
              .filter(member -> StringUtils.equals(String.valueOf(member.getId()), userId))
              .findFirst()
              .ifPresent(
                  member -> {
                    member.setAudioAvailable(available);
                    listenerManager.onUserAudioAvailable(member);
                  });
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
          // Ids starting with "R" are not looked up in the member list; a throwaway RoomMember
          // carrying the raw id as its name is sent instead, so its state is not kept.
          if (userId.startsWith("R")) {
            RoomMember roomMember = new RoomMember("R", "R");
            roomMember.setName(userId);
            roomMember.setVideoAvailable(available);
            listenerManager.onUserVideoAvailable(roomMember);
          } else {
            roomMemberList.stream()
                .filter(member -> StringUtils.equals(String.valueOf(member.getId()), userId))
                .findFirst()
                .ifPresent(
                    member -> {
                      member.setVideoAvailable(available);
                      listenerManager.onUserVideoAvailable(member);
                    });
          }
        }

        // Each volume entry updates and forwards its matching member, so one report can trigger
        // several onUserVoiceVolume calls.
        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> list, int totalVolume) {
          list.forEach(
              trtcVolumeInfo ->
                  roomMemberList.stream()
                      .filter(
                          member -> StringUtils.equals(String.valueOf(member.getId()), trtcVolumeInfo.userId))
                      .findFirst()
                      .ifPresent(
                          member -> {
                            member.setVolume(trtcVolumeInfo.volume);
                            listenerManager.onUserVoiceVolume(member);
                          }));
        }

        // The local quality level is also sent to the server through reportNetwork, which does
        // nothing until the socket exists and is open.
        @Override
        public void onNetworkQuality(
            TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
          reportNetwork(localQuality.quality);
          if (listenerManager != null) {
            listenerManager.onNetworkQuality(localQuality);
          }
        }
      };

  /**
   * Builds the whiteboard with the same app id, user id and signature used for TRTC and joins it
   * to the same room id. Its onTEBInit callback continues the startup by entering the TRTC room.
   */
  private void initTEDUBoard() {

    TEduBoardController.TEduBoardAuthParam authParam =
        new TEduBoardController.TEduBoardAuthParam(
            SDK_APP_ID, String.valueOf(roomInfo.id), roomInfo.userSign);
    tEduBoardController = new TEduBoardController(context);
    tEduBoardController.addCallback(boardAdapter);
    TEduBoardController.TEduBoardInitParam boardInitParam =
        new TEduBoardController.TEduBoardInitParam();
    // Board sync data is fed in through addSyncData from socket messages rather than through TIM,
    // and local drawing is disabled.
    boardInitParam.dataSyncEnable = true;
    boardInitParam.timSync = false;
    boardInitParam.drawEnable = false;
    boardInitParam.globalBackgroundColor =
        new TEduBoardController.TEduBoardColor(ColorUtils.getColor(R.color.c344A4B));
    tEduBoardController.init(authParam, roomInfo.roomId, boardInitParam);
    // The render view is kept so switch2EduBoard can hand it to listeners when the board is shown.
    eduBoardView = tEduBoardController.getBoardRenderView();
    eduBoardView.setBackgroundColor(ColorUtils.getColor(R.color.c344A4B));
  }

  /**
   * Only onTEBInit is overridden; it is the step that moves startup from the whiteboard to the
   * TRTC room.
   */
  private final TEduBoardAdapter boardAdapter =
      new TEduBoardAdapter() {
        @Override
        public void onTEBInit() {
          enterTRTCRoom();
        }
      };

  public void addDelegate(InteractiveListenerDelegate delegate) {
    listenerManager.addDelegate(delegate);
  }

  public void removeDelegate(InteractiveListenerDelegate delegate) {
    listenerManager.removeDelegate(delegate);
  }

  /**
   * Starts the startup chain. A response that is not ok and a request failure both report error
   * code 0, the former with the server message, the latter with the message from
   * HttpExceptionHandle.
   */
  public void getRoomMember() {
    String token = UserManager.getInstance().getLoginToken();
    HttpRetrofit.getInstance()
        .httpService
        .getRoomRealMember(token, roomInfo.roomId)
        .compose(HttpRetrofit.schedulersTransformer())
        .subscribe(
            (t) -> {
              if (t.isOk()) {
                processRoomMember(t.data.data);
              } else {
                listenerManager.onError(0, t.msg);
              }
            },
            (t) -> {
              listenerManager.onError(0, HttpExceptionHandle.handleException(t).message);
              LogUtils.d(t.getMessage());
            });
  }

  /**
   * The result is appended without clearing the list, so a repeat call adds the members again.
   */
  @SuppressLint("CheckResult")
  private void processRoomMember(List<RoomMember> list) {
    roomMemberList.addAll(list);
    // The presenter is the first member flagged as host; only when none is flagged is the first
    // member with identity type 1 used.
    if (roomMemberList.stream().anyMatch(RoomMember::isHost)) {
      roomMemberList.stream().filter(RoomMember::isHost).findFirst().ifPresent(
          roomMember -> listenerManager.onGetPresenter(roomMember)
      );
    } else {
      roomMemberList.stream()
          .filter(member -> member.getIdentityType() == 1)
          .findFirst()
          .ifPresent(member -> listenerManager.onGetPresenter(member));
    }

    // Members with identity type 3 form the list handed to onGetMember. When the room's mike
    // status is 0, each of them gets mike status 0 before it is passed on.
    List<RoomMember> micList =
        roomMemberList.stream()
            .filter(member -> member.getIdentityType() == 3)
            .collect(Collectors.toList());

    if (roomInfo.room.getStatusMike() == 0) {
      micList.forEach(roomMember -> roomMember.setStatusMike(0));
    }
    listenerManager.onGetMember(micList);

    // The whiteboard is created only after the members are known, which delays the TRTC entry and
    // WebSocket connection until then.
    if (trtcCloud != null) {
      initTEDUBoard();
    }
  }

  /**
   * Called after a successful TRTC entry and again from onConnected when the socket must be
   * rebuilt. Each call builds a new HTTP client with a 20-second ping interval and replaces the
   * webSocket field.
   */
  private void connectWebSocket() {
    // With domain "D", serverId 7 and roomUuid "u", the URL becomes "D/7?uuid=u"; the room token
    // travels in the Sec-WebSocket-Protocol header.
    String formatUrl = roomInfo.domain + "/" + roomInfo.serverId + "?uuid=" + roomInfo.roomUuid;
    webSocket =
        HTTP.builder()
            .config(builder -> builder.pingInterval(20, TimeUnit.SECONDS))
            .build()
            .webSocket(formatUrl)
            .addHeader("Sec-WebSocket-Protocol", roomInfo.token)
            .flexiblePing(false)
            .setOnOpen(
                (ws, status) -> {
                  // Room entry is reported to listeners only once the socket is open, and the
                  // latest screen event is requested right away so the UI can restore the current
                  // view.
                  ThreadUtils.runOnUiThread(() -> listenerManager.onEnterRoom());
                  getLastScreen();
                })
            .setOnMessage(
                (socket, msg) ->
                    ThreadUtils.runOnUiThread(() -> messageHandler.handMessage(msg.toString())))
            .setOnException((ws, error) -> LogUtils.e("webSocket异常" + error.getMessage()))
            .setOnClosed((socket, code) -> LogUtils.e("webSocket已断开" + code))
            .listen();
  }

  /**
   * Socket messages are decoded by SocketMessageHandler and dispatched to these overrides on the
   * UI thread; most update roomMemberList before notifying listeners.
   */
  private final SocketMessageHandler messageHandler =
      new SocketMessageHandler() {
        // Forwards raw board events to the whiteboard; events that arrive before initTEDUBoard has
        // run are ignored.
        @Override
        public void onBoardMsg(String event) {
          if (tEduBoardController != null) {
            tEduBoardController.addSyncData(event);
          }
        }

        @Override
        public void switch2EduBoard(boolean on) {
          if (listenerManager != null) {
            listenerManager.switch2EduBoard(eduBoardView, on);
          }
        }

        @Override
        public void switch2ShardScreen(String userId, boolean on) {
          if (listenerManager != null) {
            listenerManager.switch2ShardScreen(userId, on);
          }
        }

        @Override
        public void onSwitchHost(SwitchHost switchHost) {
          // Auth type 1 marks the member as host and posts a chat hint. Auth type 2 clears the
          // flag and reports the first identity-type-1 member through onCancelHost. Other values
          // do nothing.
          if (switchHost.getAuthType() == 1) {
            // 成为主持人
            roomMemberList.stream()
                .filter(member -> member.getId() == switchHost.getRoomUserId())
                .findFirst()
                .ifPresent(member -> {
                  member.setHost(true);
                  // The display name falls back from remark name to nick to name; with remark ""
                  // and nick "Li", the hint uses "Li".
                  String finalName = member.getRemarkName();
                  if (StringUtils.isEmpty(finalName)) {
                    finalName = member.getNick();
                  }
                  if (StringUtils.isEmpty(finalName)) {
                    finalName = member.getName();
                  }
                  onReceiveMessage(new Message("hint", finalName + "成为了主持人"));
                  listenerManager.onSwitchHost(member);
                });

          } else if (switchHost.getAuthType() == 2) {
            // 取消主持人
            roomMemberList.stream()
                .filter(member -> member.getId() == switchHost.getRoomUserId())
                .findFirst().ifPresent(member -> {
                  member.setHost(false);
            });
            // This lookup runs even when the demoted member is not in the list.
            roomMemberList.stream()
                .filter(member -> member.getIdentityType() == 1)
                .findFirst()
                .ifPresent(roomMember -> listenerManager.onCancelHost(roomMember));
          }
        }

        @Override
        public void onReceiveMessage(Message msg) {
          if (listenerManager != null) {
            listenerManager.onReceiveMessage(msg);
          }
        }

        // The boolean sent with the event is true only when this user's own entry exists and its
        // statusMsg is 0; without an own entry it is false.
        @Override
        public void onRoomEvent(String type, String event) {
          if (listenerManager != null) {

            Optional<RoomMember> optional =
                roomMemberList.stream()
                    .filter(member -> member.getId() == roomInfo.id)
                    .findFirst();
            if (optional.isPresent()) {
              listenerManager.onRoomEvent(
                  type, optional.get().getStatusMsg() == 0);
            } else {
              listenerManager.onRoomEvent(type, false);
            }
          }
        }

        // The incoming member takes the room-wide message and mike status before it is stored.
        // contains relies on RoomMember.equals, so an equal entry already in the list is kept and
        // the new object is not added.
        @Override
        public void onUserEnter(RoomMember member) {
          member.setStatusMsg(roomInfo.room.getStatusMsg());
          member.setStatusMike(roomInfo.room.getStatusMike());
          if (!roomMemberList.contains(member)) {
            roomMemberList.add(member);
          }
          // When the entering member is this user, the stored entry is marked status 1 and a
          // speak-status change is reported instead of onUserEnter. Other users' entries are
          // forwarded as received.
          if (member.getId() == roomInfo.id) {
            roomMemberList.stream()
                .filter(member1 -> member1.getId() == roomInfo.id)
                .findFirst()
                .ifPresent(member1 -> member1.setStatus(1));
            onUserSpeakStatusChange(member.getId(), member.getStatusMsg());
          } else {
            if (listenerManager != null) {
              listenerManager.onUserEnter(member);
            }
          }
        }

        // A known leaving member has mic, status and volume reset to 0 before being forwarded.
        @Override
        public void onUserLeave(int type, int roomUserId) {
          roomMemberList.stream()
              .filter(member -> member.getId() == roomUserId)
              .findFirst()
              .ifPresent(
                  member -> {
                    member.setStatusMic(0);
                    member.setStatus(0);
                    member.setVolume(0);
                    listenerManager.onUserLeave(member);
                  });

          // Leave types 2, 3 or 4 for this user's own id also trigger onUserByRemove, even when
          // that id is not in the member list.
          if (type == 2 || type == 3 || type == 4) {
            if (roomUserId == roomInfo.id) {
              listenerManager.onUserByRemove();
            }
          }
        }

        // Called by the socket handler and by onUserEnter for this user; ids not in the list are
        // ignored.
        @Override
        public void onUserSpeakStatusChange(int roomUserId, int statusMsg) {
          Optional<RoomMember> optional =
              roomMemberList.stream()
                  .filter(member -> member.getId() == roomUserId)
                  .findFirst();

          if (optional.isPresent()) {
            optional.get().setStatusMsg(statusMsg);
            if (listenerManager != null) {
              listenerManager.onUserSpeakStatusChange(optional.get());
            }
          }
        }

        // getT() 1 updates mike state and any other value updates video state. A status of 1 makes
        // the matching availability flag true.
        @Override
        public void micStatusChange(MicChange status) {
          // Room user id 0 applies the change to every member. For mike changes the room-wide mike
          // status is written inside the loop, so it stays unchanged when the list is empty.
          if (status.getRoomUserId() == 0) {
            roomMemberList.forEach(
                member -> {
                  if (status.getT() == 1) {
                    roomInfo.room.setStatusMike(status.getStatus());
                    member.setStatusMike(status.getStatus());
                    member.setAudioAvailable(status.getStatus() == 1);
                    listenerManager.onMikeStatusChange(member);
                  } else {
                    member.setStatusVideo(status.getStatus());
                    member.setVideoAvailable(status.getStatus() == 1);
                    listenerManager.onVideoStatusChange(member);
                  }
                });
          } else {
            roomMemberList.stream()
                .filter(member -> member.getId() == status.getRoomUserId())
                .findFirst()
                .ifPresent(
                    locat -> {
                      if (status.getT() == 1) {
                        locat.setStatusMike(status.getStatus());
                        locat.setAudioAvailable(status.getStatus() == 1);
                        listenerManager.onMikeStatusChange(locat);
                      } else {
                        locat.setStatusVideo(status.getStatus());
                        locat.setVideoAvailable(status.getStatus() == 1);
                        listenerManager.onVideoStatusChange(locat);
                      }
                    });
          }
        }

        // Each listed id that is in the member list gets mic and video status 1, a chat hint and
        // an onUserMicAllow call. Unknown ids are skipped.
        @Override
        public void onMicAllow(List<Integer> userId) {
          userId.forEach(
              id ->
                  roomMemberList.stream()
                      .filter(member -> member.getId() == id)
                      .findFirst()
                      .ifPresent(
                          locat -> {
                            locat.setStatusMic(1);
                            locat.setStatusVideo(1);
                            String finalName = locat.getRemarkName();
                            if (StringUtils.isEmpty(finalName)) {
                              finalName = locat.getNick();
                            }
                            if (StringUtils.isEmpty(finalName)) {
                              finalName = locat.getName();
                            }
                            onReceiveMessage(new Message("hint", finalName + "登上了讲台"));
                            listenerManager.onUserMicAllow(locat);
                          }));
        }

        @Override
        public void onMicOff(List<Integer> userId) {
          userId.forEach(
              id ->
                  roomMemberList.stream()
                      .filter(member -> member.getId() == id)
                      .findFirst()
                      .ifPresent(
                          locat -> {
                            locat.setStatusMic(0);
                            locat.setStatusVideo(0);
                            String finalName = locat.getRemarkName();
                            if (StringUtils.isEmpty(finalName)) {
                              finalName = locat.getNick();
                            }
                            if (StringUtils.isEmpty(finalName)) {
                              finalName = locat.getName();
                            }
                            onReceiveMessage(new Message("hint", finalName + "退出了讲台"));
                            listenerManager.onUserMicOff(locat);
                          }));
        }

        // Handled exactly like onMicAllow, including the hint message.
        @Override
        public void onMicOn(List<Integer> userId) {
          onMicAllow(userId);
        }

        // Notifies only when someone else sent the invite and this user's id is among the invited
        // ids.
        @Override
        public void onInviteHandUp(List<Integer> userIds, int inviterId) {
          if (inviterId != roomInfo.id) {
            userIds.stream()
                .filter(userId -> userId == roomInfo.id)
                .findFirst()
                .ifPresent(userId -> listenerManager.onInviteHandUp());
          }
        }

        // Only the remark name is copied from the update; other fields of the message are not
        // applied.
        @Override
        public void onUserInfoUpdate(UpdateUserInfo updateUserInfo) {
          roomMemberList.stream()
              .filter(member -> member.getId() == updateUserInfo.getRoomUserId())
              .findFirst()
              .ifPresent(
                  member -> {
                    member.setRemarkName(updateUserInfo.getRemarkName());
                    if (listenerManager != null) {
                      listenerManager.onUserInfoUpdate(member);
                    }
                  });
        }
      };

  public void startRemoteView(String userId, TXCloudVideoView view) {
    if (trtcCloud != null) {
      trtcCloud.startRemoteView(userId, 0, view);
    }
  }

  public void stopRemoteView(String userId) {
    if (trtcCloud != null) {
      trtcCloud.stopRemoteView(userId);
    }
  }

  /**
   * Encoder parameters are set before the preview starts; the first argument of startLocalPreview
   * selects the front camera in the TRTC API.
   */
  public void startLocalVideo(TXCloudVideoView view) {
    TRTCCloudDef.TRTCVideoEncParam encParams = new TRTCCloudDef.TRTCVideoEncParam();
    encParams.videoResolution = 56;
    encParams.videoResolutionMode = 0;
    trtcCloud.setVideoEncoderParam(encParams);
    trtcCloud.startLocalPreview(true, view);
  }

  public void stopLocalVideo() {
    trtcCloud.stopLocalPreview();
  }

  public LiveRoomInfo getRoomInfo() {
    return roomInfo;
  }

  /**
   * Only drops references, clears listeners and members, and stops network monitoring; it does not
   * leave the room. Call exitRoom first, because after destroy the fields it checks are null and
   * it does nothing.
   */
  public void destroy() {
    context = null;
    roomInfo = null;
    listenerManager.clear();
    listenerManager = null;
    roomMemberList.clear();

    trtcCloud = null;
    webSocket = null;

    this.eduBoardView = null;
    this.tEduBoardController = null;

    if (NetworkUtils.isRegisteredNetworkStatusChangedListener(networkStatusChangedListener)) {
      NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusChangedListener);
    }
    if (networkDisposable != null && !networkDisposable.isDisposed()) {
      networkDisposable.dispose();
      networkDisposable = null;
    }
  }

  /**
   * Closes the board, the socket with code 3001, then the TRTC room. TRTC's onExitRoom callback
   * reaches listeners only while listenerManager is still set.
   */
  public void exitRoom() {
    if (tEduBoardController != null) {
      tEduBoardController.uninit();
    }
    if (webSocket != null) {
      webSocket.close(3001, "0");
    }

    if (trtcCloud != null) {
      trtcCloud.exitRoom();
    }
  }

  /**
   * Emoji/face messages share the "groupMsg" channel with text and differ only in the "face"
   * message type.
   */
  @SuppressLint("CheckResult")
  public void sendFace(String event) {
    Message message = new Message("face", event);
    SocketMessage<Message> info = new SocketMessage<>("groupMsg", message);
    if (webSocket.status() == 1) {

      LogUtils.d("发送:" + GsonUtils.toJson(message));
      webSocket.send(GsonUtils.toJson(info));
    }
  }

  @SuppressLint("CheckResult")
  public void sendTextMessage(String event) {
    Message message = new Message("txt", event);
    SocketMessage<Message> info = new SocketMessage<>("groupMsg", message);
    if (webSocket.status() == 1) {

      LogUtils.d("发送:" + GsonUtils.toJson(message));
      webSocket.send(GsonUtils.toJson(info));
    }
  }

  /**
   * Sent once on socket open to ask the server for the latest screen event for this user.
   */
  @SuppressLint("CheckResult")
  private void getLastScreen() {
    GetLastScreenEvent lastScreenEvent = new GetLastScreenEvent(roomInfo.id);
    SocketMessage<GetLastScreenEvent> info =
        new SocketMessage<>("latestScreenEvent", lastScreenEvent);
    if (webSocket.status() == 1) {

      LogUtils.d("发送:" + GsonUtils.toJson(info));
      webSocket.send(GsonUtils.toJson(info));
    }
  }

  /**
   * The hand-up, cancel, mic-off, allow and refuse requests below all carry this user's id as a
   * string and differ only in payload class and socket event name.
   */
  @SuppressLint("CheckResult")
  public void handUp() {
    HandUp handUp = new HandUp(0, String.valueOf(roomInfo.id));

    SocketMessage<HandUp> info = new SocketMessage<>("micReq", handUp);
    if (webSocket.status() == 1) {

      LogUtils.d("发送:" + GsonUtils.toJson(info));
      webSocket.send(GsonUtils.toJson(info));
    }
  }

  @SuppressLint("CheckResult")
  public void cancelHandUp() {
    CancelHandUp cancelHandUp = new CancelHandUp(String.valueOf(roomInfo.id));

    SocketMessage<CancelHandUp> info = new SocketMessage<>("micCancel", cancelHandUp);
    if (webSocket.status() == 1) {

      LogUtils.d("发送:" + GsonUtils.toJson(info));
      webSocket.send(GsonUtils.toJson(info));
    }
  }

  @SuppressLint("CheckResult")
  public void exitHandUp() {
    MicOff micOff = new MicOff(String.valueOf(roomInfo.id));

    SocketMessage<MicOff> info = new SocketMessage<>("micOff", micOff);
    if (webSocket.status() == 1) {

      LogUtils.d("发送:" + GsonUtils.toJson(info));
      webSocket.send(GsonUtils.toJson(info));
    }
  }

  @SuppressLint("CheckResult")
  public void agreeHandUp() {
    MicAllow allow = new MicAllow(String.valueOf(roomInfo.id));

    SocketMessage<MicAllow> info = new SocketMessage<>("micAllow", allow);
    if (webSocket.status() == 1) {

      LogUtils.d("发送:" + GsonUtils.toJson(info));
      webSocket.send(GsonUtils.toJson(info));
    }
  }

  @SuppressLint("CheckResult")
  public void refuseHandUp() {
    MicRefuse refuse = new MicRefuse(String.valueOf(roomInfo.id));

    SocketMessage<MicRefuse> info = new SocketMessage<>("micRefuse", refuse);
    if (webSocket.status() == 1) {

      LogUtils.d("发送:" + GsonUtils.toJson(info));
      webSocket.send(GsonUtils.toJson(info));
    }
  }

  /**
   * Called from TRTC's onNetworkQuality, which can fire before the socket exists, hence the null
   * check before the status check.
   */
  @SuppressLint("CheckResult")
  private void reportNetwork(int level) {
    NetWorkQuality netWorkQuality = new NetWorkQuality(level);
    SocketMessage<NetWorkQuality> info = new SocketMessage<>("network", netWorkQuality);
    // Messages are dropped, not queued, when the socket is not open.
    if (ObjectUtils.isNotEmpty(webSocket) && webSocket.status() == 1) {

      LogUtils.d("发送:" + GsonUtils.toJson(info));
      webSocket.send(GsonUtils.toJson(info));
    }
  }

  /**
   * Sends the mic state as MicChange with on mapped to 1 and off to 0. switchVideo differs only in
   * passing 2 as the last argument.
   */
  @SuppressLint("CheckResult")
  public void switchMicrophone(boolean on) {
    MicChange micChange = new MicChange(roomInfo.id, on ? 1 : 0, 1);
    SocketMessage<MicChange> info = new SocketMessage<>("micStatus", micChange);
    if (ObjectUtils.isNotEmpty(webSocket) && webSocket.status() == 1) {

      LogUtils.d("发送:" + GsonUtils.toJson(info));
      webSocket.send(GsonUtils.toJson(info));
    }
  }

  @SuppressLint("CheckResult")
  public void switchVideo(boolean on) {
    MicChange micChange = new MicChange(roomInfo.id, on ? 1 : 0, 2);
    SocketMessage<MicChange> info = new SocketMessage<>("micStatus", micChange);
    if (ObjectUtils.isNotEmpty(webSocket) && webSocket.status() == 1) {

      LogUtils.d("发送:" + GsonUtils.toJson(info));
      webSocket.send(GsonUtils.toJson(info));
    }
  }

  /**
   * Runs for the whole controller lifetime from the constructor until destroy unregisters it.
   */
  private final NetworkUtils.OnNetworkStatusChangedListener networkStatusChangedListener =
      new NetworkUtils.OnNetworkStatusChangedListener() {

        @Override
        public void onDisconnected() {
          // Each disconnect starts a new 20-second timer; onConnectBroken reaches listeners only
          // if onConnected has not disposed it first.
          networkDisposable = Observable
              .timer(20, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
              .subscribe(aLong -> ThreadUtils.runOnUiThread(() -> {
                if (listenerManager != null) {
                  listenerManager.onConnectBroken();
                }
              }), throwable -> LogUtils.e(throwable.getMessage()));
        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
          // Cancelling here means a short outage produces no broken-connection event.
          if (networkDisposable != null && !networkDisposable.isDisposed()) {
            networkDisposable.dispose();
          }
          // A socket whose status is neither 1 nor 2 is closed and replaced by a fresh connection.
          // If no socket was ever created, nothing is reconnected.
          if (webSocket != null) {
            if (webSocket.status() != 1
                && webSocket.status() != 2) {
              webSocket.close(3001, "0");
              webSocket = null;
              connectWebSocket();
            }
          }
        }
      };
}
