/*
 * Holds direct references to the views of the item_timetable layout: the two inflate overloads
 * build the view tree, and bind then looks up each child by ID and passes the results to the
 * private constructor. The root has to be a ConstraintLayout and all eight child views have to be
 * found, or bind throws before any object is created. Callers reach the root through getRoot and
 * read the public final fields, which never change after construction.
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

import com.cydeto.student.course.R;

public final class ItemTimetableBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvPlanEndTime;

    @NonNull
    public final TextView tvPlanStartTime;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTimetableInfo;

    @NonNull
    public final TextView tvTimetableTitle;

    @NonNull
    public final View vBaseLineH;

    @NonNull
    public final View vBaseLineV;

    @NonNull
    public final View vLeftIcon;

    /**
     * Private so that an instance can only come from bind, which has already checked every
     * reference against null.
     */
    private ItemTimetableBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPlanEndTime,
            @NonNull TextView tvPlanStartTime, @NonNull TextView tvStatus, @NonNull TextView tvTimetableInfo,
            @NonNull TextView tvTimetableTitle, @NonNull View vBaseLineH, @NonNull View vBaseLineV,
            @NonNull View vLeftIcon) {
        this.rootView = rootView;
        this.tvPlanEndTime = tvPlanEndTime;
        this.tvPlanStartTime = tvPlanStartTime;
        this.tvStatus = tvStatus;
        this.tvTimetableInfo = tvTimetableInfo;
        this.tvTimetableTitle = tvTimetableTitle;
        this.vBaseLineH = vBaseLineH;
        this.vBaseLineV = vBaseLineV;
        this.vLeftIcon = vLeftIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimetableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container resolves the root's layout parameters and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so a given parent only supplies layout parameters
        // and attaching happens separately below; parent must be non-null whenever attachToParent
        // is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_timetable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimetableBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup writes its ID into id first, so when a lookup returns null the break leaves
        // id naming that view; lookups run in the listed order and stop at the first failure.
        missingId: {
            id = R.id.tv_plan_end_time;
            TextView tvPlanEndTime = rootView.findViewById(id);
            if (tvPlanEndTime == null) {
                break missingId;
            }

            id = R.id.tv_plan_start_time;
            TextView tvPlanStartTime = rootView.findViewById(id);
            if (tvPlanStartTime == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_timetable_info;
            TextView tvTimetableInfo = rootView.findViewById(id);
            if (tvTimetableInfo == null) {
                break missingId;
            }

            id = R.id.tv_timetable_title;
            TextView tvTimetableTitle = rootView.findViewById(id);
            if (tvTimetableTitle == null) {
                break missingId;
            }

            id = R.id.v_base_line_h;
            View vBaseLineH = rootView.findViewById(id);
            if (vBaseLineH == null) {
                break missingId;
            }

            id = R.id.v_base_line_v;
            View vBaseLineV = rootView.findViewById(id);
            if (vBaseLineV == null) {
                break missingId;
            }

            id = R.id.v_left_icon;
            View vLeftIcon = rootView.findViewById(id);
            if (vLeftIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a ConstraintLayout,
            // even when every child was found.
            return new ItemTimetableBinding((ConstraintLayout) rootView, tvPlanEndTime, tvPlanStartTime, tvStatus,
                    tvTimetableInfo, tvTimetableTitle, vBaseLineH, vBaseLineV, vLeftIcon);
        }
        // Reached only through a break; the resource name, such as one of the form
        // package:id/tv_status, puts the absent view's ID in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
