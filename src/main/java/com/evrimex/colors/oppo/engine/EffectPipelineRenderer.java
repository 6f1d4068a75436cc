/*
 * Draws the editor's adjustment panel as a Compose content lambda. Each call receives a content
 * scope, the Composer and change flags, and emits one full-width layout node. Inside that node it
 * shows a single slider chosen by the ordinal of adjustmentKind. Each slider reads its current
 * value from the sky, effects, elements, beatloops or ambient state, or from level, and sends
 * changes through the matching callback. Most sliders also get the shared onSlideStart and
 * onSlideEnd hooks. When the composer reports nothing to execute, the whole body is skipped.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.Iterator;

import renrevik.ui.motion.editor.cinemagraph.domain.model.AmbientSoundInstance;
import renrevik.ui.motion.editor.cinemagraph.domain.model.AmbientState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.BeatloopsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.EffectsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementInstance;
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.SkyState;
import renrevik.ui.motion.editor.cinemagraph.ui.components.EditorSliders;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function3;

/**
 * Holds every state object and callback the panel might need, but each call reads only those for
 * the slider that adjustmentKind selects.
 */
public final class EffectPipelineRenderer implements Function3 {
    /**
     * Only its ordinal is used: ordinals 7, 9–12, 15–22, 26 and 27 get a slider, and every other
     * ordinal renders an empty node.
     */
    public final AdjustmentKind adjustmentKind;
    /**
     * Read only by the ordinal-7 slider, after being reshaped onto a curve.
     */
    public final float level;
    public final UnaryFunction onLevelChange;
    /**
     * Passed to every slider except relight intensity and wind speed, which get null for both the
     * start and end hooks.
     */
    public final Supplier2 onSlideStart;
    public final Supplier2 onSlideEnd;
    public final SkyState skyState;
    public final UnaryFunction onHorizonFeatherChange;
    public final UnaryFunction onSkyOpacityChange;
    public final UnaryFunction onRelightIntensityChange;
    public final UnaryFunction onWindSpeedChange;
    public final EffectsState effectsState;
    public final UnaryFunction onDispersionSpeedChange;
    public final UnaryFunction onDispersionSizeChange;
    public final UnaryFunction onDispersionDensityChange;
    public final UnaryFunction onSmokeHueChange;
    public final UnaryFunction onSparkleDensityChange;
    public final UnaryFunction onSparkleSizeChange;
    public final ElementsState elementsState;
    public final UnaryFunction onOpacityChange;
    public final UnaryFunction onSparkleFrequencyChange;
    public final BeatloopsState beatloopsState;
    public final UnaryFunction onBeatloopsVolumeChange;
    /**
     * Used only by the ordinal-27 slider, which looks up the active sound matching the selected
     * item id.
     */
    public final AmbientState ambientState;
    public final UnaryFunction onAmbientVolumeChange;

    /**
     * Stores every argument as given, without null checks; a null state or callback only fails
     * when its slider is composed.
     */
    public EffectPipelineRenderer(AdjustmentKind adjustmentKind, float level, UnaryFunction onLevelChange, Supplier2 onSlideStart, Supplier2 onSlideEnd, SkyState skyState, UnaryFunction onHorizonFeatherChange, UnaryFunction onSkyOpacityChange, UnaryFunction onRelightIntensityChange, UnaryFunction onWindSpeedChange, EffectsState effectsState, UnaryFunction onDispersionSpeedChange, UnaryFunction onDispersionSizeChange, UnaryFunction onDispersionDensityChange, UnaryFunction onSmokeHueChange, UnaryFunction onSparkleDensityChange, UnaryFunction onSparkleSizeChange, ElementsState elementsState, UnaryFunction onOpacityChange, UnaryFunction onSparkleFrequencyChange, BeatloopsState beatloopsState, UnaryFunction onBeatloopsVolumeChange, AmbientState ambientState, UnaryFunction onAmbientVolumeChange) {
        this.adjustmentKind = adjustmentKind;
        this.level = level;
        this.onLevelChange = onLevelChange;
        this.onSlideStart = onSlideStart;
        this.onSlideEnd = onSlideEnd;
        this.skyState = skyState;
        this.onHorizonFeatherChange = onHorizonFeatherChange;
        this.onSkyOpacityChange = onSkyOpacityChange;
        this.onRelightIntensityChange = onRelightIntensityChange;
        this.onWindSpeedChange = onWindSpeedChange;
        this.effectsState = effectsState;
        this.onDispersionSpeedChange = onDispersionSpeedChange;
        this.onDispersionSizeChange = onDispersionSizeChange;
        this.onDispersionDensityChange = onDispersionDensityChange;
        this.onSmokeHueChange = onSmokeHueChange;
        this.onSparkleDensityChange = onSparkleDensityChange;
        this.onSparkleSizeChange = onSparkleSizeChange;
        this.elementsState = elementsState;
        this.onOpacityChange = onOpacityChange;
        this.onSparkleFrequencyChange = onSparkleFrequencyChange;
        this.beatloopsState = beatloopsState;
        this.onBeatloopsVolumeChange = onBeatloopsVolumeChange;
        this.ambientState = ambientState;
        this.onAmbientVolumeChange = onAmbientVolumeChange;
    }

