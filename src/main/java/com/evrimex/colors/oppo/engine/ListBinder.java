/*
 * Walks a list of location holders and attaches a value converter to the scope slot stored at each
 * location, when such a slot exists.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import androidx.compose.runtime.Composer;

public final class ListBinder {

    // Hands the converter to every scope stored in the slots of the given locations.
    public static void bind(Output output, List list, ValueConverter3 valueConverter3) {
        // An empty list leaves the output untouched.
        if (!list.isEmpty()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Each location is resolved to an index, and the attribute range runs from
                // attrIndex(index) up to attrIndex(index + 1).
                int iIndexOf = output.indexOf((LocationHolder) list.get(i));
                int attrIndex = output.attrIndex(iIndexOf);
                int iFindSlot = output.findSlot(output.keys, attrIndex);
                Object obj;
                // A slot position at or past the limit of the next index's range means the
                // location has no stored value, so the composer's empty marker is used.
                if (iFindSlot < output.limit(output.keys, output.attrIndex(iIndexOf + 1))) {
                    obj = output.values[output.valueIndex(iFindSlot)];
                } else {
                    Composer.Companion.getClass();
                    obj = Composer.Companion.getEmpty();
                }
                // Values that are not ScopeSlot instances, including the empty marker, are skipped
                // silently.
                ScopeSlot scopeSlot = obj instanceof ScopeSlot ? (ScopeSlot) obj : null;
                if (scopeSlot != null) {
                    scopeSlot.converter = valueConverter3;
                }
            }
        }
    }
}
