/*
 * Finds the advert image view in a SplashAdvertActivity's layout and assigns it to the activity's
 * field. unbind later clears that field and this binding's reference to the activity.
 */
package com.cydeto.student.course.ui.other;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;

public class SplashAdvertActivity_ViewBinding implements Unbinder {
  private SplashAdvertActivity target;

  public SplashAdvertActivity_ViewBinding(SplashAdvertActivity target) {
    // The window's decor view is the search root, so the activity's content must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SplashAdvertActivity_ViewBinding(SplashAdvertActivity target, View source) {
    this.target = target;

    // A required lookup fails at once if no view with this id exists or it is not a
    // SimpleDraweeView.
    target.iv_advert_image = Utils.findRequiredViewAsType(source, R.id.iv_advert_image, "field 'iv_advert_image'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    SplashAdvertActivity target = this.target;
    // target is nulled next, so a second unbind throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_advert_image = null;
  }
}
