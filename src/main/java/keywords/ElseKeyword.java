/*
 * Stateless type with a shared INSTANCE, where every instance equals every other and reports the
 * same constant hash code, so it behaves as one value.
 */
package keywords;

import app.proxy.StringDecoder;

public final class ElseKeyword extends PageLoader {
   public static final ElseKeyword INSTANCE = new ElseKeyword();

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof ElseKeyword) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -853786880;
   }

   @Override
   public final String toString() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
