/*
 * Factory that turns a cache key and bitmap option into a BitmapDecoder, or returns null when this
 * path can't be used. It checks the bitmap config from BitmapOptions first. It then asks
 * AnimationRunner for an ImageDecoder.Source built from the key's image source. Only then does it
 * wrap that source with the original image source, the option and the shared registry.
 */
package app.render2;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import app.defaults.BitmapOption;
import app.defaults.BitmapOptions;
import decoding.DecoderRegistry;
import fetch.CacheKey;
import imaging.AnimationRunner;

/**
 * Produces {@link Decoder} instances from image sources.
 */
public final class BitmapDecoderFactory implements DecoderFactory {

  public final DecoderRegistry registry;

  public BitmapDecoderFactory(DecoderRegistry registry) {
    this.registry = registry;
  }

  @Override
  public Decoder createDecoder(CacheKey key, BitmapOption option) {
    Bitmap.Config config = BitmapOptions.getBitmapConfig(option);
    // Only ARGB_8888 and HARDWARE go through ImageDecoder here; any other config, e.g. RGB_565,
    // makes this factory return null.
    if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.HARDWARE) {
      return null;
    }
    ImageDecoder.Source source =
        AnimationRunner.createImageSource(key.imageSource, option, false);
    if (source == null) {
      return null;
    }
    DecoderRegistry decoderRegistry = registry;
    ImageSource imageSource = key.imageSource;
    return new BitmapDecoder(source, imageSource, option, decoderRegistry);
  }
}
