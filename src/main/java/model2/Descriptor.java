/*
 * A record of a named, labelled item whose constructor stores each argument, in order, into a
 * final field. The given ArrayList and List are kept by reference. current is the only mutable
 * field and starts at 0.
 */
package model2;

import java.util.ArrayList;
import java.util.List;

public final class Descriptor {
    public int current;
    public final String name;
    public final String label;
    public final int position;
    public final ArrayList format;
    public final int count;
    public final List fields;
    public final boolean enabled;
    public final boolean visible;

    public Descriptor(
            String str,
            String str2,
            int i,
            ArrayList arrayList,
            int i2,
            List list,
            boolean z,
            boolean z2
    ) {
        this.name = str;
        this.label = str2;
        this.position = i;
        this.format = arrayList;
        this.count = i2;
        this.fields = list;
        this.enabled = z;
        this.visible = z2;
    }
}
