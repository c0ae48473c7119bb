/*
 * Binds the old-phone verification screen's views to VerifyOldPhoneActivity fields and releases
 * them. The two constructors differ only in which root view is searched. unbind must follow a
 * successful construction and runs at most once.
 */
package com.cydeto.student.course.ui.me.safety;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydeto.student.course.R;

public class VerifyOldPhoneActivity_ViewBinding implements Unbinder {
  private VerifyOldPhoneActivity target;

  public VerifyOldPhoneActivity_ViewBinding(VerifyOldPhoneActivity target) {
    // Falls back to the decor view of the activity's window, which covers the whole layout set on
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyOldPhoneActivity_ViewBinding(VerifyOldPhoneActivity target, View source) {
    this.target = target;

    target.rl_toolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolBar, "field 'rl_toolBar'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
    target.tv_get_verify_code = Utils.findRequiredViewAsType(source, R.id.tv_get_verify_code, "field 'tv_get_verify_code'", TextView.class);
    // et_verify_code must be an EditText in the layout; any other view type makes this lookup
    // throw.
    target.et_verify_code = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'et_verify_code'", EditText.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tv_yes'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifyOldPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_toolBar = null;
    target.iv_back = null;
    target.tv_phone_number = null;
    target.tv_get_verify_code = null;
    // Fields are nulled in the same order they were bound, matching the constructor's list one for
    // one.
    target.et_verify_code = null;
    target.tv_yes = null;
  }
}
