// Stand-in for TitleBar (com.hjq.bar), which Maven does not serve: the members this app calls.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * A 44dp bar with a back button on the left, a centred title and an optional right title. Reads the
 * app's attributes title, rightTitle and leftIcon (a drawable; none draws a back arrow, @null hides
 * the button).
 */
public class TitleBar extends FrameLayout {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    @Nullable
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int height = dp(44);
        int padding = dp(16);

        leftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, height, 0);
        leftView.setPadding(padding, 0, padding, 0);
        titleView = addText(Gravity.CENTER, height, dp(72));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(0xFF333333);
        rightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, height, 0);
        rightView.setPadding(padding, 0, padding, 0);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setTextColor(0xFF666666);

        TypedArray title = obtain(context, attrs, "title");
        setTitle(title != null ? title.getText(0) : null);
        recycle(title);
        TypedArray rightTitle = obtain(context, attrs, "rightTitle");
        setRightTitle(rightTitle != null ? rightTitle.getText(0) : null);
        recycle(rightTitle);
        TypedArray leftIcon = obtain(context, attrs, "leftIcon");
        Drawable icon = leftIcon != null ? leftIcon.getDrawable(0) : null;
        recycle(leftIcon);
        if (icon != null) {
            leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        } else if (isSet(context, attrs, "leftIcon")) {
            // leftIcon="@null" resolves to no drawable but is written in the layout.
            leftView.setVisibility(GONE);
        } else {
            // With no leftIcon attribute this stub shows a text arrow glyph in the left view,
            // whereas the library's default style gives the left view a back-arrow drawable.
            leftView.setText("\u2039"); // single left-pointing angle quotation mark as the back arrow
            leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            leftView.setTextColor(0xFF333333);
        }

        leftView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick(this);
            }
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick(this);
            }
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick(this);
            }
        });
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** An empty right title hides the right view. */
    public void setRightTitle(CharSequence title) {
        rightView.setText(title);
        rightView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    private TextView addText(int gravity, int height, int sideMargin) {
        TextView view = new TextView(getContext());
        view.setId(View.generateViewId());
        view.setGravity(Gravity.CENTER);
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, height, gravity);
        params.leftMargin = sideMargin;
        params.rightMargin = sideMargin;
        addView(view, params);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** The app's attribute of that name read from attrs, or null when the app does not declare it. */
    @Nullable
    private static TypedArray obtain(Context context, @Nullable AttributeSet attrs, String name) {
        int id = attrId(context, name);
        return id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    private static void recycle(@Nullable TypedArray array) {
        if (array != null) {
            array.recycle();
        }
    }

    /** Whether the layout writes the attribute, whatever its value. */
    private static boolean isSet(Context context, @Nullable AttributeSet attrs, String name) {
        int id = attrId(context, name);
        if (attrs == null || id == 0) {
            return false;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeNameResource(i) == id) {
                return true;
            }
        }
        return false;
    }

    private static int attrId(Context context, String name) {
        return context.getResources().getIdentifier(name, "attr", context.getPackageName());
    }
}
