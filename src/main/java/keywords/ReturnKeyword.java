/*
 * Stateless type with a shared INSTANCE, where any two instances are equal and share one constant
 * hash code, so a separately built instance works like INSTANCE.
 */
package keywords;

import app.proxy.StringDecoder;

public final class ReturnKeyword extends Expression {
   public static final ReturnKeyword INSTANCE = new ReturnKeyword();

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof ReturnKeyword) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -767376961;
   }

   @Override
   public final String toString() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
