/*
 * Immutable pair of splash-screen flags with value equality and a copy helper driven by a bit
 * mask.
 */
package com.evrimex.colors.oppo.engine;

public final class SplashUiState {
    public final boolean showPrivacyDialog;
    public final boolean showLoading;

    public SplashUiState(boolean showPrivacyDialog, boolean showLoading) {
        this.showPrivacyDialog = showPrivacyDialog;
        this.showLoading = showLoading;
    }

    // Bit 1 keeps showPrivacyDialog from the given state; bit 2 keeps showLoading, which otherwise becomes false.
    public static SplashUiState copy(SplashUiState state, boolean showPrivacyDialog, int mask) {
        // Example: copy(state with true, true, false, 1) gives (true, false); mask 3 keeps both
        // fields; mask 0 gives (false, false).
        if ((mask & 1) != 0) {
            showPrivacyDialog = state.showPrivacyDialog;
        }

        boolean showLoading = false;
        if ((mask & 2) != 0) {
            showLoading = state.showLoading;
        }

        // Dereferences state so a null state throws NullPointerException even when mask is 0 and
        // no field was read.
        state.getClass();
        return new SplashUiState(showPrivacyDialog, showLoading);
    }

    @Override
    public String toString() {
        return "SplashUiState(showPrivacyDialog=" + this.showPrivacyDialog + ", showLoading=" + this.showLoading + ')';
    }

    @Override
    public int hashCode() {
        // Combines both flags with factor 31, matching equals, which compares the same two fields.
        return (Boolean.hashCode(this.showPrivacyDialog) * 31) + Boolean.hashCode(this.showLoading);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SplashUiState)) {
            return false;
        }
        SplashUiState splashUiState = (SplashUiState) o;
        if (this.showPrivacyDialog != splashUiState.showPrivacyDialog) {
            return false;
        }
        return this.showLoading == splashUiState.showLoading;
    }
}
