/*
 * Builds the editor's bottom bar, a surface-coloured column that stacks the image-processing menus
 * above a navigation row, both driven by one ImageEditorState. The navigation row reads only
 * state.processType and passes close and cache taps straight to the caller's callbacks, so the bar
 * keeps no state of its own. The right-hand button crossfades its icon depending on whether the
 * type is Edit.
 */
package com.renrevik.imagelocal.editor.widget.bottombar

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.renrevik.imagelocal.editor.ImageEditorState
import com.renrevik.imagelocal.editor.state.ImageLocalType

@Composable
fun ProcessBar(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    onCache: () -> Unit,
    state: ImageEditorState,
) {
    // The background is applied before navigationBarsPadding, so the surface colour also fills the
    // area under the system navigation bar while the menus stay above it.
    Column(
        modifier = modifier
            .background(color = MaterialTheme.colorScheme.surface)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProcessImageMenus(
            modifier = Modifier.fillMaxWidth(),
            state = state
        )
        // Only processType is taken from the state here, and onClose and onCache are forwarded
        // unchanged.
        ProcessNavigateMenus(
            modifier = Modifier.fillMaxWidth(),
            type = state.processType,
            onClose = onClose,
            onCache = onCache
        )
    }
}

@Composable
private fun ProcessNavigateMenus(
    modifier: Modifier = Modifier,
    type: ImageLocalType,
    onClose: () -> Unit,
    onCache: () -> Unit,
) {
    // Reducing the type to a boolean means the icon crossfade below runs only when the type enters
    // or leaves Edit; a change between two non-Edit types keeps the Done icon without animating.
    val isEdit = type == ImageLocalType.Edit
    Row(
        modifier = modifier
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = onClose
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "Close",
                tint = Color.White
            )
        }
        Crossfade(
            targetState = type,
            label = "Process Hint CrossFade"
        ) { type ->
            Text(
                text = "Filter",
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium
            )
        }
        // Both icons trigger the same onCache callback; only the icon and its content description
        // change with the type.
        IconButton(
            onClick = onCache
        ) {
            Crossfade(
                targetState = isEdit,
                label = "Process Navigate CrossFade"
            ) { isEdit ->
                if (isEdit) {
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = "Apply cache",
                        tint = Color.White
                    )
                } else {
                    Icon(
                        imageVector = Icons.Filled.Done,
                        contentDescription = "Finish",
                        tint = Color.White
                    )
                }
            }
        }
    }
}
