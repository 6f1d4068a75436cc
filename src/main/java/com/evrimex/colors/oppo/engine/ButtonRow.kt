package com.evrimex.colors.oppo.engine

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * material3's Icon(ImageVector, contentDescription, modifier, tint), which the decompiled Java calls
 * as ButtonRow.icon(imageVector, description, modifier, tint, composer, changed, defaults) and under
 * the other names below. Icon's JVM name is mangled (its tint is a Color), so Java cannot call it;
 * each of these is a composable with the same parameters and an unmangled name.
 */
object ButtonRow {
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
    @JvmName("anamorphic")
    fun anamorphic(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
    }

    @Composable
    @JvmStatic
    @JvmName("render")
    fun render(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
    }

    @Composable
    @JvmStatic
    @JvmName("Button")
    fun Button(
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
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
    }

    @Composable
    @JvmStatic
    @JvmName("HorizontalButtonRow")
    fun HorizontalButtonRow(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
    }

    @Composable
    @JvmStatic
    @JvmName("draw")
    fun draw(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
    }

    @Composable
    @JvmStatic
    @JvmName("drawIcon")
    fun drawIcon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
    }

    @Composable
    @JvmStatic
    @JvmName("row")
    fun row(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
    }

    @Composable
    @JvmStatic
    @JvmName("Item")
    fun Item(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
    }

    @Composable
    @JvmStatic
    @JvmName("buttonRow")
    fun buttonRow(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
    }

    @Composable
    @JvmStatic
    @JvmName("Row")
    fun Row(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
    }

    @Composable
    @JvmStatic
    @JvmName("content")
    fun content(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
    }

    @Composable
    @JvmStatic
    @JvmName("create")
    fun create(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
    }
}
