/*
 * Renders one movable layer of an image editor in Jetpack Compose, with an animated dashed outline
 * around it. EditBox turns its constraints scope into a packed container size and fills in a
 * default modifier and a rounded shape of radius 4. It then hands off to EditBoxImpl, re-packing
 * its change flags for the new parameter order. EditBoxImpl reads scale, rotation, offset and
 * alpha from an EditBoxState and applies them through a graphics layer, and it wires tap, press
 * and transform gestures, some of them only while selected. It then emits nested boxes holding the
 * caller's content, the Background outline and, when selected, a surface and a second gesture box.
 * Each composable compares its parameters to decide whether to skip, keeps callbacks in remembered
 * slots that are rebuilt only when their inputs change, and registers a restart lambda so it can
 * recompose on its own.
 */
package renrevik.ui.image.editor.layers.widget;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.anamorphicGrid;
import androidx.compose.foundation.shape.RoundedCornerShape;
import com.evrimex.colors.oppo.engine.FoundationModifiers;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.Density;

import com.evrimex.colors.oppo.engine.BlendCompanion;
import com.evrimex.colors.oppo.engine.BorderModifiers;
import com.evrimex.colors.oppo.engine.BoxContent;
import com.evrimex.colors.oppo.engine.BufferHolder;
import com.evrimex.colors.oppo.engine.BufferSizeLambda;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.CloneActionFunction;
import com.evrimex.colors.oppo.engine.ColorSet;
import com.evrimex.colors.oppo.engine.ColorValues;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.ComposerKeys;
import com.evrimex.colors.oppo.engine.DashPathEffects;
import com.evrimex.colors.oppo.engine.DefaultDrawStyle;
import com.evrimex.colors.oppo.engine.DrawLayerEngine;
import com.evrimex.colors.oppo.engine.EasingPresets;
import com.evrimex.colors.oppo.engine.EditBoxBinder;
import com.evrimex.colors.oppo.engine.EditBoxChange;
import com.evrimex.colors.oppo.engine.Effects;
import com.evrimex.colors.oppo.engine.ElementKind;
import com.evrimex.colors.oppo.engine.EmptyMarker;
import com.evrimex.colors.oppo.engine.EmptyValue;
import com.evrimex.colors.oppo.engine.EngineUtils;
import com.evrimex.colors.oppo.engine.FloatStateFactory;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.InfiniteFloatState;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import com.evrimex.colors.oppo.engine.KeyCompanion;
import androidx.compose.runtime.State;
import com.evrimex.colors.oppo.engine.LayerDrawAction;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.MathUtils;
import com.evrimex.colors.oppo.engine.ModifierCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.evrimex.colors.oppo.engine.ObjectEquality;
import com.evrimex.colors.oppo.engine.PackedSize;
import com.evrimex.colors.oppo.engine.PacketHolder;
import com.evrimex.colors.oppo.engine.PathEffectFactory;
import com.evrimex.colors.oppo.engine.PathEffectFactoryCompanion;
import com.evrimex.colors.oppo.engine.PathProvider;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.ProcessorMarker;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.RememberFactory;
import com.evrimex.colors.oppo.engine.RepeatMode;
import com.evrimex.colors.oppo.engine.ResampleKeys;
import com.evrimex.colors.oppo.engine.ScaleCompanion;
import com.evrimex.colors.oppo.engine.SelectionComposableKt;
import com.evrimex.colors.oppo.engine.SelectionHandler;
import com.evrimex.colors.oppo.engine.SelectionLambda;
import com.evrimex.colors.oppo.engine.ShapeHolder;
import com.evrimex.colors.oppo.engine.ShapedBoxes;
import com.evrimex.colors.oppo.engine.StateLambda;
import com.evrimex.colors.oppo.engine.StreamCloser;
import com.evrimex.colors.oppo.engine.ThemeValues;
import com.evrimex.colors.oppo.engine.ThrowableFormatter;
import com.evrimex.colors.oppo.engine.TransformGestureState;
import com.evrimex.colors.oppo.engine.TransformStateFactory;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import androidx.compose.runtime.ComposerKt;

import renrevik.ui.image.editor.layers.model.EditBoxState;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import com.evrimex.colors.oppo.engine.GraphicsLayers;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import com.evrimex.colors.oppo.engine.RoundedShapes;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions and no fields, so all state lives in the composer's
 * remembered slots.
 */
