/*
 * Builds a bottom-sheet panel for trimming a media clip to a fixed-length window, written as
 * hand-expanded Compose composer calls rather than composable DSL code. TrimPanel reads a
 * TrimState and draws one of two views: a loading spinner while isParsing is true, or the editing
 * controls. The editing controls are a row of length chips, a drag-enabled waveform track, and a
 * row with the start time, a play button and the end time. User actions leave the panel only
 * through the callbacks passed in. formatTime renders millisecond positions as mm:ss labels for
 * the time row.
 */
package renrevik.ui.motion.editor.cinemagraph.ui.panels;

import com.evrimex.colors.oppo.engine.FoundationModifiers;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.anamorphic;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.Alignments;
import com.evrimex.colors.oppo.engine.AnyPair;
import com.evrimex.colors.oppo.engine.ArcDrawer;
import com.evrimex.colors.oppo.engine.ButtonDefaults;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.ChannelSenderKt;
import androidx.compose.ui.draw.ClipKt;
import com.evrimex.colors.oppo.engine.ColorScheme;
import com.evrimex.colors.oppo.engine.ColorUtils;
import com.evrimex.colors.oppo.engine.ColumnPolicies;
import com.evrimex.colors.oppo.engine.ComposableKeys;
import com.evrimex.colors.oppo.engine.ComposableLambdas;
import com.evrimex.colors.oppo.engine.ComposeComposeUtilsPlaceholder;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.CompositeKeyUpdater;
import com.evrimex.colors.oppo.engine.DrawScopeRenderer;
import com.evrimex.colors.oppo.engine.EmptyMarker;
import com.evrimex.colors.oppo.engine.IconButtons;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import com.evrimex.colors.oppo.engine.KeyHolder;
import com.evrimex.colors.oppo.engine.LayoutHelpers;
import com.evrimex.colors.oppo.engine.PairUtils;
import com.evrimex.colors.oppo.engine.Preconditions;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.SegmentAction;
import com.evrimex.colors.oppo.engine.ShapeHolder;
import com.evrimex.colors.oppo.engine.SnapshotHelper;
import com.evrimex.colors.oppo.engine.SpacerHelpers;
import com.evrimex.colors.oppo.engine.StateContentLambda;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.StreamCloser;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.SwitchDefaults;
import com.evrimex.colors.oppo.engine.SwitchGroup;
import com.evrimex.colors.oppo.engine.TrimPanelLambdas;
import com.evrimex.colors.oppo.engine.TrimPanelRestarter;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.VerticalArrangement;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import renrevik.ui.motion.editor.cinemagraph.domain.model.TrimState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import com.evrimex.colors.oppo.engine.RoundedShapes;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * Holds the trim panel composable and its time formatter as static members, so the class is never
 * instantiated.
 */
