/*
 * A grab bag of static helpers with no instance state; the only shared state is the static icon
 * cache fields. The Compose helpers follow the runtime's change-bit protocol: each parameter owns
 * a slot of bits saying it is unchanged or changed, a body runs only when some slot reports
 * change, and a restart scope is registered so the runtime can re-invoke the helper with the same
 * arguments. The remaining helpers are unrelated utilities: checked long arithmetic, packing ints
 * into a long, text-layout ellipsis offsets, row or column measurement with weights, slot-table
 * writes, saveable state, and small conversions for fonts, key events and back gestures.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.view.KeyEvent;
import android.window.BackEvent;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.Font;

import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.text.CharsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class Launcher {
    public static final int STATE_NONE = 0;
    public static final int STATE_CHANNEL = 0;
    public static final int STATE_BLOCK = 0;
    public static final int STATE_CELL = 0;
    public static final int STATE_BINDER = 0;
    public static final int STATE_ARRAY = 0;

    /**
     * Shifting left by 32 moves bit 31 into the sign position, so this tests bit 31, which is the
     * low-word flag that packConstraints sets.
     */
    public static boolean hasLowBit(long input) {
        return ((input << 32) & Long.MIN_VALUE) != 0;
    }

    /**
     * Tests bit 63, which is the high-word flag that packConstraints sets.
     */
    public static boolean hasHighBit(long input) {
        return (input & Long.MIN_VALUE) != 0;
    }

    /**
     * Returns bits 32 to 62; the flag in bit 63 is masked off, so the result is never negative.
     */
    public static int highInt(long input) {
        return (int) ((input >>> 32) & Integer.MAX_VALUE);
    }

    // Packs the first value into the high word and the second into the low word; each flag sets the top bit of its word.
    public static long packConstraints(int first, int second, boolean firstFlag, boolean secondFlag) {
        long high = first;
        long low = second & 0x7fffffffL;
        // With firstFlag false, bit 63 is explicitly cleared, so a negative first cannot leak a
        // flag. For example, first=3, second=5 with both flags set gives 0x8000000380000005.
        return (secondFlag ? low | 0x80000000L : low) | (firstFlag ? high << 32 | 0x8000000000000000L : high << 32 & 0x7fffffffffffffffL);
    }

    /**
     * Merges textStyleSpec into the current theme text style and provides that result together
     * with the boxed color to content. Color uses change bits 1-3, style uses bits 4-6, and
     * content uses bits 7-9. When one of the caller's slots is empty, the helper asks the composer
     * whether that argument changed.
     */
    public static final void provideStyled(long color, TextStyle textStyleSpec, BinaryLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-684938728);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(color) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(textStyleSpec) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // 146 is the pattern for "all three unchanged" with bit 0 clear. Any other combination,
        // including a forced bit 0, runs the body instead of skipping.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            ProvidedValue[] values = new ProvidedValue[2];
            ProvidableCompositionLocal themeLocal = ButtonDefaults.themeKey;
            // The merge happens against the value currently provided for the theme key. A nested
            // call therefore layers its style over the outer one rather than replacing it.
            TextStyle merged = ((TextStyle) composerImpl.consume(themeLocal)).merge(textStyleSpec);
            values[0] = LocalProviders.instance.provides(ColorValue.box(color));
            values[1] = themeLocal.provides(merged);
            // Shifting right by 3 and masking with 112 moves content's bits (128 and 256) to 16
            // and 32, the slot provideValues reads for its content argument.
            ComposeLayout.provideValues(values, content, composerImpl, (dirty >> 3) & 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.getRecomposeScope();
        if (endRestartGroup != null) {
            // Captures the original arguments and changed bits so that recomposition can call this
            // helper again by itself.
            ProvideBlock provideBlock = new ProvideBlock(color, textStyleSpec, content, changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(provideBlock);
        }
    }

    /**
     * Behaves like provideStyled but appends the caller's extra provided values after the color
     * and theme entries. The array's change state is folded into bits 7-9, and content moves to
     * bits 10-12.
     */
    public static final void provideStyledArray(long color, TextStyle textStyleSpec, ProvidedValue[] values, BinaryLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1730739611);
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(color) ? 4 : 2) | changed : changed)
                | (composerImpl.changed(textStyleSpec) ? 32 : 16)
                | (composerImpl.changedInstance(content) ? 2048 : 1024);
        // The movable group is keyed by the array length, so arrays of different sizes get
        // separate groups for their per-element change checks.
        composerImpl.startMovableGroup(-1088419735, values.length);
        int arrayDirty = dirty | (composerImpl.changed(values.length) ? 256 : 0);
        // A single changed element is enough to mark the whole array slot as changed (bit 256).
        for (ProvidedValue value : values) {
            arrayDirty |= composerImpl.changed(value) ? 256 : 0;
        }
        composerImpl.endReplaceGroup();
        // When neither length nor any element changed, bit 128 is set so the slot reads as
        // "unchanged" in the 1170 comparison below.
        if ((arrayDirty & 896) == 0) {
            arrayDirty |= 128;
        }
        if (composerImpl.shouldExecute((arrayDirty & 1171) != 1170, arrayDirty & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            ProvidableCompositionLocal themeLocal = ButtonDefaults.themeKey;
            TextStyle merged = ((TextStyle) composerImpl.consume(themeLocal)).merge(textStyleSpec);
            PathBuilder2 builder = new PathBuilder2(3);
            builder.add(LocalProviders.instance.provides(ColorValue.box(color)));
            builder.add(themeLocal.provides(merged));
            builder.addAll(values);
            // The provided list is ordered color, merged theme style, then the caller's values. A
            // shift of 6 moves content's bits (1024 and 2048) into the 16/32 slot.
            ComposeLayout.provideValues((ProvidedValue[]) builder.nodes.toArray(new ProvidedValue[builder.nodes.size()]), content, composerImpl, (arrayDirty >> 6) & 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.getRecomposeScope();
        if (endRestartGroup != null) {
            PipelineInvoker invoker = new PipelineInvoker(color, textStyleSpec, values, content, changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(invoker);
        }
    }

    /**
     * Asks target to render key with a remembered composable lambda that closes over index,
     * accessor and key. The four parameters occupy slots at bits 1-3, 4-6, 7-9 and 10-12.
     */
    public static final void bindStyled(BufferAccessor accessor, Object target, int index, Object key, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1439843069);
        int dirty = (composerImpl.changed(accessor) ? 4 : 2) | changed | (composerImpl.changed(target) ? 32 : 16) | (composerImpl.changed(index) ? 256 : 128) | (composerImpl.changed(key) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            ((RenderListener3) target).render(key, ComposableLambdaKt.rememberComposableLambda(980966366, true, new CylinderShader(index, accessor, key), composerImpl, 54), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.getRecomposeScope();
        if (endRestartGroup != null) {
            ExposureBlock exposureBlock = new ExposureBlock(accessor, target, index, key, changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(exposureBlock);
        }
    }

    /**
     * Returns the smallest Euclidean distance from point to any of the rectangle's four corners,
     * or 0 when ScalarUtils.isEmpty reports true. For example, point (0,0) against a rect with
     * top-left (3,4) gives 5 if the other corners are farther away.
     */
    public static final float minCornerDistance(long point, FloatRect2 rect) {
        if (ScalarUtils.isEmpty(point, rect)) {
            return 0.0f;
        }
        float length = Offset.length(Offset.minus(rect.topLeft(), point));
        // Written as a negated comparison so that NaN or infinity from the first corner is also
        // replaced by Float.MAX_VALUE before the later comparisons.
        if (!(length < Float.MAX_VALUE)) {
            length = Float.MAX_VALUE;
        }
        float length2 = Offset.length(Offset.minus(rect.topRight(), point));
        if (length2 < length) {
            length = length2;
        }
        float length3 = Offset.length(Offset.minus(rect.bottomLeft(), point));
        if (length3 < length) {
            length = length3;
        }
        float length4 = Offset.length(Offset.minus(rect.bottomRight(), point));
        return length4 < length ? length4 : length;
    }

    /**
     * Integer division with an explicit rounding mode. Truncating division gives quotient and
     * remainder; an exact result is returned at once, and otherwise the switch decides whether to
     * step one unit away from zero. For example, -7/2 gives quotient -3 and remainder -1, so FLOOR
     * yields -4 while DOWN yields -3. A zero divisor throws ArithmeticException from the division.
     */
    public static long divideRounded(long dividend, long divisor, RoundingMode roundingMode) {
        Objects.requireNonNull(roundingMode);
        long quotient = dividend / divisor;
        long remainder = dividend - (divisor * quotient);
        if (remainder == 0) {
            return quotient;
        }
        // +1 or -1 depending on the sign of the exact result
        int signum = (int) ((dividend ^ divisor) >> 63) | 1;
        switch (roundingMode) {
            case UNNECESSARY:
                BufferUtils.checkArgument(remainder == 0);
                return quotient;
            case DOWN:
                return quotient;
            case FLOOR:
                if (signum < 0) {
                    break;
                }
                return quotient;
            case UP:
                break;
            case CEILING:
                if (signum > 0) {
                    break;
                }
                return quotient;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                long abs = Math.abs(remainder);
                // This equals 2|r| - |d| without computing 2|r|, which could overflow. For 7/2,
                // r=1 and the value is 0, a tie: HALF_UP gives 4, HALF_EVEN gives 4 because 3 is
                // odd, and HALF_DOWN gives 3.
                long cmpRemToHalfDivisor = abs - (Math.abs(divisor) - abs);
                if (cmpRemToHalfDivisor == 0) {
                    if (roundingMode != RoundingMode.HALF_UP && (roundingMode != RoundingMode.HALF_EVEN || (1L & quotient) == 0L)) {
                        return quotient;
                    }
                    break;
                }
                if (cmpRemToHalfDivisor > 0) {
                    break;
                }
                return quotient;
            }
            default:
                throw new AssertionError();
        }
        return quotient + signum;
    }

    /**
     * Binary GCD. A zero argument returns the other argument unchanged. Otherwise the common
     * factor of two is restored at the end from the smaller trailing-zero count.
     */
    public static long gcd(long first, long second) {
        BufferUtils.checkNotNull(first, "a");
        BufferUtils.checkNotNull(second, "b");
        if (first == 0) {
            return second;
        }
        if (second == 0) {
            return first;
        }
        int trailingZerosA = Long.numberOfTrailingZeros(first);
        long a = first >> trailingZerosA;
        int trailingZerosB = Long.numberOfTrailingZeros(second);
        long minDelta;
        long absDelta;
        // Binary GCD: both values are kept odd
        for (long b = second >> trailingZerosB; a != b; b += minDelta, a = absDelta >> Long.numberOfTrailingZeros(absDelta)) {
            long delta = a - b;
            // delta >> 63 is all ones only when delta is negative, so minDelta is min(delta, 0)
            // and absDelta is |delta|.
            minDelta = delta >> 63 & delta;
            absDelta = delta - minDelta - minDelta;
        }
        return a << Math.min(trailingZerosA, trailingZerosB);
    }

    /**
     * Forwards to rememberSaveableWith with a copy of inputs. The caller's change bits are
     * remapped to that method's parameter layout, and the 128|256 pair is always set in the init
     * slot.
     */
    public static final Object rememberSaveableKeyed(Object[] inputs, Saver saver, Supplier2 init, Composer composer, int changed) {
        boolean processorKey = ComposerKt.isTraceInProgress();
        return rememberSaveableWith(Arrays.copyOf(inputs, inputs.length), saver, init, composer, ((changed & 112) | 384) | ((changed << 3) & 7168));
    }

    public static final String unsavableMessage(Object obj) {
        return obj + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * For a left-to-right line that is ellipsized and starts left of 0, computes how far to shift
     * the line so that the visible text plus ellipsis is aligned; otherwise returns 0. textWidth
     * is the span from line start to the ellipsis plus the width of one ellipsis character. For
     * example, width 100, lineLeft -20, ellipsis at x=70 and a 10-wide ellipsis give textWidth 100
     * and a result of 0 + 20 = 20.
     */
    public static final float leftEllipsisOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        ThreadLocal threadLocal = LayoutThreadLocals.local;
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
            int lineStart = layout.getLineStart(line);
            float ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            float textWidth = paint.measureText("\u2026") + ellipsisOffset;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                float abs = Math.abs(lineLeft);
                return LayoutMath.centeredOffset(layout.getWidth(), textWidth, 2.0f, abs);
            }
            float abs = Math.abs(lineLeft);
            return layout.getWidth() - textWidth + abs;
        }
        return 0.0f;
    }

    /**
     * Mirror case for right-to-left lines whose right edge extends past the layout width. The
     * result is the signed overshoot minus the target start, so it is usually negative. For
     * example, width 100, lineRight 120, ellipsis at x=40 and a 10-wide ellipsis give textWidth
     * 90, overflow -20, target 10, result -30.
     */
    public static final float rightEllipsisOffset(Layout layout, int line, Paint paint) {
        ThreadLocal threadLocal = LayoutThreadLocals.local;
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                float ellipsisOffset = layout.getLineRight(line) - primaryHorizontal;
                float textWidth = paint.measureText("\u2026") + ellipsisOffset;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                float overflow;
                float target;
                if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    target = (layout.getWidth() - textWidth) / 2.0f;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    target = layout.getWidth() - textWidth;
                }
                return overflow - target;
            }
        }
        return 0.0f;
    }

    /**
     * Bit 1 is Alt, 2 is Shift, 4 is Ctrl and 8 is Meta, so Ctrl+Shift yields 6.
     */
    public static final int keyModifierFlags(KeyEvent event) {
        return (CodecUtils.isAltPressed(event) ? 1 : 0) | (CodecUtils.isShiftPressed(event) ? 2 : 0) | (CodecUtils.isCtrlPressed(event) ? 4 : 0) | (CodecUtils.isMetaPressed(event) ? 8 : 0);
    }

    /**
     * Builds the 24x24 "Filled.Person" vector on the first call, stores it in personIcon and
     * returns the cached instance afterwards. The path is two closed subpaths, the first drawn
     * from (12,12) and the second from (12,14), filled with one solid color.
     */
    public static final ImageVector getPersonIcon() {
        ImageVector cached = personIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StateResolver.ensureLoaded();
        ColorValue.Companion.getClass();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        EffectDefaults.Companion.getClass();
        PathBuilder2 path = EngineHelpers.createPathBuilder(CompanionHolder4.Companion, 12.0f, 12.0f);
        path.curveTo(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
        path.quadTo(-1.79f, -4.0f, -4.0f, -4.0f);
        path.quadTo(-4.0f, 1.79f, -4.0f, 4.0f);
        path.quadTo(1.79f, 4.0f, 4.0f, 4.0f);
        path.close();
        path.moveTo(12.0f, 14.0f);
        path.curveTo(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
        path.verticalLineTo(2.0f);
        path.horizontalLineTo(16.0f);
        path.verticalLineTo(-2.0f);
        path.curveTo(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
        path.close();
        // Hands the builder the accumulated path node list; the whole icon is a single path.
        ImageVectorBuilder.addPath$default(builder, path.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        ImageVector icon = builder.build();
        personIcon = icon;
        return icon;
    }

    public static ImageVector cachedBuffer = null;

    public static ImageVector cachedCodec = null;

    /**
     * Null until getPersonIcon first runs, then holds the icon it built.
     */
    public static ImageVector personIcon;

    /**
     * Linear search of a segment's bytes in [fromIndex, toIndex), offset into the backing array by
     * segment.offset. It returns the first matching index or -1. fromIndex must be strictly below
     * size, so fromIndex == size is rejected even for an empty range; a bad bound is reported
     * through Checks.outOfRange, and 0 is returned if that call returns.
     */
    public static final int indexOfByte(Segment segment, byte value, int fromIndex, int toIndex) {
        if (fromIndex >= 0 && fromIndex < segment.size()) {
            if (fromIndex <= toIndex && toIndex <= segment.size()) {
                int offset = segment.offset;
                byte[] data = segment.data;
                for (; fromIndex < toIndex; fromIndex++) {
                    if (data[offset + fromIndex] == value) {
                        return fromIndex;
                    }
                }
                return -1;
            }
            Checks.outOfRange(String.valueOf(toIndex));
            return 0;
        }
        Checks.outOfRange(String.valueOf(fromIndex));
        return 0;
    }

    /**
     * True when the node has a lookahead root and either its parent has none, meaning this node is
     * the top of its lookahead scope, or its layout delegate's anamorphicArray flag is set.
     */
    public static final boolean isLookaheadAffected(LayoutNode layoutNode) {
        if (layoutNode.getLookaheadRoot$androidx_compose_ui_ui() != null) {
            LayoutNode parent = layoutNode.getParent$androidx_compose_ui_ui();
            if ((parent != null ? parent.getLookaheadRoot$androidx_compose_ui_ui() : null) == null || layoutNode.getLayoutDelegate$androidx_compose_ui_ui().anamorphicArray) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any 2xx code counts, so 204 is true and 300 is false.
     */
    public static final boolean isSuccessful(HttpResponse response) {
        int code = response.statusCode;
        return 200 <= code && code < 300;
    }

    /**
     * Wraps the initializer in a LazySoftValue. A null initializer goes to Checks.fail, and null
     * is returned if that call returns.
     */
    public static LazySoftValue lazySoft(PropertyLookup kProperty0, Supplier2 function0) {
        if (function0 != null) {
            return new LazySoftValue(kProperty0, function0);
        }
        Checks.fail("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null");
        return null;
    }

    /**
     * Measures the children in [startIndex, endIndex) along one axis. Pass one measures the
     * unweighted children, or reuses placeables already present. Pass two splits the leftover
     * main-axis space among the weighted children by weight. Cross size comes from the tallest
     * child or the alignment-line extents, and positions are then handed to the orientation's
     * placement helper.
     */
    public static final MeasureResult measureWeightedRow(LayoutOrientation layoutOrientation, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax, int arrangementSpacing, MeasureScope measureScope, List<? extends Measurable> list, Placeable[] placeables, int startIndex, int endIndex, int[] crossAxisOffset, int currentLineIndex) {
        long spacing = arrangementSpacing;
        int count = endIndex - startIndex;
        int[] childSizes = new int[count];
        int index = startIndex;
        int spaceAfterLast = 0;
        int crossAxisSpace = 0;
        int weightChildrenCount = 0;
        boolean anyRelative = false;
        int fixedSpace = 0;
        float totalWeight = 0.0f;
        // First pass: measure children without weight
        while (index < endIndex) {
            Measurable measurable = list.get(index);
            RowColumnParentData parentData = Strings.getParentData(measurable);
            float weight = Strings.weightOf(parentData);
            if (!anyRelative) {
                AxisAlignment alignment = parentData != null ? parentData.alignment : null;
                anyRelative = alignment instanceof RelativeAxisAlignment;
            }
            if (weight > 0.0f) {
                totalWeight += weight;
                weightChildrenCount++;
            } else {
                Integer fractionSize = null;
                // A fraction sizes the child on the cross axis as a share of crossAxisMax. It is
                // applied only when that maximum is bounded; for example, 0.5 of 300 forces a
                // cross size of 150.
                if (crossAxisMax != Integer.MAX_VALUE && parentData != null) {
                    Fraction fraction = parentData.fraction;
                    if (fraction != null) {
                        fractionSize = Math.round(fraction.value * crossAxisMax);
                    }
                }
                int remaining = mainAxisMax - fixedSpace;
                Placeable placeable = placeables[index];
                if (placeable == null) {
                    int crossMin = fractionSize != null ? fractionSize.intValue() : 0;
                    int remainingMax = Integer.MAX_VALUE;
                    if (mainAxisMax != Integer.MAX_VALUE) {
                        // Each unweighted child may use only the main-axis space not yet claimed,
                        // floored at 0. An unbounded maximum stays unbounded.
                        remainingMax = remaining < 0 ? 0 : remaining;
                    }
                    placeable = measurable.measure_BRTryo0(layoutOrientation.createConstraints_xF2OJ5Q(0, crossMin, remainingMax, fractionSize != null ? fractionSize.intValue() : crossAxisMax, false));
                }
                int mainAxisSize = layoutOrientation.mainAxisSize(placeable);
                int crossAxisSize = layoutOrientation.crossAxisSize(placeable);
                childSizes[index - startIndex] = mainAxisSize;
                int left = remaining - mainAxisSize;
                if (left < 0) {
                    left = 0;
                }
                // Spacing after a child is cut to whatever room is left, so fixedSpace never gains
                // spacing that does not fit.
                spaceAfterLast = Math.min(arrangementSpacing, left);
                crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize);
                placeables[index] = placeable;
                fixedSpace = mainAxisSize + spaceAfterLast + fixedSpace;
            }
            index++;
        }
        int weightedSpace;
        if (weightChildrenCount == 0) {
            // Without weighted children, the last child's trailing spacing is removed because
            // nothing follows it.
            fixedSpace -= spaceAfterLast;
            weightedSpace = 0;
        } else {
            long totalSpacing = spacing * (weightChildrenCount - 1);
            // Weighted children fill up to the max, or up to the min when the max is unbounded,
            // after fixed space and the gaps between weighted children.
            long remainingToTarget = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - totalSpacing;
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L;
            }
            float weightUnitSpace = remainingToTarget / totalWeight;
            for (int i = startIndex; i < endIndex; i++) {
                // Subtracting every child's rounded share leaves only the rounding error in
                // remainingToTarget, which may be positive or negative.
                remainingToTarget -= (long) Math.round(Strings.weightOf(Strings.getParentData(list.get(i))) * weightUnitSpace);
            }
            int weightedSize = 0;
            // Second pass: measure weighted children, spreading the rounding remainder
            for (int i = startIndex; i < endIndex; i++) {
                if (placeables[i] == null) {
                    Measurable measurable = list.get(i);
                    RowColumnParentData parentData = Strings.getParentData(measurable);
                    float weight = Strings.weightOf(parentData);
                    Integer fractionSize;
                    Fraction fraction;
                    if (crossAxisMax != Integer.MAX_VALUE && parentData != null && (fraction = parentData.fraction) != null) {
                        fractionSize = Math.round(fraction.value * crossAxisMax);
                    } else {
                        fractionSize = null;
                    }
                    if (!(weight > 0.0f)) {
                        // Pass one gave a placeable to every child without positive weight, so
                        // only weighted children should still be null here.
                        PreviewsEnvironment.checkState("All weights <= 0 should have placeables");
                    }
                    // Each weighted child absorbs one unit of the rounding error until it reaches
                    // zero. For example, 100 split by three equal weights gives shares of 33,
                    // leaving 1, so the sizes are 34, 33 and 33.
                    int signum = Long.signum(remainingToTarget);
                    remainingToTarget -= (long) signum;
                    int childSize = Math.round(weight * weightUnitSpace) + signum;
                    int childMin = 0;
                    int childMax = Math.max(0, childSize);
                    // A null parent data or a fill flag makes min equal max, so the child gets
                    // exactly its share; otherwise it may be smaller.
                    if ((parentData != null ? parentData.fill : true) && childMax != Integer.MAX_VALUE) {
                        childMin = childMax;
                    }
                    Placeable placeable = measurable.measure_BRTryo0(layoutOrientation.createConstraints_xF2OJ5Q(childMin,
                            fractionSize != null ? fractionSize.intValue() : 0, childMax,
                            fractionSize != null ? fractionSize.intValue() : crossAxisMax, true));
                    int mainAxisSize = layoutOrientation.mainAxisSize(placeable);
                    int crossAxisSize = layoutOrientation.crossAxisSize(placeable);
                    childSizes[i - startIndex] = mainAxisSize;
                    weightedSize += mainAxisSize;
                    crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize);
                    placeables[i] = placeable;
                }
            }
            weightedSpace = (int) (weightedSize + totalSpacing);
            int available = mainAxisMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            // The weighted total is kept within [0, mainAxisMax - fixedSpace] so that the row
            // never claims more than the maximum.
            if (weightedSpace > available) {
                weightedSpace = available;
            }
        }
        int beforeAlignmentLine;
        int afterAlignmentLine;
        if (anyRelative) {
            beforeAlignmentLine = 0;
            afterAlignmentLine = 0;
            for (int i = startIndex; i < endIndex; i++) {
                Placeable placeable = placeables[i];
                Object parentData = placeable.getParentData();
                RowColumnParentData rowColumnParentData = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
                AxisAlignment alignment = rowColumnParentData != null ? rowColumnParentData.alignment : null;
                Integer position = alignment != null ? alignment.alignmentLinePosition(placeable) : null;
                if (position != null) {
                    int intValue = position.intValue();
                    int crossAxisSize = layoutOrientation.crossAxisSize(placeable);
                    // An alignment-line position of Integer.MIN_VALUE means the child has no such
                    // line. That child then contributes 0 both above and below the line.
                    beforeAlignmentLine = Math.max(beforeAlignmentLine, intValue != Integer.MIN_VALUE ? position.intValue() : 0);
                    if (intValue == Integer.MIN_VALUE) {
                        intValue = crossAxisSize;
                    }
                    afterAlignmentLine = Math.max(afterAlignmentLine, crossAxisSize - intValue);
                }
            }
        } else {
            beforeAlignmentLine = 0;
            afterAlignmentLine = 0;
        }
        int mainAxisLayoutSize = fixedSpace + weightedSpace;
        int mainAxisSize = Math.max(mainAxisLayoutSize < 0 ? 0 : mainAxisLayoutSize, mainAxisMin);
        // Cross size must fit the tallest child, the minimum, and the combined distances above and
        // below the shared alignment line.
        int crossAxisSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, afterAlignmentLine + beforeAlignmentLine));
        int[] positions = new int[count];
        layoutOrientation.populateMainAxisPositions(mainAxisSize, childSizes, positions, measureScope);
        return layoutOrientation.placeHelper(placeables, measureScope, beforeAlignmentLine, positions, mainAxisSize, crossAxisSize, crossAxisOffset, currentLineIndex, startIndex, endIndex);
    }

    /**
     * Writes into the current group's slot area, whose base is current minus the slot count stored
     * in the parent's group entry at index parent-1.
     */
    public static final void setSlot(SlotWriter2 writer, int i, Object obj) {
        writer.slots[(writer.current - writer.groups[writer.parent - 1].slots) + i] = obj;
    }

    public static final void setSlots(SlotWriter2 writer, int i, Object obj, int i2, Object obj2) {
        int base = writer.current - writer.groups[writer.parent - 1].slots;
        writer.slots[base + i] = obj;
        writer.slots[base + i2] = obj2;
    }

    /**
     * Writes three consecutive slots from that same base, at offsets 0, 1 and 2.
     */
    public static final void setThreeSlots(SlotWriter2 writer, Object obj, Object obj2, Object obj3) {
        int base = writer.current - writer.groups[writer.parent - 1].slots;
        writer.slots[base] = obj;
        writer.slots[base + 1] = obj2;
        writer.slots[base + 2] = obj3;
    }

    /**
     * Pairs str with a fixed ObjectKey and a handle created from a scope collector bound to the
     * shared scope owner and a fresh deferred. The getClass call throws NullPointerException if
     * the owner is null.
     */
    public static ColorScheme createFontFamily(String str) {
        ObjectKey objectKey = new ObjectKey((byte) 28);
        DispatcherHolder dispatcherHolder = CoroutineDispatchers.instance;
        ScopeOwner scopeOwner = ScopeOwner.instance;
        ErrorCallback errorCallback = CompletableDeferred.create();
        scopeOwner.getClass();
        return new ColorScheme(str, objectKey, DisposableFutureHandle.create(ScopeCollector.create(scopeOwner, errorCallback)));
    }

    /**
     * Reuses the remembered factory unless the context or factory changed. Otherwise it walks the
     * ContextWrapper chain up to the first ComponentActivity, creates the result there and
     * remembers it.
     */
    public static final ViewModelFactory hiltViewModel(ViewModelFactory factory, Composer composer) {
        boolean processorKey = ComposerKt.isTraceInProgress();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Context context = (Context) composerImpl.consume(ContextKeys.CONTEXT_KEY);
        boolean changed = composerImpl.changed(context) | composerImpl.changed(factory);
        Object rememberedValue = composerImpl.rememberedValue();
        if (!changed) {
            Composer.Companion.getClass();
            if (rememberedValue != EmptyMarkers.NO_VALUE) {
                return (ViewModelFactory) rememberedValue;
            }
        }
        // Unwrap the context until the hosting activity is found
        while (true) {
            // ComponentActivity is itself a ContextWrapper, so reaching a non-wrapper means no
            // activity exists. The failure is reported and null is returned without remembering
            // anything.
            if (!(context instanceof ContextWrapper)) {
                SentryEnvironment.report(context, "Expected an activity context for creating a HiltViewModelFactory but instead found: ");
                return null;
            }
            if (context instanceof ComponentActivity) {
                rememberedValue = HiltViewModels.createViewModel((ComponentActivity) context, factory);
                composerImpl.updateRememberedValue(rememberedValue);
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (ViewModelFactory) rememberedValue;
    }

    /**
     * Same as rememberSaveableKeyed but uses the default saver. The caller's bits are shifted by 6
     * into the init slot.
     */
    public static final Object rememberKeyed(Object[] inputs, Supplier2 init, Composer composer, int changed) {
        boolean processorKey = ComposerKt.isTraceInProgress();
        return rememberSaveableWith(Arrays.copyOf(inputs, inputs.length), ComposeLayout.defaultSaver, init, composer, 384 | ((changed << 6) & 7168));
    }

    /**
     * The state is keyed by the composite key hash in base 36; for example, a hash of 100 becomes
     * "2s". On first composition the value is restored from the registry through the saver,
     * falling back to init. Later compositions reuse the holder's value only while inputs are
     * element-wise equal, so changed inputs re-run init.
     */
    public static final Object rememberSaveableWith(Object[] inputs, Saver saver, Supplier2 init, Composer composer, int changed) {
        boolean processorKey = ComposerKt.isTraceInProgress();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        long compositionKey = composerImpl.getCompositeKeyHashCode();
        CharsKt.checkRadix(36);
        String key = Long.toString(compositionKey, 36);
        StorageBridge registry = (StorageBridge) composerImpl.consume(DefaultSettings3.key);
        Object rememberedValue = composerImpl.rememberedValue();
        Composer.Companion.getClass();
        Object value = null;
        Object empty = EmptyMarkers.NO_VALUE;
        if (rememberedValue == empty) {
            Object stored;
            Object restored;
            if (registry != null && (stored = registry.consume(key)) != null) {
                restored = saver.restore(stored);
            } else {
                restored = null;
            }
            Object initial = restored == null ? init.invoke() : restored;
            SaveableHolder holder = new SaveableHolder(saver, registry, key, initial, inputs);
            composerImpl.updateRememberedValue(holder);
            rememberedValue = holder;
        }
        SaveableHolder holder = (SaveableHolder) rememberedValue;
        if (Arrays.equals(inputs, holder.inputs)) {
            value = holder.value;
        }
        // A null stored value is treated as absent and replaced by a fresh init result.
        if (value == null) {
            value = init.invoke();
        }
        boolean invalid = composerImpl.changedInstance(holder)
                | ((((changed & 112) ^ 48) > 32 && composerImpl.changedInstance(saver)) || (changed & 48) == 32)
                | composerImpl.changedInstance(registry) | composerImpl.changed(key) | composerImpl.changedInstance(value)
                | composerImpl.changedInstance(inputs);
        // A second rememberedValue call reads the next slot, which holds the update action. That
        // action is rebuilt whenever any input to it changed, then runs as a side effect after
        // composition succeeds.
        Object effect = composerImpl.rememberedValue();
        if (invalid || effect == empty) {
            StateUpdateAction action = new StateUpdateAction(holder, saver, registry, key, value, inputs);
            composerImpl.updateRememberedValue(action);
            effect = action;
        }
        EffectsKt.SideEffect((Supplier2) effect, composerImpl, 0);
        return value;
    }

    /**
     * Nulls objArr[i] through objArr[i2-1]; nothing happens when i >= i2.
     */
    public static final void clearRange(Object[] objArr, int i, int i2) {
        while (i < i2) {
            objArr[i] = null;
            i++;
        }
    }

    /**
     * Multiplies and clamps to Long.MAX_VALUE or Long.MIN_VALUE on overflow. The leading-zero
     * total estimates the product's bit length: above 65 the product surely fits, and below 64 it
     * surely overflows. For 2^32 * 2^32 the total is 62, so the result saturates to MAX_VALUE.
     */
    public static long saturatedMultiply(long a, long b) {
        int numberOfLeadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a);
        int numberOfLeadingZeros2 = Long.numberOfLeadingZeros(b) + numberOfLeadingZeros;
        int numberOfLeadingZeros3 = Long.numberOfLeadingZeros(~b) + numberOfLeadingZeros2;
        if (numberOfLeadingZeros3 > 65) {
            return a * b;
        }
        // Adding 1 to MAX_VALUE wraps to MIN_VALUE, so this is MIN_VALUE when the signs differ and
        // MAX_VALUE otherwise.
        long saturated = (((a ^ b) >>> 63) + Long.MAX_VALUE);
        boolean z = false;
        boolean z2 = a < 0;
        // A negative a times MIN_VALUE always overflows positive, but the division check below
        // could not detect it.
        if (b == Long.MIN_VALUE) {
            z = true;
        }
        if ((z2 & z) | (numberOfLeadingZeros3 < 64)) {
            return saturated;
        }
        long product = a * b;
        // In the borderline cases the product is verified by dividing back; a == 0 is excluded to
        // avoid division by zero.
        if (a == 0 || product / a == b) {
            return product;
        }
        return saturated;
    }

    /**
     * Formats elements[offset .. offset+length) as "[a, b]", or as "[]" when length is 0. An
     * element that is the collection itself prints as "(this Collection)" instead of recursing.
     */
    public static final String rangeToString(Object[] elements, int offset, int length, ArrayBackedCollection collection) {
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object element = elements[offset + i];
            if (element == collection) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        return builder.append("]").toString();
    }

    /**
     * Returns non-Typeface values untouched. Bit 1 of resolution allows bold synthesis only when
     * the requested weight is at least normal and the font's own weight is below normal. Bit 2
     * allows italic synthesis when the requested style differs from the font's.
     */
    public static final Object resolveTypeface(int resolution, Object typeface, Font font, FontWeight fontWeight, int fontStyle) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        boolean italic = false;
        boolean synthesizeWeight;
        if ((resolution & 1) != 0 && !Intrinsics.areEqual(font.getWeight(), fontWeight)) {
            FontWeight.Companion companion = FontWeight.Companion;
            companion.getClass();
            FontWeight normal = FontWeight.NORMAL;
            if (fontWeight.compareTo(normal) >= 0) {
                FontWeight weight = font.getWeight();
                companion.getClass();
                synthesizeWeight = weight.compareTo(normal) < 0;
            } else {
                synthesizeWeight = false;
            }
        } else {
            synthesizeWeight = false;
        }
        boolean synthesizeStyle = (resolution & 2) != 0 && fontStyle != font.getStyle___LCdwA();
        if (!synthesizeStyle && !synthesizeWeight) {
            return typeface;
        }
        // Without weight synthesis the font's own weight is kept, so only the style changes.
        int weight = synthesizeWeight ? fontWeight.weight : font.getWeight().weight;
        if (synthesizeStyle) {
            FontStyle.Companion.getClass();
            // When style is synthesized, italic follows the requested style; otherwise it follows
            // the font's own style. In both cases style 1 sets italic.
            if (fontStyle == 1) {
                italic = true;
            }
        } else {
            int style = font.getStyle___LCdwA();
            FontStyle.Companion.getClass();
            if (style == 1) {
                italic = true;
            }
        }
        return Typeface.create((Typeface) typeface, weight, italic);
    }

    public static final PointerEvent backEventToPointer(BackEvent event) {
        // BackEvent.getFrameTimeMillis exists only from API 36, so on earlier releases the time is
        // 0.
        return new PointerEvent(Build.VERSION.SDK_INT >= 36 ? event.getFrameTimeMillis() : 0L, event.getSwipeEdge(), event.getProgress(), event.getTouchX(), event.getTouchY());
    }

    public static Modifier pointerHoverIcon(Modifier modifier, PointerIcon pointerIcon) {
        // Passing false for the second argument means this icon does not override icons chosen by
        // descendants.
        return modifier.then(new PointerHoverIconModifierElement(pointerIcon, false));
    }
}
