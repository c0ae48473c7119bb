/*
 * Binds the view-all button row: tv_button_title is looked up by id under the given root, checked
 * to be a TextView and stored on the holder, and unbind later nulls it, throwing if the binding
 * was already cleared.
 */
package com.cydeto.student.course.ui.home.product;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydeto.student.course.R;

public class ViewAllButtonViewHolder_ViewBinding implements Unbinder {
  private ViewAllButtonViewHolder target;

  public ViewAllButtonViewHolder_ViewBinding(ViewAllButtonViewHolder target, View source) {
    this.target = target;

    target.tv_button_title = Utils.findRequiredViewAsType(source, R.id.tv_button_title, "field 'tv_button_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewAllButtonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_button_title = null;
  }
}
