/*
 * Shared instance whose getVersion reads the version SdkExtensions.getExtensionVersion reports for
 * 31, anew on each call.
 */
package app.version;

import android.os.ext.SdkExtensions;

/**
 * Exposes {@link VersionInfo#secondaryVersion()}.
 */
public final class SecondaryVersionProvider {

  public static final SecondaryVersionProvider INSTANCE = new SecondaryVersionProvider();

  public final int getVersion() {
    return SdkExtensions.getExtensionVersion(31);
  }
}
