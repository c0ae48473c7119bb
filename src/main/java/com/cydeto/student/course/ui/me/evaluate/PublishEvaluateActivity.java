/*
 * Shows one attendance's course and teacher details and lets the student submit a star rating,
 * with a written comment when required. The attendance id arrives as an intent extra and is filled
 * into id by the ARouter injection in initView. initData reads id to fetch the attendance detail
 * with the login token, so that injection must happen first. Pressing submit runs checkEmpty,
 * which validates the input and hands a ReqPublishComment to submit. A successful submit closes
 * the screen.
 */
package com.cydeto.student.course.ui.me.evaluate;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityPublishEvaluateBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.me.ReqPublishComment;
import com.cydeto.student.course.model.order.Attendance;

@Route(path = "/course/publish_evaluate")
public class PublishEvaluateActivity extends ViewBindingActivity<ActivityPublishEvaluateBinding> implements RxView.Action<View> {

    /**
     * Attendance id taken from the "id" intent extra. It keys both the detail request and the
     * submitted comment, and stays 0 if no extra was passed.
     */
    int id;

    @Override
    protected ActivityPublishEvaluateBinding getBinding() {
        return ActivityPublishEvaluateBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarColor(R.color.white).statusBarDarkFont(true)
                .init();

        RxView.setOnClickListeners(this, binding.ivBack, binding.tvSubmit);

        binding.etRattingContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the counter on every edit, so 37 characters shows "37/100". The
                // counter only displays the length and does not trim or block input.
                String content = binding.etRattingContent.getText().toString();
                int len = content.length();
                binding.tvInputCount.setText(String.format("%d/100", len));
            }
        });
    }

    @Override
    protected void initData() {
        String token = UserManager.getInstance().getLoginToken();
        // A non-OK result shows the server message and leaves the header unfilled. Network or
        // parse failures go through HttpExceptionHandle to get a user-facing message.
        HttpRetrofit.getInstance().httpService.getAttendanceDetail(token, id)
                .compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(httpResult -> {
                    if (httpResult.isOk()) {
                        handData(httpResult.data);
                    } else {
                        showMessage(httpResult.msg);
                    }
                }, throwable -> {
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                checkEmpty();
                break;
            default:
                break;
        }
    }

    /**
     * A rating of 0 is rejected with a prompt to choose a score. Below five stars a non-blank
     * comment is required; whitespace-only text is rejected, but the untrimmed text is what gets
     * sent. A full five-star rating submits without any content, even if the user typed some.
     */
    private void checkEmpty() {
        if (binding.ratingBar.getRating() == 0) {
            showMessage("请选择评分");
        } else if (binding.ratingBar.getRating() < 5) {
            String contnet = binding.etRattingContent.getText().toString();
            if (StringUtils.isEmpty(contnet.trim())) {
                showMessage("请点评一下老师的上课情况");
            } else {
                ReqPublishComment comment = new ReqPublishComment();
                comment.attendanceId = id;
                // Converts stars to a score out of 100, so 3.5 stars × 20 = 70 and 4.5 stars gives
                // 90.
                comment.score = (int) (binding.ratingBar.getRating() * 20);
                comment.content = contnet;
                submit(comment);
            }
        } else {
            ReqPublishComment comment = new ReqPublishComment();
            comment.attendanceId = id;
            comment.score = (int) (binding.ratingBar.getRating() * 20);
            submit(comment);
        }
    }

    private void submit(ReqPublishComment comment) {
        String token = UserManager.getInstance().getLoginToken();
        // Both callbacks hide the loading indicator, so every outcome clears it. Only a successful
        // result closes the activity; a failure leaves the form open for another try.
        showLoading();
        HttpRetrofit.getInstance().httpService.submitCourseComment(token, comment)
                .compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(httpResult -> {
                    hideLoading();
                    if (httpResult.isOk()) {
                        showMessage("评价成功");
                        finish();
                    } else {
                        showMessage(httpResult.msg);
                    }
                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }

    //处理数据
    private void handData(Attendance data) {
        // Produces titles such as "[Q1]Algebra" from the quarter and course names, and the lesson
        // line from the lesson number and lesson name.
        binding.tvCourseProductName.setText(String.format("[%s]%s", data.quarterName, data.courseName));
        binding.tvCourseDesc.setText(String.format("课次：第%d课-%s", data.timetableNo, data.timetableName));
        binding.ivTeacherHead.setImageURI(data.teacherHeadImage);
        binding.tvTeacherName.setText(data.teacherName);
    }
}
