/*
 * Immutable grouping of a TimeRange, an item list, a WindowHolder and a name; the constructor
 * keeps the list reference itself, so later changes the caller makes to that list show through.
 */
package app.events.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventBatch {

    public static final int DEFAULT_FLAGS = 0;

    public final TimeRange window;
    public final List items;
    public final WindowHolder holder;
    public final String name;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public EventBatch(TimeRange window, List items, WindowHolder holder, String name) {
        this.window = window;
        this.items = items;
        this.holder = holder;
        this.name = name;
    }
}
