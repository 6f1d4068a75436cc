/*
 * Wraps one of six teardown routines as a Releasable, chosen by kind, with source, key and target
 * read differently by each routine. dispose() casts the three fields to the types its branch
 * expects. The caller must pair each kind with matching objects, or the cast fails only at
 * disposal time.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.gl.MyStaticGLSurfaceView;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.LifecycleOwner;

public final class DisposeAction implements Releasable {
    public final byte kind;
    public final Object source;
    public final Object key;
    public final Object target;

    public DisposeAction(Object source, Object key, Object target, byte kind) {
        this.kind = kind;
        this.source = source;
        this.key = key;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            // Kind 0 removes the same key from both the snapshot list and the scope's ListBuilder,
            // so the two collections stay in step.
            case 0:
                ((SnapshotStateList) this.source).remove(this.key);
                ((TransitionScopeImpl) this.target).list.remove(this.key);
                return;
            // Kind 1 detaches the observer first and then runs the Action stored in the holder, if
            // there is one; a null value just returns.
            case 1:
                ((LifecycleOwner) this.source).getLifecycle().removeObserver((ChannelDispatcher2) this.key);
                Action action = (Action) ((ValueHolder2) this.target).value;
                if (action != null) {
                    action.perform();
                    return;
                }
                return;
            // Kind 2 removes the observer before releasing the GL surface view; a null view skips
            // the release.
            case 2:
                ((LifecycleOwner) this.source).getLifecycle().removeObserver((androidx.lifecycle.DefaultLifecycleObserver) this.key);
                MyStaticGLSurfaceView myStaticGLSurfaceView = (MyStaticGLSurfaceView) this.target;
                if (myStaticGLSurfaceView != null) {
                    myStaticGLSurfaceView.release();
                    return;
                }
                return;
            case 3:
                // Kind 3 accepts a null owner or lifecycle. Even then the tracker is moved to the
                // state that ON_DESTROY targets and is updated.
                LifecycleOwner lifecycleHost = (LifecycleOwner) this.source;
                if (lifecycleHost != null) {
                    androidx.lifecycle.Lifecycle lifecycle = lifecycleHost.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.removeObserver((androidx.lifecycle.DefaultLifecycleObserver) this.key);
                    }
                }
                StateTracker stateTracker = (StateTracker) this.target;
                LifecycleEvent lifecycleEvent = LifecycleEvent.ON_DESTROY;
                stateTracker.getClass();
                stateTracker.currentState = lifecycleEvent.getTargetState();
                stateTracker.update();
                return;
            case 4:
                FieldFormatter.release((androidx.lifecycle.viewmodel.anamorphicArray) this.source);
                // With the State order DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED,
                // compareTo >= 0 means CREATED or later; DESTROYED or INITIALIZED skip the target
                // call.
                if (((LifecycleStateRegistry) ((androidx.lifecycle.Lifecycle) this.key)).state.compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                    ((androidx.lifecycle.viewmodel.anamorphicBinder) this.target).anamorphicArray();
                    return;
                }
                return;
            // Every kind outside 0 to 4 lands here.
            default:
                SavedStateHolder savedStateHolder = (SavedStateHolder) this.source;
                Object removed = savedStateHolder.registries.remove(this.key);
                KeyedHolder keyedHolder = (KeyedHolder) this.target;
                // The entry is removed either way, but the registry's state is saved only if the
                // removed object is this holder. If another holder replaced it under the key,
                // nothing is saved.
                if (removed == keyedHolder) {
                    savedStateHolder.savedStates.put(this.key, keyedHolder.registry.save());
                    return;
                }
                return;
        }
    }
}
