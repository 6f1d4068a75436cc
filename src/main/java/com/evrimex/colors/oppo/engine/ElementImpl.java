/*
 * Element with mutable text and a child list that starts empty. Every instance reports the same
 * `TypeDescriptor`.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import kotlin.jvm.internal.Reflection;

public final class ElementImpl implements ColorMapper2 {
    /**
     * Built once from the reflected `ElementImpl` type and shared by all instances.
     */
    public static final TypeDescriptor TYPE = new TypeDescriptor(Reflection.typeOf(ElementImpl.class));

    public String text;

    public final ArrayList children = new ArrayList<>(0);

    @Override
    public final TypeDescriptor getType() {
        return TYPE;
    }

    public static final ElementCompanion Companion = new ElementCompanion();
}
