/*
 * Compose UI for building an image collage: a screen that gets the collage view model, a column
 * whose controls fade in and out, horizontal rows of aspect-ratio and template choices, and one
 * cell for each choice. CollageScreen collects the view model's UI state as a Compose State and
 * hosts a scaffold whose top bar and body are remembered composable lambdas; it also shows a
 * confirm dialog, a process dialog and a result overlay. The other functions draw the pieces and
 * report taps through the callbacks they are given. The functions share one pattern: they fold
 * per-argument change flags into a bitmask, skip their body when nothing changed, and register a
 * restart block that recomposes them with the same arguments. Start and end calls on the composer
 * must stay balanced, because remembered values and nodes are found by their position in its slot
 * table.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import renrevik.ui.image.collage.collages.ImageCollagesViewModel;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.reflect.KFunction;

/**
 * Static holder for the collage composables; every method takes the Composer and a changed-flags
 * int after its own arguments.
 */
public abstract class CollageComposablesKt {

    /**
     * Draws a full-width column that shows or hides the collage controls with
     * uiState.controlsVisible, and passes the state, the view model and the callbacks to the
     * animated content.
     */
    public static final void CollageImage(
            ImageCollageUiState uiState,
            ImageCollagesViewModel vm,
            UnaryFunction onSelect,
            UnaryFunction onRemove,
            UnaryFunction onMove,
            UnaryFunction onToggle,
            UnaryFunction onReset,
            UnaryFunction onApply,
            UnaryFunction onCancel,
            UnaryFunction onDone,
            Modifier modifier,
            Composer composer,
            int i
    ) {
        // getClass() throws NullPointerException on a null receiver, so these calls reject null
        // arguments before any composer group is opened; vm and modifier are not checked.
        uiState.getClass();
        onSelect.getClass();
        onRemove.getClass();
        onMove.getClass();
        onToggle.getClass();
        onReset.getClass();
        onApply.getClass();
        onCancel.getClass();
        onDone.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group opened here must be closed by endRestartGroup below on both the
        // executing and the skipping path.
        composerImpl.startRestartGroup(-429859589);
        int i2;
        // Each argument owns a bit slot in the flags: 4 in a slot means changed and 2 means
        // unchanged. A slot is only compared when the caller left it empty, so if uiState changed
        // and the caller passed 0, i2 becomes 4.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(uiState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 of the incoming flags picks the comparison: changed() when it is clear,
            // changedInstance() when it is set. The result then lands in the vm slot as 32 or 16.
            i2 |= ((i & 64) == 0 ? composerImpl.changed(vm) : composerImpl.changedInstance(vm)) ? 32 : 16;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(onRemove) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changedInstance(onMove) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composerImpl.changedInstance(onToggle) ? 131072 : 65536;
        }
        if ((i & 12582912) == 0) {
            i2 |= composerImpl.changedInstance(onApply) ? 8388608 : 4194304;
        }
        if ((i & 805306368) == 0) {
            i2 |= composerImpl.changedInstance(onDone) ? 536870912 : 268435456;
        }
        // modifier is tracked in a second mask. Its low bits are 0 when it changed (4 & 3) and 2
        // when it did not.
        int i3 = composerImpl.changed(modifier) ? 4 : 2;
        // 272704531 keeps bit 0 plus the "unchanged" bits of uiState, vm, onRemove, onMove,
        // onToggle, onApply and onDone. When all of these report unchanged and bit 0 is clear, the
        // masked value is 272704530. The body is then skipped unless modifier changed.
        if (composerImpl.shouldExecute((i2 & 272704531) != 272704530 || (i3 & 3) != 2, i2 & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // Only width is filled here; the height comes from the animated content.
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal logoUnrestricted = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            // Children stack from the top and are centered horizontally.
            ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(VerticalArrangements.top, logoUnrestricted, composerImpl, 48);
            int i4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap photo2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier templateGallery = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Action image = NodeUpdaters.nodeConstructor;
            // On first composition (inserting) a new layout node is created; on recomposition the
            // existing node at this slot is reused. The setters below apply to that current node,
            // so they must follow this step.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(image);
            } else {
                composerImpl.useNode();
            }
            // The setters run in a fixed order (measure policy, composition locals, key hash,
            // init, modifier), and endNode later closes the node.
            ComposeUtils.set(composerImpl, NodeUpdaters.setMeasurePolicy, columnMeasurePolicy);
            ComposeUtils.set(composerImpl, NodeUpdaters.setLocalMap, photo2);
            int image2 = i4;
            ComposeUtils.set(composerImpl, NodeUpdaters.setKeyHash, image2);
            ComposeUtils.init(composerImpl, NodeUpdaters.initNode);
            ComposeUtils.set(composerImpl, NodeUpdaters.setModifier, templateGallery);
            boolean isLooping = uiState.controlsVisible;
            // The enter lambda is remembered once, so each recomposition passes the same instance
            // to the transition.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new OffsetLambda((byte) 5);
                composerImpl.updateRememberedValue(remembered);
            }
            // The enter transition combines the remembered lambda with a fade-in; the exit
            // transition below mirrors it with a fade-out.
            EnterTransition enterTransition = androidx.compose.animation.anamorphicEngine.anamorphicFrame((UnaryFunction) remembered).combine(EnterExitTransitions.fadeIn(null, 0.0f, 3));
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new OffsetLambda((byte) 5);
                composerImpl.updateRememberedValue(remembered2);
            }
            ExitTransition exitTransition = androidx.compose.animation.anamorphicEngine.anamorphicKernel((UnaryFunction) remembered2).combine(EnterExitTransitions.fadeOut(null, 0.0f, 3));
            // rememberComposableLambda with a fixed key keeps one lambda instance across
            // recompositions and refreshes the values it captures.
            ComposableBlock row2 = ComposableLambdaKt.rememberComposableLambda(-1051009939, true, new CollageImageContent(uiState, onRemove, onApply, vm, onMove, onToggle, onDone, (byte) 1), composerImpl, 54);
            // The column scope instance lets AnimatedVisibility use the column-scoped overload,
            // and controlsVisible decides whether the content is shown.
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopes.instance, isLooping, null, enterTransition, exitTransition, null, row2, composerImpl, 1600518, 18);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing read in this group can trigger a recomposition, so there is
        // no restart block to register.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures every argument and the original flags, so a restart
            // replays the call exactly.
            CollageImageRestart block = new CollageImageRestart(uiState, vm, onSelect, onRemove, onMove, onToggle, onReset, onApply, onCancel, onDone, modifier, i);
            ((RecomposeScopeImpl) scope).updateScope(block);
        }
    }

    /**
     * Draws one selectable aspect-ratio cell: a bordered preview box sized to the ratio, then a
     * label. isLandscape is used as the selected flag and switches both color and font weight.
     */
    public static final void CollageCustomItem(
            AspectRatio size,
            boolean isLandscape,
            Action onClick,
            Composer composer,
            int i
    ) {
        size.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-199862497);
        // Three slots: size (4/2), isLandscape (32/16) and onClick (256/128).
        int i2 = i | (composerImpl.changed(size) ? 4 : 2) | (composerImpl.changed(isLandscape) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        // 147 is bit 0 plus the three "unchanged" bits 2, 16 and 128. If all three arguments are
        // unchanged and bit 0 is clear, the masked value is 146 and the body is skipped.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            long textPrimary;
            // Each branch reads its color inside its own replace group with its own key, so
            // switching isLandscape swaps groups instead of mixing slot contents.
            if (isLandscape) {
                composerImpl.startReplaceGroup(1205674214);
                textPrimary = AnnotationFactory.colors(composerImpl).primary;
            } else {
                composerImpl.startReplaceGroup(1205675471);
                textPrimary = AnnotationFactory.colors(composerImpl).secondaryText;
            }
            composerImpl.endReplaceGroup();
            // Custom ratios show a fixed label; all others show the formatted width and height
            // joined by a colon.
            String text = size instanceof CustomAspectRatio ? "自定义" : Strings.concat(FutureUtils.format(String.valueOf(size.width())), ":", FutureUtils.format(String.valueOf(size.height())));
            // The quotient sets the preview shape at the Box call below. A quotient of 2 gives a
            // 28 by 14 box, and 0.5 gives 14 by 28.
            float width = size.width() / size.height();
            // Clipping comes before clickable so the ripple stays inside the rounded 8 dp corners;
            // the padding is applied inside the clickable area.
            Modifier then = ClipKt.clip(Modifier.Companion, RoundedShapes.rounded(8.0f));
            Modifier clickable = FoundationModifiers.clickable(then, false, null, null, onClick, 15);
            Modifier background = LayoutPaddings.padding(clickable, 8.0f);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal logoUnrestricted = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(VerticalArrangements.center, logoUnrestricted, composerImpl, 54);
            int i3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap photo2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier templateGallery = ComposedModifierKt.materializeModifier(composerImpl, background);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Action image = NodeUpdaters.nodeConstructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(image);
            } else {
                composerImpl.useNode();
            }
            Function2 policySetter = NodeUpdaters.setMeasurePolicy;
            ComposeUtils.set(composerImpl, policySetter, columnMeasurePolicy);
            Function2 localsSetter = NodeUpdaters.setLocalMap;
            ComposeUtils.set(composerImpl, localsSetter, photo2);
            int image2 = i3;
            Function2 hashSetter = NodeUpdaters.setKeyHash;
            ComposeUtils.set(composerImpl, hashSetter, image2);
            NodeInit nodeInit = NodeUpdaters.initNode;
            ComposeUtils.init(composerImpl, nodeInit);
            Function2 modifierSetter = NodeUpdaters.setModifier;
            ComposeUtils.set(composerImpl, modifierSetter, templateGallery);
            // A fixed 32 dp box centers the preview, so cells keep one size whatever the ratio.
            Modifier textSecondary = LayoutSizes.size(Modifier.Companion, 32.0f);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int i4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap dominantColor = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonColors = ComposedModifierKt.materializeModifier(composerImpl, textSecondary);
            // The inner box reuses the same node constructor and setters as the outer column, with
            // its own key hash and locals.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(image);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, policySetter, boxPolicy);
            ComposeUtils.set(composerImpl, localsSetter, dominantColor);
            // Does the key-hash and init steps for the inner box in one call, in place of the
            // separate set and init calls used for the outer column.
            NodeKeys.updateKeyHash(i4, composerImpl, hashSetter, composerImpl, nodeInit);
            ComposeUtils.set(composerImpl, modifierSetter, buttonColors);
            // Preview box keeps the ratio, with its longer side at 28 dp
            androidx.compose.foundation.layout.BoxKt.Box(AnimationSpecFactory.border(LayoutSizes.size(Modifier.Companion, (width >= 1.0f ? 28.0f : 28.0f * width) + 0.0f, width >= 1.0f ? (28.0f / width) + 0.0f : 28.0f + 0.0f), 2.0f, textPrimary, RoundedShapes.rounded(4.0f)), composerImpl, 0);
            // Closes the inner box and adds a 4 dp spacer before the label.
            HashUtils.endWithSpacer(composerImpl, true, Modifier.Companion, 4.0f, composerImpl);
            ChannelHandle bodyLarge = AnnotationFactory.typography(composerImpl).label;
            FontWeight.Companion.getClass();
            // A selected cell uses the emphasized weight; an unselected one uses normal weight.
            AlertDialogHost.text(text, null, textPrimary, 0L, null, isLandscape ? DialogDefaults.emphasized : FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, bodyLarge, composerImpl, 0, 0, 131002);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block reuses a shared class with a byte tag, which selects this function's
        // restart path.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            OptionItemRestart block = new OptionItemRestart(size, isLandscape, onClick, i, (byte) 5);
            ((RecomposeScopeImpl) scope).updateScope(block);
        }
    }

    /**
     * Shows a horizontal lazy row of the fixed aspect ratios and marks the current one. Selection
     * is reported through onSizeSelected.
     */
    public static final void CollageSelector(
            AspectRatio current,
            UnaryFunction onSizeSelected,
            Composer composer,
            int i
    ) {
        onSizeSelected.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(56597456);
        // Two slots: current (4/2) and onSizeSelected (32/16).
        int i2 = (composerImpl.changed(current) ? 4 : 2) | i | (composerImpl.changedInstance(onSizeSelected) ? 32 : 16);
        // 19 keeps bit 0 and the "unchanged" bits 2 and 16, so 18 means both arguments are
        // unchanged and the body can be skipped.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // The ratio list is built only on first composition and then read back from the slot
            // table.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                AspectRatio.Companion.getClass();
                Iterable custom2 = (List) AspectRatio.all.getValue();
                ArrayList custom = new ArrayList();
                for (Object element : custom2) {
                    // Original, free and custom ratios are dropped, so only fixed ratios from
                    // AspectRatio.all are listed, in their original order.
                    if (!(((AspectRatio) element) instanceof OriginalAspectRatio) && !(((AspectRatio) element) instanceof FreeAspectRatio) && !(((AspectRatio) element) instanceof CustomAspectRatio)) {
                        custom.add(element);
                    }
                }
                composerImpl.updateRememberedValue(custom);
                remembered = custom;
            }
            List sizes = (List) remembered;
            // Full width with 12 dp of vertical padding; the row's content padding below adds 16
            // dp at the horizontal ends.
            Modifier mergeStyles = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 12.0f, 1);
            PaddingValues contentPadding = LayoutPaddings.paddingValues(2, 16.0f);
            // Items are spaced 16 dp apart.
            SpacedArrangement gap = new SpacedArrangement(16.0f, true, new ErrorReporter4((byte) 25));
            // The item lambda is rebuilt when current changed (slot value 4), when the list
            // instance changed, or when onSizeSelected changed (slot value 32). Otherwise the
            // remembered lambda is reused.
            boolean z2 = ((i2 & 14) == 4) | composerImpl.changedInstance(sizes) | ((i2 & 112) == 32);
            Object remembered2 = composerImpl.rememberedValue();
            if (z2 || remembered2 == empty) {
                remembered2 = new RowItemsLambda(sizes, current, onSizeSelected, (byte) 21);
                composerImpl.updateRememberedValue(remembered2);
            }
            // The remembered item lambda fills the lazy row; the other arguments keep their
            // defaults.
            BlendSwitch.lazyRow(mergeStyles, null, contentPadding, gap, null, null, false, null, null, (UnaryFunction) remembered2, composerImpl, 24966, 0, 1002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ProgressLabelSource block = new ProgressLabelSource(current, onSizeSelected, i);
            ((RecomposeScopeImpl) scope).updateScope(block);
        }
    }

    /**
     * Draws one selectable template cell: a 48 dp bordered square holding a canvas preview of the
     * template, then its name in one line. isLandscape acts as the selected flag.
     */
    public static final void CollageSettings(
            CollageTemplate settings,
            boolean isLandscape,
            Action onClick,
            Composer composer,
            int i
    ) {
        settings.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-739259210);
        // Slots: settings (4/2), isLandscape (32/16) and onClick (256/128). Mask 147 and skip
        // value 146 work as in CollageCustomItem.
        int i2 = i | (composerImpl.changed(settings) ? 4 : 2) | (composerImpl.changed(isLandscape) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            long backgroundSoft;
            // The border color is the primary color when selected and the outline color otherwise,
            // each read in its own replace group.
            if (isLandscape) {
                composerImpl.startReplaceGroup(-1758491139);
                backgroundSoft = AnnotationFactory.colors(composerImpl).primary;
            } else {
                composerImpl.startReplaceGroup(-1758489884);
                backgroundSoft = AnnotationFactory.colors(composerImpl).outline;
            }
            composerImpl.endReplaceGroup();
            // A selected cell gets a 2 dp border and an unselected one gets 1 dp.
            float width = isLandscape ? 2.0f : 1.0f;
            long surface = AnnotationFactory.colors(composerImpl).surface;
            Modifier then = ClipKt.clip(Modifier.Companion, RoundedShapes.rounded(8.0f));
            Modifier clickable = FoundationModifiers.clickable(then, false, null, null, onClick, 15);
            Modifier background = LayoutPaddings.padding(clickable, 8.0f);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal logoUnrestricted = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(VerticalArrangements.top, logoUnrestricted, composerImpl, 48);
            int i3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap photo2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier templateGallery = ComposedModifierKt.materializeModifier(composerImpl, background);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Action image = NodeUpdaters.nodeConstructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(image);
            } else {
                composerImpl.useNode();
            }
            Function2 policySetter = NodeUpdaters.setMeasurePolicy;
            ComposeUtils.set(composerImpl, policySetter, columnMeasurePolicy);
            Function2 localsSetter = NodeUpdaters.setLocalMap;
            ComposeUtils.set(composerImpl, localsSetter, photo2);
            int image2 = i3;
            Function2 hashSetter = NodeUpdaters.setKeyHash;
            ComposeUtils.set(composerImpl, hashSetter, image2);
            NodeInit nodeInit = NodeUpdaters.initNode;
            ComposeUtils.init(composerImpl, nodeInit);
            Function2 modifierSetter = NodeUpdaters.setModifier;
            ComposeUtils.set(composerImpl, modifierSetter, templateGallery);
            // Order matters: size, clip, border, then surface background, then 4 dp inner padding.
            // The preview is therefore inset inside the border.
            Modifier textSecondary = LayoutPaddings.padding(FoundationModifiers.background(AnimationSpecFactory.border(ClipKt.clip(LayoutSizes.size(Modifier.Companion, 48.0f), RoundedShapes.rounded(8.0f)), width, backgroundSoft, RoundedShapes.rounded(8.0f)), surface, RectangleShapeKt.getRectangleShape()), 4.0f);
            // The inner box aligns its child to the top start, and the canvas then fills the whole
            // box.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int i4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap dominantColor = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonColors = ComposedModifierKt.materializeModifier(composerImpl, textSecondary);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(image);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, policySetter, boxPolicy);
            ComposeUtils.set(composerImpl, localsSetter, dominantColor);
            NodeKeys.updateKeyHash(i4, composerImpl, hashSetter, composerImpl, nodeInit);
            ComposeUtils.set(composerImpl, modifierSetter, buttonColors);
            Modifier maskContent = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            // The canvas drawer is rebuilt when isLandscape changed (slot value 32), when the
            // border color changed, or when settings changed (slot value 4).
            boolean isSelectedSize = ((i2 & 112) == 32) | composerImpl.changed(backgroundSoft) | ((i2 & 14) == 4);
            Object remembered = composerImpl.rememberedValue();
            if (isSelectedSize || remembered == Composer.Companion.getEmpty()) {
                remembered = new TemplatePreview(isLandscape, backgroundSoft, settings);
                composerImpl.updateRememberedValue(remembered);
            }
            // Draws the template with the remembered drawer, which captures the selection flag,
            // the border color and the template.
            ComposeLayout.canvas(6, maskContent, composerImpl, (UnaryFunction) remembered);
            HashUtils.endWithSpacer(composerImpl, true, Modifier.Companion, 4.0f, composerImpl);
            // The label is the template's name field.
            String bodyMedium = settings.name;
            ChannelHandle bodyLarge = AnnotationFactory.typography(composerImpl).label;
            long textPrimary;
            // The label color is chosen in its own pair of replace groups, separate from the
            // border color groups above.
            if (isLandscape) {
                composerImpl.startReplaceGroup(1596658835);
                textPrimary = AnnotationFactory.colors(composerImpl).primary;
            } else {
                composerImpl.startReplaceGroup(1596660092);
                textPrimary = AnnotationFactory.colors(composerImpl).secondaryText;
            }
            composerImpl.endReplaceGroup();
            FontWeight.Companion.getClass();
            AlertDialogHost.text(bodyMedium, null, textPrimary, 0L, null, isLandscape ? DialogDefaults.emphasized : FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 1, 0, bodyLarge, composerImpl, 0, 24576, 114618);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            OptionItemRestart block = new OptionItemRestart(settings, isLandscape, onClick, i, (byte) 4);
            ((RecomposeScopeImpl) scope).updateScope(block);
        }
    }

    /**
     * Shows a horizontal lazy row of templates from sizes and marks current. Layout matches
     * CollageSelector, but the list comes from the caller instead of being built here.
     */
    public static final void CollageList(
            List sizes,
            CollageTemplate current,
            UnaryFunction onSizeSelected,
            Composer composer,
            int i
    ) {
        sizes.getClass();
        onSizeSelected.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(372779661);
        // Slots: sizes (4/2), current (32/16) and onSizeSelected (256/128).
        int i2 = i | (composerImpl.changed(sizes) ? 4 : 2) | (composerImpl.changed(current) ? 32 : 16) | (composerImpl.changedInstance(onSizeSelected) ? 256 : 128);
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            Modifier mergeStyles = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 12.0f, 1);
            PaddingValues contentPadding = LayoutPaddings.paddingValues(2, 16.0f);
            SpacedArrangement gap = new SpacedArrangement(16.0f, true, new ErrorReporter4((byte) 25));
            // i3 is 1 if any of the three slots reports changed (4, 32 or 256), and then the item
            // lambda is rebuilt.
            int i3 = ((i2 & 14) != 4 ? 0 : 1) | ((i2 & 112) != 32 ? 0 : 1) | ((i2 & 896) == 256 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (i3 != 0 || remembered == empty) {
                remembered = new RowItemsLambda(sizes, current, onSizeSelected, (byte) 20);
                composerImpl.updateRememberedValue(remembered);
            }
            // Same lazy-row arguments as CollageSelector, with the template item lambda.
            BlendSwitch.lazyRow(mergeStyles, null, contentPadding, gap, null, null, false, null, null, (UnaryFunction) remembered, composerImpl, 24966, 0, 1002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            TemplateListRestart block = new TemplateListRestart(sizes, current, onSizeSelected, i, (byte) 20);
            ((RecomposeScopeImpl) scope).updateScope(block);
        }
    }

    /**
     * Top-level collage screen. It resolves the view model from the images when defaults apply,
     * shows a message for an empty list, and otherwise lays out the scaffold, dialogs and result
     * overlay driven by the collected UI state.
     */
    public static final void CollageScreen(
            List images,
            CollageNavigator modifier,
            ImageCollagesViewModel vm,
            Composer composer,
            int i
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1627955286);
        // Only modifier is compared; the vm slot is always marked 128, and the images slot carries
        // only what the caller passed in i.
        int i1 = i | (composerImpl.changedInstance(modifier) ? 32 : 16) | 128;
        // The mask 147 needs bits 2, 16 and 128 with bit 0 clear. Bit 128 is always set, so the
        // body is skipped only when modifier is unchanged and the caller's flags already mark
        // images as unchanged.
        if (composerImpl.shouldExecute((i1 & 147) != 146, i1 & 1)) {
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // Bit 0 of i clear, or invalid defaults, means vm must be resolved here and the passed
            // vm is replaced.
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                // The images list's string form is the view-model key, so lists with different
                // string forms get separate view-model instances from the same owner.
                String valueOf = String.valueOf(images);
                Object remembered = composerImpl.rememberedValue();
                // The initializer is remembered on first composition and captures the images from
                // that call.
                if (remembered == empty) {
                    remembered = new CollageViewModelInit(images, (byte) 4);
                    composerImpl.updateRememberedValue(remembered);
                }
                UnaryFunction unaryFunction = (UnaryFunction) remembered;
                // The owner comes from the composition local; without one the failure is reported
                // and the function returns.
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                if (current == null) {
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and creation extras come from the owner's defaults, and the
                // remembered initializer is added to the extras.
                ViewModelFactory factory = Launcher.factory(IntentLauncher.defaultFactory(current), composerImpl);
                EngineHelpers extras = AnnotationFactory.extrasWith(IntentLauncher.defaultExtras(current), unaryFunction);
                // Looks up or creates the ImageCollagesViewModel in the owner's store under the
                // images key.
                vm = (ImageCollagesViewModel) ViewModels.get(ClassReference.factory.classOf(ImageCollagesViewModel.class), current, valueOf, factory, extras, composerImpl);
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            boolean stringKey = ComposerKt.isTraceInProgress();
            // With no images, a full-size centered box with a single message is the whole screen.
            if (images.isEmpty()) {
                composerImpl.startReplaceGroup(-354389147);
                Modifier templateGallery = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                Alignment.Companion.getClass();
                MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                int i2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap dominantColor = composerImpl.getCurrentCompositionLocalMap();
                Modifier buttonColors = ComposedModifierKt.materializeModifier(composerImpl, templateGallery);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                Action image = NodeUpdaters.nodeConstructor;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(image);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, NodeUpdaters.setMeasurePolicy, boxPolicy);
                ComposeUtils.set(composerImpl, NodeUpdaters.setLocalMap, dominantColor);
                ComposeUtils.set(composerImpl, NodeUpdaters.setKeyHash, i2);
                ComposeUtils.init(composerImpl, NodeUpdaters.initNode);
                ComposeUtils.set(composerImpl, NodeUpdaters.setModifier, buttonColors);
                ColorValue.Companion.getClass();
                // 390 and 262138 are the flag and default masks passed to the text call; only the
                // message and color are set here.
                AlertDialogHost.text("No images selected", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 262138);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                // This branch closes the restart group and registers its own restart block before
                // returning early, so the group stays balanced even though the rest of the body is
                // skipped.
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    CollageScreenRestart block = new CollageScreenRestart(images, modifier, vm, i, (byte) 0);
                    ((RecomposeScopeImpl) scope).updateScope(block);
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(-354228660);
            composerImpl.endReplaceGroup();
            // Reading state.getValue() below subscribes this scope to UI-state updates from the
            // view model.
            State state = BackIcons.collectAsState(vm.getUiState(), composerImpl, 0);
            // A remembered mutable Boolean starts as false; the top-bar lambda receives it, and
            // when it is true the confirm dialog below is shown.
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                Object registerKey = StateFactory2.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(registerKey);
                remembered2 = registerKey;
            }
            ValueSetter registerKey2 = (ValueSetter) remembered2;
            Modifier templateGallery2 = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            long tonalElevation = ((ThemeHolder) composerImpl.consume(ThemeKey.local)).colors.background;
            // The scaffold fills the screen on the theme background. Its top bar receives the
            // navigator and the flag, and its body receives the view model and the collected
            // state.
            ButtonSurface.scaffold(templateGallery2, ComposableLambdaKt.rememberComposableLambda(1118173466, true, new ProgressLabelSource(modifier, registerKey2, (byte) 2), composerImpl, 54), null, null, null, 0, tonalElevation, 0L, null, ComposableLambdaKt.rememberComposableLambda(1372967653, true, new CollageBody(vm, state, (byte) 12), composerImpl, 54), composerImpl, 805306422, 444);
            // The true and false branches use distinct replace-group keys, so showing or hiding
            // the dialog does not disturb the slots that follow.
            if (((Boolean) registerKey2.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(-349289895);
                Object remembered3 = composerImpl.rememberedValue();
                if (remembered3 == empty) {
                    remembered3 = new ModeSetter(registerKey2, (byte) 17);
                    composerImpl.updateRememberedValue(remembered3);
                }
                Action action = (Action) remembered3;
                // The second dialog callback captures vm, so it is rebuilt when the vm instance
                // changes, while the first is remembered once.
                boolean shouldShowTextRenderer = composerImpl.changedInstance(vm);
                Object remembered4 = composerImpl.rememberedValue();
                if (shouldShowTextRenderer || remembered4 == empty) {
                    remembered4 = new ProgressLabelSource(vm, registerKey2, (byte) 3);
                    composerImpl.updateRememberedValue(remembered4);
                }
                ComposeShapesKt.confirmDialog(action, (Function2) remembered4, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-348994868);
                composerImpl.endReplaceGroup();
            }
            // The process dialog gets the state's current processDialog value and a dismiss
            // callback.
            CameraCallbacks processDialog = ((ImageCollageUiState) state.getValue()).processDialog;
            boolean source = composerImpl.changedInstance(vm);
            Object remembered5 = composerImpl.rememberedValue();
            if (source || remembered5 == empty) {
                // The dismiss callback is a reference to vm.dismissProcessDialog, rebuilt for a
                // new vm instance.
                MethodReference dismissReference = new MethodReference(0, vm, ImageCollagesViewModel.class, "dismissProcessDialog", "dismissProcessDialog()V", 0, (byte) 14);
                composerImpl.updateRememberedValue(dismissReference);
                remembered5 = dismissReference;
            }
            PanelFooter.processDialog(processDialog, (Action) (KFunction) remembered5, composerImpl, 0);
            // The result overlay is visible exactly when the state holds a non-null result, and it
            // fades in and out.
            boolean visible = ((ImageCollageUiState) state.getValue()).result != null;
            ComposableBlock zoomable = ComposableLambdaKt.rememberComposableLambda(419700014, true, new ResultOverlay(state, vm, modifier, (byte) 9), composerImpl, 54);
            // The overlay lambda captures the state, the view model and the navigator.
            AnimatedVisibilityKt.AnimatedVisibility(visible, null, EnterExitTransitions.fadeIn(null, 0.0f, 3), EnterExitTransitions.fadeOut(null, 0.0f, 3), null, zoomable, composerImpl, 200064, 18);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // This tag, unlike the empty-list branch's, restarts the full screen path.
        ScopeUpdateScope scope2 = composerImpl.endRestartGroup();
        if (scope2 != null) {
            CollageScreenRestart block2 = new CollageScreenRestart(images, modifier, vm, i, (byte) 1);
            ((RecomposeScopeImpl) scope2).updateScope(block2);
        }
    }
}
