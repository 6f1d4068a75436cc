/*
 * Builds the point-color editing panel as a Compose content lambda that runs against the given
 * composer. It shows one of two views. The normal view has a header (undo, redo, reset and title
 * buttons), a row of color swatches with an add button, and sliders for the selected entry. The
 * eyedropper view, used while pickingColor is true, has a done button and a hint line. Every input
 * comes in through constructor fields: uiState supplies the entries and the selected index,
 * activeParam names a slider, and the callbacks report edits. While activeParam holds a name, the
 * header and swatches are hidden and only the matching slider stays enabled; click and slider
 * handlers are remembered in the composer and rebuilt only when the values they capture change.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.colors.core.model.state.PointColorEntry;
import renrevik.ui.image.colors.core.model.state.PointColorUiState;
import renrevik.ui.image.colors.core.utils.UtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Color;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds every input as a final field, so each set of inputs needs a new instance. invoke reads
 * these fields on each composition and never writes them.
 */
public final class PointColorPanel implements Function3 {
    /**
     * When true, the panel shows the eyedropper view instead of the header and swatches, and the
     * slider section is skipped even if an entry is selected.
     */
    public final boolean pickingColor;
    /**
     * Source of the entries list and the selected index. It is compared against
     * PointColorUiState.DEFAULT to decide whether reset is enabled, and it is a key for every
     * remembered handler that captures it.
     */
    public final PointColorUiState uiState;
    /**
     * Given to each slider's change callback, together with onDragStateChange, uiState and
     * onStateChange.
     */
    public final UnaryFunction onEntryChange;
    public final UnaryFunction onDragStateChange;
    public final UnaryFunction onStateChange;
    /**
     * Captured by the reset action and by every slider's finish callback, so it is part of the
     * remember keys for both.
     */
    public final Supplier2 onCommit;
    /**
     * Holder of a nullable String. Null means the full panel is shown. The names "HueRange",
     * "HueOffset", "Sat" and "Luma" each enable only the slider that matches them and hide the
     * header and swatch row.
     */
    public final ValueSetter activeParam;
    /**
     * Alpha applied to the header's action and title rows and passed to every slider. It is read
     * through readFloat in some places and through getValue in others.
     */
    public final ValueHolder4 contentAlpha;
    public final Supplier2 onUndo;
    public final boolean canUndo;
    public final Supplier2 onRedo;
    public final boolean canRedo;
    /**
     * Click handler for the icon button at the end of the title row. That button is created with
     * its enabled argument set to false.
     */
    public final Supplier2 onTitleAction;
    /**
     * Captured by the add button's action and by the eyedropper done button's action.
     */
    public final UnaryFunction onPickingChange;
    /**
     * Key for the remembered graphics-layer block that is applied to the done icon in eyedropper
     * mode.
     */
    public final ValueHolder4 pickIconAnimation;

    /**
     * Stores each argument as given, with no validation.
     */
    public PointColorPanel(boolean pickingColor, PointColorUiState uiState, UnaryFunction onEntryChange, UnaryFunction onDragStateChange, UnaryFunction onStateChange, Supplier2 onCommit, ValueSetter activeParam, FloatStateHolder contentAlpha, Supplier2 onUndo, boolean canUndo, Supplier2 onRedo, boolean canRedo, Supplier2 onTitleAction, UnaryFunction onPickingChange, AnimatedState pickIconAnimation) {
        this.pickingColor  = pickingColor;
        this.uiState  = uiState;
        this.onEntryChange  = onEntryChange;
        this.onDragStateChange  = onDragStateChange;
        this.onStateChange  = onStateChange;
        this.onCommit  = onCommit;
        this.activeParam  = activeParam;
        this.contentAlpha  = contentAlpha;
        this.onUndo  = onUndo;
        this.canUndo  = canUndo;
        this.onRedo  = onRedo;
        this.canRedo  = canRedo;
        this.onTitleAction  = onTitleAction;
        this.onPickingChange  = onPickingChange;
        this.pickIconAnimation  = pickIconAnimation;
    }

