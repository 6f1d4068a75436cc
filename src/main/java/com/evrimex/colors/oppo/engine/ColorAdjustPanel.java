/*
 * Composable content that draws the editing panel for whichever global processing type is
 * selected. invoke takes a scope, a GlobalProcessType, the Composer and its change-flag bits, then
 * hands off to the renderer that matches the type. The constructor only stores the state and
 * callbacks those renderers need. Most renderers share one group of callbacks (patch, offset,
 * mapper, matrix, modifier, node, operator, holder) and also get one handler of their own. Each
 * branch runs in its own replace group, and the Curves and Lut branches keep objects across
 * recompositions in the composer's remembered slots.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import renrevik.ui.image.colors.core.model.state.CurvesUiState;
import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams;
import renrevik.ui.image.colors.core.model.state.GlobalProcessType;
import renrevik.ui.image.colors.core.model.state.LutProcessUiState;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;

/**
 * All state comes from the constructor, so the same instance can be invoked again on each
 * recomposition with a different processing type.
 */
public final class ColorAdjustPanel implements Function4 {
    /**
     * The fields whose names start with preset are passed only to PresetScreens.renderPresets; no
     * other branch reads them.
     */
    public final List presetItems;
    public final List presetEntries;
    public final Map presetMap;
    /**
     * The bitmap is shared by two renderers: the Presets renderer and the Lut renderer.
     */
    public final Bitmap bitmap;
    public final String presetName;
    public final UnaryFunction presetFactor;
    public final UnaryFunction presetFilter;
    public final UnaryFunction presetFrame;
    public final BinaryLambda presetGrid;
    /**
     * holder is forwarded to every panel renderer, Presets included, so it is the one callback
     * that every non-empty branch receives.
     */
    public final Supplier2 holder;
    public final UnaryFunction presetIndex;
    public final GlobalAdjustParams adjustParams;
    public final UnaryFunction lookup;
    /**
     * mapper and matrix are forwarded unchanged to each renderer except Presets.
     */
    public final boolean mapper;
    public final boolean matrix;
    public final Supplier2 modifier;
    public final Supplier2 node;
    public final UnaryFunction offset;
    public final Supplier2 operator;
    public final UnaryFunction packet;
    public final UnaryFunction patch;
    public final UnaryFunction pipeline;
    public final UnaryFunction pixel;
    public final UnaryFunction point;
    public final UnaryFunction processor;
    public final UnaryFunction quantizer;
    public final UnaryFunction range;
    public final Supplier2 raster;
    public final UnaryFunction sampler;
    public final UnaryFunction scalar;
    /**
     * lutGenerator may be null. In that case the Lut branch falls back to a LutRepository that is
     * built once and remembered.
     */
    public final LutGenerator lutGenerator;
    public final UnaryFunction shader;
    public final UnaryFunction solver;
    public final BinaryLambda stage;
    public final Function3 stream;

