/*
 * Draws one of two Compose bodies from a single Function3, and what source, extra, index and
 * callback mean depends on selector. With selector 0, source is a List of String labels, extra a
 * HapticFeedback and index the selected position; the body animates an indicator inside a
 * BoxWithConstraintsScope and lays a row of equally weighted, clickable text tabs over it. With
 * any other selector, source is an ItemListHolder and extra a Context, and the body draws a
 * button. In both bodies callback is only captured in remembered actions, never called here.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function3;

/**
 * One lambda class with two composable bodies chosen by selector. A selector of 0 draws a tab row
 * with a sliding indicator; any other value draws a confirm button.
 */
public final class TabRowLambda implements Function3 {
    /**
     * Picks the body in invoke: 0 gives the tab row and any other value the confirm button. It
     * also decides the types the other fields are cast to.
     */
    public final byte selector;

    /**
     * A List of String labels for the tab row, or an ItemListHolder for the button.
     */
    public final Object source;

    /**
     * Never invoked in this class; it is handed to the remembered click or confirm action.
     */
    public final Consumer3 callback;
    /**
     * A HapticFeedback for the tab row, or a Context for the button.
     */
    public final Object extra;
    /**
     * The selected tab position for the tab row; for the button it is passed into the confirm
     * action.
     */
    public final int index;

    public TabRowLambda(Object source, int index, Object extra, Consumer3 callback, byte selector) {
        this.selector = selector;
        this.source = source;
        this.index = index;
        this.extra = extra;
        this.callback = callback;
    }

