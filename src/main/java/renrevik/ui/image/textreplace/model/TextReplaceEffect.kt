/*
 * Closed set of effects: a toast message, an exported file's Uri, or navigating back.
 */
package renrevik.ui.image.textreplace.model

import android.net.Uri

sealed interface TextReplaceEffect {
    data class ShowToast(val message: String) : TextReplaceEffect
    data class ExportSuccess(val uri: Uri) : TextReplaceEffect
    data object NavigateBack : TextReplaceEffect
}
