/*
 * A single function object holds two captured values and a selector byte, and each call to invoke
 * casts those values and its one argument to the types that selector expects, then runs one of
 * about thirty unrelated behaviours. The constructors differ only in how they fill first, second
 * and kind, so the selector chosen at construction must match the objects passed or invoke fails
 * with a ClassCastException. Many branches build and return a disposable handle that keeps the
 * captured pair for later teardown, while others sum measured sizes, set layer properties, merge
 * link styles or launch coroutines. Case 26 builds a kind 29 instance of this class, which the
 * default branch handles.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;
import android.view.MotionEvent;
import android.view.SurfaceView;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult;
import androidx.compose.foundation.text.TextLinkScope$shapeForRange$1$1;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.input.pointer.PointerInteropFilter;
import androidx.compose.ui.input.pointer.PointerInteropFilter$pointerInputFilter$1;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import renrevik.ui.image.colors.core.gl.MyStaticGLSurfaceView;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.input.nestedscroll.NestedScrollSource;

/**
 * Function object shared by many call sites; {@code kind} selects which behaviour {@link #invoke} runs.
 */
public final class ResumableLambda implements UnaryFunction {
    /**
     * Meaning and type depend on kind; invoke casts it before use.
     */
    public final Object first;
    public final Object second;
    /**
     * Selects the invoke branch, and any value not listed among cases 0 to 28 falls to the default
     * branch.
     */
    public final byte kind;
    /**
     * The holder argument is not stored, so kind 23 sees only the sampler as its link style and
     * the controller as the source of interaction flags.
     */
    public ResumableLambda(ModifierHolder holder, Sampler sampler, ControllerHolder controller) {
        this.kind = 23;
        this.first = sampler;
        this.second = controller;
    }

    /**
     * The int parameter is ignored and only gives this overload a signature distinct from the
     * other three.
     */
    public ResumableLambda(UnaryFunction consumer, int _unused, LazyListMeasureResult measure) {
        this.kind = 0;
        this.first = consumer;
        this.second = measure;
    }

    /**
     * With the byte placed first, this overload does not clash with the one that takes the byte
     * last. Both store the values unchanged.
     */
    public ResumableLambda(byte outerKind, UnaryFunction consumer, Object value) {
        this.kind = outerKind;
        this.second = value;
        this.first = consumer;
    }

