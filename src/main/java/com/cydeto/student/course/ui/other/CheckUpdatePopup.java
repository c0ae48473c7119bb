/*
 * Shows a centered popup that announces a newer app version, downloads its APK with a progress bar
 * and then hands the file to the system installer. The version label, remark and download URL all
 * come from the VersionInfo given at construction. The builder must supply an IgnoreCallback,
 * because the ignore button calls it after dismissal. The download is tagged with the popup
 * instance, so dismissing the popup cancels any transfer still running.
 */
package com.cydeto.student.course.ui.other;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.cydeto.student.course.R;
import com.cydeto.student.course.model.VersionInfo;

import java.io.File;
import java.util.List;

public class CheckUpdatePopup extends CenterPopupView {

    /**
     * Fixed at construction and read in onCreate and downloadAPK; currentVersion is used both in
     * the title and in the saved file name.
     */
    private final VersionInfo info;
    private TextView tv_new_version_name;
    private TextView tv_version_desc;
    private TextView tv_update;
    private TextView tv_ignore;
    private NumberProgressBar progress_bar;

    public CheckUpdatePopup(Context context, VersionInfo info) {
        super(context);
        this.info = info;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_check_update;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup callback is cast to IgnoreCallback, so the popup must be built with
        // setPopupCallback given an IgnoreCallback, or this cast throws during creation.
        final IgnoreCallback ignoreCallback = (IgnoreCallback) popupInfo.xPopupCallback;
        tv_new_version_name = (TextView) findViewById(R.id.tv_new_version_name);
        tv_version_desc = (TextView) findViewById(R.id.tv_version_desc);
        tv_update = (TextView) findViewById(R.id.tv_update);
        tv_ignore = (TextView) findViewById(R.id.tv_ignore);
        progress_bar = (NumberProgressBar) findViewById(R.id.progress_bar);
        // The version string is placed after a "V" prefix inside the formatted title, so "1.2.0"
        // appears as "V1.2.0".
        tv_new_version_name.setText(String.format("发现新版本！(V%s)", info.currentVersion));
        tv_version_desc.setText(info.currentVersionRemark);
        tv_update.setOnClickListener(v -> downloadAPK());
        // The ignore callback is passed to dismissWith, so it runs only after the dismiss has
        // completed.
        tv_ignore.setOnClickListener(v -> dismissWith(ignoreCallback::ignore));
    }

    @Override
    protected void onDismiss() {
        // Cancels the request tagged in downloadAPK, so no download callbacks reach these views
        // once the popup is gone.
        OkGo.getInstance().cancelTag(this);
        super.onDismiss();
    }

    private void downloadAPK() {
        // With a null or empty URL a toast is shown and no request is made, so the buttons stay
        // usable.
        if (StringUtils.isEmpty(info.downloadUrl)) {
            showMessage("下载链接错误");
            return;
        }
        // The APK goes to the app's internal cache directory under a name built from the version,
        // for example course_new_apk_1.2.0.apk for version 1.2.0.
        OkGo.<File>get(info.downloadUrl).tag(this).execute(new FileCallback(PathUtils.getInternalAppCachePath(), "course_new_apk_" + info.currentVersion + ".apk") {
            @Override
            public void onSuccess(Response<File> response) {
                installApk(response.body());
            }

            @Override
            public void onStart(Request<File, ? extends Request> request) {
                // Hiding both buttons while downloading stops a second request from starting and
                // stops the user from ignoring mid-download.
                tv_ignore.setVisibility(GONE);
                tv_update.setVisibility(GONE);
                progress_bar.setProgress(0);
                progress_bar.setVisibility(VISIBLE);
            }

            @Override
            public void downloadProgress(Progress progress) {
                // fraction runs from 0 to 1 and is scaled to a whole percent, so 0.374 becomes 37
                // after truncation.
                progress_bar.setProgress((int) (progress.fraction * 100));
            }

            @Override
            public void onError(Response<File> response) {
                showMessage("下载失败");
                // Restores the buttons so the user can retry the download or ignore it.
                progress_bar.setVisibility(GONE);
                tv_update.setVisibility(VISIBLE);
                tv_ignore.setVisibility(VISIBLE);
            }
        });
    }

    private void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void installApk(File file) {
        // Install permission is requested first, and the install only starts once it is granted;
        // on denial a toast is shown and the downloaded file stays in the cache.
        XXPermissions.with(getContext())
                .permission("android.permission.REQUEST_INSTALL_PACKAGES")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        AppUtils.installApp(file);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        Toast.makeText(getContext(), "无法安装，权限被禁止", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Passed to XPopup as the popup callback so that CheckUpdatePopup can reach the extra ignore
     * hook.
     */
    public static abstract class IgnoreCallback extends SimpleCallback {
        public abstract void ignore();
    }
}
