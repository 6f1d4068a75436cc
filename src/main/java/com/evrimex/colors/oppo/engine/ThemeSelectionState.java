/*
 * Mutable selection state: a fixed variant byte plus a settable mode and enabled flag, which can
 * be wrapped into a ValuePairHolder or ConfigSnapshot built around this object.
 */
package com.evrimex.colors.oppo.engine;

public final class ThemeSelectionState {
    public final byte variant;
    public SelectionMode mode;
    /**
     * mode and enabled stay null until their setters run.
     */
    public Boolean enabled;

    public ThemeSelectionState(byte b) {
        this.variant = b;
    }

    /**
     * Every variant stores the value as given, null included.
     */
    public final void setEnabled(Boolean bool) {
        switch (this.variant) {
            case 0:
                this.enabled = bool;
                break;
            default:
                this.enabled = bool;
                break;
        }
    }

    /**
     * Every variant sets mode to SelectionMode.CUSTOM.
     */
    public final void selectCustom() {
        switch (this.variant) {
            case 0:
                this.mode = SelectionMode.CUSTOM;
                break;
            default:
                this.mode = SelectionMode.CUSTOM;
                break;
        }
    }

    /**
     * Each call makes a new holder and passes this object itself to it.
     */
    public ValuePairHolder toValuePairHolder() {
        return new ValuePairHolder(this);
    }

    public ConfigSnapshot toConfigSnapshot() {
        return new ConfigSnapshot(this);
    }
}
