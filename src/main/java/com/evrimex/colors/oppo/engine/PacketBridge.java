/*
 * A PackageDescriptor whose attribute group is always the shared EmptyAttributeSets instance. The
 * constructor requires non-null source and request unless kind is 1, in which case nulls pass
 * straight through to the superclass.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class PacketBridge extends PackageDescriptor {
    public final byte kind;

    public PacketBridge(DescriptorSource source, ClassRequest request, byte kind) {
        super(kind == 1 ? source : (DescriptorSource) Objects.requireNonNull(source), kind == 1 ? request : (ClassRequest) Objects.requireNonNull(request));
        this.kind = kind;
    }

    @Override // com.evrimex.colors.oppo.engine.PackageDescriptor
    public final AttributeGroup attributeGroup() {
        return EmptyAttributeSets.INSTANCE;
    }
}
