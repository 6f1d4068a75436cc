/*
 * Supplies a layout id of any type, which may be null.
 */
package com.evrimex.colors.oppo.engine

interface LayoutIdProvider {
    fun getLayoutId(): Any?
}
