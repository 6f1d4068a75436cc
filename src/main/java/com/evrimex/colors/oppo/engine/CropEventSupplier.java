/*
 * Holds a callback and a mode byte and, when invoked with no arguments, delivers one fixed event
 * value to that callback. The byte picks the value: a state-holder constant, Boolean.FALSE, a
 * texture setting, an option singleton or a popout-grid event. Modes 19 through 24 instead hand
 * the callback to a clone-screen helper and return that helper's result. Every other path returns
 * Unit.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.clone.ui.ImageCloneScreenKt;
import renrevik.ui.image.popoutgrid.model.ImagePopoutGridEvent;
import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutOrientation;

public final class CropEventSupplier implements Supplier2 {
    /**
     * Fixed at construction; it selects the switch branch on every call, so one instance always
     * sends the same kind of event.
     */
    public final byte mode;
    /**
     * Receives the event value; it is called exactly once per invoke in all branches except 19 to
     * 24, where the helper decides what to do with it.
     */
    public final UnaryFunction callback;

    /**
     * The argument order (callback, then mode) is the reverse of the field order.
     */
    public CropEventSupplier(UnaryFunction unaryFunction, byte b) {
        this.mode = b;
        this.callback = unaryFunction;
    }

    /**
     * Each call builds nothing shared, so repeated calls deliver the same event again and do not
     * keep count.
     */
    @Override
    public final Object invoke() {
        Object obj;
        switch (this.mode) {
            case 0:
                this.callback.invoke(StateHolder.stateBuffer);
                obj = Unit.INSTANCE;
                break;
            case 1:
                this.callback.invoke(StateHolder.stateCell);
                obj = Unit.INSTANCE;
                break;
            case 2:
                this.callback.invoke(StateHolder.stateDefault);
                obj = Unit.INSTANCE;
                break;
            case 3:
                // Modes 3 and 11 both send Boolean.FALSE and behave the same.
                this.callback.invoke(Boolean.FALSE);
                obj = Unit.INSTANCE;
                break;
            case 4:
                this.callback.invoke(BilateralTexture.DISPERSION_DENSITY);
                obj = Unit.INSTANCE;
                break;
            case 5:
                this.callback.invoke(BilateralTexture.SMOKE_HUE);
                obj = Unit.INSTANCE;
                break;
            case 6:
                this.callback.invoke(BilateralTexture.SPARKLE_DENSITY);
                obj = Unit.INSTANCE;
                break;
            case 7:
                this.callback.invoke(BilateralTexture.SPARKLE_SIZE);
                obj = Unit.INSTANCE;
                break;
            case 8:
                this.callback.invoke(BilateralTexture.SPARKLE_FREQUENCY);
                obj = Unit.INSTANCE;
                break;
            case 9:
                this.callback.invoke(BilateralTexture.DISPERSION_SPEED);
                obj = Unit.INSTANCE;
                break;
            case 10:
                this.callback.invoke(BilateralTexture.DISPERSION_SIZE);
                obj = Unit.INSTANCE;
                break;
            case 11:
                this.callback.invoke(Boolean.FALSE);
                obj = Unit.INSTANCE;
                break;
            case 12:
                this.callback.invoke(OptionC.INSTANCE);
                obj = Unit.INSTANCE;
                break;
            case 13:
                this.callback.invoke(OptionH.INSTANCE);
                obj = Unit.INSTANCE;
                break;
            case 14:
                this.callback.invoke(OptionM.INSTANCE);
                obj = Unit.INSTANCE;
                break;
            case 15:
                this.callback.invoke(OptionG.INSTANCE);
                obj = Unit.INSTANCE;
                break;
            case 16:
                this.callback.invoke(OptionF.INSTANCE);
                obj = Unit.INSTANCE;
                break;
            case 17:
                this.callback.invoke(OptionD.INSTANCE);
                obj = Unit.INSTANCE;
                break;
            case 18:
                // Unlike the singleton options in modes 12 to 17, mode 18 creates a new OptionJ on
                // each call, so receivers comparing by identity see a different object every time.
                this.callback.invoke(new OptionJ());
                obj = Unit.INSTANCE;
                break;
            case 19:
                // Modes 19 to 24 return the helper's value rather than Unit, so the caller may get
                // back whatever that helper produces.
                obj = ImageCloneScreenKt.invokeCloneHandler(this.callback);
                break;
            case 20:
                obj = ImageCloneScreenKt.invokeCloneListener(this.callback);
                break;
            case 21:
                obj = ImageCloneScreenKt.invokeCloneCallback(this.callback);
                break;
            case 22:
                obj = ImageCloneScreenKt.invokeCloneReceiver(this.callback);
                break;
            case 23:
                obj = ImageCloneScreenKt.invokeCloneConsumer(this.callback);
                break;
            case 24:
                obj = ImageCloneScreenKt.invokeCloneSink(this.callback);
                break;
            case 25:
                this.callback.invoke(ImagePopoutGridEvent.ResetTransform.INSTANCE);
                obj = Unit.INSTANCE;
                break;
            case 26:
                this.callback.invoke(ImagePopoutGridEvent.DismissCelebrate.INSTANCE);
                obj = Unit.INSTANCE;
                break;
            case 27:
                // Modes 27 and 28 differ only in the flag: 27 shows the export bottom sheet (true)
                // and 28 hides it (false); each call allocates a new event.
                this.callback.invoke(new ImagePopoutGridEvent.SetExportBottomSheetVisible(true));
                obj = Unit.INSTANCE;
                break;
            case 28:
                this.callback.invoke(new ImagePopoutGridEvent.SetExportBottomSheetVisible(false));
                obj = Unit.INSTANCE;
                break;
            // Catches every byte not listed, including negatives and values above 28, and sends
            // LayoutOrientation.Horizontal.
            default:
                this.callback.invoke(LayoutOrientation.Horizontal);
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }
}
