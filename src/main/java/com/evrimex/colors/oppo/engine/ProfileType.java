/*
 * Six kinds, with ordinals running from 0 for STANDARD to 5 for MULTI_PROFILE_ALT. Moving a
 * constant shifts every ordinal after it.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The kinds of camera2 dynamic range profile that DynamicRangeProfileMap keys its profile lists
 * by: STANDARD (profile 1), HLG10 (2), HDR10 (4), HDR10_PLUS (8), and the two multi-profile groups
 * whose profile lists are empty there.
 */
public enum ProfileType {
    STANDARD,
    HLG10,
    HDR10,
    HDR10_PLUS,
    MULTI_PROFILE,
    MULTI_PROFILE_ALT
}
