/*
 * Lays out every AI page the same way and turns ImageAigcState into UI: the top bar's save button
 * calls state.save, the centre shows result or else source, and AigcStatusDialog renders
 * state.status as a modal dialog. Pages pass their own controls for the area under the picture.
 * They may also add an overlay drawn over the picture or a modifier applied to it. Because
 * everything reads Compose state from ImageAigcState, a job finishing or failing recomposes the
 * picture and dialog without any call from the page.
 */
package com.renrevik.imageaigc.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.SaveAlt
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.renrevik.imageaigc.state.AigcStatus
import com.renrevik.imageaigc.state.ImageAigcState

/**
 * The frame every AI page shares: a top bar with back and save, the photo (the result once there
 * is one) and the page's own controls below it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AigcPageContent(
    title: String,
    state: ImageAigcState,
    navigateUp: () -> Unit,
    imageModifier: Modifier = Modifier,
    overlay: @Composable BoxScope.() -> Unit = {},
    controls: @Composable ColumnScope.() -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = navigateUp) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
                    }
                },
                actions = {
                    // Saving needs a result; before that the button is disabled.
                    IconButton(onClick = { state.save() }, enabled = state.result != null) {
                        Icon(Icons.Filled.SaveAlt, contentDescription = "保存")
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // weight(1f) gives the picture all the height the controls leave, so the controls keep
            // their natural size at the bottom.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // Example: before loading, both are null and a spinner shows; after loading,
                // source shows; after a successful job, result replaces it. If loading fails,
                // source stays null, so the spinner remains behind the Failed dialog.
                val shown = state.result ?: state.source
                if (shown == null) {
                    CircularProgressIndicator()
                } else {
                    // imageModifier is applied before fillMaxSize, so a page's own modifiers wrap
                    // the whole image area.
                    Image(
                        bitmap = shown.asImageBitmap(),
                        contentDescription = if (state.result != null) "结果" else "原图",
                        contentScale = ContentScale.Fit,
                        modifier = imageModifier.fillMaxSize()
                    )
                }
                // The overlay is composed after the image in the same Box, so it draws on top of
                // it, and it is composed even while the spinner shows.
                overlay()
            }
            // controls run in this ColumnScope, so each page's items are centred and spaced 8 dp
            // apart.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = controls
            )
        }

        // Shown over the whole page; for Idle it composes nothing.
        AigcStatusDialog(state)
    }
}

/**
 * Maps each AigcStatus to a dialog. Failed and Saved close through dismissDialog, whether from the
 * button or from a dismiss request.
 */
@Composable
private fun AigcStatusDialog(state: ImageAigcState) {
    when (val status = state.status) {
        AigcStatus.Idle -> Unit
        // No buttons: the dialog stays until the job answers.
        is AigcStatus.Processing -> AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            icon = { CircularProgressIndicator() },
            text = { Text(status.message) }
        )
        is AigcStatus.Failed -> AlertDialog(
            onDismissRequest = state::dismissDialog,
            confirmButton = { TextButton(onClick = state::dismissDialog) { Text("确定") } },
            title = { Text("处理失败") },
            text = { Text(status.message) }
        )
        is AigcStatus.Saved -> AlertDialog(
            onDismissRequest = state::dismissDialog,
            confirmButton = { TextButton(onClick = state::dismissDialog) { Text("确定") } },
            text = { Text("已保存到相册") }
        )
    }
}
