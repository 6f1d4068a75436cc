package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

public abstract class RelightPanel {
    public static final void drawPanel(int $dirty, Modifier modifier, ComposerHandle $composer, Supplier2 content, boolean keepCard) {
        ComposerHandleImpl composer = (ComposerHandleImpl) $composer;
        composer.beginRestartGroup(-2010366347);
        // Always adds 6 and 0x180, plus 32 when content changed or 16 when it did not; the 0x93
        // test below reads these bits.
        int dirty = $dirty | 6 | (composer.hasChanged(content) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        // 146 is 0x80|0x10|0x02, so the masked flags equal 146 only when none of those tracked
        // bits report a change.
        if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            resultModifier = Modifier.Companion;
            LayoutSpec layoutSpec = LayoutSpecs.DEFAULT;
            Object slot = composer.nextSlot();
            ComposerHandle.Companion.getClass();
            SlotMarker empty = ComposerSlots.EMPTY;
            // The interaction source lives in a slot, so press state survives recomposition; a new
            // one is made only while the slot is empty.
            InteractionTracker interactionSource = (InteractionTracker) (slot == empty ? InteractionTrackers.rememberNew(composer) : slot);
            StateValue isPressed = PressInteractions.collectIsPressed(interactionSource, composer, 6);
            FeedbackPerformer feedback = (FeedbackPerformer) composer.consume(CompositionLocals.LOCAL_FEEDBACK);
            // The shutter button shrinks slightly while it is pressed.
            float scale = ((Number) FloatAnimations.animateAsState(((Boolean) isPressed.getValue()).booleanValue() ? 0.9F
                    : 1.0F, null, "shutterScale", null, composer, 3072, 22).getValue()).floatValue();
            Modifier scaled = EngineUtils.scale(resultModifier, scale, scale);
            // The click action is rebuilt when feedback changes or content changed (flag 32);
            // otherwise the stored action is reused.
            boolean invalid = composer.hasChanged(feedback) | (dirty & 0x70) == 32;
            Object onClick = composer.nextSlot();
            if (invalid || onClick == empty) {
                onClick = new FeedbackClickAction(feedback, content, (byte) 9);
                composer.updateSlot(onClick);
            }
            Modifier sized = androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(androidx.compose.foundation.anamorphicCell.anamorphic(scaled,
                    interactionSource, null, true, null, (Supplier2) onClick, 24), 72.0F);
            ColorValue.Companion.getClass();
            RoundedCornerShape shape = androidx.compose.foundation.shape.anamorphicBinder.anamorphic_2;
            androidx.compose.foundation.layout.anamorphicBlock.anamorphic(androidx.compose.foundation.anamorphicArray.anamorphicArray(androidx.compose.foundation.layout.anamorphic.anamorphicFrame(BorderModifiers.border(sized,
                    4.0F, -4294967296L, shape), 8.0F), -4294967296L, shape), composer, 0);
            // After the body runs, keepCard is always true, so the restart below passes true.
            keepCard = true;
        } else {
            composer.skipGroup();
            // When skipped, the caller's modifier is passed on to the restart.
            resultModifier = modifier;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart re-runs the panel with the original $dirty, not the widened flags.
            RelightPanelRestart restart = new RelightPanelRestart(resultModifier, content, keepCard, $dirty);
            ((RestartScopeImpl) endRestartGroup).block = restart;
        }
    }
}
