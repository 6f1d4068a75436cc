/*
 * Lists the two tier-2 layers; the clone state starts on TARGET_PATCH.
 */
package renrevik.ui.image.clone.ui

enum class Tier2ActiveLayer {
    TARGET_PATCH,
    SOURCE_AREA,
}
