/*
 * Lists the two file formats a LUT export can target.
 */
package renrevik.ui.image.colors.core.model.lut

enum class LutExportFormat { CUBE, HALD_PNG }
