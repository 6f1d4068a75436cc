/*
 * Draws a small custom checkbox. When checked, it is a rounded box filled with the primary color
 * and holds a white check mark. Otherwise it is an empty box with a white 1dp outline. It keeps no
 * state of its own, so the caller must hold checked and pass the new value back.
 */
package com.renrevik.basic.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun RenrevikCheckBox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = (
                if (checked) {
                    modifier.background(
                        MaterialTheme.colorScheme.primary,
                        RoundedCornerShape(2.dp)
                    )
                } else {
                    modifier.border(
                        1.dp,
                        Color.White,
                        RoundedCornerShape(2.dp)
                    )
                }
                )
            .clickable { onCheckedChange(!checked) },
        contentAlignment = Alignment.TopStart
    ) {
        if (checked) Icon(
            Icons.Filled.Check,
            contentDescription = null,
            tint = Color.White
        )
    }
}
