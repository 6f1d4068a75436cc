/*
 * Type substitution that looks only at a type's constructor spec: substitute passes that spec to
 * mapChannel, the one method subclasses implement.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ColorMapper extends TypeSubstitutionBase {
    public static final PipelineBuilder Companion = new PipelineBuilder();

    public abstract TypeArgument mapChannel(TypeConstructorSpec defaultType);

    @Override
    public final TypeArgument substitute(AbstractKotlinType abstractKotlinType) {
        return mapChannel(abstractKotlinType.getConstructorSpec());
    }
}
