package com.evrimex.colors.oppo.engine;

/**
 * Has no state; Target exposes one shared instance as Companion.
 */
public final class TargetCompanion {
}
