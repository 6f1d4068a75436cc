/*
 * Static helpers of unrelated kinds: a binary search over sorted longs, slices of a
 * TextFieldState2's text around its packed selection, fallbacks for view-model factories,
 * interpolation of ShadowLayerProvider values, string interleaving, sending a PendingIntent per
 * API level, and index and range checks with LenientFormatter messages. The check methods share
 * describeIndex for their text, and the selection helpers share PackedRanges to read the
 * selection's bounds. Subclasses supply isActive, setEnabled and setFlag.
 */
package com.evrimex.colors.oppo.engine;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.os.Build;
import android.util.Log;

public abstract class EngineUtils3 {
    public static final int binderIndex = 0;
    public static EffectSettings primarySettings = null;
    public static EffectSettings secondarySettings = null;

    /**
     * Searches an ascending array and returns the index of a match, or -(insertion point + 1) when
     * there is none. For {10, 20, 30} and 25, mid 1 moves i to 2, mid 2 moves length to 1, and -(2
     * + 1) = -3 comes back. With duplicates, any matching index may be returned.
     */
    public static final int binarySearch(long[] cArr, long j) {
        int length = cArr.length - 1;
        int i = 0;
        while (i <= length) {
            // The unsigned shift keeps the midpoint correct even when i + length exceeds
            // Integer.MAX_VALUE.
            int i2 = (i + length) >>> 1;
            long j2 = cArr[i2];
            if (j <= j2) {
                if (j >= j2) {
                    return i2;
                }
                length = i2 - 1;
            } else {
                i = i2 + 1;
            }
        }
        return -(i + 1);
    }

    /**
     * Reads the bounds from the packed long through selectionMin and selectionMax, so a selection
     * whose anchor follows its focus still gives a forward slice, and an empty selection gives an
     * empty slice.
     */
    public static final PackedTextRange selectedText(TextFieldState2 textFieldState2) {
        PackedTextRange packedTextRange = textFieldState2.content;
        long j = textFieldState2.selection;
        packedTextRange.getClass();
        return packedTextRange.subSequence(PackedRanges.selectionMin(j), PackedRanges.selectionMax(j));
    }

    /**
     * Slices up to i characters starting at the selection end, capped at the text length: text
     * length 10, end 7 and i 5 give the slice 7 to 10.
     */
    public static final PackedTextRange textAfterSelection(TextFieldState2 textFieldState2, int i) {
        PackedTextRange packedTextRange = textFieldState2.content;
        PackedTextRange content = textFieldState2.content;
        long j = textFieldState2.selection;
        int selectionEnd = PackedRanges.selectionMax(j);
        int rangeEnd = PackedRanges.selectionMax(j);
        int end = rangeEnd + i;
        // The addition overflowed, so clamp to the text length.
        if (((i ^ end) & (rangeEnd ^ end)) < 0) {
            end = content.text.length();
        }
        return packedTextRange.subSequence(selectionEnd, Math.min(end, content.text.length()));
    }

    /**
     * Slices up to i characters ending at the selection start, floored at 0: start 3 and i 5 give
     * the slice 0 to 3.
     */
    public static final PackedTextRange textBeforeSelection(TextFieldState2 textFieldState2, int i) {
        PackedTextRange packedTextRange = textFieldState2.content;
        long j = textFieldState2.selection;
        int selectionStart = PackedRanges.selectionMin(j);
        int start = selectionStart - i;
        // The subtraction overflowed, so clamp to the beginning.
        if (((selectionStart ^ start) & (i ^ selectionStart)) < 0) {
            start = 0;
        }
        return packedTextRange.subSequence(Math.max(0, start), PackedRanges.selectionMin(j));
    }

    /**
     * Any owner that is not a BlockBufferProvider, including null, gets
     * EmptyFactorHolder.INSTANCE.
     */
    public static final SphericalFactorHolder bufferFrom(androidx.lifecycle.ViewModelStoreOwner provider) {
        if (provider instanceof BlockBufferProvider) {
            return ((BlockBufferProvider) provider).defaultFactors();
        }
        return EmptyFactorHolder.INSTANCE;
    }

    /**
     * Uses the same fallback rule as bufferFrom and yields FallbackViewModelFactory.INSTANCE.
     */
    public static final ViewModelFactory factoryFrom(androidx.lifecycle.ViewModelStoreOwner provider) {
        if (provider instanceof BlockBufferProvider) {
            return ((BlockBufferProvider) provider).defaultViewModelFactory();
        }
        return FallbackViewModelFactory.INSTANCE;
    }

    /**
     * An arithmetic shift followed by a five-bit mask gives 0 to 31: i = 96 and i2 = 5 give 3.
     */
    public static final int extractBits(int i, int i2) {
        return (i >> i2) & 31;
    }

