/*
 * List-holding element that reports one shared TypeDescriptor for every instance, built once from
 * its own Kotlin class.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import kotlin.jvm.internal.Reflection;

public final class TypedItemList implements TypedElement
{
    public static final EmptyMarker7 Companion;
    public static final TypeDescriptor TYPE;
    public final ArrayList items;
    
    static {
        Companion = new EmptyMarker7();
        TYPE = new TypeDescriptor(Reflection.getOrCreateKotlinClass(TypedItemList.class));
    }
    
    public TypedItemList() {
        // Starts with zero capacity, so the first addition allocates the backing array.
        this.items = new ArrayList(0);
    }
    
    @Override
    public final TypeDescriptor getType() {
        return TypedItemList.TYPE;
    }
}
