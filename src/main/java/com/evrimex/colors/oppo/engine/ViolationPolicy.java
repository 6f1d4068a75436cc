/*
 * Three policy levels, each given a text label that the constructor ignores; isWarn is true only
 * for WARN.
 */
package com.evrimex.colors.oppo.engine;

public enum ViolationPolicy {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    public static final ViolationPolicyCompanion Companion = new ViolationPolicyCompanion();

    ViolationPolicy(String str) {}

    public final boolean isWarn() {
        return this == WARN;
    }
}
