/*
 * Hosts the student side of an interactive live class. initView reads the injected room info and
 * builds an InteractiveLiveController. It then places four fragments in their containers and
 * registers each fragment's listener wrapper, plus the activity's own, with that controller. Room
 * events flow from the controller to those wrappers; the activity's wrapper drives the raise-hand
 * buttons, the swap between the presenter and board frames, error messages and leaving. User
 * actions flow the other way, from clicks and popups into controller calls. isHandUp and
 * waitDisposable are the hand-up state shared by button clicks, the countdown and the mic
 * callbacks, and onDestroy nulls the controller, which the many null checks rely on.
 */
package com.cydeto.student.course.ui.study.Interactive;

import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxCountDown;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityInteractiveLiveBinding;
import com.cydeto.student.course.model.study.LiveRoomInfo;
import com.cydeto.student.course.model.study.CydetoFace;
import com.cydeto.student.course.model.study.live.RoomMember;
import com.cydeto.student.course.ui.other.CommonDialog;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * The route path is what ARouter navigation uses to open this activity, and the matching injector
 * fills liveRoomInfo from the intent.
 */
@Route(path = "/course/interactive_live")
public class InteractiveLiveActivity extends ViewBindingActivity<ActivityInteractiveLiveBinding> implements RxView.Action<View> {
    /**
     * Package-private so the injector can assign it directly. It must be set before initView
     * builds the controller from it.
     */
    LiveRoomInfo liveRoomInfo;
    private InteractiveLiveController liveController;
    private final FragmentManager fragmentManager = getSupportFragmentManager();
    private final MessageFragment messageFragment = new MessageFragment();
    private final MemberFragment memberFragment = new MemberFragment();
    private final PresenterFragment presenterFragment = new PresenterFragment();
    private final EduFragment eduFragment = new EduFragment();
    /**
     * True while this student's own mic is on. onClick uses it to choose between leaving the mic
     * and withdrawing a pending request.
     */
    private boolean isHandUp;
    /**
     * The 60-step wait started after a hand raise. It is disposed when the mic is granted, when
     * the request is cancelled and in onDestroy.
     */
    private Disposable waitDisposable;

