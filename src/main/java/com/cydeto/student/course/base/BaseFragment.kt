/*
 * Gives fragments the same setup as the activity base: routed services are injected in onCreate,
 * the binding is created in onCreateView and released in onDestroyView, and initView runs once the
 * view exists. The loading popup is created lazily and lives only as long as the view, and
 * permission dialogs are built from the fragment's context.
 */
package com.cydeto.student.course.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionDescription
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.LoadingPopupView
import com.therouter.TheRouter
import com.cydeto.student.course.ui.common.PermissionDescPopup
import java.lang.Runnable

abstract class BaseFragment<VB:ViewBinding>:Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView.
     */
    private var _binding:VB?=null
    /**
     * Reading binding outside that window throws a NullPointerException from the !! operator, for
     * example in a callback that fires after the view is destroyed.
     */
    protected val binding:VB get() = _binding!!

    private var loadingView:LoadingPopupView?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TheRouter.inject(this)//注入服务
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stored before binding.root is read on the next line, which would otherwise throw.
        _binding=getViewBinding(inflater,container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, so subclasses can use binding here; it runs again each time
        // the view is recreated, such as when the fragment returns from the back stack.
        initView()
    }

    override fun onDestroyView() {
        _binding=null
        // The popup is destroyed with the view and the field is cleared, so a later showLoading
        // builds a new one.
        loadingView?.destroy()
        loadingView=null
        super.onDestroyView()
    }

    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    protected abstract fun initView()

    private fun initLoadingView():LoadingPopupView{
        return XPopup.Builder(context)
            .hasShadowBg(false)
            .isLightStatusBar(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading()
    }

    /**
     * Does not call setTitle, so the popup keeps whatever title an earlier showLoading(msg) gave
     * it.
     */
    protected fun showLoading(){
        if(loadingView==null){
            loadingView=initLoadingView()
        }
        loadingView?.show()
    }

    protected fun showLoading(msg:String){
        if(loadingView==null){
            loadingView=initLoadingView()
        }
        loadingView?.setTitle(msg)
        loadingView?.show()
    }

    /**
     * Runs on the calling thread, unlike the activity version; it does nothing before the first
     * showLoading or after onDestroyView has cleared the popup.
     */
    protected fun hideLoading(){
        if(loadingView!=null){
            loadingView?.dismiss()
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
     * Uses requireContext, so calling it while the fragment is not attached throws
     * IllegalStateException.
     */
    fun requestPermission(permissions:List<IPermission>,permissionDesc:String,callback:OnPermissionCallback){
        val view=XPopup.Builder(this.requireContext())
            .popupAnimation(PopupAnimation.TranslateFromTop)
            .isLightStatusBar(true)
            .isLightNavigationBar(true)
            .asCustom(PermissionDescPopup(this.requireContext(),permissionDesc))
        XXPermissions.with(this)
            .permissions(permissions)
            .description(object : OnPermissionDescription {
                override fun askWhetherRequestPermission(
                    activity: Activity,
                    requestList: List<IPermission?>,
                    continueRequestRunnable: Runnable,
                    breakRequestRunnable: Runnable
                ) {
                    // Always continues at once; the explanation popup is shown from request start
                    // until request end.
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
        XPopup.Builder(this.requireContext())
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .isLightStatusBar(true)
            .isLightNavigationBar(true)
            .asConfirm(null, permissionDesc,{
                // Opens the permission settings screen for this fragment only after the user
                // confirms the dialog.
                XXPermissions.startPermissionActivity(this@BaseFragment)
            }).show()
    }
}
