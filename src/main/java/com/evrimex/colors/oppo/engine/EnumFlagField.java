/*
 * Stores an enum value as a bit group inside an int flags word. The constructor sizes the group
 * from the entry count, and decode masks and shifts the word, then returns the entry whose number
 * matches.
 */
package com.evrimex.colors.oppo.engine;

public final class EnumFlagField extends FlagFieldBase {
    public final NumberedEnum[] enumEntries;

    // Number of bits needed to store the highest entry index
    private static int bitWidth(NumberedEnum[] enumEntries) {
        if (enumEntries == null) {
            NullArgumentReporter.report("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
            throw null;
        } else if (enumEntries.length - 1 == 0) {
            return 1;
        } else {
            int i = enumEntries.length - 1;
            for (int bit = 31; bit >= 0; bit--) {
                if (((1 << bit) & i) != 0) {
                    return bit + 1;
                }
            }
            StateErrors.raise(enumEntries.getClass(), "Empty enum: ");
            throw null;
        }
    }

    public EnumFlagField(int i, NumberedEnum[] enumEntries) {
        super(i, bitWidth(enumEntries));
        this.enumEntries = enumEntries;
    }

    @Override
    public final Object decode(int i) {
        // Example: offset 3 and width 3 give mask 0b111000, and a word of 40 stays 40 and shifts
        // down to 5. Entries are matched by getNumber, not by array position, and no match returns
        // null.
        int i2 = (i & (((1 << this.bitWidth) - 1) << this.offset)) >> this.offset;
        for (NumberedEnum enumLite : this.enumEntries) {
            if (enumLite.getNumber() == i2) {
                return enumLite;
            }
        }
        return null;
    }
}
