/*
 * Wraps a long as a constant whose text form carries a .toLong() suffix and whose type is the
 * built-in Long.
 */
package com.evrimex.colors.oppo.engine;

public final class LongConstant extends SaturationBase {
    public LongConstant(long j) {
        super(j);
    }

    @Override
    public final String toString() {
        // For example, a value of 5 prints as 5.toLong().
        return ((Number) this.value).longValue() + ".toLong()";
    }

    @Override
    public final AbstractKotlinType type(PropertyResolver propertyResolver) {
        PacketChecker builtIns = propertyResolver.getBuiltIns();
        return builtIns.typeOf(Primitives.LONG);
    }
}