    /**
     * Argument 1 is the content scope, argument 2 is the Composer, and argument 3 is a boxed
     * Integer of change flags. Always returns UnitValue.INSTANCE.
     */
    @Override // com.evrimex.colors.oppo.engine.GestureHandler
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope rasterEngineBadge = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Calling getClass forces a NullPointerException if the scope is null. The scope is not
        // used otherwise.
        rasterEngineBadge.getClass();
        Composer g = (Composer) composer;
        // Flags of 16 give false for the first argument, so the composer may take the skip branch.
        // Other values, such as 0 or 17, give true.
        if (g.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            StringKey localColor = LayoutDefaults.verticalArrangement;
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // A box-style measure policy with top-start alignment; the false argument leaves min
            // constraints unpropagated.
            IntrinsicMeasurePolicy columnMp = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            long j = g.getCompositeKeyHashCode();
            // The composite key hash is folded from long to int before it is stored on the node.
            Integer valueOf = Long.hashCode(j);
            CompositionLocalMap localEngine = g.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(g, modifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 function0 = UiNodeOps.nodeFactory;
            // Opens a node that must be closed by endNode after the switch. On first composition
            // (inserting) a node is created from the factory; on recomposition the existing node
            // is reused.
            g.startNode();
            if (g.getInserting()) {
                g.createNode(function0);
            } else {
                g.useNode();
            }
            // These writes must follow createNode/useNode so they target the node just opened. The
            // modifier is applied last, after init.
            ComposeUtils.set(g, UiNodeOps.setMeasurePolicy, columnMp);
            ComposeUtils.set(g, UiNodeOps.setLocals, localEngine);
            ComposeUtils.set(g, UiNodeOps.setKeyHash, valueOf);
            ComposeUtils.init(g, UiNodeOps.initNode);
            ComposeUtils.set(g, UiNodeOps.setModifier, materialized);
            // Shows the slider for the selected adjustment; each callback wrapper is remembered across recompositions.
            switch (adjustmentKind.ordinal()) {
                // Each case opens a replace group with its own key, so a change of adjustment
                // replaces the previous slider's slots instead of reusing them.
                case 7:
                    // Example: level 0.55 gives (0.55 − 0.1) / 0.9 = 0.5, and 0.5^0.6667 ≈ 0.63.
                    // Any level at or below 0.1 shows as 0, and any level at or above 1 shows as
                    // 1.
                    g.startReplaceGroup(576743336);
                    // Maps the level from [0.1, 1] onto [0, 1] along a 2/3 power curve.
                    float fPow = (float) Math.pow(RangesKt.coerceIn((this.level - 0.1f) / 0.9f, 0.0f, 1.0f), 0.6667);
                    UnaryFunction unaryFunction = this.onLevelChange;
                    // The wrapper is rebuilt only when the callback differs from the one seen last
                    // time, or on first composition (Empty). Otherwise the stored wrapper is
                    // reused, so the slider keeps receiving the same object.
                    boolean changed = g.changed(unaryFunction);
                    Object remembered = g.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new FloatCallback(unaryFunction, (byte) 26);
                        g.updateRememberedValue(remembered);
                    }
                    Supplier2 function02 = this.onSlideStart;
                    EditorSliders.slider(fPow, (UnaryFunction) remembered, RangesKt.rangeTo(0.0f, 1.0f), null, false, function02, this.onSlideEnd, g, 0, 24);
                    g.endReplaceGroup();
                    break;
                case 9:
                    g.startReplaceGroup(577435442);
                    // Horizon feather is shown as stored on a 0–1 range, and its callback is
                    // passed straight through without a remembered wrapper.
                    float horizonFeather = this.skyState.getHorizonFeather();
                    UnaryFunction unaryFunction2 = this.onHorizonFeatherChange;
                    ClosedFloatingPointRange kernel = RangesKt.rangeTo(0.0f, 1.0f);
                    Supplier2 function03 = this.onSlideStart;
                    EditorSliders.slider(horizonFeather, unaryFunction2, kernel, null, false, function03, this.onSlideEnd, g, 0, 24);
                    g.endReplaceGroup();
                    break;
                case 10:
                    g.startReplaceGroup(577842038);
                    float skyOpacity = this.skyState.getSkyOpacity();
                    UnaryFunction unaryFunction3 = this.onSkyOpacityChange;
                    ClosedFloatingPointRange kernel2 = RangesKt.rangeTo(0.0f, 1.0f);
                    Supplier2 function04 = this.onSlideStart;
                    EditorSliders.slider(skyOpacity, unaryFunction3, kernel2, null, false, function04, this.onSlideEnd, g, 0, 24);
                    g.endReplaceGroup();
                    break;
                case 11:
                    g.startReplaceGroup(578242341);
                    // The stored value is multiplied by 100 for display on a −100 to 100 range;
                    // for example, 0.25 shows as 25.
                    float relightIntensity = this.skyState.getRelightIntensity() * 100.0f;
                    UnaryFunction unaryFunction4 = this.onRelightIntensityChange;
                    boolean changed2 = g.changed(unaryFunction4);
                    Object remembered2 = g.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new FloatCallback(unaryFunction4, (byte) 29);
                        g.updateRememberedValue(remembered2);
                    }
                    // Unlike most sliders, this one passes true for the fifth argument and null
                    // for both slide hooks, so no start or end callback fires.
                    EditorSliders.slider(relightIntensity, (UnaryFunction) remembered2, RangesKt.rangeTo(-100.0f, 100.0f), null, true, null, null, g, 24576, 104);
                    g.endReplaceGroup();
                    break;
                case 12:
                    g.startReplaceGroup(578593757);
                    // Wind speed is shown unscaled on a −100 to 100 range, and like relight it has
                    // no slide hooks.
                    float windSpeed = this.skyState.getWindSpeed();
                    UnaryFunction unaryFunction5 = this.onWindSpeedChange;
                    boolean changed3 = g.changed(unaryFunction5);
                    Object remembered3 = g.rememberedValue();
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new SliderCallback(unaryFunction5, (byte) 0);
                        g.updateRememberedValue(remembered3);
                    }
                    EditorSliders.slider(windSpeed, (UnaryFunction) remembered3, RangesKt.rangeTo(-100.0f, 100.0f), null, true, null, null, g, 24576, 104);
                    g.endReplaceGroup();
                    break;
                case 15:
                    g.startReplaceGroup(578933083);
                    // The three dispersion sliders share a 0–100 range and each remembers its own
                    // wrapper.
                    float dispersionSpeed = this.effectsState.getDispersionSpeed();
                    UnaryFunction unaryFunction6 = this.onDispersionSpeedChange;
                    boolean changed4 = g.changed(unaryFunction6);
                    Object remembered4 = g.rememberedValue();
                    if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
                        remembered4 = new SliderCallback(unaryFunction6, (byte) 1);
                        g.updateRememberedValue(remembered4);
                    }
                    Supplier2 function05 = this.onSlideStart;
                    EditorSliders.slider(dispersionSpeed, (UnaryFunction) remembered4, RangesKt.rangeTo(0.0f, 100.0f), null, false, function05, this.onSlideEnd, g, 0, 24);
                    g.endReplaceGroup();
                    break;
                case 16:
                    g.startReplaceGroup(579365533);
                    float dispersionSize = this.effectsState.getDispersionSize();
                    UnaryFunction unaryFunction7 = this.onDispersionSizeChange;
                    boolean changed5 = g.changed(unaryFunction7);
                    Object remembered5 = g.rememberedValue();
                    if (changed5 || remembered5 == Composer.Companion.getEmpty()) {
                        remembered5 = new SliderCallback(unaryFunction7, (byte) 2);
                        g.updateRememberedValue(remembered5);
                    }
                    Supplier2 function06 = this.onSlideStart;
                    EditorSliders.slider(dispersionSize, (UnaryFunction) remembered5, RangesKt.rangeTo(0.0f, 100.0f), null, false, function06, this.onSlideEnd, g, 0, 24);
                    g.endReplaceGroup();
                    break;
                case 17:
                    g.startReplaceGroup(579799223);
                    float dispersionDensity = this.effectsState.getDispersionDensity();
                    UnaryFunction unaryFunction8 = this.onDispersionDensityChange;
                    boolean changed6 = g.changed(unaryFunction8);
                    Object remembered6 = g.rememberedValue();
                    if (changed6 || remembered6 == Composer.Companion.getEmpty()) {
                        remembered6 = new SliderCallback(unaryFunction8, (byte) 3);
                        g.updateRememberedValue(remembered6);
                    }
                    Supplier2 function07 = this.onSlideStart;
                    EditorSliders.slider(dispersionDensity, (UnaryFunction) remembered6, RangesKt.rangeTo(0.0f, 100.0f), null, false, function07, this.onSlideEnd, g, 0, 24);
                    g.endReplaceGroup();
                    break;
                case 18:
                    g.startReplaceGroup(580230867);
                    // Smoke hue uses the signed −100 to 100 range with the true flag, like relight
                    // and wind, but it keeps the slide hooks.
                    float smokeHue = this.effectsState.getSmokeHue();
                    UnaryFunction unaryFunction9 = this.onSmokeHueChange;
                    boolean changed7 = g.changed(unaryFunction9);
                    Object remembered7 = g.rememberedValue();
                    if (changed7 || remembered7 == Composer.Companion.getEmpty()) {
                        remembered7 = new SliderCallback(unaryFunction9, (byte) 4);
                        g.updateRememberedValue(remembered7);
                    }
                    Supplier2 function08 = this.onSlideStart;
                    EditorSliders.slider(smokeHue, (UnaryFunction) remembered7, RangesKt.rangeTo(-100.0f, 100.0f), null, true, function08, this.onSlideEnd, g, 24576, 8);
                    g.endReplaceGroup();
                    break;
                case 19:
                    g.startReplaceGroup(580701757);
                    // Both sparkle density and sparkle size use a 0–100 range.
                    float sparkleDensity = this.effectsState.getSparkleDensity();
                    UnaryFunction unaryFunction10 = this.onSparkleDensityChange;
                    boolean changed8 = g.changed(unaryFunction10);
                    Object remembered8 = g.rememberedValue();
                    if (changed8 || remembered8 == Composer.Companion.getEmpty()) {
                        remembered8 = new SliderCallback(unaryFunction10, (byte) 5);
                        g.updateRememberedValue(remembered8);
                    }
                    Supplier2 function09 = this.onSlideStart;
                    EditorSliders.slider(sparkleDensity, (UnaryFunction) remembered8, RangesKt.rangeTo(0.0f, 100.0f), null, false, function09, this.onSlideEnd, g, 0, 24);
                    g.endReplaceGroup();
                    break;
                case 20:
                    g.startReplaceGroup(581129123);
                    float sparkleSize = this.effectsState.getSparkleSize();
                    UnaryFunction unaryFunction11 = this.onSparkleSizeChange;
                    boolean changed9 = g.changed(unaryFunction11);
                    Object remembered9 = g.rememberedValue();
                    if (changed9 || remembered9 == Composer.Companion.getEmpty()) {
                        remembered9 = new SliderCallback(unaryFunction11, (byte) 6);
                        g.updateRememberedValue(remembered9);
                    }
                    Supplier2 function010 = this.onSlideStart;
                    EditorSliders.slider(sparkleSize, (UnaryFunction) remembered9, RangesKt.rangeTo(0.0f, 100.0f), null, false, function010, this.onSlideEnd, g, 0, 24);
                    g.endReplaceGroup();
                    break;
                case 21:
                    g.startReplaceGroup(582042042);
                    // Sparkle frequency alone uses a 0–10 range.
                    float sparkleFrequency = this.effectsState.getSparkleFrequency();
                    UnaryFunction unaryFunction12 = this.onSparkleFrequencyChange;
                    boolean changed10 = g.changed(unaryFunction12);
                    Object remembered10 = g.rememberedValue();
                    if (changed10 || remembered10 == Composer.Companion.getEmpty()) {
                        remembered10 = new FloatCallback(unaryFunction12, (byte) 28);
                        g.updateRememberedValue(remembered10);
                    }
                    Supplier2 function011 = this.onSlideStart;
                    EditorSliders.slider(sparkleFrequency, (UnaryFunction) remembered10, RangesKt.rangeTo(0.0f, 10.0f), null, false, function011, this.onSlideEnd, g, 0, 24);
                    g.endReplaceGroup();
                    break;
                case 22:
                    g.startReplaceGroup(581555621);
                    // When no element instance is active, the slider shows full opacity (1.0).
                    ElementInstance activeInstance = this.elementsState.getActiveInstance();
                    float opacity = activeInstance != null ? activeInstance.getOpacity() : 1.0f;
                    UnaryFunction unaryFunction13 = this.onOpacityChange;
                    boolean changed11 = g.changed(unaryFunction13);
                    Object remembered11 = g.rememberedValue();
                    if (changed11 || remembered11 == Composer.Companion.getEmpty()) {
                        remembered11 = new FloatCallback(unaryFunction13, (byte) 27);
                        g.updateRememberedValue(remembered11);
                    }
                    Supplier2 function012 = this.onSlideStart;
                    EditorSliders.slider(opacity, (UnaryFunction) remembered11, RangesKt.rangeTo(0.0f, 1.0f), null, false, function012, this.onSlideEnd, g, 0, 24);
                    g.endReplaceGroup();
                    break;
                case 26:
                    g.startReplaceGroup(582475825);
                    // Beatloops volume is shown on a 0–1 range, and its callback is passed through
                    // directly.
                    float volume = this.beatloopsState.getVolume();
                    UnaryFunction unaryFunction14 = this.onBeatloopsVolumeChange;
                    ClosedFloatingPointRange kernel3 = RangesKt.rangeTo(0.0f, 1.0f);
                    Supplier2 function013 = this.onSlideStart;
                    EditorSliders.slider(volume, unaryFunction14, kernel3, null, false, function013, this.onSlideEnd, g, 0, 24);
                    g.endReplaceGroup();
                    break;
                case 27:
                    g.startReplaceGroup(582891628);
                    AmbientState ambientState = this.ambientState;
                    Iterator<AmbientSoundInstance> it = ambientState.getActiveInstances().iterator();
                    // Finds the active instance whose asset is the selected item, or null.
                    do {
                        if (!it.hasNext()) {
                            // This reuses the obj3 parameter as the search result. That is
                            // harmless because the flags were already unboxed into intValue.
                            obj3 = null;
                            break;
                        }
                        obj3 = it.next();
                    } while (!Intrinsics.areEqual(((AmbientSoundInstance) obj3).getAssetId(), ambientState.getSelectedItemId()));
                    AmbientSoundInstance ambientSoundInstance = (AmbientSoundInstance) obj3;
                    // When no active instance has the selected asset id, including when the list
                    // is empty, the slider shows 0.
                    float volume2 = ambientSoundInstance != null ? ambientSoundInstance.getVolume() : 0.0f;
                    ClosedFloatingPointRange kernel4 = RangesKt.rangeTo(0.0f, 1.0f);
                    Supplier2 function014 = this.onSlideStart;
                    // The ambient volume callback is passed directly, with no remembered wrapper.
                    EditorSliders.slider(volume2, this.onAmbientVolumeChange, kernel4, null, false, function014, this.onSlideEnd, g, 0, 24);
                    g.endReplaceGroup();
                    break;
                // Ordinals without a slider (0–6, 8, 13, 14, 23–25 and above 27) still open and
                // close a group, so the node has a consistent group structure.
                default:
                    g.startReplaceGroup(583458525);
                    g.endReplaceGroup();
                    break;
            }
            // Closes the node opened before the switch; every case path reaches this line.
            g.endNode();
        } else {
            // Nothing needs to run, so the composer keeps the previously emitted node and slider
            // unchanged.
            g.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
