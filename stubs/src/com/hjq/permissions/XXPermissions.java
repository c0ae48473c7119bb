// Stand-in for XXPermissions (com.hjq.permissions), which Maven does not serve: the members this app calls.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Requests permissions from Android. Permissions already granted are reported at once; the rest
 * are asked for through a headless fragment: runtime permissions with the system dialog, the
 * special ones (all files access, installing packages) on their settings screen.
 */
public final class XXPermissions {

    /**
     * This stub only stores checkMode and never reads it, whereas the library, in check mode,
     * verifies that requested permissions are declared in the manifest and throws when one is
     * missing.
     */
    private static boolean checkMode;

    private final Context context;
    @Nullable
    private final Fragment fragment;
    private final List<IPermission> permissions = new ArrayList<>();
    @Nullable
    private OnPermissionDescription description;

    private XXPermissions(Context context, @Nullable Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    /** The context must be, or wrap, a FragmentActivity. */
    public static XXPermissions with(Context context) {
        return new XXPermissions(context, null);
    }

    /** The request is hosted by the fragment, so it needs the fragment attached. */
    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireContext(), fragment);
    }

    /** The stand-in does not check the manifest, so there is nothing for this switch to turn off. */
    public static void setCheckMode(boolean enabled) {
        checkMode = enabled;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /** Opens this app's details screen in the system settings. */
    public static void startPermissionActivity(Activity activity) {
        activity.startActivity(detailsIntent(activity));
    }

    public static void startPermissionActivity(Fragment fragment) {
        fragment.startActivity(detailsIntent(fragment.requireContext()));
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            permissions.add(() -> name);
        }
        return this;
    }

    public XXPermissions permissions(List<IPermission> list) {
        permissions.addAll(list);
        return this;
    }

    public XXPermissions description(OnPermissionDescription description) {
        this.description = description;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        FragmentActivity activity = fragment != null ? fragment.requireActivity() : findActivity(context);
        List<IPermission> missing = new ArrayList<>();
        for (IPermission permission : permissions) {
            if (!isGranted(activity, permission.getPermissionName())) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            report(activity, callback, false);
            return;
        }
        Runnable start = () -> {
            if (description != null) {
                description.onRequestPermissionStart(activity, missing);
            }
            RequestFragment request = new RequestFragment();
            request.names = names(missing);
            request.done = () -> {
                if (description != null) {
                    description.onRequestPermissionEnd(activity, missing);
                }
                report(activity, callback, true);
            };
            FragmentManager manager = fragment != null
                    ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
            manager.beginTransaction().add(request, null).commitAllowingStateLoss();
        };
        if (description == null) {
            start.run();
        } else {
            description.askWhetherRequestPermission(activity, missing, start,
                    () -> report(activity, callback, false));
        }
    }

    /** Splits the permissions into granted and denied and hands the split to the callback. */
    private void report(Activity activity, OnPermissionCallback callback, boolean asked) {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (IPermission permission : permissions) {
            String name = permission.getPermissionName();
            if (isGranted(activity, name)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // After a request Android offers no rationale only for a permission it will not ask again.
                doNotAskAgain |= asked && !ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
            }
        }
        callback.onResult(granted, denied);
        if (!granted.isEmpty()) {
            callback.onGranted(names(granted), denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(names(denied), doNotAskAgain);
        }
    }

    private static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? Environment.isExternalStorageManager()
                    : isRuntimeGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                    || context.getPackageManager().canRequestPackageInstalls();
        }
        return isRuntimeGranted(context, permission);
    }

    private static boolean isRuntimeGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The settings screen that grants a special permission, or null for a runtime permission. */
    @Nullable
    private static String settingsAction(String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;
        }
        if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES;
        }
        return null;
    }

    private static Intent detailsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    private static List<String> names(List<IPermission> permissions) {
        List<String> names = new ArrayList<>();
        for (IPermission permission : permissions) {
            names.add(permission.getPermissionName());
        }
        return names;
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("A permission request needs a FragmentActivity context");
    }

    /**
     * Headless fragment that asks Android: first each special permission on its settings screen,
     * then all runtime permissions in one system dialog; then removes itself and runs done.
     */
    public static final class RequestFragment extends Fragment {

        private List<String> names;
        private Runnable done;
        private final ArrayDeque<String> settingsQueue = new ArrayDeque<>();
        private final List<String> runtime = new ArrayList<>();

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (done == null) {
                // Recreated by the system after its request was lost with the old activity.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            for (String name : names) {
                if (settingsAction(name) != null) {
                    settingsQueue.add(name);
                } else {
                    // Before Android 11 all files access is the storage runtime permission.
                    runtime.add(Permission.MANAGE_EXTERNAL_STORAGE.equals(name)
                            ? Manifest.permission.WRITE_EXTERNAL_STORAGE : name);
                }
            }
            next();
        }

        private void next() {
            String special = settingsQueue.poll();
            if (special != null) {
                startActivityForResult(new Intent(settingsAction(special),
                        Uri.fromParts("package", requireContext().getPackageName(), null)), 2);
            } else if (!runtime.isEmpty()) {
                requestPermissions(runtime.toArray(new String[0]), 1);
            } else {
                finish();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            next();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            finish();
        }

        private void finish() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            done.run();
        }
    }
}
