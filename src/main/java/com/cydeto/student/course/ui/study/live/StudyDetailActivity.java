/*
 * Shows the detail of one purchased live course, looked up by the order id that ARouter injects
 * from the intent. initView injects the id and builds two header views, course info and a
 * timetable title, above a RecyclerView. It then connects the adapter to timetableList. initData
 * sends the login token and order id to the order-detail service. handData fills the header views
 * and replaces the shared timetableList, so it depends on the views and adapter that initView
 * creates.
 */
package com.cydeto.student.course.ui.study.live;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityCourseStudyDetailBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.course.CourseTimetable;
import com.cydeto.student.course.model.product.LiveCourse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/course/live_study_detail")
public class StudyDetailActivity extends ViewBindingActivity<ActivityCourseStudyDetailBinding> implements RxView.Action<View> {
    /**
     * Left package-private so the ARouter injector can assign it. It stays null unless the intent
     * carries "orderId".
     */
    String orderId;

    private StudyCourseAdapter adapter;
    private final List<CourseTimetable> timetableList = new ArrayList<>();
    private final SimpleDateFormat sdfYmd = new SimpleDateFormat("yyyy年MM月dd日");

    private TextView tv_product_language_icon;
    private TextView tv_course_product_name;
    private TextView tv_expiry_date;
    private SimpleDraweeView iv_main_teacher_head_1;
    private SimpleDraweeView iv_main_teacher_head_2;
    private TextView tv_main_teacher_names;
    private SimpleDraweeView iv_secondary_teacher_head_1;
    private SimpleDraweeView iv_secondary_teacher_head_2;
    private TextView tv_secondary_teacher_names;
    private RelativeLayout rl_first_teacher;
    private RelativeLayout rl_secondary_teacher;

    private TextView tv_subtitle;
    private TextView tv_download;

    @Override
    protected ActivityCourseStudyDetailBinding getBinding() {
        return ActivityCourseStudyDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Runs before anything reads orderId, so the request in initData sends the value taken
        // from the intent.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // The back arrow is the only view registered, so onClick only has to handle iv_back.
        RxView.setOnClickListeners(this, binding.ivBack);

        // The header fields are assigned here, before any response arrives, so handData can write
        // to them without null checks.
        initRecyclerViewHeadView();
        // The adapter holds the same list instance that handData clears and refills. Changing that
        // list and calling notifyDataSetChanged is what updates the rows.
        adapter = new StudyCourseAdapter(timetableList);
        binding.rvCourseStudy.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCourseStudy.setAdapter(adapter);
    }

    private void initRecyclerViewHeadView() {
        // Inflating with a null parent ignores the root's layout params. The lint warning about
        // this is suppressed.
        @SuppressLint("InflateParams") View infoView = LayoutInflater.from(this).inflate(R.layout.layout_course_study_detail_info, null);
        tv_product_language_icon = infoView.findViewById(R.id.tv_product_language_icon);
        tv_course_product_name = infoView.findViewById(R.id.tv_course_product_name);
        tv_expiry_date = infoView.findViewById(R.id.tv_expiry_date);
        iv_main_teacher_head_1 = infoView.findViewById(R.id.iv_main_teacher_head_1);
        iv_main_teacher_head_2 = infoView.findViewById(R.id.iv_main_teacher_head_2);
        tv_main_teacher_names = infoView.findViewById(R.id.tv_main_teacher_names);
        iv_secondary_teacher_head_1 = infoView.findViewById(R.id.iv_secondary_teacher_head_1);
        iv_secondary_teacher_head_2 = infoView.findViewById(R.id.iv_secondary_teacher_head_2);
        tv_secondary_teacher_names = infoView.findViewById(R.id.tv_secondary_teacher_names);
        rl_first_teacher = infoView.findViewById(R.id.rl_first_teacher);
        rl_secondary_teacher = infoView.findViewById(R.id.rl_secondary_teacher);
        @SuppressLint("InflateParams") View titleView = LayoutInflater.from(this).inflate(R.layout.layout_course_study_detail_timetable_title, null);
        tv_subtitle = titleView.findViewById(R.id.tv_subtitle);
        tv_subtitle.setText("课程安排");
        tv_download = titleView.findViewById(R.id.tv_download);
        // The title header is reused here with fixed text and no download action.
        tv_download.setVisibility(View.GONE);
        binding.rvCourseStudy.addHeaderView(infoView);
        binding.rvCourseStudy.addHeaderView(titleView);

    }

