/*
 * Listener for ImageDecoder whose callback returns true for every decode error, so Android keeps
 * the partially decoded image instead of failing.
 */
package app.render2;

import android.graphics.ImageDecoder;

/**
 * Accepts all partial images.
 */
public final class AcceptAllPartialImages implements ImageDecoder.OnPartialImageListener {
  public AcceptAllPartialImages() {
  }

  @Override
  public final boolean onPartialImage(ImageDecoder.DecodeException dEx) {
    return true;
  }
}
