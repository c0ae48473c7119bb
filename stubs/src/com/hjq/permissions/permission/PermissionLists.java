// Stand-in for XXPermissions (com.hjq.permissions), which Maven does not serve: the members this app calls.
package com.hjq.permissions.permission;

import android.Manifest;
import android.os.Build;

import com.hjq.permissions.permission.base.IPermission;

/** The permissions the new request API is asked for. */
public final class PermissionLists {

    private PermissionLists() {
    }

    public static IPermission getCameraPermission() {
        return () -> Manifest.permission.CAMERA;
    }

    public static IPermission getRecordAudioPermission() {
        return () -> Manifest.permission.RECORD_AUDIO;
    }

    /** Before Android 13 pictures are read under the storage permission. */
    public static IPermission getReadMediaImagesPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? () -> Manifest.permission.READ_MEDIA_IMAGES
                : () -> Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static IPermission getBluetoothConnectPermission() {
        return () -> Manifest.permission.BLUETOOTH_CONNECT;
    }
}
