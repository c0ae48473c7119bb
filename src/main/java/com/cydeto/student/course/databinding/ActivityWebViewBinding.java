/*
 * Binds the web view screen layout, giving typed access to its FrameLayout container and TitleBar
 * under a ConstraintLayout root. inflate creates R.layout.activity_web_view and hands the root to
 * bind. bind finds both children by id and builds an instance that never changes, or it throws
 * naming the first id it could not find.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.cydeto.student.course.R;

public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Private, so the only path to an instance is bind, which has checked both children.
     */
    private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull FrameLayout flContainer, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root stays detached with no container layout params.
     */
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // false keeps the inflater from attaching; parent only supplies layout params, and addView
        // attaches when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, report its id.
        int id;
        missingId: {
            // fl_container is looked up first, so when both children are absent the message names
            // fl_container.
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups, so a wrongly typed root that has
            // both children fails with ClassCastException.
            return new ActivityWebViewBinding((ConstraintLayout) rootView, flContainer, titleBar);
        }
        // id still holds the last value assigned, the one whose lookup returned null;
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
