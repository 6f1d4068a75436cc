package renrevik.ui.image.editor.ui;

import android.net.Uri;

import androidx.compose.foundation.anamorphicCell;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.anamorphicBinder;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.Density;

import com.evrimex.colors.oppo.engine.AlignLambda;
import com.evrimex.colors.oppo.engine.Arrangements;
import com.evrimex.colors.oppo.engine.BinaryFunction;
import com.evrimex.colors.oppo.engine.BlendIcon;
import com.evrimex.colors.oppo.engine.BoxPolicy;
import com.evrimex.colors.oppo.engine.ButtonSpacing;
import com.evrimex.colors.oppo.engine.Cards;
import com.evrimex.colors.oppo.engine.ClassRefs;
import com.evrimex.colors.oppo.engine.ClipModifiers;
import com.evrimex.colors.oppo.engine.ColorAlpha;
import com.evrimex.colors.oppo.engine.ColumnPolicies;
import com.evrimex.colors.oppo.engine.ComposableLambdas;
import com.evrimex.colors.oppo.engine.ComposableRestarter;
import com.evrimex.colors.oppo.engine.ComposeAccess;
import com.evrimex.colors.oppo.engine.ComposeContext;
import com.evrimex.colors.oppo.engine.ComposeContextImpl;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import com.evrimex.colors.oppo.engine.ComposerSentinels;
import com.evrimex.colors.oppo.engine.CropEngine;
import com.evrimex.colors.oppo.engine.Dividers;
import com.evrimex.colors.oppo.engine.DrawHelpers;
import com.evrimex.colors.oppo.engine.EditMode;
import com.evrimex.colors.oppo.engine.EditState;
import com.evrimex.colors.oppo.engine.EditorPanelRestarter;
import com.evrimex.colors.oppo.engine.EffectOptionRestarter;
import com.evrimex.colors.oppo.engine.EmptyMarker;
import com.evrimex.colors.oppo.engine.Failures;
import com.evrimex.colors.oppo.engine.FilePicker;
import com.evrimex.colors.oppo.engine.FlowStates;
import com.evrimex.colors.oppo.engine.FontWeights;
import com.evrimex.colors.oppo.engine.IconViews;
import com.evrimex.colors.oppo.engine.ImageStackContent;
import com.evrimex.colors.oppo.engine.LocalValueMap;
import com.evrimex.colors.oppo.engine.LocalViewModelStore;
import com.evrimex.colors.oppo.engine.MaskDrawLambda;
import com.evrimex.colors.oppo.engine.MaskImage;
import com.evrimex.colors.oppo.engine.MutableValue;
import com.evrimex.colors.oppo.engine.NoArgLambda;
import com.evrimex.colors.oppo.engine.NodeHelpers;
import com.evrimex.colors.oppo.engine.NodeInitializer;
import com.evrimex.colors.oppo.engine.NodeSetter;
import com.evrimex.colors.oppo.engine.NodeUpdaters;
import com.evrimex.colors.oppo.engine.OpacityIcon;
import com.evrimex.colors.oppo.engine.RestartScope;
import com.evrimex.colors.oppo.engine.RowPolicies;
import com.evrimex.colors.oppo.engine.ScaleIcon;
import com.evrimex.colors.oppo.engine.ScaleModeValues;
import com.evrimex.colors.oppo.engine.ScaleModes;
import com.evrimex.colors.oppo.engine.ScopeUpdater;
import com.evrimex.colors.oppo.engine.ScreenRestarter;
import com.evrimex.colors.oppo.engine.ShadowModifiers;
import com.evrimex.colors.oppo.engine.SizeFactory;
import com.evrimex.colors.oppo.engine.StackNavigator;
import com.evrimex.colors.oppo.engine.States;
import com.evrimex.colors.oppo.engine.StrokeSpec;
import com.evrimex.colors.oppo.engine.Surfaces;
import com.evrimex.colors.oppo.engine.TextStyleSpec;
import com.evrimex.colors.oppo.engine.TextViews;
import com.evrimex.colors.oppo.engine.ThemeLocal;
import com.evrimex.colors.oppo.engine.ThemeLocals;
import com.evrimex.colors.oppo.engine.ThemeValues;
import com.evrimex.colors.oppo.engine.ThumbnailContent;
import com.evrimex.colors.oppo.engine.ThumbnailRestarter;
import com.evrimex.colors.oppo.engine.TraceMarker;
import com.evrimex.colors.oppo.engine.TraceMarkers;
import com.evrimex.colors.oppo.engine.UiLocals;
import com.evrimex.colors.oppo.engine.UiNode;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.Updaters;
import com.evrimex.colors.oppo.engine.UriMapper;
import com.evrimex.colors.oppo.engine.ValueHolder;
import com.evrimex.colors.oppo.engine.VectorIcon;
import com.evrimex.colors.oppo.engine.ViewModelExtras;
import com.evrimex.colors.oppo.engine.ViewModelFactories;
import com.evrimex.colors.oppo.engine.ViewModelFactory;
import com.evrimex.colors.oppo.engine.ViewModelLambda;
import com.evrimex.colors.oppo.engine.ViewModelOwner;
import com.evrimex.colors.oppo.engine.ViewModelOwners;
import com.evrimex.colors.oppo.engine.ViewModels;

