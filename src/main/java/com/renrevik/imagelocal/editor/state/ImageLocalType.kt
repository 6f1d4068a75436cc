/*
 * Lists the editor's modes, each with a display label; Edit has an empty label.
 */
package com.renrevik.imagelocal.editor.state

enum class ImageLocalType(val text: String) {
    Edit(""),
    Crop("裁剪"),
    Filter("滤镜"),
    Adjust("调节"),
    Sticker("贴纸"),
    Text("文字"),
    Brush("涂鸦"),
    Blend("混合"),
    Side("边框"),
    Style("风格"),
    Segmenter("抠图"),
    Beauty("美颜")
}
