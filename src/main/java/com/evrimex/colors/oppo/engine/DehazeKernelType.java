/*
 * Represents a parameter node that carries an extra kernel value next to the fields it passes up
 * to RecursiveTypeWrapper, and copy rebuilds it under a new owner, name and index.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class DehazeKernelType extends RecursiveTypeWrapper {
    /**
     * Built once per instance, around the kernelSupplier handed to the constructor.
     */
    public final Cache2 kernel;

    public DehazeKernelType(final DeclarationOwner owner, final ParameterNode original, final int index, final AnnotationSet annotations, final SymbolName name, final TypeRef type, final boolean declaresDefault, final boolean crossinline, final boolean noinline, final TypeRef varargType, final TypeCodes source, final Supplier2 kernelSupplier) {
        super(owner, original, index, annotations, name, type, declaresDefault, crossinline, noinline, varargType, source);
        this.kernel = new Cache2(kernelSupplier);
    }

    @Override
    public final ParameterNode copy(final PatchNode newOwner, final SymbolName newName, final int newIndex) {
        // The copy has a null original and source TypeCodes.NONE, and requireNonNull throws at
        // once if annotations or type are null; a new DescriptorLambda over this node supplies the
        // copy's kernel.
        return new DehazeKernelType(newOwner, null, newIndex, Objects.requireNonNull(this.getAnnotations()), newName, Objects.requireNonNull(this.getType()), this.declaresDefaultValue(), this.isCrossinline, this.isNoinline, this.varargElementType, TypeCodes.NONE, new DescriptorLambda(this, (byte) 19));
    }
}
