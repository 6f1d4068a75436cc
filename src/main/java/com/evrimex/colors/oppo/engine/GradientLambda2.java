/*
 * Packs seven composable calls into one two-argument function, with kind choosing which call runs.
 * Each constructor sets kind and stores its arguments in first, second and third, in the slots its
 * branch reads, along with flag and a changed bitmask. invoke reads only its first argument, which
 * it treats as the Composer. It then calls the chosen composable with the stored values and with
 * flags produced by updateChangedFlags. The casts in invoke hold only because each kind is set by
 * its own constructor, so a new case needs both a constructor that fills the same slots and a
 * matching branch.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.tools.gradient.GradientTools;
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import renrevik.ui.motion.editor.cinemagraph.ui.viewport.ViewportRenderer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class GradientLambda2 implements BinaryLambda {
    /**
     * Selects the branch of invoke. The constructors set it to a value from 0 to 6, and 6 is
     * handled by the default branch.
     */
    public final byte kind;
    /**
     * Bitmask given at construction. Every branch except case 0 forwards it as
     * updateChangedFlags(changed | 1).
     */
    public final int changed;
    /**
     * These slots are untyped, and the type each one holds depends on kind; invoke restores the
     * type with a cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    /**
     * Kind 0. The leading int becomes changed, which case 0 passes to gradientChannel as an
     * ordinary argument.
     */
    public GradientLambda2(int changed, UnaryFunction unaryFunction, String string2, Modifier modifier, boolean bl, int i) {
        this.kind = 0;
        this.changed = changed;
        this.first = unaryFunction;
        this.second = string2;
        this.third = modifier;
        this.flag = bl;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int changed = this.changed;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                UnaryFunction unaryFunction = (UnaryFunction) this.first;
                String string2 = (String) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) object;
                // Unlike the other branches, the flags here come from updateChangedFlags(1) alone
                // and are not built from changed.
                int n = RecomposeScopeImplKt.updateChangedFlags(1);
                GradientTools.gradientChannel(this.changed, unaryFunction, string2, modifier, this.flag, composer, n);
                return unit;
            }
            case 1: {
                EdgeTracker edgeTracker = (EdgeTracker) this.first;
                Supplier2 supplier = (Supplier2) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) object;
                // From this branch on, the flags are computed the same way in every case: bit 1 is
                // ORed into changed before updateChangedFlags.
                int n = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LiquidGlassButtons.render(this.flag, edgeTracker, supplier, modifier, composer, n);
                return unit;
            }
            case 2: {
                ColorProcessType.Mask.Adjust adjust = (ColorProcessType.Mask.Adjust) this.second;
                UnaryFunction unaryFunction = (UnaryFunction) this.first;
                UnaryFunction unaryFunction2 = (UnaryFunction) this.third;
                Composer composer = (Composer) object;
                int n = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MaskAdjustControls.render(this.flag, adjust, unaryFunction, unaryFunction2, composer, n);
                return unit;
            }
            case 3: {
                String string2 = (String) this.second;
                Supplier2 supplier = (Supplier2) this.first;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) object;
                // TemplateGalleryContent.render takes the flags first and the stored values in its
                // own order, so the slots are reordered here rather than passed in sequence.
                TemplateGalleryContent.render(RecomposeScopeImplKt.updateChangedFlags(changed | 1), modifier, composer, supplier, string2,
                        this.flag);
                return unit;
            }
            case 4: {
                String string2 = (String) this.second;
                EffectSettings effectSettings = (EffectSettings) this.first;
                Supplier2 supplier = (Supplier2) this.third;
                Composer composer = (Composer) object;
                ColorTuningScreen.render(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, supplier, effectSettings, string2,
                        this.flag);
                return unit;
            }
            case 5: {
                Modifier modifier = (Modifier) this.third;
                float[] array = (float[]) this.second;
                UnaryFunction unaryFunction = (UnaryFunction) this.first;
                Composer composer = (Composer) object;
                int n = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CurveSampler.sample(modifier, this.flag, array, unaryFunction, composer, n);
                return unit;
            }
            // Reached only for kind 6, which only the cinemagraph constructor sets.
            default: {
                CinemagraphUiState state = (CinemagraphUiState) this.first;
                ViewportNode viewportNode = (ViewportNode) this.second;
                CinemagraphViewModel viewModel = (CinemagraphViewModel) this.third;
                Composer composer = (Composer) object;
                int n = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ViewportRenderer.render(state, viewportNode, viewModel, this.flag, composer, n);
                return unit;
            }
        }
    }

    /**
     * Kind 5: the curve-sampling call, with the float array in second and the callback in first.
     */
    public GradientLambda2(Modifier modifier, boolean bl, float[] array, UnaryFunction unaryFunction, int n) {
        this.kind = 5;
        this.third = modifier;
        this.flag = bl;
        this.second = array;
        this.first = unaryFunction;
        this.changed = n;
    }

    /**
     * Kind 4: the effect settings go in first and the supplier in third, matching the casts in
     * case 4.
     */
    public GradientLambda2(String string2, EffectSettings effectSettings, boolean bl, Supplier2 supplier2, int n) {
        this.kind = 4;
        this.second = string2;
        this.first = effectSettings;
        this.flag = bl;
        this.third = supplier2;
        this.changed = n;
    }

    /**
     * Kind 3: the supplier goes in first, the string in second and the modifier in third.
     */
    public GradientLambda2(String string2, boolean bl, Supplier2 supplier2, Modifier modifier, int n) {
        this.kind = 3;
        this.second = string2;
        this.flag = bl;
        this.first = supplier2;
        this.third = modifier;
        this.changed = n;
    }

    public GradientLambda2(CinemagraphUiState cinemagraphUiState, ViewportNode viewportNode, CinemagraphViewModel cinemagraphViewModel, boolean bl, int n) {
        this.kind = 6;
        this.first = cinemagraphUiState;
        this.second = viewportNode;
        this.third = cinemagraphViewModel;
        this.flag = bl;
        this.changed = n;
    }

    /**
     * Kind 1: the edge tracker goes in first and the supplier in second.
     */
    public GradientLambda2(boolean bl, EdgeTracker edgeTracker, Supplier2 supplier2, Modifier modifier, int n) {
        this.kind = 1;
        this.flag = bl;
        this.first = edgeTracker;
        this.second = supplier2;
        this.third = modifier;
        this.changed = n;
    }

    /**
     * Kind 2: the mask adjustment goes in second, with the two callbacks in first and third.
     */
    public GradientLambda2(boolean bl, ColorProcessType.Mask.Adjust adjust, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, int n) {
        this.kind = 2;
        this.flag = bl;
        this.second = adjust;
        this.first = unaryFunction;
        this.third = unaryFunction2;
        this.changed = n;
    }
}
