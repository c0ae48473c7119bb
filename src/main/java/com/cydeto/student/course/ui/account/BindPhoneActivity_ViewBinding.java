/*
 * Finds the bind-phone screen's toolbar, back and clear icons, area-code label, phone and
 * verify-code inputs, the get-code button and the confirm button, and writes each into the
 * activity's fields; unbind later nulls them all. The one-argument constructor searches the
 * activity's window decor view. The two-argument constructor searches any given root.
 * Utils.findRequiredViewAsType fails with an exception when an id is absent from the searched tree
 * or its view has another type, so the layout and these ids must stay in step.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is then set to null, which is how a second unbind call is
   * detected.
   */
  private BindPhoneActivity target;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // The search covers the whole window, so the activity's content view must already be set when
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    target.rl_toolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolBar, "field 'rl_toolBar'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_area_code = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    target.tv_get_verify_code = Utils.findRequiredViewAsType(source, R.id.tv_get_verify_code, "field 'tv_get_verify_code'", TextView.class);
    target.et_verify_code = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'et_verify_code'", EditText.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tv_yes'", TextView.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The link to the activity is dropped before its fields are cleared, so any later unbind call
    // fails at the check above.
    this.target = null;

    target.rl_toolBar = null;
    target.iv_back = null;
    target.tv_area_code = null;
    target.iv_clear = null;
    target.et_phone_number = null;
    target.tv_get_verify_code = null;
    target.et_verify_code = null;
    target.tv_yes = null;
  }
}
