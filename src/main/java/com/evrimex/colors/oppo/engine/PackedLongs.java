/*
 * Immutable holder of six longs whose equality and hash code take all six fields into account.
 */
package com.evrimex.colors.oppo.engine;

public final class PackedLongs {
   public final long first;
   public final long second;
   public final long third;
   public final long fourth;
   public final long fifth;
   public final long sixth;

   public PackedLongs(long first, long second, long third, long fourth, long fifth, long sixth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Fields are compared one by one, in declaration order, with UnsignedLong.areEqual, and
         // the comparison stops at the first mismatch. Null and objects of other types are
         // unequal.
         return other != null && other instanceof PackedLongs ? (UnsignedLong.areEqual(this.first, ((PackedLongs)other).first) && UnsignedLong.areEqual(this.second, ((PackedLongs)other).second) && UnsignedLong.areEqual(this.third, ((PackedLongs)other).third) && UnsignedLong.areEqual(this.fourth, ((PackedLongs)other).fourth) && UnsignedLong.areEqual(this.fifth, ((PackedLongs)other).fifth) && UnsignedLong.areEqual(this.sixth, ((PackedLongs)other).sixth)) : false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from first's hash times 31 and passes each following field to combineLong
      // with 31. The hash of sixth is added last, without a further multiply.
      int result = HashCombiner.combineLong(HashCombiner.combineLong(HashCombiner.combineLong(HashCombiner.combineLong(Long.hashCode(this.first)
            * 31, 31, this.second), 31, this.third), 31, this.fourth), 31, this.fifth);
      return Long.hashCode(this.sixth) + result;
   }
}
