/*
 * Captures every argument of a TextFieldCell.textField call, together with its Compose changed and
 * default bitmasks, so the call can be replayed with a new Composer. invoke only null-checks its
 * integer argument, recomputes the changed flags and forwards the stored values in textField's
 * parameter order.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TextFieldCellInvoker implements BinaryLambda {
    public final TextFieldState2 $value;
    public final UnaryFunction $onValueChange;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final ImageFilter2 $textStyle;
    public final BinaryLambda $leadingIcon;
    public final BinaryLambda $trailingIcon;
    public final BinaryLambda $placeholder;
    public final BinaryLambda $label;
    public final InputConfig $filterType;
    public final KeyboardConfig $keyboardOptions;
    public final KeyboardActionSet $pathProvider;
    public final boolean $singleLine;
    public final int $minLines;
    public final boolean $maxLines;
    /**
     * The raw max-lines value that is forwarded to textField; $maxLines only records whether it
     * was non-zero.
     */
    private final int maxLinesCount;
    public final TextTransform $transformation;
    public final FieldShape $shape;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public TextFieldCellInvoker(TextFieldState2 textFieldState2, UnaryFunction unaryFunction, Modifier modifier, boolean z, ImageFilter2 imageFilter2, BinaryLambda binaryLambda, BinaryLambda binaryLambda2, BinaryLambda binaryLambda3, BinaryLambda binaryLambda4, InputConfig inputConfig, KeyboardConfig keyboardConfig, KeyboardActionSet keyboardActionSet, boolean z2, int i, int i2, TextTransform textTransform, FieldShape fieldShape, int i3, int i4, int i5) {
        this.$value = textFieldState2;
        this.$onValueChange = unaryFunction;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$textStyle = imageFilter2;
        this.$leadingIcon = binaryLambda;
        this.$trailingIcon = binaryLambda2;
        this.$placeholder = binaryLambda3;
        this.$label = binaryLambda4;
        this.$filterType = inputConfig;
        this.$keyboardOptions = keyboardConfig;
        this.$pathProvider = keyboardActionSet;
        this.$singleLine = z2;
        this.$minLines = i;
        // For example, i2 = 0 gives $maxLines false and maxLinesCount 0, and i2 = 3 gives true and
        // 3; only the int is passed on.
        this.$maxLines = i2 != 0;
        this.maxLinesCount = i2;
        this.$transformation = textTransform;
        this.$shape = fieldShape;
        this.$$changed = i3;
        this.$$changed1 = i4;
        this.$$default = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into the first mask sets the force bit, so the replayed call runs instead of
        // skipping. The second mask goes through updateChangedFlags without that bit, and
        // $$default is forwarded unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // The arguments must follow textField's signature exactly, with maxLinesCount passed in
        // the max-lines position.
        TextFieldCell.textField(this.$value, this.$onValueChange, this.$modifier, this.$enabled, this.$textStyle,
                this.$leadingIcon, this.$trailingIcon, this.$placeholder, this.$label, this.$filterType,
                this.$keyboardOptions, this.$pathProvider, this.$singleLine, this.$minLines, this.maxLinesCount,
                this.$transformation, this.$shape, p0, changed, changed1, this.$$default);
        return UnitValue.INSTANCE;
    }
}
