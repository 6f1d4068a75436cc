/*
 * Runs one of six Compose content bodies, chosen by index. Each receives a scope, a Composer and a
 * changed-flags Integer from invoke. The bodies are a padded column holding a title and a slot, a
 * row holding an icon and text, a shared-transition measure step, a weighted column with a tab
 * strip above a pager, an action key, and a rounded tinted box. The composable bodies skip through
 * skipToGroupEnd when their inputs are unchanged. Bodies 3 and 4 cache objects in remembered
 * slots, so the order in which they read those slots must stay fixed across compositions.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ApproachMeasureScope;
import androidx.compose.ui.layout.Measurable;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

/**
 * One class serves six bodies. Index picks the body, and subject and payload are cast to that
 * body's types.
 */
public final class SubjectComposeLambda implements Function3 {
    /**
     * Selects the body in invoke. Values 0 to 4 pick their own case, and every other value, 5
     * included, runs the boxed-label body.
     */
    public final byte index;
    /**
     * Cast by each body to a String, an Action, a BinaryLambda or an ActionTarget. A wrong type
     * throws ClassCastException only when invoke runs, not at construction.
     */
    public final Object subject;
    /**
     * Cast by each body to a ContentSlot, an ImageVector, a SharedTransitionScope, a second
     * BinaryLambda, an ActionOwner or ToneColors, paired with subject as the index requires.
     */
    public final Object payload;

    /**
     * Stores the arguments without checks. A wrong pairing of index with subject and payload shows
     * up only when invoke casts them.
     */
    public SubjectComposeLambda(Object subject, Object payload, byte b) {
        this.index = b;
        this.subject = subject;
        this.payload = payload;
    }

