/*
 * Enumerates the editor tools in a fixed order, each carrying the label string passed to its
 * constructor.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.Brush;

public enum EditTool {
    Edit("编辑"),
    Crop("裁剪"),
    Filter("滤镜"),
    Adjust("调节"),
    Brush("笔刷"),
    Text("文字"),
    Sticker("贴纸"),
    Segmenter("抠图"),
    Blend("混合"),
    Side("边框"),
    Style("风格");

    public final String label;

    EditTool(String label) {
        this.label = label;
    }
}
