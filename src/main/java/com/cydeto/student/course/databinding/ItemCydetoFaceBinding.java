/*
 * Wraps one inflated item_cydeto_face view tree and gives callers typed references to its face
 * image and name text. Both inflate overloads inflate the layout without attaching it, add the
 * root to parent only on request, and then call bind. bind looks up each child by id, stops at the
 * first one it cannot find, and otherwise builds the holder around the root cast to
 * ShapeLinearLayout.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.cydeto.student.course.R;

/**
 * Binds the item_cydeto_face layout. Every field is resolved once in bind, so none of them can be
 * null after construction.
 */
public final class ItemCydetoFaceBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ImageView ivFace;

    @NonNull
    public final TextView tvFaceName;

    private ItemCydetoFaceBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivFace,
            @NonNull TextView tvFaceName) {
        this.rootView = rootView;
        this.ivFace = ivFace;
        this.tvFaceName = tvFaceName;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCydetoFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCydetoFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false still lets the inflater build the root's layout params from
        // parent, while attaching is left to the explicit addView below. attachToParent true with
        // a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.item_cydeto_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCydetoFaceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null lookup breaks out with id still set to that lookup's resource id. For example, if
        // iv_face is found but tv_face_name is not, the message names tv_face_name.
        missingId: {
            id = R.id.iv_face;
            ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
            if (ivFace == null) {
                break missingId;
            }

            id = R.id.tv_face_name;
            TextView tvFaceName = ViewBindings.findChildViewById(rootView, id);
            if (tvFaceName == null) {
                break missingId;
            }

            return new ItemCydetoFaceBinding((ShapeLinearLayout) rootView, ivFace, tvFaceName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
