/*
 * Holds a header value and its parameter list, both required to be non-null. The constructor
 * checks the first parameter named "q" with NumericStrings.validate, and equality and hashing use
 * both the value and the list.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.List;

public final class HeaderValue {

    public final String value;
    public final List params;

    // HeaderValue(): Constructor

    public HeaderValue(String value, List params) {
        // Calling getClass makes a null value or list throw NullPointerException before any field
        // is set.
        value.getClass();
        params.getClass();
        this.value = value;
        this.params = params;

        // Finds the first "q" parameter and checks its value.
        HeaderParam param;
        Iterator iterator = params.iterator();
        // The loop stops at the first matching parameter, so later "q" entries are never
        // validated. If none matches, param ends as null.
        while (true) {
            if (!iterator.hasNext()) {
                param = null;
                break;
            }

            Object next = iterator.next();
            param = (HeaderParam) next;
            if (TextCompare.equalsIgnoreCase(param.name, "q", true)) {
                break;
            }
        }

        if (param != null) {
            String quality = param.value;
            // A "q" parameter with a null value skips validation.
            if (quality != null) {
                NumericStrings.validate(quality);
            }
        }
    }

    // equals()

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof HeaderValue)) {
            return false;
        } else {
            HeaderValue headerValue = (HeaderValue) object;
            if (!EqualityUtils.areEqual(this.value, headerValue.value)) {
                return false;
            } else {
                List list = this.params;
                List list2 = headerValue.params;
                // List equality depends on element order, so the same parameters in another order
                // make the headers unequal.
                return EqualityUtils.areEqual(list, list2);
            }
        }
    }

    // hashCode()

    @Override
    public int hashCode() {
        // Equals 31 * value.hashCode() + params.hashCode(). With an empty list, the second term is
        // 1.
        return this.params.hashCode() + (this.value.hashCode() * 31);
    }

    // toString()

    @Override
    public String toString() {
        return "HeaderValue(value=" + this.value + ", params=" + this.params + ")";
    }
}
