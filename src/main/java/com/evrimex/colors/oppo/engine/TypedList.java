/*
 * Node with an item list that starts empty; every instance returns one shared TypeDescriptor,
 * built once from TypedList.class through the registry.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class TypedList implements ConfigurableNode {
    public static final TypedListCompanion Companion = new TypedListCompanion();
    public static final TypeDescriptor descriptor = new TypeDescriptor(ClassReference.registry.createType(TypedList.class));
    public final ArrayList items = new ArrayList<>();

    @Override
    public final TypeDescriptor getType() {
        return descriptor;
    }
}
