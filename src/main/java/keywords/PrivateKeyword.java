/*
 * Holds one long value, and equality, hashing and text come only from it, so separately built
 * instances with the same long compare equal and hash alike.
 */
package keywords;

import app.proxy.StringDecoder;

public final class PrivateKeyword extends LazyInitializer2 {
   public final long value;

   public PrivateKeyword(long value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object o2) {
      if (this == o2) {
         return true;
      } else if (!(o2 instanceof PrivateKeyword)) {
         return false;
      } else {
         PrivateKeyword other = (PrivateKeyword)o2;
         return this.value == other.value;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
      // The result is the decoded prefix, the long in decimal, and ')', so a value of 5 ends in
      // "5)".
      return prefix + this.value + ")";
   }
}
