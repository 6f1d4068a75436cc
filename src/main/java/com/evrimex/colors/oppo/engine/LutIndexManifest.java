/*
 * Serializable value holding a list of items, with a companion and a lazily built serializer
 * array. Equality, hashing and toString all depend only on the list.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

@ProviderHint
public final class LutIndexManifest {
   public static final SerializerAccess Companion = new SerializerAccess();
   /**
    * The serializer is requested with PUBLICATION mode, so concurrent first accesses may each
    * build one.
    */
   public static final LazyValue[] serializers = new LazyValue[]{EngineUtils.createLazy(ThreadSafetyMode.PUBLICATION, new IndexedLambda((byte)24))};
   public final List items;

   // Bit 0 of seen tells whether items was present in the decoded input.
   public LutIndexManifest(int seen, List items) {
      // For example, seen = 0 gives an empty list whatever list is passed, while seen = 1 keeps
      // the given reference.
      if ((seen & 1) == 0) {
         this.items = EmptyList.INSTANCE;
      } else {
         this.items = items;
      }
   }

   public LutIndexManifest(ArrayList items) {
      // Stores the caller's list itself, so later changes to it show through items().
      this.items = items;
   }

   public final List items() {
      return this.items;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof LutIndexManifest)) {
         return false;
      } else {
         LutIndexManifest other = (LutIndexManifest)o;
         // Intrinsics.areEqual compares the lists with equals and treats two nulls as equal.
         return !Intrinsics.areEqual(this.items, other.items) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return this.items.hashCode();
   }

   @Override
   public final String toString() {
      return Strings.surround("LutIndexManifest(items=", ")", this.items);
   }
}
