/*
 * Builds the image-editor screens as Compose functions that drive the Composer directly.
 * ImageStackScreen gets an ImageStackViewModel keyed by the image URI, collects its UI state and
 * passes it to ImageStackContent inside a full-screen surface. EditorPanel shows a switchable
 * slider area above a row holding an ImageThumbnail and three EffectOption buttons, all built
 * around one remembered SliderPanel state. ImagePreview draws the base image, with a mask canvas
 * that takes drag input when a mask is present. Each function builds a dirty bit set from its
 * parameters and skips its body when nothing it compares has changed. Otherwise it emits its
 * layout nodes in a fixed order and registers a restarter so it can be recomposed on its own.
 */
package renrevik.ui.image.editor.ui;

import android.net.Uri;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.Density;

import com.evrimex.colors.oppo.engine.AlignLambda;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function2;
import com.evrimex.colors.oppo.engine.BlendIcon;
import androidx.compose.ui.layout.MeasurePolicy;
import com.evrimex.colors.oppo.engine.ButtonSpacing;
import com.evrimex.colors.oppo.engine.Cards;
import com.evrimex.colors.oppo.engine.ClassRefs;
import androidx.compose.ui.draw.ClipKt;
import com.evrimex.colors.oppo.engine.ColorAlpha;
import com.evrimex.colors.oppo.engine.ColumnPolicies;
import com.evrimex.colors.oppo.engine.ComposableLambdas;
import com.evrimex.colors.oppo.engine.ComposableRestarter;
import com.evrimex.colors.oppo.engine.ComposeAccess;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.CropEngine;
import com.evrimex.colors.oppo.engine.Dividers;
import com.evrimex.colors.oppo.engine.DrawHelpers;
import com.evrimex.colors.oppo.engine.EditTool;
import com.evrimex.colors.oppo.engine.EditState;
import com.evrimex.colors.oppo.engine.EditorPanelRestarter;
import com.evrimex.colors.oppo.engine.EffectOptionRestarter;
import com.evrimex.colors.oppo.engine.EmptyMarker;
import com.evrimex.colors.oppo.engine.Failures;
import androidx.activity.compose.ManagedActivityResultLauncher;
import com.evrimex.colors.oppo.engine.FlowStates;
import com.evrimex.colors.oppo.engine.IconViews;
import com.evrimex.colors.oppo.engine.ImageStackContent;
import androidx.compose.runtime.ComposerKt;
import com.evrimex.colors.oppo.engine.LocalViewModelStore;
import com.evrimex.colors.oppo.engine.MaskDrawLambda;
import com.evrimex.colors.oppo.engine.MaskImage;
import com.evrimex.colors.oppo.engine.MutableValue;
import com.evrimex.colors.oppo.engine.NoArgLambda;
import com.evrimex.colors.oppo.engine.NodeHelpers;
import com.evrimex.colors.oppo.engine.NodeInitializer;
import kotlin.jvm.functions.Function2;
import com.evrimex.colors.oppo.engine.NodeUpdaters;
import com.evrimex.colors.oppo.engine.OpacityIcon;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.RowKt;
import com.evrimex.colors.oppo.engine.ScaleIcon;
import com.evrimex.colors.oppo.engine.ScaleModeValues;
import com.evrimex.colors.oppo.engine.ScaleModes;
import com.evrimex.colors.oppo.engine.ScreenRestarter;
import com.evrimex.colors.oppo.engine.ShadowModifiers;
import com.evrimex.colors.oppo.engine.SizeFactory;
import com.evrimex.colors.oppo.engine.StackNavigator;
import com.evrimex.colors.oppo.engine.States;
import com.evrimex.colors.oppo.engine.Surfaces;
import com.evrimex.colors.oppo.engine.TextStyleSpec;
import com.evrimex.colors.oppo.engine.TextViews;
import com.evrimex.colors.oppo.engine.ThemeLocal;
import com.evrimex.colors.oppo.engine.ThumbnailContent;
import com.evrimex.colors.oppo.engine.ThumbnailRestarter;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.UiLocals;
import androidx.compose.ui.node.ComposeUiNode;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.Updaters;
import com.evrimex.colors.oppo.engine.UriMapper;
import com.evrimex.colors.oppo.engine.VectorIcon;
import com.evrimex.colors.oppo.engine.ViewModelFactories;
import com.evrimex.colors.oppo.engine.ViewModelFactory;
import com.evrimex.colors.oppo.engine.ViewModelLambda;
import com.evrimex.colors.oppo.engine.ViewModelOwners;
import com.evrimex.colors.oppo.engine.ViewModels;

