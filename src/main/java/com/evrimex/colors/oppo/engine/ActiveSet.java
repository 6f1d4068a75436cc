/*
 * Holds one process-wide mutable set, shared by everything that reaches this static field.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashSet;

public final class ActiveSet {
    public static final HashSet entries = new HashSet();
}
