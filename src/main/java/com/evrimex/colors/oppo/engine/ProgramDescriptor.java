/*
 * Immutable record of a program's filter kind, version, uniform, attribute and sampler names,
 * entry point and flags; toString shows only the kind and the version.
 */
package com.evrimex.colors.oppo.engine;

public final class ProgramDescriptor {
    public final FilterKind kind;
    public final VersionNumber version;
    public final String[] uniformNames;
    public final String[] attributeNames;
    public final String[] samplerNames;
    public final String entryPoint;
    public final int flags;

    public ProgramDescriptor(FilterKind kind, VersionNumber version,
                             String[] uniformNames, String[] attributeNames,
                             String[] samplerNames, String entryPoint, int flags) {
        // Only kind is null-checked, so the other references may be null. The arrays are kept by
        // reference, so later changes the caller makes to them show through here.
        kind.getClass();
        this.kind = kind;
        this.version = version;
        this.uniformNames = uniformNames;
        this.attributeNames = attributeNames;
        this.samplerNames = samplerNames;
        this.entryPoint = entryPoint;
        this.flags = flags;
    }

    public FilterKind kind() { return kind; }

    @Override
    public String toString() { return kind + " version=" + version; }
}
