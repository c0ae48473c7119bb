/*
 * Gives each screen that extends it one setup path: onCreate injects routed services, attaches the
 * binding root, styles the system bars, wires the title bar's back click, and only then calls the
 * subclass's initView. One loading popup is created on first use and reused until onDestroy.
 * Permission requests show an explanation popup only while the request runs.
 */
package com.cydeto.student.course.base

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionDescription
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.therouter.TheRouter
import com.cydeto.student.course.R
import com.cydeto.student.course.ui.common.PermissionDescPopup
import java.lang.Runnable

//Base类的ViewBinding容器需要VB:ViewBinding，换句话说，只要是继承自ViewBinding的类就可以作为VB
abstract class BaseActivity<VB:ViewBinding> : AppCompatActivity(),OnTitleBarListener{
    /**
     * Null until the first showLoading; after that, the same popup is shown and dismissed
     * repeatedly.
     */
    private var loadingView:LoadingPopupView?=null

    /**
     * Built on first read, which happens in onCreate at setContentView; every later read returns
     * that same binding.
     */
    protected val binding by lazy { getViewBinding() }

    protected abstract fun getViewBinding():VB

    protected abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView and initView so that injected fields are ready when subclass
        // setup code reads them.
        TheRouter.inject(this)//注入服务
        setContentView(binding.root)
        initStatusBar()
        initTitleBar()
        initView()
    }

    override fun onDestroy() {
        Toaster.cancel()
        loadingView?.destroy()
        super.onDestroy()
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected open fun initStatusBar() {
        val barConfig=ImmersionBar.with(this, false)
        // Looked up in the inflated binding, so the content must already be set; a layout with no
        // view of id title_bar takes the white status bar branch.
        val titleBar=binding.root.findViewById<TitleBar>(R.id.title_bar)
        if(titleBar==null){
            //页面没有标题栏显式指定状态栏颜色白色
            barConfig.statusBarColor(R.color.white)
        }else{
            //页面有标题栏自动设置颜色高度
            barConfig.titleBar(titleBar)
        }
        barConfig.navigationBarColor(R.color.white)//设置底部颜色白色
        barConfig.statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * 初始标题栏操作
     */
    protected open fun initTitleBar(){
        val titleBar=findViewById<TitleBar>(R.id.title_bar)
        titleBar?.setOnTitleBarListener(this)
    }

    /**
     * 默认标题栏的回退点击事件
     */
    override fun onLeftClick(titleBar: TitleBar?) {
        // Skips finish when the activity is already finishing or destroyed, so repeated back
        // clicks do not finish it twice.
        if(!isDestroyed&&!isFinishing){
            finish()
        }
    }

    protected fun showMessage(msg:String,isLong:Boolean=false){
        if(isLong){
            Toaster.showLong(msg)
        }else{
            Toaster.showShort(msg)
        }
    }

    /**
     * Subclasses can override this to return a differently styled popup; neither back press nor an
     * outside touch dismisses it, so it stays up until hideLoading.
     */
    protected open fun initLoadingView():LoadingPopupView{
        return XPopup.Builder(this)
            .hasShadowBg(false)
            .isLightStatusBar(true)
            .isLightNavigationBar(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading()
    }

    protected fun showLoading(msg:String?=null){
        if(loadingView==null){
            loadingView=initLoadingView()
        }
        // With the default null, setTitle receives null on every call instead of keeping a title
        // from an earlier showLoading with a message.
        loadingView?.setTitle(msg)
        loadingView?.show()
    }

    fun hideLoading(){
        // Posting to the UI thread lets background work end the loading state; a call before any
        // showLoading does nothing because loadingView is still null.
        runOnUiThread {
            loadingView?.dismiss()
        }
    }

    fun viewImage(imageView: ImageView, imageUrl:String){
        XPopup.Builder(this)
            .asImageViewer(imageView,imageUrl,SmartGlideImageLoader())
            .isShowSaveButton(false)
            .show()
    }

    fun requestPermission(permissions:List<IPermission>,permissionDesc:String,callback:OnPermissionCallback){
        val view=XPopup.Builder(this)
            .popupAnimation(PopupAnimation.TranslateFromTop)
            .isLightStatusBar(true)
            .isLightNavigationBar(true)
            .asCustom(PermissionDescPopup(this,permissionDesc))
        XXPermissions.with(this)
            .permissions(permissions)
            .description(object : OnPermissionDescription {
                override fun askWhetherRequestPermission(
                    activity: Activity,
                    requestList: List<IPermission?>,
                    continueRequestRunnable: Runnable,
                    breakRequestRunnable: Runnable
                ) {
                    // Always continues at once, so breakRequestRunnable is never run and no extra
                    // confirmation step comes before the request.
                    continueRequestRunnable.run()
                }

                override fun onRequestPermissionStart(
                    activity: Activity,
                    requestList: List<IPermission?>
                ) {
                    view.show()
                }

                override fun onRequestPermissionEnd(
                    activity: Activity,
                    requestList: List<IPermission?>
                ) {
                    view.dismiss();
                }
            })
            .request(callback)
    }

    fun permissionDenied(permissionDesc: String){
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .isLightStatusBar(true)
            .isLightNavigationBar(true)
            .asConfirm(null, permissionDesc,{
                // Runs only when the user confirms; the dialog has no title and shows
                // permissionDesc as its text.
                XXPermissions.startPermissionActivity(this@BaseActivity)
            }).show()
    }
}
