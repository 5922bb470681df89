package app.io.stream;

import java.io.Closeable;
import okio.Timeout;

/**
 * Supplies bytes into a {@link ByteSink}.
 */
public interface Source extends Closeable {

  /**
   * Moves up to {@code byteCount} bytes from this source into {@code sink} and returns the number
   * of bytes read.
   */
  long read(ByteSink sink, long byteCount);

  /** Returns the timeout for this source. */
  Timeout timeout();
}
