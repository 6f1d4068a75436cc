/*
 * A single-argument callback whose variant byte picks which view-model setting receives the value,
 * after which it returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

public final class SettingsUpdater implements UnaryFunction {
    public final byte variant;
    public final ContextHolder viewModel;

    public SettingsUpdater(ContextHolder viewModel, byte b) {
        this.variant = b;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 1, 2 and 4 set a Boolean flag, while 0, 3 and any other value set a level from
        // a Float.
        switch (this.variant) {
            case 0:
                // The int cast truncates toward zero, so 2.9f sets level 2 and -0.5f sets 0.
                this.viewModel.primaryLevel.setLevel((int) ((Float) obj).floatValue());
                return UnitValue.INSTANCE;
            case 1:
                this.viewModel.filterEnabled.setValue((Boolean) obj);
                return UnitValue.INSTANCE;
            case 2:
                this.viewModel.softForegroundEnabled.setValue((Boolean) obj);
                return UnitValue.INSTANCE;
            case 3:
                this.viewModel.secondaryLevel.setLevel((int) ((Float) obj).floatValue());
                return UnitValue.INSTANCE;
            case 4:
                this.viewModel.adbEnabled.setValue((Boolean) obj);
                return UnitValue.INSTANCE;
            default:
                // Any variant other than 0 to 4, including negative bytes, sets the tertiary
                // level.
                this.viewModel.tertiaryLevel.setLevel((int) ((Float) obj).floatValue());
                return UnitValue.INSTANCE;
        }
    }
}