    public ResumableLambda(Object a, Object b, byte sentinel) {
        this.kind = sentinel;
        this.first = a;
        this.second = b;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            // Kind 29, built in case 26 with the thread current at that time, reaches here, so
            // first is a Thread and second is the coroutine scope.
            default: {
                Object token = first;
                PacketHolder holder = (PacketHolder) second;
                Action action = (Action) argument;
                Thread current = Thread.currentThread();
                // Run directly when already on the captured thread, otherwise hand the action to the scope.
                if (token == current) {
                    action.invoke();
                } else {
                    // Off the captured thread, the action is wrapped in a kind 6 Codec and
                    // launched in the holder scope, so it may run after invoke has already
                    // returned.
                    BuildersKt.launch(holder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new Codec(action, null, (byte) 6)));
                }
                return UnitValue.INSTANCE;
            }
            case 0: {
                UnaryFunction consumer = (UnaryFunction) first;
                LazyListMeasureResult measure = (LazyListMeasureResult) second;
                MeasuredItem item = (MeasuredItem) argument;
                // A null consumer skips the whole sum, so no size is reported at all.
                if (consumer != null) {
                    Request wrapper = (Request) item;
                    PlaceableList list = wrapper.placeables;
                    // A missing placeable list counts as zero items, and the consumer then
                    // receives MainAxisSize(0).
                    int count = list != null ? list.getPlaceablesCount() : 0;
                    int total = 0;
                    for (int i = 0; i < count; i++) {
                        // Each packed size keeps one dimension in the high 32 bits and the other
                        // in the low 32 bits. For 0x0000006400000032, vertical takes the low half,
                        // 50, and horizontal takes the high half, 100.
                        long part = measure.getOrientation() == Orientation.Vertical
                                ? (wrapper.placeableSize(i) & 0xFFFFFFFFL)
                                : (wrapper.placeableSize(i) >> 32);
                        // The running int sum wraps around if the sizes overflow it.
                        total += (int) part;
                    }
                    consumer.invoke(new MainAxisSize(total));
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                AttenuationDelegate delegate = (AttenuationDelegate) first;
                Object provider = second;
                DisposableScope ignored = (DisposableScope) argument;
                // The provider is registered as soon as the effect runs, and the returned kind 7
                // result keeps the delegate and provider so it can undo that registration.
                delegate.registry.register(provider);
                return new DisposableResult(delegate, provider, (byte) 7);
            }
            case 2: {
                StorageBridge inner = (StorageBridge) first;
                SaveableRegistry captured = (SaveableRegistry) second;
                Map map = (Map) argument;
                // The map argument becomes the restored state of a new delegate that keeps both
                // captured objects.
                return new AttenuationDelegate(inner, map, captured);
            }
            // Sums the same way as case 0, but the consumer is not null-checked and receives the
            // raw int total rather than a MainAxisSize.
            case 3: {
                UnaryFunction consumer = (UnaryFunction) first;
                LazyStaggeredGridMeasureResult measure = (LazyStaggeredGridMeasureResult) second;
                Request wrapper = (Request) argument;
                PlaceableList list = wrapper.placeables;
                int count = list != null ? list.getPlaceablesCount() : 0;
                int total = 0;
                for (int i = 0; i < count; i++) {
                    long value = wrapper.placeableSize(i);
                    long part = measure.getOrientation() == Orientation.Vertical
                            ? (value & 0xFFFFFFFFL)
                            : (value >> 32);
                    total += (int) part;
                }
                consumer.invoke(total);
                return UnitValue.INSTANCE;
            }
            case 4: {
                ValueSource alpha = (ValueSource) first;
                ValueSource offset = (ValueSource) second;
                GraphicsLayerScope scope = (GraphicsLayerScope) argument;
                // getClass acts only as a null check and throws NullPointerException when no scope
                // is passed.
                scope.getClass();
                scope.setAlpha(((Number) alpha.getValue()).floatValue());
                // The Dp offset is converted to pixels through the scope's own density before it
                // is applied as a vertical translation.
                scope.setTranslationY(scope.toPx_0680j_4(((Dp) offset.getValue()).getValue()));
                return UnitValue.INSTANCE;
            }
            case 5: {
                HapticFeedbackHandler swipe = (HapticFeedbackHandler) second;
                UnaryFunction tap = (UnaryFunction) first;
                ElementItem arg = (ElementItem) argument;
                arg.getClass();
                HapticFeedbackType.Companion.getClass();
                // Haptic feedback type 0 fires before the tap handler receives the item's value,
                // so feedback precedes any work the handler does.
                swipe.performHapticFeedback_CdsT49E(0);
                tap.invoke(arg.value);
                return UnitValue.INSTANCE;
            }
            case 6: {
                ValueSource a = (ValueSetter) first;
                ValueSetter b = (ValueSetter) second;
                ElementItem needle = (ElementItem) argument;
                needle.getClass();
                // A linear search finds the first element whose id equals the needle's id. For ids
                // [3, 7, 9] and needle id 7, index ends at 1 and ListSelection(list, 1) is stored.
                // A missing id sets index to -1 and leaves the setter untouched, and a null list
                // does nothing.
                List haystack = (List) a.getValue();
                if (haystack != null) {
                    int index = 0;
                    Iterator iterator = haystack.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (((ElementItem) iterator.next()).id == needle.id) {
                            break;
                        }
                        index++;
                    }
                    if (index >= 0) {
                        b.setValue(new ListSelection(haystack, index));
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                UnaryFunction innerProvider = (UnaryFunction) first;
                SwitchInvoker switchInvoker = (SwitchInvoker) second;
                ClientBuilder builder = (ClientBuilder) argument;
                builder.getClass();
                // Both functions mutate the same builder in this order, so the second sees
                // whatever the first configured.
                innerProvider.invoke(builder);
                switchInvoker.invoke(builder);
                return UnitValue.INSTANCE;
            }
            case 8: {
                ValueSource outer = (ValueSetter) first;
                ArrayList list = (ArrayList) second;
                ((Placeable.PlacementScope) argument).withMotionFrameOfReferencePlacement(new PlacementAction(list, (byte) 0));
                outer.getValue();
                return UnitValue.INSTANCE;
            }
            case 9: {
                PacketHolder holder = (PacketHolder) first;
                ValueSetter result = (ValueSetter) second;
                SurfaceView view = (SurfaceView) argument;
                view.getClass();
                int sdk = Build.VERSION.SDK_INT;
                // Work is launched only on API level 34 and only when StringUtils.matchesText,
                // called with the true flag, does not match the fingerprint against robolectric.
                // Otherwise invoke returns without touching result.
                if (sdk == 34) {
                    String fingerprint = Build.FINGERPRINT;
                    if (!StringUtils.matchesText(fingerprint, "robolectric", true)) {
                        Dispatcher dispatcher = CoroutineDispatchers.DISPATCHER;
                        ViewCoroutine work = new ViewCoroutine(view, result, null);
                        BuildersKt.launch(holder, DispatcherHolder.CONTEXT, CoroutineStart.DEFAULT, (Function2) work);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                PointerInteropFilter$pointerInputFilter$1 outer = (PointerInteropFilter$pointerInputFilter$1) first;
                PointerInteropFilter inner = (PointerInteropFilter) second;
                MotionEvent event = (MotionEvent) argument;
                return PointerInteropFilter$pointerInputFilter$1.anamorphicArray(outer, inner, event);
            }
            case 11: {
                CallbackHolder holder = (CallbackHolder) first;
                GlViewHolder provider = (GlViewHolder) second;
                // The callback is stored first so that the render requested next already sees it.
                // With no view, the callback is stored and nothing is redrawn.
                holder.callback = (UnaryFunction) argument;
                MyStaticGLSurfaceView view = provider.getView();
                if (view != null) {
                    view.requestRender();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                LifecycleOwner owner = (LifecycleOwner) first;
                MyStaticGLSurfaceView view = (MyStaticGLSurfaceView) second;
                ((DisposableScope) argument).getClass();
                // A kind 2 observer wraps the view and is attached to the owner's lifecycle, and
                // the handle keeps owner, observer and view so the observer can be detached on
                // dispose.
                ViewRequest observer = new ViewRequest(view, (byte) 2);
                ObservableLifecycle lifecycle = owner.getLifecycle();
                lifecycle.addObserver(observer);
                return new ObserverHandle(owner, observer, view, (byte) 2);
            }
            case 13: {
                SinkHolder holder = (SinkHolder) first;
                ObjectList cl = (ObjectList) second;
                ((Sink) holder).accept(argument);
                if (cl != null) {
                    cl.add(argument);
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                RasterAccess gate = (RasterAccess) first;
                Throwable prior = (Throwable) second;
                Throwable incoming = (Throwable) argument;
                // Holding gate.lock makes the close cause and the state change happen together
                // with respect to other users of the same lock.
                synchronized (gate.lock) {
                    Throwable merged = prior;
                    // When prior is null, merged becomes incoming. When incoming is null, prior
                    // stays. When both exist, a CancellationException is dropped, and any other
                    // incoming error is attached to prior as suppressed while prior stays the
                    // cause.
                    if (prior != null && incoming != null) {
                        if (incoming instanceof CancellationException) {
                            incoming = null;
                        }
                        if (incoming != null) {
                            ThrowableFormatter.addSuppressed(prior, incoming);
                        }
                    } else if (prior == null) {
                        merged = incoming;
                    }
                    gate.closeCause = merged;
                    StateCell flow = gate.state;
                    EngineState target = EngineState.ShutDown;
                    flow.getClass();
                    // compareAndSet from null means ShutDown is written only if no state was set
                    // before, so an earlier state survives.
                    flow.compareAndSet(null, target);
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                LifecycleOwner viewModel = (LifecycleOwner) first;
                ReflectanceHolder presenter = (ReflectanceHolder) second;
                DisposableScope ignored = (DisposableScope) argument;
                ViewRequest observer = new ViewRequest(presenter, (byte) 3);
                // An owner whose lifecycle is null gets no observer, and in that case the
                // presenter is not resumed either.
                if (viewModel != null) {
                    ObservableLifecycle lifecycle = viewModel.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.addObserver(observer);
                    }
                }
                // Without an owner the presenter is moved to the resumed state directly.
                if (viewModel == null) {
                    LifecycleEvent event = LifecycleEvent.ON_RESUME;
                    presenter.getClass();
                    presenter.state = event.targetState();
                    presenter.refresh();
                }
                return new ObserverHandle(viewModel, observer, presenter, (byte) 3);
            }
            case 16: {
                androidx.lifecycle.viewmodel.anamorphicBinder store = (androidx.lifecycle.viewmodel.anamorphicBinder) first;
                Object engine = second;
                DisposableScope ignored = (DisposableScope) argument;
                // The owner comes from store.anamorphic keyed by the captured engine and is
                // wrapped in a kind 12 release handle.
                androidx.lifecycle.viewmodel.anamorphicArray owner = store.anamorphic(engine);
                return new ReleaseHandle(owner, (byte) 12);
            }
            case 17: {
                androidx.lifecycle.viewmodel.anamorphicBinder store = (androidx.lifecycle.viewmodel.anamorphicBinder) first;
                ObservableLifecycle lifecycle = (ObservableLifecycle) second;
                DisposableScope ignored = (DisposableScope) argument;
                // Same lookup as case 16 but with DefaultKeys.DEFAULT, and the handle also keeps
                // the lifecycle and store.
                androidx.lifecycle.viewmodel.anamorphicArray owner = store.anamorphic(DefaultKeys.DEFAULT);
                return new ObserverHandle(owner, lifecycle, store, (byte) 4);
            }
            case 18: {
                UnaryFunction inner = (UnaryFunction) first;
                List items = (List) second;
                ItemScope scope = (ItemScope) argument;
                scope.getClass();
                Cell cell = new Cell((byte) 4);
                // The item count is read once from the list here. The key, content type and
                // content lambdas all capture the same list and index into it.
                int size = items.size();
                ItemKeyLambda itemsBlock = new ItemKeyLambda(cell, items, (byte) 7);
                ItemTypeLambda contentType = new ItemTypeLambda(items, (byte) 2);
                LazyRouteItemContent itemContent = new LazyRouteItemContent(items, inner);
                ComposableLambdaImpl pinnedContent = new ComposableLambdaImpl(802480018, true, itemContent);
                ((NonlinearPointHolder) scope).items(size, itemsBlock, contentType, pinnedContent);
                return UnitValue.INSTANCE;
            }
            case 19: {
                StateHolder slot = (StateHolder) first;
                IntrinsicSizeMeasure base = (IntrinsicSizeMeasure) second;
                IntrinsicSizeMeasure override = (IntrinsicSizeMeasure) argument;
                // The base measure is paired with the incoming override, and the slot's state is
                // replaced with the combined measure on each call.
                SubtractedMeasure subtracted = new SubtractedMeasure(base, override);
                slot.state.setValue(subtracted);
                return UnitValue.INSTANCE;
            }
            case 20: {
                ScaleInput connection = (ScaleInput) first;
                OrientedNode trackable = (OrientedNode) second;
                LongBooleanPair packed = (LongBooleanPair) argument;
                // An inverted flag negates the whole offset, so a velocity of (v, 0) is dispatched
                // as (-v, 0).
                float sign = packed.inverted ? -1.0f : 1.0f;
                long velocity = packed.value;
                // The orientation picks which mode OffsetMath.copy uses on the packed velocity
                // before the sign is applied.
                long reversed = OffsetMath.times(sign, trackable.orientation == Orientation.Horizontal
                        ? OffsetMath.copy(1, 0.0f, 0.0f, velocity)
                        : OffsetMath.copy(2, 0.0f, 0.0f, velocity));
                NestedScrollSource.Companion.getClass();
                connection.dispatch(1, reversed);
                return UnitValue.INSTANCE;
            }
            case 21: {
                BinaryLambda layout = (BinaryLambda) first;
                LookupTable lookupTable = (LookupTable) second;
                Tracker tracker = (Tracker) argument;
                // The layout function receives the tracker's current state value and its key after
                // the key has passed through the table's mapper.
                layout.invoke(tracker.state.getValue(), lookupTable.mapper.invoke(tracker.key));
                return UnitValue.INSTANCE;
            }
            case 22: {
                ValueSetter source = (ValueSetter) first;
                EraseActionHandler target = (EraseActionHandler) second;
                DisposableScope ignored = (DisposableScope) argument;
                // Nothing is registered here, and the kind 13 result only pairs source and target
                // for later disposal.
                return new DisposableResult(source, target, (byte) 13);
            }
            case 23: {
                Sampler style = (Sampler) first;
                InteractionState interactions = ((ControllerHolder) second).interactionState;
                ChainCollector collector = (ChainCollector) argument;
                LinkAnnotation link = (LinkAnnotation) style.item;
                SpanStyle focused = null;
                TextStyles styles = link.getStyles();
                SpanStyle merged = styles != null ? styles.style : null;
                SpanStyle hovered = null;
                // Each set interaction bit layers its style over the ones merged so far.
                if ((interactions.getFlags() & 1) != 0) {
                    TextStyles styles2 = link.getStyles();
                    if (styles2 != null) {
                        hovered = styles2.hoveredStyle;
                    }
                }
                // SpanStyle.merge returns the receiver for a null argument, so a missing state
                // style leaves the merged style as it was.
                if (merged != null) {
                    merged = merged.merge(hovered);
                    if (merged == null) {
                        merged = hovered;
                    }
                } else {
                    merged = hovered;
                }
                SpanStyle pressed = null;
                if ((interactions.getFlags() & 2) != 0) {
                    TextStyles styles3 = link.getStyles();
                    if (styles3 != null) {
                        pressed = styles3.pressedStyle;
                    }
                }
                if (merged != null) {
                    merged = merged.merge(pressed);
                    if (merged == null) {
                        merged = pressed;
                    }
                } else {
                    merged = pressed;
                }
                if ((interactions.getFlags() & 4) != 0) {
                    TextStyles styles4 = link.getStyles();
                    if (styles4 != null) {
                        focused = styles4.focusedStyle;
                    }
                }
                if (merged != null) {
                    merged = merged.merge(focused);
                    if (merged == null) {
                        merged = focused;
                    }
                } else {
                    merged = focused;
                }
                ExportConfig config = new ExportConfig();
                // The merged style, which may be null, is appended to the collector's base chain
                // inside a kind 24 Processor, and that chain replaces the collector's result.
                collector.result = collector.base.then(new Processor(config, style, merged, (byte) 24));
                return UnitValue.INSTANCE;
            }
            case 24: {
                ModifierHolder modifier = (ModifierHolder) first;
                Sampler style = (Sampler) second;
                GraphicsLayerScope scope = (GraphicsLayerScope) argument;
                ScalarHolder text = modifier.text;
                MutableState stateHolder = modifier.layoutState;
                LayoutSnapshot snapshot = (LayoutSnapshot) stateHolder.getValue();
                DrawablePath path = null;
                // The path is built only when the current layout was made for this exact text, so
                // a stale layout leaves the layer without a clip.
                if (Intrinsics.areEqual(text, snapshot != null ? snapshot.input.text : null)) {
                    LayoutSnapshot snapshot2 = (LayoutSnapshot) stateHolder.getValue();
                    if (snapshot2 != null) {
                        MultiParagraphLayout layout = snapshot2.multiParagraph;
                        Sampler rangeReq = ModifierHolder.findRange(style, snapshot2);
                        if (rangeReq != null) {
                            int endOffset = rangeReq.end;
                            int startOffset = rangeReq.start;
                            DrawablePath layoutPath = snapshot2.getPathForRange(startOffset, endOffset);
                            Bounds box = snapshot2.getBoundingBox(startOffset);
                            int lastOffset = endOffset - 1;
                            Bounds tail = snapshot2.getBoundingBox(lastOffset);
                            // When the range stays on one line, the path is shifted by the smaller
                            // left edge of its first and last characters, and when it spans lines
                            // no horizontal shift is applied.
                            float shift = layout.getLineForOffset(startOffset) == layout.getLineForOffset(lastOffset)
                                    ? Math.min(tail.left, box.left)
                                    : 0.0f;
                            float top = box.top;
                            // Shift goes into the high 32 bits and top into the low 32 bits of one
                            // packed offset. For shift 12.5 and top 40, the XOR below yields -12.5
                            // and -40.
                            long packed = ((long) Float.floatToRawIntBits(shift) << 32) | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
                            // Flipping both sign bits moves the path by (-shift, -top).
                            layoutPath.translate_k_4lQ0M(packed ^ 0x8000000080000000L);
                            path = layoutPath;
                        }
                    }
                }
                TextLinkScope$shapeForRange$1$1 shape = null;
                if (path != null) {
                    shape = new TextLinkScope$shapeForRange$1$1(path);
                }
                // Without a path the layer's shape and clip are left untouched.
                if (shape != null) {
                    scope.setShape(shape);
                    scope.setClip(true);
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                PacketHolder holder = (PacketHolder) first;
                AnimationObject caller = (AnimationObject) second;
                DisposableScope ignored = (DisposableScope) argument;
                // Starting UNDISPATCHED runs the coroutine on the caller's thread until its first
                // suspension, before invoke returns.
                BuildersKt.launch(holder, EmptyCoroutineContext.INSTANCE, CoroutineStartMode.UNDISPATCHED, (Function2) (new AnimationCoroutine(caller, null)));
                return new EmptyResult((byte) 2);
            }
            case 26: {
                RefractionSource callback = (RefractionSource) first;
                PacketHolder holder = (PacketHolder) second;
                DisposableScope ignored = (DisposableScope) argument;
                // Captures the thread running this effect. The kind 29 lambda later runs actions
                // inline on that thread and launches them in the holder scope from any other
                // thread.
                Thread worker = Thread.currentThread();
                ResumableLambda block = new ResumableLambda(worker, holder, (byte) 29);
                ThreadRunnable runnable = new ThreadRunnable(block);
                ((TargetSink) callback).setCallback(runnable);
                // The kind 13 release handle keeps the callback so the installed runnable can be
                // removed on dispose.
                return new ReleaseHandle(callback, (byte) 13);
            }
            case 27: {
                AnimationObject event = (AnimationObject) first;
                PrefixedFactor recognizer = (PrefixedFactor) second;
                DisposableScope ignored = (DisposableScope) argument;
                // The listener is added as soon as the effect runs, and the kind 15 result keeps
                // event and recognizer so it can be removed later.
                event.listeners.add(recognizer);
                return new DisposableResult(event, recognizer, (byte) 15);
            }
            case 28: {
                AnimationObject event = (AnimationObject) first;
                Factor transition = (Factor) second;
                DisposableScope ignored = (DisposableScope) argument;
                // Unlike case 27, nothing is registered here, and the kind 16 result only pairs
                // the event with the transition.
                return new DisposableResult(event, transition, (byte) 16);
            }
        }
    }
}
