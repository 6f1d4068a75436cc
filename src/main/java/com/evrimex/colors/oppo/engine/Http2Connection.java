/*
 * Runs one HTTP/2-style connection over a socket. It keeps a map of open streams keyed by stream
 * id, a frame writer on the socket's sink, a reader task on its source, and three task queues from
 * the builder's runner. Outgoing data is flow-controlled: writeData blocks on this object's
 * monitor while bytesWritten has reached writeWindow, and removeStream's notifyAll wakes those
 * waiters. incrementWindow counts inbound bytes and queues a connection-level window update once
 * half the local window is unacknowledged. closeInternal sends GOAWAY at most once, then closes
 * every stream, the writer, the socket and the queues.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Closeable;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TimeZone;

public final class Http2Connection implements Closeable {
    public static final ReservedGroup Companion = new ReservedGroup();
    public static final SettingsFrame DEFAULT_SETTINGS;
    public int lastGoodStreamId;
    public boolean shutdown;
    public long kernel;
    public long lookup;
    public long mapper;
    public long matrix;
    public long bytesWritten;
    public long writeWindow;
    public final BaseStreamHandler streamHandler;
    public final LinkedHashMap streams;
    public final String connectionName;
    public int nextStreamId;
    public final TaskRunner2 taskRunner;
    public final TaskQueue2 writerQueue;
    public final TaskQueue2 pushQueue;
    public final TaskQueue2 readerQueue;
    public final ResampleSolver resampleSolver;
    public final EmptyMarkerTwo provider;
    public final SettingsFrame localSettings;
    public SettingsFrame peerSettings;
    public final LongArrays window;
    public final Socket socket;
    public final FrameWriter frameWriter;
    public final ConnectionTask reader;
    public final LinkedHashSet pending;

    static {
        // Peer settings assumed until the peer sends its own; the constructor takes the first
        // write window from these.
        SettingsFrame settings = new SettingsFrame();
        settings.set(4, 65535);
        settings.set(5, 16384);
        DEFAULT_SETTINGS = settings;
    }

    public Http2Connection(Builder builder) {
        streamHandler = (BaseStreamHandler) builder.streamHandler;
        this.streams = new LinkedHashMap();
        String name = (String) builder.connectionName;
        // A missing name or socket aborts construction; if checkNotNull returns, throw null still
        // raises a NullPointerException.
        if (name == null) {
            ObjectEquality.checkNotNull("connectionName");
            throw null;
        }
        this.connectionName = name;
        this.nextStreamId = 3;
        this.taskRunner = (TaskRunner2) builder.taskRunner;
        this.writerQueue = taskRunner.newQueue();
        this.pushQueue = taskRunner.newQueue();
        this.readerQueue = taskRunner.newQueue();
        this.resampleSolver = SolverConstants.SAMPLER;
        this.provider = (EmptyMarkerTwo) builder.provider;
        SettingsFrame settings = new SettingsFrame();
        settings.set(4, 16777216);
        this.localSettings = settings;
        SettingsFrame settingsFrame = DEFAULT_SETTINGS;
        this.peerSettings = settingsFrame;
        this.window = new LongArrays(0);
        // The write budget starts at the default peer settings' initial window.
        this.writeWindow = settingsFrame.initialWindowSize();
        Socket socket = (Socket) builder.socket;
        if (socket == null) {
            ObjectEquality.checkNotNull("socket");
            throw null;
        }
        this.socket = socket;
        // Both writer and reader cast the socket to RealSocket, so any other Socket implementation
        // fails here with a ClassCastException.
        this.frameWriter = new FrameWriter((BufferedSink) ((RealSocket) this.socket).sink);
        RealSocket realSocket = (RealSocket) this.socket;
        this.reader = new ConnectionTask(this, new FrameReader((BufferedSource) realSocket.source));
        this.pending = new LinkedHashSet();
    }

    /**
     * Each step swallows its IOException, so later cleanup still runs after an earlier failure.
     */
    public final void closeInternal(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        TimeZone timeZone = Defaults.TIME_ZONE;
        try {
            // sendGoAway does nothing once shutdown is set, so repeated closes send a single
            // GOAWAY.
            sendGoAway(connectionCode);
        } catch (IOException iOException) {
        }
        BufferSource[] streamsToClose;
        synchronized (this) {
            // Streams are copied and the map cleared under the lock, but closed only after the
            // lock is released.
            if (!this.streams.isEmpty()) {
                Collection collection = this.streams.values();
                Object[] array = collection.toArray(new BufferSource[0]);
                streamsToClose = (BufferSource[]) array;
                this.streams.clear();
            } else {
                streamsToClose = null;
            }
        }
        if (streamsToClose != null) {
            for (BufferSource stream : streamsToClose) {
                try {
                    // close() does not declare IOException but may still throw it
                    if (false) {
                        throw (IOException) null;
                    }
                    stream.close(streamCode, cause);
                } catch (IOException iOException2) {
                }
            }
        }
        try {
            // close() does not declare IOException but may still throw it
            if (false) {
                throw (IOException) null;
            }
            this.frameWriter.close();
        } catch (IOException iOException3) {
        }
        try {
            ((RealSocket) this.socket).cancel();
        } catch (IOException iOException4) {
        }
        this.writerQueue.shutdown();
        this.pushQueue.shutdown();
        this.readerQueue.shutdown();
    }

    /**
     * Returns null when no stream has that id.
     */
    public final BufferSource getStream(int streamId) {
        BufferSource bufferSource;
        synchronized (this) {
            bufferSource = (BufferSource) this.streams.get(streamId);
        }
        return bufferSource;
    }
    public final BufferSource removeStream(int streamId) {
        BufferSource stream;
        synchronized (this) {
            stream = (BufferSource) this.streams.remove(Integer.valueOf(streamId));
            // Wakes writeData threads waiting for window space, so they recheck containsKey and
            // fail with "stream closed" if their stream was the one removed.
            notifyAll();
        }
        return stream;
    }
    public final void sendGoAway(ErrorCode statusCode) throws IOException {
        // Locks are taken in the order frameWriter, then this. The shutdown flag is tested and set
        // under the connection lock, so only the first caller writes the frame, using
        // lastGoodStreamId as read at that moment.
        synchronized (this.frameWriter) {
            int lastGoodStreamId;
            synchronized (this) {
                if (this.shutdown) {
                    return;
                }
                this.shutdown = true;
                lastGoodStreamId = this.lastGoodStreamId;
            }
            this.frameWriter.goAway(lastGoodStreamId, statusCode, SecretFilter.EMPTY);
        }
    }
    public final void incrementWindow(long increment) {
      synchronized(this) {
         // The received count is added, and total() gives bytes not yet acknowledged. The
         // threshold uses integer division: with an initial window of 65535 it is 32767. Once the
         // total reaches it, an update for that many bytes is queued on stream 0, and the count is
         // passed back to accumulate as its other amount.
         LongArrays.accumulate$default(this.window, increment, 0L, 2);
         long unacked = this.window.total();
         if (unacked >= (long)this.localSettings.initialWindowSize() / (long)2) {
            this.writeWindowUpdate(0, unacked);
            LongArrays.accumulate$default(this.window, 0L, unacked, 1);
         }
         this.provider.getClass();
      }
    }
    public final void writeData(int streamId, boolean outFinished, Buffer source, long byteCount) {
        try {
            // A zero count sends one empty data frame carrying outFinished as given.
            if (byteCount == 0L) {
                this.frameWriter.data(outFinished, streamId, source, 0);
                return;
            }
            long remainder = byteCount;
            while (remainder > 0) {
                int arrangedLength;
                synchronized (this) {
                    // Blocks while the window is used up. The stream check runs before each wait,
                    // so a removed stream ends the write with an IOException instead of waiting
                    // forever.
                    while (this.bytesWritten >= this.writeWindow) {
                        if (!this.streams.containsKey(streamId)) {
                            throw new IOException("stream closed");
                        }
                        try {
                            wait();
                        } catch (InterruptedException e) {
                            // The interrupt flag is restored before converting to
                            // InterruptedIOException, so callers can still see the interrupt.
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                    // Each chunk is limited by the remaining window and by the writer's maximum
                    // frame length. Example: with writeWindow 65535, bytesWritten 0, maxDataLength
                    // 16384 and byteCount 40000, the chunks are 16384, 16384 and 7232.
                    long toWrite = Math.min(remainder, this.writeWindow - this.bytesWritten);
                    arrangedLength = (int) toWrite;
                    arrangedLength = Math.min(arrangedLength, this.frameWriter.maxDataLength);
                    this.bytesWritten += arrangedLength;
                    remainder -= arrangedLength;
                }
                // The frame is written outside the lock, and only the chunk that empties remainder
                // carries outFinished.
                this.frameWriter.data(outFinished && remainder == 0L, streamId, source, arrangedLength);
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException propagate unchanged even though the method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    public final void writeSynReset(int streamId, ErrorCode errorCode) {
        String str = this.connectionName + "[" + streamId + "] writeSynReset";
        // The reset is queued on writerQueue without delay rather than written on the calling
        // thread; the task name carries the connection name and stream id.
        TaskQueue2.schedule$default(this.writerQueue, str, 0L, new WriteSynResetTask(this, streamId, errorCode, (byte)3), 6);
    }
    public final void writeWindowUpdate(int streamId, long increment) {
        String str = this.connectionName + "[" + streamId + "] windowUpdate";
        TaskQueue2.schedule$default(this.writerQueue, str, 0L, new WindowUpdateTask(this, streamId, increment), 6);
    }
    @Override
    public final void close() {
        // A normal close sends GOAWAY with NO_ERROR and cancels every open stream, with no cause
        // attached.
        ErrorCode t = ErrorCode.CANCEL;
        this.closeInternal(ErrorCode.NO_ERROR, t, null);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
