/*
 * Names four input actions, each carrying whether it switches input on: the start and show actions
 * are true, the stop and hide actions are false.
 */
package com.evrimex.colors.oppo.engine;

public enum InputAction {
    StartInput(true),
    StopInput(false),
    ShowKeyboard(true),
    HideKeyboard(false);
    
    public final boolean enabled;

    InputAction(boolean enabled) {
        this.enabled = enabled;
    }
}
