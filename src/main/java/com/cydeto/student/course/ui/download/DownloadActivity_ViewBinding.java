/*
 * Binds the download screen's views into the activity's fields and nulls them in unbind. These
 * include a swipe-enabled list, an empty-state layout, a downloading icon and count, and a storage
 * progress bar with its text. Lookups go through the window decor view unless a root is passed.
 * Every id is required, and any one missing throws during construction.
 */
package com.cydeto.student.course.ui.download;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.cydeto.student.course.R;

public class DownloadActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already released.
   */
  private DownloadActivity target;

  public DownloadActivity_ViewBinding(DownloadActivity target) {
    // Uses the activity window as the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DownloadActivity_ViewBinding(DownloadActivity target, View source) {
    this.target = target;

    target.rl_toolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolBar, "field 'rl_toolBar'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Declared as SwipeRecyclerView, so the layout must use that class, or a subclass, for this
    // id.
    target.rv_download = Utils.findRequiredViewAsType(source, R.id.rv_download, "field 'rv_download'", SwipeRecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.iv_downloading = Utils.findRequiredViewAsType(source, R.id.iv_downloading, "field 'iv_downloading'", ImageView.class);
    // Bound as QMUIProgressBar so the activity can use that widget's own progress API directly.
    target.progress_bar_memory = Utils.findRequiredViewAsType(source, R.id.progress_bar_memory, "field 'progress_bar_memory'", QMUIProgressBar.class);
    target.tv_memory = Utils.findRequiredViewAsType(source, R.id.tv_memory, "field 'tv_memory'", TextView.class);
    target.tv_downloading_count = Utils.findRequiredViewAsType(source, R.id.tv_downloading_count, "field 'tv_downloading_count'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadActivity target = this.target;
    // One-shot unbind: a second call throws instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field assigned in the constructor.
    target.rl_toolBar = null;
    target.iv_back = null;
    target.rv_download = null;
    target.ll_no_data = null;
    target.iv_downloading = null;
    target.progress_bar_memory = null;
    target.tv_memory = null;
    target.tv_downloading_count = null;
  }
}
