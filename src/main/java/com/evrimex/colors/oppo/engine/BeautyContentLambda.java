/*
 * Renders one slider panel as the body of a Compose AnimatedContent, choosing its branch from
 * kind: kind 0 draws a ParamSlider for a face parameter, and any other kind hands a makeup type to
 * MakeupPanel. Each branch first folds the item's change state into the Compose flags. It then
 * skips to the group end when nothing changed, and otherwise rebuilds only the remembered values
 * whose keys changed. The captured detector, engine and estimator are passed down to the slider or
 * panel, or wrapped into the remembered callbacks.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.feature.image.basic.widget.ParamSlider;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyParamsExtKt;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import renrevik.ui.image.beauty.ui.beauty.model.FacePart;
import renrevik.ui.image.beauty.ui.beauty.model.FaceShapeSonPart;
import renrevik.ui.image.beauty.ui.beauty.model.MakeupType;
import renrevik.ui.image.beauty.ui.beauty.model.MouthSonPart;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;

public final class BeautyContentLambda implements Function4 {
    /**
     * Branch selector set by the constructor: 0 from the face constructor, 1 from the makeup
     * constructor; invoke treats every value other than 0 as makeup.
     */
    public final byte kind;
    /**
     * Holds either a Face or a Makeup to match kind; invoke casts it without checking, so a
     * mismatch fails with ClassCastException.
     */
    public final BeautyProcessType factor;
    public final int index;
    public final Supplier2 engine;
    public final UnaryFunction detector;
    public final Supplier2 estimator;

    public BeautyContentLambda(BeautyProcessType.Makeup factor, int index, UnaryFunction detector, Supplier2 engine, Supplier2 estimator) {
        this.kind = (byte) 1;
        this.factor = factor;
        this.index = index;
        this.detector = detector;
        this.engine = engine;
        this.estimator = estimator;
    }

    @Override
    public final Object invoke(Object scope, Object item, Object composer, Object flags) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        UnaryFunction detector = this.detector;
        BeautyProcessType factor = this.factor;
        switch (kind) {
            case 0: {
                BeautyProcessType.Face face = (BeautyProcessType.Face) factor;
                BeautyProcessType.Face shownFace = (BeautyProcessType.Face) item;
                Composer source = (Composer) composer;
                int changedFlags = (Integer) flags;
                // When the caller left the item's flag bits empty, the item is compared here: 32
                // marks it changed, 16 unchanged.
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= ((Composer) source).changed(shownFace) ? 32 : 16;
                }
                // The body is skipped only when bits 0x10 and 0x80 are both set and the force bit
                // of value 1 is clear; an item flagged 0x20 as changed always runs it.
                boolean mustRun = (changedFlags & 0x91) != 144;
                Composer core = (Composer) source;
                if (core.shouldExecute(mustRun, changedFlags & 1)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    int index = this.index;
                    float currentParam = BeautyParamsExtKt.currentParam(face, index);
                    boolean partChanged = core.changed(shownFace.getPart().getSonPart());
                    Object rangeValue = core.rememberedValue();
                    // The range is remembered per son part, so switching parts recomputes it; for
                    // example VFace, MLip or TeethWhitening give 0 to 100, and any other part
                    // gives -100 to 100.
                    if (partChanged || rangeValue == empty) {
                        FacePart.SonPart sonPart = shownFace.getPart().getSonPart();
                        rangeValue = !Intrinsics.areEqual(sonPart, FaceShapeSonPart.VFace.INSTANCE)
                                && !Intrinsics.areEqual(sonPart, MouthSonPart.MLip.INSTANCE)
                                && !Intrinsics.areEqual(sonPart, MouthSonPart.TeethWhitening.INSTANCE)
                                ? new RangeKernel(-100.0F, 100.0F) : new RangeKernel(0.0F, 100.0F);
                        core.updateRememberedValue(rangeValue);
                    }
                    RangeLookup range = (RangeLookup) rangeValue;
                    // The son part is checked again because each changed call compares against its
                    // own slot; reusing partChanged would leave that slot unread and shift every
                    // slot after it.
                    boolean partChangedAgain = core.changed(shownFace.getPart().getSonPart());
                    Object bidirectionalValue = core.rememberedValue();
                    if (partChangedAgain || bidirectionalValue == empty) {
                        FacePart.SonPart sonPart = shownFace.getPart().getSonPart();
                        // Bidirectional is true exactly for the parts that get the -100 to 100
                        // range, so the slider's direction and range always agree.
                        bidirectionalValue = !Intrinsics.areEqual(sonPart, FaceShapeSonPart.VFace.INSTANCE)
                                && !Intrinsics.areEqual(sonPart, MouthSonPart.MLip.INSTANCE)
                                && !Intrinsics.areEqual(sonPart, MouthSonPart.TeethWhitening.INSTANCE);
                        core.updateRememberedValue(bidirectionalValue);
                    }
                    boolean bidirectional = (Boolean) bidirectionalValue;
                    Modifier modifier = LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                            1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2);
                    Supplier2 engine = this.engine;
                    // The non-short-circuit | makes all four changed calls run every time, keeping
                    // the slot reads aligned; the handler is rebuilt if any of engine, detector,
                    // face or index differs.
                    boolean handlerChanged = core.changed(engine) | core.changed(detector)
                            | core.changed(face) | core.changed(index);
                    Object handler = core.rememberedValue();
                    if (handlerChanged || handler == empty) {
                        handler = new ParamChangeHandler(engine, detector, face, index);
                        core.updateRememberedValue(handler);
                    }
                    ParamSlider.render(currentParam, (UnaryFunction) handler, modifier, false, bidirectional, range,
                            0.0F, this.estimator, null, null, null, null, null, core, 384, 0, 16200);
                } else {
                    core.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                BeautyProcessType.Makeup makeup = (BeautyProcessType.Makeup) factor;
                MakeupType makeupType = (MakeupType) item;
                Composer source = (Composer) composer;
                int changedFlags = (Integer) flags;
                // The item is compared through its ordinal, an int, rather than as the object
                // itself.
                if ((changedFlags & 0x30) == 0) {
                    int ordinal = makeupType.ordinal();
                    changedFlags |= ((Composer) source).changed(ordinal) ? 32 : 16;
                }
                boolean mustRun = (changedFlags & 0x91) != 144;
                Composer core = (Composer) source;
                if (core.shouldExecute(mustRun, changedFlags & 1)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    boolean detectorChanged = core.changed(detector);
                    Object callback = core.rememberedValue();
                    // The callback wrapper is rebuilt only when detector changes; index and makeup
                    // go straight to MakeupPanel instead of being captured.
                    if (detectorChanged || callback == empty) {
                        callback = new CallbackWrapper(detector, (byte) 12);
                        core.updateRememberedValue(callback);
                    }
                    // changedFlags >> 3 & 0xe moves the item's bits from slot 1 down to slot 0,
                    // where makeupType sits in MakeupPanel; for example 0x20 becomes 0x4, marking
                    // it changed.
                    MakeupPanel.render(makeupType, makeup, this.index, (UnaryFunction) callback, this.engine,
                            this.estimator, core, changedFlags >> 3 & 0xe);
                } else {
                    core.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public BeautyContentLambda(BeautyProcessType.Face factor, int index, Supplier2 engine, UnaryFunction detector, Supplier2 estimator) {
        this.kind = (byte) 0;
        this.factor = factor;
        this.index = index;
        this.engine = engine;
        this.detector = detector;
        this.estimator = estimator;
    }
}
