/*
 * Immutable record of a version mismatch: the actual, compiler, language and expected versions
 * plus a file path. equals, hashCode and toString are value-based over all five fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class IncompatibleVersionErrorData {
    public final Object actualVersion;
    public final Object compilerVersion;
    public final VersionNumber expectedVersion;
    public final String filePath;
    public final Object languageVersion;

    /**
     * Arguments are stored in parameter order. languageVersion arrives as a VersionNumber but is
     * kept in an Object field.
     */
    public IncompatibleVersionErrorData(Object actualVersion, Object compilerVersion, VersionNumber languageVersion,
            VersionNumber expectedVersion, String filePath) {
        this.actualVersion = actualVersion;
        this.compilerVersion = compilerVersion;
        this.languageVersion = languageVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
    }

    @Override
    public final boolean equals(Object other) {
        // compilerVersion and languageVersion are compared null-tolerantly through
        // Intrinsics.areEqual. actualVersion, expectedVersion and filePath are dereferenced
        // directly, so they must be non-null.
        if (this != other) {
            return (other instanceof IncompatibleVersionErrorData) && this.actualVersion.equals(((IncompatibleVersionErrorData) other).actualVersion) && Intrinsics.areEqual(this.compilerVersion, ((IncompatibleVersionErrorData) other).compilerVersion) && Intrinsics.areEqual(this.languageVersion, ((IncompatibleVersionErrorData) other).languageVersion) && this.expectedVersion.equals(((IncompatibleVersionErrorData) other).expectedVersion) && this.filePath.equals(((IncompatibleVersionErrorData) other).filePath);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over the five fields, where a null compiler or language
        // version contributes 0, so the hash stays consistent with equals.
        int hash = this.actualVersion.hashCode() * 31;
        Object compilerVersion = this.compilerVersion;
        int hash2 = (hash + (compilerVersion == null ? 0 : compilerVersion.hashCode())) * 31;
        Object languageVersion = this.languageVersion;
        return ((((hash2 + (languageVersion != null ? languageVersion.hashCode() : 0)) * 31) + this.expectedVersion.hashCode()) * 31) + this.filePath.hashCode();
    }

    @Override
    public final String toString() {
        Object actualVersion = this.actualVersion;
        Object compilerVersion = this.compilerVersion;
        Object languageVersion = this.languageVersion;
        VersionNumber expectedVersion = this.expectedVersion;
        String filePath = this.filePath;
        // Produces text such as IncompatibleVersionErrorData(actualVersion=..., ...,
        // filePath=...), with the closing parenthesis appended by TextHelper.appendLast.
        StringBuilder sb = new StringBuilder("IncompatibleVersionErrorData(actualVersion=");
        sb.append(actualVersion);
        sb.append(", compilerVersion=");
        sb.append(compilerVersion);
        sb.append(", languageVersion=");
        sb.append(languageVersion);
        sb.append(", expectedVersion=");
        sb.append(expectedVersion);
        sb.append(", filePath=");
        return TextHelper.appendLast(sb, filePath, ')');
    }
}
