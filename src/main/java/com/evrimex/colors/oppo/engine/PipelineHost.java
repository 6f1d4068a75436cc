/*
 * Holds one untyped target object and serves many unrelated interfaces through it: each instance
 * method casts target to the one type it needs, so a host works only for the methods that match
 * what it was built around, and other calls fail at the cast or on a null target. The Kotlin-style
 * visitor methods append declaration text to a StringBuilder through a ConfigNode target. The AVI
 * chunk callbacks fill an AviMetadataReader. resolveByPriority searches camera feature groups. The
 * audio path runs from decodeAudio (track to float PCM) through mixInto (resample into one 44.1
 * kHz stereo buffer) to mixToAac, which fades, clips and encodes that buffer.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.AssetFileDescriptor;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.text.InputFilter;
import android.util.Log;
import android.widget.TextView;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import com.alipay.sdk.app.AuthTask;
import com.evrimex.colors.Hilt_MainApplication;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;
import kotlin.text.StringsKt;
import kotlin.ResultKt;

public class PipelineHost implements Callback, ConnectionResultListener, ChunkReaderCallback, LookupProvider, DescriptorVisitor, SamplerDelegate, ResponseCallback, ComponentRegistrar, ScopeLookup, ProcessSession {
    /**
     * Set lazily by getInstance. That host has a null target, so only methods that never read
     * target, such as the fixed-value session methods and the chunk-type checks, can be used on
     * it.
     */
    public static PipelineHost instance;
    public static final ParcelableSettings2 DEFAULT_SETTINGS = new ParcelableSettings2(0, 0, 0, false, false);
    /**
     * The one object that every delegating method casts and calls. Its required type depends on
     * which method is called, and nothing checks it before that cast.
     */
    public Object target;

    /**
     * A byte code picks the target: 12 uses the shared ConstantsHolder, 16 and 24 take a camera
     * quirk from ServiceLocator.quirks(), 17 and 20 make fresh holders, and any other value makes
     * a new DetectorHolder, which is the type snapshot and registerAll expect.
     */
    public PipelineHost(byte kind) {
        switch (kind) {
            case 12: {
                ConstantsHolder holder = ConstantsHolder.INSTANCE;
                this.target = holder;
                return;
            }
            case 16: {
                QuirkSource source = ServiceLocator.source;
                this.target = (CloseCameraDeviceOnCameraGraphCloseQuirk) ServiceLocator.quirks()
                        .get(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                return;
            }
            case 17:
                this.target = new DefaultStateHolder();
                return;
            case 20:
                this.target = new DefaultEventHolder();
                return;
            case 24: {
                QuirkSource source = ServiceLocator.source;
                this.target = (SmallDisplaySizeQuirk) ServiceLocator.quirks()
                        .get(SmallDisplaySizeQuirk.class);
                return;
            }
            default:
                this.target = DetectorHolder.create();
                return;
        }
    }

    /**
     * Stores any object as target with no type check, so the caller decides which methods this
     * host can serve; fromPlatform builds hosts this way.
     */
    public PipelineHost(Object target) {
        this.target = target;
    }

    /**
     * The helper becomes target, and getFilters, setAllCaps and setEnabled later cast target to
     * FilterFacade.
     */
    public PipelineHost(TextView textView) {
        this.target = new TextViewFilterHelper(textView);
    }

    /**
     * Keeps the behavior as target. The SheetStateBridge is built with this host but is not stored
     * in any field here.
     */
    public PipelineHost(BottomSheetBehavior bottomSheetBehavior) {
        this.target = bottomSheetBehavior;
        new SheetStateBridge(this, (byte) 0);
    }

    public PipelineHost() {}

    /**
     * Plain casts for callers that know what a host wraps. isActive uses the same nesting: a host
     * whose target is another host whose target is a ChannelState.
     */
    public static ChannelState channelOf(PipelineHost host) {
        return (ChannelState) host.target;
    }

    public static PipelineHost innerOf(PipelineHost host) {
        return (PipelineHost) host.target;
    }

    /**
     * Synchronizing the whole method makes concurrent first calls share one instance rather than
     * each creating its own.
     */
    public static synchronized PipelineHost getInstance() {
        PipelineHost current = instance;
        if (current == null) {
            current = new PipelineHost();
            instance = current;
        }
        return current;
    }

    /**
     * Returns a FeatureConflict naming the use-case types that the feature's category needs when
     * none of them is in useCases, or null when the need is met. Each of the four scans below
     * stops at the first matching use case.
     */
    public static FeatureConflict findMissingUseCase(ColorBase feature, List useCases) {
        boolean hasStillCapture = false;
        if (useCases == null || !useCases.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) useCases) {
                if (useCase instanceof StillCaptureCase) {
                    hasStillCapture = true;
                    break;
                }
            }
        }
        boolean hasPreviewOrVideo = false;
        if (useCases == null || !useCases.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) useCases) {
                if (useCase instanceof PreviewCase || UseCaseTypes.isVideoCapture(useCase)) {
                    hasPreviewOrVideo = true;
                    break;
                }
            }
        }
        boolean hasStream = false;
        if (useCases == null || !useCases.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) useCases) {
                if (useCase instanceof PreviewCase || useCase instanceof AnalysisCase
                        || UseCaseTypes.isVideoCapture(useCase)) {
                    hasStream = true;
                    break;
                }
            }
        }
        boolean hasVideo = false;
        if (useCases == null || !useCases.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) useCases) {
                if (UseCaseTypes.isVideoCapture(useCase)) {
                    hasVideo = true;
                    break;
                }
            }
        }
        // The category ordinal picks the rule: 0 needs preview or video, 1 also accepts image
        // analysis, 3 needs still capture, 4 needs video. Example: ordinal 3 with only a
        // PreviewCase in the list leaves hasStillCapture false, so the conflict names
        // IMAGE_CAPTURE.
        int ordinal = feature.category().ordinal();
        UseCaseType preview = UseCaseType.PREVIEW;
        UseCaseType video = UseCaseType.VIDEO_CAPTURE;
        String required;
        if (ordinal == 0) {
            required = hasPreviewOrVideo ? null : preview + " or " + video;
        } else if (ordinal == 1) {
            required = hasStream ? null : preview + " or " + video + " or " + UseCaseType.IMAGE_ANALYSIS;
        } else if (ordinal == 2) {
            CompositeFeature composite = (CompositeFeature) feature;
            throw null;
        } else if (ordinal == 3) {
            required = hasStillCapture ? null : UseCaseType.IMAGE_CAPTURE.toString();
        } else if (ordinal == 4) {
            required = hasVideo ? null : video.toString();
        } else {
            Unreachable.fail();
            return null;
        }
        // A null requirement string means the rule was met, so no conflict object is built.
        if (required != null) {
            return new FeatureConflict(required, feature);
        }
        return null;
    }

    /** Adds the looped, resampled source into the 44.1 kHz stereo output buffer. */
    public static void mixInto(float[] source, int sampleRate, int channels, float volume, float[] out, int length) {
        // Counts whole frames in the source. A source shorter than one frame gives zero, and the
        // method then adds nothing, so the % frames steps never run with zero.
        int frames = source.length / channels;
        if (frames != 0) {
            // index walks stereo pairs of the output, so index / 2 is the output frame at 44.1
            // kHz.
            for (int index = 0; index < length; index += 2) {
                // Maps the output frame to a fractional source frame and wraps it so a short
                // source loops. Example: with sampleRate 22050 and index 10, output frame 5 gives
                // 5 / 44100 * 22050 = 2.5, so frame 2, next 3, fraction 0.5.
                double position = index / 2 / 44100.0 * sampleRate % frames;
                int frame = (int) position;
                // The frame after the last wraps to the first, so interpolation across the loop
                // point stays in range.
                int next = (frame + 1) % frames;
                float fraction = (float) (position - frame);
                if (channels == 2) {
                    int current = frame * 2;
                    float left = source[current];
                    float right = source[current + 1];
                    int following = next * 2;
                    float nextLeft = source[following];
                    float nextRight = source[following + 1];
                    // Linear interpolation: fraction weights the next frame and rest weights the
                    // current one, so fraction 0.5 averages the two.
                    float rest = 1.0F - fraction;
                    // Adds to what is already in out, so calls for several tracks accumulate. The
                    // sum can leave [-1, 1]; mixToAac clips it afterwards.
                    out[index] = (nextLeft * fraction + left * rest) * volume + out[index];
                    int rightIndex = index + 1;
                    out[rightIndex] = (nextRight * fraction + right * rest) * volume + out[rightIndex];
                } else {
                    float current = source[frame];
                    float sample = source[next] * fraction + (1.0F - fraction) * current;
                    float scaled = sample * volume;
                    out[index] = out[index] + scaled;
                    out[index + 1] += scaled;
                }
            }
        }
    }

    /**
     * Returns the index of the first track whose mime starts with audio/ (case-sensitive), or -1
     * when there is none. A track with no mime is treated as an empty string and skipped.
     */
    public static int findAudioTrack(MediaExtractor extractor) {
        int trackCount = extractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            MediaFormat trackFormat = extractor.getTrackFormat(i);
            trackFormat.getClass();
            String mime = trackFormat.getString("mime");
            if (mime == null) {
                mime = "";
            }
            if (StringsKt.startsWith(mime, "audio/", false)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns null for a null object or below SDK 33. From 37 up the object is wrapped in
     * SizeMath, from 33 to 36 in Api33Adapter, and either wrapper becomes the target of a new
     * host.
     */
    public static PipelineHost fromPlatform(Object platformObject) {
        if (platformObject != null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 37) {
                return new PipelineHost((Object) new SizeMath(platformObject));
            }
            if (sdk >= 33) {
                return new PipelineHost((Object) new Api33Adapter(platformObject));
            }
        }
        return null;
    }

    @Override
    public void perform() {
        AuthTask.a((AuthTask) target);
    }

    /**
     * Renders a module as its bare name. Like every visitor method here, it expects data to be the
     * StringBuilder being filled and returns UnitValue.INSTANCE.
     */
    @Override
    public Object visitModule(ModuleDecl module, Object data) {
        ((StringBuilder) data).append(module.getName());
        return UnitValue.INSTANCE;
    }

    /**
     * acquire and release do nothing, so this session keeps no reference count.
     */
    @Override
    public void release(EventSink sink) {}

    /**
     * Renders the receiver parameter through the ConfigNode target's renderName, passing true as
     * visitClass and renderFunction do for a declaration's own name.
     */
    @Override
    public Object visitReceiverParameter(ReceiverParameterDecl parameter, Object data) {
        StringBuilder builder = (StringBuilder) data;
        ((ConfigNode) target).renderName(parameter, builder, true);
        return UnitValue.INSTANCE;
    }

    /**
     * Chunk-reader errors go to the same AviMetadataReader that onChunk fills, so parse results
     * and errors end up in one place.
     */
    @Override
    public void onError(String message) {
        ((AviMetadataReader) target).addError(message);
    }

    @Override
    public ComponentSet getComponents() {
        return (ComponentSet) target;
    }

    /**
     * Renders a class header. Modifiers and the kind keyword come first unless options start from
     * the name; then the name; then, for anything but an enum entry, type parameters, primary
     * constructor, supertypes and where clause.
     */
    @Override
    public Object visitClass(ClassDecl klass, Object data) {
        StringBuilder builder = (StringBuilder) data;
        ConfigNode renderer = (ConfigNode) this.target;
        RenderOptions options = renderer.options;
        boolean enumEntry = klass.getKind() == ClassKindType.ENUM_ENTRY;
        // startFromName skips everything before the name, including annotations, modifiers and the
        // kind keyword.
        if (!options.startFromName()) {
            List contextReceivers = klass.getContextReceiverParameters();
            // getClass() calls here and below act only as null checks, throwing
            // NullPointerException before anything more is appended.
            contextReceivers.getClass();
            renderer.renderContextReceivers(builder, contextReceivers);
            renderer.renderAnnotations(builder, klass, null);
            // Enum entries get no visibility word.
            if (!enumEntry) {
                VisibilityRef visibility = klass.getVisibility();
                visibility.getClass();
                renderer.renderVisibility(visibility, builder);
            }
            // Modality is skipped when it is implied: abstract on an interface, or final on a
            // singleton kind. Example: an interface with ABSTRACT modality gets no abstract
            // keyword.
            if ((klass.getKind() != ClassKindType.INTERFACE || klass.getModality() != ModalityKind.ABSTRACT)
                    && (!klass.getKind().isSingleton() || klass.getModality() != ModalityKind.FINAL)) {
                ModalityKind modality = klass.getModality();
                modality.getClass();
                renderer.renderModality(modality, builder, ConfigNode.defaultModality(klass));
            }
            // Each word below is written only when options list that modifier kind and the class
            // actually has the property.
            renderer.renderMemberModifiers(klass, builder);
            renderer.renderModifier(builder,
                    options.modifiers().contains(ModifierKind.INNER) && klass.isInner(), "inner");
            renderer.renderModifier(builder,
                    options.modifiers().contains(ModifierKind.DATA) && klass.isData(), "data");
            renderer.renderModifier(builder,
                    options.modifiers().contains(ModifierKind.INLINE) && klass.isInline(), "inline");
            renderer.renderModifier(builder,
                    options.modifiers().contains(ModifierKind.VALUE) && klass.isValue(), "value");
            renderer.renderModifier(builder,
                    options.modifiers().contains(ModifierKind.FUN) && klass.isFun(), "fun");
            DescriptorKeywords.Companion.getClass();
            String keyword;
            // Typealias-backed classes and companion objects are checked before the kind ordinal,
            // so a companion renders as companion object rather than object.
            if (klass instanceof AliasedClassDecl) {
                keyword = "typealias";
            } else if (klass.isCompanionObject()) {
                keyword = "companion object";
            } else {
                // Kind ordinals 0 to 5 map to class, interface, enum class, enum entry, annotation
                // class and object.
                int ordinal = klass.getKind().ordinal();
                if (ordinal == 0) {
                    keyword = "class";
                } else if (ordinal == 1) {
                    keyword = "interface";
                } else if (ordinal == 2) {
                    keyword = "enum class";
                } else if (ordinal == 3) {
                    keyword = "enum entry";
                } else if (ordinal == 4) {
                    keyword = "annotation class";
                } else if (ordinal == 5) {
                    keyword = "object";
                } else {
                    Unreachable.fail();
                    return null;
                }
            }
            builder.append(renderer.keyword(keyword));
        }
        // A space comes before the name only when the prefix was written, so a header that starts
        // from the name begins with the name itself.
        if (!DescriptorChecks.isCompanionObject(klass)) {
            if (!options.startFromName()) {
                ConfigNode.appendSpace(builder);
            }
            renderer.renderName(klass, builder, true);
        } else {
            OptionValue companionName = options.renderCompanionObjectName;
            kotlin.reflect.KProperty companionProperty = RenderOptions.PROPERTIES[31];
            companionName.getClass();
            companionProperty.getClass();
            // With renderCompanionObjectName on, a header that started from the name still needs
            // the companion object words here, then of and the name of the containing declaration
            // when there is one.
            if ((Boolean) companionName.value) {
                if (options.startFromName()) {
                    builder.append("companion object");
                }
                ConfigNode.appendSpace(builder);
                NamedDecl container = klass.getContainingDeclaration();
                if (container != null) {
                    builder.append("of ");
                    DeclName name = container.getName();
                    name.getClass();
                    builder.append(renderer.formatName(name, false));
                }
            }
            // The default companion name is left out unless verbose is set, while a companion with
            // its own name always gets it appended.
            if (options.verbose() || !Intrinsics.areEqual(klass.getName(), ReservedNames.COMPANION_DEFAULT)) {
                if (!options.startFromName()) {
                    ConfigNode.appendSpace(builder);
                }
                DeclName name = klass.getName();
                name.getClass();
                builder.append(renderer.formatName(name, true));
            }
        }
        if (!enumEntry) {
            List typeParameters = klass.getDeclaredTypeParameters();
            typeParameters.getClass();
            renderer.renderTypeParameters(builder, typeParameters, false);
            renderer.renderCapturedTypeParameters(klass, builder);
            // Singleton kinds show no primary constructor. For other kinds, with the option on, a
            // present primary constructor is written as annotations, visibility, the constructor
            // keyword and its parameter list.
            if (!klass.getKind().isSingleton()) {
                OptionValue primaryConstructorOption = options.renderPrimaryConstructor;
                kotlin.reflect.KProperty primaryConstructorProperty = RenderOptions.PROPERTIES[7];
                primaryConstructorOption.getClass();
                primaryConstructorProperty.getClass();
                if ((Boolean) primaryConstructorOption.value) {
                    PrimaryConstructorDecl primaryConstructor = klass.getPrimaryConstructor();
                    if (primaryConstructor != null) {
                        builder.append(" ");
                        renderer.renderAnnotations(builder, primaryConstructor, null);
                        CallableDecl callable = (CallableDecl) primaryConstructor;
                        VisibilityRef visibility = callable.getVisibility();
                        visibility.getClass();
                        renderer.renderVisibility(visibility, builder);
                        builder.append(renderer.keyword("constructor"));
                        List parameters = callable.getValueParameters();
                        parameters.getClass();
                        renderer.renderValueParameters(builder, parameters, primaryConstructor.hasStableParameterNames());
                    }
                }
            }
            OptionValue withoutSuperTypes = options.withoutSuperTypes;
            kotlin.reflect.KProperty superTypesProperty = RenderOptions.PROPERTIES[22];
            withoutSuperTypes.getClass();
            superTypesProperty.getClass();
            // Supertypes are left out when withoutSuperTypes is set, when the default type is
            // Nothing, or when the only supertype is Any or Any?. So class Foo : Any renders
            // without a colon part, while two supertypes follow : joined by commas.
            if (!(Boolean) withoutSuperTypes.value && !TypeChecks.isNothing(klass.getDefaultType())) {
                Collection supertypes = klass.getTypeConstructor().getSupertypes();
                supertypes.getClass();
                if (!supertypes.isEmpty()
                        && (supertypes.size() != 1 || !TypeChecks.isAnyOrNullableAny((TypeRef) supertypes.iterator().next()))) {
                    ConfigNode.appendSpace(builder);
                    builder.append(": ");
                    CollectionOps.joinTo((Iterable) supertypes, builder, ", ", null, null,
                            new TypeFormatter(renderer, (byte) 1), 60);
                }
            }
            // The where clause uses the same declared type parameters rendered above.
            renderer.renderWhereClause(builder, typeParameters);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * This session gives fixed answers: the default scheme id, no clear-sample playback, no secure
     * decoder, no crypto settings and state 1.
     */
    @Override
    public UUID getSchemeUuid() {
        return SchemeIds.DEFAULT_SCHEME;
    }

    @Override
    public void acquire(EventSink sink) {}

    /**
     * Fills the AviMetadataReader target from the three chunk types named in isKnownChunk. strh
     * gives frame rate, duration and handler for video or sample rate for audio, avih gives three
     * integers, and IDIT gives a date string.
     */
    @Override
    public void onChunk(String type, byte[] data) {
        MetadataSink sink = (AviMetadataReader) this.target;
        try {
            // Keeps the IOException handler below reachable for the compiler.
            if (false) {
                throw (IOException) null;
            }
            if (type.equals("strh")) {
                ByteReader reader = new ByteReader(data, 0);
                // AVI stores integers little-endian, so big-endian reading is switched off before
                // any read.
                reader.bigEndian = false;
                // In a stream header, offsets 0 and 4 hold the four-character stream type and
                // handler, and 20, 24 and 32 hold scale, rate and length.
                String streamType = new String(reader.getBytes(0, 4));
                String handler = new String(reader.getBytes(4, 4));
                float scale = reader.readUnsignedInt(20);
                float rate = reader.readUnsignedInt(24);
                int length = reader.readInt(32);
                if (streamType.equals("vids")) {
                    // Only the first video stream header counts: once tag 1 is set, later vids
                    // headers fall through and change nothing.
                    if (!sink.hasTag(1)) {
                        Object[] parts = new Object[3];
                        // Rate over scale gives frames per second, and length in frames over that
                        // gives seconds. Example: rate 25, scale 1 and length 3725 give 25 fps and
                        // 149 s, so hours 0, minutes 2 and seconds round(149 - 120) = 29, stored
                        // as 00:02:29.
                        float frameRate = rate / scale;
                        sink.setFloat(1, frameRate);
                        double duration = length / frameRate;
                        int totalSeconds = (int) duration;
                        int hours = totalSeconds / (int) Math.pow(60.0, 2.0);
                        int minutes = totalSeconds / (int) Math.pow(60.0, 1.0) - hours * 60;
                        int seconds = (int) Math.round(duration / Math.pow(60.0, 0.0) - (hours * 60 + minutes) * 60);
                        parts[0] = hours;
                        parts[1] = minutes;
                        parts[2] = seconds;
                        sink.setString(3, String.format("%1$02d:%2$02d:%3$02d", parts));
                        sink.setString(4, handler);
                        return;
                    }
                } else if (streamType.equals("auds") && !sink.hasTag(2)) {
                    sink.setFloat(2, rate / scale);
                    return;
                }
            } else {
                if (type.equals("avih")) {
                    // Reads little-endian ints at offsets 24, 32 and 36 of the main header and
                    // stores them under tags 8, 6 and 7.
                    ByteSource source = new ByteReader(data, 0);
                    source.bigEndian = false;
                    int totalFrames = source.readInt(24);
                    int width = source.readInt(32);
                    int height = source.readInt(36);
                    sink.setInt(6, width);
                    sink.setInt(7, height);
                    sink.setInt(8, totalFrames);
                    return;
                }
                if (type.equals("IDIT")) {
                    // The whole chunk is read as ASCII. A 26-character value ending in newline and
                    // NUL is cut to its first 24 characters, so the terminator is not stored.
                    String date = new ByteReader(data, 0).readString(0, data.length, "ASCII");
                    sink.setString(320,
                            date.length() == 26 && date.endsWith(String.valueOf(new char[]{'\n', '\0'}))
                            ? date.substring(0, 24) : date);
                }
            }
            return;
        } catch (IOException e) {
            sink.addError(e.getMessage());
            return;
        }
    }

    /**
     * Writes the package-fragment keyword and the dotted name. The name and its leading space are
     * skipped when the name renders empty, and withDefinedIn appends in and the containing
     * declaration.
     */
    @Override
    public Object visitPackageFragment(PackageFragmentDecl fragment, Object data) {
        StringBuilder builder = (StringBuilder) data;
        ConfigNode renderer = (ConfigNode) this.target;
        renderer.getClass();
        QualifiedName fqName = fragment.fqName;
        builder.append(renderer.keyword("package-fragment"));
        RawQualifiedName rawName = fqName.rawName;
        rawName.getClass();
        String rendered = renderer.formatFqName(NameRendering.renderSegments(RawQualifiedName.pathSegments(rawName)));
        if (rendered.length() > 0) {
            builder.append(" ");
            builder.append(rendered);
        }
        if (renderer.options.withDefinedIn()) {
            StringBuilder inBuilder = builder.append(" in ");
            renderer.renderName(fragment.getContainingDeclaration(), inBuilder, false);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Getters and setters share renderAccessor, which takes the kind word it prints from this
     * argument.
     */
    @Override
    public Object visitSetter(SetterDecl setter, Object data) {
        renderAccessor(setter, (StringBuilder) data, "setter");
        return UnitValue.INSTANCE;
    }

    /**
     * Resumes the ResumableTask target with a failure result wrapping the error; onSuccess is the
     * counterpart, resuming with the value itself.
     */
    @Override
    public void onFailure(RequestError error) {
        ((ResumableTask) target).resumeWith(ResultKt.createFailure(error));
    }

    @Override
    public boolean playsClearSamples() {
        return false;
    }

    @Override
    public Object visitFunction(FunctionDecl function, Object data) {
        renderFunction(function, (StringBuilder) data);
        return UnitValue.INSTANCE;
    }

    /**
     * Renders typealias Name<T> = UnderlyingType, with annotations, visibility and member
     * modifiers first. Unlike visitClass, it ignores startFromName.
     */
    @Override
    public Object visitTypeAlias(TypeAliasDecl alias, Object data) {
        StringBuilder builder = (StringBuilder) data;
        ConfigNode renderer = (ConfigNode) this.target;
        renderer.getClass();
        renderer.renderAnnotations(builder, alias, null);
        VisibilityRef visibility = alias.visibility;
        visibility.getClass();
        renderer.renderVisibility(visibility, builder);
        renderer.renderMemberModifiers(alias, builder);
        builder.append(renderer.keyword("typealias"));
        builder.append(" ");
        renderer.renderName(alias, builder, true);
        renderer.renderTypeParameters(builder, alias.getDeclaredTypeParameters(), false);
        renderer.renderCapturedTypeParameters(alias, builder);
        builder.append(" = ").append(renderer.renderType(alias.getUnderlyingType()));
        return UnitValue.INSTANCE;
    }

    /**
     * Collects the ScopeProvider target's entries for the key's scope id and asks each nested
     * scope in turn. The first non-null result wins, entries that are not nested scopes are
     * ignored, and null means no scope matched.
     */
    @Override
    public LookupResult lookup(LookupKey key) {
        key.getClass();
        for (ScopeEntry entry : (ArrayList<ScopeEntry>) ScopeQueries.collectEntries((ScopeProvider) target, key.scopeId)) {
            if (entry instanceof NestedScopeEntry) {
                LookupResult result = ((NestedScopeEntry) entry).scope.lookup(key);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * Status code 0 counts as success and makes the target call its own anamorphicEngine with a
     * null first argument and its anamorphicModifier. Any other code goes to the failure handler
     * held in anamorphicFrame, and is dropped when that holder is null.
     */
    @Override
    public void onConnectionStatus(ConnectionStatus status) {
        boolean success = status.statusCode == 0;
        com.google.android.gms.common.internal.anamorphic client = (ClientBridge) this.target;
        if (success) {
            client.anamorphicEngine(null, client.anamorphicModifier);
            return;
        }
        CallbackHolder holder = client.anamorphicFrame;
        if (holder != null) {
            ((ConnectionFailureHandler) holder.callback).handle(status);
        }
    }

    @Override
    public ActionTarget asActionTarget() {
        return (ActionTarget) target;
    }

    @Override
    public CryptoSettings getCryptoSettings() {
        return null;
    }

    /**
     * Passes true for both flags to the ConfigNode target, the same renderer that renders the
     * parameter lists of functions and constructors.
     */
    @Override
    public Object visitValueParameter(ValueParameterDecl parameter, Object data) {
        StringBuilder builder = (StringBuilder) data;
        ((ConfigNode) target).renderValueParameter(parameter, true, builder, true);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object visitGetter(GetterDecl getter, Object data) {
        renderAccessor(getter, (StringBuilder) data, "getter");
        return UnitValue.INSTANCE;
    }

    /**
     * Renders a constructor: annotations, visibility, extra modifiers, an optional constructor
     * keyword, the optional class name, parameters, an optional this(...) delegation, and the
     * where clause when the name is shown.
     */
    @Override
    public Object visitConstructor(ConstructorDecl constructor, Object data) {
        boolean primary = constructor.isPrimary;
        StringBuilder builder = (StringBuilder) data;
        ConfigNode renderer = (ConfigNode) this.target;
        renderer.getClass();
        renderer.renderAnnotations(builder, constructor, null);
        RenderOptions options = renderer.options;
        boolean visibilityRendered;
        // Visibility is left out for constructors of sealed classes unless alwaysRenderVisibility
        // is set. visibilityRendered records whether renderVisibility actually wrote anything.
        if (options.alwaysRenderVisibility() || constructor.getConstructedClass().getModality() != ModalityKind.SEALED) {
            VisibilityRef visibility = constructor.getVisibility();
            visibility.getClass();
            visibilityRendered = renderer.renderVisibility(visibility, builder);
        } else {
            visibilityRendered = false;
        }
        renderer.renderExtraModifiers(constructor, builder);
        OptionValue constructorKeyword = options.renderConstructorKeyword;
        kotlin.reflect.KProperty[] properties = RenderOptions.PROPERTIES;
        kotlin.reflect.KProperty keywordProperty = properties[40];
        constructorKeyword.getClass();
        keywordProperty.getClass();
        // The keyword is needed when the option asks for it, for every secondary constructor, and
        // whenever a visibility word precedes it, since a modifier cannot stand before a bare
        // parameter list. Example: a private primary constructor renders as private
        // constructor(...) even with the option off.
        boolean withKeyword = (Boolean) constructorKeyword.value || !primary || visibilityRendered;
        if (withKeyword) {
            builder.append(renderer.keyword("constructor"));
        }
        OwnerClassDecl owner = constructor.getContainingClass();
        owner.getClass();
        // constructorWithName adds the class name and the constructor's type parameters, with a
        // space only when the keyword came before.
        if (options.constructorWithName()) {
            if (withKeyword) {
                builder.append(" ");
            }
            renderer.renderName(owner, builder, true);
            renderer.renderTypeParameters(builder, constructor.getTypeParameters(), false);
        }
        List parameters = constructor.getValueParameters();
        parameters.getClass();
        renderer.renderValueParameters(builder, parameters, constructor.hasStableParameterNames());
        OptionValue delegation = options.renderConstructorDelegation;
        kotlin.reflect.KProperty delegationProperty = properties[15];
        delegation.getClass();
        delegationProperty.getClass();
        // For a secondary constructor, the delegation lists the owner's primary-constructor
        // parameters that have no default and no vararg element type, as : this(a, b). When all
        // are optional, or there is no primary constructor, nothing is appended.
        if ((Boolean) delegation.value && !primary) {
            ConstructorRef ownerPrimary = owner.getPrimaryConstructor();
            if (ownerPrimary != null) {
                Iterable ownerParameters = ((CallableDecl) ownerPrimary).getValueParameters();
                ownerParameters.getClass();
                ArrayList requiredParameters = new ArrayList<>();
                for (Object parameter : ownerParameters) {
                    ValueParameterDecl valueParameter = (ValueParameterDecl) (ArgNode) parameter;
                    if (!valueParameter.declaresDefaultValue() && valueParameter.varargElementType == null) {
                        requiredParameters.add(parameter);
                    }
                }
                if (!requiredParameters.isEmpty()) {
                    builder.append(" : ");
                    builder.append(renderer.keyword("this"));
                    builder.append(CollectionOps.joinToString(requiredParameters, ", ", "(", ")",
                            ParameterLabels.NAMES, 24));
                }
            }
        }
        // The where clause appears only with the name, matching the type parameters rendered after
        // it.
        if (options.constructorWithName()) {
            renderer.renderWhereClause(builder, constructor.getTypeParameters());
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Properties and type parameters go straight to the ConfigNode target's own renderers.
     */
    @Override
    public Object visitProperty(PropertyDecl property, Object data) {
        StringBuilder builder = (StringBuilder) data;
        ((ConfigNode) target).renderProperty(property, builder);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object visitTypeParameter(TypeParameterDecl parameter, Object data) {
        StringBuilder builder = (StringBuilder) data;
        ((ConfigNode) target).renderTypeParameter(parameter, builder, true);
        return UnitValue.INSTANCE;
    }

    /**
     * Marks the list chunks the reader descends into: the header list, each stream list and the
     * AVI root. The trailing space in AVI is part of the four-character code.
     */
    @Override
    public boolean isListType(String type) {
        return type.equals("hdrl") || type.equals("strl") || type.equals("AVI ");
    }

    /**
     * Resumes the ResumableTask target with the value after a null check.
     */
    @Override
    public void onSuccess(ResponseValue value) {
        value.getClass();
        ((ResumableTask) target).resumeWith(value);
    }

    /**
     * Names exactly the chunk types that onChunk handles.
     */
    @Override
    public boolean isKnownChunk(String type) {
        return type.equals("strh") || type.equals("avih") || type.equals("IDIT");
    }

    @Override
    public boolean isRootType(String type) {
        return type.equals("AVI ");
    }

    /**
     * Works like visitPackageFragment but uses the package keyword and appends in context of and
     * the owning module.
     */
    @Override
    public Object visitPackageView(PackageViewDecl packageView, Object data) {
        StringBuilder builder = (StringBuilder) data;
        ConfigNode renderer = (ConfigNode) this.target;
        renderer.getClass();
        QualifiedName fqName = packageView.fqName;
        builder.append(renderer.keyword("package"));
        RawQualifiedName rawName = fqName.rawName;
        rawName.getClass();
        String rendered = renderer.formatFqName(NameRendering.renderSegments(RawQualifiedName.pathSegments(rawName)));
        if (rendered.length() > 0) {
            builder.append(" ");
            builder.append(rendered);
        }
        if (renderer.options.withDefinedIn()) {
            StringBuilder contextBuilder = builder.append(" in context of ");
            renderer.renderName(packageView.module, contextBuilder, false);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public boolean requiresSecureDecoder(String mimeType) {
        return false;
    }

    /**
     * Needs a DetectorHolder target, as built by the byte constructor's default case, and wraps
     * the result of DetectorCopies.copyOf.
     */
    public DetectorSnapshot snapshot() {
        return new DetectorSnapshot(DetectorCopies.copyOf((DetectorHolder) target));
    }

    /**
     * Decodes the first audio track of a file or asset into interleaved floats, stopping once
     * about seconds worth of values are decoded or the stream ends. Returns null when there is no
     * audio track or any step throws, and reports progress through the callback.
     */
    public DecodedAudio decodeAudio(String path, int seconds, Consumer3 progress) {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            if (StringsKt.startsWith(path, "asset://", false)) {
                String assetPath = path.substring(8);
                AssetFileDescriptor descriptor = ((Hilt_MainApplication) target).getAssets().openFd(assetPath);
                descriptor.getClass();
                extractor.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                        descriptor.getLength());
                // The extractor has already taken the descriptor's offset and length, so the asset
                // descriptor is closed right away.
                descriptor.close();
            } else {
                extractor.setDataSource(path);
            }
            int trackIndex = findAudioTrack(extractor);
            // With no audio track the method logs and returns null, and the finally block still
            // releases the extractor.
            if (trackIndex < 0) {
                Log.e("CinemagraphAudioMixer",
                        "\u672a\u80fd\u5728\u97f3\u8f68\u6587\u4ef6\u4e2d\u5bfb\u83b7\u97f3\u9891\u6d41\u8f68: "
                        .concat(path));
                return null;
            }
            extractor.selectTrack(trackIndex);
            MediaFormat trackFormat = extractor.getTrackFormat(trackIndex);
            trackFormat.getClass();
            String mime = trackFormat.getString("mime");
            String decoderMime = mime == null ? "" : mime;
            int sampleRate = trackFormat.getInteger("sample-rate");
            int channelCount = trackFormat.getInteger("channel-count");
            // The goal counts interleaved values, not frames. Example: 48000 Hz stereo for 10 s
            // gives 960000.
            int wanted = sampleRate * channelCount * seconds;
            codec = MediaCodec.createDecoderByType(decoderMime);
            codec.configure(trackFormat, null, null, 0);
            codec.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            ArrayList chunks = new ArrayList<>();
            boolean outputDone = false;
            boolean inputDone = false;
            int decoded = 0;
            while (!outputDone) {
                if (!inputDone) {
                    // Input and output are both dequeued with 5000-microsecond timeouts, so one
                    // pass never blocks long and the loop alternates between feeding and draining.
                    int inputIndex = codec.dequeueInputBuffer(5000L);
                    if (inputIndex >= 0) {
                        ByteBuffer inputBuffer = codec.getInputBuffer(inputIndex);
                        inputBuffer.getClass();
                        int readSampleData = extractor.readSampleData(inputBuffer, 0);
                        // A negative read means the extractor has no more samples; an empty buffer
                        // with flag 4 (end of stream) tells the decoder to flush.
                        if (readSampleData < 0) {
                            codec.queueInputBuffer(inputIndex, 0, 0, 0L, 4);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(inputIndex, 0, readSampleData, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int outputIndex = codec.dequeueOutputBuffer(info, 5000L);
                // Negative output indices, such as try-again or format-changed signals, carry no
                // data and are skipped.
                if (outputIndex < 0) {
                    continue;
                }
                ByteBuffer outputBuffer = codec.getOutputBuffer(outputIndex);
                outputBuffer.getClass();
                // Output is read as 16-bit PCM in native byte order and scaled by 1/32768 into
                // [-1, 1).
                ShortBuffer shorts = outputBuffer.order(ByteOrder.nativeOrder()).asShortBuffer();
                int remaining = shorts.remaining();
                float[] chunk = new float[remaining];
                for (int k = 0; k < remaining; k++) {
                    chunk[k] = shorts.get() / 32768.0F;
                }
                chunks.add(chunk);
                decoded += remaining;
                // The output buffer is handed back only after its data is copied out, so the codec
                // can refill it.
                codec.releaseOutputBuffer(outputIndex, false);
                // With a goal of zero (seconds 0, or a zero rate or channel count), no progress is
                // reported, and the loop ends after the first output buffer because decoded >= 0.
                if (wanted > 0) {
                    progress.invoke(FloatRanges.coerceIn((float) decoded / wanted, 0.0F, 1.0F));
                }
                // Stopping here as soon as the goal is reached means the result can exceed the
                // goal by part of the last chunk.
                if (decoded >= wanted) {
                    break;
                }
                if ((info.flags & 4) != 0) {
                    outputDone = true;
                }
            }
            // Joins the chunks in decode order into one array of exactly decoded values.
            float[] samples = new float[decoded];
            int offset = 0;
            for (Object next : chunks) {
                next.getClass();
                float[] chunk = (float[]) next;
                System.arraycopy(chunk, 0, samples, offset, chunk.length);
                offset += chunk.length;
            }
            Log.d("CinemagraphAudioMixer",
                    "\u97f3\u8f68\u7269\u7406\u89e3\u7801\u6210\u529f: " + path
                    + ", \u91c7\u6837\u7387: " + sampleRate + "Hz, \u58f0\u9053: " + channelCount
                    + ", \u6837\u70b9\u6570: " + decoded);
            return new DecodedAudio(sampleRate, channelCount, samples);
        } catch (Exception e) {
            Log.e("CinemagraphAudioMixer",
                    "\u6d41\u5f0f\u89e3\u7801\u97f3\u8f68\u53d1\u751f\u7269\u7406\u9519\u8bef: " + path, e);
            return null;
        } finally {
            try {
                if (codec != null) {
                    codec.stop();
                    codec.release();
                }
            } catch (Exception ignored) {
            }
            extractor.release();
        }
    }

    /**
     * Searches include/exclude choices over candidates from index on, trying each candidate
     * included before excluded, and returns the first combination that passes, so earlier
     * candidates win. With candidates A and B, the sets tried are {A, B}, {A}, {B}, then neither,
     * each added to the required features: up to 2^n checks for n candidates.
     */
    public ResolveResult resolveByPriority(FeatureGroupRequest request, ArrayList candidates, int index, List selected) {
        if (index >= candidates.size()) {
            // At the end of the list, the required features and the picked ones are merged into
            // one set.
            LinkedHashSet features = IndexUtils.union((Set) request.requiredFeatures, selected);
            Debug.log("DefaultFeatureGroupResolver",
                    "getFeatureListResolvedByPriority: features = " + features + ", useCases = "
                    + (List) request.useCases);
            ArrayList categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(features, 10));
            Iterator iterator = features.iterator();
            while (iterator.hasNext()) {
                categories.add(((ColorBase) iterator.next()).category());
            }
            // Two features in the same category make the set Unsupported, whatever the camera
            // supports.
            Iterator categoryIterator = CollectionOps.toList(CollectionOps.toSet(categories)).iterator();
            while (categoryIterator.hasNext()) {
                FeatureCategory category = (FeatureCategory) categoryIterator.next();
                ArrayList sameCategory = new ArrayList<>();
                for (Object feature : features) {
                    if (((ColorBase) feature).category() == category) {
                        sameCategory.add(feature);
                    }
                }
                if (sameCategory.size() > 1) {
                    return Unsupported.INSTANCE;
                }
            }
            // The target must be the CameraInfoSource every feature and the validator are checked
            // against; the first unsupported feature ends the check.
            CameraInfoSource cameraInfo = (CameraInfoSource) this.target;
            FeatureGroup group = new FeatureGroup(features);
            for (Object item : features) {
                ColorBase feature = (ColorBase) item;
                if (!feature.isSupported(cameraInfo, request)) {
                    Debug.log("CameraInfoInternal", feature + " is not supported.");
                    return Unsupported.INSTANCE;
                }
            }
            try {
                // Validation errors of either type become Unsupported, logged at debug level (3)
                // only when that level is enabled for the tag.
                FeatureValidator.validate(cameraInfo, request, group);
            } catch (IllegalArgumentException | FeatureValidationException e) {
                if (Log.isLoggable("CameraInfoInternal", 3)) {
                    Log.d("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                }
                return Unsupported.INSTANCE;
            }
            return new Supported(new FeatureGroup(features));
        }
        int nextIndex = index + 1;
        ResolveResult result = resolveByPriority(request, candidates, nextIndex,
                CollectionOps.plus(candidates.get(index), selected));
        // An unsupported result with the candidate included falls back to the same search with it
        // left out.
        if (result instanceof Supported) {
            return result;
        }
        return resolveByPriority(request, candidates, nextIndex, selected);
    }

    public InputFilter[] getFilters(InputFilter[] filters) {
        return ((FilterFacade) target).getFilters(filters);
    }

    /**
     * True only when the ChannelState inside the nested host is both ready and enabled.
     */
    public boolean isActive() {
        ChannelState state = (ChannelState) ((PipelineHost) this.target).target;
        return state.ready && state.enabled;
    }

    /**
     * Registers every key of the set with its value and flags on the DetectorHolder target.
     */
    public void registerAll(ComponentSet components) {
        components.getClass();
        for (ComponentKey key : (Set<ComponentKey>) components.keys()) {
            key.getClass();
            ((DetectorHolder) target).register(key, components.valueFor(key), components.flagsFor(key));
        }
    }

    public boolean isAvailable() {
        return ((Availability) target).isAvailable();
    }

    /**
     * Builds seconds of 44.1 kHz stereo from the music track and from each ambient track with a
     * positive volume, fades and clips it, then encodes it as AAC into an MPEG-4 file at output.
     * Returns true only when encoding completes without an exception.
     */
    public boolean mixToAac(String musicPath, float musicVolume, List ambientTracks, int seconds, File output,
            MixProgressListener listener) {
        Log.d("CinemagraphAudioMixer",
                "\u542f\u52a8\u591a\u8def\u97f3\u9891\u9ad8\u4fdd\u771f\u5408\u6d41\u9884\u5904\u7406... \u65f6\u957f: "
                + seconds + "s");
        // Interleaved stereo samples at 44.1 kHz.
        int sampleCount = seconds * 88200;
        // Example: 10 seconds give 882000 floats, all starting at zero so mixInto can add into
        // them. Seconds 0 gives an empty buffer and an encode of only the end-of-stream marker.
        float[] mix = new float[sampleCount];
        // trackTotal counts only tracks that will be decoded: music with a non-empty path and
        // positive volume, plus ambient pairs with positive volume. The progress callbacks get it
        // together with the shared finished counter.
        int musicTracks = musicPath != null && musicPath.length() != 0 && musicVolume > 0.0F ? 1 : 0;
        int ambientCount = 0;
        if (!ambientTracks.isEmpty()) {
            for (Object track : ambientTracks) {
                if (((Number) ((ValuePair) track).second).floatValue() > 0.0F && ++ambientCount < 0) {
                    CountGuards.throwCountOverflow();
                    throw null;
                }
            }
        }
        int trackTotal = musicTracks + ambientCount;
        MutableCounter finished = new MutableCounter();
        // A failed decode leaves the mix untouched for that track, but finished still advances so
        // progress keeps moving.
        if (musicPath != null && musicPath.length() != 0 && musicVolume > 0.0F) {
            DecodedAudio music = decodeAudio(musicPath, seconds,
                    new TrackProgressCallback(trackTotal, finished, listener, (byte) 0));
            if (music != null) {
                mixInto(music.samples, music.sampleRate, music.channelCount, musicVolume, mix, sampleCount);
            }
            finished.value++;
        }
        for (ValuePair track : (List<ValuePair>) ambientTracks) {
            String name = (String) track.first;
            float volume = ((Number) track.second).floatValue();
            if (volume > 0.0F) {
                // Ambient names map to ogg assets under ambient_sound, which decodeAudio opens
                // through its asset branch.
                DecodedAudio ambient = decodeAudio(("asset://ambient_sound/" + name + ".ogg"), seconds,
                        new TrackProgressCallback(trackTotal, finished, listener, (byte) 1));
                if (ambient != null) {
                    mixInto(ambient.samples, ambient.sampleRate, ambient.channelCount, volume, mix, sampleCount);
                }
                finished.value++;
            }
        }
        // Fade in over the first 0.3 s and out over the last 0.5 s.
        int frames = sampleCount / 2;
        // 13230 and 22050 are 0.3 s and 0.5 s of frames at 44100 Hz. Example, 10 s: frames =
        // 441000, frame 6615 gets gain 0.5, frame 430000 gets (441000 - 430000) / 22050 ≈ 0.499.
        // The fade-in test comes first, so in clips under 0.8 s it wins where the ranges overlap.
        for (int frame = 0; frame < frames; frame++) {
            float gain = 1.0F;
            if (frame < 13230) {
                gain = frame / 13230.0F;
            } else if (frame > frames - 22050) {
                gain = (frames - frame) / 22050.0F;
            }
            int index = frame * 2;
            mix[index] *= gain;
            mix[index + 1] *= gain;
        }
        // Clip samples outside [-1, 1].
        for (int index = 0; index < sampleCount; index++) {
            // Clipping comes after the fade, so faded sums that end inside [-1, 1] are kept as
            // they are.
            float sample = mix[index];
            if (sample > 1.0F) {
                sample = 1.0F;
            } else if (sample < -1.0F) {
                sample = -1.0F;
            }
            mix[index] = sample;
        }
        MediaCodec codec = null;
        MediaMuxer muxer = null;
        boolean success = false;
        try {
            // AAC at 44100 Hz stereo and 128 kbps, matching the mix layout. aac-profile 2 is AAC
            // LC, and max-input-size 65536 bounds each input buffer.
            MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
            format.getClass();
            format.setInteger("bitrate", 128000);
            format.setInteger("aac-profile", 2);
            format.setInteger("max-input-size", 65536);
            codec = MediaCodec.createEncoderByType("audio/mp4a-latm");
            // Flag 1 configures the codec as an encoder; the muxer's format 0 is MPEG-4.
            codec.configure(format, null, null, 1);
            codec.start();
            muxer = new MediaMuxer(output.getAbsolutePath(), 0);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int trackIndex = -1;
            long presentationTimeUs = 0L;
            boolean outputDone = false;
            boolean inputDone = false;
            boolean muxerStarted = false;
            int position = 0;
            while (!outputDone) {
                if (!inputDone) {
                    int inputIndex = codec.dequeueInputBuffer(5000L);
                    if (inputIndex >= 0) {
                        ByteBuffer inputBuffer = codec.getInputBuffer(inputIndex);
                        inputBuffer.getClass();
                        ((Buffer) inputBuffer).clear();
                        int count = Math.min(inputBuffer.remaining() / 2, sampleCount - position);
                        if (count > 0) {
                            for (int k = 0; k < count; k++) {
                                // Each float is scaled to 16 bits and clamped, so a full-scale
                                // -1.0 still fits in a short.
                                inputBuffer.putShort((short) (int) FloatRanges.coerceIn(mix[position++]
                                        * 32767.0F, -32768.0F, 32767.0F));
                            }
                            ((Buffer) inputBuffer).flip();
                            // Encoding progress covers 0.7 to 1.0. Example: halfway through the
                            // mix reports 0.5 * 0.3 + 0.7 = 0.85.
                            if (sampleCount > 0) {
                                listener.onProgress(FloatRanges.coerceIn((float) position
                                        / sampleCount, 0.0F, 1.0F) * 0.3F + 0.7F);
                            }
                            int frameCount = count / 2;
                            codec.queueInputBuffer(inputIndex, 0, count * 2, presentationTimeUs, 0);
                            // Timestamps advance by the frames just queued, truncated to whole
                            // microseconds. Example: 4096 shorts are 2048 frames, and 2048 / 44100
                            // s is about 46439 µs.
                            presentationTimeUs += (long) (frameCount / 44100.0 * 1E06);
                        } else {
                            // Once every sample is queued, an empty buffer with flag 4 marks end
                            // of stream, so the encoder drains and finally returns an output with
                            // the same flag, ending the loop.
                            codec.queueInputBuffer(inputIndex, 0, 0, presentationTimeUs, 4);
                            inputDone = true;
                        }
                    }
                }
                int outputIndex = codec.dequeueOutputBuffer(info, 5000L);
                if (outputIndex >= 0) {
                    ByteBuffer outputBuffer = codec.getOutputBuffer(outputIndex);
                    outputBuffer.getClass();
                    // Flag 2 marks codec-config data. Zeroing its size keeps it out of the file,
                    // since the muxer gets that setup from the output format instead.
                    if ((info.flags & 2) != 0) {
                        info.size = 0;
                    }
                    // Data is written only after the muxer has started, with position and limit
                    // set to the range the encoder reported.
                    if (info.size > 0 && muxerStarted) {
                        ((Buffer) outputBuffer).position(info.offset);
                        ((Buffer) outputBuffer).limit(info.offset + info.size);
                        muxer.writeSampleData(trackIndex, outputBuffer, info);
                    }
                    codec.releaseOutputBuffer(outputIndex, false);
                    if ((info.flags & 4) != 0) {
                        outputDone = true;
                    }
                } else if (outputIndex == -2) {
                    MediaFormat outputFormat = codec.getOutputFormat();
                    outputFormat.getClass();
                    trackIndex = muxer.addTrack(outputFormat);
                    muxer.start();
                    muxerStarted = true;
                }
            }
            Log.d("CinemagraphAudioMixer",
                    "AAC \u97f3\u9891\u538b\u7f29\u5e76\u5229\u7528 MediaMuxer \u7269\u7406\u7f16\u7801\u6210\u529f -> "
                    + output.getAbsolutePath());
            success = true;
        } catch (Exception e) {
            Log.e("CinemagraphAudioMixer",
                    "\u7269\u7406\u7f16\u7801 AAC \u53d1\u751f\u81f4\u547d\u786c\u4ef6\u6545\u969c", e);
        } finally {
            // Codec and muxer are closed in separate try blocks, so a failure closing one still
            // lets the other be released.
            try {
                if (codec != null) {
                    codec.stop();
                    codec.release();
                }
            } catch (Exception ignored) {
            }
            try {
                if (muxer != null) {
                    muxer.stop();
                    muxer.release();
                }
            } catch (Exception ignored) {
            }
        }
        return success;
    }

    /**
     * The target must be a Job. Its owner's job is cancelled before the handle itself is passed to
     * Disposer.dispose.
     */
    public void shutdown() {
        Job handle = (Job) this.target;
        handle.owner.job.cancel();
        Disposer.dispose(handle);
    }

    /**
     * setAllCaps and setEnabled pass straight to the FilterFacade target, the same object that
     * getFilters uses.
     */
    public void setAllCaps(boolean allCaps) {
        ((FilterFacade) target).setAllCaps(allCaps);
    }

    public void setEnabled(boolean enabled) {
        ((FilterFacade) target).setEnabled(enabled);
    }

    /**
     * Renders a function: unless options start from the name, modifiers, the fun keyword, type
     * parameters and receiver come first; then the name, parameters, optional return type and
     * where clause.
     */
    public void renderFunction(FunctionDecl function, StringBuilder builder) {
        ConfigNode renderer = (ConfigNode) this.target;
        RenderOptions options = renderer.options;
        if (!options.startFromName()) {
            // withoutModifiers drops annotations and modifiers but still writes fun, type
            // parameters and receiver.
            if (!options.withoutModifiers()) {
                List contextReceivers = function.getContextReceiverParameters();
                contextReceivers.getClass();
                renderer.renderContextReceivers(builder, contextReceivers);
                renderer.renderAnnotations(builder, function, null);
                VisibilityRef visibility = function.getVisibility();
                visibility.getClass();
                renderer.renderVisibility(visibility, builder);
                renderer.renderCallableModality(function, builder);
                if (options.renderFunctionModifiers()) {
                    renderer.renderMemberModifiers(function, builder);
                }
                renderer.renderOverride(function, builder);
                if (options.renderFunctionModifiers()) {
                    // operator and infix are shown when the function declares them and no
                    // overridden function does. If an overridden one already does, they show only
                    // with alwaysRenderModifiers; example: an override of an operator plus gets
                    // operator written only in that mode.
                    boolean operator = false;
                    if (function.isOperator()) {
                        Collection overridden = function.getOverridden();
                        overridden.getClass();
                        operator = true;
                        for (FunctionDecl item : (Collection<FunctionDecl>) overridden) {
                            if (item.isOperator()) {
                                operator = options.alwaysRenderModifiers();
                                break;
                            }
                        }
                    }
                    boolean infix = false;
                    if (function.isInfix()) {
                        Collection overridden = function.getOverridden();
                        overridden.getClass();
                        infix = true;
                        for (FunctionDecl item : (Collection<FunctionDecl>) overridden) {
                            if (item.isInfix()) {
                                infix = options.alwaysRenderModifiers();
                                break;
                            }
                        }
                    }
                    renderer.renderModifier(builder, function.isTailrec(), "tailrec");
                    renderer.renderModifier(builder, function.isSuspend(), "suspend");
                    renderer.renderModifier(builder, function.isInline(), "inline");
                    renderer.renderModifier(builder, infix, "infix");
                    renderer.renderModifier(builder, operator, "operator");
                } else {
                    renderer.renderModifier(builder, function.isSuspend(), "suspend");
                }
                renderer.renderExtraModifiers(function, builder);
                // Verbose mode adds comment markers for the two hidden-function flags.
                if (options.verbose()) {
                    if (function.isHiddenToOvercomeSignatureClash()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ");
                    }
                    if (function.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
                    }
                }
            }
            builder.append(renderer.keyword("fun"));
            builder.append(" ");
            List typeParameters = function.getTypeParameters();
            typeParameters.getClass();
            renderer.renderTypeParameters(builder, typeParameters, true);
            renderer.renderReceiver(function, builder);
        }
        renderer.renderName(function, builder, true);
        List parameters = function.getValueParameters();
        parameters.getClass();
        renderer.renderValueParameters(builder, parameters, function.hasStableParameterNames());
        renderer.renderReceiverAfterName(function, builder);
        TypeRef returnType = function.getReturnType();
        OptionValue withoutReturnType = options.withoutReturnType;
        kotlin.reflect.KProperty[] properties = RenderOptions.PROPERTIES;
        kotlin.reflect.KProperty returnTypeProperty = properties[10];
        withoutReturnType.getClass();
        returnTypeProperty.getClass();
        if (!(Boolean) withoutReturnType.value) {
            OptionValue renderUnitReturnType = options.renderUnitReturnType;
            kotlin.reflect.KProperty unitProperty = properties[9];
            renderUnitReturnType.getClass();
            unitProperty.getClass();
            // withoutReturnType drops the return type entirely; otherwise a Unit return type is
            // skipped unless renderUnitReturnType is on. A null return type always reaches the
            // else branch and prints [NULL], because the first branch needs a non-null type.
            if (!(Boolean) renderUnitReturnType.value && returnType != null) {
                DeclName packageName = TypeChecks.PACKAGE_NAME;
                if (!TypeChecks.isBuiltInType(returnType, BuiltInNames.UNIT)) {
                    builder.append(": ");
                    builder.append(returnType == null ? "[NULL]" : renderer.renderType(returnType));
                }
            } else {
                builder.append(": ");
                builder.append(returnType == null ? "[NULL]" : renderer.renderType(returnType));
            }
        }
        List typeParameters = function.getTypeParameters();
        typeParameters.getClass();
        renderer.renderWhereClause(builder, typeParameters);
    }

    /**
     * Mode 0 writes member modifiers, getter for or setter for, and the property. Mode 1 renders
     * the accessor like any function through renderFunction. Mode 2 writes nothing.
     */
    public void renderAccessor(AccessorDecl accessor, StringBuilder builder, String kind) {
        ConfigNode renderer = (ConfigNode) this.target;
        int ordinal = renderer.options.accessorRenderingMode().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return;
                }
                Unreachable.fail();
                return;
            }
            renderFunction(accessor, builder);
            return;
        }
        renderer.renderMemberModifiers(accessor, builder);
        builder.append(kind.concat(" for "));
        renderer.renderProperty(accessor.property, builder);
    }

    @Override
    public int getState() {
        return 1;
    }

    /**
     * The target must be a ReentrantLock, and each lock needs a matching unlock from the same
     * thread.
     */
    @Override
    public void lock() {
        ((ReentrantLock) target).lock();
    }

    @Override
    public void unlock() {
        ((ReentrantLock) target).unlock();
    }

    @Override
    public SessionError getError() {
        throw null;
    }
}
