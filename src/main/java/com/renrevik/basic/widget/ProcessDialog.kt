/*
 * Shows a modal for the current ProcessStatus: an alert with a single OK button for a message, a
 * full-screen centered spinner while processing, and nothing for Dismiss.
 */
package com.renrevik.basic.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog

@Composable
fun ProcessDialog(state: ProcessStatus, onDismiss: () -> Unit) {
    // Because ProcessStatus is sealed, each of its subtypes needs a branch here.
    when (state) {
        is ProcessStatus.Message -> {
            AlertDialog(
                onDismissRequest = { },
                confirmButton = {
                    TextButton(onClick = onDismiss) {
                        Text("OK")
                    }
                },
                dismissButton = {
                },
                title = {
                    Text("提示")
                },
                text = {
                    Text(state.text)
                },
            )
        }

        ProcessStatus.Processing -> {
            // onDismiss is never called in this branch, so the spinner stays until the caller
            // switches the state.
            Dialog(onDismissRequest = {}) {
                Column(
                    Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    CircularProgressIndicator()
                }
            }
        }

        ProcessStatus.Dismiss -> {
        }
    }
}
