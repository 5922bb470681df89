/*
 * Forwarding source whose read passes through to the wrapped source but stores any thrown
 * exception in a field before rethrowing it.
 */
package app.render2;

import app.io.stream.ByteSink;
import app.io.stream.ForwardingSource;
import app.io.stream.Source;

/**
 * A source that records any exceptions that occur during reading.
 */
public final class ExceptionCatchingSource extends ForwardingSource {
  /**
   * Holds the latest failure; a later successful read does not clear it, and it stays null if no
   * read ever failed.
   */
  public Exception exception;

  public ExceptionCatchingSource(Source source) {
    super(source);
  }

  @Override
  public final long read(ByteSink sink, long byteCount) {
    try {
      return super.read(sink, byteCount);
    } catch (Exception e) {
      exception = e;
      throw e;
    }
  }
}
