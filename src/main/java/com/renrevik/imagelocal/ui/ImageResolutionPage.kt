/*
 * Builds the resize screen around one ImageResolutionState obtained for the given uri. The
 * preview, the size controls, the status dialog, the back dialog, the confetti and the result
 * dialog all read that one state. The controls write to it only through its update, toggle, reset
 * and save methods. Dialogs close by resetting fields on the state rather than through local
 * flags, so the state alone decides what is on screen. A non-null savedUri opens the result
 * dialog, whose Done leaves the page.
 */
package com.renrevik.imagelocal.ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Undo
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.LinkOff
import androidx.compose.material.icons.filled.RestartAlt
import androidx.compose.material.icons.rounded.SaveAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.renrevik.imagebasic.confetti.Confetti
import com.renrevik.imagebasic.extension.shareImage
import com.renrevik.imagelocal.resolution.ImageResolutionState
import com.renrevik.imagelocal.resolution.ImageResolutionStatus
import com.renrevik.imagelocal.resolution.rememberImageResolutionState
import com.renrevik.imagelocal.widget.BackDialog
import com.renrevik.imagelocal.widget.ProcessCelebrate

/**
 * Resize page: the image on top, width and height fields with a ratio lock below, save at the
 * bottom right.
 */
@Composable
fun ImageResolutionPage(
    imageUri: Uri,
    navigateUp: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Every child below gets this same instance, so a write from the controls is read by the
    // preview and the dialogs on the next recomposition.
    val state = rememberImageResolutionState(imageUri)
    Scaffold(
        modifier = modifier
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the preview whatever height the controls leave, and Fit scales the
            // whole image into that space without cropping.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                AsyncImage(
                    model = state.imageUri,
                    contentDescription = "Image",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }
            ImageResolutionControl(
                state = state,
                navigateUp = navigateUp,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
            )
        }
        // Closing sets processing back to Normal, and ImageResolutionDialog then composes nothing.
        ImageResolutionDialog(
            status = state.processing,
            close = { state.processing = ImageResolutionStatus.Normal }
        )
        BackDialog(
            show = state.openBackDialog,
            onDismiss = { state.openBackDialog = false },
            onBack = navigateUp
        )
        // Declared after the column, so the confetti is placed over the page for as long as
        // downloaded is true.
        if (state.downloaded) {
            Confetti(Modifier.fillMaxSize())
        }
    }
    // Dismiss clears the saved uri, while Done leaves the page.
    state.savedUri?.let { uri ->
        val context = LocalContext.current
        // Share passes the saved uri to shareImage with this page's context and leaves the dialog
        // open.
        ProcessCelebrate(
            processedImageUri = uri,
            onDismiss = { state.savedUri = null },
            onShare = { context.shareImage(uri) },
            onDone = navigateUp
        )
    }
}

@Composable
private fun ImageResolutionControl(
    state: ImageResolutionState,
    navigateUp: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(top = 16.dp)
            .navigationBarsPadding()
    ) {
        // The source size stays on screen while the editable width and height below change.
        Text(
            text = "原始尺寸 ${state.originWidth} x ${state.originHeight}",
            modifier = Modifier.padding(horizontal = 24.dp),
            style = MaterialTheme.typography.bodySmall
        )
        // Non-digits are stripped and at most five digits are kept, so input tops out at 99999 and
        // pasting "1,080" gives 1080. Because each field's value is rebuilt from an Int, typing
        // "7" after a shown "0" gives "07", which parses to 7 and redisplays as "7".
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An emptied field reads as 0, which save rejects.
            OutlinedTextField(
                value = state.width.toString(),
                onValueChange = { text -> text.filter(Char::isDigit).take(5).let { state.updateWidth(it.toIntOrNull() ?: 0) } },
                modifier = Modifier.weight(1f),
                label = { Text(text = "宽度") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            // The icon and its description both follow aspectRatioLocked, so the button always
            // shows the current lock state.
            IconButton(onClick = state::toggleAspectRatioLock) {
                Icon(
                    imageVector = if (state.aspectRatioLocked) Icons.Filled.Link else Icons.Filled.LinkOff,
                    contentDescription = if (state.aspectRatioLocked) "锁定比例" else "解锁比例"
                )
            }
            // Height is filtered the same way as width: digits only, five at most, and an empty
            // field counts as 0.
            OutlinedTextField(
                value = state.height.toString(),
                onValueChange = { text -> text.filter(Char::isDigit).take(5).let { state.updateHeight(it.toIntOrNull() ?: 0) } },
                modifier = Modifier.weight(1f),
                label = { Text(text = "高度") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            IconButton(onClick = state::reset) {
                Icon(imageVector = Icons.Filled.RestartAlt, contentDescription = "重置")
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Undo leaves straight through navigateUp and does not raise the back dialog.
            IconButton(
                onClick = navigateUp,
                content = { Icon(Icons.AutoMirrored.Rounded.Undo, null) }
            )
            Text(text = "修改尺寸", fontWeight = FontWeight.Bold)
            // Saving is handed to the state, and this page reacts only through the fields it
            // observes above.
            IconButton(
                onClick = state::save,
                content = { Icon(Icons.Rounded.SaveAlt, "保存") }
            )
        }
    }
}
