/*
 * Provides a reusable centered confirmation popup with a title, an optional description and one or
 * two text buttons. Texts and colors are fixed in the constructor, and click listeners are stored
 * through setters and only attached to the buttons in onCreate. For that reason the setters must
 * be called before the popup is shown for the first time.
 */
package com.cydeto.student.course.ui.other;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.cydeto.student.course.R;

public class CommonDialog extends CenterPopupView {

    private final String title;
    private final String desc;
    private final String leftText;
    private final String rightText;

    private final int leftColor;
    private final int rightColor;
    private TextView tv_title;
    private TextView tv_desc;
    private TextView tv_left;
    private TextView tv_right;
    private View v_line;
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;

    public CommonDialog(Context context, String title, String desc, String leftText, String rightText) {
        super(context);
        this.title = title;
        this.desc = desc;
        this.leftText = leftText;
        this.rightText = rightText;
        // Without explicit colors, the left button uses the c999999 resource and the right button
        // uses cff0016.
        this.leftColor = ColorUtils.getColor(R.color.c999999);
        this.rightColor = ColorUtils.getColor(R.color.cff0016);
    }

    public CommonDialog(Context context, String title, String desc, String leftText, String rightText, int leftColor, int rightColor) {
        super(context);
        this.title = title;
        this.desc = desc;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftColor = leftColor;
        this.rightColor = rightColor;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_common_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title = findViewById(R.id.tv_title);
        tv_desc = findViewById(R.id.tv_desc);
        tv_left = findViewById(R.id.tv_left);
        tv_right = findViewById(R.id.tv_right);
        v_line = findViewById(R.id.v_line);
        tv_title.setText(title);
        tv_desc.setText(desc);
        // An empty or null description hides its view instead of leaving a blank gap.
        tv_desc.setVisibility(StringUtils.isEmpty(desc)?GONE:VISIBLE);
        // Without left text the dialog becomes a single-button dialog, and the divider is hidden
        // along with the left button.
        if (StringUtils.isEmpty(leftText)) {
            v_line.setVisibility(GONE);
            tv_left.setVisibility(GONE);
        }
        tv_left.setText(leftText);
        tv_right.setText(rightText);
        tv_left.setTextColor(leftColor);
        tv_right.setTextColor(rightColor);
        // The listeners are read only here, so a listener set after creation never reaches the
        // button; a null listener leaves the button with no click action.
        tv_left.setOnClickListener(leftClickListener);
        tv_right.setOnClickListener(rightClickListener);
    }

    /**
     * Only stores the listener; it takes effect when onCreate runs.
     */
    public void setLeftOnClickListener(View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void setRightOnClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }



}
