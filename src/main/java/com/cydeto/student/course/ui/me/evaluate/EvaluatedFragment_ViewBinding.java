/*
 * Fills the evaluated-items fragment's refresh layout, list and empty-data panel from its inflated
 * root view. unbind nulls them so the fragment drops its references to those views.
 */
package com.cydeto.student.course.ui.me.evaluate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cydeto.student.course.R;

public class EvaluatedFragment_ViewBinding implements Unbinder {
  private EvaluatedFragment target;

  public EvaluatedFragment_ViewBinding(EvaluatedFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup fails.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rv_evaluated = Utils.findRequiredViewAsType(source, R.id.rv_evaluated, "field 'rv_evaluated'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EvaluatedFragment target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.rv_evaluated = null;
    target.ll_no_data = null;
  }
}
