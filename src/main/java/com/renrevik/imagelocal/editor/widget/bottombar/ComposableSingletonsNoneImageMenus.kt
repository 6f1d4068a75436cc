/*
 * Holds two shared composable lambdas that draw the undo and redo icons, each with a matching
 * content description for accessibility.
 */
package com.renrevik.imagelocal.editor.widget.bottombar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Redo
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ComposableSingletonsNoneImageMenusKt {

    /**
     * Being an internal var, this can be reassigned anywhere in the module, and every caller then
     * gets the new content.
     */
    internal var lambda_1: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.Undo, contentDescription = "undo")
    }

    internal var lambda_2: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.Redo, contentDescription = "redo")
    }
}
