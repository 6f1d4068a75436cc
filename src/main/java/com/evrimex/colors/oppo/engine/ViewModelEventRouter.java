/*
 * A single function object that forwards one argument to one of many receiver methods. `type`,
 * fixed at construction, chooses the case. Each case casts the receiver and the argument to the
 * types that case expects, so a mismatched receiver or argument fails with ClassCastException on
 * invoke. Most cases return Unit; case 1 returns a wrapped result, and case 28 and the default
 * return the processor's value. The `Object` constructor yields case 27, the
 * ImageColorsEngineViewModel constructor yields case 10, and the general constructor takes the
 * case explicitly.
 */
package com.evrimex.colors.oppo.engine;

import android.view.Surface;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

import renrevik.ui.image.body.reshape.presentation.mvi.ImageBodyReshapeViewModel;
import renrevik.ui.image.collage.collages.ImageCollagesViewModel;
import renrevik.ui.image.colors.core.model.event.ImageColorsIntent;
import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel;
import renrevik.ui.image.editor.layers.model.UiMarkupLayer;
import renrevik.ui.image.editor.layers.viewmodel.ImageLayersViewModel;
import renrevik.ui.image.editor.ui.stack.ImageStackViewModel;
import renrevik.ui.image.frame.frame.ImageFrameViewModel;
import renrevik.ui.image.frame.ui.frame.ImageFrameListViewModel;
import renrevik.ui.image.popoutgrid.model.ImagePopoutGridEvent;
import renrevik.ui.image.popoutgrid.vm.ImagePopoutGridViewModel;
import renrevik.ui.image.styles.ImageStylesViewModel;
import renrevik.ui.image.tools.format.ImageFormatViewModel;

public final class ViewModelEventRouter extends ReceiverFunction implements UnaryFunction {
    // Selects which receiver method invoke() forwards to
    public final byte type;

    /**
     * Binds the receiver with ErrorHandler metadata for invoke(Throwable). Type 27 sends every
     * call to handleError, so the receiver must be an ErrorHandler.
     */
    public ViewModelEventRouter(Object receiver) {
        super(1, receiver, ErrorHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0);
        type = 27;
    }

