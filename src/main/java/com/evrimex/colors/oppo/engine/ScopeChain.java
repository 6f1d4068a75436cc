/*
 * Links scopes through parent references, each holding a key, a list of binders and a map of
 * blocks, and answers whether a key appears anywhere up the chain.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import java.util.Map;

public final class ScopeChain {
    public static final ScopeChainCompanion Companion = new ScopeChainCompanion();
    public final ScopeChain parent;
    public final Jump key;
    public final List binders;
    public final Map blocks;

    public ScopeChain(ScopeChain parent, Jump key, List binders, Map blocks) {
        this.parent = parent;
        this.key = key;
        this.binders = binders;
        this.blocks = blocks;
    }

    // Looks the key up in this scope and then in each enclosing one
    public final boolean contains(Jump key) {
        if (this.key.equals(key)) {
            return true;
        }
        ScopeChain scopeChain = this.parent;
        // A null parent ends the walk with false; recursion depth grows with the length of the
        // chain.
        return scopeChain != null && scopeChain.contains(key);
    }
}
