package app.http2;

import okio.ByteString;

/**
 * One HPACK header field. Its {@link #size} is what it takes in the dynamic table: the name's and
 * the value's lengths plus 32 octets of overhead (RFC 7541, section 4.1).
 */
public final class HeaderEntry {
    public final ByteString name;
    public final ByteString value;
    public final int size;

    public HeaderEntry(ByteString name, ByteString value) {
        this.name = name;
        this.value = value;
        this.size = 32 + name.size() + value.size();
    }
}
