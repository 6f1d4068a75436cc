/*
 * Exposes one Arrangement.Top value as static fields under four names, so Java code can read
 * whichever field it expects without an object getter.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.layout.Arrangement

/** Column's default vertical arrangement, Arrangement.Top, under the field names its callers read. */
object ColumnArrangements {
    /**
     * All four fields hold the same instance, so identity comparisons between them are true.
     */
    @JvmField
    val Top: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val DEFAULT: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val defaultArrangement: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val verticalArrangement: Arrangement.Vertical = Arrangement.Top
}
