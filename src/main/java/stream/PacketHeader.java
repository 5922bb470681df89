/*
 * An immutable record of a packet's byte offset, sync flag and size. The constructor takes the
 * offset first.
 */
package stream;

public final class PacketHeader {
    public final boolean sync;
    public final int size;
    public final long offset;

    public PacketHeader(long offset, boolean sync, int size) {
        this.offset = offset;
        this.sync = sync;
        this.size = size;
    }
}
