/*
 * Binds the login screen's views into the activity's fields and clears them in unbind. It covers
 * the toolbar, back and skip controls, two alternative login layouts (verify code and password),
 * two third-party login rows, and the protocol checkbox with its text. Construction with only the
 * activity searches its window decor view, while the two-argument form accepts any root. A missing
 * id or a type mismatch throws from the lookup helper.
 */
package com.cydeto.student.course.ui.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydeto.student.course.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Acts as both the activity reference and the one-time unbind flag.
   */
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Convenience path for activities; the content view must be in place first or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.rl_toolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolBar, "field 'rl_toolBar'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_skip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tv_skip'", TextView.class);
    // Both login layouts are looked up as LinearLayout, so each id must belong to a LinearLayout
    // or a subclass in the layout file.
    target.layout_login_by_verify_code = Utils.findRequiredViewAsType(source, R.id.layout_login_by_verify_code, "field 'layout_login_by_verify_code'", LinearLayout.class);
    target.layout_login_by_password = Utils.findRequiredViewAsType(source, R.id.layout_login_by_password, "field 'layout_login_by_password'", LinearLayout.class);
    target.ll_wechat_login = Utils.findRequiredViewAsType(source, R.id.ll_wechat_login, "field 'll_wechat_login'", LinearLayout.class);
    target.ll_qq_login = Utils.findRequiredViewAsType(source, R.id.ll_qq_login, "field 'll_qq_login'", LinearLayout.class);
    // The checkbox is bound as CheckBox, so it keeps its checked-state API rather than being
    // stored as a plain View.
    target.cb_protocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    target.tv_user_protocol = Utils.findRequiredViewAsType(source, R.id.tv_user_protocol, "field 'tv_user_protocol'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Throws if unbind already ran, because the first call nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every field bound in the constructor.
    target.rl_toolBar = null;
    target.iv_back = null;
    target.tv_skip = null;
    target.layout_login_by_verify_code = null;
    target.layout_login_by_password = null;
    target.ll_wechat_login = null;
    target.ll_qq_login = null;
    target.cb_protocol = null;
    target.tv_user_protocol = null;
  }
}
