/*
 * One-shot events the tyndall image screen reacts to: showing a toast, reporting an exported Uri,
 * or navigating back.
 */
package renrevik.ui.image.tyndall.model

import android.net.Uri

sealed interface TyndallEffect {
    data class ShowToast(val message: String) : TyndallEffect
    data class ExportSuccess(val uri: Uri) : TyndallEffect
    data object NavigateBack : TyndallEffect
}
