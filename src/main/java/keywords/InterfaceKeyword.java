/*
 * Stateless type with a shared INSTANCE, and even without @Override its three methods still
 * override Object's, making every instance equal with one constant hash.
 */
package keywords;

import app.proxy.StringDecoder;

public final class InterfaceKeyword {
   public static final InterfaceKeyword INSTANCE = new InterfaceKeyword();

   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof InterfaceKeyword) ? false : true;
      }
   }

   public final int hashCode() {
      return 722828733;
   }

   public final String toString() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
