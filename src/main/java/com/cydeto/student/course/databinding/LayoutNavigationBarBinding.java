/*
 * Holds direct references to the views of the layout_navigation_bar layout: three ImageViews,
 * three LinearLayouts, three TextViews and one plain View under a RelativeLayout root. inflate
 * builds the view tree and hands it to bind, which resolves every child by ID and builds the
 * object only when all ten are found. Callers then use getRoot for the container and the public
 * final fields for each child, with no further lookups needed.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydeto.student.course.R;

public final class LayoutNavigationBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTabCourse;

    @NonNull
    public final ImageView ivTabMe;

    @NonNull
    public final ImageView ivTabStudy;

    @NonNull
    public final LinearLayout llCourse;

    @NonNull
    public final LinearLayout llMe;

    @NonNull
    public final LinearLayout llStudy;

    @NonNull
    public final TextView tvTabCourse;

    @NonNull
    public final TextView tvTabMe;

    @NonNull
    public final TextView tvTabStudy;

    @NonNull
    public final View vLine;

    /**
     * Private so that the only way to get an instance is bind, after each of the ten references
     * has been checked against null.
     */
    private LayoutNavigationBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTabCourse,
            @NonNull ImageView ivTabMe, @NonNull ImageView ivTabStudy, @NonNull LinearLayout llCourse,
            @NonNull LinearLayout llMe, @NonNull LinearLayout llStudy, @NonNull TextView tvTabCourse,
            @NonNull TextView tvTabMe, @NonNull TextView tvTabStudy, @NonNull View vLine) {
        this.rootView = rootView;
        this.ivTabCourse = ivTabCourse;
        this.ivTabMe = ivTabMe;
        this.ivTabStudy = ivTabStudy;
        this.llCourse = llCourse;
        this.llMe = llMe;
        this.llStudy = llStudy;
        this.tvTabCourse = tvTabCourse;
        this.tvTabMe = tvTabMe;
        this.tvTabStudy = tvTabStudy;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that inflates with no parent and does not attach the result
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNavigationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, even with a parent, so the view is added exactly once
        // below; a true attachToParent with a null parent fails with a NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.layout_navigation_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNavigationBarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups go image views, then linear layouts, then text views, then v_line, and stop at
        // the first null; for example, if both tv_tab_me and v_line are absent, the exception
        // reports tv_tab_me because it is checked first.
        missingId: {
            id = R.id.iv_tab_course;
            ImageView ivTabCourse = rootView.findViewById(id);
            if (ivTabCourse == null) {
                break missingId;
            }

            id = R.id.iv_tab_me;
            ImageView ivTabMe = rootView.findViewById(id);
            if (ivTabMe == null) {
                break missingId;
            }

            id = R.id.iv_tab_study;
            ImageView ivTabStudy = rootView.findViewById(id);
            if (ivTabStudy == null) {
                break missingId;
            }

            id = R.id.ll_course;
            LinearLayout llCourse = rootView.findViewById(id);
            if (llCourse == null) {
                break missingId;
            }

            id = R.id.ll_me;
            LinearLayout llMe = rootView.findViewById(id);
            if (llMe == null) {
                break missingId;
            }

            id = R.id.ll_study;
            LinearLayout llStudy = rootView.findViewById(id);
            if (llStudy == null) {
                break missingId;
            }

            id = R.id.tv_tab_course;
            TextView tvTabCourse = rootView.findViewById(id);
            if (tvTabCourse == null) {
                break missingId;
            }

            id = R.id.tv_tab_me;
            TextView tvTabMe = rootView.findViewById(id);
            if (tvTabMe == null) {
                break missingId;
            }

            id = R.id.tv_tab_study;
            TextView tvTabStudy = rootView.findViewById(id);
            if (tvTabStudy == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // Succeeds only if the root is a RelativeLayout; any other root type throws
            // ClassCastException here, after all ten child lookups have passed.
            return new LayoutNavigationBarBinding((RelativeLayout) rootView, ivTabCourse, ivTabMe, ivTabStudy,
                    llCourse, llMe, llStudy, tvTabCourse, tvTabMe, tvTabStudy, vLine);
        }
        // Only reached through a break, when id still holds the ID of the view that was not found;
        // its resource name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
