package app.blur;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TimedLruCache {
  public final LinkedHashMap map;
  public final int maxSize;

  /** @param maxSize Maximum number of entries retained before eviction starts. */
  public TimedLruCache(int maxSize) {
    super();
    this.maxSize = maxSize;
    this.map = new LinkedHashMap();
  }

  /** Inserts or replaces {@code key} stamped with the current time, evicting the entries with the oldest stamps while over budget. */
  public final void put(Object key, Object value) {
    // A replaced key gets a fresh stamp, so putting it again makes it the newest entry.
    this.map.put(key, new Timestamped(value));

    // Removes one entry per pass; a maxSize of 0 empties the map, including the value just added.
    while (this.map.size() > maxSize) {
      // Linear scan for the entry with the smallest timestamp.
      Iterator iterator = ((Iterable) this.map.entrySet()).iterator();
      Object oldest;
      if (!iterator.hasNext()) {
        oldest = null;
      } else {
        oldest = iterator.next();
        if (iterator.hasNext()) {
          long oldestTime = ((Timestamped) ((Map.Entry) oldest).getValue()).timestamp;
          do {
            Object candidate = iterator.next();
            long candidateTime = ((Timestamped) ((Map.Entry) candidate).getValue()).timestamp;
            // A strict comparison means ties evict the entry earlier in insertion order.
            if (oldestTime > candidateTime) {
              oldest = candidate;
              oldestTime = candidateTime;
            }
          } while (iterator.hasNext());
        }
      }
      if (oldest != null) {
        Map.Entry entry = (Map.Entry) oldest;
        this.map.remove(entry.getKey());
      }
    }
  }
}
