/*
 * Compose content lambda whose id picks one of two bodies drawn from an ImagePopoutGridUiState. Id
 * 0 draws the save action's label. While exporting, this is a small spinner in the accent colour
 * with the text 保存中... (saving); otherwise it is a save icon with the bold text 保存 (save). Any
 * other id draws a loading overlay whose message depends on whether portrait matting is running.
 * Both bodies skip their work when the changed flags show no change.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.popoutgrid.model.ImagePopoutGridUiState;
import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PopoutGridOverlay implements Lambda3 {
    /**
     * Fixed at construction; every value other than 0 takes the default branch.
     */
    public final byte id;
    public final ImagePopoutGridUiState state;

    public PopoutGridOverlay(ImagePopoutGridUiState state, byte id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte id = this.id;
        Unit unit = Unit.INSTANCE;
        ImagePopoutGridUiState state = this.state;
        switch (id) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // 0x11 keeps the force bit and bit 4, and a value of 16 means nothing changed. So
                // an intValue of 16 lets the body be skipped, while 17 forces it to run.
                boolean changed = (intValue & 0x11) != 16;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    if (state.isExporting()) {
                        // Each branch has its own replace-group key, so switching between
                        // exporting and idle swaps the slot-table group instead of reusing it.
                        composerImpl.startReplaceGroup(-83844222);
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier modifier = LayoutSizes.size(companion, 16.0F);
                        ProvidableCompositionLocal themeLocal = AppThemeLocal.LOCAL;
                        // The spinner is 16 by 16 and takes its colour from the nearest provided
                        // AppTheme accent.
                        ProgressSpinner.show(modifier,
                                ((AppTheme) composerImpl.consume(themeLocal)).colors.accent, 2.0F, 0,
                                0.0F, composerImpl, 390, 56);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(
                                LayoutSizes.width(companion, 6.0F), composerImpl, 0);
                        // The text uses the theme's body style resized to 13 sp.
                        StyledText.render("保存中...", null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0,
                                TextStyleSpec.copy(((AppTheme) composerImpl.consume(themeLocal)).typography.body,
                                        0L, TextUnitKt.getSp(13), null, null, 0L, null, null, 0L, null, null,
                                        16777213), composerImpl, 6, 0, 131070);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-83297413);
                        ImageVector icon = SaveIcons.get();
                        Modifier.Companion companion = Modifier.Companion;
                        IconView.show(icon, null,
                                LayoutSizes.size(companion, 17.0F),
                                0L, composerImpl, 432, 8);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(
                                LayoutSizes.width(companion, 4.0F), composerImpl, 0);
                        TextStyle bodyStyle = ((AppTheme) composerImpl.consume(AppThemeLocal.LOCAL)).typography.body;
                        // Unlike the exporting label, this label also sets a strong font weight.
                        FontWeightSpec strongWeight = FontWeightSpec.STRONG;
                        StyledText.render("保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0,
                                TextStyleSpec.copy(bodyStyle, 0L, TextUnitKt.getSp(13), strongWeight,
                                        null, 0L, null, null, 0L, null, null, 16777209), composerImpl, 6, 0, 131070);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // Skipping keeps the previous output when the flags show no change.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boolean changed = (intValue & 0x11) != 16;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The message is 正在智能人像主体抠图... (running portrait cutout) while matting is
                    // processing, and 正在加载素材... (loading materials) otherwise.
                    PopoutGridContent.loadingOverlay(0, null, composerImpl,
                            state.isMattingProcessing()
                                    ? "正在智能人像主体抠图..."
                                    : "正在加载素材...");
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
