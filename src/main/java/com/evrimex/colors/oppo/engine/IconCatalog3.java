/*
 * Builds the rounded AutoFixHigh vector icon once and keeps it in a static field, so later calls
 * return the same object. The icon is made of four filled paths added to one builder, each with
 * its own solid colour object, then built into an EffectSettings. equalsNullSafe is a separate
 * helper for equality that tolerates null.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;

public abstract class IconCatalog3 {
  public static EffectSettings cachedIcon;
  public static EffectSettings cachedAlt;

  public static final EffectSettings getAutoFixHigh() {
    EffectSettings cached = cachedIcon;
    // Result cached by an earlier call; cachedAlt is neither read nor written here.
    if (cached != null) {
      return cached;
    }
    String name = "Rounded.AutoFixHigh";
    ImageVectorBuilder builder =
        new ImageVectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
    IconTheme.initialize();
    PaletteColor.Companion.getClass();
    SolidColor black = new SolidColor(-72057594037927936L, null);
    EffectDefaults.Companion.getClass();
    // First path: a closed shape spanning roughly x 18 to 22 and y 2 to 6.
    PathBuilder2 path = IconPathHelpers.createPath(CompanionHolder4.Companion, 20.45f, 6.0f, 0.49f, -1.06f);
    path.lineTo(22.0f, 4.45f);
    path.relativeCurveTo(0.39f, -0.18f, 0.39f, -0.73f, 0.0f, -0.91f);
    path.relativeLineTo(-1.06f, -0.49f);
    path.lineTo(20.45f, 2.0f);
    path.relativeCurveTo(-0.18f, -0.39f, -0.73f, -0.39f, -0.91f, 0.0f);
    path.relativeLineTo(-0.49f, 1.06f);
    path.lineTo(18.0f, 3.55f);
    path.relativeCurveTo(-0.39f, 0.18f, -0.39f, 0.73f, 0.0f, 0.91f);
    path.relativeLineTo(1.06f, 0.49f);
    path.lineTo(19.55f, 6.0f);
    path.curveTo(19.72f, 6.39f, 20.28f, 6.39f, 20.45f, 6.0f);
    path.close();
    ImageVectorBuilder.addPath(
        builder, path.nodes, 0, black, null, 1.0f, 0, 2, 1.0f, 14336);
    SolidColor black2 = IconPathHelpers.createSolidColor(-72057594037927936L, null);
    // Second path: the same outline, spanning roughly x 6.5 to 10.5 and y 2 to 6.
    PathBuilder2 path2 = new PathBuilder2((byte) 2);
    path2.moveTo(8.95f, 6.0f);
    path2.relativeLineTo(0.49f, -1.06f);
    path2.relativeLineTo(1.06f, -0.49f);
    path2.relativeCurveTo(0.39f, -0.18f, 0.39f, -0.73f, 0.0f, -0.91f);
    path2.lineTo(9.44f, 3.06f);
    path2.lineTo(8.95f, 2.0f);
    path2.curveTo(8.78f, 1.61f, 8.22f, 1.61f, 8.05f, 2.0f);
    path2.lineTo(7.56f, 3.06f);
    path2.lineTo(6.5f, 3.55f);
    path2.relativeCurveTo(-0.39f, 0.18f, -0.39f, 0.73f, 0.0f, 0.91f);
    path2.relativeLineTo(1.06f, 0.49f);
    path2.lineTo(8.05f, 6.0f);
    path2.curveTo(8.22f, 6.39f, 8.78f, 6.39f, 8.95f, 6.0f);
    path2.close();
    ImageVectorBuilder.addPath(
        builder, path2.nodes, 0, black2, null, 1.0f, 0, 2, 1.0f, 14336);
    SolidColor black3 = IconPathHelpers.createSolidColor(-72057594037927936L, null);
    // Third path: the same outline again, spanning roughly x 18 to 22 and y 13.5 to 17.5.
    PathBuilder2 path3 = new PathBuilder2((byte) 2);
    path3.moveTo(19.55f, 13.5f);
    path3.relativeLineTo(-0.49f, 1.06f);
    path3.lineTo(18.0f, 15.05f);
    path3.relativeCurveTo(-0.39f, 0.18f, -0.39f, 0.73f, 0.0f, 0.91f);
    path3.relativeLineTo(1.06f, 0.49f);
    path3.relativeLineTo(0.49f, 1.06f);
    path3.relativeCurveTo(0.18f, 0.39f, 0.73f, 0.39f, 0.91f, 0.0f);
    path3.relativeLineTo(0.49f, -1.06f);
    path3.lineTo(22.0f, 15.95f);
    path3.relativeCurveTo(0.39f, -0.18f, 0.39f, -0.73f, 0.0f, -0.91f);
    path3.relativeLineTo(-1.06f, -0.49f);
    path3.relativeLineTo(-0.49f, -1.06f);
    path3.curveTo(20.28f, 13.11f, 19.72f, 13.11f, 19.55f, 13.5f);
    path3.close();
    ImageVectorBuilder.addPath(
        builder, path3.nodes, 0, black3, null, 1.0f, 0, 2, 1.0f, 14336);
    SolidColor black4 = IconPathHelpers.createSolidColor(-72057594037927936L, null);
    // Fourth path: a bar from near (17.71, 9.12) down to near (2.29, 17.46), rounded at its ends,
    // followed by a smaller piece drawn with the arc helpers around (14.21, 11.21).
    PathBuilder2 path4 = new PathBuilder2((byte) 2);
    path4.moveTo(17.71f, 9.12f);
    path4.relativeLineTo(-2.83f, -2.83f);
    path4.relativeCurveTo(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
    path4.lineTo(2.29f, 17.46f);
    path4.relativeCurveTo(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
    path4.relativeLineTo(2.83f, 2.83f);
    path4.relativeCurveTo(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
    path4.relativeLineTo(11.17f, -11.17f);
    path4.curveTo(18.1f, 10.15f, 18.1f, 9.51f, 17.71f, 9.12f);
    EngineUtils.arcTo(path4, 14.21f, 11.21f, -1.41f, -1.41f);
    path4.relativeLineTo(1.38f, -1.38f);
    IconPathHelpers.arcRelative(path4, 1.41f, 1.41f, 14.21f, 11.21f);
    ImageVectorBuilder.addPath(
        builder, path4.nodes, 0, black4, null, 1.0f, 0, 2, 1.0f, 14336);
    EffectSettings built = builder.build();
    // Stored so that later calls which find it set skip the whole build.
    cachedIcon = built;
    return built;
  }

  /**
   * True for the same reference, including both null; false when only obj1 is null; otherwise
   * obj1.equals(obj2) decides.
   */
  public static boolean equalsNullSafe(final Object obj1, final Object obj2) {
    if (obj1 == obj2) {
      return true;
    }
    return obj1 != null && obj1.equals(obj2);
  }
}
