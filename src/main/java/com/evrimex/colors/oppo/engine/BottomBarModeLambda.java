/*
 * Draws the mode area of the bottom control bar as a Compose composable lambda: a full-width
 * column holding a thin divider and a padded box, and inside the box AnimatedContent swaps layouts
 * whenever the current mode changes. The constructor only captures the mode, the flags and the
 * callbacks. invoke emits the layout nodes by hand through ComposerImpl, using the same start,
 * create-or-reuse, set-properties and end sequence for each node. Every captured value except the
 * mode is passed unchanged to the content lambda, which builds the controls for whatever mode
 * AnimatedContent hands it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.textreplace.model.TextReplaceMode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.ColumnKt;

public final class BottomBarModeLambda implements BinaryLambda {
    /**
     * Values captured from the enclosing composable. They are final and only read inside invoke,
     * so changed values reach the bar only through a new instance.
     */
    public final boolean $canSaveRaw;
    public final Supplier2 $composition$delegate;
    public final TextReplaceMode $currentMode;
    public final float $dragOffset;
    public final int $i;
    public final boolean $is360Enabled;
    public final boolean $isRecording;
    public final UnaryFunction $onAzimuthClick;
    public final Supplier2 $onAzimuthFocusRequested;
    public final Supplier2 $onBestShotClick;
    public final Supplier2 $onApertureLongPress;
    public final UnaryFunction $onElevationTypedChange;
    public final Supplier2 $onHdrLongPress;
    public final Supplier2 $onImageModeChange;
    public final boolean $optOutForNonProModes;
    public final Supplier2 $state2;
    public final Supplier2 $textModifier;
    public final Supplier2 $this_BottomControlBar;

    public BottomBarModeLambda(TextReplaceMode currentMode, boolean isRecording, boolean optOutForNonProModes, Supplier2 thisBottomControlBar, Supplier2 onBestShotClick, Supplier2 onApertureLongPress, Supplier2 onImageModeChange, Supplier2 onHdrLongPress, Supplier2 onAzimuthFocusRequested, UnaryFunction onAzimuthClick, float dragOffset, int i, boolean canSaveRaw, UnaryFunction onElevationTypedChange, Supplier2 textModifier, Supplier2 compositionDelegate, boolean is360Enabled, Supplier2 state2) {
        this.$currentMode = currentMode;
        this.$isRecording = isRecording;
        this.$optOutForNonProModes = optOutForNonProModes;
        this.$this_BottomControlBar = thisBottomControlBar;
        this.$onBestShotClick = onBestShotClick;
        this.$onApertureLongPress = onApertureLongPress;
        this.$onImageModeChange = onImageModeChange;
        this.$onHdrLongPress = onHdrLongPress;
        this.$onAzimuthFocusRequested = onAzimuthFocusRequested;
        this.$onAzimuthClick = onAzimuthClick;
        this.$dragOffset = dragOffset;
        this.$i = i;
        this.$canSaveRaw = canSaveRaw;
        this.$onElevationTypedChange = onElevationTypedChange;
        this.$textModifier = textModifier;
        this.$composition$delegate = compositionDelegate;
        this.$is360Enabled = is360Enabled;
        this.$state2 = state2;
    }

    /**
     * Called by the Compose runtime with the composer and the change bits. It always returns the
     * unit value, since its real work is the nodes it emits.
     */
    @Override // com.evrimex.colors.oppo.engine.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // shouldRun is false only when the two low bits equal 2, the value passed when the inputs
        // are unchanged. Bit 0 is handed over separately, and shouldExecute decides from both
        // whether to run the body or skip it.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, forced)) {
            ProvidableCompositionLocal themeKey = ThemeKeys.DEFAULT;
            Modifier.Companion companion = Modifier.Companion;
            // The column fills the width and then gets the anamorphic modifier. The modifier is
            // materialized with the composer below, so composed modifiers resolve at this
            // position.
            Modifier columnModifier = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), androidx.compose.foundation.layout.anamorphic.anamorphicBinder);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy kernel = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composerImpl, 0);
            // The key hash and the local map are read before the node starts, so they describe
            // this call site; both are written onto the node below.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap kernel2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = UiNodeOps.CONSTRUCTOR;
            // Opens the column node, creating it on first insertion and reusing it on
            // recomposition. It stays open until the outer endNode, so the divider and the box
            // become its children.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Properties are pushed in a fixed order: measure policy, locals, key hash (set, then
            // applied) and finally the modifier. The box repeats the same order through
            // CompositeKeys.updateKeyHash.
            Function2 setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            NodeUpdates.set(composerImpl, setMeasurePolicy, kernel);
            Function2 setLocals = UiNodeOps.SET_LOCALS;
            NodeUpdates.set(composerImpl, setLocals, kernel2);
            Integer keyHash = hashCode;
            Function2 setKeyHash = UiNodeOps.SET_KEY_HASH;
            NodeUpdates.set(composerImpl, setKeyHash, keyHash);
            Function1 applyKeyHash = UiNodeOps.APPLY_KEY_HASH;
            NodeUpdates.apply(composerImpl, applyKeyHash);
            Function2 setModifier = UiNodeOps.SET_MODIFIER;
            NodeUpdates.set(composerImpl, setModifier, materializedColumn);
            // First child of the column: a divider of thickness 0.5, coloured with the divider
            // colour of the current theme palette.
            LayoutGroup.divider(null, 0.5f, ((ThemeValues) composerImpl.consume(ThemeLocals.CURRENT)).palette.dividerColor, composerImpl, 48, 1);
            // Second child: a full-width box padded by 10 and 8, whose top-start measure policy
            // places the animated content.
            Modifier modifierAnamorphic = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 10.0f, 8.0f);
            MeasurePolicy kernel3 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap kernel4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materializeModifier(composerImpl, modifierAnamorphic);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, kernel3);
            NodeUpdates.set(composerImpl, setLocals, kernel4);
            CompositeKeys.updateKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdates.set(composerImpl, setModifier, materializedBox);
            // The first composition finds the empty marker, builds a SwitchMapper and stores it.
            // Later passes reuse that instance, so AnimatedContent gets the same spec object each
            // time.
            Object holder = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (holder == Composer.Companion.getEmpty()) {
                holder = new SwitchMapper((byte) 13);
                composerImpl.updateRememberedValue(holder);
            }
            UnaryFunction transitionSpec = (UnaryFunction) holder;
            // The content lambda is remembered under a fixed key. It receives every captured value
            // except the mode, which AnimatedContent supplies as its target state.
            ComposableBlock content = ComposableLambdaKt.rememberComposableLambda(1733969365, true, new LayoutGroupProxy(this.$isRecording, this.$optOutForNonProModes, this.$this_BottomControlBar, this.$onBestShotClick, this.$onApertureLongPress, this.$onImageModeChange, this.$onHdrLongPress, this.$onAzimuthFocusRequested, this.$onAzimuthClick, this.$dragOffset, this.$i, this.$canSaveRaw, this.$onElevationTypedChange, this.$textModifier, this.$composition$delegate, this.$is360Enabled, this.$state2), composerImpl, 54);
            // Animates between contents whenever currentMode changes, using the remembered spec
            // and the label bottomBarModeTransition.
            AnimatedContentKt.AnimatedContent(this.$currentMode, null, transitionSpec, null, "bottomBarModeTransition", null, content, composerImpl, 1597824, 42);
            // Closes the box and then the column, the reverse of the order they were opened in, so
            // the box ends inside the column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // The inputs are unchanged, so the nodes emitted earlier are kept as they are.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
