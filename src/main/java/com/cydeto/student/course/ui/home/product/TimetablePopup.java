/*
 * Full-screen popup listing every lesson of one course. onCreate finds the views, hooks the back
 * button and attaches a TimetableAdapter over timetableList. onShow then starts an HTTP request
 * for the course's timetable, and the success callback appends the entries to that same list and
 * notifies the adapter. Because the callback uses timetableAdapter, the request relies on onCreate
 * having run first. Server-side failures and request errors are both reported in a short toast.
 */
package com.cydeto.student.course.ui.home.product;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.model.course.CourseTimetable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 课程大纲
 */
public class TimetablePopup extends FullScreenPopupView {

    /**
     * Identifies the course whose timetable is requested.
     */
    private final int courseId;
    private RelativeLayout rl_toolBar;
    private ImageView iv_back;
    private RecyclerView rv_timetable;

    private TimetableAdapter timetableAdapter;
    /**
     * Shared with timetableAdapter; the request result is appended here before the adapter is
     * notified.
     */
    private final List<CourseTimetable> timetableList = new ArrayList<>();

    public TimetablePopup(@NonNull Context context, int courseId) {
        super(context);
        this.courseId = courseId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rl_toolBar = findViewById(R.id.rl_toolBar);
        iv_back = findViewById(R.id.iv_back);
        rv_timetable = findViewById(R.id.rv_timetable);

        // Back icon only closes the popup.
        iv_back.setOnClickListener(view -> dismiss());

        // Adds a top margin equal to the status bar height so the toolbar is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(rl_toolBar);

        timetableAdapter = new TimetableAdapter(timetableList);
        // Content changes do not alter the RecyclerView's own size, so layout can skip
        // re-measuring it.
        rv_timetable.setHasFixedSize(true);
        rv_timetable.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_timetable.setAdapter(timetableAdapter);

    }

    @Override
    protected void onShow() {
        super.onShow();
        // The request is sent each time the popup is shown.
        getTimetables();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_product_timetable;
    }

    private void getTimetables() {
        // The shared transformer sets the schedulers before subscribe, and the callback below
        // updates views.
        HttpRetrofit.getInstance().httpService.getCourseTimetable(this.courseId)
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(result -> {
                    // A response can arrive yet still be marked not ok; then only the server's
                    // message is shown.
                    if (result.isOk()) {
                        // Entries are appended to the list the adapter reads, and every row is
                        // rebound.
                        timetableList.addAll(result.data);
                        timetableAdapter.notifyDataSetChanged();
                    } else {
                        showMessage(result.msg);
                    }
                }, e -> {
                    // The error is converted to a readable message for the toast and logged at
                    // debug level.
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }

    private void showMessage(String msg) {
        // Uses the popup's context for a short toast.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

}
