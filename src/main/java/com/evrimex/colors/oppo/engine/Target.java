/*
 * Abstract class whose only member is a static TargetCompanion instance.
 */
package com.evrimex.colors.oppo.engine;

public abstract class Target {
    public static final TargetCompanion Companion = new TargetCompanion();
}
