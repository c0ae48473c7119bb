/*
 * Binds the wallet recharge record layout, whose only bound view is its root ConstraintLayout.
 * inflate creates R.layout.activity_wallet_recharge_record and passes the root to bind. bind does
 * no child lookups, so it has no missing-id case; it fails only on a null root or on a root of
 * another type.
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

public final class ActivityWalletRechargeRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, since bind passes the one cast root for both.
     */
    @NonNull
    public final ConstraintLayout main;

    private ActivityWalletRechargeRecordBinding(@NonNull ConstraintLayout rootView,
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
     * No parent, so the root stays detached and gets no container layout params.
     */
    @NonNull
    public static ActivityWalletRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching; parent only shapes layout params, and addView
        // attaches when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_wallet_recharge_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletRechargeRecordBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new ActivityWalletRechargeRecordBinding((ConstraintLayout) rootView,
                (ConstraintLayout) rootView);
    }
}
