/*
 * Immutable pair of decode settings, an alpha flag and a sample size; DEFAULT has no alpha and a
 * sample size of 0.
 */
package app.render2;

/**
 * Options for decoding images.
 */
public final class DecodeOptions {
  /**
   * Default decode options.
   */
  public static final DecodeOptions DEFAULT = new DecodeOptions(false, 0);

  public final boolean hasAlpha;

  public final int sampleSize;

  public DecodeOptions(boolean hasAlpha, int sampleSize) {
    this.hasAlpha = hasAlpha;
    this.sampleSize = sampleSize;
  }
}
