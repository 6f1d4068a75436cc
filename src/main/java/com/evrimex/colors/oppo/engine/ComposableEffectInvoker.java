/*
 * Holds the arguments of one render call so the call can be replayed as a two-argument lambda
 * taking a Composer. invoke forwards every stored field, in order, to ComposableSurfaceKt.render.
 * It passes a fixed change-flag value rather than any stored flags.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class ComposableEffectInvoker implements BinaryLambda {
    public final dt7 state;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final BaseMarker5 marker;
    public final Function3 handler;
    public final byte code;
    public final char symbol;
    public final va2 keyboardOptions;
    public final Shape pathProvider;
    public final bp7 shape;
    public final ValueSource source;

    /**
     * The final int parameter is never stored, and code is narrowed to a byte, so values above 127
     * wrap.
     */
    public ComposableEffectInvoker(dt7 state, Modifier modifier, boolean enabled, TextStyle textStyle, BaseMarker5 marker, Function3 handler, int code, char symbol, va2 keyboardOptions, Shape pathProvider, bp7 shape, ValueSource source, int unused) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.marker = marker;
        this.handler = handler;
        this.code = (byte) code;
        this.symbol = symbol;
        this.keyboardOptions = keyboardOptions;
        this.pathProvider = pathProvider;
        this.shape = shape;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer operator = (Composer) obj;
        ((Number) obj2).intValue();
        // The change flags are always derived from the constant 196657, so the caller's original
        // flags play no part in the replay.
        ComposableSurfaceKt.render(this.state, this.modifier, this.enabled, this.textStyle, this.marker, this.handler, this.code, this.symbol, this.keyboardOptions, this.pathProvider, this.shape, this.source, operator, RecomposeScopeImplKt.updateChangedFlags(196657));
        return UnitValue.INSTANCE;
    }
}
