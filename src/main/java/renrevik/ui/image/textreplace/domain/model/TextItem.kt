/*
 * Bundles one text entry's content, style, transform and box size; leaving out id gives a fresh
 * random UUID string.
 */
package renrevik.ui.image.textreplace.domain.model

import androidx.compose.ui.unit.IntSize
import java.util.UUID

data class TextItem(
    val id: String = UUID.randomUUID().toString(),
    val text: String,
    val textStyle: TextFamilyValue = TextFamilyValue(),
    val translation: TranslationValue = TranslationValue(),
    val boxSize: IntSize = IntSize.Zero
)
