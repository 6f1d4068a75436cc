/*
 * Draws the beauty editor's bottom panel: a full-width column with a translucent theme background
 * and a shadow gradient, whose body is an animated switch keyed on the current process type.
 * beautyBottom remembers a scroll state and three values derived from the UI state, which are
 * rebuilt when the image state changes. It hands these and the callbacks to the animated content
 * lambda. beautyContent lays out a horizontally scrolling row with one item per beauty type, each
 * enabled from the baking flag and two availability flags, with a fading edge over the row's end.
 * Both register a restart lambda so the runtime can recompose them alone with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyType;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyUiState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;

public abstract class BeautyBottom {
    /**
     * The caller's change bits arrive in i, and that same value is stored in the restart lambda at
     * the end, so a restarted call begins from the caller's original flags.
     */
    public static final void beautyBottom(final BeautyUiState state, final BeautyProcessType beautyProcessType, final UnaryFunction onSelectBeauty, final UnaryFunction onBeautyChanged, final UnaryFunction onBeautyFinished, Composer composer, final int i) {
        // Each getClass call throws NullPointerException on a null argument before any composition
        // group is opened.
        state.getClass();
        beautyProcessType.getClass();
        onSelectBeauty.getClass();
        onBeautyChanged.getClass();
        onBeautyFinished.getClass();
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(1040900319);
        // Every checked parameter gets its own bit slot: the lower value means unchanged and the
        // higher means changed. For example, a new state instance contributes 4 and an equal one
        // contributes 2.
        int i2 = i | (startRestartGroup.changed(state) ? 4 : 2) | (startRestartGroup.changed(beautyProcessType) ? 32 : 16) | (startRestartGroup.changedInstance(onSelectBeauty) ? 256 : 128) | (startRestartGroup.changedInstance(onBeautyFinished) ? 16384 : 8192);
        // The body may be skipped only when (i2 & 9363) equals 9362, meaning each tested slot
        // reports unchanged; bit 0 is passed along so the runtime can still force execution.
        if (startRestartGroup.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            MaterialTheme theme = MaterialTheme.INSTANCE;
            // A scroll state starting at offset 0, kept across recompositions and passed into the
            // content lambda.
            final ContentMeasurer measurer = ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1);
            // The derived values are rebuilt whenever the image state changes
            boolean changed = startRestartGroup.changed(state.getImageState());
            // Remembered slots are read by position, so the three remember blocks below must keep
            // this order on every composition or they would read each other's values.
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object emptyMarker = EmptyMarkers.empty;
            // The empty marker means this slot was never filled, as on first composition, so the
            // value is built even when the image state did not change.
            if (changed || rememberedValue == emptyMarker) {
                // The byte argument picks which of the three values the selector reads from state;
                // variants 0, 1 and 2 feed valueHolder, valueHolder2 and valueHolder3 in that
                // order.
                rememberedValue = ShaderFactory.derivedOf(new BeautyStateSelector(state, (byte) 0));
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final ValueHolder valueHolder = (ValueHolder) rememberedValue;
            boolean changed2 = startRestartGroup.changed(state.getImageState());
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = ShaderFactory.derivedOf(new BeautyStateSelector(state, (byte) 1));
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            final ValueHolder valueHolder2 = (ValueHolder) rememberedValue2;
            boolean changed3 = startRestartGroup.changed(state.getImageState());
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changed3 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = ShaderFactory.derivedOf(new BeautyStateSelector(state, (byte) 2));
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            final ValueHolder valueHolder3 = (ValueHolder) rememberedValue3;
            Modifier.Companion companion = Modifier.Companion;
            Modifier then = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            // The panel background is the theme background colour at 0.9 alpha, so the image
            // behind shows through slightly.
            long backgroundColor = ColorValue.withAlpha(0.9f, ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6)));
            Shape rectangleShape = ShapeHolder.rectangle;
            Modifier then1 = FoundationModifiers.background(then, backgroundColor, rectangleShape);
            BrushFactory brushFactory = BrushHolder.Companion;
            Color[] colors = new Color[2];
            long shadowColor = ColorValue.withAlpha(0.12f, -4294967296L);
            colors[0] = ColorValue.box(shadowColor);
            colors[1] = ColorValue.box(0L);
            // A vertical gradient from the shadow colour (0.12 alpha) to the second boxed colour
            // is layered over the translucent background on the same rectangle shape.
            Modifier then2 = BackgroundModifiers.background(then1, 0.5f, BrushFactory.verticalGradient(brushFactory, ListUtils.listOf(colors), 0.0f, 0.0f, 14), rectangleShape);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // The column stacks children from the top and aligns them to the start edge.
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, startRestartGroup, 0);
            int hashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier then3 = ComposedModifierKt.materializeModifier(startRestartGroup, then2);
            ComposeUiNode.Companion.getClass();
            UnaryLambda unaryLambda = NodeSetters.constructor;
            // A layout node is emitted here: created on first insertion, otherwise the existing
            // one is reused. The setters that follow must run between this call and the matching
            // endNode.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(unaryLambda);
            } else {
                startRestartGroup.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written into the node
            // in this order, and the key hash is applied through its own flagged setter.
            ComposeUtils.set(startRestartGroup, NodeSetters.measurePolicy, columnPolicy);
            ComposeUtils.set(startRestartGroup, NodeSetters.localMap, localMap);
            Integer integer = hashCode;
            ComposeUtils.set(startRestartGroup, NodeSetters.keyHash, integer);
            ComposeUtils.setFlag(startRestartGroup, NodeSetters.applyKeyHash);
            ComposeUtils.set(startRestartGroup, NodeSetters.modifier, then3);
            Modifier then4 = LayoutPaddings.padding(companion, 0.0f);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            Composer.Companion.getClass();
            // These two transition lambdas have no key, so each is built once on first composition
            // and the same instances are handed to AnimatedContent afterwards.
            if (rememberedValue4 == emptyMarker) {
                rememberedValue4 = new TransitionLambda((byte) 27);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            UnaryFunction unaryFunction = (UnaryFunction) rememberedValue4;
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            if (rememberedValue5 == emptyMarker) {
                rememberedValue5 = new TransitionLambda((byte) 28);
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            // The content animates whenever beautyProcessType changes. Shifting i2 right by 3 and
            // masking with 0xe moves that parameter's slot into the first position; for example, a
            // changed type contributes 32, and 32 >> 3 gives 4.
            AnimatedContentKt.AnimatedContent(beautyProcessType, then4, unaryFunction, null, "BeautyBottomContentAnimation", (UnaryFunction) rememberedValue5, ComposableLambdas.lambda(317522273, new BeautyContentLambda(onSelectBeauty, onBeautyChanged, onBeautyFinished, measurer, state, valueHolder, valueHolder2, valueHolder3), startRestartGroup), startRestartGroup, i2 >> 3 & 0xe | 0x1b61b0, 8);
            // Closes the column node opened above.
            startRestartGroup.endNode();
        } else {
            // Nothing relevant changed, so the previously emitted content is kept as is.
            startRestartGroup.skipToGroupEnd();
        }
        // The returned scope is null when nothing inside read observable state; otherwise it
        // receives a lambda that calls this function again with the same arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The trailing byte selects which composable this shared restart class re-invokes.
            BeautyBottomRestart binaryLambda = new BeautyBottomRestart(state, beautyProcessType, onSelectBeauty, onBeautyChanged, onBeautyFinished, i, (byte) 2);
            ((RestartScopeState) endRestartGroup).block = binaryLambda;
        }
    }

    /**
     * z gates the face and makeup items, z2 gates the hair colour item, and i is forwarded
     * unchanged to each item's click handler.
     */
    public static final void beautyContent(final BeautyProcessType beautyProcessType, final UnaryFunction onSelectBeauty, final boolean z, final boolean z2, final int i, final UnaryFunction onSelectFilter, final UnaryFunction onFilterChanged, final ContentMeasurer contentMeasurer, Composer composer, final int i2) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(1550751860);
        int i3;
        // A slot is checked only when the caller left its bits at zero. When the caller already
        // knows whether the argument changed, those bits are kept as given.
        if ((i2 & 6) == 0) {
            i3 = (startRestartGroup.changed(beautyProcessType) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= startRestartGroup.changedInstance(onSelectBeauty) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= startRestartGroup.changed(z) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= startRestartGroup.changed(z2) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= startRestartGroup.changed(i) ? 16384 : 8192;
        }
        if ((i2 & 196608) == 0) {
            i3 |= startRestartGroup.changedInstance(onSelectFilter) ? 131072 : 65536;
        }
        if ((i2 & 1572864) == 0) {
            i3 |= startRestartGroup.changedInstance(onFilterChanged) ? 1048576 : 524288;
        }
        if ((i2 & 12582912) == 0) {
            i3 |= startRestartGroup.changed(contentMeasurer) ? 8388608 : 4194304;
        }
        // The body is skipped only when every one of the eight slots reports unchanged and bit 0
        // is clear.
        if (startRestartGroup.shouldExecute((i3 & 4793491) != 4793490, i3 & 1)) {
            startRestartGroup.startDefaults();
            // With no default arguments to compute, the defaults section only skips ahead when bit
            // 0 is set and the defaults are still valid.
            if ((i2 & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            }
            startRestartGroup.endDefaults();
            MaterialTheme theme = MaterialTheme.INSTANCE;
            // The haptic feedback from the composition locals is captured by every item's click
            // handler.
            HapticFeedback hapticView = (HapticFeedback) startRestartGroup.consume(HapticLocals.localHaptic);
            Modifier.Companion companion = Modifier.Companion;
            Modifier then = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), androidx.compose.foundation.layout.anamorphic.anamorphicBinder);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, startRestartGroup, 0);
            int hashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier then2 = ComposedModifierKt.materializeModifier(startRestartGroup, then);
            ComposeUiNode.Companion.getClass();
            UnaryLambda unaryLambda = NodeSetters.constructor;
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(unaryLambda);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUtils.set(startRestartGroup, NodeSetters.measurePolicy, columnPolicy);
            ComposeUtils.set(startRestartGroup, NodeSetters.localMap, localMap);
            Integer integer = hashCode;
            ComposeUtils.set(startRestartGroup, NodeSetters.keyHash, integer);
            ComposeUtils.setFlag(startRestartGroup, NodeSetters.applyKeyHash);
            ComposeUtils.set(startRestartGroup, NodeSetters.modifier, then2);
            Modifier then3 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            // The box places its children at top-start. The false flag keeps it from passing its
            // minimum constraints down to them.
            IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int hashCode2 = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier then4 = ComposedModifierKt.materializeModifier(startRestartGroup, then3);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(unaryLambda);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUtils.set(startRestartGroup, NodeSetters.measurePolicy, boxPolicy);
            ComposeUtils.set(startRestartGroup, NodeSetters.localMap, localMap2);
            // Performs the same key-hash write and flagged apply as the explicit setter pair in
            // the outer column.
            KeyHashUpdates.apply(hashCode2, startRestartGroup, NodeSetters.keyHash, startRestartGroup, NodeSetters.applyKeyHash);
            ComposeUtils.set(startRestartGroup, NodeSetters.modifier, then4);
            // The row fills the width, scrolls horizontally through contentMeasurer, and is padded
            // 16 horizontally and 8 vertically.
            Modifier rowModifier = LayoutPaddings.padding(FoundationModifiers.scroll(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), contentMeasurer, false), 16.0f, 8.0f);
            // Items are spaced 12 apart along the row and aligned to its top.
            RowMeasurePolicy rowPolicy = RowPolicyFactory.rowPolicy(new SpacedArrangement(12.0f, true, new DbCodecSelector((byte) 25)), (BiasAlignment.Vertical) Alignment.Companion.getTop(), startRestartGroup, 6);
            int hashCode3 = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier then5 = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(unaryLambda);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUtils.set(startRestartGroup, NodeSetters.measurePolicy, rowPolicy);
            ComposeUtils.set(startRestartGroup, NodeSetters.localMap, localMap3);
            KeyHashUpdates.apply(hashCode3, startRestartGroup, NodeSetters.keyHash, startRestartGroup, NodeSetters.applyKeyHash);
            ComposeUtils.set(startRestartGroup, NodeSetters.modifier, then5);
            // The loop sits in its own replace group, so a different number of entries does not
            // shift the slots of the code after it.
            startRestartGroup.startReplaceGroup(1690334310);
            for (BeautyType beautyType : BeautyType.Companion.getEntities()) {
                // An item is enabled unless baking is running or its feature is unavailable
                boolean z3 = (!(beautyProcessType instanceof BeautyProcessType.None) || !((BeautyProcessType.None) beautyProcessType).getBaking()) && (!Intrinsics.areEqual(beautyType, BeautyType.Face.INSTANCE) && !Intrinsics.areEqual(beautyType, BeautyType.Makeup.INSTANCE) || z) && (!Intrinsics.areEqual(beautyType, BeautyType.HairColor.INSTANCE) || z2);
                String name = beautyType.getName();
                EffectSettings imageVector = beautyType.getImageVector();
                // An item is shown as selected when its type equals the type that the current
                // process maps to.
                boolean equals = beautyType.equals(beautyProcessType.asBeautyType());
                // The click handler is rebuilt when the haptic instance or item type changes, or
                // when any captured argument's slot reports changed. For example, (i3 & 896) ==
                // 256 is true when z changed.
                boolean changedInstance = startRestartGroup.changedInstance(hapticView) | startRestartGroup.changed(beautyType) | ((i3 & 896) == 256) | ((i3 & 7168) == 2048) | ((i3 & 57344) == 16384) | ((i3 & 112) == 32) | ((i3 & 458752) == 131072) | ((i3 & 3670016) == 1048576);
                Object rememberedValue = startRestartGroup.rememberedValue();
                Composer.Companion.getClass();
                if (changedInstance || rememberedValue == EmptyMarkers.empty) {
                    rememberedValue = new BeautyItemClick(hapticView, beautyType, z, z2, i, onSelectBeauty, onSelectFilter, onFilterChanged);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                // The leading 0 passes no known-unchanged bits, so the item checks each argument
                // itself.
                BeautyTypeItem.content(0, startRestartGroup, (UnaryLambda) rememberedValue, imageVector, name, equals, z3);
            }
            // The colour pair is allocated here and filled below for the edge gradient.
            Color[] colors = new Color[2];
            startRestartGroup.endReplaceGroup();
            // Ends the replace group first and then the row node, in the reverse order of how they
            // were opened.
            startRestartGroup.endNode();
            Modifier.Companion companion1 = Modifier.Companion;
            Alignment.Companion.getClass();
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenterEnd();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Fading edge drawn over the end of the scrolling row
            Modifier edgeModifier = boxScope.anamorphicArray(LayoutSizes.width(boxScope.anamorphic(companion1, alignment), 32.0f));
            BrushFactory brushFactory = BrushHolder.Companion;
            // The gradient runs from the first boxed colour to the theme background, so the row's
            // end blends into the panel behind it.
            colors[0] = ColorBoxing.box(Color.Companion, 0L);
            MaterialTheme theme2 = MaterialTheme.INSTANCE;
            long backgroundColor = ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6));
            colors[1] = ColorValue.box(backgroundColor);
            // The edge box is 32 wide and aligned centre-end inside the outer box, so it is drawn
            // over the last visible items.
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(edgeModifier, BrushFactory.horizontalGradient(brushFactory, ListUtils.listOf(colors), 0.0f, 0.0f, 14), null, 6), startRestartGroup, 0);
            // Closes the outer box and then the column, in the reverse order of how they were
            // opened.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the original i2, not the computed i3, so a restart re-checks each argument
            // from the caller's flags.
            BeautyContentRestart binaryLambda = new BeautyContentRestart(beautyProcessType, onSelectBeauty, z, z2, i, onSelectFilter, onFilterChanged, contentMeasurer, i2);
            ((RestartScopeState) endRestartGroup).block = binaryLambda;
        }
    }
}
