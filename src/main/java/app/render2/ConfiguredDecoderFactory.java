/*
 * Factory that always returns a new ConfiguredDecoder, built from the key's image source, the
 * requested option, the shared registry and the marker given at construction; it never returns
 * null.
 */
package app.render2;

import app.defaults.BitmapOption;
import decoding.DecoderRegistry;
import fetch.CacheKey;

/**
 * Produces {@link ConfiguredDecoder} instances.
 */
public final class ConfiguredDecoderFactory implements DecoderFactory {

  public final DecoderRegistry registry;

  public final Sentinel marker;

  public ConfiguredDecoderFactory(DecoderRegistry registry, Sentinel marker) {
    this.registry = registry;
    this.marker = marker;
  }

  @Override
  public Decoder createDecoder(CacheKey key, BitmapOption option) {
    return new ConfiguredDecoder(key.imageSource, option, registry, marker);
  }
}
