/*
 * Binds a row holder to its layout: the subhead text view is found by id under the given root,
 * checked to be a TextView and stored in tv_subhead, and unbind nulls it again, throwing if called
 * a second time.
 */
package com.cydeto.student.course.ui.home.product;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydeto.student.course.R;

public class SubheadViewHolder_ViewBinding implements Unbinder {
  private SubheadViewHolder target;

  public SubheadViewHolder_ViewBinding(SubheadViewHolder target, View source) {
    this.target = target;

    target.tv_subhead = Utils.findRequiredViewAsType(source, R.id.tv_subhead, "field 'tv_subhead'", TextView.class);
  }

  @Override
  public void unbind() {
    SubheadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_subhead = null;
  }
}
