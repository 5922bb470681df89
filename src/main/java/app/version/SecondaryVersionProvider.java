package app.version;

import platform.VersionInfo;

/**
 * Exposes {@link VersionInfo#secondaryVersion()}.
 */
public final class SecondaryVersionProvider {

  public static final SecondaryVersionProvider INSTANCE = new SecondaryVersionProvider();

  /**
   * Delegates on every call; nothing is cached.
   */
  public final int getVersion() {
    return VersionInfo.secondaryVersion();
  }
}
