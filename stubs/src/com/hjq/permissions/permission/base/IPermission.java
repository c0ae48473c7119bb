// Stand-in for XXPermissions (com.hjq.permissions), which Maven does not serve: the members this app calls.
package com.hjq.permissions.permission.base;

/** One permission of the new request API, named as Android names it. */
public interface IPermission {

    String getPermissionName();
}
