/*
 * Answers dynamic-range queries from Android's DynamicRangeProfiles by turning the platform's long
 * profile ids into DynamicRangeSpec values through DynamicRangeProfileMap. supported() and all()
 * both fetch a set of profile ids from the platform and pass it through toDynamicRanges, which
 * drops any id that has no mapping.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.params.DynamicRangeProfiles;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class DynamicRangeCapabilities2 implements DynamicRangeCapabilities {
    public final DynamicRangeProfiles profiles;

    public DynamicRangeCapabilities2(DynamicRangeProfiles dynamicRangeProfiles) {
        this.profiles = dynamicRangeProfiles;
    }

    @Override
    public final DynamicRangeProfiles getProfiles() {
        return this.profiles;
    }

    @Override
    public final Set supported(DynamicRangeSpec dynamicRange) {
        Set dynamicRanges;
        // getClass() here and below throws NullPointerException at once when the value is null.
        dynamicRange.getClass();
        LinkedHashMap profileRanges = DynamicRangeProfileMap.profileRanges;
        Long profile = DynamicRangeProfileMap.profileFor(dynamicRange, this.profiles);
        if (profile != null) {
            Set<Long> profileCaptureRequestConstraints = this.profiles.getProfileCaptureRequestConstraints(profile.longValue());
            profileCaptureRequestConstraints.getClass();
            dynamicRanges = toDynamicRanges(profileCaptureRequestConstraints);
        } else {
            // A spec with no platform profile is never looked up for constraints; it goes to
            // ErrorReporter2 with the unsupported message instead.
            ErrorReporter2.throwIllegalArgumentKernel(dynamicRange, "DynamicRange is not supported: ");
            dynamicRanges = null;
        }
        return dynamicRanges;
    }

    @Override
    public final Set all() {
        Set<Long> supportedProfiles = this.profiles.getSupportedProfiles();
        supportedProfiles.getClass();
        return toDynamicRanges(supportedProfiles);
    }

    /**
     * Empty input returns the shared EmptySets instance. Otherwise the LinkedHashSet keeps the
     * ids' iteration order, ids that map to the same spec collapse into one entry, and the caller
     * gets an unmodifiable view. Example: ids {1, 2, 99} where only 99 is unmapped give two specs,
     * plus a warning if warnings are loggable for that tag (level 5 is Log.WARN).
     */
    public static Set toDynamicRanges(Set set) {
        if (set.isEmpty()) {
            return EmptySets.INSTANCE;
        }
        Set linkedHashSet = new LinkedHashSet<>();
        for (Number l : (Set<Number>) set) {
            long longValue = l.longValue();
            DynamicRangeSpec dynamicRange = (DynamicRangeSpec) DynamicRangeProfileMap.profileRanges.get(longValue);
            if (dynamicRange == null && Log.isLoggable("", 5)) {
                Log.w("", "Dynamic range profile cannot be converted to a DynamicRange object: " + longValue);
            }
            if (dynamicRange != null) {
                linkedHashSet.add(dynamicRange);
            }
        }
        Set unmodifiableSet = Collections.unmodifiableSet(linkedHashSet);
        unmodifiableSet.getClass();
        return unmodifiableSet;
    }
}
