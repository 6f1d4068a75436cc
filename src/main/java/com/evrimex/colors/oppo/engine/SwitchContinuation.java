/*
 * Packs many small one-argument callbacks into one class: each instance holds a kind tag and up to
 * three captured objects, and invoke switches on the tag to run the matching behavior on its
 * argument. The behaviors include painting text highlights, scroll and fling steps that cancel
 * their animation when the scroll is not fully consumed, effect setups that register an observer
 * or handler and return a dispose action built from the registered pieces, and a keyboard-command
 * dispatcher that moves, extends or deletes the selection and runs clipboard, undo and redo.
 * Instances share no state; each call reads only its own three fields and the argument. Every cast
 * in invoke relies on the constructor having put objects of the expected types into the expected
 * slots for that tag.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.Canvas;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.foundation.gestures.DraggableNode;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import renrevik.core.service.ui.payment.PaymentViewModel;
import renrevik.feature.image.basic.mediapicker.MediaPickerViewModel;
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.graphics.Color;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineScope;

/**
 * The kind tag selects the branch in invoke, and the three slots hold whatever that branch casts
 * them to, so a tag and its slot contents must be set together.
 */
public final class SwitchContinuation implements UnaryFunction {
    /**
     * Values 0 through 25 have their own branch; any other value reaches the default branch, which
     * treats the slots as a clipboard action, a command dispatcher and a handled flag.
     */
    public final byte kind;
    /**
     * Untyped so that one field can serve every branch; each branch casts it to its own type.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    // The fling scope is only needed to pick this overload; it is not kept.
    public SwitchContinuation(FloatHolder first, AnamorphicFilter second, FloatHolder third, FlingScope flingScope) {
        this.kind = 8;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The layout node goes into the third slot and the second view holder into the second slot,
     * which is the order the tag 0 branch reads them back in.
     */
    public SwitchContinuation(AndroidViewHolder holder, LayoutNode layoutNode, AndroidViewHolder viewHolder) {
        this.kind = 0;
        this.first = holder;
        this.third = layoutNode;
        this.second = viewHolder;
    }

    // The animation spec is not kept.
    public SwitchContinuation(ContentInViewNode node, ScrollAnimationSpec animationSpec, Job job, ScaleInput scaleInput) {
        this.kind = 6;
        this.first = node;
        this.second = job;
        this.third = scaleInput;
    }

