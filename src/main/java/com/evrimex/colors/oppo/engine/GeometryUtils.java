/*
 * Static helpers for drawing and animation math: clamping, point addition, floor-style integer
 * remainder, linear interpolation, turning Lottie ShapeData into an android Path, and collecting
 * key paths that match a content element. Only buildPath keeps state, writing each segment's end
 * into the shared static tempPoint so the next curve can be compared against it.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.List;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.utils.MiscUtils;

public abstract class GeometryUtils {
   /**
    * Holds the end of the previous segment while buildPath walks the curves; it is overwritten on
    * every call.
    */
   public static final PointF tempPoint = new PointF();

   public static PointF addPoints(PointF a, PointF b) {
      return new PointF(a.x + b.x, a.y + b.y);
   }

   public static float clampFloat(float value, float min, float max) {
      return Math.max(min, Math.min(max, value));
   }

   public static int clampByte(int x) {
      return Math.max(0, Math.min(255, x));
   }

   /**
    * Truncates both arguments to int, then returns the remainder of floor division, which takes
    * the divisor's sign. For -7 and 3: -7/3 gives -2, the signs differ and 3 does not divide -7,
    * so the quotient becomes -3 and the result is -7 - 3*(-3) = 2. A divisor that truncates to 0
    * throws ArithmeticException.
    */
   public static int remainderNonNegative(float num, float denom) {
		int inum = (int) num;
		int idenom = (int) denom;
		int div = inum / idenom;
		// The XOR of two ints is non-negative exactly when their sign bits match.
		boolean signsEqual = (inum ^ idenom) >= 0;
		boolean divisible = inum % idenom == 0;
		// Floor division: round the quotient down when the signs differ.
		if (!signsEqual && !divisible) {
			div--;
		}
		return inum - idenom * div;
   }

   public static void buildPath(ShapeData shapeData, Path path) {
      path.reset();
      PointF initialPoint = shapeData.getInitialPoint();
      path.moveTo(initialPoint.x, initialPoint.y);
	  tempPoint.set(initialPoint.x, initialPoint.y);

      for(int i = 0; i < shapeData.getCurves().size(); ++i) {
		 CubicCurveData curveData = (CubicCurveData)shapeData.getCurves().get(i);
		 PointF cp1 = curveData.getControlPoint1();
		 PointF cp2 = curveData.getControlPoint2();
		 PointF vertex = curveData.getVertex();
		 // A curve whose first control point sits on the previous vertex and whose second sits on
		 // its own vertex is a straight segment, so it is drawn with lineTo instead.
		 if (!cp1.equals(tempPoint) || !cp2.equals(vertex)) {
			path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
		 } else {
			 path.lineTo(vertex.x, vertex.y);
		 }

		 tempPoint.set(vertex.x, vertex.y);
      }

      if (shapeData.isClosed()) {
         path.close();
      }

   }

   public static float lerpFloat(float a, float b, float progress) {
      return MiscUtils.lerp(a, b, progress);
   }

   public static void addMatchingKey(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath userPath, KeyPathElementContent value) {
      // Adds the resolved key path only when keyPath fully matches this element's name at the
      // given depth.
      if (keyPath.fullyResolvesTo(value.getName(), depth)) {
         accumulator.add(userPath.addKey(value.getName()).resolve(value));
      }

   }
}
