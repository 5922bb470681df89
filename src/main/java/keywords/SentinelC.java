/*
 * Stateless type with a shared INSTANCE, where every instance equals every other and reports one
 * constant hash code, so it acts as one value.
 */
package keywords;

import app.proxy.StringDecoder;

public final class SentinelC extends TabKey {
   public static final SentinelC INSTANCE = new SentinelC();

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof SentinelC) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 717978983;
   }

   @Override
   public final String toString() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
