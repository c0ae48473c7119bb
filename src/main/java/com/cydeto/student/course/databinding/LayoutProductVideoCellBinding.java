/*
 * Wraps the inflated layout_product_video_cell layout in a typed holder that exposes its
 * ConstraintLayout root and its one required JzvdStdSpeed child. Both inflate overloads end in
 * bind, which looks the child up by id. If the child is absent, bind throws a NullPointerException
 * naming the id, so a returned binding always holds non-null views.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;
import com.cydeto.student.course.view.JzvdStdSpeed;

public final class LayoutProductVideoCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final JzvdStdSpeed videoView;

    private LayoutProductVideoCellBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull JzvdStdSpeed videoView) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductVideoCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductVideoCellBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so a non-null parent only supplies layout params.
        // Attaching is a separate step below, which calls addView on parent and so needs a parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_product_video_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductVideoCellBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // findChildViewById searches the root's children and their subtrees and returns null
            // when no view carries the id. The result is cast to JzvdStdSpeed on assignment.
            JzvdStdSpeed videoView = ViewBindings.findChildViewById(rootView, R.id.video_view);
            if (videoView == null) {
                id = R.id.video_view;
                break missingId;
            }

            return new LayoutProductVideoCellBinding((ConstraintLayout) rootView, videoView);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
