/*
 * Functional interface for anything that can supply a ViewModelStore on request.
 */
package com.evrimex.colors.oppo.engine

import androidx.lifecycle.ViewModelStore

fun interface StoreOwner {
    fun anamorphic(): ViewModelStore
}
