/*
 * Runs a remote command through a ServiceCaller and reports the outcome on a TaskCompletionHolder.
 * execute hands the client and the holder to the caller. A RemoteException other than
 * DeadObjectException is turned into a Status and passed to setResult, which fails the holder. A
 * RuntimeException fails the holder directly. updateCache records the holder with its accepted
 * flag in the entry's pending map, then adds a completion listener.
 */
package com.evrimex.colors.oppo.engine;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class RemoteResultHandler extends RemoteTask {
    public final TaskCompletionHolder completion;
    public final CommandRequest request;
    public final StatusMapper constant;

    public RemoteResultHandler(int i, CommandRequest bestEffort, TaskCompletionHolder completion, ByteConstant constant) {
        super(i);
        this.completion = completion;
        this.request = bestEffort;
        this.constant = constant;
        // When i is 2 and the request asks for auto-resolve, construction fails through
        // throwIllegalArgument; the throw null is reached only if that helper returns.
        if ((i == 2) && bestEffort.autoResolve) {
            ErrorUtils.throwIllegalArgument("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final boolean autoResolveMissingFeatures(RemoteRequest remoteRequest) {
        return this.request.autoResolve;
    }

    @Override
    public final ExecutionStep[] getRequiredFeatures(RemoteRequest remoteRequest) {
        return this.request.features;
    }

    @Override
    public final void setResult(Status status) {
        ByteConstant byteConstant = (ByteConstant) this.constant;
        byteConstant.getClass();
        StatusException point;
        // A status with attenuateDetector set is wrapped as a StatusResult, otherwise as a plain
        // StatusException; either way, the task fails with it.
        if (status.attenuateDetector != null) {
            point = new StatusResult(status);
        } else {
            point = new StatusException(status);
        }
        ((TaskCompletionHolder) this.completion).trySetException(point);
    }

    @Override
    public final void setException(Exception exception) {
        ((TaskCompletionHolder) this.completion).trySetException(exception);
    }

    @Override
    public final void execute(RemoteRequest remoteRequest) throws DeadObjectException {
        TaskCompletionHolder completion = this.completion;
        try {
            ((ServiceCaller) ((CommandRequest) this.request.delegate).delegate).accept(remoteRequest.client, completion);
        } catch (DeadObjectException e) {
            // A DeadObjectException is rethrown to the caller instead of completing the task.
            throw e;
        } catch (RemoteException e) {
            setResult(RemoteTask.statusFromException(e));
        } catch (RuntimeException e) {
            completion.trySetException(e);
        }
    }

    @Override
    public final void updateCache(CodecAdapter2 entry, boolean accepted) {
        Boolean bool = (accepted);
        Map<TaskCompletionHolder, Boolean> map = (Map<TaskCompletionHolder, Boolean>) ((Map<?, ?>) entry.pendingCompletions);
        TaskCompletionHolder completion = this.completion;
        map.put(completion, bool);
        // The listener is added after the put, so the holder is already in the map when the
        // listener runs.
        completion.task.addOnCompleteListener(new CodecAdapter2(entry, false, completion, (byte) 14));
    }
}
