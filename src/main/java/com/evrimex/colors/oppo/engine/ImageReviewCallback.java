/*
 * Single-argument callback bound to a PoliticalReviewViewModel, where kind picks the behaviour.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import renrevik.ui.image.aigc.political.PoliticalReviewViewModel;

public final class ImageReviewCallback implements UnaryFunction {
    public final byte kind;
    public final PoliticalReviewViewModel viewModel;

    public ImageReviewCallback(PoliticalReviewViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // com.evrimex.colors.oppo.engine.UnaryFunction
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        PoliticalReviewViewModel politicalReviewViewModel = this.viewModel;
        Object input = obj;
        switch (kind) {
            // Kind 0 only requires a non-null EmptyMarker32 argument. It returns a new
            // ReviewCollector for the same view model with kind 5.
            case 0:
                ((EmptyMarker32) input).getClass();
                return new ReviewCollector(politicalReviewViewModel, (byte) 5);
            // Any other kind casts the argument to a Uri, requires it non-null, passes it to
            // checkImage and returns the unit value.
            default:
                Uri uri = (Uri) input;
                uri.getClass();
                politicalReviewViewModel.checkImage(uri);
                return UnitValue.INSTANCE;
        }
    }
}
