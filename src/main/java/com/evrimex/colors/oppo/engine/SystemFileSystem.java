/*
 * File system backed by java.io.File. Creating a directory succeeds if mkdir does or if a
 * directory already exists there; otherwise it fails with an IOException that escapes without
 * being declared.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public class SystemFileSystem extends FileSystem {


    @Override
    public final void createDirectory(FilePath file) {
        try {
            if (!file.toFile().mkdir()) {
                FileMetadata metadata = metadataOrNull(file);
                if (metadata == null || !metadata.isDirectory()) {
                    throw new IOException("failed to create directory: " + file);
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    @Override
    public String toString() {
        return "JvmSystemFileSystem";
    }

    /**
     * The generic cast lets a checked Throwable be thrown from methods that do not declare it; the
     * throw happens inside, so the return type is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