    /**
     * Stores each argument as given, with no null checks or copies, so the lists and the map stay
     * shared with the caller.
     */
    public ColorAdjustPanel(
        final List presetItems,
        final List presetEntries,
        final Map presetMap,
        final Bitmap bitmap,
        final String presetName,
        final UnaryFunction presetFactor,
        final UnaryFunction presetFilter,
        final UnaryFunction presetFrame,
        final BinaryLambda presetGrid,
        final Supplier2 holder,
        final UnaryFunction presetIndex,
        final GlobalAdjustParams adjustParams,
        final UnaryFunction lookup,
        final boolean mapper,
        final boolean matrix,
        final Supplier2 modifier,
        final Supplier2 node,
        final UnaryFunction offset,
        final Supplier2 operator,
        final UnaryFunction packet,
        final UnaryFunction patch,
        final UnaryFunction pipeline,
        final UnaryFunction pixel,
        final UnaryFunction point,
        final UnaryFunction processor,
        final UnaryFunction quantizer,
        final UnaryFunction range,
        final Supplier2 raster,
        final UnaryFunction sampler,
        final UnaryFunction scalar,
        final LutGenerator lutGenerator,
        final UnaryFunction shader,
        final UnaryFunction solver,
        final BinaryLambda stage,
        final Function3 stream
    ) {
        this.presetItems = presetItems;
        this.presetEntries = presetEntries;
        this.presetMap = presetMap;
        this.bitmap = bitmap;
        this.presetName = presetName;
        this.presetFactor = presetFactor;
        this.presetFilter = presetFilter;
        this.presetFrame = presetFrame;
        this.presetGrid = presetGrid;
        this.holder = holder;
        this.presetIndex = presetIndex;
        this.adjustParams = adjustParams;
        this.lookup = lookup;
        this.mapper = mapper;
        this.matrix = matrix;
        this.modifier = modifier;
        this.node = node;
        this.offset = offset;
        this.operator = operator;
        this.packet = packet;
        this.patch = patch;
        this.pipeline = pipeline;
        this.pixel = pixel;
        this.point = point;
        this.processor = processor;
        this.quantizer = quantizer;
        this.range = range;
        this.raster = raster;
        this.sampler = sampler;
        this.scalar = scalar;
        this.lutGenerator = lutGenerator;
        this.shader = shader;
        this.solver = solver;
        this.stage = stage;
        this.stream = stream;
    }

