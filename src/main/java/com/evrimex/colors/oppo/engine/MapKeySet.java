/*
 * Key set view over a KeyedMap. Membership goes through map.get, while iteration and copying go
 * through the KeyList, and size is read from the map.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class MapKeySet extends AbstractHashSet {

   public final transient KeyedMap map;
   public final transient KeyList keys;

   public MapKeySet(KeyedMap map, KeyList keys) {
      super();
      this.map = map;
      this.keys = keys;
   }

   @Override
   public final int copyInto(Object[] object) {
      return this.keys.copyInto(object);
   }

   @Override
   public final boolean contains(Object object) {
      // A key mapped to null is reported as absent, because only a non-null lookup counts.
      return this.map.get(object) != null;
   }

   @Override
   public final Iterator iterator() {
      return this.keys.listIterator(0);
   }

   @Override
   public final int size() {
      return this.map.size;
   }

}
