/*
 * Deferred call holding a view model and a ContrastWeight; invoke() forwards both to one of two
 * static helpers, chosen by the kind byte fixed at construction, and returns that helper's result.
 */
package renrevik.ui.image.photocolors;

import com.evrimex.colors.oppo.engine.ContrastWeight;
import com.evrimex.colors.oppo.engine.Supplier2;

public final class PhotoColorsAction implements Supplier2 {
    public final byte kind;
    public final ImagePhotoColorsViewModel model;
    public final ContrastWeight weight;

    public PhotoColorsAction(ImagePhotoColorsViewModel imagePhotoColorsViewModel, ContrastWeight gcScreen, byte kind) {
        this.kind = kind;
        this.model = imagePhotoColorsViewModel;
        this.weight = gcScreen;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        // Only kind 0 calls anamorphicArray; any other value, such as 1 or -5, falls to the
        // default branch and calls anamorphic.
        switch ((int) this.kind) {
            case 0:
                return ImagePhotoColorsScreenKt$ImagePhotoColorsScreen$4$2$1$1$4$3$1.anamorphicArray(this.model, this.weight);
            default:
                return ImagePhotoColorsScreenKt$ImagePhotoColorsScreen$4$2$1$1$4$3$1.anamorphic(this.model, this.weight);
        }
    }
}
