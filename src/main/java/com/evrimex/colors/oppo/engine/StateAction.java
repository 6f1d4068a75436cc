/*
 * Runs one of three editor actions on an EditorState2, chosen by kind: 0 reports whether editing
 * is allowed, 1 selects all text, and any other value invokes the state's onAction if one is set.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {

    public final byte kind;
    public final EditorState2 state;

    public StateAction(EditorState2 state, byte kind) {

        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        UnitValue unit;
        switch (this.kind) {
            case 0:
                unit = UnitValue.INSTANCE;
                return !this.state.readOnly;
            case 1:
                unit = UnitValue.INSTANCE;
                // Select the whole text.
                gt7 newValue = EditorState2.withSelection(this.state.currentValue().anamorphic, mp6.anamorphicArray(0, this.state.currentValue().anamorphic.attenuateCollector.length()));
                // The range runs from 0 to the text length, for example 0..5 for "hello". The
                // onValueChange callback receives the new value before the state's own selection
                // and value are updated to match it.
                this.state.onValueChange.invoke(newValue);
                long selection = newValue.anamorphicArray;
                this.state.selection = new jv7(selection);
                this.state.value = gt7.anamorphic(this.state.value, null, selection, 5);
                this.state.setHandlesVisible(true);
                return unit;
            default:
                unit = UnitValue.INSTANCE;
                Action action = this.state.onAction;
                if (action != null) {
                    action.invoke();
                }
                return unit;
        }
    }
}
