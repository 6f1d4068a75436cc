/*
 * Runs a check against shared UI state. When the UI state is active and has a channel, and the
 * enabled flag is still false, it sets both the toggle and enabled holders to true; otherwise it
 * calls the fallback action. Because success flips the enabled flag, a second call with the same
 * state takes the fallback path.
 */
package com.evrimex.colors.oppo.engine;

public final class ConditionalToggleTask
        implements Supplier2 {

    public final byte selector;

    public final FallbackAction fallback;

    public final ValueSetter uiStateHolder;
    public final ValueSetter enabledHolder;
    public final ValueSetter toggleHolder;

    public ConditionalToggleTask(
            FallbackAction fallback,
            ValueSetter uiStateHolder,
            ValueSetter enabledHolder,
            ValueSetter toggleHolder,
            byte selector
    ) {

        this.selector = selector;

        this.fallback = fallback;

        this.uiStateHolder =
                uiStateHolder;

        this.enabledHolder =
                enabledHolder;

        this.toggleHolder =
                toggleHolder;
    }

    @Override
    public final Object invoke() {

        ValueSetter toggle = toggleHolder;

        ValueSetter enabled = enabledHolder;

        ValueHolder4 uiState = uiStateHolder;

        FallbackAction callback = fallback;

        boolean shouldEnable = false;

        // Both branches compute the same test, so the selector does not change the result.
        switch (selector) {

            case 0: {

                // Example: active true, channel non-null and enabled false give true; if enabled
                // were already true, or the channel null, the result is false.
                shouldEnable =
                        ((ToggleUiState) uiState.getValue())
                                .active
                                &&
                                ((ToggleUiState) uiState.getValue())
                                        .channel != null
                                &&
                                !((Boolean) enabled.getValue());

                break;
            }

            default: {

                shouldEnable =
                        ((ToggleUiState) uiState.getValue())
                                .active
                                &&
                                ((ToggleUiState) uiState.getValue())
                                        .channel != null
                                &&
                                !((Boolean) enabled.getValue());

                break;
            }
        }

        if (shouldEnable) {

            toggle.setValue(
                    Boolean.TRUE
            );

            enabled.setValue(
                    Boolean.TRUE
            );

            return UnitValue.INSTANCE;
        }

        // Reached when any part of the test fails; the three holders are left unchanged.
        callback.invoke();

        return UnitValue.INSTANCE;
    }
}
