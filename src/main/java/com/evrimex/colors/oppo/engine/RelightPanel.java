/*
 * Draws a circular 72-unit clickable button inside a Compose restart group. It remembers one
 * interaction source and animates a scale from its pressed state. The click is a remembered
 * feedback action, rebuilt when the feedback performer or content changes. A restart lambda is
 * registered so recomposition can call drawPanel again; when skipping is allowed, the body is
 * bypassed and the incoming modifier is kept.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public abstract class RelightPanel {
    public static final void drawPanel(int $dirty, Modifier modifier, Composer $composer, Supplier2 content, boolean keepCard) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-2010366347);
        // ORs constant bits 6 and 0x180 into the incoming flags, then adds 32 when the composer
        // reports content changed, or 16 when it does not.
        int dirty = $dirty | 6 | (composer.changed(content) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        // For example, $dirty 0 with content unchanged gives 0x196, which masks to 0x92 (146), so
        // the body may be skipped. With content changed it gives 0x1A6, which masks to 0x82, and
        // the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            resultModifier = Modifier.Companion;
            LayoutSpec layoutSpec = LayoutSpecs.DEFAULT;
            Object slot = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The empty sentinel means nothing is remembered yet, and only then is a new
            // interaction source obtained from rememberNew.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (slot == empty ? InteractionTrackers.rememberNew(composer) : slot);
            androidx.compose.runtime.State isPressed = PressInteractions.collectIsPressed(interactionSource, composer, 6);
            FeedbackPerformer feedback = (FeedbackPerformer) composer.consume(CompositionLocals.LOCAL_FEEDBACK);
            // The shutter button shrinks slightly while it is pressed.
            float scale = ((Number) FloatAnimations.animateAsState(((Boolean) isPressed.getValue()).booleanValue() ? 0.9F
                    : 1.0F, null, "shutterScale", null, composer, 3072, 22).getValue()).floatValue();
            Modifier scaled = ScaleKt.scale(resultModifier, scale, scale);
            // (dirty & 0x70) == 32 means content was reported changed, so the click action is
            // rebuilt when content or the feedback performer changes.
            boolean invalid = composer.changed(feedback) | (dirty & 0x70) == 32;
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == empty) {
                onClick = new FeedbackClickAction(feedback, content, (byte) 9);
                composer.updateRememberedValue(onClick);
            }
            // clickable shares the interaction source that drives the press scale, so the same
            // press both fires the click and shrinks the button.
            Modifier sized = LayoutSizes.size(FoundationModifiers.clickable(scaled,
                    interactionSource, null, true, null, (Supplier2) onClick, 24), 72.0F);
            ColorValue.Companion.getClass();
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            // The border is applied before the 8-unit padding and the background after it, which
            // leaves a gap between the ring and the filled circle; both use the same color value
            // and circle shape.
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(LayoutPaddings.padding(AnimationSpecFactory.border(sized,
                    4.0F, -4294967296L, shape), 8.0F), -4294967296L, shape), composer, 0);
            // On the drawing path the restart lambda always receives true.
            keepCard = true;
        } else {
            composer.skipToGroupEnd();
            // On the skip path, the incoming modifier and keepCard are forwarded unchanged to the
            // restart lambda.
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures the caller's original flags, not the widened dirty value.
            RelightPanelRestart restart = new RelightPanelRestart(resultModifier, content, keepCard, $dirty);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }
}
