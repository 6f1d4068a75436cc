/*
 * Static helpers: one formats a packed color as an uppercase hex string, and the other two read
 * optional and repeated fields from an ExtendableMessage, returning null where the field is absent
 * or the index is past the end.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class ColorHexFormat {
    public static final String toHex(long j) {
        String upperCase;
        // When alphaFraction is exactly 1.0, the top byte is dropped by masking with 16777215
        // (0xFFFFFF) and six digits are printed, such as #FF8800; any other value prints all eight
        // digits of packedValue.
        if (ColorBits.alphaFraction(j) == 1.0f) {
            String format = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(ObjectEquality.packedValue(j) & 16777215)}, 1));
            format.getClass();
            upperCase = format.toUpperCase(Locale.ROOT);
            upperCase.getClass();
        } else {
            String format2 = String.format("#%08X", Arrays.copyOf(new Object[]{Integer.valueOf(ObjectEquality.packedValue(j))}, 1));
            format2.getClass();
            upperCase = format2.toUpperCase(Locale.ROOT);
            upperCase.getClass();
        }
        return upperCase;
    }

    public static final Object getOptionalField(ExtendableMessage get, Key3 fieldKey) {
        get.getClass();
        // An unset field yields null instead of calling getField.
        if (get.hasField(fieldKey)) {
            return get.getField(fieldKey);
        }
        return null;
    }

    public static final Object getRepeatedField(ExtendableMessage get, Key3 fieldKey, int index) {
        get.getClass();
        get.checkKey(fieldKey);
        FieldRegistry fieldRegistry = get.registry;
        FieldDescriptor fieldDescriptor = fieldKey.descriptor;
        fieldRegistry.getClass();
        SortedArrayMap sortedArrayMap = fieldRegistry.fields;
        // A non-repeated descriptor is routed to Checks.fail; the null return runs only if that
        // call comes back.
        if (!fieldDescriptor.isRepeated) {
            Checks.fail("getRepeatedField() can only be called on repeated fields.");
            return null;
        }
        Object obj = sortedArrayMap.get(fieldDescriptor);
        // A field with no stored list counts as size 0, so any index then returns null rather than
        // throwing.
        if (index < (obj == null ? 0 : ((List) obj).size())) {
            get.checkKey(fieldKey);
            if (!fieldDescriptor.isRepeated) {
                Checks.fail("getRepeatedField() can only be called on repeated fields.");
                return null;
            }
            Object obj2 = sortedArrayMap.get(fieldDescriptor);
            if (obj2 != null) {
                // The stored raw element is passed through the key's toValue before it is
                // returned.
                return fieldKey.toValue(((List) obj2).get(index));
            }
            throw new IndexOutOfBoundsException();
        }
        return null;
    }
}
