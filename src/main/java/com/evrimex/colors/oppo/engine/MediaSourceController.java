package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.RememberObserver;
import android.content.Context;
import android.net.Uri;

public final class MediaSourceController implements RememberObserver {
  public TaskScope pendingBuffer;

  public final Uri _uri;
  public final Context _context;

  public final ParcelableMutableState lifecycleState;

  public final BackingList items;

  public final ParcelableMutableState isLoading;

  public MediaSourceController(Uri uri, Context context) {
    _uri = uri;
    _context = context;
    lifecycleState = PatchRelation.stateOf(CoroutineStatus.INITIAL);
    this.items = new BackingList();
    this.isLoading = PatchRelation.stateOf(false);
  }

  public final void setState(CameraCallbacks setAction) {
    lifecycleState.setValue(setAction);
  }

  @Override
  public final void onRemembered() {
    // A scope already exists, so a repeat call starts no second job.
    if (pendingBuffer != null) return;
    final NonHandlingExceptionHandler handler = PatchRelation.createHandler();
    final TaskDispatcher dispatcher = CoroutineDispatchers.DEFAULT;
    final TaskContext scope = TaskContext.plus(handler, TaskDispatchers.BACKGROUND);
    pendingBuffer = TaskScopes.create(scope);
    // Starts the load on the background dispatcher, with the created handler attached to the new
    // scope.
    TaskLauncher.launch(pendingBuffer, null, null, new CoroutineLambda(this, null, (byte) 17), 3);
  }

  @Override
  public final void onForgotten() {
    TaskScope scope = pendingBuffer;
    if (scope != null) {
      TaskScopes.cancel(scope, null);
    }
    // Clearing the scope lets a later onRemembered start a fresh job.
    pendingBuffer = null;
  }

  @Override
  public final void onAbandoned() {
    TaskScope scope = pendingBuffer;
    if (scope != null) {
      TaskScopes.cancel(scope, null);
    }
    pendingBuffer = null;
  }

}
