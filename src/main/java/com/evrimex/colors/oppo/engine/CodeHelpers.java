/*
 * Folds a list's hash into a running hash by adding, then multiplying. For example, hash 1, list
 * hash 10 and factor 31 give 341, and int overflow wraps silently.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

/**
 * R8 hashCode outline: (hash + list.hashCode()) * factor; the list must not be null.
 */
public final class CodeHelpers {
    private CodeHelpers() {
    }

    public static int mixHash(int hash, int factor, List list) {
        return (list.hashCode() + hash) * factor;
    }
}
