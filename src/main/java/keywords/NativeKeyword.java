/*
 * Stateless type with a shared INSTANCE, where any two instances are equal and share one constant
 * hash code, so a separately built instance works like INSTANCE.
 */
package keywords;

import app.proxy.StringDecoder;

public final class NativeKeyword extends Expression {
   public static final NativeKeyword INSTANCE = new NativeKeyword();

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof NativeKeyword) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 258520412;
   }

   @Override
   public final String toString() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
