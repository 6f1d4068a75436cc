/*
 * Turns a small action code into one call on a stored function. invoke looks up the object that
 * belongs to the code, hands it to the dispatcher, and returns the shared UnitValue. Both fields
 * are fixed at construction, so each instance always sends the same kind of object to the same
 * dispatcher. Most codes pass a shared INSTANCE, while a few build a new object on every call.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.lut.navigation.ImageLutEntries;
import renrevik.ui.image.photocolors.ImagePhotoColorsEntries;

public final class ActionDispatcher8 implements Supplier2 {
    /**
     * Selects the branch in invoke; any value from 29 to 127, or any negative byte, falls to the
     * default branch.
     */
    public final byte actionId;
    public final UnaryFunction dispatcher;

    public ActionDispatcher8(UnaryFunction dispatcher, byte actionId) {
        this.actionId = actionId;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        byte actionId = this.actionId;
        UnitValue unitValue = UnitValue.INSTANCE;
        UnaryFunction dispatcher = this.dispatcher;
        // Each case makes exactly one dispatcher call and nothing else; the dispatcher's return
        // value is ignored and UnitValue is returned in its place.
        switch (actionId) {
            case 0:
                dispatcher.invoke(ProfessionalColorMode.INSTANCE);
                return unitValue;
            case 1:
                dispatcher.invoke(LamaCleaner.INSTANCE);
                return unitValue;
            case 2:
                dispatcher.invoke(ImageLutEntries.INSTANCE.getLutColoring());
                return unitValue;
            case 3:
                // Unlike code 2, which passes the getLutColoring object itself, this code first
                // calls that object with true and passes what it returns.
                dispatcher.invoke(ImageLutEntries.INSTANCE.getLutColoring().invoke(true));
                return unitValue;
            case 4:
                dispatcher.invoke(StudioLiquidGlass.INSTANCE);
                return unitValue;
            case 5:
                dispatcher.invoke(ImageStyleToning.INSTANCE);
                return unitValue;
            case 6:
                // A fresh EditorConfig is created on every invoke, so for this code the dispatcher
                // gets a distinct object each time.
                dispatcher.invoke(new EditorConfig());
                return unitValue;
            case 7:
                dispatcher.invoke(ColorAction05.INSTANCE);
                return unitValue;
            case 8:
                // Also built anew on each call, with null as its single constructor argument.
                dispatcher.invoke(new Gallery(null));
                return unitValue;
            case 9:
                dispatcher.invoke(ColorAction07.INSTANCE);
                return unitValue;
            case 10:
                dispatcher.invoke(CollagesEffect.INSTANCE);
                return unitValue;
            case 11:
                dispatcher.invoke(ColorAction09.INSTANCE);
                return unitValue;
            case 12:
                dispatcher.invoke(PopoutGridIcon.INSTANCE);
                return unitValue;
            case 13:
                // Codes 5 and 13 pass the same ImageStyleToning.INSTANCE, so the receiving
                // function sees no difference between them.
                dispatcher.invoke(ImageStyleToning.INSTANCE);
                return unitValue;
            case 14:
                dispatcher.invoke(TextReplaceOperation.INSTANCE);
                return unitValue;
            case 15:
                dispatcher.invoke(StudioRelightFilter.INSTANCE);
                return unitValue;
            case 16:
                dispatcher.invoke(CloneMode.INSTANCE);
                return unitValue;
            case 17:
                dispatcher.invoke(ColorAction14.INSTANCE);
                return unitValue;
            case 18:
                dispatcher.invoke(StudioAtmosphere.INSTANCE);
                return unitValue;
            case 19:
                dispatcher.invoke(BodyReshapeEffect.INSTANCE);
                return unitValue;
            case 20:
                dispatcher.invoke(ImagePhotoColorsEntries.PhotoColors.INSTANCE);
                return unitValue;
            case 21:
                dispatcher.invoke(AnimeImageStyle.INSTANCE);
                return unitValue;
            case 22:
                dispatcher.invoke(CuttingMode.INSTANCE);
                return unitValue;
            case 23:
                dispatcher.invoke(SuperResolution.INSTANCE);
                return unitValue;
            case 24:
                dispatcher.invoke(FrameList.INSTANCE);
                return unitValue;
            case 25:
                dispatcher.invoke(RemoveBackgroundEffect.INSTANCE);
                return unitValue;
            case 26:
                dispatcher.invoke(ColorAction22.INSTANCE);
                return unitValue;
            case 27:
                dispatcher.invoke(ColorAction23.INSTANCE);
                return unitValue;
            case 28:
                dispatcher.invoke(PdfToolType.INSTANCE);
                return unitValue;
            // Example: an actionId of -1 or of 40 lands here and sends ColorAction25.INSTANCE.
            default:
                dispatcher.invoke(ColorAction25.INSTANCE);
                return unitValue;
        }
    }
}
