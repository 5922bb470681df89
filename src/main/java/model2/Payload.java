/*
 * An abstract base whose constructor sets seven final values once: tag, title, a ChatTypeSwitchMap
 * source, a data object, capture bounds and two lists, each stored by reference. items() returns
 * an empty list unless a subclass overrides it, as ChunkedPayload does.
 */
package model2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Read-only payload.
 */
public abstract class Payload {
    public final Object tag;
    public final String title;
    public final ChatTypeSwitchMap source;
    public final Object data;
    public final bounds.CaptureBounds meta;
    public final List first;
    public final List second;

    public Payload(Object obj, String str, ChatTypeSwitchMap chatTypeSwitchMap, Object obj2, bounds.CaptureBounds captureBounds, List list, List list2) {
        this.tag = obj;
        this.title = str;
        this.source = chatTypeSwitchMap;
        this.data = obj2;
        this.meta = captureBounds;
        this.first = list;
        this.second = list2;
    }

    public List items() {
        return CollectionsKt.emptyList();
    }
}
