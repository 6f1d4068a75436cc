/*
 * Concrete subclass passing the array, set and list unchanged to StringArraySetBase.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Set;

public final class StringArraySetHolder extends StringArraySetBase {
    public StringArraySetHolder(String[] otherStrings, Set ownersValues, ArrayList valuesList) {
        super(otherStrings, ownersValues, valuesList);
    }
}
