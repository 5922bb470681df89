/*
 * Wraps a mutable map that starts empty with insertion order, or starts as a copy of a
 * ValueSnapshot so later edits leave the snapshot untouched.
 */
package app.work.model;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class ValueMap {
    public final Map values;

    public ValueMap() {
        this.values = new LinkedHashMap();
    }

    public ValueMap(ValueSnapshot valueSnapshot) {
        this.values = MapsKt.toMutableMap(valueSnapshot.values);
    }
}
