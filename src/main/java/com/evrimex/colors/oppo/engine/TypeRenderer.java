/*
 * A function that renders types as text through a stored Config2. Variant 0 takes a TypeArgument
 * and adds star and variance handling. Any other value takes an AbstractKotlinType and returns
 * renderType's output directly. A null input throws NullPointerException from getClass.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeRenderer implements UnaryFunction {
    public final byte variant;
    public final Config2 renderer;

    public TypeRenderer(Config2 config2, byte b) {
        this.variant = b;
        this.renderer = config2;
    }

    @Override
    public final Object invoke(Object obj) {
        String strRenderType;
        String strRenderType2;
        switch (this.variant) {
            case 0:
                TypeArgument typeArgument = (TypeArgument) obj;
                typeArgument.getClass();
                // Star projections become "*" without calling the renderer.
                if (typeArgument.isStar()) {
                    strRenderType2 = "*";
                } else {
                    AbstractKotlinType type = typeArgument.getType();
                    type.getClass();
                    strRenderType2 = this.renderer.renderType(type);
                    // Non-invariant arguments get the variance's toString and a space in front;
                    // invariant ones get no prefix.
                    if (typeArgument.getVariance() != Variance2.INVARIANT) {
                        strRenderType2 = typeArgument.getVariance() + " " + strRenderType2;
                    }
                }
                return strRenderType2;
            default:
                AbstractKotlinType type2 = (AbstractKotlinType) obj;
                type2.getClass();
                strRenderType = this.renderer.renderType(type2);
                return strRenderType;
        }
    }
}
