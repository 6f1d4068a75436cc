/*
 * Lets Java compose material3's Scaffold through the static method ScaffoldLayout.scaffold. Java
 * passes null for any slot or inset it leaves out, and the function replaces each null before it
 * delegates. The Compose compiler appends the composer, a changed word and a defaults word to the
 * JVM signature, and each set defaults bit makes that parameter take its Kotlin default. The
 * colour defaults read MaterialTheme during composition, so they follow the theme in force at the
 * call site, and contentColor is derived from the containerColor that was resolved.
 */
@file:JvmName("ScaffoldLayout")

package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * material3's Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
 * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content) with its
 * parameters in their order, under a JVM name Java can call (Scaffold's own is mangled). The
 * decompiled Java calls it as ScaffoldLayout.scaffold(modifier, topBar, bottomBar, snackbarHost,
 * floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content,
 * composer, changed, defaults), colours as packed longs and the slots it leaves out as null; the
 * flags keep the layout they were written for. A top-level function (the file's class is
 * ScaffoldLayout), so that, as in Scaffold, its ten parameters take one changed-flags word.
 */
@Composable
@JvmName("scaffold")
fun scaffoldLayout(
    modifier: Modifier = Modifier,
    topBar: (@Composable () -> Unit)? = null,
    bottomBar: (@Composable () -> Unit)? = null,
    snackbarHost: (@Composable () -> Unit)? = null,
    floatingActionButton: (@Composable () -> Unit)? = null,
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Empty lambdas leave those areas blank. Null insets become
    // ScaffoldDefaults.contentWindowInsets, which is Scaffold's own default, so passing null acts
    // like leaving the argument out.
    Scaffold(
        modifier = modifier,
        topBar = topBar ?: {},
        bottomBar = bottomBar ?: {},
        snackbarHost = snackbarHost ?: {},
        floatingActionButton = floatingActionButton ?: {},
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        content = content,
    )
}
