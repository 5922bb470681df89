package app.io.stream;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;

import okio.ByteString;

/**
 * A fixed list of byte strings with a parallel int table, used by {@link BufferSource#select}.
 */
public final class ByteStringList extends AbstractList<ByteString> implements RandomAccess {
    public static final int NONE = 0;

    public final ByteString[] segments;
    /**
     * Kept beside segments; get and getSize read segments only.
     */
    public final int[] directory;

    /**
     * Both arrays are stored as given, not copied.
     */
    public ByteStringList(ByteString[] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public ByteString get(int i) {
        return segments[i];
    }

    @Override
    public int getSize() {
        return segments.length;
    }
}
