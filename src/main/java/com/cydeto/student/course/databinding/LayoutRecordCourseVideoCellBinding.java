/*
 * Binds layout_record_course_video_cell: a RelativeLayout root with one required JzvdStdSpeed
 * child held in the video field. inflate builds the tree and delegates to bind, which throws a
 * NullPointerException naming the id when that child is missing.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;
import com.cydeto.student.course.view.JzvdStdSpeed;

public final class LayoutRecordCourseVideoCellBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final JzvdStdSpeed video;

    private LayoutRecordCourseVideoCellBinding(@NonNull RelativeLayout rootView,
                                               @NonNull JzvdStdSpeed video) {
        this.rootView = rootView;
        this.video = video;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecordCourseVideoCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecordCourseVideoCellBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when a parent is given. Adding the view to the parent happens
        // only through the addView call below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_record_course_video_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecordCourseVideoCellBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Only the root's children and their subtrees are searched. The found view is cast to
            // JzvdStdSpeed, so a view of another class under this id throws ClassCastException.
            JzvdStdSpeed video = ViewBindings.findChildViewById(rootView, R.id.video);
            if (video == null) {
                id = R.id.video;
                break missingId;
            }

            return new LayoutRecordCourseVideoCellBinding((RelativeLayout) rootView, video);
        }
        // Reached only by a break, so id is set. The message carries the resource name rather than
        // the raw integer.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
