/*
 * Builds themed selection widgets on the Compose runtime: a selectable card and a chip whose
 * colors animate between color-scheme roles, a three-column grid of cards, a horizontally
 * scrolling strip of chips, a labeled icon row over an input field, and a rounded header panel.
 * Each function opens a restart group and packs per-parameter change information into a dirty
 * bitmask. It then either emits its layout nodes or skips to the group end. ThemedRows and
 * ThemedSelector call ThemedSurface and ThemedChip once per item, passing a remembered click
 * wrapper. Every function ends by storing an update object on its restart scope, so the runtime
 * can rerun that function alone with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ScrollKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ThemedLayouts {
   public static final void ThemedSurface(int changedFlags, Modifier modifier, Composer composer, Supplier2 onClick,
         String label, boolean selected) {
      // getClass throws NullPointerException for a null label or onClick before any group is
      // opened, so a bad argument never leaves a group unbalanced.
      label.getClass();
      onClick.getClass();
      Composer engine = (Composer) composer;
      engine.startRestartGroup(862295594);
      // Each parameter owns a three-bit field: selected in bits 1-3 (2 or 4), label in bits 4-6
      // (16 or 32), onClick in bits 7-9 (128 or 256). The larger value is chosen when the composer
      // reports a change since the last pass.
      int dirty = changedFlags | (engine.changed(selected) ? 4 : 2) | (engine.changed(label) ? 32 : 16)
            | (engine.changedInstance(onClick) ? 256 : 128);
      // Mask 0x493 keeps bit 0 plus bits 1, 4, 7 and 10, and 1170 has exactly bits 1, 4, 7 and 10
      // set. The body may be skipped only when bit 0 is clear and every field holds its
      // "unchanged" value. For example, selected changing to true stores 4 instead of 2, which
      // clears masked bit 1 and forces execution.
      if (engine.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         LayoutToken layoutToken = LayoutDefaults.current;
         long background;
         if (selected) {
            // Each branch opens a replaceable group under its own key so the runtime can tell the
            // selected and unselected paths apart. The single endReplaceGroup after the if closes
            // whichever group was opened.
            engine.startReplaceableGroup(-262615206);
            background = ColorSchemeRoles.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(engine, 6));
         } else {
            engine.startReplaceableGroup(-262613679);
            background = ColorSchemeRoles.surfaceContainer(MaterialTheme.INSTANCE.getColorScheme(engine, 6));
         }

         engine.endReplaceGroup();
         // animateColor returns a State that moves toward the target color over time. Reading
         // backgroundState below can therefore yield an in-between color while the selection
         // changes.
         State backgroundState = ColorAnimations.animateColor(background, null, "BgColor", engine, 384, 10);
         long border;
         if (selected) {
            engine.startReplaceableGroup(-262609423);
            border = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(engine, 6));
         } else {
            engine.startReplaceableGroup(-262607686);
            // An unselected card gets a faint border: the outline role at 30% alpha. A selected
            // card uses the full primary color.
            border = ColorValue.withAlpha(0.3F, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(engine, 6)));
         }

         engine.endReplaceGroup();
         State borderState = ColorAnimations.animateColor(border, null, "BorderColor", engine, 384, 10);
         // Mask 0x380 isolates onClick's field (bits 7-9), and 256 is its "changed" value. Only a
         // new onClick instance forces the wrapper to be rebuilt.
         int clickChanged = (dirty & 0x380) != 256 ? 0 : 1;
         Object remembered = engine.rememberedValue();
         // The stored wrapper is kept unless onClick changed or the slot is still empty on the
         // first composition. Otherwise a new wrapper is created and written back, so
         // recompositions with the same callback reuse one object.
         remember: {
            if (clickChanged == 0) {
               Composer.Companion.getClass();
               if (remembered != Composer.Companion.getEmpty()) {
                  break remember;
               }
            }
            remembered = new ThemedSurfaceLambda(onClick, (byte) 11);
            engine.updateRememberedValue(remembered);
         }

         // The caller's modifier becomes clickable with the remembered wrapper. It is drawn with
         // 16dp corners, the animated background passed through cardColors, a 1.5dp border in the
         // animated border color, and content that receives the label and selection flag.
         ButtonRow.ThemedBox(FoundationModifiers.clickable(modifier, false, null, null,
               (Supplier2) remembered, 15), RoundedShapes.rounded(16.0F),
               SurfaceFilter.cardColors(ColorValue.unbox(backgroundState.getValue()), 0L, engine, 24576, 14), null,
               ComposeGraphicpools.borderStroke(1.5F, ColorValue.unbox(borderState.getValue())),
               ComposableLambdaKt.rememberComposableLambda(694308728, true, new SurfaceContent((byte) 2, label, selected), engine, 54),
               engine, 196608, 8);
      } else {
         // No tracked input changed, so the runtime jumps past the whole group without emitting or
         // updating nodes.
         engine.skipToGroupEnd();
      }

      // When the composer returns a scope, the update block captures the original arguments and
      // flags. This lets the runtime rerun ThemedSurface by itself when state read inside it
      // changes.
      ScopeUpdateScope scope = engine.endRestartGroup();
      if (scope != null) {
         SelectableItemUpdate update = new SelectableItemUpdate(selected, label, onClick, modifier, changedFlags);
         ((ScopeHolder) scope).updateBlock = update;
      }

   }

   /**
    * Shows items as a full-width column of rows, three cells per row with 8dp gaps. Each cell is a
    * 60dp-tall, full-width ThemedSurface selected by equality with selectedItem. Clicking a cell
    * passes its item to onSelect.
    */
   public static final void ThemedRows(Object selectedItem, List items, ItemFunction labelOf, ItemFunction onSelect,
         Modifier modifier, Composer composer, int changedFlags) {
      items.getClass();
      labelOf.getClass();
      onSelect.getClass();
      Composer engine = (Composer) composer;
      engine.startRestartGroup(99388714);
      // Fields: selectedItem bits 1-3, items 4-6, labelOf 7-9, onSelect 10-12, modifier 13-15.
      // labelOf gets no changed() call, so its field comes only from changedFlags. The constant
      // 0x6000 marks the modifier field as unchanged so it never blocks skipping.
      int dirty = changedFlags | (engine.changed(selectedItem) ? 4 : 2) | (engine.changed(items) ? 32 : 16)
            | (engine.changedInstance(onSelect) ? 2048 : 1024) | 0x6000;
      Modifier usedModifier;
      // Skipping needs bit 0 clear and bits 1, 4, 7, 10, 13 and 16 all set. Bit 13 is always
      // supplied by 0x6000, while bits 7 and 16 can come only from the caller's changedFlags.
      if (engine.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         Modifier.Companion companion = Modifier.Companion;
         LayoutToken layoutToken = LayoutDefaults.current;
         Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
         SpacedLayout columnSpacing = new SpacedLayout(8.0F, true, new AlignmentLambda((byte) 25));
         Alignment.Companion.getClass();
         ColumnMeasurePolicy columnPolicy = Layouts.Column(columnSpacing,
               (BiasAlignment.Horizontal) Alignment.Companion.getStart(), engine, 6);
         int keyHash = Long.hashCode(engine.getCompositeKeyHashCode());
         CompositionLocalMap locals = engine.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(engine, columnModifier);
         ComposeUiNode.Companion.getClass();
         Supplier2 constructor = UiNodeSetters.constructor;
         // Every node here follows the same order: start a reusable node, create it on first
         // insertion or reuse the existing one, then set measure policy, composition locals, key
         // hash and modifier. Each start is closed by a later endNode, so added children must sit
         // between them.
         engine.startReusableNode();
         if (engine.getInserting()) {
            engine.createNode(constructor);
         } else {
            engine.useNode();
         }
         NodeUpdater.set(engine, UiNodeSetters.setMeasurePolicy, columnPolicy);
         NodeUpdater.set(engine, UiNodeSetters.setLocals, locals);
         Integer boxedHash = keyHash;
         NodeUpdater.set(engine, UiNodeSetters.setKeyHash, boxedHash);
         NodeUpdater.applyKeyHash(engine, UiNodeSetters.onKeyHash);
         NodeUpdater.set(engine, UiNodeSetters.setModifier, columnMaterialized);
         // Items are laid out three per row; short rows are padded with weighted spacers.
         ArrayList rows = ChunkedList.chunked(items, 3);
         // One replaceable group wraps the whole row loop and is closed right after it. This keeps
         // a change in row count contained within this group.
         engine.startReplaceableGroup(-1865122037);
         for (List row : (ArrayList<List>) rows) {
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                  1.0F);
            SpacedLayout rowSpacing = new SpacedLayout(8.0F, true, new AlignmentLambda((byte) 25));
            Alignment.Companion.getClass();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing,
                  (BiasAlignment.Vertical) Alignment.Companion.getTop(), engine, 6);
            LayoutToken rowLayoutToken = LayoutDefaults.current;
            int rowKeyHash = Long.hashCode(engine.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = engine.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(engine, rowModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 rowConstructor = UiNodeSetters.constructor;
            engine.startReusableNode();
            if (engine.getInserting()) {
               engine.createNode(rowConstructor);
            } else {
               engine.useNode();
            }
            NodeUpdater.set(engine, UiNodeSetters.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(engine, UiNodeSetters.setLocals, rowLocals);
            Integer boxedRowHash = rowKeyHash;
            NodeUpdater.set(engine, UiNodeSetters.setKeyHash, boxedRowHash);
            NodeUpdater.applyKeyHash(engine, UiNodeSetters.onKeyHash);
            // The cell loop is followed by an endReplaceGroup that has no matching start in this
            // method, so that group is the one this call opens while also applying the row
            // modifier.
            Iterator iterator = NodeLists.startItems(engine, rowMaterialized, UiNodeSetters.setModifier, -1188116626,
                  row);
            while (iterator.hasNext()) {
               Object item = iterator.next();
               Modifier cellBase = Modifier.Companion;
               // The weight always ends up as 1.0F. The check below cannot throw because 1.0 > 0,
               // and 1.0F > Float.MAX_VALUE is false, so the conditional picks 1.0F. With fill set
               // to true, each cell takes an equal share of the row.
               float weight = Float.MAX_VALUE;
               if (!(1.0F > 0.0)) {
                  Checks.throwIllegalArgument("invalid weight; must be greater than zero");
               }
               Modifier cellModifier = cellBase.then(new LayoutWeightElement(weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : weight,
                     true));
               Alignment.Companion.getClass();
               // Each cell is a box aligned top-start with propagateMinConstraints off, holding a
               // single ThemedSurface.
               MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                     false);
               LayoutToken cellLayoutToken = LayoutDefaults.current;
               int cellKeyHash = Long.hashCode(engine.getCompositeKeyHashCode());
               CompositionLocalMap cellLocals = engine.getCurrentCompositionLocalMap();
               Modifier cellMaterialized = ComposedModifierKt.materializeModifier(engine, cellModifier);
               ComposeUiNode.Companion.getClass();
               Supplier2 cellConstructor = UiNodeSetters.constructor;
               engine.startReusableNode();
               if (engine.getInserting()) {
                  engine.createNode(cellConstructor);
               } else {
                  engine.useNode();
               }
               NodeUpdater.set(engine, UiNodeSetters.setMeasurePolicy, boxPolicy);
               NodeUpdater.set(engine, UiNodeSetters.setLocals, cellLocals);
               Integer boxedCellHash = cellKeyHash;
               NodeUpdater.set(engine, UiNodeSetters.setKeyHash, boxedCellHash);
               NodeUpdater.applyKeyHash(engine, UiNodeSetters.onKeyHash);
               NodeUpdater.set(engine, UiNodeSetters.setModifier, cellMaterialized);
               // Selection compares with equals through areEqual, which accepts nulls. A null
               // selectedItem matches a null item, and every item equal to selectedItem is shown
               // as selected.
               boolean isSelected = Intrinsics.areEqual(item, selectedItem);
               String itemLabel = (String) labelOf.invoke(item);
               // Mask 0x1c00 isolates onSelect's field, and 2048 is its "changed" value. The
               // non-short-circuit | always calls changedInstance(item), so the composer reads the
               // same slots in the same order on every pass.
               boolean clickChanged = (dirty & 0x1c00) == 2048 | engine.changedInstance(item);
               Object remembered = engine.rememberedValue();
               remember: {
                  if (!clickChanged) {
                     Composer.Companion.getClass();
                     if (remembered != Composer.Companion.getEmpty()) {
                        break remember;
                     }
                  }
                  // The wrapper binds onSelect to this specific item, so clicking the cell reports
                  // the item rather than its label or index.
                  remembered = new ThemedRowLambda((byte) 1, onSelect, item);
                  engine.updateRememberedValue(remembered);
               }
               Supplier2 onItemClick = (Supplier2) remembered;
               // 3072 sets bits 10 and 11, the modifier field of ThemedSurface. The fresh
               // height-and-width modifier built here therefore never stops that card from
               // skipping.
               ThemedSurface(3072,
                     androidx.compose.foundation.layout.SizeKt.fillMaxWidth(LayoutSizes.height(cellBase,
                     60.0F), 1.0F), engine, onItemClick, itemLabel, isSelected);
               // Closes the cell's box node opened above. Without it, the next cell would nest
               // inside this one.
               engine.endNode();
            }
            engine.endReplaceGroup();
            engine.startReplaceableGroup(-1188100247);
            // missing is 3 minus the row size: 0 for a full row, 2 for a one-item row. Each spacer
            // has weight 1, so a lone card still takes one third of the width, as in full rows.
            int missing = 3 - row.size();
            for (int index = 0; index < missing; index++) {
               Modifier spacerBase = Modifier.Companion;
               if (!(1.0F > 0.0)) {
                  Checks.throwIllegalArgument("invalid weight; must be greater than zero");
               }
               androidx.compose.foundation.layout.SpacerKt.Spacer(spacerBase.then(new LayoutWeightElement(1.0F
                     > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), engine, 0);
            }
            engine.endReplaceGroup();
            engine.endNode();
         }
         engine.endReplaceGroup();
         engine.endNode();
         // When the body runs, the column is built from Modifier.Companion, and the update block
         // receives Modifier.Companion rather than the caller's modifier. Only the skip path
         // forwards the argument unchanged.
         usedModifier = companion;
      } else {
         engine.skipToGroupEnd();
         usedModifier = modifier;
      }

      ScopeUpdateScope scope = engine.endRestartGroup();
      if (scope != null) {
         // The update block gets the original changedFlags, not dirty, so a rerun recomputes
         // change bits against the composer's stored values.
         ThemedRowsUpdate update = new ThemedRowsUpdate(selectedItem, items, labelOf, onSelect, usedModifier,
               changedFlags, (byte) 15);
         ((ScopeHolder) scope).updateBlock = update;
      }

   }

   /**
    * Builds a compact selectable chip: primary with onPrimary content when selected,
    * surfaceContainer with onSurface otherwise. It has 12dp corners and no border, and both its
    * background and content colors animate.
    */
   public static final void ThemedChip(int changedFlags, Modifier modifier, Composer composer, Supplier2 onClick,
         String label, boolean selected) {
      label.getClass();
      onClick.getClass();
      Composer engine = (Composer) composer;
      engine.startRestartGroup(88628887);
      // Field order is selected (bits 1-3), label (4-6), modifier (7-9), onClick (10-12). The
      // constant 0x180 marks the modifier field as unchanged, so only selected, label and onClick
      // can force execution.
      int dirty = changedFlags | (engine.changed(selected) ? 4 : 2) | (engine.changed(label) ? 32 : 16) | 0x180
            | (engine.changedInstance(onClick) ? 2048 : 1024);
      Modifier usedModifier;
      if (engine.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         Modifier.Companion companion = Modifier.Companion;
         LayoutToken layoutToken = LayoutDefaults.current;
         long background;
         if (selected) {
            engine.startReplaceableGroup(-726978402);
            background = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(engine, 6));
         } else {
            engine.startReplaceableGroup(-726977154);
            background = ColorSchemeRoles.surfaceContainer(MaterialTheme.INSTANCE.getColorScheme(engine, 6));
         }

         engine.endReplaceGroup();
         State backgroundState = ColorAnimations.animateColor(background, null, "BgColor", engine, 384, 10);
         long content;
         if (selected) {
            engine.startReplaceableGroup(-726972864);
            content = ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(engine, 6));
         } else {
            engine.startReplaceableGroup(-726971552);
            content = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(engine, 6));
         }

         engine.endReplaceGroup();
         // The animated content color is not applied here. It is handed to the chip's content
         // lambda together with the label and selection flag.
         State contentState = ColorAnimations.animateColor(content, null, "ContentColor", engine, 384, 10);
         RoundedCornerShape shape = RoundedShapes.rounded(12.0F);
         CardColorSet colors = SurfaceFilter.cardColors(ColorValue.unbox(backgroundState.getValue()), 0L, engine,
               24576, 14);
         // Mask 0x1c00 isolates onClick's field, and 2048 means a new instance. Any other value
         // reuses the stored wrapper.
         int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
         Object remembered = engine.rememberedValue();
         remember: {
            if (clickChanged == 0) {
               Composer.Companion.getClass();
               if (remembered != Composer.Companion.getEmpty()) {
                  break remember;
               }
            }
            remembered = new ThemedSurfaceLambda(onClick, (byte) 10);
            engine.updateRememberedValue(remembered);
         }

         // clickable is applied to Modifier.Companion, so the modifier parameter does not reach
         // the chip's box. ThemedSelector passes null for it.
         ButtonRow.ThemedBox(FoundationModifiers.clickable(companion, false, null, null,
               (Supplier2) remembered, 15), shape, colors, null, null,
               ComposableLambdaKt.rememberComposableLambda(-823996663, true, new ChipLambda(selected, label, contentState, (byte) 1),
               engine, 54), engine, 196608, 24);
         usedModifier = companion;
      } else {
         engine.skipToGroupEnd();
         usedModifier = modifier;
      }

      ScopeUpdateScope scope = engine.endRestartGroup();
      if (scope != null) {
         SelectableItemUpdate update = new SelectableItemUpdate(selected, label, usedModifier, onClick, changedFlags);
         ((ScopeHolder) scope).updateBlock = update;
      }

   }

   /**
    * Shows a title in the label text style above a full-width, horizontally scrolling row of
    * ThemedChip, one per item with 8dp gaps. Selection is by equality with selectedItem, and
    * clicks report the item to onSelect.
    */
   public static final void ThemedSelector(String title, Object selectedItem, List items, ItemFunction labelOf,
         ItemFunction onSelect, Modifier modifier, Composer composer, int changedFlags) {
      items.getClass();
      labelOf.getClass();
      onSelect.getClass();
      Composer engine = (Composer) composer;
      engine.startRestartGroup(1346789986);
      // Fields: title bits 1-3, selectedItem 4-6 (16/32), items 7-9 (128/256), labelOf 10-12,
      // onSelect 13-15 (8192/16384), modifier 16-18. title and labelOf rely only on changedFlags.
      // 0x30000 marks the modifier field as unchanged.
      int dirty = changedFlags | (engine.changed(selectedItem) ? 32 : 16) | (engine.changed(items) ? 256 : 128)
            | (engine.changedInstance(onSelect) ? 16384 : 8192) | 0x30000;
      Modifier usedModifier;
      if (engine.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         Modifier.Companion companion = Modifier.Companion;
         LayoutToken layoutToken = LayoutDefaults.current;
         Alignment.Companion.getClass();
         BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
         ColumnMeasurePolicy columnPolicy = Layouts.Column(Arrangement.INSTANCE.getTop(), horizontalAlignment, engine, 0);
         int keyHash = Long.hashCode(engine.getCompositeKeyHashCode());
         CompositionLocalMap locals = engine.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(engine, companion);
         ComposeUiNode.Companion.getClass();
         Supplier2 constructor = UiNodeSetters.constructor;
         engine.startReusableNode();
         if (engine.getInserting()) {
            engine.createNode(constructor);
         } else {
            engine.useNode();
         }
         // The node setters are kept in locals because the same ones are used again for the row
         // node nested inside the column.
         Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
         NodeUpdater.set(engine, setMeasurePolicy, columnPolicy);
         Function2 setLocals = UiNodeSetters.setLocals;
         NodeUpdater.set(engine, setLocals, locals);
         Integer boxedHash = keyHash;
         Function2 setKeyHash = UiNodeSetters.setKeyHash;
         NodeUpdater.set(engine, setKeyHash, boxedHash);
         Function1 onKeyHash = UiNodeSetters.onKeyHash;
         NodeUpdater.applyKeyHash(engine, onKeyHash);
         Function2 setModifier = UiNodeSetters.setModifier;
         NodeUpdater.set(engine, setModifier, columnMaterialized);
         ProvidableCompositionLocal themeKey = DefaultValues.theme;
         TextStyle titleStyle = ((ThemeValues) engine.consume(themeKey)).typography.labelStyle;
         long titleColor = ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(engine, 6));
         // The title sits in the column above the chips with 8dp of bottom padding, colored with
         // onSurfaceVariant.
         AlertDialogHost.Text(title,
               LayoutPaddings.padding(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7),
               titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, engine,
               54, 0, 131064);
         // The scroll state is remembered with offset 0, so the strip starts at its leading edge
         // and keeps the user's scroll position across recompositions.
         Modifier rowModifier = FoundationModifiers.scroll(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
               1.0F), ScrollKt.rememberScrollState(0, engine, 0, 1), false);
         RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedLayout(8.0F, true, new AlignmentLambda((byte) 25)),
               (BiasAlignment.Vertical) Alignment.Companion.getTop(), engine, 6);
         int rowKeyHash = Long.hashCode(engine.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = engine.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(engine, rowModifier);
         engine.startReusableNode();
         if (engine.getInserting()) {
            engine.createNode(constructor);
         } else {
            engine.useNode();
         }
         NodeUpdater.set(engine, setMeasurePolicy, rowPolicy);
         NodeUpdater.set(engine, setLocals, rowLocals);
         ComposeHelpers.setKeyHash(rowKeyHash, engine, setKeyHash, engine, onKeyHash);
         Iterator iterator = NodeLists.startItems(engine, rowMaterialized, setModifier, 462609004, items);
         while (iterator.hasNext()) {
            Object item = iterator.next();
            boolean isSelected = Intrinsics.areEqual(item, selectedItem);
            String itemLabel = (String) labelOf.invoke(item);
            // Mask 0xe000 isolates onSelect's field (bits 13-15), and 16384 is its "changed"
            // value. Together with changedInstance(item), this decides whether the click wrapper
            // is rebuilt.
            boolean onSelectChanged = (dirty & 0xe000) == 16384;
            boolean clickChanged = engine.changedInstance(item) | onSelectChanged;
            Object remembered = engine.rememberedValue();
            remember: {
               if (!clickChanged) {
                  Composer.Companion.getClass();
                  if (remembered != Composer.Companion.getEmpty()) {
                     break remember;
                  }
               }
               remembered = new ThemedRowLambda((byte) 2, onSelect, item);
               engine.updateRememberedValue(remembered);
            }
            // Flags 0 claim nothing is unchanged, so each chip checks its own arguments with the
            // composer before deciding to skip.
            ThemedChip(0, null, engine, (Supplier2) remembered, itemLabel, isSelected);
         }
         ComposeHelpers.endNodes(engine, false, true, true);
         usedModifier = companion;
      } else {
         engine.skipToGroupEnd();
         usedModifier = modifier;
      }

      ScopeUpdateScope scope = engine.endRestartGroup();
      if (scope != null) {
         ThemedSelectorUpdate update = new ThemedSelectorUpdate(title, selectedItem, items, labelOf, onSelect,
               usedModifier, changedFlags);
         ((ScopeHolder) scope).updateBlock = update;
      }

   }

   /**
    * Shows a full-width column whose top row holds a 20dp icon tinted primary at 80% alpha, a
    * medium-weight title, and a semi-bold primary value text pushed to the far end by a weighted
    * spacer. Below the row sits an input field bound to value and onValueChange with the given
    * keyboard options and stepCount.
    */
   public static final void ThemedIconField(ImageVector icon, String title, float value, String valueText,
         ItemFunction onValueChange, Modifier modifier, androidx.compose.foundation.text.KeyboardOptions options, int stepCount, Composer composer,
         int changedFlags, int defaultFlags) {
      valueText.getClass();
      onValueChange.getClass();
      Composer engine = (Composer) composer;
      engine.startRestartGroup(612061494);
      int dirty = changedFlags | (engine.changed(icon) ? 4 : 2) | (engine.changed(value) ? 256 : 128)
            | (engine.changed(valueText) ? 2048 : 1024) | (engine.changedInstance(onValueChange) ? 16384 : 8192)
            | 0x30000 | (engine.changed(options) ? 1048576 : 524288);
      // Bit 0x80 of defaultFlags marks stepCount as omitted. Its field (bits 22-24) is then forced
      // to 0xc00000 so it counts as unchanged. Otherwise it is compared only when the caller did
      // not already supply flags for it.
      int stepCountDefaulted = defaultFlags & 0x80;
      if (stepCountDefaulted != 0) {
         dirty |= 0xc00000;
      } else if ((changedFlags & 0xc00000) == 0) {
         dirty |= engine.changed(stepCount) ? 8388608 : 4194304;
      }
      Modifier usedModifier;
      // The mask keeps bit 0 plus one bit from each of eight fields, and 4793490 has all those
      // field bits set with bit 0 clear. Skipping therefore requires every field, from icon
      // through stepCount, to report unchanged.
      if (engine.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
         // Defaults block: if bit 0 of changedFlags is set and the stored defaults are still
         // valid, the caller's modifier is kept. Otherwise the modifier becomes Modifier.Companion
         // and an omitted stepCount becomes 0.
         engine.startDefaults();
         if ((changedFlags & 1) != 0 && !engine.getDefaultsInvalid()) {
            engine.skipToGroupEnd();
            usedModifier = modifier;
         } else {
            usedModifier = Modifier.Companion;
            if (stepCountDefaulted != 0) {
               stepCount = 0;
            }
         }
         engine.endDefaults();
         LayoutToken layoutToken = LayoutDefaults.current;
         Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(usedModifier, 1.0F);
         Alignment.Companion.getClass();
         BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
         ColumnMeasurePolicy columnPolicy = Layouts.Column(Arrangement.INSTANCE.getTop(), horizontalAlignment, engine, 0);
         int keyHash = Long.hashCode(engine.getCompositeKeyHashCode());
         CompositionLocalMap locals = engine.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(engine, columnModifier);
         ComposeUiNode.Companion.getClass();
         Supplier2 constructor = UiNodeSetters.constructor;
         engine.startReusableNode();
         if (engine.getInserting()) {
            engine.createNode(constructor);
         } else {
            engine.useNode();
         }
         Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
         NodeUpdater.set(engine, setMeasurePolicy, columnPolicy);
         Function2 setLocals = UiNodeSetters.setLocals;
         NodeUpdater.set(engine, setLocals, locals);
         Integer boxedHash = keyHash;
         Function2 setKeyHash = UiNodeSetters.setKeyHash;
         NodeUpdater.set(engine, setKeyHash, boxedHash);
         Function1 onKeyHash = UiNodeSetters.onKeyHash;
         NodeUpdater.applyKeyHash(engine, onKeyHash);
         Function2 setModifier = UiNodeSetters.setModifier;
         NodeUpdater.set(engine, setModifier, columnMaterialized);
         Modifier.Companion companion = Modifier.Companion;
         Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
         BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
         RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, engine, 48);
         int rowKeyHash = Long.hashCode(engine.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = engine.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(engine, rowModifier);
         engine.startReusableNode();
         if (engine.getInserting()) {
            engine.createNode(constructor);
         } else {
            engine.useNode();
         }
         NodeUpdater.set(engine, setMeasurePolicy, rowPolicy);
         NodeUpdater.set(engine, setLocals, rowLocals);
         ComposeHelpers.setKeyHash(rowKeyHash, engine, setKeyHash, engine, onKeyHash);
         NodeUpdater.set(engine, setModifier, rowMaterialized);
         ProvidableCompositionLocal themeKey = DefaultValues.theme;
         long iconTint = ColorValue.withAlpha(0.8F, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(engine, 6)));
         // dirty & 0xe passes icon's own field straight through, and 0x1b0 marks the remaining
         // icon arguments as unchanged.
         IconViews.icon(icon, null,
               LayoutSizes.size(companion, 20.0F),
               iconTint, engine, dirty & 0xe | 0x1b0, 0);
         TextStyle titleStyle = ((ThemeValues) engine.consume(themeKey)).typography.bodyStyle;
         FontWeight.Companion.getClass();
         FontWeight mediumWeight = FontWeight.Companion.getMedium();
         AlertDialogHost.Text(title,
               LayoutPaddings.padding(companion, 8.0F, 0.0F, 0.0F, 0.0F,
               14), 0L, 0L, null, mediumWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, engine,
               1572918, 0, 131004);
         // The weight-1 spacer takes all leftover row width, placing the value text against the
         // row's end edge.
         androidx.compose.foundation.layout.SpacerKt.Spacer(companion.then(new LayoutWeightElement(1.0F,
               true)), engine, 0);
         TextStyle valueStyle = ((ThemeValues) engine.consume(themeKey)).typography.bodyStyle;
         // Shifting right by 9 moves valueText's field from bits 10-12 down to bits 1-3, the slot
         // of the Text call's first argument.
         AlertDialogHost.Text(valueText, null, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(engine, 6)), 0L, null,
               FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, engine,
               dirty >> 9 & 0xe | 0x180000, 0, 131002);
         LayoutHelpers.endRowAndSpace(engine, true, companion, 8.0F, engine);
         // dirty >> 6 moves value's field (bits 7-9) to bits 1-3. The left shift by 6 moves the
         // onValueChange, options and stepCount fields up two slots, into the positions
         // iconTextField reads for those arguments.
         int shifted = dirty << 6;
         IconTextField.iconTextField(value, null, false, null, null, null, onValueChange, options, stepCount, false,
               engine, dirty >> 6 & 0xe | 0x380000 & shifted | 0xe000000 & shifted | shifted & 0x70000000, 1214);
         engine.endNode();
      } else {
         engine.skipToGroupEnd();
         usedModifier = modifier;
      }

      ScopeUpdateScope scope = engine.endRestartGroup();
      if (scope != null) {
         ThemedIconFieldUpdate update = new ThemedIconFieldUpdate(icon, title, value, valueText, onValueChange,
               usedModifier, options, stepCount, changedFlags, defaultFlags);
         ((ScopeHolder) scope).updateBlock = update;
      }

   }

   /**
    * Builds a full-width panel with 24dp corners, a surfaceVariant background at 50% alpha and a
    * 1dp outline border at 20% alpha. Its content lambda receives the title and the caller's
    * content slot.
    */
   public static final void ThemedHeader(String title, Modifier modifier, ContentSlot content, Composer composer,
         int changedFlags) {
      Composer engine = (Composer) composer;
      engine.startRestartGroup(-192672112);
      // 0x30 marks the modifier field (bits 4-6) as unchanged. The mask 0x93 then requires bit 0
      // clear and bits 1 and 7, the title and content fields, to come from changedFlags.
      int dirty = changedFlags | 0x30;
      if (engine.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // When the body runs, the modifier argument is replaced by Modifier.Companion before use.
         // The panel is always full-width, and the update block records Companion.
         modifier = Modifier.Companion;
         LayoutToken layoutToken = LayoutDefaults.current;
         Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
         RoundedCornerShape shape = RoundedShapes.rounded(24.0F);
         ProvidableCompositionLocal themeKey = DefaultValues.theme;
         ButtonRow.ThemedBox(boxModifier, shape,
               SurfaceFilter.cardColors(ColorValue.withAlpha(0.5F,
               ColorSchemeRoles.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(engine, 6))), 0L, engine, 24576, 14), null,
               ComposeGraphicpools.borderStroke(1.0F,
               ColorValue.withAlpha(0.2F,
               ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(engine, 6)))),
               ComposableLambdaKt.rememberComposableLambda(-1052497278, true, new HeaderLambda(title, content, (byte) 0), engine, 54),
               engine, 196608, 8);
      } else {
         engine.skipToGroupEnd();
      }

      // On the skip path, modifier still holds the caller's value, so it is forwarded unchanged to
      // the next rerun.
      Modifier usedModifier = modifier;
      ScopeUpdateScope scope = engine.endRestartGroup();
      if (scope != null) {
         ThemedHeaderUpdate update = new ThemedHeaderUpdate(title, usedModifier, content, changedFlags, (byte) 18);
         ((ScopeHolder) scope).updateBlock = update;
      }

   }
}
