/*
 * Provides bottom-sheet slot content through a single Function3 whose type byte selects one of
 * four bodies, and every body reads the shared isVideo flag. Each body takes the sheet scope, a
 * Composer and a changed-flags integer. It emits its UI only when the Composer says it must
 * execute, and otherwise skips to the end of its group. All paths return the shared unit value.
 * Type 0 shows a confirm label, type 1 a save row, type 2 either an arc or a button, and any other
 * type a button labelled from string resources.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import kotlin.jvm.functions.Function3;

public final class ActionSheetContent implements Function3 {
    public final boolean isVideo;
    /**
     * Selects the body that invoke runs: 0, 1 and 2 each have their own case, and any other value
     * falls through to the default body.
     */
    public final byte type;

    public ActionSheetContent(byte b, boolean z) {
        this.type = b;
        this.isVideo = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte type = this.type;
        UnitValue unit = UnitValue.INSTANCE;
        boolean isVideo = this.isVideo;
        // Each case casts its three arguments in the same order: sheet scope, then Composer, then
        // the boxed changed flags. An argument of another type fails here with ClassCastException.
        switch (type) {
            case 0: {
                ModifierFactory $this$BottomSheet = (ModifierFactory) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                $this$BottomSheet.getClass();
                // Masking with 17 keeps bits 0 and 4, and only the result 16 marks the call as
                // skippable. For example, changed = 16 gives false, while 0 or 17 give true.
                boolean shouldRun = (changed & 17) != 16;
                ComposerImpl $composer$iv = (ComposerImpl) composer;
                // shouldExecute gets the skip hint plus bit 0 of changed. When it returns false,
                // skipToGroupEnd keeps the content already recorded for this group instead of
                // emitting it again.
                if ($composer$iv.shouldExecute(shouldRun, changed & 1)) {
                    Object processorKey = Processor.KEY;
                    // In this case isVideo changes only the label text; size and scheme stay the
                    // same.
                    String label = isVideo ? "使用此视频" : "使用此图片";
                    ColorScheme.Companion.getClass();
                    ColorScheme defaultScheme = ColorScheme.DEFAULT;
                    ButtonDefaults.Button(label, null, 0L, Codec.unit(15), null, defaultScheme, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer$iv, 1597440, 0, 262062);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ModifierFactory $this$BottomSheet2 = (ModifierFactory) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                $this$BottomSheet2.getClass();
                boolean shouldRun = (changed & 17) != 16;
                ComposerImpl $composer$iv2 = (ComposerImpl) composer;
                if ($composer$iv2.shouldExecute(shouldRun, changed & 1)) {
                    Object processorKey = Processor.KEY;
                    EffectSettings saveIcon = SaveIcons.getSave();
                    Modifier.Companion companion = Modifier.Companion;
                    // Builds the save row in order: an 18-unit icon, an 8-unit spacer, then the
                    // fixed save label.
                    PictureBook.save(saveIcon, null, LayoutSizes.size(companion, 18.0F), 0L, $composer$iv2, 432, 8);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.size(companion, 8.0F), $composer$iv2, 0);
                    ButtonDefaults.Button("保存修改", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer$iv2, 6, 0, 262142);
                    // Both branches open and close a replace group under different keys, so the
                    // Composer can tell the video and non-video layouts apart. The empty group in
                    // the else branch keeps that structure even though it emits nothing.
                    if (isVideo) {
                        $composer$iv2.startReplaceGroup(1943058964);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.size(companion, 4.0F), $composer$iv2, 0);
                        // Both colors come from the current MaterialTheme color scheme, which is
                        // read once for each argument.
                        Equalizer.Text(null, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme($composer$iv2, 6)), ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme($composer$iv2, 6)), ReflectanceBlock.BLOCK, $composer$iv2, 3072);
                        $composer$iv2.endReplaceGroup();
                    } else {
                        $composer$iv2.startReplaceGroup(1943394353);
                        $composer$iv2.endReplaceGroup();
                    }
                } else {
                    $composer$iv2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ModifierFactory $this$BottomSheet3 = (ModifierFactory) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                $this$BottomSheet3.getClass();
                boolean shouldRun = (changed & 17) != 16;
                ComposerImpl $composer$iv3 = (ComposerImpl) composer;
                if ($composer$iv3.shouldExecute(shouldRun, changed & 1)) {
                    Object processorKey = Processor.KEY;
                    // Video shows a 16-unit arc from ArcDrawer. Other media show a button with a
                    // fixed label and the default color scheme. Each choice is wrapped in its own
                    // keyed replace group.
                    if (isVideo) {
                        $composer$iv3.startReplaceGroup(1304559611);
                        Synthesizer.Companion.getClass();
                        ArcDrawer.draw(LayoutSizes.size(Modifier.Companion, 16.0F), -72057594037927936L, 2.0F, 0, 0.0F, $composer$iv3, 438, 56);
                        $composer$iv3.endReplaceGroup();
                    } else {
                        $composer$iv3.startReplaceGroup(1304752493);
                        Synthesizer.Companion.getClass();
                        ColorScheme.Companion.getClass();
                        ButtonDefaults.Button("确认切除", null, -72057594037927936L, 0L, null, ColorScheme.DEFAULT, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer$iv3, 1573254, 0, 262074);
                        $composer$iv3.endReplaceGroup();
                    }
                } else {
                    $composer$iv3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ModifierFactory $this$BottomSheet4 = (ModifierFactory) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                $this$BottomSheet4.getClass();
                boolean shouldRun = (changed & 17) != 16;
                ComposerImpl $composer$iv4 = (ComposerImpl) composer;
                if ($composer$iv4.shouldExecute(shouldRun, changed & 1)) {
                    Object processorKey = Processor.KEY;
                    int groupKey;
                    int resId;
                    // isVideo swaps both the group key and the resource id passed to
                    // stringResource, so each label is looked up under its own key.
                    if (isVideo) {
                        groupKey = -557311430;
                        resId = com.evrimex.colors.R.string.image_basic_picker_permission_btn_settings;
                    } else {
                        groupKey = -557194405;
                        resId = com.evrimex.colors.R.string.image_basic_picker_permission_btn_request;
                    }
                    String label = CanvasPathHelpers.stringResource($composer$iv4, groupKey, resId, $composer$iv4, false);
                    // The base text style is the labelStyle from the theme value consumed through
                    // THEME_KEY. It is copied with overrides before being passed as the button's
                    // text style.
                    TextStyle labelStyle = ((ThemeValues) $composer$iv4.consume(SelectionComposableKt.THEME_KEY)).typography.labelStyle;
                    ColorScheme.Companion.getClass();
                    ColorScheme defaultScheme = ColorScheme.DEFAULT;
                    long letterSpacing = Codec.unit(1);
                    // The copied style carries the unit(15) value, the default scheme and the
                    // unit(1) value as overrides on top of labelStyle.
                    ButtonDefaults.Button(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            TextStyleSpec.copy(labelStyle, 0L, Codec.unit(15), defaultScheme, null, letterSpacing, null, null, 0L, null, null, 16777081),
                            $composer$iv4, 0, 0, 131070);
                } else {
                    $composer$iv4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
