/*
 * Formats an error label for a type parameter by appending the index and a closing bracket; for
 * example, index 2 gives "[Error type parameter 2]".
 */
package com.evrimex.colors.oppo.engine;

public final class TypeParameterError implements ParamLabelFormatter2
{
    public final int index;
    
    public TypeParameterError(final int index) {
        this.index = index;
    }
    
    @Override
    public final String toString() {
        return Strings.appendWithSuffix(new StringBuilder("[Error type parameter "), this.index, ']');
    }
}
