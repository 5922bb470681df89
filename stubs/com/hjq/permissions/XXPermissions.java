// Stand-in for XXPermissions (com.github.getActivity:XXPermissions): a small working replacement over the platform's permission APIs.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a list of permission names, dropping nulls and duplicates. If every permission is already
 * granted, request reports that at once. Otherwise it hands the round to PermissionFragment when a
 * live FragmentActivity wraps the context. If there is none, it opens a settings page and reports
 * the current state, with the do-not-ask-again flag fixed at false. Overlay, notification and
 * exact-alarm permissions are checked through their own platform calls and are granted on settings
 * pages. All other permissions go through checkSelfPermission.
 */
public final class XXPermissions {
    /** XXPermissions' own name for "notifications are enabled for the app" (Permission.NOTIFICATION_SERVICE). */
    private static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (permission != null && !this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    /** Asks for the permissions not granted yet and tells the callback the outcome. */
    public void request(OnPermissionCallback callback) {
        List<String> denied = getDenied(context, permissions.toArray(new String[0]));
        if (denied.isEmpty()) {
            if (callback != null) callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = findActivity(context);
        if (activity instanceof FragmentActivity && !activity.isFinishing() && !activity.isDestroyed()) {
            PermissionFragment.request((FragmentActivity) activity, permissions,
                    callback != null ? callback : (granted, all) -> {});
            return;
        }
        // No activity to ask from: open the settings page of the first missing permission, report what is known now.
        startPermissionActivity(context, denied.get(0));
        if (callback != null) {
            List<String> granted = new ArrayList<>(permissions);
            granted.removeAll(denied);
            if (!granted.isEmpty()) callback.onGranted(granted, false);
            callback.onDenied(denied, false);
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        return getDenied(context, permissions).isEmpty();
    }

    public static List<String> getDenied(Context context, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) denied.add(permission);
        }
        return denied;
    }

    /** Denied runtime permissions that the system won't ask for again (no rationale to show after a refusal). */
    public static boolean isDoNotAskAgainPermissions(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (isSpecial(permission) || isGranted(activity, permission)) continue;
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) return true;
        }
        return false;
    }

    public static void startPermissionActivity(Context context, String... permissions) {
        Intent intent = settingsIntent(context, permissions.length > 0 ? permissions[0] : null);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Settings.canDrawOverlays(context);
        }
        if (NOTIFICATION_SERVICE.equals(permission)
                || (Manifest.permission.POST_NOTIFICATIONS.equals(permission) && Build.VERSION.SDK_INT < 33)) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        if (Manifest.permission.SCHEDULE_EXACT_ALARM.equals(permission)) {
            if (Build.VERSION.SDK_INT < 31) return true;
            AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
            return alarmManager != null && alarmManager.canScheduleExactAlarms();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Permissions granted on a settings page rather than by the runtime dialog. */
    static boolean isSpecial(String permission) {
        return Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)
                || NOTIFICATION_SERVICE.equals(permission)
                || (Manifest.permission.POST_NOTIFICATIONS.equals(permission) && Build.VERSION.SDK_INT < 33)
                || Manifest.permission.SCHEDULE_EXACT_ALARM.equals(permission);
    }

    static Intent settingsIntent(Context context, String permission) {
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri);
        }
        if (NOTIFICATION_SERVICE.equals(permission) || Manifest.permission.POST_NOTIFICATIONS.equals(permission)) {
            return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        }
        if (Manifest.permission.SCHEDULE_EXACT_ALARM.equals(permission) && Build.VERSION.SDK_INT >= 31) {
            return new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, packageUri);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
