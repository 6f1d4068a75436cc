/*
 * Reads the TensorSet stored as an attribute on an OffsetScope, falling back to the shared empty
 * set. At class load, the static block derives an integer key from the name of the filter that
 * ClassRegistry2 finds for TensorSetHolder. resolveTensorSet then reads scope.attributes at that
 * key.
 */
package com.evrimex.colors.oppo.engine;

public abstract class TensorAttributes {
    /**
     * Holds one Kotlin property reference, which resolveTensorSet reads only for a null check.
     */
    public static final ArrayProvider[] PROPERTIES = new ArrayProvider[]{
            new kotlin.jvm.internal.PropertyReference1Impl(TensorAttributes.class, "annotationsAttribute",
                    "getAnnotationsAttribute(Lorg/jetbrains/kotlin/types/TypeAttributes;)"
                            + "Lkotlin/reflect/jvm/internal/impl/types/AnnotationsTypeAttribute;", 1)
    };
    public static final InputBuffer KEY;

    static {
        AttributeKeyFactory companion = OffsetScope.Companion;
        ImageFilter3 holderType = ClassRegistry2.INSTANCE.findFilter(TensorSetHolder.class);
        companion.getClass();
        String s = holderType.getName();
        s.getClass();
        // The key is computed once at class initialization, so every lookup reads the same
        // attribute slot.
        int key = companion.keyOf(s);
        KEY = new InputBuffer(key);
    }

    public static final TensorSet resolveTensorSet(OffsetScope scope) {
        scope.getClass();
        ArrayProvider property = PROPERTIES[0];
        InputBuffer key = KEY;
        key.getClass();
        property.getClass();
        // A missing holder and a holder with a null set both end in TensorSets.EMPTY, so callers
        // never receive null.
        TensorSetHolder holder = (TensorSetHolder) scope.attributes.get(key.id);
        if (holder != null) {
            TensorSet set = holder.set;
            if (set != null) {
                return set;
            }
        }
        TensorSet.Companion.getClass();
        return TensorSets.EMPTY;
    }
}
