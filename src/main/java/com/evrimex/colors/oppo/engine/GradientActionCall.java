/*
 * Pairs a GradientViewModel with an id byte as a no-argument function, and the id picks which of
 * eleven behaviours runs when it is invoked.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import renrevik.ui.image.tools.gradient.GradientViewModel;
import kotlin.jvm.functions.Function0;

public final class GradientActionCall implements Function0 {
    public final byte id;
    public final GradientViewModel viewModel;

    public GradientActionCall(GradientViewModel gradientViewModel, byte id) {
        this.id = id;
        this.viewModel = gradientViewModel;
    }

    // The id selects which of the model's deferred actions runs.
    @Override
    public final Object invoke() {
        byte id = this.id;
        UnitValue unit = UnitValue.INSTANCE;
        GradientViewModel viewModel = this.viewModel;
        switch (id) {
            // Ids 0 to 2 clear the background image URI, clear the saved URI, or set the download
            // state back to DownloadIdle, and then return the unit value.
            case 0:
                viewModel.setBackgroundImageUri(null);
                return unit;
            case 1:
                viewModel.setSavedUri(null);
                return unit;
            case 2:
                viewModel.setDownloadProcessing(DownloadIdle.INSTANCE);
                return unit;
            case 3:
                // Ids 3 to 8 call GradientViewModel's static derive methods with this model and
                // return their results directly.
                return GradientViewModel.deriveGradientType(viewModel);
            case 4:
                return GradientViewModel.deriveQuality(viewModel);
            case 5:
                return GradientViewModel.deriveStops(viewModel);
            case 6:
                return GradientViewModel.derivePalette(viewModel);
            case 7:
                return GradientViewModel.deriveExport(viewModel);
            case 8:
                return GradientViewModel.derivePreview(viewModel);
            case 9:
                return viewModel.getBackgroundImageUri();
            // Any id above 9, and any negative id, pairs the current background image URI with the
            // box size wrapped as a PackedSize. The URI may be null, since cases 0 and 9 set and
            // read it that way.
            default:
                {
                    Uri backgroundImageUri = viewModel.getBackgroundImageUri();
                    long boxSize = viewModel.getBoxSize_YbymL2g();
                    PackedSize packedSize = new PackedSize(boxSize);
                    return new ValuePair(backgroundImageUri, packedSize);
                }
        }
    }
}
