/*
 * Hosts the image editor screen: it builds editor state from the image uri, type and singlePage
 * flag, then stacks ProcessImage above ProcessBar, both bound to that same state. The system back
 * press and the bar's close action follow one rule. An active non-Edit process is cancelled first.
 * Cached edits raise a confirmation dialog before leaving, and otherwise the page navigates up.
 * Overlays come straight from state: a blocking progress dialog while processing is true, and a
 * ProcessCelebrate view while downloadUri is non-null.
 */
package com.renrevik.imagelocal.ui

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.renrevik.imagebasic.extension.shareImage
import com.renrevik.imagelocal.editor.rememberImageEditorState
import com.renrevik.imagelocal.editor.state.ImageLocalType
import com.renrevik.imagelocal.editor.widget.bottombar.ProcessBar
import com.renrevik.imagelocal.editor.widget.image.ProcessImage
import com.renrevik.imagelocal.widget.ProcessCelebrate

@Composable
fun ImageEditorPage(
    modifier: Modifier = Modifier,
    imageUri: Uri,
    type: ImageLocalType = ImageLocalType.Edit,
    singlePage: Boolean = false,
    navigateUp: () -> Unit,
) {

    val imageEditState = rememberImageEditorState(imageUri, type, singlePage)

    // Held with remember, so the dialog flag survives recomposition but resets when the page
    // leaves composition.
    var openBackHintDialog by remember { mutableStateOf(false) }

    // The handler is enabled only when there is a process to cancel or cached edits to confirm;
    // with no cache and Edit mode, back falls through to the default navigation, and this path
    // does not consult singlePage.
    BackHandler(enabled = imageEditState.hasCache || imageEditState.processType != ImageLocalType.Edit) {
        if (imageEditState.processType != ImageLocalType.Edit) {
            imageEditState.cancelProcess()
        } else {
            openBackHintDialog = true
        }
    }

    Scaffold(modifier = modifier) { padding ->
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ProcessImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f), state = imageEditState
            )
            ProcessBar(
                modifier = Modifier.fillMaxWidth(),
                onClose = {
                    if (imageEditState.singlePage) {
                        navigateUp()
                    } else {
                        // A running non-Edit process takes priority: close cancels it and stays on
                        // the page, so a second close is needed to leave.
                        if (imageEditState.processType != ImageLocalType.Edit) {
                            imageEditState.cancelProcess()
                        } else {
                            if (imageEditState.hasCache) {
                                openBackHintDialog = true
                            } else {
                                navigateUp()
                            }
                        }
                    }
                },
                onCache = imageEditState::onCache,
                state = imageEditState,
            )
        }

    }

    if (openBackHintDialog) {
        BackHintDialog(onDismiss = {
            openBackHintDialog = false
        }) {
            // The flag is cleared before navigateUp so the dialog is not still shown if the page
            // recomposes during the exit.
            openBackHintDialog = false
            navigateUp()
        }
    }

    if (imageEditState.processing) {
        // The empty onDismissRequest means back presses and outside taps cannot close the progress
        // dialog; it goes away only when processing turns false.
        Dialog(onDismissRequest = {}) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(200.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .background(MaterialTheme.colorScheme.surfaceContainerHigh)
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator()
                    Text(text = "工作中...")
                }
            }
        }
    }

    // Setting downloadUri to null in the dismiss callback removes this overlay on the next
    // recomposition; the context is read here to share the same uri.
    imageEditState.downloadUri?.let {
        val context = LocalContext.current
        ProcessCelebrate(
            it,
            { imageEditState.downloadUri = null },
            { context.shareImage(it) },
            navigateUp
        )
    }
}

@Composable
private fun BackHintDialog(
    onDismiss: () -> Unit,
    onBack: () -> Unit,
) {
    // Confirm runs onBack to leave editing; the dismiss button and outside taps both run
    // onDismiss, keeping the user in the editor.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onBack) {
                Text(text = "退出编辑")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = "继续编辑")
            }
        },
        text = {
            Text(text = "退出编辑状态后，所有编辑操作将会被取消")
        }
    )
}
