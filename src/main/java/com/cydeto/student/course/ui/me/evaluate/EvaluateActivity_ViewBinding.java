/*
 * Binds the evaluation screen's toolbar, back icon, tab indicator and evaluation pager into fields
 * of the activity, then clears all four on unbind. A missing or mistyped view makes construction
 * throw, and the message names the field.
 */
package com.cydeto.student.course.ui.me.evaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydeto.student.course.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Delegates with the window's decor view as root, which requires the layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
    this.target = target;

    target.rl_toolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolBar, "field 'rl_toolBar'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.vp_evaluate = Utils.findRequiredViewAsType(source, R.id.vp_evaluate, "field 'vp_evaluate'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    // A cleared target marks this binding as spent, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_toolBar = null;
    target.iv_back = null;
    target.indicator = null;
    target.vp_evaluate = null;
  }
}
