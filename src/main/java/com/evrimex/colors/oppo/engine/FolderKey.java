/*
 * Key naming a folder: the same string goes to NamedBase and to folderName, and equality, hashing
 * and toString use only folderName.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class FolderKey extends NamedBase {
    public final String folderName;

    public FolderKey(String str) {
        super(str);
        this.folderName = str;
    }

    @Override
    public final int hashCode() {
        return this.folderName.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderKey)) {
            return false;
        }
        // This is a null-safe string comparison, so two keys are equal exactly when their folder
        // names match.
        return Intrinsics.areEqual(this.folderName, ((FolderKey) obj).folderName);
    }

    @Override
    public final String toString() {
        return "Folder(folderName=" + this.folderName + ")";
    }
}
