/*
 * Defines a format rule constant named "AVIF Lossless" that holds one SampleHolder built from
 * ElementList(0, 10, 1). Every BrandRule equals every other, all share one hash code, and each
 * prints as "Lossless".
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class BrandRule extends FormatRule {
    public static final BrandRule LOSSLESS = new BrandRule("AVIF Lossless", SharedUtils.listOf(new SampleHolder(new ElementList(0, 10, 1))));

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof BrandRule;
    }

    @Override
    public final int hashCode() {
        return 980092175;
    }

    @Override
    public final String toString() {
        return "Lossless";
    }

    public BrandRule(String str, List list) {
        super(str, list);
    }
}
