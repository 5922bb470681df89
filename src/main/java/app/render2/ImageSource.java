/*
 * Closeable image source contract that exposes its data item, source factory, coil metadata and a
 * buffered source to read from.
 */
package app.render2;

import app.io.stream.BufferSource;
import app.io.stream.Item;
import app.io.stream.SourceFactory;
import app.proxy.StringDecoder;

public interface ImageSource extends AutoCloseable {
  Item getSourceData();

  SourceFactory getSourceFactory();

  coil3.decode.ImageSource.Metadata getMetadata();

  BufferSource source();
}
