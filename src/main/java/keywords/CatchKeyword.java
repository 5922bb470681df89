/*
 * Holds one boolean flag, and equality and hashing come from that flag alone, so there are at most
 * two distinct values by equality.
 */
package keywords;

import app.startup.BuilderUtils;
import app.proxy.StringDecoder;

public final class CatchKeyword extends SpatializerCallback {
   public final boolean value;

   public CatchKeyword(boolean value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object o2) {
      if (this == o2) {
         return true;
      } else if (!(o2 instanceof CatchKeyword)) {
         return false;
      } else {
         CatchKeyword other = (CatchKeyword)o2;
         return this.value == other.value;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.value);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // The decoded prefix goes into the builder first, and then the builder, the flag and ')' are
      // passed to BuilderUtils.appendBoolChar, whose returned string is the result.
      return BuilderUtils.appendBoolChar(builder, this.value, ')');
   }
}
