/*
 * Shows a confirmation dialog before going back. Its visibility comes entirely from the caller's
 * show flag, so nothing is drawn while it is false. The outside-tap and both buttons report
 * through onDismiss so the caller can clear the flag.
 */
package com.renrevik.imagelocal.widget

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renrevik.imagelocal.R

@Composable
fun BackDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    onBack: () -> Unit
) {
    if (show) {
        // Confirm calls onDismiss before onBack, so the caller hides the dialog first and then
        // performs the back action; cancel only dismisses.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    onClick = {
                        onDismiss.invoke()
                        onBack.invoke()
                    }
                ) {
                    Text(text = stringResource(id = R.string.ok))
                }
            },
            dismissButton = {
                TextButton(
                    onClick = onDismiss
                ) {
                    Text(text = stringResource(id = R.string.cancel))
                }
            },
            text = {
                Text(text = stringResource(id = R.string.dialog_message_confirm_back))
            }
        )
    }
}
