/*
 * Wraps a HashSet of members; either branch of the constructor yields a new empty set.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashSet;

public final class LookupSet {
    public final HashSet members;

    public LookupSet(byte b) {
        if (b == 1) {
            this.members = new HashSet();
        } else {
            HashSet hashSet = new HashSet();
            this.members = hashSet;
        }
    }
}