    /**
     * Blends two shadow layers field by field at fraction f. Radius, spread and both offset axes
     * go through CommonUtils.lerp, while color, brush and alpha use their own helpers. A blended
     * brush that is not a ShadowBrush becomes null. blendMode is not blended: it comes from the
     * first layer below 0.5 and from the second from 0.5 on.
     */
    public static final ShadowLayerProvider interpolate(ShadowLayerProvider shadowLayerProvider, ShadowLayerProvider shadowLayerProvider2, float f) {
        float radius = CommonUtils.lerp(shadowLayerProvider.radius, shadowLayerProvider2.radius, f);
        float spread = CommonUtils.lerp(shadowLayerProvider.spread, shadowLayerProvider2.spread, f);
        long j = shadowLayerProvider.offset;
        long j2 = shadowLayerProvider2.offset;
        float offsetX = CommonUtils.lerp(OffsetPacking.x(j), OffsetPacking.x(j2), f);
        float offsetY = CommonUtils.lerp(OffsetPacking.y(j), OffsetPacking.y(j2), f);
        // Repacks x into the high 32 bits and y into the low 32 bits. The mask stops a negative
        // y's sign bits from overwriting x.
        long packedOffset = ((long) Float.floatToRawIntBits(offsetX) << 32) | (Float.floatToRawIntBits(offsetY) & 4294967295L);
        long color = ObjectEquality.lerpColor(shadowLayerProvider.color, shadowLayerProvider2.color, f);
        Object brush = BrushInterpolatorCompanion.lerp(shadowLayerProvider.brush, shadowLayerProvider2.brush, f);
        float alpha = StreamCloser.lerpFraction(shadowLayerProvider.alpha, shadowLayerProvider2.alpha, f);
        return new ShadowLayerProvider(radius, spread, packedOffset, color, brush instanceof ShadowBrush ? (ShadowBrush) brush : null, alpha, (f < 0.5f ? shadowLayerProvider : shadowLayerProvider2).blendMode);
    }

    /**
     * Alternates characters, starting with orig. orig must be as long as interpolator or one
     * longer, so "ace" and "bd" give "abcde". Any other length difference goes to
     * ErrorThrower.failArgument.
     */
    public static String interleave(String orig, String interpolator) {
        int length = orig.length() - interpolator.length();

        if (length < 0 || length > 1) {
            ErrorThrower.failArgument("Invalid input received");
            return null;
        }

        StringBuilder sb = new StringBuilder(orig.length() + interpolator.length());

        for (int i = 0; i < orig.length(); i++) {
            sb.append(orig.charAt(i));
            if (interpolator.length() > i) {
                sb.append(interpolator.charAt(i));
            }
        }

        return sb.toString();
    }

    /**
     * Below API 34 a cancelled intent is rethrown unchecked through sneakyThrow. From API 34 on,
     * the send carries ActivityOptions set up per API level, and a cancellation is only logged.
     */
    public static void sendPendingIntent(PendingIntent pendingIntent) {
        if (Build.VERSION.SDK_INT < 34) {
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                throw sneakyThrow(e);
            }
            return;
        }

        try {
            ActivityOptions basic = ActivityOptions.makeBasic();
            if (Build.VERSION.SDK_INT >= 36) {
                BackgroundLaunchOptions.configureForApi36(basic);
            } else {
                BackgroundLaunchOptions.configureForApi34(basic);
            }

            pendingIntent.send(basic.toBundle());
        } catch (PendingIntent.CanceledException e) {
            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
        }
    }

    /**
     * getClass() throws NullPointerException on a null snapshot. The builder's copy gets a new
     * CopiedSource built from the old source's first and second values.
     */
    public static final StateSnapshot rebuild(StateSnapshot snapshot) {
        snapshot.getClass();
        StateSnapshotBuilder builder = snapshot.newBuilder();
        SnapshotSource source = snapshot.source;
        builder.source = new CopiedSource(source.first(), source.second());
        return builder.build();
    }

    public static final AnyPair pairOf(Object demand, Object observable) {
        return new AnyPair(demand, observable);
    }

    /**
     * Valid indexes run from 0 to size - 1. A negative index is reported before the size is
     * checked, and a negative size goes to failArgument. Index 5 with size 5 throws "index (5)
     * must be less than size (5)".
     */
    public static void checkElementIndex(int i, int i2) {
        String message;
        if (i < 0 || i >= i2) {
            if (i >= 0) {
                if (i2 >= 0) {
                    message = LenientFormatter.format("%s (%s) must be less than size (%s)", "index", i, i2);
                } else {
                    ErrorThrower.failArgument(EngineHelpers.prefixed(i2, "negative size: "));
                    return;
                }
            } else {
                message = LenientFormatter.format("%s (%s) must not be negative", "index", i);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Unlike checkElementIndex, an index equal to size passes, so 5 with size 5 is accepted.
     * Failures go to failIndex with describeIndex's text.
     */
    public static void checkIndex(int i, int i2) {
        if (i >= 0 && i <= i2) {
            return;
        }
        ErrorThrower.failIndex(describeIndex(i, i2, "index"));
    }

    /**
     * Requires 0 ≤ start ≤ end ≤ size. A bad start is reported first, then a bad end, then the
     * order: (4, 2, 10) gives "end index (2) must not be less than start index (4)".
     */
    public static void checkRange(int i, int i2, int i3) {
        String message;
        if (i < 0 || i2 < i || i2 > i3) {
            if (i < 0 || i > i3) {
                message = describeIndex(i, i3, "start index");
            } else if (i2 < 0 || i2 > i3) {
                message = describeIndex(i2, i3, "end index");
            } else {
                message = LenientFormatter.format("end index (%s) must not be less than start index (%s)", i2, i);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Builds the message for an index outside 0 to size under the label str. A negative index is
     * reported ahead of a negative size, and a negative size goes to failArgument instead.
     */
    public static String describeIndex(int i, int i2, String str) {
        if (i < 0) {
            return LenientFormatter.format("%s (%s) must not be negative", str, i);
        }
        if (i2 < 0) {
            ErrorThrower.failArgument(EngineHelpers.prefixed(i2, "negative size: "));
            return null;
        }
        return LenientFormatter.format("%s (%s) must not be greater than size (%s)", str, i, i2);
    }

    public abstract boolean isActive();

    public abstract void setEnabled(boolean z);

    public abstract void setFlag(boolean z);

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
