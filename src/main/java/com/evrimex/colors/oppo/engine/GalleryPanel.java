/*
 * Draws a full-size gallery panel by driving ComposerImpl directly. When visible is false nothing
 * is emitted. Otherwise an outer box with the theme surface background holds either a centered
 * empty-list message or a header section plus a ChipRow of items, then a footer row with a
 * gradient background, an icon button wired to supplier2 and a centered JOURNAL title. A changed
 * mask built from the four arguments decides whether the body runs and which remembered lambdas
 * are rebuilt. Every start call must be matched in order on each path, and remembered slots are
 * read by position.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;

import com.evrimex.colors.R;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class GalleryPanel {
    /**
     * changedMask holds the caller's bits. It is OR-ed into the local mask and is also passed
     * unchanged to each GalleryPanelRestart.
     */
    public static final void Content(final boolean visible, final List list, final Supplier2 supplier2,
            final UnaryFunction unaryFunction, Composer composer, final int changedMask) {
        // list, supplier2 and unaryFunction are required: getClass throws NullPointerException on
        // null before any group is opened.
        list.getClass();
        supplier2.getClass();
        unaryFunction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each return path closes this restart group with endRestartGroup before leaving.
        composerImpl.startRestartGroup(797650565);
        // Each argument has its own bit field: visible adds 4 if changed, else 2; list 32 or 16;
        // supplier2 256 or 128; unaryFunction 2048 or 1024. Example: with changedMask 0 and only
        // list changed, flags is 2|32|128|1024 = 1186.
        int flags = changedMask | (composerImpl.changed(visible) ? 4 : 2)
                | (composerImpl.changedInstance(list) ? 32 : 16)
                | (composerImpl.changed(supplier2) ? 256 : 128) | (composerImpl.changed(unaryFunction) ? 2048 : 1024);
        ScopeUpdateScope scope;
        GalleryPanelRestart restart;
        // 0x493 is 1171 and 1170 is 0x492, so the test is false only when bits 2, 16, 128 and 1024
        // are set and bit 1 is clear. With changedMask 0 that means all four arguments unchanged.
        // In the example, 1186 & 0x493 = 1154, so the body runs.
        if (composerImpl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            ComposeToken token = ComposeTokens.DEFAULT;
            // When hidden, the restart group is closed at once and no node is emitted, but a
            // restart object is still registered on the scope.
            if (!visible) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new GalleryPanelRestart(visible, list, supplier2, unaryFunction, changedMask, (byte) 0);
                    ((RecomposeScopeImpl) scope).updateScope(restart);
                    return;
                }
                return;
            }
            Modifier modifier = Modifier.Companion;
            // fillMaxSize with fraction 1.0, reused for the outer box, the empty-message box and
            // the item row.
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier fullWidth = modifier.then(fillWidth);
            MaterialTheme themeKey = MaterialTheme.INSTANCE;
            long surfaceColor = ColorSchemeRoles.surface(themeKey.getColorScheme(composerImpl, 6));
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier background = FoundationModifiers.background(fullWidth,
                    surfaceColor, rectangleShape);
            Alignment.Companion.getClass();
            // The outer box aligns children to the top-start corner and passes false for
            // propagating minimum constraints.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalsSnapshot locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, background);
            NodeFactory.Companion.getClass();
            Supplier2 nodeConstructor = NodeSetters.constructor;
            // Outer container node
            composerImpl.startNode();
            // While inserting (first composition) a node is created with nodeConstructor;
            // otherwise the existing node at this position is reused. Each nested node below
            // repeats this pattern.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // The measure policy, composition locals, key hash and modifier are written to the
            // node in this order; the nested nodes follow the same sequence.
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocals = NodeSetters.setLocals;
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            Function1 applyKeyHash = NodeSetters.applyKeyHash;
            NodeUpdater.apply(composerImpl, applyKeyHash);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composerImpl, setModifier, boxModifier);
            if (list.isEmpty()) {
                // Empty gallery message
                composerImpl.startReplaceGroup(87424342);
                Modifier emptyModifier = modifier.then(fillWidth);
                MeasurePolicy emptyPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                        false);
                int emptyKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                LocalsSnapshot emptyLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier emptyBoxModifier = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, emptyPolicy);
                NodeUpdater.set(composerImpl, setLocals, emptyLocals);
                // Receives both the key-hash setter and the apply function that the outer node
                // used in separate calls.
                ListHasher.updateKeyHash(emptyKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                NodeUpdater.set(composerImpl, setModifier, emptyBoxModifier);
                String emptyText = StringResources_androidKt.stringResource(R.string.camera_colors_gallery_empty, composerImpl, 0);
                GradientStop.Companion.getClass();
                TextBlocks.text(emptyText, null, -52842236773138432L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composerImpl, 384, 0, 262138);
                // Closes only the empty-message box; the outer box stays open until the end.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(87825575);
                // True only when supplier2 set its changed bit 256 and no other bit of the 0x380
                // field is present, for example from changedMask.
                boolean supplierChanged = (flags & 0x380) == 256;
                Object headerContent = composerImpl.rememberedValue();
                Object empty = EmptyAnchors.EMPTY;
                // The header lambda sits in the next remembered slot. It is rebuilt only when
                // supplier2 changed or the slot is still empty on first composition.
                if (supplierChanged || headerContent == empty) {
                    headerContent = new HeaderContent(supplier2, (byte) 6);
                    composerImpl.updateRememberedValue(headerContent);
                }
                // visible's own bit field (flags & 0xe) is passed on as the header's changed mask.
                GalleryHeader.Section(visible, (Supplier2) headerContent, composerImpl, flags & 0xe, 0);
                Object listStateValue = composerImpl.rememberedValue();
                // The holder is created once and then kept in its slot, so whatever ChipRow stores
                // in it survives recomposition.
                if (listStateValue == empty) {
                    listStateValue = new MutableHolder();
                    composerImpl.updateRememberedValue(listStateValue);
                }
                MutableHolder listState = (MutableHolder) listStateValue;
                Modifier rowModifier = LayoutPaddings.padding(modifier.then(fillWidth),
                        4.0F, 0.0F, 2);
                PaddingSpec contentPadding = LayoutPaddings.paddingValues(0.0F, 100.0F, 0.0F, 48.0F, 5);
                // The items lambda captures both list and unaryFunction, so either changed bit (32
                // or 2048, each matched within its field) forces a rebuild; the non-short-circuit
                // | evaluates both tests.
                boolean itemsChanged = ((flags & 0x70) == 32) | ((flags & 0x1c00) == 2048);
                Object itemsContent = composerImpl.rememberedValue();
                if (itemsChanged || itemsContent == empty) {
                    itemsContent = new ItemsLambda(list, unaryFunction, (byte) 6);
                    composerImpl.updateRememberedValue(itemsContent);
                }
                ChipRowKt.ChipRow(listState, rowModifier, null, contentPadding, null, null, false, null,
                        (UnaryFunction) itemsContent, composerImpl, 3120);
                composerImpl.endReplaceGroup();
            }
            // Bottom bar with a fading background
            Modifier footerBase = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            Brushes brushes = BrushFactory.Companion;
            GradientStop[] stops = new GradientStop[2];
            // The first gradient stop is the theme surface color at 0.9 alpha; the second comes
            // from colorOf with 0L, and the footer background blends between them.
            long fadedSurface = GradientStop.withAlpha(0.9F,
                    ColorSchemeRoles.surface(themeKey.getColorScheme(composerImpl, 6)));
            stops[0] = new GradientStop(fadedSurface);
            stops[1] = SharedHelpers.colorOf(GradientStop.Companion, 0L);
            Modifier footerModifier = LayoutPaddings.padding(FoundationModifiers.background(footerBase,
                    Brushes.linearGradient(brushes, ArrayUtils.toList(stops), 0.0F, 0.0F, 14),
                    null, 6), 16.0F, 48.0F, 16.0F, 24.0F);
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Footer children are centered vertically and spaced with the shared RowPolicyHolder
            // arrangement.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(RowPolicyHolder.arrangement, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalsSnapshot rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, footerModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocals, rowLocals);
            ListHasher.updateKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, rowNodeModifier);
            // The button's action is supplier2 itself. flags >> 6 & 0xe moves supplier2's
            // 128/256/512 bits down to 2/4/8, the first-argument field of IconButton's changed
            // mask.
            IconButtonKt.IconButton(supplier2,
                    FoundationModifiers.background(ClipKt.clip(modifier,
                    RoundedCornerShapeKt.getCircleShape()),
                    GradientStop.withAlpha(0.1F, -4294967296L), rectangleShape), false, null, null, null,
                    IconButtonContent.content, composerImpl, flags >> 6 & 0xe | 0x180000, 60);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // The two weight-1 spacers around the title split the free width equally, so the title
            // sits midway between the button and the fixed 48 spacer at the end.
            androidx.compose.foundation.layout.SpacerKt.Spacer(modifier.then(new LayoutWeightElement(1.0F
                    > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), composerImpl, 0);
            FontWeight.Companion.getClass();
            TextBlocks.text("JOURNAL", null, -4294967296L, 0L, null, FontWeightValues.headerWeight, null,
                    TextUnitKt.getSp(2), null, null, 0L, 0, false, 0, 0, null, composerImpl, 102236550, 0, 261818);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            androidx.compose.foundation.layout.SpacerKt.Spacer(modifier.then(new LayoutWeightElement(1.0F
                    > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), composerImpl, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.size(modifier,
                    48.0F), composerImpl, 0);
            // The first endNode closes the footer row and the second closes the outer box; each
            // branch above already closed its own node and replace group.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Reached when the mask test above says nothing changed; the composer skips past the
            // existing content of this group.
            composerImpl.skipToGroupEnd();
        }
        // A scope is returned only when this call can be recomposed, and it then receives a
        // GalleryPanelRestart built from the same arguments and changedMask.
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new GalleryPanelRestart(visible, list, supplier2, unaryFunction, changedMask, (byte) 1);
        ((RecomposeScopeImpl) scope).updateScope(restart);
    }
}
