/*
 * Mutable bag of settings: eight integer limits, four boolean flags, eight ConfigPolicy slots, a
 * HolderType, a modifier set and an attribute map. The no-arg constructor gives every slot a
 * usable default, and copyFrom then overwrites all of them from a ConfigOptions. The int
 * constructor does neither, so callers fill the fields themselves. All fields are public and
 * unchecked, so any value can be written between these steps.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;
import java.util.HashSet;

public class PolicyConfigBuilder {
    public int version;
    public ConfigPolicy fallbackPolicy;
    public ConfigPolicy outputPolicy;
    public ConfigPolicy extraPolicy;
    public HolderType holderType;
    public ConfigPolicy inputPolicy;
    public boolean adaptive;
    public ConfigPolicy sourcePolicy;
    public boolean constrained;
    public ConfigPolicy overridePolicy;
    public int maxX;
    public ConfigPolicy preferredPolicy;
    public boolean scalable;
    public ConfigPolicy targetPolicy;
    public int depth;
    public boolean locked;
    public int height;
    public int maxY;
    public int minX;
    public int width;
    public int minY;
    public HashSet modifiers;
    public HashMap attributes;

    /**
     * Numeric limits start at Integer.MAX_VALUE and every policy starts at
     * DefaultConfigPolicy.DEFAULT. Flags start true except locked, and both collections start
     * empty.
     */
    public PolicyConfigBuilder() {
        // Integer.MAX_VALUE is the starting value for all eight integer limits, e.g. width stays
        // 2147483647 until it is set.
        this.minX = Integer.MAX_VALUE;
        this.minY = Integer.MAX_VALUE;
        this.maxX = Integer.MAX_VALUE;
        this.maxY = Integer.MAX_VALUE;
        this.width = Integer.MAX_VALUE;
        this.height = Integer.MAX_VALUE;
        this.constrained = true;
        this.scalable = true;
        PolicyToken token = ConfigPolicy.TOKEN;
        // One DefaultConfigPolicy.DEFAULT instance fills all eight policy slots, so e.g.
        // inputPolicy == targetPolicy holds until one slot is replaced.
        DefaultConfigPolicy defaultPolicy = DefaultConfigPolicy.DEFAULT;
        this.inputPolicy = defaultPolicy;
        this.outputPolicy = defaultPolicy;
        this.sourcePolicy = defaultPolicy;
        this.targetPolicy = defaultPolicy;
        this.fallbackPolicy = defaultPolicy;
        this.depth = Integer.MAX_VALUE;
        this.version = Integer.MAX_VALUE;
        this.overridePolicy = defaultPolicy;
        this.holderType = HolderType.DEFAULT;
        this.extraPolicy = defaultPolicy;
        this.adaptive = true;
        this.preferredPolicy = defaultPolicy;
        this.locked = false;
        // Each builder gets a new map and set, so no two builders made this way share collections.
        this.attributes = new HashMap();
        this.modifiers = new HashSet();
    }

    /**
     * Overwrites every field from options. modifiers and attributes are copied into new
     * collections, so later adds or removes here do not reach options, but the elements themselves
     * are shared.
     */
    public final void copyFrom(ConfigOptions options) {
        // If options is null this throws NullPointerException before any field has changed.
        this.minX = options.minX;
        this.minY = options.minY;
        this.maxX = options.maxX;
        this.maxY = options.maxY;
        this.width = options.width;
        this.height = options.height;
        this.constrained = options.constrained;
        this.scalable = options.scalable;
        // Policies and holderType are assigned by reference, so each slot refers to the same
        // object as options.
        this.outputPolicy = options.outputPolicy;
        this.inputPolicy = options.inputPolicy;
        this.sourcePolicy = options.sourcePolicy;
        this.targetPolicy = options.targetPolicy;
        this.fallbackPolicy = options.fallbackPolicy;
        this.depth = options.depth;
        this.version = options.version;
        this.overridePolicy = options.overridePolicy;
        this.holderType = options.holderType;
        this.extraPolicy = options.extraPolicy;
        this.adaptive = options.adaptive;
        this.preferredPolicy = options.preferredPolicy;
        this.locked = options.locked;
        // Copying a null collection throws NullPointerException, and every earlier field has
        // already been overwritten by then.
        this.modifiers = new HashSet(options.modifiers);
        this.attributes = new HashMap(options.attributes);
    }

    /**
     * Leaves every field at its Java default (0, false, null), unlike the no-arg constructor.
     * modifiers and attributes stay null until they are assigned.
     */
    public PolicyConfigBuilder(int ignored) {}
}
