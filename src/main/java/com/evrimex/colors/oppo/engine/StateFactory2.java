/*
 * Static helpers that keep no state between calls. Strings become ImageRequest values: parseUri
 * splits a URI-like string and percent-decodes its parts through one reused byte buffer, and
 * pathSegments and joinedPath later split a request's path on '/' and rejoin it. Several helpers
 * handle two 32-bit values packed into one long, such as clamping a float x/y pair to a rectangle
 * or moving a text range after an edit. The rest update Compose state, fit a polynomial of degree
 * up to 2, search up a view tree for a saved-state owner, and yield a coroutine to its dispatcher.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;
import android.view.ViewParent;

import com.evrimex.colors.R;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextRange;
import kotlin.collections.EmptyList;
import kotlin.text.CharsKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class StateFactory2 {
    public static final int STABILITY = 0;

    public static NonHandlingExceptionHandler newExceptionHandler() {
        return new NonHandlingExceptionHandler(null);
    }

    /**
     * The full string is "file:" followed by path, or just "file:" when path is null. The scheme
     * is "file", there is no authority, and path is kept raw, without the percent decoding
     * parseUri does.
     */
    public static ImageRequest fromFilePath(String path) {
        String separator = FilePath.separator;
        StringBuilder builder = new StringBuilder();
        builder.append("file:");
        if (path != null) {
            builder.append(path);
        }
        String data = builder.toString();
        return new ImageRequest(data, separator, "file", null, path);
    }

    // Moves a packed range after the text between slot and srcLen was replaced by dstLen characters.
    // The slot parameter is reused to hold the new end offset.
    public static final long adjustRange(int slot, int srcLen, int dstLen, long key) {
        // The key packs the range start and end. slot is the edit start, srcLen the edit end in
        // the old text and dstLen the new text length.
        int slotStart = TextRange.startOf(key);
        int slotEnd = TextRange.endOf(key);
        // A range that ends before the edit starts is unchanged. For example, [1,3] stays [1,3]
        // for an edit at 5.
        if (slotEnd < slot) {
            return key;
        }
        // dstEnd holds the length change: new length minus replaced length.
        int dstEnd;
        // Here the range covers the whole edit, so its end shifts by the change. A collapsed caret
        // also moves its start: caret [5,5] with 3 characters inserted at 5 gives [8,8].
        if (slotStart <= slot && srcLen <= slotEnd) {
            dstEnd = dstLen - (srcLen - slot);
            if (slotStart == slotEnd) {
                slotStart += dstEnd;
            }
            slot = slotEnd + dstEnd;
        } else if (slotStart > slot && slotEnd < srcLen) {
            slot += dstLen;
            slotStart = slot;
        } else if (slotStart < srcLen) {
            if (slot < slotStart) {
                slotStart = slot + dstLen;
                slot = dstLen - (srcLen - slot) + slotEnd;
            }
        } else {
            dstEnd = dstLen - (srcLen - slot);
            slotStart += dstEnd;
            slot = slotEnd + dstEnd;
        }
        return OffsetFactory.rangeOf(slotStart, slot);
    }

    /**
     * Every key of other has its whole value list appended to target through appendAll.
     */
    public static final void copyEntries(ValueMultimap target, ValueMultimap other) {
        for (Map.Entry entry : (Set<Map.Entry>) other.entries()) {
            target.appendAll((String) entry.getKey(), (List) entry.getValue());
        }
    }

    /**
     * bounds holds x as raw float bits in the high 32 bits and y in the low 32 bits. Each is
     * clamped to left..right and top..bottom, so x=-5, y=50 in a rect of 0,0 to 100,40 gives
     * (0,40).
     */
    public static final long coerceIn(long bounds, FloatRect2 rect) {
        float x = Float.intBitsToFloat((int) (bounds >> 32));
        float clampedX = rect.left;
        // The negated comparisons let NaN fail both bound checks, so a NaN coordinate passes
        // through unchanged.
        if (!(x < clampedX)) {
            x = Float.intBitsToFloat((int) (bounds >> 32));
            float right = rect.right;
            if (!(x > right)) {
                clampedX = Float.intBitsToFloat((int) (bounds >> 32));
            } else {
                clampedX = right;
            }
        }
        float y = Float.intBitsToFloat((int) (bounds & 4294967295L));
        float clampedY = rect.top;
        if (!(y < clampedY)) {
            y = Float.intBitsToFloat((int) (bounds & 4294967295L));
            float bottom = rect.bottom;
            if (!(y > bottom)) {
                clampedY = Float.intBitsToFloat((int) (bounds & 4294967295L));
            } else {
                clampedY = bottom;
            }
        }
        // The y bits are masked so that a y with its sign bit set cannot spill into the x half
        // when the two are ORed.
        return (((long) Float.floatToRawIntBits(clampedX)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(clampedY)));
    }

    /**
     * The loop runs over a's length, so b must hold at least as many entries as a.
     */
    public static final float dot(float[] a, float[] b) {
        float sum = 0.0f;
        for (int i = 0; i < a.length; i++) {
            sum += a[i] * b[i];
        }
        return sum;
    }

    /**
     * The position is converted with localPositionOf only when target and source both exist and
     * are attached. Otherwise the input value is used, boxed and unboxed when a source exists, or
     * returned directly when target or source is null.
     */
    public static final long convertPosition(CoordinateConverter coordinateConverter, long position) {
        androidx.compose.ui.geometry.Offset convert;
        NodeCoordinates layoutCoordinateFactory = coordinateConverter.target();
        if (layoutCoordinateFactory != null) {
            NodeCoordinates other = coordinateConverter.source();
            if (other != null) {
                if (layoutCoordinateFactory.isAttached() && other.isAttached()) {
                    position = layoutCoordinateFactory.localPositionOf_R5De75A(other, position);
                }
                convert = ColorValue.boxOffset(position);
            } else {
                convert = null;
            }
            if (convert != null) {
                return convert.getPackedValue();
            }
        }
        return position;
    }

    /**
     * The search starts at view itself and returns the first StateRegistryOwner found under the
     * saved-state registry owner tag, or null when the chain of View parents runs out.
     */
    public static final StateRegistryOwner findStateRegistryOwner(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            StateRegistryOwner saveStateRegistryOwner = null;
            if (tag instanceof StateRegistryOwner) {
                saveStateRegistryOwner = (StateRegistryOwner) tag;
            }
            if (saveStateRegistryOwner != null) {
                return saveStateRegistryOwner;
            }
            ViewParent parentOrNull = UiHelpers.parentOf(view);
            // view is cleared first, so a null parent or one that isn't a View ends the loop.
            view = null;
            if (parentOrNull instanceof View) {
                view = (View) parentOrNull;
            }
        }
        return null;
    }

    /**
     * Returning null on an empty segment list also covers a null path before startsWith runs on
     * it. The separator is passed as the leading part only when the original path begins with it,
     * so "/a//b" with "/" comes back as "/a/b".
     */
    public static final String joinedPath(ImageRequest engineMetadata) {
        List lockedLock = pathSegments(engineMetadata);
        String contextCache = engineMetadata.separator;
        if (lockedLock.isEmpty()) {
            return null;
        }
        if (!StringsKt.startsWith(engineMetadata.path, contextCache, false)) {
            contextCache = "";
        }
        return CollectionHelpers.joinToString(lockedLock, engineMetadata.separator, contextCache, null, null, 60);
    }

    public static final int directionOf(long value) {
        boolean isPositive;
        if (value > 0L) {
            isPositive = true;
        } else {
            isPositive = false;
        }
        if (isPositive) {
            return 1;
        }
        if (!isPositive) {
            return -1;
        }
        WhenHelpers.noBranchMatched();
        return 0;
    }

    /**
     * The path is split on '/' (not on the request's separator), and only non-empty pieces are
     * kept, so "/a//b/" yields [a, b]. A null path gives the shared empty list.
     */
    public static final List pathSegments(ImageRequest engineMetadata) {
        String query = engineMetadata.path;
        if (query == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        int index = -1;
        // index is the position of the last slash. Starting at -1 makes the first segment begin at
        // 0, and once no slash remains end becomes the length, which ends the loop.
        while (index < query.length()) {
            int start = index + 1;
            int end = StringSearch.indexOf(query, '/', start, 4);
            if (end == -1) {
                end = query.length();
            }
            String substring = query.substring(start, end);
            if (substring.length() > 0) {
                arrayList.add(substring);
            }
            index = end;
        }
        return arrayList;
    }

    /**
     * The offset and anchor values are added with ColorValue.plus, and the sum goes with the
     * packed size to GifPdfIcons.rectOf.
     */
    public static final FloatRect2 boundsOf(BoundsState glyphKey) {
        return GifPdfIcons.rectOf(ColorValue.plus(ColorValue.unbox(glyphKey.offset.getValue()), ColorValue.unbox(glyphKey.anchor.getValue())), ((MinDimensionCalculator) glyphKey.size.getValue()).packed);
    }

    /**
     * Each call creates a new ValueState2 with the shared ResultCallback5Holder.POLICY.
     */
    public static ValueState2 mutableStateOf(Object obj) {
        return new ValueState2(obj, ResultCallback5Holder.POLICY);
    }

    /**
     * The result is target's last bounds only if some state in the group has an attenuateMatrix
     * equal to target. A null target or no match gives null.
     */
    public static final FloatRect2 lastBoundsFor(SharedElementGroup lastNotNull, SharedBoundsTarget target) {
        if (target != null) {
            FieldBuffer states = lastNotNull.states;
            Object[] content = states.content;
            // Only the first size slots of content are live, so the loop stops at size rather than
            // at content.length.
            int size = states.size;
            for (int i = 0; i < size; i++) {
                if (Intrinsics.areEqual(((androidx.compose.animation.anamorphicIndex) content[i]).attenuateMatrix, target)) {
                    return target.getLastBoundsInSharedTransitionScope();
                }
            }
        }
        return null;
    }

    // Decodes %XX escapes into the shared buffer; returns the input when nothing was decoded.
    public static final String percentDecode(String string, byte[] bytes) {
        // bytes needs at least length-2 entries. With no escape, copying stops before max and the
        // input is returned; each escape shortens the output by two.
        int length = string.length();
        int max = Math.max(0, length - 2);
        int index = 0;
        int written = 0;
        while (true) {
            // Once index reaches max, no escape can start. If nothing was decoded yet the input is
            // returned; otherwise the last characters are copied and the first written bytes are
            // decoded. For example, "%41bc" writes 0x41, 'b' and 'c' and decodes three bytes,
            // while "a%2" comes back unchanged.
            if (index >= max) {
                if (index == written) {
                    return string;
                }
                if (index >= length) {
                    return Parsers.decodeBytes(0, bytes, written, 5);
                }
            } else if (string.charAt(index) == '%') {
                // index < max ensures index+3 <= length, so substring cannot go past the end of
                // the string.
                int hexStart = index + 1;
                int hexEnd = index + 3;
                try {
                    String hex = string.substring(hexStart, hexEnd);
                    CharsKt.checkRadix(16);
                    bytes[written] = (byte) Integer.parseInt(hex, 16);
                    written++;
                    index = hexEnd;
                    continue;
                } catch (NumberFormatException e) {
                    // not a valid escape, the '%' is copied as is
                }
            }
            bytes[written] = (byte) string.charAt(index);
            written++;
            index++;
        }
    }

    // Least squares polynomial fit (degree at most 2) using a QR decomposition.
    public static final void polyFit(float[] x, float[] y, int count, float[] coefficients) {
        // Zero points is reported through illegalArgument. One point gives degree 0, two points
        // degree 1, and three or more degree 2.
        if (count == 0) {
            ModifierLogger.illegalArgument("At least one point must be provided");
        }
        int degree = 2;
        if (2 >= count) {
            degree = count - 1;
        }
        // powers is stored by column, so powers[j][i] is x[i] to the j-th power: x=2 gives 1, 2,
        // 4.
        int rows = degree + 1;
        float[][] powers = new float[rows][];
        for (int i = 0; i < rows; i++) {
            powers[i] = new float[count];
        }
        for (int i = 0; i < count; i++) {
            float value = x[i];
            powers[0][i] = 1.0f;
            for (int j = 1; j < rows; j++) {
                float[] previous = powers[j - 1];
                float[] current = powers[j];
                current[i] = previous[i] * value;
            }
        }
        float[][] q = new float[rows][];
        for (int i = 0; i < rows; i++) {
            q[i] = new float[count];
        }
        float[][] r = new float[rows][];
        for (int i = 0; i < rows; i++) {
            r[i] = new float[rows];
        }
        // Gram-Schmidt: each column loses its projections onto earlier q columns and is
        // normalized, and r[i][j] = q_i · powers_j fills the upper triangle.
        for (int i = 0; i < rows; i++) {
            float[] column = q[i];
            float[] source = powers[i];
            System.arraycopy(source, 0, column, 0, count);
            for (int j = 0; j < i; j++) {
                float[] basis = q[j];
                float projection = dot(column, basis);
                for (int k = 0; k < count; k++) {
                    column[k] = column[k] - (basis[k] * projection);
                }
            }
            float norm = (float) Math.sqrt((double) dot(column, column));
            // The 1e-6 floor keeps the division finite when a column is dependent on earlier ones,
            // as with repeated x values.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float inverse = 1.0f / norm;
            for (int k = 0; k < count; k++) {
                column[k] = column[k] * inverse;
            }
            float[] row = r[i];
            for (int j = 0; j < rows; j++) {
                if (j < i) {
                    row[j] = 0.0f;
                } else {
                    row[j] = dot(column, powers[j]);
                }
            }
        }
        // Back substitution solves R c = Qᵀ y from the highest coefficient down. coefficients[j]
        // multiplies x^j, so coefficients needs degree+1 slots and y needs count entries. For
        // example, points (0,1) and (1,3) give 1 and 2, that is y = 1 + 2x.
        int i = degree;
        while (-1 < i) {
            float[] basis = q[i];
            float[] row = r[i];
            float value = dot(basis, y);
            int next = i + 1;
            if (next <= degree) {
                int j = degree;
                while (true) {
                    value -= row[j] * coefficients[j];
                    if (j == next) {
                        break;
                    }
                    j--;
                }
            }
            coefficients[i] = value / row[i];
            i--;
        }
    }

    /**
     * The reader is read to the end in 8192-character chunks, stopping when read returns -1. It is
     * not closed here.
     */
    public static final String readText(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] buffer = new char[8192];
        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
            stringWriter.write(buffer, 0, read);
        }
        return stringWriter.toString();
    }

    /**
     * One MutableState is remembered per call position: it is created from glyphKey the first
     * time, and glyphKey is written into it on every call so readers see the latest value.
     * fragmentShader must be a ComposerImpl, or the cast fails.
     */
    public static final MutableState updatedState(Object glyphKey, Composer fragmentShader) {
        boolean marker = ComposerKt.isTraceInProgress();
        ComposerImpl patchImpl = (ComposerImpl) fragmentShader;
        Object valueManager = patchImpl.rememberedValue();
        if (valueManager == Composer.Companion.getEmpty()) {
            valueManager = mutableStateOf(glyphKey);
            patchImpl.updateRememberedValue(valueManager);
        }
        MutableState map = (MutableState) valueManager;
        map.setValue(glyphKey);
        return map;
    }

    /**
     * Both ends are clamped into 0..text length before the selection is set, so start -3 and end
     * 99 on a 10-character text select 0..10.
     */
    public static final void selectRange(TextBuffer targetContext, int start, int end) {
        targetContext.setSelection(OffsetFactory.rangeOf(RangesKt.coerceIn(start, 0, targetContext.text.length()),
                RangesKt.coerceIn(end, 0, targetContext.text.length())));
    }

    // Splits a string into scheme, authority, path, query and fragment, decoding percent escapes.
    public static ImageRequest parseUri(String str) {
        String separator = FilePath.separator;
        String absPath;
        // When the separator isn't "/", it is first replaced with '/', so the scan below only has
        // to look for '/'.
        if (!Intrinsics.areEqual(separator, "/")) {
            absPath = Parsers.replace(str, separator, "/");
        } else {
            absPath = str;
        }
        // Each *Start holds the index just after its delimiter, or -1 while it hasn't been seen.
        // schemeAllowed turns false once an authority or path begins, so a later ':' is treated as
        // an ordinary character.
        boolean schemeAllowed = true;
        int fragmentStart = -1;
        int pathStart = -1;
        int queryStart = -1;
        int authorityStart = -1;
        int schemeEnd = -1;
        for (int index = 0; index < absPath.length(); index++) {
            char charAt = absPath.charAt(index);
            if (charAt != '#') {
                if (charAt != '/') {
                    if (charAt != ':') {
                        // Only the first '?' before any '#' starts the query.
                        if (charAt == '?' && queryStart == -1 && fragmentStart == -1) {
                            queryStart = index + 1;
                        }
                    } else if (schemeAllowed && queryStart == -1 && fragmentStart == -1) {
                        int secondSlash = index + 2;
                        // the "//" after the scheme is looked up in the original string
                        if (secondSlash < str.length() && str.charAt(index + 1) == '/' && str.charAt(secondSlash) == '/'
                                && pathStart == -1) {
                            authorityStart = index + 3;
                            schemeAllowed = false;
                            schemeEnd = index;
                            index = secondSlash;
                        } else if (absPath.equals(str)) {
                            pathStart = index + 1;
                            schemeEnd = index;
                            index = pathStart;
                            authorityStart = index;
                        }
                    }
                } else if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                    if (authorityStart == -1) {
                        pathStart = 0;
                    } else {
                        pathStart = index;
                    }
                    schemeAllowed = false;
                }
            } else if (fragmentStart == -1) {
                fragmentStart = index + 1;
            }
        }
        // min is where the query ends (the '#' or the string end), and min2 is where the path or
        // authority ends (the '?', or else min). For "/p?q#f" they are 4 and 2, giving path "/p",
        // query "q" and fragment "f".
        int min = Math.min(fragmentStart == -1 ? Integer.MAX_VALUE : fragmentStart - 1, absPath.length());
        int min2 = Math.min(queryStart == -1 ? Integer.MAX_VALUE : queryStart - 1, min);
        String scheme;
        String authority;
        // Scheme and authority are set only when a ':' was taken as the scheme end, so "dir/file"
        // has both null.
        if (authorityStart != -1) {
            scheme = absPath.substring(0, schemeEnd);
            authority = absPath.substring(authorityStart, Math.min(pathStart != -1 ? pathStart : Integer.MAX_VALUE, min2));
        } else {
            authority = null;
            scheme = null;
        }
        String path;
        // A string with no '/' and no scheme, such as "name.txt", has a null path.
        if (pathStart != -1) {
            path = absPath.substring(pathStart, min2);
        } else {
            path = null;
        }
        String query;
        if (queryStart != -1) {
            query = absPath.substring(queryStart, min);
        } else {
            query = null;
        }
        String fragment;
        if (fragmentStart != -1) {
            fragment = absPath.substring(fragmentStart, absPath.length());
        } else {
            fragment = null;
        }
        // percentDecode writes at most length-2 bytes, so one buffer sized from the longest part
        // minus two is reused for each part in turn.
        byte[] bArr = new byte[Math.max(0, Math.max(scheme != null ? scheme.length() : 0, Math.max(authority != null ? authority.length() : 0, Math.max(path != null ? path.length() : 0, Math.max(query != null ? query.length() : 0, fragment != null ? fragment.length() : 0)))) - 2)];
        String decodedScheme = scheme != null ? percentDecode(scheme, bArr) : null;
        String decodedAuthority = authority != null ? percentDecode(authority, bArr) : null;
        String decodedPath = path != null ? percentDecode(path, bArr) : null;
        if (query != null) {
            percentDecode(query, bArr);
        }
        if (fragment != null) {
            percentDecode(fragment, bArr);
        }
        // The request keeps the separator-normalized string along with the decoded scheme,
        // authority and path.
        return new ImageRequest(absPath, separator, decodedScheme, decodedAuthority, decodedPath);
    }

    /**
     * size and anchor are rewritten when the anchor differs from endColor, when the packed size
     * differs from offsetColor, or when useEnd is set. With useEnd, offset also becomes
     * (startColor - endColor) minus (position - offset).
     */
    public static final void updateBounds(BoundsState glyphKey, long offsetColor, long startColor, long endColor, boolean useEnd) {
        long offset = offsetColor;
        ValueState2 state = glyphKey.offset;
        ValueState2 element = glyphKey.position;
        ValueState2 style2 = glyphKey.size;
        ValueState2 fallbackCollector = glyphKey.anchor;
        if (!ColorValue.areEqual(ColorValue.unbox(fallbackCollector.getValue()), endColor)
                || !MinDimensionCalculator.areEqual(((MinDimensionCalculator) style2.getValue()).packed, offset) || useEnd) {
            style2.setValue(new MinDimensionCalculator(offset));
            fallbackCollector.setValue(ColorValue.box(endColor));
            if (useEnd) {
                GraphicsHelpers.setPacked(ColorValue.minus(ColorValue.minus(startColor, endColor),
                        ColorValue.minus(ColorValue.unbox(element.getValue()),
                        ColorValue.unbox(state.getValue()))), state);
            }
        }
        // position is set on every call. This must come after the offset update, which reads the
        // previous position.
        GraphicsHelpers.setPacked(ColorValue.minus(startColor, endColor), element);
    }

    // Gives other tasks on the dispatcher a chance to run before resuming.
    public static final Object yieldNow(kotlin.coroutines.Continuation colorType) {
        CoroutineContext context = colorType.getContext();
        // The context is checked with ensureActive before anything is dispatched.
        GradientHelper.ensureActive(context);
        ParcelableBinder swizzlePlanDescriptor = FormatIcons.intercepted(colorType);
        DispatchedResume dispatched = null;
        // Only a DispatchedResume can be redispatched. Any other continuation returns unit at once
        // without suspending.
        if (swizzlePlanDescriptor instanceof DispatchedResume) {
            dispatched = (DispatchedResume) swizzlePlanDescriptor;
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UnitValue unit = UnitValue.INSTANCE;
        Object result;
        if (dispatched != null) {
            TaskDispatcher process = dispatched.dispatcher;
            // When the dispatcher needs a dispatch, the continuation is queued with unit as its
            // state and resumeMode 1, and the caller suspends.
            if (ComposeGraphicsUtils.isDispatchNeeded(process, context)) {
                dispatched.state = unit;
                dispatched.resumeMode = 1;
                process.dispatch(context, dispatched);
                result = suspended;
            } else {
                // Otherwise a YieldMarker is added to the context and dispatch is attempted
                // anyway. Its dispatcherWasUnconfined flag is checked afterwards.
                YieldMarker mobFactory = new YieldMarker();
                CoroutineContext limiter = context.plus(mobFactory);
                dispatched.state = unit;
                dispatched.resumeMode = 1;
                process.dispatch(limiter, dispatched);
                if (mobFactory.dispatcherWasUnconfined) {
                    ThreadParkState flinger = EventLoops.current();
                    TaskQueue parametricTuple = flinger.unconfinedQueue;
                    // An empty or absent unconfined queue leaves nothing to yield to, so unit is
                    // returned without suspending.
                    boolean emitDuringElevation = parametricTuple != null ? parametricTuple.isEmpty() : true;
                    if (emitDuringElevation) {
                        result = unit;
                    } else if (flinger.useCount < 4294967296L) {
                        flinger.incrementUseCount(true);
                        try {
                            dispatched.run();
                            while (flinger.processNextUnconfined()) {
                            }
                        } catch (Throwable exception) {
                            dispatched.handleFatalException(exception);
                        } finally {
                            flinger.decrementUseCount(true);
                        }
                        result = unit;
                    } else {
                        dispatched.state = unit;
                        dispatched.resumeMode = 1;
                        flinger.dispatchUnconfined(dispatched);
                        result = suspended;
                    }
                } else {
                    result = suspended;
                }
            }
        } else {
            result = unit;
        }
        // Any result other than the suspend marker is returned as unit.
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
