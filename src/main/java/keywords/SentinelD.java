/*
 * Stateless type with a shared INSTANCE, where every instance equals every other and reports one
 * constant hash code, so it acts as one value in collections.
 */
package keywords;

import app.proxy.StringDecoder;

public final class SentinelD extends TabKey {
   public static final SentinelD INSTANCE = new SentinelD();

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof SentinelD) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -977854894;
   }

   @Override
   public final String toString() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
