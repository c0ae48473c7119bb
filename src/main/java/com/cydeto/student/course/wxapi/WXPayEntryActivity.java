/*
 * Receives WeChat's payment result. onCreate and onNewIntent both pass the incoming intent to the
 * SDK, which calls onResp. For a pay response, onResp posts PAY_SUCCESSFUL or PAY_CANCEL through
 * UiMessageUtils for whichever screen listens for those ids, and every response ends with
 * finish().
 */
package com.cydeto.student.course.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.UiMessageUtils;
import com.cydeto.student.course.Constants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat opens this screen with the result of a payment; it tells the order screen through
 * UiMessageUtils (paid, or cancelled / failed) and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Message ids posted through UiMessageUtils; listeners compare against these constants.
     */
    public static final int PAY_SUCCESSFUL = 0x5001;
    public static final int PAY_CANCEL = 0x5002;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.WECHAT_APPID);
        // handleIntent parses the intent WeChat started this screen with and calls back into this
        // handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance gets the new intent here, and setIntent keeps getIntent() in step with
        // it before it is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK counts as paid. Every other code, whether a cancel or a failure, is
            // posted as PAY_CANCEL.
            UiMessageUtils.getInstance().send(resp.errCode == BaseResp.ErrCode.ERR_OK ? PAY_SUCCESSFUL : PAY_CANCEL);
        }
        // Runs for every response, pay or not, so the screen never stays open after the SDK
        // answers.
        finish();
    }
}
