/*
 * Keeps a document's bytes either as a byte source or as a temporary file on the given file
 * system, and moves them from one form to the other on demand. getOrCreateFile copies the held
 * source into a new temporary file, then closes and drops the source, so afterwards only the path
 * is held. getSource then reopens a stream from that path. The source, path and closed flag are
 * only read or changed under one lock, and the source and file accessors throw
 * IllegalStateException once close has run. close closes the source and deletes the temporary
 * file.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Closeable;

public final class CachedFileHandle implements DocumentSession {
    /**
     * Null once its bytes have moved to cachedPath. getSource then refills it with a stream
     * reopened from the path.
     */
    public gradientOffset cachedSource;
    public boolean closed;
    /**
     * Null until getOrCreateFile has written the temporary file. Once set, later calls return it
     * and close deletes it.
     */
    public Path2 cachedPath;
    public final nw fileSystem;
    public final FlowCollector2 metadata;
    /**
     * Guards cachedSource, cachedPath and closed, so a copy and a close can never interleave.
     */
    public final Object lock = new Object();

    public CachedFileHandle(gradientOffset cachedSource, nw fileSystem, FlowCollector2 metadata) {
        this.fileSystem = fileSystem;
        this.metadata = metadata;
        this.cachedSource = cachedSource;
    }

    @Override // com.evrimex.colors.oppo.engine.DocumentSession
    public final nw getFileSystem() {
        return this.fileSystem;
    }

    @Override // com.evrimex.colors.oppo.engine.DocumentSession
    public final FlowCollector2 getMetadata() {
        return this.metadata;
    }

    @Override // com.evrimex.colors.oppo.engine.DocumentSession
    public final Path2 getFileOrNull() {
        // Returns null while the content exists only as the source.
        Path2 path;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            path = this.cachedPath;
        }
        return path;
    }

    @Override // com.evrimex.colors.oppo.engine.DocumentSession
    public final gradientOffset getSource() {
        gradientOffset source;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            source = this.cachedSource;
            // After a handover to a file, the stream is reopened from the path and cached, so
            // later calls reuse it. Returning inside the synchronized block still releases the
            // lock.
            if (source == null) {
                nw fileSystem = this.fileSystem;
                Path2 path = this.cachedPath;
                // getClass here only null-checks: with neither a source nor a path held, this
                // throws NullPointerException.
                path.getClass();
                ByteSource byteSource = fileSystem.openSource(path);
                byteSource.getClass();
                return this.cachedSource = new StreamAdapter(byteSource);
            }
        }
        return source;
    }

    @Override // com.evrimex.colors.oppo.engine.DocumentSession
    public final Path2 getOrCreateFile() {
        try {
            Path2 cached;
            synchronized (this.lock) {
                if (this.closed) {
                    throw new IllegalStateException("closed");
                }
                cached = this.cachedPath;
                if (cached == null) {
                    nw fileSystem = this.fileSystem;
                    Path2 path;
                    // Pick a temporary file name that does not exist yet.
                    do {
                        Path2 tempDirectory = nw.tempDirectory;
                        bayerGrid random = RandomBase.DEFAULT;
                        // The candidate name is "tmp_" plus 10 characters picked by
                        // StringResolver.randomString from ThemePresets.characters(). The loop
                        // retries until the name is free.
                        path = tempDirectory.resolve("tmp_".concat(StringResolver.randomString(10, ThemePresets.characters())));
                        fileSystem.getClass();
                    } while (FileHelper.exists(fileSystem, path));
                    // Opening with true and closing at once creates the empty file. The copy then
                    // reopens it with false.
                    Closeable created = fileSystem.openSink(path, true);
                    try {
                        created.close();
                    } catch (RuntimeException e) {
                        throw e;
                    } catch (Exception e) {}
                    OutputSink sink = this.fileSystem.openSink(path, false);
                    sink.getClass();
                    ul5 buffer = new ul5(sink);
                    Throwable failure;
                    // Copy the cached source into the new file, then close the sink.
                    copy: {
                        try {
                            ByteSource source = this.cachedSource;
                            source.getClass();
                            // Each pass reads up to 8192 bytes into the buffer and emits them,
                            // until read returns -1 at end of input.
                            while (source.read(buffer.buffer, 8192L) != -1L) {
                                buffer.emit();
                            }
                        } catch (Throwable th) {
                            // The buffer is still closed after a read failure. Any close error is
                            // attached as suppressed, so the read error is the one thrown.
                            try {
                                buffer.close();
                            } catch (Throwable closeError) {
                                ThrowableFormatter.addSuppressed(th, closeError);
                            }
                            failure = th;
                            break copy;
                        }
                        try {
                            buffer.close();
                            failure = null;
                        } catch (Throwable th) {
                            failure = th;
                        }
                    }
                    if (failure != null) {
                        throw failure;
                    }
                    // The source is closed and dropped only after the copy and close succeed. On
                    // failure, source and path stay as they were.
                    Closeable copiedSource = this.cachedSource;
                    this.cachedSource = null;
                    this.cachedPath = path;
                    try {
                        copiedSource.close();
                    } catch (RuntimeException e) {
                        throw e;
                    } catch (Exception e) {}
                    return path;
                }
            }
            return cached;
        } catch (Throwable thrown) {
            // Rethrows checked throwables unchanged without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.evrimex.colors.oppo.engine.DocumentSession
    public final void close() {
        synchronized (this.lock) {
            // closed is set first, so later accessor calls fail even if closing the source or
            // deleting the file throws.
            this.closed = true;
            Closeable source = this.cachedSource;
            if (source != null) {
                try {
                    source.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {}
            }
            Path2 path = this.cachedPath;
            if (path != null) {
                nw fileSystem = this.fileSystem;
                fileSystem.getClass();
                fileSystem.delete(path);
            }
        }
    }

    /**
     * The unchecked cast to T makes the compiler treat the throw as unchecked. The method never
     * returns; its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
