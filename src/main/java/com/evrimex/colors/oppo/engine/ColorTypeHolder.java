/*
 * FrameListener3 whose getType returns one TypeDescriptor built once from the class reference and
 * shared by all instances; pair is a mutable per-instance field.
 */
package com.evrimex.colors.oppo.engine;

public final class ColorTypeHolder implements FrameListener3 {
    public static final ColorTypeCompanion Companion = new ColorTypeCompanion();

    public static final TypeDescriptor type = new TypeDescriptor(ClassRegistry2.instance.referenceOf(ColorTypeHolder.class));
    public StringPair3 pair;

    @Override
    public final TypeDescriptor getType() {
        return type;
    }
}
