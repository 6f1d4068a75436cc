/*
 * Buttons for the editor's bottom menus. All three draw through ItemColumn, which lays a mark over
 * a small label and makes the whole rounded column clickable. They differ only in the mark and the
 * label colour: a plain icon, an icon tinted by selection, or a colour swatch.
 */
package com.renrevik.imagelocal.editor.widget.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// A clickable column: the mark above its label.
@Composable
private fun ItemColumn(
    modifier: Modifier,
    label: String,
    labelColor: Color,
    onClick: () -> Unit,
    mark: @Composable ColumnScope.() -> Unit
) {
    // The clip comes before clickable so the ripple keeps the rounded corners, and the padding
    // comes after it so the padded area also takes clicks.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The mark is composed first, so it sits above the label.
        mark()
        Text(text = label, color = labelColor, style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * A tool button: the icon above its label. The label is also the icon's content description.
 */
@Composable
fun ProcessItem(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    label: String,
    onClick: () -> Unit
) = ItemColumn(modifier, label, LocalContentColor.current, onClick) {
    Icon(imageVector = icon, contentDescription = label)
}

/**
 * A tool button that shows whether it is picked: the picked one is drawn in the primary colour.
 */
@Composable
fun PickStateProcessItem(
    modifier: Modifier = Modifier,
    text: String,
    icon: ImageVector,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Label and icon share this colour, so the whole item changes with isSelected.
    val color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
    ItemColumn(modifier, text, color, onClick) {
        Icon(imageVector = icon, contentDescription = text, tint = color)
    }
}

/**
 * A colour swatch button with its description below. A transparent colour shows as an outlined
 * empty circle.
 */
@Composable
fun ProcessColorPickItem(
    modifier: Modifier = Modifier,
    iconColor: Color,
    iconDescription: String,
    onClick: () -> Unit
) = ItemColumn(modifier, iconDescription, LocalContentColor.current, onClick) {
    // The outline is drawn at the full 24 dp, then 2 dp of padding inset the filled circle,
    // leaving a gap between ring and swatch.
    Box(
        modifier = Modifier
            .size(24.dp)
            .border(1.dp, MaterialTheme.colorScheme.onSurface, CircleShape)
            .padding(2.dp)
            .background(iconColor, CircleShape)
    )
}
