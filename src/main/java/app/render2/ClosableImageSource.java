/*
 * Image source that hands out its data item, source factory and metadata, and lazily opens one
 * buffered stream from the factory. The mutable state, the closed flag and the cached buffered
 * source, is guarded by a single lock object. Once close() runs, getSourceData() and source()
 * throw IllegalStateException. close() shuts the cached buffered source first, then the extra
 * closeable given at construction.
 */
package app.render2;

import app.io.stream.BufferSource;
import app.io.stream.Item;
import app.io.stream.RealBufferSource;
import app.io.stream.SourceFactory;
import app.io.stream.Sources;
import app.proxy.StringDecoder;

import kotlin.Unit;

public final class ClosableImageSource implements ImageSource {

  public final Item sourceData;

  public final SourceFactory sourceFactory;

  public final String sourceName;

  public final AutoCloseable closeable;

  public final coil3.decode.ImageSource.Metadata sourceMetadata;

  public final Object lock;

  public boolean closed;

  /**
   * Created on the first source() call and returned by every later call, so all readers share one
   * buffered stream.
   */
  public RealBufferSource cachedSource;

  public ClosableImageSource(Item sourceData, SourceFactory sourceFactory, String sourceName,
                      AutoCloseable closeable, coil3.decode.ImageSource.Metadata sourceMetadata) {
    this.sourceData = sourceData;
    this.sourceFactory = sourceFactory;
    this.sourceName = sourceName;
    this.closeable = closeable;
    this.sourceMetadata = sourceMetadata;
    this.lock = new Object();
  }

  @Override
  public final void close() {
    synchronized (this.lock) {
      this.closed = true;
      RealBufferSource cachedSource = this.cachedSource;
      if (cachedSource != null) {
        // Checked exceptions from closing are swallowed; runtime exceptions propagate out of
        // close().
        try {
          cachedSource.close();
        } catch (RuntimeException e) {
          throw e;
        } catch (Exception ignored) {
        }
      }
      AutoCloseable closeable = this.closeable;
      if (closeable != null) {
        try {
          closeable.close();
        } catch (RuntimeException e) {
          throw e;
        } catch (Exception ignored) {
        }
      }
      Unit unit = Unit.INSTANCE;
    }
  }

  @Override
  public final coil3.decode.ImageSource.Metadata getMetadata() {
    return this.sourceMetadata;
  }

  @Override
  public final SourceFactory getSourceFactory() {
    return this.sourceFactory;
  }

  @Override
  public final Item getSourceData() {
    Item sourceData;
    synchronized (this.lock) {
      // After close() the data item is refused: a getSourceData() call following close() throws
      // with the message "closed".
      if (this.closed) {
        throw new IllegalStateException("closed");
      } else {
        sourceData = this.sourceData;
      }
    }
    return sourceData;
  }

  @Override
  public final BufferSource source() {
    RealBufferSource cached;
    synchronized (this.lock) {
      if (this.closed) {
        throw new IllegalStateException("closed");
      }
      cached = this.cachedSource;
      if (cached == null) {
        // The assignment's value is returned directly, so the first caller gets the new stream
        // while still holding the lock.
        return this.cachedSource = Sources.buffer(this.sourceFactory.newSource(this.sourceData));
      }
    }
    return cached;
  }
}
