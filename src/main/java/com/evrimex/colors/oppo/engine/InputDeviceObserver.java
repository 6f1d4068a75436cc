/*
 * Keeps a Compose media scope in step with the connected input devices. Every device add, change
 * or remove re-reads the device state and pushes it into the scope. update can also be called
 * directly to set the starting values.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.input.InputManager;

import androidx.compose.ui.adaptive.UiMediaScopeImpl;

public final class InputDeviceObserver
implements InputManager.InputDeviceListener {
    public final UiMediaScopeImpl mediaScope;
    public final InputManager inputManager;

    public InputDeviceObserver(UiMediaScopeImpl uiMediaScopeImpl, InputManager inputManager) {
        this.mediaScope = uiMediaScopeImpl;
        this.inputManager = inputManager;
    }

    public final void update() {
        InputManager inputManager = this.inputManager;
        // The pointer types are combined into one int from all devices and stored in the scope
        // as-is, together with whether a physical keyboard is present.
        int n = InputDevices.pointerTypes(inputManager);
        UiMediaScopeImpl uiMediaScopeImpl = this.mediaScope;
        uiMediaScopeImpl.set_anyPointer_ZYK4Wgo(n);
        uiMediaScopeImpl.setHasPhysicalKeyboard(InputDevices.hasPhysicalKeyboard(inputManager));
    }

    @Override
    public final void onInputDeviceAdded(int n) {
        // The device id is ignored. Every event triggers a full re-scan rather than an incremental
        // update, and so do the two callbacks below.
        this.update();
    }

    @Override
    public final void onInputDeviceChanged(int n) {
        this.update();
    }

    @Override
    public final void onInputDeviceRemoved(int n) {
        this.update();
    }
}
