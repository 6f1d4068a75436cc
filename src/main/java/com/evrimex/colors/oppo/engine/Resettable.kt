/*
 * Its static reset casts the target to IoDispatcher2 and updates it with null.
 */
package com.evrimex.colors.oppo.engine

interface Resettable {
    companion object {
        @JvmStatic
        fun reset(target: Resettable) {
            (target as IoDispatcher2).update(null)
        }
    }
}
