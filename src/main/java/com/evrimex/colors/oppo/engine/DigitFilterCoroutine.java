/*
 * Coroutine body with two modes that sync a text field with a string MutableState. Mode 0 copies
 * the field's text into the state only when it is all digits and at most 6 characters long. Any
 * other mode writes the state's value back into the field through an edit session. create builds a
 * fresh instance with the same fields, and invoke runs that copy's invokeSuspend at once with
 * Unit, so each call works on a new object.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class DigitFilterCoroutine extends Channel2 implements BinaryLambda {
    /**
     * 0 selects the filter-into-state branch; every other value selects the write-back branch.
     */
    public final byte mode;
    public final TextFieldState textState;
    public final MutableState valueState;

    public DigitFilterCoroutine(TextFieldState textState, MutableState valueState, Deferred2 completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.textState = textState;
        this.valueState = valueState;
    }

    @Override
    public final Deferred2 create(Object obj, Deferred2 completion) {
        byte b = this.mode;
        MutableState mutableState = this.valueState;
        TextFieldState fieldState = this.textState;
        switch (b) {
            case 0:
                // A nonzero mode becomes 1 in the copy, which behaves the same because
                // invokeSuspend treats all nonzero values alike.
                return new DigitFilterCoroutine(fieldState, mutableState, completion, (byte) 0);
            default:
                return new DigitFilterCoroutine(fieldState, mutableState, completion, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        SignalSource scope = (SignalSource) obj;
        Deferred2 completion = (Deferred2) obj2;
        switch (b) {
            case 0:
                ((DigitFilterCoroutine) create(scope, completion)).invokeSuspend(unit);
                return unit;
            default:
                ((DigitFilterCoroutine) create(scope, completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        MutableState mutableState = this.valueState;
        TextFieldState fieldState = this.textState;
        switch (b) {
            case 0:
                ResultKt.throwOnFailure(obj);
                String text = fieldState.snapshot().text.toString();
                // Returning early when the field already matches the state avoids a redundant
                // write.
                if (Intrinsics.areEqual(text, (String) mutableState.getValue())) {
                    return unit;
                }
                // Accept only digit-only input of at most 6 characters
                for (int i = 0; i < text.length(); i++) {
                    // Character.isDigit also accepts digits from non-Latin scripts. Empty text
                    // passes this loop, so an empty field sets the state to the empty string.
                    if (!Character.isDigit(text.charAt(i))) {
                        return unit;
                    }
                }
                // Example: "12a" was already rejected at 'a'. "1234567" passes the digit loop but
                // fails here, so the state keeps its old value.
                if (text.length() <= 6) {
                    mutableState.setValue(text);
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // Only differing text is written, so a field that already matches is not touched.
                if (!Intrinsics.areEqual(fieldState.snapshot().text.toString(), (String) mutableState.getValue())) {
                    Pagination edit = fieldState.startEdit();
                    try {
                        // Replacing the range 0 to the buffer length swaps out the whole current
                        // text.
                        edit.replace(0, edit.buffer.length(), (String) mutableState.getValue());
                        fieldState.commitEdit(edit);
                    } finally {
                        // The finally block runs finishEdit even if replace or commitEdit throws,
                        // so the edit session is always closed.
                        fieldState.finishEdit();
                    }
                }
                return unit;
        }
    }
}
