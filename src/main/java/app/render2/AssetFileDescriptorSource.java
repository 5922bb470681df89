/*
 * Image source metadata subclass that carries one AssetFileDescriptor, set at construction and
 * exposed as a public final field; it adds no behavior of its own.
 */
package app.render2;

import android.content.res.AssetFileDescriptor;

import app.proxy.StringDecoder;

/**
 * Metadata that holds an {@link AssetFileDescriptor}.
 */
public final class AssetFileDescriptorSource extends coil3.decode.ImageSource.Metadata {
  public final AssetFileDescriptor assetFileDescriptor;

  public AssetFileDescriptorSource(AssetFileDescriptor assetFileDescriptor) {
    this.assetFileDescriptor = assetFileDescriptor;
  }
}
