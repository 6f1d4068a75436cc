/*
 * DescriptorProvider built from a VarianceKind and CodecSpec, with a shared Name constant "clone".
 */
package com.evrimex.colors.oppo.engine;

public final class DescriptorSpec extends DescriptorProvider {
    public static final ConfigCompanion Companion = new ConfigCompanion();
    public static final Name CLONE = Name.of("clone");

    public DescriptorSpec(VarianceKind kind, CodecSpec spec) {
        super(kind, spec);
    }
}
