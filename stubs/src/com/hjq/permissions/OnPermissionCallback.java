// Stand-in for XXPermissions (com.hjq.permissions), which Maven does not serve: the members this app calls.
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * Result of a request, for both request APIs. onResult is the single abstract method, so the
 * current code's lambdas {@code { granted, denied -> }} implement it; the older code's anonymous
 * classes override onGranted and onDenied.
 */
public interface OnPermissionCallback {

    /** Called once per request with the full split. */
    void onResult(List<IPermission> grantedList, List<IPermission> deniedList);

    /** Called when at least one permission is granted; allGranted is true when none was denied. */
    default void onGranted(List<String> permissions, boolean allGranted) {
    }

    /** Called when at least one permission is denied; doNotAskAgain when Android will not ask again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
