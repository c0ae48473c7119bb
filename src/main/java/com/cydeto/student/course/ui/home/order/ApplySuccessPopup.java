/*
 * Shows a full-screen popup built from the popup_apply_success layout and finds its iv_qrcode
 * image view once the popup is created. The teacher id from the two-argument constructor is kept
 * for getTeacherInfo. That method parses the id as an int and requests the teacher's details with
 * the login token, through the shared scheduler transformer.
 */
package com.cydeto.student.course.ui.home.order;

import android.content.Context;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;

public class ApplySuccessPopup extends FullScreenPopupView {

    /**
     * Stays null when the one-argument constructor is used; getTeacherInfo passes it to
     * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
     */
    private String teacherId;
    private SimpleDraweeView iv_qrcode;

    public ApplySuccessPopup(@NonNull Context context, String teacherId) {
        super(context);
        this.teacherId = teacherId;
    }

    public ApplySuccessPopup(@NonNull Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_apply_success;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The lookup must come after super.onCreate, once the layout named by getImplLayoutId has
        // been inflated into the popup.
        iv_qrcode = findViewById(R.id.iv_qrcode);

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    private void getTeacherInfo(){
        String token = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance().httpService
                .getTeacherInfo(token, Integer.parseInt(teacherId))
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(result->{

                },e->{

                });
    }
}
