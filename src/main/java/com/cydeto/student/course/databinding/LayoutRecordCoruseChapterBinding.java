/*
 * Binds layout_record_coruse_chapter, holding its ConstraintLayout root and three TextViews found
 * by id beneath it. Both inflate overloads end in bind, which resolves the children in a fixed
 * order and throws on the first one missing. Callers therefore get either a fully populated
 * binding or an exception.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

public final class LayoutRecordCoruseChapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvChapterInfo;

    @NonNull
    public final TextView tvChapterName;

    @NonNull
    public final TextView tvSort;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private LayoutRecordCoruseChapterBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull TextView tvChapterInfo, @NonNull TextView tvChapterName,
                                             @NonNull TextView tvSort) {
        this.rootView = rootView;
        this.tvChapterInfo = tvChapterInfo;
        this.tvChapterName = tvChapterName;
        this.tvSort = tvSort;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecordCoruseChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecordCoruseChapterBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_record_coruse_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecordCoruseChapterBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump past the constructor call with id set to
        // the missing view's id. id is read only after such a break, so it is always assigned
        // there.
        missingId:
        {
            TextView tvChapterInfo = ViewBindings.findChildViewById(rootView, R.id.tv_chapter_info);
            if (tvChapterInfo == null) {
                id = R.id.tv_chapter_info;
                break missingId;
            }

            TextView tvChapterName = ViewBindings.findChildViewById(rootView, R.id.tv_chapter_name);
            if (tvChapterName == null) {
                id = R.id.tv_chapter_name;
                break missingId;
            }

            TextView tvSort = ViewBindings.findChildViewById(rootView, R.id.tv_sort);
            if (tvSort == null) {
                id = R.id.tv_sort;
                break missingId;
            }

            return new LayoutRecordCoruseChapterBinding((ConstraintLayout) rootView, tvChapterInfo,
                    tvChapterName, tvSort);
        }
        // Example: if tv_chapter_info is found but tv_chapter_name is not, id holds
        // R.id.tv_chapter_name and tv_sort is never looked up. getResourceName then turns the id
        // into its package:type/entry name for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
