/*
 * Three lookup tables indexed directly by radix, filled once in the static initializer for radixes
 * 2 through 36 using unsigned long arithmetic.
 */
package support;

import com.google.common.primitives.UnsignedLongs;

import java.math.BigInteger;

public abstract class RadixTables {
   /**
    * Length 37 lets radix 36 serve as an index, and slots 0 and 1 keep their default zeros.
    */
   public static final long[] maxLongPower = new long[37];
   public static final int[] maxIntPower = new int[37];
   public static final int[] digitCount = new int[37];

   static {
      BigInteger bigNum = new BigInteger("", 16);

      // Quotient and remainder of the largest unsigned long for every radix from 2 to 36
      for(int radix = 2; radix <= 36; ++radix) {
         // Read as unsigned, -1L is 2^64−1, so radix 10 stores 1844674407370955161 here and a
         // remainder of 5 on the next line.
         maxLongPower[radix] = UnsignedLongs.divide(-1L, (long)radix);
         maxIntPower[radix] = (int)UnsignedLongs.remainder(-1L, (long)radix);
         digitCount[radix] = bigNum.toString(radix).length() - 1;
      }

   }
}
