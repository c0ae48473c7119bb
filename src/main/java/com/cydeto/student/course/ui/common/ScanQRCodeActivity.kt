/*
 * Runs a full-screen camera scanner for QR codes. initView builds a decode config and attaches the
 * analyzer and this activity as result callback to a BaseCameraScan on the preview. The camera
 * starts in onResume, stops in onPause and is released in onDestroy. Each decoded result is routed
 * by its text, and then the activity closes.
 */
package com.cydeto.student.course.ui.common

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.google.zxing.Result
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.BaseCameraScan
import com.king.camera.scan.CameraScan
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.therouter.TheRouter
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityScanQrcodeBinding
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

@Route(path = RouterPath.SCAN_QR_CODE)
class ScanQRCodeActivity : BaseActivity<ActivityScanQrcodeBinding>(),
    CameraScan.OnScanResultCallback<Result> {

    /**
     * Stays null until initView, which is why the lifecycle methods use safe calls.
     */
    private var cameraScan: BaseCameraScan<Result>? = null

    override fun getViewBinding(): ActivityScanQrcodeBinding =
        ActivityScanQrcodeBinding.inflate(layoutInflater)

    override fun initStatusBar() {
        super.initStatusBar()
        ImmersionBar.with(this, false)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    override fun initView() {
        val config = DecodeConfig()
        // Only QR formats are decoded, and with full-area scan off only the centred region at
        // ratio 0.8 with no offset is analysed.
        config.setHints(DecodeFormatManager.QR_CODE_HINTS) // 设置解析的格式
            .setFullAreaScan(false) // 设置是否全区域识别
            .setAreaRectRatio(0.8f) // 设置识别区域比例
            .setAreaRectVerticalOffset(0) // 设置识别区域垂直方向偏移量
            .setAreaRectHorizontalOffset(0) // 设置识别区域水平方向偏移量

        cameraScan = BaseCameraScan<Result>(this, binding.preview).also {
            it.setOnScanResultCallback(this)
            // 禁用触摸放大缩小
            it.setNeedTouchZoom(false)
            // 设置多格式解析器
            it.setAnalyzer(MultiFormatAnalyzer(config))
        }
    }

    override fun onResume() {
        super.onResume()
        cameraScan?.startCamera()
    }

    override fun onPause() {
        super.onPause()
        cameraScan?.stopCamera()
    }

    override fun onDestroy() {
        // Releases the scanner before the superclass teardown.
        cameraScan?.release()
        super.onDestroy()
    }

    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // Logs the decoded text at error level.
        LogUtils.e(result.result.text)
        result.result.text.let {
            if (it.startsWith("cydeto://")) {
                // 跳转内容
                val code = it.replaceFirst("cydeto://", "")
                if (code.startsWith("yl+")) {
                    // 扫码登录二维码
                    TheRouter.build("course/account/scan_login_auth")
                        .withString("code", code)
                        .navigation(this)
                }
            } else if (RegexUtils.isURL(it)) {
                // 跳转网页
                TheRouter.build("course/common/web").withString("url", it).navigation(this)
            } else {
                // 纯文本直接展示
                TheRouter.build("course/common/scan_content").withString("scanContent", it)
                    .navigation(this)
            }
        }
        // Runs after every result, including cydeto links that open nothing, so the scanner always
        // closes after one decode.
        finish()
    }

}
