/*
 * Builds a two-button row in Compose by driving the composer by hand. invoke takes the composer
 * and a change bitmask, and skips when the caller reports no change. Otherwise it opens a reusable
 * layout node, sets the node's measure policy, locals, key hash and modifier, and then emits two
 * weighted surfaces inside it. The three fields are set once by either constructor: collector goes
 * into both click lambdas, detector into the first and engine into the second. The remembered
 * lambdas live in the composer's slot table, so every pass must read and write those slots in the
 * same order.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Composable content with two variants chosen by kind. Each emits a row holding two equally
 * weighted rounded buttons. Each button's click handler captures the haptic view and one of the
 * two suppliers.
 */
public final class HapticButtonRowLambda implements BinaryLambda {

    /**
     * Fixed at construction to 0 or 1; invoke switches on it, and any value other than 0 takes the
     * default branch.
     */
    public final byte kind;

    /**
     * The supplier paired with collector in the first button's click lambda; it is checked with
     * changed() on each pass.
     */
    public final Supplier2  detector;
    /**
     * Goes into both click lambdas and is checked with changedInstance, so a different object
     * rebuilds both remembered lambdas.
     */
    public final HapticFeedback collector;
    /**
     * The supplier for the second button's click lambda; it is checked with changed() like
     * detector.
     */
    public final Supplier2  engine;

    /**
     * Kind 0 variant. Its second button takes the theme's surface and onSurface colors.
     */
    public HapticButtonRowLambda(Supplier2 supplier, HapticFeedback hapticView, Supplier2 hapticOutput) {
        // The three arguments map in order to detector, collector and engine.
        kind = 0;
        detector = supplier;
        collector = hapticView;
        engine = hapticOutput;
    }

    /**
     * Kind 1 variant. Its second button takes primary and onPrimary. The first two parameters come
     * in the opposite order to the other constructor but fill the same fields.
     */
    public HapticButtonRowLambda(HapticFeedback hapticContext, Supplier2 inputProcessor, Supplier2 hapticOutput) {
        kind = 1;
        collector = hapticContext;
        detector = inputProcessor;
        engine = hapticOutput;
    }

    /**
     * obj1 must be a ComposerImpl and obj2 a boxed Integer; any other type throws
     * ClassCastException, and a null obj2 throws NullPointerException on unboxing. Both branches
     * return UnitValue.INSTANCE whether they draw or skip.
     */
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        final byte kind = this.kind;

