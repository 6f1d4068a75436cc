/*
 * Holds all effect settings as one immutable value. Every field has a default, so an empty
 * constructor gives a disabled state with no effect selected. Any change needs a new instance, for
 * example through copy().
 */
package renrevik.ui.motion.editor.cinemagraph.domain.model

import android.graphics.Bitmap
import android.graphics.Color

/**
 * The generated equals compares dispersionEdgeData by array reference, so two states whose arrays
 * hold the same numbers are still unequal.
 */
data class EffectsState(
    val selectedEffectId: String? = null,
    val totalFrames: Int = 10,
    val styleIndex: Int = 0,
    val dirX: Float = -0.3f,
    val dirY: Float = 0f,
    val isEnabled: Boolean = false,
    val availableEffects: List<String> = emptyList(),

    val hasSubject: Boolean = false,
    val dispersionMaskBitmap: Bitmap? = null,

    val anchorX: Float = 0.5f,
    val anchorY: Float = 0.5f,
    val anchorRadius: Float = 0.2f,

    val dispersionEdgeData: FloatArray? = null,
    val dispersionSpeed: Float = 25f,
    val dispersionSize: Float = 50f,
    val dispersionDensity: Float = 50f,
    val dispersionTintColor: Int = Color.TRANSPARENT,

    val smokeHue: Float = 0f,
    val sparkleDensity: Float = 45f,
    val sparkleSize: Float = 30f,
    val sparkleFrequency: Float = 2f
)
