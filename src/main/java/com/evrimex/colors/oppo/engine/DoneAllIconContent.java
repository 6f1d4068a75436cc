/*
 * Composable content lambda that draws a rounded double-check icon, tinted with a given colour and
 * scaled by a size value. The vector is built by the first call that finds IconCache.icon empty
 * and is stored there, so later calls from any instance reuse it. Each run remembers a mapper
 * callback and derives the tint from colorValue through AlphaScaler. It then passes the icon to
 * ButtonRow.icon with a 24-unit size modifier transformed by the current size.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Color;

public final class DoneAllIconContent implements Function3 {
    /**
     * Colour as a packed long, passed to AlphaScaler on every run.
     */
    public final long colorValue;
    /**
     * Read on every run, so the icon's scale follows the holder's current float.
     */
    public final ValueHolder4 size;

    public DoneAllIconContent(long colorValue, SizeBinder sizeBinder) {
        this.colorValue = colorValue;
        this.size = sizeBinder;
    }

    @Override // com.evrimex.colors.oppo.engine.GestureHandler
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        ((BoxReceiver) receiver).getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skips only when the flags equal 16 under mask 17, that is with bit value 1 clear and bit
        // value 16 set.
        if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            ImageVector doneAllIcon = IconCache.icon;
            if (doneAllIcon == null) {
                // Build the "Rounded.DoneAll" vector once and cache it.
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.DoneAll", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                StringResolver.resolve();
                Color.Companion.getClass();
                SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                EffectDefaults.Companion.getClass();
                // The path starts at (17.3, 6.3) inside the 24 by 24 viewport given to the
                // builder, then chains curve, line, arc and oval commands.
                PathBuilder2 pathBuilder = EngineHelpers.pathBuilder(CompanionHolder4.Companion, 17.3f, 6.3f);
                pathBuilder.curveTo(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                pathBuilder.lineTo(-5.64f, 5.64f);
                pathBuilder.lineTo(1.41f, 1.41f);
                pathBuilder.moveTo(17.3f, 7.7f);
                pathBuilder.curveTo(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f);
                EngineHelpers.arcTo(pathBuilder, 21.54f, 6.29f, -9.88f, 9.88f);
                pathBuilder.lineTo(-3.48f, -3.47f);
                pathBuilder.curveTo(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                pathBuilder.curveTo(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                pathBuilder.lineTo(4.18f, 4.18f);
                pathBuilder.curveTo(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                pathBuilder.moveTo(22.95f, 7.71f);
                pathBuilder.curveTo(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                pathBuilder.horizontalLineTo(-0.01f);
                pathBuilder.curveTo(-0.38f, -0.4f, -1.01f, -0.4f, -1.4f, -0.01f);
                PathShapes.addOval(pathBuilder, 1.12f, 14.12f, 5.3f, 18.3f);
                pathBuilder.curveTo(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                pathBuilder.lineTo(0.7f, -0.7f);
                pathBuilder.lineTo(-4.88f, -4.9f);
                pathBuilder.curveTo(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                pathBuilder.curveTo(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.42f);
                pathBuilder.build();
                // The finished path nodes become the single path of the vector, filled with
                // solidColor.
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
                doneAllIcon = imageVectorBuilder.build();
                // Storing the vector in the static field lets every later run skip the rebuild
                // above.
                IconCache.icon = doneAllIcon;
            }
            // The mapper is remembered on the first composition, so the same instance reaches
            // AlphaScaler each time.
            Object objRememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = DefaultCallbacks.mapper;
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            long color = AlphaScaler.scale(this.colorValue, (UnaryFunction) objRememberedValue, composerImpl);
            Modifier sizeModifier = LayoutSizes.size(Modifier.Companion, 24.0f);
            Cache2 cache2 = ColorPaletteRow.defaultList;
            // The icon gets a null description and a 24-unit modifier transformed by the size
            // holder's current float.
            ButtonRow.icon(doneAllIcon, null, ModifierTransforms.transform(sizeModifier, ((Number) this.size.getValue()).floatValue()), color, composerImpl, 48, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
