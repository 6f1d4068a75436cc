/*
 * Two paired composable bodies, selected by variant. Variant 0 reads the ambient minimum width and
 * derives a size kept within 0 to 8. It then passes that size to ContentFactory.sizedContent along
 * with a remembered variant-1 instance holding the same content and trailing. Variant 1 runs
 * content, then trailing if it is present, inside a replace group. Both bodies skip to the group
 * end when the composer reports nothing to execute.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.Dp;

public final class TargetFunction implements BinaryLambda {
    // Selects which of the two bodies in invoke runs.
    public final byte variant;
    public final ContentBlock content;
    public final BinaryLambda trailing;

    public TargetFunction(ContentBlock block, BinaryLambda trailing, byte variant) {
        this.variant = variant;
        this.content = block;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BinaryLambda trailing = this.trailing;
        ContentBlock block = this.content;
        switch (this.variant) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    float minWidth = ((Dp) composer.consume(MinWidthKey.LOCAL)).getValue();
                    // A NaN width counts as 0. With minWidth 10 and baseOffset 4 the value is 8 -
                    // (10 - 4) = 2. With minWidth 2 and offset 4 it is 10, which the clamp below
                    // lowers to 8.
                    Dp clamped = DpBox.box(8.0f - ((Float.isNaN(minWidth) ? 0.0f : minWidth) - DensityHelper.baseOffset()));
                    Dp lower = DpBox.box(0.0f);
                    Dp upper = DpBox.box(8.0f);
                    // The bounds are the constants 0 and 8, so this check never throws.
                    if (lower.compareTo(upper) > 0) {
                        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + upper
                                + " is less than minimum " + lower + ".");
                    }
                    // Keep the value within [0, 8].
                    if (clamped.compareTo(lower) < 0) {
                        clamped = lower;
                    } else if (clamped.compareTo(upper) > 0) {
                        clamped = upper;
                    }
                    // Variant 1 makes the inner instance take the content-then-trailing path. The
                    // fixed key lets the composer hand back the remembered lambda on later passes.
                    ContentBlock inner = ComposableLambdaKt.rememberComposableLambda(-459506658, true, new TargetFunction(block, trailing, (byte) 1), composer, 54);
                    ContentFactory.sizedContent(clamped.getValue(), inner, composer, 384);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                ComposerImpl composer2 = (ComposerImpl) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    boolean key2 = ComposerKt.isTraceInProgress();
                    block.invoke(composer2, 0);
                    // Separate group keys for the null and non-null branches keep the two shapes
                    // of composition apart when trailing switches between null and a lambda.
                    if (trailing == null) {
                        composer2.startReplaceGroup(-1102003461);
                    } else {
                        composer2.startReplaceGroup(795735494);
                        trailing.invoke(composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return UnitValue.INSTANCE;
    }
}
