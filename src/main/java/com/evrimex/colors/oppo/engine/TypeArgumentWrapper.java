/*
 * Wraps a ParamSpec as a Kotlin TypeArgumentMarker, so it can be used where the type model expects
 * a type argument.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;

public final class TypeArgumentWrapper implements TypeArgumentMarker
{
    public final ParamSpec paramSpec;
    
    public ParamSpec getParamSpec() {
        
        return this.paramSpec;
    }

    public TypeArgumentWrapper( ParamSpec param )
    {
        // A null ParamSpec throws NullPointerException before the field is assigned.
        param.getClass();
        this.paramSpec = param;
    }

}
