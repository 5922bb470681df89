/*
 * Presents an ImmutableDoubleArray as a read-only java.util.List of boxed Doubles, handing size,
 * element access, searching, hashing, text and sublists to the wrapped array. Because add, set and
 * remove are not overridden, the AbstractList versions throw UnsupportedOperationException.
 */
package support;

import com.google.common.primitives.ImmutableDoubleArray;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class DoubleArrayList extends AbstractList implements RandomAccess, Serializable {
   public final ImmutableDoubleArray array;

   public DoubleArrayList(ImmutableDoubleArray array) {
      this.array = array;
   }

   public final boolean contains(Object target) {
      return this.indexOf(target) >= 0;
   }

   public final boolean equals(Object obj) {
      // When both sides wrap arrays, the two arrays are compared directly and no element is boxed.
      if (obj instanceof DoubleArrayList) {
         DoubleArrayList other = (DoubleArrayList)obj;
         return this.array.equals(other.array);
      } else if (!(obj instanceof List)) {
         return false;
      } else {
         List list = (List)obj;
         // The sizes are checked first, so the loop below never asks the array for an index past
         // its end.
         if (this.array.length() != list.size()) {
            return false;
         } else {
            ImmutableDoubleArray values = this.array;
            int i = 0;
            Iterator iterator = list.iterator();
            Object o = null;

            while(iterator.hasNext()) {
               o = iterator.next();
               // Elements are compared by bit pattern, so NaN matches NaN while 0.0 and -0.0
               // differ, and any element that is not a Double, null included, makes the lists
               // unequal.
               if (!(o instanceof Double) || Double.doubleToLongBits(values.get(i++)) != Double.doubleToLongBits((Double)o)) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   public final Object get(int index) {
      return this.array.get(index);
   }

   public final int hashCode() {
      return this.array.hashCode();
   }

   public final int indexOf(Object target) {
      // A target that is not a Double, including null, returns -1 without searching the array, and
      // contains relies on this to report false.
      return target instanceof Double ? this.array.indexOf((Double)target) : -1;
   }

   public final int lastIndexOf(Object target) {
      return target instanceof Double ? this.array.lastIndexOf((Double)target) : -1;
   }

   public final int size() {
      return this.array.length();
   }

   public final List subList(int fromIndex, int toIndex) {
      // The returned sublist comes from subArray(...).asList() and is not a DoubleArrayList.
      return this.array.subArray(fromIndex, toIndex).asList();
   }

   public final String toString() {
      return this.array.toString();
   }
}
