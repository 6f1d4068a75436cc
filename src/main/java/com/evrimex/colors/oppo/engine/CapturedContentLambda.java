/*
 * Builds one of three Compose layouts from three captured values and chooses the body at call time
 * from their runtime types. invoke checks for a view model first, then for text, and otherwise
 * falls back to the slot panel. Every body casts its captures first, settles the changed bits and
 * asks the composer whether to run. When it runs, each UI node is emitted the same way: resolve a
 * measure policy, key hash, locals and materialized modifier, create or reuse the node, apply
 * those setters, then compose the children. The captures are set once in the constructor and only
 * read afterwards.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import renrevik.ui.image.tools.pickcolor.PickColorViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda bodies that share three captured values; each body casts them to the types it needs.
 */
public final class CapturedContentLambda implements Function3 {
    /**
     * The captures are untyped, and each body casts them to its own types. A capture of the wrong
     * type throws ClassCastException at that body's cast.
     */
    public final Object leadingCapture;
    /**
     * Holds either the ContentSlot used by the header row and slot panel, or the
     * PickColorViewModel that selects the pick-color panel.
     */
    public final Object primaryCapture;
    /**
     * Holds the subtitle text, the trailing slot or the PickerTracker, depending on which body
     * runs.
     */
    public final Object trailingCapture;

    /**
     * Stores the three values as given, with no checks, so a mismatch only surfaces when invoke
     * reaches a cast.
     */
    public CapturedContentLambda(Object leadingCapture, Object primaryCapture, Object trailingCapture) {
        this.leadingCapture = leadingCapture;
        this.primaryCapture = primaryCapture;
        this.trailingCapture = trailingCapture;
    }

