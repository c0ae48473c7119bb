/*
 * Abstract activity base that sets the content view from getLayout, applies ImmersionBar, then
 * calls initView and getData once in onCreate. A single LoadingPopupView is built lazily by the
 * showLoading variants, dismissed and dropped by hideLoading, and destroyed in onDestroy before
 * the activity itself is torn down.
 */
package com.cydeto.library.base;

import android.os.Bundle;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public abstract class BaseActivity extends RxAppCompatActivity {

    private LoadingPopupView loading;

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void getData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView so subclasses can look up its views.
        setContentView(getLayout());
        ImmersionBar.with(this).init();
        initView();
        getData();
    }

    @Override
    protected void onDestroy() {
        if (loading != null) {
            loading.dismiss();
            loading.destroy();
            loading = null;
        }
        super.onDestroy();
    }

    protected void showLoading() {
        // Repeated calls while the popup is showing do nothing, so a single hideLoading still
        // closes it.
        if (loading != null && loading.isShow()) {
            return;
        }
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (loading == null) {
            loading = new XPopup.Builder(BaseActivity.this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .asLoading();
        }
        loading.show();
    }

    protected void showLoading(String title) {
        if (loading != null && loading.isShow()) {
            return;
        }
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // The title is applied only when a new popup is built here.
        if (loading == null) {
            loading = new XPopup.Builder(BaseActivity.this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .asLoading(title);
        }
        loading.show();
    }

    protected void hideLoading() {
        if (loading != null && loading.isShow()) {
            loading.dismiss();
            // Clearing the field makes the next showLoading build a fresh popup.
            loading = null;
        }
    }

    protected void showMessage(String message) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    protected void showMessage(int strId) {
        showMessage(getString(strId));
    }
}
