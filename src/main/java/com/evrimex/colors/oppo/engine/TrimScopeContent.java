/*
 * Composable body shared by two call sites and split by variant. Variant 0 reads the model as a
 * nullable TrimState and renders trimPanel with the five captured callbacks. Any other variant
 * reads it as a TenLongTable, remembers a fraction holder and an OffsetUpdater callback, and
 * renders a ScopeRenderer scope whose modifier applies a gesture at the current fraction. In both,
 * the recorder's shouldExecute decides between running the body and skipToGroupEnd, and the result
 * is always UnitValue.INSTANCE. The captured fields hold different types per variant, so a variant
 * that does not match the captured values fails in the casts.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import renrevik.ui.motion.editor.cinemagraph.domain.model.TrimState;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;

/**
 * Two composable bodies selected by variant. 0 shows the trim panel and any other value renders a
 * scope with a gesture modifier.
 */
public final class TrimScopeContent implements Function3 {
    public final byte variant;
    public final Object model;
    public final boolean enabled;
    public final Object source;
    public final Object target;
    public final Object start;
    public final Object middle;
    public final Object end;

    /**
     * enabled is the last parameter; both variants read it, while the six Object fields change
     * type with variant.
     */
    public TrimScopeContent(byte variant, Object model, Object source, Object target, Object start, Object middle,
            Object end, boolean enabled) {
        this.variant = variant;
        this.model = model;
        this.enabled = enabled;
        this.source = source;
        this.target = target;
        this.start = start;
        this.middle = middle;
        this.end = end;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        // ltr stays false unless the local layout direction is exactly Ltr.
        boolean ltr = false;
        Object end = this.end;
        Object middle = this.middle;
        Object start = this.start;
        Object target = this.target;
        Object source = this.source;
        Object model = this.model;
        switch (variant) {
            case 0: {
                TrimState trimState = (TrimState) model;
                UnaryFunction sourceListener = (UnaryFunction) source;
                UnaryFunction targetListener = (UnaryFunction) target;
                Producer startAction = (Producer) start;
                Producer middleAction = (Producer) middle;
                Producer endAction = (Producer) end;
                CompositionHandle handle = (CompositionHandle) o1;
                int flags = (Integer) o2;
                // shouldRun is false only when bit 4 is set and bit 0 is clear. For example, flags
                // 16 give false and flags 17 give true.
                boolean shouldRun = (flags & 0x11) != 16;
                // forced is bit 0 alone, 0 or 1, and goes to shouldExecute together with
                // shouldRun.
                int forced = 1 & flags;
                CompositionRecorder recorder = (CompositionRecorder) handle;
                if (recorder.shouldExecute(forced, shouldRun)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    if (trimState == null) {
                        // Null and non-null states use different group keys and each closes its
                        // own group, so switching between them is seen as different content.
                        recorder.startGroup(-1955719110);
                        recorder.endGroup(false);
                    } else {
                        recorder.startGroup(-1955719109);
                        int stable = TrimState.$stable;
                        // TrimState.$stable is passed as trimPanel's flags, so the incoming flag
                        // bits are not forwarded to it.
                        renrevik.ui.motion.editor.cinemagraph.ui.panels.TrimPanels.trimPanel(trimState, enabled,
                                sourceListener, targetListener, startAction, middleAction, endAction, null, recorder,
                                stable);
                        recorder.endGroup(false);
                    }
                } else {
                    // Taken whenever shouldExecute returns false, whether or not the TrimState is
                    // null.
                    recorder.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                TenLongTable table = (TenLongTable) model;
                ValueHolder valueHolder = (ValueHolder) source;
                ValueSetter valueSetter = (ValueSetter) target;
                FloatProperty startProperty = (FloatProperty) start;
                FloatProperty middleProperty = (FloatProperty) middle;
                FloatProperty endProperty = (FloatProperty) end;
                RenderScope scope = (RenderScope) o;
                CompositionHandle handle = (CompositionHandle) o1;
                int flags = (Integer) o2;
                // When neither bit 1 nor bit 2 is set, the scope's change state is computed here:
                // 4 if it changed, 2 if not.
                if ((flags & 6) == 0) {
                    // For example, flags 8 with an unchanged scope become 10; flags already
                    // holding bit 1 or 2 keep their value and the scope is not checked.
                    flags |= ((CompositionRecorder) handle).changed(scope) ? 4 : 2;
                }
                // shouldRun is false only when bits 1 and 4 are set and bit 0 is clear, as with
                // flags 18.
                boolean shouldRun = (flags & 0x13) != 18;
                int forced = flags & 1;
                CompositionRecorder recorder = (CompositionRecorder) handle;
                if (recorder.shouldExecute(forced, shouldRun)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Remembered slots are read in call order. This first slot holds the fraction
                    // and the second holds the callback, so reordering these blocks would swap
                    // them.
                    Object remembered = recorder.rememberedValue();
                    EmptyMarker empty = EmptySlots.EMPTY;
                    if (remembered == empty) {
                        // Built only on the first pass, so the FractionCalculator keeps that
                        // pass's scope and valueHolder even if later passes supply different ones.
                        remembered = ShaderFactory.create(new FractionCalculator(scope, valueHolder, (byte) 1));
                        // Stored once, so later recompositions reuse the same fraction holder.
                        recorder.updateRememberedValue(remembered);
                    }
                    ValueHolder fraction = (ValueHolder) remembered;
                    // Density and layout direction are read on every pass and feed the
                    // invalidation check below.
                    Density density = (Density) recorder.consume(CompositionLocals.localDensity);
                    if (recorder.consume(CompositionLocals.localLayoutDirection) == TextDirection.Ltr) {
                        ltr = true;
                    }
                    // render gets flags & 0xe combined with 0x36000, so flags 10 give 0x3600A;
                    // 38.0F and the trailing 0 are passed as is.
                    ScopeRenderer renderer = ScopeRenderer.INSTANCE;
                    // The style is derived from the table on every pass and is not remembered.
                    ItemStyle style = BokehLayout.styleFor(table);
                    Modifier.Companion companion = Modifier.Companion;
                    // Read each pass, so the gesture modifier always gets the holder's current
                    // value.
                    float floatValue = ((Number) fraction.getValue()).floatValue();
                    // A non-short-circuit | is used so both changed checks always run and the
                    // recorder sees the same sequence on every pass.
                    boolean invalid = recorder.changedFlag(ltr) | recorder.changed(density);
                    Object callback = recorder.rememberedValue();
                    // Recreate the callback when density or layout direction changed.
                    if (invalid || callback == empty) {
                        // Only density and ltr are checked, so a change to the setter or the three
                        // properties alone leaves the earlier callback in place.
                        callback = new OffsetUpdater((byte) 1, density, fraction, valueSetter, startProperty,
                                middleProperty, endProperty, ltr);
                        recorder.updateRememberedValue(callback);
                    }
                    // flags & 0xe keeps bits 1 to 3 of the incoming flags and merges them with the
                    // constant bits passed to render.
                    renderer.render(scope,
                            renrevik.core.basic.extension.ModifierExtensions.applyGesture(companion, floatValue,
                                    (UnaryFunction) callback, recorder),
                            style, enabled, 38.0F, recorder, flags & 0xe | 0x36000, 0);
                } else {
                    recorder.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
