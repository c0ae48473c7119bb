/*
 * Fills the not-yet-evaluated fragment's refresh layout, list and empty-data panel from the root
 * view passed in, and clears them on unbind. Only the two-argument constructor exists, so the
 * caller supplies the fragment's own view.
 */
package com.cydeto.student.course.ui.me.evaluate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cydeto.student.course.R;

public class UnEvaluateFragment_ViewBinding implements Unbinder {
  private UnEvaluateFragment target;

  public UnEvaluateFragment_ViewBinding(UnEvaluateFragment target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rv_un_evaluate = Utils.findRequiredViewAsType(source, R.id.rv_un_evaluate, "field 'rv_un_evaluate'", RecyclerView.class);
    // ll_no_data is required as well, so the layout must hold the empty panel even when the list
    // has items.
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UnEvaluateFragment target = this.target;
    // Nulling target right after this check makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.rv_un_evaluate = null;
    target.ll_no_data = null;
  }
}
