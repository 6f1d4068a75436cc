/*
 * Shows a dialog with a four-column grid of rounded swatches from textProcessColorList; tapping a
 * swatch reports its color through onColorPick, then closes the dialog through onDismiss.
 */
package com.renrevik.imagelocal.editor.widget.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renrevik.imagelocal.editor.state.scope.textProcessColorList

@Composable
internal fun ProcessColorPickerDialog(
    onDismiss: () -> Unit,
    onColorPick: (Color) -> Unit
) {
    // confirmButton is empty, so the dialog closes only through the cancel button, an outside tap
    // or a swatch tap.
    AlertDialog(onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {
            TextButton(onDismiss) {
                // This label reads "cancel"; the button calls the same onDismiss as an outside
                // tap.
                Text("取消")
            }
        },
        text = {
            LazyVerticalGrid(GridCells.Fixed(4)) {
                // Every swatch shares one null content type, and list order sets grid order in
                // rows of four.
                items(textProcessColorList, contentType = { null }) { color ->
                    Box(Modifier.padding(4.dp).aspectRatio(1f)
                        .clickable {
                            // The color is reported before onDismiss runs, so the caller receives
                            // the pick before it is asked to close the dialog.
                            onColorPick(color)
                            onDismiss()
                        }
                        .background(color, RoundedCornerShape(24.dp)))
                }
            }
        },
        containerColor = AlertDialogDefaults.containerColor.copy(alpha = 0.8f)
    )
}
