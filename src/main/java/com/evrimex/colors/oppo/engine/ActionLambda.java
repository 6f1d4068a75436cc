/*
 * Wraps a no-argument action in a Supplier2 whose invoke runs that action and picks its return
 * value from a byte kind fixed at construction. Most kinds ignore the action's result and return
 * UnitValue.INSTANCE. Kind 5 returns Boolean.TRUE instead. Kind 24 hands the action itself,
 * uncalled, to ImageCloneScreenKt.anamorphicBuffer, and kind 25 reads a field from the action's
 * result. The object keeps no state beyond its two final fields, so it can be invoked any number
 * of times.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.clone.ui.ImageCloneScreenKt;
import renrevik.ui.image.editor.core.model.ImageEditorUiState;

public final class ActionLambda implements Supplier2 {
    /**
     * Set by the creator; any value outside 0 to 28, negatives included because byte is signed,
     * reaches the default branch, which behaves like the plain unit-returning cases.
     */
    public final byte kind;
    /**
     * Every branch invokes this except kind 24, which passes it on uncalled.
     */
    public final Supplier2 action;

    public ActionLambda(Supplier2 action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Supplier2 action = this.action;
        // kind selects which of the merged lambda bodies runs
        switch (kind) {
            case 0:
                {
                    action.invoke();
                    return unit;
                }
            case 1:
                {
                    action.invoke();
                    return unit;
                }
            case 2:
                {
                    action.invoke();
                    return unit;
                }
            case 3:
                {
                    action.invoke();
                    return unit;
                }
            case 4:
                {
                    action.invoke();
                    return unit;
                }
            case 5:
                {
                    // This is the only branch that answers Boolean.TRUE instead of the unit value;
                    // the action's own result is still discarded.
                    action.invoke();
                    return Boolean.TRUE;
                }
            case 6:
                {
                    action.invoke();
                    return unit;
                }
            case 7:
                {
                    action.invoke();
                    return unit;
                }
            case 8:
                {
                    action.invoke();
                    return unit;
                }
            case 9:
                {
                    action.invoke();
                    return unit;
                }
            case 10:
                {
                    action.invoke();
                    return unit;
                }
            case 11:
                {
                    action.invoke();
                    return unit;
                }
            case 12:
                {
                    action.invoke();
                    return unit;
                }
            case 13:
                {
                    action.invoke();
                    return unit;
                }
            case 14:
                {
                    action.invoke();
                    return unit;
                }
            case 15:
                {
                    action.invoke();
                    return unit;
                }
            case 16:
                {
                    action.invoke();
                    return unit;
                }
            case 17:
                {
                    action.invoke();
                    return unit;
                }
            case 18:
                {
                    action.invoke();
                    return unit;
                }
            case 19:
                {
                    action.invoke();
                    return unit;
                }
            case 20:
                {
                    action.invoke();
                    return unit;
                }
            case 21:
                {
                    action.invoke();
                    return unit;
                }
            case 22:
                {
                    action.invoke();
                    return unit;
                }
            case 23:
                {
                    action.invoke();
                    return unit;
                }
            case 24:
                // Unlike every other branch, the action is not invoked here; it becomes an
                // argument, and whatever anamorphicBuffer returns is the result.
                return ImageCloneScreenKt.anamorphicBuffer(action);
            case 25:
                // The action must return an ImageEditorUiState, or the cast throws
                // ClassCastException; the caller gets its process dialog status instead of the
                // unit value.
                return ((ImageEditorUiState) action.invoke()).getProcessDialogStatus();
            case 26:
                {
                    action.invoke();
                    return unit;
                }
            case 27:
                {
                    action.invoke();
                    return unit;
                }
            case 28:
                {
                    action.invoke();
                    return unit;
                }
            default:
                {
                    // Covers kind 29 and any other unlisted value: the action runs and the unit
                    // value is returned.
                    action.invoke();
                    return unit;
                }
        }
    }
}
