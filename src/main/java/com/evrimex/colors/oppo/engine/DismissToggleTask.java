/*
 * Supplier2 task that collapses an expanded pad: when params.isExpanded is true it sends
 * TogglePadExpand(false) to the callback, and otherwise it does nothing. Every mode value takes
 * the same path, because the case 0 and default branches run identical code.
 */
package com.evrimex.colors.oppo.engine;

public final class DismissToggleTask implements Supplier2 {
    public final byte mode;
    public final ExportParams params;
    public final UnaryFunction callback;

    public DismissToggleTask(ExportParams params, UnaryFunction callback, byte b) {
        this.mode = b;

        this.params = params;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        UnaryFunction unaryFunction = this.callback;
        ExportParams exportParams = this.params;
        switch (b) {
            case 0:
                if (exportParams.isExpanded) {
                    unaryFunction.invoke(new TogglePadExpand(false));
                }
                break;
            default:
                if (exportParams.isExpanded) {
                    unaryFunction.invoke(new TogglePadExpand(false));
                }
                break;
        }
        // Returns Unit whether or not the callback ran.
        return unit;
    }
}
