/*
 * Maps the resize status onto at most one modal: nothing for Normal, an undismissable spinner card
 * for Processing, and an alert showing the status text for Message. The caller owns the status and
 * supplies close, which only the Message alert can reach.
 */
package com.renrevik.imagelocal.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.renrevik.imagelocal.resolution.ImageResolutionStatus

/**
 * Normal composes nothing. The spinner can't be dismissed; a message stays until close is called.
 */
@Composable
fun ImageResolutionDialog(
    status: ImageResolutionStatus,
    close: () -> Unit
) {
    when (status) {
        ImageResolutionStatus.Normal -> {}
        ImageResolutionStatus.Processing -> {
            // The empty dismiss handler means back presses and outside taps leave the spinner up,
            // so only a change of status removes it.
            Dialog(onDismissRequest = {}) {
                Card(shape = RoundedCornerShape(16.dp)) {
                    Column(
                        modifier = Modifier.padding(50.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator()
                        Text(
                            text = "处理中",
                            modifier = Modifier.padding(top = 16.dp)
                        )
                    }
                }
            }
        }
        is ImageResolutionStatus.Message -> {
            // Back, an outside tap and the confirm button all call close, so every way out of the
            // alert goes through the caller.
            AlertDialog(
                onDismissRequest = close,
                confirmButton = {
                    TextButton(onClick = close) {
                        Text(text = "确定")
                    }
                },
                text = {
                    Text(text = status.msg)
                }
            )
        }
    }
}
