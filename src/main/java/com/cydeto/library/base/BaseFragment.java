/*
 * Abstract fragment base that inflates getLayout in onCreateView, hands the root to initView, and
 * calls loadData on every onResume, so data reloads each time the fragment returns to the
 * foreground. The context field, taken from the host activity, backs the loading popup and the
 * toasts. onDestroyView clears it and destroys the popup, so both helpers are used between view
 * creation and view destruction.
 */
package com.cydeto.library.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.trello.rxlifecycle3.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment {
    protected Context context;
    protected View rootView;
    private LoadingPopupView loading;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // context is set on attach and again whenever the view is created, and cleared in
        // onDestroyView, so showMessage and the loading methods expect an attached view.
        this.context = activity;
    }

    protected abstract int getLayout();

    protected abstract void initView(View rootView);

    protected abstract void loadData();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        // The layout is inflated with attachToRoot false, because the fragment manager adds the
        // returned view to the container itself.
        rootView = inflater.inflate(getLayout(), container, false);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onDestroyView() {
        context = null;
        // The popup is built from the activity context, so it is released with the view rather
        // than kept across view recreation.
        if (loading != null) {
            loading.dismiss();
            loading.destroy();
        }
        loading = null;
        super.onDestroyView();
    }

    protected void showLoading() {
        if (loading != null && loading.isShow()) {
            return;
        }
        // A hidden, removing or detached fragment shows no popup.
        if (isHidden() || isRemoving() || isDetached()) {
            return;
        }
        if (loading == null) {
            loading = new XPopup.Builder(context)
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
        // The reuse rule is the same as in showLoading, but the title is set only when the popup
        // is first built.
        if (loading == null) {
            loading = new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .asLoading(title);
        }
        loading.show();
    }

    protected void hideLoading() {
        if (loading != null && loading.isShow()) {
            // A dismissed popup is dropped, so the next show builds a new one.
            loading.dismiss();
            loading = null;
        }
    }

    protected void showMessage(String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
