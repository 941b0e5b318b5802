// Replacement for XXPermissions (com.hjq.permissions), which is not served here. A request asks
// Android for the permissions not yet granted (Fragment.requestPermissions through a headless
// fragment of the FragmentActivity) and reports what was granted and refused to the callback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.permission.base.IPermission;
import com.hjq.permissions.permission.dangerous.StandardDangerousPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects permissions without duplicates, then request asks Android only for those not yet
 * granted. If all are granted, the callback hears so at once. With no FragmentActivity found, a
 * finishing activity or an API level below 23, the result is reported straight away. Otherwise a
 * headless RequestFragment asks when it resumes and hands the answer to report. Report sorts every
 * collected permission by its current state into onGranted and onDenied calls.
 */
public final class XXPermissions {
    private final Context context;
    private final List<IPermission> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(IPermission permission) {
        if (permission != null && !permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions permission(String name) {
        return permission(new StandardDangerousPermission(name, 23));
    }

    public XXPermissions permissions(List<IPermission> list) {
        for (IPermission permission : list) {
            permission(permission);
        }
        return this;
    }

    public XXPermissions permissions(IPermission... list) {
        return permissions(Arrays.asList(list));
    }

    public static boolean isGranted(Context context, IPermission... list) {
        return isGranted(context, Arrays.asList(list));
    }

    public static boolean isGranted(Context context, List<IPermission> list) {
        for (IPermission permission : list) {
            if (!permission.isGranted(context)) {
                return false;
            }
        }
        return true;
    }

    /** True when one of the refused permissions will no longer be asked for by the system. */
    public static boolean isDoNotAskAgainPermissions(Activity activity, List<IPermission> list) {
        for (IPermission permission : list) {
            if (!permission.isGranted(activity)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.getPermissionName())) {
                return true;
            }
        }
        return false;
    }

    public void request(OnPermissionCallback callback) {
        List<IPermission> missing = new ArrayList<>();
        for (IPermission permission : permissions) {
            if (!permission.isGranted(context)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted(new ArrayList<>(permissions), true);
            }
            return;
        }
        FragmentActivity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || Build.VERSION.SDK_INT < 23) {
            report(activity, callback, missing);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.start(this, missing, callback);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions" + fragment.hashCode()).commitAllowingStateLoss();
    }

    void report(Activity activity, OnPermissionCallback callback, List<IPermission> asked) {
        if (callback == null) {
            return;
        }
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        for (IPermission permission : permissions) {
            (permission.isGranted(context) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, activity != null && isDoNotAskAgainPermissions(activity, denied));
        }
    }

    private static FragmentActivity findActivity(Context context) {
        while (context != null) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Asks once when attached, reports the answer, then removes itself. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x4A11;
        private XXPermissions request;
        private List<IPermission> asked;
        private OnPermissionCallback callback;
        private boolean requested;

        void start(XXPermissions request, List<IPermission> asked, OnPermissionCallback callback) {
            this.request = request;
            this.asked = asked;
            this.callback = callback;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (request == null) {
                // Recreated without its request (the process was restarted): nothing to ask.
                remove();
                return;
            }
            // The flag keeps the fragment from asking again when it resumes after the system
            // dialog closes.
            if (requested) {
                return;
            }
            requested = true;
            String[] names = new String[asked.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = asked.get(i).getPermissionName();
            }
            requestPermissions(names, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            super.onRequestPermissionsResult(requestCode, names, results);
            if (requestCode != REQUEST_CODE || request == null) {
                return;
            }
            request.report(getActivity(), callback, asked);
            remove();
        }

        private void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
