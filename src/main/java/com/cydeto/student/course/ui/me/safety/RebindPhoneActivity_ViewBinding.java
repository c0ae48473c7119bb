/*
 * Connects the views of RebindPhoneActivity's layout to its fields and detaches them again.
 * Binding happens once, in a constructor that resolves each id under a root view. unbind reverses
 * it by nulling every bound field, so the activity stops referencing its views.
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

public class RebindPhoneActivity_ViewBinding implements Unbinder {
  private RebindPhoneActivity target;

  public RebindPhoneActivity_ViewBinding(RebindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RebindPhoneActivity_ViewBinding(RebindPhoneActivity target, View source) {
    this.target = target;

    // Lookups run in this order, and the first missing or wrongly typed view aborts the
    // constructor, leaving earlier fields set and later ones unset.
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
    RebindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields means a second unbind call hits the null check
    // above and throws instead of repeating.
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
