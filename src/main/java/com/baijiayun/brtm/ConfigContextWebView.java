/*
 * A com.tencent.smtt WebView whose constructors all pass the given context through wrapContext.
 * The view is therefore built on a context created from a fresh Configuration rather than on the
 * caller's context.
 */
package com.baijiayun.brtm;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class ConfigContextWebView extends WebView {

    public ConfigContextWebView(Context context) {
        super(wrapContext(context));
    }

    public ConfigContextWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
    }

    public ConfigContextWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
    }

    public ConfigContextWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(wrapContext(context), attrs, defStyleAttr, privateBrowsing);
    }

    // 用一个新的 Configuration 创建 WebView 使用的 Context
    public static Context wrapContext(Context context) {
        // Each call creates a new context. The caller's context is not changed.
        return context.createConfigurationContext(new Configuration());
    }
}
