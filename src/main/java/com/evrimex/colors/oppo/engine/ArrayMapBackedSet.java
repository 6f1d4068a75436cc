/*
 * Wraps a new, empty android.util.ArrayMap in an ArrayMapHolder subclass, either from a supplied
 * map or through create().
 */
package com.evrimex.colors.oppo.engine;

import android.util.ArrayMap;

public final class ArrayMapBackedSet extends ArrayMapHolder {
   public ArrayMapBackedSet(ArrayMap map) {
      super(map);
   }

   public static ArrayMapBackedSet create() {
      return new ArrayMapBackedSet(new ArrayMap<>());
   }
}
