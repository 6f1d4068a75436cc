/*
 * Exposes class-loader resources as a read-only FileSystem. Each path is resolved against "/" and
 * turned into a relative string. getMetadata and openReadOnly then search the file-system and root
 * pairs from roots in order and use the first hit. openSource instead asks the ClassLoader
 * directly. Names ending in ".class", in any letter case, are never served, and delete and
 * openSink always throw IOException.
 */
package com.evrimex.colors.oppo.engine;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;

public final class ResourceLoader extends FileSystem {
    public static final Path2 ROOT;
    public final ClassLoader classLoader;
    public final FileSystem delegate;
    /**
     * Supplies, through getValue, a list of AnyPair entries holding a FileSystem first and a root
     * Path2 second, which getMetadata and openReadOnly search in list order.
     */
    public final Cache2 roots;

    static {
        ROOT = BufferFactory.parse("/");
    }

    public ResourceLoader(ClassLoader classLoader) {
        super();
        FileSystem system = FileSystem.SYSTEM;
        this.classLoader = classLoader;
        this.delegate = system;
        this.roots = new Cache2(new RootsLoader(this, (byte) 3));
    }

    @Override  // com.evrimex.colors.oppo.engine.FileSystem
    public final void delete(Path2 path) {
        throw rethrow(new IOException(this + " is read-only"));
    }

    @Override  // com.evrimex.colors.oppo.engine.FileSystem
    public final FileMetadata getMetadata(Path2 path) {
        // Class files are never reported, so their metadata comes back as null.
        if(!StringsKt.endsWith(path.name(), ".class", true)) {
            Path2 root = ResourceLoader.ROOT;
            String relativePath = PathResolver.resolve(root, path, true).relativeTo(root).value.asString();
            Iterator iterator = ((List)this.roots.getValue()).iterator();
            while(iterator.hasNext()) {
                Object entry = iterator.next();
                // The first root that knows the path wins, so earlier roots shadow later ones with
                // the same relative path.
                FileMetadata metadata = ((FileSystem)((AnyPair)entry).first).getMetadata(((Path2)((AnyPair)entry).second).resolve(relativePath));
                if(metadata != null) {
                    return metadata;
                }
            }
        }
        return null;
    }

    @Override  // com.evrimex.colors.oppo.engine.FileSystem
    public final SeekableFile openReadOnly(Path2 path) {
        if(!StringsKt.endsWith(path.name(), ".class", true)) {
            Path2 root = ResourceLoader.ROOT;
            String relativePath = PathResolver.resolve(root, path, true).relativeTo(root).value.asString();
            for(Object entry: ((List)this.roots.getValue())) {
                FileSystem fileSystem = (FileSystem)((AnyPair)entry).first;
                Path2 rootPath = (Path2)((AnyPair)entry).second;
                try {
                    // Lets the missing-file exception be caught; the delegate declares no checked exceptions.
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    return fileSystem.openReadOnly(rootPath.resolve(relativePath));
                }
                catch(FileNotFoundException ignored) {
                }
            }
            // Reached when no root held the file.
            ExceptionThrower.failWith(path, "file not found: ");
            return null;
        }
        ExceptionThrower.failWith(path, "file not found: ");
        return null;
    }

    @Override  // com.evrimex.colors.oppo.engine.FileSystem
    public final BufferedWriterSink openSink(Path2 path, boolean z) {
        throw rethrow(new IOException(this + " is read-only"));
    }

    @Override  // com.evrimex.colors.oppo.engine.FileSystem
    public final ClosableStream openSource(Path2 path) {
        try {
            if(!StringsKt.endsWith(path.name(), ".class", true)) {
                Path2 root = ResourceLoader.ROOT;
                // Unlike the other two lookups, this one resolves with false and uses the class
                // loader's own resource lookup instead of the roots list.
                String relativePath = PathResolver.resolve(root, path, false).relativeTo(root).value.asString();
                URL url = this.classLoader.getResource(relativePath);
                if(url != null) {
                    URLConnection connection = url.openConnection();
                    // Turning off caches makes each stream use its own JarFile, so closing one
                    // stream cannot close a jar that another stream is still reading.
                    if(connection instanceof JarURLConnection) {
                        ((JarURLConnection)connection).setUseCaches(false);
                    }
                    InputStream inputStream = connection.getInputStream();
                    return EngineUtils.fromInputStream(inputStream);
                }
                ExceptionThrower.failWith(path, "file not found: ");
                return null;
            }
            ExceptionThrower.failWith(path, "file not found: ");
            return null;
        }
        catch(Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The cast to T is erased at runtime, so checked exceptions escape undeclared. The
     * RuntimeException return type lets callers write "throw rethrow(...)" to satisfy flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
