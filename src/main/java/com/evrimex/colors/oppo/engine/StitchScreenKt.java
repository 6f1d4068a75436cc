/*
 * Compose UI for a stitch screen. StitchPanel resolves a StitchViewModel, by default from the
 * current ViewModelStoreOwner, creates local states, launches a context-keyed effect and hands all
 * of it to a scaffold content lambda, with a back handler acting on one Boolean state.
 * StitchLayout emits a pill-shaped bar holding a leading icon button, an inner row of two
 * StitchButtons choosing horizontal or vertical orientation, and a trailing icon button.
 * AnimatedContainer wraps content in a Box whose rotation and alpha live in remembered float
 * states driven by a launched effect. Every function follows the same protocol: open a restart
 * group, fold per-parameter change bits into a flags int, skip when nothing relevant changed, emit
 * nodes, then register a restart block holding its arguments so the scope can recompose on its
 * own.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

import java.util.List;

import renrevik.ui.image.collage.stitch.viewmodel.StitchViewModel;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.material3.IconButtonKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class StitchScreenKt {

    // Box whose transform and alpha are animated again each time the trigger changes.
    public static final void AnimatedContainer(int trigger, Modifier modifier, ComposableContent content, Composer composer, int i1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-653472640);
        // Each parameter has a small bit slot in the flags: trigger adds 4 when changed and 2 when
        // unchanged, ORed over the caller's flags.
        int i2 = (composerImpl.changed(trigger) ? 4 : 2) | i1;
        // The modifier is compared only when the caller left its slot (bits 0x30) empty; otherwise
        // the caller's verdict is kept.
        if ((i1 & 0x30) == 0) {
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // 0x93 keeps the unchanged bits for trigger, modifier and content plus bit 0; the body is
        // skipped only when they read 2|16|128 = 146, that is, nothing changed and bit 0, passed
        // as the second argument, is clear.
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            boolean sourceKey = ComposerKt.isTraceInProgress();
            // rememberedValue/updateRememberedValue pairs fill slots in call order, so these
            // remember steps must run in the same order on every composition; the empty marker
            // means the slot is new.
            Object o = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            if (o == emptyMarker38) {
                // Rotation starts at 0 and alpha at 0.85; each is created only when its slot is
                // new.
                o = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composerImpl.updateRememberedValue(o);
            }
            FloatState rotation = (FloatState) o;
            Object o1 = composerImpl.rememberedValue();
            if (o1 == emptyMarker38) {
                o1 = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.85F);
                composerImpl.updateRememberedValue(o1);
            }
            FloatState alpha = (FloatState) o1;
            // Trigger bits equal to 4 mean the trigger changed, so a new TriggerAnimation holding
            // the new value replaces the remembered one; a different state instance has the same
            // effect.
            boolean invalid = (i2 & 0xe) == 4 | composerImpl.changedInstance(rotation) | composerImpl.changedInstance(alpha);
            Object o2 = composerImpl.rememberedValue();
            if (invalid || o2 == emptyMarker38) {
                o2 = new TriggerAnimation(trigger, rotation, alpha, null);
                composerImpl.updateRememberedValue(o2);
            }
            Effects.launchedEffect(composerImpl, (SuspendBlock) o2, UnitValue.INSTANCE);
            // Rotation is read during composition, so each rotation change recomposes this scope;
            // alpha is only handed to the layer block below.
            Modifier rotated = RotateModifiers.rotate(modifier, ((Number) rotation.getValue()).floatValue());
            boolean alphaChanged = composerImpl.changedInstance(alpha);
            Object o3 = composerImpl.rememberedValue();
            // The layer block is rebuilt only when the alpha state instance differs.
            if (alphaChanged || o3 == emptyMarker38) {
                o3 = new AlphaLayerBlock(alpha, (byte) 2);
                composerImpl.updateRememberedValue(o3);
            }
            Modifier layered = GraphicsLayerModifierKt.graphicsLayer(rotated, (UnaryFunction) o3);
            Alignment.Companion.getClass();
            // Children are aligned top-start, and the Box does not pass its minimum constraints on
            // to them.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            // Key hash and composition local map are taken from the composer here and written into
            // the node below.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LayoutDirection layoutDirection = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, layered);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UiNodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            // A new node is created while inserting; during recomposition the existing node at
            // this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, local map, key hash, initializer and modifier are applied to the
            // node in this order before the children are emitted.
            EngineHelpers.set(composerImpl, UiNodeSetters.setMeasurePolicy, boxPolicy);
            EngineHelpers.set(composerImpl, UiNodeSetters.setLocalMap, layoutDirection);
            Integer keyHashValue = keyHash;
            EngineHelpers.set(composerImpl, UiNodeSetters.setCompositeKeyHash, keyHashValue);
            EngineHelpers.init(composerImpl, UiNodeSetters.initializer);
            EngineHelpers.set(composerImpl, UiNodeSetters.setModifier, materialized);
            ContentInvoker.invokeContent(6, content, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means state was read inside; the restart block keeps the same arguments
        // and the original flags so this function can be recomposed alone.
        EngineHelpers3 endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            AnimatedContainerRestart block = new AnimatedContainerRestart(trigger, modifier, content, i1);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Pill-shaped toolbar: a leading icon button, a tinted inner row with the horizontal and
     * vertical orientation buttons, then a trailing icon button; orientation decides which inner
     * button is marked selected.
     */
    public static final void StitchLayout(final Modifier modifier, final Supplier2 onLeadingClick, final Orientation orientation, final UnaryFunction onOrientationChange, final Supplier2 onTrailingClick, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1910682344);
        // Change bits are computed only for modifier (4/2), orientation by ordinal (256/128) and
        // onOrientationChange (2048/1024); the bits for the two click callbacks come only from the
        // caller's flags.
        int i1 = i | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(orientation.ordinal()) ? 256 : 128)
                | (composerImpl.changedInstance(onOrientationChange) ? 2048 : 1024);
        // 0x2493 covers all five slots and bit 0; a skip needs 2|16|128|1024|8192 = 9362, so a
        // changed modifier, orientation or callback, or a caller-reported change to either click
        // callback, runs the body.
        if (composerImpl.shouldExecute((i1 & 0x2493) != 9362, i1 & 1)) {
            boolean sourceKey = ComposerKt.isTraceInProgress();
            // RoundedCornerShape(50) is given in percent, so a 50% radius turns the bar into a
            // pill.
            Modifier modifier2 = SharedExtensions.clip(modifier, RoundedCornerShapeKt.RoundedCornerShape(50));
            ColorValues.Companion.getClass();
            // Modifiers wrap outward from the clip: a background at 0.75 alpha, a 1-unit border at
            // 0.15 alpha in the same pill shape, then padding of 24 and 12 so the content sits
            // inside the border.
            Modifier modifier3 = LayoutPaddings.padding(AnimationSpecFactory.border(FoundationModifiers.background(modifier2,
                    ColorValues.withAlpha(0.75F, -72057594037927936L), RectangleShapeKt.getRectangleShape()), 1.0F,
                    ColorValues.withAlpha(0.15F, -4294967296L),
                    RoundedCornerShapeKt.RoundedCornerShape(50)), 24.0F, 12.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Outer row: items centered vertically and spaced by barSpacing.
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.barSpacing, centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LayoutDirection layoutDirection = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier3);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UiNodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            EngineHelpers.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            Function2 setLocalMap = UiNodeSetters.setLocalMap;
            EngineHelpers.set(composerImpl, setLocalMap, layoutDirection);
            Integer keyHashValue = keyHash;
            Function2 setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            EngineHelpers.set(composerImpl, setCompositeKeyHash, keyHashValue);
            Function1 initializer = UiNodeSetters.initializer;
            EngineHelpers.init(composerImpl, initializer);
            Function2 setModifier = UiNodeSetters.setModifier;
            EngineHelpers.set(composerImpl, setModifier, materialized);
            IconButtonKt.IconButton(onLeadingClick, null, false, null, null, null, StitchIcons.leadingContent, composerImpl, 1572870, 62);
            Modifier.Companion companion = Modifier.Companion;
            // Inner segment row with a 0.1-alpha pill background and 4 units of padding, holding
            // the two orientation options.
            Modifier modifier4 = LayoutPaddings.padding(FoundationModifiers.background(companion,
                    ColorValues.withAlpha(0.1F, -4294967296L),
                    RoundedCornerShapeKt.RoundedCornerShape(50)), 4.0F);
            RowMeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    (BiasAlignment.Vertical) Alignment.Companion.getTop(), composerImpl, 0);
            // The inner row is a second node nested inside the outer one and reuses the same node
            // factory.
            int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LayoutDirection layoutDirection2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, modifier4);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            EngineHelpers.set(composerImpl, setMeasurePolicy, rowMeasurePolicy2);
            EngineHelpers.set(composerImpl, setLocalMap, layoutDirection2);
            // Combines the key-hash write and the initializer call that are done as separate steps
            // for the outer row.
            NodeHelpers.setKeyHashAndInit(keyHash2, composerImpl, setCompositeKeyHash, composerImpl, initializer);
            EngineHelpers.set(composerImpl, setModifier, materialized2);
            ImageVector horizontalIcon = EngineHelpers5.horizontalIcon();
            boolean horizontal = orientation == Orientation.Horizontal;
            // Bits 0x1c00 are onOrientationChange's slot; a value of 2048 means the callback
            // instance changed.
            int i2 = i1 & 0x1c00;
            // Example: changedInstance false gives slot 1024, i3 is 0, and a filled slot keeps its
            // HorizontalSelect; a new callback gives 2048 and forces a fresh one holding it.
            int i3 = i2 == 2048 ? 1 : 0;
            Object o = composerImpl.rememberedValue();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            l1: {
                if (i3 == 0) {
                    Composer.Companion.getClass();
                    if (o != emptyMarker38) {
                        break l1;
                    }
                }
                o = new HorizontalSelect(onOrientationChange, (byte) 29);
                composerImpl.updateRememberedValue(o);
            }
            // 390 supplies the caller-side bits that StitchButtons reads for its first slot; with
            // it, StitchButtons skips only when icon, selected and onClick are all unchanged.
            StitchButtons(390, companion, composerImpl, (Supplier2) o, horizontalIcon, "横向", horizontal);
            ImageVector imageVector = Assets.swapVertIcon;
            // The swap icon is built on first use and cached in Assets.swapVertIcon for later
            // calls.
            if (imageVector == null) {
                // A 24 by 24 size and viewport, matching the path coordinates below.
                ImageVector.Builder iconBuilder = VectorBuilder.create("Filled.SwapVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidColor solidColor = BrushFactory.solidColor(-72057594037927936L, null);
                EffectDefaults.Companion.getClass();
                CompanionHolder4.Companion.getClass();
                PathBuilder2 pathBuilder = new PathBuilder2((byte) 2);
                // Two closed subpaths: an arrow pointing down on the right and an arrow pointing
                // up on the left.
                pathBuilder.moveTo(16.0F, 17.01F);
                pathBuilder.verticalLineTo(10.0F);
                pathBuilder.horizontalLineToRelative(-2.0F);
                pathBuilder.verticalLineToRelative(7.01F);
                pathBuilder.horizontalLineToRelative(-3.0F);
                pathBuilder.lineTo(15.0F, 21.0F);
                pathBuilder.lineToRelative(4.0F, -3.99F);
                pathBuilder.horizontalLineToRelative(-3.0F);
                pathBuilder.close();
                pathBuilder.moveTo(9.0F, 3.0F);
                pathBuilder.lineTo(5.0F, 6.99F);
                pathBuilder.horizontalLineToRelative(3.0F);
                pathBuilder.verticalLineTo(14.0F);
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.verticalLineTo(6.99F);
                pathBuilder.horizontalLineToRelative(3.0F);
                pathBuilder.lineTo(9.0F, 3.0F);
                pathBuilder.close();
                VectorBuilder.addPath(iconBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0F, 0, 2, 1.0F, 14336);
                imageVector = iconBuilder.build();
                Assets.swapVertIcon = imageVector;
            }
            boolean vertical = orientation == Orientation.Vertical;
            // Computed from the same slot bits as i3, so both option lambdas are rebuilt together
            // when the callback changes.
            int i4 = i2 == 2048 ? 1 : 0;
            Object o1 = composerImpl.rememberedValue();
            l2: {
                if (i4 == 0) {
                    Composer.Companion.getClass();
                    if (o1 != emptyMarker38) {
                        break l2;
                    }
                }
                o1 = new VerticalSelect(onOrientationChange, (byte) 0);
                composerImpl.updateRememberedValue(o1);
            }
            StitchButtons(390, companion, composerImpl, (Supplier2) o1, imageVector, "竖向", vertical);
            // Closes the inner segment row; the trailing button below belongs to the outer row.
            composerImpl.endNode();
            IconButtonKt.IconButton(onTrailingClick, null, false, null, null, null, StitchIcons.trailingContent, composerImpl, 1572870, 62);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        EngineHelpers3 endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // All five arguments and the original flags are kept so a restart repeats this call.
            StitchLayoutRestart block = new StitchLayoutRestart(modifier, onLeadingClick, orientation, onOrientationChange, onTrailingClick, i, (byte) 6);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * The passed modifier and view model are used only when bit 0 of i is set and the defaults are
     * still valid; otherwise both are replaced by defaults.
     */
    public static final void StitchPanel(final Modifier modifier, final ToolPanelState tracker, final List list, final StitchViewModel stitchViewModel, Composer composer, final int i) {
        StitchViewModel stitchViewModel2;
        Modifier modifier2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2051137991);
        // ORing in 6 and 0x400 fixes the modifier bits and one more slot, so the skip check
        // depends on tracker's change bits, the caller's 128 bit and bit 0.
        int i1 = i | 6 | (composerImpl.changedInstance(tracker) ? 32 : 16) | 0x400;
        // Example: tracker unchanged (16) with caller bit 128 set gives 2|16|128|1024 = 1170, so
        // the body is skipped unless bit 0 is set.
        if (composerImpl.shouldExecute((i1 & 0x493) != 1170, i1 & 1)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifier2 = modifier;
                stitchViewModel2 = stitchViewModel;
            } else {
                // Default path: the modifier becomes the empty Modifier and the view model comes
                // from the current ViewModelStoreOwner.
                Modifier.Companion companion = Modifier.Companion;
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                // Without an owner there is no store to hold the view model, so the call ends
                // here.
                if (owner == null) {
                    ErrorHelpers.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                FactoryLookup factoryLookup = Launcher.createFactoryLookup(ViewModelOwners.defaultFactory(owner), composerImpl);
                CreationExtras creationExtras = ViewModelOwners.defaultExtras(owner);
                // Lookup is by StitchViewModel's class with a null key, using the owner's default
                // factory and default extras.
                stitchViewModel2 = (StitchViewModel) ViewModels.get(Reflection.getOrCreateKotlinClass(StitchViewModel.class),
                        owner, null, factoryLookup, creationExtras, composerImpl);
                modifier2 = companion;
            }
            composerImpl.endDefaults();
            boolean sourceKey = ComposerKt.isTraceInProgress();
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object equalityObject = Composer.Companion.getEmpty();
            // First Boolean state, starting false; it is passed to both the scaffold content and
            // the back handler action.
            if (rememberedValue == equalityObject) {
                rememberedValue = StateFactory2.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ValueSetter valueSetter = (ValueSetter) rememberedValue;
            // The view model's UI state is collected into Compose state, so its changes recompose
            // the readers.
            ValueSetter uiState = EngineHelpers2.collectAsState(stitchViewModel2.getUiState(), composerImpl, 0);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // Reuses the slot's value or creates an int state starting at -1.
            IntegerValueSource value = (IntegerValueSource) (rememberedValue2 == equalityObject ? IntStateFactory.createIntState(-1, composerImpl) : rememberedValue2);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == equalityObject) {
                // A second, separate Boolean state, also false at first.
                rememberedValue3 = StateFactory2.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            ValueSetter valueSetter1 = (ValueSetter) rememberedValue3;
            ListState listState = ListStates.remember(0, 3, composerImpl);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The effect block is rebuilt when the Context instance changes and is launched with
            // the constant UnitValue key.
            boolean contextChanged = composerImpl.changedInstance(context);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (contextChanged || rememberedValue4 == equalityObject) {
                rememberedValue4 = new AppExitCoroutine(context, null, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            Effects.launchedEffect(composerImpl, (SuspendBlock) rememberedValue4, UnitValue.INSTANCE);
            // The background comes from the theme's background color role; the content lambda is
            // held under a fixed key and captures tracker, the view model, UI state, list state,
            // list, the int state and both Boolean states.
            ScaffoldLayout.scaffold(FoundationModifiers.background(modifier2,
                    ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), RectangleShapeKt.getRectangleShape()), null,
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.rememberLambda(1845799048, new StitchPanelContent(tracker, stitchViewModel2, uiState, listState, list, value, valueSetter, valueSetter1), composerImpl), composerImpl,
                    805306368, 510);
            Object rememberedValue5 = composerImpl.rememberedValue();
            // The action depends only on the first Boolean state object, so it is created only
            // when its slot is new.
            if (rememberedValue5 == equalityObject) {
                rememberedValue5 = new ToggleStateAction2(valueSetter, (byte) 24);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            EngineHelpers2.backHandler(false, (Supplier2) rememberedValue5, composerImpl, 48, 1);
        } else {
            // On skip the passed modifier and view model are kept, so the restart block below
            // still receives them.
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            stitchViewModel2 = stitchViewModel;
        }
        EngineHelpers3 endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved modifier and view model, not the passed ones, are kept for restarts.
            StitchPanelRestart block = new StitchPanelRestart(modifier2, tracker, list, stitchViewModel2, i);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    // Rounded option button; the label is only handed on to the restart block.
    public static final void StitchButtons(final int i, final Modifier modifier, Composer composer, final Supplier2 onClick, final ImageVector icon, final String label, final boolean selected) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(303167766);
        // Slots: icon 32/16, selected 2048/1024, onClick 16384/8192; the label gets no change
        // bits.
        int i1 = i | (composerImpl.changed(icon) ? 32 : 16) | (composerImpl.changed(selected) ? 2048 : 1024)
                | (composerImpl.changedInstance(onClick) ? 16384 : 8192);
        // i2 stays 0 and acts as the false value in the onClick check below.
        int i2 = 0;
        // A skip needs 2|16|1024|8192 = 9234: caller bit 2 plus icon, selected and onClick all
        // unchanged, with bit 0 clear.
        if (composerImpl.shouldExecute((i1 & 0x2413) != 9234, i1 & 1)) {
            boolean sourceKey = ComposerKt.isTraceInProgress();
            long backgroundColor;
            // Selected: primary background with onPrimary content; unselected: the packed value 0L
            // as background and content at 0.7 alpha.
            if (selected) {
                // Each branch opens its own replace group key, so the composer keeps the selected
                // and unselected branches apart when the selection flips.
                composerImpl.startReplaceGroup(-713546371);
                backgroundColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-713545759);
                composerImpl.endReplaceGroup();
                ColorValues.Companion.getClass();
                backgroundColor = 0L;
            }
            long contentColor;
            if (selected) {
                composerImpl.startReplaceGroup(-713543105);
                contentColor = ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-713542232);
                composerImpl.endReplaceGroup();
                ColorValues.Companion.getClass();
                contentColor = ColorValues.withAlpha(0.7F, -4294967296L);
            }
            // Clipping first keeps the click indication and the background drawn after it inside
            // the pill shape.
            Modifier clipped = SharedExtensions.clip(modifier, RoundedCornerShapeKt.RoundedCornerShape(50));
            // An onClick slot (0xe000) equal to 16384 means the callback changed; for example,
            // 8192 keeps the remembered ForwardingAction, while 16384 or an empty slot builds a
            // new one.
            int i3 = (0xe000 & i1) == 16384 ? 1 : i2;
            Object rememberedValue = composerImpl.rememberedValue();
            l1: {
                if (i3 == 0) {
                    Composer.Companion.getClass();
                    if (rememberedValue != Composer.Companion.getEmpty()) {
                        break l1;
                    }
                }
                rememberedValue = new ForwardingAction(onClick, (byte) 26);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Chain: clip, clickable with the remembered action, background in the chosen color,
            // then padding of 16 and 8 around the icon.
            Modifier padded = LayoutPaddings.padding(FoundationModifiers.background(FoundationModifiers.clickable(clipped,
                    false, null, null, (Supplier2) rememberedValue, 15), backgroundColor, RectangleShapeKt.getRectangleShape()), 16.0F, 8.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.buttonSpacing, centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LayoutDirection layoutDirection = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UiNodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            EngineHelpers.set(composerImpl, UiNodeSetters.setMeasurePolicy, rowMeasurePolicy);
            EngineHelpers.set(composerImpl, UiNodeSetters.setLocalMap, layoutDirection);
            Integer keyHashValue = keyHash;
            EngineHelpers.set(composerImpl, UiNodeSetters.setCompositeKeyHash, keyHashValue);
            EngineHelpers.init(composerImpl, UiNodeSetters.initializer);
            EngineHelpers.set(composerImpl, UiNodeSetters.setModifier, materialized);
            // Shifting right by 3 moves the icon's slot into the callee's first slot: an unchanged
            // icon's 16 becomes 2 and a changed icon's 32 becomes 4; 0x1b0 adds fixed bits for the
            // other arguments.
            IconPainter.icon(icon, null,
                    LayoutSizes.size(Modifier.Companion, 20.0F),
                    contentColor, composerImpl, i1 >> 3 & 0xe | 0x1b0, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        EngineHelpers3 endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Also keeps the label, so a restart passes it through unchanged.
            ButtonRestart block = new ButtonRestart(modifier, icon, label, selected, onClick, i, (byte) 2);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }
}
