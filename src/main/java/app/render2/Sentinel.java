package app.render2;

/**
 * Shared instance handed to {@link ConfiguredDecoderFactory}.
 */
public final class Sentinel {
  /**
   * Has no state, so any two instances differ only by identity.
   */
  public static final Sentinel INSTANCE = new Sentinel();
}
