/*
 * Stores every argument of a StyledRenderer.render call so that the call can be run again later
 * with a Composer. invoke takes the Composer as its first argument and ignores the second. It
 * recomputes the two changed-flag words with RecomposeScopeImplKt.updateChangedFlags and passes
 * everything else through unchanged. It returns the Unit value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;

public final class ComposableInvoker2 implements BinaryLambda {
    public final boolean enabled;
    public final boolean flag;
    public final ImageFilter2 imageFilter;
    public final GridSpec gridSpec;
    public final Shape pathProvider;
    public final TextStyle textStyle;
    public final BinaryLambda content;
    public final va2 keyboardOptions;
    public final int matrix;
    public final String label;
    public final UnaryFunction onChange;
    public final Modifier modifierChain;
    public final int index;
    public final byte kernel;
    public final bp7 shape;
    public final int modifier;
    public final int node;

    public ComposableInvoker2(String label, UnaryFunction onChange, Modifier modifierChain, boolean enabled, TextStyle textStyle, BinaryLambda content, ImageFilter2 imageFilter, va2 keyboardOptions, GridSpec gridSpec, boolean flag, int index, int kernel, Shape pathProvider, bp7 shape, int matrix, int modifier, int node) {
        this.label = label;
        this.onChange = onChange;
        this.modifierChain = modifierChain;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.content = content;
        this.imageFilter = imageFilter;
        this.keyboardOptions = keyboardOptions;
        this.gridSpec = gridSpec;
        this.flag = flag;
        this.index = index;
        // Narrowing to a byte wraps values outside -128..127; a kernel of 200 is stored as -56.
        this.kernel = (byte) kernel;
        this.pathProvider = pathProvider;
        this.shape = shape;
        this.matrix = matrix;
        this.modifier = modifier;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer num = 1;
        // Sets the lowest bit of the stored matrix flags before normalising them; a stored 6
        // becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(num.intValue() | this.matrix);
        Integer num2 = this.modifier;
        // The second flag word is normalised without the extra bit, and node is passed as stored.
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(num2.intValue());
        int i = flags2;
        // The first argument must be a Composer or the cast throws; the second argument is never
        // read.
        StyledRenderer.render(this.label, this.onChange, this.modifierChain, this.enabled, this.textStyle, this.content, this.imageFilter, this.keyboardOptions, this.gridSpec, this.flag, this.index, this.kernel, this.pathProvider, this.shape, (Composer) obj, flags, i, this.node);
        return UnitValue.INSTANCE;
    }
}
