package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value holding a source file name, line number, offset, length and package hash, with
 * equality and hashing over all five fields.
 */
public final class SourceLocation {
    public final String sourceFile;
    public final int lineNumber;
    public final int offset;
    public final int length;
    public final int packageHash;

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SourceLocation))
            return false;
        SourceLocation that = (SourceLocation)other;
        // The int fields are compared first; sourceFile goes through Intrinsics.areEqual, so two
        // null names count as equal.
        if (this.lineNumber != that.lineNumber)
            return false;
        if (this.offset != that.offset)
            return false;
        if (this.length != that.length)
            return false;
        if (!Intrinsics.areEqual(this.sourceFile, that.sourceFile))
            return false;
        return (this.packageHash == that.packageHash);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.lineNumber) * 31;
        result = HashHelpers.hashInt(this.offset, result, 31);
        result = HashHelpers.hashInt(this.length, result, 31);
        String str = this.sourceFile;
        // A null sourceFile contributes 0 here, which keeps the hash consistent with equals for
        // null names.
        result = (result + ((str == null) ? 0 : str.hashCode())) * 31;
        return Integer.hashCode(this.packageHash) + result;
    }

    @Override
    public final String toString() {
        return TextBuilders.finish(TextBuilders.builderOf("SourceLocation(lineNumber=", this.lineNumber,
                ", offset=", ", length=", this.offset).append(this.length).append(", sourceFile=")
                .append(this.sourceFile).append(", packageHash="), this.packageHash, ")");
    }

    /**
     * Parameter order differs from the fields: the four ints come first and sourceFile last.
     */
    public SourceLocation(int lineNumber, int offset, int length, int packageHash, String sourceFile) {
        this.lineNumber = lineNumber;
        this.offset = offset;
        this.length = length;
        this.sourceFile = sourceFile;
        this.packageHash = packageHash;
    }
}
