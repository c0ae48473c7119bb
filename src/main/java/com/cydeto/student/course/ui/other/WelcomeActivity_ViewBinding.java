/*
 * Looks up WelcomeActivity's three views by id and assigns them to its fields, then clears them on
 * unbind, which throws if called a second time.
 */
package com.cydeto.student.course.ui.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIVerticalTextView;
import com.cydeto.student.course.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.tv_k12 = Utils.findRequiredViewAsType(source, R.id.tv_k12, "field 'tv_k12'", TextView.class);
    // The welcome text is a QMUIVerticalTextView, so the layout must use that exact view type here
    // or binding fails.
    target.tv_welcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tv_welcome'", QMUIVerticalTextView.class);
    target.tv_login_register = Utils.findRequiredViewAsType(source, R.id.tv_login_register, "field 'tv_login_register'", TextView.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_k12 = null;
    target.tv_welcome = null;
    target.tv_login_register = null;
  }
}
