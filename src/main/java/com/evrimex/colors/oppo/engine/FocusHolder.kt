/*
 * Declares one focus check offered both as a method and as a property.
 */
package com.evrimex.colors.oppo.engine

interface FocusHolder {
    fun isFocused(): Boolean
    val hasFocus: Boolean
}
