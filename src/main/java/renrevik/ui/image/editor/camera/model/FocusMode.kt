/*
 * Lists the automatic and manual focus modes, each with its display label.
 */
package renrevik.ui.image.editor.camera.model

enum class FocusMode(val label: String) {
    Auto("自动"),
    Manual("手动")
}
