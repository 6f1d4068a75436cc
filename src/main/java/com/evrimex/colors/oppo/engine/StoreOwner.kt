package com.evrimex.colors.oppo.engine

/**
 * Single-method interface, so a lambda returning StoreHandle implements it.
 */
fun interface StoreOwner {
    fun anamorphic(): StoreHandle
}
