/*
 * Describes a set of descriptor kinds as an int bit mask, with the bits of any excluded KindValue
 * entries removed, and answers overlap queries through hasKind. The static kind constants take
 * their values from KindFilterCompanion.nextBit in declaration order. The predefined filters and
 * the two Cache2 lookups HOLDER and INDEX are built from those constants when the class
 * initializes. toString reads those caches to name the mask, while equals and hashCode compare
 * both the final mask and the exclusion list.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class DescriptorKindFilter {

    public static int bitCounter = 1;

    public static final KindFilterCompanion Companion = new KindFilterCompanion();

    /**
     * Static initializers run in text order, so moving any of these lines changes which value from
     * nextBit each constant receives.
     */
    public static final int BLOCK = KindFilterCompanion.nextBit();
    public static final int BUFFER = KindFilterCompanion.nextBit();
    public static final int CELL = KindFilterCompanion.nextBit();
    public static final int CHANNEL = KindFilterCompanion.nextBit();
    public static final int CODEC = KindFilterCompanion.nextBit();
    public static final int COLLECTOR = KindFilterCompanion.nextBit();

    /**
     * DETECTOR is one below the value nextBit yields after COLLECTOR, not a value of its own, and
     * ESTIMATOR is built from it.
     */
    public static final int DETECTOR = KindFilterCompanion.nextBit() - 1;

    /**
     * ENGINE is the union of the first three kind constants, and FILTER is built from it in the
     * static block.
     */
    public static final int ENGINE = BLOCK | BUFFER | CELL;

    public static final DescriptorKindFilter ESTIMATOR = new DescriptorKindFilter(DETECTOR);
    public static final DescriptorKindFilter FACTOR = new DescriptorKindFilter(CODEC | COLLECTOR);
    public static final DescriptorKindFilter FILTER;
    public static final DescriptorKindFilter FRAME;
    public static final DescriptorKindFilter GRID;
    public static final Cache2 HOLDER;
    public static final Cache2 INDEX;
    public final List excluded;
    public final int kindMask;

    static {
        new DescriptorKindFilter(BLOCK);
        new DescriptorKindFilter(BUFFER);
        new DescriptorKindFilter(CELL);
        FILTER = new DescriptorKindFilter(ENGINE);
        new DescriptorKindFilter(CHANNEL);
        FRAME = new DescriptorKindFilter(CODEC);
        GRID = new DescriptorKindFilter(COLLECTOR);
        new DescriptorKindFilter(BUFFER | CODEC | COLLECTOR);
        ScopeKind estimatorScope = ScopeKind.ESTIMATOR;
        HOLDER = new Cache2(estimatorScope);
        ScopeKind factorScope = ScopeKind.FACTOR;
        INDEX = new Cache2(factorScope);
    }

    public DescriptorKindFilter(int mask) {
        // Delegates with an empty exclusion list, so the mask is kept unchanged.
        this(mask, EmptyList.INSTANCE);
    }

    /**
     * The list must be non-null, since getClass on it throws otherwise, and each entry's mask bits
     * are cleared from the given mask; for example mask 0b111 with one excluded entry of mask
     * 0b010 leaves kindMask 0b101.
     */
    public DescriptorKindFilter(int mask, List excluded) {
        excluded.getClass();
        this.excluded = excluded;
        Iterator iterator = excluded.iterator();

        // each excluded entry clears its bits from the mask
        while (iterator.hasNext()) {
            mask &= ~((KindValue) iterator.next()).mask();
        }

        this.kindMask = mask;
    }

    /**
     * True when the filter shares at least one bit with kind, so a kind of zero always gives
     * false.
     */
    public final boolean hasKind(int kind) {
        return (this.kindMask & kind) != 0;
    }

    /**
     * Requires the exact same class, equal exclusion lists and equal masks, so two filters with
     * the same resulting mask but different exclusion lists are not equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            Class otherClass;
            if (other != null) {
                otherClass = other.getClass();
            } else {
                otherClass = null;
            }

            if (!DescriptorKindFilter.class.equals(otherClass)) {
                return false;
            } else {
                other.getClass();
                DescriptorKindFilter filter = (DescriptorKindFilter) other;
                if (!Intrinsics.areEqual(this.excluded, filter.excluded)) {
                    return false;
                } else {
                    return this.kindMask == filter.kindMask;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the exclusion list's hash with the mask, matching the two fields equals compares.
        return this.excluded.hashCode() * 31 + this.kindMask;
    }

    /**
     * First looks in HOLDER's list for an entry whose kind equals the mask exactly and uses its
     * name; failing that, it joins with " | " the names of the INDEX entries whose kind overlaps
     * the mask, then wraps the result with the exclusion list.
     */
    @Override
    public final String toString() {
        Companion.getClass();
        Iterator entries = ((List) HOLDER.getValue()).iterator();
        Object match;

        // look for a single entry naming exactly this mask
        while (true) {
            if (!entries.hasNext()) {
                match = null;
                break;
            }

            Object candidate = entries.next();
            if (((KindEntry) candidate).kind == this.kindMask) {
                match = candidate;
                break;
            }
        }

        KindEntry entry = (KindEntry) match;
        String description;
        if (entry != null) {
            description = entry.name;
        } else {
            description = null;
        }

        if (description == null) {
            Companion.getClass();
            Iterable parts = (List) INDEX.getValue();
            ArrayList names = new ArrayList();
            Iterator partIterator = parts.iterator();

            while (partIterator.hasNext()) {
                Object part = partIterator.next();
                String name;
                // Any shared bit counts, so an INDEX entry spanning several bits is named even
                // when the mask covers only part of it.
                if (this.hasKind(((KindEntry) part).kind)) {
                    name = ((KindEntry) part).name;
                } else {
                    name = null;
                }

                if (name != null) {
                    names.add(name);
                }
            }

            description = CollectionJoiner.join(names, " | ", null, null, null, 62);
        }

        return TextBuilders.begin("DescriptorKindFilter(", description, ", ").append(this.excluded).append(')').toString();
    }
}
