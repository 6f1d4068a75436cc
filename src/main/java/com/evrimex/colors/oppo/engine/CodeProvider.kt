/*
 * Declares a single-method Int supplier whose companion DEFAULT is CodeFormat.
 */
package com.evrimex.colors.oppo.engine

/**
 * 提供一个整型值。
 */
fun interface CodeProvider {
    fun code(): Int

    companion object {
        val DEFAULT = CodeFormat
    }
}
