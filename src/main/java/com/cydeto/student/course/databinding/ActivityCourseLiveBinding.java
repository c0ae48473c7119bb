/*
 * Gives callers typed final references to the views of the live-course layout, so no caller
 * repeats id lookups. Either inflate overload builds the layout tree and passes its root to bind.
 * bind looks up 46 descendants by id, one after another, and calls the private constructor only
 * when every lookup has found a view. The constructor only stores the references, so an instance
 * never has a partly filled set of fields. The root object fills both rootView and clRoot, and the
 * first missing id stops binding with a NullPointerException naming it.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.cydeto.student.course.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCourseLiveBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot. bind passes this same object as clRoot, so the
   * two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final ConstraintLayout clCover;

  /**
   * ShapeConstraintLayout from the hjq shape library. The lookup for cl_edu_container accepts a
   * view only if it can be assigned to this type.
   */
  @NonNull
  public final ShapeConstraintLayout clEduContainer;

  @NonNull
  public final ShapeConstraintLayout clFunContainer;

  /**
   * Not found by id: bind casts the root itself into this field. A change made through clRoot is
   * therefore a change to getRoot().
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ConstraintLayout clTeacherContainer;

  /**
   * Each of the three CardView fields comes from its own lookup. A missing cv_local_video stops
   * binding before cv_speak_video is even searched for.
   */
  @NonNull
  public final CardView cvLocalVideo;

  @NonNull
  public final CardView cvSpeakVideo;

  @NonNull
  public final CardView cvTeacherContainer;

  @NonNull
  public final ShapeEditText etContent;

  @NonNull
  public final FrameLayout flDocumentContainer;

  @NonNull
  public final FrameLayout flShareScreenContainer;

  /**
   * MagicIndicator from the magicindicator library. The binding only holds the reference and
   * attaches nothing to it.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivExit;

  @NonNull
  public final AppCompatImageView ivFace;

  /**
   * The status image views are all AppCompatImageView, and each is checked in field order.
   * ivLocalCameraStatus is looked up before ivLocalMicrophoneStatus, and the teacher pair comes
   * last.
   */
  @NonNull
  public final AppCompatImageView ivLocalCameraStatus;

  @NonNull
  public final AppCompatImageView ivLocalMicrophoneStatus;

  @NonNull
  public final AppCompatImageView ivNetworkStatus;

  @NonNull
  public final AppCompatImageView ivRequestSpeak;

  @NonNull
  public final AppCompatImageView ivSpeakerCameraStatus;

  @NonNull
  public final AppCompatImageView ivSpeakerMicrophoneStatus;

  @NonNull
  public final AppCompatImageView ivTeacherCameraStatus;

  @NonNull
  public final AppCompatImageView ivTeacherMicrophoneStatus;

  @NonNull
  public final ShapeLinearLayout llControl;

  /**
   * PanelContainer and PanelView come from the panel library and are held as two separate fields.
   * bind checks panel_container before panel_face.
   */
  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelFace;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RecyclerView rvMember;

  /**
   * The two SwitchButton fields come from the kyleduo switchbutton library. bind reads no checked
   * state from them; it only finds them.
   */
  @NonNull
  public final SwitchButton sbLocalCamera;

  @NonNull
  public final SwitchButton sbLocalMicrophone;

  /**
   * A NestedScrollView under scroll_speak_container. The lookup fails if that id belongs to a view
   * that cannot be assigned to this type.
   */
  @NonNull
  public final NestedScrollView scrollSpeakContainer;

  /**
   * The TextView fields accept any TextView subclass under their ids. The ShapeTextView fields
   * such as tvLocalVideoMute need that specific type.
   */
  @NonNull
  public final TextView tvDownLoss;

  @NonNull
  public final TextView tvLocalName;

  @NonNull
  public final ShapeTextView tvLocalVideoMute;

  @NonNull
  public final TextView tvRequestIntervalTimer;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomNotice;

  @NonNull
  public final ShapeTextView tvSend;

  @NonNull
  public final ShapeTextView tvSpeakerLabel;

  @NonNull
  public final TextView tvSpeakerName;

  @NonNull
  public final ShapeTextView tvStopSpeak;

  @NonNull
  public final ShapeTextView tvTeacherLabel;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvUpLoss;

  /**
   * These are typed as plain View, so any view class under v_base_line_h or v_base_line_w passes
   * its lookup.
   */
  @NonNull
  public final View vBaseLineH;

  @NonNull
  public final View vBaseLineW;

  /**
   * Private so that instances come only from bind, which passes the constructor only the non-null
   * views its lookups returned. The constructor does no lookup or validation of its own.
   */
  private ActivityCourseLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomBar, @NonNull ConstraintLayout clCover,
      @NonNull ShapeConstraintLayout clEduContainer,
      @NonNull ShapeConstraintLayout clFunContainer, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clStatus, @NonNull ConstraintLayout clTeacherContainer,
      @NonNull CardView cvLocalVideo, @NonNull CardView cvSpeakVideo,
      @NonNull CardView cvTeacherContainer, @NonNull ShapeEditText etContent,
      @NonNull FrameLayout flDocumentContainer, @NonNull FrameLayout flShareScreenContainer,
      @NonNull MagicIndicator indicator, @NonNull AppCompatImageView ivExit,
      @NonNull AppCompatImageView ivFace, @NonNull AppCompatImageView ivLocalCameraStatus,
      @NonNull AppCompatImageView ivLocalMicrophoneStatus,
      @NonNull AppCompatImageView ivNetworkStatus, @NonNull AppCompatImageView ivRequestSpeak,
      @NonNull AppCompatImageView ivSpeakerCameraStatus,
      @NonNull AppCompatImageView ivSpeakerMicrophoneStatus,
      @NonNull AppCompatImageView ivTeacherCameraStatus,
      @NonNull AppCompatImageView ivTeacherMicrophoneStatus, @NonNull ShapeLinearLayout llControl,
      @NonNull PanelContainer panelContainer, @NonNull PanelView panelFace,
      @NonNull RecyclerView rvChat, @NonNull RecyclerView rvMember,
      @NonNull SwitchButton sbLocalCamera, @NonNull SwitchButton sbLocalMicrophone,
      @NonNull NestedScrollView scrollSpeakContainer, @NonNull TextView tvDownLoss,
      @NonNull TextView tvLocalName, @NonNull ShapeTextView tvLocalVideoMute,
      @NonNull TextView tvRequestIntervalTimer, @NonNull TextView tvRoomName,
      @NonNull TextView tvRoomNotice, @NonNull ShapeTextView tvSend,
      @NonNull ShapeTextView tvSpeakerLabel, @NonNull TextView tvSpeakerName,
      @NonNull ShapeTextView tvStopSpeak, @NonNull ShapeTextView tvTeacherLabel,
      @NonNull TextView tvTeacherName, @NonNull TextView tvUpLoss, @NonNull View vBaseLineH,
      @NonNull View vBaseLineW) {
    this.rootView = rootView;
    this.clBottomBar = clBottomBar;
    this.clCover = clCover;
    this.clEduContainer = clEduContainer;
    this.clFunContainer = clFunContainer;
    this.clRoot = clRoot;
    this.clStatus = clStatus;
    this.clTeacherContainer = clTeacherContainer;
    this.cvLocalVideo = cvLocalVideo;
    this.cvSpeakVideo = cvSpeakVideo;
    this.cvTeacherContainer = cvTeacherContainer;
    this.etContent = etContent;
    this.flDocumentContainer = flDocumentContainer;
    this.flShareScreenContainer = flShareScreenContainer;
    this.indicator = indicator;
    this.ivExit = ivExit;
    this.ivFace = ivFace;
    this.ivLocalCameraStatus = ivLocalCameraStatus;
    this.ivLocalMicrophoneStatus = ivLocalMicrophoneStatus;
    this.ivNetworkStatus = ivNetworkStatus;
    this.ivRequestSpeak = ivRequestSpeak;
    this.ivSpeakerCameraStatus = ivSpeakerCameraStatus;
    this.ivSpeakerMicrophoneStatus = ivSpeakerMicrophoneStatus;
    this.ivTeacherCameraStatus = ivTeacherCameraStatus;
    this.ivTeacherMicrophoneStatus = ivTeacherMicrophoneStatus;
    this.llControl = llControl;
    this.panelContainer = panelContainer;
    this.panelFace = panelFace;
    this.rvChat = rvChat;
    this.rvMember = rvMember;
    this.sbLocalCamera = sbLocalCamera;
    this.sbLocalMicrophone = sbLocalMicrophone;
    this.scrollSpeakContainer = scrollSpeakContainer;
    this.tvDownLoss = tvDownLoss;
    this.tvLocalName = tvLocalName;
    this.tvLocalVideoMute = tvLocalVideoMute;
    this.tvRequestIntervalTimer = tvRequestIntervalTimer;
    this.tvRoomName = tvRoomName;
    this.tvRoomNotice = tvRoomNotice;
    this.tvSend = tvSend;
    this.tvSpeakerLabel = tvSpeakerLabel;
    this.tvSpeakerName = tvSpeakerName;
    this.tvStopSpeak = tvStopSpeak;
    this.tvTeacherLabel = tvTeacherLabel;
    this.tvTeacherName = tvTeacherName;
    this.tvUpLoss = tvUpLoss;
    this.vBaseLineH = vBaseLineH;
    this.vBaseLineW = vBaseLineW;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower ConstraintLayout type. This type is sound
   * because bind casts the root before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The root gets no LayoutParams from a container and is attached
   * nowhere, which suits a caller that sets it as content itself.
   */
  @NonNull
  public static ActivityCourseLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attachToParent is true. parent still supplies
    // LayoutParams, and the explicit addView below does the attaching. parent must not be null
    // when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_course_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown while the new root
    // is already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to that lookup's resource. This
    // skips the constructor and falls through to the throw below, while a full run returns from
    // inside the block.
    missingId: {
      // Lookups run in the same order as the fields. When several ids are missing, only the first
      // in this order is reported; for example, cl_bottom_bar is reported ahead of cl_cover.
      id = R.id.cl_bottom_bar;
      ConstraintLayout clBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.cl_cover;
      ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
      if (clCover == null) {
        break missingId;
      }

      id = R.id.cl_edu_container;
      // findChildViewById returns a generic type inferred from this assignment. A view of the
      // wrong class under cl_edu_container fails here with ClassCastException rather than the
      // NullPointerException below.
      ShapeConstraintLayout clEduContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEduContainer == null) {
        break missingId;
      }

      id = R.id.cl_fun_container;
      ShapeConstraintLayout clFunContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFunContainer == null) {
        break missingId;
      }

      // Cast instead of looked up, so id is left unchanged. A root that is not a ConstraintLayout
      // throws ClassCastException here, after the first four lookups have already succeeded.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_status;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.cl_teacher_container;
      ConstraintLayout clTeacherContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTeacherContainer == null) {
        break missingId;
      }

      id = R.id.cv_local_video;
      CardView cvLocalVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvLocalVideo == null) {
        break missingId;
      }

      id = R.id.cv_speak_video;
      CardView cvSpeakVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvSpeakVideo == null) {
        break missingId;
      }

      id = R.id.cv_teacher_container;
      CardView cvTeacherContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvTeacherContainer == null) {
        break missingId;
      }

      id = R.id.et_content;
      ShapeEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_document_container;
      FrameLayout flDocumentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDocumentContainer == null) {
        break missingId;
      }

      id = R.id.fl_share_screen_container;
      FrameLayout flShareScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (flShareScreenContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      AppCompatImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_face;
      AppCompatImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_local_camera_status;
      AppCompatImageView ivLocalCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalCameraStatus == null) {
        break missingId;
      }

      id = R.id.iv_local_microphone_status;
      AppCompatImageView ivLocalMicrophoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalMicrophoneStatus == null) {
        break missingId;
      }

      id = R.id.iv_network_status;
      AppCompatImageView ivNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkStatus == null) {
        break missingId;
      }

      id = R.id.iv_request_speak;
      AppCompatImageView ivRequestSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestSpeak == null) {
        break missingId;
      }

      id = R.id.iv_speaker_camera_status;
      AppCompatImageView ivSpeakerCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakerCameraStatus == null) {
        break missingId;
      }

      id = R.id.iv_speaker_microphone_status;
      AppCompatImageView ivSpeakerMicrophoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakerMicrophoneStatus == null) {
        break missingId;
      }

      id = R.id.iv_teacher_camera_status;
      AppCompatImageView ivTeacherCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherCameraStatus == null) {
        break missingId;
      }

      id = R.id.iv_teacher_microphone_status;
      AppCompatImageView ivTeacherMicrophoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherMicrophoneStatus == null) {
        break missingId;
      }

      id = R.id.ll_control;
      ShapeLinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      // Missing panel_container breaks out before panel_face is checked, so the message names
      // panel_container even if both are absent.
      id = R.id.panel_container;
      PanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_face;
      PanelView panelFace = ViewBindings.findChildViewById(rootView, id);
      if (panelFace == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.sb_local_camera;
      SwitchButton sbLocalCamera = ViewBindings.findChildViewById(rootView, id);
      if (sbLocalCamera == null) {
        break missingId;
      }

      id = R.id.sb_local_microphone;
      SwitchButton sbLocalMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (sbLocalMicrophone == null) {
        break missingId;
      }

      id = R.id.scroll_speak_container;
      NestedScrollView scrollSpeakContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollSpeakContainer == null) {
        break missingId;
      }

      id = R.id.tv_down_loss;
      TextView tvDownLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoss == null) {
        break missingId;
      }

      id = R.id.tv_local_name;
      TextView tvLocalName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalName == null) {
        break missingId;
      }

      id = R.id.tv_local_video_mute;
      ShapeTextView tvLocalVideoMute = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalVideoMute == null) {
        break missingId;
      }

      id = R.id.tv_request_interval_timer;
      TextView tvRequestIntervalTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestIntervalTimer == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_notice;
      TextView tvRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNotice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_speaker_label;
      ShapeTextView tvSpeakerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakerLabel == null) {
        break missingId;
      }

      id = R.id.tv_speaker_name;
      TextView tvSpeakerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakerName == null) {
        break missingId;
      }

      id = R.id.tv_stop_speak;
      ShapeTextView tvStopSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvStopSpeak == null) {
        break missingId;
      }

      id = R.id.tv_teacher_label;
      ShapeTextView tvTeacherLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherLabel == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_up_loss;
      TextView tvUpLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLoss == null) {
        break missingId;
      }

      // Only a null result breaks out of the block. The last two lookups decide success once all
      // 44 earlier views have been found.
      id = R.id.v_base_line_h;
      View vBaseLineH = ViewBindings.findChildViewById(rootView, id);
      if (vBaseLineH == null) {
        break missingId;
      }

      id = R.id.v_base_line_w;
      View vBaseLineW = ViewBindings.findChildViewById(rootView, id);
      if (vBaseLineW == null) {
        break missingId;
      }

      // Reached only when all 46 lookups found a view. The root is cast again for the rootView
      // parameter, and the same object also goes in as clRoot.
      return new ActivityCourseLiveBinding((ConstraintLayout) rootView, clBottomBar, clCover,
          clEduContainer, clFunContainer, clRoot, clStatus, clTeacherContainer, cvLocalVideo,
          cvSpeakVideo, cvTeacherContainer, etContent, flDocumentContainer, flShareScreenContainer,
          indicator, ivExit, ivFace, ivLocalCameraStatus, ivLocalMicrophoneStatus, ivNetworkStatus,
          ivRequestSpeak, ivSpeakerCameraStatus, ivSpeakerMicrophoneStatus, ivTeacherCameraStatus,
          ivTeacherMicrophoneStatus, llControl, panelContainer, panelFace, rvChat, rvMember,
          sbLocalCamera, sbLocalMicrophone, scrollSpeakContainer, tvDownLoss, tvLocalName,
          tvLocalVideoMute, tvRequestIntervalTimer, tvRoomName, tvRoomNotice, tvSend,
          tvSpeakerLabel, tvSpeakerName, tvStopSpeak, tvTeacherLabel, tvTeacherName, tvUpLoss,
          vBaseLineH, vBaseLineW);
    }
    // id names the failed lookup, and getResourceName expands it to the full package:type/entry
    // form. For example, if tv_send is absent but every earlier view exists, the message ends in
    // id/tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
