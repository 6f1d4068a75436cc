/*
 * Decides whether a given quirk class is active by combining a global switch for device-reported
 * quirks with explicit force-enable and force-disable sets. The constructor copies both sets, so
 * later changes to the caller's sets have no effect. Equality and hashing cover all three fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class QuirkSettings {
    public final Set forceEnabledQuirks;
    public final Set forceDisabledQuirks;
    public final boolean enabledWhenDeviceHasQuirk;

    public QuirkSettings(boolean enabledWhenDeviceHasQuirk, HashSet forceEnabledQuirks, HashSet forceDisabledQuirks) {
        this.enabledWhenDeviceHasQuirk = enabledWhenDeviceHasQuirk;
        // A null set becomes the shared empty set, so lookups never see null.
        this.forceEnabledQuirks = forceEnabledQuirks == null ? Collections.EMPTY_SET : new HashSet(forceEnabledQuirks);
        this.forceDisabledQuirks = forceDisabledQuirks == null ? Collections.EMPTY_SET : new HashSet(forceDisabledQuirks);
    }

    public final boolean isEnabled(Class quirk, boolean quirkDeviceEnabled) {
        // Force-enabled wins even if the quirk is also force-disabled. Otherwise the quirk must
        // not be force-disabled, and both the global switch and the device flag must be true.
        // Example: a quirk in neither set, with the switch true and the device flag false, gives
        // false.
        return this.forceEnabledQuirks.contains(quirk) || (!this.forceDisabledQuirks.contains(quirk) && this.enabledWhenDeviceHasQuirk && quirkDeviceEnabled);
    }

    public final boolean equals(Object other) {
        if (!(other instanceof QuirkSettings)) return false;
        if (this == other) return true;
        QuirkSettings that = (QuirkSettings) other;
        if (this.enabledWhenDeviceHasQuirk != that.enabledWhenDeviceHasQuirk) return false;
        if (!Objects.equals(this.forceEnabledQuirks, that.forceEnabledQuirks)) return false;
        return Objects.equals(this.forceDisabledQuirks, that.forceDisabledQuirks);
    }

    public final int hashCode() {
        return Objects.hash(this.enabledWhenDeviceHasQuirk, this.forceEnabledQuirks, this.forceDisabledQuirks);
    }

    public final String toString() {
        return "QuirkSettings{enabledWhenDeviceHasQuirk=" + this.enabledWhenDeviceHasQuirk + ", forceEnabledQuirks=" + this.forceEnabledQuirks + ", forceDisabledQuirks=" + this.forceDisabledQuirks + "}";
    }
}
