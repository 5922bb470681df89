/*
 * Pairs a value with its creation time in milliseconds, which TimedLruCache compares to choose
 * what to evict.
 */
package app.blur;

public final class Timestamped {
   public final Object value;
   public long timestamp;

   public Timestamped(Object v) {
      super();
      this.value = v;
      this.timestamp = System.currentTimeMillis();
   }
}
