/*
 * Compose-remembered controller that holds snapshot state for a media source at a Uri: a lifecycle
 * state, an item list and a loading flag. It ties a background coroutine scope to its time in
 * composition. onRemembered creates the scope and launches one job on it. onForgotten and
 * onAbandoned both cancel that scope and clear the field, so a later onRemembered starts a fresh
 * scope and job.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.RememberObserver;
import android.content.Context;
import android.net.Uri;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MediaSourceController implements RememberObserver {
  /**
   * Non-null only while remembered, which also keeps onRemembered from launching a second job.
   */
  public CoroutineScope pendingBuffer;

  public final Uri _uri;
  public final Context _context;

  public final MutableState lifecycleState;

  public final SnapshotStateList items;

  public final MutableState isLoading;

  public MediaSourceController(Uri uri, Context context) {
    _uri = uri;
    _context = context;
    // Starts at INITIAL, and setState replaces it afterwards.
    lifecycleState = PatchRelation.stateOf(CoroutineStatus.INITIAL);
    this.items = new SnapshotStateList();
    this.isLoading = PatchRelation.stateOf(false);
  }

  public final void setState(CameraCallbacks setAction) {
    lifecycleState.setValue(setAction);
  }

  @Override
  public final void onRemembered() {
    // Repeated remember calls while a scope is alive launch nothing.
    if (pendingBuffer != null) return;
    final NonHandlingExceptionHandler handler = PatchRelation.createHandler();
    final TaskDispatcher dispatcher = CoroutineDispatchers.DEFAULT;
    final CoroutineContext scope = TaskContext.plus(handler, TaskDispatchers.BACKGROUND);
    pendingBuffer = TaskScopes.create(scope);
    // The launched lambda is handed this controller, and cancelling pendingBuffer stops it.
    BuildersKt.launch(pendingBuffer, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new CoroutineLambda(this, null, (byte) 17)));
  }

  @Override
  public final void onForgotten() {
    CoroutineScope scope = pendingBuffer;
    if (scope != null) {
      TaskScopes.cancel(scope, null);
    }
    pendingBuffer = null;
  }

  @Override
  public final void onAbandoned() {
    CoroutineScope scope = pendingBuffer;
    if (scope != null) {
      TaskScopes.cancel(scope, null);
    }
    pendingBuffer = null;
  }

}
