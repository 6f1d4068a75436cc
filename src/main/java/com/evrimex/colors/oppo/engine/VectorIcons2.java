/*
 * Groups four unrelated static helpers: a byte lookup for characters, a lazily built sunny icon, a
 * bridge that runs a supplier through ContextRunner, and readable names for parser token codes.
 * The icon is built on the first getSunnyIcon call and stored in sunnyIcon, and later calls return
 * the stored value directly.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;
import kotlin.coroutines.Continuation;

public abstract class VectorIcons2 {

    public static EffectSettings sunnyIcon;

    public static final byte lookup(char character) {
        // Characters from '~' (code 126) upward, including '~' itself, return 0 without touching
        // the table, so the table is indexed only with codes 0 to 125.
        if (character < '~') {
            return ByteTable.table[character];
        }
        return (byte) 0;
    }

    public static final EffectSettings getSunnyIcon() {
        EffectSettings cachedIcon = sunnyIcon;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        // Viewport and default size are both 24 by 24 units, so every coordinate below lies in
        // that grid.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.WbSunny", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        IconTheme.getCurrentColorTheme();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        PathBuilder2 pathBuilder = PathHelpers.pathBuilder(PathStyle.Companion, 6.76f, 4.84f, -1.8f, -1.79f);
        pathBuilder.lineToRelative(-1.41f, 1.41f);
        PathHelpers.relativeLinesAndClose(pathBuilder, 1.79f, 1.79f, 1.42f, -1.41f);
        pathBuilder.moveTo(4.0f, 10.5f);
        EngineHelpers.addSquare(pathBuilder, 1.0f, 10.5f, 2.0f, 3.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(13.0f, 0.55f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.lineTo(11.0f, 3.5f);
        PathHelpers.addCorner(pathBuilder, 2.0f, 13.0f, 0.55f);
        pathBuilder.moveTo(20.45f, 4.46f);
        pathBuilder.lineToRelative(-1.41f, -1.41f);
        pathBuilder.lineToRelative(-1.79f, 1.79f);
        PathHelpers.relativeLinesAndClose(pathBuilder, 1.41f, 1.41f, 1.79f, -1.79f);
        pathBuilder.moveTo(17.24f, 18.16f);
        pathBuilder.lineToRelative(1.79f, 1.8f);
        pathBuilder.lineToRelative(1.41f, -1.41f);
        PathHelpers.relativeLinesAndClose(pathBuilder, -1.8f, -1.79f, -1.4f, 1.4f);
        // The right bar runs from (20, 10.5) down to (20, 12.5), right to (23, 12.5), up to (23,
        // 10.5) and back, forming a 3 by 2 rectangle.
        pathBuilder.moveTo(20.0f, 10.5f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(-3.0f);
        pathBuilder.close();
        // Four curve segments starting at (12, 5.5) pass through (6, 11.5), (12, 17.5) and (18,
        // 11.5), tracing a closed round shape of radius 6 centred at (12, 11.5).
        pathBuilder.moveTo(12.0f, 5.5f);
        pathBuilder.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f);
        pathBuilder.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f);
        pathBuilder.reflectiveCurveToRelative(6.0f, -2.69f, 6.0f, -6.0f);
        pathBuilder.reflectiveCurveToRelative(-2.69f, -6.0f, -6.0f, -6.0f);
        pathBuilder.close();
        pathBuilder.moveTo(11.0f, 22.45f);
        pathBuilder.horizontalLineToRelative(2.0f);
        PathHelpers.addEllipse(pathBuilder, 13.0f, 19.5f, -2.0f, 2.95f);
        pathBuilder.moveTo(3.55f, 18.54f);
        pathBuilder.lineToRelative(1.41f, 1.41f);
        pathBuilder.lineToRelative(1.79f, -1.8f);
        PathHelpers.relativeLinesAndClose(pathBuilder, -1.41f, -1.41f, -1.79f, 1.8f);
        // All sub-paths collected in pathBuilder.nodes are added as one path filled with
        // solidColor. build then produces the value that is cached and returned.
        ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        return sunnyIcon = imageVectorBuilder.build();
    }

    /**
     * Wraps supplier in a SuspendBlock of kind 6 and returns whatever ContextRunner.run yields for
     * the given context and continuation.
     */
    public static final Object applyFactor(DispatchContext context, Supplier2 supplier, Continuation continuation) {
        return ContextRunner.run(context, new SuspendBlock(supplier, null, (byte) 6), continuation);
    }

    /**
     * Codes 1, 2 and 4 to 10 have names, and 127 is reported as invalid. Every other byte,
     * including 0, 3 and negatives, is described as a valid token.
     */
    public static final String describeToken(byte b) {
        if (b == 1) {
            return "quotation mark '\"'";
        }
        if (b == 2) {
            return "string escape sequence '\\'";
        }
        if (b == 4) {
            return "comma ','";
        }
        if (b == 5) {
            return "colon ':'";
        }
        if (b == 6) {
            return "start of the object '{'";
        }
        if (b == 7) {
            return "end of the object '}'";
        }
        if (b == 8) {
            return "start of the array '['";
        }
        if (b == 9) {
            return "end of the array ']'";
        }
        if (b == 10) {
            return "end of the input";
        }
        if (b == Byte.MAX_VALUE) {
            return "invalid token";
        }
        return "valid token";
    }
}
