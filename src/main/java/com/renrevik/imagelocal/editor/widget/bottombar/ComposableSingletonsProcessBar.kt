/*
 * Holds shared composable lambdas for a process bar: a close icon, a bold label drawn from an
 * ImageLocalType's text, and an icon that switches between download and done.
 */
package com.renrevik.imagelocal.editor.widget.bottombar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.renrevik.imagelocal.editor.state.ImageLocalType

object ComposableSingletonsProcessBarKt {

    internal var lambda_1: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, contentDescription = "close")
    }

    /**
     * The type is passed in rather than captured, so this one shared lambda can draw the bold
     * label for any ImageLocalType the caller supplies.
     */
    internal var lambda_2: @Composable (ImageLocalType) -> Unit = { type ->
        Text(type.text, fontWeight = FontWeight.Bold)
    }

    // Shows a download icon when true, otherwise a done icon.
    internal var lambda_3: @Composable (Boolean) -> Unit = { showDownload ->
        if (showDownload) {
            Icon(Icons.Filled.Download, contentDescription = "download")
        } else {
            Icon(Icons.Filled.Done, contentDescription = "done")
        }
    }
}