    /**
     * Messages from UiMessageUtils: CLICK_MESSAGE opens the send popup in normal mode and
     * CLICK_FACE in full-screen mode. Other ids are ignored.
     */
    private final UiMessageUtils.UiMessageCallback messageFragmentCallback = msg -> {
        int id = msg.getId();
        switch (id) {
            case MessageFragment.CLICK_MESSAGE:
                showSendMessage(false);
                break;
            case MessageFragment.CLICK_FACE:
                showSendMessage(true);
                break;
        }
    };
    /**
     * The activity's own delegate. It is registered after the four fragment wrappers, and the
     * manager dispatches in insertion order, so it hears each event last.
     */
    private final InteractiveListenerWrapper wrapper = new InteractiveListenerWrapper() {

        @Override
        public void onError(int errorCode, String errorMsg) {
            showMessage(errorMsg);
        }

        @Override
        public void onGetMember(List<RoomMember> members) {
            if (liveController == null) return;
            // A monitor never raises a hand, so both hand buttons are hidden whatever the member
            // list says.
            if (liveController.getRoomInfo().isMonitor) {
                binding.ivHand.setVisibility(View.GONE);
                binding.ivExitHand.setVisibility(View.GONE);
            } else {
                // Matches this user's entry by id. If no member matches, the buttons and progress
                // bar are left as they were.
                members.stream().filter(member -> member.getId() == liveController.getRoomInfo().id).findFirst().ifPresent(member -> {
                    isHandUp = member.getStatusMic() == 1;//1=上麦,0=下麦
                    if (isHandUp) {
                        binding.ivHand.setVisibility(View.GONE);
                        binding.ivExitHand.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivHand.setVisibility(View.VISIBLE);
                        binding.ivExitHand.setVisibility(View.GONE);
                    }
                    // A member list that shows the mic state settles any pending request, so the
                    // wait progress is hidden.
                    binding.progressHandUpWaite.setVisibility(View.GONE);
                });
            }
        }

        @Override
        public void onEnterRoom() {
            // Ends the loading state that initData shows.
            hideLoading();
        }

        @Override
        public void onExitRoom() {
            if (liveController != null) {
                liveController.exitRoom();
            }
            finish();
        }

        @Override
        public void onConnectBroken() {
            // The popup cannot be closed by back or an outside touch, so the yes button is the
            // only way out, and it leaves the room once the dismiss finishes.
            CommonDialog dialog = new CommonDialog(InteractiveLiveActivity.this, getString(R.string.tips), getString(R.string.please_exit_room_and_re_enter), null, getString(R.string.yes));
            dialog.setRightOnClickListener(v -> dialog.dismissWith(() -> {
                if (liveController != null) {
                    liveController.exitRoom();
                }
            }));
            new XPopup.Builder(InteractiveLiveActivity.this).hasShadowBg(true)
                    .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(dialog).show();
        }

        @Override
        public void switch2EduBoard(View eduView, boolean exchange) {
            // Only the exchange flag is used here. true puts the board frame into the presenter
            // slot, and false restores the default layout.
            switch2MaxOrMin(exchange);
        }

        @Override
        public void switch2ShardScreen(String screenId, boolean exchange) {
            switch2MaxOrMin(exchange);
        }

        @Override
        public void onUserMicAllow(RoomMember member) {
            if (liveController == null) return;
            // Events for other members are ignored; only this user's own grant changes the
            // buttons.
            if (liveController.getRoomInfo().id == member.getId()) {
                isHandUp = true;
                binding.ivExitHand.setVisibility(View.VISIBLE);
                binding.progressHandUpWaite.setVisibility(View.GONE);
                binding.ivHand.setVisibility(View.GONE);
                // Stops the wait so its completion handler does not later put the raise-hand
                // button back over a granted mic.
                if (waitDisposable != null) {
                    waitDisposable.dispose();
                }
            }
        }

        @Override
        public void onUserMicOff(RoomMember member) {
            if (liveController == null) return;
            // Resets to the not-raised state. It does not dispose waitDisposable.
            if (liveController.getRoomInfo().id == member.getId()) {
                isHandUp = false;
                binding.ivHand.setVisibility(View.VISIBLE);
                binding.ivExitHand.setVisibility(View.GONE);
                binding.progressHandUpWaite.setVisibility(View.GONE);
            }
        }

        @Override
        public void onInviteHandUp() {
            inviteHandUp();
        }

        @Override
        public void onUserByRemove() {
            userByRemove();
        }
    };

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must come before the controller is built, because injection is what sets liveRoomInfo.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).statusBarDarkFont(false).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();

        RxView.setOnClickListeners(this, binding.ivHand, binding.ivExitHand);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.clContainer.getLayoutParams();
        // Makes the container 16:9 against the screen height. Integer division runs first: a
        // height of 1080 gives 120 * 16 = 1920, while 1000 gives 111 * 16 = 1776, not 1777.
        layoutParams.width = ScreenUtils.getScreenHeight() / 9 * 16;
        binding.clContainer.setLayoutParams(layoutParams);

        liveController = new InteractiveLiveController(this, liveRoomInfo);
        // The three fragments share this one controller; messageFragment is not given it.
        presenterFragment.setLiveController(liveController);
        memberFragment.setLiveController(liveController);
        eduFragment.setLiveController(liveController);

        FragmentUtils.add(fragmentManager, messageFragment, R.id.fl_container_room);
        FragmentUtils.add(fragmentManager, memberFragment, R.id.fl_container_member);
        FragmentUtils.add(fragmentManager, presenterFragment, R.id.fl_container_presenter);
        FragmentUtils.add(fragmentManager, eduFragment, R.id.fl_container_edu);

        // Listeners are held weakly by the manager, so each wrapper must stay referenced by its
        // owner to keep receiving events.
        liveController.addDelegate(memberFragment.getWrapper());
        liveController.addDelegate(messageFragment.getWrapper());
        liveController.addDelegate(presenterFragment.getWrapper());
        liveController.addDelegate(eduFragment.getWrapper());
        liveController.addDelegate(wrapper);
        // Paired with the removal in onDestroy so the callback does not outlive the activity.
        UiMessageUtils.getInstance().addListener(messageFragmentCallback);
        // The wait progress bar shows its raw current value as its text.
        binding.progressHandUpWaite.setQMUIProgressBarTextGenerator((progressBar, value, maxValue) -> String.valueOf(value));
    }

    @Override
    protected void initData() {
        // The member request is made first; the loading indicator then stays up until onEnterRoom
        // hides it.
        liveController.getRoomMember();
        showLoading();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_hand) {
            showHandPopup();
        } else if (v.getId() == R.id.iv_exit_hand) {
            // The same exit button serves two states: if the mic is on it leaves the mic,
            // otherwise it withdraws a request that is still waiting.
            if (isHandUp) {
                exitHandUp();
            } else {
                cancelHandUp();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While a controller exists, back does not finish directly. It asks the controller to
        // leave, and the shown finish() call is in wrapper.onExitRoom.
        if (liveController != null) {
            liveController.exitRoom();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected ActivityInteractiveLiveBinding getBinding() {
        return ActivityInteractiveLiveBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        // The countdown is disposed first so its callbacks cannot touch views once the activity is
        // going away.
        if (waitDisposable != null) {
            waitDisposable.dispose();
            waitDisposable = null;
        }
        liveController.destroy();
        // Nulled so that callbacks and popup actions arriving later become no-ops through their
        // null checks.
        liveController = null;
        UiMessageUtils.getInstance().removeListener(messageFragmentCallback);
        super.onDestroy();
    }

    /**
     * Swaps the two frame layouts between the presenter and board containers. findViewById
     * searches descendants, so the checks test where each frame currently sits. For example, with
     * exchange true and the default layout, the presenter container has no board frame, so the
     * swap runs. A second call with true finds both frames already swapped and does nothing.
     */
    private void switch2MaxOrMin(boolean exchange) {
        if (exchange) {
            if (binding.clContainerPresenter.findViewById(R.id.fl_container_edu) == null || binding.clContainerEdu.findViewById(R.id.fl_container_presenter) == null) {

                // Both frames are detached before being re-added, since addView rejects a view
                // that still has a parent. Removing a child that is not there does nothing.
                binding.clContainerPresenter.removeView(binding.flContainerPresenter);
                binding.clContainerEdu.removeView(binding.flContainerEdu);

                // -1, -1 is MATCH_PARENT for width and height, so each frame fills its new
                // container.
                binding.clContainerPresenter.addView(binding.flContainerEdu, -1, -1);

                binding.clContainerEdu.addView(binding.flContainerPresenter, -1, -1);
            }
        } else {
            if (binding.clContainerPresenter.findViewById(R.id.fl_container_presenter) == null || binding.clContainerEdu.findViewById(R.id.fl_container_edu) == null) {

                binding.clContainerPresenter.removeView(binding.flContainerEdu);
                binding.clContainerEdu.removeView(binding.flContainerPresenter);

                binding.clContainerPresenter.addView(binding.flContainerPresenter, -1, -1);

                binding.clContainerEdu.addView(binding.flContainerEdu, -1, -1);
            }
        }
    }

    private void showSendMessage(boolean fullScreen) {
        // Full-screen mode, used for the face click, opens without the soft keyboard and without
        // focusing the text field.
        new XPopup.Builder(this).autoOpenSoftInput(!fullScreen).autoFocusEditText(!fullScreen)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                        // The status bar is hidden again before the popup goes away, keeping the
                        // full-screen look that initView set.
                        BarUtils.setStatusBarVisibility(getWindow(), false);
                    }
                }).hasShadowBg(false).enableDrag(false)
                .asCustom(new SendMessagePopup(this, fullScreen, new SendMessagePopup.ISendMessagePopupListener() {
                    @Override
                    public void sendTxt(String txtMessage) {
                        if (liveController != null) {
                            liveController.sendTextMessage(txtMessage);
                        }
                    }

                    @Override
                    public void sendFace(CydetoFace cydetoFace) {

                        if (liveController != null) {
                            // Only the face's code is sent, not the face object.
                            liveController.sendFace(cydetoFace.getCode());
                        }
                    }
                })).show();
    }

    /**
     * Shows the raise-hand confirmation. Confirming sends the request and starts the 60-step wait.
     * Back can close it, but an outside touch cannot.
     */
    private void showHandPopup() {
        new XPopup.Builder(this).hasShadowBg(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .setPopupCallback(new HandUpCallback() {
                    @Override
                    void handUp() {
                        if (liveController != null) {
                            liveController.handUp();
                            confirmHandUp();
                        }
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                        BarUtils.setStatusBarVisibility(getWindow(), false);
                    }
                })
                .hasStatusBar(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(new HandPopup(this)).show();
    }

    /**
     * Shown when the room invites this student to raise a hand. agree and refuse are forwarded to
     * the controller, and closing the popup hides the status bar again.
     */
    private void inviteHandUp() {
        new XPopup.Builder(InteractiveLiveActivity.this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(false).dismissOnBackPressed(true)
                .setPopupCallback(new InviteHandUpPopup.Callback() {
                    @Override
                    public void onAgree() {
                        if (liveController != null) {
                            liveController.agreeHandUp();
                        }
                    }

                    @Override
                    public void onRefuse() {
                        if (liveController != null) {
                            liveController.refuseHandUp();
                        }
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        BarUtils.setStatusBarVisibility(InteractiveLiveActivity.this, false);
                    }
                })
                .asCustom(new InviteHandUpPopup(this)).show();
    }

    private void confirmHandUp() {
        // While ticks arrive, the exit button shows and the progress bar displays each emitted
        // value out of 60. Errors are swallowed. On completion the raise-hand button returns,
        // treating the request as lapsed.
        waitDisposable = RxCountDown.countdown(60).subscribe(aLong -> {
            binding.ivHand.setVisibility(View.GONE);
            binding.ivExitHand.setVisibility(View.VISIBLE);
            binding.progressHandUpWaite.setMaxValue(60);
            binding.progressHandUpWaite.setVisibility(View.VISIBLE);
            binding.progressHandUpWaite.setProgress(aLong.intValue());
        }, throwable -> {
        }, () -> {
            binding.ivHand.setVisibility(View.VISIBLE);
            binding.ivExitHand.setVisibility(View.GONE);
            binding.progressHandUpWaite.setMaxValue(60);
            binding.progressHandUpWaite.setVisibility(View.GONE);
            // On completion the disposable is normally already done, so the isDisposed check makes
            // this a no-op in that case.
            if (waitDisposable != null && !waitDisposable.isDisposed()) waitDisposable.dispose();
        });

    }

    private void cancelHandUp() {
        // Acts only while the wait is still live. After it has completed or been disposed, nothing
        // is sent and the buttons are left as they are.
        if (!waitDisposable.isDisposed() && liveController != null) {
            liveController.cancelHandUp();
            waitDisposable.dispose();
            binding.ivHand.setVisibility(View.VISIBLE);
            binding.ivExitHand.setVisibility(View.GONE);
            binding.progressHandUpWaite.setVisibility(View.GONE);
        }
    }

    /**
     * The buttons are not changed here; in the shown code, onUserMicOff is where they are put
     * back.
     */
    private void exitHandUp() {
        if (liveController != null) {
            liveController.exitHandUp();
        }
    }

    private void userByRemove() {
        // The dialog cannot be dismissed by back or an outside touch. Its confirm button leaves
        // the room after the dismiss finishes.
        CommonDialog dialog = new CommonDialog(this, "提示", "你已被老师或服务器请出房间", null, "确定");
        dialog.setRightOnClickListener(v -> {
            dialog.dismissWith(() -> liveController.exitRoom());
        });
        new XPopup.Builder(InteractiveLiveActivity.this)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .hasShadowBg(true).hasBlurBg(true)
                .asCustom(dialog).show();
    }
}
