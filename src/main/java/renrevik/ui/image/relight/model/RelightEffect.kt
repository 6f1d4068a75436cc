package renrevik.ui.image.relight.model

import android.net.Uri

/**
 * One-time side effects of the Relight screen.
 */
sealed interface RelightEffect {

    /**
     * Display a toast message.
     */
    data class ShowToast(val message: String) : RelightEffect

    /**
     * Navigate back to the previous screen.
     */
    data object NavigateBack : RelightEffect

    /**
     * Export completed successfully.
     */
    data class ExportSuccess(val uri: Uri) : RelightEffect
}
