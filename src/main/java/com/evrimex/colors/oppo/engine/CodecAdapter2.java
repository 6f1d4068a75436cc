/*
 * Bundles several unrelated roles into one class: the constructor used sets a kind byte and fills
 * two untyped slots, primary and secondary, and each method casts those slots to the types its own
 * role expects. The roles include a MediaCodec wrapper tied to a loudness controller, a WebVTT
 * parser that reads CSS style blocks, a RIFF/WAV chunk handler that fills a metadata object,
 * future and capture-request callbacks, a three-frame image buffer, weak listener maps, a native
 * library lookup, a log uploader and cleaner, and a checksum-checked archive install. A method
 * called on an instance built for another role can fail at its first cast. In the WAV role,
 * onListType records list state that wantsChunk reads, and a fmt chunk must come before the data
 * chunk for a duration to be worked out.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;

import androidx.camera.core.ImageProxy;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.google.android.gms.common.api.Status;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class CodecAdapter2 implements FutureListener, FrameHolder, ChunkHandler, ByteProcessor, CompletionListener {
    /**
     * Role tag set by every constructor; onSuccess and onFailure switch on it, treating 0 and 1
     * specially and every other value as a capture request.
     */
    public final byte kind;
    /**
     * The meaning and type of primary and secondary depend wholly on which constructor filled
     * them; nothing checks the type before a method casts them.
     */
    public Object primary;
    public Object secondary;

    /**
     * Code 13 pairs an empty HashSet with a NativeLibraryNames for libraryFile. Code 15 builds two
     * synchronized weak-keyed maps for notifyListeners and onComplete. Any other code builds the
     * BitWriter and CssTokenizer that parse reuses on every call.
     */
    public CodecAdapter2(byte b) {
        this.kind = b;
        switch (b) {
            case 13: {
                NativeLibraryNames nativeLibraryNames = new NativeLibraryNames();
                this.primary = new HashSet<>();
                this.secondary = nativeLibraryNames;
                return;
            }
            case 15:
                // Collections.synchronizedMap locks on the wrapper it returns, so the synchronized
                // blocks on these same objects in notifyListeners share that lock; weak keys let
                // entries vanish once their keys are no longer reachable.
                this.primary = Collections.synchronizedMap(new WeakHashMap<>());
                this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            default:
                this.primary = new BitWriter();
                this.secondary = new CssTokenizer();
                return;
        }
    }

    public static void formatLog(String str, Object... objArr) {
        String.format(Locale.US, str, objArr);
    }

    /**
     * Builds a kind-18 adapter around the given config; see the ChannelConfig constructor for the
     * setup it runs.
     */
    public static CodecAdapter2 forChannelConfig(ChannelConfig channelConfig) {
        return new CodecAdapter2(channelConfig);
    }

    public static CodecAdapter2 create() {
        return new CodecAdapter2(new ChannelConfig());
    }

    /**
     * Always passes offset 0, so the secure data must start at the beginning of the input buffer;
     * j is the presentation time and i2 the flags.
     */
    @Override
    public void queueSecureInputBuffer(int i, SecureBufferInfo secureBufferInfo, long j, int i2) {
        ((MediaCodec) this.primary).queueSecureInputBuffer(i, 0, secureBufferInfo.cryptoInfo, j, i2);
    }

    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) this.primary).setParameters(bundle);
    }

    /**
     * Takes the last .zip found in downloadDir and hashes it with SHA-256. If the hash equals the
     * expected one, it unzips into downloadDir, removes any old targetDir and renames downloadDir
     * to targetDir. On a mismatch nothing changes on disk. Any throwable, including a null
     * listing, is logged and reported rather than passed on.
     */
    public void onUnzipSuccess() {
        AudioUtils.log("LocalWebPayManager", "checkAndUpdateLocalData downloadListener onSuccess");
        LocalWebPayConfig config = (LocalWebPayConfig) this.secondary;
        DownloadResult result = (DownloadResult) this.primary;
        File file = null;
        if (result != null) {
            String expectedSha256 = result.sha256;
            AudioUtils.log("LocalWebPayManager", "unzipAndCheckSHA256 dataSHA256:" + expectedSha256);
            try {
                File[] listFiles = new File(config.downloadDir).listFiles();
                // When several zips are present, the last one in listing order wins, and
                // File.listFiles gives no fixed order.
                for (int i = 0; i < listFiles.length; i++) {
                    if (listFiles[i].getName().endsWith(".zip")) {
                        file = listFiles[i];
                    }
                }
                String fileSha256 = ProgressDefaults.sha256Of(file);
                AudioUtils.log("LocalWebPayManager", "unzipAndCheckSHA256 fileSha256:" + fileSha256);
                if (TextUtils.equals(fileSha256, expectedSha256)) {
                    AudioUtils.log("LocalWebPayManager", "unzipAndCheckSHA256 unzip");
                    IconUtils.unzip(file.getAbsolutePath(), config.downloadDir);
                    File file2 = new File(config.targetDir);
                    File file3 = new File(config.downloadDir);
                    // The old target is removed first so the rename has no existing directory in
                    // its way; the rename result is only logged, never checked.
                    if (file2.exists()) {
                        FileDeleter.deleteRecursively(config.targetDir);
                    }
                    AudioUtils.log("LocalWebPayManager", "unzipAndCheckSHA256 resultReNameTo:" + file3.renameTo(file2));
                }
            } catch (Throwable th) {
                AudioUtils.logError(th);
                MonitorLogger.reportError(config.logContext, "biz", "LocalWebPayManager.unzipAndCheckSHA256Error", th);
            }
        }
        ((LocalWebPayConfig) this.secondary).updating = false;
    }

    /**
     * Arguments are reordered for MediaCodec: i is the buffer index, i2 the size, j the
     * presentation time and i3 the flags, with the offset fixed at 0.
     */
    @Override
    public void queueInputBuffer(int i, int i2, int i3, long j) {
        ((MediaCodec) this.primary).queueInputBuffer(i, 0, i2, j, i3);
    }

    /**
     * Kind 0 treats cancellation as cancelling the future in secondary and any other error as
     * completing primary with null; checkState requires the set or cancel to take effect, so a
     * future already completed trips it. Kind 1 accepts only cancellation and reports code 1 with
     * the surface, where onSuccess reports code 0.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 0:
                if (th instanceof RequestCancelledError) {
                    Checks.checkState(((androidx.concurrent.futures.ResolvableFuture) this.secondary).cancel(false), null);
                } else {
                    Checks.checkState(((FutureCompleter) this.primary).set(null), null);
                }
                return;
            case 1: {
                Checks.checkState(th instanceof RequestCancelledError,
                        "Camera surface session should only fail with request cancellation. Instead failed due to:\n"
                        + th);
                ResultConsumer consumer = (ResultConsumer) this.primary;
                Surface surface = (Surface) this.secondary;
                consumer.accept(new SurfaceResult(1, surface));
                return;
            }
            default: {
                // For capture requests, nothing happens once the capture state is marked aborted;
                // in that case onRequestDone is not called here either.
                CaptureTask task = (CaptureTask) this.secondary;
                ObjectPair pair = (ObjectPair) this.primary;
                if (!((CaptureState) pair.second).aborted) {
                    // Reads the config id tag from the first request config, so the list must be
                    // non-empty; a missing tag gives id -1.
                    Object configId = ((CaptureRequestConfig) ((ArrayList) pair.first).get(0)).tagBundle.tags
                            .get("CAPTURE_CONFIG_ID_KEY");
                    int id;
                    if (configId == null) {
                        id = -1;
                    } else {
                        id = (Integer) configId;
                    }
                    CaptureCallbacks callbacks = task.callbacks;
                    // Any other throwable is wrapped in a CaptureFailure with code 2, keeping the
                    // cause, so listeners always get the same failure type.
                    CaptureFailure failure = th instanceof CaptureFailure
                            ? (CaptureFailure) th
                            : new CaptureFailure("Failed to submit capture request", 2, th);
                    CaptureError error = new CaptureError(id, failure);
                    // The error listener and the tracker update run only after the main-thread
                    // check passes.
                    ThreadChecks.checkMainThread();
                    ((CaptureListener) callbacks.listener).errorConsumer.accept(error);
                    ((RequestTracker) task.tracker).onRequestDone();
                }
                return;
            }
        }
    }

    @Override
    public void detachOutputSurface() {
        ((MediaCodec) this.primary).detachOutputSurface();
    }

    @Override
    public void setVideoScalingMode(int i) {
        ((MediaCodec) this.primary).setVideoScalingMode(i);
    }

    /**
     * Index is one returned by dequeueInputBufferIndex.
     */
    @Override
    public ByteBuffer getInputBuffer(int i) {
        return ((MediaCodec) this.primary).getInputBuffer(i);
    }

    @Override
    public void setOutputSurface(Surface surface) {
        ((MediaCodec) this.primary).setOutputSurface(surface);
    }

    @Override
    public void parse(byte[] bArr, int i, int i2, TimeSpan timeSpan, CueProcessor cueProcessor) {
        // Reuses the shared BitWriter over the caller's array: the limit is i + i2 and the
        // position i, so only bArr from i up to i + i2 is read.
        BitWriter input = (BitWriter) this.primary;
        input.reset(bArr, i + i2);
        input.setPosition(i);
        // Styles gathered from STYLE blocks; each later cue is parsed against the full list
        // collected so far.
        ArrayList styles = new ArrayList<>();
        try {
            // A bad WEBVTT header surfaces as an unchecked IllegalArgumentException.
            WebvttParserUtil.validateHeader(input);
        } catch (LangDataParser e) {
            throw new IllegalArgumentException(e);
        }
        // skip the rest of the header block
        while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {}
        ArrayList cues = new ArrayList<>();
        while (true) {
            // 0: end of input, 1: comment, 2: style block, 3: cue
            int blockStart = 0;
            int blockType = -1;
            // Runs exactly once, since every branch sets blockType; only the block's first line is
            // read to classify it.
            while (blockType == -1) {
                blockStart = input.position;
                String line = input.readLine(StandardCharsets.UTF_8);
                if (line == null) {
                    blockType = 0;
                } else if ("STYLE".equals(line)) {
                    blockType = 2;
                } else if (line.startsWith("NOTE")) {
                    blockType = 1;
                } else {
                    blockType = 3;
                }
            }
            // Rewinds to the block's first line so each handler below starts from the top of its
            // block.
            input.setPosition(blockStart);
            if (blockType == 0) {
                // Reaching end of input is the only normal exit; the collected cues and the time
                // span go to the cue processor.
                AudioUtils.emitCues(new DeviceIdHolder(cues), timeSpan, cueProcessor);
                return;
            }
            if (blockType == 1) {
                // NOTE blocks are skipped up to and including the next blank line.
                while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {}
                continue;
            }
            if (blockType == 2) {
                // Once a cue has been read, a style block stops parsing with no cues emitted.
                if (!cues.isEmpty()) {
                    ParserErrors.fail("A style block was found after the first cue.");
                    return;
                }
                // Consumes the STYLE line itself.
                input.readLine(StandardCharsets.UTF_8);
                CssTokenizer tokenizer = (CssTokenizer) this.secondary;
                BitWriter styleBuffer = tokenizer.buffer;
                StringBuilder builder = tokenizer.builder;
                builder.setLength(0);
                // The loop below finds the blank line that ends the block; styleBuffer is then
                // bounded to the block's text from styleStart to that point, so the CSS tokenizer
                // cannot run into the cues.
                int styleStart = input.position;
                while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {}
                styleBuffer.reset(input.data, input.position);
                styleBuffer.setPosition(styleStart);
                ArrayList blockStyles = new ArrayList<>();
                while (true) {
                    CssTokenizer.skipWhitespaceAndComments(styleBuffer);
                    String selector = null;
                    // Selector rules: "::cue" directly followed by "{" gives an empty selector
                    // matching every cue, "::cue(" takes the trimmed text up to the first ")", and
                    // anything else ends this style block. For "::cue(c.red) {" the selector is
                    // "c.red".
                    if (styleBuffer.bytesLeft() >= 5
                            && "::cue".equals(styleBuffer.readString(5, StandardCharsets.UTF_8))) {
                        int selectorStart = styleBuffer.position;
                        String token = CssTokenizer.parseNextToken(styleBuffer, builder);
                        if (token != null) {
                            if ("{".equals(token)) {
                                styleBuffer.setPosition(selectorStart);
                                selector = "";
                            } else {
                                if ("(".equals(token)) {
                                    int position = styleBuffer.position;
                                    int limit = styleBuffer.limit;
                                    boolean closed = false;
                                    // Scans forward past the first ")"; the decrement after the
                                    // loop steps back onto it so readString stops just before it.
                                    while (position < limit && !closed) {
                                        closed = (char) styleBuffer.data[position] == ')';
                                        position++;
                                    }
                                    position--;
                                    selector = styleBuffer.readString(position - styleBuffer.position,
                                            StandardCharsets.UTF_8).trim();
                                }
                                // The ")" must come next as a token, otherwise the selector is
                                // dropped.
                                if (!")".equals(CssTokenizer.parseNextToken(styleBuffer, builder))) {
                                    selector = null;
                                }
                            }
                        }
                    }
                    // A missing selector or missing "{" ends the style block; rules already parsed
                    // in it are still kept.
                    if (selector == null || !"{".equals(CssTokenizer.parseNextToken(styleBuffer, builder))) {
                        break;
                    }
                    // Every field is reset by hand; -1 marks a tri-state property as unset,
                    // distinct from an explicit 0 or 1.
                    CssStyle style = new CssStyle();
                    style.targetId = "";
                    style.targetTag = "";
                    style.targetClasses = Collections.EMPTY_SET;
                    style.targetVoice = "";
                    style.fontFamily = null;
                    style.hasFontColor = false;
                    style.hasBackgroundColor = false;
                    style.linethrough = -1;
                    style.underline = -1;
                    style.bold = -1;
                    style.italic = -1;
                    style.fontSizeUnit = -1;
                    style.rubyPosition = -1;
                    style.combineUpright = false;
                    // Splits the selector into voice, tag, id and classes.
                    // "c#x.red.big[voice=...]" first loses its bracket part to targetVoice when
                    // the voice pattern matches, then gives tag "c", id "x" and classes red and
                    // big.
                    if (!selector.isEmpty()) {
                        int voiceStart = selector.indexOf('[');
                        if (voiceStart != -1) {
                            Matcher matcher = CssTokenizer.VOICE_NAME_PATTERN.matcher(selector.substring(voiceStart));
                            if (matcher.matches()) {
                                style.targetVoice = matcher.group(1);
                            }
                            selector = selector.substring(0, voiceStart);
                        }
                        String defaultValue = StringDefaults.DEFAULT_VALUE;
                        // The -1 limit keeps trailing empty parts, so "c." yields one empty class
                        // name.
                        String[] parts = selector.split("\\.", -1);
                        String tagAndId = parts[0];
                        int idStart = tagAndId.indexOf('#');
                        if (idStart != -1) {
                            style.targetTag = tagAndId.substring(0, idStart);
                            style.targetId = tagAndId.substring(idStart + 1);
                        } else {
                            style.targetTag = tagAndId;
                        }
                        if (parts.length > 1) {
                            int length = parts.length;
                            SerializerFactory.checkArgument(length <= parts.length);
                            String[] classes = Arrays.copyOfRange(parts, 1, length);
                            style.targetClasses = new HashSet<>(Arrays.asList(classes));
                        }
                    }
                    boolean blockEnded = false;
                    String token = null;
                    // Each pass peeks one token: "}" or end of input ends the rule; otherwise it
                    // rewinds and parses one "property: value" declaration.
                    while (!blockEnded) {
                        int declarationStart = styleBuffer.position;
                        token = CssTokenizer.parseNextToken(styleBuffer, builder);
                        blockEnded = token == null || "}".equals(token);
                        if (!blockEnded) {
                            styleBuffer.setPosition(declarationStart);
                            CssTokenizer.skipWhitespaceAndComments(styleBuffer);
                            String property = CssTokenizer.parseIdentifier(styleBuffer, builder);
                            if (!property.isEmpty() && ":".equals(CssTokenizer.parseNextToken(styleBuffer, builder))) {
                                CssTokenizer.skipWhitespaceAndComments(styleBuffer);
                                StringBuilder valueBuilder = new StringBuilder();
                                String value = null;
                                // Tokens are joined with no separator until ";" or "}", which is
                                // rewound so the terminator check below sees it; reaching the end
                                // first leaves value null and skips the declaration.
                                while (true) {
                                    int valuePosition = styleBuffer.position;
                                    String valueToken = CssTokenizer.parseNextToken(styleBuffer, builder);
                                    if (valueToken == null) {
                                        break;
                                    }
                                    if ("}".equals(valueToken) || ";".equals(valueToken)) {
                                        styleBuffer.setPosition(valuePosition);
                                        value = valueBuilder.toString();
                                        break;
                                    }
                                    valueBuilder.append(valueToken);
                                }
                                if (value != null && !value.isEmpty()) {
                                    int terminatorPosition = styleBuffer.position;
                                    String terminator = CssTokenizer.parseNextToken(styleBuffer, builder);
                                    // A closing "}" is rewound again so the outer loop sees it and
                                    // ends the rule.
                                    if (";".equals(terminator) || "}".equals(terminator)) {
                                        if ("}".equals(terminator)) {
                                            styleBuffer.setPosition(terminatorPosition);
                                        }
                                        if ("color".equals(property)) {
                                            style.fontColor = ColorParser.parseCssColor(value, true);
                                            style.hasFontColor = true;
                                        } else if ("background-color".equals(property)) {
                                            style.backgroundColor = ColorParser.parseCssColor(value, true);
                                            style.hasBackgroundColor = true;
                                        } else if ("ruby-position".equals(property)) {
                                            if ("over".equals(value)) {
                                                style.rubyPosition = 1;
                                            } else if ("under".equals(value)) {
                                                style.rubyPosition = 2;
                                            }
                                        } else if ("text-combine-upright".equals(property)) {
                                            // True for "all" or for any value that starts with
                                            // "digits".
                                            style.combineUpright = "all".equals(value) || value.startsWith("digits");
                                        } else if ("text-decoration".equals(property)) {
                                            if ("underline".equals(value)) {
                                                style.underline = 1;
                                            }
                                        } else if ("font-family".equals(property)) {
                                            style.fontFamily = TextUtil.toLowerInvariant(value);
                                        } else if ("font-weight".equals(property)) {
                                            if ("bold".equals(value)) {
                                                style.bold = 1;
                                            }
                                        } else if ("font-style".equals(property)) {
                                            if ("italic".equals(value)) {
                                                style.italic = 1;
                                            }
                                        } else if ("font-size".equals(property)) {
                                            // Group 1 is read as the number and group 2 as the
                                            // unit: px sets unit 1, em unit 2 and % unit 3, so a
                                            // value read as "1.5" with "em" stores size 1.5 and
                                            // unit 2.
                                            Matcher matcher = CssTokenizer.FONT_SIZE_PATTERN
                                                    .matcher(TextUtil.toLowerInvariant(value));
                                            if (!matcher.matches()) {
                                                LogUtil.warn("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                            } else {
                                                switch (matcher.group(2)) {
                                                    case "%":
                                                        style.fontSizeUnit = 3;
                                                        break;
                                                    case "em":
                                                        style.fontSizeUnit = 2;
                                                        break;
                                                    case "px":
                                                        style.fontSizeUnit = 1;
                                                        break;
                                                    default:
                                                        Errors.illegalState();
                                                        return;
                                                }
                                                style.fontSize = Float.parseFloat(matcher.group(1));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A rule is kept only if it ended on "}"; a rule cut off by the end of the
                    // block is dropped.
                    if ("}".equals(token)) {
                        blockStyles.add(style);
                    }
                }
                styles.addAll(blockStyles);
                continue;
            }
            // A cue block starts with either a timing header or an identifier line followed by
            // one; the trimmed identifier is passed to parseCue. If neither line matches, both are
            // consumed and the block yields no cue.
            if (blockType == 3) {
                Charset charset = StandardCharsets.UTF_8;
                String line = input.readLine(charset);
                CueInfo cue;
                if (line == null) {
                    cue = null;
                } else {
                    Pattern cueHeaderPattern = WebvttCueParser.CUE_HEADER_PATTERN;
                    Matcher matcher = cueHeaderPattern.matcher(line);
                    if (matcher.matches()) {
                        cue = WebvttCueParser.parseCue(null, matcher, input, styles);
                    } else {
                        cue = null;
                        String nextLine = input.readLine(charset);
                        if (nextLine != null) {
                            Matcher nextMatcher = cueHeaderPattern.matcher(nextLine);
                            if (nextMatcher.matches()) {
                                cue = WebvttCueParser.parseCue(line.trim(), nextMatcher, input, styles);
                            }
                        }
                    }
                }
                if (cue != null) {
                    cues.add(cue);
                }
            }
        }
    }

    /**
     * Records a reader-reported error on the WAV metadata object.
     */
    @Override
    public void onError(String str) {
        ((WavMetadataFormat) this.primary).addError(str);
    }

    /**
     * false drops the output buffer without rendering it.
     */
    @Override
    public void discardOutputBuffer(int i) {
        ((MediaCodec) this.primary).releaseOutputBuffer(i, false);
    }

    /**
     * The wrapper forwards codec frame-rendered events to frameHandler on the given handler's
     * thread.
     */
    @Override
    public void setOnFrameRenderedListener(FrameHandler frameHandler, Handler handler) {
        ((MediaCodec) this.primary).setOnFrameRenderedListener(new FrameRenderedAdapter(this, frameHandler, (byte) 1), handler);
    }

    /**
     * j is the render time MediaCodec uses for this buffer.
     */
    @Override
    public void renderOutputBuffer(int i, long j) {
        ((MediaCodec) this.primary).releaseOutputBuffer(i, j);
    }

    /**
     * Zero timeout returns at once; a negative result means no input buffer is free now.
     */
    @Override
    public int dequeueInputBufferIndex() {
        return ((MediaCodec) this.primary).dequeueInputBuffer(0L);
    }

    /**
     * Other negative status codes, such as a format change, are returned to the caller unchanged.
     */
    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        int dequeueOutputBuffer;
        // -3 means the output buffers changed; ask again
        do {
            dequeueOutputBuffer = ((MediaCodec) this.primary).dequeueOutputBuffer(bufferInfo, 0L);
        } while (dequeueOutputBuffer == -3);
        return dequeueOutputBuffer;
    }

    @Override
    public void onChunk(String str, byte[] bArr) {
        // Fills the metadata from one RIFF chunk. "fmt " is read little-endian at fixed offsets: 0
        // format code, 2 channels, 4 sample rate, 8 byte rate, 12 block align, and 14 bits per
        // sample for format code 1 only. These land in keys 1 to 6, with key 1 holding the format
        // name.
        MetadataFormat metadata = (WavMetadataFormat) this.primary;
        try {
            // keeps the IOException handler below reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            if (str.equals("fmt ")) {
                ByteReader reader = new LittleEndianReader(bArr, 0);
                reader.bigEndian = false;
                short formatCode = reader.readShort(0);
                short channelCount = reader.readShort(2);
                int sampleRate = reader.readInt(4);
                int byteRate = reader.readInt(8);
                short blockAlign = reader.readShort(12);
                if (formatCode != 1) {
                    HashMap formatNames = WavMetadataFormat.FORMAT_NAMES;
                    if (formatNames.containsKey((int) formatCode)) {
                        metadata.setOptionalString(1, (String) formatNames.get((int) formatCode));
                    } else {
                        metadata.setString(1, "Unknown");
                    }
                } else {
                    metadata.setInt(6, reader.readShort(14));
                    metadata.setOptionalString(1, (String) WavMetadataFormat.FORMAT_NAMES.get((int) formatCode));
                }
                metadata.setInt(2, channelCount);
                metadata.setInt(3, sampleRate);
                metadata.setInt(4, byteRate);
                metadata.setInt(5, blockAlign);
            } else if (str.equals("data")) {
                try {
                    // Needs key 4, the byte rate from an earlier fmt chunk; without it no duration
                    // is set. The error handler covers getBytesPerSecond failing.
                    if (metadata.has(4)) {
                        // Duration is data size over byte rate, split into hours, minutes and
                        // rounded seconds. For 3725 seconds: hours 3725/3600 = 1, minutes 3725/60
                        // - 60 = 2, seconds 3725 - 62*60 = 5, giving "01:02:05".
                        double seconds = bArr.length / metadata.getBytesPerSecond();
                        int wholeSeconds = (int) seconds;
                        int hours = wholeSeconds / (int) Math.pow(60.0d, 2.0d);
                        int minutes = wholeSeconds / (int) Math.pow(60.0d, 1.0d) - hours * 60;
                        int remainingSeconds = (int) Math.round(seconds / Math.pow(60.0d, 0.0d) - (hours * 60 + minutes) * 60);
                        metadata.setString(16, String.format("%1$02d:%2$02d:%3$02d", hours, minutes, remainingSeconds));
                    }
                } catch (JniFailure e) {
                    metadata.addError("Error calculating duration: bytes per second not found");
                }
            } else {
                // Known INFO tags are stored without their last byte, the string terminator;
                // Math.max keeps an empty chunk from giving a negative length. The bytes decode
                // with the platform default charset.
                HashMap infoTags = WavMetadataFormat.INFO_TAGS;
                if (infoTags.containsKey(str)) {
                    metadata.setString((Integer) infoTags.get(str), new String(bArr, 0, Math.max(0, bArr.length - 1)));
                }
            }
        } catch (IOException e) {
            metadata.addError(e.getMessage());
        }
    }

    @Override
    public ByteBuffer getOutputBuffer(int i) {
        return ((MediaCodec) this.primary).getOutputBuffer(i);
    }

    @Override
    public void subscribeToVendorParameters(ArrayList arrayList) {
        ((MediaCodec) this.primary).subscribeToVendorParameters(arrayList);
    }

    @Override
    public void unsubscribeFromVendorParameters(ArrayList arrayList) {
        ((MediaCodec) this.primary).unsubscribeFromVendorParameters(arrayList);
    }

    /**
     * Sends success, the random string held in secondary, the code object and the status as one
     * JSON message; if building it throws JSONException, nothing is sent.
     */
    public void reportResult(boolean z, JSONObject jSONObject, String str) {
        try {
            ((CallbackReceiver) this.primary).send(new JSONObject().put("success", z).put("random", (String) this.secondary).put("code", jSONObject).put("status", str));
        } catch (JSONException unused) {
        }
    }

    /**
     * Keeps the log directory small by uploading one finished log and then deleting older files.
     * Names are sorted, so yyyyMMdd.log names put the newest last. Today's log is never the upload
     * target and never deleted: if it is the newest file, the one before it is chosen and the
     * delete count drops by one.
     */
    public synchronized void cleanupOldLogs() {
        try {
            File logDir = (File) this.primary;
            if (logDir == null) {
                return;
            }
            if (logDir.exists() && ((File) this.primary).isDirectory() && ((File) this.primary).list().length != 0) {
                ArrayList arrayList = new ArrayList<>();
                String[] names = ((File) this.primary).list();
                int i = 0;
                for (String str : names) {
                    arrayList.add(str);
                }
                Collections.sort(arrayList);
                String str2 = (String) arrayList.get(arrayList.size() - 1);
                int size = arrayList.size();
                // A directory holding only today's log returns here with nothing uploaded or
                // deleted.
                Date time = Calendar.getInstance().getTime();
                if (str2.equals(new SimpleDateFormat("yyyyMMdd").format(time) + ".log")) {
                    if (arrayList.size() < 2) {
                        return;
                    }
                    str2 = (String) arrayList.get(arrayList.size() - 2);
                    size--;
                }
                String content = LogReader.read(((File) this.primary).getAbsolutePath(), str2);
                JSONObject jSONObject = new JSONObject();
                String str3 = "";
                try {
                    jSONObject.put("type", "id");
                    jSONObject.put("error", content);
                    str3 = jSONObject.toString();
                } catch (Exception unused) {
                }
                ObjectPair services = LogUploader.services;
                boolean uploaded;
                // Uploads only when the JSON was built and a service is registered; success is
                // read from the response's "success" field, and a blank response or a thrown call
                // counts as not uploaded.
                if (!StringHelper.isBlank(str3)) {
                    BugTrackMessageService service = (BugTrackMessageService) services.first;
                    if (service != null) {
                        String response = null;
                        try {
                            response = service.logCollect(StringHelper.buildRequest(str3));
                        } catch (Throwable ignored) {
                        }
                        if (!StringHelper.isBlank(response)) {
                            uploaded = (Boolean) new JSONObject(response).get("success");
                        } else {
                            uploaded = false;
                        }
                    } else {
                        uploaded = false;
                    }
                } else {
                    uploaded = false;
                }
                // keep the newest remaining log when it could not be uploaded
                if (!uploaded) {
                    size--;
                }
                // Deletes the first size names in sorted order. With A, B and today's C: upload B
                // ok deletes A and B; failure deletes only A. Without today's file and newest C:
                // ok deletes all three; failure keeps C.
                for (; i < size; i++) {
                    String str4 = (String) arrayList.get(i);
                    new File((File) this.primary, str4).delete();
                }
            }
        } catch (Throwable th) {
            // Rethrows any throwable, checked ones included, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    public boolean hasSecondary() {
        return ((Boolean) this.secondary) != null;
    }

    /**
     * Context.getDir with mode 0 gives a private app directory named from "lib", creating it if
     * needed; the file name comes from the NativeLibraryNames mapping.
     */
    public File libraryFile(Context context, String str) {
        String fileName = ((NativeLibraryNames) this.secondary).fileNameFor(str);
        return new File(context.getDir("lib", 0), fileName);
    }

    /**
     * secondary is the lock object guarding the deque; ArrayDeque.removeLast throws when the deque
     * is empty.
     */
    public Object removeLastFrame() {
        synchronized (this.secondary) {
            return ((ArrayDeque) this.primary).removeLast();
        }
    }

    /**
     * Keeps at most three frames, newest at the front. A frame is kept only when its capture
     * metadata shows focus locked or passively focused and both exposure and white balance
     * converged; any other frame, or one with no metadata, is closed at once.
     */
    public void offerFrame(ImageProxy imageProxy) {
        try {
            FrameInfo frameInfo = imageProxy.getImageInfo();
            Object evicted = null;
            CaptureMetadata captureMetadata;
            if (frameInfo instanceof CaptureResultSource) {
                captureMetadata = ((CaptureResultSource) frameInfo).captureMetadata;
            } else {
                captureMetadata = null;
            }
            if (captureMetadata == null || (captureMetadata.getFocusState() != FocusState.LOCKED_FOCUSED
                    && captureMetadata.getFocusState() != FocusState.PASSIVE_FOCUSED
                    || (captureMetadata.getExposureState() != ExposureState.CONVERGED
                    || captureMetadata.getWhiteBalanceState() != WhiteBalanceState.CONVERGED))) {
                imageProxy.close();
                return;
            }
            // With three frames held, the oldest at the back is evicted before the new one is
            // added, so the size stays at three. The lock is reentrant, so calling removeLastFrame
            // inside it is allowed.
            synchronized (this.secondary) {
                if (((ArrayDeque) this.primary).size() >= 3) {
                    evicted = removeLastFrame();
                }
                ((ArrayDeque) this.primary).addFirst(imageProxy);
            }
            // The evicted frame is closed outside the lock, so closing never blocks other callers
            // of the deque.
            if (evicted != null) {
                ((ImageProxy) evicted).close();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Both maps are copied under their own locks and then walked without holding them, so
     * callbacks may change the live maps, as onComplete does, while this loop runs.
     */
    public void notifyListeners(boolean z, Status status) {
        HashMap<Object, Boolean> pending;
        synchronized (this.primary) {
            pending = new HashMap<>((Map<Object, Boolean>) this.primary);
        }
        HashMap<Object, Boolean> tasks;
        synchronized (this.secondary) {
            tasks = new HashMap<>((Map<Object, Boolean>) this.secondary);
        }
        for (Map.Entry<Object, Boolean> entry : pending.entrySet()) {
            if (!z && !entry.getValue()) {
                continue;
            }
            Stubs.unsupported();
            return;
        }
        // An entry is handled when z is true or its flag is true; with z false, only tasks flagged
        // true are failed with the given status.
        for (Map.Entry<Object, Boolean> entry : tasks.entrySet()) {
            if (!z && !entry.getValue()) {
                continue;
            }
            ((TaskSource) entry.getKey()).trySetFailure(new TaskResult(status));
        }
    }

    /**
     * Remembers whether the current LIST is INFO; wantsChunk reads this, so INFO tags are accepted
     * only inside an INFO list.
     */
    @Override
    public boolean onListType(String str) {
        if (str.equals("INFO")) {
            this.secondary = "INFO";
            return true;
        }
        this.secondary = "";
        return false;
    }

    @Override
    public boolean wantsChunk(String str) {
        // "fmt " and "data" are always wanted, wherever they appear.
        return str.equals("fmt ") || (((String) this.secondary).equals("INFO") && WavMetadataFormat.INFO_TAGS.containsKey(str)) || str.equals("data");
    }

    @Override
    public boolean acceptsForm(String str) {
        // Only RIFF files with form type WAVE are parsed.
        return str.equals("WAVE");
    }

    @Override
    public void flush() {
        ((MediaCodec) this.primary).flush();
    }

    @Override
    public MediaFormat getOutputFormat() {
        return ((MediaCodec) this.primary).getOutputFormat();
    }

    /**
     * primary is the task key and secondary another adapter whose secondary map tracks pending
     * tasks; removing the key means a later notifyListeners no longer fails this task.
     */
    @Override
    public void onComplete(PendingTask task) {
        ((Map) ((CodecAdapter2) this.secondary).secondary).remove((TaskSource) this.primary);
    }

    @Override
    public void onSuccess(Object obj) {
        // Mirrors onFailure: kind 0 completes primary with null, kind 1 reports code 0 with the
        // surface, and capture requests only mark the request done.
        switch (this.kind) {
            case 0:
                Checks.checkState(((FutureCompleter) this.primary).set(null), null);
                return;
            case 1: {
                ResultConsumer consumer = (ResultConsumer) this.primary;
                Surface surface = (Surface) this.secondary;
                consumer.accept(new SurfaceResult(0, surface));
                return;
            }
            default:
                ((RequestTracker) ((CaptureTask) this.secondary).tracker).onRequestDone();
                return;
        }
    }

    /**
     * Stops the codec first only on API levels 30 to 32. The finally block makes sure the codec is
     * removed from the loudness tracking on API 35 and up, and is always released, even if stop
     * throws.
     */
    @Override
    public void release() {
        FocusPrefetcher focusPrefetcher = (FocusPrefetcher) this.secondary;
        MediaCodec mediaCodec = (MediaCodec) this.primary;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 30 && sdkInt < 33) {
                mediaCodec.stop();
            }
        } finally {
            if (Build.VERSION.SDK_INT >= 35 && focusPrefetcher != null) {
                focusPrefetcher.removeCodec(mediaCodec);
            }
            mediaCodec.release();
        }
    }

    /**
     * General constructor for roles that take ready-made slot contents, such as the callback
     * kinds.
     */
    public CodecAdapter2(Object primary, Object secondary, byte b) {
        this.kind = b;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same as the three-argument form with secondary given first; z is not used.
     */
    public CodecAdapter2(Object secondary, boolean z, Object primary, byte b) {
        this.kind = b;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * The fields are set before the setup call runs.
     */
    public CodecAdapter2(ChannelConfig channelConfig) {
        this.kind = (byte) 18;
        this.secondary = new TypedTarget(0);
        this.primary = channelConfig;
        ChannelConfigSetup.init();
    }

    public CodecAdapter2(SecondaryChannelConfig channelConfig) {
        this.kind = (byte) 17;
        this.secondary = new TypedTarget(0);
        this.primary = channelConfig;
        SecondaryConfigSetup.init();
    }

    /**
     * WAV role: secondary starts as "" so wantsChunk can run before any LIST chunk, and the
     * metadata object is added to the node table before any chunk arrives.
     */
    public CodecAdapter2(NodeTable nodeTable) {
        this.kind = (byte) 4;
        this.secondary = "";
        MetadataFormat metadata = new WavMetadataFormat();
        metadata.callback = new MetadataCallback(metadata, (byte) 3);
        this.primary = metadata;
        nodeTable.addMetadata(metadata);
    }

    /**
     * Sets up the lock object and the deque that offerFrame and removeLastFrame use.
     */
    public CodecAdapter2(ErrorReporter2 errorReporter) {
        this.kind = (byte) 6;
        this.secondary = new Object();
        this.primary = new ArrayDeque<>(3);
    }

    /**
     * Sets only the kind; primary and secondary stay null.
     */
    public CodecAdapter2(byte b, boolean z) {
        this.kind = b;
    }

    /**
     * On API 35 and up, the codec is added to the loudness controller and then recorded in the set
     * unless the controller refused it; checkState fails if the codec was already recorded, since
     * HashSet.add returns false on a duplicate. release undoes this.
     */
    public CodecAdapter2(MediaCodec mediaCodec, FocusPrefetcher focusPrefetcher) {
        this.kind = (byte) 2;
        this.primary = mediaCodec;
        this.secondary = focusPrefetcher;
        if (Build.VERSION.SDK_INT >= 35 && focusPrefetcher != null) {
            LoudnessCodecController loudnessCodecController = (LoudnessCodecController) focusPrefetcher.controller;
            if (loudnessCodecController == null || loudnessCodecController.addMediaCodec(mediaCodec)) {
                SerializerFactory.checkState(((HashSet) focusPrefetcher.codecs).add(mediaCodec));
            }
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable escapes unchanged while
     * callers need not declare it; the return type lets callers write "throw sneakyThrow(th)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
