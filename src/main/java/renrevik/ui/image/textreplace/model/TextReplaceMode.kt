/*
 * The three editing modes; only SmartLayerEdit enables background-tap deselection.
 */
package renrevik.ui.image.textreplace.model

enum class TextReplaceMode {
    SmartLayerEdit,
    BrushErase,
    QuickReplace,
}
