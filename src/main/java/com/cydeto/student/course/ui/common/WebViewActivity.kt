/*
 * Shows a web page for a URL passed in through the router, inside an AgentWeb view whose title bar
 * takes the loaded page's title. A WebViewClient records each page's address as it starts loading.
 * The activity itself is exposed to page scripts as "bridge", whose getToken hands out the user's
 * token only when that recorded address matches the API host. Lifecycle events are forwarded to
 * the web view, and the back button steps through web history before closing.
 */
package com.cydeto.student.course.ui.common

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import com.hjq.bar.TitleBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.therouter.router.Autowired
import com.therouter.router.Route
import com.cydeto.student.course.app.UserManager
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityWebViewBinding
import com.cydeto.student.course.http.service.APIHost

@com.alibaba.android.arouter.facade.annotation.Route(path = "/course/web_view")
@Route(path = "course/common/web")
class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    @JvmField
    @Autowired(name = "url", required = true, description = "目标地址URL")
    var url: String? = null

    private lateinit var agentWeb: AgentWeb

    /** The address of the page shown, which the bridge checks before it answers. */
    @Volatile
    private var pageUrl: String? = null

    override fun getViewBinding(): ActivityWebViewBinding =
        ActivityWebViewBinding.inflate(layoutInflater)

    override fun initView() {
        // url is required, so a missing value throws here before any view is built.
        val realUrl = StringBuilder(url!!)

        val webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Written on the main thread but read by getToken on the JavaScript bridge thread,
                // which is why pageUrl is volatile.
                pageUrl = url
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.titleBar.setTitle(view?.title)
            }
        }

        // The -1 layout params match the parent, so the web view fills flContainer.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.flContainer, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebViewClient(webViewClient)
            .addJavascriptInterface("bridge", this)
            .createAgentWeb()
            .ready()
            .go(realUrl.toString())
    }

    override fun onPause() {
        super.onPause()
        agentWeb.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        agentWeb.webLifeCycle?.onResume()
    }

    override fun onDestroy() {
        agentWeb.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    // 供网页通过 bridge 获取登录凭证
    // Only a page of the app's own API host gets it.
    @JavascriptInterface
    fun getToken(): String {
        val page = Uri.parse(pageUrl ?: "")
        // The system property, when set, overrides the built-in API host.
        val api = Uri.parse(System.getProperty("cydeto.api.host") ?: APIHost.API_HOST)
        // Authority includes the port, so a page on another port or on http instead of https gets
        // an empty string.
        if (page.scheme != api.scheme || page.authority != api.authority) return ""
        return UserManager.instance.getToken() ?: ""
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        // 有网页返回网页返回，没有网页返回就关闭界面
        if (!agentWeb.back()) {
            super.onLeftClick(titleBar)
        }
    }
}