    @Override
    public final Object invoke(final Object buffer, final Object kernel, final Object node, final Object proof) {
        // The first argument is cast but never read. The processing type, the composer and the int
        // flags drive everything below.
        final ProcessKernel scope = (ProcessKernel)buffer;
        final GlobalProcessType lut = (GlobalProcessType)kernel;
        final Composer composer = (Composer)node;
        final int n = (int)proof;
        // Dereferences the type so that a null value fails here with a NullPointerException,
        // before any composer call.
        lut.getClass();
        int n2 = n;
        // When bits 0x30 are clear, the caller did not report whether the type changed, so the
        // composer is asked. A changed type sets 32 and an unchanged one sets 16; for example, n =
        // 0 with an unchanged type gives n2 = 16.
        if ((n & 0x30) == 0x0) {
            int n3;
            if (((ComposerImpl)composer).changed(lut)) {
                n3 = 32;
            }
            else {
                n3 = 16;
            }
            n2 = (n | n3);
        }
        // false is passed to shouldExecute only when the masked bits equal exactly 0x90. For
        // example, n = 0x80 with an unchanged type gives n2 = 0x90, so false is passed; n2 = 16
        // gives 0x10, so true is passed.
        final boolean notSkipping = (n2 & 0x91) != 0x90;
        final int b = n2 & 0x1;
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.shouldExecute(notSkipping, b)) {
            boolean key = ComposerKt.isTraceInProgress();
            // Each branch opens a replace group with its own key, so the composer keeps the slots
            // of different panels apart when the selected type changes. None draws only an empty
            // full-width box.
            final boolean b2 = lut.equals(GlobalProcessType.None.INSTANCE);
            if (b2) {
                composerImpl.startReplaceGroup(270276549);
                androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composerImpl, 6);
                composerImpl.endReplaceGroup();
            }
            else if (lut.equals(GlobalProcessType.Type.Presets.INSTANCE)) {
                composerImpl.startReplaceGroup(270279805);
                // Presets passes null as the third argument and 0 as the flags.
                PresetScreens.renderPresets(this.presetItems, this.presetEntries, null, this.presetMap, this.bitmap, this.presetName, this.presetFactor, this.presetFilter, this.presetFrame, this.presetGrid, this.holder, this.presetIndex, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            else if (lut.equals(GlobalProcessType.Type.Curves.INSTANCE)) {
                composerImpl.startReplaceGroup(-210707037);
                final CurvesUiState curvesUiState = this.adjustParams.getCurvesUiState();
                // On the first composition the slot holds EmptySlot.MARKER, so the supplier is
                // created once and stored. Later recompositions reuse that same instance.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == EmptySlot.MARKER) {
                    remembered = new ResourceSupplier((byte)28);
                    composerImpl.updateRememberedValue(remembered);
                }
                // Curves gets its own state and the lookup callback, a fixed false, and the
                // remembered supplier in place of a caller-supplied one.
                CurvesPanel.render(curvesUiState, this.lookup, this.mapper, this.matrix, this.modifier, this.node, this.offset, false, this.operator, (Supplier2)remembered, this.holder, composerImpl, 817889280);
                composerImpl.endReplaceGroup();
            }
            else if (lut.equals(GlobalProcessType.Type.Hsl.INSTANCE)) {
                composerImpl.startReplaceGroup(270315463);
                // Hsl, Lightness, Color, Effects, Vignette, Grain and ColorGrading all follow one
                // pattern. Each passes its own UI state from adjustParams, one type-specific
                // callback (here packet), and then the shared callbacks in the same order.
                HslPanel.render(this.adjustParams.getHslUiState(), this.packet, this.patch, this.offset, this.mapper, this.matrix, this.modifier, this.node, this.operator, this.holder, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            else if (lut.equals(GlobalProcessType.Type.Lightness.INSTANCE)) {
                composerImpl.startReplaceGroup(270332725);
                LightnessSection.render(this.adjustParams.getLightnessUiState(), this.pipeline, this.patch, this.offset, this.mapper, this.matrix, this.modifier, this.node, this.operator, this.holder, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            else if (lut.equals(GlobalProcessType.Type.Color.INSTANCE)) {
                composerImpl.startReplaceGroup(270350289);
                ColorPanel.render(this.adjustParams.getColorUiState(), this.pixel, this.patch, this.offset, this.mapper, this.matrix, this.modifier, this.node, this.operator, this.holder, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            else if (lut.equals(GlobalProcessType.Type.Effects.INSTANCE)) {
                composerImpl.startReplaceGroup(270367803);
                EffectsPanel.render(this.adjustParams.getEffectsUiState(), this.point, this.patch, this.offset, this.mapper, this.matrix, this.modifier, this.node, this.operator, this.holder, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            else if (lut.equals(GlobalProcessType.Type.Vignette.INSTANCE)) {
                composerImpl.startReplaceGroup(270385664);
                VignetteRenderer.render(this.adjustParams.getVignetteUiState(), this.processor, this.patch, this.offset, this.mapper, this.matrix, this.modifier, this.node, this.operator, this.holder, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            else if (lut.equals(GlobalProcessType.Type.Grain.INSTANCE)) {
                composerImpl.startReplaceGroup(270403569);
                GrainUiKt.render(this.adjustParams.getGrainUiState(), this.quantizer, this.patch, this.offset, this.mapper, this.matrix, this.modifier, this.node, this.operator, this.holder, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            else if (lut.equals(GlobalProcessType.Type.Detail.INSTANCE)) {
                composerImpl.startReplaceGroup(270421087);
                // Detail differs from the common pattern in one way: it passes raster, just before
                // operator.
                DetailContentKt.render(this.adjustParams.getDetailUiState(), this.range, this.patch, this.offset, this.mapper, this.matrix, this.modifier, this.node, this.raster, this.operator, this.holder, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            else if (lut.equals(GlobalProcessType.Type.ColorGrading.INSTANCE)) {
                composerImpl.startReplaceGroup(270440202);
                ColorGradingPanel.render(this.adjustParams.getColorGradingUiState(), this.sampler, this.patch, this.offset, this.mapper, this.matrix, this.modifier, this.node, this.operator, this.holder, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            else if (lut.equals(GlobalProcessType.Type.FilmOptics.INSTANCE)) {
                composerImpl.startReplaceGroup(270458602);
                // FilmOptics passes null ahead of its UI state, and otherwise follows the common
                // pattern with scalar as its specific callback.
                FilmOpticsLayout.render(null, this.adjustParams.getFilmOpticsUiState(), this.scalar, this.patch, this.offset, this.mapper, this.matrix, this.modifier, this.node, this.operator, this.holder, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            else if (lut.equals(GlobalProcessType.Type.Lut.INSTANCE)) {
                composerImpl.startReplaceGroup(-205134167);
                final LutProcessUiState lutUiState = this.adjustParams.getLutUiState();
                final LutGenerator lutGenerator = this.lutGenerator;
                LutGenerator generator;
                // The fallback runs in its own replace group, so the remembered generator has a
                // stable slot whether or not the caller supplied one.
                if (lutGenerator == null) {
                    composerImpl.startReplaceGroup(270483701);
                    // The context is read from the composition local, and a change to its
                    // application context invalidates the remembered generator.
                    final Context context = (Context)composerImpl.consume(ContextLocal.CONTEXT);
                    boolean lutKey = ComposerKt.isTraceInProgress();
                    final boolean contextChanged = composerImpl.changed(context.getApplicationContext());
                    Object rememberedGenerator = composerImpl.rememberedValue();
                    // Keep the remembered generator unless the context changed or nothing is remembered yet
                    remember: {
                        if (!contextChanged) {
                            if (rememberedGenerator != EmptySlot.MARKER) {
                                break remember;
                            }
                        }
                        // Double-checked locking on IdentifierClient.INSTANCE ensures at most one
                        // LutRepository is assigned to the static field, even if several
                        // compositions reach this point at once.
                        final IdentifierClient identifierClient = IdentifierClient.INSTANCE;
                        rememberedGenerator = IdentifierClient.lutRepository;
                        if (rememberedGenerator == null) {
                            synchronized (identifierClient) {
                                rememberedGenerator = IdentifierClient.lutRepository;
                                if (rememberedGenerator == null) {
                                    // The repository is built from the application context rather
                                    // than the composer's context, and a null application context
                                    // fails in requireNonNull.
                                    final LutRepository repository = new LutRepository(Objects.requireNonNull(context.getApplicationContext()));
                                    rememberedGenerator = repository;
                                    IdentifierClient.lutRepository = repository;
                                }
                            }
                        }
                        // The generator is stored even when it came from the static field, so
                        // later recompositions take the early break.
                        composerImpl.updateRememberedValue(rememberedGenerator);
                    }
                    generator = (LutGenerator)rememberedGenerator;
                    composerImpl.endReplaceGroup();
                }
                else {
                    // An empty group with its own key keeps the group structure of the two paths
                    // apart when lutGenerator switches between null and non-null.
                    composerImpl.startReplaceGroup(270483174);
                    composerImpl.endReplaceGroup();
                    generator = lutGenerator;
                }
                // renderLut receives the Lut UI state, shader and solver, the shared callbacks,
                // the bitmap, the chosen generator, stage and stream; the three trailing ints are
                // passed unchanged.
                LutScreens.renderLut(null, lutUiState, this.shader, this.solver, this.patch, this.offset, this.operator, this.mapper, this.matrix, this.modifier, this.node, this.holder, false, this.bitmap, null, generator, this.stage, this.stream, null, composerImpl, 0, 384, 573441);
                composerImpl.endReplaceGroup();
            }
            else {
                // LensBlur, PointColor and Calibration fall through to the same empty full-width
                // box that None uses.
                if (!lut.equals(GlobalProcessType.Type.LensBlur.INSTANCE)) {
                    if (!lut.equals(GlobalProcessType.Type.PointColor.INSTANCE)) {
                        if (!lut.equals(GlobalProcessType.Type.Calibration.INSTANCE)) {
                            // Any other type throws whatever ResourceUtils.noBranchMatched
                            // returns, so a newly added type must get its own branch here.
                            throw ResourceUtils.noBranchMatched(composerImpl, 270282158, false);
                        }
                    }
                }
                composerImpl.startReplaceGroup(270509285);
                androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composerImpl, 6);
                composerImpl.endReplaceGroup();
            }
        }
        else {
            // When shouldExecute returns false, the panel from the previous composition is kept
            // without calling any renderer.
            composerImpl.skipToGroupEnd();
        }
        // Returns the unit value, since the function's result is only the emitted UI.
        return UnitValue.INSTANCE;
    }
}
