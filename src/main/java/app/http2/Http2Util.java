package app.http2;

import app.io.stream.BufferSource;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

import okio.ByteString;

/**
 * HTTP/2 frame codec utilities.
 */
public final class Http2Util {

    public static final Logger logger = Logger.getLogger(Http2Util.class.getName());

    /** HTTP/2 connection preface bytes. */
    public static final ByteString connectionPreface =
            ByteString.encodeUtf8("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");

    /**
     * Payload length after removing padding. Example: length 10 with the padded flag and padding 4
     * gives 9 - 4 = 5.
     */
    public static int unpaddedLength(int frameLength, byte flags, short padding) {
        // Flag 0x8 marks a padded frame, which spends one byte on the padding length.
        if ((flags & 8) != 0) {
            frameLength--;
        }
        if (padding > frameLength) {
            throwIoError("PROTOCOL_ERROR padding %s > remaining length %s", padding, frameLength);
            // throwIoError never returns normally; this return only satisfies the compiler.
            return 0;
        }
        return (short) (frameLength - padding);
    }

    public static int readMedium(BufferSource source) {
        // Big-endian 24-bit read: bytes 01 02 03 give 0x010203.
        int as24Bit = (source.readByte() & 0xff) << 16 |
                (source.readByte() & 0xff) << 8 |
                source.readByte() & 0xff;
        return as24Bit;
    }

    public static void throwIoError(String format, Object... args) {
        // Lets the checked IOException escape through methods that do not declare it.
        Http2Util.<RuntimeException>sneakyThrow(new IOException(String.format(Locale.US, format, args)));
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
