/*
 * Input stream wrapper that passes reads, skip and close straight to the wrapped stream and only
 * tracks whether the end of the stream has been seen.
 */
package app.render2;

import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that reports a large {@link #available()} count until the wrapped stream ends.
 */
public final class LimitedInputStream extends InputStream {
  public final InputStream stream;

  /**
   * Starts at 1024*1024*1024 = 1,073,741,824 and is never lowered by reading bytes. It drops to 0
   * only once a read returns -1, so after reading 100 bytes available() still reports
   * 1,073,741,824.
   */
  public int remaining;

  public LimitedInputStream(InputStream stream) {
    this.stream = stream;
    this.remaining = 1024 * 1024 * 1024;
  }

  @Override
  public final int available() {
    return remaining;
  }

  @Override
  public final void close() throws IOException {
    stream.close();
  }

  @Override
  public final long skip(long n) throws IOException {
    // Skipping leaves remaining unchanged, even past the end of the stream.
    return stream.skip(n);
  }

  @Override
  public final int read() throws IOException {
    int read = stream.read();
    if (read == -1) {
      remaining = 0;
    }
    return read;
  }

  @Override
  public final int read(byte[] bytes) throws IOException {
    int read = stream.read(bytes);
    if (read == -1) {
      remaining = 0;
    }
    return read;
  }

  @Override
  public final int read(byte[] bytes, int off, int len) throws IOException {
    int read = stream.read(bytes, off, len);
    if (read == -1) {
      remaining = 0;
    }
    return read;
  }
}
