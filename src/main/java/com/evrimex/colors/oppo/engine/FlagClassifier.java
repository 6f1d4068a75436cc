/*
 * Maps three booleans to a level: 3 if override is set or both others are, 2 if only one is,
 * otherwise 1.
 */
package com.evrimex.colors.oppo.engine;

public final class FlagClassifier {
    public static int classify(boolean primary, boolean required, boolean override) {
        if (primary && required) {
            return 3;
        }
        if (override) {
            return 3;
        }
        if (primary || required) {
            return 2;
        }
        return 1;
    }
}
