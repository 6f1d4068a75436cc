/*
 * Shows the saved result in a modal card: the image preview, with share and done buttons side by
 * side below it. The composable holds no state and stays up for as long as the caller keeps
 * composing it, so every exit goes through one of the three callbacks.
 */
package com.renrevik.imagelocal.widget

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import coil3.compose.AsyncImage

/**
 * The result screen after saving: the saved image, a share button and a done button. Back or an
 * outside tap calls onDismiss; the caller owns the uri and clears it there.
 */
@Composable
fun ProcessCelebrate(
    processedImageUri: Uri,
    onDismiss: () -> Unit,
    onShare: () -> Unit,
    onDone: () -> Unit
) {
    // A Dialog sits above the calling page wherever it is composed, which lets both pages declare
    // it outside their Scaffold.
    Dialog(onDismissRequest = onDismiss) {
        Card(shape = RoundedCornerShape(16.dp)) {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = "已保存到相册")
                // Fit shows the whole image, and heightIn caps it at 360 dp so a long stitched
                // image cannot push the buttons off the card.
                AsyncImage(
                    model = processedImageUri,
                    contentDescription = "saved image",
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .fillMaxWidth()
                        .heightIn(max = 360.dp)
                        .clip(RoundedCornerShape(8.dp))
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Neither button dismisses the dialog itself: share keeps it open, and what
                    // done does is left to the caller.
                    OutlinedButton(onClick = onShare) {
                        Text(text = "分享")
                    }
                    Button(onClick = onDone) {
                        Text(text = "完成")
                    }
                }
            }
        }
    }
}
