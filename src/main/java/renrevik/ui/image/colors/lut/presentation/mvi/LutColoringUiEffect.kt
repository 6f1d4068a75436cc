/*
 * Sealed set of one-shot UI effects: result Uris from exporting or baking a cube, back navigation,
 * and toast text.
 */
package renrevik.ui.image.colors.lut.presentation.mvi

import android.net.Uri

sealed interface LutColoringUiEffect {
    data class ExportSuccess(val uri: Uri) : LutColoringUiEffect
    data class BakeCubeSuccess(val fileUri: Uri) : LutColoringUiEffect
    data object NavigateBack : LutColoringUiEffect
    data class ShowToast(val message: String) : LutColoringUiEffect
}