        final UnitValue unit = UnitValue.INSTANCE;
        // The composer's empty sentinel; rememberedValue returns it for a slot never written, and
        // the identity checks below treat it as nothing remembered.
        final Object empty = Composer.Companion.getEmpty();
        // The locals are named for their role in the body: engine becomes hapticOutput for the
        // second button, detector becomes inputProcessor for the first, and collector becomes
        // hapticView for both.
        final Supplier2 hapticOutput = engine;
        final Supplier2 inputProcessor = detector;
        final HapticFeedback hapticView = collector;
        // Only 0 is matched explicitly; every other kind value takes the default branch.
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) obj1;
                // For example, i = 2 or i = 6 has low bits 2, so changed is false, and with bit 0
                // clear shouldExecute may skip; i = 1 gives changed true.
                final int i = (Integer) obj2;
                // Low two bits equal to 2 mean the caller reports no change. Bit 0 is passed on so
                // the composer can decide whether the body must run again.
                final boolean changed = (i & 3) != 2;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                // When this is false the else branch skips the whole group, so none of the node or
                // remember calls run and the slot order stays intact.
                if (composerImpl.shouldExecute(changed, i & 1)) {

                    boolean rootKey = ComposerKt.isTraceInProgress();
                    final Modifier companion_modifier = Modifier.Companion;

                    // fillMaxWidth(1f) spans the full width before the padding is added; the
                    // result is materialized further down.
                    final Modifier gridCellModifier = LayoutPaddings.padding(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion_modifier, 1f), 4f, 2f);

                    // This is the first argument to rowMeasurePolicy, where Compose takes the
                    // horizontal arrangement; the second argument centres the buttons vertically.
                    final AlignSpec arrangement = new AlignSpec(12f, true, new AlignmentLambda((byte) 25));
                    Alignment.Companion.getClass();
                    final RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement,
                            (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composerImpl, 54);
                    // The composer's key hash is a long; Long.hashCode folds it to the int that is
                    // boxed for SET_COMPOSITE_KEY_HASH below.
                    int compositeHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    // Read before the node opens, so SET_LOCALS hands the node the locals in
                    // effect at this call.
                    CompositionLocalMap localRegistry = composerImpl.getCurrentCompositionLocalMap();
                    // Composed modifiers are resolved against this composer here, before
                    // startReusableNode, and the result is what SET_MODIFIER applies.
                    Modifier cellModifier = ComposedModifierKt.materializeModifier(composerImpl, gridCellModifier);

                    ComposeUiNode.Companion.getClass();
                    // Used only when the composer is inserting; on later passes useNode keeps the
                    // node already made.
                    final Supplier2 factory = ComposeSetters.NODE_FACTORY;

                    // A node is created only while inserting for the first time. On recomposition
                    // the existing group is kept and the setters below update it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // These setters must come after the node step so they apply to the node just
                    // created or kept.
                    ComposeUtils.set(composerImpl, ComposeSetters.SET_MEASURE_POLICY, rowPolicy);
                    ComposeUtils.set(composerImpl, ComposeSetters.SET_LOCALS, localRegistry);
                    ComposeUtils.set(composerImpl, ComposeSetters.SET_COMPOSITE_KEY_HASH, Integer.valueOf(compositeHashCode));
                    ComposeUtils.init(composerImpl, ComposeSetters.INIT_NODE);
                    ComposeUtils.set(composerImpl, ComposeSetters.SET_MODIFIER, cellModifier);

                    // A corner radius of 16 for the outlined button; the filled button builds its
                    // own shape of the same radius further down.
                    final RoundedCornerShape shape = RoundedShapes.rounded(16f);
                    final ProvidableCompositionLocal themeKey = SelectionComposableKt.LOCAL_THEME;
                    // The theme is read through LOCAL_THEME, and consume also ties this group to
                    // recompose when that local changes.
                    final BorderStroke border = Borders.stroke(1f,
                            ColorUtils.withAlpha(0.8f, ((ThemeValues) composerImpl.consume(themeKey)).shape.tint));
                    final PaddingValues paddingValues = LayoutPaddings.paddingValues(2, 8f);
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Both buttons carry weight 1 with fill on, so they split the row width
                    // equally.
                    Modifier cell = LayoutSizes.height(companion_modifier.then(
                            new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), 46f);

                    // The non-short-circuit | makes both change checks run on every pass, since
                    // each records its value in the composer. The lambda is rebuilt only when one
                    // of them changed or nothing has been remembered yet.
                    final boolean changedNode = composerImpl.changedInstance(hapticView) | composerImpl.changed(inputProcessor);
                    // The first remembered slot of the row; it must be read before the second
                    // button's slot, because slots are matched by position.
                    Object nextSlot = composerImpl.rememberedValue();
                    if (changedNode || nextSlot == empty) {
                        // Captures hapticView and inputProcessor for the first button's click, and
                        // is kept across passes until one of them changes.
                        nextSlot = new CaptureLambda(hapticView, inputProcessor, (byte) 11);
                        composerImpl.updateRememberedValue(nextSlot);
                    }
                    // The first button is outlined with a 1-wide border in the theme tint at 80%
                    // alpha and gets no fill colors.
                    SurfaceBuilder.surface((Supplier2) nextSlot, cell, false, shape, null, border, paddingValues,
                            ShapeIds.FIRST_BUTTON_CONTENT, composerImpl, 817889280, 308);
                    // A new shape instance for the second button, with the same radius as the
                    // first.
                    RoundedCornerShape spec = RoundedShapes.rounded(16f);

                    PaddingValues contentPadding = SurfaceDefaults.CONTENT_PADDING;
                    // The second button is filled instead of outlined, with surface as container
                    // and onSurface as content color.
                    ColorPair adapter = SurfaceDefaults.createWorker(((ThemeValues) composerImpl.consume(themeKey)).shape.surface,
                            ((ThemeValues) composerImpl.consume(themeKey)).shape.onSurface, 0L, 0L, composerImpl, 12);
                    // Built with the same arguments as the first button's padding, so both buttons
                    // lay out their content alike.
                    PaddingValues margin = LayoutPaddings.paddingValues(2, 8f);
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Clamping 1.0 against Float.MAX_VALUE leaves it at 1.0, so this button's
                    // weight matches the first.
                    Modifier worker = LayoutSizes.height(companion_modifier.then(
                            new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), 46f);

                    final boolean changedNode2 = composerImpl.changedInstance(hapticView) | composerImpl.changed(hapticOutput);
                    // This is the row's second slot, so it returns what was stored for the second
                    // button on the last pass; the read above has already consumed the first slot.
                    nextSlot = composerImpl.rememberedValue();
                    // Same memo rule as the first button, keyed on hapticOutput instead of
                    // inputProcessor.
                    if (changedNode2 || nextSlot == empty) {
                        // Captures hapticView and hapticOutput, so a change in inputProcessor
                        // alone leaves this lambda remembered.
                        nextSlot = new CaptureLambda(hapticView, hapticOutput, (byte) 12);
                        composerImpl.updateRememberedValue(nextSlot);
                    }

                    // Takes adapter for its colors and null for the border, unlike the outlined
                    // surface call above.
                    SurfaceBuilder.surfaceWithWorker((Supplier2) nextSlot, worker, false, spec, adapter, null, null, margin,
                            ShapeIds.SECOND_BUTTON_CONTENT, composerImpl, 817889280, 356);
                    // Closes the node opened by startReusableNode; it runs only on the executing
                    // path, which keeps it paired with that open.
                    composerImpl.endNode();
                } else {
                    // Nothing changed, so the previously emitted row is reused as is.
                    composerImpl.skipToGroupEnd();
                }
                // Unit is returned whether the row was emitted or skipped.
                return unit;
            }
            // Same row as kind 0, except for the second button's primary colors and the ShapeKeys
            // content keys.
            default: {
                // Reached only with kind 1, since the constructors set no other value; the casts
                // and the unboxing fail in the same ways as in kind 0.
                final Composer composer = (Composer) obj1;
                final int i = (Integer) obj2;
                final boolean changed = (i & 3) != 2;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                // The same skip rule as kind 0; the body below repeats its node, memo and surface
                // order step for step.
                if (composerImpl.shouldExecute(changed, i & 1)) {
                    boolean rootKey = ComposerKt.isTraceInProgress();
                    Modifier companion_modifier = Modifier.Companion;
                    Modifier paddedModifier = LayoutPaddings.padding(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion_modifier, 1.0F), 4.0F, 2.0F);
                    AlignSpec arrangement = new AlignSpec(12.0F, true, new AlignmentLambda((byte) 25));
                    Alignment.Companion.getClass();
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement,
                            (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composerImpl, 54);
                    int intValue = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    final Supplier2 nodeFactory = ComposeSetters.NODE_FACTORY;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    ComposeUtils.set(composerImpl, ComposeSetters.SET_MEASURE_POLICY, rowPolicy);
                    ComposeUtils.set(composerImpl, ComposeSetters.SET_LOCALS, localMap);
                    ComposeUtils.set(composerImpl, ComposeSetters.SET_COMPOSITE_KEY_HASH, Integer.valueOf(intValue));
                    ComposeUtils.init(composerImpl, ComposeSetters.INIT_NODE);
                    ComposeUtils.set(composerImpl, ComposeSetters.SET_MODIFIER, materialized);

                    RoundedCornerShape shape = RoundedShapes.rounded(16.0F);
                    final ProvidableCompositionLocal themeKey = SelectionComposableKt.LOCAL_THEME;
                    BorderStroke border = Borders.stroke(1.0F,
                            ColorUtils.withAlpha(0.8F, ((ThemeValues) composerImpl.consume(themeKey)).shape.tint));
                    PaddingValues paddingValues = LayoutPaddings.paddingValues(2, 8.0F);
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier weight = LayoutSizes.height(companion_modifier.then(
                            new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), 46.0F);
                    // Keyed on hapticView and inputProcessor, so this branch rebuilds its first
                    // lambda under the same conditions as kind 0.
                    boolean changed2 = composerImpl.changedInstance(hapticView) | composerImpl.changed(inputProcessor);
                    Object slot2 = composerImpl.rememberedValue();
                    if (changed2 || slot2 == empty) {
                        // Each button has its own CaptureLambda code: 11 and 12 in kind 0, 19 and
                        // 20 here.
                        slot2 = new CaptureLambda(hapticView, inputProcessor, (byte) 19);
                        composerImpl.updateRememberedValue(slot2);
                    }

                    // Uses the ShapeKeys content rather than ShapeIds; the other surface arguments
                    // match kind 0.
                    SurfaceBuilder.surface((Supplier2) slot2, weight, false, shape, null, border, paddingValues,
                            ShapeKeys.FIRST_BUTTON_CONTENT, composerImpl, 817889280, 308);
                    RoundedCornerShape shape2 = RoundedShapes.rounded(16.0F);
                    PaddingValues contentPadding = SurfaceDefaults.CONTENT_PADDING;
                    // primary and onPrimary replace kind 0's surface and onSurface; the remaining
                    // arguments are as in kind 0.
                    ColorPair workerProvider = SurfaceDefaults.createWorker(((ThemeValues) composerImpl.consume(themeKey)).shape.primary,
                            ((ThemeValues) composerImpl.consume(themeKey)).shape.onPrimary, 0L, 0L, composerImpl, 12);
                    PaddingValues paddingValues2 = LayoutPaddings.paddingValues(2, 8.0F);
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier weight2 = LayoutSizes.height(companion_modifier.then(
                            new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), 46.0F);
                    // The second slot again, keyed on hapticView and hapticOutput.
                    boolean changed3 = composerImpl.changedInstance(hapticView) | composerImpl.changed(hapticOutput);
                    Object slot3 = composerImpl.rememberedValue();
                    if (changed3 || slot3 == empty) {
                        slot3 = new CaptureLambda(hapticView, hapticOutput, (byte) 20);
                        composerImpl.updateRememberedValue(slot3);
                    }
                    SurfaceBuilder.surfaceWithWorker((Supplier2) slot3, weight2, false, shape2, workerProvider, null, null, paddingValues2,
                            ShapeKeys.SECOND_BUTTON_CONTENT, composerImpl, 817889280, 356);
                    // Closes the reusable node opened for this branch.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
