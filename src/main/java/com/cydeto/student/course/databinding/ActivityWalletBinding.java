/*
 * Holds typed references to the views of the wallet screen layout, so callers reach them without
 * searching by id. A caller gets an instance from inflate or from bind. inflate creates
 * R.layout.activity_wallet and passes its root to bind, while bind also accepts a root view that
 * already exists. bind resolves the children once, in a fixed order, and the instance it returns
 * never changes which views its fields point at.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeView;
import com.cydeto.student.course.R;

public final class ActivityWalletBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot; bind makes it the same object as main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not found by id: bind fills it by casting the root view itself.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView rvRechargeItem;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvRechargeRecord;

    @NonNull
    public final TextView tvTitleText;

    @NonNull
    public final TextView tvUseRecord;

    @NonNull
    public final ShapeView vBaseLineW;

    /**
     * Private, so instances come only from bind, and only after every lookup has returned a view.
     */
    private ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
                                  @NonNull RecyclerView rvRechargeItem, @NonNull TitleBar titleBar,
                                  @NonNull TextView tvBalance, @NonNull TextView tvRechargeRecord,
                                  @NonNull TextView tvTitleText, @NonNull TextView tvUseRecord,
                                  @NonNull ShapeView vBaseLineW) {
        this.rootView = rootView;
        this.main = main;
        this.rvRechargeItem = rvRechargeItem;
        this.titleBar = titleBar;
        this.tvBalance = tvBalance;
        this.tvRechargeRecord = tvRechargeRecord;
        this.tvTitleText = tvTitleText;
        this.tvUseRecord = tvUseRecord;
        this.vBaseLineW = vBaseLineW;
    }

    /**
     * Satisfies ViewBinding with the root's concrete ConstraintLayout type, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and stays detached.
     */
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so parent only supplies layout params;
        // the addView below attaches on request, and this needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, report its id.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException rather than with the missing-view message.
            ConstraintLayout main = (ConstraintLayout) rootView;

            // id is set before each search, so a break leaves it holding exactly the id whose
            // lookup returned null.
            id = R.id.rv_recharge_item;
            RecyclerView rvRechargeItem = ViewBindings.findChildViewById(rootView, id);
            if (rvRechargeItem == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_recharge_record;
            TextView tvRechargeRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeRecord == null) {
                break missingId;
            }

            id = R.id.tv_title_text;
            TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleText == null) {
                break missingId;
            }

            id = R.id.tv_use_record;
            TextView tvUseRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvUseRecord == null) {
                break missingId;
            }

            id = R.id.v_base_line_w;
            ShapeView vBaseLineW = ViewBindings.findChildViewById(rootView, id);
            if (vBaseLineW == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; rootView is cast again for the rootView
            // field, so rootView and main hold one object.
            return new ActivityWalletBinding((ConstraintLayout) rootView, main, rvRechargeItem, titleBar, tvBalance,
                    tvRechargeRecord, tvTitleText, tvUseRecord, vBaseLineW);
        }
        // Example: if rv_recharge_item is found but title_bar is not, id is R.id.title_bar at the
        // break, and getResourceName turns it into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
