// Stand-in for XXPermissions (com.github.getActivity:XXPermissions): OnPermissionCallback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some or all of the permissions were granted; allGranted says whether all of them were. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some permissions were denied; doNotAskAgain: the system won't ask for (one of) them again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {}
}
