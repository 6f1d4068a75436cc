package com.evrimex.colors.oppo.engine;

/**
 * Turns a brush setting on or off through onSelect, toggling between one fixed setting and None
 * according to what is currently selected.
 */
public final class BrushSettingToggle implements Supplier2 {
    public final byte variant;
    public final UnaryFunction onSelect;
    public final BrushSetting current;

    public BrushSettingToggle(UnaryFunction onSelect, BrushSetting current, byte variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.current = current;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        BrushSetting mode = BrushSetting.None;
        BrushSetting current = this.current;
        UnaryFunction onSelect = this.onSelect;
        switch (variant) {
                case 0:
                    // If current is Thickness, None is sent, closing the setting; from None or
                    // Feather, Thickness is sent.
                    onSelect.invoke(current != BrushSetting.Thickness ? BrushSetting.Thickness : mode);
                    return unit;
                default:
                    // Any variant other than 0 toggles Feather the same way: from Feather to None,
                    // otherwise to Feather.
                    onSelect.invoke(current != BrushSetting.Feather ? BrushSetting.Feather : mode);
                    return unit;
            }
    }
}
