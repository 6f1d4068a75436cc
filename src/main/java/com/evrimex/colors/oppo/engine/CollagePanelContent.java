/*
 * Composable lambda body for the collage panel, chosen by the variant byte. The default variant
 * draws a full-width highlight container whose content is a new instance of this class with
 * variant 0. That instance runs an AnimatedContent on the current panel and renders it with
 * CollagePanelAnimContent. Both variants carry the same state, view model and five click callbacks
 * and pass them down unchanged, so each level sees the same handlers.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.collage.collages.ImageCollagesViewModel;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.animation.AnimatedContentKt;

/**
 * Composable body of the collage panel: variant 0 draws the animated panel, any other variant wraps it in a container.
 */
public final class CollagePanelContent implements Function3 {
    /**
     * Chooses the branch in invoke: 0 selects the animated body and any other value selects the
     * wrapping container.
     */
    public final byte variant;
    /**
     * Shared by both branches and handed unchanged to the nested lambda, so every level uses the
     * same state and callbacks.
     */
    public final ImageCollageUiState state;
    public final UnaryFunction onItemClick;
    public final UnaryFunction onTitleClick;
    public final ImageCollagesViewModel viewModel;
    public final UnaryFunction onPreviewClick;
    public final UnaryFunction onEditClick;
    public final UnaryFunction onCloseClick;

    public CollagePanelContent(
            ImageCollageUiState state,
            UnaryFunction onItemClick,
            UnaryFunction onTitleClick,
            ImageCollagesViewModel viewModel,
            UnaryFunction onPreviewClick,
            UnaryFunction onEditClick,
            UnaryFunction onCloseClick,
            byte variant
    ) {
        this.variant = variant;
        this.state = state;
        this.onItemClick = onItemClick;
        this.onTitleClick = onTitleClick;
        this.viewModel = viewModel;
        this.onPreviewClick = onPreviewClick;
        this.onEditClick = onEditClick;
        this.onCloseClick = onCloseClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        UnitValue unit = UnitValue.value;
        switch (variant) {
            case 0: {
                // In this branch the receiver must be an animated panel scope; a receiver of a
                // different type fails the cast.
                final AnimatedPanelScope receiver = (AnimatedPanelScope) p1;
                Composer p2Composer = (Composer) p2;
                int flags = (Integer) p3;

                // Throws at once if the receiver is null.
                receiver.getClass();
                ComposerImpl composer = (ComposerImpl) p2Composer;
                // Skips drawing when the flags report no change and the composer permits skipping.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    // Animates between panels whenever state.currentPanel changes, under the label
                    // CollagePanelAnim; the content lambda receives every callback and the view
                    // model.
                    AnimatedContentKt.AnimatedContent(
                            state.currentPanel,
                            null, null, null,
                            "CollagePanelAnim",
                            null,
                            ComposableLambdaKt.rememberComposableLambda(
                                    -1992797335, true,
                                    new CollagePanelAnimContent(
                                            state,
                                            onItemClick,
                                            onTitleClick,
                                            viewModel,
                                            onPreviewClick,
                                            onEditClick,
                                            onCloseClick
                                    ),
                                    composer
                            , 54),
                            composer,
                            1597440,
                            46
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Here the receiver must be a panel layout scope.
                final PanelLayoutScope receiver = (PanelLayoutScope) p1;
                Composer p2Composer = (Composer) p2;
                int flags = (Integer) p3;

                receiver.getClass();
                ComposerImpl composer = (ComposerImpl) p2Composer;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    // 外层容器
                    Boxes.highlightContainer(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                            ComposableLambdaKt.rememberComposableLambda(
                                    693681422, true,
                                    new CollagePanelContent(
                                            state,
                                            onItemClick,
                                            onTitleClick,
                                            viewModel,
                                            onPreviewClick,
                                            onEditClick,
                                            onCloseClick,
                                            (byte) 0
                                    ),
                                    composer
                            , 54),
                            composer,
                            54
                    );
                } else {
                    // Keeps the previous output when nothing changed.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
