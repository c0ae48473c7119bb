/*
 * Runs the screen for one live course room: it lays out the teaching board, presenter view,
 * chat/member tabs and a bottom input bar, then hands room work to a LiveCourseController built
 * from liveRoomInfo. The controller reports room events to every registered delegate, which here
 * means the anonymous delegateAdapter plus each hosted fragment. The adapter turns those events
 * into UI changes: it enables or disables chat, swaps the board and presenter containers, and
 * shows call or PK fragments. It also shows EasyFloat windows for the user's own audio, video and
 * the PK button. Exit goes through controller.exitRoom(), and the activity finishes when
 * onExitRoom arrives.
 */
package com.cydeto.student.course.ui.study.live;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.VibrateUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.base.IPermission;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnTouchRangeListener;
import com.lzf.easyfloat.utils.DragUtils;
import com.lzf.easyfloat.widget.BaseSwitchView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.library.view.ShimmerShadowLayout;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityLiveCourseBinding;
import com.cydeto.student.course.model.study.LiveRoomInfo;
import com.cydeto.student.course.model.study.live.PKModel;
import com.cydeto.student.course.model.study.live.RoomMember;
import com.cydeto.student.course.ui.other.CommonDialog;
import com.cydeto.student.course.utils.SlideAnimationUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * ARouter registers this activity under this path; initView calls inject on this instance before
 * anything reads liveRoomInfo.
 */
@Route(path = "/course/live_course")
public class LiveCourseActivity extends ViewBindingActivity<ActivityLiveCourseBinding> implements RxView.Action<View> {

