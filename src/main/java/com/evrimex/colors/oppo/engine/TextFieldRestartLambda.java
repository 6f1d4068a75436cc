/*
 * Captures every argument of a text field composable call so Compose can replay it when its scope
 * recomposes. The constructor copies all fourteen call arguments plus three flag words. Invoke
 * casts its first argument to a Composer and passes the stored values to
 * anamorphicBlock.anamorphic in their original order, followed by the composer and the flags.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

public final class TextFieldRestartLambda implements BinaryLambda {
    /**
     * The TextFieldState is held by reference, so a replay reads its contents as they are at that
     * moment, not as they were when the lambda was built.
     */
    public final TextFieldState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final InputTransformSpec inputTransform;
    public final TextStyle textStyle;
    public final KeyboardSpec keyboardSpec;
    public final KeyboardActionSpec keyboardActions;
    public final LineLimitSpec lineLimits;
    public final TextLayoutCallback layoutCallback;
    public final OutputTransformSpec outputTransform;
    public final FieldDecoratorSpec decorator;
    public final InteractionSourceSpec interactionSource;
    public final CursorBrushSpec cursorBrush;
    public final boolean readOnly;
    /**
     * The two change-flag words from the original call; at replay only changedFlags gets bit 0 set
     * before both pass through updateChangedFlags.
     */
    public final int changedFlags;
    public final int changedFlags1;
    /**
     * Passed to the callee unchanged on every replay, unlike the two change-flag words.
     */
    public final int defaultFlags;

    /**
     * Each parameter is stored as given, with no null checks, so a replay passes exactly these
     * references.
     */
    public TextFieldRestartLambda(TextFieldState state,
                                  Modifier modifier,
                                  boolean enabled,
                                  InputTransformSpec inputTransform,
                                  TextStyle textStyle,
                                  KeyboardSpec keyboardSpec,
                                  KeyboardActionSpec keyboardActions,
                                  LineLimitSpec lineLimits,
                                  TextLayoutCallback layoutCallback,
                                  OutputTransformSpec outputTransform,
                                  FieldDecoratorSpec decorator,
                                  InteractionSourceSpec interactionSource,
                                  CursorBrushSpec cursorBrush,
                                  boolean readOnly,
                                  int changedFlags,
                                  int changedFlags1,
                                  int defaultFlags) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.inputTransform = inputTransform;
        this.textStyle = textStyle;
        this.keyboardSpec = keyboardSpec;
        this.keyboardActions = keyboardActions;
        this.lineLimits = lineLimits;
        this.layoutCallback = layoutCallback;
        this.outputTransform = outputTransform;
        this.decorator = decorator;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.readOnly = readOnly;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    // Re-runs the text field composable with the stored arguments and updated change flags.
    @Override
    public final Object invoke(Object scope, Object composablesObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) scope;
        ((Integer) composablesObj).getClass();
        // The second argument must be a non-null Integer or the cast above fails; its value is not
        // used. ORing 1 sets the low bit of the first word, so stored flags 6 become 7 before
        // updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // The seventh argument is the stored keyboard actions. The argument order must match the callee's
        // parameter list exactly.
        androidx.compose.foundation.text.anamorphicBlock.anamorphic(this.state, this.modifier, this.enabled,
                this.inputTransform, this.textStyle, this.keyboardSpec, this.keyboardActions, this.lineLimits, this.layoutCallback,
                this.outputTransform, this.decorator, this.interactionSource, this.cursorBrush, this.readOnly,
                composer, updatedFlags, updatedFlags1, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
