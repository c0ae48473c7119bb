/*
 * Screen at route /course/course_live_list that lists the user's running courses. initView sets up
 * the status bar, the back button and a RecyclerView whose LiveCourseAdapter shares timetableList.
 * initData requests the running courses with the login token, then appends the results to that
 * list and notifies the adapter.
 */
package com.cydeto.student.course.ui.study.live;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityLiveListBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.course.CourseTimetable;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/course/course_live_list")
public class LiveListActivity extends ViewBindingActivity<ActivityLiveListBinding> implements RxView.Action<View> {
    private final List<CourseTimetable> timetableList = new ArrayList<>();
    /**
     * Read once when the activity is constructed, so a later login change is not seen by this
     * instance.
     */
    private final String token;
    private LiveCourseAdapter adapter;

    public LiveListActivity() {
        token = UserManager.getInstance().getLoginToken();
    }

    @Override
    protected ActivityLiveListBinding getBinding() {
        return ActivityLiveListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        //沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)     //状态栏颜色，不写默认透明色
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .init();
        // Only the back arrow is routed to onClick.
        RxView.setOnClickListeners(this, binding.ivBack);
        adapter = new LiveCourseAdapter(this, timetableList);
        binding.rvLiveCourses.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that content changes never resize the list view itself.
        binding.rvLiveCourses.setHasFixedSize(true);
        binding.rvLiveCourses.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        HttpRetrofit.getInstance()
                .httpService
                .getRunningCourse(token)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk()) {
                        // Appends rather than replaces, so a second call would duplicate entries.
                        // notifyDataSetChanged is needed because the adapter reads this same list.
                        timetableList.addAll(result.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        showMessage(result.msg);
                    }
                }, e -> {
                    // Shows the mapped error message and also logs it at debug level.
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            this.finish();
        }
    }
}
