/*
 * Bundles many small, unrelated roles into one class. The byte `kind` picks what the two untyped
 * slots `first` and `second` hold and which interface methods make sense. Each constructor fixes
 * the kind and fills the slots. Later calls cast the slots back to the types that constructor
 * stored, so calling a method meant for another role fails with a ClassCastException. The shown
 * roles cover camera capture-session callbacks and zoom request settings, per-class caches of
 * computed results, annotation decoding from proto messages through a name resolver, small
 * builders, text sizing forwarding and typeface result dispatch. Annotation decoding runs from the
 * *Annotations methods through deserializeAll into a nested holder's deserializeAnnotation,
 * deserializeValue and matchesType.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.os.Looper;
import android.os.Trace;
import android.util.Range;
import android.view.Choreographer;
import android.view.textclassifier.TextClassifier;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

public class CameraSessionHolder implements ErrorListener, InstantConvertible, BoundsProvider, ElementVisitor, CallableAnnotationSource, RangeBounds, ResultCallback, EstimatorSource, ResultLookup, DeclarationVisitor {
    public static CameraSessionHolder sharedInstance;
    public static DataReportResult lastReportResult;
    /**
     * Shared kind-2 instance built once at class load through the plain three-argument
     * constructor, with the pair (0,0) in first and (1,1) in second.
     */
    public static final CameraSessionHolder IDENTITY = new CameraSessionHolder(new FloatPair(0.0f, 0.0f), new FloatPair(1.0f, 1.0f), (byte) 2);
    // Selects which role this instance plays; the meaning of the two slots depends on it.
    public final byte kind;
    /**
     * Primary slot. Its runtime type is set by the constructor for the chosen kind and cast back
     * by every method that reads it, so it must match the role the instance was built for.
     */
    public Object first;
    /**
     * Secondary slot. The builder roles can replace it after construction through
     * setAndroidDetails, setPayload and setSecondaryKind.
     */
    public Object second;

    /**
     * Builds the roles whose contents need no arguments. Kind 18 pairs a new capture session with
     * an empty callback list, 19 nests a kind-18 holder under fresh SessionCallbacks, and 20
     * stores two shared constants. Every other kind captures the calling thread's Choreographer
     * and Looper.
     */
    public CameraSessionHolder(byte kind) {
        this.kind = kind;
        EmptyList empty = EmptyList.INSTANCE;
        switch (kind) {
            case 18:
                this.first = new CaptureSessionImpl();
                this.second = new CallbackList(empty);
                return;
            case 19: {
                SessionCallbacks callbacks = new SessionCallbacks();
                callbacks.callbackList = new CallbackList(empty);
                this.first = callbacks;
                // The nested kind-18 holder gets its own empty callback list, separate from the
                // one just set on the SessionCallbacks.
                this.second = new CameraSessionHolder((byte) 18);
                return;
            }
            case 20:
                this.first = CodecRegistry3.INSTANCE;
                this.second = ConstantsHolder.EMPTY;
                return;
            default:
                // Choreographer.getInstance throws on a thread without a Looper, so this default
                // branch must run on a looper thread. Looper.myLooper gives the same thread's
                // looper.
                this.first = Choreographer.getInstance();
                this.second = Looper.myLooper();
                return;
        }
    }

    /**
     * Kind-0 holder for two remote-service proxies. The same factory builds both from the same
     * config object, which is given the endpoint first.
     */
    public CameraSessionHolder(Context context, String endpoint) {
        this.kind = 0;
        this.first = null;
        this.second = null;
        com.alipay.android.phone.mrpc.core.ab rpcConfig = new com.alipay.android.phone.mrpc.core.ab();
        rpcConfig.a(endpoint);
        com.alipay.android.phone.mrpc.core.h rpcFactory = new com.alipay.android.phone.mrpc.core.h(context);
        // first becomes the bug-track service proxy and second the data-report service proxy. Both
        // casts rely on the factory returning an implementation of the requested interface.
        this.first = (BugTrackMessageService) rpcFactory.a(BugTrackMessageService.class, rpcConfig);
        this.second = (DataReportService) rpcFactory.a(DataReportService.class, rpcConfig);
    }

    /**
     * Stores both slots exactly as given. Used where the caller already has the contents, as
     * IDENTITY does.
     */
    public CameraSessionHolder(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 10 keeps the source in first and the text in second. The processor argument is not
     * stored.
     */
    public CameraSessionHolder(String text, TextSource source, CubeLutProcessor processor) {
        this.kind = 10;
        this.second = text;
        this.first = source;
    }

    /**
     * Kind 8 is the annotation loader. first keeps the extension registry used for fallback lists,
     * and second holds a nested kind-9 holder built from module and stubs, which decodes each
     * annotation that deserializeAll hands it.
     */
    public CameraSessionHolder(TypeModule module, ClassStubs stubs, AnnotationExtensions extensions) {
        this.kind = 8;
        this.first = extensions;
        this.second = new CameraSessionHolder(module, stubs);
    }

    /**
     * Kind 27 puts the same provider in both slots, because visitMarker reads it from first while
     * visitFilterResult reads it from second.
     */
    public CameraSessionHolder(NodeProvider2 provider) {
        this.kind = 27;
        this.first = provider;
        this.second = provider;
    }

    /**
     * Kind 5 fills only first; second stays null.
     */
    public CameraSessionHolder(PendingResult result) {
        this.kind = 5;
        this.first = result;
    }

    /**
     * Kind 14 reads one bit out of an int property (see getFlag). Only a flag with bitWidth 1 and
     * value 1 is accepted. For example, bitWidth 2 or value 0 is rejected.
     */
    public CameraSessionHolder(AnimatedValueSpec spec, BitFlag flag) {
        this.kind = 14;
        this.first = spec;
        this.second = flag;
        if (flag.bitWidth != 1 || flag.value != 1) {
            Errors.argumentError(TextJoiner.join("BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but ", flag, " was passed"));
            // If the error helper returns, throw null still raises a NullPointerException, so
            // construction never completes with a bad flag.
            throw null;
        }
    }

    /**
     * Kind 9 holds the module and class stubs that deserializeAnnotation, matchesType and
     * deserializeValue use to resolve classes and builtin types.
     */
    public CameraSessionHolder(TypeModule module, ClassStubs stubs) {
        this.kind = 9;
        this.first = module;
        this.second = stubs;
    }

    /**
     * Pairs with lookup. Kind 25 gets a ConcurrentHashMap, which lookup's default branch reads.
     * Any other kind, such as 23, gets a TypeLocalCache, which lookup's kind-23 branch reads.
     */
    public CameraSessionHolder(UnaryFunction factory, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 25:
                this.first = factory;
                this.second = new ConcurrentHashMap<>();
                return;
            default:
                this.first = factory;
                this.second = new TypeLocalCache();
                return;
        }
    }

    /**
     * Kind 29 keeps the application context derived from the given context, not the context
     * itself, plus a new kind-28 dispatcher.
     */
    public CameraSessionHolder(Context context) {
        this.kind = 29;
        this.first = context.getApplicationContext();
        this.second = new EngineDispatcher((byte) 28);
    }

    /**
     * Kind 16 supplies openCamera: first yields the CameraManager and second supplies the executor
     * for device callbacks.
     */
    public CameraSessionHolder(CameraManagerProvider managerProvider, HdrSourceHolder source) {
        this.kind = 16;
        this.first = managerProvider;
        this.second = source;
    }

    /**
     * Pairs with lookupWithArguments. Kind 26 gets a ConcurrentHashMap, which its default branch
     * reads. Other kinds, such as 24, get a TypeLocalCache, which its kind-24 branch reads.
     */
    public CameraSessionHolder(Function2 factory, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                this.first = factory;
                this.second = new ConcurrentHashMap<>();
                return;
            default:
                this.first = factory;
                this.second = new TypeLocalCache();
                return;
        }
    }

    /**
     * Sets only the kind and leaves both slots null for the builder roles. Their setters fill the
     * slots before build, buildClient or buildKindDescriptor is called.
     */
    public CameraSessionHolder(byte kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 6 fills only second; first stays null.
     */
    public CameraSessionHolder(ConversionTarget target) {
        this.kind = 6;
        this.second = target;
    }

    /**
     * Kind 22 ties one pending request (first) to the stage that may still own it (second).
     * onError compares the two.
     */
    public CameraSessionHolder(CaptureStage stage, PendingCapture request) {
        this.kind = 22;
        this.second = stage;
        this.first = request;
    }

    /**
     * Kind 1 stores the same callbacks in both slots. The sizing getters and setters read first,
     * while the spacing setters read second, so both reach the same object.
     */
    public CameraSessionHolder(TextViewCallbacks callbacks) {
        this.kind = 1;
        this.second = callbacks;
        this.first = callbacks;
    }

    @Override
    public float upperBound() {
        // Reads the upper end of the camera Range in second and converts it to float. With a range
        // of 1.0 to 10.0 this returns 10.0f, the inclusive top that zoomSettings allows.
        Comparable upper = ((Range) this.second).getUpper();
        return ((Number) upper).floatValue();
    }

    /**
     * Picks the proto list by message type. Record and message types use their own annotations,
     * with a matching extension as fallback. AttenuationSpec picks function, property or getter
     * annotations by the ordinal of callableKind. Other ordinals and unknown messages go to the
     * Errors helpers and return null only if those helpers return.
     */
    @Override
    public List callableAnnotations(ScopeDescriptor container, ImageVectorWriter message, int callableKind) {
        AnnotationExtensions extensions = (AnnotationExtensions) this.first;
        IndexedStringSource nameResolver = container.nameResolver;
        if (callableKind == 0) {
            throw null;
        } else if (message instanceof AttenuationRecord) {
            AttenuationRecord record = (AttenuationRecord) message;
            List list = record.annotations;
            // deserializeAll reads the extension list only when the plain annotations list is
            // empty.
            return deserializeAll(list, (List) record.getExtension(extensions.recordAnnotation), nameResolver);
        } else if (message instanceof AttenuateMessage) {
            AttenuateMessage attenuateMessage = (AttenuateMessage) message;
            List list2 = attenuateMessage.annotations;
            return deserializeAll(list2, (List) attenuateMessage.getExtension(extensions.messageAnnotation), nameResolver);
        } else if (message instanceof AttenuationSpec) {
            switch (CallableKinds.ordinalOf(callableKind)) {
                case 1:
                    AttenuationSpec spec = (AttenuationSpec) message;
                    List list3 = spec.functionAnnotations;
                    return deserializeAll(list3, (List) spec.getExtension(extensions.functionAnnotation), nameResolver);
                case 2:
                    AttenuationSpec spec2 = (AttenuationSpec) message;
                    List list4 = spec2.propertyAnnotations;
                    return deserializeAll(list4, (List) spec2.getExtension(extensions.propertyAnnotation), nameResolver);
                case 3:
                    AttenuationSpec spec3 = (AttenuationSpec) message;
                    List list5 = spec3.getterAnnotations;
                    return deserializeAll(list5, (List) spec3.getExtension(extensions.getterAnnotation), nameResolver);
                default:
                    Errors.stateError("Unsupported callable kind with property proto");
                    return null;
            }
        } else {
            Errors.unexpectedValue(message, "Unknown message: ");
            return null;
        }
    }

    @Override
    public List receiverAnnotations(ScopeDescriptor container, ImageVectorWriter message, int callableKind) {
        IndexedStringSource nameResolver = container.nameResolver;
        if (callableKind == 0) {
            throw null;
        } else if (message instanceof AttenuateMessage) {
            List list = ((AttenuateMessage) message).receiverAnnotations;
            return deserializeAll(list, null, nameResolver);
        } else if (message instanceof AttenuationSpec) {
            switch (CallableKinds.ordinalOf(callableKind)) {
                case 1:
                case 2:
                case 3:
                    AttenuationSpec spec = (AttenuationSpec) message;
                    List list2 = spec.receiverAnnotations;
                    return deserializeAll(list2, null, nameResolver);
                default:
                    // Maps the raw callableKind to a name for the error text, with anything
                    // outside 1 to 4 printing as null. For example, a callableKind of 4 reaching
                    // this branch gives a message ending in PROPERTY_SETTER.
                    String str = "null";
                    if (callableKind == 1) {
                        str = "FUNCTION";
                    } else if (callableKind == 2) {
                        str = "PROPERTY";
                    } else if (callableKind == 3) {
                        str = "PROPERTY_GETTER";
                    } else if (callableKind == 4) {
                        str = "PROPERTY_SETTER";
                    }
                    throw new IllegalStateException(("Unsupported callable kind with property proto for receiver annotations: " + str).toString());
            }
        } else {
            Errors.unexpectedValue(message, "Unknown message: ");
            return null;
        }
    }

    @Override
    public float lowerBound() {
        // Reads the lower end of the camera Range in second as a float; zoomSettings rejects
        // ratios below it.
        Comparable lower = ((Range) this.second).getLower();
        return ((Number) lower).floatValue();
    }

    @Override
    public void onError(Throwable error) {
        ThreadGuard.verify();
        PendingCapture request = (PendingCapture) this.first;
        CaptureStage stage = (CaptureStage) this.second;
        if (request == stage.currentRequest) {
            CameraLog.info("CaptureNode", "request aborted, id=" + stage.currentRequest.id);
            OutputSlot slot = stage.outputSlot;
            if (slot != null) {
                // Detaches the output slot's target before dropping the request, so the slot no
                // longer refers to the aborted capture.
                slot.target = null;
            }
            stage.currentRequest = null;
        }
    }

    @Override
    public Object propertyInitializer(ScopeDescriptor container, AttenuationSpec proto, AbstractKotlinType expectedType) {
        return null;
    }

    @Override
    public ArrayList filterAnnotations(FilterOptions proto, IndexedStringSource nameResolver) {
        List list = proto.annotations;
        return deserializeAll(list, (List) proto.getExtension(((AnnotationExtensions) this.first).filterAnnotation), nameResolver);
    }

    @Override
    public RequestSettings zoomKeys(BitmapBatchFactory factory) {
        ArrayList list = ListHelpers.mutableListOf(CaptureRequest.CONTROL_ZOOM_RATIO);
        if (Build.VERSION.SDK_INT >= 34) {
            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_SETTINGS_OVERRIDE;
            list.add(key);
        }
        return factory.forKeys(list);
    }

    @Override
    public Object visitIndexNode(IndexNode node, Object data) {
        return null;
    }

    @Override
    public List shapeAnnotations(ScopeDescriptor container, ShapeMessage proto) {
        List list = proto.annotations;
        return deserializeAll(list, (List) proto.getExtension(((AnnotationExtensions) this.first).shapeAnnotation), container.nameResolver);
    }

    @Override
    public Object visitTypeResolver(TypeResolver resolver, Object data) {
        return null;
    }

    /**
     * Caches one computed SignalSource per class of target. Kind 23 uses a soft-referenced entry
     * per class, and every other kind uses a strong ConcurrentHashMap entry.
     */
    @Override
    public SignalSource lookup(ImageFilter3 target) {
        switch (this.kind) {
            case 23: {
                Object cached = ((TypeLocalCache) this.second).get(OffsetKt.javaClass(target));
                SoftHolder holder = (SoftHolder) cached;
                // The garbage collector can clear the soft reference under memory pressure, so
                // null here means the value must be computed again.
                Object entry = holder.reference.get();
                if (entry == null) {
                    // Re-reading under the holder's lock means only one thread computes while the
                    // reference is empty; the others see the entry it stored.
                    synchronized (holder) {
                        entry = holder.reference.get();
                        if (entry == null) {
                            entry = new CacheEntry((SignalSource) ((UnaryFunction) this.first).invoke(target));
                            holder.reference = new SoftReference<>(entry);
                        }
                    }
                }
                // Wrapping the value in CacheEntry keeps the cached entry non-null even when the
                // factory returns null, so a null result is not recomputed.
                return ((CacheEntry) entry).value;
            }
            default: {
                // Without a lock, two threads can both run the factory. putIfAbsent keeps the
                // first stored entry and the loser adopts it, so every caller sees one value per
                // class.
                ConcurrentHashMap cache = (ConcurrentHashMap) this.second;
                Class type = OffsetKt.javaClass(target);
                Object entry = cache.get(type);
                if (entry == null) {
                    entry = new CacheEntry((SignalSource) ((UnaryFunction) this.first).invoke(target));
                    Object existing = cache.putIfAbsent(type, entry);
                    if (existing != null) {
                        entry = existing;
                    }
                }
                return ((CacheEntry) entry).value;
            }
        }
    }

    @Override
    public void onProgress(int index, float progress) {
    }

    @Override
    public Object visitSourceFactory(SourceFactory2 factory, Object data) {
        return null;
    }

    @Override
    public Object propertyConstant(ScopeDescriptor container, AttenuationSpec proto, AbstractKotlinType expectedType) {
        // Reads the compile-time value extension and returns null when it is absent. Otherwise the
        // nested kind-9 holder decodes it against the expected type.
        KernelKind value = (KernelKind) ColorHexFormat.extensionOrNull(proto, ((AnnotationExtensions) this.first).compileTimeValue);
        if (value == null) {
            return null;
        }
        return ((CameraSessionHolder) this.second).deserializeValue(expectedType, value, container.nameResolver);
    }

    @Override
    public RequestSettings zoomSettings(float ratio, BitmapBatchFactory factory) {
        float lowerBound = lowerBound();
        if (ratio <= upperBound() && lowerBound <= ratio) {
            AnyPair[] pairs = new AnyPair[1];
            CaptureRequest.Key<Float> zoomKey = CaptureRequest.CONTROL_ZOOM_RATIO;
            Float zoomValue = ratio;
            pairs[0] = new AnyPair(zoomKey, zoomValue);
            // Sized for one entry; on API 34 and above the map may gain a second entry.
            LinkedHashMap settings = new LinkedHashMap<>(CapacityCalculator.capacityFor(1));
            MapUtils.putAll(settings, pairs);
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 34) {
                CameraPropertiesCompanion companion = CameraProperties.Companion;
                // first is cast through CameraHandle to CameraInfo to reach the camera's
                // properties, as activeArraySize does.
                CameraProperties properties = ((CameraInfo) (CameraHandle) this.first).properties;
                companion.getClass();
                if (sdk >= 34) {
                    CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES;
                    int[] overrides = (int[]) ((CharacteristicsSource) properties).getCharacteristic(key);
                    // Adds the override only when the device lists value 1 among its available
                    // overrides. A null array, meaning the key is absent, leaves only the zoom
                    // ratio in the map.
                    if (overrides != null && IntArrays.contains(overrides, 1)) {
                        settings.put(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1);
                    }
                }
            }
            return factory.forValues(settings, FilterDefaults.DEFAULT);
        }
        // Out-of-range ratios reach this line, and null is returned only if the helper returns.
        Errors.requirementError("Failed requirement.");
        return null;
    }

    @Override
    public List parameterAnnotationsOrEmpty(ScopeDescriptor container, ImageVectorWriter message, int callableKind, int index, PartialMessage proto) {
        List list;
        if (callableKind == 0) {
            throw null;
        } else if (proto != null) {
            list = parameterAnnotations(container, message, callableKind, index, proto);
        } else {
            list = null;
        }
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public List fieldAnnotations(ScopeDescriptor container, AttenuationSpec proto) {
        List list = proto.fieldAnnotations;
        return deserializeAll(list, null, container.nameResolver);
    }

    @Override
    public ArrayList optionsAnnotations(OptionsMessage proto, IndexedStringSource nameResolver) {
        List list = proto.annotations;
        return deserializeAll(list, (List) proto.getExtension(((AnnotationExtensions) this.first).optionsAnnotation), nameResolver);
    }

    @Override
    public Object lookupWithArguments(ImageFilter3 target, ArrayList arguments) {
        switch (this.kind) {
            case 24: {
                Object cached = ((TypeLocalCache) this.second).get(OffsetKt.javaClass(target));
                SoftHolder holder = (SoftHolder) cached;
                Object entry = holder.reference.get();
                if (entry == null) {
                    synchronized (holder) {
                        entry = holder.reference.get();
                        if (entry == null) {
                            entry = new CacheHolder();
                            holder.reference = new SoftReference<>(entry);
                        }
                    }
                }
                CacheHolder cacheHolder = (CacheHolder) entry;
                // Keys are rebuilt on every call. ArrayList equality compares elements in order,
                // so argument lists whose CallSpecKey elements are equal, in the same order, hit
                // the same entry.
                ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arguments, 10));
                for (CallSpec spec : (ArrayList<CallSpec>) arguments) {
                    keys.add(new CallSpecKey(spec));
                }
                ConcurrentHashMap entries = cacheHolder.entries;
                Object result = entries.get(keys);
                if (result == null) {
                    Object computed;
                    try {
                        // Any Throwable from the factory is stored as a failure result. The
                        // exception is then cached and returned as a value rather than thrown, and
                        // the factory isn't retried for the same key.
                        computed = (SignalSource) ((Function2) this.first).invoke(target, arguments);
                    } catch (Throwable th) {
                        computed = ResultKt.createFailure(th);
                    }
                    SuccessResult2 wrapped = new SuccessResult2(computed);
                    // putIfAbsent makes the first stored result win; a thread that loses the race
                    // returns that result instead of its own.
                    result = entries.putIfAbsent(keys, wrapped);
                    if (result == null) {
                        result = wrapped;
                    }
                }
                return ((SuccessResult2) result).value;
            }
            default: {
                ConcurrentHashMap cache = (ConcurrentHashMap) this.second;
                Class type = OffsetKt.javaClass(target);
                Object entry = cache.get(type);
                if (entry == null) {
                    entry = new CacheHolder();
                    Object existing = cache.putIfAbsent(type, entry);
                    if (existing != null) {
                        entry = existing;
                    }
                }
                CacheHolder cacheHolder = (CacheHolder) entry;
                ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arguments, 10));
                for (CallSpec spec : (ArrayList<CallSpec>) arguments) {
                    keys.add(new CallSpecKey(spec));
                }
                ConcurrentHashMap entries = cacheHolder.entries;
                Object result = entries.get(keys);
                if (result == null) {
                    Object computed;
                    try {
                        computed = (SignalSource) ((Function2) this.first).invoke(target, arguments);
                    } catch (Throwable th) {
                        computed = ResultKt.createFailure(th);
                    }
                    SuccessResult2 wrapped = new SuccessResult2(computed);
                    result = entries.putIfAbsent(keys, wrapped);
                    if (result == null) {
                        result = wrapped;
                    }
                }
                return ((SuccessResult2) result).value;
            }
        }
    }

    @Override
    public Object visitPackageDescriptor(PackageDescriptor descriptor, Object data) {
        return null;
    }

    @Override
    public Object visitConfigNode(ConfigNode node, Object data) {
        return visitMarker(node, data);
    }

    @Override
    public List parameterAnnotations(ScopeDescriptor container, ImageVectorWriter message, int callableKind, int index, PartialMessage proto) {
        if (callableKind == 0) {
            throw null;
        }
        List list = proto.annotations;
        return deserializeAll(list, (List) proto.getExtension(((AnnotationExtensions) this.first).parameterAnnotation), container.nameResolver);
    }

    @Override
    public Rect activeArraySize() {
        CameraProperties properties = ((CameraInfo) (CameraHandle) this.first).properties;
        CameraCharacteristics.Key<Rect> key = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
        Object size = ((CharacteristicsSource) properties).getCharacteristic(key);
        return (Rect) size;
    }

    @Override
    public List delegateAnnotations(ScopeDescriptor container, AttenuationSpec proto) {
        List list = proto.delegateAnnotations;
        return deserializeAll(list, null, container.nameResolver);
    }

    @Override
    public List classAnnotations(NestedScopeDescriptor container) {
        ClassMessage classProto = container.classProto;
        List list = classProto.annotations;
        return deserializeAll(list, (List) classProto.getExtension(((AnnotationExtensions) this.first).classAnnotation), container.nameResolver);
    }

    public EventBatch build() {
        // Finishes the event-batch builder. first must hold the events list; if it is null, the
        // message "Missing required properties: events" goes to stateError. The payload in second
        // may still be null.
        String str = this.first == null ? " events" : "";
        if (str.isEmpty()) {
            return new EventBatch((ArrayList) this.first, (byte[]) this.second);
        }
        Errors.stateError("Missing required properties:".concat(str));
        return null;
    }

    @Override
    public Object visitMarker(TransmittanceMarker marker, Object data) {
        return new MarkerScope((NodeProvider2) this.first, marker);
    }

    @Override
    public Object visitAnnotationNode(AnnotationNode annotation, Object data) {
        return null;
    }

    public ClientDescriptor buildClient() {
        // Builds from whatever the setters last stored. Either slot may still be null if its
        // setter was never called.
        return new ClientDescriptor((ClientKind) this.first, (AndroidDetails) this.second);
    }

    public KindDescriptor buildKindDescriptor() {
        return new KindDescriptor((PrimaryKind) this.first, (SecondaryKind) this.second);
    }

    public DecodedAnnotation deserializeAnnotation(NestedRecordMessage proto, IndexedStringSource nameResolver) {
        // Resolves the annotation class from the type id, then maps each argument to the
        // constructor parameter with the same name. Arguments are decoded only if the proto has
        // some, the class resolved without error, it is an annotation class and singleOrNull finds
        // a constructor. In every other case the argument map is empty.
        ClassIdentifier classId = CodecReader.classId(nameResolver, proto.typeId);
        ClassDeclaration declaration = ClassResolver.resolveClass((TypeModule) this.first, classId, (ClassStubs) this.second);
        Map mapOf;
        if (proto.arguments.size() != 0 && !ErrorChecks.isError(declaration)) {
            int mode = Cache.MODE;
            if (Cache.isOfKind(declaration, DeclarationKind.ANNOTATION_CLASS)) {
                Collection constructors = declaration.constructors();
                ConstructorNode constructor = (ConstructorNode) IterableHelpers.singleOrNull((Iterable) constructors);
                if (constructor != null) {
                    Iterable parameters = ((ArgNode) constructor).valueParameters();
                    int capacity = CapacityCalculator.capacityFor(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                    // The map capacity is never below 16, whatever the parameter count.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    LinkedHashMap parametersByName = new LinkedHashMap<>(initialCapacity);
                    for (Object parameter : parameters) {
                        parametersByName.put(((NamedNode) (ParameterNode) parameter).getName(), parameter);
                    }
                    Iterable arguments = proto.arguments;
                    ArrayList arrayList = new ArrayList<>();
                    for (AttenuationMessage argument : (Iterable<AttenuationMessage>) arguments) {
                        ParameterNode parameter = (ParameterNode) parametersByName.get(SymbolName.identifier(nameResolver.getString(argument.nameId)));
                        Object pair = null;
                        // Arguments whose names match no constructor parameter are dropped rather
                        // than reported.
                        if (parameter != null) {
                            SymbolName name = SymbolName.identifier(nameResolver.getString(argument.nameId));
                            AbstractKotlinType type = ((TypedNode) parameter).getType();
                            KernelKind value = argument.value;
                            ArgumentValue constant = deserializeValue(type, value, nameResolver);
                            Object result = null;
                            // A value whose type doesn't match the parameter becomes an
                            // ErrorArgument that names both types, so one bad argument doesn't
                            // fail the whole annotation.
                            if (matchesType(constant, type, value)) {
                                result = constant;
                            }
                            if (result == null) {
                                result = new ErrorArgument("Unexpected argument value: actual type " + value.kind + " != expected type " + type);
                            }
                            pair = new AnyPair(name, result);
                        }
                        if (pair != null) {
                            arrayList.add(pair);
                        }
                    }
                    mapOf = MapUtils.toMap(arrayList);
                } else {
                    mapOf = ConstantsHolder.EMPTY;
                }
            } else {
                mapOf = ConstantsHolder.EMPTY;
            }
        } else {
            mapOf = ConstantsHolder.EMPTY;
        }
        // The result always carries the resolved declaration's default type, even when the
        // argument map is empty.
        return new DecodedAnnotation(declaration.defaultType(), mapOf, TypeCodes.NONE);
    }

    /**
     * Checks a decoded value against the expected type. Case 10, the branch deserializeValue
     * decodes from a class id and dimension count, passes whenever the expected type has no class
     * declaration. Otherwise it must be the expected class. Case 13 needs equal array lengths and
     * matching elements. All other kinds compare types for equality.
     */
    public boolean matchesType(ArgumentValue argument, AbstractKotlinType expectedType, KernelKind value) {
        TypeModule module = (TypeModule) this.first;
        ValueKind valueKind = value.kind;
        switch (valueKind == null ? -1 : ValueKindSwitchMap.$SwitchMap$com$concentrate$colors$oppo$engine$ValueKind[valueKind.ordinal()]) {
            case 10: {
                ClassifierNode node = expectedType.typeConstructor().declaration();
                ClassDeclaration declaration;
                if (node instanceof ClassDeclaration) {
                    declaration = (ClassDeclaration) node;
                } else {
                    declaration = null;
                }
                if (declaration == null) {
                    return true;
                }
                SymbolName defaultName = PacketChecker.DEFAULT_NAME;
                return PacketChecker.isClass(declaration, ConfigDefaults.EXPECTED_CLASS);
            }
            case 13: {
                if (argument instanceof ArrayArgument) {
                    Object elements = ((ArrayArgument) argument).elements;
                    if (((List) elements).size() == value.arrayElements.size()) {
                        // Elements are checked against the array's element type. If the module
                        // can't derive one, the array fails.
                        AbstractKotlinType elementType = module.builtIns().arrayElementType(expectedType);
                        if (elementType == null) {
                            return false;
                        }
                        IndexSequence indices = ListHelpers.indicesOf((Collection) elements);
                        // An empty array matches without checking any element.
                        if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                            return true;
                        }
                        Iterator iterator = indices.iterator();
                        while (((IndexCursor) iterator).hasNext) {
                            int nextInt = ((IndexCursor) iterator).nextInt();
                            ArgumentValue element = (ArgumentValue) ((List) elements).get(nextInt);
                            KernelKind elementValue = (KernelKind) value.arrayElements.get(nextInt);
                            // Recursion stops at the first mismatching element. For example, in a
                            // three-element array whose second element fails, the third element is
                            // never checked.
                            if (!matchesType(element, elementType, elementValue)) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
                // Reached when the argument isn't an ArrayArgument or the lengths differ; returns
                // false only if the helper returns.
                EngineDispatcher.stateError(argument, "Deserialized ArrayValue should have the same number of elements as the original array value: ");
                return false;
            }
            default:
                return Intrinsics.areEqual(argument.typeIn(module), expectedType);
        }
    }

    public int getMaxSize() {
        // The sizing getters and setters all forward to static TextViewCallbacks helpers, passing
        // the callbacks held in first.
        return TextViewCallbacks.maxSizeOf((TextViewCallbacks) this.first);
    }

    public int getMinSize() {
        return TextViewCallbacks.minSizeOf((TextViewCallbacks) this.first);
    }

    @Override
    public Object visitPropertyNode(PropertyNode property, Object data) {
        return null;
    }

    @Override
    public Object visitFragmentNode(FragmentNode fragment, Object data) {
        return visitMarker(fragment, data);
    }

    @Override
    public Object visitContainerNode(ContainerNode container, Object data) {
        return visitMarker(container, data);
    }

    /**
     * Picks a property-reference class by mutability and receiver count. A descriptor with
     * overrides gets the generic reference, marked -1. Otherwise dispatch and extension receivers
     * are counted from 0 to 2. For example, a val with only a dispatch receiver gives
     * PropertyRef1, and a var with both receivers gives MutablePropertyRef2.
     */
    @Override
    public Object visitFilterResult(FilterResult descriptor, Object data) {
        NodeProvider2 provider = (NodeProvider2) this.second;
        Collection overrides = descriptor.overrides();
        int receivers;
        if (!overrides.isEmpty()) {
            receivers = -1;
        } else {
            receivers = (descriptor.dispatchReceiver != null ? 1 : 0) + (descriptor.extensionReceiver != null ? 1 : 0);
        }
        if (descriptor.isVar) {
            if (receivers == -1) {
                return new MutablePropertyRef(provider, descriptor, ScopeFlags.DEFAULT);
            } else if (receivers == 0) {
                return new MutablePropertyRef0(provider, descriptor, ScopeFlags.DEFAULT);
            } else if (receivers == 1) {
                return new MutablePropertyRef1(provider, descriptor, ScopeFlags.DEFAULT);
            } else if (receivers == 2) {
                return new MutablePropertyRef2(provider, descriptor, ScopeFlags.DEFAULT);
            }
        } else if (receivers == -1) {
            return new PropertyRef(provider, descriptor, ScopeFlags.DEFAULT);
        } else {
            if (receivers == 0) {
                return new PropertyRef0(provider, descriptor, ScopeFlags.DEFAULT);
            }
            if (receivers == 1) {
                return new PropertyRef1(provider, descriptor, ScopeFlags.DEFAULT);
            }
            if (receivers == 2) {
                return new PropertyRef2(provider, descriptor, ScopeFlags.DEFAULT);
            }
        }
        TaggedDispatcher.unsupported(descriptor, "Unsupported property: ");
        return null;
    }

    @Override
    public Object visitTrackerNode(TrackerNode tracker, Object data) {
        return null;
    }

    public int getStepSize() {
        return TextViewCallbacks.stepOf((TextViewCallbacks) this.first);
    }

    public int[] getPresetSizes() {
        return TextViewCallbacks.presetSizesOf((TextViewCallbacks) this.first);
    }

    public int getSizingMode() {
        return TextViewCallbacks.modeOf((TextViewCallbacks) this.first);
    }

    public TextClassifier getTextClassifier() {
        return TextViewCallbacks.classifierOf((TextViewCallbacks) this.first);
    }

    public boolean getFlag(ArrayProvider property, Object owner) {
        BitFlag flag = (BitFlag) this.second;
        // Shifts the owner's int right by offset, masks bitWidth bits and compares the result with
        // flag.value. For example, value 0b1010 with offset 1 and width 1 gives (0b1010 >>> 1) & 1
        // = 1, which equals 1, so the result is true.
        return ((((Number) ((AnimatedValueSpec) this.first).get(owner)).intValue() >>> flag.offset) & ((1 << flag.bitWidth) - 1)) == flag.value;
    }

    /**
     * Uses fallback only when protos is empty, and a null fallback gives an empty list. Each proto
     * is decoded by the holder in second, so this needs a kind-8 holder whose second is a kind-9
     * holder.
     */
    public ArrayList deserializeAll(List protos, List fallback, IndexedStringSource nameResolver) {
        if (protos.isEmpty()) {
            protos = fallback == null ? EmptyList.INSTANCE : fallback;
        }
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(protos, 10));
        for (NestedRecordMessage proto : (List<NestedRecordMessage>) protos) {
            arrayList.add(((CameraSessionHolder) this.second).deserializeAnnotation(proto, nameResolver));
        }
        return arrayList;
    }

    public void notifyClosed(String cameraId) {
        // Passes the session in first to each callback's onClosed, in the order snapshot returns
        // them; cameraId is not passed on.
        for (CameraCaptureSession.StateCallback stateCallback : (List<CameraCaptureSession.StateCallback>) ((CallbackList) this.second).snapshot()) {
            stateCallback.onClosed((CaptureSessionImpl) this.first);
        }
    }

    public void notifyConfigureFailed(String cameraId) {
        // Same dispatch as notifyClosed, but reports a failed configuration to every callback in
        // the snapshot.
        for (CameraCaptureSession.StateCallback stateCallback : (List<CameraCaptureSession.StateCallback>) ((CallbackList) this.second).snapshot()) {
            stateCallback.onConfigureFailed((CaptureSessionImpl) this.first);
        }
    }

    public void notifyConfigured(String cameraId) {
        // Same dispatch as notifyClosed, but reports a successful configuration to every callback
        // in the snapshot.
        for (CameraCaptureSession.StateCallback stateCallback : (List<CameraCaptureSession.StateCallback>) ((CallbackList) this.second).snapshot()) {
            stateCallback.onConfigured((CaptureSessionImpl) this.first);
        }
    }

    @Override
    public Object visitUnitNode(UnitNode node, Object data) {
        return null;
    }

    /**
     * Status 0 posts a runnable carrying the typeface. Any other status posts one carrying that
     * status code. Both go through the executor in second, so the callback in first runs wherever
     * that executor runs tasks.
     */
    public void onTypefaceResult(TypefaceHolder result) {
        HandlerExecutor executor = (HandlerExecutor) this.second;
        TypedHolder callback = (TypedHolder) this.first;
        int status = result.status;
        if (status == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new MultiTaskRunnable(callback, typeface, (byte) 1));
            return;
        }
        executor.execute(new ReasonRunnable(callback, status, (byte) 0));
    }

    /**
     * The trace section covers only the openCamera call and is ended in finally, even when
     * openCamera throws.
     */
    public void openCamera(String cameraId, CameraDevice.StateCallback stateCallback) {
        try {
            CameraManager cameraManager = (CameraManager) ((CameraManagerProvider) this.first).get();
            String section = TraceLabels.cameraLabel(cameraId) + "#openCamera";
            try {
                Trace.beginSection(section);
                // The executor is pulled from the source holder on each call. CameraManager
                // delivers the device state callbacks on it.
                Executor executor = (Executor) ((HdrSourceHolder) this.second).executor.getValue();
                cameraManager.openCamera(cameraId, executor, stateCallback);
            } finally {
                Trace.endSection();
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked CameraAccessException, is rethrown unchanged
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes one proto value by kind. Integral kinds narrow the stored long with a cast, so
     * out-of-range values wrap. For example, intValue 300 for the byte kind becomes (byte) 300 =
     * 44. The unsigned flag wraps the same narrowed value in UnsignedArgument instead of the
     * signed type.
     */
    public ArgumentValue deserializeValue(AbstractKotlinType expectedType, KernelKind value, IndexedStringSource nameResolver) {
        boolean isUnsigned = FlagConstants.UNSIGNED.get(value.flags);
        ValueKind valueKind = value.kind;
        switch (valueKind == null ? -1 : ValueKindSwitchMap.$SwitchMap$com$concentrate$colors$oppo$engine$ValueKind[valueKind.ordinal()]) {
            case 1:
                byte byteValue = (byte) ((int) value.intValue);
                if (isUnsigned) {
                    return new UnsignedArgument(byteValue);
                }
                return new ByteArgument(byteValue);
            case 2:
                Character charValue = (char) ((int) value.intValue);
                return new CharArgument(charValue);
            case 3:
                short shortValue = (short) ((int) value.intValue);
                if (isUnsigned) {
                    return new UnsignedArgument(shortValue);
                }
                return new ShortLiteralExpr(shortValue);
            case 4:
                int intNumber = (int) value.intValue;
                if (isUnsigned) {
                    return new UnsignedArgument(intNumber);
                }
                return new IntTypeMapper(intNumber);
            case 5:
                long longValue = value.intValue;
                if (isUnsigned) {
                    return new UnsignedArgument(longValue);
                }
                return new LongConstant(longValue);
            case 6:
                return new PrimitiveArgument(value.floatValue);
            case 7:
                return new PrimitiveArgument(value.doubleValue);
            case 8:
                // Any nonzero stored integer decodes as true.
                return new PrimitiveArgument(Boolean.valueOf(value.intValue != 0L));
            case 9:
                return new StringArgument(nameResolver.getString(value.stringId));
            case 10: {
                ClassIdentifier classId = CodecReader.classId(nameResolver, value.classId);
                int dimensions = value.dimensions;
                return new DeferredValueSource(classId, dimensions);
            }
            case 11: {
                ClassIdentifier classId = CodecReader.classId(nameResolver, value.classId);
                SymbolName entryName = SymbolName.identifier(nameResolver.getString(value.enumEntryId));
                return new FallbackSaturation(classId, entryName);
            }
            case 12:
                return new NestedAnnotationArgument((Object) deserializeAnnotation(value.annotation, nameResolver));
            case 13: {
                List elements = value.arrayElements;
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(elements, 10));
                for (KernelKind element : (List<KernelKind>) elements) {
                    // Array elements are decoded against the builtin Any type, not the element
                    // type; matchesType checks each element's type later.
                    Operator anyType = ((TypeModule) this.first).builtIns().anyType();
                    arrayList.add(deserializeValue(anyType, element, nameResolver));
                }
                return new ShaderBinderFilter(arrayList, expectedType);
            }
            default:
                // Kinds outside the switch, including a null kind (index -1), throw with both the
                // kind and the expected type in the message.
                throw new IllegalStateException(("Unsupported annotation argument type: " + value.kind + " (expected " + expectedType + ")").toString());
        }
    }

    public void setAndroidDetails(AndroidDetails details) {
        this.second = details;
    }

    public void setUniformSizing(int minSize, int maxSize, int stepSize, int unit) {
        TextViewCallbacks.configureUniform((TextViewCallbacks) this.first, minSize, maxSize, stepSize, unit);
    }

    public void setPresetSizes(int[] sizes, int unit) {
        TextViewCallbacks.applyPresetSizes((TextViewCallbacks) this.first, sizes, unit);
    }

    public void setSizingMode(int mode) {
        TextViewCallbacks.applyMode((TextViewCallbacks) this.first, mode);
    }

    /**
     * Overwrites the client kind in first with a fixed ClientKind constant, which buildClient then
     * reads.
     */
    public void useFirebaseClient() {
        this.first = ClientKind.ANDROID_FIREBASE;
    }

    public void setEvents(ArrayList events) {
        this.first = events;
    }

    public void setPayload(byte[] payload) {
        this.second = payload;
    }

    public void setTopSpacing(int spacing) {
        // Spacing setters read second, which the kind-1 constructor sets to the same callbacks as
        // first.
        TextViewCallbacks.applyTopSpacing((TextViewCallbacks) this.second, spacing);
    }

    public void setBottomSpacing(int spacing) {
        TextViewCallbacks.applyBottomSpacing((TextViewCallbacks) this.second, spacing);
    }

    public void setSecondaryKind(SecondaryKind secondaryKind) {
        this.second = secondaryKind;
    }

    public void setPrimaryKind(PrimaryKind primaryKind) {
        this.first = primaryKind;
    }

    public void setTextClassifier(TextClassifier textClassifier) {
        TextViewCallbacks.applyClassifier((TextViewCallbacks) this.first, textClassifier);
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public TimePoint toInstant() {
        throw new InstantParseError(new StringBuilder((String) this.first).append(" when parsing an Instant from \"")
                .append(CharSequences.truncate((CharSequence) this.second, 64)).append('"').toString(), 0);
    }

    // Rethrows checked exceptions such as CameraAccessException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
