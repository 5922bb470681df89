/*
 * A concrete Payload that only forwards to the base constructor. EMPTY is a shared instance with
 * null tag, title, source and data, PageLoader's default bounds and two empty lists.
 */
package model2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyPayload extends Payload {
    public static final EmptyPayload EMPTY = new EmptyPayload(null, null, null, null, PageLoader.DEFAULT_BOUNDS, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    
    public EmptyPayload(Object obj, String str, ChatTypeSwitchMap chatTypeSwitchMap, Object obj2, bounds.CaptureBounds captureBounds, List list, List list2) {
        super(obj, str, chatTypeSwitchMap, obj2, captureBounds, list, list2);
    }
}
