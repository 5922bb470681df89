/*
 * Immutable holder for a version, a compressed flag and header and body byte arrays, which are
 * stored by reference.
 */
package data;

public final class Payload {
    public final int version;
    public final boolean compressed;
    public final byte[] header;
    public final byte[] body;
    public Payload(int version, boolean compressed, byte[] header, byte[] body) {
        this.version = version;
        this.compressed = compressed;
        this.header = header;
        this.body = body;
    }
}
