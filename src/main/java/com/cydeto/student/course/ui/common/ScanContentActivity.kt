/*
 * Shows the raw text of a scanned code that was neither an app link nor a URL. scanContent is
 * filled from the route parameters by ScanContentActivity__TheRouter__Autowired.
 */
package com.cydeto.student.course.ui.common

import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityScanContentBinding
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

@Route(path = RouterPath.SCAN_CONTENT)
class ScanContentActivity : BaseActivity<ActivityScanContentBinding>() {
    override fun getViewBinding(): ActivityScanContentBinding = ActivityScanContentBinding.inflate(layoutInflater)

    // 扫描内容
    @JvmField
    var scanContent: String? = null

    override fun initView() {
        // If scanContent is still null, the TextView shows no text.
        binding.tvContent.text = scanContent
    }
}
