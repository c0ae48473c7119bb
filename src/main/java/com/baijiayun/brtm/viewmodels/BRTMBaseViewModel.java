/*
 * Base class for view models. It holds the SDK context and a CompositeDisposable that subclasses
 * fill with Rx subscriptions. destroy clears the context and disposes them, so getLPSDKContext
 * returns null afterwards.
 */
package com.baijiayun.brtm.viewmodels;

import com.baijiayun.brtm.context.IBRTMSDKContext;

import io.reactivex.disposables.CompositeDisposable;

public class BRTMBaseViewModel {
    public CompositeDisposable compositeDisposable;
    private IBRTMSDKContext sdkContext;

    public BRTMBaseViewModel(IBRTMSDKContext sdkContext) {
        compositeDisposable = new CompositeDisposable();
        this.sdkContext = sdkContext;
    }

    public void destroy() {
        sdkContext = null;
        compositeDisposable.dispose();
    }

    public final IBRTMSDKContext getLPSDKContext() {
        return sdkContext;
    }
}
