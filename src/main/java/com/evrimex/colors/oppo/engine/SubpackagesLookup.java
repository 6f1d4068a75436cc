/*
 * Collects package views for the direct subpackages of one request and answers only for the
 * subpackages kind. collect asks the ClassLookup for the requests under this request and keeps
 * those whose short name passes nameFilter. It then resolves each non-special name to a package
 * view and drops views flagged empty. supportedKinds reports an empty set.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import kotlin.collections.EmptyList;

public final class SubpackagesLookup extends PathLayerCollector {
    public final ClassLookup lookup;
    public final ClassRequest request;

    public SubpackagesLookup(ClassLookup lookup, ClassRequest request) {
        this.lookup = lookup;
        this.request = request;
    }

    @Override
    public final Collection collect(KindFilter kindFilter, UnaryFunction nameFilter) {
        kindFilter.getClass();
        KindFilter.Companion.getClass();
        // Without the subpackages kind in the filter, the result is an empty list.
        if (kindFilter.hasKind(KindFilter.SUBPACKAGES)) {
            ClassRequest request = this.request;
            // For a root request, a filter whose kinds also contain PACKAGE gets an empty list.
            if (!request.classId.isRoot() || !kindFilter.kinds.contains(ClassKind.PACKAGE)) {
                ClassLookup lookup = this.lookup;
                Collection collection = lookup.findRequests(request, nameFilter);
                // Sized to the candidate count; the result can be smaller after filtering.
                ArrayList list = new ArrayList<>(collection.size());
                for (ClassRequest subRequest : (Collection<ClassRequest>) collection) {
                    ContentKey shortName = subRequest.classId.shortName();
                    // nameFilter must return a Boolean; a null result fails on unboxing.
                    if ((Boolean) nameFilter.invoke(shortName)) {
                        boolean special = shortName.isSpecial;
                        PackageView packageView = null;
                        // Special names never produce a package view.
                        if (!special) {
                            // The view is looked up for this request's child with the short name,
                            // not for the returned subRequest itself.
                            PackageView candidate = (PackageView) lookup.findPackageView(request.child(shortName));
                            // empty package views are skipped
                            if (!(Boolean) PropertyDelegates.getValue(candidate.emptyValue, PackageView.DELEGATED_PROPERTIES[1])) {
                                packageView = candidate;
                            }
                        }
                        if (packageView != null) {
                            list.add(packageView);
                        }
                    }
                }
                return list;
            }
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final Set supportedKinds() {
        return EmptySets.EMPTY;
    }

    @Override
    public final String toString() {
        // Names the parent request and the lookup, for debugging output.
        return "subpackages of " + request + " from " + lookup;
    }
}
