/*
 * Binds PickGradePopup's close icon and sixteen grade text views into its fields, and clears them
 * on unbind. The one-argument constructor searches the popup itself for the views, so the popup's
 * own hierarchy must hold every listed id. Each lookup needs its id to exist with the given view
 * type.
 */
package com.cydeto.student.course.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydeto.student.course.R;

public class PickGradePopup_ViewBinding implements Unbinder {

    private PickGradePopup target;

    public PickGradePopup_ViewBinding(PickGradePopup target) {
        // The popup is itself a View, so it serves as both the target and the root to search.
        this(target, target);
    }

    public PickGradePopup_ViewBinding(PickGradePopup target, View source) {
        this.target = target;
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        // The list keeps the order of the arguments: four tv_d, three tv_g, three tv_c and six
        // tv_x views. So tv_g_1 sits at index 4, tv_c_1 at 7 and tv_x_1 at 10, and positions in
        // textViews follow this order.
        target.textViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_d_1, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_d_2, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_d_3, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_d_4, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_g_1, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_g_2, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_g_3, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_c_1, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_c_2, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_c_3, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_x_1, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_x_2, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_x_3, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_x_4, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_x_5, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_x_6, "field 'textViews'", TextView.class));
    }

    @Override
    public void unbind() {
        PickGradePopup target = this.target;
        // Unbinding twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.iv_close = null;
        target.textViews = null;
    }
}
