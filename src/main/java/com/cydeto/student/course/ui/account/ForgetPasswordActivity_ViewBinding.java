/*
 * Binds the forget-password screen's views into the activity's fields and releases them again in
 * unbind. The fields are the toolbar, title, back and clear icons, area code, phone and
 * verify-code inputs, the get-code button, the password input with its visibility icon, and the
 * confirm button. Each lookup is required, so a layout that lacks one of these ids, or gives it a
 * different view type, makes construction throw before any later field is assigned. Unbinding is
 * one-shot: the stored target is the marker, and a repeat call throws.
 */
package com.cydeto.student.course.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydeto.student.course.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards.
   */
  private ForgetPasswordActivity target;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Defaults the search root to the window's decor view, which needs the activity's content view
    // to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    target.rl_toolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolBar, "field 'rl_toolBar'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_area_code = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    target.tv_get_verify_code = Utils.findRequiredViewAsType(source, R.id.tv_get_verify_code, "field 'tv_get_verify_code'", TextView.class);
    target.et_verify_code = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'et_verify_code'", EditText.class);
    // The visibility icon and the password input are bound as separate fields.
    target.iv_password_visibility = Utils.findRequiredViewAsType(source, R.id.iv_password_visibility, "field 'iv_password_visibility'", ImageView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tv_yes'", TextView.class);
    // The title is looked up last. A missing title id therefore throws only after every field
    // above has been filled.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Guards against double unbinding, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is reset to null so the activity no longer references the views after
    // unbind.
    target.rl_toolBar = null;
    target.iv_back = null;
    target.tv_area_code = null;
    target.iv_clear = null;
    target.et_phone_number = null;
    target.tv_get_verify_code = null;
    target.et_verify_code = null;
    target.iv_password_visibility = null;
    target.et_password = null;
    target.tv_yes = null;
    target.tv_title = null;
  }
}
