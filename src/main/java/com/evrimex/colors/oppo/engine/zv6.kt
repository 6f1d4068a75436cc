package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Size

/**
 * A size in pixels, built from its packed width and height bits (`zv6(w.toRawBits() shl 32 or h.toRawBits())`).
 */
typealias zv6 = Size