    @Override // com.evrimex.colors.oppo.engine.TernaryFunction
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        switch (this.selector) {
            case 0: {
                List labels = (List) this.source;
                HapticFeedback hapticView = (HapticFeedback) this.extra;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // When the caller passed no change state for scope, it is worked out here: 4 marks
                // it changed and 2 marks it unchanged.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // The body runs unless the flags allow skipping; the skip path jumps to the group
                // end below.
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int count = labels.size();
                    // Clamping to at least 1 avoids dividing by zero when there are no labels.
                    if (count < 1) {
                        // With an empty list the indicator spans the whole width, so an index of 1
                        // puts it one full width along.
                        count = 1;
                    }
                    // Each tab gets an equal share, so a value of 300 from anamorphicBinder() with
                    // 3 labels gives a tabWidth of 100.
                    float tabWidth = ((androidx.compose.foundation.layout.BoxWithConstraintsScope) scope).anamorphicBinder() / ((float) count) + 0.0f;
                    int selectedIndex = this.index;
                    // The indicator springs to selectedIndex * tabWidth. With index 2 and a width
                    // of 100, the target offset is 200.
                    PanelBackground offset = FloatAnimator.animateFloat(((float) selectedIndex) * tabWidth + 0.0f, AnimationSpecFactory.spring(0.75f, 400.0f, null, 4), "lut_tab_indicator_offset", composer, 384, 8);
                    // Modifier.Companion is the empty modifier that the indicator chain starts
                    // from.
                    Modifier modifier = Modifier.Companion;
                    boolean offsetChanged = composer.changed(offset);
                    Object offsetLambda = composer.rememberedValue();
                    // The offset lambda is rebuilt only when the offset state object changes or
                    // nothing has been remembered yet.
                    if (offsetChanged || offsetLambda == Composer.Companion.getEmpty()) {
                        // The offset modifier gets a lambda holding the animation state object,
                        // not a float read at this point.
                        offsetLambda = new CapturedStateLambda(offset, (byte) 21);
                        composer.updateRememberedValue(offsetLambda);
                    }
                    // The indicator is tabWidth wide and filled with the indicator colour at 95%
                    // alpha.
                    androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(LayoutSizes.width(androidx.compose.foundation.layout.OffsetKt.offset(modifier, (Consumer3) offsetLambda), tabWidth), 1.0f), RoundedShapes.rounded(15.0f)), ColorValue.withAlpha(0.95f, ((ThemeValues) composer.consume(ThemeKey.LOCAL)).colors.indicatorColor), RectangleShapeKt.getRectangleShape()), composer, 0);
                    // The row is a sibling of the indicator in the same box and fills it, so the
                    // tabs lie over the indicator.
                    Modifier rowModifier = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                    BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    // Tabs are placed from the start edge and centred vertically.
                    RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    // The composite key hash, current composition locals and materialised modifier
                    // are read before the node starts. The setters below then write them onto the
                    // node.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Action rowConstructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    // A new node is created on first composition; on recomposition the existing
                    // node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(rowConstructor);
                    } else {
                        composer.useNode();
                    }
                    // These setters must follow createNode or useNode so they act on the row's
                    // node. The row's modifier is applied through iterateInGroup and not here.
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, NodeSetters.setLocalMap, localMap);
                    NodeUpdater.set(composer, NodeSetters.setKeyHash, Integer.valueOf(keyHash));
                    NodeUpdater.update(composer, NodeSetters.nodeUpdate);
                    // Label iteration runs inside a group that the two end calls after the loop
                    // must close, in that order.
                    Iterator labelIterator = Strings.iterateInGroup(composer, rowMaterialized, NodeSetters.setModifier, -1074458799, labels);
                    // position counts labels from 0 and is compared with selectedIndex. An index
                    // outside 0 to size-1 leaves every tab unselected; with 3 labels and index 3,
                    // no tab is highlighted, yet the indicator still moves to 3 * tabWidth.
                    int position = 0;
                    while (labelIterator.hasNext()) {
                        Object next = labelIterator.next();
                        int nextPosition = position + 1;
                        // A negative position means the index overflowed past Integer.MAX_VALUE
                        // items.
                        if (position >= 0) {
                            // Each element must be a String, or this cast fails.
                            String label = (String) next;
                            boolean selected = selectedIndex == position;
                            // The chosen colour is only the animation target: the selected tab
                            // aims for selectedTextColor, and the others aim for textColor at 80%
                            // alpha.
                            long color;
                            if (selected) {
                                // The two branches use distinct group keys, so changing which tab
                                // is selected swaps the group instead of reusing it.
                                composer.startReplaceGroup(1274970210);
                                MaterialTheme selectedTheme = MaterialTheme.INSTANCE;
                                color = ((ThemeValues) composer.consume(ThemeKey.LOCAL)).colors.selectedTextColor;
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1275057382);
                                MaterialTheme unselectedTheme = MaterialTheme.INSTANCE;
                                color = ColorValue.withAlpha(0.8f, ((ThemeValues) composer.consume(ThemeKey.LOCAL)).colors.textColor);
                                composer.endReplaceGroup();
                            }
                            // The text colour animates over 180 ms when the selection changes.
                            PanelBackground animatedColor = ColorAnimator.animateColor(color, AnimationSpecFactory.tween(180, 0, null, 6), "lut_tab_text_color", composer, 432, 8);
                            // Weight 1 with fill gives every tab the same share of the row,
                            // matching the tabWidth used for the indicator. The clip uses the same
                            // rounded shape as the indicator.
                            Modifier tabModifier = ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion.then(new LayoutWeightElement(1.0f, true)), 1.0f), RoundedShapes.rounded(15.0f));
                            Object rememberedSource = composer.rememberedValue();
                            if (rememberedSource == Composer.Companion.getEmpty()) {
                                rememberedSource = InteractionSources.create(composer);
                            }
                            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
                            // Uses | instead of || so that every changed call runs, and the
                            // composer sees each input on every pass.
                            boolean clickChanged = composer.changed(selected) | composer.changedInstance(hapticView);
                            Consumer3 callback = this.callback;
                            boolean clickInputsChanged = clickChanged | composer.changed(callback) | composer.changed(position);
                            Object onClick = composer.rememberedValue();
                            // The click action is rebuilt only when selected, hapticView, callback
                            // or position changes.
                            if (clickInputsChanged || onClick == Composer.Companion.getEmpty()) {
                                // ComposableLambda3Inner captures these four values, which is how
                                // callback reaches a click.
                                onClick = new ComposableLambda3Inner(selected, hapticView, callback, position);
                                composer.updateRememberedValue(onClick);
                            }
                            Modifier clickableModifier = FoundationModifiers.clickable(tabModifier, interactionSource, null, false, null, (Action) onClick, 28);
                            // Each tab centres its text in a box.
                            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                            // Follows the same node steps as the row: capture, start, create or
                            // reuse, then set.
                            int tabKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap tabLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier tabMaterialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                            Action tabConstructor = NodeSetters.constructor;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(tabConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
                            NodeUpdater.set(composer, NodeSetters.setLocalMap, tabLocalMap);
                            NodeUpdater.set(composer, NodeSetters.setKeyHash, Integer.valueOf(tabKeyHash));
                            NodeUpdater.update(composer, NodeSetters.nodeUpdate);
                            // Unlike the row, a tab sets its materialised modifier directly on its
                            // own node.
                            NodeUpdater.set(composer, NodeSetters.setModifier, tabMaterialized);
                            long fontSize = SizeFactory.sp(12);
                            FontWeight fontWeight;
                            // The selected tab uses DialogDefaults.emphasized and the others
                            // normal weight. The weight changes at once while the colour animates.
                            if (selected) {
                                fontWeight = DialogDefaults.emphasized;
                            } else {
                                fontWeight = FontWeight.Companion.getNormal();
                            }
                            // The text uses the current value of the animated colour, not the
                            // target colour chosen above.
                            AlertDialogHost.text(label, null, ColorValue.unbox(animatedColor.getValue()), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245674);
                            // Closes the node of this tab.
                            composer.endNode();
                            position = nextPosition;
                        } else {
                            CollectionErrors.throwIndexOverflow();
                            throw null;
                        }
                    }
                    // Closes the label group first, then the row node.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                // Both bodies return the shared VoidResult value and produce nothing else.
                return VoidResult.value;
            }
            default: {
                // In this branch source must be an ItemListHolder and extra a Context.
                ItemListHolder holder = (ItemListHolder) this.source;
                Context context = (Context) this.extra;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // Unlike the tab row, this branch does not work out the change state of scope
                // itself; it only tests the flags the caller passed.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    // The error text is resolved during composition so the confirm action can
                    // capture it and rebuild when it changes.
                    String errorMessage = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_basic_picker_error_min_count, composer, 0);
                    // The button's container colour comes from the theme's containerColor.
                    long containerColor = ((ThemeValues) composer.consume(ThemeKey.LOCAL)).colors.containerColor;
                    boolean holderChanged = composer.changedInstance(holder);
                    int selectedIndex = this.index;
                    // The resolved message is one of the inputs, so a change in the resource text,
                    // such as after a locale change, rebuilds the action.
                    boolean inputsChanged = holderChanged | composer.changed(selectedIndex) | composer.changedInstance(context) | composer.changed(errorMessage);
                    Consumer3 callback = this.callback;
                    boolean anyChanged = composer.changed(callback) | inputsChanged;
                    Object onConfirm = composer.rememberedValue();
                    // The action is rebuilt when holder, index, context, message or callback
                    // changes.
                    if (anyChanged || onConfirm == Composer.Companion.getEmpty()) {
                        // PickerConfirmAction captures holder, index, context, message and
                        // callback. It is only constructed here and is not run here.
                        onConfirm = new PickerConfirmAction(holder, selectedIndex, context, errorMessage, callback);
                        composer.updateRememberedValue(onConfirm);
                    }
                    // The button content is a remembered composable lambda built around the
                    // holder, so it is not reallocated on each recomposition.
                    ColorAdjustRenderer.button((Action) onConfirm, null, null, containerColor, 0L, null, ComposableLambdaKt.rememberComposableLambda(-148081035, true, new ItemListHolderInner(holder, (byte) 1), composer, 54), composer, 12582912, 118);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.value;
            }
        }
    }
}
