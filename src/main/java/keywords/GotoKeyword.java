package keywords;

import app.proxy.StringDecoder;

/**
 * Holds one int value that alone decides equality, while the hash and the text also fold in a
 * constant zero.
 */
public final class GotoKeyword extends PageLoader {
   public final int value;

   public GotoKeyword(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object o2) {
      if (this == o2) {
         return true;
      } else if (!(o2 instanceof GotoKeyword)) {
         return false;
      } else {
         GotoKeyword other = (GotoKeyword)o2;
         return this.value == other.value;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the value's hash plus Integer.hashCode(0), which is 0, so a value of
      // 2 hashes to 62, and equal values always give equal hashes.
      int valueHash = Integer.hashCode(this.value) * 31;
      return Integer.hashCode(0) + valueHash;
   }

   @Override
   public final String toString() {
      String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
      // The pieces are joined in order: the first decoded piece, the value, the second decoded
      // piece, the literal "0" and ')'.
      return prefix + this.value + StringDecoder.decode(new byte[]{}, new byte[]{}) + "0" + ")";
   }
}
