/*
 * A name-value pair that compares equal to another regardless of letter case in either part.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Locale;
import kotlin.text.StringsKt;

public final class HeaderValueParam {
    public final String name;
    public final String value;

    public HeaderValueParam(String string, String string2) {
        this.name = string;
        this.value = string2;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof HeaderValueParam) {
            HeaderValueParam headerValueParam = (HeaderValueParam) object;
            // Both fields are compared ignoring case, so Charset=UTF-8 equals charset=utf-8.
            if (StringsKt.equals(headerValueParam.name, this.name, true)
                    && StringsKt.equals(headerValueParam.value, this.value, true)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Locale locale = Locale.ROOT;
        // Hashes the root-locale lowercase forms. name and value must be non-null here, or
        // toLowerCase throws.
        int hashCode = this.name.toLowerCase(locale).hashCode();
        // hashCode * 31 + hashCode equals hashCode * 32; for name A and value b this gives 98 + 97
        // * 32 = 3202.
        return this.value.toLowerCase(locale).hashCode() + hashCode * 31 + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("HeaderValueParam(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", value=");
        stringBuilder.append(this.value);
        // The escapeValue part is fixed text and is not read from any field.
        stringBuilder.append(", escapeValue=false)");
        return stringBuilder.toString();
    }
}
