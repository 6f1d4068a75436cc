package com.evrimex.colors.oppo.engine;

/**
 * The companion object of PrivacyProfile. It has no members of its own: the constants and
 * functions of PrivacyProfile are static members of PrivacyProfile itself, and its callers only
 * create and hold this instance.
 */
public final class PrivacyProfileCompanion {
}
