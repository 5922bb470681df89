package app.version;

import platform.VersionInfo;

/**
 * Exposes {@link VersionInfo#primaryVersion()}.
 */
public final class PrimaryVersionProvider {

  public static final PrimaryVersionProvider INSTANCE = new PrimaryVersionProvider();

  /**
   * Delegates on every call; nothing is cached.
   */
  public final int getVersion() {
    return VersionInfo.primaryVersion();
  }
}
