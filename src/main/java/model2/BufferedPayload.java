/*
 * A Payload subclass that passes its arguments on to Payload, moving the capture bounds to fifth
 * place, and keeps one more list in extraItems. items() still returns the empty list.
 */
package model2;

import java.util.ArrayList;
import java.util.List;

public final class BufferedPayload extends Payload {
    public final List extraItems;

    public BufferedPayload(Object obj, String str, bounds.CaptureBounds captureBounds, ChatTypeSwitchMap chatTypeSwitchMap, Object obj2, List list, ArrayList arrayList, ArrayList arrayList2, boolean z) {
        super(obj, str, chatTypeSwitchMap, obj2, captureBounds, arrayList, arrayList2);
        this.extraItems = list;
    }
}
