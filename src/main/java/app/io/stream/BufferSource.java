package app.io.stream;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;

/**
 * A {@link Source} that also offers typed reads and exposes its {@link ByteSink}.
 */
public interface BufferSource extends Source, ReadableByteChannel {
  InputStream inputStream();

  /** Returns the buffer of this source. */
  ByteSink getBuffer();

  /**
   * Answers with a boolean, where require below throws EOFException instead.
   */
  boolean request(long byteCount);

  void require(long byteCount) throws EOFException;

  ByteString readByteString();

  ByteString readByteString(long byteCount);

  byte[] readByteArray();

  String readString(Charset charset);

  long readAll(BufferSink sink);

  boolean rangeEquals(long offset, ByteString bytes);

  void skip(long byteCount);

  byte readByte();

  int readInt();

  short readShort();

  /**
   * Returns an int choice among the options held in the ByteStringList.
   */
  int select(ByteStringList options);
}
