/*
 * Captures every argument of one CinemagraphEditor call so it can be replayed later as a
 * two-argument lambda. The constructor stores twenty-seven values: an editor session, a strength,
 * five state objects, seventeen UnaryFunction callbacks and two Supplier2 instances. These
 * twenty-four are passed through, and the last three ints act as changed-flag words. invoke takes
 * a Composer, ignores its second argument, normalises the three flag words with
 * updateChangedFlags, calls CinemagraphEditor and returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.domain.model.AmbientState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.BeatloopsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.EffectsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.SkyState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class RenderInvoker implements BinaryLambda {
    public final EditorSession texture;
    public final float strength;
    public final UnaryFunction detector;
    public final SkyState sky;
    public final UnaryFunction estimator;
    public final UnaryFunction factor;
    public final UnaryFunction filter;
    public final UnaryFunction frame;
    public final ElementsState elements;
    public final UnaryFunction holder;
    public final EffectsState effects;
    public final UnaryFunction kernel;
    public final UnaryFunction lookup;
    public final UnaryFunction mapper;
    public final UnaryFunction matrix;
    public final UnaryFunction modifier;
    public final UnaryFunction node;
    public final UnaryFunction offset;
    public final BeatloopsState beatloops;
    public final UnaryFunction packet;
    public final AmbientState ambient;
    public final UnaryFunction pipeline;
    public final Supplier2 pixelSupplier;
    public final Supplier2 pointSupplier;
    /**
     * processor, quantizer and range are used only as the three changed-flag words, not as
     * processing parameters.
     */
    public final int processor;
    public final int quantizer;
    public final int range;

    /**
     * Stores every reference as given, with no null checks or copying.
     */
    public RenderInvoker(EditorSession texture, float strength, UnaryFunction detector, SkyState sky, UnaryFunction estimator, UnaryFunction factor, UnaryFunction filter, UnaryFunction frame, ElementsState elements, UnaryFunction holder, EffectsState effects, UnaryFunction kernel, UnaryFunction lookup, UnaryFunction mapper, UnaryFunction matrix, UnaryFunction modifier, UnaryFunction node, UnaryFunction offset, BeatloopsState beatloops, UnaryFunction packet, AmbientState ambient, UnaryFunction pipeline, Supplier2 pixelSupplier, Supplier2 pointSupplier, int processor, int quantizer, int range) {
        this.texture = texture;
        this.strength = strength;
        this.detector = detector;
        this.sky = sky;
        this.estimator = estimator;
        this.factor = factor;
        this.filter = filter;
        this.frame = frame;
        this.elements = elements;
        this.holder = holder;
        this.effects = effects;
        this.kernel = kernel;
        this.lookup = lookup;
        this.mapper = mapper;
        this.matrix = matrix;
        this.modifier = modifier;
        this.node = node;
        this.offset = offset;
        this.beatloops = beatloops;
        this.packet = packet;
        this.ambient = ambient;
        this.pipeline = pipeline;
        this.pixelSupplier = pixelSupplier;
        this.pointSupplier = pointSupplier;
        this.processor = processor;
        this.quantizer = quantizer;
        this.range = range;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        // Throws ClassCastException when the first argument is not a Composer; the changed
        // argument is never read.
        Composer composer = (Composer)composerValue;
        // Only the first word gets its lowest bit set before normalising, so 6 becomes 7 while the
        // other two words keep their bits.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.processor | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.quantizer);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.range);
        // Argument order must match CinemagraphEditor's parameter order exactly. With seventeen
        // UnaryFunction and two Supplier2 arguments, swapping two of the same type still compiles
        // but silently passes the wrong callback. The three flag words must come after the
        // Composer, in the same order as the fields.
        CinemagraphEditorKt.CinemagraphEditor(this.texture, this.strength, this.detector, this.sky, this.estimator, this.factor, this.filter, this.frame, this.elements, this.holder, this.effects, this.kernel, this.lookup, this.mapper, this.matrix, this.modifier, this.node, this.offset, this.beatloops, this.packet, this.ambient, this.pipeline, this.pixelSupplier, this.pointSupplier, composer, flags, flags1, flags2);
        return UnitValue.INSTANCE;
    }
}
