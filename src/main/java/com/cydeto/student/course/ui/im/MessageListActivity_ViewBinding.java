/*
 * Binds five views of the message list screen into fields of the activity and nulls them all on
 * unbind: the clear-read text, toolbar, back icon, swipeable conversation list and not-logged-in
 * panel. Each lookup throws at once when an id is absent or the view has another type.
 */
package com.cydeto.student.course.ui.im;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.cydeto.student.course.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // Searches the whole window's decor view, so the layout must already be set on the activity
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    this.target = target;

    target.tv_clear_read = Utils.findRequiredViewAsType(source, R.id.tv_clear_read, "field 'tv_clear_read'", TextView.class);
    target.rl_toolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolBar, "field 'rl_toolBar'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rv_conversation = Utils.findRequiredViewAsType(source, R.id.rv_conversation, "field 'rv_conversation'", SwipeRecyclerView.class);
    target.ll_no_login = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'll_no_login'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    // Copying the field into a local and nulling it first makes a second unbind throw instead of
    // repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_clear_read = null;
    target.rl_toolBar = null;
    target.iv_back = null;
    target.rv_conversation = null;
    target.ll_no_login = null;
  }
}
