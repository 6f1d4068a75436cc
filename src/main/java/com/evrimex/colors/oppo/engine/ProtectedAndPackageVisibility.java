/*
 * Singleton visibility named protected_and_package that orders itself against other visibility
 * instances, displays as protected with an inline note, and normalizes to
 * ProtectedVisibility.instance.
 */
package com.evrimex.colors.oppo.engine;

public final class ProtectedAndPackageVisibility extends OrderedNamedItem {

    public static final ProtectedAndPackageVisibility instance = new ProtectedAndPackageVisibility("protected_and_package", true);

    public ProtectedAndPackageVisibility(String str, boolean z) {
        super(str, z);
    }

    /**
     * Returns 0 for itself, null against IncomparableVisibility, 1 against Visibility2 or
     * NarrowerVisibility, and -1 for anything else, so it compares as smaller than every other
     * item.
     */
    @Override // com.evrimex.colors.oppo.engine.OrderedNamedItem
    public Integer compareTo(OrderedNamedItem right) {
        if (this == right) {
            return 0;
        }
        if (right == IncomparableVisibility.instance) {
            return null;
        }
        ChannelMap myAccessScope = ModeTable.channels;
        if (right == Visibility2.instance || right == NarrowerVisibility.instance) {
            return 1;
        }
        return -1;
    }

    @Override // com.evrimex.colors.oppo.engine.OrderedNamedItem
    public String getDisplayName() {
        return "protected/*protected and package*/";
    }

    @Override // com.evrimex.colors.oppo.engine.OrderedNamedItem
    public OrderedNamedItem normalize() {
        return ProtectedVisibility.instance;
    }
}