    /**
     * In the composable bodies, scope, target and extra are the receiver scope, the Composer and
     * the changed flags, and the return value is UnitValue. In body 2 they are a measure scope, a
     * Measurable and constraints instead.
     */
    @Override
    public final Object invoke(Object scope, Object target, Object extra) {
        byte b = this.index;
        // Read once per call and shared by the two column bodies, 0 and 3, which both stack their
        // children with it.
        ColumnArrangement arrangement = LayoutArrangements.column;
        // The value rememberedValue returns for a slot that holds nothing yet. Bodies 3 and 4
        // compare against it to decide whether to create an object for the first time.
        Object empty = Composer.Companion.getEmpty();
        UnitValue unitValue = UnitValue.INSTANCE;
        Object payload = this.payload;
        Object subject = this.subject;
        // the index selects which composable body this lambda runs
        switch (b) {
            case 0:
                {
                    String text = (String) subject;
                    ContentSlot slot = (ContentSlot) payload;
                    ColumnContentScope columnScope = (ColumnContentScope) scope;
                    Composer context = (Composer) target;
                    // Casting extra to Integer unboxes it, so a null extra throws
                    // NullPointerException before any composing starts.
                    int changed = (Integer) extra;
                    // getClass() throws NullPointerException for a null scope, so a missing scope
                    // fails here before the composer is touched. The other composable bodies use
                    // the same check.
                    columnScope.getClass();
                    Composer composer = (Composer) context;
                    // The body runs unless changed & 17 equals 16. For example, 16 skips and 17
                    // runs. A skip keeps the previous output through skipToGroupEnd.
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        boolean traceMarker = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
                        // 16 of padding on all sides surrounds the whole column, title and slot
                        // included.
                        Modifier padding = LayoutPaddings.padding(companion, 16.0f);
                        Alignment.Companion.getClass();
                        // Children are stacked with the shared column arrangement and aligned to
                        // the start edge.
                        ColumnMeasurePolicy create = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement, (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 0);
                        // The composite key hash, the locals and the materialized modifier are all
                        // read before startNode. The setters below then write them onto the node
                        // for this call site.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padding);
                        ComposeUiNode.Companion.getClass();
                        Action action = UiNodeSetters.create;
                        // startNode must come before createNode or reuseNode, and the setters
                        // below apply to that node.
                        composer.startNode();
                        // On first composition a new node is created; on recomposition the
                        // existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(action);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeSetters.measurePolicy, create);
                        NodeUpdater.set(composer, UiNodeSetters.locals, locals);
                        NodeUpdater.set(composer, UiNodeSetters.compositeKey, Integer.valueOf(hashCode));
                        NodeUpdater.update(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, UiNodeSetters.modifier, materialized);
                        // Text style and color come from the ThemeValues provided under
                        // ThemeKey.key at this point in the tree, so the title follows the nearest
                        // theme.
                        ChannelHandle textStyle = ((ThemeValues) composer.current(ThemeKey.key)).textStyles.textStyle;
                        long color = ((ThemeValues) composer.current(ThemeKey.key)).color.value;
                        FontWeight.Companion.getClass();
                        TextRenderer.render(text, LayoutPaddings.padding(companion, 0.0F, 0.0F, 0.0F, 12.0F, 7), color, 0L, null, DialogDefaults.primary, null, SizeUnits.of(1), null, null, 0L, 0, false, 0, 0, textStyle, composer, 102236208, 0, 130744);
                        // The slot content is emitted after the title, so the column places it
                        // below the title.
                        HapticView.content(0, slot, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 1:
                {
                    ImageVector icon = (ImageVector) payload;
                    String text = (String) subject;
                    RowContentScope rowScope = (RowContentScope) scope;
                    Composer context = (Composer) target;
                    int changed = (Integer) extra;
                    rowScope.getClass();
                    Composer composer = (Composer) context;
                    // Same skip rule as the column body: changed & 17 == 16 skips.
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        boolean traceMarker = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
                        // Emits a 20-sized icon, then 8 of horizontal space, then the text, in
                        // call order along the row.
                        ButtonRow.create(icon, null, LayoutSizes.size(companion, 20.0F), 0L, composer, 432, 8);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion, 8.0F), composer, 0);
                        ChannelHandle textFactor = ((ThemeValues) composer.current(ThemeKey.key)).textStyles.textFactor;
                        FontWeight.Companion.getClass();
                        // Uses the theme's textFactor style and DialogDefaults.secondary, where
                        // body 0 uses textStyle and DialogDefaults.primary.
                        TextRenderer.render(text, null, 0L, 0L, null, DialogDefaults.secondary, null, 0L, null, null, 0L, 0, false, 0, 0, textFactor, composer, 1572864, 0, 131006);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 2:
                {
                    Action action = (Action) subject;
                    SharedTransitionScope sharedTransitionScope = (SharedTransitionScope) payload;
                    // This body has no composer and returns the measure result itself instead of
                    // UnitValue.
                    return SharedTransitionScope.anamorphicBuffer(action, sharedTransitionScope, (ApproachMeasureScope) scope, (Measurable) target, (MeasureConstraints) extra);
                }
            case 3:
                {
                    BinaryLambda firstLambda = (BinaryLambda) subject;
                    BinaryLambda secondLambda = (BinaryLambda) payload;
                    ColumnContentScope columnScope = (ColumnContentScope) scope;
                    Composer context = (Composer) target;
                    int changed = (Integer) extra;
                    columnScope.getClass();
                    // If bits 1-2 hold no state for the scope, the composer is asked: 4 means
                    // changed, 2 means unchanged.
                    if ((changed & 6) == 0) {
                        // Once bits 1-2 already carry a value from the caller, the composer is not
                        // asked again, so the comparison is made at most once per call.
                        changed |= ((Composer) context).changed(columnScope) ? 4 : 2;
                    }
                    Composer composer = (Composer) context;
                    // The body is skipped only for the unchanged pattern. For example, 16 with an
                    // unchanged scope becomes 18, and 18 & 19 == 18 skips.
                    if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                        boolean traceMarker = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
                        // Fills the full width and takes weight 1 in the parent column, so it
                        // shares the leftover height with any other weighted siblings.
                        Modifier weight = ColumnContentScope.weight(columnScope, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 1.0F);
                        Alignment.Companion.getClass();
                        ColumnMeasurePolicy create = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement, (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, weight);
                        ComposeUiNode.Companion.getClass();
                        Action action = UiNodeSetters.create;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(action);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeSetters.measurePolicy, create);
                        NodeUpdater.set(composer, UiNodeSetters.locals, locals);
                        NodeUpdater.set(composer, UiNodeSetters.compositeKey, Integer.valueOf(hashCode));
                        NodeUpdater.update(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, UiNodeSetters.modifier, materialized);
                        // The titles go both to the action that backs the controller and to the
                        // tab row lambda.
                        List titles = CollectionsKt.listOf(new String[]{"贴纸", "Emojis"});
                        // Slot reads must keep this order on every composition: the first slot
                        // holds the title action and the second the effect scope.
                        Object slot = composer.rememberedValue();
                        Composer.Companion.getClass();
                        // The action is created on first composition and reused afterwards, so the
                        // controller factory keeps seeing the same instance.
                        if (slot == empty) {
                            // The remembered action keeps the titles list from the first
                            // composition. Later compositions build a new, equal list that only
                            // the tab lambda receives.
                            slot = new ListAction(titles, (byte) 5);
                            composer.updateRememberedValue(slot);
                        }
                        // The controller created here is also read below for the selected tab and
                        // passed to the pager, so the strip and the pager share one state.
                        CursorController controller = ClPipelineFactory.create(0, (Action) slot, composer, 384, 3);
                        Object scopeSlot = composer.rememberedValue();
                        // The scope handle is likewise created once and kept across
                        // recompositions.
                        if (scopeSlot == empty) {
                            scopeSlot = Effects.create(composer);
                            composer.updateRememberedValue(scopeSlot);
                        }
                        CoroutineScope scopeHandle = (CoroutineScope) scopeSlot;
                        // The selected tab is controller.scrollState.position.currentIndex(). The
                        // tab lambda receives the titles, the controller and the remembered
                        // coroutine scope.
                        TabStrip.render(controller.scrollState.position.currentIndex(), null, 0L, 0L, null, null, ComposableLambdas.create(-1260912262, new ValueLambda(titles, controller, scopeHandle, (byte) 0), composer), composer, 1572864);
                        // The pager takes the remaining height, with weight 1 and full width, and
                        // gets as content a lambda holding the two BinaryLambdas that came in as
                        // subject and payload.
                        androidx.compose.foundation.pager.anamorphicArray.anamorphic(controller, LayoutWeights.weighted(1.0F, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), true), null, null, 0, 0.0F, null, null, false, null, null, null, null, null, ComposableLambdas.create(965639588, new PairLambda(firstLambda, secondLambda, (byte) 14), composer), composer, 0, 196608, 32764);
                        // Closes the node opened by startNode above; the two calls must stay
                        // paired.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 4:
                {
                    // The subject and payload are the two inputs that the remembered action is
                    // keyed on below.
                    ActionTarget actionTarget = (ActionTarget) subject;
                    ActionOwner actionOwner = (ActionOwner) payload;
                    ContentScope contentScope = (ContentScope) scope;
                    Composer context = (Composer) target;
                    int changed = (Integer) extra;
                    contentScope.getClass();
                    Composer composer = (Composer) context;
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        boolean traceMarker = ComposerKt.isTraceInProgress();
                        // A non-short-circuit | makes both checks always run, keeping the
                        // composer's recorded inputs in step.
                        boolean inputsChanged = composer.changedInstance(actionTarget) | composer.changed(actionOwner);
                        Object slot = composer.rememberedValue();
                        Composer.Companion.getClass();
                        // The action is rebuilt when either input changed or on first composition;
                        // otherwise the cached one is reused.
                        if (inputsChanged || slot == empty) {
                            slot = new TargetAction(actionTarget, actionOwner, (byte) 7);
                            composer.updateRememberedValue(slot);
                        }
                        // LogicalKey receives the cached action together with
                        // IconButtonContent.label. Because the action is only rebuilt on changed
                        // inputs, it is usually the same instance from one composition to the
                        // next.
                        LogicalKey.create((Action) slot, null, false, null, null, null, IconButtonContent.label, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            default:
                {
                    // ToneColors supplies the surface's baseColor and edgeColor and is also passed
                    // on to the label lambda along with the text.
                    ToneColors colors = (ToneColors) payload;
                    String text = (String) subject;
                    ContentScope contentScope = (ContentScope) scope;
                    Composer context = (Composer) target;
                    int changed = (Integer) extra;
                    contentScope.getClass();
                    Composer composer = (Composer) context;
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        boolean traceMarker = ComposerKt.isTraceInProgress();
                        // The surface uses the base color at 0.85 alpha, with a 0.5 border in the
                        // edge color at 0.35 alpha.
                        ShapedBoxes.create(null, RoundedShapes.rounded(16.0F), ColorValue.withAlpha(0.85F, colors.baseColor), 0L, 0.0F, 6.0F, BorderStrokes.create(0.5F, ColorValue.withAlpha(0.35F, colors.edgeColor)), ComposableLambdas.create(-597287731, new LabelLambda(text, colors, (byte) 25), composer), composer, 12779520, 25);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
        }
    }

    /**
     * Alternate argument order with the text first; the fields end up as with the main
     * constructor.
     */
    public SubjectComposeLambda(String text, byte b, Object payload) {
        this.index = b;
        this.payload = payload;
        this.subject = text;
    }
}
