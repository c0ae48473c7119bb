// Stand-in for XXPermissions (com.hjq.permissions), which Maven does not serve: the members this app calls.
package com.hjq.permissions;

import android.Manifest;

/** Permission names for the old request API. */
public final class Permission {

    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String MANAGE_EXTERNAL_STORAGE = Manifest.permission.MANAGE_EXTERNAL_STORAGE;

    private Permission() {
    }
}
