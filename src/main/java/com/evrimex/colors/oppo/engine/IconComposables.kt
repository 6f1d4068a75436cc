package com.evrimex.colors.oppo.engine

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * material3's Icon(ImageVector or Painter, contentDescription, modifier, tint), which the decompiled
 * Java calls as IconComposables.icon/IconComposables.Icon(icon, description, modifier, tint, composer, changed, defaults) (modifier null
 * or tint 0L with its default bit set where the caller leaves it), as IconView. Icon's JVM name is
 * mangled (its tint is a Color), so Java cannot call it; these are composables with Icon's
 * parameters and unmangled names.
 */
object IconComposables {
    @Composable
    @JvmStatic
    @JvmName("icon")
    fun icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
    }

    @Composable
    @JvmStatic
    @JvmName("icon")
    fun icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)
    }

    @Composable
    @JvmStatic
    @JvmName("Icon")
    fun Icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
    }

    @Composable
    @JvmStatic
    @JvmName("Icon")
    fun Icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)
    }
}
