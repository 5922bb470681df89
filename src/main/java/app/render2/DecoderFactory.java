/*
 * Contract for making a decoder from a cache key and a bitmap option; an implementation here may
 * return null.
 */
package app.render2;

import app.defaults.BitmapOption;
import fetch.CacheKey;

public interface DecoderFactory {
  Decoder createDecoder(CacheKey key, BitmapOption option);
}
