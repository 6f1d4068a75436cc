/*
 * Acts as a supplier whose mode byte picks which query runs against a FilterSet. Mode 0 builds a
 * combined list of classifiers, functions and variables. Modes 1 to 3 return the member index, the
 * function names or the property names, and any other mode returns classifier names. Each call
 * queries the FilterSet again, with no caching here.
 */
package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class CollectorTask implements Supplier2 {
    public final byte mode;
    public final FilterSet filterSet;

    public CollectorTask(FilterSet filterset, byte mode) {
        super();
        this.mode = mode;
        this.filterSet = filterset;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        switch(mode) {
            default: {
                // Used for every mode outside 0 to 3, and it passes no name filter.
                return this.filterSet.computeClassNames(KindFilter.CLASSIFIERS, null);
            }
            case 0: {
                // Gathers classifiers, functions and variables accepted by the full filter.
                KindFilter kindFilter = KindFilter.ALL;
                // These getClass calls only force null checks on the companion and filter objects
                // before they are used.
                WaveletCompanion.Companion.getClass();
                WaveletDefaults nameFilter = WaveletDefaults.ALL_NAMES;
                kindFilter.getClass();
                List excludes = kindFilter.excludes;
                // The LinkedHashSet drops duplicates while keeping the order of discovery:
                // classifiers first, then functions, then variables.
                LinkedHashSet linkedhashset = new LinkedHashSet();
                KindFilter.Companion.getClass();
                // Each kind is tested against its mask, so a filter that lacks that kind skips the
                // matching name query.
                boolean acceptsClassifiers = kindFilter.acceptsKinds(KindFilter.CLASSIFIERS_MASK);
                LookupLocation location = LookupLocation.WHEN_GET_ALL_DESCRIPTORS;
                if(acceptsClassifiers) {
                    for(Name name : ((Set<Name>)this.filterSet.computeClassNames(kindFilter, nameFilter))) {
                        // Every name is looked up, because the value returned by the name filter
                        // is not used.
                        nameFilter.invoke(name);
                        ClassifierNode classifier = this.filterSet.getClassifier(name, location);
                        // Names that have no classifier at this lookup location are skipped.
                        if(classifier != null) {
                            linkedhashset.add(classifier);
                        }
                    }
                }

                KindFilter.Companion.getClass();
                // Functions are gathered only when the filter accepts the function kind and does
                // not exclude non-extension members, and the same rule gates variables below.
                if(kindFilter.acceptsKinds(KindFilter.FUNCTIONS_MASK) && !excludes.contains(KindExclusion.NON_EXTENSIONS)) {
                    for(Name name : ((Set<Name>)this.filterSet.computeFunctionNames(kindFilter, nameFilter))) {
                        nameFilter.invoke(name);
                        linkedhashset.addAll(this.filterSet.getFunctions(name, location));
                    }
                }

                KindFilter.Companion.getClass();
                if(kindFilter.acceptsKinds(KindFilter.VARIABLES_MASK) && !excludes.contains(KindExclusion.NON_EXTENSIONS)) {
                    for(Name name : ((Set<Name>)this.filterSet.computePropertyNames(kindFilter))) {
                        nameFilter.invoke(name);
                        linkedhashset.addAll(this.filterSet.getVariables(name, location));
                    }
                }

                // Copying the ordered set into a list keeps the insertion order in the result.
                return CollectionsKt.toList(linkedhashset);
            }
            case 1: {
                return this.filterSet.computeMemberIndex();
            }
            case 2: {
                return this.filterSet.computeFunctionNames(KindFilter.FUNCTIONS, null);
            }
            case 3: {
                return this.filterSet.computePropertyNames(KindFilter.VARIABLES);
            }
        }
    }
}
