/*
 * Chooses tracks for renderers from mapped track groups according to selection parameters.
 * Parameters live in two fields: setParameters only builds the pending set, while applyParameters
 * replaces the current set and, when it changed, posts it to the owner's handler. The static
 * helpers work on arrays of SelectionDefinition indexed by renderer. Some null out entries that
 * are overridden or disabled, some score languages and tracks, and selectTracks groups compatible
 * candidates into adaptive selections and picks the best group with a caller's comparator.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MediaTrackSelector {
    public static final ChainableComparator engine = new ComparatorAdapter(new TaggedComparator((byte) 2));

    public OwnerRef2 owner;
    public RangeConfig rangeConfig;
    /**
     * Declared volatile, so a write from one thread is visible to reads on another.
     */
    public volatile Thread playbackThread;

    /**
     * Holds the application context rather than the one passed in, or null when no context was
     * given.
     */
    public final Context context;
    public Boolean enabled;

    public RasterHandle raster;
    /**
     * The parameters in effect; only applyParametersInternal replaces them.
     */
    public SelectionParameters currentGrid;
    /**
     * Parameters being built by setParameters; changing them does not touch currentGrid or notify
     * the owner.
     */
    public SelectionParameters pendingGrid;
    public PlaybackAttributes solver;
    public final ColorFrequencyCache uninitialized;

    public MediaTrackSelector(final Context context) {
        final ColorFrequencyCache trackSelectionFactory = new ColorFrequencyCache((byte) 22);
        SelectionParameters defaults = SelectionParameters.DEFAULT;
        // getApplicationContext is called only on a non-null context, so a null context stays
        // null.
        this.context = context != null ? context.getApplicationContext() : null;
        this.uninitialized = trackSelectionFactory;
        if (defaults == null) {
            defaults.getClass();
            final SelectionParametersBuilder builder = new SelectionParametersBuilder(defaults);
            builder.apply(defaults);
            defaults = new SelectionParameters(builder);
        }
        // Both parameter sets start out as the same defaults object.
        this.currentGrid = defaults;
        this.pendingGrid = defaults;
        this.solver = PlaybackAttributes.DEFAULT;
        // Channel-count constraints need a Context, so a null context is only warned about here,
        // not rejected.
        if (defaults.constrainAudioChannelCount && context == null) {
            LogUtil.warn("DefaultTrackSelector", "Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
        }
    }

    /**
     * For each renderer whose override map contains that renderer's track groups, clears the
     * renderer's slot in array so that no selection is kept for it. Renderers without an override
     * map are left alone.
     */
    public static void clearMappedTracks(final LookupTable2 mappedInfo, final SelectionParameters parameters, final SelectionDefinition[] array) {
        final int rendererCount = mappedInfo.rendererCount;
        for (int i = 0; i < rendererCount; ++i) {
            final TrackGroupArray t = mappedInfo.trackGroups[i];
            final Map map = (Map) parameters.selectionOverrides.get(i);
            if (map != null && map.containsKey(t)) {
                final Map map2 = (Map) parameters.selectionOverrides.get(i);
                if (map2 != null) {
                    CanvasPathHelpers.inspect(map2.get(t));
                }
                array[i] = null;
            }
        }
    }

    /**
     * Clears a renderer's slot when its disabled flag is set or its renderer type is in the
     * disabled type set; either condition alone is enough.
     */
    public static void clearDisabledTracks(final LookupTable2 mappedInfo, final SelectionParameters parameters, final SelectionDefinition[] array) {
        for (int i = 0; i < mappedInfo.rendererCount; ++i) {
            final int n = mappedInfo.rendererTypes[i];
            if (parameters.rendererDisabledFlags.get(i) || parameters.disabledTrackTypes.contains(n)) {
                array[i] = null;
            }
        }
    }

    public static void validateOverrides(final LookupTable2 mappedInfo, final SelectionParameters parameters) {
        final int rendererCount = mappedInfo.rendererCount;
        final HashMap hashMap = new HashMap<>();
        for (int i = 0; i < rendererCount; ++i) {
            final TrackGroupArray t = mappedInfo.trackGroups[i];
            for (int j = 0; j < t.length; ++j) {
                // The first group that has an override, among the mapped groups and then the
                // unmapped ones, is reported once, and the check stops there.
                if (parameters.overrides.get(t.get(j)) != null) {
                    SelectionErrors.report();
                    return;
                }
            }
        }
        final TrackGroupArray t2 = mappedInfo.unmappedTrackGroups;
        for (int k = 0; k < t2.length; ++k) {
            if (parameters.overrides.get(t2.get(k)) != null) {
                SelectionErrors.report();
                return;
            }
        }
        for (int l = 0; l < rendererCount; ++l) {
            if (hashMap.get(mappedInfo.rendererTypes[l]) != null) {
                SelectionErrors.report();
                return;
            }
        }
    }

    /**
     * Matches on each definition's group type, not on the array index, and returns the first match
     * paired with its index, or null when none matches or all slots are null.
     */
    public static Pair findByRendererIndex(final SelectionDefinition[] array, final int n) {
        for (int i = 0; i < array.length; ++i) {
            final SelectionDefinition definition = array[i];
            if (definition != null && definition.group.type == n) {
                return Pair.create(definition, i);
            }
        }
        return null;
    }

    /**
     * Returns the position in languages of the first language equal to any label value of the
     * format. For example, languages [en, fr] with labels [fr] give 1. When nothing matches it
     * returns Integer.MAX_VALUE, which ranks after every real position.
     */
    public static int indexOfFirstMatch(final BitmapCallback format, final ImmutableObjectList languages) {
        for (int i = 0; i < languages.size(); ++i) {
            for (int j = 0; j < format.labels.size(); ++j) {
                if (((LocalizedText) format.labels.get(j)).value.equals(languages.get(i))) {
                    return i;
                }
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Scores how well the format's language fits s, from 4 down to 0. For example, "en" against
     * "en-US" gives 3 through the prefix test, and "en-GB" against "en-US" gives 2 because both
     * start with "en" before the first hyphen.
     */
    public static int scoreLanguage(final BitmapCallback format, final String s, final boolean b) {
        // Exact equality of a non-empty tag wins before either side is normalized.
        if (!TextUtils.isEmpty((CharSequence) s) && s.equals(format.language)) {
            return 4;
        }
        final String normalizeLanguage = normalizeLanguage(s);
        final String normalizeLanguage2 = normalizeLanguage(format.language);
        if (normalizeLanguage2 != null && normalizeLanguage != null) {
            if (!normalizeLanguage2.startsWith(normalizeLanguage) && !normalizeLanguage.startsWith(normalizeLanguage2)) {
                final String defaultTag = LanguageUtil.DEFAULT;
                if (normalizeLanguage2.split("-", 2)[0].equals(normalizeLanguage.split("-", 2)[0])) {
                    return 2;
                }
                return 0;
            }
            return 3;
        }
        else {
            // With b set, a format with no usable language (empty, null or "und") scores 1; any
            // other case with a missing tag scores 0.
            if (b && normalizeLanguage2 == null) {
                return 1;
            }
            return 0;
        }
    }

    /**
     * Treats an empty tag and "und" the same as null, so callers only need a null check.
     */
    public static String normalizeLanguage(final String s) {
        if (!TextUtils.isEmpty((CharSequence) s) && !TextUtils.equals((CharSequence) s, "und")) {
            return s;
        }
        return null;
    }

    public static SelectionDefinition findBestTrack(final TrackGroupArray trackGroupArray, final int[][] array, final SelectionParameters parameters) {
        // getClass throws NullPointerException when preferences is null, so a missing value fails
        // here before any track is scored.
        parameters.preferences.getClass();
        TrackGroup bestGroup = null;
        TrackScore bestScore = null;
        int bestIndex = 0;
        for (int i = 0; i < trackGroupArray.length; ++i) {
            final TrackGroup group = trackGroupArray.get(i);
            final int[] support = array[i];
            for (int j = 0; j < group.length; ++j) {
                // Tracks that fail the capability check are never scored, so when none pass the
                // method returns null.
                if (CapabilityCheck.isSupported(support[j], parameters.allowExceedingCapabilities)) {
                    final BitmapCallback format = group.formats[j];
                    final TrackScore score = new TrackScore(support[j], format);
                    // A score replaces the best one only when it is strictly greater, so on a tie
                    // the earliest track in scan order is kept.
                    if (bestScore == null || score.compareTo(bestScore) > 0) {
                        bestGroup = group;
                        bestIndex = j;
                        bestScore = score;
                    }
                }
            }
        }
        if (bestGroup == null) {
            return null;
        }
        return new SelectionDefinition(bestGroup, bestIndex);
    }

    /**
     * Collects candidate groups from every track group of the renderers whose type equals n, then
     * returns the comparator's maximum group together with the renderer index of its first
     * candidate, or null when no candidate is eligible.
     */
    public static Pair selectTracks(final int n, final LookupTable2 mappedInfo, final int[][][] array, final TrackInfoFactory trackInfoFactory, final Comparator comparator) {
        final ArrayList list = new ArrayList<>();
        final int rendererCount = mappedInfo.rendererCount;
        for (int i = 0; i < rendererCount; ++i) {
            if (n == mappedInfo.rendererTypes[i]) {
                final TrackGroupArray t = mappedInfo.trackGroups[i];
                for (int j = 0; j < t.length; ++j) {
                    final TrackGroup group = t.get(j);
                    final CandidateList candidates = trackInfoFactory.create(i, group, array[i][j]);
                    final int groupLength = group.length;
                    final boolean[] array2 = new boolean[groupLength];
                    for (int k = 0; k < groupLength; ++k) {
                        final ActivityRetainedComponent candidate = (ActivityRetainedComponent) candidates.get(k);
                        final int eligibility = candidate.eligibility();
                        // Eligibility 0 drops a candidate, 1 makes it a group of one, and 2 starts
                        // an adaptive group. Candidates already taken into an earlier group are
                        // skipped.
                        if (!array2[k] && eligibility != 0) {
                            AbstractCollection value;
                            if (eligibility == 1) {
                                value = ImmutableObjectList.of(candidate);
                            }
                            else {
                                final ArrayList adaptive = new ArrayList<>();
                                adaptive.add(candidate);
                                // Only later candidates that are also eligibility 2 and compatible
                                // with the first one join its group. For example, eligibilities
                                // [2, 2, 1] with the first two compatible give the groups [0, 1]
                                // and [2].
                                for (int l = k + 1; l < groupLength; ++l) {
                                    final ActivityRetainedComponent other = (ActivityRetainedComponent) candidates.get(l);
                                    if (other.eligibility() == 2 && candidate.isCompatible(other)) {
                                        adaptive.add(other);
                                        array2[l] = true;
                                    }
                                }
                                value = adaptive;
                            }
                            list.add(value);
                        }
                    }
                }
            }
        }
        if (list.isEmpty()) {
            return null;
        }
        // Collections.max returns the first of several equal maxima under the comparator.
        final List list2 = (List) Collections.max(list, comparator);
        final int[] array3 = new int[list2.size()];
        for (int n2 = 0; n2 < list2.size(); ++n2) {
            // The selection records each chosen candidate's trackIndex, in the order the group was
            // built.
            array3[n2] = ((ActivityRetainedComponent) list2.get(n2)).trackIndex;
        }
        final ActivityRetainedComponent activityRetainedComponent = (ActivityRetainedComponent) list2.get(0);
        return Pair.create(new SelectionDefinition(activityRetainedComponent.group, array3), activityRetainedComponent.rendererIndex);
    }

    public final void setParameters(final ConfigOptions configOptions) {
        // A null argument leaves the pending parameters unchanged.
        if (configOptions == null) {
            return;
        }
        // A full SelectionParameters replaces the pending set outright; other options are layered
        // onto a copy of the pending set through the builder.
        if (configOptions instanceof SelectionParameters) {
            this.pendingGrid = (SelectionParameters) configOptions;
            return;
        }
        final SelectionParametersBuilder builder = new SelectionParametersBuilder(this.pendingGrid);
        builder.apply(configOptions);
        this.pendingGrid = new SelectionParameters(builder);
    }

    public final void applyParameters(final ConfigOptions configOptions) {
        if (configOptions instanceof SelectionParameters) {
            this.applyParametersInternal((SelectionParameters) configOptions);
        }
        // The options are layered onto a builder seeded from the current parameters, and the
        // result is applied.
        final SelectionParametersBuilder builder = new SelectionParametersBuilder(this.currentGrid);
        builder.apply(configOptions);
        this.applyParametersInternal(new SelectionParameters(builder));
    }

    public final void applyParametersInternal(final SelectionParameters currentGrid) {
        // Equality is checked before assigning, so the warning and the owner notification happen
        // only when the parameters really change.
        final boolean equals = this.currentGrid.equals(currentGrid);
        this.currentGrid = currentGrid;
        if (!equals) {
            if (currentGrid.constrainAudioChannelCount && this.context == null) {
                LogUtil.warn("DefaultTrackSelector", "Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
            }
            final OwnerRef2 owner = this.owner;
            if (owner != null) {
                // Posts message 10 carrying the new parameters to the owner's handler; with no
                // owner set the change is only stored.
                owner.handler.obtainMessage(10, currentGrid).sendToTarget();
            }
        }
    }
}
