/*
 * Defines a non-exposed "package" visibility singleton, along with its display string and its
 * ordering against other OrderedNamedItem values.
 */
package com.evrimex.colors.oppo.engine;

public final class PackageVisibility extends OrderedNamedItem {

    public static final PackageVisibility anamorphicBinder = new PackageVisibility(
            "package", false);

    public PackageVisibility(String name, boolean exposed) {
        super(name, exposed);
    }

    @Override
    public final String anamorphicArray() {
        return "public/*package*/";
    }

    @Override
    public final OrderedNamedItem anamorphicBinder() {
        return NormalizedVisibility.anamorphicBinder;
    }

    /**
     * Returns 0 for itself, 1 against the NarrowVisibility and NarrowerVisibility singletons, and
     * -1 against anything else.
     */
    @Override
    public final Integer anamorphic(OrderedNamedItem other) {
        if (this == other)
            return 0;
        // Reading the field makes sure ModeTable is initialized.
        ModeMap anamorphic = ModeTable.anamorphic;
        if (other != NarrowVisibility.anamorphicBinder && other != NarrowerVisibility.anamorphicBinder)
            return -1;
        return 1;
    }
}
