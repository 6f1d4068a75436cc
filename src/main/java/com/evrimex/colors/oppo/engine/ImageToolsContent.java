/*
 * Renders one small piece of Compose UI chosen by the byte id given to the constructor, exposed as
 * a three-argument function that the caller invokes with a scope object, a Composer and an int of
 * change flags. Ids 0 through 28 each have their own body, and every other byte value falls
 * through to a single default text label. Most bodies emit one text label, sometimes after an icon
 * and a spacer. Ids 16 and 17 build a padded row holding an icon box and a two-line text column,
 * id 19 builds a full-size translucent box around a loader, and ids 25 and 26 hand off to
 * ComposableSingletons$ImageCloneScreenKt. Each body uses the same skip check on the flags int,
 * and id 11 also reads and fills the shared static FixIconCache.icon.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import renrevik.ui.image.clone.ui.ComposableSingletons$ImageCloneScreenKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.StrokeCap;

/**
 * The only instance state is the final id, so an instance always renders the same body. The static
 * icon cache written in id 11 is the only state that lives outside the instance.
 */
public final class ImageToolsContent implements Function3 {
    // Selects which composable body invoke() renders.
    public final byte id;

    /**
     * The id is stored as given and never checked; an out-of-range value is not rejected here but
     * is routed to the default branch when invoke runs.
     */
    public ImageToolsContent(byte b) {
        this.id = b;
    }

