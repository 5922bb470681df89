/*
 * Stateless type with a shared INSTANCE, where every instance equals every other and reports one
 * constant hash code, so it behaves as one value.
 */
package keywords;

import app.proxy.StringDecoder;

public final class ForKeyword extends Marker {
   public static final ForKeyword INSTANCE = new ForKeyword();

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof ForKeyword) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -1517323142;
   }

   @Override
   public final String toString() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
