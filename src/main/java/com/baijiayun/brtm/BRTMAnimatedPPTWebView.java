/*
 * Hosts a web page and exchanges JSON messages with it through a JavaScript object named "bridge".
 * Outgoing commands (page and step moves, size changes, document updates) are built as JSON and
 * all go through callJS, which queues them until onClassRoomConnect marks the connection live and
 * then replays the queue in order. Incoming messages arrive on send from page script and are
 * posted to the UI thread before reaching the presenter given to setListener. The position stored
 * by setPageAndStep is reused by gotoPage when it returns to the same page.
 */
package com.baijiayun.brtm;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.baijiayun.brtm.models.doc.BRTMAnimPPTJSWrapperModel;
import com.baijiayun.brtm.models.doc.BRTMResRoomDocUpdateModel;
import com.baijiayun.brtm.util.BRTMJsonUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BRTMAnimatedPPTWebView extends ConfigContextWebView implements BRTMAnimatedPPTContract.View {

    private AnimatedPPTPresenter listener;
    /**
     * Holds messages passed to callJS before onClassRoomConnect, in call order with duplicates
     * kept; they are not checked as JSON until they are replayed.
     */
    private List<String> pendingCalls = new ArrayList<>();
    private boolean classRoomConnected;
    /**
     * The last position stored by setPageAndStep; both start at 0 and are only read by gotoPage.
     */
    private int page, step;

    public BRTMAnimatedPPTWebView(Context context) {
        this(context, null);
    }

    public BRTMAnimatedPPTWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BRTMAnimatedPPTWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView();
    }

    public void setPageAndStep(int page, int step) {
        this.page = page;
        this.step = step;
    }

    private void initWebView() {
        getSettings().setJavaScriptEnabled(true);
        // Makes this view reachable from page script under the name "bridge"; only methods marked
        // @JavascriptInterface, here send, can be called from there.
        addJavascriptInterface(this, "bridge");
        setVerticalScrollBarEnabled(false);
        getSettings().setDomStorageEnabled(true);
        getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        getSettings().setTextZoom(100);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setSupportZoom(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setDisplayZoomControls(false);
        String appCachePath = getContext().getApplicationContext().getCacheDir().getAbsolutePath();
        getSettings().setAppCachePath(appCachePath);
        getSettings().setAllowFileAccess(true);
        getSettings().setAppCacheEnabled(true);
        WebView.setWebContentsDebuggingEnabled(true);
        // The extension object is only present on some cores, so the video autoplay setting is
        // applied through it only when it exists; the standard setting below covers the plain
        // WebView path.
        if (getX5WebViewExtension() != null) {
            Bundle data = new Bundle();
            data.putBoolean("require", false);
            getX5WebViewExtension().invokeMiscMethod("setVideoPlaybackRequiresUserGesture", data);
        }
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        // 0: always allow mixed content
        getSettings().setMixedContentMode(0);

        // setForceDarkAllowed exists only from API 29, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 29) {
            setForceDarkAllowed(false);
        }
        setBackgroundColor(Color.TRANSPARENT);

        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                super.openFileChooser(uploadMsg, acceptType, capture);
            }
        });
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so a page with such an error never
                // loads.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https links itself; every other
                // scheme is handed to the system below.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                // Otherwise allow the OS to handle it
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // With no explicit component or selector, the intent is resolved only by its URI
                // and the BROWSABLE category.
                intent.setComponent(null);
                intent.setSelector(null);
                try {
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
    }

    public void setListener(AnimatedPPTPresenter presenter) {
        listener = presenter;
    }

    @Override
    public void callJS(String msg) {
        // Until the connection is marked live, messages are stored in pendingCalls instead of
        // being run.
        if (classRoomConnected) {
            try {
                BRTMLogger.e("callJs " + msg);
                // The message is parsed again as a JSONObject, so a string that is not a JSON
                // object is logged and dropped; for example {"name":"next_page"} becomes
                // javascript:bridge.receive({"name":"next_page"}).
                loadUrl("javascript:bridge.receive($VAL)".replace("$VAL", new JSONObject(msg).toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            pendingCalls.add(msg);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // listener is set to null so that a send callback still waiting in the post queue finds no
        // presenter and does nothing.
        if (listener != null) {
            listener.destroy();
            listener = null;
        }
    }

    public void nextPage() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("name", "next_page");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result is {"name":"next_page"}; like every command, it waits in pendingCalls if the
        // connection is not yet live.
        callJS(msg.toString());
    }

    public void nextStep() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("name", "next_step");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callJS(msg.toString());
    }

    public void prevPage() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("name", "prev_page");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callJS(msg.toString());
    }

    public void prevStep() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("name", "prev_step");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callJS(msg.toString());
    }


    @Override
    public void onClassRoomConnect() {
        // The flag is set before the replay so that callJS runs each queued message instead of
        // adding it again to the list being iterated, which would throw a
        // ConcurrentModificationException.
        classRoomConnected = true;
        for (String call : pendingCalls) {
            callJS(call);
        }
        pendingCalls.clear();
    }

    @JavascriptInterface
    public void send(String msg) {
        // JavascriptInterface methods are called off the UI thread, so the call is posted to the
        // view's thread before the presenter sees it.
        post(() -> {
            // Empty messages are dropped, and listener is checked when the posted task runs, since
            // destroy may have cleared it in between.
            if (!TextUtils.isEmpty(msg) && listener != null) {
                listener.onJSCallBack(msg);
            }
        });
    }

    public void notifySizeChange() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("name", "size_change");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends {"name":"size_change"} through the same queue-or-send path as the navigation
        // commands.
        callJS(msg.toString());
    }

    public void gotoPage(String docId, int autoStep) {
        JSONObject msg = new JSONObject();
        try {
            msg.put("name", "goto_page");
            msg.put("doc_id", docId);
            // The "page" field carries the autoStep argument. Example: after setPageAndStep(3, 2),
            // gotoPage(id, 3) sends page 3 with step 2, while gotoPage(id, 4) sends page 4 with
            // step 0.
            msg.put("page", autoStep);
            if (autoStep == page) {
                msg.put("step", step);
            } else {
                msg.put("step", 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callJS(msg.toString());
    }

    public void sendDocUpdate(BRTMResRoomDocUpdateModel model) {
        // Updates without a docId are never forwarded to the page.
        if (TextUtils.isEmpty(model.docId)) {
            return;
        }
        BRTMAnimPPTJSWrapperModel wrapperModel = new BRTMAnimPPTJSWrapperModel();
        wrapperModel.name = "rs_receive";
        // The model is wrapped as {"name":"rs_receive","data":{...model fields...}} before it goes
        // through callJS.
        wrapperModel.data = BRTMJsonUtils.toJsonObject(model);
        callJS(BRTMJsonUtils.toString(wrapperModel));
    }
}
