/*
 * Builds two fixed lookup tables at class load: one maps each primitive class object to its
 * wrapper class, and the other maps back in the opposite direction. The nine pairs cover the eight
 * primitives plus void, and each put into one map is paired with the inverse put into the other,
 * so a lookup in one map followed by a lookup in the other returns the starting class.
 */
package support;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PrimitiveWrappers {
   public static final Map WRAPPER_BY_PRIMITIVE;
   public static final Map PRIMITIVE_BY_WRAPPER;

   static {
      // LinkedHashMap keeps insertion order, so iteration runs boolean, byte, char, double, float,
      // int, long, short, void, and a capacity of 16 holds nine entries under the 0.75 load factor
      // without resizing.
      Map wrapperByPrimitive = new LinkedHashMap(16);
      Map primitiveByWrapper = new LinkedHashMap(16);
      wrapperByPrimitive.put(boolean.class, Boolean.class);
      primitiveByWrapper.put(Boolean.class, boolean.class);
      wrapperByPrimitive.put(byte.class, Byte.class);
      primitiveByWrapper.put(Byte.class, byte.class);
      wrapperByPrimitive.put(char.class, Character.class);
      primitiveByWrapper.put(Character.class, char.class);
      wrapperByPrimitive.put(double.class, Double.class);
      primitiveByWrapper.put(Double.class, double.class);
      wrapperByPrimitive.put(float.class, Float.class);
      primitiveByWrapper.put(Float.class, float.class);
      wrapperByPrimitive.put(int.class, Integer.class);
      primitiveByWrapper.put(Integer.class, int.class);
      wrapperByPrimitive.put(long.class, Long.class);
      primitiveByWrapper.put(Long.class, long.class);
      wrapperByPrimitive.put(short.class, Short.class);
      primitiveByWrapper.put(Short.class, short.class);
      wrapperByPrimitive.put(void.class, Void.class);
      primitiveByWrapper.put(Void.class, void.class);
      // Only unmodifiable views are published, so a put through either field throws
      // UnsupportedOperationException.
      WRAPPER_BY_PRIMITIVE = Collections.unmodifiableMap(wrapperByPrimitive);
      PRIMITIVE_BY_WRAPPER = Collections.unmodifiableMap(primitiveByWrapper);
   }
}
