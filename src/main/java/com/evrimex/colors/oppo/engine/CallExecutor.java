/*
 * Drives one request through an ordered interceptor chain and tracks when the call is finished.
 * Finishing needs two things in either order: maybeFinish marks the call no longer open, and
 * exchangeMessageDone clears all four exchange-part flags. Whichever comes last calls
 * finishAfterFailure. That method detaches the call from its shared connection through
 * releaseConnection, under the connection's lock, and may turn the exception into a timeout.
 * acquireConnection and releaseConnection keep a weak holder for this call in the connection's
 * callReferences.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CallExecutor implements Call, Cloneable
{
    /**
     * Volatile because cancel reads it to cancel the codec; exchangeMessageDone nulls it once all
     * four part flags are clear.
     */
    public volatile Exchange exchange;
    /**
     * Set by acquireConnection and cleared by releaseConnection; while set, the connection's
     * callReferences holds a weak holder for this call.
     */
    public Connection connection;
    public boolean notifiedOfFailure;
    /**
     * These four flags mark exchange parts still outstanding: exchangeMessageDone clears the ones
     * reported done, and the call finishes only when all are false.
     */
    public boolean requestClosed;
    public boolean responseClosed;
    public boolean trailersClosed;
    public boolean exchangeClosed;
    public boolean open;
    public Route route;
    public final ClientConfig client;
    public final ConnectionPool pool;
    public final boolean forWebSocket;
    public volatile boolean canceled;
    public final FilterVertex timeout;
    // Looked up by name in the static initializer below.
    public volatile EngineDefaults attenuateEstimator;
    public final CopyOnWriteArrayList<ControllerContract.Listener> listeners;
    public final AtomicBoolean executed;
    public final TaskRunner taskRunner;
    public Exchange pendingExchange;
    public Object callStackTrace;

    public CallExecutor(ClientConfig client, ConnectionPool pool, boolean forWebSocket)
    {
        this.client = client;
        this.pool = pool;
        this.forWebSocket = forWebSocket;
        this.taskRunner = (TaskRunner) client.dispatcher.taskRunner;
        client.proxy.getClass();
        this.attenuateEstimator = EngineDefaults.DEFAULT;
        FilterVertex callTimeout = new FilterVertex(this);
        callTimeout.timeout(0L, TimeUnit.MILLISECONDS);
        this.timeout = callTimeout;
        this.executed = new AtomicBoolean();
        this.open = true;
        this.listeners = new CopyOnWriteArrayList<>();
        new AtomicReference<>((TagSet) pool.tags);
    }

    /**
     * Attaches only when no connection is attached yet, adding a weak holder carrying
     * callStackTrace; a second attach goes to Assertions.check instead.
     */
    public final void acquireConnection(Connection connection)
    {
        TimeZone utc = Defaults.UTC;
        if (this.connection == null) {
            this.connection = connection;
            connection.callReferences.add(new WeakHolder(this, this.callStackTrace));
            return;
        }
        Assertions.check("Check failed.");
    }

    /**
     * Detaches from the connection and closes any socket that releaseConnection hands back. If the
     * timeout has fired and notifiedOfFailure is false, the result becomes
     * InterruptedIOException("timeout") with e as cause. This happens even when e is null.
     */
    public final IOException finishAfterFailure(IOException e)
    {
        TimeZone utc = Defaults.UTC;
        Connection connection = this.connection;
        if (connection != null)
        {
            Socket socket;
            synchronized (connection) {
                socket = releaseConnection();
            }
            if (this.connection == null) {
                if (socket != null) {
                    Defaults.closeQuietly(socket);
                }
                this.attenuateEstimator.getClass();
            } else if (socket != null) {
                Assertions.check("Check failed.");
                return null;
            }
        }
        IOException result;
        if ((this.notifiedOfFailure) || (!this.timeout.hasTimedOut())) {
            result = e;
        } else {
            result = new InterruptedIOException("timeout");
            if (e != null) {
                result.initCause(e);
            }
        }
        EngineDefaults protocol = this.attenuateEstimator;
        if (e != null) {
            result.getClass();
            protocol.getClass();
        } else {
            protocol.getClass();
        }

        return result;
    }

    /**
     * Runs its body at most once, returning at the first check after that; it cancels the live
     * exchange's codec and every listener. execute also checks canceled after the chain returns.
     */
    public final void cancel() {
        if (this.canceled) {
            return;
        }
        this.canceled = true;
        Exchange exchange = this.exchange;
        if (exchange != null) {
            exchange.codec.cancel();
        }
        for (ControllerContract.Listener listener : this.listeners) {
            listener.cancel();
        }
        this.attenuateEstimator.getClass();
    }

    /**
     * Throws IllegalStateException once the call is no longer open. With forSuppression, the live
     * exchange is canceled and reported done on all four parts with no exception. pendingExchange
     * is cleared whenever the check passes.
     */
    public final void release(boolean forSuppression)
    {
        synchronized (this) {
            if (!this.open) {
                throw new IllegalStateException("released");
            }
        }

        if (forSuppression) {
            Exchange exchange = this.exchange;
            if (exchange != null) {
                exchange.codec.cancel();
                exchange.call.exchangeMessageDone(exchange, true, true, true, true, null);
            }
        }

        this.pendingExchange = null;
    }

    /**
     * The interceptor order is fixed: client interceptors, BridgeInterceptor, a Marker built with
     * 2, CacheInterceptor, NETWORK_START, the network interceptors (left out for web sockets),
     * then NETWORK_END. The chain starts at index 0 with the client's timeouts and settings.
     */
    public final RequestBody execute()
    {
        try {
            ArrayList interceptors = new ArrayList();
            CollectionsKt.addAll(interceptors, this.client.interceptors);
            interceptors.add(new BridgeInterceptor());
            interceptors.add(new Marker((byte) 2));
            interceptors.add(new CacheInterceptor());
            interceptors.add(Marker.NETWORK_START);
            if (!this.forWebSocket) {
                CollectionsKt.addAll(interceptors, this.client.networkInterceptors);
            }
            interceptors.add(Marker.NETWORK_END);
            ClientConfig config = this.client;

            InterceptorChain chain = new InterceptorChain(this, interceptors, 0, null, this.pool, config.connectTimeout, config.readTimeout, config.writeTimeout, config.cookieJar, config.cache, config.dispatcher, config.authenticator, config.dns, config.hostnameVerifier, config.certificatePinner, config.proxySelector, config.followRedirects, config.socketFactory, config.sslSocketFactory, config.trustManager, config.connectionSpecs);

            boolean failed = false;
            RequestBody requestBody;
            try {
                try {
                    requestBody = chain.proceed(this.pool);
                    // A cancel during the chain closes the body; the IOException thrown here is
                    // caught just below, so it also passes through maybeFinish.
                    if (this.canceled) {
                        Closeables.closeQuietly(requestBody);
                        throw new IOException("Canceled");
                    }
                } catch (IOException ioException) {
                    // failed stops the outer catch from calling maybeFinish again for the same
                    // failure.
                    failed = true;
                    IOException finished = maybeFinish(ioException);
                    throw finished;
                }
            } catch (Throwable t) {
                if (!failed) {
                    maybeFinish(null);
                }
                throw t;
            }
            maybeFinish(null);
            return requestBody;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Ignored unless exchange is the current one and some reported part is still flagged. When all
     * four flags end up clear, the exchange is dropped and allocationCount rises by one; if the
     * call is also not open, the call finishes. Example: with request and response flagged,
     * reporting requestDone leaves responseClosed, so nothing more happens.
     */
    public final IOException exchangeMessageDone(Exchange exchange, boolean requestDone, boolean responseDone, boolean exchangeDone, boolean trailersDone, IOException e) {

        if (exchange.equals(this.exchange)) {
            boolean allClosed = false;
            boolean callDone = false;
            synchronized (this) {
                if ((requestDone && this.requestClosed) || (responseDone && this.responseClosed) || (trailersDone && this.trailersClosed) || (exchangeDone && this.exchangeClosed)) {
                    if (requestDone) {
                        this.requestClosed = false;
                    }
                    if (responseDone) {
                        this.responseClosed = false;
                    }
                    if (trailersDone) {
                        this.trailersClosed = false;
                    }
                    if (exchangeDone) {
                        this.exchangeClosed = false;
                    }

                    if (this.requestClosed || this.responseClosed || this.trailersClosed || this.exchangeClosed) {
                        allClosed = false;
                    } else {
                        allClosed = true;
                    }
                    if ((allClosed) && (!open)) {
                        callDone = true;
                    } else {
                        callDone = false;
                    }
                }
            }

            if (allClosed) {
                this.exchange = null;
                Connection connection = this.connection;
                if (connection != null) {
                    synchronized (connection) {
                        connection.allocationCount += 1;
                    }
                }
            }

            if (callDone) {
                return finishAfterFailure(e);
            }
        }

        return e;
    }

    /**
     * Only the first call changes open; later ones return e unchanged. It finishes right away only
     * if no part is flagged; otherwise exchangeMessageDone finishes the call when the last flag
     * clears.
     */
    public final IOException maybeFinish(IOException e) {
        boolean callDone = false;
        synchronized (this) {
            if (this.open) {
                this.open = false;

                if (this.requestClosed || this.responseClosed || this.trailersClosed || this.exchangeClosed) {
                    callDone = false;
                } else {
                    callDone = true;
                }
            }
        }

        if (callDone) {
            return finishAfterFailure(e);
        }

        return e;
    }

    /**
     * The caller holds the connection's lock and this.connection is set. A linear scan finds this
     * call by referent: holders for A, this, B give index 1 and leave two. Once the list is empty,
     * idle time is stamped; with noNewCalls false, cleanup is scheduled with no delay and null is
     * returned. Otherwise the connection leaves the runner's set, all tasks are canceled if the
     * set empties, and the socket is returned for the caller to close.
     */
    public final Socket releaseConnection()
    {
        Connection connection = this.connection;
        TimeZone utc = Defaults.UTC;
        ArrayList callReferences = connection.callReferences;
        Iterator iterator = callReferences.iterator();
        int index = 0;

        for (;;) {
            if (!iterator.hasNext())
            {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(((Reference) iterator.next()).get(), this)) {
                break;
            }
            index++;
        }
        if (index == -1) {
            Assertions.check("Check failed.");
            return null;
        }
        callReferences.remove(index);
        this.connection = null;
        if (callReferences.isEmpty())
        {
            connection.idleAtNanos = System.nanoTime();

            TaskRunner taskRunner = this.taskRunner;
            TaskQueue taskQueue = taskRunner.queue;
            ConcurrentLinkedQueue connections = taskRunner.connections;
            TimeZone timeZone = Defaults.UTC;
            if (!connection.noNewCalls) {
                taskQueue.schedule(taskRunner.cleanupTask, 0L);
                return null;
            }

            connection.noNewCalls = true;
            connections.remove(connection);
            if (connections.isEmpty()) {
                taskQueue.cancelAll();
            }
            return connection.socket;
        }
        return null;
    }

    @Override
    public final Object clone()
    {
        ConnectionPool pool = this.pool;
        boolean forWebSocket = this.forWebSocket;
        return new CallExecutor(this.client, pool, forWebSocket);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // newUpdater throws during class initialization unless attenuateEstimator stays a volatile
        // EngineDefaults field.
        AtomicReferenceFieldUpdater.newUpdater(CallExecutor.class, EngineDefaults.class, "attenuateEstimator");
    }
}
