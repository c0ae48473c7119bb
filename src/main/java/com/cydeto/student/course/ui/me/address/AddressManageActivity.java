/*
 * Lists the signed-in user's addresses and reloads them from the server on every resume. A row's
 * edit icon and the add button open the edit screen, and the swipe menu sets an address as default
 * or deletes it. When isSelect is set, tapping a row returns its id as "addressId" with RESULT_OK.
 * The list is shared with AddressAdapter, so every change mutates it in place and then notifies
 * the adapter. Deletes and default changes update the local list at once, without waiting for the
 * server reply.
 */
package com.cydeto.student.course.ui.me.address;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityAddressManageBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.res.UserAddress;
import com.cydeto.student.course.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址管理
 */
@Route(path = "/course/me/address_manage")
public class AddressManageActivity extends ViewBindingActivity<ActivityAddressManageBinding> implements RxView.Action<View> {
    /**
     * Kept as one instance and refilled with clear and addAll, because the adapter holds this
     * reference.
     */
    private final List<UserAddress> addressList = new ArrayList<>();
    private AddressAdapter addressAdapter;

    /**
     * Package-private so the same-package injector can write it from the Intent; it stays false
     * unless the extra says otherwise.
     */
    boolean isSelect;

    /**
     * The menu is empty while the list is empty. A default entry gets only a delete item. Any
     * other entry gets "set default" at menu position 0 and delete at position 1, and the
     * item-menu click listener relies on that order.
     */
    private final SwipeMenuCreator menuCreator = (leftMenu, rightMenu, viewType) -> {
        if (addressList.isEmpty()) {
            return;
        }

        if (addressList.get(viewType).isDefault) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(this);
            deleteItem.setBackground(R.color.cff0016);
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            deleteItem.setWidth(SizeUtils.dp2px(68));
            deleteItem.setText(R.string.delete);
            deleteItem.setTextSize(15);
            deleteItem.setTextColor(ContextCompat.getColor(this, R.color.white));
            rightMenu.addMenuItem(deleteItem);
        } else {
            SwipeMenuItem setDefaultItem = new SwipeMenuItem(this);
            setDefaultItem.setBackground(R.color.c0080ff);
            setDefaultItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setDefaultItem.setWidth(SizeUtils.dp2px(100));
            setDefaultItem.setText("设为默认");
            setDefaultItem.setTextSize(15);
            setDefaultItem.setTextColor(ContextCompat.getColor(this, R.color.white));
            rightMenu.addMenuItem(setDefaultItem);

            SwipeMenuItem deleteItem = new SwipeMenuItem(this);
            deleteItem.setBackground(R.color.cff0016);
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            deleteItem.setWidth(SizeUtils.dp2px(68));
            deleteItem.setText(R.string.delete);
            deleteItem.setTextSize(15);
            deleteItem.setTextColor(ContextCompat.getColor(this, R.color.white));
            rightMenu.addMenuItem(deleteItem);
        }
    };

    @Override
    protected ActivityAddressManageBinding getBinding() {
        return ActivityAddressManageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Copies the Intent extra into isSelect before the listeners that read it can fire.
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarDarkFont(true)
                .init();

        RxView.setOnClickListeners(this, binding.ivBack, binding.tvAddAddress);

        addressAdapter = new AddressAdapter(addressList);
        // No result is expected back; the edited data appears because onResume reloads the list
        // when this screen returns.
        addressAdapter.setOnClickListener((v, position) -> ARouter.getInstance()
                .build("/course/me/edit_address")
                .withInt("id", addressList.get(position).id)
                .navigation());

        // Row taps do nothing unless this screen was opened to pick an address.
        binding.rvAddress.setOnItemClickListener((view, position) -> {
            if (isSelect) {
                Intent intent = new Intent();
                intent.putExtra("addressId", addressList.get(position).id);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        //设置RecyclerView
        binding.rvAddress.setSwipeMenuCreator(menuCreator);
        binding.rvAddress.setSwipeItemMenuEnabled(true);
        binding.rvAddress.setOnItemMenuClickListener((menuBridge, position) -> {
            // 先关闭菜单
            menuBridge.closeMenu();

            // A default entry's menu holds a single delete item, so any menu click on it deletes,
            // whatever the menu position.
            if (addressList.get(position).isDefault) {  //删除操作
                deleteAddress(addressList.get(position).id);
                // The row is removed locally right after the delete request is sent; the list is
                // reloaded from the server on the next resume.
                addressList.remove(position);
                addressAdapter.notifyItemRemoved(position);
                // The full refresh rebinds every row, so the positions captured by the edit
                // listeners match the shortened list again.
                addressAdapter.notifyDataSetChanged();
            } else if (menuBridge.getPosition() == 0) {  //设为默认操作
                UserAddress defaultAddress = addressList.get(position);
                // The flag is set first, so the update request sends the address as the default.
                setDefault(position);
                updateAddress(defaultAddress);
            } else if (menuBridge.getPosition() == 1) {  //删除操作
                deleteAddress(addressList.get(position).id);
                addressList.remove(position);
                addressAdapter.notifyItemRemoved(position);
                addressAdapter.notifyDataSetChanged();
            }
        });

        binding.rvAddress.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAddress.setHasFixedSize(true);
        binding.rvAddress.setAdapter(addressAdapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading here covers both the first display and the return from the edit screen after a
        // create or update.
        getAddressList();
    }

    private void getAddressList() {
        HttpRetrofit.getInstance().httpService.getUserAddresses(UserManager.getInstance().getLoginToken(), null)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    // A non-ok result leaves the current list and views unchanged.
                    if (result.isOk()) {
                        addressList.clear();
                        addressList.addAll(result.data);

                        addressAdapter.notifyDataSetChanged();

                        // The empty-state view and the list are toggled as a pair, so exactly one
                        // of them is visible.
                        binding.llNoData.setVisibility(addressList.isEmpty() ? View.VISIBLE : View.GONE);
                        binding.rvAddress.setVisibility(addressList.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                }, throwable -> showMessage(HttpExceptionHandle.handleException(throwable).message));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // In selection mode, backing out reports RESULT_CANCELED, so the caller receives
                // no addressId.
                if (isSelect) {
                    setResult(RESULT_CANCELED);
                }
                finish();
                break;
            case R.id.tv_add_address:
                // No "id" extra is sent, so the edit screen keeps id at 0 and opens in create
                // mode.
                ARouter.getInstance()
                        .build("/course/me/edit_address")
                        .navigation();
                break;
        }
    }

    private void deleteAddress(int id) {
        HttpRetrofit.getInstance().httpService.deleteUserAddress(UserManager.getInstance().getLoginToken(), id)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    // Success shows a message; an error result or a failed request shows nothing.
                    if (result.isOk()) {
                        showMessage("删除成功");
                    }
                }, throwable -> {
                });
    }

    /**
     * Both outcomes are ignored because the local list has already been changed by setDefault.
     */
    private void updateAddress(UserAddress userAddress) {
        HttpRetrofit.getInstance().httpService.updateUserAddress(
                UserManager.getInstance().getLoginToken(), userAddress.id, userAddress)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                }, throwable -> {
                });
    }

    /**
     * Clears every flag and then sets one, so at most one entry is default. For example, with [A
     * default, B, C], setDefault(2) leaves only C flagged. The full refresh redraws the default
     * icons on all rows.
     */
    private void setDefault(int index) {
        for (UserAddress userAddress : addressList) {
            userAddress.isDefault = false;
        }

        addressList.get(index).isDefault = true;
        addressAdapter.notifyDataSetChanged();
    }
}
