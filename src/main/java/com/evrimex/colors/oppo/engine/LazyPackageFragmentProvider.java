/*
 * Provides exactly one package fragment for any name. Each fragment comes from a storage-managed
 * call keyed by the name and a provider bound to this object. Every lookup method goes through
 * packageFragment, which either returns a fragment or throws. The storage is given a
 * ConcurrentHashMap with initial capacity 3, load factor 1 and concurrency level 2.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.EmptyList;

public final class LazyPackageFragmentProvider implements ItemCallback {
    public final StorageManager storage;

    public LazyPackageFragmentProvider(BinderHolder binderHolder) {
        this.fragments = new ResolverContext(binderHolder, CornerFamily.DEFAULT, new InitializedLazy(null));
        this.storage = new StorageManager(binderHolder.lockManager, new ConcurrentHashMap(3, 1.0f, 2), new KeyedActionFunction((byte) 11), (byte) 0);
    }

    /**
     * The key pairs the channel with a CustomizerProvider built over this provider and a request
     * for that channel. A null result goes to failOnNull(3), and throw null raises
     * NullPointerException if that call returns.
     */
    public final PackageFragment packageFragment(Channel3 channel) {
        JavaClassRequest request = new JavaClassRequest(channel);
        CustomizerProvider customizerProvider = new CustomizerProvider(this, request, (byte) 5);
        StorageManager storage = this.storage;
        ValueHolder7 key = new ValueHolder7(channel, customizerProvider);
        Object result = storage.invoke(key);
        if (result != null) {
            return (PackageFragment) result;
        }
        StorageManager.failOnNull(3);
        throw null;
    }

    @Override
    public final void collectPackageFragments(Channel3 fqName, ArrayList packageFragments) {
        packageFragments.add(packageFragment(fqName));
    }

    @Override
    public final boolean isEmpty(Channel3 fqName) {
        // Always false, because packageFragment yields a fragment or throws for every name.
        return false;
    }

    @Override
    public final List getPackageFragments(Channel3 fqName) {
        return CollectionHelpers.listOf(packageFragment(fqName));
    }

    @Override
    public final Collection getSubPackagesOf(Channel3 fqName, Consumer3 nameFilter) {
        // A null sub-package list is replaced by the shared empty list.
        List subPackages = (List) packageFragment(fqName).subPackages.invoke();
        return subPackages == null
                ? EmptyList.INSTANCE
                : subPackages;
    }

    @Override
    public final String toString() {
        // Casts fragments.module to BinderHolder to read its name, so another module type fails
        // with ClassCastException.
        return "LazyJavaPackageFragmentProvider of module " + ((BinderHolder) fragments.module).name;
    }

    public final ResolverContext fragments;
}