    /**
     * Called with a scope, a Composer and boxed change flags. It emits the whole panel into the
     * composer and returns Unit.
     */
    @Override // com.evrimex.colors.oppo.engine.GestureHandler
    public final Object invoke(Object scope, Object host, Object changedFlags) {
        PanelScope panelScope = (PanelScope) scope;
        Composer composeHost = (Composer) host;
        // The flags arrive boxed, so they are unboxed to an int before being tested.
        int intValue = ((Number) changedFlags).intValue();
        // Throws NullPointerException if the scope is null. The scope is not otherwise used.
        panelScope.getClass();
        Composer composerImpl = (Composer) composeHost;
        // The composer decides from the changed flags whether this body must run. If it need not,
        // the else branch skips to the group end and keeps the previous output.
        if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // Header: undo, redo and reset actions, then the title row
            if (((String) this.activeParam.getValue()) == null && !this.pickingColor) {
                // Each branch opens a replace group with its own fixed key, even when it emits
                // nothing. This keeps the composer's group structure consistent when the branch
                // taken changes between compositions.
                composerImpl.startReplaceGroup(-1675491685);
                Modifier.Companion companion = Modifier.Companion;
                // Header row: full width, with 16 of horizontal padding and 8 on top.
                Modifier headerModifier = LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 16.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                Alignment.Companion.getClass();
                BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                // SpaceBetween puts the action buttons at the start of the row and the title row
                // at the end.
                RowMeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composerImpl, 54);
                // The composite key hash identifies this node's position in the composition and is
                // narrowed from long to int before being stored on the node.
                int headerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
                ComposeUiNode.Companion.getClass();
                Supplier2 nodeConstructor = NodeUpdaters.nodeConstructor;
                // Standard layout-node emission. startReusableNode, then createNode on first
                // insertion or useNode when recomposing, then set the measure policy, the
                // composition locals, the key hash and the modifier, and finally endNode. The same
                // sequence repeats for every row and box below.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, NodeUpdaters.setMeasurePolicy, headerPolicy);
                ComposeUtils.set(composerImpl, NodeUpdaters.setLocalMap, headerLocalMap);
                Integer headerKeyHashValue = headerKeyHash;
                ComposeUtils.set(composerImpl, NodeUpdaters.setKeyHash, headerKeyHashValue);
                ComposeUtils.applyUpdate(composerImpl, NodeUpdaters.applyKeyHash);
                ComposeUtils.set(composerImpl, NodeUpdaters.setModifier, headerMaterialized);
                // The action buttons are faded by contentAlpha.
                Modifier actionsModifier = ThrowableFormatter.alpha(companion, PointColorHelper.readFloat(this.contentAlpha));
                RowMeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
                int actionsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap actionsLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, actionsModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, NodeUpdaters.setMeasurePolicy, actionsPolicy);
                ComposeUtils.set(composerImpl, NodeUpdaters.setLocalMap, actionsLocalMap);
                NodeHelpers.setKeyHash(actionsKeyHash, composerImpl, NodeUpdaters.setKeyHash, composerImpl, NodeUpdaters.applyKeyHash);
                ComposeUtils.set(composerImpl, NodeUpdaters.setModifier, actionsMaterialized);
                // Undo and redo are enabled only when canUndo and canRedo are true.
                IconButtonKt.IconButton(this.onUndo, null, this.canUndo, null, null, null, PanelIcons.undoIcon, composerImpl, 1572864, 58);
                IconButtonKt.IconButton(this.onRedo, null, this.canRedo, null, null, null, PanelIcons.redoIcon, composerImpl, 1572864, 58);
                // Reset is enabled only while uiState does not equal DEFAULT. A state equal to
                // DEFAULT under equals leaves the button disabled.
                boolean modified = !Intrinsics.areEqual(this.uiState, PointColorUiState.Companion.getDEFAULT());
                // The reset handler is rebuilt when uiState, onStateChange or onCommit changes, or
                // when nothing has been remembered yet (the Empty sentinel). Otherwise the same
                // instance is reused, which keeps IconButton from seeing a new lambda on every
                // composition.
                boolean resetChanged = composerImpl.changed(this.uiState) | composerImpl.changed(this.onStateChange) | composerImpl.changed(this.onCommit);
                Object resetAction = composerImpl.rememberedValue();
                if (resetChanged || resetAction == Composer.Companion.getEmpty()) {
                    resetAction = new ActionDispatchLambda(this.uiState, this.onStateChange, this.onCommit, (byte) 12);
                    composerImpl.updateRememberedValue(resetAction);
                }
                IconButtonKt.IconButton((Supplier2) resetAction, null, modified, null, null, null, PanelIcons.resetIcon, composerImpl, 1572864, 58);
                // Closes the actions row, so the title row that follows becomes its sibling inside
                // the header row.
                composerImpl.endNode();
                Modifier titleModifier = ThrowableFormatter.alpha(companion, ((Number) this.contentAlpha.getValue()).floatValue());
                RowMeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
                int titleKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap titleLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composerImpl, titleModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, NodeUpdaters.setMeasurePolicy, titlePolicy);
                ComposeUtils.set(composerImpl, NodeUpdaters.setLocalMap, titleLocalMap);
                NodeHelpers.setKeyHash(titleKeyHash, composerImpl, NodeUpdaters.setKeyHash, composerImpl, NodeUpdaters.applyKeyHash);
                ComposeUtils.set(composerImpl, NodeUpdaters.setModifier, titleMaterialized);
                FontWeight.Companion.getClass();
                TextWeight titleWeight = TextWeight.titleWeight;
                long titleColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                // Title label with 8 of horizontal padding, drawn in the theme's onSurface color
                // with the title weight.
                TextLabel.text("\u70b9\u9009\u989c\u8272", LayoutPaddings.padding(companion, 8.0f, 0.0f, 2), titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1572918, 0, 262072);
                IconButtonKt.IconButton(this.onTitleAction, null, false, null, null, null, PanelIcons.titleActionIcon, composerImpl, 1572864, 62);
                // The title row, the header row and the replace group are all still open here.
                // This helper call takes the place of explicit endNode and endReplaceGroup calls,
                // so its arguments depend on that nesting.
                NodeHelpers.endNodes(composerImpl, true, true, false);
            } else {
                composerImpl.startReplaceGroup(-1672990202);
                composerImpl.endReplaceGroup();
            }
            // Swatches of the picked points and the add button
            if (((String) this.activeParam.getValue()) == null && !this.pickingColor) {
                // Swatch row: full width, 16 of horizontal padding, centered horizontally and
                // vertically.
                composerImpl.startReplaceGroup(-1672843138);
                Modifier swatchRowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 0.0f, 2);
                Alignment.Companion.getClass();
                RowMeasurePolicy swatchRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composerImpl, 54);
                int swatchRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap swatchRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier swatchRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, swatchRowModifier);
                ComposeUiNode.Companion.getClass();
                Supplier2 rowConstructor = NodeUpdaters.nodeConstructor;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(rowConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, NodeUpdaters.setMeasurePolicy, swatchRowPolicy);
                ComposeUtils.set(composerImpl, NodeUpdaters.setLocalMap, swatchRowLocalMap);
                Integer swatchRowKeyHashValue = swatchRowKeyHash;
                ComposeUtils.set(composerImpl, NodeUpdaters.setKeyHash, swatchRowKeyHashValue);
                ComposeUtils.applyUpdate(composerImpl, NodeUpdaters.applyKeyHash);
                ComposeUtils.set(composerImpl, NodeUpdaters.setModifier, swatchRowMaterialized);
                // A separate group wraps the loop, so a change in the number of entries stays
                // contained within it.
                composerImpl.startReplaceGroup(1787776976);
                // The index is tracked by hand beside the for-each, because it drives both
                // selection and the select handler.
                int index = 0;
                for (PointColorEntry pointColorEntry : this.uiState.getEntries()) {
                    int nextIndex = index + 1;
                    // The index goes negative only after passing Integer.MAX_VALUE entries. That
                    // case is reported as an overflow error and no negative index is used.
                    if (index < 0) {
                        EmptyMarker38.throwIndexOverflow();
                        throw null;
                    }
                    // At most one swatch is marked. If selectedIndex is outside 0..size-1, none
                    // is.
                    boolean selected = this.uiState.getSelectedIndex() == index;
                    float targetHue = pointColorEntry.getTargetHue();
                    // Saturation and luma are stored as percentages and scaled to 0..1 for HSL.
                    // For example, hue 210, sat 60 and luma 50 become hsl(210, 0.6, 0.5).
                    float targetSat = pointColorEntry.getTargetSat() / 100.0f;
                    float targetLuma = pointColorEntry.getTargetLuma() / 100.0f;
                    long swatchColor = ColorFactory.hsl(Color.Companion, targetHue, targetSat, targetLuma, 0.0f, 24);
                    Alignment.Companion.getClass();
                    BiasAlignment center = (BiasAlignment) Alignment.Companion.getCenter();
                    Modifier.Companion companion = Modifier.Companion;
                    // Each swatch cell is 48 in size, with 8 of horizontal padding.
                    Modifier swatchModifier = LayoutSizes.size(LayoutPaddings.padding(companion, 8.0f, 0.0f, 2), 48.0f);
                    // The select handler captures its own index, so the index is one of its keys.
                    // Without it, a swatch could keep a handler remembered for a different
                    // position.
                    boolean selectChanged = composerImpl.changed(this.onStateChange) | composerImpl.changed(this.uiState) | composerImpl.changed(index);
                    Object selectAction = composerImpl.rememberedValue();
                    if (selectChanged || selectAction == Composer.Companion.getEmpty()) {
                        selectAction = new EntrySelectAction(this.onStateChange, this.uiState, index, (byte) 6);
                        composerImpl.updateRememberedValue(selectAction);
                    }
                    // Tapping the swatch runs the remembered EntrySelectAction, which holds
                    // onStateChange, uiState and this index.
                    Modifier clickableSwatch = FoundationModifiers.clickable(swatchModifier, false, null, null, (Supplier2) selectAction, 15);
                    MeasurePolicy swatchPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int swatchKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap swatchLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier swatchMaterialized = ComposedModifierKt.materializeModifier(composerImpl, clickableSwatch);
                    ComposeUiNode.Companion.getClass();
                    Supplier2 swatchConstructor = NodeUpdaters.nodeConstructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(swatchConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, NodeUpdaters.setMeasurePolicy, swatchPolicy);
                    ComposeUtils.set(composerImpl, NodeUpdaters.setLocalMap, swatchLocalMap);
                    Integer swatchKeyHashValue = swatchKeyHash;
                    ComposeUtils.set(composerImpl, NodeUpdaters.setKeyHash, swatchKeyHashValue);
                    ComposeUtils.applyUpdate(composerImpl, NodeUpdaters.applyKeyHash);
                    ComposeUtils.set(composerImpl, NodeUpdaters.setModifier, swatchMaterialized);
                    // The selected swatch gets a ring drawn first: a full-size box with a 2-wide
                    // circular border.
                    if (selected) {
                        composerImpl.startReplaceGroup(-849741535);
                        androidx.compose.foundation.layout.BoxKt.Box(StreamCloser.border(companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), 2.0f, -4294967296L, RoundedCornerShapeKt.getCircleShape()), composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-849483026);
                        composerImpl.endReplaceGroup();
                    }
                    // The color disc is 38 when selected and 42 otherwise, which leaves room
                    // inside the ring. It is clipped to a circle before the background is filled.
                    androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(ClipKt.clip(LayoutSizes.size(companion, selected ? 38.0f : 42.0f), RoundedCornerShapeKt.getCircleShape()), swatchColor, ShapeHolder.rectangle), composerImpl, 0);
                    composerImpl.endNode();
                    // The index advances only after the whole cell is built, so each handler and
                    // the selection check use the same index.
                    index = nextIndex;
                }
                composerImpl.endReplaceGroup();
                // The add button appears only while there are fewer than 8 entries. With 7 entries
                // it shows; with 8 it does not.
                if (this.uiState.getEntries().size() < 8) {
                    composerImpl.startReplaceGroup(-411763471);
                    Modifier.Companion companion = Modifier.Companion;
                    // The add button is 48 in size, with a 12 start gap, a circular shadow of
                    // elevation 6 and a surfaceVariant fill.
                    Modifier addModifier = LayoutSizes.size(LayoutPaddings.padding(companion, 12.0f, 0.0f, 0.0f, 0.0f, 14), 48.0f);
                    RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.getCircleShape();
                    Modifier clippedAdd = ClipKt.clip(StringResolver.shadow(addModifier, 6.0f, roundedCornerShape, 0L, 0L, 28), roundedCornerShape);
                    Modifier addBackground = FoundationModifiers.background(clippedAdd, ColorSchemeRoles.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), ShapeHolder.rectangle);
                    // The add handler is keyed on onPickingChange and uiState, the two values it
                    // captures.
                    boolean addChanged = composerImpl.changed(this.onPickingChange) | composerImpl.changed(this.uiState);
                    Object addAction = composerImpl.rememberedValue();
                    if (addChanged || addAction == Composer.Companion.getEmpty()) {
                        addAction = new CollectorSink(this.onPickingChange, this.uiState, (byte) 29);
                        composerImpl.updateRememberedValue(addAction);
                    }
                    Modifier clickableAdd = FoundationModifiers.clickable(addBackground, false, null, null, (Supplier2) addAction, 15);
                    Alignment.Companion.getClass();
                    MeasurePolicy addPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                    int addKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap addLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier addMaterialized = ComposedModifierKt.materializeModifier(composerImpl, clickableAdd);
                    ComposeUiNode.Companion.getClass();
                    Supplier2 addConstructor = NodeUpdaters.nodeConstructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(addConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, NodeUpdaters.setMeasurePolicy, addPolicy);
                    ComposeUtils.set(composerImpl, NodeUpdaters.setLocalMap, addLocalMap);
                    Integer addKeyHashValue = addKeyHash;
                    ComposeUtils.set(composerImpl, NodeUpdaters.setKeyHash, addKeyHashValue);
                    ComposeUtils.applyUpdate(composerImpl, NodeUpdaters.applyKeyHash);
                    ComposeUtils.set(composerImpl, NodeUpdaters.setModifier, addMaterialized);
                    // The add button reuses the same icon as the eyedropper done button, tinted
                    // onSurfaceVariant at size 24.
                    ImageVector addIcon = ComposeGraphicsUtils.pickIcon();
                    long addTint = ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                    ButtonRow.icon(addIcon, null, LayoutSizes.size(companion, 24.0f), addTint, composerImpl, 432, 0);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-410841872);
                    composerImpl.endReplaceGroup();
                }
                // Closes the swatch row node, then the replace group opened for this branch.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (this.pickingColor) {
                // Eyedropper mode: done button and hint
                composerImpl.startReplaceGroup(-1669745649);
                // Eyedropper view: a full-width box with 12 of vertical padding, centering the
                // done button.
                Modifier.Companion companion = Modifier.Companion;
                Modifier pickBoxModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 12.0f, 1);
                Alignment.Companion.getClass();
                MeasurePolicy pickBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                int pickBoxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap pickBoxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier pickBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, pickBoxModifier);
                ComposeUiNode.Companion.getClass();
                Supplier2 pickConstructor = NodeUpdaters.nodeConstructor;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(pickConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, NodeUpdaters.setMeasurePolicy, pickBoxPolicy);
                ComposeUtils.set(composerImpl, NodeUpdaters.setLocalMap, pickBoxLocalMap);
                Integer pickBoxKeyHashValue = pickBoxKeyHash;
                ComposeUtils.set(composerImpl, NodeUpdaters.setKeyHash, pickBoxKeyHashValue);
                ComposeUtils.applyUpdate(composerImpl, NodeUpdaters.applyKeyHash);
                ComposeUtils.set(composerImpl, NodeUpdaters.setModifier, pickBoxMaterialized);
                RoundedCornerShape roundedCornerShape2 = RoundedCornerShapeKt.getCircleShape();
                Modifier clippedDone = ClipKt.clip(StringResolver.shadow(companion, 8.0f, roundedCornerShape2, 0L, 0L, 28), roundedCornerShape2);
                // Done button styling: circle clip with shadow 8, primary fill at 0.85 alpha, and
                // a 1-wide outline border at 0.3 alpha.
                Modifier doneBackground = StreamCloser.border(FoundationModifiers.background(clippedDone, ColorValue.withAlpha(0.85f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))), ShapeHolder.rectangle), 1.0f, ColorValue.withAlpha(0.3f, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))), roundedCornerShape2);
                // Its handler captures only onPickingChange, so that is its only remember key.
                boolean doneChanged = composerImpl.changed(this.onPickingChange);
                Object doneAction = composerImpl.rememberedValue();
                if (doneChanged || doneAction == Composer.Companion.getEmpty()) {
                    doneAction = new EditorActionDispatcher(this.onPickingChange, (byte) 2);
                    composerImpl.updateRememberedValue(doneAction);
                }
                // The padding is added after clickable, which places 20 by 10 of padding inside
                // the tappable area, around the icon and hint.
                Modifier doneModifier = LayoutPaddings.padding(FoundationModifiers.clickable(doneBackground, false, null, null, (Supplier2) doneAction, 15), 20.0f, 10.0f);
                RowMeasurePolicy doneRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composerImpl, 54);
                int doneKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap doneLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier doneMaterialized = ComposedModifierKt.materializeModifier(composerImpl, doneModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(pickConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, NodeUpdaters.setMeasurePolicy, doneRowPolicy);
                ComposeUtils.set(composerImpl, NodeUpdaters.setLocalMap, doneLocalMap);
                NodeHelpers.setKeyHash(doneKeyHash, composerImpl, NodeUpdaters.setKeyHash, composerImpl, NodeUpdaters.applyKeyHash);
                ComposeUtils.set(composerImpl, NodeUpdaters.setModifier, doneMaterialized);
                ImageVector doneIcon = ComposeGraphicsUtils.pickIcon();
                long doneTint = ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                Modifier doneIconModifier = LayoutSizes.size(companion, 20.0f);
                // The graphics-layer block is rebuilt only when pickIconAnimation changes, so the
                // icon's layer transform keeps one block across compositions.
                boolean animationChanged = composerImpl.changed(this.pickIconAnimation);
                Object layerBlock = composerImpl.rememberedValue();
                if (animationChanged || layerBlock == Composer.Companion.getEmpty()) {
                    layerBlock = new IconLayerBlock(this.pickIconAnimation, (byte) 24);
                    composerImpl.updateRememberedValue(layerBlock);
                }
                // The done icon is 20 in size, tinted onPrimary, with the layer block attached. It
                // has a content description, unlike the add icon, which passes null.
                ButtonRow.icon(doneIcon, "\u5b8c\u6210\u5438\u8272", GraphicsLayerModifierKt.graphicsLayer(doneIconModifier, (UnaryFunction) layerBlock), doneTint, composerImpl, 48, 0);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.size(companion, 12.0f), composerImpl, 0);
                // The hint text is 14 sp, in the hint weight and onSurface color, placed after a
                // 12 spacer.
                long hintSize = Codec.sp(14);
                FontWeight.Companion.getClass();
                TextWeight hintWeight = TextWeight.hintWeight;
                TextLabel.text("\u70b9\u51fb\u753b\u9762\u9009\u8272", null, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), hintSize, null, hintWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597446, 0, 262058);
                NodeHelpers.endNodes(composerImpl, true, true, false);
            } else {
                // This branch runs when activeParam holds a name and picking is off. A 32-high
                // spacer takes the place of the swatch row.
                composerImpl.startReplaceGroup(-1668023661);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(Modifier.Companion, 32.0f), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // In the normal view, 16 of extra space follows the swatch row. With the 16 added
            // before the sliders, the gap is 32 in total. In the active-slider view it is 64 (32
            // plus 32).
            if (((String) this.activeParam.getValue()) == null && !this.pickingColor) {
                composerImpl.startReplaceGroup(-1667892283);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(Modifier.Companion, 16.0f), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1667829818);
                composerImpl.endReplaceGroup();
            }
            // Sliders for the selected point
            List<PointColorEntry> entries = this.uiState.getEntries();
            // The selected entry is looked up by selectedIndex. An index with no entry gives null
            // instead of throwing.
            PointColorEntry pointColorEntry2 = (PointColorEntry) ListUtils.getOrNull(this.uiState.getSelectedIndex(), entries);
            // Sliders are skipped when no entry is selected or while picking, so the eyedropper
            // view never shows sliders.
            if (pointColorEntry2 == null || this.pickingColor) {
                composerImpl.startReplaceGroup(-1663341018);
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(-1667547315);
                // The gap above the sliders depends on activeParam: 16 when it is null, 32 when it
                // holds a name.
                if (((String) this.activeParam.getValue()) == null) {
                    composerImpl.startReplaceGroup(-1667640067);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(Modifier.Companion, 16.0f), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
                else {
                    composerImpl.startReplaceGroup(-1667561699);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(Modifier.Companion, 32.0f), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
                // Hue range slider over 1..180. Its value text comes from formatIntParam on the
                // same field.
                ClosedFloatingPointRange floatRange = RangesKt.rangeTo(1.0f, 180.0f);
                float hueRange = pointColorEntry2.getHueRange();
                String formatIntParam = UtilsKt.formatIntParam(pointColorEntry2.getHueRange());
                float hueRangeAlpha = PointColorHelper.readFloat(this.contentAlpha);
                // The slider is enabled when no slider is active or when this one is. For example,
                // while activeParam holds "Sat", this slider is disabled.
                boolean hueRangeEnabled = ((String) this.activeParam.getValue()) == null || Intrinsics.areEqual((String) this.activeParam.getValue(), "HueRange");
                // Change handlers are keyed on the four values they capture besides activeParam.
                // activeParam is passed in as the same holder object but is not a key.
                boolean hueRangeChanged = composerImpl.changed(this.onEntryChange) | composerImpl.changed(this.onDragStateChange) | composerImpl.changed(this.uiState) | composerImpl.changed(this.onStateChange);
                Object hueRangeAction = composerImpl.rememberedValue();
                if (hueRangeChanged || hueRangeAction == Composer.Companion.getEmpty()) {
                    // All four sliders share ColorAdjustCallback and SliderFinishCallback. Each
                    // gets its own instance, and the instances differ only in the trailing byte
                    // argument.
                    hueRangeAction = new ColorAdjustCallback(this.onEntryChange, this.onDragStateChange, this.uiState, this.onStateChange, this.activeParam, (byte) 0);
                    composerImpl.updateRememberedValue(hueRangeAction);
                }
                UnaryFunction hueRangeChange = (UnaryFunction) hueRangeAction;
                boolean hueRangeFinishChanged = composerImpl.changed(this.onDragStateChange) | composerImpl.changed(this.onCommit);
                Object hueRangeFinish = composerImpl.rememberedValue();
                if (hueRangeFinishChanged || hueRangeFinish == Composer.Companion.getEmpty()) {
                    // The finish handler is keyed only on onDragStateChange and onCommit, though
                    // it also captures activeParam.
                    hueRangeFinish = new SliderFinishCallback(this.onDragStateChange, this.onCommit, this.activeParam, (byte) 11);
                    composerImpl.updateRememberedValue(hueRangeFinish);
                }
                // The slider receives its label, range, current value, display text, alpha,
                // enabled flag, change handler and finish handler in that order.
                ImageWidgets.paramSlider("\u8272\u76f8\u8303\u56f4", floatRange, hueRange, formatIntParam, hueRangeAlpha, hueRangeEnabled, hueRangeChange, (Supplier2) hueRangeFinish, false, false, null, composerImpl, 100663302, 32256);
                // Hue offset slider over -180..180, so the offset can move the hue either way by
                // up to half a turn.
                ClosedFloatingPointRange floatRange2 = RangesKt.rangeTo(-180.0f, 180.0f);
                float hueOffset = pointColorEntry2.getHueOffset();
                String formatIntParam2 = UtilsKt.formatIntParam(pointColorEntry2.getHueOffset());
                float hueOffsetAlpha = ((Number) this.contentAlpha.getValue()).floatValue();
                boolean hueOffsetEnabled = ((String) this.activeParam.getValue()) == null || Intrinsics.areEqual((String) this.activeParam.getValue(), "HueOffset");
                boolean hueOffsetChanged = composerImpl.changed(this.onEntryChange) | composerImpl.changed(this.onDragStateChange) | composerImpl.changed(this.uiState) | composerImpl.changed(this.onStateChange);
                Object hueOffsetAction = composerImpl.rememberedValue();
                if (hueOffsetChanged || hueOffsetAction == Composer.Companion.getEmpty()) {
                    hueOffsetAction = new ColorAdjustCallback(this.onEntryChange, this.onDragStateChange, this.uiState, this.onStateChange, this.activeParam, (byte) 1);
                    composerImpl.updateRememberedValue(hueOffsetAction);
                }
                UnaryFunction hueOffsetChange = (UnaryFunction) hueOffsetAction;
                boolean hueOffsetFinishChanged = composerImpl.changed(this.onDragStateChange) | composerImpl.changed(this.onCommit);
                Object hueOffsetFinish = composerImpl.rememberedValue();
                if (hueOffsetFinishChanged || hueOffsetFinish == Composer.Companion.getEmpty()) {
                    hueOffsetFinish = new SliderFinishCallback(this.onDragStateChange, this.onCommit, this.activeParam, (byte) 12);
                    composerImpl.updateRememberedValue(hueOffsetFinish);
                }
                ImageWidgets.paramSlider("\u8272\u76f8\u504f\u79fb", floatRange2, hueOffset, formatIntParam2, hueOffsetAlpha, hueOffsetEnabled, hueOffsetChange, (Supplier2) hueOffsetFinish, false, false, null, composerImpl, 6, 32512);
                // Saturation slider over -100..100, reading satMultiplier from the entry.
                ClosedFloatingPointRange floatRange3 = RangesKt.rangeTo(-100.0f, 100.0f);
                float satMultiplier = pointColorEntry2.getSatMultiplier();
                String formatIntParam3 = UtilsKt.formatIntParam(pointColorEntry2.getSatMultiplier());
                float satAlpha = ((Number) this.contentAlpha.getValue()).floatValue();
                boolean satEnabled = ((String) this.activeParam.getValue()) == null || Intrinsics.areEqual((String) this.activeParam.getValue(), "Sat");
                boolean satChanged = composerImpl.changed(this.onEntryChange) | composerImpl.changed(this.onDragStateChange) | composerImpl.changed(this.uiState) | composerImpl.changed(this.onStateChange);
                Object satAction = composerImpl.rememberedValue();
                if (satChanged || satAction == Composer.Companion.getEmpty()) {
                    satAction = new ColorAdjustCallback(this.onEntryChange, this.onDragStateChange, this.uiState, this.onStateChange, this.activeParam, (byte) 2);
                    composerImpl.updateRememberedValue(satAction);
                }
                UnaryFunction satChange = (UnaryFunction) satAction;
                boolean satFinishChanged = composerImpl.changed(this.onDragStateChange) | composerImpl.changed(this.onCommit);
                Object satFinish = composerImpl.rememberedValue();
                if (satFinishChanged || satFinish == Composer.Companion.getEmpty()) {
                    satFinish = new SliderFinishCallback(this.onDragStateChange, this.onCommit, this.activeParam, (byte) 13);
                    composerImpl.updateRememberedValue(satFinish);
                }
                ImageWidgets.paramSlider("\u9971\u548c\u5ea6", floatRange3, satMultiplier, formatIntParam3, satAlpha, satEnabled, satChange, (Supplier2) satFinish, false, false, null, composerImpl, 6, 32512);
                // Luma slider over -100..100, reading lumaOffset from the entry.
                ClosedFloatingPointRange floatRange4 = RangesKt.rangeTo(-100.0f, 100.0f);
                float lumaOffset = pointColorEntry2.getLumaOffset();
                String formatIntParam4 = UtilsKt.formatIntParam(pointColorEntry2.getLumaOffset());
                float lumaAlpha = ((Number) this.contentAlpha.getValue()).floatValue();
                boolean lumaEnabled = ((String) this.activeParam.getValue()) == null || Intrinsics.areEqual((String) this.activeParam.getValue(), "Luma");
                boolean lumaChanged = composerImpl.changed(this.onEntryChange) | composerImpl.changed(this.onDragStateChange) | composerImpl.changed(this.uiState) | composerImpl.changed(this.onStateChange);
                Object lumaAction = composerImpl.rememberedValue();
                if (lumaChanged || lumaAction == Composer.Companion.getEmpty()) {
                    lumaAction = new ColorAdjustCallback(this.onEntryChange, this.onDragStateChange, this.uiState, this.onStateChange, this.activeParam, (byte) 3);
                    composerImpl.updateRememberedValue(lumaAction);
                }
                UnaryFunction lumaChange = (UnaryFunction) lumaAction;
                boolean lumaFinishChanged = composerImpl.changed(this.onDragStateChange) | composerImpl.changed(this.onCommit);
                Object lumaFinish = composerImpl.rememberedValue();
                if (lumaFinishChanged || lumaFinish == Composer.Companion.getEmpty()) {
                    lumaFinish = new SliderFinishCallback(this.onDragStateChange, this.onCommit, this.activeParam, (byte) 14);
                    composerImpl.updateRememberedValue(lumaFinish);
                }
                ImageWidgets.paramSlider("\u660e\u5ea6", floatRange4, lumaOffset, formatIntParam4, lumaAlpha, lumaEnabled, lumaChange, (Supplier2) lumaFinish, false, false, null, composerImpl, 6, 32512);
                // Closes the slider group opened when an entry was found.
                composerImpl.endReplaceGroup();
            }
        } else {
            // Nothing is emitted. The composer keeps the previous content for this group.
            composerImpl.skipToGroupEnd();
        }
        // Function3 must return a value, so the Unit instance is returned.
        return UnitValue.INSTANCE;
    }
}
