/*
 * Renders one cell of a lazy list of BackgroundPattern entries: a clickable column holding a
 * 48-unit rounded swatch painted with the pattern, followed by the pattern's name. invoke receives
 * the LazyItemScope, the item index, the Composer and the changed flags, decides from them whether
 * the cell can be skipped, and otherwise emits the nodes directly through ComposerImpl. The entry
 * equal to the stored item field is shown as selected, with a 2-unit primary-color border and
 * primary text; the others get no border and onSurface text.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class LazyItemRenderer implements ColorLambda {

    // For calling frame.draw(drawScope, key)
    public final long key;

    /**
     * Indexed by the position argument of invoke; each entry must be a BackgroundPattern, and an
     * index past the end throws from List.get.
     */
    public final List items;
    /**
     * Click target; each row wraps it together with its own pattern in a BoundCallback of kind 7.
     */
    public final UnaryFunction content;
    /**
     * Selected pattern, matched by Intrinsics.areEqual, so equal but distinct instances also count
     * as selected.
     */
    public final BackgroundPattern item;
    /**
     * Passed to FoundationModifiers.background as the swatch fill under the rectangle shape,
     * beneath whatever the pattern draws.
     */
    public final long size;

    public LazyItemRenderer(List items, UnaryFunction content, long size, BackgroundPattern item, long key) {
        this.items = items;
        this.content = content;
        this.size = size;
        this.item = item;
        this.key = key;
    }
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        final androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
        final int n = ((Number)p2).intValue();
        final ComposerImpl composerImpl = (ComposerImpl) (Composer) p3;
        final int n2 = ((Number)p4).intValue();

        int n3;
        // When bits 1 and 2 are both 0, the caller does not know whether the scope changed, so the
        // composer is asked: 0b100 if it changed, 0b10 if not.
        if ((n2 & 0b110) == 0b0) {
            if (composerImpl.changed(itemScope)) {
                n3 = 0b100;
            }
            else {
                n3 = 0b10;
            }
            n3 |= n2;
        }
        else {
            n3 = n2;
        }
        int n4;
        // Bits 4 and 5 play the same role for the index n, giving 0b100000 for changed and 0b10000
        // for unchanged.
        if ((n2 & 0b110000) == 0b0) {
            if (composerImpl.changed(n)) {
                n4 = 0b100000;
            }
            else {
                n4 = 0b10000;
            }
            n3 |= n4;
        }
        // The mask keeps bits 0, 1, 4 and 7, and only the pattern 0b10010010 counts as unchanged;
        // for example n2 = 0 with nothing changed yields n3 = 0b10010, which differs, so
        // hasChanges is true.
        final boolean hasChanges = (n3 & 0b10010011) != 0b10010010;

        // Bit 0 is the force flag; when shouldExecute returns false nothing is emitted and the
        // group is skipped.
        if (composerImpl.shouldExecute(hasChanges, n3 & 0b1)) {

            final boolean local = ComposerKt.isTraceInProgress();
            final BackgroundPattern item = (BackgroundPattern) items.get(n);
            composerImpl.startReplaceGroup(-1628284334);
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion.getClass();
            final BiasAlignment.Horizontal alignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();

            // The click callback is rebuilt only when content or the pattern instance changes, or
            // when the slot still holds the Empty marker on first composition.
            final boolean b = composerImpl.changed(content) | composerImpl.changedInstance(item);
            Object rememberedValue1 = composerImpl.rememberedValue();

            if (b || rememberedValue1 == Composer.Companion.getEmpty()){
                rememberedValue1 = new BoundCallback(content, item, (byte)7);
                composerImpl.updateRememberedValue(rememberedValue1);
            }

            Modifier modifier7 = FoundationModifiers.clickable(companion, false, null, null, (Supplier2)rememberedValue1, 15);
            // The outer column stacks from the top and centers its children horizontally.
            final ColumnMeasurePolicy boxMeasurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composerImpl, 0x30);
            final int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier8 = ComposedModifierKt.materializeModifier(composerImpl, modifier7);
            final Supplier2 nodeConstructor = NodeOperations.CONSTRUCTOR;

            // A new layout node is created while the composer is inserting, otherwise the existing
            // one is reused; the setters that follow then push measure policy, locals, key hash
            // and modifier into it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            }
            else {
                composerImpl.useNode();
            }

            final Function2 setMeasurePolicy = NodeOperations.SET_MEASURE_POLICY;
            ComposeUtils.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            final Function2 setLocalMap = NodeOperations.SET_LOCAL_MAP;
            ComposeUtils.set(composerImpl, setLocalMap, localMap);
            final Function2 setKeyHash = NodeOperations.SET_KEY_HASH;
            ComposeUtils.set(composerImpl, setKeyHash, hashCode2);
            final Function1 apply = NodeOperations.APPLY;
            ComposeUtils.apply(composerImpl, apply);
            final Function2 setModifier = NodeOperations.SET_MODIFIER;
            ComposeUtils.set(composerImpl, setModifier, modifier8);

            // Clipping comes before the background, so the 48-unit swatch fill is cut to the
            // 8-unit rounded corners.
            final Modifier clipped = ClipKt.clip(LayoutSizes.size(companion, 48.0f), RoundedShapes.rounded(8.0f));
            final Modifier background = FoundationModifiers.background(clipped, size, RectangleShapeKt.getRectangleShape());
            final boolean selected = Intrinsics.areEqual(this.item, item);

            final long borderColor;
            if (selected) {
                // Distinct replace-group keys for the two branches keep their slot contents apart
                // when a row's selection flips.
                composerImpl.startReplaceGroup(-2023275424);
                borderColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceGroup();
            }
            else {

                composerImpl.startReplaceGroup(-2023274812);
                composerImpl.endReplaceGroup();
                ColorValue.Companion.getClass();
                // Unselected rows get border width 0 and color 0L.
                borderColor = 0L;
            }
            final Modifier then = StreamCloser.border(background, selected ? 2.0f : 0.0f, borderColor, RoundedShapes.rounded(8.0f));

            // The inner box, aligned top-start, holds the Canvas that draws the pattern.
            final MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            final int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materializeModifier5 = ComposedModifierKt.materializeModifier(composerImpl, then);

            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            }
            else {
                composerImpl.useNode();
            }

            ComposeUtils.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            ComposeUtils.set(composerImpl, setLocalMap, localMap2);
            NodeUpdater.updateKeyHash(hashCode3, composerImpl, setKeyHash, composerImpl, apply);
            ComposeUtils.set(composerImpl, setModifier, materializeModifier5);
            final Modifier modifier11 = companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));

            // The draw action is rebuilt when the pattern instance or key changes, so a new key
            // redraws every swatch.
            final boolean b2 = composerImpl.changedInstance(item) | composerImpl.changed(key);
            Object rememberedValue2 = composerImpl.rememberedValue();


            if (b2 || rememberedValue2 == Composer.Companion.getEmpty()){
                rememberedValue2 = new DrawScopeAction(item, key);
                composerImpl.updateRememberedValue(rememberedValue2);
            }

            CanvasComposables.Canvas(6, modifier11, composerImpl, (UnaryFunction) rememberedValue2);


            CanvasPathHelpers.endNodeWithSpacer(composerImpl, true, companion, 4.0f, composerImpl);
            final String label = item.name;

            final ProvidableCompositionLocal themeKey = SelectionComposableKt.LocalTheme;
            // The label style comes from the typography in LocalTheme, read through the composer
            // so the row tracks theme changes.
            final TextStyle textStyle = ((ThemeValues)composerImpl.consume(themeKey)).typography.label;

            final boolean isSelected = Intrinsics.areEqual(this.item, item);

            final long textColor;
            if (isSelected) {
                composerImpl.startReplaceGroup(-2023244512);
                textColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            }
            else {


                composerImpl.startReplaceGroup(-2023243262);
                textColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            }
            // A single endReplaceGroup closes whichever of the two groups was opened above.
            composerImpl.endReplaceGroup();
            TextComposables.Text(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131066);

            composerImpl.endNode();
            // Closes the replace group opened at the start of the item body.
            composerImpl.endReplaceGroup();

        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