    /**
     * Body for id 20: a 24-unit icon from AddIcon, a 12-unit horizontal gap, then an
     * emphasis-weight label styled with the theme's saveStyle.
     */
    private final Object addColorNode(Object p0, Object p1, Object p2) {
        // The caller must pass a ContentScope, a Composer and an Integer in that order. A wrong
        // type throws ClassCastException, and a null third argument throws NullPointerException
        // when it is unboxed into $changed.
        ContentScope scope = (ContentScope) p0;
        Composer composer = (Composer) p1;
        int $changed = (Integer) p2;
        // The result of getClass() is discarded; the call serves as a null check, so a null scope
        // throws NullPointerException before anything is emitted.
        scope.getClass();
        // The flag is true unless bit 4 is set and bit 0 is clear. For example, $changed = 16
        // gives 16 & 17 = 16, so the flag is false and the composer may skip. $changed = 17 gives
        // 17 and $changed = 0 gives 0, and both of those force the flag to true.
        boolean skipping = ($changed & 17) != 16;
        int $dirty = $changed & 1;
        Composer composerImpl = (Composer) composer;
        // shouldExecute receives the flag above and bit 0 of $changed. When it returns false, the
        // else branch keeps the previously emitted content, so nothing inside the if runs on that
        // pass.
        if (composerImpl.shouldExecute(skipping, $dirty)) {
            boolean marker = ComposerKt.isTraceInProgress();
            EffectSettings effectSettings = AddIcon.icon();
            Modifier.Companion companion = Modifier.Companion;
            // The modifier fixes the icon at 24 by 24 units. The second argument is the content
            // description, which is null here.
            ButtonRow.Icon(effectSettings, null,
                    LayoutSizes.size(companion, 24.0F), 0L,
                    composerImpl, 432, 8);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                    12.0F), composerImpl, 0);
            // The text style is read from the CompositionLocal themeKey. The label therefore
            // follows whichever ThemeValues the nearest provider above this call supplies, and a
            // recomposition happens when that value changes.
            TextStyle saveStyle = ((ThemeValues) composerImpl.consume(SelectionComposableKt.themeKey)).textStyles.saveStyle;
            FontWeight.Companion.getClass();
            TextComponents.text("\u65b0\u589e\u989c\u8272\u8282\u70b9", null, 0L, 0L, null, TextWeight.emphasis, null,
                    0L, null, null, 0L, 0, false, 0, 0, saveStyle, composerImpl, 1572870, 0, 131006);
        } else {
            // Skipping must close the current group without emitting children. Omitting this call
            // would leave the composer's group stack unbalanced.
            composerImpl.skipToGroupEnd();
        }
        // Function3 must return an object, so every path returns the shared UnitValue instance
        // rather than null.
        return UnitValue.INSTANCE;
    }

    /**
     * Body for id 21: an ImageIcon at its default size, an 8-unit gap, then a plain label. Unlike
     * the other icon bodies, no size modifier is passed, so the icon keeps whatever size
     * ButtonRow.Icon applies by default.
     */
    private final Object selectBackground(Object p0, Object p1, Object p2) {
        ContentScope scope = (ContentScope) p0;
        Composer composer = (Composer) p1;
        int $changed = (Integer) p2;
        scope.getClass();
        boolean skipping = ($changed & 17) != 16;
        int $dirty = $changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(skipping, $dirty)) {
            boolean marker = ComposerKt.isTraceInProgress();
            ButtonRow.Icon(ImageIcon.icon(), null, null, 0L, composerImpl, 48, 12);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(Modifier.Companion,
                    8.0F), composerImpl, 0);
            // Every style argument is left at its default here. The label therefore takes the text
            // defaults instead of a theme style read from themeKey.
            TextComponents.text("\u9009\u62e9\u80cc\u666f\u56fe", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for id 22: a single default-styled label with no icon.
     */
    private final Object replaceImage(Object p0, Object p1, Object p2) {
        ContentScope scope = (ContentScope) p0;
        Composer composer = (Composer) p1;
        int $changed = (Integer) p2;
        scope.getClass();
        boolean skipping = ($changed & 17) != 16;
        int $dirty = $changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(skipping, $dirty)) {
            boolean marker = ComposerKt.isTraceInProgress();
            TextComponents.text("\u66f4\u6362", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for id 23: an 18-unit DownloadIcon, a 6-unit gap, then a label that combines the
     * theme's labelStyle with the strongEmphasis weight. This is the only body in the class that
     * uses strongEmphasis.
     */
    private final Object saveImage(Object p0, Object p1, Object p2) {
        ContentScope scope = (ContentScope) p0;
        Composer composer = (Composer) p1;
        int $changed = (Integer) p2;
        scope.getClass();
        boolean skipping = ($changed & 17) != 16;
        int $dirty = $changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(skipping, $dirty)) {
            boolean marker = ComposerKt.isTraceInProgress();
            EffectSettings effectSettings = DownloadIcon.icon();
            Modifier.Companion companion = Modifier.Companion;
            ButtonRow.Icon(effectSettings, null,
                    LayoutSizes.size(companion, 18.0F), 0L,
                    composerImpl, 432, 8);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                    6.0F), composerImpl, 0);
            // Unlike id 20, the style comes from textStyles.labelStyle rather than saveStyle, even
            // though both bodies are built the same way.
            TextStyle labelStyle = ((ThemeValues) composerImpl.consume(SelectionComposableKt.themeKey)).textStyles.labelStyle;
            FontWeight.Companion.getClass();
            TextComponents.text("\u4fdd\u5b58", null, 0L, 0L, null, TextWeight.strongEmphasis, null, 0L, null, null,
                    0L, 0, false, 0, 0, labelStyle, composerImpl, 1572870, 0, 131006);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for id 24: one emphasis-weight label with no theme style override, so only the weight
     * differs from the plain labels.
     */
    private final Object reselect(Object p0, Object p1, Object p2) {
        ContentScope scope = (ContentScope) p0;
        Composer composer = (Composer) p1;
        int $changed = (Integer) p2;
        scope.getClass();
        boolean skipping = ($changed & 17) != 16;
        int $dirty = $changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(skipping, $dirty)) {
            boolean marker = ComposerKt.isTraceInProgress();
            FontWeight.Companion.getClass();
            TextComponents.text("\u91cd\u65b0\u9009\u62e9", null, 0L, 0L, null, TextWeight.emphasis, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composerImpl, 1572870, 0, 262078);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for id 27: a plain label using the same literal as ids 1, 13 and 23. Here it has no
     * icon, no weight override and no theme style.
     */
    private final Object save(Object p0, Object p1, Object p2) {
        ContentScope scope = (ContentScope) p0;
        Composer composer = (Composer) p1;
        int $changed = (Integer) p2;
        scope.getClass();
        boolean skipping = ($changed & 17) != 16;
        int $dirty = $changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(skipping, $dirty)) {
            boolean marker = ComposerKt.isTraceInProgress();
            TextComponents.text("\u4fdd\u5b58", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for id 28: an 18-unit DownloadIcon, a spacer, then a label whose text comes from a
     * string resource instead of a literal.
     */
    private final Object saveToGallery(Object p0, Object p1, Object p2) {
        ContentScope scope = (ContentScope) p0;
        Composer composer = (Composer) p1;
        int $changed = (Integer) p2;
        scope.getClass();
        boolean skipping = ($changed & 17) != 16;
        int $dirty = $changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(skipping, $dirty)) {
            boolean marker = ComposerKt.isTraceInProgress();
            EffectSettings effectSettings = DownloadIcon.icon();
            Modifier.Companion companion = Modifier.Companion;
            ButtonRow.Icon(effectSettings, null,
                    LayoutSizes.size(companion, 18.0F), 0L,
                    composerImpl, 432, 8);
            // This spacer is sized with size(), not width(), so it takes 8 units in both
            // directions, whereas the other bodies use width-only spacers.
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.size(companion,
                    8.0F), composerImpl, 0);
            // stringResource resolves the text against the current composition's resources, so
            // this label follows the device locale. The literal labels elsewhere in this class
            // stay fixed.
            TextComponents.text(StringResources_androidKt.stringResource(
                    com.evrimex.colors.R.string.image_tools_save_to_gallery, composerImpl, 0), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Compose calls this entry point with the scope, the Composer and the $changed flags, and it
     * dispatches on id. Ids 20 to 28 delegate elsewhere. Every other id inlines its own copy of
     * the cast, null check and skip protocol described in addColorNode.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Both values are computed for every id. The centered arrangement is only used by the
        // column measure policies in ids 16 and 17.
        ArrangementSpec centerArrangement = Arrangement.INSTANCE.getCenter();
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.id) {
            // Label styled with the theme's titleStyle and no weight override. Id 12 uses the same
            // literal, but there it follows a reset icon and uses default styling.
            case 0:
                ContentScope scope = (ContentScope) p0;
                Composer composer = (Composer) p1;
                int $changed = (Integer) p2;
                scope.getClass();
                boolean skipping = ($changed & 17) != 16;
                int $dirty = $changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(skipping, $dirty)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    TextComponents.text("\u91cd\u7f6e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, ((ThemeValues) composerImpl.consume(SelectionComposableKt.themeKey)).textStyles.titleStyle,
                            composerImpl, 6, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            // Same literal as ids 13, 23 and 27, rendered here with titleStyle and emphasis
            // weight.
            case 1:
                ContentScope scope2 = (ContentScope) p0;
                Composer composer2 = (Composer) p1;
                int $changed2 = (Integer) p2;
                scope2.getClass();
                boolean skipping2 = ($changed2 & 17) != 16;
                int $dirty2 = $changed2 & 1;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(skipping2, $dirty2)) {
                    boolean marker2 = ComposerKt.isTraceInProgress();
                    TextStyle titleStyle = ((ThemeValues) composerImpl2.consume(SelectionComposableKt.themeKey)).textStyles.titleStyle;
                    FontWeight.Companion.getClass();
                    TextComponents.text("\u4fdd\u5b58", null, 0L, 0L, null, TextWeight.emphasis, null, 0L, null, null,
                            0L, 0, false, 0, 0, titleStyle, composerImpl2, 1572870, 0, 131006);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
            // This branch casts its first argument to DialogScope instead of ContentScope, so the
            // caller for id 2 must supply a DialogScope or the cast throws ClassCastException.
            case 2:
                DialogScope scope3 = (DialogScope) p0;
                Composer composer3 = (Composer) p1;
                int $changed3 = (Integer) p2;
                scope3.getClass();
                boolean skipping3 = ($changed3 & 17) != 16;
                int $dirty3 = $changed3 & 1;
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute(skipping3, $dirty3)) {
                    boolean marker3 = ComposerKt.isTraceInProgress();
                    TextComponents.text("Password \u5bc6\u7801", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composerImpl3, 6, 0, 262142);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            // Ids 3, 4 and 5 render the same literal with the same arguments, so they produce
            // identical output even though they are separate branches.
            case 3:
                ContentScope scope4 = (ContentScope) p0;
                Composer composer4 = (Composer) p1;
                int $changed4 = (Integer) p2;
                scope4.getClass();
                boolean skipping4 = ($changed4 & 17) != 16;
                int $dirty4 = $changed4 & 1;
                Composer composerImpl4 = (Composer) composer4;
                if (composerImpl4.shouldExecute(skipping4, $dirty4)) {
                    boolean marker4 = ComposerKt.isTraceInProgress();
                    TextComponents.text("\u786e\u8ba4\u6ce8\u9500", null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composerImpl4, 6, 0, 262142);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                ContentScope scope5 = (ContentScope) p0;
                Composer composer5 = (Composer) p1;
                int $changed5 = (Integer) p2;
                scope5.getClass();
                boolean skipping5 = ($changed5 & 17) != 16;
                int $dirty5 = $changed5 & 1;
                Composer composerImpl5 = (Composer) composer5;
                if (composerImpl5.shouldExecute(skipping5, $dirty5)) {
                    boolean marker5 = ComposerKt.isTraceInProgress();
                    TextComponents.text("\u786e\u8ba4\u6ce8\u9500", null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composerImpl5, 6, 0, 262142);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unitValue;
            case 5:
                ContentScope scope6 = (ContentScope) p0;
                Composer composer6 = (Composer) p1;
                int $changed6 = (Integer) p2;
                scope6.getClass();
                boolean skipping6 = ($changed6 & 17) != 16;
                int $dirty6 = $changed6 & 1;
                Composer composerImpl6 = (Composer) composer6;
                if (composerImpl6.shouldExecute(skipping6, $dirty6)) {
                    boolean marker6 = ComposerKt.isTraceInProgress();
                    TextComponents.text("\u786e\u8ba4\u6ce8\u9500", null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composerImpl6, 6, 0, 262142);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unitValue;
            // Plain label. Id 7 renders the same literal but colors it with the scheme's primary
            // role.
            case 6:
                ContentScope scope7 = (ContentScope) p0;
                Composer composer7 = (Composer) p1;
                int $changed7 = (Integer) p2;
                scope7.getClass();
                boolean skipping7 = ($changed7 & 17) != 16;
                int $dirty7 = $changed7 & 1;
                Composer composerImpl7 = (Composer) composer7;
                if (composerImpl7.shouldExecute(skipping7, $dirty7)) {
                    boolean marker7 = ComposerKt.isTraceInProgress();
                    TextComponents.text("\u53d6\u6d88", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composerImpl7, 6, 0, 262142);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unitValue;
            case 7:
                ContentScope scope8 = (ContentScope) p0;
                Composer composer8 = (Composer) p1;
                int $changed8 = (Integer) p2;
                scope8.getClass();
                boolean skipping8 = ($changed8 & 17) != 16;
                int $dirty8 = $changed8 & 1;
                Composer composerImpl8 = (Composer) composer8;
                if (composerImpl8.shouldExecute(skipping8, $dirty8)) {
                    boolean marker8 = ComposerKt.isTraceInProgress();
                    // The color comes from MaterialTheme's current color scheme, looked up in this
                    // composition. It therefore changes with the theme rather than being fixed.
                    TextComponents.text("\u53d6\u6d88", null,
                            ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl8, 6)), 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl8, 6, 0, 262138);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unitValue;
            // Body for id 8: a single plain label.
            case 8:
                ContentScope scope9 = (ContentScope) p0;
                Composer composer9 = (Composer) p1;
                int $changed9 = (Integer) p2;
                scope9.getClass();
                boolean skipping9 = ($changed9 & 17) != 16;
                int $dirty9 = $changed9 & 1;
                Composer composerImpl9 = (Composer) composer9;
                if (composerImpl9.shouldExecute(skipping9, $dirty9)) {
                    boolean marker9 = ComposerKt.isTraceInProgress();
                    TextComponents.text("\u5b8c\u6210", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composerImpl9, 6, 0, 262142);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unitValue;
            // Body for id 9: a label colored with the scheme's secondary role and given emphasis
            // weight. The color is read before the text call so the same value is passed into it.
            case 9:
                ContentScope scope10 = (ContentScope) p0;
                Composer composer10 = (Composer) p1;
                int $changed10 = (Integer) p2;
                scope10.getClass();
                boolean skipping10 = ($changed10 & 17) != 16;
                int $dirty10 = $changed10 & 1;
                Composer composerImpl10 = (Composer) composer10;
                if (composerImpl10.shouldExecute(skipping10, $dirty10)) {
                    boolean marker10 = ComposerKt.isTraceInProgress();
                    long secondary = ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composerImpl10, 6));
                    FontWeight.Companion.getClass();
                    TextComponents.text("\u4efb\u52a1\u7ed3\u675f (DISMISS)", null, secondary, 0L, null,
                            TextWeight.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl10,
                            1572870, 0, 262074);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unitValue;
            // Body for id 10: a 24-unit ProgressDefaults icon, a 12-unit gap, then a label taken
            // from a string resource and styled from the theme's actionStyle.
            case 10:
                ContentScope scope11 = (ContentScope) p0;
                Composer composer11 = (Composer) p1;
                int $changed11 = (Integer) p2;
                scope11.getClass();
                boolean skipping11 = ($changed11 & 17) != 16;
                int $dirty11 = $changed11 & 1;
                Composer composerImpl11 = (Composer) composer11;
                if (composerImpl11.shouldExecute(skipping11, $dirty11)) {
                    boolean marker11 = ComposerKt.isTraceInProgress();
                    EffectSettings effectSettings2 = ProgressDefaults.icon();
                    Modifier.Companion companion3 = Modifier.Companion;
                    ButtonRow.Icon(effectSettings2, null,
                            LayoutSizes.size(companion3, 24.0F),
                            0L, composerImpl11, 432, 8);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion3,
                            12.0F), composerImpl11, 0);
                    // The text is resolved from a string resource, so it follows the locale rather
                    // than being a literal.
                    String resolve2 = StringResources_androidKt.stringResource(
                            com.evrimex.colors.R.string.motion_editor_cinemagraph_save_video, composerImpl11, 0);
                    TextStyle actionStyle = ((ThemeValues) composerImpl11.consume(SelectionComposableKt.themeKey)).textStyles.actionStyle;
                    FontWeight.Companion.getClass();
                    // Instead of passing a weight argument to text, the emphasis weight is merged
                    // into a copy of actionStyle through TextStyleSpec.copyWith. The weight
                    // therefore travels inside the style object.
                    TextComponents.text(resolve2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            TextStyleSpec.copyWith(actionStyle, 0L, 0L, TextWeight.emphasis, null, 0L, null, null, 0L,
                                    null, null, 16777211),
                            composerImpl11, 0, 0, 131070);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unitValue;
            // Body for id 11: an 18-unit icon built locally from vector paths, a 4-unit gap, then
            // an emphasis-weight label.
            case 11:
                ContentScope scope12 = (ContentScope) p0;
                Composer composer12 = (Composer) p1;
                int $changed12 = (Integer) p2;
                scope12.getClass();
                boolean skipping12 = ($changed12 & 17) != 16;
                int $dirty12 = $changed12 & 1;
                Composer composerImpl12 = (Composer) composer12;
                if (composerImpl12.shouldExecute(skipping12, $dirty12)) {
                    boolean marker12 = ComposerKt.isTraceInProgress();
                    // FixIconCache.icon is a static field shared by every instance. The vector
                    // below is only built when this field is still null, and later calls reuse the
                    // stored result.
                    EffectSettings effectSettings3 = FixIconCache.icon;
                    // Build the face icon once and cache it.
                    if (effectSettings3 == null) {
                        // The builder declares a 24 by 24 size and a 24 by 24 viewport, so every
                        // path coordinate below is in 0 to 24 units.
                        ImageVectorBuilder iVB = new ImageVectorBuilder("Outlined.Face", 24.0F, 24.0F, 24.0F, 24.0F,
                                0L, 0, false, 96);
                        StringResolver.prepare();
                        Color.Companion.getClass();
                        // All subpaths share this single solid fill. It is passed as the fill
                        // argument to addPath, and no stroke is supplied.
                        SolidColor fill = new SolidColor(-72057594037927936L, null);
                        StrokeCap.Companion.getClass();
                        // The first subpath starts at (10.25, 13). The relative curve ends at (9,
                        // 14.25), the next point is (7.75, 13), then (9, 11.75), and the last
                        // segment returns to (10.25, 13). Together these trace a closed loop of
                        // radius 1.25 around (9, 13).
                        VectorPathBuilder path = VectorPaths.start(StrokeJoin.Companion, 10.25F, 13.0F);
                        path.curveToRelative(0.0F, 0.69F, -0.56F, 1.25F, -1.25F, 1.25F);
                        path.reflectiveCurveTo(7.75F, 13.69F, 7.75F, 13.0F);
                        path.reflectiveCurveToRelative(0.56F, -1.25F, 1.25F, -1.25F);
                        path.reflectiveCurveToRelative(1.25F, 0.56F, 1.25F, 1.25F);
                        path.close();
                        // This subpath mirrors the first one: it starts at (15, 11.75) and passes
                        // through (13.75, 13), (15, 14.25) and (16.25, 13), closing a loop of
                        // radius 1.25 around (15, 13).
                        path.moveTo(15.0F, 11.75F);
                        path.curveToRelative(-0.69F, 0.0F, -1.25F, 0.56F, -1.25F, 1.25F);
                        path.reflectiveCurveToRelative(0.56F, 1.25F, 1.25F, 1.25F);
                        path.reflectiveCurveToRelative(1.25F, -0.56F, 1.25F, -1.25F);
                        path.reflectiveCurveToRelative(-0.56F, -1.25F, -1.25F, -1.25F);
                        path.close();
                        // This subpath starts at (22, 12) and goes through (12, 22), (2, 12) and
                        // (12, 2) back to the start. It closes a loop of radius 10 centered on
                        // (12, 12), so it spans almost the whole 24-unit viewport.
                        path.moveTo(22.0F, 12.0F);
                        path.curveToRelative(0.0F, 5.52F, -4.48F, 10.0F, -10.0F, 10.0F);
                        path.reflectiveCurveTo(2.0F, 17.52F, 2.0F, 12.0F);
                        path.reflectiveCurveTo(6.48F, 2.0F, 12.0F, 2.0F);
                        path.reflectiveCurveToRelative(10.0F, 4.48F, 10.0F, 10.0F);
                        path.close();
                        // This closed shape runs from (10.66, 4.12) out to (17.5, 8), then
                        // relative to (18.84, 7.88), then to (12, 4), and back by the relative
                        // step of (-1.34, 0.12).
                        path.moveTo(10.66F, 4.12F);
                        path.curveTo(12.06F, 6.44F, 14.6F, 8.0F, 17.5F, 8.0F);
                        path.curveToRelative(0.46F, 0.0F, 0.91F, -0.05F, 1.34F, -0.12F);
                        path.curveTo(17.44F, 5.56F, 14.9F, 4.0F, 12.0F, 4.0F);
                        path.curveToRelative(-0.46F, 0.0F, -0.91F, 0.05F, -1.34F, 0.12F);
                        path.close();
                        // This small closed shape starts and ends at (4.42, 9.47). The relative
                        // curve reaches (8.08, 5.03), and the absolute curveTo returns to the
                        // start.
                        path.moveTo(4.42F, 9.47F);
                        path.curveToRelative(1.71F, -0.97F, 3.03F, -2.55F, 3.66F, -4.44F);
                        path.curveTo(6.37F, 6.0F, 5.05F, 7.58F, 4.42F, 9.47F);
                        path.close();
                        // This subpath starts at (20, 12) and reaches (4, 12) through the absolute
                        // point (4, 11.86). The relative curve (0, 4.41, 3.59, 8, 8, 8) then takes
                        // it to (12, 20), and the reflected curve ends at (20, 12). The lower half
                        // therefore follows a loop of radius 8 around (12, 12).
                        path.moveTo(20.0F, 12.0F);
                        path.curveToRelative(0.0F, -0.78F, -0.12F, -1.53F, -0.33F, -2.24F);
                        path.curveToRelative(-0.7F, 0.15F, -1.42F, 0.24F, -2.17F, 0.24F);
                        path.curveToRelative(-3.13F, 0.0F, -5.92F, -1.44F, -7.76F, -3.69F);
                        path.curveTo(8.69F, 8.87F, 6.6F, 10.88F, 4.0F, 11.86F);
                        path.curveToRelative(0.01F, 0.04F, 0.0F, 0.09F, 0.0F, 0.14F);
                        path.curveToRelative(0.0F, 4.41F, 3.59F, 8.0F, 8.0F, 8.0F);
                        path.reflectiveCurveToRelative(8.0F, -3.59F, 8.0F, -8.0F);
                        path.close();
                        // The node list from the path builder is added as one path, so all six
                        // subpaths are drawn as a single path with the shared fill.
                        ImageVectorBuilder.addPath(iVB, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                        effectSettings3 = iVB.build();
                        // The built vector is stored in the cache, so later invocations of id 11
                        // from any instance skip the path construction above.
                        FixIconCache.icon = effectSettings3;
                    }
                    Modifier.Companion companion6 = Modifier.Companion;
                    // Whether the vector was just built or taken from the cache, it is shown at 18
                    // by 18 units, with a 4-unit gap before the label.
                    ButtonRow.Icon(effectSettings3, null,
                            LayoutSizes.size(companion6, 18.0F),
                            0L, composerImpl12, 432, 8);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion6,
                            4.0F), composerImpl12, 0);
                    FontWeight.Companion.getClass();
                    TextComponents.text("\u4fee\u590d", null, 0L, 0L, null, TextWeight.emphasis, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composerImpl12, 1572870, 0, 262078);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unitValue;
            // Body for id 12: an 18-unit ResetIcons icon, a 4-unit gap, then a plain label with
            // the same literal as id 0.
            case 12:
                ContentScope scope13 = (ContentScope) p0;
                Composer composer13 = (Composer) p1;
                int $changed13 = (Integer) p2;
                scope13.getClass();
                boolean skipping13 = ($changed13 & 17) != 16;
                int $dirty13 = $changed13 & 1;
                Composer composerImpl13 = (Composer) composer13;
                if (composerImpl13.shouldExecute(skipping13, $dirty13)) {
                    boolean marker13 = ComposerKt.isTraceInProgress();
                    EffectSettings effectSettings4 = ResetIcons.icon();
                    Modifier.Companion companion8 = Modifier.Companion;
                    ButtonRow.Icon(effectSettings4, null,
                            LayoutSizes.size(companion8, 18.0F),
                            0L, composerImpl13, 432, 8);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion8,
                            4.0F), composerImpl13, 0);
                    TextComponents.text("\u91cd\u7f6e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composerImpl13, 6, 0, 262142);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unitValue;
            // Body for id 13: an 18-unit SaveIcons icon, a 4-unit gap, then an emphasis-weight
            // label.
            case 13:
                ContentScope scope14 = (ContentScope) p0;
                Composer composer14 = (Composer) p1;
                int $changed14 = (Integer) p2;
                scope14.getClass();
                boolean skipping14 = ($changed14 & 17) != 16;
                int $dirty14 = $changed14 & 1;
                Composer composerImpl14 = (Composer) composer14;
                if (composerImpl14.shouldExecute(skipping14, $dirty14)) {
                    boolean marker14 = ComposerKt.isTraceInProgress();
                    EffectSettings effectSettings5 = SaveIcons.icon();
                    Modifier.Companion companion10 = Modifier.Companion;
                    ButtonRow.Icon(effectSettings5, null,
                            LayoutSizes.size(companion10, 18.0F),
                            0L, composerImpl14, 432, 8);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion10,
                            4.0F), composerImpl14, 0);
                    FontWeight.Companion.getClass();
                    TextComponents.text("\u4fdd\u5b58", null, 0L, 0L, null, TextWeight.emphasis, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composerImpl14, 1572870, 0, 262078);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unitValue;
            // Body for id 14: an emphasis-weight label with the theme's titleStyle read inline
            // through themeKey.
            case 14:
                ContentScope scope15 = (ContentScope) p0;
                Composer composer15 = (Composer) p1;
                int $changed15 = (Integer) p2;
                scope15.getClass();
                boolean skipping15 = ($changed15 & 17) != 16;
                int $dirty15 = $changed15 & 1;
                Composer composerImpl15 = (Composer) composer15;
                if (composerImpl15.shouldExecute(skipping15, $dirty15)) {
                    boolean marker15 = ComposerKt.isTraceInProgress();
                    FontWeight.Companion.getClass();
                    TextComponents.text("\u63d0\u4ea4", null, 0L, 0L, null, TextWeight.emphasis, null, 0L, null, null,
                            0L, 0, false, 0, 0,
                            ((ThemeValues) composerImpl15.consume(SelectionComposableKt.themeKey)).textStyles.titleStyle,
                            composerImpl15, 1572870, 0, 131006);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unitValue;
            // Body for id 15: a label from a string resource, colored with the scheme's primary
            // role.
            case 15:
                ContentScope scope16 = (ContentScope) p0;
                Composer composer16 = (Composer) p1;
                int $changed16 = (Integer) p2;
                scope16.getClass();
                boolean skipping16 = ($changed16 & 17) != 16;
                int $dirty16 = $changed16 & 1;
                Composer composerImpl16 = (Composer) composer16;
                if (composerImpl16.shouldExecute(skipping16, $dirty16)) {
                    boolean marker16 = ComposerKt.isTraceInProgress();
                    TextComponents.text(StringResources_androidKt.stringResource(
                            com.evrimex.colors.R.string.image_lut_btn_cancel, composerImpl16, 0), null,
                            ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl16, 6)), 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl16, 0, 0, 262138);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unitValue;
            // Body for id 16, taking a CardScope. It emits three layout nodes by hand: a padded
            // row, then inside it a 48-unit rounded icon box, followed by a column holding a title
            // and a body text.
            case 16:
                CardScope scope17 = (CardScope) p0;
                Composer composer17 = (Composer) p1;
                int $changed17 = (Integer) p2;
                scope17.getClass();
                boolean skipping17 = ($changed17 & 17) != 16;
                Composer composerImpl17 = (Composer) composer17;
                // The bit-0 argument is computed inline here, but the skip decision works exactly
                // as in the other branches.
                if (composerImpl17.shouldExecute(skipping17, $changed17 & 1)) {
                    boolean marker17 = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion13 = Modifier.Companion;
                    // The row fills the available width (fraction 1.0) before padding is applied.
                    // The 16-unit padding is therefore taken from inside the full width, not added
                    // to it.
                    Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion13,
                            1.0F), 16.0F);
                    Alignment.Companion.getClass();
                    BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    AlignmentLambda alignmentLambda = new AlignmentLambda((byte) 25);
                    // The row's measure policy combines a 16-unit spaced arrangement with vertical
                    // centering. The composer is passed so the policy can be remembered, with 54
                    // as its flags argument.
                    RowMeasurePolicy rowPolicy = CallbackHandler.rowPolicy(new SpacedArrangement(16.0F, true,
                            alignmentLambda), centerVertically, composerImpl17, 54);
                    // The composer's long composite key hash is folded to an int with
                    // Long.hashCode. That int is what SET_KEY stores on the node.
                    int hashCode = Long.hashCode(composerImpl17.getCompositeKeyHashCode());
                    ScopeMap currentScope = composerImpl17.getCurrentCompositionLocalMap();
                    Modifier materializedRow = ComposedModifierKt.materializeModifier(composerImpl17,
                            rowModifier);
                    ComposeNodes.Companion.getClass();
                    NodeFactory constructor = ComposeNodeIndex.CONSTRUCTOR;
                    // Each layout node follows the same sequence: startNode; createNode with the
                    // constructor when the composer is inserting, otherwise useNode; then the
                    // policy, local map, key, init and modifier setters; then the children; then
                    // endNode. Every startNode must have a matching endNode later.
                    composerImpl17.startNode();
                    // During the first composition the composer is inserting and a new node is
                    // created. On later passes useNode reuses the existing node so that only the
                    // setters update it.
                    if (composerImpl17.getInserting()) {
                        composerImpl17.createNode(constructor);
                    } else {
                        composerImpl17.useNode();
                    }
                    // The setter order (measure policy, composition locals, key, init, modifier)
                    // is kept the same for all three nodes in this branch and in ids 17 and 19.
                    Function2 setPolicy = ComposeNodeIndex.SET_POLICY;
                    NodeUpdater.set(composerImpl17, setPolicy, rowPolicy);
                    Function2 setLocalMap = ComposeNodeIndex.SET_LOCAL_MAP;
                    NodeUpdater.set(composerImpl17, setLocalMap, currentScope);
                    Integer key = hashCode;
                    Function2 setKey = ComposeNodeIndex.SET_KEY;
                    NodeUpdater.set(composerImpl17, setKey, key);
                    Function1 initNode = ComposeNodeIndex.INIT_NODE;
                    NodeUpdater.init(composerImpl17, initNode);
                    Function2 setModifier = ComposeNodeIndex.SET_MODIFIER;
                    NodeUpdater.set(composerImpl17, setModifier, materializedRow);
                    // The icon box is 48 by 48 units and clipped to a shape with 12-unit rounded
                    // corners. Clipping comes before the background, so the background is painted
                    // only inside the rounded shape.
                    Modifier iconBoxModifier = ClipKt.clip(LayoutSizes.size(companion13,
                            48.0F), RoundedShapes.rounded(12.0F));
                    ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
                    // The background uses the scheme's outline color. It is drawn with the
                    // rectangle shape because the clip applied earlier already rounds the corners.
                    Modifier iconBoxBackground = FoundationModifiers.background(iconBoxModifier,
                            ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl17, 6)), DefaultShapes.RECTANGLE);
                    // The box centers its child. The false argument means the box's minimum
                    // constraints are not passed on to the icon.
                    AlignedMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                            false);
                    int hashCode2 = Long.hashCode(composerImpl17.getCompositeKeyHashCode());
                    ScopeMap currentScope2 = composerImpl17.getCurrentCompositionLocalMap();
                    Modifier materializedBox = ComposedModifierKt.materializeModifier(composerImpl17,
                            iconBoxBackground);
                    composerImpl17.startNode();
                    if (composerImpl17.getInserting()) {
                        composerImpl17.createNode(constructor);
                    } else {
                        composerImpl17.useNode();
                    }
                    NodeUpdater.set(composerImpl17, setPolicy, boxPolicy);
                    NodeUpdater.set(composerImpl17, setLocalMap, currentScope2);
                    // NodeUpdates.applyKey bundles the key and init setter steps that the row node
                    // performed one by one above, using this node's own composite hash.
                    NodeUpdates.applyKey(hashCode2, composerImpl17, setKey, composerImpl17, initNode);
                    NodeUpdater.set(composerImpl17, setModifier, materializedBox);
                    // The icon is tinted with the scheme's secondary color and keeps its default
                    // size inside the 48-unit box.
                    ButtonRow.Icon(GifIcons.icon(), null, null,
                            ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composerImpl17, 6)), composerImpl17, 48, 4);
                    // This call closes the icon box before the column starts, so the column
                    // becomes the row's second child rather than a child of the box.
                    composerImpl17.endNode();
                    // The column stacks its children with centered vertical arrangement and start
                    // horizontal alignment. Its modifier is the bare Modifier.Companion, so the
                    // column adds no size or padding of its own.
                    ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(centerArrangement,
                            (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl17, 0);
                    int hashCode3 = Long.hashCode(composerImpl17.getCompositeKeyHashCode());
                    ScopeMap currentScope3 = composerImpl17.getCurrentCompositionLocalMap();
                    Modifier materializedColumn = ComposedModifierKt.materializeModifier(composerImpl17,
                            companion13);
                    composerImpl17.startNode();
                    if (composerImpl17.getInserting()) {
                        composerImpl17.createNode(constructor);
                    } else {
                        composerImpl17.useNode();
                    }
                    NodeUpdater.set(composerImpl17, setPolicy, columnPolicy);
                    NodeUpdater.set(composerImpl17, setLocalMap, currentScope3);
                    NodeUpdates.applyKey(hashCode3, composerImpl17, setKey, composerImpl17, initNode);
                    NodeUpdater.set(composerImpl17, setModifier, materializedColumn);
                    TextStyle titleStyle3 = ((ThemeValues) composerImpl17.consume(themeKey)).textStyles.titleStyle;
                    FontWeight.Companion.getClass();
                    // The title uses the theme's titleStyle with emphasis weight.
                    TextComponents.text("\u56fe\u7247\u8f6c\u6362\u4e3a GIF", null, 0L, 0L, null, TextWeight.emphasis,
                            null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle3, composerImpl17, 1572870, 0, 131006);
                    TextStyle bodyStyle = ((ThemeValues) composerImpl17.consume(themeKey)).textStyles.bodyStyle;
                    // The body line uses the theme's bodyStyle and is colored with the scheme's
                    // primary role.
                    TextComponents.text("\u5c06\u4e00\u7ec4\u56fe\u7247\u8f6c\u6362\u4e3a GIF \u6587\u4ef6", null,
                            ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl17, 6)), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl17, 6, 0, 131066);
                    // This first endNode closes the column and the second closes the row. Removing
                    // either one would unbalance the three startNode calls above.
                    composerImpl17.endNode();
                    composerImpl17.endNode();
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unitValue;
            // Body for id 17, taking a CardScope. It has the same row, box and column structure as
            // id 16, but the box background uses the surface role, the PhotoLibraryIcon is tinted
            // with the background role, and the two strings differ.
            case 17:
                CardScope scope18 = (CardScope) p0;
                Composer composer18 = (Composer) p1;
                int $changed18 = (Integer) p2;
                scope18.getClass();
                boolean skipping18 = ($changed18 & 17) != 16;
                int $dirty18 = $changed18 & 1;
                Composer composerImpl18 = (Composer) composer18;
                if (composerImpl18.shouldExecute(skipping18, $dirty18)) {
                    boolean marker18 = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion18 = Modifier.Companion;
                    Modifier rowModifier2 = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion18,
                            1.0F), 16.0F);
                    Alignment.Companion.getClass();
                    BiasAlignment.Vertical centerVertically2 = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    AlignmentLambda alignmentLambda2 = new AlignmentLambda((byte) 25);
                    RowMeasurePolicy rowPolicy2 = CallbackHandler.rowPolicy(new SpacedArrangement(16.0F, true,
                            alignmentLambda2), centerVertically2, composerImpl18, 54);
                    int hashCode4 = Long.hashCode(composerImpl18.getCompositeKeyHashCode());
                    ScopeMap currentScope4 = composerImpl18.getCurrentCompositionLocalMap();
                    Modifier materializedRow2 = ComposedModifierKt.materializeModifier(composerImpl18,
                            rowModifier2);
                    ComposeNodes.Companion.getClass();
                    NodeFactory constructor2 = ComposeNodeIndex.CONSTRUCTOR;
                    composerImpl18.startNode();
                    if (composerImpl18.getInserting()) {
                        composerImpl18.createNode(constructor2);
                    } else {
                        composerImpl18.useNode();
                    }
                    Function2 setPolicy2 = ComposeNodeIndex.SET_POLICY;
                    NodeUpdater.set(composerImpl18, setPolicy2, rowPolicy2);
                    Function2 setLocalMap2 = ComposeNodeIndex.SET_LOCAL_MAP;
                    NodeUpdater.set(composerImpl18, setLocalMap2, currentScope4);
                    Integer key2 = hashCode4;
                    Function2 setKey2 = ComposeNodeIndex.SET_KEY;
                    NodeUpdater.set(composerImpl18, setKey2, key2);
                    Function1 initNode2 = ComposeNodeIndex.INIT_NODE;
                    NodeUpdater.init(composerImpl18, initNode2);
                    Function2 setModifier2 = ComposeNodeIndex.SET_MODIFIER;
                    NodeUpdater.set(composerImpl18, setModifier2, materializedRow2);
                    Modifier iconBoxModifier2 = ClipKt.clip(LayoutSizes.size(companion18,
                            48.0F), RoundedShapes.rounded(12.0F));
                    ProvidableCompositionLocal themeKey3 = SelectionComposableKt.themeKey;
                    // The surface role is used here, where id 16 uses outline.
                    Modifier iconBoxBackground2 = FoundationModifiers.background(iconBoxModifier2,
                            ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl18, 6)), DefaultShapes.RECTANGLE);
                    AlignedMeasurePolicy boxPolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                            false);
                    int hashCode5 = Long.hashCode(composerImpl18.getCompositeKeyHashCode());
                    ScopeMap currentScope5 = composerImpl18.getCurrentCompositionLocalMap();
                    Modifier materializedBox2 = ComposedModifierKt.materializeModifier(composerImpl18,
                            iconBoxBackground2);
                    composerImpl18.startNode();
                    if (composerImpl18.getInserting()) {
                        composerImpl18.createNode(constructor2);
                    } else {
                        composerImpl18.useNode();
                    }
                    NodeUpdater.set(composerImpl18, setPolicy2, boxPolicy2);
                    NodeUpdater.set(composerImpl18, setLocalMap2, currentScope5);
                    NodeUpdates.applyKey(hashCode5, composerImpl18, setKey2, composerImpl18, initNode2);
                    NodeUpdater.set(composerImpl18, setModifier2, materializedBox2);
                    // The icon tint comes from the background role of the color scheme; the final
                    // argument is 4 rather than the 8 used by the sized icons.
                    ButtonRow.Icon(PhotoLibraryIcon.icon(), null, null,
                            ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl18, 6)), composerImpl18, 48,
                            4);
                    composerImpl18.endNode();
                    ColumnMeasurePolicy columnPolicy2 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(centerArrangement,
                            (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl18, 0);
                    int hashCode6 = Long.hashCode(composerImpl18.getCompositeKeyHashCode());
                    ScopeMap currentScope6 = composerImpl18.getCurrentCompositionLocalMap();
                    Modifier materializedColumn2 = ComposedModifierKt.materializeModifier(composerImpl18,
                            companion18);
                    composerImpl18.startNode();
                    if (composerImpl18.getInserting()) {
                        composerImpl18.createNode(constructor2);
                    } else {
                        composerImpl18.useNode();
                    }
                    NodeUpdater.set(composerImpl18, setPolicy2, columnPolicy2);
                    NodeUpdater.set(composerImpl18, setLocalMap2, currentScope6);
                    NodeUpdates.applyKey(hashCode6, composerImpl18, setKey2, composerImpl18, initNode2);
                    NodeUpdater.set(composerImpl18, setModifier2, materializedColumn2);
                    TextStyle titleStyle4 = ((ThemeValues) composerImpl18.consume(themeKey3)).textStyles.titleStyle;
                    FontWeight.Companion.getClass();
                    TextComponents.text("GIF \u8f6c\u6362\u4e3a\u56fe\u7247", null, 0L, 0L, null, TextWeight.emphasis,
                            null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle4, composerImpl18, 1572870, 0, 131006);
                    TextStyle bodyStyle2 = ((ThemeValues) composerImpl18.consume(themeKey3)).textStyles.bodyStyle;
                    TextComponents.text("GIF \u6587\u4ef6\u8f6c\u6362\u4e3a\u4e00\u7ec4\u56fe\u7247", null,
                            ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl18, 6)), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, bodyStyle2, composerImpl18, 6, 0, 131066);
                    // These two calls close the column and then the row, matching the three
                    // startNode calls in this branch.
                    composerImpl18.endNode();
                    composerImpl18.endNode();
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unitValue;
            // Body for id 18: a single plain label.
            case 18:
                ContentScope scope19 = (ContentScope) p0;
                Composer composer19 = (Composer) p1;
                int $changed19 = (Integer) p2;
                scope19.getClass();
                boolean skipping19 = ($changed19 & 17) != 16;
                int $dirty19 = $changed19 & 1;
                Composer composerImpl19 = (Composer) composer19;
                if (composerImpl19.shouldExecute(skipping19, $dirty19)) {
                    boolean marker19 = ComposerKt.isTraceInProgress();
                    TextComponents.text("\u786e\u5b9a", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composerImpl19, 6, 0, 262142);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unitValue;
            // Body for id 19, taking an OverlayScope. It emits one box that fills all available
            // space, paints a translucent background and centers a loader inside it.
            case 19:
                OverlayScope scope20 = (OverlayScope) p0;
                Composer composer20 = (Composer) p1;
                int $changed20 = (Integer) p2;
                scope20.getClass();
                boolean skipping20 = ($changed20 & 17) != 16;
                int $dirty20 = $changed20 & 1;
                Composer composerImpl20 = (Composer) composer20;
                if (composerImpl20.shouldExecute(skipping20, $dirty20)) {
                    boolean marker20 = ComposerKt.isTraceInProgress();
                    // Modifier.Companion.then returns its argument, so the result is simply the
                    // fillMaxSize modifier with a fraction of 1.0.
                    Modifier modifierThen = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                    Color.Companion.getClass();
                    // The background color is produced by ColorOps.withAlpha from 0.3 and a packed
                    // color value, and it covers the whole box.
                    Modifier dimmedBackground = FoundationModifiers.background(modifierThen,
                            ColorOps.withAlpha(0.3F, -72057594037927936L), DefaultShapes.RECTANGLE);
                    Alignment.Companion.getClass();
                    // The centered box policy puts the loader in the middle of the full-size
                    // overlay.
                    AlignedMeasurePolicy boxPolicy3 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                            false);
                    int hashCode7 = Long.hashCode(composerImpl20.getCompositeKeyHashCode());
                    ScopeMap currentScope7 = composerImpl20.getCurrentCompositionLocalMap();
                    Modifier materializedBox3 = ComposedModifierKt.materializeModifier(composerImpl20,
                            dimmedBackground);
                    ComposeNodes.Companion.getClass();
                    NodeFactory constructor3 = ComposeNodeIndex.CONSTRUCTOR;
                    composerImpl20.startNode();
                    if (composerImpl20.getInserting()) {
                        composerImpl20.createNode(constructor3);
                    } else {
                        composerImpl20.useNode();
                    }
                    NodeUpdater.set(composerImpl20, ComposeNodeIndex.SET_POLICY, boxPolicy3);
                    NodeUpdater.set(composerImpl20, ComposeNodeIndex.SET_LOCAL_MAP, currentScope7);
                    Integer key3 = hashCode7;
                    NodeUpdater.set(composerImpl20, ComposeNodeIndex.SET_KEY, key3);
                    NodeUpdater.init(composerImpl20, ComposeNodeIndex.INIT_NODE);
                    NodeUpdater.set(composerImpl20, ComposeNodeIndex.SET_MODIFIER, materializedBox3);
                    // The loader is the box's only child. It is emitted between node setup and
                    // endNode so that it lands inside this box.
                    LoaderComposables.loader(composerImpl20, 6);
                    // Only one node is opened in this branch, so a single endNode balances it.
                    composerImpl20.endNode();
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return unitValue;
            // Ids 20 to 24, 27 and 28 call the private helpers above with the raw arguments
            // unchanged. Each helper does its own casting and skip check.
            case 20:
                return addColorNode(p0, p1, p2);
            case 21:
                return selectBackground(p0, p1, p2);
            case 22:
                return replaceImage(p0, p1, p2);
            case 23:
                return saveImage(p0, p1, p2);
            case 24:
                return reselect(p0, p1, p2);
            case 25:
                // Ids 25 and 26 hand the cast arguments to another class's composable functions.
                // Bad argument types therefore throw ClassCastException here, before that code is
                // reached.
                return ComposableSingletons$ImageCloneScreenKt.cloneEdit((ContentScope) p0, (Composer) p1,
                        (Integer) p2);
            case 26:
                return ComposableSingletons$ImageCloneScreenKt.clonePreview((ContentScope) p0, (Composer) p1,
                        (Integer) p2);
            case 27:
                return save(p0, p1, p2);
            case 28:
                return saveToGallery(p0, p1, p2);
            // Reached by every id that has no case: 29 to 127 and all negative bytes. All of them
            // render the same plain label.
            default:
                ContentScope scope21 = (ContentScope) p0;
                Composer composer21 = (Composer) p1;
                int $changed21 = (Integer) p2;
                scope21.getClass();
                boolean skipping21 = ($changed21 & 17) != 16;
                int $dirty21 = $changed21 & 1;
                Composer composerImpl21 = (Composer) composer21;
                if (composerImpl21.shouldExecute(skipping21, $dirty21)) {
                    boolean marker21 = ComposerKt.isTraceInProgress();
                    TextComponents.text("\u77e5\u9053\u4e86", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composerImpl21, 6, 0, 262142);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
