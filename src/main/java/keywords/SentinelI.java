/*
 * Stateless type with a shared INSTANCE, where every instance equals every other and reports one
 * constant hash code, so it acts as one value.
 */
package keywords;

import app.proxy.StringDecoder;

public final class SentinelI extends Symbol {
   public static final SentinelI INSTANCE = new SentinelI();

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof SentinelI) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 248060760;
   }

   @Override
   public final String toString() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
