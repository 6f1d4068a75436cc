/*
 * Builds a Compose screen by calling the runtime's ComposerImpl directly. A full-size gradient box
 * holds a column containing a back-button row, an animated header and an inner column of animated
 * sections, and a footer is added after that column closes. One remembered boolean state drives
 * every AnimatedVisibility call, so all the animated parts start hidden together and enter when
 * that state becomes true, each with its own tween delay. Every layout node goes through the same
 * steps (start, create or reuse, then set measure policy, locals, key hash and modifier) and is
 * closed by endNode in reverse order, so starts and ends must stay paired.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.EnterTransition;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.graphics.Brush;

public abstract class AnimatedEntryPanel {
    // Gradient box holding a column with a header row and three sections that fade and slide in one after another
    public static final void render(Function0 navBack, Supplier2 first, Supplier2 second, CameraCallbacks callbacks, Supplier2 third, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-465006795);
        // Each parameter owns a three-bit slot in dirty: navBack bits 1–3, first 4–6, second 7–9,
        // callbacks 10–12, third 13–15. Each slot gets the changed pattern (4, 32, 256, 2048,
        // 16384) or the unchanged one (2, 16, 128, 1024, 8192). callbacks is compared by instance
        // rather than by equality. modifier is not checked here, so its slot at bit 16 comes only
        // from the caller's changed value.
        int dirty = changed | (composerImpl.changed(navBack) ? 4 : 2) | (composerImpl.changed(first) ? 32 : 16) | (composerImpl.changed(second) ? 256 : 128) | (composerImpl.changedInstance(callbacks) ? 2048 : 1024) | (composerImpl.changed(third) ? 16384 : 8192);
        // The mask 74899 keeps the low bit of each of the six slots plus bit 0. The body is
        // skipped only when the result equals 74898, meaning every slot reads unchanged and bit 0
        // is clear. If navBack changed, its slot holds 4 instead of 2, bit 1 drops out, and the
        // body runs.
        if (composerImpl.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            Object shownValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (shownValue == empty) {
                // Created once for this slot and read back on later recompositions, so the
                // visibility flag survives recomposition and starts as false.
                shownValue = StateFactory.createState(Boolean.FALSE);
                composerImpl.updateRememberedValue(shownValue);
            }
            ValueSetter shownState = (ValueSetter) shownValue;
            Object effectValue = composerImpl.rememberedValue();
            if (effectValue == empty) {
                // The effect receives the state, and the effect object is remembered so the same
                // instance goes to launchedEffect on every pass, always with the same UnitValue
                // key.
                effectValue = new StateEffectLambda(shownState, null, (byte) 3);
                composerImpl.updateRememberedValue(effectValue);
            }
            Effects.launchedEffect(composerImpl, (BinaryLambda) effectValue, UnitValue.INSTANCE);
            // One fillMaxSize modifier is reused for both the box and the outer column.
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The caller's modifier comes first, then full size, then a gradient background brush
            // built from the two colours below.
            Modifier backgroundModifier = FoundationModifiers.background(modifier.then(fillElement), BrushFactory.gradient(Brush.Companion, CollectionsKt.listOf(new Color[]{ColorValue.box(-64704970804428800L), ColorValue.box(-67253754721730560L)}), 0.0F, 0.0F, 14), null, 6);
            // Box children are placed from the top-start corner, so the column and the footer
            // share the same origin.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            ValueHolder visibleState = shownState;
            // The key hash, the current composition locals and the materialized modifier are
            // captured before the node starts, then written into it by the setters below.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
            Supplier2 constructor = UiNodeSetters.nodeConstructor;
            composerImpl.startReusableNode();
            // While composition is inserting new content, a node is created with the shared
            // constructor; otherwise the existing node at this position is reused and only
            // updated.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocals = UiNodeSetters.setLocals;
            ComposeUtils.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNodeSetters.setKeyHash;
            ComposeUtils.set(composerImpl, setKeyHash, keyHashValue);
            Function1 applyKeyHash = UiNodeSetters.applyKeyHash;
            // applyKeyHash runs against the current node right after its key hash is set.
            ComposeUtils.apply(composerImpl, applyKeyHash);
            Function2 setModifier = UiNodeSetters.setModifier;
            ComposeUtils.set(composerImpl, setModifier, boxModifier);
            Modifier.Companion companion = Modifier.Companion;
            // The outer column fills the box and gets 24 of padding.
            Modifier columnPadding = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(companion.then(fillElement), androidx.compose.foundation.layout.anamorphic.anamorphicArray), 24.0F, 0.0F, 2);
            BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // The outer column stacks its children from the top, aligned to the start edge.
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, columnPadding);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeUtils.set(composerImpl, setLocals, columnLocals);
            // updateKeyHash does in one call the key-hash set and apply that the box did in
            // separate steps.
            NodeUpdates.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeUtils.set(composerImpl, setModifier, columnModifier);
            // The header row spans the full width, with 16 and 32 passed as its padding values.
            Modifier rowPadding = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 16.0F, 0.0F, 32.0F, 5);
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Row children are centred vertically and placed from the start.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, rowPadding);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeUtils.set(composerImpl, setLocals, rowLocals);
            NodeUpdates.updateKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeUtils.set(composerImpl, setModifier, rowModifier);
            // Only navBack's change bits (dirty & 0xe, bits 1–3) are forwarded, so the button sees
            // the same change state for its click handler as this call did.
            IconButtonKt.IconButton(navBack, null, false, null, null, null, PanelSingletons.iconContent, composerImpl, dirty & 0xe | 0x180000, 62);
            // Closes the header row; the header and sections below are added to the outer column.
            composerImpl.endNode();
            // Every visibility read uses the same state, so the header and the sections flip
            // together; only their tween delays differ.
            boolean headerVisible = (Boolean) visibleState.getValue();
            // Both the header's fade and its slide use an 800 ms tween with zero delay, so they
            // begin as soon as the state turns true.
            EnterTransition headerFade = EnterExitTransitions.fadeIn(StreamCloser.tween(800, 0, null, 6), 0.0F, 2);
            TweenAnimation headerSlideSpec = StreamCloser.tween(800, 0, null, 6);
            // The offset function is remembered so recompositions pass the same instance; the
            // header and the two sections each keep their own variant (10, 11, 12).
            Object headerOffset = composerImpl.rememberedValue();
            if (headerOffset == empty) {
                headerOffset = new ValueConverter4((byte) 10);
                composerImpl.updateRememberedValue(headerOffset);
            }
            // Fade and slide are joined with plus, so they run together.
            EnterTransition headerEnter = headerFade.plus(androidx.compose.animation.anamorphicEngine.anamorphicFilter(headerSlideSpec, (UnaryFunction) headerOffset));
            FadeStrategy columnScope = FadeStrategy.INSTANCE;
            // columnScope supplies the column receiver that this AnimatedVisibility overload
            // requires.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, headerVisible, null, headerEnter, null, null, PanelSingletons.headerContent, composerImpl, 1575942, 26);
            Modifier sectionsPadding = CanvasPathHelpers.spacerModifier(companion, 48.0F, composerImpl, companion, 1.0F);
            // Sections are stacked with 16 between each and use the same start alignment as the
            // outer column.
            ColumnMeasurePolicy sectionsPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(new SpacedArrangement(16.0F, true, new DbCodecSelector((byte) 25)), centerHorizontally, composerImpl, 6);
            int sectionsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap sectionsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier sectionsModifier = ComposedModifierKt.materializeModifier(composerImpl, sectionsPadding);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, sectionsPolicy);
            ComposeUtils.set(composerImpl, setLocals, sectionsLocals);
            NodeUpdates.updateKeyHash(sectionsKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeUtils.set(composerImpl, setModifier, sectionsModifier);
            // First section starts 100 ms after the header
            boolean firstVisible = (Boolean) visibleState.getValue();
            EnterTransition firstFade = EnterExitTransitions.fadeIn(StreamCloser.tween(800, 100, null, 4), 0.0F, 2);
            TweenAnimation firstSlideSpec = StreamCloser.tween(800, 100, null, 4);
            Object firstOffset = composerImpl.rememberedValue();
            if (firstOffset == empty) {
                firstOffset = new ValueConverter4((byte) 11);
                composerImpl.updateRememberedValue(firstOffset);
            }
            // The section body is first wrapped in SectionContent, and rememberComposableLambda
            // with a fixed key keeps that lambda stable across recompositions.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, firstVisible, null, firstFade.plus(androidx.compose.animation.anamorphicEngine.anamorphicFilter(firstSlideSpec, (UnaryFunction) firstOffset)), null, null, ComposableLambdaKt.rememberComposableLambda(300227327, true, new SectionContent(first, (byte) 2), composerImpl, 54), composerImpl, 1575942, 26);
            // Second section starts 200 ms after the header
            boolean secondVisible = (Boolean) visibleState.getValue();
            EnterTransition secondFade = EnterExitTransitions.fadeIn(StreamCloser.tween(800, 200, null, 4), 0.0F, 2);
            TweenAnimation secondSlideSpec = StreamCloser.tween(800, 200, null, 4);
            Object secondOffset = composerImpl.rememberedValue();
            if (secondOffset == empty) {
                secondOffset = new ValueConverter4((byte) 12);
                composerImpl.updateRememberedValue(secondOffset);
            }
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, secondVisible, null, secondFade.plus(androidx.compose.animation.anamorphicEngine.anamorphicFilter(secondSlideSpec, (UnaryFunction) secondOffset)), null, null, ComposableLambdaKt.rememberComposableLambda(1708913142, true, new SectionContent(second, (byte) 3), composerImpl, 54), composerImpl, 1575942, 26);
            // Closes the sections column.
            composerImpl.endNode();
            // Closes the outer column, so the footer below becomes a direct child of the box.
            composerImpl.endNode();
            // dirty >> 9 moves callbacks' slot from bits 10–12 to 1–3 and third's from 13–15 to
            // 4–6, and & 0x7e keeps only those two slots, matching the footer's first two
            // parameters. For example, a changed callbacks (2048) becomes 4.
            PanelFooter.render(callbacks, third, composerImpl, dirty >> 9 & 0x7e);
            // Closes the box, pairing with the first startReusableNode.
            composerImpl.endNode();
        } else {
            // Nothing changed, so the group's existing content is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own; the block registered
        // here calls render again with the same arguments and the original changed value, not
        // dirty.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            ComposeContentLambda2 restartBlock = new ComposeContentLambda2(navBack, first, second, callbacks, third, modifier, changed);
            ((RecomposeScopeImpl) restartScope).updateScope(restartBlock);
        }
    }
}
