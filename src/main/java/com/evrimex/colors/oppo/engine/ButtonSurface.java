/*
 * Two composables. render resolves any omitted arguments: the modifier, four slot lambdas, a
 * background colour from the MaterialTheme colour scheme, a content colour derived from that
 * background, and combined insets. It then remembers a mutable insets holder and a listener built
 * from it, and draws a box whose body is a remembered composable lambda. layout remembers an
 * ObservableScale for its lifetime and a ScaffoldMeasurePolicy that is rebuilt whenever any input
 * changes, then hands that policy to the layout call. Both functions register a restart lambda
 * when their restart group ends, so the scope can be recomposed with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

public abstract class ButtonSurface {
    public static final void render(
            Modifier modifier,
            BinaryLambda topSlot,
            BinaryLambda bottomSlot,
            BinaryLambda messageSlot,
            BinaryLambda actionSlot,
            int idx,
            long bodyColor,
            long titleColor,
            IntrinsicSizeMeasure insets,
            ComposableBlock unit,
            CompositionOperator operator,
            int changed,
            int defaults) {
        ComposerImpl composer = (ComposerImpl) operator;
        // The restart group key identifies this call in the composer's slot table. updateScope at
        // the end relies on this group.
        composer.startRestartGroup(-1211482744);
        // Collect which parameters changed since the last composition.
        int modifierDefault = defaults & 1;
        int cityBlockWidth;
        if (modifierDefault != 0) {
            cityBlockWidth = changed | 6;
        } else if ((changed & 6) == 0) {
            cityBlockWidth = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            cityBlockWidth = changed;
        }
        int topDefault = defaults & 2;
        BinaryLambda top;
        if (topDefault != 0) {
            cityBlockWidth |= 48;
            top = topSlot;
        } else if ((changed & 48) == 0) {
            top = topSlot;
            cityBlockWidth |= composer.changedInstance(topSlot) ? 32 : 16;
        } else {
            top = topSlot;
        }
        int bottomDefault = defaults & 4;
        BinaryLambda bottom;
        if (bottomDefault != 0) {
            cityBlockWidth |= 384;
            bottom = bottomSlot;
        } else if ((changed & 384) == 0) {
            bottom = bottomSlot;
            cityBlockWidth |= composer.changedInstance(bottomSlot) ? 256 : 128;
        } else {
            bottom = bottomSlot;
        }
        int messageDefault = defaults & 8;
        BinaryLambda message;
        if (messageDefault != 0) {
            cityBlockWidth |= 3072;
            message = messageSlot;
        } else if ((changed & 3072) == 0) {
            message = messageSlot;
            cityBlockWidth |= composer.changedInstance(messageSlot) ? 2048 : 1024;
        } else {
            message = messageSlot;
        }
        int actionDefault = defaults & 16;
        BinaryLambda action;
        if (actionDefault != 0) {
            cityBlockWidth |= 24576;
            action = actionSlot;
        } else if ((changed & 24576) == 0) {
            action = actionSlot;
            cityBlockWidth |= composer.changedInstance(actionSlot) ? 16384 : 8192;
        } else {
            action = actionSlot;
        }
        // The idx group is set to its 'unchanged' value 65536 without asking the composer.
        if ((196608 & changed) == 0) {
            cityBlockWidth |= 65536;
        }
        if ((1572864 & changed) == 0) {
            // Colours count as changed only when the caller supplied them (defaults bits 64 and
            // 128 clear). A defaulted colour gets the 'unchanged' value.
            cityBlockWidth |= (defaults & 64) == 0 && composer.changed(bodyColor) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            cityBlockWidth |= (defaults & 128) == 0 && composer.changed(titleColor) ? 8388608 : 4194304;
        }
        IntrinsicSizeMeasure currentInsets = insets;
        if ((changed & 100663296) == 0) {
            cityBlockWidth |= (defaults & 256) == 0 && composer.changed(insets) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            cityBlockWidth |= composer.changedInstance(unit) ? 536870912 : 268435456;
        }
        Modifier currentModifier;
        // 306783379 selects bit 0 plus the low bit of every group, and 306783378 is the sum 2 + 16
        // + 128 + … + 268435456. They compare equal only when every group has its 'unchanged' bit
        // and bit 0 is clear, so the body is skipped only then.
        if (composer.shouldExecute((306783379 & cityBlockWidth) != 306783378, cityBlockWidth & 1)) {
            composer.startDefaults();
            int dirty;
            // On recomposition with valid defaults, the defaults group is skipped and the earlier
            // values are kept. The masks clear the change groups of defaulted parameters: ~458752
            // for idx, ~4128768 for idx and bodyColor, ~29360128 for titleColor and ~234881024 for
            // insets.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                int masked = cityBlockWidth & -458753;
                if ((defaults & 64) != 0) {
                    masked = cityBlockWidth & -4128769;
                }
                if ((defaults & 128) != 0) {
                    masked &= -29360129;
                }
                currentModifier = modifier;
                dirty = (defaults & 256) != 0 ? masked & -234881025 : masked;
            } else {
                currentModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
                top = topDefault != 0 ? DefaultSlots.topSlot : top;
                bottom = bottomDefault != 0 ? DefaultSlots.bottomSlot : bottom;
                message = messageDefault != 0 ? DefaultSlots.messageSlot : message;
                action = actionDefault != 0 ? DefaultSlots.actionSlot : action;
                dirty = cityBlockWidth & -458753;
                if ((defaults & 64) != 0) {
                    bodyColor = ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    dirty = -4128769 & cityBlockWidth;
                }
                if ((defaults & 128) != 0) {
                    // The content colour is derived from bodyColor, so the background default must
                    // be resolved first.
                    titleColor = ColorResolver.contentColorFor(bodyColor, composer);
                    dirty &= -29360129;
                }
                if ((defaults & 256) != 0) {
                    InsetsSource primaryInsets = ViewStateUtil.current(composer).primaryInsets;
                    InsetsSource secondaryInsets = ViewStateUtil.current(composer).secondaryInsets;
                    MaxIntrinsicCombiner combined = new MaxIntrinsicCombiner(primaryInsets, secondaryInsets);
                    dirty &= -234881025;
                    currentInsets = combined;
                }
                idx = 2;
            }
            composer.endDefaults();
            // XOR maps the insets group 100663296 to 0, 33554432 to 67108864, 67108864 to
            // 33554432, and an empty group to 100663296. A result above 67108864 therefore means
            // the group did not decide, so the composer is asked directly.
            int insetsFlags = 234881024 & dirty ^ 100663296;
            boolean insetsChanged = (insetsFlags <= 67108864 || !composer.changed(currentInsets)) && (dirty & 100663296) != 67108864 ? false : true;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The holder is rebuilt on the first composition or when the insets changed; otherwise
            // the remembered one is reused.
            if (insetsChanged || remembered == empty) {
                remembered = new MutableIntrinsicSizeMeasure(currentInsets);
                composer.updateRememberedValue(remembered);
            }
            MutableIntrinsicSizeMeasure mutableInsets = (MutableIntrinsicSizeMeasure) remembered;
            // The non-short-circuit | makes composer.changed(mutableInsets) run on every pass,
            // which keeps the order of the composer's slot reads the same each time.
            boolean listenerChanged = composer.changed(mutableInsets)
                    | (insetsFlags > 67108864 && composer.changed(currentInsets) || (dirty & 100663296) == 67108864);
            Object listener = composer.rememberedValue();
            if (listenerChanged || listener == empty) {
                listener = new ResumableLambda(mutableInsets, currentInsets, (byte) 19);
                composer.updateRememberedValue(listener);
            }

            Modifier surfaceModifier = androidx.compose.foundation.layout.anamorphic.anamorphicFactor(currentModifier, (UnaryFunction) listener);
            ComposableBlock body = ComposableLambdaKt.rememberComposableLambda(848889571, true, new DispatchLambda4(idx, top, unit, message, action, mutableInsets, bottom), composer, 54);
            // Shifting right by 12 moves bodyColor's group (bits 19–21) to 896 and titleColor's
            // group (bits 22–24) to 7168, where box expects its colour parameters. 12582912 fills
            // the group of the body lambda. The defaults mask 114 (64 + 32 + 16 + 2) lets box use
            // its own defaults for the null and 0.0f arguments.
            int shifted = dirty >> 12;
            ShapedBoxes.box(surfaceModifier, null, bodyColor, titleColor, 0.0f, 0.0f, null, body, composer, shifted & 7168 | (shifted & 896 | 12582912), 114);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope lc = composer.endRestartGroup();
        if (lc != null) {
            // Captures the resolved values with the original changed and defaults flags, so a
            // restart reruns with the same inputs.
            SurfaceRestartLambda restart = new SurfaceRestartLambda(currentModifier, top, bottom, message, action, idx, bodyColor, titleColor, currentInsets, unit, changed, defaults);
            ((RecomposeScopeImpl) lc).updateScope(restart);
        }
    }

    public static final void layout(int cornerWidth, BinaryLambda shapePath, ComposableBlock untContent, BinaryLambda onClick, BinaryLambda windowInsets, IntrinsicSizeMeasure size, BinaryLambda bottomSlot, CompositionOperator operator, int changed) {
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(-280287501);
        // Every parameter is required here, so each group is filled straight from a composer check
        // with no defaults mask.
        int cornerWidth2 = changed | (composer.changed(cornerWidth) ? 4 : 2) | (composer.changedInstance(shapePath) ? 32 : 16) | (composer.changedInstance(untContent) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changedInstance(windowInsets) ? 16384 : 8192) | (composer.changed(size) ? 131072 : 65536) | (composer.changedInstance(bottomSlot) ? 1048576 : 524288);
        if (!composer.shouldExecute((599187 & cornerWidth2) != 599186, cornerWidth2 & 1)) {
            composer.skipToGroupEnd();
        } else {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // Created once per call site and kept across recompositions.
                remembered = new ObservableScale();
                composer.updateRememberedValue(remembered);
            }
            ObservableScale state = (ObservableScale) remembered;
            // True when any group holds its 'changed' value (4, 32, 16384, 131072, 256, 2048,
            // 1048576), which forces the measure policy to be rebuilt.
            boolean inputsChanged = (cornerWidth2 & 14) == 4 | (cornerWidth2 & 112) == 32 | (57344 & cornerWidth2) == 16384 | (458752 & cornerWidth2) == 131072 | (896 & cornerWidth2) == 256 | (7168 & cornerWidth2) == 2048 | (3670016 & cornerWidth2) == 1048576;
            Object policy = composer.rememberedValue();
            if (inputsChanged || policy == Composer.Companion.getEmpty()) {
                policy = new ScaffoldMeasurePolicy(size, shapePath, onClick, windowInsets, cornerWidth, bottomSlot, state, untContent);
                composer.updateRememberedValue(policy);
            }
            androidx.compose.ui.layout.anamorphicDetector.anamorphic(null, (BinaryLambda) policy, composer, 0, 1);
        }
        ScopeUpdateScope lc = composer.endRestartGroup();
        if (lc != null) {
            // Re-invokes layout with the same arguments and the original changed flags when the
            // scope is invalidated.
            DispatchLambda4 restart = new DispatchLambda4(cornerWidth, shapePath, untContent, onClick, windowInsets, size, bottomSlot, changed);
            ((RecomposeScopeImpl) lc).updateScope(restart);
        }
    }
}
