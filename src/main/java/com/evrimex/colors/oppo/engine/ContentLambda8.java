/*
 * Stores the arguments of one of two composable calls and makes that call when invoked with a
 * Composer and an int. The constructor used fixes the call: the MotionEditorViewModel constructor
 * sets kind to 0 and the ExoPlayer constructor sets it to 1. invoke switches on kind to cast the
 * shared Object fields back to the types that constructor took.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import renrevik.ui.image.colors.core.gl.RenderBridge;
import renrevik.ui.image.colors.core.gl.VideoGLSurfaceKt;
import renrevik.ui.motion.editor.template.editor.MotionEditorBindings;
import renrevik.ui.motion.editor.template.editor.MotionEditorViewModel;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ContentLambda8 implements BinaryLambda {
    /**
     * ExoPlayer when kind is 1, MotionEditorViewModel when kind is 0.
     */
    public final Object target;

    public final UnaryFunction content;

    /**
     * RenderBridge when kind is 1, a Float when kind is 0.
     */
    public final Object secondary;

    public final int changed;

    public final Modifier modifier;

    public final boolean visible;

    public final int key;

    /**
     * Any Object when kind is 1, a Supplier2 when kind is 0.
     */
    public final Object action;

    public final byte kind;

    public ContentLambda8(ExoPlayer target, RenderBridge secondary, Modifier modifier, Object action, boolean visible, UnaryFunction content, int key, int changed) {
        this.kind = 1;
        this.target = target;
        this.secondary = secondary;
        this.modifier = modifier;
        this.action = action;
        this.visible = visible;
        this.content = content;
        this.key = key;
        this.changed = changed;
    }

    public ContentLambda8(MotionEditorViewModel target, boolean visible, int key, UnaryFunction content, Float secondary, Supplier2 action, Modifier modifier, int changed) {
        this.kind = 0;
        this.target = target;
        this.visible = visible;
        this.key = key;
        this.content = content;
        this.secondary = secondary;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer) v;
                ((Number) v1).intValue();
                // Kind 0 sets the lowest bit of changed before passing it through
                // updateChangedFlags, and it returns Unit instead of a result of the call.
                MotionEditorBindings.MotionEditorContent(((MotionEditorViewModel) this.target), this.visible, this.key, this.content, ((Float) this.secondary), ((Supplier2) this.action), this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) v;
                // Kind 1 unboxes the second argument as an Integer, so it must be one, whereas
                // kind 0 reads it only as a Number. Here the raw changed value and this int are
                // both passed on.
                int intValue = (Integer) v1;
                return VideoGLSurfaceKt.VideoSurface(((ExoPlayer) this.target), ((RenderBridge) this.secondary), this.modifier, this.action, this.visible, this.content, this.key, this.changed, composer, intValue);
            }
        }
    }
}
