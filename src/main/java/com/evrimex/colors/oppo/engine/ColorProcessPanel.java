package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.GlobalProcessType;

public abstract class ColorProcessPanel {
    public static final void Panel(final ColorProcessType currentProcessType, final List processItems, final Supplier2 imageSource, final UnaryFunction onColorSliderChange, final UnaryFunction onSharpnessChange, final UnaryFunction onSurfaceFilteringChange, final UnaryFunction onFidelityChange, final UnaryFunction onHighlightProtectionChange, final UnaryFunction onSeparateShadowsChange, final BinaryLambda onProcessTypeChange, Modifier modifier, UiComposer composer, final int $changed) {
        UiComposerImpl $composer = (UiComposerImpl) composer;
        $composer.startRestartGroup(-809947242);
        int $dirty = $changed
                | ($composer.hasChanged(currentProcessType) ? 4 : 2)
                | ($composer.hasChanged(processItems) ? 32 : 16)
                | ($composer.hasInstanceChanged(imageSource) ? 256 : 128)
                | ($composer.hasInstanceChanged(onColorSliderChange) ? 2048 : 1024)
                | ($composer.hasInstanceChanged(onSharpnessChange) ? 16384 : 8192)
                | ($composer.hasInstanceChanged(onSurfaceFilteringChange) ? 131072 : 65536)
                | ($composer.hasInstanceChanged(onFidelityChange) ? 1048576 : 524288)
                | ($composer.hasInstanceChanged(onHighlightProtectionChange) ? 8388608 : 4194304)
                | ($composer.hasInstanceChanged(onSeparateShadowsChange) ? 67108864 : 33554432)
                | ($composer.hasInstanceChanged(onProcessTypeChange) ? 536870912 : 268435456);
        int $dirty1;
        if ($composer.hasChanged(modifier)) {
            $dirty1 = 4;
        } else {
            $dirty1 = 2;
        }
        if ($composer.shouldRun($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 3) != 2)) {
            ComposeDefault defaults = ComposeDefaults.DEFAULT;
            boolean isNoneSelected = currentProcessType instanceof ColorProcessType.Global
                    && EqualityChecks.areEqual(((ColorProcessType.Global) currentProcessType).getType(),
                    GlobalProcessType.None.INSTANCE);
            EnterAnimation enterTransition = androidx.compose.animation.anamorphicEngine.anamorphicBuffer(null, 0.0f, 3);
            DelegatingHolder2 exitTransition = androidx.compose.animation.anamorphicEngine.anamorphicCell(null, 0.0f, 3);
            ComposableContent imageContent = StateFlowFactory.createLambda(164239806, new ContentLambda(imageSource, (byte) 3), $composer);
            int visibilityFlags = $dirty1 << 3 & 0x70 | 0x30d80;
            androidx.compose.animation.anamorphicCell.anamorphicBlock(isNoneSelected, modifier, enterTransition, exitTransition, null, imageContent, $composer, visibilityFlags, 16);
            int typeDirty = $dirty & 0xe;
            int typeChanged = typeDirty == 4 ? 1 : 0;
            Object visibleValue = $composer.getRememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            visibleBlock: {
                if (typeChanged == 0) {
                    UiComposer.Companion.getClass();
                    if (visibleValue != empty) {
                        break visibleBlock;
                    }
                }
                visibleValue = DerivedStates.derive(new ProcessTypeSelector(currentProcessType, (byte) 0));
                $composer.setRememberedValue(visibleValue);
            }
            ValueState listVisible = (ValueState) visibleValue;
            int typeChangedAgain = typeDirty == 4 ? 1 : 0;
            Object selectedValue = $composer.getRememberedValue();
            selectedBlock: {
                if (typeChangedAgain == 0) {
                    UiComposer.Companion.getClass();
                    if (selectedValue != empty) {
                        break selectedBlock;
                    }
                }
                selectedValue = DerivedStates.derive(new ProcessTypeSelector(currentProcessType, (byte) 1));
                $composer.setRememberedValue(selectedValue);
            }
            ValueState selectedState = (ValueState) selectedValue;
            androidx.compose.animation.anamorphicCell.anamorphicBlock((Boolean) listVisible.getValue(), modifier,
                    androidx.compose.animation.anamorphicEngine.anamorphicBuffer(null, 0.0f, 3),
                    androidx.compose.animation.anamorphicEngine.anamorphicCell(null, 0.0f, 3), null,
                    StateFlowFactory.createLambda(1062267239, new ProcessListContent(processItems, onColorSliderChange, onSharpnessChange, onSurfaceFilteringChange, onFidelityChange, onHighlightProtectionChange, onSeparateShadowsChange, onProcessTypeChange, selectedState), $composer),
                    $composer, visibilityFlags, 16);
        } else {
            $composer.skipGroup();
        }

        RestartScopeHandle end = $composer.finishRestartGroup();
        if (end != null) {
            ((RestartScopeImpl) end).updateBlock = new ColorProcessTask(currentProcessType, processItems, imageSource, onColorSliderChange, onSharpnessChange, onSurfaceFilteringChange, onFidelityChange, onHighlightProtectionChange, onSeparateShadowsChange, onProcessTypeChange, modifier, $changed);
        }
    }
}