    @Override
    public final Object invoke(Object o) {
        // Copied to a local so the switch reads the field once.
        byte type = this.type;
        UnitValue unit = UnitValue.INSTANCE;
        switch (type) {
            case 0:
                {
                    // Cases 0, 13, 21 and 26 each pass a screen event straight to that view
                    // model's onEvent.
                    BodyReshapeEvent event = (BodyReshapeEvent) o;
                    ((ImageBodyReshapeViewModel) receiver).onEvent(event);
                    return unit;
                }
            case 1:
                {
                    Surface surface = (Surface) o;
                    // The value returned by setSurface_IoAF18A is wrapped in a ResultValue and
                    // returned, unlike most cases, which discard the call's outcome and return
                    // Unit.
                    Object result = ((ImageBodyReshapeViewModel) receiver).setSurface_IoAF18A(surface);
                    return new ResultValue(result);
                }
            case 2:
                {
                    // Unboxing a null argument here throws NullPointerException.
                    boolean booleanValue = (Boolean) o;
                    ((ImageCollagesViewModel) receiver).togglePolaroid(booleanValue);
                    return unit;
                }
            case 3:
                {
                    CollageTemplate template = (CollageTemplate) o;
                    ((ImageCollagesViewModel) receiver).selectTemplate(template);
                    return unit;
                }
            case 4:
                {
                    // Any Number is accepted and narrowed, so an Integer 3 arrives as 3.0f; cases
                    // 5, 23 and 24 work the same way.
                    float floatValue = ((Number) o).floatValue();
                    ((ImageCollagesViewModel) receiver).updateSpacing(floatValue);
                    return unit;
                }
            case 5:
                {
                    float floatValue = ((Number) o).floatValue();
                    ((ImageCollagesViewModel) receiver).updateCornerRadius(floatValue);
                    return unit;
                }
            case 6:
                {
                    // The boxed color is unboxed to its packed long before the call.
                    long color = ColorValue.unbox(o);
                    ((ImageCollagesViewModel) receiver).updateBackgroundColor_8_81llA(color);
                    return unit;
                }
            case 7:
                {
                    // Cases 7, 8 and 9 pass collage settings objects through unchanged after the
                    // cast.
                    CollageAspectRatio ratio = (CollageAspectRatio) o;
                    ((ImageCollagesViewModel) receiver).updateAspectRatio(ratio);
                    return unit;
                }
            case 8:
                {
                    CollageBackgroundMode mode = (CollageBackgroundMode) o;
                    ((ImageCollagesViewModel) receiver).updateBackgroundMode(mode);
                    return unit;
                }
            case 9:
                {
                    CollageTab tab = (CollageTab) o;
                    ((ImageCollagesViewModel) receiver).selectTab(tab);
                    return unit;
                }
            case 10:
                {
                    // This is the case that the ImageColorsEngineViewModel constructor selects.
                    ImageColorsIntent intent = (ImageColorsIntent) o;
                    ((ImageColorsEngineViewModel) receiver).onIntent(intent);
                    return unit;
                }
            case 11:
                {
                    FormatQuality quality = (FormatQuality) o;
                    ((ImageFormatViewModel) receiver).changeQuality(quality);
                    return unit;
                }
            case 12:
                {
                    // A null String passes the cast and reaches selectCategory as null.
                    String s = (String) o;
                    ((ImageFrameListViewModel) receiver).selectCategory(s);
                    return unit;
                }
            case 13:
                {
                    FrameEvent event = (FrameEvent) o;
                    ((ImageFrameViewModel) receiver).onEvent(event);
                    return unit;
                }
            case 14:
                {
                    // Cases 14 to 20 all take a UiMarkupLayer and differ only in which
                    // ImageLayersViewModel method receives it.
                    UiMarkupLayer layer = (UiMarkupLayer) o;
                    ((ImageLayersViewModel) receiver).updateLayer(layer);
                    return unit;
                }
            case 15:
                {
                    UiMarkupLayer layer = (UiMarkupLayer) o;
                    ((ImageLayersViewModel) receiver).activateLayer(layer);
                    return unit;
                }
            case 16:
                {
                    UiMarkupLayer layer = (UiMarkupLayer) o;
                    ((ImageLayersViewModel) receiver).copyLayer(layer);
                    return unit;
                }
            case 17:
                {
                    UiMarkupLayer layer = (UiMarkupLayer) o;
                    ((ImageLayersViewModel) receiver).smartCutout(layer);
                    return unit;
                }
            case 18:
                {
                    UiMarkupLayer layer = (UiMarkupLayer) o;
                    ((ImageLayersViewModel) receiver).restoreOriginalImage(layer);
                    return unit;
                }
            case 19:
                {
                    UiMarkupLayer layer = (UiMarkupLayer) o;
                    ((ImageLayersViewModel) receiver).addLayer(layer);
                    return unit;
                }
            case 20:
                {
                    UiMarkupLayer layer = (UiMarkupLayer) o;
                    ((ImageLayersViewModel) receiver).removeLayer(layer);
                    return unit;
                }
            case 21:
                {
                    ImagePopoutGridEvent event = (ImagePopoutGridEvent) o;
                    ((ImagePopoutGridViewModel) receiver).onEvent(event);
                    return unit;
                }
            case 22:
                {
                    // Only the packed long inside BoxSize is passed, not the wrapper itself.
                    long size = ((BoxSize) o).packedValue;
                    ((ImageStackViewModel) receiver).updateBoxSize_ozmzZPI(size);
                    return unit;
                }
            case 23:
                {
                    float floatValue = ((Number) o).floatValue();
                    ((ImageStackViewModel) receiver).updateStackAlpha(floatValue);
                    return unit;
                }
            case 24:
                {
                    float floatValue = ((Number) o).floatValue();
                    ((ImageStackViewModel) receiver).updateStackZoom(floatValue);
                    return unit;
                }
            case 25:
                {
                    // Blend modes are passed as the StackBlendMode object itself after the cast.
                    StackBlendMode blendMode = (StackBlendMode) o;
                    ((ImageStackViewModel) receiver).updateBlendMode(blendMode);
                    return unit;
                }
            case 26:
                {
                    StylesEvent event = (StylesEvent) o;
                    ((ImageStylesViewModel) receiver).onEvent(event);
                    return unit;
                }
            case 27:
                {
                    // This is the case that the single-argument `Object` constructor selects.
                    Throwable e = (Throwable) o;
                    ((ErrorHandler) receiver).handleError(e);
                    return unit;
                }
            case 28:
                {
                    KotlinTypeMarker marker = (KotlinTypeMarker) o;
                    // Unlike the view-model cases, this returns the processor's result instead of
                    // Unit.
                    return ((TypeMarkerProcessor) receiver).process(marker);
                }
            default:
                {
                    // Every type value outside 0 to 28, such as 29, ends up here, so the receiver
                    // must then be an InputProcessor.
                    ProcessorInput input = (ProcessorInput) o;
                    return ((InputProcessor) receiver).process(input);
                }
        }
    }

    /**
     * Passes arity, receiver, owner class, name, signature and flags to ReceiverFunction as call
     * metadata. The caller must pick a `type` whose case matches the receiver's class.
     */
    public ViewModelEventRouter(int arity, Object receiver, Class owner, String name, String signature, int flags,
            byte type) {
        super(arity, receiver, owner, name, signature, flags);
        this.type = type;
    }

    /**
     * Binds onIntent with arity 1 and fixes type 10, so every invoke forwards an ImageColorsIntent
     * to this view model.
     */
    public ViewModelEventRouter(ImageColorsEngineViewModel model) {
        super(1, model, ImageColorsEngineViewModel.class, "onIntent",
                "onIntent(Lomnius/ui/image/colors/core/model/event/ImageColorsIntent;)V", 0);
        type = 10;
    }
}
