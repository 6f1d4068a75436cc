/*
 * Keeps the state of an HSV color picker: a marker position, the color sampled under it, and a
 * displayed color derived from that sample by three optional overrides. Touch points go through
 * applyMapping, which asks colorMapper for a color and a marker offset. Programmatic colors go
 * through adjustColor, which turns hue and saturation into a point and feeds value and alpha into
 * setContrast and setBrightness. Every change lands in colorState, and updateWorker publishes a
 * snapshot with an ARGB hex string to lookupFlow. adjustColor only moves the marker once
 * colorMapper is set and size is non-zero; before that it parks the color in pendingColor.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ColorPickerState {
    /**
     * Turns a picker point into a pair of sampled color and marker offset; while it is null,
     * applyMapping changes nothing and adjustColor stores pendingColor instead.
     */
    public ColorMapper colorMapper;
    /**
     * Color requested through adjustColor before the picker had a mapper and a non-zero size, kept
     * with its alpha.
     */
    public PackedColor pendingColor;
    public boolean matrix;
    /**
     * Passed as the fourth argument of ColorFactory.hsv, the slot adjustColor fills with alpha;
     * starts at 1.
     */
    public final AngleHolder brightness;
    public final StateHolder brightnessEnabled;
    /**
     * Read by the picker's draw action, so changing it makes the drawing run again.
     */
    public final MutableIntState counter;
    /**
     * Receives the ColorWorker built by updateWorker.
     */
    public final ValueFlow lookupFlow;
    public final AndroidPaint paint;
    /**
     * Marker circle radius in dp, converted to pixels at draw time.
     */
    public final float radius;
    /**
     * Color as returned by colorMapper, before any override; calculateColor and setContrast take
     * its hue from here.
     */
    public final MutableState sourceColorState;
    /**
     * Same state object as offsetState, read when drawing the image and marker.
     */
    public final MutableState offsetBinder;
    public final MutableState offsetState;
    public final AngleHolder contrast;
    public final StateHolder contrastEnabled;
    public final AngleHolder saturation;
    public final StateHolder saturationEnabled;
    public final MutableState colorState;
    public final MutableState bitmapOverride;
    public final MutableState imageState;
    public final ValueFlow workerFlow;
    /**
     * Measured picker size as a packed value; zero means unmeasured, which sends adjustColor to
     * pendingColor.
     */
    public long size;
    /**
     * Same state object as colorState; setBrightness reads the current color through it.
     */
    public final MutableState colorBuffer;
    public final MutableState enabled;

    public ColorPickerState() {
        this.size = 0L;
        // One state object is stored under two names, so a write through offsetState is seen
        // through offsetBinder.
        MutableState mutableStateOf$default = StateFactory.createState(new PackedOffset(0L));
        this.offsetState = mutableStateOf$default;
        this.offsetBinder = mutableStateOf$default;
        // Likewise colorState and colorBuffer share one object, while sourceColorState below is
        // separate.
        MutableState mutableStateOf$default2 = StateFactory.createState(new PackedColor(0L));
        this.colorState = mutableStateOf$default2;
        this.colorBuffer = mutableStateOf$default2;
        this.sourceColorState = StateFactory.createState(new PackedColor(0L));
        this.brightness = new AngleHolder(1.0f);
        this.contrast = new AngleHolder(1.0f);
        this.saturation = new AngleHolder(1.0f);
        this.workerFlow = StateFlowKt.MutableStateFlow(null);
        this.imageState = StateFactory.createState(null);
        this.bitmapOverride = StateFactory.createState(null);
        this.radius = 12.0f;
        AndroidPaint Paint = new AndroidPaint();
        Paint.setColor_8_81llA(-4294967296L);
        this.paint = Paint;
        this.enabled = StateFactory.createState(Boolean.TRUE);
        // Each toggle gets an updater tagged with its own index: 0 brightness, 1 contrast, 2
        // saturation.
        this.brightnessEnabled = new StateHolder(new FlowStateUpdater(this, (byte) 0));
        this.contrastEnabled = new StateHolder(new FlowStateUpdater(this, (byte) 1));
        this.saturationEnabled = new StateHolder(new FlowStateUpdater(this, (byte) 2));
        this.counter = SnapshotIntStateKt.mutableIntStateOf(0);
        this.lookupFlow = StateFlowKt.MutableStateFlow(null);
    }

    /**
     * Keeps the source hue and takes saturation, value and the fourth component from the
     * saturation, contrast and brightness holders when their toggles are on. Otherwise saturation
     * and value come from the source and the fourth component is 1. Example: with only contrast on
     * at 0.5, a source with saturation 0.8 and value 1.0 gives saturation 0.8, value 0.5, fourth
     * component 1.
     */
    public final long calculateColor(long sourceColor) {
        ValueTriple createHlsRange = StateFlowFactory.toHsv(sourceColor);
        float floatValue = ((Number) createHlsRange.first).floatValue();
        float floatValue2 = ((Number) createHlsRange.second).floatValue();
        float floatValue3 = ((Number) createHlsRange.third).floatValue();
        return ColorFactory.hsv(PackedColor.Companion,
                floatValue,
                this.saturationEnabled.getBoolean() ? ((Number) this.saturation.getValue()).floatValue() : floatValue2,
                this.contrastEnabled.getBoolean() ? ((Number) this.contrast.getValue()).floatValue() : floatValue3,
                this.brightnessEnabled.getBoolean() ? ((Number) this.brightness.getValue()).floatValue() : 1.0f, 16);
    }

    /**
     * Snapshot of colorState with showReset true. Each channel is scaled by 255 and truncated, so
     * 0.5 gives 127 and 1.0 gives 255, and the hex pieces are joined alpha, red, green, blue.
     */
    public final ColorWorker createWorker(ColorSource displaySource) {
        long colorValue = ((PackedColor) this.colorState.getValue()).value;
        int toByteRounded = (int) (PackedColor.getRed(colorValue) * 255);
        int toByteRounded2 = (int) (PackedColor.getGreen(colorValue) * 255);
        int toByteRounded3 = (int) (PackedColor.getBlue(colorValue) * 255);
        return new ColorWorker(colorValue, StateFlowFactory.toHex((int) (PackedColor.getAlpha(colorValue) * 255)) + StateFlowFactory.toHex(toByteRounded) + StateFlowFactory.toHex(toByteRounded2) + StateFlowFactory.toHex(toByteRounded3), true, displaySource);
    }

    public final boolean isEnabled() {
        return (Boolean) this.enabled.getValue();
    }

    /**
     * Builds the same snapshot as createWorker, but with the caller's showReset, and publishes it
     * to lookupFlow instead of returning it.
     */
    public final void updateWorker(boolean showReset, ColorSource displaySource) {
        long colorValue = ((PackedColor) this.colorState.getValue()).value;
        int toByteRounded = (int) (PackedColor.getRed(colorValue) * 255);
        int toByteRounded2 = (int) (PackedColor.getGreen(colorValue) * 255);
        int toByteRounded3 = (int) (PackedColor.getBlue(colorValue) * 255);
        ColorWorker colorWorker = new ColorWorker(colorValue, StateFlowFactory.toHex((int) (PackedColor.getAlpha(colorValue) * 255)) + StateFlowFactory.toHex(toByteRounded) + StateFlowFactory.toHex(toByteRounded2) + StateFlowFactory.toHex(toByteRounded3), showReset, displaySource);
        ValueFlow mutableStateFlow = this.lookupFlow;
        // Throws NullPointerException here if the flow is null.
        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, colorWorker);
    }

    /**
     * Recomputes colorState from the sampled color only when the flag is set and the picker is
     * enabled. It returns before publishing if the result equals the current color, so lookupFlow
     * gets no duplicate snapshot.
     */
    public final void updateColorIfEnabled(boolean matrix) {
        if (matrix) {
            if (isEnabled()) {
                long calculateColor = calculateColor(((PackedColor) this.sourceColorState.getValue()).value);
                MutableState parcelableMutableState = this.colorState;
                if (Floats.areEqual(((PackedColor) parcelableMutableState.getValue()).value, calculateColor)) {
                    return;
                }
                parcelableMutableState.setValue(new PackedColor(calculateColor));
                updateWorker(false, ColorSource.Programmatic);
            }
        }
    }

    public final void adjustColor(long newColor) {
        ValueTriple createHlsRange = StateFlowFactory.toHsv(newColor);
        float floatValue = ((Number) createHlsRange.first).floatValue();
        float floatValue2 = ((Number) createHlsRange.second).floatValue();
        float floatValue3 = ((Number) createHlsRange.third).floatValue();
        float alpha = PackedColor.getAlpha(newColor);
        // Once the picker has been measured, the color is applied through its position on the picker.
        if (this.colorMapper != null && !SizeValue.areEqual(this.size, 0L)) {
            long center = SizeMath.center(this.size);
            // Hue and saturation become an offset from the picker center, which applyMapping
            // resolves to a color and marker position the same way a touch is resolved.
            boolean applied = applyMapping(PackedOffset.plus(OffsetMath.createVector(PackedOffset.Companion, -OffsetMath.scaled(floatValue), OffsetMath.product(center) * floatValue2), center));
            // setBrightness is the left operand, so it runs even when applyMapping already changed
            // the color. setContrast also runs before i is tested, so all three updates happen and
            // one snapshot is published if any of them changed something.
            int i = !setBrightness(alpha) && !applied ? 0 : 1;
            if (!setContrast(floatValue3) && i == 0) {
                return;
            }
            updateWorker(false, ColorSource.Programmatic);
            return;
        }
        // Without a measured picker, the whole color, alpha included, is kept for later.
        this.pendingColor = new PackedColor(ColorFactory.hsv(PackedColor.Companion, floatValue, floatValue2, floatValue3, alpha, 16));
    }

    /**
     * Returns true only when the mapped color differs from sourceColorState. The mapper's offset
     * is stored even when the color is unchanged, and nothing is stored when the picker is
     * disabled or has no mapper.
     */
    public final boolean applyMapping(long atPoint) {
        ColorMapper colorMapper = this.colorMapper;
        if (isEnabled() && colorMapper != null) {
            AnyPair anyPair = (AnyPair) colorMapper.invoke(new PackedOffset(atPoint));
            long color = ((PackedColor) anyPair.first).value;
            long color2 = ((PackedOffset) anyPair.second).value;
            this.offsetState.setValue((PackedOffset) anyPair.second);
            MutableState parcelableMutableState = this.sourceColorState;
            if (!Floats.areEqual(((PackedColor) parcelableMutableState.getValue()).value, color)) {
                // The derived color is computed from the new sample before sourceColorState is
                // replaced.
                long calculateColor = calculateColor(color);
                this.colorState.setValue(new PackedColor(calculateColor));
                parcelableMutableState.setValue((PackedColor) anyPair.first);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false and changes nothing when disabled or when the value equals the current one.
     * Otherwise it rewrites the current color through PackedColor.copyWithAlpha with the new
     * value.
     */
    public final boolean setBrightness(float value) {
        if (!isEnabled() || ((Number) this.brightness.getValue()).floatValue() == value) {
            return false;
        }
        this.brightness.setValue(value);
        this.colorState.setValue(new PackedColor(PackedColor.copyWithAlpha(value, ((PackedColor) this.colorBuffer.getValue()).value)));
        return true;
    }

    /**
     * Same guard as setBrightness. It rebuilds colorState from the sample's hue, the saturation
     * override when enabled, the new value, and the brightness holder, which is used even when its
     * toggle is off, unlike calculateColor.
     */
    public final boolean setContrast(float value) {
        if (!isEnabled() || ((Number) this.contrast.getValue()).floatValue() == value) {
            return false;
        }
        this.contrast.setValue(value);
        ValueTriple createHlsRange = StateFlowFactory.toHsv(((PackedColor) this.sourceColorState.getValue()).value);
        float floatValue = ((Number) createHlsRange.first).floatValue();
        float floatValue2 = ((Number) createHlsRange.second).floatValue();
        this.colorState.setValue(new PackedColor(ColorFactory.hsv(PackedColor.Companion, floatValue, this.saturationEnabled.getBoolean() ? ((Number) this.saturation.getValue()).floatValue() : floatValue2, value, ((Number) this.brightness.getValue()).floatValue(), 16)));
        return true;
    }
}
