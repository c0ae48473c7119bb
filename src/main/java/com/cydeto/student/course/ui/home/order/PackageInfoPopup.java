/*
 * Full-screen popup that shows shipping details for one order. onCreate looks up the views first
 * and then requests the order's express records with the login token and the order id. On success
 * it fills the status, company and tracking number from the first record. A failed response or
 * request error shows a toast.
 */
package com.cydeto.student.course.ui.home.order;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.res.OrderExpress;
import com.cydeto.student.course.manager.UserManager;

public class PackageInfoPopup extends FullScreenPopupView {
    private RelativeLayout rl_toolBar;
    private ImageView iv_back;
    private TextView tv_package_status;
    private TextView tv_company;
    private TextView tv_package_number;
    private RecyclerView rv_package_locus;
    /**
     * Set once by the constructor and sent as the request's order id.
     */
    private String orderId;
    public PackageInfoPopup(@NonNull Context context,String orderId) {
        super(context);
        this.orderId=orderId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView must run before getPackageInfo because the response handler writes into the
        // views it looks up.
        initView();
        getPackageInfo();
    }

    private void initView() {
        rl_toolBar=findViewById(R.id.rl_toolBar);
        iv_back=findViewById(R.id.iv_back);
        tv_package_status=findViewById(R.id.tv_package_status);
        tv_company=findViewById(R.id.tv_company);
        tv_package_number=findViewById(R.id.tv_package_number);
        rv_package_locus=findViewById(R.id.rv_package_locus);
        // Pushes the toolbar below the status bar, since the popup fills the screen.
        BarUtils.addMarginTopEqualStatusBarHeight(rl_toolBar);
        iv_back.setOnClickListener(v -> {
            dismiss();
        });
    }

    private void getPackageInfo() {
        String loginToken = UserManager.getInstance().getLoginToken();
        // Authenticated with the current login token; the result goes through
        // HttpRetrofit.schedulersTransformer before the UI views are updated.
        HttpRetrofit.getInstance().httpService.getOrderExpress(loginToken, orderId)
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(res -> {
                    if (res.isOk()){
                        // Only the first record is shown; an empty list leaves the views with
                        // their layout defaults.
                        if (CollectionUtils.isNotEmpty(res.data)){
                            handData(res.data.get(0));
                        }
                    }else {
                        showMessage(res.msg);
                    }
                }, error -> {
                    // The same error is converted twice: once for the toast message and once for
                    // the debug log.
                    showMessage(HttpExceptionHandle.handleException(error).message);
                    LogUtils.d(HttpExceptionHandle.handleException(error).getMessage());
                });
    }

    private void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void handData(OrderExpress orderExpress) {
        // Status 1 is shown as received; any other value is shown as awaiting receipt.
        if (orderExpress.status==1){
            tv_package_status.setText("已收货");
        }else {
            tv_package_status.setText("待收货");
        }
        tv_company.setText("物流委托方:"+orderExpress.expressCompany);
        tv_package_number.setText("单号:"+orderExpress.number);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_package_info;
    }
}
