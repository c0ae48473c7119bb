/*
 * Gives typed access to the views of the fragment_cydeto_face layout. Either inflate overload
 * inflates the layout and passes the resulting root to bind, which finds the child RecyclerView,
 * casts the root and constructs the binding. bind can also be called on a hierarchy inflated
 * elsewhere, provided the view passed in is that layout's root.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

/**
 * Binding for fragment_cydeto_face. It holds only the ConstraintLayout root and one RecyclerView.
 */
public final class FragmentCydetoFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFaces;

  private FragmentCydetoFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFaces) {
    this.rootView = rootView;
    this.rvFaces = rvFaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCydetoFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCydetoFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself; parent is
    // still used to build layout params, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_cydeto_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCydetoFaceBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_faces;
      RecyclerView rvFaces = ViewBindings.findChildViewById(rootView, id);
      if (rvFaces == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when a child
      // view is passed instead of the layout root.
      return new FragmentCydetoFaceBinding((ConstraintLayout) rootView, rvFaces);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
