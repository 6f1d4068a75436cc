/*
 * A File built from a parent and a child path that also carries a public last-modified value,
 * starting at -1.
 */
package com.evrimex.colors.oppo.engine;

import java.io.File;

public final class CachedFile extends File {
    public long cachedLastModified;

    public CachedFile(File file, String str) {
        super(file, str);
        this.cachedLastModified = -1;
    }
}
