package renrevik.ui.image.liquidglass.model

import android.net.Uri

/**
 * One-shot effects for UI-side side effects (haptics, toasts, navigation).
 */
sealed interface LiquidGlassEffect {
    /** Transient toast with a text message. */
    data class ShowToast(val message: String) : LiquidGlassEffect
    /** Localized toast via string resource id. */
    data class ShowToastRes(val resId: Int) : LiquidGlassEffect
    /** Navigate back with the saved URI, if any. */
    data class NavigateBack(val savedUri: Uri? = null) : LiquidGlassEffect
    /** Fire haptic feedback; [isSnap] marks a snap. */
    data class HapticFeedback(val isSnap: Boolean) : LiquidGlassEffect
    /** Export finished with the given output URI. */
    data class ExportSuccess(val outputUri: Uri) : LiquidGlassEffect
}
