/*
 * Reads an ActivityResult parcelable from a Bundle by key, using the typed getParcelable overload.
 */
package compat;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

public abstract class ActivityResultBundle {

    public static Object getActivityResult(Bundle bundle, String key) {
        return bundle.getParcelable(key, ActivityResult.class);
    }
}
