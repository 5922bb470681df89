package app.io.stream;

import java.io.Closeable;
import okio.Timeout;
import java.io.Flushable;

/**
 * Receives bytes from a {@link ByteSink}.
 */
public interface Sink extends Closeable, Flushable {
  /** Removes {@code byteCount} bytes from {@code source} and appends them to this sink. */
  void write(ByteSink source, long byteCount);

  /**
   * close and flush are redeclared without IOException, so callers need not catch it.
   */
  @Override void close();

  /** Pushes all buffered bytes to their final destination. */
  @Override void flush();

  /** Returns the timeout for this sink. */
  Timeout timeout();
}