import renrevik.ui.image.editor.ui.stack.ImageStackViewModel;

/**
 * Composable screens for the image editor, written directly against the composer. Each function
 * wraps its body in a restart group. When a scope comes back from endRestartGroup, a restarter is
 * attached that replays the call with the same arguments and the caller's original changed flags,
 * not dirty.
 */
public abstract class ImageEditorScreens {
    /**
     * Column with an icon over a label. Each parameter owns a three-bit slot: 16 or 32 mark icon
     * as unchanged or changed, 128 or 256 do the same for selected, 1024 or 2048 for enabled. The
     * other slots come only from the caller's changed value.
     */
    public static final void EffectOption(int changed, ComposeContext composer, NoArgLambda onClick, VectorIcon icon,
            String label, boolean selected, boolean enabled) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(-784948567);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = changed | (impl.changed(icon) ? 32 : 16) | (impl.changed(selected) ? 256 : 128)
                | (impl.changed(enabled) ? 2048 : 1024);
        // The body runs unless bit 0 is clear and every unchanged bit in the 0x2493 mask is set.
        // Example: callers here pass 24582 (0x6006). With icon, selected and enabled all
        // unchanged, dirty becomes 0x6496, and 0x6496 & 0x2493 is 0x2492 (9362), so the composer
        // may skip.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            TraceMarker traceMarker = TraceMarkers.MARKER;
            long contentColor;
            // Selected wins over disabled, so a selected option keeps the primary color even when
            // enabled is false. Each color branch opens its own replace group with its own key, so
            // the three paths never share slot positions.
            if (selected) {
                impl.startReplaceGroup(1578679824);
                contentColor = ComposeAccess.colorScheme(impl).primary;
                impl.end(false);
            } else if (!enabled) {
                impl.startReplaceGroup(1578682236);
                // Disabled content uses onSurface at 38% alpha.
                contentColor = ColorAlpha.withAlpha(0.38F, ComposeAccess.colorScheme(impl).onSurface);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1578684345);
                contentColor = ComposeAccess.colorScheme(impl).onSurface;
                impl.end(false);
            }
            anamorphicBinder.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = androidx.compose.ui.anamorphicArray.anamorphicFrame;
            Modifier.Companion companion = Modifier.Companion_2;
            // The clickable gets the same enabled flag, so a disabled option does not react to
            // onClick.
            Modifier modifier = androidx.compose.foundation.layout.anamorphicGrid.anamorphicHolder(androidx.compose.foundation.layout.anamorphic.anamorphicFrame(anamorphicCell.anamorphicArray(ClipModifiers.clip(companion,
                    androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(12.0F)), enabled, null, null, onClick, 14),
                    8.0F), 52.0F);
            ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top,
                    horizontalAlignment, impl, 48);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap locals = impl.currentLocals();
            Modifier materialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(modifier, impl);
            UiNode.Companion.getClass();
            NoArgLambda nodeConstructor = NodeUpdaters.nodeConstructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Updaters.set(impl, NodeUpdaters.setMeasurePolicy, policy);
            Updaters.set(impl, NodeUpdaters.setLocals, locals);
            Integer integer = hashCode;
            Updaters.set(impl, NodeUpdaters.setCompositeKeyHash, integer);
            Updaters.init(impl, NodeUpdaters.initNode);
            Updaters.set(impl, NodeUpdaters.setModifier, materialized);
            // Shifting dirty right by three moves icon's slot into the first slot of the icon
            // call. 0x30 sets both low bits of the second slot.
            IconViews.icon(icon, label, null, contentColor, impl, dirty >> 3 & 0xe | 0x30, 4);
            androidx.compose.foundation.layout.anamorphic.anamorphicBinder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(companion,
                    4.0F), impl);
            TextStyleSpec labelStyle = ComposeAccess.typography(impl).labelStyle;
            FontWeights.Companion.getClass();
            TextViews.text(label, null, contentColor, 0L, null, selected ? FontWeights.BOLD : FontWeights.NORMAL, null, 0L,
                    null, null, 0L, 0, false, 0, 0, labelStyle, impl, 6, 0, 131002);
            // Closes the column node opened by startReusableNode above; every open needs exactly
            // one matching end(true).
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdater updater = impl.endRestartGroup();
        if (updater != null) {
            EffectOptionRestarter restarter = new EffectOptionRestarter(label, icon, selected, enabled, onClick, changed);
            ((RestartScope) updater).block = restarter;
        }
    }

    /**
     * The outer box reports its size through onSizeChanged. Inside it, a box sized from
     * state.imageSize clips its children and shows the base image fitted to fill it. Only when
     * state.mask is non-null, a further box sized from state.maskSize takes drag input and draws
     * the mask on a canvas.
     */
    public static final void ImagePreview(Modifier modifier, EditState state, UnaryFunction onSizeChanged,
            BinaryFunction onDrag, ComposeContext composer, int changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(1830161548);
        int dirty = changed | (impl.changed(modifier) ? 4 : 2) | (impl.changed(state) ? 32 : 16)
                | (impl.changedInstance(onSizeChanged) ? 256 : 128) | (impl.changedInstance(onDrag) ? 2048 : 1024);
        // Four tracked slots. The skip test works as in EffectOption: mask 0x493, expected value
        // 1170 (0x492).
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            TraceMarker traceMarker = TraceMarkers.MARKER;
            Density density = (Density) impl.consume(UiLocals.localDensity);
            Modifier measuredModifier = androidx.compose.ui.layout.anamorphicArray.anamorphicBuffer(modifier, onSizeChanged);
            anamorphicBinder.Companion.getClass();
            BiasAlignment centerAlignment = androidx.compose.ui.anamorphicArray.anamorphicCell;
            BoxPolicy outerPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(centerAlignment, false);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap locals = impl.currentLocals();
            Modifier outerMaterialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(measuredModifier, impl);
            UiNode.Companion.getClass();
            NoArgLambda nodeConstructor = NodeUpdaters.nodeConstructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
            Updaters.set(impl, setMeasurePolicy, outerPolicy);
            NodeSetter setLocals = NodeUpdaters.setLocals;
            Updaters.set(impl, setLocals, locals);
            Integer integer = hashCode;
            NodeSetter setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash;
            Updaters.set(impl, setCompositeKeyHash, integer);
            NodeInitializer initNode = NodeUpdaters.initNode;
            Updaters.init(impl, initNode);
            NodeSetter setModifier = NodeUpdaters.setModifier;
            Updaters.set(impl, setModifier, outerMaterialized);
            Modifier companion = Modifier.Companion_2;
            // imageSize is a packed long. The upper 32 bits feed the first dp value and the lower
            // 32 bits the second. Example: 1080 and 720 px pack as (1080L << 32) | 720, and at
            // density 2.0 they become 540 and 360 dp.
            long imageSize = state.imageSize;
            Modifier imageModifier = ClipModifiers.clipToBounds(androidx.compose.foundation.layout.anamorphicGrid.anamorphicFactor(companion,
                    SizeFactory.dpSize(density.toDp_u2uoSUM((int) (imageSize >> 32)),
                    density.toDp_u2uoSUM((int) (imageSize & 0xffffffffL)))));
            BoxPolicy imagePolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(centerAlignment, false);
            int imageHashCode = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap imageLocals = impl.currentLocals();
            Modifier imageMaterialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(imageModifier, impl);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Updaters.set(impl, setMeasurePolicy, imagePolicy);
            Updaters.set(impl, setLocals, imageLocals);
            NodeHelpers.setHashAndInit(imageHashCode, impl, setCompositeKeyHash, impl, initNode);
            Updaters.set(impl, setModifier, imageMaterialized);
            FillElement fillElement = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBinder_2;
            Modifier fillModifier = companion.then(fillElement);
            Uri imageUri = state.uri;
            ScaleModes.Companion.getClass();
            coil3.compose.anamorphicEstimator.anamorphic(imageUri, "BaseImage", fillModifier, null,
                    ScaleModeValues.FIT, null, impl, 1573296, 1976);
            MaskImage mask = state.mask;
            // The two branches use different replace-group keys. The remembered drag handler and
            // draw lambda therefore hold slots only while a mask exists and are discarded when it
            // becomes null.
            if (mask != null) {
                impl.startReplaceGroup(160384009);
                long maskSize = state.maskSize;
                Modifier maskModifier = androidx.compose.foundation.layout.anamorphicGrid.anamorphicFactor(companion,
                        SizeFactory.dpSize(density.toDp_u2uoSUM((int) (maskSize >> 32)),
                        density.toDp_u2uoSUM((int) (maskSize & 0xffffffffL))));
                // Bits 10–12 hold onDrag's slot, and a value of exactly 2048 means it was reported
                // changed. The handler is rebuilt only then or on first composition, so an
                // unchanged onDrag keeps the same handler instance.
                int dragChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object handlerValue = impl.rememberedValue();
                EmptyMarker emptyMarker = ComposerSentinels.EMPTY;
                rememberHandler: {
                    if (dragChanged == 0) {
                        ComposeContext.Companion.getClass();
                        if (handlerValue != emptyMarker) {
                            break rememberHandler;
                        }
                    }
                    handlerValue = new ImageStackPageKt$ImageStackBox$1$2$2$1(onDrag);
                    impl.updateRememberedValue(handlerValue);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
                Modifier pointerModifier = androidx.compose.ui.input.pointer.anamorphic.anamorphicBinder(maskModifier,
                        UnitValue.INSTANCE, handler);
                BoxPolicy maskPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicArray,
                        false);
                int maskHashCode = Long.hashCode(impl.compoundKeyHash);
                LocalValueMap maskLocals = impl.currentLocals();
                Modifier maskMaterialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(pointerModifier, impl);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(nodeConstructor);
                } else {
                    impl.useNode();
                }
                Updaters.set(impl, setMeasurePolicy, maskPolicy);
                Updaters.set(impl, setLocals, maskLocals);
                NodeHelpers.setHashAndInit(maskHashCode, impl, setCompositeKeyHash, impl, initNode);
                Updaters.set(impl, setModifier, maskMaterialized);
                Modifier canvasModifier = companion.then(fillElement);
                // The draw lambda captures both state and mask. It is rebuilt when state's slot
                // reads changed (bits 4–6 equal 32) or a different mask instance arrives.
                boolean drawChanged = (dirty & 0x70) == 32 | impl.changedInstance(mask);
                Object drawValue = impl.rememberedValue();
                rememberDraw: {
                    if (!drawChanged) {
                        ComposeContext.Companion.getClass();
                        if (drawValue != emptyMarker) {
                            break rememberDraw;
                        }
                    }
                    drawValue = new MaskDrawLambda(state, mask, (byte) 28);
                    impl.updateRememberedValue(drawValue);
                }
                DrawHelpers.canvas(6, canvasModifier, impl, (UnaryFunction) drawValue);
                // end(true) closes the mask box node, then end(false) closes the replace group;
                // this reverses the order they were opened.
                impl.end(true);
                impl.end(false);
            } else {
                impl.startReplaceGroup(162652930);
                impl.end(false);
            }
            // Closes the image box, then the outer box.
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdater updater = impl.endRestartGroup();
        if (updater != null) {
            ComposableRestarter restarter = new ComposableRestarter(modifier, state, onSizeChanged, onDrag, changed, (byte) 15);
            ((RestartScope) updater).block = restarter;
        }
    }

    /**
     * Bottom panel with a slot for the open slider panel, an optional divider, and a row holding
     * the thumbnail and three effect options. Which panel is open lives in a remembered state that
     * starts at NoSlider and changes only through the toggle lambdas.
     */
    public static final void EditorPanel(Modifier modifier, NoArgLambda onThumbnailClick, Uri uri, float opacity,
            float scale, EditMode effectMode, UnaryFunction onOpacityChange, UnaryFunction onScaleChange,
            UnaryFunction onEffectModeChange, ComposeContext composer, int changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(447422195);
        int dirty = changed | (impl.changedInstance(onThumbnailClick) ? 32 : 16) | (impl.changedInstance(uri) ? 256 : 128)
                | (impl.changed(opacity) ? 2048 : 1024) | (impl.changed(scale) ? 16384 : 8192)
                | (impl.changed(effectMode.ordinal()) ? 131072 : 65536)
                | (impl.changedInstance(onOpacityChange) ? 1048576 : 524288)
                | (impl.changedInstance(onScaleChange) ? 8388608 : 4194304)
                | (impl.changedInstance(onEffectModeChange) ? 67108864 : 33554432);
        // Nine tracked slots; skipping needs bit 0 clear and every unchanged bit in 0x2492493 set.
        // effectMode is compared by ordinal, not by instance.
        if (impl.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            TraceMarker traceMarker = TraceMarkers.MARKER;
            Object panelValue = impl.rememberedValue();
            ComposeContext.Companion.getClass();
            NoSlider noSlider = NoSlider.INSTANCE;
            EmptyMarker emptyMarker = ComposerSentinels.EMPTY;
            // Created on first composition only. Later compositions get the same state back, so
            // the open panel survives recomposition.
            if (panelValue == emptyMarker) {
                panelValue = States.mutableOf(noSlider);
                impl.updateRememberedValue(panelValue);
            }
            ValueHolder panelState = (MutableValue) panelValue;
            Modifier shadowed = ShadowModifiers.shadow(modifier, 8.0F,
                    androidx.compose.foundation.shape.anamorphicBinder.anamorphicBuffer(28.0F, 28.0F, 0.0F, 0.0F, 12),
                    0L, 0L, 24);
            ThemeLocal themeLocal = ThemeLocals.THEME;
            Modifier panelModifier = androidx.compose.foundation.layout.anamorphic.anamorphicKernel(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.anamorphicArray.anamorphicArray(shadowed,
                    ColorAlpha.withAlpha(0.95F,
                    ((ThemeValues) impl.consume(themeLocal)).colors.surface),
                    androidx.compose.foundation.shape.anamorphicBinder.anamorphicBuffer(28.0F, 28.0F, 0.0F, 0.0F, 12)),
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            anamorphicBinder.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = androidx.compose.ui.anamorphicArray.anamorphicFilter;
            ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top,
                    horizontalAlignment, impl, 0);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap locals = impl.currentLocals();
            Modifier panelMaterialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(panelModifier, impl);
            UiNode.Companion.getClass();
            NoArgLambda nodeConstructor = NodeUpdaters.nodeConstructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
            Updaters.set(impl, setMeasurePolicy, policy);
            NodeSetter setLocals = NodeUpdaters.setLocals;
            Updaters.set(impl, setLocals, locals);
            Integer integer = hashCode;
            NodeSetter setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash;
            Updaters.set(impl, setCompositeKeyHash, integer);
            NodeInitializer initNode = NodeUpdaters.initNode;
            Updaters.init(impl, initNode);
            NodeSetter setModifier = NodeUpdaters.setModifier;
            Updaters.set(impl, setModifier, panelMaterialized);
            Modifier.Companion companion = Modifier.Companion_2;
            Modifier sliderBoxModifier = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(companion, 1.0F);
            BoxPolicy boxPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicCell,
                    false);
            int boxHashCode = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap boxLocals = impl.currentLocals();
            Modifier boxMaterialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(sliderBoxModifier, impl);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Updaters.set(impl, setMeasurePolicy, boxPolicy);
            Updaters.set(impl, setLocals, boxLocals);
            NodeHelpers.setHashAndInit(boxHashCode, impl, setCompositeKeyHash, impl, initNode);
            Updaters.set(impl, setModifier, boxMaterialized);
            // The animated switch takes the current panel value as its target. Its content
            // receives every slider value and callback, whatever panel is shown.
            androidx.compose.animation.anamorphicArray.anamorphicArray((SliderPanel) panelState.getValue(), null, null,
                    null, "SliderSwitch", null,
                    ComposableLambdas.of(2118792219, new SliderSwitchContent(opacity, onOpacityChange, scale, onScaleChange,
                    effectMode, onEffectModeChange), impl), impl, 1597440, 46);
            impl.end(true);
            // The divider appears only while some panel other than NoSlider is open.
            if (!ComposeUtils.areEqual((SliderPanel) panelState.getValue(), noSlider)) {
                impl.startReplaceGroup(819318891);
                Dividers.divider(androidx.compose.foundation.layout.anamorphic.anamorphicHolder(companion, 24.0F, 0.0F, 2),
                        0.0F,
                        ColorAlpha.withAlpha(0.5F,
                        ((ThemeValues) impl.consume(themeLocal)).colors.outline), impl, 6, 2);
                impl.end(false);
            } else {
                impl.startReplaceGroup(819516857);
                impl.end(false);
            }
            Modifier rowModifier = androidx.compose.foundation.layout.anamorphic.anamorphicIndex(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(companion,
                    1.0F), 20.0F, 12.0F, 20.0F, 8.0F);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween,
                    androidx.compose.ui.anamorphicArray.anamorphicEstimator, impl, 54);
            int rowHashCode = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap rowLocals = impl.currentLocals();
            Modifier rowMaterialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(rowModifier, impl);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Updaters.set(impl, setMeasurePolicy, rowPolicy);
            Updaters.set(impl, setLocals, rowLocals);
            NodeHelpers.setHashAndInit(rowHashCode, impl, setCompositeKeyHash, impl, initNode);
            Updaters.set(impl, setModifier, rowMaterialized);
            // Remaps flags for the thumbnail call. uri's slot (bits 7–9) shifted right by six
            // lands in slot 0, and onThumbnailClick's slot (bits 4–6) already sits in slot 1.
            // Example: uri changed gives 256, and 256 >> 6 is 4, the changed marker of slot 0.
            ImageThumbnail(uri, onThumbnailClick, impl, dirty >> 6 & 0xe | dirty & 0x70);
            boolean hasImage;
            // All three options are enabled only when a uri is present; a null uri disables them
            // together.
            if (uri != null) {
                hasImage = true;
            } else {
                hasImage = false;
            }
            RowMeasurePolicy optionsPolicy = RowPolicies.rowMeasurePolicy(new ButtonSpacing(8.0F, true, new AlignLambda((byte) 25)),
                    androidx.compose.ui.anamorphicArray.anamorphicEngine, impl, 6);
            int optionsHashCode = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap optionsLocals = impl.currentLocals();
            Modifier optionsMaterialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(companion, impl);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Updaters.set(impl, setMeasurePolicy, optionsPolicy);
            Updaters.set(impl, setLocals, optionsLocals);
            NodeHelpers.setHashAndInit(optionsHashCode, impl, setCompositeKeyHash, impl, initNode);
            Updaters.set(impl, setModifier, optionsMaterialized);
            VectorIcon opacityIcon = OpacityIcon.get();
            boolean opacitySelected = ComposeUtils.areEqual((SliderPanel) panelState.getValue(),
                    OpacitySlider.INSTANCE);
            // Each toggle is remembered once without a key, which holds because panelState is
            // itself remembered and never replaced. The three remembered reads must stay in this
            // order, since slots are matched by position.
            Object opacityToggle = impl.rememberedValue();
            ValueHolder toggleState;
            if (opacityToggle == emptyMarker) {
                opacityToggle = new SliderPanelToggle(toggleState = panelState, (byte) 0);
                impl.updateRememberedValue(opacityToggle);
            } else {
                toggleState = panelState;
            }
            // 24582 (0x6006) sets both low bits in the first and fifth slots; EffectOption
            // computes the remaining slots itself.
            EffectOption(24582, impl, (NoArgLambda) opacityToggle, opacityIcon, "\u900f\u660e\u5ea6", opacitySelected, hasImage);
            VectorIcon blendIcon = BlendIcon.get();
            boolean blendSelected = ComposeUtils.areEqual((SliderPanel) toggleState.getValue(),
                    BlendSlider.INSTANCE);
            Object blendToggle = impl.rememberedValue();
            if (blendToggle == emptyMarker) {
                blendToggle = new SliderPanelToggle(toggleState, (byte) 1);
                impl.updateRememberedValue(blendToggle);
            }
            EffectOption(24582, impl, (NoArgLambda) blendToggle, blendIcon, "\u6df7\u5408", blendSelected, hasImage);
            VectorIcon scaleIcon = ScaleIcon.get();
            boolean scaleSelected = ComposeUtils.areEqual((SliderPanel) toggleState.getValue(),
                    ScaleSlider.INSTANCE);
            Object scaleToggle = impl.rememberedValue();
            if (scaleToggle == emptyMarker) {
                scaleToggle = new SliderPanelToggle(toggleState, (byte) 2);
                impl.updateRememberedValue(scaleToggle);
            }
            EffectOption(24582, impl, (NoArgLambda) scaleToggle, scaleIcon, "\u7f29\u653e", scaleSelected, hasImage);
            // Closes the options row, the outer row and the panel column, innermost first.
            NodeHelpers.endNodes(impl, true, true, true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdater updater = impl.endRestartGroup();
        if (updater != null) {
            EditorPanelRestarter restarter = new EditorPanelRestarter(modifier, onThumbnailClick, uri, opacity, scale,
                    effectMode, onOpacityChange, onScaleChange, onEffectModeChange, changed);
            ((RestartScope) updater).block = restarter;
        }
    }

    /**
     * Full-screen surface hosting the image stack for one uri, backed by an ImageStackViewModel.
     */
    public static final void ImageStackScreen(Modifier modifier, Uri uri, StackNavigator navigator,
            ComposeContext composer, int changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(-420349794);
        // The modifier is always treated as its default value.
        int dirty = changed | 6;
        // uri and navigator are compared only when the caller left their slots empty.
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(uri) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(navigator) ? 256 : 128;
        }
        Modifier screenModifier;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // When the body runs, the modifier argument is replaced by the default. Only on skip
            // does the passed modifier reach the restarter.
            screenModifier = Modifier.Companion_2;
            TraceMarker traceMarker = TraceMarkers.MARKER;
            // uri must be non-null, since toString is called unguarded. The string is also the
            // view model key, so each distinct uri gets its own ImageStackViewModel within the
            // owner.
            String key = uri.toString();
            boolean uriChanged = impl.changedInstance(uri);
            Object extrasValue = impl.rememberedValue();
            EmptyMarker emptyMarker = ComposerSentinels.EMPTY;
            rememberExtras: {
                if (!uriChanged) {
                    ComposeContext.Companion.getClass();
                    if (extrasValue != emptyMarker) {
                        break rememberExtras;
                    }
                }
                // The extras initializer captures uri and is rebuilt only when a different uri
                // instance arrives.
                extrasValue = new UriMapper(uri, (byte) 10);
                impl.updateRememberedValue(extrasValue);
            }
            UnaryFunction extrasInit = (UnaryFunction) extrasValue;
            ViewModelOwner owner = LocalViewModelStore.current(impl);
            // Without a ViewModelStoreOwner no view model can be obtained, so the screen stops
            // here.
            if (owner == null) {
                Failures.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelFactory factory = ViewModelFactories.resolve(ViewModelOwners.defaultFactory(owner), impl);
            ViewModelExtras extras = ComposeAccess.extrasWith(ViewModelOwners.defaultExtras(owner), extrasInit);
            ImageStackViewModel model = (ImageStackViewModel) ViewModels.get(ClassRefs.FACTORY.classOf(ImageStackViewModel.class),
                    owner, key, factory, extras, impl);
            MutableValue uiState = FlowStates.collectAsValue(model.getUiState(), impl, 0);
            Object flagValue = impl.rememberedValue();
            ComposeContext.Companion.getClass();
            if (flagValue == emptyMarker) {
                // Boolean flag starting false, remembered once and handed to the content together
                // with uiState.
                flagValue = States.mutableOf(Boolean.FALSE);
                impl.updateRememberedValue(flagValue);
            }
            MutableValue flagState = (MutableValue) flagValue;
            CropEngine contract = new CropEngine();
            boolean modelChanged = impl.changedInstance(model);
            Object resultValue = impl.rememberedValue();
            // The picker result callback captures the model. It is rebuilt whenever a different
            // model instance comes back, for example after the uri key changes.
            if (modelChanged || resultValue == emptyMarker) {
                resultValue = new ViewModelLambda(model, (byte) 6);
                impl.updateRememberedValue(resultValue);
            }
            FilePicker launcher = ComposeUtils.rememberLauncher(contract, (UnaryFunction) resultValue, impl, 0);
            // The surface fills the available space with the theme background.
            Surfaces.surface(screenModifier.then(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBinder_2), null,
                    null, null, null, 0, ((ThemeValues) impl.consume(ThemeLocals.THEME)).colors.background,
                    0L, null, ComposableLambdas.of(278102125, new ImageStackContent(model, navigator, launcher, uiState, flagState, (byte) 6), impl),
                    impl, 805306368, 446);
        } else {
            impl.skipToGroupEnd();
            screenModifier = modifier;
        }
        ScopeUpdater updater = impl.endRestartGroup();
        if (updater != null) {
            ScreenRestarter restarter = new ScreenRestarter(screenModifier, uri, navigator, changed, (byte) 16);
            ((RestartScope) updater).block = restarter;
        }
    }

    /**
     * Clickable card showing the thumbnail of uri.
     */
    public static final void ImageThumbnail(Uri uri, NoArgLambda onClick, ComposeContext composer, int changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(1282838010);
        // uri is compared only when the caller left slot 0 empty. EditorPanel fills it by
        // forwarding its own uri flags.
        int dirty = ((changed & 6) == 0 ? changed | (impl.changedInstance(uri) ? 4 : 2) : changed)
                | (impl.changedInstance(onClick) ? 32 : 16);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            TraceMarker traceMarker = TraceMarkers.MARKER;
            RoundedCornerShape shape = androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(16.0F);
            ThemeLocal themeLocal = ThemeLocals.THEME;
            long containerColor = ColorAlpha.withAlpha(0.6F,
                    ((ThemeValues) impl.consume(themeLocal)).colors.surfaceVariant);
            StrokeSpec border = DrawHelpers.border(1.0F,
                    ColorAlpha.withAlpha(0.3F,
                    ((ThemeValues) impl.consume(themeLocal)).colors.outline));
            // Shifting dirty right by three moves onClick's slot into the card call's first slot.
            // 0x180030 sets both low bits in two further slots.
            Cards.card(onClick,
                    androidx.compose.foundation.layout.anamorphicGrid.anamorphicKernel(androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(Modifier.Companion_2,
                    56.0F), 120.0F, 0.0F, 2), false, shape, containerColor, 0L, 1.0F, 0.0F, border, null,
                    ComposableLambdas.of(-491612667, new ThumbnailContent(uri, (byte) 0), impl), impl, dirty >> 3 & 0xe | 0x180030, 676);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdater updater = impl.endRestartGroup();
        if (updater != null) {
            ThumbnailRestarter restarter = new ThumbnailRestarter(uri, onClick, changed);
            ((RestartScope) updater).block = restarter;
        }
    }
}
