/*
 * Composable body that lays out a text field. It builds a modifier chain, optionally adds error
 * semantics, applies a fixed 280 by 56 size and picks the cursor color. It then hands the text,
 * callbacks, options and a remembered decoration lambda to anamorphicBlock. The constructor only
 * stores its arguments, turning the int readOnly into a boolean. The checked flag drives the error
 * handling: it selects both the semantics action and the error cursor color.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.foundation.layout.anamorphicGrid;
import androidx.compose.foundation.text.anamorphicBlock;
import androidx.compose.material3.internal.anamorphicModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import com.evrimex.colors.R;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.Shape;

public final class EngineContentLambda implements BinaryLambda {
    public final boolean checked;
    public final BinaryLambda collector;
    public final Modifier modifier;
    public final String text;
    public final UnaryFunction onClick;
    public final boolean enabled;
    public final boolean singleLine;
    /**
     * A TextFieldColors value that supplies both cursor colors and is also passed on to the
     * decoration lambda.
     */
    public final TextFieldColors shape;
    public final int maxLines;
    public final TextStyle style;
    public final KeyboardConfig keyboardOptions;
    public final ExtraHolder extraHolder;
    public final boolean readOnly;
    public final ImageFilter2 imageFilter;
    public final EraseActionHandler eraseHandler;
    public final BinaryLambda leading;
    public final BinaryLambda trailing;
    public final BinaryLambda prefix;
    public final BinaryLambda suffix;
    public final BinaryLambda supporting;
    public final Shape pathProvider;

    public EngineContentLambda(Modifier modifier, BinaryLambda collector, boolean checked, TextFieldColors shape, String text, UnaryFunction onClick, boolean enabled, TextStyle style, KeyboardConfig keyboardOptions, ExtraHolder extraHolder, boolean singleLine, int maxLines, int readOnly, ImageFilter2 imageFilter, EraseActionHandler eraseHandler, BinaryLambda leading, BinaryLambda trailing, BinaryLambda prefix, BinaryLambda suffix, BinaryLambda supporting, Shape pathProvider) {
        this.modifier = modifier;
        this.collector = collector;
        this.checked = checked;
        this.shape = shape;
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.style = style;
        this.keyboardOptions = keyboardOptions;
        this.extraHolder = extraHolder;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        // Any nonzero value means read-only; invoke turns it back into 1 or 0 for anamorphicBlock.
        this.readOnly = readOnly != 0;
        this.imageFilter = imageFilter;
        this.eraseHandler = eraseHandler;
        this.leading = leading;
        this.trailing = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supporting = supporting;
        this.pathProvider = pathProvider;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer handle = (Composer) o;
        int flags = (Integer) o1;
        Composer composer = (Composer) handle;
        // (flags & 3) != 2 is false for flags 2 and true for 0, 1 or 3; when shouldExecute returns
        // false, the group is skipped instead of emitted.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Object empty = SlotDefaults.EMPTY;
            final FieldModifierState state = new FieldModifierState();
            Modifier modifier = this.modifier;
            // Only whether a collector exists reaches the modifier; the collector itself goes to
            // the decoration lambda.
            boolean hasCollector = this.collector != null;
            modifier = anamorphicModifier.anamorphicEngine(modifier, hasCollector, state, composer);
            // Looked up on every execution, but used only when checked is true, as the text of the
            // semantics action.
            String errorMessage = StringResources_androidKt.stringResource(R.string.default_error_message, composer, 0);
            final boolean checked = this.checked;
            final long cursorColor;
            if (checked) {
                // Applied only in the checked state, and before the fixed size below is added to
                // the chain.
                modifier = SemanticsBridge.withSemantics(modifier, false, new SemanticsActionLambda(errorMessage, (byte) 13));
            }
            Modifier sizedModifier = anamorphicGrid.anamorphic(modifier, 280.0F, 56.0F);
            TextFieldColors shape = this.shape;
            if (checked) {
                // Checked picks the error cursor color; unchecked uses shape.cursorColor.
                cursorColor = shape.errorCursorColor;
            } else {
                cursorColor = shape.cursorColor;
            }
            EraseActionHandler eraseActionHandler = this.eraseHandler;
            // The fixed key lets rememberComposableLambda reuse one decoration across
            // recompositions. It receives the same text, flags, slot lambdas, colors and shape as
            // the field.
            ComposableBlock decoration = ComposableLambdaKt.rememberComposableLambda(-1189274459, true, new FieldDecorationLambda(this.text, this.enabled, this.singleLine, this.imageFilter, eraseActionHandler, checked, this.collector, this.leading, this.trailing, this.prefix, this.suffix, this.supporting, shape, this.pathProvider), composer, 54);
            // The chosen cursor color is wrapped in a SolidColor brush, and the readOnly boolean
            // is converted back to 1 or 0.
            anamorphicBlock.anamorphicBlock(this.text, this.onClick, sizedModifier, this.enabled, this.style, this.keyboardOptions, this.extraHolder, this.singleLine, this.maxLines, this.readOnly ? 1 : 0, this.imageFilter, null, eraseActionHandler, new SolidColor(cursorColor, null), decoration, composer, 0, 196608, 4096);
        } else {
            // Skipping to the group end keeps the composer's slot position consistent when the
            // body does not run.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
