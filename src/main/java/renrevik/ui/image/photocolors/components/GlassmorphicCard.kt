/*
 * Shows up to six palette colors on a translucent rounded card, as two rows of at most three
 * swatches. The palette is split into its first three items and the next three, and each item is
 * drawn by SwatchItemCell as a filled circle above its hex code. Items past the sixth are never
 * shown, and isLuminanceDark only changes the card's background alpha.
 */
package renrevik.ui.image.photocolors.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import renrevik.ui.image.photocolors.ColorSwatchItem

@Composable
fun GlassmorphicCard(
    palette: List<ColorSwatchItem>,
    isLuminanceDark: Boolean,
    modifier: Modifier = Modifier
) {
    // When isLuminanceDark is true, the card is more transparent: white at 22% alpha instead of
    // 35%.
    val glassBg = if (isLuminanceDark) Color.White.copy(alpha = 0.22f) else Color.White.copy(alpha = 0.35f)
    // Glass border gradient with white highlights of varying strength
    val glassBorder = Brush.linearGradient(
        listOf(
            Color.White.copy(alpha = 0.65f),
            Color.White.copy(alpha = 0.15f),
            Color.White.copy(alpha = 0.45f),
        )
    )
    // One shape is used for both clip and border, so the border follows the same rounded outline
    // the content is clipped to.
    val shape = RoundedCornerShape(32.dp)
    
    // Both elevations are zero so the Surface draws no shadow, leaving glassBg and the gradient
    // border as the only glass effect.
    Surface(
        modifier = modifier
            .fillMaxWidth(1f)
            .clip(shape)
            .border(1.2.dp, glassBorder, shape),
        color = glassBg,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 16.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // take never fails on a short list: two items give a two-cell row, and an empty
            // palette gives an empty top row.
            val top3 = palette.take(3)
            // With eight items this holds items at indexes 3 to 5, and the last two are dropped;
            // with four items it holds just one.
            val bottom3 = palette.drop(3).take(3)

            // The Row fills the width and uses Start with no spacing, so cells sit side by side
            // from the left edge rather than centered.
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Start,
            ) {
                top3.forEach { item ->
                    SwatchItemCell(item)
                }
            }

            // The gap and second row appear only for palettes longer than three, so shorter
            // palettes end without a trailing gap.
            if (bottom3.isNotEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.Start
                ) {
                    bottom3.forEach { item ->
                        SwatchItemCell(item)
                    }
                }
            }
        }
    }
}

@Composable
private fun SwatchItemCell(
    item: ColorSwatchItem,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(54.dp)
                .background(item.color, CircleShape)
                .border(1.dp, Color.White.copy(alpha = 0.35f), CircleShape)
        )
        // The text stays white whatever isLuminanceDark is, since that flag is not passed into
        // this cell.
        Text(
            text = item.hexCode,
            color = Color.White,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily.Monospace,
            letterSpacing = 0.5.sp
        )
    }
}
