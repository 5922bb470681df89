package app.events2;

import android.os.Build;

import quirks.QuirksProvider;

/**
 * The flag is computed once at class initialization from the Build values.
 */
public abstract class DeviceQuirks implements QuirksProvider {

  /** True on Amazon devices with model AFTM or AFTB. */
  public static final boolean isAmazonFireTv =
      "Amazon".equals(Build.MANUFACTURER)
          && ("AFTM".equals(Build.MODEL) || "AFTB".equals(Build.MODEL));
}
