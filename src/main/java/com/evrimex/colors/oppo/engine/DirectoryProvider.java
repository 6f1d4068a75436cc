/*
 * Supplies one of two directories and creates it on demand before returning it as an Object. A
 * one-byte code fixed at construction picks which directory.
 */
package com.evrimex.colors.oppo.engine;

import java.io.File;

public final class DirectoryProvider implements Supplier2 {
    public final byte codeId;
    public final DirectoryOwner owner;

    public DirectoryProvider(DirectoryOwner directoryOwner, byte b) {
        this.codeId = b;
        this.owner = directoryOwner;
    }

    @Override
    public final Object invoke() {
        DirectoryOwner directoryOwner = this.owner;
        // Code 0 gives a snapshots folder under the app's private files directory. Any other code
        // gives a thumbnails folder inside whatever File the owner's thumbnailDirState holds at
        // call time.
        switch (this.codeId) {
            case 0: {
                File directory = new File(directoryOwner.context.getFilesDir(), "snapshots");
                // The result of mkdirs is not checked, so if creation fails the File is still
                // returned.
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                return directory;
            }
            default: {
                File directory = new File((File) directoryOwner.thumbnailDirState.getValue(), "thumbnails");
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                return directory;
            }
        }
    }
}
