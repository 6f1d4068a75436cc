/*
 * Builds a Compose layout, or hands the same data to another renderer, depending on a tag fixed at
 * construction. With tag 0, invoke emits a full-width padded column. The column holds a header row
 * with a label, an icon button and a canvas helper, then a grid column with one row per chunk of
 * two items from contents. Each UI node follows the same order: start a reusable node, create or
 * reuse it, then set its measure policy, composition locals, key hash, flag and modifier. Tag 1
 * and all other tags pass contents, supplier and callback to ListRenderer.render.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public final class ComposeBinaryLambda implements BinaryLambda {
    /**
     * Set to 0 by the three-argument constructor and chosen by the caller in the other one; invoke
     * switches on it on every call.
     */
    public final byte tag;
    /**
     * Treated as a list of RowItem values. It is also the key that decides whether the chunked
     * rows must be rebuilt.
     */
    public final List contents;
    /**
     * Passed as the first argument of IconButton in the header row.
     */
    public final Supplier2 supplier;
    /**
     * Paired with each item in a LambdaTask that becomes that item's action.
     */
    public final UnaryFunction callback;
    public ComposeBinaryLambda(List contents, Supplier2 supplier, UnaryFunction callback) {
        this.tag = 0;
        this.contents = contents;
        this.supplier = supplier;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
    switch (this.tag) {
        case 0: {
            final Composer operator = (Composer) p1;
            final int v0 = (Integer) p2;
            // The low two bits of v0 decide whether the body must run: v0 = 2 gives false here, so
            // the composer may skip, while v0 = 0, 1 or 3 gives true.
            final boolean shouldRun = (v0 & 0x3) != 2;
            final int skipFlag = v0 & 0x1;
            final ComposerImpl composer = (ComposerImpl) operator;
            if (composer.shouldExecute(shouldRun, skipFlag)) {
                final Modifier.Companion companion = Modifier.Companion;
                // Applies the full-width modifier before the 18/18 padding, so the padding is
                // inside the full width.
                final Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 18.0F, 18.0F);
                final BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                final MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(AlignmentLocals.horizontal, horizontal, composer, 0);
                final int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
                final Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                // The same node constructor is reused for the outer column, the header row and the
                // grid column.
                final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // Must come before createNode or useNode, and the slot updates below must follow,
                // because they write into the node that was just started.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // These slot setters are fetched once and reused for the header row and the grid
                // column, so later nodes depend on them being set here.
                final Function2 policySlot = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeUtils.update(composer, policySlot, columnMeasurePolicy);
                final Function2 scopeSlot = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeUtils.update(composer, scopeSlot, scope);
                final Integer hashValue = hash;
                final Function2 hashSlot = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposeUtils.update(composer, hashSlot, hashValue);
                final Function1 flagSlot = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                ComposeUtils.updateFlag(composer, flagSlot);
                final Function2 modifierSlot = ComposeUiNode.Companion.getSetModifier();
                ComposeUtils.update(composer, modifierSlot, columnModifier);
                // The header row fills the width and centres its children vertically.
                final Modifier rowBase = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                final BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                final RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(AlignmentLocals.vertical, vertical, composer, 54);
                final int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap scope2 = composer.getCurrentCompositionLocalMap();
                final Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowBase);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.update(composer, policySlot, rowMeasurePolicy);
                ComposeUtils.update(composer, scopeSlot, scope2);
                // Receives the row's hash together with the hash and flag slots used separately
                // for the outer column.
                NodeUpdater.updateNode(hash2, composer, hashSlot, composer, flagSlot);
                ComposeUtils.update(composer, modifierSlot, rowModifier);
                final ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
                // The label style is read from the theme value provided through themeKey, not from
                // MaterialTheme. The text colour is taken from the Material colour scheme.
                final TextStyle labelStyle = ((ThemeValues) composer.consume(themeKey)).typography.labelStyle;
                final TextWeight weight = TextWeight.EMPHASIZED;
                final long surface = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                // A fixed header label drawn in the emphasized weight.
                TextComposables.text("添加蒙版",
                        LayoutPaddings.padding(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14),
                        surface, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
                        1572918, 0, 131000);
                final Modifier buttonModifier = LayoutSizes.size(companion, 32.0F);
                // A 32-size icon button whose click handler is supplier.
                IconButtonKt.IconButton(this.supplier, buttonModifier, false, null, null, null, Radiance.DEFAULT, composer, 1572912, 60);
                CanvasPathHelpers.mapper(composer, true, companion, 14.0F, composer);
                // Chunking is cached in the slot table and recomputed only when contents changes
                // or nothing is stored yet.
                final boolean changed = composer.changed(this.contents);
                Object rememberedValue = composer.rememberedValue();
                final Object empty = SlotSentinels.EMPTY;
                // Items are laid out in rows of two
                if (!changed) {
                    if (rememberedValue == empty) {
                        // For example, five items a to e give [[a, b], [c, d], [e]], so the last
                        // row holds one item.
                        rememberedValue = ListChunks.chunked(this.contents, 2);
                        composer.updateValue(rememberedValue);
                    }
                } else {
                    rememberedValue = ListChunks.chunked(this.contents, 2);
                    composer.updateValue(rememberedValue);
                }
                final List rows = (List) rememberedValue;

                final Modifier modifier3 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                // The grid column and each row below use a PaddingSpec of 8, so rows and items
                // share the same spacing setup.
                final MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(new PaddingSpec(8.0F, true, new DbCodecSelector((byte) 25)), horizontal, composer, 6);
                final int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap scope3 = composer.getCurrentCompositionLocalMap();
                final Modifier gridModifier = ComposedModifierKt.materializeModifier(composer, modifier3);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.update(composer, policySlot, columnMeasurePolicy2);
                ComposeUtils.update(composer, scopeSlot, scope3);
                NodeUpdater.updateNode(hash3, composer, hashSlot, composer, flagSlot);
                // Returns the iterator over the chunked rows that the loop below walks, one row
                // node per chunk.
                final Iterator iterator = BlockExecutor.executeBlock(composer, gridModifier, modifierSlot, -685043184, rows);

                while (iterator.hasNext()) {
                    // Each chunk holds one or two items because the list was chunked by 2.
                    final List list = (List) iterator.next();
                    final Modifier modifier4 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    final PaddingSpec paddingSpec2 = new PaddingSpec(8.0F, true, new DbCodecSelector((byte) 25));
                    final RowMeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(paddingSpec2, (BiasAlignment.Vertical) Alignment.Companion.getTop(), composer, 6);
                    final int hash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap scope4 = composer.getCurrentCompositionLocalMap();
                    final Modifier rowItemModifier = ComposedModifierKt.materializeModifier(composer, modifier4);
                    // Rows fetch their constructor and slot setters again instead of reusing the
                    // ones above; the node steps follow the same order.
                    final Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.update(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy2);
                    ComposeUtils.update(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), scope4);
                    final Integer hashValue4 = hash4;
                    ComposeUtils.update(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue4);
                    ComposeUtils.updateFlag(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    // Returns the iterator over this row's items. An endReplaceGroup follows once
                    // all items are emitted, so that order must be kept.
                    final Iterator iterator2 = BlockExecutor.executeBlock(composer, rowItemModifier, ComposeUiNode.Companion.getSetModifier(), -2143588069, list);

                    while (iterator2.hasNext()) {
                        final RowItem rowItem = (RowItem) iterator2.next();
                        // The bitwise OR evaluates both changed calls, so the slot table records
                        // both the callback and the item on every pass.
                        final boolean itemChanged = composer.changed(this.callback) | composer.changed(rowItem);
                        Object task = composer.rememberedValue();
                        remember: {
                            if (!itemChanged) {
                                // Reuses the stored task only when neither input changed and a
                                // value is already stored. Otherwise a new task is built and
                                // stored.
                                if (task != empty) {
                                    break remember;
                                }
                            }
                            // Binds callback to this item; the task serves as the item's Supplier2
                            // action.
                            task = new LambdaTask(this.callback, rowItem, (byte) 3);
                            composer.updateValue(task);
                        }
                        final Supplier2 supplier2 = (Supplier2) task;
                        final Modifier modifier5 = Modifier.Companion;
                        if (!(1.0F > 0.0)) {
                            ArgumentChecks.fail("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true splits the row evenly: two items take half the
                        // width each.
                        ItemTransforms.transform(rowItem, supplier2, modifier5.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), composer, 0);
                    }

                    composer.endReplaceGroup();
                    // A lone item in the last row gets a weighted spacer beside it
                    if (list.size() == 1) {
                        // The two branches use different group keys, so the composer can tell a
                        // row that gained or lost its spacer apart from one that did not.
                        composer.startReplaceGroup(-2026352634);
                        final Modifier modifier5 = Modifier.Companion;
                        if (!(1.0F > 0.0)) {
                            ArgumentChecks.fail("invalid weight; must be greater than zero");
                        }
                        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier5.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2026254612);
                        composer.endReplaceGroup();
                    }

                    // Closes the row node started at the top of this iteration.
                    composer.endNode();
                }

                // Runs once after every row has been closed.
                NodeUpdater.endPacket(composer, false, true, true);
            } else {
                // When the body does not run, the composer keeps the content stored from the
                // previous composition.
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
        case 1: {
            final Composer operator = (Composer) p1;
            // Passes the three fields on with updateChangedFlags(1) as the changed mask; the
            // composer argument is the only input used from the call.
            ListRenderer.render(contents, supplier, callback, operator, RecomposeScopeImplKt.updateChangedFlags(1));
            return UnitValue.INSTANCE;
        }
        default: {
            final Composer operator = (Composer) p1;
            // Any tag other than 0 and 1 takes the same path as tag 1.
            ListRenderer.render(contents, supplier, callback, operator, RecomposeScopeImplKt.updateChangedFlags(1));
            return UnitValue.INSTANCE;
        }
    }
    }

    /**
     * Lets the caller choose the branch through tag. The mask argument is not stored.
     */
    public ComposeBinaryLambda(List contents, Supplier2 supplier, UnaryFunction callback, int mask, byte tag) {
        this.tag = tag;
        this.contents = contents;
        this.supplier = supplier;
        this.callback = callback;
    }
}
