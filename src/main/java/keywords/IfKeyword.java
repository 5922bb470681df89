/*
 * Stateless type with a shared INSTANCE, where any two instances are equal and share one constant
 * hash code, so it acts as one value.
 */
package keywords;

import app.proxy.StringDecoder;

public final class IfKeyword extends Marker {
   public static final IfKeyword INSTANCE = new IfKeyword();

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof IfKeyword) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 762602358;
   }

   @Override
   public final String toString() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
