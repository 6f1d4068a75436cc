/*
 * Turns a two-argument Compose call into a call to one of two screen functions, each given the
 * same callback, Function0 and ImageFrameListViewModel. The constructor that was used fixes which
 * one runs. The first constructor stores mode 0, which routes to
 * FrameListScreens.frameListContent. The second stores mode 1, which routes to
 * GalleryScreenKt.galleryContent. Every call returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.frame.ui.frame.ImageFrameListViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class FrameListActionLambda implements BinaryLambda {
    public final byte mode;
    /**
     * Holds the Function0 that is passed through to whichever screen function runs.
     */
    public final Function0 composer;
    public final Callback5 callback;
    public final ImageFrameListViewModel viewModel;

    public FrameListActionLambda(ImageFrameListViewModel imageFrameListViewModel, Function0 navBackAction, Callback5 callback5, int marker) {
        this.mode = (byte) 0;
        this.viewModel = imageFrameListViewModel;
        this.composer = navBackAction;
        this.callback = callback5;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        byte mode = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        Callback5 callback5 = this.callback;
        Function0 navBackAction = this.composer;
        ImageFrameListViewModel imageFrameListViewModel = this.viewModel;
        Composer uiComposer = (Composer) composerArgument;
        ((Integer) changedArgument).getClass();
        // Any mode other than 0 takes the gallery branch.
        switch (mode) {
            case 0:
                FrameListScreens.frameListContent(RecomposeScopeImplKt.updateChangedFlags(1), uiComposer, callback5, navBackAction, imageFrameListViewModel);
                return unitValue;
            default:
                GalleryScreenKt.galleryContent(RecomposeScopeImplKt.updateChangedFlags(1), uiComposer, callback5, navBackAction, imageFrameListViewModel);
                return unitValue;
        }
    }

    public FrameListActionLambda(Function0 navBackAction, Callback5 callback5, ImageFrameListViewModel imageFrameListViewModel, int marker) {
        this.mode = (byte) 1;
        this.composer = navBackAction;
        this.callback = callback5;
        this.viewModel = imageFrameListViewModel;
    }
}
