/*
 * Wires the account-safety screen's views into fields of AccountSafetyActivity and clears them
 * again. A constructor looks up each view by id under a root view and stores it in the activity.
 * unbind later nulls the same fields and may be called only once per binding.
 */
package com.cydeto.student.course.ui.me.safety;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydeto.student.course.R;

public class AccountSafetyActivity_ViewBinding implements Unbinder {
  private AccountSafetyActivity target;

  public AccountSafetyActivity_ViewBinding(AccountSafetyActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSafetyActivity_ViewBinding(AccountSafetyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // text names the field in that error.
    target.rl_toolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolBar, "field 'rl_toolBar'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
    target.tv_alter_password = Utils.findRequiredViewAsType(source, R.id.tv_alter_password, "field 'tv_alter_password'", TextView.class);
    target.tv_bind_wechat = Utils.findRequiredViewAsType(source, R.id.tv_bind_wechat, "field 'tv_bind_wechat'", TextView.class);
    target.iv_destroy_arrow = Utils.findRequiredViewAsType(source, R.id.iv_destroy_arrow, "field 'iv_destroy_arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccountSafetyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_toolBar = null;
    target.iv_back = null;
    target.tv_phone_number = null;
    target.tv_alter_password = null;
    target.tv_bind_wechat = null;
    target.iv_destroy_arrow = null;
  }
}
