/*
 * Pairs an int state with a list of items.
 */
package app.dispatch3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListHolder {
    public final int state;
    public final List items;

    public ListHolder(ArrayList arrayList) {
        this.state = 0;
        this.items = arrayList;
    }

    /**
     * State 1 holds an immutable one-element list whose only entry is null, so items is never
     * empty in this form.
     */
    public ListHolder() {
        this.state = 1;
        this.items = Collections.singletonList(null);
    }

    public ListHolder(int i, List list) {
        this.state = i;
        this.items = list;
    }
}
