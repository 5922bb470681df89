/*
 * Stateless type with a shared INSTANCE, where every instance equals every other and reports one
 * constant hash code, so it acts as one value.
 */
package keywords;

import app.proxy.StringDecoder;

public final class SentinelJ extends Symbol {
   public static final SentinelJ INSTANCE = new SentinelJ();

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof SentinelJ) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 248063285;
   }

   @Override
   public final String toString() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
