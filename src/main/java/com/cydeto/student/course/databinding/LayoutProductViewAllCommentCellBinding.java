/*
 * Binds layout_product_view_all_comment_cell, whose root is itself a TextView, so the binding
 * needs no child lookup and its single public view is the root object.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydeto.student.course.R;

public final class LayoutProductViewAllCommentCellBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvButtonTitle;

    private LayoutProductViewAllCommentCellBinding(@NonNull TextView rootView,
                                                   @NonNull TextView tvButtonTitle) {
        this.rootView = rootView;
        this.tvButtonTitle = tvButtonTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductViewAllCommentCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductViewAllCommentCellBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, provides layout params during inflation. With attachToParent true
        // the view is added afterwards via parent.addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_product_view_all_comment_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductViewAllCommentCellBinding bind(@NonNull View rootView) {
        // This explicit check gives a NullPointerException with the message rootView instead of
        // failing at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvButtonTitle and rootView are the same object, so setting the button title's text
        // changes the root. A root that is not a TextView throws ClassCastException here.
        TextView tvButtonTitle = (TextView) rootView;
        return new LayoutProductViewAllCommentCellBinding((TextView) rootView, tvButtonTitle);
    }
}
