// Stand-in for XXPermissions (com.github.getActivity:XXPermissions): helper of the stand-in, a headless fragment that asks and reports the answer.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A headless fragment runs one permission round. On its first resume it launches the system dialog
 * for the runtime permissions still missing, and then opens the settings page for the first
 * special permission still missing. It then sorts the whole list into granted and denied for the
 * callback and removes itself. Only one settings page is opened per round.
 */
public final class PermissionFragment extends Fragment {
    private final List<String> permissions = new ArrayList<>();
    private OnPermissionCallback callback;
    private boolean asked;

    private final ActivityResultLauncher<String[]> runtimeLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onRuntimeResult);

    private final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onSettingsResult);

    static void request(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions.addAll(permissions);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) { // recreated by the system without its request: nothing to ask
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (asked || callback == null) return;
        asked = true;
        List<String> runtime = new ArrayList<>();
        for (String permission : permissions) {
            if (!XXPermissions.isGranted(requireContext(), permission) && !XXPermissions.isSpecial(permission)) {
                runtime.add(permission);
            }
        }
        if (!runtime.isEmpty()) {
            runtimeLauncher.launch(runtime.toArray(new String[0]));
        } else {
            askSpecialOrFinish();
        }
    }

    private void onRuntimeResult(Map<String, Boolean> result) {
        askSpecialOrFinish();
    }

    private void onSettingsResult(ActivityResult result) {
        report();
    }

    // Special permissions (overlay, notifications before Android 13, ...) are granted on a settings page.
    private void askSpecialOrFinish() {
        for (String permission : permissions) {
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(requireContext(), permission)) {
                settingsLauncher.launch(XXPermissions.settingsIntent(requireContext(), permission));
                return;
            }
        }
        report();
    }

    private void report() {
        OnPermissionCallback cb = callback;
        callback = null;
        Activity activity = getActivity();
        if (cb != null && activity != null) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                (XXPermissions.isGranted(activity, permission) ? granted : denied).add(permission);
            }
            if (!granted.isEmpty()) {
                cb.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                cb.onDenied(denied, XXPermissions.isDoNotAskAgainPermissions(activity, denied.toArray(new String[0])));
            }
        }
        finish();
    }

    private void finish() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
