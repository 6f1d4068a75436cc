/*
 * Holds shared static helpers: checked integer division and base-2 logarithm, a lazily built sun
 * icon, and atomic field operations on Pipeline, Patch and AbstractFuture objects. The
 * compare-and-set methods share one pattern, retrying only while the field still holds the
 * expected value. The swap methods install an empty sentinel and hand back the previous content,
 * while the put methods use lazySet for ordered writes.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;

import java.math.RoundingMode;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class MathUtils2 {

	public static ImageVector cachedSunnyIcon;

	// Integer division rounded toward positive infinity.
	public static int divideCeiling(int dividend, int divisor) {
		// The mode is fixed, so only the CEILING branch below ever runs.
		RoundingMode roundingMode = RoundingMode.CEILING;
		roundingMode.getClass();
		if (divisor == 0) {
			throw new ArithmeticException("/ by zero");
		}
		// Java truncates toward zero, so -7 / 2 gives -3 with remainder -1.
		int quotient = dividend / divisor;
		int remainder = dividend - (divisor * quotient);
		if (remainder == 0) {
			return quotient;
		}
		// Gives -1 when the operands differ in sign and +1 otherwise, which is the direction to
		// step away from the truncated quotient.
		int signum = ((dividend ^ divisor) >> 31) | 1;
		switch (roundingMode) {
			case UNNECESSARY:
				MathChecks.checkRoundingUnnecessary(remainder == 0);
				return quotient;
			case DOWN:
				return quotient;
			case FLOOR:
				if (signum >= 0) {
					return quotient;
				}
				return quotient + signum;
			case UP:
				return quotient + signum;
			// Example 7 / 2: quotient 3, signum +1, result 4. Example -7 / 2: signum -1, so -3 is
			// kept, which is already the ceiling of -3.5.
			case CEILING:
				if (signum <= 0) {
					return quotient;
				}
				return quotient + signum;
			case HALF_DOWN:
			case HALF_UP:
			case HALF_EVEN:
				int absRemainder = Math.abs(remainder);
				int halfComparison = absRemainder - (Math.abs(divisor) - absRemainder);
				if (halfComparison == 0) {
					RoundingMode halfUp = RoundingMode.HALF_UP;
					RoundingMode halfEven = RoundingMode.HALF_EVEN;
					return quotient;
				}
				if (halfComparison > 0) {
					return quotient + signum;
				}
				return quotient;
			default:
				throw new AssertionError();
		}
	}

	// Lazily builds and caches the "Outlined.WbSunny" icon.
	public static final ImageVector sunnyIcon() {
		ImageVector cached = MathUtils2.cachedSunnyIcon;
		if (cached != null) {
			return cached;
		}
		// A 24 by 24 viewport, so every path coordinate below lies in that square.
		ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.WbSunny", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
		IconTheme.prepare();
		// Opaque black fill
		SolidColor solidColor = new SolidColor(-72057594037927936L, null);
		IconPathBuilder pathBuilder = PathHelpers.startPath(PathStyle.Companion, 6.76f, 4.84f, -1.8f, -1.79f);
		PathHelpers.relativeLines(pathBuilder, -1.41f, 1.41f, 1.79f, 1.79f);
		PathHelpers.startBox(pathBuilder, 1.0f, 10.5f, 3.0f, 2.0f);
		HashUtils.lineCloseMove(pathBuilder, 1.0f, 12.5f, 11.0f, 0.55f);
		pathBuilder.horizontalLineToRelative(2.0f);
		pathBuilder.lineTo(13.0f, 3.5f);
		pathBuilder.horizontalLineToRelative(-2.0f);
		pathBuilder.close();
		pathBuilder.moveTo(19.04f, 3.045f);
		pathBuilder.lineToRelative(1.408f, 1.407f);
		PathHelpers.relativeLines(pathBuilder, -1.79f, 1.79f, -1.407f, -1.408f);
		pathBuilder.moveTo(17.24f, 18.16f);
		pathBuilder.lineToRelative(1.79f, 1.8f);
		PathHelpers.relativeLines(pathBuilder, 1.41f, -1.41f, -1.8f, -1.79f);
		PathHelpers.startBox(pathBuilder, 20.0f, 10.5f, 3.0f, 2.0f);
		pathBuilder.horizontalLineToRelative(-3.0f);
		pathBuilder.close();
		// Outer circle of radius 6 centred at (12, 11.5), drawn as four curve quarters.
		pathBuilder.moveTo(12.0f, 5.5f);
		pathBuilder.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f);
		pathBuilder.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f);
		pathBuilder.reflectiveCurveToRelative(6.0f, -2.69f, 6.0f, -6.0f);
		pathBuilder.reflectiveCurveToRelative(-2.69f, -6.0f, -6.0f, -6.0f);
		pathBuilder.close();
		// Inner circle of radius 4 at the same centre, traced as a separate subpath so the disc
		// becomes a ring.
		pathBuilder.moveTo(12.0f, 15.5f);
		pathBuilder.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
		pathBuilder.reflectiveCurveToRelative(1.79f, -4.0f, 4.0f, -4.0f);
		pathBuilder.reflectiveCurveToRelative(4.0f, 1.79f, 4.0f, 4.0f);
		pathBuilder.reflectiveCurveToRelative(-1.79f, 4.0f, -4.0f, 4.0f);
		pathBuilder.close();
		pathBuilder.moveTo(11.0f, 19.5f);
		pathBuilder.horizontalLineToRelative(2.0f);
		pathBuilder.verticalLineToRelative(2.95f);
		pathBuilder.horizontalLineToRelative(-2.0f);
		pathBuilder.close();
		pathBuilder.moveTo(3.55f, 18.54f);
		pathBuilder.lineToRelative(1.41f, 1.41f);
		PathHelpers.relativeLines(pathBuilder, 1.79f, -1.8f, -1.41f, -1.41f);
		ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
		// The built vector is stored before returning, so later calls take the early return.
		return MathUtils2.cachedSunnyIcon = imageVectorBuilder.build();
	}

	// Base-2 logarithm of a positive power of two.
	public static int log2Exact(int x) {
		RoundingMode mode = RoundingMode.UNNECESSARY;
		// Non-positive input is reported through Failures.illegalArgument before any bit work.
		if (!(x > 0)) {
			Failures.illegalArgument(TextUtil.surround(x, "x (", ") must be > 0"));
			return 0;
		}
		switch (mode) {
			case UNNECESSARY:
				// Passes whether x has exactly one set bit to the rounding check; x & (x - 1)
				// clears the lowest set bit, so 8 gives 0 while 12 gives 8.
				MathChecks.checkRoundingUnnecessary((x > 0) & ((x & (x + (-1))) == 0));
				break;
			case UP:
			case CEILING:
				return 32 - Integer.numberOfLeadingZeros(x - 1);
			case DOWN:
			case FLOOR:
				return 31 - Integer.numberOfLeadingZeros(x);
			case HALF_UP:
			case HALF_DOWN:
			case HALF_EVEN:
				int numberOfLeadingZeros = Integer.numberOfLeadingZeros(x);
				return 31 - numberOfLeadingZeros + (~~((-1257966797 >>> numberOfLeadingZeros) - x) >>> 31);
			default:
				throw new AssertionError();
		}
		// Example: x = 8 has 28 leading zeros, so the result is 31 - 28 = 3.
		return 31 - Integer.numberOfLeadingZeros(x);
	}

	public boolean casModifier(Pipeline pipeline, ModifierNode expect, ModifierNode update) {
		// A failed swap ends with false only when the field holds something other than expect;
		// otherwise the loop tries again.
		while (!NodeFields.bufferRef.compareAndSet(pipeline, expect, update)) {
			if (NodeFields.bufferRef.get(pipeline) != expect) {
				return false;
			}
		}
		return true;
	}

	public boolean casValue(com.google.common.util.concurrent.AbstractFuture future, Object expect, Object update) {
		while (!NodeFields.cellRef.compareAndSet(future, expect, update)) {
			if (NodeFields.cellRef.get(future) != expect) {
				return false;
			}
		}
		return true;
	}

	public boolean casPatch(Pipeline pipeline, Patch expect, Patch update) {
		while (!NodeFields.blockRef.compareAndSet(pipeline, expect, update)) {
			if (NodeFields.blockRef.get(pipeline) != expect) {
				return false;
			}
		}
		return true;
	}

	public ModifierNode swapModifier(Pipeline pipeline) {
		ModifierNode emptyModifier = ModifierNode.emptyModifier;
		// Replaces the modifier with the shared empty sentinel and returns whatever was held
		// before.
		return (ModifierNode) NodeFields.bufferRef.getAndSet(pipeline, emptyModifier);
	}

	public Patch swapPatch(Pipeline pipeline) {
		Patch emptyPatch = Patch.emptyPatch;
		return (Patch) NodeFields.blockRef.getAndSet(pipeline, emptyPatch);
	}

	public void putNext(Patch patch, Patch next) {
		// lazySet gives an ordered write without waiting for it to become visible to other
		// threads.
		NodeFields.binderRef.lazySet(patch, next);
	}

	public void putThread(Patch patch, Thread thread) {
		NodeFields.arrayRef.lazySet(patch, thread);
	}
}
