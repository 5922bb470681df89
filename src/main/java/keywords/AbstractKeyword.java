/*
 * Holds one long value, and equality, hashing and text are all derived from it, so two instances
 * with the same value are interchangeable as keys in hash-based collections.
 */
package keywords;

import app.proxy.StringDecoder;

public final class AbstractKeyword extends LazyInitializer2 {
   public final long value;

   public AbstractKeyword(long value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object o2) {
      if (this == o2) {
         return true;
      }

      if (!(o2 instanceof AbstractKeyword)) {
         return false;
      } else {
         AbstractKeyword abstractKeyword = (AbstractKeyword)o2;
         return this.value == abstractKeyword.value;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
      // The text is the decoded prefix, then the long in decimal, then a closing parenthesis, so a
      // value of 42 ends in "42)".
      return prefix + this.value + ")";
   }
}
