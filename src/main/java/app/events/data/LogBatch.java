/*
 * Pairs a tag with a list of entries; the list reference is stored as given, not copied.
 */
package app.events.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogBatch {

     public static final int DEFAULT_CODE = 0;

     public final String tag;

     public final List entries;

     static {
         Collections.unmodifiableList(new ArrayList<>());
     }

    public LogBatch(String tag, List entries) {
        this.tag = tag;
        this.entries = entries;
    }
}
