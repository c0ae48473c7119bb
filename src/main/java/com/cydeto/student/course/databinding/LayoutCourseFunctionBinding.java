/*
 * Binds layout_course_function: a RelativeLayout root holding an icon image, a LinearLayout found
 * by id ll_root, and a display-name text view. The root passed to bind and the llRoot child are
 * always separate views, because the id lookup only searches below the root. inflate always ends
 * in bind, so a holder exists only when all three children were found.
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
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

public final class LayoutCourseFunctionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvDisplayName;

    private LayoutCourseFunctionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
            @NonNull LinearLayout llRoot, @NonNull TextView tvDisplayName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llRoot = llRoot;
        this.tvDisplayName = tvDisplayName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCourseFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCourseFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_course_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is the single place where the tree is checked, so a call to inflate that returns
        // has passed the same lookups as a direct call to bind.
        return bind(root);
    }

    @NonNull
    public static LayoutCourseFunctionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order iv_icon, ll_root, tv_display_name. If both ll_root and
        // tv_display_name are missing, the break at ll_root leaves id on that resource, so only
        // ll_root is reported.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tv_display_name;
            TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
            if (tvDisplayName == null) {
                break missingId;
            }

            return new LayoutCourseFunctionBinding((RelativeLayout) rootView, ivIcon, llRoot, tvDisplayName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException whose message carries the resource's full name
        // from getResourceName, not the bare integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
