/*
 * Wraps another scope and shows only its classifiers. The name sets and toString pass straight
 * through to the wrapped scope. getContents narrows the kind mask to classifier kinds and keeps
 * only ScopeClassifier results. findClassifier returns a result only when it is a ClassNode or a
 * Jump.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import kotlin.collections.EmptyList;

public final class FilteredClassScope extends PathLayerCollector {

    public final WaveletCompanion wrapped;

    public FilteredClassScope(WaveletCompanion waveletCompanion) {
        wrapped = waveletCompanion;
    }

    @Override
    public Set getDeclaredNames() {
        return wrapped.getDeclaredNames();
    }

    @Override
    public Collection getContents(KindFilter kindFilter, UnaryFunction nameFilter) {
        // Restrict the requested kinds to classifiers only
        int mask = KindFilter.CLASSIFIERS_MASK & kindFilter.kindMask;
        // A zero mask means the caller asked for no classifier kinds, so the wrapped scope is
        // never queried and an empty list comes back; the excludes are carried over unchanged.
        KindFilter kind = mask == 0 ? null : new KindFilter(mask, kindFilter.excludes);
        if (kind == null) {
            return EmptyList.INSTANCE;
        }
        Collection arrayList = wrapped.getContents(kind, nameFilter);
        ArrayList arrayList2 = new ArrayList();
        // Each result is type-checked again, so only ScopeClassifier instances reach the caller,
        // whatever the wrapped scope returned for the narrowed filter.
        for (Object next : (Iterable) arrayList) {
            if (next instanceof ScopeClassifier) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }

    @Override
    public Set getExtraNames() {
        return wrapped.getExtraNames();
    }

    @Override
    public Set getClassifierNames() {
        return wrapped.getClassifierNames();
    }

    @Override
    public ClassifierNode findClassifier(Name name, ClassKey location) {
        ClassifierNode classifier = wrapped.findClassifier(name, location);
        // A missing classifier and any other ClassifierNode subtype both end in null.
        if (classifier != null) {
            if (classifier instanceof ClassNode) {
                return (ClassNode) classifier;
            }
            if (classifier instanceof Jump) {
                return (Jump) classifier;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "Classes from " + wrapped;
    }
}