    /**
     * General form used for every other tag; the caller must pass a tag and slot values whose
     * types match what the chosen branch casts them to.
     */
    public SwitchContinuation(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        // Set inside the synchronized block of tag 2 and read after it, so the fallback task runs
        // only once the lock has been released.
        boolean runNow = false;
        // Shared by several branches; it stays null unless a branch assigns it, and a null here is
        // what tags 11, 22 and the default branch return on their no-match or duplicate paths.
        Object result = null;
        TransformOrigin transformOrigin = null;
        switch (this.kind) {
            case 0:
                // Drawing is handed to the static helper with the two view holders and the layout
                // node in the order the constructor stored them.
                return AndroidViewHolder.anamorphicBlock((AndroidViewHolder) this.first, (LayoutNode) this.third, (AndroidViewHolder) this.second, (DrawScope) obj);
            case 1:
                SnapshotStateList backingList = (SnapshotStateList) this.first;
                Object key = this.second;
                EntryHolder entryHolder = (EntryHolder) this.third;
                EmptyMarker32 effectScope = (EmptyMarker32) obj;
                // Builds a dispose action over the backing list, key and entry holder; the effect
                // scope argument is cast but not otherwise used.
                return new DisposeAction(backingList, key, entryHolder, (byte) 0);
            case 2:
                SerialExecutor serialExecutor = (SerialExecutor) this.first;
                FlagSource flagSource = (FlagSource) this.second;
                ValueSetter valueSetter = (ValueSetter) this.third;
                EmptyMarker32 effectScope2 = (EmptyMarker32) obj;
                // The callback task is built first so that the same task serves the executor path,
                // the rejected path and the no-executor path.
                CallbackTask callbackTask = new CallbackTask(flagSource, valueSetter, (byte) 6);
                Executor executor = serialExecutor.executor;
                if (executor != null) {
                    try {
                        // The task is scheduled wrapped in a runner that also carries the flag
                        // source and the serial executor.
                        executor.execute(new DeferredRunner(flagSource, callbackTask, serialExecutor));
                    } catch (RejectedExecutionException unused) {
                        // When the executor refuses the task, it is wrapped by the flag source and
                        // either kept as the pending task or, if the serial executor is already
                        // disposed, run directly on this thread.
                        Runnable fallback = flagSource.wrap(callbackTask);
                        // The disposed check and the pending-task write are done under the serial
                        // executor's monitor so that they are seen together by whatever reads them
                        // under the same lock.
                        synchronized (serialExecutor) {
                            if (serialExecutor.disposed) {
                                runNow = true;
                            } else {
                                serialExecutor.pendingTask = fallback;
                            }
                        }
                        if (runNow) {
                            fallback.run();
                        }
                    }
                } else {
                    // With no executor the wrapped task is only stored as pending and nothing runs
                    // now; this path does not take the lock.
                    serialExecutor.pendingTask = flagSource.wrap(callbackTask);
                }
                // The same dispose action is returned on every path, whether the task was
                // scheduled, stored or already run.
                return new SingleDisposeAction(serialExecutor, (byte) 2);
            case 3:
                UnaryFunction unaryFunction = (UnaryFunction) this.first;
                ValueSetter valueSetter2 = (ValueSetter) this.second;
                ValueSetter valueSetter3 = (ValueSetter) this.third;
                TextFieldState2 textFieldState2 = (TextFieldState2) obj;
                // The whole new state is published first, then only its text is compared with the
                // previously stored text.
                valueSetter2.setValue(textFieldState2);
                // The comparison must read the old text before the next line overwrites it;
                // otherwise the texts would always match and the callback would never fire.
                boolean sameText = Intrinsics.areEqual((String) valueSetter3.getValue(), textFieldState2.annotatedText.first);
                AnnotatedString annotatedText = textFieldState2.annotatedText;
                valueSetter3.setValue(annotatedText.first);
                // The text callback fires only on a real text change, so a state update that
                // changes only the selection or other fields does not trigger it.
                if (!sameText) {
                    unaryFunction.invoke(annotatedText.first);
                }
                return unitValue;
            case 4:
                CinemagraphViewModel cinemagraphViewModel = (CinemagraphViewModel) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                CinemagraphUiState cinemagraphUiState = (CinemagraphUiState) this.third;
                String str = (String) obj;
                // A null string means no overlay is chosen, so the active one is removed and no
                // coroutine is started.
                if (str == null) {
                    cinemagraphViewModel.removeActiveOverlay();
                } else {
                    cinemagraphViewModel.addOverlay(str);
                    // After adding the overlay, a coroutine is launched in the given scope with
                    // the ui state, the view model and the overlay string.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new SuspendBlock(cinemagraphUiState, cinemagraphViewModel, str, null, (byte) 14)));
                }
                return unitValue;
            case 5:
                CinemagraphViewModel cinemagraphViewModel2 = (CinemagraphViewModel) this.first;
                Context context = (Context) this.second;
                EditorPanelState panelState = (EditorPanelState) this.third;
                String str2 = (String) obj;
                // The view model is told about the selection even when it is null, before the
                // panel is switched.
                cinemagraphViewModel2.selectBeatloopMusic(context, str2);
                MutableState parcelableMutableState = panelState.currentPanel;
                // A non-null choice opens the volume panel; null closes all panels by setting
                // none.
                if (str2 != null) {
                    parcelableMutableState.setValue(EditorPanel.BEATLOOPS_VOLUME);
                } else {
                    parcelableMutableState.setValue(EditorPanel.NONE);
                }
                return unitValue;
            case 6:
                ContentInViewNode contentInViewNode = (ContentInViewNode) this.first;
                Job job = (Job) this.second;
                ScaleInput scaleInput = (ScaleInput) this.third;
                float floatValue = (Float) obj;
                // The sign depends on whether the node scrolls in reverse; with reverseDirection
                // false the direction is -1, so a value of 10 becomes a delta of -10.
                float direction = contentInViewNode.reverseDirection ? 1.0f : -1.0f;
                float delta = direction * floatValue;
                FocalParam scrollingLogic = contentInViewNode.scrollingLogic;
                // The delta is turned into an offset and reversed if the scrolling logic requires
                // it before it is passed to scrollBy.
                long reversedOffset = scrollingLogic.reverseIfNeeded(scrollingLogic.toOffset(delta));
                ConstantsHolder8.Companion.getClass();
                // The amount actually consumed is converted back the same way and multiplied by
                // the same direction, so it is on the same scale as the requested value.
                float consumedDelta = scrollingLogic.toFloat(scrollingLogic.reverseIfNeeded(scaleInput.scrollBy(reversedOffset))) * direction;
                // Example: a requested step of 10 that only consumes 4 gives 4 < 10, so the job is
                // cancelled with a message naming both amounts; a fully consumed step leaves the
                // job running.
                if (Math.abs(consumedDelta) < Math.abs(floatValue)) {
                    job.cancel(CancellationFactory.create(TextJoiner.join("Scroll animation cancelled because scroll was not consumed (|", consumedDelta, "| < |", floatValue, "|)"), null));
                }
                return unitValue;
            case 7:
                EditorSession editorSession = (EditorSession) this.first;
                TextFieldState2 textFieldState22 = (TextFieldState2) this.second;
                KeyboardController keyboardController = (KeyboardController) this.third;
                DrawScope drawScope2 = (DrawScope) obj;
                PositionClamper layoutState = editorSession.layoutResult();
                // Nothing is drawn, not even the text, until a layout result exists.
                if (layoutState != null) {
                    Canvas canvas = drawScope2.getDrawContext().getCanvas();
                    CursorDrawer cursorDrawer = CompanionHolder8.Companion;
                    // Both ranges are packed into a long; a collapsed range has equal start and
                    // end, which is what the checks below test.
                    long highlightRange = ((PackedTextRange) editorSession.highlightRange.getValue()).packedValue;
                    long previewRange = ((PackedTextRange) editorSession.previewRange.getValue()).packedValue;
                    TextLayoutResult textLayoutResult = layoutState.textLayout;
                    AndroidPaint highlightPaint = editorSession.highlightPaint;
                    long highlightColor = editorSession.highlightColor;
                    cursorDrawer.getClass();
                    // Only one highlight is drawn: the highlight range wins over the preview
                    // range, which wins over the field's own selection; if all three are
                    // collapsed, only the text is painted.
                    if (!PackedTextRange.isCollapsed(highlightRange)) {
                        highlightPaint.setColor_8_81llA(highlightColor);
                        CursorDrawer.drawHighlight(canvas, highlightRange, keyboardController, textLayoutResult, highlightPaint);
                    } else if (!PackedTextRange.isCollapsed(previewRange)) {
                        // The preview highlight takes its color from the text style rather than
                        // from the session's highlight color.
                        long textColor = textLayoutResult.layoutInput.style.spanStyle.getColor_0d7_KjU();
                        Color colorValue = ColorValue.box(textColor);
                        // 16 is the packed "unspecified" color
                        if (textColor == 16L) {
                            colorValue = null;
                        }
                        long previewColor;
                        if (colorValue != null) {
                            previewColor = ColorValue.unbox(colorValue);
                        } else {
                            ColorValue.Companion.getClass();
                            // packed opaque black
                            previewColor = -72057594037927936L;
                        }
                        // The preview color keeps its hue but gets one fifth of its alpha; for
                        // fully opaque text with alpha 1.0 the highlight alpha becomes 0.2.
                        highlightPaint.setColor_8_81llA(ColorValue.copyWithAlpha(ColorValue.alphaOf(previewColor) * 0.2f, previewColor));
                        CursorDrawer.drawHighlight(canvas, previewRange, keyboardController, textLayoutResult, highlightPaint);
                    } else if (!PackedTextRange.isCollapsed(textFieldState22.selection)) {
                        highlightPaint.setColor_8_81llA(highlightColor);
                        CursorDrawer.drawHighlight(canvas, textFieldState22.selection, keyboardController, textLayoutResult, highlightPaint);
                    }
                    // The text is painted after the highlight so the highlight sits underneath the
                    // glyphs.
                    TextLayoutPainter.paint(canvas, textLayoutResult);
                }
                return unitValue;
            case 8:
                FloatHolder floatHolder = (FloatHolder) this.first;
                AnamorphicFilter anamorphicFilter = (AnamorphicFilter) this.second;
                FloatHolder floatHolder2 = (FloatHolder) this.third;
                AnimationTracker tracker = (AnimationTracker) obj;
                // The stored value in the first holder is the animated value seen at the previous
                // step, so the difference is how far to scroll now; from 100 to 112 gives 12.
                float scrollDelta = ((Number) tracker.valueState.getValue()).floatValue() - floatHolder.typeId;
                float scrollConsumed = anamorphicFilter.scrollBy(scrollDelta);
                // The current value and velocity are stored after scrolling so the next step
                // measures only its own change.
                floatHolder.typeId = ((Number) tracker.valueState.getValue()).floatValue();
                floatHolder2.typeId = ((Number) tracker.velocity()).floatValue();
                // stop the animation once the scroll is no longer consumed
                if (Math.abs(scrollDelta - scrollConsumed) > 0.5f) {
                    tracker.cancelAnimation();
                }
                return unitValue;
            case 9:
                // The drag event holder, the owning node and the config are passed with the node
                // received as the argument to the static helper.
                return DragAndDropNode.anamorphicBuffer((DragEventHolder) this.first, (DragAndDropNode) this.second, (ExportConfig) this.third, (DragAndDropNode) obj);
            case 10:
                FloatCallback floatCallback = (FloatCallback) this.first;
                DraggableNode draggableNode = (DraggableNode) this.second;
                Orientation orientation = (Orientation) this.third;
                // The packed drag delta is first reversed if the draggable node is configured to
                // reverse.
                long reversedDelta = DraggableNode._access$reverseIfNeeded_MK_Hz9U(draggableNode, ((LongBooleanPair) obj).packedValue);
                PressGestureContinuation pressGestureContinuation = DragModifiers.DEFAULT_PRESS;
                // takes the component of the packed offset that lies on the drag axis
                floatCallback.accept(Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? reversedDelta & 4294967295L : reversedDelta >> 32)));
                return unitValue;
            case 11:
                TransformOrigin transformOrigin2 = (TransformOrigin) this.first;
                TransitionBuilder transitionBuilder = (TransitionBuilder) this.second;
                CodecFilter codecFilter = (CodecFilter) this.third;
                // The ordinal picks where the transform origin comes from; an ordinal outside 0 to
                // 2 ends the call with a null result.
                int ordinal = ((ExitState) obj).ordinal();
                // Ordinal 0 looks first at the transition builder's scale config and then at the
                // codec filter's; if neither has one, result stays null and the center is used
                // below.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            WhenBranches.noMatch();
                            return result;
                        }
                        // Ordinal 2 uses only the codec filter's scale origin, falling back to the
                        // center at 0.5, 0.5 when no scale config is set.
                        ScaleConfig scaleConfig = ((DelegatingHolder2) codecFilter).data.scale;
                        long exitOrigin;
                        if (scaleConfig != null) {
                            exitOrigin = scaleConfig.transformOrigin;
                        } else {
                            TransformOrigin.Companion.getClass();
                            exitOrigin = TransformOriginKt.pack(0.5f, 0.5f);
                        }
                        transformOrigin = new TransformOrigin(exitOrigin);
                        result = transformOrigin;
                    } else {
                        // Ordinal 1 reuses the origin captured in the first slot unchanged.
                        transformOrigin = transformOrigin2;
                        result = transformOrigin;
                    }
                } else {
                    ScaleConfig scaleConfig2 = ((DelegatingWrapper) transitionBuilder).data.scale;
                    if (scaleConfig2 != null) {
                        transformOrigin = new TransformOrigin(scaleConfig2.transformOrigin);
                        result = transformOrigin;
                    } else {
                        ScaleConfig scaleConfig3 = ((DelegatingHolder2) codecFilter).data.scale;
                        if (scaleConfig3 != null) {
                            transformOrigin = new TransformOrigin(scaleConfig3.transformOrigin);
                            result = transformOrigin;
                        }
                    }
                }
                long packedOrigin;
                // A new TransformOrigin is returned on every matched ordinal, holding either the
                // chosen packed value or the center when none was found.
                if (result != null) {
                    packedOrigin = transformOrigin.packedValue;
                } else {
                    TransformOrigin.Companion.getClass();
                    packedOrigin = TransformOriginKt.pack(0.5f, 0.5f);
                }
                return new TransformOrigin(packedOrigin);
            case 12:
                // Focus handling is delegated to the static helper with both focus target nodes,
                // the owner and the captured function.
                return FocusOwnerImpl.anamorphicBinder((FocusTargetNode) this.first, (FocusOwnerImpl) this.second, (UnaryFunction) this.third, (FocusTargetNode) obj);
            case 13:
                LifecycleOwner eagerExamTile = (LifecycleOwner) this.first;
                ExoPlayer exoPlayer = (ExoPlayer) this.second;
                ValueSetter valueSetter4 = (ValueSetter) this.third;
                EmptyMarker32 disposableEffect = (EmptyMarker32) obj;
                disposableEffect.getClass();
                // The observer is built from the player and the value setter and attached to the
                // owner's lifecycle before the dispose action is created.
                PlayerLifecycleObserver playerObserver = new PlayerLifecycleObserver(exoPlayer, valueSetter4, (byte) 1);
                eagerExamTile.getLifecycle().addObserver(playerObserver);
                // The dispose action is given the same owner and observer that were just
                // registered.
                return new PairDisposeAction(eagerExamTile, playerObserver, (byte) 4);
            case 14:
                MediaPickerViewModel mediaPickerViewModel = (MediaPickerViewModel) this.first;
                PermissionState permissionState = (PermissionState) this.second;
                ValueSetter valueSetter5 = (ValueSetter) this.third;
                ((ScopeHost) obj).getClass();
                // The flag is cleared before the permission is refreshed, so it is already false
                // while the refresh runs.
                valueSetter5.setValue(Boolean.FALSE);
                mediaPickerViewModel.refreshPermission(permissionState);
                return unitValue;
            case 15:
                // Drawing for the modifier node goes through the static helper together with the
                // captured function and the received draw scope.
                return LayoutNodeDrawScope.anamorphic((LayoutNodeDrawScope) this.first, (DrawModifierNode) this.second, (UnaryFunction) this.third, (DrawScope) obj);
            case 16:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                LifecycleHolder lifecycleHolder = (LifecycleHolder) this.second;
                UnaryFunction unaryFunction2 = (UnaryFunction) this.third;
                EmptyMarker32 disposableEffect2 = (EmptyMarker32) obj;
                // The same value holder is handed to both the lifecycle dispatcher and the dispose
                // action, so they share whatever one of them stores there.
                ValueHolder2 valueRef = new ValueHolder2();
                ChannelDispatcher2 channelDispatcher = new ChannelDispatcher2(lifecycleHolder, valueRef, unaryFunction2);
                lifecycleOwner.getLifecycle().addObserver(channelDispatcher);
                return new DisposeAction(lifecycleOwner, channelDispatcher, valueRef, (byte) 1);
            case 17:
                MediaPickerObserver mediaPickerObserver = (MediaPickerObserver) this.first;
                MediaCacheKey mediaCacheKey = (MediaCacheKey) this.second;
                Job collectJob = (Job) this.third;
                Throwable th = (Throwable) obj;
                // Locking on the pending-job map keeps the read and the removal together.
                synchronized (mediaPickerObserver.pendingJobs) {
                    // The entry is removed only if it still maps to this finished job, so a newer
                    // job already stored under the same key is left in place.
                    if (Intrinsics.areEqual(mediaPickerObserver.pendingJobs.get(mediaCacheKey), collectJob)) {
                        mediaPickerObserver.pendingJobs.remove(mediaCacheKey);
                    }
                }
                return unitValue;
            case 18:
                ParameterBundle parameterBundle = (ParameterBundle) this.first;
                NavEventHandler navHandler = (NavEventHandler) this.second;
                NavEventDispatcher navDispatcher = (NavEventDispatcher) this.third;
                EmptyMarker32 disposableEffect3 = (EmptyMarker32) obj;
                // A state may hold only one handler; registering a second throws instead of
                // replacing the first.
                if (parameterBundle.registeredHandler != null) {
                    throw new IllegalArgumentException(("NavigationEventState '" + parameterBundle + "' is already registered with a NavigationEventHandler '" + navHandler + "'.").toString());
                }
                // The handler is recorded on the state before it is added to the dispatcher, and
                // the dispose action is given both.
                parameterBundle.registeredHandler = navHandler;
                NavEventDispatcher.addHandler(navDispatcher, navHandler);
                return new PairDisposeAction(navHandler, parameterBundle, (byte) 8);
            case 19:
                PaymentViewModel paymentViewModel = (PaymentViewModel) this.first;
                Activity activity = (Activity) this.second;
                Product product = (Product) this.third;
                ((PayChannel) obj).getClass();
                // The received pay channel is only null-checked; the payment is started with the
                // captured activity and product.
                paymentViewModel.performPayment(activity, product);
                return unitValue;
            case 20:
                LifecycleOwner theaterModeOwner = (LifecycleOwner) this.first;
                ExoPlayer player = (ExoPlayer) this.second;
                CursorController cursorController = (CursorController) this.third;
                ((EmptyMarker32) obj).getClass();
                // Same shape as tag 13, but the observer is built from the player and a cursor
                // controller.
                PlayerLifecycleObserver playerObserver2 = new PlayerLifecycleObserver(player, cursorController, (byte) 3);
                theaterModeOwner.getLifecycle().addObserver(playerObserver2);
                return new PairDisposeAction(theaterModeOwner, playerObserver2, (byte) 10);
            case 21:
                AnamorphicEvents or = (AnamorphicEvents) this.first;
                UnaryFunction unaryFunction3 = (UnaryFunction) this.second;
                View view = (View) this.third;
                ((EmptyMarker32) obj).getClass();
                // When the first slot is null, nothing is registered and the dispose action is
                // built with a null listener.
                if (or != null) {
                    result = new ViewCallbackListener(unaryFunction3, view);
                    ((androidx.media3.exoplayer.anamorphicArray) or).anamorphicFactor.anamorphic(result);
                }
                return new PairDisposeAction(result, or, (byte) 11);
            case 22:
                SavedStateHolder savedStateHolder = (SavedStateHolder) this.first;
                Object stateKey = this.second;
                SaveableFactory factory = (SaveableFactory) this.third;
                EmptyMarker32 disposableEffect4 = (EmptyMarker32) obj;
                ListBuilder listBuilder = savedStateHolder.first;
                // A key may be registered only once; a second use is reported and this branch
                // returns null instead of a dispose action.
                if (!listBuilder.contains(stateKey)) {
                    // Any stale entry for the key in the second collection is dropped before the
                    // factory is stored, and the dispose action is given the holder, key and
                    // factory.
                    savedStateHolder.typeId.remove(stateKey);
                    listBuilder.put(stateKey, factory);
                    result = new DisposeAction(savedStateHolder, stateKey, factory, (byte) 5);
                } else {
                    EngineDispatcher.reportError("Key ", stateKey, " was used multiple times ");
                }
                return result;
            case 23:
                ErrorCallback onException = (ErrorCallback) this.first;
                ContextBinding coroutine = (ContextBinding) this.second;
                ElementCallback block = (ElementCallback) this.third;
                Throwable th2 = (Throwable) obj;
                // The exception callback runs first, then the channel is closed with the same
                // cause.
                onException.invoke(th2);
                ChannelBuffer channel = coroutine.channel;
                channel.close(th2, false);
                // After closing, any elements still buffered are drained one by one and each is
                // passed to the block together with the cause; the loop ends when tryReceive
                // yields no element.
                while (true) {
                    Object element = ChannelResults.getOrNull(channel.tryReceive());
                    if (element == null) {
                        return unitValue;
                    }
                    block.invoke(element, th2);
                }
            case 24:
                ExportConfig exportConfig = (ExportConfig) this.first;
                StyleRange neu = (StyleRange) this.second;
                SpanStyle mergedSpanStyle = (SpanStyle) this.third;
                StyleRange old = (StyleRange) obj;
                StyleRange merged = old;
                // The flag records whether the previous element visited was equal to the new
                // range, so a replacement can only happen on the element right after a match.
                if (exportConfig.typeId) {
                    Object item = old.item;
                    int end = old.end;
                    int start = old.start;
                    // Example: the new range spans 2 to 5; once the element equal to it sets the
                    // flag, a following SpanStyle range also spanning 2 to 5 is replaced.
                    if ((item instanceof SpanStyle) && start == neu.start && end == neu.end) {
                        // The replacement uses the merged style when one was given, otherwise a
                        // SpanStyle constructed from zeros and nulls, on the same start and end.
                        merged = new StyleRange(mergedSpanStyle == null ? new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65535, null) : mergedSpanStyle, start, end);
                    }
                }
                // Updated after the check so it reflects the current element for the next call;
                // the element is returned unchanged whenever no replacement was made.
                exportConfig.typeId = neu.equals(old);
                return merged;
            case 25:
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.first;
                UnaryFunction unaryFunction4 = (UnaryFunction) this.second;
                ValueHolder2 verspaceCodec = (ValueHolder2) this.third;
                List fontFamilies = (List) obj;
                CursorDrawer cursorDrawer2 = CompanionHolder8.Companion;
                // The input session is read from the holder before the commands are applied.
                SourcePair inputSession = (SourcePair) verspaceCodec.typeId;
                cursorDrawer2.getClass();
                // The edit commands are applied to produce the new field state.
                TextFieldState2 newState = multiRoleHolder.applyCommands(fontFamilies);
                // The platform input service is updated only while the held session is still the
                // current one, so a replaced session gets no update.
                if (inputSession != null && Intrinsics.areEqual((SourcePair) inputSession.inputService.currentSession.get(), inputSession)) {
                    inputSession.platformService.updateState(null, newState);
                }
                // The new state is reported to the callback whether or not the platform was
                // updated.
                unaryFunction4.invoke(newState);
                return unitValue;
            default:
                ClipboardAction clipboardAction = (ClipboardAction) this.first;
                CommandDispatcher commandDispatcher = (CommandDispatcher) this.second;
                ExportConfig handledFlag = (ExportConfig) this.third;
                PreparedSelection prepared = (PreparedSelection) obj;
                // The ordinal selects a key command; the movement branches change the prepared
                // selection, and branches 17 to 25 and 44 to 47 act through the command dispatcher
                // instead.
                switch (clipboardAction.ordinal()) {
                    case 0: {
                        // The cached position is cleared first so the horizontal move starts from
                        // the current selection.
                        prepared.cachedPosition.value = null;
                        if (prepared.text.first.length() > 0) {
                            // A collapsed cursor moves one step left; a non-empty selection
                            // instead collapses to its visual left edge.
                            if (PackedTextRange.isCollapsed(prepared.selection)) {
                                prepared.moveCursorLeft();
                                break;
                            }
                            boolean ltr = prepared.isLtr();
                            long range = prepared.selection;
                            // Left to right, the left edge is the smaller offset; a selection from
                            // 3 to 7 collapses to 3, while right to left it collapses to 7.
                            if (ltr) {
                                int minOffset = PackedTextRange.getMin(range);
                                prepared.setSelection(minOffset, minOffset);
                                break;
                            }
                            int maxOffset = PackedTextRange.getMax(range);
                            prepared.setSelection(maxOffset, maxOffset);
                        }
                        break;
                    }
                    case 1: {
                        prepared.cachedPosition.value = null;
                        // Mirror of the left move: a collapsed cursor steps right, a selection
                        // collapses to its visual right edge.
                        if (prepared.text.first.length() > 0) {
                            if (PackedTextRange.isCollapsed(prepared.selection)) {
                                prepared.moveCursorRight();
                                break;
                            }
                            boolean ltr = prepared.isLtr();
                            long range = prepared.selection;
                            // Left to right, the right edge is the larger offset; a selection from
                            // 3 to 7 collapses to 7, while right to left it collapses to 3.
                            if (ltr) {
                                int maxOffset = PackedTextRange.getMax(range);
                                prepared.setSelection(maxOffset, maxOffset);
                                break;
                            }
                            int minOffset = PackedTextRange.getMin(range);
                            prepared.setSelection(minOffset, minOffset);
                        }
                        break;
                    }
                    case 2: {
                        PositionCache positionCache = prepared.cachedPosition;
                        positionCache.value = null;
                        AnnotatedString textValue = prepared.text;
                        String currentText = textValue.first;
                        if (currentText.length() > 0) {
                            // Left to right, this command moves to the next word offset; right to
                            // left it moves to the previous one, so the visual direction stays the
                            // same.
                            if (prepared.isLtr()) {
                                positionCache.value = null;
                                if (currentText.length() > 0) {
                                    Number wordOffset = prepared.nextWordOffset();
                                    // A null word offset means there is no word boundary to move
                                    // to, and the selection is left as it is.
                                    if (wordOffset != null) {
                                        int offsetValue = wordOffset.intValue();
                                        prepared.setSelection(offsetValue, offsetValue);
                                    }
                                }
                                break;
                            }
                            positionCache.value = null;
                            if (currentText.length() > 0) {
                                Number wordOffset = prepared.previousWordOffset();
                                if (wordOffset != null) {
                                    int offsetValue = wordOffset.intValue();
                                    prepared.setSelection(offsetValue, offsetValue);
                                }
                            }
                        }
                        break;
                    }
                    case 3: {
                        PositionCache positionCache = prepared.cachedPosition;
                        positionCache.value = null;
                        AnnotatedString textValue = prepared.text;
                        String currentText = textValue.first;
                        if (currentText.length() > 0) {
                            // The opposite word command: previous word when left to right, next
                            // word when right to left.
                            if (prepared.isLtr()) {
                                positionCache.value = null;
                                if (currentText.length() > 0) {
                                    Number wordOffset = prepared.previousWordOffset();
                                    if (wordOffset != null) {
                                        int offsetValue = wordOffset.intValue();
                                        prepared.setSelection(offsetValue, offsetValue);
                                    }
                                }
                                break;
                            }
                            positionCache.value = null;
                            if (currentText.length() > 0) {
                                Number wordOffset = prepared.nextWordOffset();
                                if (wordOffset != null) {
                                    int offsetValue = wordOffset.intValue();
                                    prepared.setSelection(offsetValue, offsetValue);
                                }
                            }
                        }
                        break;
                    }
                    case 4:
                        prepared.moveToNextParagraph();
                        break;
                    case 5:
                        prepared.moveToPreviousParagraph();
                        break;
                    case 6:
                        prepared.moveToLineStart();
                        break;
                    case 7:
                        prepared.moveToLineEnd();
                        break;
                    case 8:
                        prepared.cachedPosition.value = null;
                        if (prepared.text.first.length() > 0) {
                            // The visual line start is the logical start left to right and the
                            // logical end right to left.
                            if (prepared.isLtr()) {
                                prepared.moveToLineStart();
                                break;
                            }
                            prepared.moveToLineEnd();
                        }
                        break;
                    case 9:
                        prepared.cachedPosition.value = null;
                        if (prepared.text.first.length() > 0) {
                            // The visual line end is the logical end left to right and the logical
                            // start right to left.
                            if (prepared.isLtr()) {
                                prepared.moveToLineEnd();
                                break;
                            }
                            prepared.moveToLineStart();
                        }
                        break;
                    case 10: {
                        if (prepared.text.first.length() > 0) {
                            TextLayoutResult layoutResult = prepared.layoutResult;
                            // Moving by line needs a text layout; with none, the command does
                            // nothing.
                            if (layoutResult != null) {
                                // The second argument gives the direction, -1 for one line up and
                                // 1 for one line down.
                                int lineTarget = prepared.lineOffset(layoutResult, -1);
                                prepared.setSelection(lineTarget, lineTarget);
                            }
                        }
                        break;
                    }
                    case 11: {
                        if (prepared.text.first.length() > 0) {
                            TextLayoutResult layoutResult = prepared.layoutResult;
                            if (layoutResult != null) {
                                int lineTarget = prepared.lineOffset(layoutResult, 1);
                                prepared.setSelection(lineTarget, lineTarget);
                            }
                        }
                        break;
                    }
                    case 12:
                    // These two ordinals are accepted but change nothing.
                    case 48:
                        break;
                    case 13: {
                        if (prepared.text.first.length() > 0) {
                            PositionClamper pageLayout = prepared.layoutState;
                            // Page moves need the layout state; with none, the command does
                            // nothing.
                            if (pageLayout != null) {
                                // As with lines, -1 moves one page back and 1 one page forward.
                                int pageTarget = prepared.pageOffset(pageLayout, -1);
                                prepared.setSelection(pageTarget, pageTarget);
                            }
                        }
                        break;
                    }
                    case 14: {
                        if (prepared.text.first.length() > 0) {
                            PositionClamper pageLayout = prepared.layoutState;
                            if (pageLayout != null) {
                                int pageTarget = prepared.pageOffset(pageLayout, 1);
                                prepared.setSelection(pageTarget, pageTarget);
                            }
                        }
                        break;
                    }
                    case 15:
                        prepared.cachedPosition.value = null;
                        // On empty text the cursor is left where it is.
                        if (prepared.text.first.length() > 0) {
                            prepared.setSelection(0, 0);
                        }
                        break;
                    case 16: {
                        prepared.cachedPosition.value = null;
                        AnnotatedString textValue = prepared.text;
                        if (textValue.first.length() > 0) {
                            // The end of text is its length, so a 12-character text places the
                            // cursor at 12.
                            int textLength = textValue.first.length();
                            prepared.setSelection(textLength, textLength);
                        }
                        break;
                    }
                    case 17:
                        // Copy, paste and cut are delegated to the selection manager and do not
                        // touch the prepared selection here.
                        commandDispatcher.selectionManager.copy(false);
                        break;
                    case 18:
                        commandDispatcher.selectionManager.paste();
                        break;
                    case 19:
                        commandDispatcher.selectionManager.cut();
                        break;
                    case 20: {
                        // Each delete command deletes the selection if there is one, otherwise the
                        // given lambda decides what to delete; a null list means nothing to delete
                        // and no commands are applied.
                        List deletions = prepared.deleteIfSelectedOr(new IndexedLambda((byte) 28));
                        if (deletions != null) {
                            commandDispatcher.apply(deletions);
                        }
                        break;
                    }
                    case 21: {
                        List deletions = prepared.deleteIfSelectedOr(new IndexedLambda((byte) 29));
                        if (deletions != null) {
                            commandDispatcher.apply(deletions);
                        }
                        break;
                    }
                    case 22: {
                        List deletions = prepared.deleteIfSelectedOr(new DeleteLambda((byte) 0));
                        if (deletions != null) {
                            commandDispatcher.apply(deletions);
                        }
                        break;
                    }
                    case 23: {
                        List deletions = prepared.deleteIfSelectedOr(new DeleteLambda((byte) 1));
                        if (deletions != null) {
                            commandDispatcher.apply(deletions);
                        }
                        break;
                    }
                    case 24: {
                        List deletions = prepared.deleteIfSelectedOr(new DeleteLambda((byte) 2));
                        if (deletions != null) {
                            commandDispatcher.apply(deletions);
                        }
                        break;
                    }
                    case 25: {
                        List deletions = prepared.deleteIfSelectedOr(new DeleteLambda((byte) 3));
                        if (deletions != null) {
                            commandDispatcher.apply(deletions);
                        }
                        break;
                    }
                    case 26: {
                        prepared.cachedPosition.value = null;
                        AnnotatedString textValue = prepared.text;
                        if (textValue.first.length() > 0) {
                            // Select all spans 0 to the text length, so a 12-character text gives
                            // 0 to 12.
                            prepared.setSelection(0, textValue.first.length());
                        }
                        break;
                    }
                    case 27:
                        // Branches 27 to 42 repeat the moves above and then call extendSelection
                        // so the move grows the selection instead of replacing it.
                        prepared.moveCursorLeft();
                        prepared.extendSelection();
                        break;
                    case 28:
                        prepared.moveCursorRight();
                        prepared.extendSelection();
                        break;
                    case 29: {
                        if (prepared.text.first.length() > 0) {
                            TextLayoutResult layoutResult = prepared.layoutResult;
                            if (layoutResult != null) {
                                int lineTarget = prepared.lineOffset(layoutResult, -1);
                                prepared.setSelection(lineTarget, lineTarget);
                            }
                        }
                        // extendSelection runs even when the text is empty or the layout is
                        // missing, so it sees an unmoved cursor in that case.
                        prepared.extendSelection();
                        break;
                    }
                    case 30: {
                        if (prepared.text.first.length() > 0) {
                            TextLayoutResult layoutResult = prepared.layoutResult;
                            if (layoutResult != null) {
                                int lineTarget = prepared.lineOffset(layoutResult, 1);
                                prepared.setSelection(lineTarget, lineTarget);
                            }
                        }
                        prepared.extendSelection();
                        break;
                    }
                    case 31: {
                        if (prepared.text.first.length() > 0) {
                            PositionClamper pageLayout = prepared.layoutState;
                            if (pageLayout != null) {
                                int pageTarget = prepared.pageOffset(pageLayout, -1);
                                prepared.setSelection(pageTarget, pageTarget);
                            }
                        }
                        prepared.extendSelection();
                        break;
                    }
                    case 32: {
                        if (prepared.text.first.length() > 0) {
                            PositionClamper pageLayout = prepared.layoutState;
                            if (pageLayout != null) {
                                int pageTarget = prepared.pageOffset(pageLayout, 1);
                                prepared.setSelection(pageTarget, pageTarget);
                            }
                        }
                        prepared.extendSelection();
                        break;
                    }
                    case 33:
                        prepared.cachedPosition.value = null;
                        if (prepared.text.first.length() > 0) {
                            prepared.setSelection(0, 0);
                        }
                        prepared.extendSelection();
                        break;
                    case 34: {
                        prepared.cachedPosition.value = null;
                        AnnotatedString textValue = prepared.text;
                        if (textValue.first.length() > 0) {
                            int textLength = textValue.first.length();
                            prepared.setSelection(textLength, textLength);
                        }
                        prepared.extendSelection();
                        break;
                    }
                    case 35: {
                        PositionCache positionCache = prepared.cachedPosition;
                        positionCache.value = null;
                        AnnotatedString textValue = prepared.text;
                        String currentText = textValue.first;
                        if (currentText.length() > 0) {
                            // Same word mapping as the plain word move at 498, followed by
                            // extending the selection.
                            if (prepared.isLtr()) {
                                positionCache.value = null;
                                if (currentText.length() > 0) {
                                    Number wordOffset = prepared.previousWordOffset();
                                    if (wordOffset != null) {
                                        int offsetValue = wordOffset.intValue();
                                        prepared.setSelection(offsetValue, offsetValue);
                                    }
                                }
                            } else {
                                positionCache.value = null;
                                if (currentText.length() > 0) {
                                    Number wordOffset = prepared.nextWordOffset();
                                    if (wordOffset != null) {
                                        int offsetValue = wordOffset.intValue();
                                        prepared.setSelection(offsetValue, offsetValue);
                                    }
                                }
                            }
                        }
                        prepared.extendSelection();
                        break;
                    }
                    case 36: {
                        PositionCache positionCache = prepared.cachedPosition;
                        positionCache.value = null;
                        AnnotatedString textValue = prepared.text;
                        String currentText = textValue.first;
                        if (currentText.length() > 0) {
                            // Same word mapping as the plain word move at 470, followed by
                            // extending the selection.
                            if (prepared.isLtr()) {
                                positionCache.value = null;
                                if (currentText.length() > 0) {
                                    Number wordOffset = prepared.nextWordOffset();
                                    if (wordOffset != null) {
                                        int offsetValue = wordOffset.intValue();
                                        prepared.setSelection(offsetValue, offsetValue);
                                    }
                                }
                            } else {
                                positionCache.value = null;
                                if (currentText.length() > 0) {
                                    Number wordOffset = prepared.previousWordOffset();
                                    if (wordOffset != null) {
                                        int offsetValue = wordOffset.intValue();
                                        prepared.setSelection(offsetValue, offsetValue);
                                    }
                                }
                            }
                        }
                        prepared.extendSelection();
                        break;
                    }
                    case 37:
                        prepared.moveToNextParagraph();
                        prepared.extendSelection();
                        break;
                    case 38:
                        prepared.moveToPreviousParagraph();
                        prepared.extendSelection();
                        break;
                    case 39:
                        prepared.moveToLineStart();
                        prepared.extendSelection();
                        break;
                    case 40:
                        prepared.moveToLineEnd();
                        prepared.extendSelection();
                        break;
                    case 41:
                        prepared.cachedPosition.value = null;
                        if (prepared.text.first.length() > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineStart();
                            } else {
                                prepared.moveToLineEnd();
                            }
                        }
                        prepared.extendSelection();
                        break;
                    case 42:
                        prepared.cachedPosition.value = null;
                        if (prepared.text.first.length() > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineEnd();
                            } else {
                                prepared.moveToLineStart();
                            }
                        }
                        prepared.extendSelection();
                        break;
                    case 43: {
                        prepared.cachedPosition.value = null;
                        if (prepared.text.first.length() > 0) {
                            long range = prepared.selection;
                            TextRangeCompanion rangeCompanion = PackedTextRange.Companion;
                            // the low 32 bits of the packed range hold its end
                            int endOffset = (int) (range & 0xffffffffL);
                            prepared.setSelection(endOffset, endOffset);
                        }
                        break;
                    }
                    case 44: {
                        // In a multi-line field Enter inserts a newline; in a single-line field it
                        // runs the configured IME action instead.
                        if (!commandDispatcher.singleLine) {
                            commandDispatcher.apply(EditCommands.listOf(new CommitTextCommand("\n", 1)));
                            break;
                        }
                        ImeActionHolder actionHolder = commandDispatcher.state.imeActions;
                        int imeAction = commandDispatcher.imeAction;
                        // The handled flag takes whatever performAction reports for this IME
                        // action.
                        handledFlag.typeId = actionHolder.runner.scope.performAction(imeAction);
                        break;
                    }
                    case 45:
                        // Tab inserts a tab character in multi-line fields; in a single-line field
                        // the flag is set false so the key is not counted as handled.
                        if (!commandDispatcher.singleLine) {
                            commandDispatcher.apply(EditCommands.listOf(new CommitTextCommand("\t", 1)));
                            break;
                        }
                        handledFlag.typeId = false;
                        break;
                    case 46: {
                        // The current text and selection are snapshotted into the history before
                        // undoing, so the latest edits are part of what is undone.
                        commandDispatcher.undoManager.snapshot(TextFieldState2.copyDefault(prepared.originalValue, prepared.text, prepared.selection, 4));
                        EditHistory history = commandDispatcher.undoManager;
                        HistoryEntry undoEntry = history.undoStack;
                        if (undoEntry != null) {
                            HistoryEntry previousEntry = (HistoryEntry) undoEntry.next;
                            // An undo needs an entry below the top; with a single entry nothing
                            // moves and onValueChange is not called.
                            if (previousEntry != null) {
                                history.undoStack = previousEntry;
                                // The popped entry's text length is taken off the stored character
                                // count and the entry is pushed onto the redo stack.
                                history.storedCharacters -= ((TextFieldState2) undoEntry.value).annotatedText.first.length();
                                TextFieldState2 undoneValue = (TextFieldState2) undoEntry.value;
                                HistoryEntry redoStack = history.redoStack;
                                history.redoStack = new HistoryEntry(redoStack, undoneValue);
                                // The entry now on top is the value restored; for a stack of C
                                // over B, C goes to redo and B is passed to onValueChange.
                                result = (TextFieldState2) previousEntry.value;
                            }
                        }
                        if (result != null) {
                            commandDispatcher.onValueChange.invoke(result);
                        }
                        break;
                    }
                    case 47: {
                        EditHistory history = commandDispatcher.undoManager;
                        HistoryEntry redoEntry = history.redoStack;
                        if (redoEntry != null) {
                            // Redo pops the top redo entry, pushes it back onto the undo stack and
                            // adds its text length to the stored character count; with an empty
                            // redo stack nothing changes.
                            history.redoStack = (HistoryEntry) redoEntry.next;
                            TextFieldState2 redoneValue = (TextFieldState2) redoEntry.value;
                            HistoryEntry undoStack = history.undoStack;
                            history.undoStack = new HistoryEntry(undoStack, redoneValue);
                            int storedCount = history.storedCharacters;
                            history.storedCharacters = redoneValue.annotatedText.first.length() + storedCount;
                            result = (TextFieldState2) redoEntry.value;
                        }
                        if (result != null) {
                            commandDispatcher.onValueChange.invoke(result);
                        }
                        break;
                    }
                    default:
                        // An ordinal with no branch reports a no-match and returns null instead of
                        // the unit value.
                        WhenBranches.noMatch();
                        return result;
                }
                // Every handled key command, including the no-op ones, ends here with the unit
                // value.
                return unitValue;
        }
    }
}