public abstract class EditBoxKt {
    // Animated dashed outline drawn around the edit box.
    public static final void Background(Modifier modifier, float width, float height, Shape shape,
            Composer composerOperator, int changedFlags) {
        // getClass on a null reference throws NullPointerException, so a null modifier or shape
        // fails here before any group is started.
        modifier.getClass();
        shape.getClass();
        ComposerImpl composer = (ComposerImpl) composerOperator;
        // The restart group opened here is closed by endRestartGroup on both the run and the skip
        // path; leaving it open would unbalance the composer's group stack.
        composer.startRestartGroup(781255639);
        int dirty;
        // Each parameter owns a three-bit slot in changedFlags: modifier first, then width, height
        // and shape. When the caller left a slot at zero, the composer is asked directly, storing
        // 4 for changed or 2 for unchanged in the first slot. The later slots scale by eight,
        // hence 32/16, 256/128 and 2048/1024.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(width) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(height) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        // Worked number: if all four slots read unchanged, the sum is 2+16+128+1024 = 1170, and
        // the 0x493 mask also requires bit 0 to be clear. Only in that case may the composer skip
        // the body; any changed slot makes it run.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // The infinite transition drives a phase from 0 to 80 over 1000 ms with linear easing,
            // then restarts at 0. 80 equals two whole 40-unit on-off cycles of the 20/20 intervals
            // below, so the jump from 80 back to 0 leaves the dash pattern in the same place.
            InfiniteFloatState dashPhase = MathUtils.animateFloat(MathUtils.rememberInfiniteTransition(null, composer, 1),
                    0.0F, 80.0F,
                    StreamCloser.infiniteRepeatable(StreamCloser.tween(1000, 0, EasingPresets.linear, 2),
                            RepeatMode.Restart, 0L, 4),
                    null, composer, 4536, 8);
            PathEffectFactoryCompanion pathEffectCompanion = PathEffectFactory.Companion;
            float[] intervals = {20.0F, 20.0F};
            // The current phase is read during composition and baked into the path effect, so a
            // new effect object is built each time this body runs.
            float phase = ((Number) dashPhase.valueState.getValue()).floatValue();
            pathEffectCompanion.getClass();
            AndroidPathEffect effect = DashPathEffects.dashPathEffect(intervals, phase);
            // Density and the theme color set come from composition locals; both feed the draw
            // engine and are compared below, so a density or theme switch rebuilds it.
            Density density = (Density) composer.consume(ResampleKeys.LocalDensity);
            ColorSet colors = ((ThemeValues) composer.consume(SelectionComposableKt.LocalTheme)).colors;
            // A slot equal to its changed value means a new argument: 2048 for shape, 32 for width
            // and 256 for height.
            boolean shapeChanged = (dirty & 0x1c00) == 2048;
            boolean invalid = composer.changed(density) | shapeChanged | composer.changed(colors) | (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256 | composer.changedInstance(effect);
            // Remember-or-rebuild pattern used throughout this code. The stored DrawLayerEngine is
            // reused only when no input changed and the slot does not hold the EMPTY marker of a
            // first composition. Otherwise a new engine is built and stored, so the canvas never
            // draws with a stale shape, size, color set or dash effect.
            Object drawBlock = composer.rememberedValue();
            cached: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (drawBlock != EmptyMarker.EMPTY) {
                        break cached;
                    }
                }
                DrawLayerEngine engine = new DrawLayerEngine(shape, density, colors, width, height, effect);
                composer.updateRememberedValue(engine);
                drawBlock = engine;
            }
            // Only the modifier's change bits (dirty & 0xe) are forwarded, because Canvas takes
            // the modifier in its first slot; the remembered engine is passed as the draw block.
            ComposeGraphicsUtils.Canvas(dirty & 0xe, modifier, composer, (UnaryFunction) drawBlock);
        } else {
            // Skipping leaves the previously emitted canvas and the remembered engine untouched.
            composer.skipToGroupEnd();
        }
        // A null scope means the composer has nothing to restart, so no restart lambda is
        // registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original arguments and the caller's changedFlags,
            // not the computed dirty bits, so a standalone recomposition repeats the same
            // comparisons.
            LayerDrawAction restart = new LayerDrawAction(modifier, width, height, shape, changedFlags);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Adapts a box-with-constraints scope to EditBoxImpl by deriving the container size from the
     * scope and supplying defaults. state, onStateUpdate and onEnter are null-checked, but
     * modifier and shape may be null and are then replaced.
     */
    public static final void EditBox(BufferHolder constraintsScope, EditBoxState state, boolean selected,
            Function0 onStateUpdate, Modifier modifier, Function0 onEnter, Shape shape, int blendMode,
            BoxContent content, Composer composerOperator, int changedFlags) {
        state.getClass();
        onStateUpdate.getClass();
        onEnter.getClass();
        ComposerImpl composer = (ComposerImpl) composerOperator;
        composer.startRestartGroup(-650386708);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(constraintsScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // Bit 0x40 of the incoming flags asks for an identity comparison of state through
            // changedInstance instead of an equality comparison through changed.
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        // onStateUpdate takes the fourth slot (2048/1024). The constant 0x36000 sets the modifier
        // slot to 0x6000 and the following slot to 0x30000, so neither is compared with the
        // composer here. Because these bits are forwarded, EditBoxImpl does not compare them
        // either.
        int dirtyFlags = ((changedFlags & 0xc00) == 0
                ? dirty | (composer.changedInstance(onStateUpdate) ? 2048 : 1024) : dirty) | 0x36000;
        // onEnter sits in the seventh slot (1048576/524288). The shape slot is simply marked with
        // 0x400000 because a default may replace the shape below.
        if ((0x180000 & changedFlags) == 0) {
            dirtyFlags |= composer.changedInstance(onEnter) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirtyFlags |= 0x400000;
        }
        // blendMode and content take the last two slots, so with ten slots the flags reach up to
        // bit 30.
        if ((0x6000000 & changedFlags) == 0) {
            dirtyFlags |= composer.changed(blendMode) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changedFlags) == 0) {
            dirtyFlags |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        Modifier resolvedModifier;
        Shape resolvedShape;
        // Skip test: 0x12492492 is the unchanged value in all ten slots. The body may be skipped
        // only when every slot reads unchanged and bit 0 is clear.
        if (composer.shouldExecute((0x12492493 & dirtyFlags) != 306783378, dirtyFlags & 1)) {
            composer.startDefaults();
            int resolvedDirty;
            // Bit 0 of changedFlags, together with valid defaults, means the defaults were already
            // resolved on an earlier pass. The default expressions are therefore skipped and the
            // arguments are used as given.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0xfe3fffff clears the shape slot (0x1c00000) in both branches. This leaves the
                // shape's change state unknown, so EditBoxImpl compares the resolved shape itself.
                resolvedDirty = dirtyFlags & 0xfe3fffff;
                resolvedModifier = modifier;
                resolvedShape = shape;
            } else {
                resolvedModifier = modifier != null ? modifier : Modifier.Companion;
                // Built on every executed pass, even when a shape is supplied; it is used only
                // when shape is null.
                RoundedCornerShape roundedShape = RoundedShapes.rounded(4.0F);
                resolvedDirty = dirtyFlags & 0xfe3fffff;
                resolvedShape = shape != null ? shape : roundedShape;
            }
            composer.endDefaults();
            boolean marker = ComposerKt.isTraceInProgress();
            // The derived size state is rebuilt only when the constraints read from the scope
            // change; in between, the same state object is reused.
            boolean constraintsChanged = composer.changed(LayoutPaddings.constraints(constraintsScope));
            Object sizeState = composer.rememberedValue();
            cached: {
                if (!constraintsChanged) {
                    Composer.Companion.getClass();
                    if (sizeState != EmptyMarker.EMPTY) {
                        break cached;
                    }
                }
                sizeState = RememberFactory.derivedStateOf(new BufferSizeLambda(constraintsScope, (byte) 28));
                composer.updateRememberedValue(sizeState);
            }
            // The size arrives packed in one long; EditBoxImpl unpacks its upper 32 bits as width
            // and its lower 32 bits as height.
            long containerSize = ((PackedSize) ((State) sizeState).getValue()).packedValue;
            int stable = EditBoxState.$stable;
            // Re-packing: shifting right by 3 drops the constraintsScope slot, so state's 0x70
            // moves to 0xe, selected's 0x380 to 0x70 and onStateUpdate's 0x1c00 to 0x380. The
            // fourth slot stays empty, so EditBoxImpl compares containerSize itself. Modifier
            // through content keep their positions, because both parameter lists line up from
            // there on.
            int shifted = resolvedDirty >> 3;
            EditBoxImpl(state, selected, onStateUpdate, containerSize, resolvedModifier, onEnter, resolvedShape, blendMode,
                    content, composer,
                    stable | shifted & 0xe | shifted & 0x70 | shifted & 0x380 | 0xe000 & resolvedDirty
                    | 0x70000 & resolvedDirty | 0x380000 & resolvedDirty | 0xe000000 & resolvedDirty
                    | resolvedDirty & 0x70000000);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedShape = shape;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores the resolved modifier and shape, so a standalone
            // recomposition reuses the defaults picked here.
            CloneActionFunction restart = new CloneActionFunction(constraintsScope, state, selected, onStateUpdate,
                    resolvedModifier, onEnter, resolvedShape, blendMode, content, changedFlags);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Draws and wires one edit box for a known container size, and emits nothing while state
     * reports that it is invisible.
     */
    public static final void EditBoxImpl(EditBoxState state, boolean selected, Function0 onStateUpdate,
            long containerSize, Modifier modifier, Function0 onEnter, Shape shape, int blendMode,
            BoxContent content, Composer composerOperator, int changedFlags) {
        state.getClass();
        onStateUpdate.getClass();
        onEnter.getClass();
        ComposerImpl composer = (ComposerImpl) composerOperator;
        composer.startRestartGroup(-405266329);
        int dirty;
        if ((changedFlags & 6) == 0) {
            // Here bit 8 of the incoming flags selects identity comparison of state; EditBox can
            // set it through EditBoxState.$stable.
            dirty = (((changedFlags & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2)
                    | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onStateUpdate) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(containerSize) ? 2048 : 1024;
        }
        // The modifier slot is compared only if the caller left it at zero; EditBox never does,
        // since it always forwards 0x6000 there.
        int dirtyFlags = (changedFlags & 0x6000) == 0 ? dirty | (composer.changed(modifier) ? 16384 : 8192) : dirty;
        if ((0x30000 & changedFlags) == 0) {
            // The sixth slot stands for no parameter here and is only compared against a constant
            // null. EditBox fills it with 0x30000, so this comparison does not run for that
            // caller.
            dirtyFlags |= composer.changedInstance(null) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirtyFlags |= composer.changedInstance(onEnter) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirtyFlags |= composer.changed(shape) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirtyFlags |= composer.changed(blendMode) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirtyFlags |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        ScopeUpdateScope scope;
        EditBoxBinder restart;
        if (composer.shouldExecute((dirtyFlags & 0x12492493) != 306783378, dirtyFlags & 1)) {
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            boolean marker = ComposerKt.isTraceInProgress();
            // While invisible, the group is closed early and a restart lambda is registered so
            // this scope can run again. No node, effect or gesture handler is created on this
            // path.
            if (!state.isVisible()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new EditBoxBinder(state, selected, onStateUpdate, containerSize, modifier, onEnter, shape,
                            blendMode, content, changedFlags, (byte) 0);
                    ((RecomposeScopeImpl) scope).updateScope(restart);
                    return;
                }
                return;
            }
            // Upper 32 bits of the packed size hold the width and the lower 32 bits the height.
            // For example, 0x0000043800000780 gives width 1080 and height 1920.
            int containerWidth = (int) (containerSize >> 32);
            int containerHeight = (int) (containerSize & 0xffffffffL);
            Object empty = EmptyMarker.EMPTY;
            Modifier interactionModifier;
            Modifier.Companion companion;
            // The two branches use distinct replace-group keys, so the remembered tap handler
            // lives in its own slot and toggling selected never mixes one branch's remembered
            // values with the other's.
            if (selected) {
                composer.startReplaceGroup(-135464644);
                companion = Modifier.Companion;
                // Only the changed pattern of onEnter's slot (1048576) rebuilds the tap handler.
                // Otherwise the remembered handler, holding the earlier onEnter, is kept.
                int enterChanged = (0x380000 & dirtyFlags) == 1048576 ? 1 : 0;
                Object tapHandler = composer.rememberedValue();
                tap: {
                    if (enterChanged == 0) {
                        Composer.Companion.getClass();
                        if (tapHandler != empty) {
                            break tap;
                        }
                    }
                    tapHandler = new EditBoxKt$EditBox$interactionModifier$1$1(onEnter);
                    composer.updateRememberedValue(tapHandler);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) tapHandler;
                // Keyed on the constant UnitValue.INSTANCE rather than on onEnter.
                interactionModifier = SuspendingPointerInputFilterKt.pointerInput(companion,
                        UnitValue.INSTANCE, handler);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-135243397);
                composer.endReplaceGroup();
                companion = Modifier.Companion;
                interactionModifier = companion;
            }
            int stateBits = dirtyFlags & 0xe;
            // syncChanged is set when state changed (slot value 4, or an identity check when bit 8
            // asks for one) or when containerSize's slot reads 2048. Either case rebuilds the
            // SelectionHandler below.
            int syncChanged = (stateBits != 4 && ((dirtyFlags & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1)
                    | ((dirtyFlags & 0x1c00) == 2048 ? 1 : 0);
            Object syncEffect = composer.rememberedValue();
            sync: {
                if (syncChanged == 0) {
                    Composer.Companion.getClass();
                    if (syncEffect != empty) {
                        break sync;
                    }
                }
                syncEffect = new SelectionHandler(state, containerSize, (byte) 1);
                composer.updateRememberedValue(syncEffect);
            }
            // SideEffect runs the remembered handler after every successful composition of this
            // scope, not only after it was rebuilt.
            Effects.SideEffect((Function0) syncEffect, composer);
            // The transform callback depends on state and on the unpacked width and height, so a
            // container resize rebuilds it with the new dimensions.
            boolean transformChanged = (stateBits == 4 || (dirtyFlags & 8) != 0 && composer.changedInstance(state))
                    | composer.changed(containerWidth) | composer.changed(containerHeight);
            Object onTransform = composer.rememberedValue();
            transform: {
                if (!transformChanged) {
                    Composer.Companion.getClass();
                    if (onTransform != empty) {
                        break transform;
                    }
                }
                onTransform = new EditBoxChange(state, containerWidth, containerHeight, (byte) 0);
                composer.updateRememberedValue(onTransform);
            }
            // This gesture state is attached further down only when selected, but it is remembered
            // on every pass, outside any replace group.
            TransformGestureState transformState = TransformStateFactory.rememberTransformState(
                    (Function4) onTransform, composer, 0);
            // The press-scale animatable starts at 1.0 and is created only when its slot is empty,
            // so its current value survives recompositions.
            Object scaleHolder = composer.rememberedValue();
            Composer.Companion.getClass();
            float targetScale = 1.0F;
            if (scaleHolder == empty) {
                scaleHolder = ObjectEquality.createAnimatable(1.0F);
                composer.updateRememberedValue(scaleHolder);
            }
            CompositionLocalMap pressScale = (CompositionLocalMap) scaleHolder;
            // The coroutine scope is likewise created once and shared with the press handler
            // below.
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                scopeHolder = Effects.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeHolder);
            }
            PacketHolder coroutineScope = (PacketHolder) scopeHolder;
            HapticFeedback haptics = (HapticFeedback) composer.consume(ResampleKeys.LocalHapticFeedback);
            // onPress bundles haptics, the coroutine scope and the press-scale animatable, and it
            // is rebuilt when any of the three is a different instance.
            boolean feedbackChanged = composer.changedInstance(haptics) | composer.changedInstance(coroutineScope)
                    | composer.changedInstance(pressScale);
            Object feedbackHolder = composer.rememberedValue();
            if (feedbackChanged || feedbackHolder == empty) {
                feedbackHolder = new SelectionLambda(haptics, coroutineScope, pressScale, (byte) 20);
                composer.updateRememberedValue(feedbackHolder);
            }
            Function0 onPress = (Function0) feedbackHolder;
            // Animates to 0 when not selected and to 1 when selected. The value drives both the
            // highlight alpha and Background's width argument.
            State selection = FloatStateFactory.animateFloatAsState(!selected ? 0.0F : targetScale, null, null,
                    null, composer, 0, 30);
            Modifier wrapped = anamorphicGrid.anamorphicMatrix(modifier, null, 1);
            // The size-change callback depends only on state, so it is rebuilt only when state
            // reads changed.
            int stateChanged = stateBits != 4 && ((dirtyFlags & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
            Object measureHolder = composer.rememberedValue();
            if (stateChanged != 0 || measureHolder == empty) {
                measureHolder = new StateLambda(state, (byte) 22);
                composer.updateRememberedValue(measureHolder);
            }
            Modifier measured = OnRemeasuredModifierKt.onSizeChanged(wrapped,
                    (UnaryFunction) measureHolder);
            // Both scale axes use the same state scale, so the box always scales uniformly.
            float scaleX = state.getScale();
            float scaleY = state.getScale();
            float rotation = state.getRotation();
            // Offset is a packed long of two float bit patterns, upper 32 bits x and lower 32 bits
            // y, decoded with Float.intBitsToFloat rather than integer casts.
            float offsetX = Float.intBitsToFloat((int) (state.getOffset_F1C5BW0() >> 32));
            float offsetY = Float.intBitsToFloat((int) (state.getOffset_F1C5BW0() & 0xffffffffL));
            BlendCompanion.Companion.getClass();
            int compositingStrategy;
            // blendMode 3 selects compositing strategy 0 and any other value selects strategy 1;
            // graphicsLayer receives the strategy along with the mode itself.
            if (blendMode == 3) {
                ScaleCompanion.Companion.getClass();
                compositingStrategy = 0;
            } else {
                ScaleCompanion.Companion.getClass();
                compositingStrategy = 1;
            }
            // Order matters in the chain that starts here. The graphics layer transforms the box,
            // and then the press scale, clip and highlight background are applied inside that
            // layer. Gesture handlers are added only after these.
            Modifier layered = GraphicsLayers.graphicsLayer(measured, scaleX, scaleY, 0.0F, offsetX, offsetY, 0.0F,
                    rotation, null, false, compositingStrategy, blendMode, 851684);
            // pressScale starts at 1.0, so while no press has changed it the extra scale leaves
            // the size as it is.
            float pressed = ((Number) pressScale.getValue()).floatValue();
            Modifier clipped = BorderModifiers.clip(ScaleKt.scale(layered, pressed, pressed), shape);
            long primary = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            // The highlight uses the theme's primary color at alpha selection * 0.2: 0 when
            // deselected, rising to 0.2 once the selection animation reaches 1.
            Modifier highlighted = FoundationModifiers.background(clipped,
                    ColorValues.withAlpha(((Number) selection.getValue()).floatValue() * 0.2F, primary),
                    ShapeHolder.RECTANGLE);
            Modifier transformModifier;
            // Transform gestures are attached only while selected; the remembered transform state
            // above stays alive either way.
            if (selected) {
                transformModifier = androidx.compose.foundation.gestures.anamorphic.anamorphicEstimator(companion,
                        transformState, false, 6);
            } else {
                transformModifier = companion;
            }
            // The highlight comes first, then the transform gesture modifier, then the tap
            // handler; a deselected box gets a bare Modifier.Companion for the last two.
            Modifier combined = highlighted.then(transformModifier).then(interactionModifier);
            // The press handler is rebuilt when the sixth slot or onStateUpdate reads changed, or
            // when onPress is a new value. pointerInput is also keyed on onStateUpdate and
            // onPress.
            boolean pointerChanged = (dirtyFlags & 0x70000) == 131072 | composer.changed(onPress)
                    | (dirtyFlags & 0x380) == 256;
            Object pointerHolder = composer.rememberedValue();
            if (pointerChanged || pointerHolder == empty) {
                pointerHolder = new EditBoxKt$EditBox$5$1(null, onPress, onStateUpdate);
                composer.updateRememberedValue(pointerHolder);
            }
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(combined,
                    onStateUpdate, onPress, (PointerInputEventHandler) pointerHolder);
            // Outer box holds the transformed content, inner box applies the layer alpha.
            Alignment.Companion.getClass();
            // Outer box: center alignment, carrying the full pointer-modified chain; its node is
            // created on the first composition and reused afterwards.
            IntrinsicMeasurePolicy outerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, pointerModifier);
            KeyCompanion.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // This startReusableNode is matched by the endNode after Surface, so the inner box,
            // Background and Surface all become children of this node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written into the
            // current node in this order.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composer, setMeasurePolicy, outerPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposerKeys.SetKeyHash;
            ComposeUtils.set(composer, setKeyHash, boxedKeyHash);
            Function1 keyHashUpdate = ComposerKeys.KeyHashUpdate;
            ComposeUtils.applyKeyHash(composer, keyHashUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composer, setModifier, outerModifier);
            // State's alpha is applied on the inner box only, so it affects the caller's content
            // but not Background or Surface.
            Modifier alphaModifier = ThrowableFormatter.alpha(companion, state.getAlpha());
            IntrinsicMeasurePolicy innerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getTopStart(), false);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, alphaModifier);
            // The inner box aligns its children to the top start and reuses the same node factory.
            // Its key hash goes through ModifierCache.updateKeyHash instead of the two separate
            // calls used for the outer box.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, innerPolicy);
            ComposeUtils.set(composer, setLocalMap, innerLocalMap);
            ModifierCache.updateKeyHash(innerKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            ComposeUtils.set(composer, setModifier, innerModifier);
            // Content's slot sits at bits 28-30 (0x70000000); shifting by 24 moves it to 0x70, the
            // content lambda's second slot, while 6 marks the box scope in its first slot. For
            // example, if content reads unchanged (0x10000000), the lambda receives 0x16.
            Integer contentFlags = 6 | dirtyFlags >> 24 & 0x70;
            anamorphicChannel boxScope = anamorphicChannel.anamorphic;
            // The caller's content is composed inside the inner box with the shared box scope.
            content.invoke(boxScope, composer, contentFlags);
            composer.endNode();
            // Shape's slot 0x1c00000, shifted right by 12, becomes 0x1c00, which is Background's
            // shape slot. The other three slots are zero, so Background compares its modifier,
            // width and height itself. Its width receives the selection fraction and its height
            // the state scale.
            Background(boxScope.anamorphicArray(companion), ((Number) selection.getValue()).floatValue(),
                    state.getScale(), shape, composer, dirtyFlags >> 12 & 0x1c00);
            if (selected) {
                composer.startReplaceGroup(1504831513);
                ColorValues.Companion.getClass();
                // Surface is emitted after Background in the same outer box, so when selected it
                // is laid over the outline.
                ShapedBoxes.Surface(boxScope.anamorphicArray(companion), null, 0L, 0L, 0.0F, 0.0F, null,
                        DefaultDrawStyle.INSTANCE, composer, 12583296, 122);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1504960597);
                composer.endReplaceGroup();
            }
            // Closes the outer box, so anything emitted after this is a sibling of that box rather
            // than a child.
            composer.endNode();
            // A second transform state, built from the byte 1 EditBoxChange callback, drives a
            // full-size box placed after the outer box with an offset of -100 from
            // ElementKind.offset. This box exists only while selected.
            if (selected) {
                composer.startReplaceGroup(-131788075);
                // Same dependencies as the first transform callback: state, plus container width
                // and height.
                boolean stateKeyChanged = stateBits == 4 || (dirtyFlags & 8) != 0 && composer.changedInstance(state);
                boolean handleChanged = composer.changed(containerWidth) | stateKeyChanged
                        | composer.changed(containerHeight);
                Object onHandleTransform = composer.rememberedValue();
                if (handleChanged || onHandleTransform == empty) {
                    onHandleTransform = new EditBoxChange(state, containerWidth, containerHeight, (byte) 1);
                    composer.updateRememberedValue(onHandleTransform);
                }
                TransformGestureState handleState = TransformStateFactory.rememberTransformState(
                        (Function4) onHandleTransform, composer, 0);
                // selected is passed to anamorphicEstimator here, while the earlier call passes
                // false.
                androidx.compose.foundation.layout.BoxKt.Box(
                        androidx.compose.foundation.gestures.anamorphic.anamorphicEstimator(
                                ElementKind.offset(companion, -100.0F).then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                                handleState, selected, 2),
                        composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-131075013);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Reached after both a run and a skipped pass; the invisible path returned earlier with
        // its own restart lambda.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // This restart lambda carries byte 1, while the early-return one carries byte 0; both
        // capture the arguments and changedFlags as received.
        restart = new EditBoxBinder(state, selected, onStateUpdate, containerSize, modifier, onEnter, shape, blendMode,
                content, changedFlags, (byte) 1);
        ((RecomposeScopeImpl) scope).updateScope(restart);
    }
}
