/*
 * Defers a call to BloomComposables.panel with ten stored arguments, so that the panel can be
 * passed around as a two-argument composable lambda.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;

public final class TransformContent implements BinaryLambda {

    public final ComposableLambda content;
    public final Modifier modifier;
    public final BinaryLambda header;
    public final BinaryLambda body;
    public final BinaryLambda footer;
    public final Shape shape;
    public final long containerColor;
    public final long headerColor;
    public final long bodyColor;
    public final long footerColor;
    public final long contentColor;

    /**
     * Stores the arguments under fields named after panel's parameters; invoke passes them in the
     * same order.
     */
    public TransformContent(ComposableLambda content, Modifier modifier, BinaryLambda header, BinaryLambda body,
            BinaryLambda footer, Shape shape, long containerColor, long headerColor, long bodyColor,
            long footerColor, long contentColor, int defaults) {
        this.content = content;
        this.modifier = modifier;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.shape = shape;
        this.containerColor = containerColor;
        this.headerColor = headerColor;
        this.bodyColor = bodyColor;
        this.footerColor = footerColor;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed value of 7 is converted instead of the caller's flags, so every call passes
        // panel the same changed bits.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        BloomComposables.panel(content, modifier, header, body, footer, shape, containerColor, headerColor,
                bodyColor, footerColor, contentColor, composer, flags);
        return UnitValue.INSTANCE;
    }
}
