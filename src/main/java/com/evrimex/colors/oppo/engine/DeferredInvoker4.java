/*
 * Deferred computation over a callable node and its owner. The constructor picked by argument
 * order fixes mode 0 or 1, and invoke branches on it. Mode 0 builds an element tree from the
 * signature's parameters, and mode 1 resolves the declared return type. Both use the class loader
 * of the owner's Java class.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredInvoker4 implements Supplier2 {
    public final CallableNode source;
    public final ReceiverOwner owner;
    public final byte mode;

    public DeferredInvoker4(final ReceiverOwner semanticsModel, final CallableNode node) {
        super();
        this.mode = 0;
        this.owner = semanticsModel;
        this.source = node;
    }

    public DeferredInvoker4(final CallableNode node, final ReceiverOwner annotationOwner) {
        super();
        this.mode = 1;
        this.source = node;
        this.owner = annotationOwner;
    }

    @Override
    public final Object invoke() {
        final byte mode = this.mode;
        final CallableNode source = this.source;
        final ClassOwner owner = this.owner;
        switch (mode) {
            default: {
                final ReturnTypeRef returnType = source.signature.returnType;
                // An unset return type raises Kotlin's UninitializedPropertyAccessException naming
                // returnType.
                if (returnType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("returnType");
                    throw null;
                }
                // Resolves with the node's type context and a ReturnTypeResolver of kind 1 over
                // the same node; the final 4 is passed as given.
                return TypeResolution.resolve(returnType, TypeBinder.classLoaderOf(owner.javaClass()), source.typeContext(), new ReturnTypeResolver(source, (byte)1), 4);
            }
            case 0: {
                // Only a ReflectClassImpl owner contributes its element tree; any other owner
                // passes null.
                final ReflectClassImpl reflectClassImpl = (owner instanceof ReflectClassImpl) ? (ReflectClassImpl) owner : null;
                return ElementTreeBuilder.Companion.create(source.signature.parameters, (reflectClassImpl != null) ? ((ReflectClassData) reflectClassImpl.data.getValue()).elementTree() : null, source, TypeBinder.classLoaderOf(owner.javaClass()));
            }
        }
    }
}
