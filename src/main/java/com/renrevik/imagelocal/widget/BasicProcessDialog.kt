/*
 * Renders one of three views chosen by the caller's ProcessDialogStatus: nothing, a message with
 * an OK button, or a progress card with a spinner. It keeps no state of its own; every close
 * action goes through onDismiss, and the dialog stays up until the caller changes the status.
 */
package com.renrevik.imagelocal.widget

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.renrevik.imagelocal.R

@Composable
fun BasicProcessDialog(
    status: ProcessDialogStatus,
    onDismiss: () -> Unit
) {
    when (status) {
        ProcessDialogStatus.Dismiss -> {}
        is ProcessDialogStatus.Message -> {
            // onDismissRequest is empty, so back presses and outside taps are ignored here; only
            // the OK button reaches onDismiss.
            AlertDialog(
                onDismissRequest = { },
                confirmButton = {
                    TextButton(onClick = onDismiss) {
                        Text(text = stringResource(id = R.string.ok))
                    }
                },
                text = {
                    Text(text = status.msg)
                }
            )
        }

        ProcessDialogStatus.Processing -> {
            // Unlike the message dialog, a back press or outside tap here does call onDismiss.
            Dialog(onDismissRequest = onDismiss) {
                Card(
                    modifier = Modifier.padding(50.dp),
                    shape = RoundedCornerShape(16.dp)
                ) {
                    // Card and Column each add 50dp padding, so the spinner sits 50dp inside a
                    // card that is itself inset 50dp.
                    Column(
                        modifier = Modifier.padding(50.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator()
                        Text(
                            text = stringResource(id = R.string.processing),
                            modifier = Modifier.padding(top = 16.dp)
                        )
                    }
                }
            }
        }
    }
}
