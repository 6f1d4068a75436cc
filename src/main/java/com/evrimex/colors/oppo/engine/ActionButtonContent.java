/*
 * Renders one of thirty small composable bodies, chosen by the byte stored at construction, and
 * each body draws a single icon, text line or progress indicator. A caller creates an instance
 * with a variant number and passes it wherever a BinaryLambda is expected. invoke then receives a
 * composer and an Integer change mask. Every branch has the same shape: cast the arguments, ask
 * the composer whether to run, then either emit one element or skip to the group end, and finally
 * return the shared unit value. Cases 16 and 17 also keep a built vector in a static field so that
 * later calls reuse it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Implementing BinaryLambda lets a single class serve every variant. Instances differ only in the
 * selector byte, so each one is a fixed piece of content picked at construction.
 */
public final class ActionButtonContent implements BinaryLambda {
    /**
     * Branch selector read by invoke. Values 0 to 28 pick the matching case. Every other byte,
     * including negatives down to -128, falls through to the default branch, which draws
     * AddIcons.icon() labelled "Add Photo".
     */
    public final byte variant;

    /**
     * Stores the selector without a range check. An out-of-range value is not an error; it simply
     * selects the default branch.
     */
    public ActionButtonContent(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        // Fetched once before the switch, so all thirty branches return this same instance.
        UnitValue unitValue = UnitValue.value;
        // Each variant renders one small composable: an icon or a text label.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The low bits of changed decide whether the body runs. For changed = 2, (2 & 3)
                // != 2 is false and 2 & 1 = 0 is passed, so shouldExecute may let the composer
                // skip. For changed = 3, the test is true and the low bit 1 is passed along. Every
                // branch below opens with this same check.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Draws BitmapConverter.backIcon() with a fixed escaped-string label, a null
                    // modifier and 0L for color. The two trailing ints go to IconViews.icon
                    // unchanged.
                    IconViews.icon(BitmapConverter.backIcon(), "\u8fd4\u56de", null, 0L, composerImpl, 48, 12);
                } else {
                    // Skipping must still move the composer past the content this group stored
                    // earlier. Otherwise the next group would be matched against this group's
                    // leftover slots.
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The theme is held in a composition local. consume therefore returns the
                    // value provided nearest above this point in the tree, and the cast below
                    // requires that value to be a ThemeValues.
                    ProvidableCompositionLocal themeKey = ThemeKeys.themeKey;
                    // Takes bodyLarge from the current Material 3 typography, so the text size
                    // follows the theme rather than a fixed value.
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getBodyLarge();
                    // The text colour is the theme's contentColor with 0.5F passed to
                    // ColorValue.withAlpha, which sets it apart from full-strength content. The
                    // long run of zeros and nulls leaves the other TextLabels options at the
                    // values written here.
                    TextLabels.text("\u8bf7\u8be6\u7ec6\u63cf\u8ff0\u60a8\u9047\u5230\u7684\u95ee\u9898\u6216\u6539\u8fdb\u5efa\u8bae...", null, ColorValue.withAlpha(0.5F, ((ThemeValues) composerImpl.consume(themeKey)).colors.contentColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 6, 0, 131066);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    ProvidableCompositionLocal themeKey = ThemeKeys.themeKey;
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getBodyLarge();
                    // Identical to case 1 in style, colour and arguments. Only the fixed string
                    // differs between the two branches.
                    TextLabels.text("\u5fae\u4fe1\u53f7 / \u624b\u673a\u53f7 / \u90ae\u7bb1 (\u9009\u586b\uff0c\u65b9\u4fbf\u6211\u4eec\u8054\u7cfb\u60a8)", null, ColorValue.withAlpha(0.5F, ((ThemeValues) composerImpl.consume(themeKey)).colors.contentColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 6, 0, 131066);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The label is resolved from the image_lut_cd_reset string resource through
                    // the composer, so it follows the current configuration. The icon gets 20.0F
                    // through LayoutSizes.size and 0L for color.
                    IconViews.icon(RestartAltIconProvider.icon(), StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_lut_cd_reset, composerImpl, 0), LayoutSizes.size(Modifier.Companion, 20.0F), 0L, composerImpl, 384, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Same layout as case 3, with the undo icon and the image_lut_cd_undo
                    // resource. Cases 3, 4 and 5 differ only in icon and string.
                    IconViews.icon(ComposeUtils2.undoIcon(), StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_lut_cd_undo, composerImpl, 0), LayoutSizes.size(Modifier.Companion, 20.0F), 0L, composerImpl, 384, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Redo counterpart of case 4, labelled from image_lut_cd_redo with the same
                    // 20.0F size and 0L color.
                    IconViews.icon(ChannelSenderKt.redoIcon(), StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_lut_cd_redo, composerImpl, 0), LayoutSizes.size(Modifier.Companion, 20.0F), 0L, composerImpl, 384, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Text comes from the image_lut_cube_title_hint resource. Unlike cases 1 and
                    // 2, it passes null for the style and 0L for the colour rather than a theme
                    // value.
                    TextLabels.text(StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_lut_cube_title_hint, composerImpl, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Tinted with the theme's accentColor instead of 0L and labelled from
                    // image_lut_btn_cancel. No size modifier is applied, so the null slot is left
                    // for IconViews.icon to handle.
                    IconViews.icon(FlowCollector2.cancelIcon(), StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_lut_btn_cancel, composerImpl, 0), null, ((ThemeValues) composerImpl.consume(ThemeKeys.themeKey)).colors.accentColor, composerImpl, 0, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The icon and colour are read into locals first. The call then draws
                    // BitmapConverter.arrowIcon() at 20.0F in the theme's contentColor, with a
                    // fixed escaped-string label.
                    ImageVector icon = BitmapConverter.arrowIcon();
                    long contentColor = ((ThemeValues) composerImpl.consume(ThemeKeys.themeKey)).colors.contentColor;
                    IconViews.icon(icon, "\u53d6\u6d88", LayoutSizes.size(Modifier.Companion, 20.0F), contentColor, composerImpl, 432, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Mirrors case 8 but uses FilledIcons.checkIcon() and takes accentColor
                    // instead of contentColor from the same ThemeValues.
                    ImageVector icon = FilledIcons.checkIcon();
                    long accentColor = ((ThemeValues) composerImpl.consume(ThemeKeys.themeKey)).colors.accentColor;
                    IconViews.icon(icon, "\u786e\u8ba4", LayoutSizes.size(Modifier.Companion, 20.0F), accentColor, composerImpl, 432, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // This branch draws neither icon nor label. It builds a padding modifier with
                    // 8.0F and 6.0F in the second and fourth value slots, 0.0F in the others, and
                    // 5 as the last argument.
                    Modifier modifier = LayoutPaddings.padding(Modifier.Companion, 0.0F, 8.0F, 0.0F, 6.0F, 5);
                    long progressColor = ((ThemeValues) composerImpl.consume(ThemeKeys.themeKey)).colors.progressColor;
                    // Draws a circular progress indicator, passing 32.0F and 3.0F as its first two
                    // numbers, null in the fourth slot and the theme's progressColor as its
                    // colour.
                    ProgressIndicators.progressIndicator.circularProgress(modifier, 32.0F, 3.0F, null, progressColor, composerImpl, 197046, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Same back icon and arguments as case 0, except that the label is null, so no
                    // text accompanies the icon.
                    IconViews.icon(BitmapConverter.backIcon(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Fixed label text containing GIF, with null style and 0L colour, like the
                    // other literal-string labels that follow.
                    TextLabels.text("\u5236\u4f5c GIF", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // ExtraIcons.icon() drawn with a null label, null modifier and 0L color,
                    // matching the argument pattern of case 11.
                    IconViews.icon(ExtraIcons.icon(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Fixed escaped-string label passed to TextLabels.text with the same defaults
                    // as case 12.
                    TextLabels.text("\u4fdd\u5b58\u56fe\u7247", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // SaveIcons.icon() drawn with no label, modifier or colour.
                    IconViews.icon(SaveIcons.icon(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Reads the static cache first. The vector is built only while the cache is
                    // still null, so later compositions reuse the stored ImageVector instead of
                    // replaying the path.
                    ImageVector icon = SharpArrowBackIcon.cached;
                    if (icon == null) {
                        // Built once, then cached
                        ImageVector.Builder builder = VectorIconBuilder.create("AutoMirrored.Sharp.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        StringResources.prepareVector();
                        // opaque black fill
                        SolidColor color = new SolidColor(-72057594037927936L, null);
                        // The path below traces an arrow. It starts at (20,11) and runs across to
                        // x 7.83, then by (5.59,-5.59) up to (13.42,5.41) and on to (12,4). It
                        // moves by (-8,8) to the tip at (4,12), by (8,8) to (12,20), and by
                        // (1.41,-1.41) to (13.41,18.59). It then runs back to (7.83,13), across to
                        // x 20, and up 2 to its start.
                        PathCommands path = new PathCommands((byte) 2);
                        path.moveTo(20.0F, 11.0F);
                        path.horizontalLineTo(7.83F);
                        path.lineToRelative(5.59F, -5.59F);
                        path.lineTo(12.0F, 4.0F);
                        path.lineToRelative(-8.0F, 8.0F);
                        path.lineToRelative(8.0F, 8.0F);
                        path.lineToRelative(1.41F, -1.41F);
                        path.lineTo(7.83F, 13.0F);
                        path.horizontalLineTo(20.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        // Adds the finished nodes as one path filled with the SolidColor above.
                        // The numeric options after the colour are passed exactly as written.
                        VectorIconBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                        icon = builder.build();
                        // Stored before drawing, so the very next invocation takes the cached path
                        // and skips the builder entirely.
                        SharpArrowBackIcon.cached = icon;
                    }
                    // opaque white tint
                    IconViews.icon(icon, "Back", null, -4294967296L, composerImpl, 3120, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Same check-then-build cache as case 16, but held in SharpDeleteIcon.cached.
                    ImageVector icon = SharpDeleteIcon.cached;
                    if (icon == null) {
                        // Built once, then cached
                        ImageVector.Builder builder = VectorIconBuilder.create("Sharp.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        StringResources.prepareVector();
                        // opaque black fill
                        SolidColor color = new SolidColor(-72057594037927936L, null);
                        PathCommands path = new PathCommands((byte) 2);
                        // The first subpath is a closed rectangle. It runs from (6,21) right 12 to
                        // (18,21), up to y 7, left to x 6, and down 14 back to (6,21), giving a 12
                        // by 14 body spanning y 7 to 21.
                        path.moveTo(6.0F, 21.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.verticalLineTo(7.0F);
                        path.horizontalLineTo(6.0F);
                        path.verticalLineToRelative(14.0F);
                        path.close();
                        // The second subpath goes from (19,4) left 3.5 to (15.5,4), up-left to
                        // (14.5,3), left 5 to (9.5,3), then down-left to (8.5,4). It continues to
                        // x 5, down 2 to (5,6), right 14 to (19,6) and up to y 4. The result is a
                        // 14-wide strip with a raised centre tab.
                        path.moveTo(19.0F, 4.0F);
                        path.horizontalLineToRelative(-3.5F);
                        path.lineToRelative(-1.0F, -1.0F);
                        path.horizontalLineToRelative(-5.0F);
                        path.lineToRelative(-1.0F, 1.0F);
                        path.horizontalLineTo(5.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.verticalLineTo(4.0F);
                        path.close();
                        // Both subpaths go in through one addPath call, so they share the single
                        // black fill and one set of path options.
                        VectorIconBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                        icon = builder.build();
                        SharpDeleteIcon.cached = icon;
                    }
                    // opaque white tint
                    IconViews.icon(icon, "Delete", null, -4294967296L, composerImpl, 3120, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The colour comes from the Material 3 color scheme, passed to
                    // ColorSchemeRoles.error, not from the app's ThemeValues. This branch
                    // therefore follows the scheme rather than the theme local.
                    IconViews.icon(DeleteIcon.icon(), "Delete", null, ColorSchemeRoles.error(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // arrowIcon with the literal label "Back" and no tint. Cases 19, 25 and 26
                    // draw the same icon with identical arguments and differ only in their label.
                    IconViews.icon(BitmapConverter.arrowIcon(), "Back", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // DownloadIcons.icon() labelled "Save" with 0L color. Case 24 draws the same
                    // icon and label tinted with accentColor.
                    IconViews.icon(DownloadIcons.icon(), "Save", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Uses a lower-case "back" label and the theme's contentColor, where case 19
                    // passes 0L.
                    IconViews.icon(BitmapConverter.arrowIcon(), "back", null, ((ThemeValues) composerImpl.consume(ThemeKeys.themeKey)).colors.contentColor, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // backIcon() tinted with a constant colour instead of a theme value, so this
                    // icon stays the same under any ThemeValues.
                    ImageVector icon = BitmapConverter.backIcon();
                    // opaque white tint
                    IconViews.icon(icon, "Back", null, -4294967296L, composerImpl, 3120, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Same back icon, tinted from the theme's accentColor and labelled "Back".
                    IconViews.icon(BitmapConverter.backIcon(), "Back", null, ((ThemeValues) composerImpl.consume(ThemeKeys.themeKey)).colors.accentColor, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Same icon and label as case 20, but tinted from the theme's accentColor.
                    IconViews.icon(DownloadIcons.icon(), "Save", null, ((ThemeValues) composerImpl.consume(ThemeKeys.themeKey)).colors.accentColor, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // arrowIcon with a null label, otherwise the same call as cases 19 and 26.
                    IconViews.icon(BitmapConverter.arrowIcon(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Same arrow icon and arguments as case 19, labelled "Close" instead.
                    IconViews.icon(BitmapConverter.arrowIcon(), "Close", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Fixed escaped-string label drawn through TextLabels.text with null style and
                    // 0L colour.
                    TextLabels.text("\u672a\u6dfb\u52a0\u7167\u7247", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Longer fixed escaped-string message, rendered through the same TextLabels
                    // call and defaults as case 27.
                    TextLabels.text("\u753b\u5e03\u4e2d\u76ee\u524d\u8fd8\u6ca1\u6709\u6dfb\u52a0\u4efb\u4f55\u7167\u7247\u3002\u8bf7\u5148\u70b9\u51fb\u4e0b\u65b9\u6dfb\u52a0\u56fe\u6807\u6dfb\u52a0\u7167\u7247\uff0c\u7136\u540e\u518d\u8fdb\u884c\u5bfc\u51fa\u4fdd\u5b58\u54e6\uff01", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Reached for every selector not matched above. It draws AddIcons.icon()
                    // labelled "Add Photo" with 32.0F passed to LayoutSizes.size, larger than the
                    // 20.0F used by the sized icons in other cases.
                    IconViews.icon(AddIcons.icon(), "Add Photo", LayoutSizes.size(Modifier.Companion, 32.0F), 0L, composerImpl, 432, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
