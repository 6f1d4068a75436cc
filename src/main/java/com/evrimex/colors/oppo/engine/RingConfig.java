/*
 * Immutable set of ring parameters: a count plus five float values, namely speed, radius, alpha
 * and width multipliers and a phase shift. The class defines value equality, hashing and a
 * readable toString.
 */
package com.evrimex.colors.oppo.engine;

public final class RingConfig {
   public final byte count;
   public final float speedMult;
   public final float rMult;
   public final float alphaMult;
   public final float wMult;
   public final float phaseShift;

   public RingConfig(int count, float speedMult, float rMult, float alphaMult, float wMult, float phaseShift) {
      // The count is narrowed to a byte, so it wraps outside -128..127; for example, 300 becomes
      // 44.
      this.count = (byte)count;
      this.speedMult = speedMult;
      this.rMult = rMult;
      this.alphaMult = alphaMult;
      this.wMult = wMult;
      this.phaseShift = phaseShift;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RingConfig)) {
         return false;
      } else if (this.count != ((RingConfig)other).count) {
         return false;
      } else if (Float.compare(this.speedMult, ((RingConfig)other).speedMult) != 0) {
         return false;
      } else if (Float.compare(this.rMult, ((RingConfig)other).rMult) != 0) {
         return false;
      } else if (Float.compare(this.alphaMult, ((RingConfig)other).alphaMult) != 0) {
         return false;
      } else if (Float.compare(this.wMult, ((RingConfig)other).wMult) != 0) {
         return false;
      } else {
         return Float.compare(this.phaseShift, ((RingConfig)other).phaseShift) == 0;
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode of the byte is the count itself, sign-extended, so a negative count gives
      // a negative seed.
      int result = Integer.hashCode(this.count) * 31;
      // Each middle float is folded in with multiplier 31 through FloatHash.combine, and
      // phaseShift's hash is added last without a multiply.
      result = FloatHash.combine(this.speedMult, result, 31);
      result = FloatHash.combine(this.rMult, result, 31);
      result = FloatHash.combine(this.alphaMult, result, 31);
      result = FloatHash.combine(this.wMult, result, 31);
      return Float.hashCode(this.phaseShift) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RingConfig(count=");
      builder.append(this.count);
      builder.append(", speedMult=");
      builder.append(this.speedMult);
      builder.append(", rMult=");
      // The helpers receive the remaining labels and values in field order and finish with the
      // closing parenthesis.
      TextBuilders.appendFloats(builder, this.rMult, ", alphaMult=", this.alphaMult, ", wMult=");
      return TextBuilders.finishWithFloats(builder, this.wMult, ", phaseShift=", this.phaseShift, ")");
   }
}
