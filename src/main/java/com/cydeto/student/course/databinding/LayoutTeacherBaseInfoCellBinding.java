/*
 * Binds layout_teacher_base_info_cell: a LinearLayout root holding nine required descendants,
 * including a MagicIndicator, a SimpleDraweeView, six TextViews and a JzvdStdSpeed. inflate builds
 * the tree and hands it to bind, which looks each descendant up by id in field order and passes
 * them positionally to the private constructor. The first id not found ends the lookups and raises
 * a NullPointerException with that id's resource name, so a returned binding never holds a null
 * view.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.view.JzvdStdSpeed;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutTeacherBaseInfoCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as MagicIndicator, so the view under R.id.indicator must be that class or a subclass,
     * or the cast in bind fails.
     */
    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final SimpleDraweeView ivTeacherImage;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvRating;

    @NonNull
    public final TextView tvStudentTotalCount;

    @NonNull
    public final TextView tvTeacherName;

    @NonNull
    public final TextView tvTeacherType;

    @NonNull
    public final TextView tvTeachingAge;

    /**
     * Looked up with R.id.video_view, the same id used by the product video cell binding. The
     * search here covers only this layout's tree.
     */
    @NonNull
    public final JzvdStdSpeed videoView;

    /**
     * Six TextView parameters in a row. bind must pass them in this order, since a swap compiles
     * and binds the wrong text views.
     */
    private LayoutTeacherBaseInfoCellBinding(@NonNull LinearLayout rootView,
                                             @NonNull MagicIndicator indicator, @NonNull SimpleDraweeView ivTeacherImage,
                                             @NonNull TextView tvDesc, @NonNull TextView tvRating,
                                             @NonNull TextView tvStudentTotalCount, @NonNull TextView tvTeacherName,
                                             @NonNull TextView tvTeacherType, @NonNull TextView tvTeachingAge,
                                             @NonNull JzvdStdSpeed videoView) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.ivTeacherImage = ivTeacherImage;
        this.tvDesc = tvDesc;
        this.tvRating = tvRating;
        this.tvStudentTotalCount = tvStudentTotalCount;
        this.tvTeacherName = tvTeacherName;
        this.tvTeacherType = tvTeacherType;
        this.tvTeachingAge = tvTeachingAge;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTeacherBaseInfoCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTeacherBaseInfoCellBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params for the LinearLayout root. addView below
        // attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_teacher_base_info_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTeacherBaseInfoCellBinding bind(@NonNull View rootView) {
        // Set only on the path that breaks out of the block, which is the only path that reaches
        // the throw.
        int id;
        missingId:
        {
            // The search covers the root's children and their subtrees and takes the first match
            // in child order. If rootView is not a ViewGroup, every lookup returns null and bind
            // fails on indicator.
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
            if (indicator == null) {
                id = R.id.indicator;
                break missingId;
            }

            SimpleDraweeView ivTeacherImage = ViewBindings.findChildViewById(rootView, R.id.iv_teacher_image);
            if (ivTeacherImage == null) {
                id = R.id.iv_teacher_image;
                break missingId;
            }

            TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
            if (tvDesc == null) {
                id = R.id.tv_desc;
                break missingId;
            }

            TextView tvRating = ViewBindings.findChildViewById(rootView, R.id.tv_rating);
            if (tvRating == null) {
                id = R.id.tv_rating;
                break missingId;
            }

            TextView tvStudentTotalCount = ViewBindings.findChildViewById(rootView, R.id.tv_student_total_count);
            if (tvStudentTotalCount == null) {
                id = R.id.tv_student_total_count;
                break missingId;
            }

            TextView tvTeacherName = ViewBindings.findChildViewById(rootView, R.id.tv_teacher_name);
            if (tvTeacherName == null) {
                id = R.id.tv_teacher_name;
                break missingId;
            }

            TextView tvTeacherType = ViewBindings.findChildViewById(rootView, R.id.tv_teacher_type);
            if (tvTeacherType == null) {
                id = R.id.tv_teacher_type;
                break missingId;
            }

            TextView tvTeachingAge = ViewBindings.findChildViewById(rootView, R.id.tv_teaching_age);
            if (tvTeachingAge == null) {
                id = R.id.tv_teaching_age;
                break missingId;
            }

            JzvdStdSpeed videoView = ViewBindings.findChildViewById(rootView, R.id.video_view);
            if (videoView == null) {
                id = R.id.video_view;
                break missingId;
            }

            // rootView is cast to LinearLayout only after all nine lookups succeed, so a root of
            // another type fails with ClassCastException rather than the missing-view exception.
            return new LayoutTeacherBaseInfoCellBinding((LinearLayout) rootView, indicator,
                    ivTeacherImage, tvDesc, tvRating, tvStudentTotalCount, tvTeacherName, tvTeacherType,
                    tvTeachingAge, videoView);
        }
        // Example: with every view present except iv_teacher_image, only the indicator lookup
        // succeeds before the break. id becomes R.id.iv_teacher_image, and the thrown message
        // names that resource.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
