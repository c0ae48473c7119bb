/*
 * Shows agreement content in a bottom popup as HTML in one scrollable TextView, with
 * URLImageParser supplying images for img tags.
 */
package com.cydeto.student.course.ui.home.product;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.view.URLImageParser;

public class ProtocolPopup extends BottomPopupView {
    private final String content;
    private TextView tv_content;

    public ProtocolPopup(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tv_content = findViewById(R.id.tv_content);
        // Lets the TextView scroll its own text, so long content can be read inside the fixed-size
        // popup.
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());

        //解析HTML
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24 and above take an explicit mode flag; compact mode puts single line breaks
            // between block elements. No custom tag handler is given.
            tv_content.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT, new URLImageParser(tv_content), null));
        } else {
            // Older devices use the overload without flags, which keeps the legacy block spacing.
            tv_content.setText(Html.fromHtml(content, new URLImageParser(tv_content), null));
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_product_protocol;
    }
}
