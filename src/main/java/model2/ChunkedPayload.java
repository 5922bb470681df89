/*
 * A Payload with null title, source and data that keeps a second object in payload and a list in
 * entries. items() returns entries in place of the base class's empty list.
 */
package model2;

import java.util.ArrayList;
import java.util.List;

public final class ChunkedPayload extends Payload {
    public final Object payload;
    public final List entries;

    public ChunkedPayload(Object obj, Object obj2, bounds.CaptureBounds captureBounds, ArrayList arrayList, List list, ArrayList arrayList2) {
        super(obj, null, null, null, captureBounds, arrayList, arrayList2);
        this.payload = obj2;
        this.entries = list;
    }

    @Override
    public final List items() {
        return this.entries;
    }
}
