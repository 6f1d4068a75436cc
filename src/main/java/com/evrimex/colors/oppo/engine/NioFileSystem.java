/*
 * Reads a path's metadata through java.nio without following symbolic links, and returns null when
 * the file system reports the path cannot be read, such as when it does not exist. For a link it
 * also records the target as a Path2. Size, kind and the three timestamps fill a FileMetadata,
 * with zero times stored as null. Other errors are rethrown unchecked.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends SystemFileSystem {
    @Override
    public final FileMetadata metadataOrNull(Path2 path) {
        try {
            Path nioPath;
            BasicFileAttributes bfa;
            nioPath = Paths.get(path.bytes.utf8());
            try {
                // NOFOLLOW_LINKS makes a symlink report its own attributes rather than its
                // target's, so isSymbolicLink can be true.
                bfa = Files.readAttributes(nioPath, BasicFileAttributes.class, new LinkOption[]{LinkOption.NOFOLLOW_LINKS});
            } catch (FileSystemException e2) {
                return null;
            }
            java.nio.file.Path symlinkTarget = null;
            if (bfa.isSymbolicLink()) {
                symlinkTarget = Files.readSymbolicLink(nioPath);
            }
            boolean isRegularFile = bfa.isRegularFile();
            boolean isDirectory = bfa.isDirectory();
            Path2 symlinkPath = null;
            if (symlinkTarget != null) {
                Path2.Companion.getClass();
                symlinkPath = BufferFactory.toPath(symlinkTarget.toString());
            }
            Long size = Long.valueOf(bfa.size());
            FileTime creationTime = bfa.creationTime();
            Long creationInstantMillis = creationTime != null ? toNullableMillis(creationTime) : null;
            FileTime lastModifiedTime = bfa.lastModifiedTime();
            Long lastModifiedMillis = lastModifiedTime != null ? toNullableMillis(lastModifiedTime) : null;
            FileTime lastAccessTime = bfa.lastAccessTime();
            FileMetadata fileMetadata = new FileMetadata(isRegularFile, isDirectory, symlinkPath, size, creationInstantMillis, lastModifiedMillis, lastAccessTime != null ? toNullableMillis(lastAccessTime) : null);
            return fileMetadata;
        } catch (Throwable t) {
            // sneakyThrow rethrows checked exceptions, such as an IOException from
            // readSymbolicLink, without wrapping or declaring them.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    public static Long toNullableMillis(FileTime fileTime) {
        long millis;
        Long l;
        millis = fileTime.toMillis();
        // A timestamp of exactly 0 ms, the epoch, is treated as unknown and returned as null.
        if (millis == 0) {
            l = null;
        } else {
            l = Long.valueOf(millis);
        }
        return l;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
