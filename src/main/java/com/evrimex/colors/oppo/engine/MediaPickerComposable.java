/*
 * Draws the media picker screen for a scaffold that supplies its top offset. A full-size column
 * holds a block drawn by anamorphic from three lambdas, a header that animates in while the
 * capture config's current marker is a PickerMarker, and a weighted box. The box runs the content
 * lambda with the item list, the selection and the top offset, then lays two overlays over it
 * whose visibility follows the collector state. The constructor only stores the captured states,
 * callbacks, context, launcher and view model that these pieces share.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.feature.image.basic.mediapicker.MediaPickerViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import kotlin.jvm.functions.Function3;

/**
 * Composable content of the media picker screen.
 */
public final class MediaPickerComposable implements Function3 {
    public final Function3 estimator;
    public final boolean factor;
    public final CaptureConfig codec;
    /**
     * Boolean state read for the visibility of both overlays and handed to several nested lambdas.
     */
    public final ValueSetter collector;
    /**
     * Holds the PickerSelection passed to the content lambda.
     */
    public final ValueHolder4 detector;
    public final Supplier2 engine;
    public final Context filter;
    public final ManagedActivityResultLauncher frame;
    public final ValueSetter grid;
    public final MediaFilter holder;
    public final ContentLambda index;
    /**
     * Holds the item List passed to the content lambda and to the sliding overlay.
     */
    public final ValueHolder4 kernel;
    public final MediaPickerViewModel lookup;

