/*
 * Shared instance whose getVersion reads the SdkExtensions version for AD_SERVICES anew on each
 * call.
 */
package app.version;

import android.os.ext.SdkExtensions;

/**
 * Exposes {@link VersionInfo#primaryVersion()}.
 */
public final class PrimaryVersionProvider {

  public static final PrimaryVersionProvider INSTANCE = new PrimaryVersionProvider();

  public final int getVersion() {
    return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
  }
}
