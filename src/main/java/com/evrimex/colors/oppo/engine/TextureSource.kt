/*
 * Declares one method that computes a Float from an Android Context.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context

interface TextureSource {
    companion object
    fun measure(context: Context): Float
}
