/*
 * Static helper that clears any post processor set on an ImageDecoder.
 */
package app.render2;

import android.graphics.ImageDecoder;

public abstract class DecoderUtils {
  public static void disablePostProcessing(ImageDecoder decoder) {
    decoder.setPostProcessor(null);
  }
}
