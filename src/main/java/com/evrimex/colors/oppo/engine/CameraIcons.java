/*
 * Static helpers around a lazily built vector icon and small arithmetic on float pairs packed into
 * a long. getCamera assembles the icon path once and caches the result in a static field.
 * significantAxes reports which components reach magnitude 0.5, and clampToBounds combines offsets
 * with consumed amounts per axis, then limits each result to the available value. The two int
 * helpers negate a rounded float and flip a flag.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;
import kotlin.math.MathKt;

public abstract class CameraIcons {
   /**
    * Cache for getCamera; null until the first call builds the icon.
    */
   public static EffectSettings camera;

   /**
    * Rounds to the nearest int, then flips the sign. For example, 1.6 rounds to 2 and gives -2,
    * and -0.4 rounds to 0 and gives 0. roundToInt throws on NaN.
    */
   public static final int negateRounded(float value) {
      return MathKt.roundToInt(value) * -1;
   }

   /**
    * A non-null cache is returned as is. Otherwise the icon is built, stored and returned. The
    * field is read and written without locking.
    */
   public static final EffectSettings getCamera() {
      EffectSettings cached = camera;
      if (cached != null) {
         return cached;
      } else {
         // Passes 24.0 for all four size values of the builder.
         ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Camera", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         StringResolver.resolve();
         ColorDefaults.Companion.getClass();
         // Single solid colour used as the fill for the whole path.
         SolidColor fill = new SolidColor(-72057594037927936L, null);
         EffectDefaults.Companion.getClass();
         // Starts the outline. The calls below alternate absolute and relative commands, and each
         // close() ends one sub-shape before the next begins.
         PathBuilder2 path = PathFactory.begin(CompanionHolder4.Companion, 9.4F, 10.5F, 4.77F, -8.26F);
         path.curveTo(13.47F, 2.09F, 12.75F, 2.0F, 12.0F, 2.0F);
         path.curveToRelative(-2.4F, 0.0F, -4.6F, 0.85F, -6.32F, 2.25F);
         PathFactory.addCurve(path, 3.66F, 6.35F, 0.06F, -0.1F);
         path.lineTo(21.54F, 9.0F);
         path.curveToRelative(-0.92F, -2.92F, -3.15F, -5.26F, -6.0F, -6.34F);
         path.moveTo(11.88F, 9.0F);
         path.horizontalLineTo(9.66F);
         path.close();
         path.lineTo(21.8F, 10.0F);
         path.horizontalLineTo(-7.49F);
         path.lineToRelative(0.29F, 0.5F);
         path.lineToRelative(4.76F, 8.25F);
         path.curveTo(21.0F, 16.97F, 22.0F, 14.61F, 22.0F, 12.0F);
         path.curveToRelative(0.0F, -0.69F, -0.07F, -1.35F, -0.2F, -2.0F);
         Strings.reflectiveCurve(path, 8.54F, 12.0F, -3.9F, -6.75F);
         path.curveTo(3.01F, 7.03F, 2.0F, 9.39F, 2.0F, 12.0F);
         path.curveToRelative(0.0F, 0.69F, 0.07F, 1.35F, 0.2F, 2.0F);
         path.horizontalLineTo(7.49F);
         path.lineToRelative(-1.15F, -2.0F);
         path.close();
         path.lineTo(2.46F, 15.0F);
         path.curveToRelative(0.92F, 2.92F, 3.15F, 5.26F, 6.0F, 6.34F);
         PathCurves.reflectiveCurve(path, 12.12F, 15.0F, 2.46F, 15.0F);
         path.lineTo(13.73F, 15.0F);
         path.lineToRelative(-3.9F, 6.76F);
         path.curveToRelative(0.7F, 0.15F, 1.42F, 0.24F, 2.17F, 0.24F);
         path.curveToRelative(2.4F, 0.0F, 4.6F, -0.85F, 6.32F, -2.25F);
         PathFactory.addCurve(path, -3.66F, -6.35F, -0.93F, 1.6F);
         // Adds the nodes of the finished path, filled with fill, at alpha 1.0.
         ImageVectorBuilder.addPath$default(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
         // Built only once; later calls take the cached branch above.
         camera = builder.build();
         return camera;
      }
   }

   // Bit 1 is set when |x| >= 0.5, bit 2 when |y| >= 0.5 of the packed float pair.
   public static final int significantAxes(long packed) {
      boolean xSignificant;
      if (Math.abs(Float.intBitsToFloat((int)(packed >> 32))) >= 0.5F) {
         xSignificant = true;
      } else {
         xSignificant = false;
      }

      boolean ySignificant;
      if (Math.abs(Float.intBitsToFloat((int)(packed & 4294967295L))) >= 0.5F) {
         ySignificant = true;
      } else {
         ySignificant = false;
      }

      int xFlag;
      if (xSignificant) {
         xFlag = 1;
      } else {
         xFlag = 0;
      }

      // Starts from the x bit and ORs in 2 for y. For example, x=0.7 and y=0.2 give 1, x=-0.6 and
      // y=0.5 give 3, and both below 0.5 give 0.
      int result = xFlag;
      if (ySignificant) {
         result = 2 | xFlag;
      }

      return result;
   }

   /**
    * Returns 0 for an input of 1 and 1 for anything else. For example, 1 gives 0, while 0 and 5
    * both give 1.
    */
   public static final int negateFlag(int value) {
      ConstantsHolder8.Companion.getClass();
      if (value == 1) {
         value = 1;
      } else {
         value = 0;
      }

      return value ^ 1;
   }

   // Works on a float pair packed into a long (x in the high 32 bits, y in the low 32 bits).
   public static final long clampToBounds(int offsetX, int offsetY, int[] consumed, long available) {
      // For each axis, a zero consumed value gives zero remaining. Otherwise remaining is the
      // available value plus the offset, because subtracting offset times -1 adds it. consumed
      // must hold at least two entries.
      float remainingX;
      if (Math.abs(consumed[0]) == 0) {
         remainingX = 0.0F;
      } else {
         // Example: available x = 10 and offsetX = 3 give remainingX = 13.
         remainingX = Float.intBitsToFloat((int)(available >> 32)) - offsetX * -1.0F;
      }

      float remainingY;
      if (Math.abs(consumed[1]) == 0) {
         remainingY = 0.0F;
      } else {
         remainingY = Float.intBitsToFloat((int)(available & 4294967295L)) - offsetY * -1.0F;
      }

      int xBits = (int)(available >> 32);
      float resultX;
      float limitX;
      // The result is the negated consumed value plus remaining, capped at the available value in
      // the direction of its sign. Continuing the example with consumed[0]=5: -5+13=8, which is
      // kept. With consumed[0]=-5: 5+13=18, which is capped to 10. For a negative available value,
      // the bound is a floor instead.
      if (Float.intBitsToFloat(xBits) >= 0.0F) {
         resultX = consumed[0] * -1.0F + remainingX;
         limitX = Float.intBitsToFloat(xBits);
         if (resultX > limitX) {
            resultX = limitX;
         }
      } else {
         resultX = consumed[0] * -1.0F + remainingX;
         limitX = Float.intBitsToFloat(xBits);
         if (resultX < limitX) {
            resultX = limitX;
         }
      }

      int yBits = (int)(available & 4294967295L);
      float resultY;
      float limitY;
      if (Float.intBitsToFloat(yBits) >= 0.0F) {
         resultY = consumed[1] * -1.0F + remainingY;
         limitY = Float.intBitsToFloat(yBits);
         if (resultY > limitY) {
            resultY = limitY;
         }
      } else {
         resultY = consumed[1] * -1.0F + remainingY;
         limitY = Float.intBitsToFloat(yBits);
         if (resultY < limitY) {
            resultY = limitY;
         }
      }

      // Repacks the pair in the same high/low layout that the inputs use.
      int packedX = Float.floatToRawIntBits(resultX);
      int packedY = Float.floatToRawIntBits(resultY);
      return (long)packedX << 32 | (long)packedY & 4294967295L;
   }
}
