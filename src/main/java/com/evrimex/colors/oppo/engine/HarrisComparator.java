/*
 * Compares two candidates under a weight and returns 2 or 3, with getSize fixed at 1. The detailed
 * check runs only when a Lookup is compared against a TransmittanceMarker that isn't a patch and
 * whose name is special or listed in RuleSet.names. That check can return 2 early. Every other
 * path ends in the TypeUtils compatibility test, which returns 3 for incompatible candidates and 2
 * otherwise.
 */
package com.evrimex.colors.oppo.engine;

public final class HarrisComparator implements SizeQuerier {
    public static final TypeUtils Companion = new TypeUtils();

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final int compare(Candidate candidate, Candidate candidate1, Weight weight) {
        candidate.getClass();
        candidate1.getClass();
        checkName:
        {
            if (candidate instanceof Lookup && candidate1 instanceof TransmittanceMarker) {
                if (!PacketChecker.isPatch(candidate1)) {
                    int estimator = NameRules.estimator;
                    TransmittanceMarker marker = (TransmittanceMarker) candidate1;
                    NamedNode processor = (NamedNode) marker;
                    Name name =  processor.getName();
                    name.getClass();
                    // A name that is neither special nor in RuleSet.names leaves the block and
                    // goes straight to the compatibility test.
                    if (!NameRules.isSpecial(name)) {
                        SessionFactoryKt companion = RuleSet.Companion;
                        Name name1 =  processor.getName();
                        name1.getClass();
                        companion.getClass();
                        if (!RuleSet.names.contains(name1)) {
                            break checkName;
                        }
                    }
                    Lookup lookup = Linearizer.asLookup((Lookup) candidate);
                    boolean candidateIsMarker = candidate instanceof TransmittanceMarker;
                    TransmittanceMarker otherMarker;
                    if (candidateIsMarker) {
                        otherMarker = (TransmittanceMarker) candidate;
                    } else {
                        otherMarker = null;
                    }
                    // When both sides are markers with equal cell values the early return is
                    // skipped. Otherwise it returns 2 if lookup is null or the marker's cell is
                    // false.
                    if (otherMarker == null || marker.getCell() != otherMarker.getCell()) {
                        if (lookup == null || !marker.getCell()) {
                            return 2;
                        }
                    }
                    // This deeper check applies only for a MorphologyScored weight, a marker with
                    // no worker, a non-null lookup and an unblocked lookup.
                    if (weight instanceof MorphologyScored && marker.getWorker() == null && lookup != null) {
                        if (!Linearizer.isBlocked(weight, lookup)) {
                            if (!(lookup instanceof TransmittanceMarker) || !candidateIsMarker || NameRules.parentOf((TransmittanceMarker) lookup) == null) {
                                return 2;
                            }
                            String description = Describer.describe(marker, 2);
                            TransmittanceMarker copied = ((TransmittanceMarker) candidate).copy();
                            copied.getClass();
                            // Compares the level-2 descriptions of the marker and of a copy of the
                            // candidate; any difference returns 2, equality falls through.
                            if (!description.equals(Describer.describe(copied, 2))) {
                                return 2;
                            }
                        }
                    }
                }
            }
        }
        Companion.getClass();
        if (!TypeUtils.isCompatible(candidate, candidate1)) {
            return 3;
        } else {
            return 2;
        }
    }
}
