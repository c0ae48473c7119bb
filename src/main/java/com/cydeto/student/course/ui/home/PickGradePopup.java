/*
 * Shows a full-screen grade picker made of sixteen text views, whose layout tags hold grade
 * values. onCreate finds the views and marks as selected the one whose tag matches the grade
 * stored by UserManager. Tapping a view saves its tag as the new grade and closes the popup. The
 * canClose flag, set at construction, decides whether a close button is offered.
 */
package com.cydeto.student.course.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PickGradePopup extends FullScreenPopupView {
    /**
     * When false, the close button is hidden but keeps its layout space.
     */
    private final boolean canClose;
    ImageView iv_close;
    List<TextView> textViews = new ArrayList<>();

    public PickGradePopup(@NonNull Context context, boolean canClose) {
        super(context);
        this.canClose = canClose;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_close = findViewById(R.id.iv_close);
        // Moves the close button down by the status bar height, so it sits below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(iv_close);
        iv_close.setOnClickListener(v -> dismiss());
        iv_close.setVisibility(canClose ? View.VISIBLE : View.INVISIBLE);

        textViews.add(findViewById(R.id.tv_d_1));
        textViews.add(findViewById(R.id.tv_d_2));
        textViews.add(findViewById(R.id.tv_d_3));
        textViews.add(findViewById(R.id.tv_d_4));

        textViews.add(findViewById(R.id.tv_g_1));
        textViews.add(findViewById(R.id.tv_g_2));
        textViews.add(findViewById(R.id.tv_g_3));

        textViews.add(findViewById(R.id.tv_c_1));
        textViews.add(findViewById(R.id.tv_c_2));
        textViews.add(findViewById(R.id.tv_c_3));

        textViews.add(findViewById(R.id.tv_x_1));
        textViews.add(findViewById(R.id.tv_x_2));
        textViews.add(findViewById(R.id.tv_x_3));
        textViews.add(findViewById(R.id.tv_x_4));
        textViews.add(findViewById(R.id.tv_x_5));
        textViews.add(findViewById(R.id.tv_x_6));

        // Taps are debounced, so quick repeated taps on a view do not save twice.
        ClickUtils.applySingleDebouncing(textViews.toArray(new TextView[0]), new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Every grade view needs a tag in the layout; its string form is the value stored
                // as the grade.
                UserManager.saveGrade(v.getTag().toString());
                dismiss();
            }
        });

        String gradeValue = UserManager.getGradeValue();
        for (TextView textView : textViews) {
            // A view is selected only when its tag matches the stored grade exactly, and
            // deselected otherwise.
            textView.setSelected(StringUtils.equals(gradeValue, textView.getTag().toString()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pick_course_grade;
    }
}
