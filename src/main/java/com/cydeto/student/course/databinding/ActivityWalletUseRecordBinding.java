/*
 * Binds the wallet use record layout, whose only bound view is its root ConstraintLayout. inflate
 * creates R.layout.activity_wallet_use_record and hands the root to bind. bind makes no child
 * lookups, so it cannot fail on a missing id; a null root or a root of another type are its only
 * failures.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydeto.student.course.R;

public final class ActivityWalletUseRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind passes the one cast root for both.
     */
    @NonNull
    public final ConstraintLayout main;

    private ActivityWalletUseRecordBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root is left detached and gets no container layout params.
     */
    @NonNull
    public static ActivityWalletUseRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletUseRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; parent only shapes layout params, and addView
        // attaches on request, needing a non-null parent.
        View root = inflater.inflate(R.layout.activity_wallet_use_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletUseRecordBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new ActivityWalletUseRecordBinding((ConstraintLayout) rootView,
                (ConstraintLayout) rootView);
    }
}
