package com.evrimex.colors.oppo.engine

/**
 * Exposes a value through three nullable typed readings.
 */
interface TypedValue2 {

    val booleanValue: Boolean?

    val dateMillisValue: Long?

    val textValue: CharSequence?

    companion object
}
