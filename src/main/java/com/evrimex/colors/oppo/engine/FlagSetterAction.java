/*
 * Supplier whose invoke makes one of two changes on a DisplaySettingsHolder, chosen by flag: 0
 * resets status to CoroutineStatus.DEFAULT, and any other value sets visible to false. Both
 * branches return UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class FlagSetterAction implements Supplier2 {
    public final byte flag;
    public final DisplaySettingsHolder holder;

    public FlagSetterAction(DisplaySettingsHolder displaySettingsHolder, byte flag) {
        this.flag = flag;
        this.holder = displaySettingsHolder;
    }

    @Override
    public final Object invoke() {
        UnitValue result;
        switch (flag) {
            case 0:
                this.holder.status.setValue(CoroutineStatus.DEFAULT);
                result = UnitValue.INSTANCE;
                break;
            // Every nonzero flag lands here, not just 1.
            default:
                this.holder.visible.setValue(Boolean.FALSE);
                result = UnitValue.INSTANCE;
                break;
        }

        return result;
    }
}
