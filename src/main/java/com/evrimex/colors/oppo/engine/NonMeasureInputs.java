/*
 * An immutable bundle of a text field's state, its text style and three flags (single line, soft
 * wrap and whether the keyboard is a phone keyboard), with a readable toString. The static FlagKey
 * is a shared constant and does not depend on any instance's flags.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.text.TextStyle;

public final class NonMeasureInputs {
    public static final NonMeasureInputsCompanion Companion = new NonMeasureInputsCompanion();
    public static final FlagKey KeyboardTypePhone = new FlagKey((byte) 27, false);
    public final boolean isKeyboardTypePhone;
    public final boolean singleLine;
    public final boolean softWrap;
    public final TextFieldState textFieldState;
    public final TextStyle textStyle;

    public NonMeasureInputs(TextFieldState textFieldState, TextStyle textStyle, boolean singleLine, boolean softWrap, boolean isKeyboardTypePhone) {
        this.textFieldState = textFieldState;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.softWrap = softWrap;
        this.isKeyboardTypePhone = isKeyboardTypePhone;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NonMeasureInputs(textFieldState=");
        sb.append(this.textFieldState);
        sb.append(", textStyle=");
        sb.append(this.textStyle);
        sb.append(", singleLine=");
        // appendBooleanPair is given singleLine, the softWrap label and value, then the next
        // label. The last flag and the closing parenthesis are written by appendBooleanAndClose.
        EngineHelpers.appendBooleanPair(sb, this.singleLine, ", softWrap=", this.softWrap, ", isKeyboardTypePhone=");
        return StringHelpers.appendBooleanAndClose(sb, this.isKeyboardTypePhone, ")");
    }
}
