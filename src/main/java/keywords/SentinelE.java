/*
 * Stateless type with a shared INSTANCE, where every instance equals every other and reports one
 * constant hash code, so it acts as one value in collections.
 */
package keywords;

import app.proxy.StringDecoder;

public final class SentinelE extends TabKey {
   public static final SentinelE INSTANCE = new SentinelE();

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof SentinelE) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -1341485977;
   }

   @Override
   public final String toString() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
