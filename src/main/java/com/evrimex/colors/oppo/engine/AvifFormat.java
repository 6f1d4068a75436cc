/*
 * Defines AVIF as a single shared format instance that passes the display name "AVIF" and two
 * format rules, in a fixed order, to NamedListBase.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AvifFormat extends NamedListBase {

    public static final AvifFormat INSTANCE = new AvifFormat(
            "AVIF",
            CollectionsKt.listOf(new FormatRule[]{
                    FirstAvifRule.INSTANCE,
                    SecondAvifRule.INSTANCE,
            })
    );

    public AvifFormat(String displayName, List<FormatRule> rules) {
        super(displayName, rules);
    }

    /**
     * Any two AvifFormat objects are equal whatever their name or rules, so a constant hash code
     * keeps hashCode consistent with equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AvifFormat)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 732165574;
    }

    @Override
    public String toString() {
        return "Avif";
    }
}