    /**
     * Tags for the three EasyFloat windows; each float is shown, looked up, tested with isShow and
     * dismissed by its tag, so a tag must stay unique per window.
     */
    private static final String VIDEO_CALL_TAG = "VIDEO_CALL_MY";
    private static final String PK_BUTTON_TAG = "PK_BUTTON";
    private static final String AUDIO_CALL_TAG = "AUDIO_CALL_MY";
    /**
     * Tab labels for the chat and member tabs; the index order must match clickIndicator, where 0
     * shows messageFragment and 1 shows memberFragment.
     */
    private final String[] titles = {"讨论", "成员"};
    /**
     * Supplies the tab strip with one colour-transition title per entry in titles and one shared
     * line indicator.
     */
    private final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
            colorTransitionPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.white));
            colorTransitionPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.c80ffffff));
            colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            colorTransitionPagerTitleView.setText(titles[index]);
            // Tab clicks go through clickIndicator, which swaps the fragments and moves the
            // indicator itself; there is no ViewPager driving the strip.
            colorTransitionPagerTitleView.setOnClickListener(v -> clickIndicator(index));
            return colorTransitionPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // MODE_EXACTLY with a 15dp width keeps the underline at a fixed length under each tab
            // rather than stretching to the title width.
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            linePagerIndicator.setLineWidth(SizeUtils.dp2px(15f));
            linePagerIndicator.setLineHeight(SizeUtils.dp2px(1f));
            linePagerIndicator.setRoundRadius(SizeUtils.dp2px(1f));
            linePagerIndicator.setYOffset(SizeUtils.dp2px(4f));
            linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
            linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.white));
            return linePagerIndicator;
        }
    };

    /**
     * Message id for UiMessageUtils; the call fragments post their simple class name under this id
     * to ask the activity to close them.
     */
    public final static int TOP_HIDE = 19999;
    /**
     * Matches the message object's string against the two call fragment class names, removes that
     * fragment, detaches it from the controller and nulls the field so that the next onOther*Call
     * builds a fresh one; the media container is hidden even when the name matches neither.
     */
    private final UiMessageUtils.UiMessageCallback hideTopListener = message -> {
        if (message.getObject().toString().equals(VideoCallFragment.class.getSimpleName())) {
            if (this.videoCallFragment != null) {
                FragmentUtils.remove(this.videoCallFragment);
                this.liveCourseController.removeDelegate(this.videoCallFragment);
                this.videoCallFragment = null;
            }
        } else if (message.getObject().toString().equals(AudioCallFragment.class.getSimpleName())) {
            if (this.audioCallFragment != null) {
                FragmentUtils.remove(this.audioCallFragment);
                this.liveCourseController.removeDelegate(this.audioCallFragment);
                this.audioCallFragment = null;
            }
        }
        binding.flContainerMedia.setVisibility(View.GONE);
    };
    /**
     * Room data passed to the controller; its id is compared with RoomMember ids to pick out
     * events that concern the current user.
     */
    LiveRoomInfo liveRoomInfo;
    /**
     * Tracks whether the top toolbar and bottom input bar are shown; toggleActionBar and the PK
     * code read it to decide which way to animate.
     */
    private boolean isShowActionBar = true;
    /**
     * Main listener registered with the controller; it turns room, mic, call and PK events into
     * changes of this activity's views and fragments.
     */
    private final LiveCourseDelegateAdapter delegateAdapter = new LiveCourseDelegateAdapter() {

        @Override
        public void onRoomEvent(String type, boolean close) {
            // Types other than the two listed are ignored, so the input bar keeps its current
            // state.
            switch (type) {
                case "disable_speak": {
                    binding.etMessage.setHint("房间已关闭发言");
                    binding.etMessage.setEnabled(false);
                    binding.ivFace.setEnabled(false);
                    binding.tvSend.setEnabled(false);
                    break;
                }
                case "enable_speak": {
                    // With enable_speak, close still wins: a true close keeps input disabled with
                    // the banned hint, and only false re-enables the edit text, face button and
                    // send button.
                    if (close) {
                        binding.etMessage.setHint("你已被禁止发言");
                        binding.etMessage.setEnabled(false);
                        binding.ivFace.setEnabled(false);
                        binding.tvSend.setEnabled(false);
                    } else {
                        binding.etMessage.setHint("说点什么吧");
                        binding.etMessage.setEnabled(true);
                        binding.ivFace.setEnabled(true);
                        binding.tvSend.setEnabled(true);
                    }
                    break;
                }
            }
        }

        @Override
        public void onExitRoom(int error) {
            // Per the existing note, error 1 means the user was removed by the server, which shows
            // a blocking dialog first; any other value finishes at once.
            if (error == 1) {
                //被踢除了
                forcedLost();
            } else {
                finish();
            }
        }

        @Override
        public void onUserSpeakStatusChange(RoomMember roomMember) {
            // Only a status of 1 enables the input controls; every other value disables them and
            // shows the banned hint.
            int status = roomMember.getStatusMsg();
            if (status == 1) {
                binding.etMessage.setHint("说点什么吧");
                binding.etMessage.setEnabled(true);
                binding.ivFace.setEnabled(true);
                binding.tvSend.setEnabled(true);
            } else {
                binding.etMessage.setHint("你已被禁止发言");
                binding.etMessage.setEnabled(false);
                binding.ivFace.setEnabled(false);
                binding.tvSend.setEnabled(false);
            }
        }

        // Both switch callbacks ignore the view or stream id they receive; they close the loading
        // dialog opened in initView and place the board or presenter in the large slot.
        @Override
        public void switch2EduBoard(View eduBoardView, boolean replacePresenterBoard) {
            hideLoading();
            switchMax(replacePresenterBoard);
        }

        @Override
        public void switch2ShardScreen(String streamId, boolean replacePresenterBoard) {
            hideLoading();
            switchMax(replacePresenterBoard);
        }

        @Override
        public void onInviteMedia(RoomMember itemData, int mediaType, boolean hasVideo) {
            inviteMedia(mediaType, hasVideo);
        }

        @Override
        public void onOtherAudioCall(List<RoomMember> members) {

            // The fragment is built and given the member list only on first use; later calls just
            // show the existing one again, so a new members list is not forwarded here.
            if (audioCallFragment == null) {
                audioCallFragment = new AudioCallFragment();
                audioCallFragment.onOtherAudioCall(members);
                liveCourseController.addDelegate(audioCallFragment);
            }

            binding.flContainerMedia.setVisibility(View.VISIBLE);
            // replace puts this fragment into the media container and displaces whatever was
            // there, such as the video call or the top PK fragment.
            FragmentUtils.replace(fragmentManager, audioCallFragment, R.id.fl_container_media);
        }

        @Override
        public void onOtherVideoCall(List<RoomMember> members) {
            if (videoCallFragment == null) {
                videoCallFragment = new VideoCallFragment();
                videoCallFragment.onOtherVideoCall(members);
                liveCourseController.addDelegate(videoCallFragment);
                // The video fragment gets the controller as well as delegate registration, unlike
                // the audio fragment, so it can call back into the room.
                videoCallFragment.setLiveCourseController(liveCourseController);
            }
            binding.flContainerMedia.setVisibility(View.VISIBLE);
            FragmentUtils.replace(fragmentManager, videoCallFragment, R.id.fl_container_media);

        }

        @Override
        public void onMicOff(List<RoomMember> members) {
            // When the current user is among the members whose mic was turned off, both own-media
            // floats are dismissed; their dismiss callbacks then stop local audio or video.
            members.forEach(member -> {
                if (member.getId() == liveRoomInfo.id) {
                    //我被禁麦
                    EasyFloat.dismiss(AUDIO_CALL_TAG);
                    EasyFloat.dismiss(VIDEO_CALL_TAG);
                }
            });
        }

        @Override
        public void micStatusChange(RoomMember roomMember) {
            // Only members whose identity type is not 1 and whose id matches the current user
            // update the mic icon inside the video float, and only while that float is showing.
            if (roomMember.getIdentityType() != 1 && roomMember.getId() == liveRoomInfo.id) {
                if (EasyFloat.isShow(VIDEO_CALL_TAG)) {
                    ImageView ivMyMicStatus = Objects.requireNonNull(EasyFloat.getFloatView(VIDEO_CALL_TAG))
                            .findViewById(R.id.iv_my_mic_status);
                    ivMyMicStatus.setImageResource(roomMember.getStatusMike() == 1 ? R.drawable.icon_live_microphone_white : R.drawable.icon_live_microphone_white_disabled);
                }
            }
        }

        @Override
        public void onCreatePKInCenter(PKModel pkModel, List<RoomMember> members) {
            // Center PK and top PK exclude each other, so the top fragment is detached and removed
            // before the center one is created.
            if (pkTopFragment != null) {
                liveCourseController.removeDelegate(pkTopFragment);
                FragmentUtils.remove(pkTopFragment);
                pkTopFragment = null;
            }
            if (pkCenterFragment == null) {
                pkCenterFragment = new PKCenterFragment();
                pkCenterFragment.onCreatePKInCenter(pkModel, members);
                liveCourseController.addDelegate(pkCenterFragment);
                pkCenterFragment.setLiveCourseController(liveCourseController);

                // The center PK uses its own container via add, while the call and top PK
                // fragments share the media container, which is hidden just below.
                FragmentUtils.add(fragmentManager, pkCenterFragment, R.id.fl_container_pk);
                binding.flContainerPk.setVisibility(View.VISIBLE);
            }
            binding.flContainerMedia.setVisibility(View.GONE);
            // The center layout hides the toolbar and input bar, but only if they are showing, so
            // the slide-out animation does not run twice.
            if (isShowActionBar) {
                hideActionBar();
            }
            EasyFloat.dismiss(PK_BUTTON_TAG);
        }

        @Override
        public void onCreatePKInTop(PKModel pkModel, List<RoomMember> members) {
            // Mirror of the center case: the center fragment and its container go away before the
            // top fragment is placed into the media container.
            if (pkCenterFragment != null) {
                liveCourseController.removeDelegate(pkCenterFragment);
                FragmentUtils.remove(pkCenterFragment);
                pkCenterFragment = null;
                binding.flContainerPk.setVisibility(View.GONE);
            }
            if (pkTopFragment == null) {
                pkTopFragment = new PKTopFragment();
                liveCourseController.addDelegate(pkTopFragment);
                pkTopFragment.setLiveCourseController(liveCourseController);
                // The controller is registered and set before onCreatePKInTop feeds the model, so
                // the fragment can use it while processing the first data.
                pkTopFragment.onCreatePKInTop(pkModel, members);
                FragmentUtils.replace(fragmentManager, pkTopFragment, R.id.fl_container_media);
            }
            binding.flContainerMedia.setVisibility(View.VISIBLE);
            // The floating PK button exists only in the top layout; center and finish both dismiss
            // it.
            showPKButton();
        }

        @Override
        public void onPKUserJoin(RoomMember roomMember) {
            // When the current user joins a PK, the floating button flips to its quit image;
            // onPKUserRemove flips it back to the join image.
            if (roomMember.getId() == liveRoomInfo.id && EasyFloat.isShow(PK_BUTTON_TAG)) {
                ImageView iv = Objects.requireNonNull(EasyFloat.getFloatView(PK_BUTTON_TAG))
                        .findViewById(R.id.iv_pk_button);
                iv.setImageResource(R.drawable.img_live_quit_pk);
            }
        }

        @Override
        public void onPKUserRemove(RoomMember roomMember) {
            if (roomMember.getId() == liveRoomInfo.id && EasyFloat.isShow(PK_BUTTON_TAG)) {
                ImageView iv = Objects.requireNonNull(EasyFloat.getFloatView(PK_BUTTON_TAG))
                        .findViewById(R.id.iv_pk_button);
                iv.setImageResource(R.drawable.img_live_add_pk);
            }
        }

        @Override
        public void onPKFinished() {

            // Ends both PK layouts, removing whichever fragments exist, hiding their containers
            // and dismissing the PK button; it is harmless to call when no PK is active.
            if (pkTopFragment != null) {
                FragmentUtils.remove(pkTopFragment);
                liveCourseController.removeDelegate(pkTopFragment);
                pkTopFragment = null;
                binding.flContainerMedia.setVisibility(View.GONE);
            }

            if (pkCenterFragment != null) {
                FragmentUtils.remove(pkCenterFragment);
                liveCourseController.removeDelegate(pkCenterFragment);
                pkCenterFragment = null;
                binding.flContainerPk.setVisibility(View.GONE);
            }
            EasyFloat.dismiss(PK_BUTTON_TAG);
        }

        @Override
        public void onUserVoiceVolume(ArrayList<RoomMember> voiceUsers) {
            // Only reacts while the own-audio float is up; it looks for the current user in the
            // speaker list and animates that float's shimmer border.
            if (EasyFloat.isShow(AUDIO_CALL_TAG)) {
                Optional<RoomMember> op = voiceUsers.stream()
                                .filter(roomMember -> roomMember.getId() == liveRoomInfo.id)
                        .findFirst();
                if (op.isPresent()) {
                    ShimmerShadowLayout s = Objects.requireNonNull(EasyFloat.getFloatView(AUDIO_CALL_TAG))
                            .findViewById(R.id.shadow);

                    // A volume above 5 starts the shimmer and 5 or less stops it; for example 6
                    // starts it and 5 stops it. If the user is missing from the list, the current
                    // state is kept.
                    if (op.get().getVolume() > 5) {
                        s.startAnimation();
                    } else {
                        s.stopAnimation();
                    }

                }
            }
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality) {
            refreshNetwork(trtcQuality);
        }

        @Override
        public void onConnectBroken() {
            // On a broken connection the only way out is exiting the room; the dialog cannot be
            // closed by back or outside touch, and yes exits after the dialog finishes dismissing.
            CommonDialog dialog = new CommonDialog(LiveCourseActivity.this, getString(R.string.tips)
                , getString(R.string.please_exit_room_and_re_enter), null, getString(R.string.yes));
            dialog.setRightOnClickListener(v -> dialog.dismissWith(() -> {
                // onDestroy nulls the controller, so the delayed dismiss callback must check for
                // null before exiting.
                if (liveCourseController != null) liveCourseController.exitRoom();
            }));
            new XPopup.Builder(LiveCourseActivity.this).hasShadowBg(true).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asCustom(dialog).show();
        }

        @Override
        public void onHttpError(String msg) {
            hideLoading();
            showMessage(msg);
        }
    };
    /**
     * Fetched lazily by the drag-to-close listeners of the audio and video floats, and shared by
     * both.
     */
    private Vibrator vibrator;
    /**
     * Remembers whether the dragged float is already in the close area, so it buzzes once per
     * entry rather than on every touch event.
     */
    private boolean vibrating;
    private PKTopFragment pkTopFragment;
    private PKCenterFragment pkCenterFragment;
    private AudioCallFragment audioCallFragment;
    private VideoCallFragment videoCallFragment;
    /**
     * Captured when the activity object is built; all fragment add, replace and remove calls in
     * this class go through it.
     */
    private final FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * These four fragments live for the whole activity; initView adds them once and registers each
     * as a controller delegate.
     */
    private final MessageFragment messageFragment = new MessageFragment();
    private final MemberFragment memberFragment = new MemberFragment();
    private final EduFragment eduFragment = new EduFragment();
    private final PresenterFragment presenterFragment = new PresenterFragment();
    /**
     * Hides the bar only when its slide-out finishes, so the animation stays visible;
     * showActionBar sets it VISIBLE again before sliding in.
     */
    private final Animation.AnimationListener bottomBarListener = new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) { }

        @Override
        public void onAnimationEnd(Animation animation) {
            binding.clBottom.setVisibility(View.GONE);
        }

        @Override public void onAnimationRepeat(Animation animation) { }
    };
    private final Animation.AnimationListener actionBarListener = new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) { }

        @Override public void onAnimationEnd(Animation animation) {
            binding.clToolBar.setVisibility(View.GONE);
        }

        @Override public void onAnimationRepeat(Animation animation) { }
    };
    private CommonNavigator navigator;
    /**
     * Moves the bottom bar to sit on the keyboard; with screen height 1080, keyboard 400 and bar
     * height 100 the bar goes to y 580, and when the keyboard closes (height 0) it returns to y
     * 980.
     */
    private final KeyboardUtils.OnSoftInputChangedListener inputChangedListener = height -> {
        int screenHeight = ScreenUtils.getScreenHeight();
        if (height > 0) {
            //保证底部输入栏在键盘上面
            binding.clBottom.setY(screenHeight - height - binding.clBottom.getHeight());
        } else {
            //键盘收起后底部输入栏回到屏幕底部
            binding.clBottom.setY(screenHeight - binding.clBottom.getHeight());
        }
    };
    private LiveCourseController liveCourseController;

    @Override
    protected void initView() {
        // Fills fields from the router extras before liveRoomInfo is given to the controller
        // below.
        ARouter.getInstance().inject(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The status bar is hidden for full-screen class viewing; hideActionBar hides it again
        // through BarUtils.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();

        // All these views route to onClick; the containers and root toggle the bars, while back,
        // send and face have their own actions.
        RxView.setOnClickListeners(this, binding.ivBack, binding.flContainerMedia, binding.flContainerEdu,
                binding.ivFace, binding.tvSend, binding.flContainerRoom, binding.clRoot);

        // Chat starts disabled with a not-started hint; only onRoomEvent or
        // onUserSpeakStatusChange enables it.
        binding.etMessage.setHint("课程还未开始");
        binding.etMessage.setEnabled(false);
        binding.tvSend.setEnabled(false);
        binding.ivFace.setEnabled(false);
        // The keyboard's send action sends like the send button; other editor actions are left to
        // the default handling.
        binding.etMessage.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendTextMessage();
                return true;
            }
            return false;
        });
        //滑动选项卡
        navigator = new CommonNavigator(this);
        navigator.setAdapter(navigatorAdapter);
        navigator.setAdjustMode(true);
        binding.indicator.setNavigator(navigator);

        //内容容器宽度按屏幕高度取16:9（平板16:10）
        ConstraintLayout.LayoutParams contentParams = (ConstraintLayout.LayoutParams) binding.clContainer.getLayoutParams();
        // Width is a 16:9 or 16:10 box of screen height, using integer division first: height 1080
        // on a phone gives 1080 / 9 * 16 = 1920, and height 1000 gives 111 * 16 = 1776.
        if (DeviceUtils.isTablet()) {
            contentParams.width = ScreenUtils.getScreenHeight() / 10 * 16;
        } else {
            contentParams.width = ScreenUtils.getScreenHeight() / 9 * 16;
        }
        binding.clContainer.setLayoutParams(contentParams);
        ConstraintLayout.LayoutParams vLineParams = (ConstraintLayout.LayoutParams) binding.vLine1.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth();

        //竖向分隔线位于内容容器宽度的70%处
        vLineParams.horizontalBias = (float) (((screenWidth - contentParams.width) / 2.0 + 0.7f * contentParams.width) / screenWidth);
        binding.vLine1.setLayoutParams(vLineParams);
        // Left padding equals the side margin of the centred box, 210 in the same example, so the
        // bottom items line up with the content.
        binding.llBottom.setPadding((screenWidth - contentParams.width) / 2, 0, 0, 0);
        //底部的水平方向分隔高度
        float baseLineHeight = 0.3f * contentParams.width / 4 * 3;
        ConstraintLayout.LayoutParams baseHLineParams = (ConstraintLayout.LayoutParams) binding.vBaseLineH.getLayoutParams();
        baseHLineParams.verticalBias = baseLineHeight / ScreenUtils.getScreenHeight();
        binding.vBaseLineH.setLayoutParams(baseHLineParams);

        KeyboardUtils.registerSoftInputChangedListener(this, inputChangedListener);

        // The controller needs liveRoomInfo, so it is built after injection, and the board and
        // presenter fragments get it before they are added.
        liveCourseController = new LiveCourseController(
                this, liveRoomInfo);
        eduFragment.setLiveCourseController(liveCourseController);
        presenterFragment.setLiveCourseController(liveCourseController);

        eduFragment.setGlassOnClickListener(v -> toggleActionBar());

        // The last flag is the hide flag, so the chat tab starts shown and the member tab hidden,
        // which matches index 0 of the tab strip.
        FragmentUtils.add(fragmentManager, messageFragment, R.id.fl_container_room, false);
        FragmentUtils.add(fragmentManager, memberFragment, R.id.fl_container_room, true);
        FragmentUtils.add(fragmentManager, eduFragment, R.id.fl_container_edu);
        FragmentUtils.add(fragmentManager, presenterFragment, R.id.fl_container_presenter);
        //添加LiveCourseController监听
        liveCourseController.addDelegate(delegateAdapter);
        liveCourseController.addDelegate(messageFragment);
        liveCourseController.addDelegate(memberFragment);
        liveCourseController.addDelegate(eduFragment);
        liveCourseController.addDelegate(presenterFragment);

        // Paired with removeListeners in onDestroy so that no later message reaches a destroyed
        // activity.
        UiMessageUtils.getInstance().addListener(TOP_HIDE, hideTopListener);

        // Bars auto-hide once after five seconds on the main thread; bindToLifecycle drops the
        // timer if the activity goes first, and errors are ignored.
        Observable.timer(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aLong -> {
                    hideActionBar();
                }, throwable -> {
                });

        // The loading dialog stays until a switch2 callback or onHttpError hides it.
        if (liveCourseController != null) {
            showLoading();
            liveCourseController.getRealRoomMember();
        }
    }

    @Override
    public void onClick(View v) {
        // Back exits through the controller instead of finishing directly; the finish comes later
        // via onExitRoom.
        switch (v.getId()) {
            case R.id.iv_back: {
                liveCourseController.exitRoom();
                break;
            }
            case R.id.tv_send: {
                sendTextMessage();
                break;
            }
            case R.id.iv_face: {
                showFaceBoard();
                break;
            }
            // Taps on the content areas or the root show or hide the toolbar and input bar.
            case R.id.fl_container_room:
            case R.id.fl_container_edu:
            case R.id.fl_container_media:
            case R.id.cl_root: {
                toggleActionBar();
                break;
            }
        }
    }

    @Override protected void initData() { }

    @Override
    protected ActivityLiveCourseBinding getBinding() {
        return ActivityLiveCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        // The controller is destroyed and nulled first; the float dismiss callbacks and the
        // connection dialog test for null, so they skip controller calls after this point.
        liveCourseController.destroy();
        liveCourseController = null;
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        // Both own-media floats are dismissed together if either shows, since EasyFloat windows
        // are tracked by tag rather than by this activity's views.
        if (EasyFloat.isShow(VIDEO_CALL_TAG) || EasyFloat.isShow(AUDIO_CALL_TAG)) {
            EasyFloat.dismiss(VIDEO_CALL_TAG);
            EasyFloat.dismiss(AUDIO_CALL_TAG);
        }

        if (EasyFloat.isShow(PK_BUTTON_TAG)) {
            EasyFloat.dismiss(PK_BUTTON_TAG);
        }
        UiMessageUtils.getInstance().removeListeners(TOP_HIDE);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back also leaves through exitRoom, so the room is exited before the activity closes.
        liveCourseController.exitRoom();
    }

    /**
     * Shows the chosen tab's fragment and hides the other, then moves the indicator by hand
     * because no pager reports page changes.
     */
    private void clickIndicator(int index) {
        switch (index) {
            case 0: {
                FragmentUtils.showHide(messageFragment, memberFragment);
                break;
            }
            case 1: {
                FragmentUtils.showHide(memberFragment, messageFragment);
                break;
            }
        }
        navigator.onPageSelected(index);
        navigator.notifyDataSetChanged();
    }

    /**
     * Flips between showing and hiding the toolbar and bottom input bar, using isShowActionBar.
     */
    private void toggleActionBar() {
        if (isShowActionBar) {
            hideActionBar();
        } else {
            showActionBar();
        }
    }

    private void showActionBar() {
        // The flag is set before the slide-in so a quick second tap hides again instead of showing
        // twice.
        isShowActionBar = true;
        binding.clToolBar.setVisibility(View.VISIBLE);
        binding.clBottom.setVisibility(View.VISIBLE);
        SlideAnimationUtil.slideInFromTop(this, binding.clToolBar);
        SlideAnimationUtil.slideInFromBottom(this, binding.clBottom);
    }

    private void hideActionBar() {
        // If the keyboard is open, the first call only closes it and keeps the bars, so a second
        // call is needed to hide them; a real hide also clears any unsent text.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        } else {
            BarUtils.setStatusBarVisibility(this, false);
            isShowActionBar = false;
            SlideAnimationUtil.runSimpleAnimation(this, binding.clToolBar, R.anim.slide_to_top, actionBarListener);
            SlideAnimationUtil.runSimpleAnimation(this, binding.clBottom, R.anim.slide_to_bottom, bottomBarListener);
            binding.etMessage.getText().clear();
        }
    }

    /**
     * Shows a blocking invite popup; agreeing starts the call of the offered kind, and refusing
     * tells the controller.
     */
    private void inviteMedia(int type, boolean hasVideo) {
        new XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasShadowBg(true).hasStatusBar(false).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .setPopupCallback(new InviteVideoCallback() {
                @Override
                public void onAgree(int type) {
                    // Per the existing note, type 2 is a voice call; any other type starts video,
                    // passing hasVideo on.
                    if (type == 2) { //语音
                        startAudioCall();
                    } else {
                        startVideoCall(hasVideo);
                    }
                }

                @Override
                public void onRefuse(int type) {
                    liveCourseController.refuseMedia();
                }
            }).asCustom(new InviteVideoPopup(this, type)).show();
    }

    /**
     * Audio needs only the microphone permission; granting it opens the own-audio float, which
     * starts audio once the float exists.
     */
    public void startAudioCall() {
        XXPermissions.with(this)
            .permission(Permission.RECORD_AUDIO)
            .request(new OnPermissionCallback() {
                @Override
                public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                }

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    startLocalAudio();
                }
            });
    }

    /**
     * Local audio starts only after the float is created, so the user always has the float to drag
     * away and end the call.
     */
    private void startLocalAudio() {
        EasyFloat.with(this)
            //设置浮窗xml布局文件
            .setLayout(R.layout.layout_live_course_my_audio)
            //设置浮窗显示类型，默认只在当前Activity显示，可选一直显示、仅前台显示、仅后台显示
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            //设置浮窗的贴边方式
            .setSidePattern(SidePattern.RESULT_SIDE)
            //设置浮窗的标签，用于区分多个浮窗
            .setTag(AUDIO_CALL_TAG)
            //设置浮窗的初始位置
            .setLocation(0, ScreenUtils.getScreenHeight() / 2)
            //设置浮窗可拖动
            .setDragEnable(true)
            .hasEditText(false)
            .setImmersionStatusBar(true)
            .registerCallback(builder -> {
                builder.createResult(((isCreated, ms, view) -> {
                    if (isCreated) {
                        //创建成功
                        liveCourseController.startLocalAudio();
                    }
                    return null;
                }));
                // Dragging the float shows a close area; releasing inside it dismisses the float
                // and stops audio with true.
                builder.drag((dragView, motionEvent) -> {
                    DragUtils.INSTANCE.registerDragClose(motionEvent, new OnTouchRangeListener() {

                        @Override
                        public void touchInRange(boolean inRange, BaseSwitchView baseSwitchView) {
                            if (vibrator == null) {
                                vibrator = (Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE);
                            }
                            // Buzzes for 100 ms only when entering the close area; while it stays
                            // inside with vibrating true nothing repeats, and leaving resets the
                            // flag so the next entry buzzes again.
                            if (vibrator.hasVibrator() && !(inRange && vibrating)) {
                                vibrating = inRange;
                                if (inRange) VibrateUtils.vibrate(100);
                            }
                        }

                        @Override
                        public void touchUpInRange() {
                            EasyFloat.dismiss(AUDIO_CALL_TAG);
                            liveCourseController.stopLocalAudio(true);
                        }

                    }, R.layout.layout_live_course_close_audio);   //浮窗拖动到关闭区域时的提示布局
                    return null;
                });
                // Any other dismissal, such as onMicOff or onDestroy, stops audio with false, and
                // only if the controller still exists.
                builder.dismiss(() -> {
                    if (liveCourseController != null) {
                        liveCourseController.stopLocalAudio(false);
                    }
                    return null;
                });
                return null;
            })
            .show();
    }

    /**
     * Video asks for both microphone and camera and opens the float only if all were granted.
     */
    private void startVideoCall(boolean hasVideo) {
        XXPermissions.with(this)
            .permission(Permission.RECORD_AUDIO, Permission.CAMERA)
            .request(new OnPermissionCallback() {
                @Override
                public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                }

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all)
                        publishLocalVideo(hasVideo);
                }
            });
    }

    /**
     * Floating join or quit button for a top PK, placed 60 px from the left and 60 px below
     * mid-screen.
     */
    private void showPKButton() {
        EasyFloat.with(this)
            //设置浮窗xml布局文件
            .setLayout(R.layout.layout_pk_button)
            //设置浮窗显示类型，默认只在当前Activity显示，可选一直显示、仅前台显示、仅后台显示
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            //设置浮窗的贴边方式
            .setSidePattern(SidePattern.DEFAULT)
            //设置浮窗的初始位置
            .setLocation(60, ScreenUtils.getScreenHeight() / 2 + 60)
            //设置浮窗的标签，用于区分多个浮窗
            .setTag(PK_BUTTON_TAG)
            //设置浮窗可拖动
            .setDragEnable(true)
            .hasEditText(false)
            .setImmersionStatusBar(false)
            .registerCallback(builder -> {
                builder.createResult(((isCreated, ms, view) -> {
                    // The icon is set from whether the user is already in the PK, and only when
                    // the top PK fragment exists at creation time.
                    if (isCreated && pkTopFragment != null) {
                        ImageView iv = view.findViewById(R.id.iv_pk_button);
                        iv.setImageResource(pkTopFragment.isIn() ? R.drawable.img_live_quit_pk : R.drawable.img_live_add_pk);
                        iv.setOnClickListener(v -> XXPermissions.with(this)
                            .permission(Permission.CAMERA, Permission.RECORD_AUDIO).request(new OnPermissionCallback() {
                                @Override
                                public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                                }

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Each tap rechecks the fragment after the permission grant:
                                    // if in the PK it stops local video and leaves, otherwise it
                                    // joins using the PK model's id.
                                    if (pkTopFragment != null) {
                                        if (pkTopFragment.isIn()) {
                                            liveCourseController.stopLocalVideo(false);
                                            liveCourseController.leavePK();
                                        } else {
                                            liveCourseController.joinPK(pkTopFragment.getPkModel().getId());
                                        }
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    showMessage("相关权限被拒绝,请打开后重试");
                                }
                            }));
                    }
                    return null;
                }));
                return null;
            })
            .show();
    }

    private void publishLocalVideo(boolean isEnableAudio) {
        // Above API 25 (Android 7.1) the float is tied to this activity; on older versions it
        // shows while the app is in the foreground.
        ShowPattern showPattern =
            Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 ? ShowPattern.CURRENT_ACTIVITY : ShowPattern.FOREGROUND;
        EasyFloat.with(this)
            //设置浮窗xml布局文件
            .setLayout(R.layout.layout_live_course_my_video)
            //设置浮窗显示类型
            .setShowPattern(showPattern)
            //设置浮窗的贴边方式
            .setSidePattern(SidePattern.RESULT_SIDE)
            //设置浮窗的初始位置
            .setLocation(0, ScreenUtils.getScreenHeight() / 2)
            //设置浮窗的标签，用于区分多个浮窗
            .setTag(VIDEO_CALL_TAG)
            //设置浮窗可拖动
            .setDragEnable(true)
            .hasEditText(false)
            .setImmersionStatusBar(true)
            .registerCallback(builder -> {
                builder.createResult(((isCreated, ms, view) -> {
                    if (isCreated) {
                        //创建成功
                        TXCloudVideoView videoView = view.findViewById(R.id.trtc_view_x);
                        ImageView ivMicStatus = view.findViewById(R.id.iv_my_mic_status);
                        // The flag passed in picks the mic icon and is also passed to
                        // startLocalVideo; micStatusChange updates the same icon later.
                        ivMicStatus.setImageResource(isEnableAudio ? R.drawable.icon_live_microphone_white :
                                                         R.drawable.icon_live_microphone_white_disabled);
                        liveCourseController.startLocalVideo(videoView, isEnableAudio);
                    }
                    return null;
                }));
                // Same drag-to-close pattern as audio: releasing in the close area stops video
                // with true, and other dismissals stop it with false if the controller remains.
                builder.drag((dragView, motionEvent) -> {
                    DragUtils.INSTANCE.registerDragClose(motionEvent, new OnTouchRangeListener() {

                        @Override
                        public void touchInRange(boolean inRange, BaseSwitchView baseSwitchView) {
                            if (vibrator == null) {
                                vibrator = (Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE);
                            }
                            if (vibrator.hasVibrator() && !(inRange && vibrating)) {
                                vibrating = inRange;
                                if (inRange) VibrateUtils.vibrate(100);
                            }
                        }

                        @Override
                        public void touchUpInRange() {
                            EasyFloat.dismiss(VIDEO_CALL_TAG);
                            liveCourseController.stopLocalVideo(true);
                        }

                    }, R.layout.layout_live_course_close_video);   //浮窗拖动到关闭区域时的提示布局
                    return null;
                });
                builder.dismiss(() -> {
                    if (liveCourseController != null) {
                        liveCourseController.stopLocalVideo(false);
                    }
                    return null;
                });
                return null;
            })
            .show();
    }

    /**
     * Builds a label of device network type and TRTC quality; for example WiFi with quality 3
     * gives "WiFi:一般" with the cfec50b colour.
     */
    private void refreshNetwork(TRTCCloudDef.TRTCQuality quality) {
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        StringBuffer stringBuffer = new StringBuffer();
        switch (networkType) {
            case NETWORK_WIFI: {
                stringBuffer.append("WiFi:");
                break;
            }
            case NETWORK_5G: {
                stringBuffer.append("5G:");
                break;
            }
            case NETWORK_4G: {
                stringBuffer.append("4G:");
                break;
            }
            case NETWORK_3G: {
                stringBuffer.append("3G:");
                break;
            }
            case NETWORK_2G: {
                stringBuffer.append("2G:");
                break;
            }
            case NETWORK_UNKNOWN: {
                stringBuffer.append("未知的网络类型:");
                break;
            }
            case NETWORK_NO: {
                stringBuffer.append("无网络:");
                break;
            }
            case NETWORK_ETHERNET: {
                stringBuffer.append("电缆:");
                break;
            }
        }

        // Values 1 and 2 share a label, as do 4 and 5; a value outside 0 to 6 appends nothing and
        // keeps the previous text colour.
        switch (quality.quality) {
            case 0: {
                stringBuffer.append("未知");
                binding.tvNetworkStatus.setTextColor(Color.WHITE);
                break;
            }
            case 1:
            case 2: {
                stringBuffer.append("优秀");
                binding.tvNetworkStatus.setTextColor(Color.GREEN);
                break;
            }
            case 3: {
                stringBuffer.append("一般");
                binding.tvNetworkStatus.setTextColor(ColorUtils.getColor(R.color.cfec50b));
                break;
            }
            case 4:
            case 5: {
                stringBuffer.append("差");
                binding.tvNetworkStatus.setTextColor(ColorUtils.getColor(R.color.cff0016));
                break;
            }
            case 6: {
                stringBuffer.append("丢失");
                binding.tvNetworkStatus.setTextColor(ColorUtils.getColor(R.color.cff0016));
                break;
            }
        }
        binding.tvNetworkStatus.setText(stringBuffer.toString());
    }

    /**
     * Swaps the two fragment containers between the large and small slots: true puts the board
     * into the presenter slot and the presenter into the board slot, while false restores both.
     */
    private void switchMax(boolean isMaxPresenter) {
        if (isMaxPresenter) {
            //教学板放入presenter容器，presenter放入教学板容器
            if (binding.clContainerPresenter.findViewById(R.id.fl_container_edu) != null && binding.clContainerEdu.findViewById(R.id.fl_container_presenter) != null) {
                return;
            }
            // Each view is removed from its current parent before being added elsewhere, since a
            // view may have only one parent.
            binding.clContainerPresenter.removeView(binding.flContainerPresenter);
            binding.clContainerEdu.removeView(binding.flContainerEdu);

            binding.clContainerPresenter.addView(binding.flContainerEdu, FragmentContainerView.LayoutParams.MATCH_PARENT, FragmentContainerView.LayoutParams.MATCH_PARENT);
            binding.clContainerEdu.addView(binding.flContainerPresenter, FragmentContainerView.LayoutParams.MATCH_PARENT, FragmentContainerView.LayoutParams.MATCH_PARENT);

        } else {
            //各自放回原容器
            if (binding.clContainerPresenter.findViewById(R.id.fl_container_presenter) != null && binding.clContainerEdu.findViewById(R.id.fl_container_edu) != null) {
                return;
            }
            binding.clContainerPresenter.removeView(binding.flContainerEdu);
            binding.clContainerEdu.removeView(binding.flContainerPresenter);

            binding.clContainerPresenter.addView(binding.flContainerPresenter, FragmentContainerView.LayoutParams.MATCH_PARENT, FragmentContainerView.LayoutParams.MATCH_PARENT);
            binding.clContainerEdu.addView(binding.flContainerEdu, FragmentContainerView.LayoutParams.MATCH_PARENT, FragmentContainerView.LayoutParams.MATCH_PARENT);

        }
    }

    private void showFaceBoard() {
        // Closes the keyboard and the bars before the emoji board opens; the chosen item goes
        // straight to the controller without touching the text field.
        KeyboardUtils.hideSoftInput(this);
        hideActionBar();
        new XPopup.Builder(this).hasStatusBar(false).setPopupCallback(new SendFaceCallback() {
            @Override
            public void onClick(String content) {
                liveCourseController.sendFace(content);
            }
        }).asCustom(new FaceBoardPopup(this)).show();
    }

    private void sendTextMessage() {
        KeyboardUtils.hideSoftInput(this);
        String content = binding.etMessage.getText().toString();
        // Empty text only shows a notice and leaves the field as it is; a sent message clears the
        // field.
        if (StringUtils.isEmpty(content)) {
            showMessage("消息不能为空");
        } else {
            liveCourseController.sendTextMessage(content);
            binding.etMessage.getText().clear();
        }
    }

    private void forcedLost() {
        // Blocking dialog whose only button finishes the activity directly without calling
        // exitRoom.
        CommonDialog dialog = new CommonDialog(this, "警告", "您已被服务器关闭直播连接", null,
                                               getString(R.string.yes));
        dialog.setRightOnClickListener(v -> finish());
        new XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).hasShadowBg(true)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(dialog).show();
    }

}
