/*
 * Builds WeChat SDK requests and hands them to the WeChat app. Both public methods first get an
 * IWXAPI from api(), which checks for the installed app and registers the app id. shareWeb wraps a
 * URL, title, description and optional thumbnail into a webpage message addressed to a chat or to
 * the moments. callApplet fills a launch request with a mini program id and page path.
 */
package com.cydeto.student.course.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cydeto.student.course.Constants;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page to a WeChat chat or the moments, and opens a WeChat mini program, through the
 * WeChat app; without it installed nothing is sent and the user is told so.
 */
public class WxShareUtils {

    public static void shareWeb(Context context, String url, String title, String description, Bitmap thumb, boolean isTimeline) {
        // Null here means WeChat is not installed; api() has already shown the toast, so the
        // method just returns.
        IWXAPI api = api(context);
        if (api == null) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        // The thumbnail is optional, and with null the message is sent without one.
        if (thumb != null) {
            message.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is a fixed prefix plus the current time in milliseconds, so
        // successive shares carry different tags.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // isTimeline chooses the scene: true posts to the moments, false opens a chat for the user
        // to pick.
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /** Opens the released mini program whose original id is appletId at this page path. */
    public static void callApplet(Context context, String appletId, String path) {
        IWXAPI api = api(context);
        if (api == null) {
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = appletId;
        req.path = path;
        // Always the released version of the mini program, never a test or preview build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /** Checked by package name before the SDK is called, as the app's login and payment do. */
    private static IWXAPI api(Context context) {
        // The package name is checked before any SDK call. Without the app, the toast is shown and
        // null tells the caller to stop.
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            ToastUtils.showShort("未安装微信客户端");
            return null;
        }
        // A new IWXAPI is created and registered on every call, so nothing is cached between
        // shares.
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.WECHAT_APPID, true);
        api.registerApp(Constants.WECHAT_APPID);
        return api;
    }
}
