/*
 * Single disposable type covering many undo actions. The mode picks how target and argument are
 * cast and which call runs, so whoever builds it must pair the mode with matching types, or
 * dispose fails with a ClassCastException. Many modes remove an observer, listener or tracker from
 * the target. Others cancel a worker and clear a bundle, send a pending press event, remove
 * animators, or count down a shared insets registration. Every value outside 0 to 17 falls into
 * the insets case.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import java.lang.reflect.Field;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.foundation.interaction.PressInteraction;

/**
 * Undoes a registration on dispose; {@code mode} selects which kind of registration.
 */
public final class DisposableBinding implements Releasable {

    public final Object target;
    public final Object argument;
    public final byte mode;

    public DisposableBinding(Object target, Object argument, byte mode) {
        this.mode = mode;

        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        byte mode = this.mode;
        Object argument = this.argument;
        Object target = this.target;
        // Every case returns, so nothing falls through to the next case.
        switch (mode) {
            case 0:
                ((BackNavigator) target).removeTracker((BackHandlerTracker) argument);
                return;
            case 1:
                ((LifecycleOwner) target).getLifecycle().removeObserver((androidx.lifecycle.DefaultLifecycleObserver) argument);
                return;
            case 2:
                ((LifecycleOwner) target).getLifecycle().removeObserver((androidx.lifecycle.DefaultLifecycleObserver) argument);
                return;
            case 3:
                ExoPlayer player = (ExoPlayer) target;
                PlaybackListener playbackListener = (PlaybackListener) argument;
                ((androidx.media3.exoplayer.anamorphicArray) player).anamorphicPipeline(playbackListener);
                return;
            case 4:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleListener) argument);
                return;
            case 5:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleListener) argument);
                return;
            case 6:
                ((ObserverRegistry) target).listeners.removeListener((RegistryListener) argument);
                return;
            case 7:
                ((ObserverScope) target).subscribers.unsubscribe(argument);
                return;
            case 8:
                ((EffectWorker) target).cancel();
                ((ParameterBundle) argument).current = null;
                return;
            case 9:
                ExoPlayer exoPlayer = (ExoPlayer) target;
                ItemPrefetchObserver itemPrefetchObserver = (ItemPrefetchObserver) argument;
                ((androidx.media3.exoplayer.anamorphicArray) exoPlayer).anamorphicPipeline(itemPrefetchObserver);
                return;
            case 10:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleListener) argument);
                return;
            case 11:
                ViewCallbackListener viewCallbackListener = (ViewCallbackListener) target;
                // A null target or a null argument makes this mode do nothing.
                if (viewCallbackListener != null) {
                    PlayerEvents playerEvents = (PlayerEvents) argument;
                    if (playerEvents != null) {
                        ((androidx.media3.exoplayer.anamorphicArray) playerEvents).anamorphicPipeline(viewCallbackListener);
                        return;
                    }
                    return;
                }
                return;
            case 12:
                ExoPlayer removalPlayer = (ExoPlayer) target;
                PlayerRemovalListener removalListener = (PlayerRemovalListener) argument;
                ((androidx.media3.exoplayer.anamorphicArray) removalPlayer).anamorphicPipeline(removalListener);
                return;
            case 13:
                ValueSetter mutableLiveData = (ValueSetter) target;
                // Acts only when a Press is held. It wraps the press in a TimestampEvent, sends it
                // if a handler exists, and clears the value either way, so a second dispose finds
                // null and does nothing.
                PressInteraction.Press timestampValue = (PressInteraction.Press) mutableLiveData.getValue();
                if (timestampValue != null) {
                    TimestampEvent timestampEvent = new TimestampEvent(timestampValue);
                    EraseActionHandler erasePath = (EraseActionHandler) argument;
                    if (erasePath != null) {
                        ((BufferedEventChannel) erasePath).send(timestampEvent);
                    }
                    mutableLiveData.setValue(null);
                    return;
                }
                return;
            case 14:
                ((ModifierHolder) target).listeners.remove((UnaryFunction) argument);
                return;
            case 15:
                ((AnimationObject) target).factors.remove((PrefixedFactor) argument);
                return;
            case 16:
                AnimationObject annotationTracker = (AnimationObject) target;
                StateMachine stateMachine = (StateMachine) argument;
                annotationTracker.getClass();
                // With no current StateBinding, nothing is removed.
                StateBinding animationState = (StateBinding) stateMachine.state.getValue();
                if (animationState != null) {
                    ValueAnimator3 animator = animationState.animator;
                    annotationTracker.animators.remove(animator);
                    return;
                }
                return;
            case 17:
                AnimationObject annotationTracker2 = (AnimationObject) target;
                ValueAnimator3 valueAnimator3 = (ValueAnimator3) argument;
                annotationTracker2.animators.remove(valueAnimator3);
                return;
            default:
                InsetsRegistration registration = (InsetsRegistration) target;
                View view = (View) argument;
                int count = registration.attachCount;
                // Reference count shared by the attached users. Example: a count of 2 drops to 1
                // and the listeners stay; a count of 1 drops to 0 and they are detached.
                int remaining = count - 1;
                registration.attachCount = remaining;
                // The last user detaches the listeners from the view.
                if (remaining == 0) {
                    Field field = ViewReflection.listenerField;
                    // Both the insets listener and the animation callback are cleared on the view,
                    // and the attach listener is then removed, so nothing stays attached after the
                    // last user leaves.
                    WindowInsetsCompatHelper.setOnApplyListener(view, null);
                    InsetsAnimation.setAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(registration.attachListener);
                    return;
                }
                return;
        }
    }
}
