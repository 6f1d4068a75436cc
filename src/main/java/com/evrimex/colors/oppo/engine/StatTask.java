/*
 * Packs many small jobs into one Runnable: kind picks the job, and first and second hold its two
 * inputs, cast to whatever that job expects. The jobs include passing a finished future's outcome
 * to a callback, handing a typeface to a holder's callback, and installing a provider's supplier
 * once. Others retry a content-zone entry, run a task and then open a condition variable, report
 * stored records, finish a sign-in resolution, or forward a completed call to a listener under its
 * lock. Callers must pair each kind with matching argument types, or the casts throw
 * ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import com.google.common.base.Preconditions;

public final class StatTask implements Runnable {
    // Selects which of the tasks in run() this instance performs.
    public final byte kind;
    /**
     * The inputs for the selected job; their types depend on kind.
     */
    public final Object first;
    public final Object second;

    public StatTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the arguments crosswise: the first argument becomes second and the third becomes
     * first, and the boolean is not stored.
     */
    public StatTask(Object first, boolean second, Object third, byte kind) {
        this.kind = kind;
        this.second = first;
        this.first = third;
    }

    /**
     * Builds a kind-2 task that, when run, installs supplier into provider.
     */
    public static StatTask create(SingleProvider first, ValueSupplier2 second) {
        return new StatTask(first, second, (byte) 2);
    }

    @Override
    public final void run() {
        // Records whether get() was interrupted, so the flag can be restored once a result or
        // error arrives.
        boolean interrupted = false;
        int i = 0;
        switch (kind) {
            case 0:
                ResultCallback10 callback = (ResultCallback10) second;
                Future<Object> future = (Future<Object>) first;
                // A future that can report its failure directly skips get(): a non-null failure
                // goes straight to onFailure.
                if (future instanceof FailureAwareFuture) {
                    Throwable failure = ((FailureAwareFuture) future).peekFailure();
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object obj;
                try {
                    // If the future is not done, checkState throws IllegalStateException, which
                    // the outer catch sends to onFailure, so this job never waits for completion.
                    Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
                    // Wait for the result without giving up on interrupts; restore the interrupt flag afterwards.
                    while (true) {
                        try {
                            obj = future.get();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            // Retries get(); because the future is already done, the retry returns
                            // promptly.
                            continue;
                        } catch (Throwable th) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw th;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        break;
                    }
                } catch (ExecutionException executionError) {
                    callback.onFailure(executionError.getCause());
                    return;
                } catch (Throwable error) {
                    callback.onFailure(error);
                    return;
                }
                callback.onSuccess(obj);
                return;
            case 1:
                TypedHolder holder = (TypedHolder) first;
                Typeface typeface = (Typeface) second;
                ScalarUtils fontCallback = (ScalarUtils) holder.value;
                // With no callback in the holder, the typeface is dropped.
                if (fontCallback != null) {
                    fontCallback.onTypefaceRetrieved(typeface);
                    return;
                } else {
                    return;
                }
            case 2:
                SingleProvider provider = (SingleProvider) first;
                ValueSupplier2 supplier = (ValueSupplier2) second;
                // Only the first provide succeeds, because delegate equals the EMPTY sentinel
                // until a supplier is installed; a second call reaches illegalState.
                if (provider.delegate == NullSupplier.EMPTY) {
                    ProviderHandler pendingHandler;
                    // Taking and clearing the pending handler and setting the delegate happen
                    // together under the provider's lock.
                    synchronized (provider) {
                        pendingHandler = provider.handler;
                        provider.handler = null;
                        provider.delegate = supplier;
                    }
                    ((CubeLutProcessor) pendingHandler).getClass();
                    return;
                }
                StateErrors.illegalState("provide() can be called only once.");
                return;
            case 3:
                ContentZoneRetryTask retryTask = (ContentZoneRetryTask) second;
                ContentZoneController controller = (ContentZoneController) retryTask.controller;
                // Once the controller is in the zone, the entering flag is cleared and nothing is
                // reposted.
                if (controller.inContentZone) {
                    controller.enteringContentZone = false;
                } else {
                    // attempts counts the runs. From 0 it becomes 1 and then 2, and each time
                    // first is reposted after 1000 ms. At 3 the task logs and gives up, also
                    // clearing the entering flag.
                    i = retryTask.attempts + 1;
                    retryTask.attempts = i;
                    if (i < 3) {
                        ((Handler) retryTask.handler).postDelayed((ContentZoneRetryTask) first, 1000);
                        return;
                    }
                    controller.logger.log("[ModuleContent] enterContentZoneWithRetriesInternal, 3 attempted");
                    controller.enteringContentZone = false;
                }
                return;
            case 4:
                ((ExecutorTarget) second).runOn((SchedulingExecutor) first);
                return;
            case 5:
                ((WebView) first).evaluateJavascript((String) second, new StringValueCallback());
                return;
            case 6:
                // Records are drained only when first is empty or reporting it succeeds; a failed
                // report of first stops here.
                if (TextUtils.isEmpty((String) first) || RecordHelper.report((Context) second, (String) first)) {
                    // Report up to four stored records, stopping at the first missing or failed one.
                    for (int attempt = 0; attempt < 4; attempt++) {
                        String record = null;
                        // Peeking is done under the RecordPreferences class lock, so the load does
                        // not interleave with other code holding that lock; a read error is logged
                        // and leaves record null, which ends the loop.
                        synchronized (RecordPreferences.class) {
                            AudioUtils.log("RecordPref", "stat peek");
                            if (((Context) second) != null) {
                                PrefStore store = RecordPreferences.load((Context) second);
                                if (!store.entries.isEmpty()) {
                                    try {
                                        record = (String) ((Map.Entry) store.entries.entrySet().iterator().next()).getValue();
                                    } catch (Throwable th) {
                                        AudioUtils.logError(th);
                                    }
                                }
                            }
                        }
                        if (TextUtils.isEmpty(record) || !RecordHelper.report((Context) second, record)) {
                            return;
                        }
                    }
                    return;
                }
                return;
            case 7:
                // open() sits in finally, so any thread blocked on this condition is released even
                // when the task throws.
                ConditionVariable done = (ConditionVariable) second;
                try {
                    ((DynamicConfigTask) first).run();
                } finally {
                    done.open();
                }
                return;
            case 8:
                FrameInfo2 coordinator = (FrameInfo2) second;
                ResolveAccountResult signInResult = (ResolveAccountResult) first;
                ConnectionStatus signInStatus = signInResult.connectionResult;
                // Status code 0 counts as success; any other sign-in status goes straight to
                // onFailed.
                if (signInStatus.statusCode == 0) {
                    ResolveAccountResponse response = signInResult.response;
                    CoroutineUtils.requireNonNull(response);
                    ConnectionStatus resolveStatus = response.connectionResult;
                    // Sign-in can succeed while account resolution fails; that case is logged with
                    // wtf and reported with the resolve status.
                    if (resolveStatus.statusCode != 0) {
                        String valueOf = String.valueOf(resolveStatus);
                        Exception exc = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + valueOf, exc);
                        coordinator.callback.onFailed(resolveStatus);
                        coordinator.client.disconnect();
                        return;
                    }
                    ResultSink sink = coordinator.callback;
                    IBinder resolveAccount = response.accountAccessorBinder;
                    AccountAccessor accountAccessor = null;
                    // A binder is turned into an accessor only when present: a same-process
                    // implementation from queryLocalInterface is used directly, and otherwise a
                    // proxy is built over the binder.
                    if (resolveAccount != null) {
                        int stubMarker = AccountAccessorStub.marker;
                        IInterface queryLocalInterface = resolveAccount.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (queryLocalInterface instanceof AccountAccessor) {
                            accountAccessor = (AccountAccessor) queryLocalInterface;
                        } else {
                            accountAccessor = new AccountAccessorProxy(resolveAccount, "com.google.android.gms.common.internal.IAccountAccessor");
                        }
                    }
                    Set set = coordinator.scopes;
                    sink.getClass();
                    // A missing accessor or missing scopes are reported as ConnectionStatus(4)
                    // instead of being stored.
                    if (accountAccessor == null || set == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        sink.onFailed(new ConnectionStatus(4));
                    } else {
                        // Accessor and scopes are stored first, and the remote service is fetched
                        // now only if the sink is already ready.
                        sink.accountAccessor = accountAccessor;
                        sink.scopes = set;
                        if (sink.ready) {
                            ((RemoteServiceClient) sink.client).getRemoteService(accountAccessor, set);
                        }
                    }
                } else {
                    coordinator.callback.onFailed(signInStatus);
                }
                // The client is disconnected on each non-throwing path through this case,
                // including the early return above.
                coordinator.client.disconnect();
                return;
            case 9:
                // The listener callback runs while holding the adapter's lock, which serializes it
                // against other code that locks it.
                synchronized (((ExecutorCallbackAdapter) second).lock) {
                    ((CompletionListener) ((ExecutorCallbackAdapter) second).listener).onComplete((CallAdapterFactory) first);
                }
                return;
            default:
                // Every kind above 9, and any negative kind, lands here and delivers the call's
                // result to a success listener.
                synchronized (((ExecutorCallbackAdapter) second).lock) {
                    ((ResultSuccessListener) ((ExecutorCallbackAdapter) second).listener).onSuccess(((CallAdapterFactory) first).getResult());
                }
                return;
        }
    }

    @Override
    public String toString() {
        // Only kind 0 gets a custom description: a helper named after this class with the callback
        // appended as a value node; other kinds use the default.
        switch (kind) {
            case 0:
                DeviceIdHolder helper = new DeviceIdHolder(StatTask.class.getSimpleName(), (byte) 15);
                ResultCallback10 callback = (ResultCallback10) second;
                ValueHolderNode node = new ValueHolderNode((byte) 16, false);
                ((ValueHolderNode) helper.holderTail).next = node;
                helper.holderTail = node;
                node.value = callback;
                return helper.toString();
            default:
                return super.toString();
        }
    }
}
