/*
 * Renders one small piece of Compose content per instance, using the byte code fixed at
 * construction to pick which icon button or text label to draw. Each call receives a composer and
 * an integer of change flags, and each branch first asks the composer whether it may skip. If it
 * may, the branch skips the whole group; otherwise it draws its content. Drawing goes through
 * ButtonRow.render for icons and TextLabel.Text for text. Three branches build vector icons by
 * hand on first use and store them in static fields on other classes, so later calls reuse the
 * same icon object. Three other branches emit a centred layout node around a single icon.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Composable content lambdas; {@code code} selects which one is rendered.
 */
public final class ButtonRenderer implements BinaryLambda {
    /**
     * Selects the branch in invoke: 0 to 28 each have their own case, and any other byte value,
     * including negatives, falls to the default branch. It is final, so an instance always draws
     * the same content.
     */
    public final byte code;

    /**
     * Stores the selector only. There is no range check, so an out-of-range code is accepted here
     * and simply reaches the default branch later.
     */
    public ButtonRenderer(byte param) {
        this.code = param;
    }

    /**
     * Both arguments are cast without checks. The first must be a ComposerImpl, or a
     * ClassCastException is thrown. The second must be a non-null Integer, or a ClassCastException
     * or NullPointerException is thrown. Every branch ends in a break, so the method always
     * returns the shared unit value and never a result from the content it drew.
     */
    @Override
    public final Object invoke(Object firstParameter, Object secondParameter) {
        // Fetched once before the switch because it is the sole return value for every branch.
        UnitValue unit = UnitValue.INSTANCE;
        // Starts false and is set at most once, by whichever case runs. Each call gets a fresh
        // local, so no branch sees a value left over from an earlier call.
        boolean flag = false;
        switch (this.code) {
            case 0: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                // Only the value 2 in the low two bits leaves flag false. For example, i = 2 gives
                // flag false and a low bit of 0, while i = 0, 1 or 3 gives flag true. The same
                // test is repeated in every case below.
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                // The flag and the low bit of i go to shouldExecute together. When it returns
                // false, the else path calls skipToGroupEnd instead of drawing, which makes the
                // composer jump past what this group emitted last time.
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // In every ButtonRow.render call, the last argument follows a fixed pattern.
                    // It is 4 when the third argument is null, plus 8 when the fourth argument is
                    // 0L. Here that gives 8, because a modifier is given and the tint is 0L.
                    // Change it along with those arguments when editing a call.
                    ButtonRow.render(SaveIcon.create(), "Save", LayoutSizes.size(Modifier.Companion, 32.0f), 0L, composerImpl, 432, 8);
                    break;
                }
                // This is required when drawing is skipped: without it the composer would not move
                // past this group's recorded content.
                composerImpl.skipToGroupEnd();
                break;
            }
            // Code 1 takes part in the skip check but draws nothing when it executes, so it yields
            // an empty slot.
            case 1: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 2: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Only the label string is supplied, and every other parameter is left at its
                    // zero or null placeholder. Code 3 below differs only in its string.
                    TextLabel.Text("纯色", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 0x3FFFE);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 3: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    TextLabel.Text("渐变", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 0x3FFFE);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 4: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The description is a fixed string, and both the modifier and the tint are
                    // left empty, so the last argument is 12 (4 plus 8).
                    ButtonRow.render(ArrowIcons.back(), "返回", null, 0L, composerImpl, 48, 12);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 5: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // This has the same shape as code 4, but with a different icon source and
                    // label.
                    ButtonRow.render(DownloadIcons.create(), "保存", null, 0L, composerImpl, 48, 12);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 6: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // built once, then cached
                    EffectSettings layersIcon = PreviewPanel.layersIcon;
                    if (layersIcon == null) {
                        // All path coordinates below lie in the 24 by 24 space given here. Move or
                        // resize points only within that range.
                        ImageVector.Builder builder = VectorBuilder.create("Rounded.Layers", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        ComposeResources.initDefaults();
                        Color.Companion companion = Color.Companion;
                        companion.getClass();
                        // One solid brush, given as a packed colour value, fills both subpaths
                        // added below.
                        SolidColor color = new SolidColor(-72057594037927936L, null);
                        VectorStroke.Companion.getClass();
                        // The first subpath starts at (12.6, 18.06). Traced through its relative
                        // steps, it reaches (5.22, 13.28), then (4.0, 14.85), then (10.76, 20.11)
                        // and (13.22, 20.11), then (19.98, 13.28). It ends back at (12.6, 18.06)
                        // after the final -6.15, 4.79 step. Changing any single step breaks this
                        // closure.
                        PathBuilder path = PathBuilders.startAt(VectorFill.Companion, 12.6f, 18.06f);
                        path.curveToRelative(-0.36f, 0.28f, -0.87f, 0.28f, -1.23f, 0.0f);
                        path.lineToRelative(-6.15f, -4.78f);
                        path.curveToRelative(-0.36f, -0.28f, -0.86f, -0.28f, -1.22f, 0.0f);
                        path.curveToRelative(-0.51f, 0.4f, -0.51f, 1.17f, 0.0f, 1.57f);
                        path.lineToRelative(6.76f, 5.26f);
                        path.curveToRelative(0.72f, 0.56f, 1.73f, 0.56f, 2.46f, 0.0f);
                        path.lineToRelative(6.76f, -5.26f);
                        path.curveToRelative(0.51f, -0.4f, 0.51f, -1.17f, 0.0f, -1.57f);
                        path.lineToRelative(-0.01f, -0.01f);
                        path.curveToRelative(-0.36f, -0.28f, -0.86f, -0.28f, -1.22f, 0.0f);
                        path.lineToRelative(-6.15f, 4.79f);
                        path.close();
                        // The second subpath starts at (13.23, 15.04). Its relative and absolute
                        // steps pass (19.99, 9.78), (13.23, 2.94), (4.01, 8.21) and (10.77,
                        // 15.05), and the last curve returns to (13.23, 15.04).
                        path.moveTo(13.23f, 15.04f);
                        path.lineToRelative(6.76f, -5.26f);
                        path.curveToRelative(0.51f, -0.4f, 0.51f, -1.18f, 0.0f, -1.58f);
                        path.lineToRelative(-6.76f, -5.26f);
                        path.curveToRelative(-0.72f, -0.56f, -1.73f, -0.56f, -2.46f, 0.0f);
                        path.lineTo(4.01f, 8.21f);
                        path.curveToRelative(-0.51f, 0.4f, -0.51f, 1.18f, 0.0f, 1.58f);
                        path.lineToRelative(6.76f, 5.26f);
                        path.curveToRelative(0.72f, 0.56f, 1.74f, 0.56f, 2.46f, -0.01f);
                        path.close();
                        // The assembled node list from the path builder is added as one filled
                        // path to the vector builder. The trailing values are passed through as
                        // given.
                        VectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0f, 0, 2, 1.0f, 14336);
                        layersIcon = builder.build();
                        // Stored before rendering, so the next call takes the non-null branch and
                        // skips everything from the builder creation down to this point.
                        PreviewPanel.layersIcon = layersIcon;
                    }
                    // The cached or newly built icon is drawn with a fixed description and default
                    // size and tint.
                    ButtonRow.render(layersIcon, "图层", null, 0L, composerImpl, 48, 12);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 7: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // built once, then cached
                    EffectSettings textFieldsIcon = EditCanvas.textFieldsIcon;
                    if (textFieldsIcon == null) {
                        ImageVector.Builder builder = VectorBuilder.create("Rounded.TextFields", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        ComposeResources.initDefaults();
                        Color.Companion companion = Color.Companion;
                        companion.getClass();
                        SolidColor color = new SolidColor(-72057594037927936L, null);
                        VectorStroke.Companion.getClass();
                        // The first shape starts at (2.5, 5.5) and reaches (4, 7), then (7.5, 7)
                        // and down to (7.5, 17.5). It rounds through (9, 19) to (10.5, 17.5),
                        // rises to (10.5, 7), runs to (14, 7), rounds via (15.5, 5.5) to (14, 4),
                        // runs to (4, 4), and curves back to its start.
                        PathBuilder path = PathBuilders.startAt(VectorFill.Companion, 2.5f, 5.5f);
                        path.curveTo(2.5f, 6.33f, 3.17f, 7.0f, 4.0f, 7.0f);
                        path.horizontalLineToRelative(3.5f);
                        path.verticalLineToRelative(10.5f);
                        path.curveToRelative(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
                        path.reflectiveCurveToRelative(1.5f, -0.67f, 1.5f, -1.5f);
                        path.verticalLineTo(7.0f);
                        path.horizontalLineTo(14.0f);
                        path.curveToRelative(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                        path.reflectiveCurveTo(14.83f, 4.0f, 14.0f, 4.0f);
                        path.horizontalLineTo(4.0f);
                        path.curveToRelative(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                        path.close();
                        // The second shape runs from (20, 9) to (14, 9) and rounds to (14, 12). It
                        // then steps to (15.5, 12) and down to (15.5, 17.5), rounds through (17,
                        // 19) to (18.5, 17.5), rises to (18.5, 12), and goes via (20, 12) and
                        // (21.5, 10.5) back to (20, 9).
                        path.moveTo(20.0f, 9.0f);
                        path.horizontalLineToRelative(-6.0f);
                        path.curveToRelative(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                        path.reflectiveCurveTo(13.17f, 12.0f, 14.0f, 12.0f);
                        path.horizontalLineToRelative(1.5f);
                        path.verticalLineToRelative(5.5f);
                        path.curveToRelative(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
                        path.reflectiveCurveToRelative(1.5f, -0.67f, 1.5f, -1.5f);
                        path.verticalLineTo(12.0f);
                        path.horizontalLineTo(20.0f);
                        path.curveToRelative(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                        path.reflectiveCurveTo(20.83f, 9.0f, 20.0f, 9.0f);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0f, 0, 2, 1.0f, 14336);
                        textFieldsIcon = builder.build();
                        EditCanvas.textFieldsIcon = textFieldsIcon;
                    }
                    // The icon is read from the local variable, which covers both the cached case
                    // and the just-built case.
                    ButtonRow.render(textFieldsIcon, "添加文本", null, 0L, composerImpl, 48, 12);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 8: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Same shape as code 4: the icon comes from a factory call made on every
                    // execution, with no caching in this class.
                    ButtonRow.render(StickerIcons.create(), "添加贴纸", null, 0L, composerImpl, 48, 12);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 9: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    ButtonRow.render(ImageIcons.create(), "添加图片", null, 0L, composerImpl, 48, 12);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 10: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    EffectSettings effectSettings = ArrowIcons.back();
                    Color.Companion companion = Color.Companion;
                    companion.getClass();
                    // The tint is a fixed packed colour with its alpha set to 0.8 by
                    // ColorOps.withAlpha. Because a tint is given and the modifier is null, the
                    // last argument is 4.
                    ButtonRow.render(effectSettings, "返回", null, ColorOps.withAlpha(0.8f, -4294967296L), composerImpl, 0xC30, 4);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 11: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // A size modifier of 22 is passed, so the last argument is 8 (the tint is
                    // still 0L).
                    ButtonRow.render(BitmapConverter.backIcon(), "返回", LayoutSizes.size(Modifier.Companion, 22.0f), 0L, composerImpl, 0x1B0, 8);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 12: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The typography is read from the nearest provider of the theme local. The
                    // label's look therefore depends on the enclosing theme, not on values held in
                    // this class.
                    TextStyle textStyleSpec = ((AppTheme)composerImpl.consume(ThemeHost.LOCAL_THEME)).typography.primaryStyle;
                    ColorScheme.Companion.getClass();
                    // The primary text style is copied with the accent colour swapped in. The
                    // copied style replaces the null style used by codes 2 and 3, and that is why
                    // the trailing mask differs from theirs.
                    TextLabel.Text("修改分辨率", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleSpec.copyWith(textStyleSpec, 0L, 0L, ColorScheme.accentColor, null, 0L, null, null, 0L, null, null, 0xFFFFFB), composerImpl, 6, 0, 0x1FFFE);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 13: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Code 16 repeats this branch exactly, so a change to one usually needs the
                    // same change in the other.
                    ButtonRow.render(BitmapConverter.closeIcon(), "Close", null, 0L, composerImpl, 48, 12);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 14: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // built once, then cached
                    EffectSettings replayIcon = ControlPanel.replayIcon;
                    // This cache lives in a static field on ControlPanel. Unlike codes 6 and 7,
                    // the path builder is constructed directly here rather than through
                    // PathBuilders.startAt.
                    if (replayIcon == null) {
                        ImageVector.Builder builder = VectorBuilder.create("Outlined.Replay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        ComposeResources.initDefaults();
                        Color.Companion companion = Color.Companion;
                        companion.getClass();
                        SolidColor color = new SolidColor(-72057594037927936L, null);
                        VectorStroke.Companion.getClass();
                        VectorFill.Companion.getClass();
                        PathBuilder path = new PathBuilder((byte) 2);
                        // Traced from (12, 5): up to (12, 1), then to (7, 6), then by (5, 5) to
                        // (12, 11), then up to (12, 7). It arcs through (18, 13), (12, 19) and (6,
                        // 13), runs to (4, 13), and arcs through (12, 21) and (20, 13) back to
                        // (12, 5), where close ends the path.
                        path.moveTo(12.0f, 5.0f);
                        path.verticalLineTo(1.0f);
                        path.lineTo(7.0f, 6.0f);
                        path.lineToRelative(5.0f, 5.0f);
                        path.verticalLineTo(7.0f);
                        path.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                        path.reflectiveCurveToRelative(-2.69f, 6.0f, -6.0f, 6.0f);
                        path.reflectiveCurveToRelative(-6.0f, -2.69f, -6.0f, -6.0f);
                        path.horizontalLineTo(4.0f);
                        path.curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                        path.reflectiveCurveToRelative(8.0f, -3.58f, 8.0f, -8.0f);
                        path.reflectiveCurveTo(16.42f, 5.0f, 12.0f, 5.0f);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0f, 0, 2, 1.0f, 14336);
                        replayIcon = builder.build();
                        ControlPanel.replayIcon = replayIcon;
                    }
                    // Both a size of 18 and a tint are given, so the last argument is 0. The tint
                    // is the primary colour of the current Material colour scheme, so it changes
                    // with the theme.
                    ButtonRow.render(replayIcon, "Reset", LayoutSizes.size(Modifier.Companion, 18.0f), ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), composerImpl, 0x1B0, 0);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 15: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    ProvidableCompositionLocal themeLocal = ThemeHost.LOCAL_THEME;
                    TextStyle textStyleSpec = ((AppTheme)composerImpl.consume(themeLocal)).typography.secondaryStyle;
                    TextAlignment.Companion.getClass();
                    // This label sets a text colour from the Material primary role, a text
                    // alignment and the secondary style from the theme. The embedded newline
                    // splits it onto two lines.
                    TextLabel.Text("二分法深层压榨已命中目标下限。\n新尺寸实体完美着陆，并已安全移交至统一相册矩阵。", null, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, textStyleSpec, composerImpl, 6, 0, 130042);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 16: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // This is identical to code 13.
                    ButtonRow.render(BitmapConverter.closeIcon(), "Close", null, 0L, composerImpl, 48, 12);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 17: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Plain labels like this one and codes 18 and 19 differ only in their string,
                    // and all of them use the default style.
                    TextLabel.Text("放弃操作", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 0x3FFFE);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 18: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    TextLabel.Text("要放弃当前的体积粉碎并返回吗？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 0x3FFFE);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 19: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    TextLabel.Text("压缩阻断告警", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 0x3FFFE);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 20: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    EffectSettings effectSettings = AddIcon.create();
                    // The tint comes from the theme's container colour, read through the same
                    // composition local as codes 12 and 21.
                    long tint = ((AppTheme)composerImpl.consume(ThemeHost.LOCAL_THEME)).colors.containerColor;
                    // The description is null here and in the default branch only. Every other
                    // ButtonRow call passes text or a resource string.
                    ButtonRow.render(effectSettings, null, LayoutSizes.size(Modifier.Companion, 36.0f), tint, composerImpl, 0x1B0, 0);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 21: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    TextStyle textStyleSpec = ((AppTheme)composerImpl.consume(ThemeHost.LOCAL_THEME)).typography.tertiaryStyle;
                    ColorScheme.Companion.getClass();
                    // Here the accent colour goes into the sixth argument, not into a copied style
                    // as in code 12. That changes the fifth-from-last argument to 0x180006 and the
                    // last one to 131006.
                    TextLabel.Text("压缩任务达成", null, 0L, 0L, null, ColorScheme.accentColor, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleSpec, composerImpl, 0x180006, 0, 131006);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 22: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    Alignment.Companion.getClass();
                    // Codes 22 to 24 wrap their icon in a single layout node whose content is
                    // centred. The three branches share every line up to the icon they draw.
                    BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenter();
                    Modifier.Companion companion = Modifier.Companion;
                    // The measure policy for a centred box is obtained with false as the second
                    // argument. It is passed to the node below through measurePolicySetter.
                    BoxColumnMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    // The composer's current composite key hash, folded from long to int, is
                    // written into the node further down.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap current = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
                    ComposeContainer.Companion.getClass();
                    Supplier2 supplier = ComposeUtils.nodeFactory;
                    // The node opened here must be closed by the endNode call after the icon.
                    // Leaving it out, or returning early between the two, would leave the
                    // composer's node nesting unbalanced.
                    composerImpl.startReusableNode();
                    // While the composer is inserting, a fresh node comes from the shared factory.
                    // Otherwise the node from the previous pass is reused, and the setters below
                    // only update it.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(supplier);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setters run in a fixed order: measure policy, composition locals and key
                    // hash, then the pending key-hash update, and finally the modifier.
                    NodeUpdater.set(composerImpl, ComposeUtils.measurePolicySetter, measurePolicy);
                    NodeUpdater.set(composerImpl, ComposeUtils.localsSetter, current);
                    Integer integer = hashCode;
                    NodeUpdater.set(composerImpl, ComposeUtils.keyHashSetter, integer);
                    NodeUpdater.applyPending(composerImpl, ComposeUtils.keyHashApplier);
                    NodeUpdater.set(composerImpl, ComposeUtils.modifierSetter, modifier);
                    // The icon is emitted inside the node just opened, so it becomes that node's
                    // child and is centred by the policy set above.
                    ButtonRow.render(BitmapConverter.backIcon(), "back", LayoutSizes.size(companion, 24.0f), 0L, composerImpl, 0x1B0, 8);
                    composerImpl.endNode();
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 23: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    Alignment.Companion.getClass();
                    BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenter();
                    Modifier.Companion companion = Modifier.Companion;
                    BoxColumnMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap current = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
                    ComposeContainer.Companion.getClass();
                    Supplier2 supplier = ComposeUtils.nodeFactory;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(supplier);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, ComposeUtils.measurePolicySetter, measurePolicy);
                    NodeUpdater.set(composerImpl, ComposeUtils.localsSetter, current);
                    Integer integer = hashCode;
                    NodeUpdater.set(composerImpl, ComposeUtils.keyHashSetter, integer);
                    NodeUpdater.applyPending(composerImpl, ComposeUtils.keyHashApplier);
                    NodeUpdater.set(composerImpl, ComposeUtils.modifierSetter, modifier);
                    // This has the same node setup as code 22, with a different icon and
                    // description.
                    ButtonRow.render(IconSource.icon(), "download", LayoutSizes.size(companion, 24.0f), 0L, composerImpl, 0x1B0, 8);
                    composerImpl.endNode();
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 24: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    Alignment.Companion.getClass();
                    BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenter();
                    Modifier.Companion companion = Modifier.Companion;
                    BoxColumnMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap current = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
                    ComposeContainer.Companion.getClass();
                    Supplier2 supplier = ComposeUtils.nodeFactory;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(supplier);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, ComposeUtils.measurePolicySetter, measurePolicy);
                    NodeUpdater.set(composerImpl, ComposeUtils.localsSetter, current);
                    Integer integer = hashCode;
                    NodeUpdater.set(composerImpl, ComposeUtils.keyHashSetter, integer);
                    NodeUpdater.applyPending(composerImpl, ComposeUtils.keyHashApplier);
                    NodeUpdater.set(composerImpl, ComposeUtils.modifierSetter, modifier);
                    // Inside the same kind of centred node, this icon is tinted with the theme
                    // container colour and sized to 20. A tint is given, so the last argument
                    // drops to 0.
                    EffectSettings effectSettings = NewItemIcon.create();
                    long tint = ((AppTheme)composerImpl.consume(ThemeHost.LOCAL_THEME)).colors.containerColor;
                    ButtonRow.render(effectSettings, "add", LayoutSizes.size(companion, 20.0f), tint, composerImpl, 0x1B0, 0);
                    composerImpl.endNode();
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 25: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    EffectSettings effectSettings = BitmapConverter.closeIcon();
                    Color.Companion companion = Color.Companion;
                    companion.getClass();
                    // The tint is the fixed packed colour passed directly, without the 0.8 alpha
                    // change used in code 10.
                    ButtonRow.render(effectSettings, "Close", null, -4294967296L, composerImpl, 0xC30, 4);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 26: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    EffectSettings effectSettings = IconSource.icon();
                    Color.Companion companion = Color.Companion;
                    companion.getClass();
                    // This matches code 25 apart from the icon and description.
                    ButtonRow.render(effectSettings, "Save", null, -4294967296L, composerImpl, 0xC30, 4);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 27: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    EffectSettings effectSettings = BitmapConverter.backIcon();
                    // The description is looked up through the string resource, unlike the literal
                    // strings elsewhere. Alongside this, the fifth argument is 0xC00 rather than
                    // the 0xC30 used by codes 25 and 26.
                    String description = ComposeResources.stringResource(composerImpl, com.evrimex.colors.R.string.image_styles_back);
                    Color.Companion companion = Color.Companion;
                    companion.getClass();
                    ButtonRow.render(effectSettings, description, null, -4294967296L, composerImpl, 0xC00, 4);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            case 28: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    EffectSettings effectSettings = IconSource.icon();
                    // This has the same structure as code 27, with the save string resource.
                    String description = ComposeResources.stringResource(composerImpl, com.evrimex.colors.R.string.image_styles_save);
                    Color.Companion companion = Color.Companion;
                    companion.getClass();
                    ButtonRow.render(effectSettings, description, null, -4294967296L, composerImpl, 0xC00, 4);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
            // This branch handles every code outside 0 to 28, including any negative byte value.
            default: {
                Composer composer = (Composer)firstParameter;
                int i = (Integer)secondParameter;
                if ((i & 3) != 2) {
                    flag = true;
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flag, i & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // No description, modifier or tint is passed, so the last argument is 12, as
                    // in code 4.
                    ButtonRow.render(IconSource.icon(), null, null, 0L, composerImpl, 48, 12);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            }
        }
        // This is the only return point. Every case ends in break, so control always reaches this
        // line.
        return unit;
    }
}
