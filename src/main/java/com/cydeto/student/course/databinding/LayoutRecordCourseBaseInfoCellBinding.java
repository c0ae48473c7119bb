/*
 * Binds layout_record_course_base_info_cell, a LinearLayout root with four required TextViews.
 * inflate creates the view tree and delegates to bind, which finds each TextView by id in
 * declaration order. bind either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

public final class LayoutRecordCourseBaseInfoCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvApplyCount;

    @NonNull
    public final TextView tvCourseProductName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProductLanguageIcon;

    /**
     * All four text parameters share the type TextView, so the argument order in bind must match
     * this signature. Swapped arguments would compile and silently wire the wrong views.
     */
    private LayoutRecordCourseBaseInfoCellBinding(@NonNull LinearLayout rootView,
                                                  @NonNull TextView tvApplyCount, @NonNull TextView tvCourseProductName,
                                                  @NonNull TextView tvPrice, @NonNull TextView tvProductLanguageIcon) {
        this.rootView = rootView;
        this.tvApplyCount = tvApplyCount;
        this.tvCourseProductName = tvCourseProductName;
        this.tvPrice = tvPrice;
        this.tvProductLanguageIcon = tvProductLanguageIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecordCourseBaseInfoCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecordCourseBaseInfoCellBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only shapes the root's layout params; attachment
        // happens in the next step when requested.
        View root = inflater.inflate(R.layout.layout_record_course_base_info_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecordCourseBaseInfoCellBinding bind(@NonNull View rootView) {
        // Lookups run in the order tv_apply_count, tv_course_product_name, tv_price,
        // tv_product_language_icon. The first null breaks out of the block with its id, so later
        // ids are never checked and only one missing view is reported per failure.
        int id;
        missingId:
        {
            TextView tvApplyCount = ViewBindings.findChildViewById(rootView, R.id.tv_apply_count);
            if (tvApplyCount == null) {
                id = R.id.tv_apply_count;
                break missingId;
            }

            TextView tvCourseProductName = ViewBindings.findChildViewById(rootView, R.id.tv_course_product_name);
            if (tvCourseProductName == null) {
                id = R.id.tv_course_product_name;
                break missingId;
            }

            TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
            if (tvPrice == null) {
                id = R.id.tv_price;
                break missingId;
            }

            TextView tvProductLanguageIcon = ViewBindings.findChildViewById(rootView, R.id.tv_product_language_icon);
            if (tvProductLanguageIcon == null) {
                id = R.id.tv_product_language_icon;
                break missingId;
            }

            // The root is cast to LinearLayout. A view of another type passed to bind throws
            // ClassCastException here, even when all four children were found.
            return new LayoutRecordCourseBaseInfoCellBinding((LinearLayout) rootView, tvApplyCount,
                    tvCourseProductName, tvPrice, tvProductLanguageIcon);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
