/*
 * Recompose lambda that calls SideModeComposables.render again with the modifier, state, packed
 * value, bitmap, callback and flags captured at construction. It takes a Composer and an Integer.
 * Both kind branches run the same code, so kind does not change the result. The flags given to
 * render are always derived from the captured flags, never from the changed argument.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.editor.core.model.SideModeState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifierRenderAction implements BinaryLambda {

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        switch(kind){
            case 0 -> {
                Modifier modifier = this.modifier;
                SideModeState state = this.state;
                long packed = this.packed;
                Bitmap bitmap = this.bitmap;
                UnaryFunction callback = this.callback;
                Composer scope = (Composer) composer;
                int flags = this.flags;
                // The cast requires changed to be an Integer, but its value plays no further part.
                changed = ((Integer)changed).intValue();
                // Or-ing 1 sets the lowest bit before updateChangedFlags adjusts the flags; for
                // example captured flags 6 go in as 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SideModeComposables.render(modifier, state, packed, bitmap, callback, scope, updatedFlags);
                return UnitValue.INSTANCE;
            }
            default -> {
                Modifier modifier = this.modifier;
                SideModeState state = this.state;
                long packed = this.packed;
                Bitmap bitmap = this.bitmap;
                UnaryFunction callback = this.callback;
                Composer scope = (Composer) composer;
                int flags = this.flags;
                changed = ((Integer)changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SideModeComposables.render(modifier, state, packed, bitmap, callback, scope, updatedFlags);
                return UnitValue.INSTANCE;
            }
        }
    }

    public ModifierRenderAction(Modifier modifier, SideModeState state, long packed, Bitmap bitmap, UnaryFunction callback, int flags, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.packed = packed;
        this.bitmap = bitmap;
        this.callback = callback;
        this.flags = flags;
    }

    public final SideModeState state;
    public final Bitmap bitmap;
    public final UnaryFunction callback;
    public final Modifier modifier;
    public final byte kind;
    public final int flags;
    public final long packed;
}
