/*
 * Holds typed references to the teacher head image and the tvClickEnterLiveRoom text view of the
 * layout_course_float_action tree, whose root is a RelativeLayout. Both inflate overloads inflate
 * without attaching, optionally add the root to parent, and then call bind. bind resolves the two
 * children in a fixed order and either returns a holder or throws on the first missing id.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;

public final class LayoutCourseFloatActionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView ivTeacherHead;

    @NonNull
    public final TextView tvClickEnterLiveRoom;

    private LayoutCourseFloatActionBinding(@NonNull RelativeLayout rootView,
            @NonNull SimpleDraweeView ivTeacherHead, @NonNull TextView tvClickEnterLiveRoom) {
        this.rootView = rootView;
        this.ivTeacherHead = ivTeacherHead;
        this.tvClickEnterLiveRoom = tvClickEnterLiveRoom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCourseFloatActionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater does not apply the root element's layout_ attributes, so a
        // container that later adds this root supplies its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCourseFloatActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_course_float_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCourseFloatActionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.iv_teacher_head;
            // findChildViewById searches every depth below rootView but never rootView itself. Its
            // result is cast to SimpleDraweeView on assignment, so a view of another class under
            // this id throws ClassCastException here instead of returning null.
            SimpleDraweeView ivTeacherHead = ViewBindings.findChildViewById(rootView, id);
            if (ivTeacherHead == null) {
                break missingId;
            }

            id = R.id.tv_click_enter_live_room;
            TextView tvClickEnterLiveRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvClickEnterLiveRoom == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a root that is not a
            // RelativeLayout throws ClassCastException, not the missing-view exception.
            return new LayoutCourseFloatActionBinding((RelativeLayout) rootView, ivTeacherHead, tvClickEnterLiveRoom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
