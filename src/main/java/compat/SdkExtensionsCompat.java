/*
 * Queries SdkExtensions for the version of an extension and discards the result.
 */
package compat;

import android.os.ext.SdkExtensions;

public abstract class SdkExtensionsCompat {

    public static void checkExtension(int extension) {
        SdkExtensions.getExtensionVersion(extension);
    }
}