public abstract class TrimPanelKt {
    /**
     * Emits the panel into the given composer. It can skip its whole body when the changed flags
     * show that no argument differs from the last composition. It then registers a restarter so
     * the same call can be replayed on its own during recomposition. The caller must pass changed
     * flags laid out in three-bit slots per argument, in parameter order, starting at bit 1.
     */
    public static final void TrimPanel(TrimState state, boolean isParsing, UnaryFunction onRangeChange, UnaryFunction onLengthSelect, Supplier2 onPlayClick, Supplier2 onConfirm, Supplier2 onClose, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1588853714);
        // Each argument that differs from the last composition marks its bits in the dirty flags.
        int dirty = changed;
        // The state slot covers bits 1 and 2. Bit 3 of changed selects identity comparison
        // (changedInstance) over equality (changed). For example, changed = 0 compares state with
        // equals and sets 4 if it differs, or 2 if it is equal.
        if ((dirty & 6) == 0) {
            dirty |= ((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2;
        }
        // The same pattern repeats one slot higher for each later argument, so isParsing uses 16
        // and 32. The callbacks are always compared by identity, so a new lambda instance counts
        // as a change even if it behaves the same.
        if ((dirty & 48) == 0) {
            dirty |= composerImpl.changed(isParsing) ? 32 : 16;
        }
        if ((dirty & 384) == 0) {
            dirty |= composerImpl.changedInstance(onRangeChange) ? 256 : 128;
        }
        if ((dirty & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onLengthSelect) ? 2048 : 1024;
        }
        if ((dirty & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onPlayClick) ? 16384 : 8192;
        }
        if ((196608 & dirty) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 131072 : 65536;
        }
        if ((dirty & 1572864) == 0) {
            dirty |= composerImpl.changedInstance(onClose) ? 1048576 : 524288;
        }
        // Sets both bits of the eighth slot, bits 22 and 23, so the modifier argument is never
        // tested here.
        int flags = dirty | 12582912;
        Modifier restartModifier;
        // The body runs unless the masked flags match the all-unchanged pattern. Bit 0 is passed
        // separately so the composer can force execution. If the body is skipped, the previous
        // output is kept and the else branch below runs.
        if (composerImpl.shouldExecute((4793491 & flags) != 4793490, flags & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // Start, selected length and total duration are wrapped in state holders. The
            // remembered drag handler below reads them through these holders and is keyed on them.
            ValueSetter startMsState = StateFactory.rememberUpdatedState(state.getCurrentStartMs(), composerImpl);
            ValueSetter selectedLengthState = StateFactory.rememberUpdatedState(state.getSelectedLengthMs(), composerImpl);
            ValueSetter totalDurationState = StateFactory.rememberUpdatedState(state.getTotalDurationMs(), composerImpl);
            // The five selectable window lengths, each pairing a duration in milliseconds with its
            // chip label. The list is rebuilt on every composition that runs the body.
            List lengthOptions = PairUtils.listOf(new AnyPair[]{new AnyPair(6000L, "6s"), new AnyPair(12000L, "12s"), new AnyPair(24000L, "24s"), new AnyPair(48000L, "48s"), new AnyPair(60000L, "60s")});
            // Full-width panel on the theme surface colour, with only the top two corners rounded
            // by 20.
            Modifier backgroundModifier = FoundationModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), RoundedShapes.rounded(20.0f, 20.0f, 0.0f, 0.0f, 12));
            // Adds a thin border in the same top-rounded shape, then 20 of inner padding around
            // all content.
            Modifier panelModifier = LayoutPaddings.padding(anamorphic.anamorphicMapper(StreamCloser.border(backgroundModifier, 1.0f, ColorUtils.withAlpha(0.08f, -4294967296L), RoundedShapes.rounded(20.0f, 20.0f, 0.0f, 0.0f, 12)), anamorphic.anamorphicBinder), 20.0f);
            BiasAlignment.Horizontal columnAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical columnArrangement = Alignments.columnArrangement;
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, panelModifier);
            Supplier2 nodeFactory = ComposableKeys.nodeFactory;
            // Every layout node below follows the same sequence: create the node on first
            // insertion or reuse the existing one, then set the measure policy, composition
            // locals, composite key hash and modifier. endNode must later close each node in
            // reverse order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            KeyHolder measurePolicyKey = ComposableKeys.setMeasurePolicy;
            ComposeUtils.set(composerImpl, measurePolicyKey, columnPolicy);
            KeyHolder localsKey = ComposableKeys.setCompositionLocals;
            ComposeUtils.set(composerImpl, localsKey, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            KeyHolder keyHashKey = ComposableKeys.setCompositeKeyHash;
            ComposeUtils.set(composerImpl, keyHashKey, columnKeyHashValue);
            SnapshotHelper applyKeyHash = ComposableKeys.applyCompositeKeyHash;
            ComposeUtils.apply(composerImpl, applyKeyHash);
            KeyHolder modifierKey = ComposableKeys.setModifier;
            ComposeUtils.set(composerImpl, modifierKey, columnModifier);
            // The header row spans the full width and centres the title column and close button
            // vertically.
            Modifier headerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            EmptyMarker rowArrangement = Alignments.rowArrangement;
            RowMeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composerImpl, 54);
            int headerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, measurePolicyKey, headerPolicy);
            ComposeUtils.set(composerImpl, localsKey, headerLocals);
            CompositeKeyUpdater.setCompositeKeyHash(headerKeyHash, composerImpl, keyHashKey, composerImpl, applyKeyHash);
            ComposeUtils.set(composerImpl, modifierKey, headerNodeModifier);
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill enabled makes the title column take all row width that the close
            // button leaves, which pushes the button to the trailing edge.
            Modifier titleModifier = companion.then(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            ColumnMeasurePolicy titlePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(columnArrangement, (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
            int titleKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap titleLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, titleModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, measurePolicyKey, titlePolicy);
            ComposeUtils.set(composerImpl, localsKey, titleLocals);
            CompositeKeyUpdater.setCompositeKeyHash(titleKeyHash, composerImpl, keyHashKey, composerImpl, applyKeyHash);
            ComposeUtils.set(composerImpl, modifierKey, titleNodeModifier);
            // The heading switches to a parsing message while audio is being parsed, otherwise it
            // shows the trim heading.
            String title = isParsing ? "正在解析音频..." : "裁剪音频";
            long titleSize = ComposeComposeUtilsPlaceholder.sp(18);
            ButtonDefaults.text(title, null, -4294967296L, titleSize, null, ColorScheme.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 262058);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 2.0f), composerImpl, 0);
            // The media name is drawn smaller and at 0.6 alpha under the heading.
            ButtonDefaults.text(state.getMediaName(), null, ColorUtils.withAlpha(0.6f, -4294967296L), ComposeComposeUtilsPlaceholder.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, 24960, 24576, 245738);
            // Closes the title column so the close button becomes the next child of the header
            // row.
            composerImpl.endNode();
            // Shifting the flags right by 18 moves onClose's slot (bits 19 and 20) into the
            // button's own first slot (bits 1 and 2). This forwards whether the callback changed.
            IconButtonKt.IconButton(onClose, null, false, null, null, null, TrimPanelLambdas.headerIconContent, composerImpl, flags >> 18 & 0xe | 0x180000, 62);
            // Closes the header row and adds a 20-high gap before the main content.
            SpacerHelpers.endNodeWithSpacer(composerImpl, true, companion, 20.0f, composerImpl);
            Modifier.Companion contentModifier;
            // The chip row, track and time row are only emitted when parsing has finished. Each
            // branch sits in its own replaceable group so that switching between them replaces,
            // rather than mixes, their slot contents.
            if (!isParsing) {
                composerImpl.startReplaceableGroup(-125845679);
                Modifier chipRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                RowMeasurePolicy chipRowPolicy = RowKt.rowMeasurePolicy(Alignments.chipRowArrangement, centerVertically, composerImpl, 54);
                contentModifier = companion;
                int chipRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap chipRowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier chipRowNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, chipRowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, measurePolicyKey, chipRowPolicy);
                ComposeUtils.set(composerImpl, localsKey, chipRowLocals);
                CompositeKeyUpdater.setCompositeKeyHash(chipRowKeyHash, composerImpl, keyHashKey, composerImpl, applyKeyHash);
                // Applies the chip row's modifier and opens a keyed group, then hands back an
                // iterator over lengthOptions that drives one chip per entry.
                Iterator iterator = LayoutHelpers.setModifierAndIterate(composerImpl, chipRowNodeModifier, modifierKey, -991680531, lengthOptions);
                EmptyMarker empty;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // The empty sentinel is fetched on each pass and kept after the loop for the
                    // remembered-value checks further down.
                    empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (!hasNext) {
                        break;
                    }
                    AnyPair option = (AnyPair) iterator.next();
                    long lengthMs = ((Number) option.first).longValue();
                    String label = (String) option.second;
                    // A chip is clickable only if the clip is at least that long, and it is
                    // highlighted only on an exact match. For example, with a total of 30000 ms
                    // and 12000 selected, 6s, 12s and 24s are enabled, 12s is highlighted, and 48s
                    // and 60s are disabled.
                    boolean enabled = state.getTotalDurationMs() >= lengthMs;
                    boolean selected = state.getSelectedLengthMs() == lengthMs;
                    Modifier chipBase = Modifier.Companion;
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Each chip shares the row width equally through weight 1, with 4 of
                    // horizontal padding, a height of 36 and a pill clip of radius 18.
                    Modifier clippedChip = ClipKt.clip(LayoutSizes.height(LayoutPaddings.padding(chipBase.then(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true)), 4.0f, 0.0f, 2), 36.0f), RoundedShapes.rounded(18.0f));
                    long chipColor;
                    // Only the selected chip reads the theme's primary colour. Each branch has its
                    // own group key so the slot table stays consistent when selection moves
                    // between chips.
                    if (selected) {
                        composerImpl.startReplaceableGroup(-644491376);
                        chipColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(-644489316);
                        composerImpl.endReplaceGroup();
                        chipColor = ColorUtils.withAlpha(0.05f, -4294967296L);
                    }
                    Modifier chipBackground = FoundationModifiers.background(clippedChip, chipColor, ShapeHolder.rectangle);
                    // The remembered click action is rebuilt when onLengthSelect's slot reports a
                    // change or when this chip's length differs from the stored one. Otherwise the
                    // cached instance is reused.
                    boolean invalid = (flags & 7168) == 2048 | composerImpl.changed(lengthMs);
                    Object onChipClick = composerImpl.rememberedValue();
                    cached: {
                        if (!invalid) {
                            if (onChipClick != empty) {
                                break cached;
                            }
                        }
                        // Wraps onLengthSelect together with this chip's length so that the click
                        // needs no arguments.
                        onChipClick = new SegmentAction(onLengthSelect, lengthMs, (byte) 4);
                        composerImpl.updateRememberedValue(onChipClick);
                    }
                    // The enabled flag gates the click, so chips longer than the clip ignore taps.
                    Modifier clickableChip = FoundationModifiers.clickable(chipBackground, enabled, null, null, (Supplier2) onChipClick, 14);
                    IntrinsicMeasurePolicy chipBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                    int chipKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap chipLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier chipNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, clickableChip);
                    Supplier2 chipNodeFactory = ComposableKeys.nodeFactory;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(chipNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, ComposableKeys.setMeasurePolicy, chipBoxPolicy);
                    ComposeUtils.set(composerImpl, ComposableKeys.setCompositionLocals, chipLocals);
                    Integer chipKeyHashValue = chipKeyHash;
                    ComposeUtils.set(composerImpl, ComposableKeys.setCompositeKeyHash, chipKeyHashValue);
                    ComposeUtils.apply(composerImpl, ComposableKeys.applyCompositeKeyHash);
                    ComposeUtils.set(composerImpl, ComposableKeys.setModifier, chipNodeModifier);
                    // Label colour priority is selected, then enabled, then a faded 0.25-alpha
                    // colour for disabled chips.
                    long labelColor;
                    if (selected) {
                        labelColor = -72057594037927936L;
                    } else if (enabled) {
                        labelColor = -4294967296L;
                    } else {
                        labelColor = ColorUtils.withAlpha(0.25f, -4294967296L);
                    }
                    long labelSize = ComposeComposeUtilsPlaceholder.sp(13);
                    ButtonDefaults.text(label, null, labelColor, labelSize, null, ColorScheme.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
                    composerImpl.endNode();
                }
                // Closes the keyed group opened for the chip loop, then the chip row node itself.
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
                companion = Modifier.Companion;
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 24.0f), composerImpl, 0);
                // The track's measured size and drag offset are created once, on first
                // composition, starting at 0. Later compositions get the same objects back, so
                // values written by the gesture handler survive recomposition.
                Object sizeValue = composerImpl.rememberedValue();
                if (sizeValue == empty) {
                    sizeValue = StateFactory.mutableStateOf(0L);
                    composerImpl.updateRememberedValue(sizeValue);
                }
                ValueSetter sizeState = (ValueSetter) sizeValue;
                Object offsetValue = composerImpl.rememberedValue();
                if (offsetValue == empty) {
                    offsetValue = StateFactory.mutableStateOf(0.0f);
                    composerImpl.updateRememberedValue(offsetValue);
                }
                ValueSetter offsetState = (ValueSetter) offsetValue;
                long accentColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                // The track is a full-width, 80-high box whose canvas both draws the range and
                // receives drag input.
                Modifier trackModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 80.0f);
                IntrinsicMeasurePolicy trackBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
                int trackKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap trackLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier trackNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, trackModifier);
                Supplier2 trackNodeFactory = ComposableKeys.nodeFactory;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(trackNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                KeyHolder trackMeasurePolicyKey = ComposableKeys.setMeasurePolicy;
                ComposeUtils.set(composerImpl, trackMeasurePolicyKey, trackBoxPolicy);
                KeyHolder trackLocalsKey = ComposableKeys.setCompositionLocals;
                ComposeUtils.set(composerImpl, trackLocalsKey, trackLocals);
                Integer trackKeyHashValue = trackKeyHash;
                KeyHolder trackKeyHashKey = ComposableKeys.setCompositeKeyHash;
                ComposeUtils.set(composerImpl, trackKeyHashKey, trackKeyHashValue);
                SnapshotHelper trackApplyKeyHash = ComposableKeys.applyCompositeKeyHash;
                ComposeUtils.apply(composerImpl, trackApplyKeyHash);
                KeyHolder trackModifierKey = ComposableKeys.setModifier;
                ComposeUtils.set(composerImpl, trackModifierKey, trackNodeModifier);
                Modifier fillModifier = companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                // The gesture handler is rebuilt when any of the three state holders changes
                // identity or when onRangeChange's slot reports a change. This stops a running
                // gesture from keeping stale values or calling an old callback.
                boolean handlerInvalid = composerImpl.changed(startMsState) | composerImpl.changed(selectedLengthState) | composerImpl.changed(totalDurationState)
                        | (flags & 896) == 256;
                Object handlerValue = composerImpl.rememberedValue();
                if (handlerInvalid || handlerValue == empty) {
                    // Drag gestures on the track move or resize the selected range.
                    handlerValue = new TrimPanelKt$TrimPanel$1$4$1$1(startMsState, sizeState, offsetState, onRangeChange, selectedLengthState, totalDurationState);
                    composerImpl.updateRememberedValue(handlerValue);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
                // The pointer input is keyed on a constant, so it restarts only when the handler
                // instance passed here changes.
                Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(fillModifier, UnitValue.instance, handler);
                // The renderer is rebuilt when the state argument changed (by its slot bits, or by
                // identity when bit 3 asked for that) or when the accent colour changed. It
                // captures both values to paint the track.
                boolean rendererInvalid = ((flags & 14) == 4 || (flags & 8) != 0 && composerImpl.changedInstance(state)) | composerImpl.changed(accentColor);
                Object rendererValue = composerImpl.rememberedValue();
                if (rendererInvalid || rendererValue == empty) {
                    rendererValue = new DrawScopeRenderer(state, accentColor, (byte) 2);
                    composerImpl.updateRememberedValue(rendererValue);
                }
                // Draws the track canvas with the drag modifier applied, using the remembered
                // renderer as its draw callback.
                ComposeGraphicsUtils.canvas(0, pointerModifier, composerImpl, (UnaryFunction) rendererValue);
                // Closes the track box and leaves a 16-high gap before the time row.
                SpacerHelpers.endNodeWithSpacer(composerImpl, true, companion, 16.0f, composerImpl);
                Modifier timeRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                RowMeasurePolicy timeRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composerImpl, 54);
                int timeRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap timeRowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier timeRowNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, timeRowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(trackNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, trackMeasurePolicyKey, timeRowPolicy);
                ComposeUtils.set(composerImpl, trackLocalsKey, timeRowLocals);
                CompositeKeyUpdater.setCompositeKeyHash(timeRowKeyHash, composerImpl, trackKeyHashKey, composerImpl, trackApplyKeyHash);
                ComposeUtils.set(composerImpl, trackModifierKey, timeRowNodeModifier);
                // The left label shows where the window starts, in the accent colour.
                String startLabel = formatTime(state.getCurrentStartMs());
                long startColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                long timeSize = ComposeComposeUtilsPlaceholder.sp(11);
                ColorScheme fontWeight = ColorScheme.bold;
                ButtonDefaults.text(startLabel, null, startColor, timeSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
                Modifier playButtonModifier = LayoutSizes.size(companion, 36.0f);
                // The play button is a 36-sized circle with a faint background. Shifting the flags
                // right by 12 moves onPlayClick's slot (bits 13 and 14) into the button's first
                // slot. Its icon content is remembered under a fixed key and receives the current
                // state.
                IconButtonKt.IconButton(onPlayClick,
                        FoundationModifiers.background(playButtonModifier,
                        ColorUtils.withAlpha(0.08f, -4294967296L),
                        RoundedCornerShapeKt.getCircleShape()), false, null, null, null,
                        ComposableLambdas.rememberLambda(54334181, new StateContentLambda(state, (byte) 15), composerImpl), composerImpl, flags >> 12 & 0xe | 0x180000, 60);
                // The right label shows where the window ends, computed as start plus selected
                // length. For example, a start of 5000 and a length of 12000 give 17000, shown as
                // 00:17.
                long currentStartMs = state.getCurrentStartMs();
                ButtonDefaults.text(formatTime(state.getSelectedLengthMs() + currentStartMs), null,
                        ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), ComposeComposeUtilsPlaceholder.sp(11), null, fontWeight, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
                // Closes the time row and then the non-parsing replaceable group.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-126639744);
                // While parsing, a 220-high full-width box keeps the panel from collapsing and
                // centres a 48-sized progress indicator in the accent colour.
                Modifier loadingModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 220.0f);
                IntrinsicMeasurePolicy loadingPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                int loadingKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap loadingLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier loadingNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, loadingModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, measurePolicyKey, loadingPolicy);
                ComposeUtils.set(composerImpl, localsKey, loadingLocals);
                CompositeKeyUpdater.setCompositeKeyHash(loadingKeyHash, composerImpl, keyHashKey, composerImpl, applyKeyHash);
                ComposeUtils.set(composerImpl, modifierKey, loadingNodeModifier);
                long indicatorColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                ArcDrawer.progressIndicator(LayoutSizes.size(companion, 48.0f), indicatorColor, 3.0f, 0, 0.0f, composerImpl,
                        390, 56);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                contentModifier = companion;
            }
            // Both branches continue here, so the 30-high gap and the confirm button appear in
            // either view.
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 30.0f), composerImpl, 0);
            Modifier confirmModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 48.0f);
            RoundedCornerShape shape = RoundedShapes.rounded(24.0f);
            // The confirm button is disabled while parsing. Shifting the flags right by 15 moves
            // onConfirm's slot (bits 16 and 17) into the button's first slot.
            SwitchGroup.button(onConfirm, confirmModifier, !isParsing, shape,
                    SwitchDefaults.buttonColors(ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), -72057594037927936L, 0L, 0L, composerImpl, 12), null,
                    null, null, TrimPanelLambdas.confirmButtonContent, composerImpl, flags >> 15 & 0xe | 0x30000030, 480);
            // Closes the outer panel column opened at the start of the body.
            composerImpl.endNode();
            restartModifier = contentModifier;
        } else {
            // Skipping keeps everything emitted last time and carries the caller's modifier into
            // the restarter unchanged.
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        // A non-null scope means this call can be recomposed by itself. The restarter replays it
        // with the same arguments and the caller's original changed flags rather than the computed
        // ones.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            TrimPanelRestarter restarter = new TrimPanelRestarter(state, isParsing, onRangeChange, onLengthSelect, onPlayClick, onConfirm, onClose, restartModifier, changed);
            ((RecomposeScopeImpl) scope).updateScope(restarter);
        }
    }

    /**
     * Truncates milliseconds to whole seconds and prints minutes and seconds as two-digit fields.
     * For example, 125000 ms gives 125 s, which is 2 minutes and 5 seconds, printed as 02:05.
     * Minutes are not capped at 59, so 6000000 ms prints as 100:00. A negative input yields a
     * negative field, because both Java's integer division and its remainder keep the sign of the
     * dividend.
     */
    public static final String formatTime(long millis) {
        long totalSeconds = millis / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        return String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }
}
