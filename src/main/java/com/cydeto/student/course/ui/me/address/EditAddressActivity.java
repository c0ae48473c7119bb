/*
 * Creates or edits one shipping address. The injected id picks the mode: 0 gives a blank form
 * titled as new, and any other value fetches that address from the server to fill the form. The
 * region comes from a three-level picker built from the city.json asset, which writes codes and
 * names into userAddress. Save copies the text fields into userAddress and validates them in a
 * fixed order, showing only the first failure. It then creates or updates the address based on
 * userAddress.id and closes the screen on success.
 */
package com.cydeto.student.course.ui.me.address;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityEditAddressBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.res.UserAddress;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.address.City;
import com.cydeto.student.course.model.address.District;
import com.cydeto.student.course.model.address.PickerData;
import com.cydeto.student.course.model.address.Province;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增/修改地址
 */
@Route(path = "/course/me/edit_address")
public class EditAddressActivity extends ViewBindingActivity<ActivityEditAddressBinding> implements RxView.Action<View> {
    /**
     * Holds the form state that is sent on save. getAddress replaces it with the server copy, so
     * region picks and saved fields go into that object. Its region codes must be filled by the
     * picker or the server before validation passes.
     */
    private UserAddress userAddress = new UserAddress();

    /**
     * Package-private so the injector can set it; 0 means a new address.
     */
    int id;

    @Override
    protected ActivityEditAddressBinding getBinding() {
        return ActivityEditAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarDarkFont(true)
                .init();

        RxView.setOnClickListeners(this,
                binding.ivBack,
                binding.tvSave,
                binding.tvArea,
                binding.ivClear);

        // id must be filled here, from the Intent, before initData checks it.
        ARouter.getInstance().inject(this);

        binding.etConsignee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = binding.etConsignee.getText().toString();

                // INVISIBLE rather than GONE, so the clear icon keeps its space while it is
                // hidden.
                binding.ivClear.setVisibility(StringUtils.isEmpty(content) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initData() {
        // Only the extra decides the mode here; the save path later decides by userAddress.id.
        if (id == 0) {
            binding.tvTitle.setText("新增地址");
            binding.swDefault.setOpened(userAddress.isDefault);
        } else {
            binding.tvTitle.setText("修改地址");

            // The form stays empty until the response arrives and getAddress fills it.
            getAddress();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                // Clearing the text fires the watcher, which hides the clear icon.
                binding.etConsignee.getText().clear();
                break;
            case R.id.tv_area:
                pickDistrict();
                break;
            case R.id.tv_save:
                checkEmpty();
                break;
        }
    }

    //地区选择器
    private void pickDistrict() {
        KeyboardUtils.hideSoftInput(this);

        //获取地址信息
        PickerData pickerData = GsonUtils.fromJson(ResourceUtils.readAssets2String("city.json"), PickerData.class);

        // These build parallel lists: cityList.get(i) holds province i's cities, and
        // districtList.get(i).get(j) holds the districts of city j in that province. Their indices
        // match the picker's three options, so options (2, 1, 0) select provinceList[2], its city
        // 1 and that city's district 0.
        List<Province> provinceList = new ArrayList<>(pickerData.getProvinces());
        List<List<City>> cityList = new ArrayList<>();
        List<List<List<District>>> districtList = new ArrayList<>();

        for (Province province : provinceList) {
            cityList.add(province.getCities());

            List<List<District>> district = new ArrayList<>();

            for (City city : province.getCities()) {
                district.add(city.getDistricts());
            }

            districtList.add(district);
        }

        //选项选择器
        OptionsPickerView districtPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // Codes are stored for the request and checked by validation; names are stored for
            // display.
            userAddress.province = provinceList.get(options1).getCode();
            userAddress.provinceName = provinceList.get(options1).getName();

            userAddress.city = cityList.get(options1).get(option2).getCode();
            userAddress.cityName = cityList.get(options1).get(option2).getName();

            userAddress.district = districtList.get(options1).get(option2).get(options3).getCode();
            userAddress.districtName = districtList.get(options1).get(option2).get(options3).getName();

            binding.tvArea.setText(userAddress.provinceName + " " + userAddress.cityName + " " + userAddress.districtName);
        })
                .setContentTextSize(15)
                .build();

        //设置三级联动数据
        districtPickerView.setPicker(provinceList, cityList, districtList);
        districtPickerView.show();
    }

    private void checkEmpty() {
        // Fields are copied before the checks, so the values validated are the ones sent.
        userAddress.name = binding.etConsignee.getText().toString();
        userAddress.mobile = binding.etPhoneNumber.getText().toString();
        userAddress.addr = binding.etAddressDetail.getText().toString();
        userAddress.isDefault = binding.swDefault.isOpened();

        if (StringUtils.isEmpty(userAddress.name)) {
            showMessage("请填写收货人姓名");
        } else if (!RegexUtils.isMobileSimple(userAddress.mobile)) {
            showMessage("请填写正确格式的手机号");
        } else if (StringUtils.isEmpty(userAddress.province)
                || StringUtils.isEmpty(userAddress.city)
                || StringUtils.isEmpty(userAddress.district)) {
            showMessage("请选择所在地区");
        } else if (StringUtils.isEmpty(userAddress.addr)) {
            showMessage("请填写详细地址");
        } else if (userAddress.addr.length() < 2) {
            showMessage("详细地址过于粗略");
        } else {
            // After getAddress, userAddress carries the server id, so an edit goes to update; a
            // new form keeps its initial id and goes to create.
            if (userAddress.id == 0) {
                createAddress();
            } else {
                updateAddress(userAddress);
            }
        }
    }

    private void getAddress() {
        HttpRetrofit.getInstance().httpService.getUserAddress(UserManager.getInstance().getLoginToken(), id)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk()) {
                        // The whole object is replaced, so the server's region codes stay in place
                        // unless the user picks a new region.
                        userAddress = result.data;

                        binding.etConsignee.setText(userAddress.name);
                        binding.etPhoneNumber.setText(userAddress.mobile);
                        binding.tvArea.setText(userAddress.provinceName + " " + userAddress.cityName + " " + userAddress.districtName);
                        binding.etAddressDetail.setText(userAddress.addr);
                        binding.swDefault.setOpened(userAddress.isDefault);
                    } else {
                        showMessage(result.msg);
                    }
                }, throwable -> showMessage(HttpExceptionHandle.handleException(throwable).message));
    }

    private void createAddress() {
        // hideLoading is called on success, on an error result and on a failed request, so the
        // indicator never stays up.
        showLoading();

        HttpRetrofit.getInstance().httpService.createUserAddress(UserManager.getInstance().getLoginToken(), userAddress)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    hideLoading();

                    if (result.isOk()) {
                        showMessage("保存成功");
                        // Closing returns to the manage screen, which reloads its list in
                        // onResume.
                        finish();
                    } else {
                        showMessage(result.msg);
                    }
                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                });
    }

    /**
     * The parameter shadows the field; checkEmpty passes the field itself.
     */
    private void updateAddress(UserAddress userAddress) {
        showLoading();

        HttpRetrofit.getInstance().httpService.updateUserAddress(UserManager.getInstance().getLoginToken(), userAddress.id, userAddress)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    hideLoading();

                    if (result.isOk()) {
                        showMessage("保存成功");
                        finish();
                    } else {
                        showMessage(result.msg);
                    }
                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                });
    }

}
