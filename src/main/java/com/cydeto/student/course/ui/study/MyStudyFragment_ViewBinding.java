/*
 * Binds MyStudyFragment's refresh layout and course list from a root view and clears them on
 * unbind.
 */
package com.cydeto.student.course.ui.study;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cydeto.student.course.R;

public class MyStudyFragment_ViewBinding implements Unbinder {
  private MyStudyFragment target;

  /**
   * Unlike the activity bindings, there is no one-argument form: the caller must pass the
   * fragment's inflated view, since a Fragment has no window of its own to search.
   */
  public MyStudyFragment_ViewBinding(MyStudyFragment target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rv_course_list = Utils.findRequiredViewAsType(source, R.id.rv_course_list, "field 'rv_course_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyStudyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.rv_course_list = null;
  }
}
