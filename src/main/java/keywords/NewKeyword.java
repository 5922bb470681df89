/*
 * Stateless type with a shared INSTANCE, where any two instances are equal and share one constant
 * hash code, so a separately built instance works like INSTANCE.
 */
package keywords;

import app.proxy.StringDecoder;

public final class NewKeyword extends Marker {
   public static final NewKeyword INSTANCE = new NewKeyword();

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof NewKeyword) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 763109388;
   }

   @Override
   public final String toString() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
