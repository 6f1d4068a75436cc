/*
 * Composable panel that shows an image and a process list, each inside its own fade-in and
 * fade-out AnimatedVisibility. Change bits for the parameters are packed into $dirty and $dirty1,
 * used to skip the body when nothing changed, and reused to decide when two remembered derived
 * states are rebuilt from currentProcessType.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.EnterTransition;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.GlobalProcessType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.ComposerKt;

public abstract class ColorProcessPanel {
    public static final void Panel(final ColorProcessType currentProcessType, final List processItems, final Supplier2 imageSource, final UnaryFunction onColorSliderChange, final UnaryFunction onSharpnessChange, final UnaryFunction onSurfaceFilteringChange, final UnaryFunction onFidelityChange, final UnaryFunction onHighlightProtectionChange, final UnaryFunction onSeparateShadowsChange, final BinaryLambda onProcessTypeChange, Modifier modifier, Composer composer, final int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-809947242);
        // Each parameter gets a three-bit slot starting at bit 1, holding 4 when the composer saw
        // a change and 2 when it did not; for example, processItems sets 16 when unchanged and 32
        // when changed.
        int $dirty = $changed
                | ($composer.changed(currentProcessType) ? 4 : 2)
                | ($composer.changed(processItems) ? 32 : 16)
                | ($composer.changedInstance(imageSource) ? 256 : 128)
                | ($composer.changedInstance(onColorSliderChange) ? 2048 : 1024)
                | ($composer.changedInstance(onSharpnessChange) ? 16384 : 8192)
                | ($composer.changedInstance(onSurfaceFilteringChange) ? 131072 : 65536)
                | ($composer.changedInstance(onFidelityChange) ? 1048576 : 524288)
                | ($composer.changedInstance(onHighlightProtectionChange) ? 8388608 : 4194304)
                | ($composer.changedInstance(onSeparateShadowsChange) ? 67108864 : 33554432)
                | ($composer.changedInstance(onProcessTypeChange) ? 536870912 : 268435456);
        int $dirty1;
        if ($composer.changed(modifier)) {
            $dirty1 = 4;
        } else {
            $dirty1 = 2;
        }
        // The mask keeps the low two bits of every slot plus bit 0. The result equals 306783378
        // only when every slot reports unchanged and bit 0 is clear; if the modifier slot also
        // holds 2, the body is skipped.
        if ($composer.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 3) != 2, $dirty & 1)) {
            boolean defaults = ComposerKt.isTraceInProgress();
            // The image is visible only for a Global type whose inner type equals
            // GlobalProcessType.None; any other type hides it.
            boolean isNoneSelected = currentProcessType instanceof ColorProcessType.Global
                    && EqualityChecks.areEqual(((ColorProcessType.Global) currentProcessType).getType(),
                    GlobalProcessType.None.INSTANCE);
            EnterTransition enterTransition = EnterExitTransitions.fadeIn(null, 0.0f, 3);
            DelegatingHolder2 exitTransition = EnterExitTransitions.fadeOut(null, 0.0f, 3);
            ComposableContent imageContent = ComposableLambdaKt.rememberComposableLambda(164239806, true, new ContentLambda(imageSource, (byte) 3), $composer, 54);
            // Moves the modifier's change bits from $dirty1 bits 1-3 to bits 4-6, the slot of
            // AnimatedVisibility's second argument, so 4 becomes 32 before the fixed flags are
            // ORed in. Both AnimatedVisibility calls reuse this value.
            int visibilityFlags = $dirty1 << 3 & 0x70 | 0x30d80;
            AnimatedVisibilityKt.AnimatedVisibility(isNoneSelected, modifier, enterTransition, exitTransition, null, imageContent, $composer, visibilityFlags, 16);
            int typeDirty = $dirty & 0xe;
            // A value of 4 in the first slot means currentProcessType changed, which forces the
            // remembered state below to be rebuilt.
            int typeChanged = typeDirty == 4 ? 1 : 0;
            Object visibleValue = $composer.getRememberedValue();
            Object empty = Composer.Companion.getEmpty();
            visibleBlock: {
                // The derived state is built and stored when the type changed or when the slot
                // holds nothing yet; otherwise the remembered one is reused.
                if (typeChanged == 0) {
                    Composer.Companion.getClass();
                    if (visibleValue != empty) {
                        break visibleBlock;
                    }
                }
                visibleValue = DerivedStates.derive(new ProcessTypeSelector(currentProcessType, (byte) 0));
                $composer.setRememberedValue(visibleValue);
            }
            State listVisible = (State) visibleValue;
            // This second remember slot is read after the first, and the two must keep that order
            // so the composer matches each stored value on recomposition.
            int typeChangedAgain = typeDirty == 4 ? 1 : 0;
            Object selectedValue = $composer.getRememberedValue();
            selectedBlock: {
                if (typeChangedAgain == 0) {
                    Composer.Companion.getClass();
                    if (selectedValue != empty) {
                        break selectedBlock;
                    }
                }
                selectedValue = DerivedStates.derive(new ProcessTypeSelector(currentProcessType, (byte) 1));
                $composer.setRememberedValue(selectedValue);
            }
            State selectedState = (State) selectedValue;
            AnimatedVisibilityKt.AnimatedVisibility((Boolean) listVisible.getValue(), modifier,
                    EnterExitTransitions.fadeIn(null, 0.0f, 3),
                    EnterExitTransitions.fadeOut(null, 0.0f, 3), null,
                    ComposableLambdaKt.rememberComposableLambda(1062267239, true, new ProcessListContent(processItems, onColorSliderChange, onSharpnessChange, onSurfaceFilteringChange, onFidelityChange, onHighlightProtectionChange, onSeparateShadowsChange, onProcessTypeChange, selectedState), $composer, 54),
                    $composer, visibilityFlags, 16);
        } else {
            // Nothing changed, so the content composed earlier for this group is kept.
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope end = $composer.endRestartGroup();
        // When a restart scope exists, it gets a ColorProcessTask carrying every argument and the
        // original $changed, so the panel can be recomposed on its own.
        if (end != null) {
            ((RecomposeScopeImpl) end).updateScope(new ColorProcessTask(currentProcessType, processItems, imageSource, onColorSliderChange, onSharpnessChange, onSurfaceFilteringChange, onFidelityChange, onHighlightProtectionChange, onSeparateShadowsChange, onProcessTypeChange, modifier, $changed));
        }
    }
}
