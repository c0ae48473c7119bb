/*
 * Full-screen popup that shows an advert drawable and closes itself after a short countdown.
 * onShow starts an RxJava timer that pushes progress 20, 40, … 100 into the progress bar. The
 * timer's completion dismisses the popup. Tapping the countdown only dismisses. Tapping the image
 * sets click, stops the timer and dismisses, so a caller can read isClick() afterwards. onDismiss
 * disposes the timer in every closing path.
 */
package com.cydeto.student.course.ui.other;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.cydeto.student.course.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SplashAdvertPopup extends FullScreenPopupView {
    private ImageView iv_advert_image;
    private QMUIProgressBar progress_bar;
    private final Drawable drawable;
    private Disposable disposable;
    /**
     * True only when the popup was closed by tapping the advert image, not by the countdown or the
     * skip tap.
     */
    private boolean click;

    public SplashAdvertPopup(Context context, Drawable drawable) {
        super(context);
        this.drawable = drawable;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_advert_image = findViewById(R.id.iv_advert_image);
        progress_bar = findViewById(R.id.progress_bar);
        BarUtils.addMarginTopEqualStatusBarHeight(progress_bar);
        // Shows whole seconds left, using integer division: value 0 gives "5S", 30 gives "4S", 100
        // gives "0S".
        progress_bar.setQMUIProgressBarTextGenerator((qmuiProgressBar, value, maxValue)
                -> String.format("%dS", (5 - value / 20)));
        progress_bar.setOnClickListener(view -> dismiss());
        iv_advert_image.setOnClickListener(view -> {
            // Set before dismiss() so that isClick() already reports the tap once the popup starts
            // closing.
            click = true;

            if (null != disposable) {
                disposable.dispose();
            }
            dismiss();
        });
        Glide.with(iv_advert_image).load(drawable).into(iv_advert_image);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Emits 1 to 5, the first at once and then one per second. Each value times 20 becomes the
        // bar progress (for example 3 gives 60), and the completion after the fifth value calls
        // dismiss. Errors are ignored.
        disposable = Observable
                .intervalRange(1, 5, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    int progress = (int) (20 * aLong);
                    progress_bar.setProgress(progress);
                }, throwable -> {

                }, this::dismiss);
    }

    @Override
    protected void onDismiss() {
        // Stops the timer so that it cannot update the bar or call dismiss again after the popup
        // is closed.
        if(null != disposable) disposable.dispose();
        super.onDismiss();
    }

    public boolean isClick() {
        return click;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_splash_advert;
    }
}
