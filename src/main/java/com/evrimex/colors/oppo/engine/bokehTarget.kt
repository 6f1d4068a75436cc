/*
 * The companion helper casts a target to cannyArray and calls anamorphicArray(f2, 0f).
 */
package com.evrimex.colors.oppo.engine

interface bokehTarget {

    companion object {
        @JvmStatic
        fun anamorphic(bokehTarget: bokehTarget, f2: Float) {
            (bokehTarget as cannyArray).anamorphicArray(f2, 0.0f)
        }
    }
}
