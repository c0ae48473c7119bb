/*
 * Gives typed access to the two text views of layout_course_group, a name label and a view-more
 * label, under a RelativeLayout root. Views come either from inflate, which builds the tree and
 * passes it to bind, or from bind called directly on an existing view. Either way, bind must find
 * both ids or it throws.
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

import com.cydeto.student.course.R;

public final class LayoutCourseGroupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvViewMore;

    private LayoutCourseGroupBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
            @NonNull TextView tvViewMore) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvViewMore = tvViewMore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCourseGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCourseGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_course_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added to parent before bind runs, so if bind then throws, the root stays
        // attached to parent.
        return bind(root);
    }

    @NonNull
    public static LayoutCourseGroupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.tv_name;
            // A view under this id that is not a TextView or one of its subclasses makes this
            // assignment throw ClassCastException.
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_view_more;
            TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMore == null) {
                break missingId;
            }

            return new LayoutCourseGroupBinding((RelativeLayout) rootView, tvName, tvViewMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
