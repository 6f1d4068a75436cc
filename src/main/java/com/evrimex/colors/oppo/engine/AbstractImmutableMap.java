/*
 * Provides a read-only base for map implementations, where subclasses supply lookups, the entry
 * set and the key set, and this class supplies the rest of the Map contract. The entry, key and
 * values views are built on first request and cached in fields. Every mutating Map method is final
 * and throws UnsupportedOperationException. Equality, hashing and string form are derived from the
 * entries through shared helpers. copyOf either reuses an existing instance or copies through a
 * builder.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import java.util.Collection;
import java.util.Set;

public abstract class AbstractImmutableMap implements java.util.Map, Serializable {
   /**
    * View caches start null and are filled on first request by entrySet, keySet and valuesView;
    * being transient, they are null again after default deserialization and are rebuilt on demand.
    */
   public transient ImmutableSetBase entrySetCache;
   public transient ImmutableSetBase keySetCache;
   public transient ReadOnlyCollection valuesCache;

   // Reuses the given map when it is already a full immutable map, otherwise copies its entries.
   public static AbstractImmutableMap copyOf(java.util.Map map) {
      // Sorted maps and partial views are never returned as they are; they fall through to the
      // copy below.
      if (map instanceof AbstractImmutableMap && !(map instanceof java.util.SortedMap)) {
         AbstractImmutableMap immutableMap = (AbstractImmutableMap)map;
         if (!immutableMap.isPartialView()) {
            return immutableMap;
         }
      }

      Set entries = map.entrySet();
      int expectedSize;
      if (entries instanceof Collection) {
         expectedSize = ((Collection)entries).size();
      } else {
         expectedSize = 4;
      }

      // The entry set's size presizes the builder, which then receives every entry.
      MapBuilder builder = new MapBuilder(expectedSize);
      builder.putAll(entries);
      return builder.build(true);
   }

   public abstract ImmutableSetBase createEntrySet();

   public abstract ImmutableSetBase createKeySet();

   /**
    * Subclasses must override this before containsValue or values is used, because both reach it
    * through valuesView while the cache is empty.
    */
   public ReadOnlyCollection createValues() {
      throw new AssertionError("should never be called");
   }

   @Override
   public ImmutableSetBase entrySet() {
      ImmutableSetBase cached = this.entrySetCache;
      ImmutableSetBase result = cached;
      if (cached == null) {
         result = this.createEntrySet();
         this.entrySetCache = result;
      }

      return result;
   }

   @Override
   public abstract Object get(Object key);

   public boolean isPartialView() {
      return false;
   }

   @Override
   public ImmutableSetBase keySet() {
      ImmutableSetBase cached = this.keySetCache;
      ImmutableSetBase result = cached;
      if (cached == null) {
         result = this.createKeySet();
         this.keySetCache = result;
      }

      return result;
   }

   public ReadOnlyCollection valuesView() {
      ReadOnlyCollection cached = this.valuesCache;
      ReadOnlyCollection result = cached;
      if (cached == null) {
         result = this.createValues();
         this.valuesCache = result;
      }

      return result;
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean containsKey(Object key) {
      boolean contains;
      // Presence is judged only by get returning non-null, so a key mapped to null would be
      // reported absent.
      if (this.get(key) != null) {
         contains = true;
      } else {
         contains = false;
      }

      return contains;
   }

   @Override
   public final boolean containsValue(Object value) {
      return this.valuesView().contains(value);
   }

   @Override
   public final boolean equals(Object other) {
      return MatrixComparator.mapEquals(this, other);
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      // The key parameter is reused to hold the looked-up value; a null result from get falls back
      // to defaultValue.
      key = this.get(key);
      if (key != null) {
         defaultValue = key;
      }

      return defaultValue;
   }

   @Override
   public final int hashCode() {
      // Computed from the entry set, which is created and cached here if no earlier call has done
      // so.
      return CollectionUtils.hashCodeOf(this.entrySet());
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      if (this.size() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final Object put(Object key, Object value) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void putAll(java.util.Map map) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object remove(Object key) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final String toString() {
      return MatrixComparator.mapToString(this);
   }

   @Override
   public Collection values() {
      return this.valuesView();
   }
}
