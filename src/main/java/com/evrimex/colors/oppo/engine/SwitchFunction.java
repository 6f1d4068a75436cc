/*
 * Packs eleven unrelated one-argument callbacks into one class. caseId picks the body that invoke
 * runs, the four arg fields hold the values that body captured, and the argument of invoke is the
 * input for each call. The bodies cover pushing a transformed value to its outputs, starting a
 * text input session, adding a key and building a SlotMachine, and applying alpha, scale and
 * transform origin to a graphics layer. Others launch background work, step looping animations for
 * a frame time, install a prefetch raster, load an image from a Uri, move scroll offsets and read
 * from a byte channel. Any throwable from a body leaves invoke unchanged through rethrow.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.modifier.ProvidableModifierLocal;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.FloatState;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class SwitchFunction implements UnaryFunction
{
    // Selects which captured body invoke() runs.
    public final byte caseId;
    /**
     * Each body casts these four slots back to the types it expects. If a constructor call fills
     * them in a different order than its case reads them, invoke fails with a ClassCastException.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Sets caseId 10, which has no case label, so the default branch runs and reads from the
     * channel into the ByteBuffer passed to invoke.
     */
    public SwitchFunction(final Callback2 callback2, final ChannelSource channelSource, final ReadContext readContext, final LookupCodec lookupCodec, final ExceptionSource exceptionSource) {
        this.caseId = 10;
        this.arg0 = callback2;
        this.arg1 = channelSource;
        this.arg2 = lookupCodec;
        this.arg3 = exceptionSource;
    }

    /**
     * Sets caseId 7 and fills the slots crosswise, with context in arg3 and the function in arg2,
     * because the Uri-loading body reads them from those slots.
     */
    public SwitchFunction(final ValueSetter valueSetter, final ScopeHolder scopeHolder, final Context context, final UnaryFunction unaryFunction) {
        this.caseId = 7;
        this.arg0 = valueSetter;
        this.arg1 = scopeHolder;
        this.arg3 = context;
        this.arg2 = unaryFunction;
    }

    /**
     * The general form: the caller picks caseId and must put the arguments in the slots that
     * case's body reads.
     */
    public SwitchFunction(final Object arg0, final Object arg1, final Object arg2, final Object arg3, final byte caseId) {
        this.caseId = caseId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            final UnitValue unit = UnitValue.INSTANCE;
            switch (this.caseId) {
                case 0: {
                    final ValueTransformer transformer = (ValueTransformer)this.arg0;
                    final TargetHolder targetHolder = (TargetHolder)this.arg1;
                    final UnaryFunction onUpdate = (UnaryFunction)this.arg2;
                    final ExportConfig apRef = (ExportConfig)this.arg3;
                    final TrackerState trackerState = (TrackerState)o;
                    AnimationHelpers.updateState(trackerState, transformer.outputs);
                    final ObservableValue buffer = trackerState.buffer;
                    // The buffered value is run through the transformer. Only a result that
                    // differs from the buffer is written to the primary output and the target
                    // state, and only then is the tracker notified and the config's changed flag
                    // set.
                    final Object clamped = transformer.invoke(buffer.getValue());
                    if (!ValueChecks.areEqual(clamped, buffer.getValue())) {
                        transformer.outputs.primary.setValue(clamped);
                        targetHolder.targetState.setValue(clamped);
                        if (onUpdate != null) {
                            onUpdate.invoke(transformer);
                        }
                        trackerState.notifyChanged();
                        apRef.changed = true;
                    }
                    else if (onUpdate != null) {
                        onUpdate.invoke(transformer);
                    }
                    return unit;
                }
                case 1: {
                    final InputSessionOwner owner = (InputSessionOwner)this.arg0;
                    final TextInputController controller = (TextInputController)this.arg1;
                    final TextValue textValue = (TextValue)this.arg2;
                    final androidx.compose.foundation.text.KeyboardOptions options = (androidx.compose.foundation.text.KeyboardOptions)this.arg3;
                    // An inactive owner gets no session, but a dispose handle is still returned.
                    if (owner.isActive()) {
                        final MultiRoleHolder editProcessor = owner.editProcessor;
                        final Function1 onValueChange = owner.onValueChange;
                        final Function1 onImeAction = owner.onImeAction;
                        // The relay is built before the session exists, so it gets the session
                        // through this holder, which is filled only after startInput has run.
                        final ValueHolder2 sessionRef = new ValueHolder2();
                        final EditCommandRelay relay = new EditCommandRelay(editProcessor, onValueChange, sessionRef, (byte)25);
                        final PlatformInputService platformService = controller.platformService;
                        platformService.startInput(textValue, options, relay, onImeAction);
                        final InputSession session = new InputSession(controller, platformService);
                        // The new session is recorded on the controller first, then in the relay's
                        // holder, then on the owner.
                        controller.currentSession.set(session);
                        sessionRef.value = session;
                        owner.inputSession = session;
                    }
                    return new DisposeHandle((byte)0);
                }
                case 2: {
                    final Set keys = (Set)this.arg0;
                    final Set others = (Set)this.arg2;
                    final ValueSetter setter = (ValueSetter)this.arg3;
                    // The key in arg1 is added to the set before the SlotMachine is built over
                    // that same set. Adding a key that is already present leaves the set as it
                    // was.
                    keys.add(this.arg1);
                    return new SlotMachine(keys, this.arg1, others, setter);
                }
                case 3: {
                    final TransformLayerNode node = (TransformLayerNode)this.arg0;
                    final AnimationRef originAnimation = node.originAnimation;
                    final AnimationRef scaleAnimation = node.scaleAnimation;
                    final AnimationRef alphaAnimation = node.alphaAnimation;
                    final androidx.compose.runtime.State alphaSource = (androidx.compose.runtime.State)this.arg1;
                    final androidx.compose.runtime.State scaleSource = (androidx.compose.runtime.State)this.arg2;
                    final androidx.compose.runtime.State originSource = (androidx.compose.runtime.State)this.arg3;
                    final GraphicsLayerScope scope = (GraphicsLayerScope)o;
                    // Alpha, scale and origin go through the same steps. Each takes its source
                    // value or a default (1, 1 and the centre), stores it as the node's base, and
                    // may be overridden when the node is attached and controls that property. The
                    // applied value is recorded while attached and then set on the layer.
                    float alpha;
                    if (alphaSource != null) {
                        alpha = ((Number)alphaSource.getValue()).floatValue();
                    }
                    else {
                        alpha = 1.0F;
                    }
                    final LayerTargets targets = node.targets;
                    final FloatState targetAlphaState = targets.alphaValue;
                    final FloatState targetScaleState = targets.scaleValue;
                    node.baseAlpha = alpha;
                    final boolean alphaControlled = node.isAttached() && targets.controlsAlpha();
                    final LayerMode mutating = LayerMode.Mutating;
                    final LayerMode catchingUp = LayerMode.MutatingCatchingUp;
                    // While catching up and the property's animation is still running, the result
                    // is the target minus the stored offset plus the animation's current value.
                    // For example, target 0.8, offset 0.2 and animated 0.3 give 0.9.
                    if (alphaControlled && node.mode() == catchingUp
                            && ((ValueTransformer)alphaAnimation.getValue()).isRunning()) {
                        final float animatedAlpha = ((Number)((ValueTransformer)alphaAnimation.getValue()).currentValue()).floatValue();
                        alpha = targetAlphaState.floatValue() - node.alphaOffset + animatedAlpha;
                    }
                    else if (alphaControlled && (node.mode() == catchingUp || node.mode() == mutating)) {
                        alpha = targetAlphaState.floatValue();
                    }
                    // The applied value is updated only while attached, so a detached node keeps
                    // its last applied alpha.
                    if (node.isAttached()) {
                        node.appliedAlpha = alpha;
                    }
                    scope.setAlpha(alpha);
                    float scale;
                    if (scaleSource != null) {
                        scale = ((Number)scaleSource.getValue()).floatValue();
                    }
                    else {
                        scale = 1.0F;
                    }
                    node.baseScale = scale;
                    final boolean scaleControlled = node.isAttached() && targets.controlsScale();
                    if (scaleControlled && node.mode() == catchingUp
                            && ((ValueTransformer)scaleAnimation.getValue()).isRunning()) {
                        final float animatedScale = ((Number)((ValueTransformer)scaleAnimation.getValue()).currentValue()).floatValue();
                        scale = targetScaleState.floatValue() - node.scaleOffset + animatedScale;
                    }
                    else if (scaleControlled && (node.mode() == catchingUp || node.mode() == mutating)) {
                        scale = targetScaleState.floatValue();
                    }
                    if (node.isAttached()) {
                        node.appliedScale = scale;
                        // trackedScale is the target scale while scale is controlled, and 1 when
                        // it is not.
                        node.trackedScale = scaleControlled ? targetScaleState.floatValue() : 1.0F;
                        if (scaleControlled) {
                            // The recorder is created the first time an attached node controls
                            // scale, and reused after that.
                            VelocityRecorder recorder = node.scaleRecorder;
                            if (recorder == null) {
                                recorder = new VelocityRecorder();
                                node.scaleRecorder = recorder;
                            }
                            final ProvidableModifierLocal layerLocal = ModifierLocals.layerLocal;
                            // Each sample is stamped with the host's frame time converted to
                            // milliseconds.
                            final long timeMillis = TimeConversions.toMillis(NodeClock.frameTimeOf(node.host));
                            // The int bits are widened to long, and the shift by 32 moves them
                            // into the high half and pushes out any sign extension. The masked low
                            // half holds the bits of 0.0F, which are all zero.
                            final long scaleBits = Float.floatToRawIntBits(scale);
                            final int zeroBits = Float.floatToRawIntBits(0.0F);
                            // Records the scale as the x component of a packed offset.
                            recorder.tracker.addPosition_Uv8p0NA(timeMillis,
                                    zeroBits & 0xffffffffL | scaleBits << 32);
                        }
                    }
                    scope.setScaleX(scale);
                    scope.setScaleY(scale);
                    long origin;
                    if (originSource != null) {
                        origin = ((OriginValue)originSource.getValue()).packed;
                    }
                    else {
                        // Without an origin source the layer pivots on its centre, packed from the
                        // fractions 0.5 and 0.5.
                        origin = OriginPacking.pack(0.5F, 0.5F);
                    }
                    node.baseOrigin = origin;
                    // Origin control is read from an observable value, whereas alpha and scale
                    // control come from methods on targets.
                    final boolean originControlled = node.isAttached() && (Boolean)targets.controlsOrigin.getValue();
                    if (originControlled && node.mode() == catchingUp
                            && ((ValueTransformer)originAnimation.getValue()).isRunning()) {
                        origin = ((OriginValue)((ValueTransformer)originAnimation.getValue()).currentValue()).packed;
                    }
                    else if (originControlled && (node.mode() == catchingUp || node.mode() == mutating)) {
                        origin = ((OriginValue)targets.originState.getValue()).packed;
                    }
                    if (node.isAttached()) {
                        node.appliedOrigin = origin;
                    }
                    scope.setTransformOrigin___ExYCQ(origin);
                    return unit;
                }
                case 4: {
                    final ScopeHolder scopeHolder = (ScopeHolder)this.arg0;
                    final Context context = (Context)this.arg1;
                    final List list = (List)this.arg2;
                    final PendingAction pendingAction = (PendingAction)this.arg3;
                    final SharedStream sharedStream = StreamDefaults.shared;
                    // The context-and-list task is launched on the background dispatcher before
                    // the pending action is dispatched with 1.
                    ScopeLaunchers.launch(scopeHolder, DispatcherSet.background, null,
                            new ContextListTask(context, list, null, (byte)14), 2);
                    ActionDispatch.dispatch((ActionTarget)pendingAction, 1);
                    return unit;
                }
                case 5: {
                    final androidx.compose.runtime.State timeSource = (ValueSetter)this.arg0;
                    final LoopingTransition transition = (LoopingTransition)this.arg1;
                    final FloatHolder scaleRef = (FloatHolder)this.arg2;
                    final ScopeHolder scopeHolder = (ScopeHolder)this.arg3;
                    // The argument is the frame time. When the override state holds a value, that
                    // value becomes the play time, but restarts below still use the real frame
                    // time.
                    final long frameTime = (Long)o;
                    final androidx.compose.runtime.State override = (androidx.compose.runtime.State)timeSource.getValue();
                    final long playTime = override != null ? ((Number)override.getValue()).longValue() : frameTime;
                    final long startTime = transition.startTimeNanos;
                    final ObjectVector animations = transition.animations;
                    // Restart timing on first frame or when the duration scale changed.
                    if (startTime == Long.MIN_VALUE
                            || scaleRef.value != AnimationHelpers.durationScale(scopeHolder.getCoroutineContext())) {
                        // On a restart, every animation is flagged so that on its next step it
                        // takes the current scaled time as its own start offset.
                        transition.startTimeNanos = frameTime;
                        final Object[] items = animations.items;
                        final int size = animations.size;
                        for (int i = 0; i < size; i++) {
                            ((LoopingAnimationState)items[i]).needsStartTime = true;
                        }
                        scaleRef.value = AnimationHelpers.durationScale(scopeHolder.getCoroutineContext());
                    }
                    final float durationScale = scaleRef.value;
                    // A zero duration scale cannot be divided by, so every animation jumps
                    // straight to its target value and is flagged to restart. The running state is
                    // left as it was.
                    if (durationScale == 0.0F) {
                        final Object[] items = animations.items;
                        final int size = animations.size;
                        for (int i = 0; i < size; i++) {
                            final LoopingAnimationState state = (LoopingAnimationState)items[i];
                            final Object targetValue = state.animation.targetValue;
                            state.valueState.setValue(targetValue);
                            state.needsStartTime = true;
                        }
                    }
                    else {
                        // The elapsed play time is divided by the duration scale. For example,
                        // 200,000,000 ns elapsed at scale 2.0 gives 100,000,000 ns of animation
                        // time.
                        final long scaledTime = (long)((playTime - transition.startTimeNanos) / durationScale);
                        final Object[] items = animations.items;
                        final int size = animations.size;
                        boolean allFinished = true;
                        for (int i = 0; i < size; i++) {
                            final LoopingAnimationState state = (LoopingAnimationState)items[i];
                            boolean finished = state.finished;
                            if (!finished) {
                                state.parent.refreshPending.setValue(Boolean.FALSE);
                                // An animation flagged for a new start uses the current scaled
                                // time as its offset, so its own elapsed time starts at zero on
                                // this frame.
                                if (state.needsStartTime) {
                                    state.needsStartTime = false;
                                    state.playTimeOffset = scaledTime;
                                }
                                final long elapsed = scaledTime - state.playTimeOffset;
                                final Object value = state.animation.valueAt(elapsed);
                                state.valueState.setValue(value);
                                // Once an animation is marked finished, it is skipped on later
                                // frames and its value no longer changes.
                                finished = state.animation.isFinishedAt(elapsed);
                                state.finished = finished;
                            }
                            if (!finished) {
                                allFinished = false;
                            }
                        }
                        // The running state is true while at least one animation is unfinished. It
                        // is false with no animations, because allFinished starts as true.
                        transition.runningState.setValue(!allFinished);
                    }
                    return unit;
                }
                case 6: {
                    final PrefetchScheduler prefetchScheduler = (PrefetchScheduler)this.arg0;
                    final ScopeCache scopeCache = (ScopeCache)this.arg1;
                    final RasterSource rasterSource = (RasterSource)this.arg2;
                    final EngineEventSink engineEventSink = (EngineEventSink)this.arg3;
                    // A new raster is built from the three captured values and replaces the
                    // scheduler's raster. The returned continuation is bound to the same
                    // scheduler.
                    prefetchScheduler.raster = new PrefetchRaster(scopeCache, rasterSource, engineEventSink);
                    return new PrefetchContinuation(prefetchScheduler, (byte)9);
                }
                case 7: {
                    final androidx.compose.runtime.State uriState = (ValueSetter)this.arg0;
                    final ScopeHolder packet = (ScopeHolder)this.arg1;
                    final Context context = (Context)this.arg3;
                    final UnaryFunction unaryFunction = (UnaryFunction)this.arg2;
                    // Loading starts only on a true argument while the Uri state holds a Uri. A
                    // false argument or a null Uri returns unit and does nothing.
                    if ((Boolean)o) {
                        final Uri uri = (Uri)uriState.getValue();
                        if (uri != null) {
                            ScopeLaunchers.launch(packet, null, null, new ImageLoader(uri, context, unaryFunction, null), 3);
                        }
                    }
                    return unit;
                }
                case 8: {
                    final UnaryFilterNode unaryFilterNode = (UnaryFilterNode)this.arg0;
                    final DetectorState detectorState = (DetectorState)this.arg1;
                    final ScaleInput scaleInput = (ScaleInput)this.arg2;
                    final SwitchFunction switchFunction = (SwitchFunction)this.arg3;
                    final TrackerState trackerState = (TrackerState)o;
                    final Object value = trackerState.buffer.getValue();
                    // The buffered value is turned into an index and shifted by the detector's
                    // current offset.
                    final long index = unaryFilterNode.factor.indexOf(value);
                    final long current = detectorState.offset;
                    final ColorSource2 factor = unaryFilterNode.factor;
                    final long offset = factor.offsetBy(index, current);
                    // If that offset is out of bounds, a second try adds the correction from
                    // deltaFor. If that still fails, the tracker is notified and the body stops
                    // before calling arg3. Otherwise the detector offset is combined with the
                    // offset through applyOp.
                    if (!factor.isInBounds(offset)) {
                        if (!factor.isInBounds(factor.offsetBy(offset, unaryFilterNode.deltaFor(scaleInput, offset)))) {
                            trackerState.notifyChanged();
                            return unit;
                        }
                        detectorState.offset = factor.applyOp(detectorState.offset, offset);
                    }
                    final long updated = detectorState.offset;
                    // arg3 must be a SwitchFunction whose body returns a Boolean for a
                    // ScrollValue, as case 9 does. A true result makes the tracker report a
                    // change.
                    if ((Boolean)switchFunction.invoke(new ScrollValue(updated))) {
                        trackerState.notifyChanged();
                    }
                    return unit;
                }
                case 9: {
                    final UnaryFilterNode unaryFilterNode = (UnaryFilterNode)this.arg0;
                    final ValueHolder2 valueHolder2 = (ValueHolder2)this.arg1;
                    final DetectorState detectorState = (DetectorState)this.arg2;
                    final ExportConfig apRef = (ExportConfig)this.arg3;
                    final ScrollValue scrollValue = (ScrollValue)o;
                    final GridLookup grid = unaryFilterNode.grid;
                    final ColorSource2 factor = unaryFilterNode.factor;
                    final MouseWheelScrollDelta lookup = UnaryFilterNode.lookup(grid);
                    // With no wheel delta from the grid, nothing is recorded and false is
                    // returned.
                    if (lookup != null) {
                        final MultiRoleHolder holder = unaryFilterNode.holder;
                        final long timestamp = lookup.timestamp;
                        // The packed delta holds the first axis in its high 32 bits and the second
                        // in its low 32 bits. Each half is turned back into a float and fed to its
                        // own velocity tracker with the same timestamp.
                        final long packed = lookup.packed;
                        ((VelocityTracker)holder.primary).addPosition(Float.intBitsToFloat((int)(packed >> 32)), timestamp);
                        ((VelocityTracker)holder.secondary).addPosition(Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL)), timestamp);
                        // Deltas add up in the holder across calls. The detector offset is reset
                        // from the running total, and the changed flag is set when that offset,
                        // moved by the scroll value, falls out of bounds.
                        final MouseWheelScrollDelta accumulated = ((MouseWheelScrollDelta)valueHolder2.value).accumulate(lookup);
                        valueHolder2.value = accumulated;
                        apRef.changed = !factor.isInBounds(factor.offsetBy(detectorState.offset = factor.toDelta(accumulated.packed),
                                scrollValue.value));
                    }
                    return lookup != null;
                }
                default: {
                    final Callback2 callback2 = (Callback2)this.arg0;
                    final ReadableByteChannel channelSource = (ChannelSource)this.arg1;
                    final LookupCodec sanitizer = (LookupCodec)this.arg2;
                    final ExceptionSource exceptionSource = (ExceptionSource)this.arg3;
                    final ByteBuffer dst = (ByteBuffer)o;
                    int read;
                    try {
                        read = channelSource.read(dst);
                    }
                    catch (final Throwable readError) {
                        // When a read fails, the exception source is asked for a cause. A cause
                        // that is not a failure result replaces the read error, and a failed
                        // lookup leaves the original read error in place.
                        Object cause;
                        try {
                            cause = ExceptionLookup.resolve(exceptionSource).detect();
                        }
                        catch (final Throwable lookupError) {
                            cause = ResultKt.createFailure(lookupError);
                        }
                        final Throwable error = (Throwable)(!(cause instanceof FailureResult) ? cause : readError);
                        // A SocketTimeoutException is wrapped through the sanitizer codec before
                        // it is thrown. Any other error is thrown unchanged.
                        throw error instanceof SocketTimeoutException ? TimeoutMapper.wrap(sanitizer, error) : error;
                    }
                    // The stored count is whatever the read returned; for a ReadableByteChannel
                    // that is -1 at end of stream.
                    callback2.count = read;
                    return unit;
                }
            }
        }
        catch (final Throwable thrown) {
            // rethrow lets checked throwables, such as an IOException from the channel read, leave
            // invoke even though invoke declares none. rethrow never returns, so this throw exists
            // only to satisfy the compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
