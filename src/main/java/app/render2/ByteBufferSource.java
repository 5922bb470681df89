/*
 * Image source metadata subclass that only carries a ByteBuffer, set at construction and exposed
 * as a public final field.
 */
package app.render2;

import app.proxy.StringDecoder;

import java.nio.ByteBuffer;

/**
 * Metadata that holds a {@link ByteBuffer}.
 */
public final class ByteBufferSource extends coil3.decode.ImageSource.Metadata {
  public final ByteBuffer byteBuffer;

  public ByteBufferSource(ByteBuffer byteBuffer) {
    this.byteBuffer = byteBuffer;
  }
}
