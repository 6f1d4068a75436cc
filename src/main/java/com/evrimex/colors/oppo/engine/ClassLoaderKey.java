/*
 * Identifies a class loader by identity without keeping it alive: the loader is held only weakly,
 * and the hash is its identity hash taken at construction, so the hash stays the same after the
 * loader is collected.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey {
    public final WeakReference loaderRef;
    public final int identityHash;

    public ClassLoaderKey(ClassLoader classLoader) {
        this.loaderRef = new WeakReference<>(classLoader);
        this.identityHash = System.identityHashCode(classLoader);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the referents by identity, so two keys whose loaders were both collected
        // compare equal, because both get() calls return null.
        return (other instanceof ClassLoaderKey) && this.loaderRef.get() == ((ClassLoaderKey) other).loaderRef.get();
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }

    @Override
    public final String toString() {
        String str;
        ClassLoader classLoader = (ClassLoader) this.loaderRef.get();
        return (classLoader == null || (str = classLoader.toString()) == null) ? "<null>" : str;
    }
}
