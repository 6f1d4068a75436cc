/*
 * Wraps another FileSystem and passes each operation to it, with two additions. Metadata that
 * carries a symlink target is rebuilt through copyWithSymlinkTarget, and sink creates the file's
 * parent directories before opening the delegate's sink.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Reflection;

public final class ForwardingHandler extends FileSystem {
    public final FileSystem delegate;

    public ForwardingHandler(FileSystem delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final void createDirectory(FilePath dir) {
        dir.getClass();
        this.delegate.createDirectory(dir);
    }

    @Override
    public final void delete(FilePath path) {
        path.getClass();
        this.delegate.delete(path);
    }

    @Override
    public final FileMetadata metadataOrNull(FilePath path) {
        // A missing path yields null, and metadata with no symlink target is returned unchanged,
        // so only symlinks get copied.
        FileMetadata metadata = this.delegate.metadataOrNull(path);
        if (metadata == null) {
            return null;
        }
        if (metadata.symlinkTarget() == null) {
            return metadata;
        }
        FilePath symlinkTarget = metadata.symlinkTarget();
        symlinkTarget.getClass();
        return FileMetadata.copyWithSymlinkTarget(metadata, symlinkTarget);
    }

    @Override
    public final SeekableFile openReadOnly(FilePath file) {
        file.getClass();
        return this.delegate.openReadOnly(file);
    }

    @Override
    public final BufferedWriterSink sink(FilePath file, boolean mustCreate) {
        // Make sure the parent directory exists before writing.
        FilePath parent = file.parent();
        // A path without a parent skips directory creation. createDirectories is given this
        // wrapper rather than the delegate.
        if (parent != null) {
            UniqueTypeSet.createDirectories(this, parent);
        }
        return this.delegate.sink(file, mustCreate);
    }

    @Override
    public final ClosableStream source(FilePath file) {
        file.getClass();
        return this.delegate.source(file);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final String toString() {
        // Returns the simple class name followed by the delegate's own string in parentheses.
        return Reflection.getOrCreateKotlinClass(ForwardingHandler.class).getSimpleName() + "(" + this.delegate + ')';
    }
}
