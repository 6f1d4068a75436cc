/*
 * Extends the base attenuator with a method that binds it to source, target and argument types
 * plus a context.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public interface BufferAttenuator extends BaseAttenuator {
    BufferAttenuator withTypes(AbstractKotlinType fromKtType, ArrayList typeArguments, AbstractKotlinType toKtType, AnyPair staticContext);
}
