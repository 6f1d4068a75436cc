/*
 * Builds a drag modifier by filling defaulted arguments from a bit mask and appending a
 * DraggableElement. It keeps a Transformer in the composition by reusing whatever the composer has
 * remembered and creating one only when nothing is. It also rebuilds a packed two-float value with
 * any NaN coordinate replaced by zero.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;

public abstract class DragModifiers {
    /**
     * Shared handlers used when bit 32 or 64 of the mask is set; the two differ only in their
     * final byte argument.
     */
    public static final PressGestureContinuation defaultPress = new PressGestureContinuation(3, null, (byte) 0);
    public static final PressGestureContinuation defaultRelease = new PressGestureContinuation(3, null, (byte) 1);

    // Each set bit of defaultsMask makes the matching argument take its default value.
    public static Modifier draggable(Modifier modifier, Transformer state, ef4 orientation, boolean enabled, EraseActionHandler eraseActionHandler, boolean immediate, Function3 pressHandler, Function3 releaseHandler, boolean reverse, int defaultsMask) {
        Function3 pressHandlerToUse;
        boolean reverseToUse;
        // Bit 4 covers enabled, 8 the erase handler, 16 immediate, 32 the press handler, 64 the
        // release handler and 128 reverse; no bit is checked for state or orientation, so they
        // always pass through as given. Example: mask 36 (32 + 4) forces enabled to true and the
        // press handler to defaultPress, and every other argument keeps its value.
        if ((defaultsMask & 4) != 0) {
            enabled = true;
        }
        EraseActionHandler eraseActionHandlerToUse = (defaultsMask & 8) != 0 ? null : eraseActionHandler;
        if ((defaultsMask & 16) != 0) {
            immediate = false;
        }
        boolean immediateToUse = immediate;
        if ((defaultsMask & 32) != 0) {
            pressHandlerToUse = defaultPress;
        } else {
            pressHandlerToUse = pressHandler;
        }
        if ((defaultsMask & 64) != 0) {
            releaseHandler = defaultRelease;
        }
        if ((defaultsMask & 128) != 0) {
            reverseToUse = false;
        } else {
            reverseToUse = reverse;
        }
        return modifier.then(new DraggableElement(state, orientation, enabled, eraseActionHandlerToUse, immediateToUse, pressHandlerToUse, releaseHandler, reverseToUse));
    }

    public static final Transformer createTransformer(UnaryFunction function, Composer composer, int flags) {
        boolean stringKey = ComposerKt.isTraceInProgress();
        // The setter is built on every call, before the remembered slot is read, but it reaches a
        // processor only on the call that finds nothing remembered.
        ValueSetter setter = StateFactory.createSetter(function, composer);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        companion.getClass();
        // A processor is created and stored only when nothing has been remembered yet.
        if (rememberedValue == SynthesizerNodes.NONE) {
            // The new processor is attached to the composer and returned; the final cast requires
            // that any value already remembered in this slot is a Transformer.
            SetterVertex setterVertex = new SetterVertex(setter, (byte) 2);
            VertexProcessor vertexProcessor = new VertexProcessor(setterVertex);
            composerImpl.attachProcessor(vertexProcessor);
            rememberedValue = vertexProcessor;
        }
        return (Transformer) rememberedValue;
    }

    /**
     * Each coordinate is checked on its own, so a packed (NaN, 3.5) becomes (0, 3.5); infinities
     * are not NaN and pass through unchanged.
     */
    public static final long sanitize(long packed) {
        float x;
        float y = 0.0f;
        if (Float.isNaN(Vector2Packed.getX(packed))) {
            x = 0.0f;
        } else {
            x = Vector2Packed.getX(packed);
        }
        if (!Float.isNaN(Vector2Packed.getY(packed))) {
            y = Vector2Packed.getY(packed);
        }
        return ComposeUtils.pack(x, y);
    }
}
