/*
 * A node that adds a message, a string source, a lookup table, a requirement list and a label to
 * the PatchBase fields. checkArgs runs inside the super argument list, so required values are
 * checked before PatchBase is built, and a null origin becomes TypeCodes.DEFAULT. createCopy
 * builds a new node with new placement values but shares the same five payload references and the
 * attached data. The getters return the stored references.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class SolverStageRequest extends PatchBase implements CombinedLookup {
    public final Labelled label;
    public final AttenuateMessage message;
    public final IndexedStringSource strings;
    public final LookupTable lookupTable;
    public final ListWrapper requirements;

    public SolverStageRequest(ContainerPoint container, FilterPoint original, BlockKind blockKind, Name name, int quality,
                               AttenuateMessage message, IndexedStringSource strings, LookupTable lookupTable, ListWrapper requirements, Labelled label, TypeCodes origin) {
        super(checkArgs(container, blockKind, quality, strings, lookupTable, requirements), original, blockKind, name, quality, origin != null ? origin : TypeCodes.DEFAULT);
        this.message = message;
        this.strings = strings;
        this.lookupTable = lookupTable;
        this.requirements = requirements;
        this.label = label;
    }

    /**
     * Throws NullPointerException for a null container, block kind, strings, lookup table or
     * requirement list, and for a quality of zero through throw null; message and label are not
     * checked. Returning the container lets it feed super directly.
     */
    private static ContainerPoint checkArgs(ContainerPoint container, BlockKind blockKind, int quality,
                                            IndexedStringSource strings, LookupTable lookupTable, ListWrapper requirements) {
        Objects.requireNonNull(container);
        Objects.requireNonNull(blockKind);
        if (quality == 0) throw null;
        Objects.requireNonNull(strings);
        Objects.requireNonNull(lookupTable);
        Objects.requireNonNull(requirements);
        return container;
    }

    @Override
    public final ReceiverNode createCopy(int quality, BlockKind blockKind, ContainerPoint container, TransmittanceMarker marker, Name name, TypeCodes origin) {
        Objects.requireNonNull(container);
        if (quality == 0) throw null;
        Objects.requireNonNull(blockKind);
        FilterPoint original = (FilterPoint) marker;
        // Fall back to this entry's own name when no new one is given
        Name copyName;
        if (name == null) {
            copyName = getName();
            // getClass() fails with NullPointerException if this entry has no name of its own.
            copyName.getClass();
        } else {
            copyName = name;
        }
        ReceiverNode copy = new SolverStageRequest(container, original, blockKind, copyName, quality, message, strings, lookupTable, requirements, label, origin);
        // attachedData is passed by reference, so the copy and this node share it.
        copy.attachedData = attachedData;
        return copy;
    }

    @Override
    public final MessageBase getMessage() {
        return this.message;
    }

    @Override
    public final IndexedStringSource getStrings() {
        return this.strings;
    }

    @Override
    public final LookupTable getLookupTable() {
        return this.lookupTable;
    }

    @Override
    public final Labelled getLabel() {
        return this.label;
    }
}
