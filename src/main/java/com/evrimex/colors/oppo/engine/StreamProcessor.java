package com.evrimex.colors.oppo.engine;

import android.graphics.Rect;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.Log;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.widget.EditText;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import kotlin.collections.CollectionsKt;
import androidx.media3.common.util.Util;

/**
 * One class serves many roles chosen by kind. The meaning of primary and secondary depends on
 * kind, and each method casts them to the types its own kind stores, so calling a method on an
 * instance of another kind fails with a ClassCastException.
 */
public class StreamProcessor implements FrameListener, ResultCallback, PixelTransform, Definitions, ProcessorLifecycle, PlaceholderMarker, DetectorFactory, SurfaceConsumer {
    public Object primary;

    public Object secondary;

    // Selects which of the behaviours of this shared class an instance provides.
    public final byte kind;

    /**
     * Leaves primary and secondary null, so only methods that tolerate null fields, such as build
     * or addAnnotation, work on an instance made this way.
     */
    public StreamProcessor(byte kind, boolean unused) {
        super();
        this.kind = kind;
    }

    public StreamProcessor(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public StreamProcessor(Object secondary, boolean unused, Object primary, byte kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public StreamProcessor(Object primary) {
        kind = 24;
        this.primary = primary;
        // Records the thread that constructed the instance.
        secondary = Thread.currentThread();
    }

    public StreamProcessor(String primary, Set secondary) {
        kind = 2;
        primary.getClass();
        this.primary = primary;
        this.secondary = secondary;
    }

    public StreamProcessor(ProcessorWithExecutor source) {
        kind = 29;
        StateObserver processor = source.processor;
        // Fails at construction rather than later when the processor is first used.
        Objects.requireNonNull(processor);
        primary = processor;
        secondary = source.executor;
    }

    public StreamProcessor(FrameDecoder decoder) {
        kind = 20;
        this.primary = decoder;
        // The BitWriter becomes the scratch buffer that searchForTimestamp fills and
        // onSeekFinished empties.
        secondary = new BitWriter();
    }

    public StreamProcessor(EditText editText) {
        kind = 6;
        this.primary = editText;
        TextWatcherHelper watcher = new TextWatcherHelper(editText);
        secondary = watcher;
        // The watcher is registered before the editable factory is installed, so it sees edits
        // made to text built by that factory.
        editText.addTextChangedListener(watcher);
        // Double-checked lazy creation of the shared factory: the unlocked check skips the lock
        // once the instance exists, and the check inside the lock stops two threads from both
        // creating it.
        if (EditableFactoryHolder.instance == null) {
            Object lock;
            lock = EditableFactoryHolder.LOCK;
            synchronized (lock) {
                if (EditableFactoryHolder.instance == null) {
                    EditableFactoryHolder factory = new EditableFactoryHolder();
                    try {
                        // Passing false loads the class without running its static initialisers.
                        EditableFactoryHolder.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                EditableFactoryHolder.class.getClassLoader());
                    } catch (Throwable e) {
                        // The watcher class is optional; the factory works without it.
                    }
                    // The instance is published only after watcherClass has been attempted, so
                    // other threads never see a factory whose lookup has not yet run.
                    EditableFactoryHolder.instance = factory;
                }
            }
        }
        editText.setEditableFactory(EditableFactoryHolder.instance);
    }

    public StreamProcessor(String primary) {
        kind = 7;
        secondary = null;
        this.primary = primary;
    }

    public StreamProcessor(Set trackTypes) {
        kind = 5;
        // An empty set is rejected, as is any track type outside the supported set.
        Checks.checkArgument(!trackTypes.isEmpty());
        Checks.checkCondition("trackTypes must only contain TRACK_TYPE_AUDIO and/or TRACK_TYPE_VIDEO.",
                TrackTypes.supported.containsAll(trackTypes));
        // A frozen copy is kept, so later changes to the caller's set have no effect.
        secondary = FrozenSet.copyOf(trackTypes);
        primary = new ArrayBuilder(4);
    }

    public StreamProcessor(ElementOrder order) {
        kind = 27;
        order.getClass();
        this.primary = order;
        secondary = null;
    }

    public StreamProcessor(Map annotations) {
        kind = 19;
        this.primary = annotations;
        secondary = new LazyStorage("Java nullability annotation states")
                .memoize(new AnnotationStateResolver(this, (byte) 21));
    }

    public StreamProcessor(MediaItemEntry[] items) {
        kind = 5;
        Integer initial = -2;
        int defaultSize = FrozenSet.defaultSize;
        this.secondary = new ObservableValue(initial);
        ArrayBuilder builder = new ArrayBuilder(4);
        builder.add(items);
        primary = builder;
    }

    public StreamProcessor(List items) {
        kind = 5;
        Integer initial = -2;
        int defaultSize = FrozenSet.defaultSize;
        this.secondary = new ObservableValue(initial);
        CollectionBuilder builder = new ArrayBuilder(4);
        builder.addAll(items);
        primary = builder;
    }

    /**
     * Both lists must hold at least colors.size() entries with no null element. A shorter
     * positions list throws IndexOutOfBoundsException, and a null element throws
     * NullPointerException on unboxing.
     */
    public StreamProcessor(ArrayList colors, ArrayList positions) {
        kind = 11;
        int size = colors.size();
        primary = new int[size];
        secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) primary)[i] = (Integer) colors.get(i);
            ((float[]) secondary)[i] = (Float) positions.get(i);
        }
    }

    public StreamProcessor(int startColor, int endColor) {
        kind = 11;
        primary = new int[]{startColor, endColor};
        // Two colours are placed at the ends of the range, at 0 and 1.
        secondary = new float[]{0.0F, 1.0F};
    }

    public StreamProcessor(int startColor, int centerColor, int endColor) {
        kind = 11;
        primary = new int[]{startColor, centerColor, endColor};
        // Three colours are spread evenly, for example red, white and blue at 0, 0.5 and 1.
        secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    public StreamProcessor(ExtendableMessage message) {
        this.kind = 10;
        FieldSet extensions = message.extensions;
        extensions.getClass();
        Iterator iterator = ((FieldEntrySet) extensions.fields.entrySet()).iterator();
        // primary holds the iterator and secondary holds the pending entry, or null when there are
        // no extensions. writeUntil depends on this pairing.
        primary = iterator;
        if (iterator.hasNext()) {
            secondary = (Map.Entry) iterator.next();
        }
    }

    public StreamProcessor(byte kind) {
        super();
        this.kind = kind;
        switch(kind) {
            case 5: {
                Integer initial = -2;
                int defaultSize = FrozenSet.defaultSize;
                this.secondary = new ObservableValue(initial);
                this.primary = new ArrayBuilder(4);
                break;
            }
            case 15: {
                this.primary = new ArrayList<>(0);
                this.secondary = new ArrayList<>(0);
                break;
            }
            case 17: {
                // Kind 17 wraps a kind 1 instance. Its surface, buffer and context calls are
                // delegated to that instance, and it caches a single context in secondary.
                this.primary = new StreamProcessor((byte) 1);
                break;
            }
            case 21: {
                this.primary = null;
                this.secondary = null;
                break;
            }
            case 26: {
                this.primary = (ImageCaptureFailedForSpecificCombinationQuirk) DeviceQuirkRegistry.quirks.get(ImageCaptureFailedForSpecificCombinationQuirk.class);
                this.secondary = (PreviewGreenTintQuirk) DeviceQuirkRegistry.quirks.get(PreviewGreenTintQuirk.class);
                break;
            }
            default: {
                // Kind 1 reads this context as the share context for every context it creates, and
                // collects the created contexts in the list so releaseEgl can destroy them.
                this.primary = EGL14.EGL_NO_CONTEXT;
                this.secondary = new ArrayList<>();
                break;
            }
        }
    }

    public static KeyListener wrapKeyListener(KeyListener listener) {
        // Already wrapped listeners are returned first, which prevents double wrapping. Null stays
        // null, and NumberKeyListener instances pass through unwrapped.
        if((listener instanceof KeyListenerWrapper)) {
            return listener;
        }
        if(listener == null) {
            return null;
        }
        if((listener instanceof NumberKeyListener)) {
            return listener;
        }
        return new KeyListenerWrapper(listener);
    }

    public static StreamProcessor options(String... names) {
        try {
            if (false) {
                throw (IOException) null;
            }
            ByteSequence[] encoded = new ByteSequence[names.length];
            OutputBuffer buffer = new OutputBuffer();
            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                String[] replacements = JsonPathWriter.replacementChars;
                // 34 is the double quote character.
                buffer.writeByte(34);
                int length = name.length();
                int last = 0;
                for (int j = 0; j < length; j++) {
                    char c = name.charAt(j);
                    String replacement;
                    // ASCII characters are escaped only when the replacement table has an entry
                    // for them. U+2028 and U+2029 are always escaped. Every other character is
                    // copied through unchanged.
                    if (c < '\u0080') {
                        replacement = replacements[c];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (c == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (c != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Unescaped runs are copied in whole slices between escapes, not one character
                    // at a time.
                    if (last < j) {
                        buffer.writeUtf8(last, j, name);
                    }
                    buffer.writeString(replacement);
                    last = j + 1;
                }
                if (last < length) {
                    buffer.writeUtf8(last, length, name);
                }
                buffer.writeByte(34);
                // Drops the leading quote, so the entry starts at the first character of the name.
                buffer.readByte();
                // Reading the full remaining size empties the buffer, so it can be reused for the
                // next name.
                encoded[i] = buffer.readByteString(buffer.size);
            }
            // The names are cloned, so later changes to the caller's array do not reach the
            // options.
            String[] copy = (String[]) names.clone();
            ByteOptions.Companion.getClass();
            return new StreamProcessor(copy, ByteOptionsFactory.of(encoded), (byte) 14);
        }
        catch(IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public SeekResult searchForTimestamp(RandomAccessInput input, long targetTimestamp) throws InputReadException,
            DecoderPipelineException, ParseFailureException, SourceStateException, TransferException, BufferReadException,
            EOFException, InterruptedIOException {
        long position = input.getPosition();
        // At most 20000 bytes from the current position are examined, fewer near the end of input.
        // For example, at position 1000 in a 5000-byte input, 4000 bytes are peeked.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        BitWriter buffer = (BitWriter) this.secondary;
        buffer.reset(bytesToSearch);
        input.peek(0, bytesToSearch, buffer.data);
        int lastPackEnd = -1;
        int lastScrPosition = -1;
        // This value serves as the unset marker, for readTimestamp's result and for "no earlier
        // timestamp seen".
        long lastScrTimestamp = -9223372036854775807L;
        while (buffer.bytesLeft() >= 4) {
            // 442 is the marker this loop treats as the start of a pack. Any other four bytes
            // advance the scan by a single byte.
            if (ByteUtil.peekIntAt(buffer.data, buffer.position) != 442) {
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long scr = PacketReader2.readTimestamp(buffer);
            if (scr != -9223372036854775807L) {
                long timestamp = ((FrameDecoder) primary).adjustTimestamp(scr);
                if (timestamp > targetTimestamp) {
                    // If the first timestamp found is already past the target, the target lies
                    // before this window. The result carries that timestamp and the window start.
                    if (lastScrTimestamp == -9223372036854775807L) {
                        return new SeekResult(timestamp, -1, position);
                    }
                    // lastScrPosition still holds the previous pack's position here, so the result
                    // points at the last pack before the target, as an absolute offset. For
                    // example, a window position of 1000 plus 50 gives 1050.
                    return new SeekResult(-9223372036854775807L, 0, position + lastScrPosition);
                }
                lastScrPosition = buffer.position;
                // A timestamp within 100000 of the target, in the units adjustTimestamp returns,
                // counts as close enough, and the current pack's position is returned.
                if (100000L + timestamp > targetTimestamp) {
                    return new SeekResult(-9223372036854775807L, 0, position + lastScrPosition);
                }
                lastScrTimestamp = timestamp;
            }
            int limit = buffer.limit;
            skipPack: {
                // Whenever a pack is cut off by the window end, the position jumps to the limit.
                // That ends the outer loop, and the partial pack is not parsed.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    // Only the low three bits give the stuffing length, so at most 7 bytes are
                    // skipped.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            // An optional header marked by 443 is skipped using its two-byte
                            // length.
                            if (ByteUtil.peekIntAt(buffer.data, buffer.position) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    break skipPack;
                                }
                                buffer.skipBytes(headerLength);
                            }
                            while (buffer.bytesLeft() >= 4) {
                                int startCode = ByteUtil.peekIntAt(buffer.data, buffer.position);
                                // Packets are skipped while each start code has the 00 00 01
                                // prefix and is neither 442 nor 441. Those two codes, or anything
                                // else, end the current pack.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                // A packet length running past the window is clamped to the limit
                                // instead of overrunning the buffer.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        } else {
                            buffer.setPosition(limit);
                        }
                    }
                }
            }
            lastPackEnd = buffer.position;
        }
        if (lastScrTimestamp != -9223372036854775807L) {
            // All timestamps in the window were far enough below the target. The last one is
            // returned with the end of the last parsed pack, so the next search can resume from
            // there.
            return new SeekResult(lastScrTimestamp, -2, position + lastPackEnd);
        }
        return SeekResult.NONE;
    }

    @Override
    public EGLSurface createEglSurface(EGLDisplay display, Object surface, int colorTransfer, boolean isEncoderInputSurface)
            throws ImageDecodeException {
        switch(this.kind) {
            case 1: {
                int[] surfaceAttributes = GlHelper.defaultSurfaceAttributes;
                int[] configAttributes;
                // Transfers 3 and 10 use the 8-bit config. 6 (PQ) and 7 (HLG) need the 10-bit
                // config. Any other value is rejected.
                if (colorTransfer != 3 && colorTransfer != 10) {
                    if (colorTransfer != 7 && colorTransfer != 6) {
                        Failures.illegalArgument(Strings.withNumber(colorTransfer, "Unsupported color transfer: "));
                        return null;
                    }
                    configAttributes = GlHelper.configAttributes1010102;
                    // Encoder input surfaces keep the default surface attributes. Only display
                    // output needs the PQ or HLG colour space, and fails if the extension is
                    // missing.
                    if (!isEncoderInputSurface) {
                        if (colorTransfer == 6) {
                            if (!GlHelper.isPqSupported()) {
                                throw new ImageDecodeException("BT.2020 PQ OpenGL output isn't supported.");
                            }
                            surfaceAttributes = GlHelper.pqSurfaceAttributes;
                        } else {
                            if (!GlHelper.hasEglExtension("EGL_EXT_gl_colorspace_bt2020_hlg")) {
                                throw new ImageDecodeException("BT.2020 HLG OpenGL output isn't supported.");
                            }
                            surfaceAttributes = GlHelper.hlgSurfaceAttributes;
                        }
                    }
                } else {
                    configAttributes = GlHelper.configAttributes8888;
                }
                EGLSurface eglSurface = EGL14.eglCreateWindowSurface(display,
                        GlHelper.chooseConfig(display, configAttributes), surface, surfaceAttributes, 0);
                GlHelper.checkEglError("Error creating a new EGL surface");
                return eglSurface;
            }
            default:
                // Delegating kinds forward to the wrapped kind 1 instance.
                return ((StreamProcessor) this.primary).createEglSurface(display, surface, colorTransfer, isEncoderInputSurface);
        }
    }

    @Override
    public void onOutputSurface(PdfSession output) {
        // Work runs on the stored executor. If that executor has shut down, the request is logged
        // and dropped, not thrown.
        try {
            ((Executor) this.secondary).execute(new TaskRunner3(this, output, (byte) 4));
        }
        catch(RejectedExecutionException e) {
            Log.w("SurfaceProcessor", "SurfaceProcessor failed due to executor shutdown");
        }
    }

    @Override
    public ExecutableFuture snapshot(int jpegQuality, int rotationDegrees) {
        Exception error = new Exception("Snapshot not supported by external SurfaceProcessor");
        // Always returns an already failed future and never captures.
        return new FailedFuture(error, (byte) 1);
    }

    @Override
    public void onFailure(Throwable error) {
        switch(this.kind) {
            case 4: {
                int targets = ((SurfaceOutputConfig) this.primary).targets;
                // Cancellation on target 2 is logged only at debug level. Every other failure is
                // logged as an error together with its cause.
                if (targets == 2 && error instanceof CancellationException) {
                    Log.d("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                } else {
                    Log.e("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + TargetNames.describe(targets), error);
                }
                break;
            }
            default: {
                int targets = ((SurfaceOutputConfig) this.primary).targets;
                if (targets == 2 && error instanceof CancellationException) {
                    Log.d("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                } else {
                    Log.e("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + TargetNames.describe(targets), error);
                }
                break;
            }
        }
    }

    @Override
    public BextureBuffer createBuffersForTexture(int texId, int width, int height) {
        switch(this.kind) {
            case 1: {
                int[] framebuffers = new int[1];
                // The constants are GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0 and GL_TEXTURE_2D. Each
                // GL call is checked straight away, so an error points to the step that raised it.
                GLES20.glGenFramebuffers(1, framebuffers, 0);
                GlHelper.checkGlError();
                GLES20.glBindFramebuffer(36160, framebuffers[0]);
                GlHelper.checkGlError();
                GLES20.glFramebufferTexture2D(36160, 36064, 3553, texId, 0);
                GlHelper.checkGlError();
                int framebuffer = framebuffers[0];
                // The new framebuffer is left bound on return.
                return new BextureBuffer(texId, framebuffer, width, height);
            }
            default:
                return ((StreamProcessor) this.primary).createBuffersForTexture(texId, width, height);
        }
    }

    @Override
    public EGLSurface createFocusedPlaceholderSurface(EGLContext context, EGLDisplay display) throws ImageDecodeException {
        switch(this.kind) {
            case 1:
                return GlHelper.createFocusedPlaceholderSurface(context, display);
            default:
                return GlHelper.createFocusedPlaceholderSurface(context, display);
        }
    }

    @Override
    public void onInputSurface(SurfaceSpec request) {
        try {
            ((Executor) this.secondary).execute(new TaskRunner3(this, request, (byte) 3));
        }
        catch(RejectedExecutionException e) {
            Log.w("SurfaceProcessor", "SurfaceProcessor failed due to executor shutdown");
        }
    }

    @Override
    public EGLContext createEglContext(EGLDisplay display, int openGlVersion, int[] configAttributes) throws ImageDecodeException {
        switch(this.kind) {
            case 1: {
                // New contexts share with the context in primary, which is EGL_NO_CONTEXT unless
                // set otherwise. Each one is recorded so releaseEgl can destroy it.
                EGLContext context = GlHelper.createContext((EGLContext) this.primary, display, openGlVersion, configAttributes);
                ((ArrayList) this.secondary).add(context);
                return context;
            }
            default: {
                EGLContext context = (EGLContext) this.secondary;
                // The first call creates a context through the wrapped instance. Every later call
                // returns that same context, whatever its arguments.
                if (context == null) {
                    context = ((StreamProcessor) this.primary).createEglContext(display, openGlVersion, configAttributes);
                    this.secondary = context;
                }
                return context;
            }
        }
    }

    @Override
    public StreamSpecQueryResult getSuggestedStreamSpecs(int cameraMode, CameraInfoView cameraInfo, ArrayList newUseCases,
            ArrayList attachedUseCases, CameraSettings cameraSettings, Range targetFrameRate, boolean featureCombo) {
        Integer zero = 0;
        cameraInfo.getClass();
        cameraSettings.getClass();
        targetFrameRate.getClass();
        ArrayList attachedInfos = new ArrayList<>();
        String cameraId = cameraInfo.getCameraId();
        cameraId.getClass();
        Map attachedStreamSpecs = new LinkedHashMap<>();
        Map attachedInfoToUseCase = new LinkedHashMap<>();
        // Every attached use case must already have a stream spec, a resolution and a matching
        // combination table. The first one missing stops the whole query with no partial result.
        for (UseCaseEntry useCase : (ArrayList<UseCaseEntry>) attachedUseCases) {
            StreamSettings streamSpec = useCase.attachedStreamSpec;
            if (streamSpec != null) {
                SupportedCombinations combinations = (SupportedCombinations) this.secondary;
                if (combinations != null) {
                    int inputFormat = useCase.currentConfig.getInputFormat();
                    Size resolution = useCase.getAttachedSurfaceResolution();
                    if (resolution != null) {
                        ConfigSpecifics specifics = useCase.currentConfig.getSpecifics();
                        Require.checkArgument(combinations.byCameraId.containsKey(cameraId),
                                "No such camera id in supported combination list: ".concat(cameraId));
                        SurfaceCombinationTable table;
                        // The table is read under the combinations lock. The containsKey check
                        // above runs without the lock, so the entry is checked again for null
                        // here.
                        synchronized (combinations.lock) {
                            table = (SurfaceCombinationTable) combinations.byCameraId.get(cameraId);
                        }
                        if (table != null) {
                            SurfaceConfigEntry surfaceConfig = table.transformSurfaceConfig(cameraMode, inputFormat, resolution, specifics);
                            int imageFormat = useCase.currentConfig.getInputFormat();
                            Size size = useCase.getAttachedSurfaceResolution();
                            size.getClass();
                            DynamicRangeSpec dynamicRange = streamSpec.dynamicRange;
                            ArrayList captureTypes = new ArrayList<>();
                            if (useCase instanceof StreamSharingUseCase) {
                                for (UseCaseEntry child : (HashSet<UseCaseEntry>) ((StreamSharingUseCase) useCase).childGroup.members) {
                                    captureTypes.add(child.currentConfig.getCaptureType());
                                }
                            } else {
                                captureTypes.add(useCase.currentConfig.getCaptureType());
                            }
                            ImplementationOptions options = streamSpec.implementationOptions;
                            int sessionType = (Integer) useCase.currentConfig.retrieveOption(EntryConfig.SESSION_TYPE, zero);
                            OptionReader config = useCase.currentConfig;
                            Range unspecified = StreamSettings.FRAME_RATE_UNSPECIFIED;
                            Range frameRate = (Range) config.retrieveOption(EntryConfig.TARGET_FRAME_RATE, unspecified);
                            if (frameRate != null) {
                                Boolean strict = (Boolean) useCase.currentConfig.retrieveOption(EntryConfig.STRICT_FRAME_RATE,
                                        Boolean.FALSE);
                                Objects.requireNonNull(strict);
                                boolean strictFrameRate = strict;
                                EntryConfig currentConfig = useCase.currentConfig;
                                Size attachedSize = useCase.getAttachedSurfaceResolution();
                                attachedSize.getClass();
                                int streamLimit = currentConfig.computeStreamLimit(attachedSize);
                                AttachedSurfaceInfo info = new AttachedSurfaceInfo(surfaceConfig, imageFormat, size,
                                        dynamicRange, captureTypes, options, sessionType, frameRate, strictFrameRate,
                                        streamLimit);
                                attachedInfos.add(info);
                                attachedInfoToUseCase.put(info, useCase);
                                attachedStreamSpecs.put(useCase, streamSpec);
                                continue;
                            }
                            Failures.illegalArgument("Required value was null.");
                            return null;
                        }
                        Failures.illegalArgument("No such camera id in supported combination list: ".concat(cameraId));
                        return null;
                    }
                    Failures.illegalArgument("Attached surface resolution cannot be null for already attached use cases.");
                    return null;
                }
                Failures.illegalState("Required value was null.");
                return null;
            }
            Failures.illegalArgument("Attached stream spec cannot be null for already attached use cases.");
            return null;
        }
        // The pair holds attached specs and the info-to-use-case map. LinkedHashMaps keep use-case
        // order stable in the merged result.
        Pair pair = new Pair<>(attachedStreamSpecs, attachedInfoToUseCase);
        Object second = pair.second;
        second.getClass();
        Map infoToUseCase = (Map) second;
        HashMap configPairs = ResolutionHelper.resolveConfigs(newUseCases,
                (ConfigValue) cameraSettings.retrieveOption(CameraSettings.CONFIG_OPTION, ConfigValue.DEFAULT),
                (ConfigValue) this.primary, targetFrameRate);
        String newCameraId = cameraInfo.getCameraId();
        newCameraId.getClass();
        Map suggestedSpecs = new LinkedHashMap<>();
        int frameRateLimit;
        if (!newUseCases.isEmpty()) {
            LinkedHashMap configToUseCase = new LinkedHashMap<>();
            LinkedHashMap configToSizes = new LinkedHashMap<>();
            Rect sensorRect = null;
            try {
                // A NullPointerException from the sensor query is treated as "no sensor bounds",
                // and sizes are filtered without that limit.
                sensorRect = cameraInfo.getSensorRect();
            } catch (NullPointerException e) {
                // Without sensor bounds no size limit is applied.
            }
            SizeSupportFilter filter = new SizeSupportFilter(cameraInfo, sensorRect != null ? Geometry.toSize(sensorRect) : null);
            for (UseCaseEntry useCase : (ArrayList<UseCaseEntry>) newUseCases) {
                Object found = configPairs.get(useCase);
                if (found != null) {
                    ConfigPair configPair = (ConfigPair) found;
                    EntryConfig config = useCase.mergeConfigs(cameraInfo, configPair.extendedConfig, configPair.defaultConfig);
                    config.getClass();
                    configToUseCase.put(config, useCase);
                    configToSizes.put(config, filter.getSupportedSizes(config));
                    continue;
                }
                Failures.illegalArgument("Required value was null.");
                return null;
            }
            StabilizationMode stabilization = UseCaseUtils.resolveStabilization(newUseCases,
                    new ConfigLookup(configPairs, cameraInfo, (byte) 29));
            SupportedCombinations combinations = (SupportedCombinations) this.secondary;
            if (combinations == null) {
                Failures.illegalState("Required value was null.");
                return null;
            }
            Collection attachedKeys = (Collection) infoToUseCase.keySet();
            ArrayList attachedSurfaces = new ArrayList<>(attachedKeys);
            boolean hasVideoCapture = UseCaseUtils.hasVideoCapture(newUseCases);
            Require.checkArgument(combinations.byCameraId.containsKey(newCameraId),
                    "No such camera id in supported combination list: ".concat(newCameraId));
            SurfaceCombinationTable table;
            synchronized (combinations.lock) {
                table = (SurfaceCombinationTable) combinations.byCameraId.get(newCameraId);
            }
            if (table == null) {
                Failures.illegalArgument("No such camera id in supported combination list: ".concat(newCameraId));
                return null;
            }
            DisplayInfo displayInfo = table.displayInfo;
            // The cached preview size is recomputed under the display lock before the size
            // definition is rebuilt, so the rebuilt definition picks up the current display.
            synchronized (displayInfo.lock) {
                displayInfo.cachedPreviewSize = displayInfo.computePreviewSize();
            }
            if (table.sizeDefinition == null) {
                table.refreshSizeDefinition();
            } else {
                Size previewSize = table.displayInfo.getPreviewSize();
                Size baseSize = table.getSizeDefinition().baseSize;
                LinkedHashMap primarySizes = table.getSizeDefinition().primarySizes;
                LinkedHashMap previewSizes = table.getSizeDefinition().previewSizes;
                Size recordSize = table.getSizeDefinition().recordSize;
                LinkedHashMap maximumSizes = table.getSizeDefinition().maximumSizes;
                LinkedHashMap ultraSizes = table.getSizeDefinition().ultraSizes;
                LinkedHashMap uhdSizes = table.getSizeDefinition().uhdSizes;
                LinkedHashMap fhdSizes = table.getSizeDefinition().fhdSizes;
                // Only the preview size is refreshed. Every other field of the existing size
                // definition is carried over unchanged.
                table.sizeDefinition = new SizeDefinition(baseSize, primarySizes, previewSize, previewSizes,
                        recordSize, maximumSizes, ultraSizes, uhdSizes, fhdSizes);
            }
            HighSpeedCompanion companion = HighSpeedResolver.Companion;
            Collection newConfigs = (Collection) configToSizes.keySet();
            companion.getClass();
            newConfigs.getClass();
            int attachedCapacity = CollectionsKt.collectionSizeOrDefault(attachedSurfaces, 10);
            ArrayList attachedSessionTypes = new ArrayList<>(attachedCapacity);
            for (AttachedSurfaceInfo info : (ArrayList<AttachedSurfaceInfo>) attachedSurfaces) {
                attachedSessionTypes.add(Integer.valueOf(info.sessionType));
            }
            Iterable configs = (Iterable) newConfigs;
            int newCapacity = CollectionsKt.collectionSizeOrDefault(configs, 10);
            ArrayList newSessionTypes = new ArrayList<>(newCapacity);
            for (EntryConfig config : (Iterable<EntryConfig>) configs) {
                Integer type = (Integer) config.retrieveOption(EntryConfig.SESSION_TYPE, zero);
                type.getClass();
                newSessionTypes.add(type);
            }
            // Session type 1 is treated as high speed. If any attached or new surface uses it, all
            // of them must.
            ArrayList allSessionTypes = ListOps.plus(newSessionTypes, attachedSessionTypes);
            boolean highSpeed;
            findHighSpeed: {
                noHighSpeed: {
                    if (!allSessionTypes.isEmpty()) {
                        Iterator typeIterator = allSessionTypes.iterator();
                        do {
                            if (!typeIterator.hasNext()) {
                                break noHighSpeed;
                            }
                        } while (((Number) typeIterator.next()).intValue() != 1);
                        highSpeed = true;
                        break findHighSpeed;
                    }
                }
                highSpeed = false;
            }
            if (highSpeed && !allSessionTypes.isEmpty()) {
                for (Number number : (ArrayList<Number>) allSessionTypes) {
                    if (number.intValue() == 1) {
                        continue;
                    }
                    Failures.illegalArgument("All sessionTypes should be high-speed when any of them is high-speed");
                    return null;
                }
            }
            Map configSizes;
            if (highSpeed) {
                HighSpeedResolver resolver = table.highSpeedResolver;
                resolver.getClass();
                // In high-speed mode each config keeps only candidate sizes that are in the
                // resolver's supported list. A config can end up with an empty list.
                Iterable candidates = HighSpeedResolver.filterSizes(ListOps.toList((Iterable) configToSizes.values()));
                ArrayList supported = new ArrayList<>();
                for (Object candidate : candidates) {
                    Size size = (Size) candidate;
                    if (((List) resolver.supportedSizes.getValue()).contains(size)) {
                        supported.add(candidate);
                    }
                }
                int mapCapacity = MapSizing.mapCapacity(configToSizes.size());
                configSizes = new LinkedHashMap<>(mapCapacity);
                for (Map.Entry entry : (Set<Map.Entry>) configToSizes.entrySet()) {
                    Object key = entry.getKey();
                    Iterable value = (List) entry.getValue();
                    ArrayList filtered = new ArrayList<>();
                    for (Object size : value) {
                        if (supported.contains((Size) size)) {
                            filtered.add(size);
                        }
                    }
                    configSizes.put(key, filtered);
                }
            } else {
                configSizes = configToSizes;
            }
            List newConfigList = ListOps.toList((Iterable) configSizes.keySet());
            ArrayList priorityOrder = new ArrayList<>();
            ArrayList priorities = new ArrayList<>();
            for (EntryConfig config : (List<EntryConfig>) newConfigList) {
                Integer priority = (Integer) config.retrieveOption(EntryConfig.SURFACE_OCCUPANCY_PRIORITY, zero);
                priority.getClass();
                // Distinct priorities are sorted in descending order. priorityOrder then lists
                // indices into newConfigList by priority, with ties kept in list order. For
                // example, priorities 0, 2, 2 give the order 1, 2, 0.
                if (!priorities.contains(priority)) {
                    priorities.add(priority);
                }
            }
            if (priorities.size() > 1) {
                Collections.sort(priorities);
            }
            Collections.reverse(priorities);
            for (Number number : (ArrayList<Number>) priorities) {
                int priority = number.intValue();
                Iterator configIterator = newConfigList.iterator();
                while (configIterator.hasNext()) {
                    OptionReader config = (EntryConfig) configIterator.next();
                    if (priority == ((Integer) config.retrieveOption(EntryConfig.SURFACE_OCCUPANCY_PRIORITY, zero)).intValue()) {
                        priorityOrder.add(Integer.valueOf(newConfigList.indexOf(config)));
                    }
                }
            }
            LinkedHashMap dynamicRanges = table.dynamicRangeResolver.resolve(attachedSurfaces, newConfigList, priorityOrder);
            if (Log.isLoggable("CXCP", 3)) {
                Log.d("CXCP", "resolvedDynamicRanges = " + dynamicRanges);
            }
            SurfaceCombinationTable.Companion.getClass();
            Iterator attachedIterator = attachedSurfaces.iterator();
            boolean hasUltraHdr;
            // hasUltraHdr is true when any attached surface or new config has image format 4101.
            // Attached surfaces are checked first.
            search: while (true) {
                if (!attachedIterator.hasNext()) {
                    Iterator keyIterator = configSizes.keySet().iterator();
                    do {
                        if (!keyIterator.hasNext()) {
                            hasUltraHdr = false;
                            break search;
                        }
                    } while (((EntryConfig) keyIterator.next()).getInputFormat() != 4101);
                } else if (((AttachedSurfaceInfo) attachedIterator.next()).imageFormat != 4101) {
                    continue;
                }
                hasUltraHdr = true;
                break;
            }
            Boolean strict = null;
            // Attached and new surfaces must all agree on strict frame rate. With no surfaces at
            // all, strict defaults to false.
            for (AttachedSurfaceInfo info : (ArrayList<AttachedSurfaceInfo>) attachedSurfaces) {
                boolean strictFrameRate = info.strictFrameRate;
                if (strict != null && !strict.equals(strictFrameRate)) {
                    Failures.illegalState("All isStrictFpsRequired should be the same");
                    return null;
                }
                strict = strictFrameRate;
            }
            for (EntryConfig config : (List<EntryConfig>) newConfigList) {
                Boolean configStrict = (Boolean) config.retrieveOption(EntryConfig.STRICT_FRAME_RATE, Boolean.FALSE);
                Objects.requireNonNull(configStrict);
                if (strict != null && !strict.equals(configStrict)) {
                    Failures.illegalState("All isStrictFpsRequired should be the same");
                    return null;
                }
                strict = configStrict;
            }
            boolean isStrict;
            if (strict != null) {
                isStrict = strict;
            } else {
                isStrict = false;
            }
            Range frameRate = StreamSettings.FRAME_RATE_UNSPECIFIED;
            frameRate.getClass();
            // The target range starts unspecified and is narrowed by each attached range, then by
            // each new config in priority order.
            for (AttachedSurfaceInfo info : (ArrayList<AttachedSurfaceInfo>) attachedSurfaces) {
                Range infoRate = info.targetFrameRate;
                infoRate.getClass();
                frameRate = SurfaceCombinationTable.intersectFrameRates(infoRate, frameRate, isStrict);
            }
            for (Number number : (ArrayList<Number>) priorityOrder) {
                OptionReader config = (EntryConfig) newConfigList.get(number.intValue());
                Range unspecified = StreamSettings.FRAME_RATE_UNSPECIFIED;
                Range configRate = (Range) config.retrieveOption(EntryConfig.TARGET_FRAME_RATE, unspecified);
                configRate.getClass();
                frameRate = SurfaceCombinationTable.intersectFrameRates(configRate, frameRate, isStrict);
            }
            boolean strictRequired = Boolean.valueOf(isStrict);
            int previewStabilization = stabilization == StabilizationMode.PREVIEW ? 1 : 0;
            if (Log.isLoggable("CXCP", 3)) {
                Log.d("CXCP",
                        "getSuggestedStreamSpecifications: isPreviewStabilizationSupported = " + table.previewStabilizationSupported
                        + ", isFeatureComboInvocation = " + featureCombo);
            }
            // The preview stabilization check fails only in feature-combo calls. Otherwise,
            // unsupported preview stabilization goes on to the rest of the resolution.
            if (previewStabilization != 0 && !table.previewStabilizationSupported && featureCombo) {
                Failures.illegalArgument("Preview stabilization is not supported by the camera.");
                return null;
            }
            frameRate.getClass();
            Iterator rangeIterator = dynamicRanges.values().iterator();
            int bitDepth;
            int rangeBitDepth;
            // The bit depth is 10 if any resolved dynamic range has 10 bits, and 8 otherwise,
            // including when there are none.
            do {
                if (!rangeIterator.hasNext()) {
                    bitDepth = 8;
                    break;
                }
                rangeBitDepth = ((DynamicRangeSpec) rangeIterator.next()).bitDepth;
                bitDepth = 10;
            } while (rangeBitDepth != 10);
            FeatureSettings settings = new FeatureSettings(cameraMode, bitDepth, hasVideoCapture, stabilization, hasUltraHdr,
                    highSpeed, featureCombo, false, frameRate, strictRequired);
            table.validate(settings);
            Collection rangeValues = dynamicRanges.values();
            FeatureComboCheck check;
            // In feature-combo calls, four features are counted: ten-bit HDR, an upper frame rate
            // of 60, stabilization ON or PREVIEW, and format 4101. Two or more use the feature
            // combo directly. Exactly one tries without it first, then with it.
            if (!featureCombo) {
                check = FeatureComboCheck.WITHOUT_FEATURE_COMBO;
            } else {
                int featureCount = rangeValues.contains(DynamicRangeSpec.HDR_TEN_BIT) ? 1 : 0;
                Integer upper = (Integer) frameRate.getUpper();
                if (upper != null && upper.intValue() == 60) {
                    featureCount++;
                }
                if (stabilization == StabilizationMode.ON || stabilization == StabilizationMode.PREVIEW) {
                    featureCount++;
                }
                if (hasUltraHdr) {
                    featureCount++;
                }
                if (featureCount > 1) {
                    check = FeatureComboCheck.WITH_FEATURE_COMBO;
                } else if (featureCount == 1) {
                    check = FeatureComboCheck.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT;
                } else {
                    check = FeatureComboCheck.WITHOUT_FEATURE_COMBO;
                }
            }
            if (Log.isLoggable("CXCP", 3)) {
                Log.d("CXCP", "resolveSpecsByCheckingMethod: checkingMethod = " + check);
            }
            // The branches follow the check's ordinal, so reordering the FeatureComboCheck
            // constants changes which path runs.
            int ordinal = check.ordinal();
            ResolvedSpecs resolved;
            resolve: {
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Failures.unreachable();
                            return null;
                        }
                        IllegalArgumentException failure;
                        retry: {
                            FeatureSettings withoutCombo;
                            try {
                                // A failure in either validation or resolution without the combo
                                // falls back to a retry with the combo. Failures of the retry
                                // propagate to the caller.
                                withoutCombo = FeatureSettings.copy(settings, false, null, 895);
                                table.validate(withoutCombo);
                            } catch (IllegalArgumentException e) {
                                failure = e;
                                break retry;
                            }
                            try {
                                resolved = table.resolveSpecs(withoutCombo, attachedSurfaces, configSizes, newConfigList,
                                        priorityOrder, dynamicRanges);
                                break resolve;
                            } catch (IllegalArgumentException e) {
                                failure = e;
                            }
                        }
                        if (Log.isLoggable("CXCP", 3)) {
                            Log.d("CXCP",
                                    "Failed to find a supported combination without feature combo, trying again with feature combo",
                                    failure);
                        }
                        FeatureSettings withCombo = FeatureSettings.copy(settings, true, null, 895);
                        table.validate(withCombo);
                        resolved = table.resolveSpecs(withCombo, attachedSurfaces, configSizes, newConfigList, priorityOrder,
                                dynamicRanges);
                    } else {
                        if (featureCombo) {
                            Range unspecified = StreamSettings.FRAME_RATE_UNSPECIFIED;
                        }
                        FeatureSettings withCombo = FeatureSettings.copy(settings, true, frameRate, 639);
                        table.validate(withCombo);
                        resolved = table.resolveSpecs(withCombo, attachedSurfaces, configSizes, newConfigList, priorityOrder,
                                dynamicRanges);
                    }
                } else {
                    FeatureSettings withoutCombo = FeatureSettings.copy(settings, false, null, 895);
                    table.validate(withoutCombo);
                    resolved = table.resolveSpecs(withoutCombo, attachedSurfaces, configSizes, newConfigList, priorityOrder,
                            dynamicRanges);
                }
            }
            LinkedHashMap useCaseSpecs = resolved.useCaseSpecs;
            LinkedHashMap attachedSpecs = resolved.attachedSpecs;
            frameRateLimit = resolved.frameRateLimit;
            // Every new use case must get a spec back. A config with no resolved spec stops the
            // query.
            for (Map.Entry entry : (Set<Map.Entry>) configToUseCase.entrySet()) {
                Object useCase = entry.getValue();
                Object spec = useCaseSpecs.get(entry.getKey());
                if (spec != null) {
                    suggestedSpecs.put(useCase, spec);
                    continue;
                }
                Failures.illegalArgument("Required value was null.");
                return null;
            }
            for (Map.Entry entry : (Set<Map.Entry>) attachedSpecs.entrySet()) {
                // Only attached specs whose info belongs to a known use case are added. Entries
                // for unknown infos are skipped.
                if (infoToUseCase.containsKey(entry.getKey())) {
                    Object useCase = infoToUseCase.get(entry.getKey());
                    if (useCase != null) {
                        suggestedSpecs.put(useCase, entry.getValue());
                        continue;
                    }
                    Failures.illegalArgument("Required value was null.");
                    return null;
                }
            }
        } else {
            // With no new use cases, nothing is resolved and the frame rate is left unbounded.
            frameRateLimit = Integer.MAX_VALUE;
        }
        Object first = pair.first;
        first.getClass();
        // Attached use cases keep their current specs, and the newly suggested specs are added
        // after them.
        LinkedHashMap allSpecs = Maps.plus((Map) first, suggestedSpecs);
        return new StreamSpecQueryResult(allSpecs, frameRateLimit);
    }

    @Override
    public void onSeekFinished() {
        BitWriter buffer = (BitWriter) this.secondary;
        byte[] empty = Util.EMPTY_BYTE_ARRAY;
        // Replaces the peeked data with an empty array, so no bytes from the previous seek stay in
        // the buffer.
        buffer.resetData(empty, empty.length);
    }

    @Override
    public void releaseEgl(EGLDisplay display) {
        switch(this.kind) {
            case 1: {
                ArrayList contexts = (ArrayList) this.secondary;
                // Every context that kind 1 created is destroyed before the thread is released and
                // the display terminated. Each step is checked for EGL errors.
                for (int i = 0; i < contexts.size(); i++) {
                    GlHelper.destroyContext((EGLContext) contexts.get(i), display);
                }
                EGL14.eglReleaseThread();
                GlHelper.checkEglError("Error releasing thread");
                EGL14.eglTerminate(display);
                GlHelper.checkEglError("Error terminating display");
                return;
            }
            default: {
                // Destroys only the cached context. The display stays initialised.
                EGLContext context = (EGLContext) this.secondary;
                if (context != null) {
                    GlHelper.destroyContext(context, display);
                }
                return;
            }
        }
    }

    public NamedAttributes build() {
        // The result holds a copy of the map, made unmodifiable, so later addAnnotation calls do
        // not change it. With no annotations it gets an empty map.
        return new NamedAttributes((String) this.primary,
                (HashMap) this.secondary == null ? Collections.EMPTY_MAP
                : Collections.unmodifiableMap(new HashMap<>((HashMap) this.secondary)));
    }

    public void defineMethod(String name, String owner, UnaryFunction block) {
        Map signatures = ((PrefStore) this.secondary).signatures;
        SignatureBuilder builder = new SignatureBuilder(this, name, owner);
        // The block runs first because it fills the builder's parameters and return type, which
        // the signature is built from.
        block.invoke(builder);
        String className = (String) this.primary;
        ArrayList parameters;
        ArrayList parameterDescriptors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters = builder.parameters, 10));
        for (ValuePair parameter : (ArrayList<ValuePair>) parameters) {
            parameterDescriptors.add((String) parameter.first);
        }
        String returnDescriptor = (String) builder.returnType.first;
        returnDescriptor.getClass();
        String signature = new StringBuilder(name).append('(')
                .append(ListOps.joinToString(parameterDescriptors, "", null, null, Functions.passThrough, 30)).append(')')
                .append(returnDescriptor.length() > 1 ? TypeDescriptors.wrap(';', "L", returnDescriptor)
                : returnDescriptor).toString();
        String key = new StringBuilder(className).append('.').append(signature).toString();
        TypeInfo returnType = (TypeInfo) builder.returnType.second;
        ArrayList parameterTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
        for (ValuePair parameter : (ArrayList<ValuePair>) parameters) {
            parameterTypes.add((TypeInfo) parameter.second);
        }
        // A second definition with the same key replaces the first.
        signatures.put(key, new MethodSignature(returnType, parameterTypes, builder.extra));
    }

    public List getItems() {
        return ((ArrayList) this.primary);
    }

    public Class getType() {
        return ((Class) this.secondary);
    }

    public void setEnabled(boolean enabled) {
        TextWatcherHelper watcher = (TextWatcherHelper) this.secondary;
        // Does nothing when the state does not change.
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                GlyphRegistry registry = GlyphRegistry.get();
                LoadCallback callback = watcher.initCallback;
                CallbackSet callbacks = registry.callbacks;
                Require.checkNotNull(callback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = registry.lock;
                ((ReadWriteLock) lock).writeLock().lock();
                try {
                    ArrayList toRemove = new ArrayList<>();
                    callbacks.getClass();
                    CallbackIterator iterator = new CallbackIterator(callbacks);
                    while (iterator.hasNext()) {
                        CallbackEntry entry = (CallbackEntry) iterator.next();
                        if (entry.callback == callback) {
                            toRemove.add(entry);
                        }
                    }
                    for (CallbackEntry entry : (ArrayList<CallbackEntry>) toRemove) {
                        callbacks.remove(entry);
                    }
                } finally {
                    ((ReadWriteLock) lock).writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            // On enabling, the current text is processed again using the registry's present load
            // state.
            if (enabled) {
                TextWatcherHelper.processText(watcher.editText, GlyphRegistry.get().getLoadState());
            }
        }
    }

    public void setValue(ArrayProvider property, Object value) {
        property.getClass();
        // Writes are accepted only while the context is unlocked.
        if(!((ModuleContext) this.secondary).locked) {
            this.primary = value;
            return;
        }

        Failures.illegalState("Cannot modify readonly DescriptorRendererOptions");
    }

    public void addAnnotation(Annotation annotation) {
        Map annotations = (HashMap) this.secondary;
        if(annotations == null) {
            annotations = new HashMap<>();
            this.secondary = annotations;
        }

        // Keyed by annotation type, so a later annotation of the same type replaces the earlier
        // one.
        annotations.put(annotation.annotationType(), annotation);
    }

    // Writes the pending extension fields whose tag is below the given limit.
    public void writeUntil(int limit, ProtoWriter writer) {
        Iterator iterator = (Iterator) this.primary;
        while (true) {
            Map.Entry next = (Map.Entry) this.secondary;
            // Stops at the first entry whose tag is at or above the limit. That entry stays
            // pending for the next call, and no later entries are looked at.
            if (next == null || ((FieldKey) next.getKey()).tag >= limit) {
                return;
            }
            FieldKey key = (FieldKey) ((Map.Entry) this.secondary).getKey();
            Object value = ((Map.Entry) this.secondary).getValue();
            FieldSet defaults = FieldSet.EMPTY;
            ValueType type = key.type;
            short tag = key.tag;
            if (key.repeated) {
                for (Object element : (List) value) {
                    if (type == ValueType.GROUP) {
                        Message group = (Message) element;
                        // Group fields are framed by a start-group tag (wire type 3) and an
                        // end-group tag (wire type 4) around the message body.
                        writer.writeTag(tag, 3);
                        group.writeTo(writer);
                        writer.writeTag(tag, 4);
                        continue;
                    }
                    writer.writeTag(tag, type.wireType);
                    FieldSet.writeValue(writer, type, element);
                }
            } else if (type == ValueType.GROUP) {
                Message group = (Message) value;
                writer.writeTag(tag, 3);
                group.writeTo(writer);
                writer.writeTag(tag, 4);
            } else {
                writer.writeTag(tag, type.wireType);
                FieldSet.writeValue(writer, type, value);
            }
            // Advances to the next entry, or clears the pending entry when the iterator is
            // exhausted, which ends every later call at once.
            if (iterator.hasNext()) {
                this.secondary = (Map.Entry) iterator.next();
                continue;
            }
            this.secondary = null;
        }
    }

    @Override
    public ClassDataResult findClassData(ClassKey key) {
        key.getClass();
        DeserializationSource source = (DeserializationSource) this.primary;
        ClassDataResolver resolver = (ClassDataResolver) this.secondary;
        ((ResolverSettings) resolver.getComponents().settings).getClass();
        FoundClass found = ClassLookup.find(source, key, MetadataVersions.defaultVersion);
        // Returns null when no class data exists for the key.
        if(found == null) {
            return null;
        }

        ClassIds.classIdOf(((KotlinClassResult) found).header).equals(key);
        return resolver.readClassData(found);
    }

    @Override
    public void onSuccess(Object result) {
        switch(this.kind) {
            case 4: {
                PdfSession output = (PdfSession) result;
                // Forwards the delivered surface to the processor owned by the node in secondary.
                output.getClass();
                ((SurfaceConsumer) ((DualOutputNode) this.secondary).processor).onOutputSurface(output);
                return;
            }
            default: {
                PdfSession output = (PdfSession) result;
                output.getClass();
                ((SurfaceConsumer) ((OutputNode) this.secondary).processor).onOutputSurface(output);
                return;
            }
        }
    }

    @Override
    public void release() {
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 3: {
                return "ObservableProperty(value=" + this.primary + ")";
            }
            case 29: {
                return "SurfaceProcessorWithExecutor(" + ((StateObserver) this.primary) + ")";
            }
            default:
                return super.toString();
        }
    }
}
