/*
 * Renders styled text as a Compose function. It first packs, for each parameter, whether it
 * changed into the dirty bit masks, and skips the body when nothing changed. Otherwise it fills
 * omitted parameters (flagged by bits of i4) with defaults and resolves the text color. It merges
 * that color into the style and composes StyledLambda under a provided content color. Finally it
 * registers ComposableInvoker2 so that recomposition can call it again with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;

public abstract class StyledRenderer {
    public static final void render(String text, ViewConfigType1 modifier, Modifier modifier2, boolean z,
            TextStyle textStyleSpec, BinaryLambda flowValue, ImageFilter2 imageFilter,
            KeyboardOptions keyboardOptions, RangeSpec rangeSpec, boolean z2, int maxLines, int i,
            Shape pathProvider, Shape shape, Composer composer, int changed, int changed1, int i4) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-154966360);
        // Each parameter has its own bit group in the masks: for text, 4 means changed and 2 means
        // unchanged, and the caller's changed bits are ORed in.
        int dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        // A nonzero caller group for this slot means the state is already known, so no comparison
        // is made.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(modifier) ? 32 : 16;
        }
        int dirtyWithModifier = ((changed & 0x180) == 0
                ? dirty | (composerImpl.changed(modifier2) ? 256 : 128) : dirty) | 0x6c00;
        int styleBits;
        TextStyle textStyleSpec2;
        // Bit 0x20 of i4 marks textStyleSpec as omitted; it is then counted as unchanged and
        // replaced inside the defaults block.
        if ((i4 & 0x20) == 0) {
            textStyleSpec2 = textStyleSpec;
            if (composerImpl.changed(textStyleSpec)) {
                styleBits = 131072;
            } else {
                styleBits = 65536;
            }
        } else {
            textStyleSpec2 = textStyleSpec;
            styleBits = 65536;
        }
        int dirtyFull = dirtyWithModifier | styleBits | 0x36180000;
        int dirty1 = changed1 | 0x6db6;
        int keyboardOptionsDefault = i4 & 0x8000;
        KeyboardOptions keyboardOptions2;
        // Bit 0x8000 of i4 means keyboardOptions was omitted, so it is counted as unchanged and
        // later set to KeyboardOptions.DEFAULT.
        if (keyboardOptionsDefault != 0) {
            dirty1 = 0x36db6 | changed1;
            keyboardOptions2 = keyboardOptions;
        } else {
            keyboardOptions2 = keyboardOptions;
            if ((changed1 & 0x30000) == 0) {
                dirty1 |= composerImpl.changed(keyboardOptions) ? 131072 : 65536;
            }
        }
        int rangeSpecDefault = i4 & 0x10000;
        int dirty2;
        RangeSpec rangeSpec2;
        if (rangeSpecDefault != 0) {
            dirty2 = dirty1 | 0x180000;
            rangeSpec2 = rangeSpec;
        } else {
            rangeSpec2 = rangeSpec;
            dirty2 = dirty1 | (composerImpl.changed(rangeSpec) ? 1048576 : 524288);
        }
        int singleLineDefault = i4 & 0x20000;
        if (singleLineDefault != 0) {
            dirty2 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty2 |= composerImpl.changed(z2) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            // maxLines is compared only when bit 0x40000 of i4 shows it was passed; otherwise it
            // is counted as unchanged.
            dirty2 |= (i4 & 0x40000) == 0 && composerImpl.changed(maxLines) ? 67108864 : 33554432;
        }
        int minLinesDefault = i4 & 0x80000;
        int minLinesBits = 805306368;
        if (minLinesDefault == 0) {
            if ((changed1 & 0x30000000) == 0) {
                minLinesBits = composerImpl.changed(i) ? 536870912 : 268435456;
                dirty2 |= minLinesBits;
            }
        } else {
            dirty2 |= minLinesBits;
        }
        // A separate mask covers pathProvider and shape, with its first slot fixed at 6.
        int dirty3 = 6 | (composerImpl.changed(pathProvider) ? 32 : 16) | (composerImpl.changed(shape) ? 256 : 128);
        ImageFilter2 imageFilter2;
        // The body runs when any mask differs from its all-unchanged pattern, or when bit 0 forces
        // it; for example, an unchanged shape gives dirty3 = 150, and 150 & 0x93 = 146 skips,
        // while a changed shape gives 278, 278 & 0x93 = 18, which runs.
        if (composerImpl.shouldExecute((dirtyFull & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378
                        || (dirty3 & 0x93) != 146,
                dirtyFull & 1)) {
            composerImpl.startDefaults();
            // When the defaults are still valid from an earlier composition, they are kept and not
            // computed again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                imageFilter2 = imageFilter;
            } else {
                textStyleSpec2 = (i4 & 0x20) != 0
                        ? (TextStyle) composerImpl.consume(ButtonDefaults.localContentColor) : textStyleSpec2;
                if (keyboardOptionsDefault != 0) {
                    keyboardOptions2 = KeyboardOptions.DEFAULT;
                }
                if (rangeSpecDefault != 0) {
                    rangeSpec2 = RangeSpec.DEFAULT;
                }
                if (singleLineDefault != 0) {
                    z2 = false;
                }
                // An omitted maxLines becomes 1 for single-line text (z2 true) and
                // Integer.MAX_VALUE otherwise.
                maxLines = (i4 & 0x40000) != 0 ? z2 ? 1 : Integer.MAX_VALUE : maxLines;
                // An omitted minimum line count becomes 1.
                i = minLinesDefault != 0 ? 1 : i;
                imageFilter2 = (i4 & 0x4000) != 0 ? ImageFilterDefaults.INSTANCE : imageFilter;
                // An omitted z (bit 0x8 of i4) becomes true; a passed z is kept.
                if ((i4 & 0x8) != 0) {
                    z = true;
                }
            }
            composerImpl.endDefaults();
            ContentColor contentColor = ContentColors.DEFAULT;
            composerImpl.startReplaceableGroup(488158419);
            Object rememberedValue = composerImpl.rememberedValue();
            // Reuses the stored slot value when there is one; only an EMPTY slot creates a new
            // handler through AnimationEngineFactory.
            EraseActionHandler animationEngine = (EraseActionHandler) (rememberedValue == ComposerSentinel.EMPTY
                    ? AnimationEngineFactory.create(composerImpl) : rememberedValue);
            composerImpl.updateValue(false);
            composerImpl.startReplaceableGroup(1401225826);
            long color = textStyleSpec2.spanStyle.getColor_0d7_KjU();
            // 16L marks an unspecified color; fall back to the shape's resolved color
            long resolvedColor = color == 16L
                    ? shape.resolve(z, false,
                            ((Boolean) AttenuateUtil.rememberState(animationEngine, composerImpl, 0).getValue())
                                    .booleanValue())
                    : color;
            composerImpl.updateValue(false);
            // Merging a style that carries only resolvedColor over textStyleSpec2 makes the
            // resolved color take precedence.
            TextStyle merged = textStyleSpec2.merge(TextStyleSpec.of(resolvedColor, 0L, null, null, null, 0L, 0L,
                    null, null, 0, 0, 0L, 16777214));
            // Provides shape.engine through ContentColor1.LOCAL while StyledLambda composes with
            // the resolved parameters.
            ComposeGraphicsUtils_androidKt.CompositionLocalProvider(ContentColor1.LOCAL.provides(shape.engine),
                    ComposableLambdaKt.rememberComposableLambda(1459735400, true,
                            new StyledLambda(modifier2, shape, text, modifier, z, merged, keyboardOptions2, rangeSpec2,
                                    z2, maxLines, i, imageFilter2, animationEngine, flowValue, pathProvider),
                            composerImpl, 54),
                    composerImpl, 56);
        } else {
            // Nothing changed, so the previous output of this group stays as it is.
            composerImpl.skipToGroupEnd();
            imageFilter2 = imageFilter;
        }
        RecomposeScope endRestartGroup = composerImpl.getRecomposeScope();
        if (endRestartGroup != null) {
            // Captures the resolved defaults and the original flags, so that a restart rebuilds
            // the same call.
            ComposableInvoker2 invoker = new ComposableInvoker2(text, modifier, modifier2, z, textStyleSpec2,
                    flowValue, imageFilter2, keyboardOptions2, rangeSpec2, z2, maxLines, i, pathProvider, shape,
                    changed, changed1, i4);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(invoker);
        }
    }
}