    public MediaPickerComposable(CaptureConfig captureConfig, ValueSetter valueSetter, ValueSetter detectorState, Supplier2 supplier2, Function3 gestureHandler, boolean z, Context context, ManagedActivityResultLauncher filePicker, ValueSetter valueSetter2, MediaFilter mediaFilter, ContentLambda contentLambda, ValueSetter kernelState, MediaPickerViewModel mediaPickerViewModel) {
        this.codec = captureConfig;
        this.collector = valueSetter;
        this.detector = detectorState;
        this.engine = supplier2;
        this.estimator = gestureHandler;
        this.factor = z;
        this.filter = context;
        this.frame = filePicker;
        this.grid = valueSetter2;
        this.holder = mediaFilter;
        this.index = contentLambda;
        this.kernel = kernelState;
        this.lookup = mediaPickerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ValueSource activityMasterScaffoldParams = (ValueSource) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When bits 2 and 4 (mask 6) are both clear the caller left the scope argument's change
        // state unknown, so the composer compares it and records 4 for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(activityMasterScaffoldParams) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body runs unless the bits under mask 19 equal 18, in which case the composer decides
        // from bit 1 whether it may skip to the group end; intValue 18 gives 18 & 19 = 18 and
        // passes false.
        if (composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            PickerState pickerState = MediaPickerContainerKt.pickerState;
            Modifier modifier = Modifier.Companion;
            Modifier columnModifier = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            // Column children are aligned to the start edge.
            BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnMeasurePolicy = LayoutPolicies.column(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeOf = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Supplier2 supplier2 = NodeProperties.factory;
            // Opens the column's layout node: created on first insertion, reused on recomposition,
            // then given its measure policy, composition locals, key hash and materialized
            // modifier; it is closed by the last endNode.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeProperties.setMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            Function2 setLocals = NodeProperties.setLocals;
            ComposeUtils.set(composerImpl, setLocals, locals);
            Function2 setHash = NodeProperties.setHash;
            ComposeUtils.set(composerImpl, setHash, Integer.valueOf(hashCode));
            Function1 applyHash = NodeProperties.applyHash;
            ComposeUtils.apply(composerImpl, applyHash);
            Function2 setModifier = NodeProperties.setModifier;
            ComposeUtils.set(composerImpl, setModifier, modifierMaterializeOf);
            // Three remembered lambdas, each keyed by a fixed int so it keeps its identity across
            // recompositions, feed anamorphic: one over collector and detector, one over engine
            // and collector, and one that draws picker content from estimator, factor, context,
            // launcher and grid.
            androidx.compose.material3.anamorphic.anamorphic(ComposableLambdaKt.rememberComposableLambda(-254505037, true, new PickerLambdas(this.collector, this.detector, (byte) 19), composerImpl, 54), null, ComposableLambdaKt.rememberComposableLambda(-894474255, true, new PickerLambdas(this.engine, this.collector, (byte) 20), composerImpl, 54), ComposableLambdaKt.rememberComposableLambda(-482939544, true, new MediaPickerContentLambda(this.estimator, this.factor, this.filter, this.frame, this.grid), composerImpl, 54), 0.0f, null, null, null, null, composerImpl, 3462, 498);
            CaptureConfig captureConfig = this.codec;
            DeclarationMarker marker = captureConfig.current();
            // Remembered nullable state created once at this position; it is written only while a
            // marker is present, so it keeps the last PickerMarker after current() returns
            // something else.
            Object obj5 = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (obj5 == empty) {
                obj5 = StateFactory.newState(null);
                composerImpl.updateRememberedValue(obj5);
            }
            ValueSetter mutableState2 = (ValueSetter) obj5;
            boolean hasMarker = marker instanceof PickerMarker;
            if (hasMarker) {
                mutableState2.setValue((PickerMarker) marker);
            }
            // Enter and exit for the header each pair an anamorphicEngine transition with a fade.
            ChannelFilter expandVertically = androidx.compose.animation.anamorphicEngine.anamorphicBlock(null, null, 15).combine(EnterExitTransitions.fadeIn(null, 0.0f, 3));
            CodecFilter shrinkVertically = androidx.compose.animation.anamorphicEngine.anamorphicEngine(null, null, 15).combine(EnterExitTransitions.fadeOut(null, 0.0f, 3));
            ContentLambda contentDecorator = ComposableLambdaKt.rememberComposableLambda(-1844163680, true, new HeaderLambdas(mutableState2, this.holder, captureConfig, (byte) 3), composerImpl, 54);
            PickerColumnScope headerTransition = PickerColumnScope.INSTANCE;
            // The header is shown while hasMarker holds and draws from the remembered marker
            // state, the media filter and the capture config.
            AnimatedVisibilityKt.AnimatedVisibility(headerTransition, hasMarker, null, expandVertically, shrinkVertically, null, contentDecorator, composerImpl, 1600518, 18);
            // The box takes full width and weight 1 in the column scope, below the header.
            Modifier weightedModifier = WeightModifiers.weight(headerTransition, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 1.0f);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeOf2 = ComposedModifierKt.materializeModifier(composerImpl, weightedModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeUtils.set(composerImpl, setLocals, locals2);
            SharedUtils.setHash(hashCode2, composerImpl, setHash, composerImpl, applyHash);
            ComposeUtils.set(composerImpl, setModifier, modifierMaterializeOf2);
            List value = (List) this.kernel.getValue();
            PickerSelection selection = (PickerSelection) this.detector.getValue();
            // The scaffold params' top value becomes the offset passed with the list and selection
            // into the content lambda inside the box scope.
            OffsetValue offset = new OffsetValue(activityMasterScaffoldParams.topValue());
            this.index.invoke(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, value, selection, offset, composerImpl, Integer.valueOf(6));
            // The first overlay fades in and out with the collector value.
            AnimatedVisibilityKt.AnimatedVisibility((Boolean) this.collector.getValue(), null, EnterExitTransitions.fadeIn(null, 0.0f, 3), EnterExitTransitions.fadeOut(null, 0.0f, 3), null, ComposableLambdaKt.rememberComposableLambda(-828329766, true, new StateLambdas(this.collector, (byte) 4), composerImpl, 54), composerImpl, 200064, 18);
            boolean visible = (Boolean) this.collector.getValue();
            // Both NodeActionHandler functions are remembered once, so the slide transitions are
            // built from the same objects on every recomposition.
            Object obj8 = composerImpl.rememberedValue();
            if (obj8 == empty) {
                obj8 = new NodeActionHandler((byte) 1);
                composerImpl.updateRememberedValue(obj8);
            }
            ChannelFilter slideIn = androidx.compose.animation.anamorphicEngine.anamorphicFrame((UnaryFunction) obj8);
            // Top alignment anchors both the enter and the exit transitions of the second overlay.
            BiasAlignment.Vertical bottom = (BiasAlignment.Vertical) Alignment.Companion.getTop();
            ChannelFilter bottomEnter = slideIn.combine(androidx.compose.animation.anamorphicEngine.anamorphicBlock(null, bottom, 13));
            Object obj9 = composerImpl.rememberedValue();
            if (obj9 == empty) {
                obj9 = new NodeActionHandler((byte) 2);
                composerImpl.updateRememberedValue(obj9);
            }
            // The second overlay also follows collector and draws from the list, view model,
            // filter and selection states.
            AnimatedVisibilityKt.AnimatedVisibility(visible, null, bottomEnter, androidx.compose.animation.anamorphicEngine.anamorphicKernel((UnaryFunction) obj9).combine(androidx.compose.animation.anamorphicEngine.anamorphicEngine(null, bottom, 13)), null, ComposableLambdaKt.rememberComposableLambda(-1490517501, true, new MediaPickerContentLambda2(this.kernel, this.lookup, this.holder, this.detector, this.collector), composerImpl, 54), composerImpl, 200064, 18);
            // Closes the box node, then the column node, in reverse order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
