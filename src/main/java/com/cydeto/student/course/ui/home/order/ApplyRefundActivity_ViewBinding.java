/*
 * Binds the views of the refund application screen to fields of an ApplyRefundActivity by resource
 * id, and clears those fields again on unbind. The one-argument constructor searches the activity
 * window's decor view, and the two-argument one searches any root view passed in. Every lookup
 * goes through Utils.findRequiredViewAsType, which throws, naming the quoted field, when an id is
 * missing under the root or has another view class. unbind releases the activity and every bound
 * view, and can run only once.
 */
package com.cydeto.student.course.ui.home.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydeto.student.course.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  private ApplyRefundActivity target;

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target, View source) {
    // Kept so that unbind can reach the same activity later.
    this.target = target;

    // Each id must exist under source with exactly the stated class; the quoted field description
    // appears in the exception when it doesn't.
    target.rl_toolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolBar, "field 'rl_toolBar'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
    target.rl_books = Utils.findRequiredViewAsType(source, R.id.rl_books, "field 'rl_books'", RelativeLayout.class);
    target.tv_book_price = Utils.findRequiredViewAsType(source, R.id.tv_book_price, "field 'tv_book_price'", TextView.class);
    target.ll_books = Utils.findRequiredViewAsType(source, R.id.ll_books, "field 'll_books'", LinearLayout.class);
    target.rl_courses = Utils.findRequiredViewAsType(source, R.id.rl_courses, "field 'rl_courses'", RelativeLayout.class);
    target.tv_course_price = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tv_course_price'", TextView.class);
    target.ll_courses = Utils.findRequiredViewAsType(source, R.id.ll_courses, "field 'll_courses'", LinearLayout.class);
    target.tv_refund_type = Utils.findRequiredViewAsType(source, R.id.tv_refund_type, "field 'tv_refund_type'", TextView.class);
    target.tv_refund_price = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tv_refund_price'", TextView.class);
    target.ll_refund_account_info = Utils.findRequiredViewAsType(source, R.id.ll_refund_account_info, "field 'll_refund_account_info'", LinearLayout.class);
    target.et_deposit_card = Utils.findRequiredViewAsType(source, R.id.et_deposit_card, "field 'et_deposit_card'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.ll_causes = Utils.findRequiredViewAsType(source, R.id.ll_causes, "field 'll_causes'", LinearLayout.class);
    target.et_mark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'et_mark'", EditText.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so it no longer holds the activity.
    this.target = null;

    // Nulling each field releases the views, so the activity no longer references them after
    // unbind.
    target.rl_toolBar = null;
    target.iv_back = null;
    target.tv_pay_price = null;
    target.rl_books = null;
    target.tv_book_price = null;
    target.ll_books = null;
    target.rl_courses = null;
    target.tv_course_price = null;
    target.ll_courses = null;
    target.tv_refund_type = null;
    target.tv_refund_price = null;
    target.ll_refund_account_info = null;
    target.et_deposit_card = null;
    target.et_name = null;
    target.ll_causes = null;
    target.et_mark = null;
    target.tv_submit = null;
  }
}
