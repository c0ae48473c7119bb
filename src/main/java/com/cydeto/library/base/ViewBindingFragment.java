/*
 * Abstract fragment base that builds its ViewBinding by reflection from the subclass's generic
 * argument, calls initView once the view exists, and calls initData on every onResume. The binding
 * is cleared in onDestroy. A LoadingPopupView is reused across showLoading calls, shown only while
 * the fragment is visible, and dropped by hideLoading.
 */
package com.cydeto.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public abstract class ViewBindingFragment<T extends ViewBinding> extends RxFragment {

    protected T binding;
    protected LoadingPopupView loading;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 1.获取对应的泛型
        // 通过反射找到绑定类,并找到了inflate()方法，然后实例化得到Binding对象
        Type superclass = this.getClass().getGenericSuperclass();
        // The first type argument of the concrete class's direct superclass is taken as the
        // binding class. A direct superclass without type arguments reaches the RuntimeException
        // below.
        if (superclass instanceof ParameterizedType) {
            Class bindingClass = (Class) ((ParameterizedType) superclass).getActualTypeArguments()[0];
            try {
                // Generated binding classes expose a static inflate(LayoutInflater), which is why
                // invoke gets a null receiver.
                Method inflateMethod = bindingClass.getMethod("inflate", LayoutInflater.class);
                // The fragment's own layout inflater is used and the container is ignored, so the
                // root is not attached here.
                binding = (T) inflateMethod.invoke(null, this.getLayoutInflater());
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            throw new RuntimeException("ViewBinding is null...");
        }
        // If reflection failed, binding is still null, and requireNonNull throws
        // NullPointerException here.
        return Objects.requireNonNull(binding).getRoot();
    }

    protected abstract void initView();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected abstract void initData();

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * hideLoading runs after super.onDestroy, so the popup is dismissed last.
     */
    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
        hideLoading();
    }

    protected void showMessage(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    protected void showLoading() {
        // A fragment that is not added, hidden, or whose view is not attached to a window shows no
        // popup.
        if (!this.isVisible()) {
            return;
        }
        if (loading == null) {
            loading = new XPopup.Builder(requireContext())
                    .hasShadowBg(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading();
        }
        loading.setTitle(null);
        loading.show();
    }

    protected void showLoading(String title) {
        if (!this.isVisible()) {
            return;
        }
        if (loading == null) {
            loading = new XPopup.Builder(requireContext())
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
            loading = null;
        }
    }
}
