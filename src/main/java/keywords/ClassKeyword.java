/*
 * Stateless type with a shared INSTANCE, where any two instances compare equal and return one
 * fixed hash code, so separately built instances act like INSTANCE in sets and maps.
 */
package keywords;

import app.proxy.StringDecoder;

public final class ClassKeyword extends SpatializerCallback {
   public static final ClassKeyword INSTANCE = new ClassKeyword();

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof ClassKeyword) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 191155821;
   }

   @Override
   public final String toString() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
