// Stand-in for XXPermissions (com.hjq.permissions), which Maven does not serve: the members this app calls.
package com.hjq.permissions;

import android.app.Activity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/** Hooks around the Android request, given the permissions still to be granted. */
public interface OnPermissionDescription {

    /** Runs continueRequestRunnable to go on with the request or breakRequestRunnable to give up. */
    void askWhetherRequestPermission(Activity activity, List<IPermission> requestList,
                                     Runnable continueRequestRunnable, Runnable breakRequestRunnable);

    void onRequestPermissionStart(Activity activity, List<IPermission> requestList);

    void onRequestPermissionEnd(Activity activity, List<IPermission> requestList);
}
