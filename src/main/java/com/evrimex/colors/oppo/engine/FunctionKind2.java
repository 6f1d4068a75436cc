/*
 * Holds one shared FunctionKind2 named "Function", with number 254, created against
 * TypeRegistry.DEFAULT when the class loads.
 */
package com.evrimex.colors.oppo.engine;

public final class FunctionKind2 extends IndexedNamePath
{
    public static final FunctionKind2 FUNCTION;
    
    static {
        FUNCTION = new FunctionKind2(TypeRegistry.DEFAULT, "Function", 254);
    }
    
    public FunctionKind2(final ClassRequest classRequest, final String name, final int n) {
        super(classRequest, name, n);
    }
}
