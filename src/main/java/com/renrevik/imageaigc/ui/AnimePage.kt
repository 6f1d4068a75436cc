/*
 * Cartoon-style page: a scrollable row of style chips under the shared AigcPageContent frame. Each
 * tap records the chosen style and asks state.process to run AImageService.anime on the loaded
 * photo in that style. The result and any error come back through the state.
 */
package com.renrevik.imageaigc.ui

import android.net.Uri
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renrevik.imageaigc.state.rememberImageAigcState
import renrevik.core.aigc.service.AImageService
import renrevik.core.aigc.service.protocol.ImageAnimeRequest

// The styles in the order the page lists them, with their names.
private val animeStyles = listOf(
    ImageAnimeRequest.Styles.CUTE to "可爱",
    ImageAnimeRequest.Styles.HAYAO to "宫崎骏",
    ImageAnimeRequest.Styles.JPFACE to "日漫脸",
    ImageAnimeRequest.Styles.SHINKAI to "新海诚",
    ImageAnimeRequest.Styles.PORTRAITSKETCH to "素描",
)

/**
 * Picking a style sends the photo (always the original, never an earlier result) in that style.
 */
@Composable
fun AnimePage(image: Uri, navigateUp: () -> Unit) {
    val state = rememberImageAigcState(image)
    // Only marks the chip tapped last. It stays marked even if that job fails, and it is lost when
    // the page leaves composition.
    var selected: ImageAnimeRequest.Styles? by remember { mutableStateOf(null) }
    AigcPageContent(title = "卡通照片", state = state, navigateUp = navigateUp) {
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Chips are disabled until source has loaded, matching process, which returns without
            // doing anything before then.
            animeStyles.forEach { (style, name) ->
                FilterChip(
                    selected = selected == style,
                    onClick = {
                        selected = style
                        state.process { AImageService.anime(it, style) }
                    },
                    enabled = state.source != null,
                    label = { Text(name) }
                )
            }
        }
    }
}
