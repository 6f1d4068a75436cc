/*
 * Gathers static helpers for text editing and Compose UI: a Content-Length check,
 * selection-to-annotation conversion, character boundary search, four lazily built vector icons,
 * link detection, flag-to-bit mapping, interpolation, remembered text field state, char copying,
 * view model lookup and a null scan. Boundary search asks getProcessor for an initialized
 * TextProcessor. It falls back to java.text.BreakIterator when there is no processor or the
 * processor gives -1. The only shared state is the four cached icon fields. Each is filled by its
 * own getter on the first call and returned unchanged afterwards.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;

import java.text.BreakIterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.AnnotatedString;

public abstract class ComposeUtils2 {
    public static final int NONE = 0;
    /**
     * Each of these four fields is null until its getter (getStylePalette, getTextReplace,
     * getFilledTune, getUndo) first builds the icon; the getter then stores the icon here and
     * returns that same object on every later call.
     */
    public static EffectSettings cachedStylePalette;
    public static EffectSettings cachedTextReplace;
    public static EffectSettings cachedFilledTune;
    public static EffectSettings cachedUndo;

    /**
     * Throws only when a length is given (non-null and at least 0), the encoding is not CHUNKED
     * and the counts differ; expected 10 with 8 received fails, while a null or negative expected
     * length, or a chunked body, is never compared. transferEncoding must be non-null whenever a
     * length is given, because equals is called on it.
     */
    public static final void verifyContentLength(Long expectedLength, long actualLength, TextHolder2 transferEncoding) {
        boolean isSpecified;
        if (expectedLength != null) {
            isSpecified = expectedLength.longValue() >= 0;
        } else {
            isSpecified = false;
        }
        if (isSpecified && !transferEncoding.equals(TextHolder2.CHUNKED)) {
            // expectedLength is non-null here, because isSpecified can only be true after the null
            // check above.
            if (expectedLength.longValue() != actualLength) {
                throw new IllegalStateException(("Content-Length mismatch: expected " + expectedLength.longValue() + " bytes, but received " + actualLength + " bytes").toString());
            }
        }
    }

    /**
     * Chooses the first available source. A non-empty originalValue is returned as a list.
     * Otherwise a non-collapsed source range becomes one AnnotatedRange with a default SpanStyle
     * over its start and end, so a range 2..5 yields a single entry from 2 to 5. Otherwise the
     * shared empty list is returned.
     */
    public static final List toAnnotatedList(PackedTextRange source, MutableVector originalValue) {
        if (originalValue != null && originalValue.getSize() != 0) {
            return originalValue.toList();
        }
        if (source != null && !PackedTextRange.isCollapsed(source.packed)) {
            return AnnotatedStringUtils.singletonList(new AnnotatedRange(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    DecorationStyle.DEFAULT, null, null, null, 61439, null), PackedTextRange.getStart(source.packed), PackedTextRange.getEnd(source.packed)));
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Returns the next character boundary after i in value. An initialized TextProcessor is asked
     * first; a noop delegate or a -1 from its finder means no answer. BreakIterator's character
     * instance then decides, and it returns BreakIterator.DONE (-1) when i is already at the last
     * boundary.
     */
    public static final int nextBoundary(int i, String value) {
        Integer boundary = null;
        boolean initialized;
        TextProcessor textProcessor = getProcessor();
        if (textProcessor != null) {
            Integer followingBoundary;
            if (textProcessor.getState() == 1) {
                initialized = true;
            } else {
                initialized = false;
            }
            EngineUtils3.checkState(initialized, "Not initialized yet");
            EngineUtils3.checkNotNull(value, "charSequence cannot be null");
            ProcessorDelegate processorDelegate = textProcessor.delegate;
            if (processorDelegate.noop) {
                followingBoundary = -1;
            } else {
                followingBoundary = Integer.valueOf(processorDelegate.finder.findFollowing(i, value));
            }
            if (followingBoundary != -1) {
                boundary = followingBoundary;
            }
        }
        if (boundary != null) {
            return boundary.intValue();
        }
        // A new character iterator is created on each fallback call, so no iterator position
        // carries over between calls.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(value);
        return characterInstance.following(i);
    }

    /**
     * Works like nextBoundary in reverse. The processor is asked from max(0, i - 1), so i = 5 asks
     * from 4 and i = 0 asks from 0 rather than -1. The BreakIterator fallback receives i itself
     * and returns BreakIterator.DONE when nothing precedes it.
     */
    public static final int previousBoundary(int i, String value) {
        Integer boundary = null;
        TextProcessor textProcessor = getProcessor();
        if (textProcessor != null) {
            Integer precedingByGraphemeRules = textProcessor.findPrecedingBoundary(value, Math.max(0, i - 1));
            if (precedingByGraphemeRules != -1) {
                boundary = precedingByGraphemeRules;
            }
        }
        if (boundary != null) {
            return boundary.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(value);
        return characterInstance.preceding(i);
    }

    /**
     * Returns the TextProcessor singleton only when it exists and its state is 1; in every other
     * case the result is null, which both boundary methods take as the signal to use
     * BreakIterator.
     */
    public static final TextProcessor getProcessor() {
        boolean initialized;
        if (TextProcessor.isInitialized()) {
            TextProcessor instance = TextProcessor.getInstance();
            if (instance.getState() == 1) {
                initialized = true;
            } else {
                initialized = false;
            }
            if (initialized) {
                return instance;
            }
            return null;
        }
        return null;
    }

    /**
     * Builds and caches a 24 by 24 icon from two filled paths: a rounded rectangle in the first
     * colour, then a grid of dots in the second colour, added after it so the dots are drawn on
     * top.
     */
    public static final EffectSettings getStylePalette() {
        EffectSettings effectSettings = cachedStylePalette;
        if (effectSettings != null) {
            return effectSettings;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("StylePalette", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(-4294967296L, null);
        SolidColor solidColor2 = new SolidColor(-66406009781878784L, null);
        PathDefaults.resolveFill();
        PathDefaults.resolveStroke();
        PathDefaults.resolveDefault();
        PathBuilder2 pathBuilder2 = new PathBuilder2((byte) 2);
        FlowCollector2.addRoundRect(pathBuilder2, 3.5f, 3.5f, 17.0f, 17.0f, 4.2f, 4.2f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder2.nodes, 0, solidColor, null, 0.0f, 0, 0, 4.0f, 14336);
        PathDefaults.resolveFill();
        PathDefaults.resolveStroke();
        PathDefaults.resolveDefault();
        PathBuilder2 dotPath = new PathBuilder2((byte) 2);
        // Coordinates step by 2.5 from 7 to 17, so the 25 dots form a square grid whose middle
        // point is (12, 12), the centre of the 24 by 24 viewport.
        float[] xs = {7.0f, 9.5f, 12.0f, 14.5f, 17.0f};
        float[] ys = {7.0f, 9.5f, 12.0f, 14.5f, 17.0f};
        for (int i = 0; i < 5; i++) {
            float x = xs[i];
            for (int j = 0; j < 5; j++) {
                float y = ys[j];
                // The centre dot of the 5x5 grid is drawn larger than the others
                if (x == 12.0f && y == 12.0f) {
                    FlowCollector2.addDot(dotPath, x, y, 1.6f);
                } else {
                    FlowCollector2.addDot(dotPath, x, y, 0.65f);
                }
            }
        }
        ImageVectorBuilder.addPath(imageVectorBuilder, dotPath.nodes, 0, solidColor2, null, 0.0f, 0, 0, 4.0f, 14336);
        EffectSettings build = imageVectorBuilder.build();
        // Stored before returning so later calls hit the cache check at the top instead of
        // rebuilding the paths.
        cachedStylePalette = build;
        return build;
    }

    /**
     * Returns null when the content has no annotation. Otherwise it pairs a new TextAnnotation
     * made from it (flag false) with the length of the content's text, so content of 7 characters
     * gives a key holding 7.
     */
    public static final PairKey toPairKey(TextFieldContent content) {
        TextAnnotation textAnnotation = content.annotated;
        if (textAnnotation == null) {
            return null;
        }
        TextAnnotation immutable = new TextAnnotation(textAnnotation, false);
        return new PairKey(immutable, content.text.length());
    }

    /**
     * Builds and caches an icon drawn only with a stroke of width 1.8 and no fill. Each tryMoveTo
     * lifts the pen, so the commands form separate strokes. They are a T from (4,6) to (14,6) with
     * its stem at x = 9 and a foot from 7 to 11 at y = 16, a line from (14,13) curving round
     * through (21,15.5) back to (14.5,18), an arrowhead from (16.5,16) to (14.5,18) to (16.5,20),
     * and a small cross centred at (18,6).
     */
    public static final EffectSettings getTextReplace() {
        EffectSettings effectSettings = cachedTextReplace;
        if (effectSettings != null) {
            return effectSettings;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("TextReplace", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(-4294967296L, null);
        PathDefaults.resolveDefault();
        PathBuilder2 pathBuilder2 = new PathBuilder2((byte) 2);
        pathBuilder2.tryMoveTo(4.0f, 6.0f);
        pathBuilder2.tryHorizontalLineTo(14.0f);
        pathBuilder2.tryMoveTo(9.0f, 6.0f);
        pathBuilder2.tryVerticalLineTo(16.0f);
        pathBuilder2.tryMoveTo(7.0f, 16.0f);
        pathBuilder2.tryHorizontalLineTo(11.0f);
        pathBuilder2.tryMoveTo(14.0f, 13.0f);
        pathBuilder2.tryLineTo(18.5f, 13.0f);
        pathBuilder2.tryCurveTo(19.9f, 13.0f, 21.0f, 14.1f, 21.0f, 15.5f);
        pathBuilder2.tryCurveTo(21.0f, 16.9f, 19.9f, 18.0f, 18.5f, 18.0f);
        pathBuilder2.tryLineTo(14.5f, 18.0f);
        pathBuilder2.tryMoveTo(16.5f, 16.0f);
        pathBuilder2.tryLineTo(14.5f, 18.0f);
        pathBuilder2.tryLineTo(16.5f, 20.0f);
        pathBuilder2.tryMoveTo(18.0f, 5.0f);
        pathBuilder2.tryLineTo(18.0f, 7.0f);
        pathBuilder2.tryMoveTo(17.0f, 6.0f);
        pathBuilder2.tryLineTo(19.0f, 6.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder2.nodes, 0, null, solidColor, 1.8f, 1, 1, 4.0f, 14336);
        EffectSettings build = imageVectorBuilder.build();
        cachedTextReplace = build;
        return build;
    }

    /**
     * Builds and caches a filled icon that mixes absolute and relative commands. A relative
     * command moves from the current point, so after tryMoveTo(3, 17) the steps +2 across, +6 down
     * and -2 across reach (5,17), (5,23) and (3,23). tryLineTo(3, 17) and close then return to the
     * start.
     */
    public static final EffectSettings getFilledTune() {
        EffectSettings effectSettings = cachedFilledTune;
        if (effectSettings != null) {
            return effectSettings;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        PathDefaults.resolveDefault();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        PathBuilder2 pathBuilder2 = new PathBuilder2((byte) 2);
        pathBuilder2.tryMoveTo(3.0f, 17.0f);
        pathBuilder2.tryHorizontalLineToRelative(2.0f);
        pathBuilder2.tryVerticalLineToRelative(6.0f);
        pathBuilder2.tryHorizontalLineToRelative(-2.0f);
        pathBuilder2.tryLineTo(3.0f, 17.0f);
        pathBuilder2.close();
        pathBuilder2.tryMoveTo(3.0f, 5.0f);
        pathBuilder2.tryHorizontalLineToRelative(2.0f);
        pathBuilder2.tryVerticalLineToRelative(10.0f);
        PathShapes.addEllipse(pathBuilder2, 13.0f, 5.0f, 3.0f, 5.0f);
        pathBuilder2.tryMoveTo(13.0f, 21.0f);
        pathBuilder2.tryHorizontalLineToRelative(-2.0f);
        pathBuilder2.tryVerticalLineToRelative(8.0f);
        pathBuilder2.tryHorizontalLineToRelative(-2.0f);
        pathBuilder2.tryVerticalLineToRelative(-8.0f);
        pathBuilder2.tryHorizontalLineToRelative(-2.0f);
        pathBuilder2.tryVerticalLineToRelative(-2.0f);
        pathBuilder2.tryHorizontalLineToRelative(6.0f);
        pathBuilder2.tryVerticalLineToRelative(2.0f);
        pathBuilder2.close();
        pathBuilder2.tryMoveTo(7.0f, 9.0f);
        pathBuilder2.tryHorizontalLineToRelative(2.0f);
        pathBuilder2.tryLineTo(3.0f, 11.0f);
        pathBuilder2.tryHorizontalLineToRelative(2.0f);
        pathBuilder2.tryVerticalLineToRelative(4.0f);
        pathBuilder2.tryHorizontalLineToRelative(2.0f);
        pathBuilder2.tryVerticalLineToRelative(2.0f);
        PathShapes.addEllipse(pathBuilder2, 9.0f, 9.0f, 7.0f, 9.0f);
        pathBuilder2.tryMoveTo(21.0f, 13.0f);
        pathBuilder2.tryHorizontalLineToRelative(-2.0f);
        pathBuilder2.tryLineTo(11.0f, 11.0f);
        pathBuilder2.tryHorizontalLineToRelative(2.0f);
        pathBuilder2.tryVerticalLineToRelative(10.0f);
        pathBuilder2.close();
        pathBuilder2.tryMoveTo(15.0f, 9.0f);
        pathBuilder2.tryVerticalLineToRelative(2.0f);
        pathBuilder2.tryLineTo(17.0f, 7.0f);
        PathSegments.addDiagonal(pathBuilder2, 4.0f, 21.0f, 5.0f, -4.0f);
        PathSegments.addCurve(pathBuilder2, 17.0f, 3.0f, -2.0f, 6.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder2.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        EffectSettings build = imageVectorBuilder.build();
        cachedFilledTune = build;
        return build;
    }

    /**
     * Builds and caches a single filled, closed path that starts at (12.5, 8). Its last absolute
     * curve also ends at (12.5, 8), so close adds only a zero-length edge.
     */
    public static final EffectSettings getUndo() {
        EffectSettings effectSettings = cachedUndo;
        if (effectSettings != null) {
            return effectSettings;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.Undo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        PathDefaults.resolveDefault();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        PathBuilder2 startPath = EngineHelpers.startPath(CollectionUtils.Companion, 12.5f, 8.0f);
        startPath.tryCurveToRelative(-2.65f, 0.0f, -5.05f, 0.99f, -6.9f, 2.6f);
        EngineHelpers.addArc(startPath, 2.0f, 7.0f, 9.0f, 9.0f);
        startPath.tryLineToRelative(-3.62f, -3.62f);
        startPath.tryCurveToRelative(1.39f, -1.16f, 3.16f, -1.88f, 5.12f, -1.88f);
        startPath.tryCurveToRelative(3.54f, 0.0f, 6.55f, 2.31f, 7.6f, 5.5f);
        startPath.tryLineToRelative(2.37f, -0.78f);
        startPath.tryCurveTo(21.08f, 11.03f, 17.15f, 8.0f, 12.5f, 8.0f);
        startPath.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, startPath.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        EffectSettings build = imageVectorBuilder.build();
        cachedUndo = build;
        return build;
    }

    /**
     * Scans the ranges in order and returns true at the first LinkAnnotation whose span intersects
     * 0 to the text length; a null range list, or no such range, gives false.
     */
    public static final boolean hasLinkAnnotation(AnnotatedString annotatedString) {
        int length = annotatedString.text.length();
        List list = annotatedString.ranges;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                AnnotatedRange annotatedRange = (AnnotatedRange) list.get(i);
                if (annotatedRange.item instanceof LinkAnnotation
                        && RangeChecks.intersects(0, length, annotatedRange.start, annotatedRange.end)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Maps a single-bit type flag (1, 2, 4, ... 512) to the position of its bit
    public static int bitIndex(int index) {
        // Starts at 0, which is the result for index 1; an index of 64 fails the first six
        // comparisons and ends with 6.
        int schemaIndex = 0;
        if (index != 1) {
            if (index != 2) {
                if (index != 4) {
                    if (index != 8) {
                        if (index != 16) {
                            if (index != 32) {
                                if (index != 64) {
                                    if (index != 128) {
                                        if (index != 256) {
                                            if (index == 512) {
                                                schemaIndex = 9;
                                            } else {
                                                // Reached for any value other than the ten powers of
                                                // two from 1 to 512, such as 0, 3 or 1024; if this
                                                // call returns, the method gives 0.
                                                ErrorUtils.throwIllegalArgument(EngineHelpers.appendValue(index, "type needs to be >= FIRST and <= LAST, type="));
                                            }
                                        } else {
                                            schemaIndex = 8;
                                        }
                                    } else {
                                        schemaIndex = 7;
                                    }
                                } else {
                                    schemaIndex = 6;
                                }
                            } else {
                                schemaIndex = 5;
                            }
                        } else {
                            schemaIndex = 4;
                        }
                    } else {
                        schemaIndex = 3;
                    }
                } else {
                    schemaIndex = 2;
                }
            } else {
                schemaIndex = 1;
            }
        }
        return schemaIndex;
    }

    /**
     * Interpolates each of the three components separately with fraction f, each through its own
     * helper, and builds a new Triple3 from the results.
     */
    public static final Triple3 lerp(Triple3 triple, Triple3 triple2, float f) {
        return new Triple3(ObjectEquality.lerp(triple.first, triple2.first, f), CoroutineUtils.lerp(triple.second, triple2.second, f), StreamCloser.lerp(triple.third, triple2.third, f));
    }

    /**
     * Remembers a TextFieldState for the current composition with the cursor collapsed at the end
     * of initialText, so "abc" packs the range 3..3. The stored TextStateFactory is reused while
     * neither the text nor the packed range changed and a value is present. Otherwise a new
     * factory replaces it. Either way the factory is passed to DataStoreFactory.remember with an
     * empty inputs array.
     */
    public static final TextFieldState rememberTextFieldState(String initialText, Composer composer) {
        int length = initialText.length();
        long pack = RangePacker.pack(length, length);
        StringKey stringKey = KeyProvider.DEFAULT_KEY;
        Object[] inputs = new Object[0];
        Object marker = Composer.Companion.getEmpty();
        Composer composerImpl = (Composer) composer;
        // The non-short-circuit | makes both changed calls run on every composition, so the
        // composer records both the text and the range; with || a changed text would skip
        // recording the range.
        boolean changed = composerImpl.changed(initialText) | composerImpl.changed(pack);
        Object rememberedValue = composerImpl.rememberedValue();
        if (!changed) {
            Object object = Composer.Companion.getEmpty();
            // The empty marker means nothing has been remembered yet, so the first composition
            // always builds a new factory.
            if (rememberedValue != object) {
                return (TextFieldState) DataStoreFactory.remember(inputs, marker, (Supplier2) rememberedValue, composerImpl, 48);
            }
        }
        rememberedValue = new TextStateFactory(initialText, pack, (byte) 3);
        composerImpl.updateRememberedValue(rememberedValue);
        return (TextFieldState) DataStoreFactory.remember(inputs, marker, (Supplier2) rememberedValue, composerImpl, 48);
    }

    /**
     * Copies characters from start up to end (exclusive) of charSequence into dst, beginning at
     * destOffset; start 2, end 5 and destOffset 0 fill dst[0] to dst[2]. A CylindricalHolder is
     * unwrapped to its source with the same indices, and an end at or below start copies nothing.
     */
    public static final void copyChars(CharSequence charSequence, char[] dst, int destOffset, int start, int end) {
        if (charSequence instanceof CylindricalHolder) {
            copyChars(((CylindricalHolder) charSequence).source, dst, destOffset, start, end);
            return;
        }
        for (int index = start; index < end; index++) {
            dst[destOffset] = charSequence.charAt(index);
            destOffset++;
        }
    }

    /**
     * Looks up or creates a view model in the owner's store, using the owner's default factory
     * when none is given. An explicit key wins. Otherwise the key is the default-key prefix plus
     * the class's qualified name, so a class a.B maps to
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:a.B" and repeated calls with that class use
     * the same key.
     */
    public static final ManagedModel createViewModel(ImageFilter3 modelClass, androidx.lifecycle.ViewModelStoreOwner resultProvider, String key, ViewModelFactory viewModelFactory, ProviderFactory providerFactory, Composer composer) {
        StringKey stringKey = KeyProvider.DEFAULT_KEY;
        if (viewModelFactory == null) {
            viewModelFactory = FactoryDefaults.defaultFactory(resultProvider);
        }
        ModelStore modelStore = resultProvider.viewModelStore();
        ShaderRenderer shaderRenderer = new ShaderRenderer(modelStore, viewModelFactory, providerFactory);
        if (key != null) {
            return shaderRenderer.get(modelClass, key);
        }
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            return shaderRenderer.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        }
        ErrorUtils.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * Walks indices 0 to size - 1, reports an error built from the first index holding null and
     * stops there; with no null in that span nothing happens. size must not exceed arr.length
     * unless a null appears earlier.
     */
    public static final void checkNotNullElements(Object[] arr, int size) {
        int lastIndex = 0;
        while (true) {
            if (lastIndex < size) {
                if (arr[lastIndex] == null) {
                    EngineDispatcher.reportError(EngineHelpers.appendValue(lastIndex, "at index "));
                    break;
                }
                lastIndex++;
            } else {
                break;
            }
        }
    }

    public void noOp() {}
}
