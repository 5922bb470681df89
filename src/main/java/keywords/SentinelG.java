/*
 * Stateless type with a shared INSTANCE, where every instance equals every other and reports one
 * constant hash code, so it acts as one value in collections.
 */
package keywords;

import app.proxy.StringDecoder;

public final class SentinelG extends Symbol {
   public static final SentinelG INSTANCE = new SentinelG();

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof SentinelG) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 2146300265;
   }

   @Override
   public final String toString() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
