/*
 * Lists background fills, each a packed ARGB color plus a dark-theme flag.
 */
package renrevik.ui.image.popoutgrid.model

enum class MomentsBackgroundMode(val colorHex: Long, val isDark: Boolean) {
    LIGHT(0xFFFFFFFF, false), // 经典白
    DARK(0xFF191919, true),   // 暗夜灰
    TRANSPARENT(0x00000000, false) // 透明无底色
}
