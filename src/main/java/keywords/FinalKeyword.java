/*
 * Stateless type exposing a shared INSTANCE, where equals accepts any instance of this class and
 * hashCode is a fixed constant, so all instances count as one value.
 */
package keywords;

import app.proxy.StringDecoder;

public final class FinalKeyword extends SpatializerCallback {
   public static final FinalKeyword INSTANCE = new FinalKeyword();

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof FinalKeyword) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1019985924;
   }

   @Override
   public final String toString() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
