/*
 * Shared constants and helpers. There are five OptionKey defaults, a density lookup, and a lazily
 * built, cached outlined grid icon. getGrid3x3 builds the vector once on first call. It traces a
 * hash-shaped outline plus an inner square with a PathBuilder, fills them with a solid color,
 * stores the result in a static field, and returns that same instance on later calls.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class GridIcons {
    public static final OptionKey defaultIntKey = new OptionKey(-1);
    public static final OptionKey defaultBooleanKey = new OptionKey(Boolean.FALSE);
    public static final OptionKey defaultLongKey = new OptionKey(-1L);
    public static final OptionKey defaultDoubleKey = new OptionKey(-1.0);
    public static final OptionKey defaultCountKey = new OptionKey(2);
    /**
     * Cache for getGrid3x3; null until the first call builds the icon.
     */
    public static ImageVector grid3x3;

    /**
     * Returns the display scale factor, in pixels per dp, from the context's resources.
     */
    public static final float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static final ImageVector getGrid3x3() {
        ImageVector vectorValue = grid3x3;
        if (vectorValue != null) {
            return vectorValue;
        }
        // Icon named "Outlined.Grid3x3", with a 24 by 24 size and a 24 by 24 viewport.
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Grid3x3", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StringResolver.prepareDefaults();
        ColorValue.Companion.getClass();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        CompanionHolder2.Companion.getClass();
        IconColors.Companion.getClass();
        PathBuilder path = new PathBuilder((byte) 2);
        // The outer outline mixes absolute moves (To) and relative moves (ToRelative), which are
        // offsets from the current point. From (20,10) it goes up to (20,8), left 4 to (16,8), up
        // to (16,4), and so on. It traces a # shape whose bars are 2 units thick at x 8 to 10 and
        // 14 to 16, and at y 8 to 10 and 14 to 16, spanning 4 to 20.
        path.moveTo(20.0f, 10.0f);
        path.verticalLineTo(8.0f);
        path.horizontalLineToRelative(-4.0f);
        path.verticalLineTo(4.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(4.0f);
        path.horizontalLineToRelative(-4.0f);
        path.verticalLineTo(4.0f);
        path.horizontalLineTo(8.0f);
        path.verticalLineToRelative(4.0f);
        path.horizontalLineTo(4.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(4.0f);
        path.verticalLineToRelative(4.0f);
        path.horizontalLineTo(4.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(4.0f);
        path.verticalLineToRelative(4.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(-4.0f);
        path.horizontalLineToRelative(4.0f);
        path.verticalLineToRelative(4.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(-4.0f);
        path.horizontalLineToRelative(4.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineToRelative(-4.0f);
        path.verticalLineToRelative(-4.0f);
        path.horizontalLineTo(20.0f);
        path.close();
        // Second subpath outlining the central square from (10,10) to (14,14), the cell between
        // the bars.
        path.moveTo(14.0f, 14.0f);
        path.horizontalLineToRelative(-4.0f);
        path.verticalLineToRelative(-4.0f);
        path.horizontalLineToRelative(4.0f);
        path.verticalLineTo(14.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        ImageVector built = builder.build();
        // Storing the built icon makes later calls return this same instance.
        grid3x3 = built;
        return built;
    }
}
