/*
 * Declares an empty interface usable only inside this file.
 */
package renrevik.ui.image.editor.ui

private interface ImageFilter
