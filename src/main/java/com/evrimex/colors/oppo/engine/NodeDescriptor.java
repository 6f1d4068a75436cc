/*
 * Abstract descriptor of one tree node: its key, name, source location, identity, box, attached
 * data, child descriptors and inline flag. Every field is set once in the constructor and returned
 * as stored by a final getter. getModifierInfo and getParameters are the only overridable members,
 * and they return an empty list unless a subclass supplies entries.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class NodeDescriptor {
    public static final int $stable = 8;
    private final Object key;
    private final String name;
    private final CodeLocation location;
    private final Object identity;
    private final ct1 box;
    private final Collection<Object> data;
    private final Collection<NodeDescriptor> children;
    private final boolean isInline;

    /**
     * The data and children collections are kept by reference, so later changes the caller makes
     * to them show through getData and getChildren.
     */
    public NodeDescriptor(Object key, String name, CodeLocation location, Object identity, ct1 box, Collection data,
            Collection children, boolean isInline) {
        this.key = key;
        this.name = name;
        this.location = location;
        this.identity = identity;
        this.box = box;
        this.data = data;
        this.children = children;
        this.isInline = isInline;
    }

    public final ct1 getBox() {
        return this.box;
    }

    public final Collection<NodeDescriptor> getChildren() {
        return this.children;
    }

    public final Collection<Object> getData() {
        return this.data;
    }

    public final Object getIdentity() {
        return this.identity;
    }

    public final Object getKey() {
        return this.key;
    }

    public final CodeLocation getLocation() {
        return this.location;
    }

    public List<ModifierEntry> getModifierInfo() {
        return EmptyList.INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public List<ParameterEntry> getParameters() {
        return EmptyList.INSTANCE;
    }

    public final boolean isInline() {
        return this.isInline;
    }
}
