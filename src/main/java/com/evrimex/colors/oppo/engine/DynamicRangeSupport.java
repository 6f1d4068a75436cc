/*
 * A DynamicRangeCapabilities implementation that reports only RangeProfile.STANDARD. It has no
 * platform DynamicRangeProfiles behind it, and every query answers with one shared set holding
 * that single profile.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;
import androidx.core.util.Preconditions;

public final class DynamicRangeSupport implements DynamicRangeCapabilities {
    public static final SupportFactory Companion = new SupportFactory();
    public static final SceneHolder COMPAT = new SceneHolder(new DynamicRangeSupport());
    public static final Set SUPPORTED_RANGES = IndexUtils.lookupSet(RangeProfile.STANDARD);

    @Override
    public final DynamicRangeProfiles unwrap() {
        // No platform profiles object backs this implementation, so callers always get null.
        return null;
    }

    @Override
    public final Set getCaptureRequestConstraints(RangeProfile range) {
        range.getClass();
        // Any range other than STANDARD throws IllegalArgumentException with the range in the
        // message, and a null range throws NullPointerException on the line before.
        Preconditions.checkArgument(RangeProfile.STANDARD.equals(range), "DynamicRange is not supported: " + range);
        return SUPPORTED_RANGES;
    }

    @Override
    public final Set getSupportedRanges() {
        return SUPPORTED_RANGES;
    }
}