    /**
     * hideLoading runs on both the success and the error path. A response that is not ok shows the
     * server's msg and leaves the screen unchanged. A thrown error is mapped through
     * HttpExceptionHandle, then shown and logged.
     */
    @Override
    protected void initData() {
        String token = UserManager.getInstance().getLoginToken();
        showLoading();
        HttpRetrofit.getInstance().httpService.getOrderDetail(token, orderId)
                .compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(result -> {
                    hideLoading();
                    if (result.isOk()) {
                        handData(result.data.course);
                    } else {
                        showMessage(result.msg);
                    }
                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }

    /**
     * A null course leaves the headers and timetable as they were. The teacher and assistant
     * blocks each become visible only when their id string is non-empty, so a course without
     * assistants keeps rl_secondary_teacher in its layout-defined state.
     */
    private void handData(LiveCourse course) {
        if (course != null) {
            tv_product_language_icon.setText(course.getSubjectName());
            // The quarter goes in brackets before the name, e.g. quarter "Spring" and name "Math"
            // give "[Spring]Math".
            tv_course_product_name.setText(String.format("[%s]%s", course.getQuarterName(), course.getName()));
            tv_expiry_date.setText("有效期：三年");
            if (!StringUtils.isEmpty(course.getTeacherIds())) {
                if (!StringUtils.isEmpty(course.getTeacherHeadImgs())) {
                    // The avatars arrive as one comma-separated string. The first entry always
                    // goes to head_1. Exactly one entry hides head_2 and exactly two shows it.
                    // Three or more leave head_2's visibility unchanged and ignore the extra
                    // entries.
                    String[] teacherHeadImgs = course.getTeacherHeadImgs().split(",");
                    iv_main_teacher_head_1.setImageURI(teacherHeadImgs[0]);
                    if (teacherHeadImgs.length == 1) {
                        iv_main_teacher_head_2.setVisibility(View.GONE);
                    } else if (teacherHeadImgs.length == 2) {
                        iv_main_teacher_head_2.setVisibility(View.VISIBLE);
                        iv_main_teacher_head_2.setImageURI(teacherHeadImgs[1]);
                    }
                }
                // Comma-separated names are shown with slashes, e.g. "Li,Wang" becomes "Li/Wang".
                tv_main_teacher_names.setText(course.getTeacherNames().replace(",", "/"));
                rl_first_teacher.setVisibility(View.VISIBLE);
            }
            if (!StringUtils.isEmpty(course.getAssistantIds())) {
                if (!StringUtils.isEmpty(course.getAssistantHeadImgs())) {
                    String[] assistantHeadImgs = course.getAssistantHeadImgs().split(",");
                    iv_secondary_teacher_head_1.setImageURI(assistantHeadImgs[0]);
                    if (assistantHeadImgs.length == 1) {
                        iv_secondary_teacher_head_2.setVisibility(View.GONE);
                    } else if (assistantHeadImgs.length == 2) {
                        iv_secondary_teacher_head_2.setVisibility(View.VISIBLE);
                        iv_secondary_teacher_head_2.setImageURI(assistantHeadImgs[1]);
                    }
                }
                tv_secondary_teacher_names.setText(course.getAssistantNames().replace(",", "/"));
                rl_secondary_teacher.setVisibility(View.VISIBLE);
            }
            // Clearing first means a repeated load replaces the timetable instead of appending a
            // second copy.
            timetableList.clear();
            timetableList.addAll(course.getTimetables());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
