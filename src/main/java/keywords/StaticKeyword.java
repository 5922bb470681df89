/*
 * Holds one int value, and equality and hashing come only from that int, so instances created
 * separately with the same number compare equal and share a hash bucket.
 */
package keywords;

import app.startup.BuilderUtils;
import app.proxy.StringDecoder;

public final class StaticKeyword extends Expression {
   public final int value;

   public StaticKeyword(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object o2) {
      if (this == o2) {
         return true;
      } else if (!(o2 instanceof StaticKeyword)) {
         return false;
      } else {
         StaticKeyword other = (StaticKeyword)o2;
         return this.value == other.value;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // The decoded prefix is placed in the builder, and BuilderUtils.appendIntChar receives the
      // builder, the value and ')' and returns the final string.
      return BuilderUtils.appendIntChar(builder, this.value, ')');
   }
}
