/*
 * Holds a global and a migration ViolationPolicy plus an empty per-annotation map, and gives value
 * equality, hashing and a text form over those three.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.collections.MapsKt;
import java.util.Map;

public final class Jsr305Settings {
    public final ViolationPolicy globalLevel;
    public final boolean ignoreAll;
    public final ViolationPolicy migrationLevel;
    public final Map userLevels;

    /**
     * userLevels always comes from MapsKt.emptyMap(), never from the caller.
     */
    public Jsr305Settings(ViolationPolicy globalLevel, ViolationPolicy violationPolicy) {
        this.globalLevel = globalLevel;
        this.migrationLevel = violationPolicy;
        this.userLevels = MapsKt.emptyMap();
        ViolationPolicy violationPolicy2 = ViolationPolicy.IGNORE;
        // ignoreAll is true only when both levels are IGNORE; IGNORE paired with any other
        // migration level gives false.
        this.ignoreAll = globalLevel == violationPolicy2 && violationPolicy == violationPolicy2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Jsr305Settings) {
            Jsr305Settings jsr305Settings = (Jsr305Settings) obj;
            // ignoreAll is left out because it follows from the two levels; the levels compare by
            // reference.
            if (this.globalLevel == jsr305Settings.globalLevel && this.migrationLevel == jsr305Settings.migrationLevel && this.userLevels.equals(jsr305Settings.userLevels)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.globalLevel.hashCode() * 31;
        ViolationPolicy violationPolicy = this.migrationLevel;
        // Computes (globalLevel * 31 + migration-or-0) * 31 + userLevels hash, so a null
        // migrationLevel hashes as 0.
        return this.userLevels.hashCode() + ((hashCode + (violationPolicy == null ? 0 : violationPolicy.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The map is printed under the label userDefinedLevelForSpecificAnnotation rather than
        // userLevels.
        return "Jsr305Settings(globalLevel=" + this.globalLevel + ", migrationLevel=" + this.migrationLevel + ", userDefinedLevelForSpecificAnnotation=" + this.userLevels + ")";
    }
}