import renrevik.ui.image.editor.ui.stack.ImageStackViewModel;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.text.font.FontWeight;
import com.evrimex.colors.oppo.engine.ColorValue;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import com.evrimex.colors.oppo.engine.FoundationModifiers;
import com.evrimex.colors.oppo.engine.RoundedShapes;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.foundation.BorderStroke;
import androidx.lifecycle.ViewModelProvider;

/**
 * Holds only static composable functions, and every one follows the same sequence:
 * startRestartGroup, a dirty check, node emission or a skip, then endRestartGroup with a
 * restarter.
 */
public abstract class ImageEditorScreens {
    /**
     * A column with an icon above a label, used as an option button in EditorPanel's row. Only
     * icon, selected and enabled are compared here, so the other parameter slots come solely from
     * the caller's changed mask.
     */
    public static final void EffectOption(int changed, Composer composer, NoArgLambda onClick, ImageVector icon,
            String label, boolean selected, boolean enabled) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-784948567);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = changed | (impl.changed(icon) ? 32 : 16) | (impl.changed(selected) ? 256 : 128)
                | (impl.changed(enabled) ? 2048 : 1024);
        // Each parameter owns three bits above bit 0: icon reads 16 when unchanged and 32 when
        // changed, selected reads 128 or 256, and enabled reads 1024 or 2048. Masking with 0x2493
        // keeps bit 0 plus the lowest bit of each slot. 9362 is the value when every slot reports
        // unchanged and bit 0 is clear; any other value runs the body, otherwise skipToGroupEnd
        // keeps the previous output.
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            long contentColor;
            // Selection takes precedence over the enabled flag: an option that is selected but
            // disabled still gets primary. Only an unselected, disabled option gets onSurface at
            // 38 percent alpha. Each branch has its own replace group, so switching branches
            // replaces that group's contents rather than misreading them.
            if (selected) {
                impl.startReplaceGroup(1578679824);
                contentColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(impl, 6));
                impl.endReplaceGroup();
            } else if (!enabled) {
                impl.startReplaceGroup(1578682236);
                contentColor = ColorValue.withAlpha(0.38F, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(impl, 6)));
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1578684345);
                contentColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(impl, 6));
                impl.endReplaceGroup();
            }
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            // Clip comes before clickable, so press feedback stays inside the 12 dp rounded shape.
            // The 8 dp padding lies inside the clickable area. The 52 dp width applies to the
            // content within that padding, so the option measures 52 + 2 × 8 = 68 dp wide when its
            // constraints allow.
            Modifier modifier = LayoutSizes.width(LayoutPaddings.padding(FoundationModifiers.clickable(ClipKt.clip(companion,
                    RoundedShapes.rounded(12.0F)), enabled, null, null, onClick, 14),
                    8.0F), 52.0F);
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, impl, 48);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
            ComposeUiNode.Companion.getClass();
            NoArgLambda nodeConstructor = NodeUpdaters.nodeConstructor;
            // A new layout node is created only while inserting; otherwise the existing node is
            // reused. The updaters then push the measure policy, composition locals, composite key
            // hash and modifier onto it. The icon, spacer and text emitted next become its
            // children until endNode closes it.
            impl.startReusableNode();
            if (impl.getInserting()) {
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
            // Shifting dirty right by 3 moves the icon's slot (16 or 32) into the first slot of
            // the icon call (2 or 4), so that call can skip when the icon did not change. 0x30
            // fills the following slot.
            IconViews.icon(icon, label, null, contentColor, impl, dirty >> 3 & 0xe | 0x30, 4);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                    4.0F), impl, 0);
            TextStyle labelStyle = ComposeAccess.typography(impl).labelStyle;
            FontWeight.Companion.getClass();
            // The label uses the theme's label style and the same color as the icon, and it turns
            // bold only while selected.
            TextViews.text(label, null, contentColor, 0L, null, selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), null, 0L,
                    null, null, 0L, 0, false, 0, 0, labelStyle, impl, 6, 0, 131002);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the restarter stored in it re-invokes EffectOption
        // with the same arguments and the caller's original changed mask, not the computed dirty
        // value.
        androidx.compose.runtime.ScopeUpdateScope updater = impl.endRestartGroup();
        if (updater != null) {
            EffectOptionRestarter restarter = new EffectOptionRestarter(label, icon, selected, enabled, onClick, changed);
            ((RecomposeScopeImpl) updater).updateScope(restarter);
        }
    }

    /**
     * Nests two centered boxes. The outer box reports its size through onSizeChanged. The inner
     * box is sized to the image in dp and clipped to its bounds, and it holds the base image plus,
     * when state.mask is set, a mask box with drag handling and a canvas.
     */
    public static final void ImagePreview(Modifier modifier, EditState state, UnaryFunction onSizeChanged,
            Function2 onDrag, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1830161548);
        int dirty = changed | (impl.changed(modifier) ? 4 : 2) | (impl.changed(state) ? 32 : 16)
                | (impl.changedInstance(onSizeChanged) ? 256 : 128) | (impl.changedInstance(onDrag) ? 2048 : 1024);
        // The slots are modifier (2 or 4), state (16 or 32), onSizeChanged (128 or 256) and onDrag
        // (1024 or 2048). Masking with 0x493 yields 1170 only when all four read unchanged and bit
        // 0 is clear, and only then is the body skipped.
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // Density is read from the composition so that pixel sizes stored in the state can be
            // turned into dp.
            Density density = (Density) impl.consume(CompositionLocalsKt.getLocalDensity());
            Modifier measuredModifier = OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
            Alignment.Companion.getClass();
            BiasAlignment centerAlignment = (BiasAlignment) Alignment.Companion.getCenter();
            MeasurePolicy outerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(impl, measuredModifier);
            ComposeUiNode.Companion.getClass();
            NoArgLambda nodeConstructor = NodeUpdaters.nodeConstructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
            Updaters.set(impl, setMeasurePolicy, outerPolicy);
            Function2 setLocals = NodeUpdaters.setLocals;
            Updaters.set(impl, setLocals, locals);
            Integer integer = hashCode;
            Function2 setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash;
            Updaters.set(impl, setCompositeKeyHash, integer);
            Function1 initNode = NodeUpdaters.initNode;
            Updaters.init(impl, initNode);
            Function2 setModifier = NodeUpdaters.setModifier;
            Updaters.set(impl, setModifier, outerMaterialized);
            Modifier companion = Modifier.Companion;
            // imageSize packs two ints into one long, with the two pixel dimensions in the upper
            // and lower 32 bits. For example, (1080L << 32) | 720 gives 1080 through >> 32 and 720
            // through & 0xffffffffL. Each value is converted to dp before it sizes the inner box.
            long imageSize = state.imageSize;
            Modifier imageModifier = ClipKt.clipToBounds(LayoutSizes.size(companion,
                    SizeFactory.dpSize(density.toDp_u2uoSUM((int) (imageSize >> 32)),
                    density.toDp_u2uoSUM((int) (imageSize & 0xffffffffL)))));
            MeasurePolicy imagePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int imageHashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap imageLocals = impl.getCurrentCompositionLocalMap();
            Modifier imageMaterialized = ComposedModifierKt.materializeModifier(impl, imageModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Updaters.set(impl, setMeasurePolicy, imagePolicy);
            Updaters.set(impl, setLocals, imageLocals);
            NodeHelpers.setHashAndInit(imageHashCode, impl, setCompositeKeyHash, impl, initNode);
            Updaters.set(impl, setModifier, imageMaterialized);
            // fillElement is built once and reused, so both the base image and the mask canvas
            // fill their parent box.
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier fillModifier = companion.then(fillElement);
            Uri imageUri = state.uri;
            ContentScale.Companion.getClass();
            // The base image is loaded from state.uri with the FIT scale mode, so it fits inside
            // the image-sized box.
            coil3.compose.anamorphicEstimator.anamorphic(imageUri, "BaseImage", fillModifier, null,
                    ScaleModeValues.FIT, null, impl, 1573296, 1976);
            MaskImage mask = state.mask;
            // The mask subtree lives in its own replace group, and the empty group in the else
            // branch keeps the group structure stable. A mask appearing or disappearing therefore
            // swaps only this group.
            if (mask != null) {
                impl.startReplaceGroup(160384009);
                // maskSize uses the same packing as imageSize. The mask box gets its own dp size,
                // is centered by the image box, and places its canvas from its top-start corner.
                long maskSize = state.maskSize;
                Modifier maskModifier = LayoutSizes.size(companion,
                        SizeFactory.dpSize(density.toDp_u2uoSUM((int) (maskSize >> 32)),
                        density.toDp_u2uoSUM((int) (maskSize & 0xffffffffL))));
                // Bits 10 to 12 hold onDrag's slot, and a value of 2048 means onDrag changed. The
                // pointer handler is rebuilt then or on first composition; otherwise the
                // remembered one is reused.
                int dragChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object handlerValue = impl.rememberedValue();
                Object emptyMarker = Composer.Companion.getEmpty();
                rememberHandler: {
                    if (dragChanged == 0) {
                        Composer.Companion.getClass();
                        if (handlerValue != emptyMarker) {
                            break rememberHandler;
                        }
                    }
                    handlerValue = new ImageStackPageKt$ImageStackBox$1$2$2$1(onDrag);
                    impl.updateRememberedValue(handlerValue);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
                // The pointer input is keyed on a constant unit value, so the key never changes
                // between compositions. The handler it receives comes from the remembered slot
                // above.
                Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(maskModifier,
                        UnitValue.INSTANCE, handler);
                MeasurePolicy maskPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                        false);
                int maskHashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap maskLocals = impl.getCurrentCompositionLocalMap();
                Modifier maskMaterialized = ComposedModifierKt.materializeModifier(impl, pointerModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeConstructor);
                } else {
                    impl.useNode();
                }
                Updaters.set(impl, setMeasurePolicy, maskPolicy);
                Updaters.set(impl, setLocals, maskLocals);
                NodeHelpers.setHashAndInit(maskHashCode, impl, setCompositeKeyHash, impl, initNode);
                Updaters.set(impl, setModifier, maskMaterialized);
                Modifier canvasModifier = companion.then(fillElement);
                // The draw lambda is rebuilt when state's slot reads 32 (changed) or when the mask
                // instance changed. The non-short-circuit | makes changedInstance(mask) run on
                // every composition, which keeps the composer's slot reads in the same order each
                // time.
                boolean drawChanged = (dirty & 0x70) == 32 | impl.changedInstance(mask);
                Object drawValue = impl.rememberedValue();
                rememberDraw: {
                    if (!drawChanged) {
                        Composer.Companion.getClass();
                        if (drawValue != emptyMarker) {
                            break rememberDraw;
                        }
                    }
                    drawValue = new MaskDrawLambda(state, mask, (byte) 28);
                    impl.updateRememberedValue(drawValue);
                }
                // The canvas fills the mask box and draws with the remembered MaskDrawLambda built
                // from state and mask.
                DrawHelpers.canvas(6, canvasModifier, impl, (UnaryFunction) drawValue);
                impl.endNode();
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(162652930);
                impl.endReplaceGroup();
            }
            // These two endNode calls close the image box and then the outer box. They match the
            // two startReusableNode calls made before the mask group.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope updater = impl.endRestartGroup();
        if (updater != null) {
            ComposableRestarter restarter = new ComposableRestarter(modifier, state, onSizeChanged, onDrag, changed, (byte) 15);
            ((RecomposeScopeImpl) updater).updateScope(restarter);
        }
    }

    /**
     * Shows a bottom panel: a shadowed surface column with rounded top corners. It holds an
     * animated slider area, a divider that appears only while a slider is open, and a row with the
     * thumbnail at one end and three effect options at the other. One remembered MutableState
     * holds the active SliderPanel, starting at NoSlider. The slider area animates on that state,
     * and the three option toggles are built around it.
     */
    public static final void EditorPanel(Modifier modifier, NoArgLambda onThumbnailClick, Uri uri, float opacity,
            float scale, EditTool effectMode, UnaryFunction onOpacityChange, UnaryFunction onScaleChange,
            UnaryFunction onEffectModeChange, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(447422195);
        int dirty = changed | (impl.changedInstance(onThumbnailClick) ? 32 : 16) | (impl.changedInstance(uri) ? 256 : 128)
                | (impl.changed(opacity) ? 2048 : 1024) | (impl.changed(scale) ? 16384 : 8192)
                | (impl.changed(effectMode.ordinal()) ? 131072 : 65536)
                | (impl.changedInstance(onOpacityChange) ? 1048576 : 524288)
                | (impl.changedInstance(onScaleChange) ? 8388608 : 4194304)
                | (impl.changedInstance(onEffectModeChange) ? 67108864 : 33554432);
        // Eight slots are compared, from onThumbnailClick (16 or 32) up to onEffectModeChange
        // (33554432 or 67108864), and effectMode is compared by its ordinal. The modifier slot at
        // bit 1 is not compared here and comes only from changed. The body is skipped when dirty
        // masked with 0x2492493 equals 38347922, which is the value with every slot's unchanged
        // bit set and bit 0 clear.
        if (impl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // The panel state is remembered once with no key, so it survives recomposition and
            // starts as NoSlider when first inserted.
            Object panelValue = impl.rememberedValue();
            Composer.Companion.getClass();
            NoSlider noSlider = NoSlider.INSTANCE;
            Object emptyMarker = Composer.Companion.getEmpty();
            if (panelValue == emptyMarker) {
                panelValue = States.mutableOf(noSlider);
                impl.updateRememberedValue(panelValue);
            }
            MutableState panelState = (MutableState) panelValue;
            // The shadow and the background use the same shape: 28 dp rounded top corners and
            // square bottom corners. The background is the surface color at 95 percent alpha, and
            // the final padding adds 16 dp below the content.
            Modifier shadowed = ShadowModifiers.shadow(modifier, 8.0F,
                    RoundedShapes.rounded(28.0F, 28.0F, 0.0F, 0.0F, 12),
                    0L, 0L, 24);
            MaterialTheme themeLocal = MaterialTheme.INSTANCE;
            Modifier panelModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(FoundationModifiers.background(shadowed,
                    ColorValue.withAlpha(0.95F,
                    ColorSchemeRoles.surface(themeLocal.getColorScheme(impl, 6))),
                    RoundedShapes.rounded(28.0F, 28.0F, 0.0F, 0.0F, 12)),
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, impl, 0);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier panelMaterialized = ComposedModifierKt.materializeModifier(impl, panelModifier);
            ComposeUiNode.Companion.getClass();
            NoArgLambda nodeConstructor = NodeUpdaters.nodeConstructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
            Updaters.set(impl, setMeasurePolicy, policy);
            Function2 setLocals = NodeUpdaters.setLocals;
            Updaters.set(impl, setLocals, locals);
            Integer integer = hashCode;
            Function2 setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash;
            Updaters.set(impl, setCompositeKeyHash, integer);
            Function1 initNode = NodeUpdaters.initNode;
            Updaters.init(impl, initNode);
            Function2 setModifier = NodeUpdaters.setModifier;
            Updaters.set(impl, setModifier, panelMaterialized);
            Modifier.Companion companion = Modifier.Companion;
            // The slider area is a full-width box that centers its content.
            Modifier sliderBoxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int boxHashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(impl, sliderBoxModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Updaters.set(impl, setMeasurePolicy, boxPolicy);
            Updaters.set(impl, setLocals, boxLocals);
            NodeHelpers.setHashAndInit(boxHashCode, impl, setCompositeKeyHash, impl, initNode);
            Updaters.set(impl, setModifier, boxMaterialized);
            // AnimatedContent targets the current SliderPanel value, so a change to panelState
            // animates from one slider to the next. SliderSwitchContent receives the current
            // opacity, scale and effect mode together with their change callbacks.
            AnimatedContentKt.AnimatedContent((SliderPanel) panelState.getValue(), null, null,
                    null, "SliderSwitch", null,
                    ComposableLambdas.of(2118792219, new SliderSwitchContent(opacity, onOpacityChange, scale, onScaleChange,
                    effectMode, onEffectModeChange), impl), impl, 1597440, 46);
            impl.endNode();
            // The divider appears whenever the state holds anything other than NoSlider. It has 24
            // dp horizontal padding and uses the outline color at half alpha. The empty replace
            // group in the else branch keeps the group structure the same either way.
            if (!ComposeUtils.areEqual((SliderPanel) panelState.getValue(), noSlider)) {
                impl.startReplaceGroup(819318891);
                Dividers.divider(LayoutPaddings.padding(companion, 24.0F, 0.0F, 2),
                        0.0F,
                        ColorValue.withAlpha(0.5F,
                        ColorSchemeRoles.outline(themeLocal.getColorScheme(impl, 6))), impl, 6, 2);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(819516857);
                impl.endReplaceGroup();
            }
            // A full-width row with 20 dp side padding, 12 dp above and 8 dp below. SpaceBetween
            // pushes its two children, the thumbnail and the options row, to opposite ends.
            Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 20.0F, 12.0F, 20.0F, 8.0F);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(),
                    (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), impl, 54);
            int rowHashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Updaters.set(impl, setMeasurePolicy, rowPolicy);
            Updaters.set(impl, setLocals, rowLocals);
            NodeHelpers.setHashAndInit(rowHashCode, impl, setCompositeKeyHash, impl, initNode);
            Updaters.set(impl, setModifier, rowMaterialized);
            // dirty >> 6 & 0xe moves the uri slot (128 or 256) into the thumbnail's first slot (2
            // or 4). dirty & 0x70 passes the onThumbnailClick slot unchanged, since both functions
            // keep that callback in bits 4 to 6. Because the uri slot is then non-zero,
            // ImageThumbnail uses this value instead of comparing uri again.
            ImageThumbnail(uri, onThumbnailClick, impl, dirty >> 6 & 0xe | dirty & 0x70);
            boolean hasImage;
            // The three options are enabled only when a URI is present. With a null uri they are
            // drawn in the disabled color and their clickable modifier is turned off.
            if (uri != null) {
                hasImage = true;
            } else {
                hasImage = false;
            }
            // The options sit side by side, aligned to the top and spaced by the ButtonSpacing
            // arrangement built with 8 dp.
            RowMeasurePolicy optionsPolicy = RowKt.rowMeasurePolicy(new ButtonSpacing(8.0F, true, new AlignLambda((byte) 25)),
                    (BiasAlignment.Vertical) Alignment.Companion.getTop(), impl, 6);
            int optionsHashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap optionsLocals = impl.getCurrentCompositionLocalMap();
            Modifier optionsMaterialized = ComposedModifierKt.materializeModifier(impl, companion);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Updaters.set(impl, setMeasurePolicy, optionsPolicy);
            Updaters.set(impl, setLocals, optionsLocals);
            NodeHelpers.setHashAndInit(optionsHashCode, impl, setCompositeKeyHash, impl, initNode);
            Updaters.set(impl, setModifier, optionsMaterialized);
            ImageVector opacityIcon = OpacityIcon.get();
            boolean opacitySelected = ComposeUtils.areEqual((SliderPanel) panelState.getValue(),
                    OpacitySlider.INSTANCE);
            // The three toggles are remembered without keys in consecutive slots, so each keeps
            // its first instance. That works because panelState is itself remembered once and
            // never replaced. The only difference between the toggles is the byte 0, 1 or 2.
            Object opacityToggle = impl.rememberedValue();
            MutableState toggleState;
            if (opacityToggle == emptyMarker) {
                opacityToggle = new SliderPanelToggle(toggleState = panelState, (byte) 0);
                impl.updateRememberedValue(opacityToggle);
            } else {
                toggleState = panelState;
            }
            // 24582 fills the slots EffectOption does not compare itself, so that masking with
            // 0x2493 gives 8194. Adding the unchanged values 16, 128 and 1024 reaches 9362, so the
            // option skips whenever its icon, selected and enabled values match the last
            // composition.
            EffectOption(24582, impl, (NoArgLambda) opacityToggle, opacityIcon, "\u900f\u660e\u5ea6", opacitySelected, hasImage);
            ImageVector blendIcon = BlendIcon.get();
            // toggleState is the same remembered panelState, so the blend and scale selections
            // compare against the same value as the opacity option.
            boolean blendSelected = ComposeUtils.areEqual((SliderPanel) toggleState.getValue(),
                    BlendSlider.INSTANCE);
            Object blendToggle = impl.rememberedValue();
            if (blendToggle == emptyMarker) {
                blendToggle = new SliderPanelToggle(toggleState, (byte) 1);
                impl.updateRememberedValue(blendToggle);
            }
            EffectOption(24582, impl, (NoArgLambda) blendToggle, blendIcon, "\u6df7\u5408", blendSelected, hasImage);
            ImageVector scaleIcon = ScaleIcon.get();
            boolean scaleSelected = ComposeUtils.areEqual((SliderPanel) toggleState.getValue(),
                    ScaleSlider.INSTANCE);
            Object scaleToggle = impl.rememberedValue();
            if (scaleToggle == emptyMarker) {
                scaleToggle = new SliderPanelToggle(toggleState, (byte) 2);
                impl.updateRememberedValue(scaleToggle);
            }
            EffectOption(24582, impl, (NoArgLambda) scaleToggle, scaleIcon, "\u7f29\u653e", scaleSelected, hasImage);
            // Called while the options row, the outer row and the panel column are still open,
            // nested in that order.
            NodeHelpers.endNodes(impl, true, true, true);
        } else {
            impl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope updater = impl.endRestartGroup();
        if (updater != null) {
            EditorPanelRestarter restarter = new EditorPanelRestarter(modifier, onThumbnailClick, uri, opacity, scale,
                    effectMode, onOpacityChange, onScaleChange, onEffectModeChange, changed);
            ((RecomposeScopeImpl) updater).updateScope(restarter);
        }
    }

    /**
     * Full-screen entry for one image. It gets the ImageStackViewModel for uri, collects its UI
     * state, and keeps a boolean flag and an activity-result launcher. All of these go to
     * ImageStackContent, together with navigator, inside a surface that fills the screen.
     */
    public static final void ImageStackScreen(Modifier modifier, Uri uri, StackNavigator navigator,
            Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-420349794);
        // The modifier is always treated as its default value.
        int dirty = changed | 6;
        // uri and navigator are compared only when the caller left their slots at zero; a caller
        // that already knows the state passes it in changed. Since dirty always includes 6, the
        // body is skipped exactly when both slots read unchanged (16 and 128) and bit 0 is clear,
        // because 2 + 16 + 128 = 146.
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(uri) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(navigator) ? 256 : 128;
        }
        Modifier screenModifier;
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            screenModifier = Modifier.Companion;
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // The view-model key is the uri's string form, so each distinct URI gets its own
            // ImageStackViewModel in the owner's store, and the same URI finds the stored one. uri
            // must not be null here, because toString is called on it.
            String key = uri.toString();
            boolean uriChanged = impl.changedInstance(uri);
            // The extras initializer is rebuilt whenever the uri instance changes, so a new URI
            // supplies its own value to the view model's creation extras.
            Object extrasValue = impl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            rememberExtras: {
                if (!uriChanged) {
                    Composer.Companion.getClass();
                    if (extrasValue != emptyMarker) {
                        break rememberExtras;
                    }
                }
                extrasValue = new UriMapper(uri, (byte) 10);
                impl.updateRememberedValue(extrasValue);
            }
            UnaryFunction extrasInit = (UnaryFunction) extrasValue;
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, LocalViewModelStoreOwner.$stable);
            // Without a ViewModelStoreOwner in the composition there is no store to hold the view
            // model, so the call ends here through Failures.fail.
            if (owner == null) {
                Failures.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // The owner's default factory and default extras are resolved first. The extras are
            // then extended by the remembered initializer, and ViewModels.get uses the result to
            // look up or create the model under key.
            ViewModelProvider.Factory factory = ViewModelFactories.resolve(ViewModelOwners.defaultFactory(owner), impl);
            CreationExtras extras = ComposeAccess.extrasWith(ViewModelOwners.defaultExtras(owner), extrasInit);
            ImageStackViewModel model = (ImageStackViewModel) ViewModels.get(ClassRefs.FACTORY.classOf(ImageStackViewModel.class),
                    owner, key, factory, extras, impl);
            // uiState is the MutableState collected from the model's UI state and handed to the
            // content.
            MutableState uiState = FlowStates.collectAsValue(model.getUiState(), impl, 0);
            Object flagValue = impl.rememberedValue();
            Composer.Companion.getClass();
            // The flag starts false on first insertion, is kept across recompositions, and is
            // passed into ImageStackContent.
            if (flagValue == emptyMarker) {
                flagValue = States.mutableOf(Boolean.FALSE);
                impl.updateRememberedValue(flagValue);
            }
            MutableState flagState = (MutableState) flagValue;
            // A new CropEngine contract is built on every composition. The launcher's result
            // callback is remembered and rebuilt only when the model instance changes, so results
            // go to the current model.
            CropEngine contract = new CropEngine();
            boolean modelChanged = impl.changedInstance(model);
            Object resultValue = impl.rememberedValue();
            if (modelChanged || resultValue == emptyMarker) {
                resultValue = new ViewModelLambda(model, (byte) 6);
                impl.updateRememberedValue(resultValue);
            }
            ManagedActivityResultLauncher launcher = ComposeUtils.rememberLauncher(contract, (UnaryFunction) resultValue, impl, 0);
            // The surface fills the screen with the theme background color. Its content lambda
            // carries model, navigator, launcher, uiState and flagState into ImageStackContent.
            Surfaces.surface(screenModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null,
                    null, null, null, 0, ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(impl, 6)),
                    0L, null, ComposableLambdas.of(278102125, new ImageStackContent(model, navigator, launcher, uiState, flagState, (byte) 6), impl),
                    impl, 805306368, 446);
        } else {
            impl.skipToGroupEnd();
            screenModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope updater = impl.endRestartGroup();
        if (updater != null) {
            // Receives screenModifier, which is Modifier.Companion after a full run and the
            // caller's modifier after a skip.
            ScreenRestarter restarter = new ScreenRestarter(screenModifier, uri, navigator, changed, (byte) 16);
            ((RecomposeScopeImpl) updater).updateScope(restarter);
        }
    }

    /**
     * A clickable card 56 dp tall and at least 120 dp wide, with 16 dp rounded corners, a
     * surfaceVariant fill at 60 percent alpha and a 1 dp outline border at 30 percent alpha. Its
     * content is ThumbnailContent built from uri.
     */
    public static final void ImageThumbnail(Uri uri, NoArgLambda onClick, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1282838010);
        // uri is compared only when the caller's slot for it (bits 1 to 2) is zero, while onClick
        // is always compared. The body is skipped when uri reads 2 and onClick reads 16, because
        // dirty masked with 0x13 then equals 18.
        int dirty = ((changed & 6) == 0 ? changed | (impl.changedInstance(uri) ? 4 : 2) : changed)
                | (impl.changedInstance(onClick) ? 32 : 16);
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            RoundedCornerShape shape = RoundedShapes.rounded(16.0F);
            MaterialTheme themeLocal = MaterialTheme.INSTANCE;
            long containerColor = ColorValue.withAlpha(0.6F,
                    ColorSchemeRoles.surfaceVariant(themeLocal.getColorScheme(impl, 6)));
            BorderStroke border = DrawHelpers.border(1.0F,
                    ColorValue.withAlpha(0.3F,
                    ColorSchemeRoles.outline(themeLocal.getColorScheme(impl, 6))));
            // dirty >> 3 & 0xe moves onClick's slot (16 or 32) into the card's first slot (2 or
            // 4), matching onClick's place as the card's first argument.
            Cards.card(onClick,
                    LayoutSizes.widthIn(LayoutSizes.height(Modifier.Companion,
                    56.0F), 120.0F, 0.0F, 2), false, shape, containerColor, 0L, 1.0F, 0.0F, border, null,
                    ComposableLambdas.of(-491612667, new ThumbnailContent(uri, (byte) 0), impl), impl, dirty >> 3 & 0xe | 0x180030, 676);
        } else {
            impl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope updater = impl.endRestartGroup();
        // When the scope is invalidated, the restarter re-runs ImageThumbnail with the same uri,
        // onClick and original changed mask.
        if (updater != null) {
            ThumbnailRestarter restarter = new ThumbnailRestarter(uri, onClick, changed);
            ((RecomposeScopeImpl) updater).updateScope(restarter);
        }
    }
}