    // Chooses the body from the capture types: a view model selects the pick-color panel, text selects the header row.
    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        // The view model test runs first, so it wins even when the other captures are strings.
        // That body then casts the leading capture to ValueHolder4.
        if (this.primaryCapture instanceof PickColorViewModel) {
            return pickColorPanelContent(scope, composerObj, changedObj);
        }
        // instanceof is false for null, so when leading and trailing are both null the call falls
        // through to slotPanelContent, which accepts missing slots. One string is enough to choose
        // the header row, and the other capture must then be a String or null to pass its cast.
        if (this.leadingCapture instanceof String || this.trailingCapture instanceof String) {
            return headerRowContent(scope, composerObj, changedObj);
        }
        // Reached for every other case, so the primary must be a ContentSlot and the other two
        // captures must be BinaryLambda values or null.
        return slotPanelContent(scope, composerObj, changedObj);
    }

    // Row with the content slot, followed by a column showing a title and a subtitle.
    private final Object headerRowContent(Object scope, Object composerObj, Object changedObj) {
        // All casts run before the skip test, so a capture of the wrong type throws even on a
        // recomposition that would otherwise be skipped.
        ContentSlot content = (ContentSlot) this.primaryCapture;
        String title = (String) this.leadingCapture;
        String subtitle = (String) this.trailingCapture;
        ContentScope patch = (ContentScope) scope;
        Composer composerApi = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // getClass() throws NullPointerException when the scope is null, before any composer work
        // begins.
        patch.getClass();
        // The flag is false only when, of bits 0 and 4, bit 4 alone is set. For example, changed
        // 16 gives false, while 17 or 0 gives true. The flag and bit 0 go to shouldExecute, which
        // decides whether the body runs or the group is skipped.
        boolean skippable = (changed & 0x11) != 16;
        int bits = changed & 1;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(skippable, bits)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            // The row modifier fills the parent width and then applies LayoutPaddings.padding with
            // 20.
            Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 20.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Row children are centred vertically and spaced by an ArrangementSpec built from 16.
            // The inner column uses the same form with 4.
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(new ArrangementSpec(16.0F, true, new DbCodecSelector((byte) 25)), vertical, composer, 54);
            // Long.hashCode folds the two halves of the seed with XOR. For example, a seed of
            // 0x1_00000002 gives 1 ^ 2 = 3.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            // The locals current at this point are the ones stored on the row node through the
            // resolved-locals setter.
            CompositionLocalMap arrangement = composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed parts of the modifier against this
            // composer before the node receives it.
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
            KernelHolder.Companion.getClass();
            // The same constructor serves both nodes that this body emits.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Every startGroup here is matched by one endGroup(true) in reverse order. The node is
            // created when inserting and reused otherwise, and the setters then run in a fixed
            // order on that node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These setters are kept in locals so the nested column can apply the same properties
            // to its own node.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.setValue(composer, setPolicy, policy);
            Function2 setArrangement = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.setValue(composer, setArrangement, arrangement);
            Function2 setCount = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.setValue(composer, setCount, hashCode);
            Function1 setFlag = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUtils.setDefault(composer, setFlag);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.setValue(composer, setModifier, modifier1);
            // The content slot is composed after the row node is set up and before the column. It
            // therefore comes first in the row, ahead of the title and subtitle.
            content.invoke(composer, 0);
            // The column aligns its children to the start edge, and the title is composed first,
            // so the subtitle sits below it.
            ColumnMeasurePolicy policy1 = MeasurePolicies.columnPolicy(new ArrangementSpec(4.0F, true, new DbCodecSelector((byte) 25)), (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 6);
            // The key hash and locals are read again at this point, so the column node gets values
            // from its own position instead of reusing the row's.
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap arrangement1 = composer.getCurrentCompositionLocalMap();
            // The column modifier is the bare companion, so it adds no size or padding of its own.
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setValue(composer, setPolicy, policy1);
            ComposeUtils.setValue(composer, setArrangement, arrangement1);
            // The nested column sets its count and flag through reconcileChildren instead of the
            // separate setValue and setDefault calls used for the outer node.
            ChildReconciler.reconcileChildren(hashCode1, composer, setCount, composer, setFlag);
            ComposeUtils.setValue(composer, setModifier, modifier2);
            ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
            // The theme is consumed through the composer once per text: once for the title style
            // and once for the body style.
            TextStyle titleStyle = ((ThemeValues) composer.consume(themeKey)).typography.titleStyle;
            FontWeight.Companion.getClass();
            TextRenderer.renderText(title, null, 0L, 0L, null, TextWeights.emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            TextStyle bodyStyle = ((ThemeValues) composer.consume(themeKey)).typography.bodyStyle;
            // The subtitle uses the body style with the theme's primary color. The title uses the
            // title style with the emphasized weight.
            TextRenderer.renderText(subtitle, null, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // The column closes first and then the row, which is the reverse of how they were
            // opened.
            composer.endNode();
            composer.endNode();
        } else {
            // When shouldExecute says no, skipToGroupEnd keeps what the last run emitted. The
            // content slot is not invoked and no text is rendered.
            composer.skipToGroupEnd();
        }
        // Every path returns the unit instance, including the skip path.
        return UnitValue.INSTANCE;
    }

    // Weighted column with the content slot above a row holding the optional leading and trailing slots.
    private final Object slotPanelContent(Object scope, Object composerObj, Object changedObj) {
        // Either side slot may be null. The branches below emit an empty group for a missing one.
        ContentSlot content = (ContentSlot) this.primaryCapture;
        BinaryLambda leadingSlot = (BinaryLambda) this.leadingCapture;
        BinaryLambda trailingSlot = (BinaryLambda) this.trailingCapture;
        ContentScope patch = (ContentScope) scope;
        Composer composerApi = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // This boxed zero is the changed argument passed to both side slots.
        Integer zero = 0;
        patch.getClass();
        // When bits 1 and 2 are both clear, the scope's change state was not supplied, so the
        // composer is asked. It ORs in 4 if the scope changed and 2 if it did not, so the test
        // below sees a settled value.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composerApi).changed(patch) ? 4 : 2;
        }
        // The flag is false only for the pattern 18 (bits 1 and 4 set, bit 0 clear). For example,
        // changed 16 plus an unchanged scope gives 18, so the flag is false. A changed scope gives
        // 20, so the flag is true.
        boolean skippable = (changed & 0x13) != 18;
        int bits = changed & 1;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(skippable, bits)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            Modifier modifier = Modifier.Companion;
            // Full width is set before the weight. The cast on the weight line also requires the
            // scope to be a WeightScope as well as a ContentScope, or it throws
            // ClassCastException.
            Modifier modifier1 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            // The weight is applied through the caller's scope, so this column takes weight 1
            // within its parent.
            Modifier modifier2 = ((WeightScope) patch).applyWeight(1.0F, modifier1, false);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // The outer column stacks its children from the top and aligns them to the start edge,
            // so the content sits above the bar row.
            ColumnMeasurePolicy policy = MeasurePolicies.columnPolicy(ArrangementSpecs.verticalTop, horizontal, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap arrangement = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2);
            KernelHolder.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.setValue(composer, setPolicy, policy);
            Function2 setArrangement = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.setValue(composer, setArrangement, arrangement);
            Function2 setCount = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.setValue(composer, setCount, hashCode);
            Function1 setFlag = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUtils.setDefault(composer, setFlag);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.setValue(composer, setModifier, modifier3);
            // The content runs in WeightScope.INSTANCE, so it can apply weights of its own inside
            // this column.
            content.invokeInScope(WeightScope.INSTANCE, composer, 6);
            // The bar fills the width, gets the surface colour on a rectangle shape, then 16 of
            // padding, and finally anamorphicMapper with anamorphicBinder. The background is
            // chained before the padding.
            Modifier modifier4 = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(LayoutPaddings.padding(FoundationModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), RectangleShapeKt.getRectangleShape()), 16.0F), androidx.compose.foundation.layout.anamorphic.anamorphicBinder);
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // The bar row places its children from the start and centres them vertically.
            RowMeasurePolicy policy1 = RowKt.rowMeasurePolicy(ArrangementSpecs.horizontalStart, vertical, composer, 48);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap arrangement1 = composer.getCurrentCompositionLocalMap();
            Modifier modifier5 = ComposedModifierKt.materializeModifier(composer, modifier4);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setValue(composer, setPolicy, policy1);
            ComposeUtils.setValue(composer, setArrangement, arrangement1);
            ChildReconciler.reconcileChildren(hashCode1, composer, setCount, composer, setFlag);
            ComposeUtils.setValue(composer, setModifier, modifier5);
            // Each branch opens and closes its own replace group with a distinct key. This keeps
            // the group structure balanced whether or not the leading slot is present.
            if (leadingSlot == null) {
                // An absent leading slot still opens and closes a group, so the spacer and the
                // trailing slot keep their group positions.
                composer.startReplaceGroup(1859578533);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-217108260);
                leadingSlot.invoke(composer, zero);
                composer.endReplaceGroup();
            }
            // A weight of 1 with fill set sits between the two slots.
            androidx.compose.foundation.layout.SpacerKt.Spacer(modifier.then(new LayoutWeightElement(1.0F, true)), composer, 0);
            // Both trailing branches share the single endGroup(false) that follows the if.
            if (trailingSlot == null) {
                composer.startReplaceGroup(1859680709);
            } else {
                // The spacer takes the width left over, so a trailing slot is pushed to the row's
                // end whether or not a leading slot is present.
                composer.startReplaceGroup(-217104964);
                trailingSlot.invoke(composer, zero);
            }
            composer.endReplaceGroup();
            // These two calls close the row and then the outer column.
            composer.endNode();
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted column, bar and slots in place.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    // Pick-color panel: content box and card, plus an overlay row while the remembered flag is set.
    private final Object pickColorPanelContent(Object scope, Object composerObj, Object changedObj) {
        // These casts run before the skip test. invoke only routes here when the primary is a
        // PickColorViewModel, so the other two captures must be a ValueHolder4 and a
        // PickerTracker.
        PickColorViewModel viewModel = (PickColorViewModel) this.primaryCapture;
        ValueHolder4 holder = (ValueHolder4) this.leadingCapture;
        PickerTracker tracker = (PickerTracker) this.trailingCapture;
        ValueSource source = (ValueSource) scope;
        Composer composerApi = (Composer) composerObj;
        int changed = (Integer) changedObj;
        source.getClass();
        // The scope's change bits are filled in the same way as in slotPanelContent before the
        // skip test.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composerApi).changed(source) ? 4 : 2;
        }
        boolean skippable = (changed & 0x13) != 18;
        int bits = changed & 1;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(skippable, bits)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // On the first composition the composer returns the empty marker. A boolean state
            // starting at false is then created and stored, and later compositions reuse that same
            // state.
            Object o3 = composer.rememberedValue();
            Composer.Companion.getClass();
            // The empty marker is kept in a local because the overlay branch compares against it
            // again.
            Object empty = Composer.Companion.getEmpty();
            if (o3 == empty) {
                o3 = StateFactory.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(o3);
            }
            // The remembered state is used as a ValueSetter: its value is read for the overlay
            // test, and the same object goes to the card body and the overlay task.
            ValueSetter setter = (ValueSetter) o3;
            Modifier modifier = Modifier.Companion;
            // fillBinder is built once and chained onto both the column modifier and the overlay
            // row, so both fill the whole available size.
            Modifier fillBinder = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The scope value is applied as padding after the fill, so the column is inset by what
            // the caller supplied.
            Modifier modifier1 = androidx.compose.foundation.layout.PaddingKt.padding(modifier.then(fillBinder), source);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy policy = MeasurePolicies.columnPolicy(ArrangementSpecs.verticalTop, horizontal, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap arrangement = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier1);
            KernelHolder.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Here the setters are fetched inline, because this body emits only one node of its
            // own.
            ComposeUtils.setValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeUtils.setValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), arrangement);
            ComposeUtils.setValue(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCode);
            ComposeUtils.setDefault(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.setValue(composer, ComposeUiNode.Companion.getSetModifier(), modifier2);
            // The content box fills the width before its weight is added.
            Modifier modifier3 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            // The content box takes weight 1 inside the column. Its body receives the view model
            // and the holder.
            ContainerLayout.container(ModifierUtils.weight(1.0F, modifier3, true), null, false, ImportancePin.rememberLambda(297530246, new PickerPanelContent(viewModel, holder, (byte) 29), composer), composer, 3072, 6);
            Modifier modifier4 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            Modifier modifier5 = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(modifier4, androidx.compose.foundation.layout.anamorphic.anamorphicBinder);
            // The card fills the width, goes through anamorphicMapper with anamorphicBinder, and
            // then gets padding of 16 and 16.
            Modifier modifier6 = LayoutPaddings.padding(modifier5, 16.0F, 16.0F);
            // The card body receives the setter, so it can change the flag that shows the overlay
            // below.
            CardLayout.card(modifier6, RoundedShapes.rounded(24.0F), ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, 0.0F, 8.0F, null, ImportancePin.rememberLambda(-2145601631, new PickerCardContent(tracker, holder, viewModel, setter, (byte) 29), composer), composer, 12779520, 88);
            // The column is closed before the overlay check, so the overlay row is composed after
            // the column rather than inside it.
            composer.endNode();
            // The overlay row is composed only while the remembered flag is true. Each branch uses
            // its own replace-group key.
            if (((Boolean) setter.getValue()).booleanValue()) {
                composer.startReplaceGroup(1467095132);
                Modifier modifier7 = modifier.then(fillBinder);
                // The task built around the setter is remembered, so the same instance is passed
                // to ListRow on every recomposition.
                Object o4 = composer.rememberedValue();
                if (o4 == empty) {
                    o4 = new ValueAssignmentTask(setter, (byte) 22);
                    composer.updateRememberedValue(o4);
                }
                Supplier2 evolver = (Supplier2) o4;
                ListRowHost.ListRow(modifier7, evolver, composer, 54, 0);
                composer.endReplaceGroup();
            } else {
                // When the flag is false the group stays empty, so no overlay node is emitted.
                composer.startReplaceGroup(1467185776);
                composer.endReplaceGroup();
            }
        } else {
            // On the skip path the remembered state is not read, and the flag keeps its stored
            // value.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
