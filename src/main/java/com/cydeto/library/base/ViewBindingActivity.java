/*
 * Abstract activity base whose subclass supplies a ViewBinding through getBinding. onCreate sets
 * the binding's root as the content view, then calls initView and initData once. One
 * LoadingPopupView is reused across showLoading calls, with its title reset each time, and
 * hideLoading drops it. onDestroy cancels pending toasts and hides the popup.
 */
package com.cydeto.library.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public abstract class ViewBindingActivity<VB extends ViewBinding> extends RxAppCompatActivity {

    protected VB binding;
    protected LoadingPopupView loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBinding runs after super.onCreate, so a subclass can inflate it with
        // getLayoutInflater here.
        binding = getBinding();
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        ToastUtils.cancel();
        super.onDestroy();
        hideLoading();
    }

    protected abstract VB getBinding();

    protected abstract void initView();

    protected abstract void initData();

    protected void showMessage(int resId) {
        showMessage(getString(resId));
    }

    protected void showMessage(String msg) {
        ToastUtils.showLong(msg);
    }

    protected void showLoading() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (loading == null) {
            loading = new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading();
        }
        // Resetting the title keeps a title from an earlier showLoading(title) off a plain loading
        // popup.
        loading.setTitle(null);
        loading.show();
    }

    protected void showLoading(String title) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (loading == null) {
            loading = new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading();
        }
        loading.setTitle(title);
        loading.show();
    }

    protected void hideLoading() {
        if (loading != null) {
            if (loading.isShow()) {
                loading.dismiss();
            }
            // The field is cleared even when the popup is not showing, so the next show builds a
            // new one.
            loading = null;
        }
    }
}
