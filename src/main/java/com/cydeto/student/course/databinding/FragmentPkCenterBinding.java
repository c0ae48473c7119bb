/*
 * Maps the fragment_pk_center layout onto typed fields: a ConstraintLayout root with a
 * RecyclerView and a TextView beneath it. inflate builds the view tree and calls bind. bind
 * resolves rv_pk and then tv_join_pk, and fails with a NullPointerException naming the first id
 * not found among the root's descendants.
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

import com.cydeto.student.course.R;

public final class FragmentPkCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPk;

  @NonNull
  public final TextView tvJoinPk;

  private FragmentPkCenterBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPk,
      @NonNull TextView tvJoinPk) {
    this.rootView = rootView;
    this.rvPk = rvPk;
    this.tvJoinPk = tvJoinPk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPkCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here returns the layout's own root, which bind must receive; with true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_pk_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_pk;
      RecyclerView rvPk = ViewBindings.findChildViewById(rootView, id);
      if (rvPk == null) {
        break missingId;
      }

      id = R.id.tv_join_pk;
      TextView tvJoinPk = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinPk == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a ConstraintLayout for this cast to pass.
      return new FragmentPkCenterBinding((ConstraintLayout) rootView, rvPk, tvJoinPk);
    }
    // For example, if tv_join_pk is absent, id still equals R.id.tv_join_pk and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
