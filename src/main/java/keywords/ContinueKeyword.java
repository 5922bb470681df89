/*
 * Holds one long value, with equality, hashing and text derived only from it, so instances created
 * separately with the same long compare equal and hash alike.
 */
package keywords;

import app.proxy.StringDecoder;

public final class ContinueKeyword extends LazyInitializer2 {
   public final long value;

   public ContinueKeyword(long value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object o2) {
      if (this == o2) {
         return true;
      } else if (!(o2 instanceof ContinueKeyword)) {
         return false;
      } else {
         ContinueKeyword other = (ContinueKeyword)o2;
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
      // The result is the decoded prefix, the long in decimal, and ')', so a value of -7 ends in
      // "-7)".
      return prefix + this.value + ")";
   }
}
