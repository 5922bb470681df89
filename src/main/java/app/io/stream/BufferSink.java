package app.io.stream;

import java.nio.channels.WritableByteChannel;

import okio.ByteString;

/**
 * A {@link Sink} that also accepts typed writes and exposes its {@link ByteSink}.
 */
public interface BufferSink extends Sink, WritableByteChannel {

  /** Returns this sink's buffer. */
  ByteSink buffer();

  /**
   * Redeclared without IOException, so callers of flush need not catch it.
   */
  @Override
  void flush();

  /**
   * Typed writes return a BufferSink, so calls can be chained.
   */
  BufferSink write(ByteString byteString);

  BufferSink write(int offset, byte[] source, int byteCount);

  BufferSink write(byte[] source);

  long writeAll(Source source);

  BufferSink writeUtf8(String string);

  BufferSink writeByte(int b);

  BufferSink writeShort(int s);

  BufferSink writeInt(int i);

  BufferSink writeLong(long v);
}
