/*
 * Two composable functions that lay out content across a full axis: fillLayout fills the width and
 * sets height from weight, and fillLayoutDefault fills the height and sets width from fraction.
 * Each one packs per-argument change state into an int and skips its body when nothing changed.
 * Otherwise it fills defaults, remembers a drawing object keyed on its numeric arguments and hands
 * it to ComposeGraphicsUtils.compose. It then registers a restart lambda that carries its original
 * arguments and flags.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;

public abstract class ComposeModifiers {
    public static final void fillLayout(Modifier modifier, float weight, long size, Composer composer, int changed, int defaultsChanged) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(75144485);
        int changed2 = changed;
        // Each argument has a three-bit slot in the flags (masks 6, 48 and 384), where the lower
        // value means unchanged and the upper value means changed; an argument taking its default
        // gets the full mask, so it is not compared.
        if ((defaultsChanged & 1) != 0) {
            changed2 |= 6;
        } else if ((changed & 6) == 0) {
            changed2 |= composer2.changed(modifier) ? 4 : 2;
        }
        if ((defaultsChanged & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 48) == 0) {
            changed2 |= composer2.changed(weight) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= ((defaultsChanged & 4) == 0 && composer2.changed(size)) ? 256 : 128;
        }
        // Mask 147 picks the force bit and the three unchanged bits; a result of 146 means all
        // three arguments are unchanged and nothing forces a run, so the body is skipped.
        if (!composer2.shouldExecute((changed2 & 147) != 146, changed2 & 1)) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            // Defaults are filled only on a first call or when defaults are invalid; otherwise the
            // defaults group is skipped and the passed values are kept.
            if ((changed & 1) == 0 || composer2.getDefaultsInvalid()) {
                if ((defaultsChanged & 1) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaultsChanged & 2) != 0) {
                    weight = 1.0f;
                }
                if ((defaultsChanged & 4) != 0) {
                    size = DefaultSizes.defaultSize(composer2);
                    // -897 clears size's slot (896), because the recomputed default has no known
                    // change state.
                    changed2 &= -897;
                }
            } else {
                composer2.skipToGroupEnd();
                if ((defaultsChanged & 4) != 0) {
                    changed2 &= -897;
                }
            }
            composer2.endDefaults();
            LayoutConfig defaultConfig = LayoutConfigs.DEFAULT;
            Modifier extend = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), weight);
            // The remembered drawer is rebuilt when weight or size changed
            boolean invalid = (changed2 & 112) == 32;
            // When size's slot does not settle the question (xor 384 above 256, e.g. an empty slot
            // gives 0^384=384), the composer compares size; a slot of exactly 256 already means
            // changed.
            boolean invalid2 = invalid | ((((changed2 & 896) ^ 384) > 256 && composer2.changed(size)) || (changed2 & 384) == 256);
            Object remembered = composer2.rememberedValue();
            if (invalid2 || remembered == Composer.Companion.getEmpty()) {
                remembered = new StrokeLineDrawer(weight, size);
                composer2.updateRememberedValue(remembered);
            }
            ComposeGraphicsUtils.compose(0, extend, composer2, (UnaryFunction) remembered);
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        // A non-null scope receives a lambda with the original arguments and flags, so it can
        // rerun this call later.
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new ModifierInvoker6(modifier, weight, size, changed, defaultsChanged));
        }
    }

    public static final void fillLayoutDefault(Modifier jetpackModifier, float fraction, long canvasSize, Composer composer, int defaultsChanged) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1534852205);
        // The incoming flags are combined with a fixed 48 in fraction's slot and a fresh
        // comparison of canvasSize (256 changed, 128 unchanged).
        int changed = defaultsChanged | 48 | (composer2.changed(canvasSize) ? 256 : 128);
        if (!composer2.shouldExecute((changed & 147) != 146, changed & 1)) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            // fraction becomes 1.0f whenever defaults are filled, so a passed value survives only
            // when the defaults group is skipped.
            if ((defaultsChanged & 1) == 0 || composer2.getDefaultsInvalid()) {
                fraction = 1.0f;
            } else {
                composer2.skipToGroupEnd();
            }
            composer2.endDefaults();
            LayoutConfig defaultConfig = LayoutConfigs.DEFAULT;
            Modifier extend = LayoutSizes.width(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(jetpackModifier, 1.0f), fraction);
            // Only canvasSize decides whether the remembered CylindricalBuffer is rebuilt.
            boolean invalid = (((changed & 896) ^ 384) > 256 && composer2.changed(canvasSize)) || (changed & 384) == 256;
            Object remembered = composer2.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new CylindricalBuffer(fraction, canvasSize);
                composer2.updateRememberedValue(remembered);
            }
            ComposeGraphicsUtils.compose(0, extend, composer2, (UnaryFunction) remembered);
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new ExtentContentLambda(jetpackModifier, fraction, canvasSize, defaultsChanged));
        }
    }
}
