/*
 * Exposes one shared list of eleven ConstantValue objects, each wrapping a fixed long, built once
 * when the class is first loaded.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class ConstantTable {

    /**
     * The list keeps the array's order, so any caller reading VALUES by position depends on this
     * sequence staying as written.
     */
    public static final List VALUES = CollectionsKt.listOf(new ConstantValue[]{
            new ConstantValue(-4584104494366720L),
            new ConstantValue(-5583457484800L),
            new ConstantValue(-136876312756224L),
            new ConstantValue(-14141922851422208L),
            new ConstantValue(-1407628286623744L),
            new ConstantValue(-3116209226645504L),
            new ConstantValue(-9382712540397568L),
            new ConstantValue(-11596411699200L),
            new ConstantValue(-70008546745384960L),
            new ConstantValue(-3822937505267712L),
            new ConstantValue(-53147832286183424L)
    });
}
