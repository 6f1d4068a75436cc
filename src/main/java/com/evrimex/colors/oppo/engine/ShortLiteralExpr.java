/*
 * Constant holding a short value, typed as the module's built-in SHORT and printed as the number
 * plus .toShort(), so 5 prints as 5.toShort().
 */
package com.evrimex.colors.oppo.engine;

public final class ShortLiteralExpr extends SaturationBase {
    public ShortLiteralExpr(short value) {
        super(value);
    }

    @Override
    public final AbstractKotlinType getType(ModuleDescriptor module) {
        return module.getBuiltIns().getBuiltInType(PrimitiveTypes.SHORT);
    }

    @Override
    public final String toString() {
        return ((Number) value).intValue() + ".toShort()";
    }
}
