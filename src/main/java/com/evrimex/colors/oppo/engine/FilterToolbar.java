/*
 * Builds three Compose UI pieces by driving ComposerImpl directly: a toolbar row of icon buttons
 * with an optional title, a full-size backdrop holding a card, and a column of permission
 * rationale texts chosen by MediaFilter and the Android SDK level. Each function follows the same
 * sequence: it opens a restart group, folds each parameter's changed state into a dirty bit set,
 * and skips to the group end when nothing changed. Otherwise it emits layout nodes and, at the
 * end, registers a lambda that reruns it with the same arguments on recomposition. Each node is
 * emitted as startReusableNode, createNode or useNode, the property setters, and a matching
 * endNode.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import android.os.Build;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignments;
import androidx.compose.ui.ComposedModifierKt;
import com.evrimex.colors.R;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.layout.ColumnKt;

public abstract class FilterToolbar {
    /**
     * Lays out a full-width row: an inner row of three icon buttons sized from weight, a spacer
     * taking the leftover width, then a row with the title when non-empty and a fourth icon
     * button. brightness, contrast and saturation are passed as the enabled argument of the three
     * buttons, whose clicks are maskEnable, onBrightnessChange and onReset; onHighlightChange
     * drives the fourth. n carries the caller's changed bits; of n2 only the 4 bit, for weight, is
     * read.
     */
    public static final void bloomFilter(final Modifier modifier, final String title, float weight, final boolean brightness, final boolean contrast, final boolean saturation, final Action maskEnable, final Action onBrightnessChange, final Action onHighlightChange, final Action onReset, final Composer composer, int n, int n2) {
        // getClass throws NullPointerException on null, so both callbacks must be non-null.
        onHighlightChange.getClass();
        onReset.getClass();
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(1198474389);
        // OR-ing in 6 fills modifier's bit group, so under the skip-check mask it always reads as
        // unchanged, whatever modifier is passed.
        int dirty = n | 6;
        // title is compared only when the caller has not already supplied its 0x30 bits in n; the
        // parameters after weight are compared on every call.
        if ((n & 0x30) == 0x0) {
            dirty |= (composerImpl.changed(title) ? 32 : 16);
        }
        final int weightDefault = n2 & 0x4;
        // A defaulted weight sets both of its bits (0x180) without a comparison; the value 1.0 is
        // applied inside the executing branch.
        if (weightDefault != 0x0) {
            dirty |= 0x180;
        }
        else {
            dirty |= (composerImpl.changed(weight) ? 256 : 128);
        }
        // Each parameter owns a 3-bit group where the higher code marks changed and the lower one
        // unchanged. Example: brightness adds 2048 when changed and 1024 when not.
        dirty |= (composerImpl.changed(brightness) ? 2048 : 1024);
        dirty |= (composerImpl.changed(contrast) ? 16384 : 8192);
        dirty |= (composerImpl.changed(saturation) ? 131072 : 65536);
        dirty |= (composerImpl.changedInstance(maskEnable) ? 1048576 : 524288);
        dirty |= (composerImpl.changedInstance(onBrightnessChange) ? 8388608 : 4194304);
        dirty |= (composerImpl.changedInstance(onHighlightChange) ? 67108864 : 33554432);
        dirty |= (composerImpl.changedInstance(onReset) ? 536870912 : 268435456);
        final Modifier shownModifier;
        final float shownWeight;
        // 0x12492493 keeps bit 0 plus each group's lower code, and the result equals 0x12492492
        // only when every parameter recorded unchanged and bit 0 is clear, the one case that
        // allows a skip. Example: a changed title adds 32 instead of 16, bit 4 drops out of the
        // masked value, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 0x12492492, dirty & 0x1)) {
            final Modifier companion = Modifier.Companion;
            shownModifier = companion;
            if (weightDefault != 0x0) {
                weight = 1.0f;
            }
            boolean processorKey = ComposerKt.isTraceInProgress();
            final Modifier padded = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 4.0f, 0.0f, 2);
            Alignment.Companion.getClass();
            final BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            final Stage stage = StageTracker.defaultStage;
            // outer row
            final RowMeasurePolicy outerPolicy = RowPolicyFactory.rowMeasurePolicy(stage, verticalAlignment, composerImpl, 48);
            // The key hash, current composition locals and materialized modifier are captured
            // before the node is opened, then written into it by the setters below.
            final int outerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap outerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            final Modifier outerModifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
            KernelHolder.Companion.getClass();
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // While inserting, a new node is built from nodeFactory; on recomposition the node
            // already in the slot table is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            final Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The setters must follow startReusableNode and the create-or-use step, because they
            // apply to the node just opened.
            gq6.set(composerImpl, measurePolicyKey, outerPolicy);
            final Function2 localMapKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            gq6.set(composerImpl, localMapKey, outerLocalMap);
            final Integer value = outerKeyHash;
            final Function2 keyHashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            gq6.set(composerImpl, keyHashKey, value);
            final Function1 keyHashRange = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            gq6.updateRange(composerImpl, keyHashRange);
            final Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            gq6.set(composerImpl, modifierKey, outerModifier);
            // row of the three toggle buttons
            final Modifier buttonsSized = md3.fillFraction(companion, weight);
            final RowMeasurePolicy buttonsPolicy = RowPolicyFactory.rowMeasurePolicy(stage, verticalAlignment, composerImpl, 48);
            final int buttonsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap buttonsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            final Modifier buttonsModifier = ComposedModifierKt.materializeModifier(composerImpl, buttonsSized);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            gq6.set(composerImpl, measurePolicyKey, buttonsPolicy);
            gq6.set(composerImpl, localMapKey, buttonsLocalMap);
            // KeyHashUpdater.write takes the place of the separate key-hash set and updateRange
            // calls used for the outer row.
            KeyHashUpdater.write(buttonsKeyHash, composerImpl, keyHashKey, composerImpl, keyHashRange);
            gq6.set(composerImpl, modifierKey, buttonsModifier);
            // Shifting right by 3 lines title's codes up with the low bits the title text call
            // reads; the button calls below use their own shifts.
            final int shifted = dirty >> 3;
            // The IconButton flags are rebuilt from dirty: maskEnable's codes 524288/1048576
            // shifted right 18 become 2/4, and brightness's codes 1024/2048 shifted right 3 become
            // 128/256.
            IconButtonKt.IconButton(maskEnable, null, brightness, null, null, null, IconStyles.leadingIcon, composerImpl, (dirty >> 18 & 0xE) | 0x180000 | (shifted & 0x380), 58);
            // Same remapping for the middle button: onBrightnessChange's group shifts by 21 and
            // contrast's by 6, reaching 2/4 and 128/256.
            IconButtonKt.IconButton(onBrightnessChange, null, contrast, null, null, null, IconStyles.middleIcon, composerImpl, (dirty >> 21 & 0xE) | 0x180000 | (dirty >> 6 & 0x380), 58);
            // The third button is clicked through onReset, whose group shifts by 27, with
            // saturation shifted by 9 to land in the 0x380 slot.
            IconButtonKt.IconButton(onReset, null, saturation, null, null, null, IconStyles.trailingIcon, composerImpl, (dirty >> 27 & 0xE) | 0x180000 | (dirty >> 9 & 0x380), 58);
            // Closes the button row; the outer row stays open for the spacer and the trailing row.
            composerImpl.endNode();
            // Weight 1 with fill on takes all width left over by the two rows, pushing the
            // trailing row to the end.
            androidx.compose.foundation.layout.SpacerKt.Spacer(companion.then(new LayoutWeightElement(1.0f, true)), composerImpl, 0);
            // trailing row with the title and the last button
            final RowMeasurePolicy trailingPolicy = RowPolicyFactory.rowMeasurePolicy(stage, verticalAlignment, composerImpl, 48);
            final int trailingKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap trailingLocalMap = composerImpl.getCurrentCompositionLocalMap();
            final Modifier trailingModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            gq6.set(composerImpl, measurePolicyKey, trailingPolicy);
            gq6.set(composerImpl, localMapKey, trailingLocalMap);
            KeyHashUpdater.write(trailingKeyHash, composerImpl, keyHashKey, composerImpl, keyHashRange);
            gq6.set(composerImpl, modifierKey, trailingModifier);
            composerImpl.startReplaceGroup(-791466578);
            composerImpl.endReplaceGroup();
            // The two branches use different replace-group keys, so switching between an empty and
            // a non-empty title replaces that slot instead of reusing mismatched content.
            if (title.length() > 0) {
                composerImpl.startReplaceGroup(-791402501);
                FontWeight.Companion.getClass();
                final DialogDefaults titleWeight = DialogDefaults.titleWeight;
                final long textColor = ((id3)composerImpl.consume(ThemeKey.local)).palette.contentColor;
                // (shifted & 0xE) turns title's codes 16/32 into 2/4 for the text call; the text
                // is colored with the theme's content color read just above.
                TextComposables.text(title, LayoutPaddings.padding(md3.fillFraction(companion, weight), 8.0f, 0.0f, 2), textColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, (shifted & 0xE) | 0x180000, 0, 262072);
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(-791093586);
                composerImpl.endReplaceGroup();
            }
            // Records the resolved weight, so when n2 has its 4 bit set the restart lambda is
            // given 1.0.
            shownWeight = weight;
            // The fourth button always passes false as enabled, and its icon is a remembered
            // lambda given shownWeight; onHighlightChange's codes shift right 24 to become 2/4.
            IconButtonKt.IconButton(onHighlightChange, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(26648690, true, new ToolbarIconContent(shownWeight, (byte) 0), composerImpl, 54), composerImpl, (dirty >> 24 & 0xE) | 0x180000, 62);
            // The two endNode calls close the trailing row and then the outer row, the two nodes
            // still open.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        else {
            // Nothing changed, so the content emitted earlier is kept and modifier and weight are
            // recorded as passed.
            composerImpl.skipToGroupEnd();
            shownModifier = modifier;
            shownWeight = weight;
        }
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The restart lambda is registered only when endRestartGroup returns a scope.
        if (scope != null) {
            // re-invoked with the same arguments on recomposition
            final FilterToolbarRestart restart = new FilterToolbarRestart(shownModifier, title, shownWeight, brightness, contrast, saturation, maskEnable, onBrightnessChange, onHighlightChange, onReset, n, n2);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Fills the available size with a background in the theme's filter color and shape, and places
     * at its top start a full-width, content-height card whose body is a remembered lambda built
     * from mediaFilter. i carries the caller's changed bits.
     */
    public static final void permissionRationaleCard(final MediaFilter mediaFilter, final Modifier modifier, Composer composer, final int i) {
        mediaFilter.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1348257560);
        // Compose "changed" bit flags, one group of bits per parameter
        int dirty;
        // mediaFilter is compared by ordinal, so only a different enum constant counts as changed;
        // the comparison is skipped when i already carries these bits.
        if ((i & 6) == 0) {
            dirty = i | (composerImpl.changed(mediaFilter.ordinal()) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // 19 keeps bit 0 and the lower codes of both groups, and 18 means mediaFilter (2) and
        // modifier (16) were both unchanged, allowing a skip. Example: a new modifier gives 2 + 32
        // = 34, masked to 2, not 18, so the body runs.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier then = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            SizedSpec sizedSpec = (SizedSpec) composerImpl.consume(SelectionComposableKt.themeKey);
            Modifier background = BackgroundKt.background(then, sizedSpec.colors.filter, ShapeHolder.shape);
            Alignment.Companion companion = Alignment.Companion;
            companion.getClass();
            // The box measure policy aligns its child at top start and does not pass minimum
            // constraints down.
            IntrinsicMeasurePolicy columnMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();

            Modifier constraintsDp = ComposedModifierKt.materializeModifier(background, composerImpl);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            companion2.getClass();
            Function0 supplier2 =  ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCode);
            ComposeUtils.init(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), constraintsDp);
            Modifier fillMaxSize = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
            // The card colors come from the theme's surface color passed through ColorScheme.pad
            // with 0.98f.
            ThemeValues theme = ShadeDefaults.colors(ColorScheme.pad(0.98f, ((SizedSpec) composerImpl.consume(SelectionComposableKt.themeKey)).colors.surface), 0L, composerImpl, 24576, 14);
            AlignmentHelpers.card(fillMaxSize, RoundedCornerShapeKt.roundedCornerShape(0.0f, 0.0f, 24.0f, 24.0f, 3), theme, ShadeDefaults.padding(8.0f), null, ComposableLambdaKt.rememberComposableLambda(1174521312, true, new MediaFilterAction(mediaFilter, (byte) 25), composerImpl, 54), composerImpl, 196614, 16);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda reuses the original i, so the caller's changed bits are replayed
            // unchanged.
            FilterBarAction block = new FilterBarAction(mediaFilter, modifier, i, (byte) 11);

            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) endRestartGroup;
            recomposeScopeImpl.updateScope(block);
        }
    }

    /**
     * Shows a full-width column with one title and description block for each AnyPair of string
     * resource ids. From SDK 33 the pairs depend on mediaFilter's ordinal; below 33 one generic
     * pair is shown. i serves as the text alignment and also selects end or start horizontal
     * placement; j colors the descriptions. changed carries the caller's bits, and the 2 bit of
     * defaultMask marks modifier as defaulted.
     */
    public static final void permissionRationaleContent(final MediaFilter mediaFilter, Modifier modifier, final int i, final long j, Composer composer, final int changed, final int defaultMask) {
        mediaFilter.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-471535065);
        // Compose "changed" bit flags, one group of bits per parameter
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(mediaFilter.ordinal()) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // A defaulted modifier sets both of its bits (48) without a comparison; Modifier.Companion
        // is substituted in the defaults block below.
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(i) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(j) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the lower code of each of the four groups; 1170 = 2 + 16 + 128 +
        // 1024 arises only when all four were unchanged, the only case that allows a skip.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            // Defaults are applied on a fresh call or while skipping; when bit 0 of changed is set
            // and the composer is not skipping, the defaults group is skipped and the passed
            // modifier is kept.
            if ((changed & 1) == 0 || composerImpl.getSkipping()) {
                if ((defaultMask & 2) != 0) {
                    modifier = Modifier.Companion;
                }
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            List listOf;
            // Ordinal 0 gives the images pair, 1 the video pair, and 2 both, images first.
            if (Build.VERSION.SDK_INT >= 33) {
                int ordinal = mediaFilter.ordinal();
                if (ordinal == 0) {
                    listOf = ListHelpers.listOf(new AnyPair(R.string.image_basic_picker_permission_rationale_images_title, R.string.image_basic_picker_permission_rationale_images_desc));
                } else if (ordinal == 1) {
                    listOf = ListHelpers.listOf(new AnyPair(R.string.image_basic_picker_permission_rationale_video_title, R.string.image_basic_picker_permission_rationale_video_desc));
                } else if (ordinal == 2) {
                    AnyPair[] anyPairArr = {new AnyPair(R.string.image_basic_picker_permission_rationale_images_title, R.string.image_basic_picker_permission_rationale_images_desc), new AnyPair(R.string.image_basic_picker_permission_rationale_video_title, R.string.image_basic_picker_permission_rationale_video_desc)};
                    listOf = ListHelpers.listOf(anyPairArr);
                } else {
                    // Any other ordinal goes to noWhenBranchMatched and the function returns.
                    ExceptionHelpers.noWhenBranchMatched();
                    return;
                }
            } else {
                listOf = ListHelpers.listOf(new AnyPair(R.string.image_basic_picker_permission_rationale_title, R.string.image_basic_picker_permission_rationale_desc));
            }
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            ItemPadding itemPadding = new ItemPadding(16.0f, true, new ErrorReporter4((byte) 25));

            TextAlignment.Companion.getClass();
            // 3 selects the alternative horizontal alignment
            BiasAlignment.Horizontal horizontal;
            if (i == 3) {
                Alignment.Companion companion = Alignment.Companion;
                companion.getClass();
                horizontal = Alignments.end;
            } else {
                Alignment.Companion companion2 = Alignment.Companion;
                companion2.getClass();
                horizontal = Alignments.start;
            }

            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(itemPadding, horizontal, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();

            Modifier materialized = ComposedModifierKt.materializeModifier(fillMaxWidth, composerImpl);
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            companion3.getClass();
            Function0 supplier2 =  ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }

            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCode);
            ComposeUtils.init(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());

            // nodeIterator receives the materialized modifier, the modifier setter, a group key
            // and listOf, and returns an iterator over the pairs; each pair emits one inner column
            // that is closed at the end of the loop body.
            Iterator it = EngineHelpers.nodeIterator(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier(), 1592090654, listOf);
            while (it.hasNext()) {
                AnyPair anyPair = (AnyPair) it.next();
                // first holds the title's resource id and second the description's.
                int titleRes = ((Number) anyPair.first).intValue();
                int descRes = ((Number) anyPair.second).intValue();

                Modifier fillMaxSize = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                ItemPadding itemPadding2 = new ItemPadding(6.0f, true, new ErrorReporter4((byte) 25));

                TextAlignment.Companion.getClass();
                BiasAlignment.Horizontal horizontal2;
                // Each block repeats the outer rule: 3 gives end alignment, any other value start.
                if (i == 3) {
                    Alignment.Companion companion4 = Alignment.Companion;
                    companion4.getClass();
                    horizontal2 = Alignments.end;
                } else {
                    Alignment.Companion companion5 = Alignment.Companion;
                    companion5.getClass();
                    horizontal2 = Alignments.start;
                }

                ColumnMeasurePolicy columnPolicy2 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(itemPadding2, horizontal2, composerImpl, 6);
                int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();

                Modifier materialized2 = ComposedModifierKt.materializeModifier(fillMaxSize, composerImpl);
                ComposeUiNode.Companion companion6 = ComposeUiNode.Companion;
                companion6.getClass();
                Function0 supplier22 =  ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(supplier22);
                } else {
                    composerImpl.useNode();
                }

                ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy2);
                ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap2);
                ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCode2);
                ComposeUtils.init(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized2);

                String title = ImageIconTheme.label(composerImpl, titleRes);

                SizedSpec sizedSpec = (SizedSpec) composerImpl.consume(SelectionComposableKt.themeKey);
                TextStyle titleStyle = sizedSpec.typography.titleStyle;

                FontWeight.Companion companion7 = FontWeight.Companion;
                companion7.getClass();
                // The title uses the theme's title style with TextWeight.defaultSpec as its weight
                // and is colored with the theme's onSurface color.
                TextStyle merge = TextStyleSpec.merge(titleStyle, 0L, 0L, TextWeight.defaultSpec, null, 0L, null, null, 0L, null, null, 16777211);
                long j2 = ((SizedSpec) composerImpl.consume(SelectionComposableKt.themeKey)).colors.onSurface;

                TextAlignment textAlignment = new TextAlignment(i);
                // Shifting right 6 and masking with 14 moves i's codes 128/256 to 2/4 for both
                // text calls. Example: a changed i gives 256 >> 6 = 4.
                int textAlignFlags = (dirty >> 6) & 14;

                ButtonDefaults.text(title, null, j2, 0L, null, null, null, 0L, null, textAlignment, 0L, 0, false, 0, 0, merge, composerImpl, 0, textAlignFlags, 130042);

                String description = ImageIconTheme.label(composerImpl, descRes);

                SizedSpec sizedSpec2 = (SizedSpec) composerImpl.consume(SelectionComposableKt.themeKey);
                TextStyle mergedStyle = sizedSpec2.typography.bodyStyle;

                TextStyle merge2 = TextStyleSpec.merge(mergedStyle, 0L, 0L, null, null, 0L, null, null, Codec.sizeOf(20), null, null, 16646143);

                TextAlignment textAlignment5 = new TextAlignment(i);
                // The description is colored with j; (dirty >> 3) & 896 moves j's codes 1024/2048
                // to 128/256 for that argument. Example: an unchanged j gives 1024 >> 3 = 128.
                ButtonDefaults.text(description, null, j, 0L, null, null, null, 0L, null, textAlignment5, 0L, 0, false, 0, 0, merge2, composerImpl, (dirty >> 3) & 896, textAlignFlags, 130042);
                // Closes this pair's inner column before the next pair opens one.
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            // Closes the outer column opened before the loop.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda carries modifier after any default substitution, together with
            // the original changed and defaultMask.
            FilterListAction block = new FilterListAction(mediaFilter, modifier, i, j, changed, defaultMask);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) endRestartGroup;
            recomposeScopeImpl.updateScope(block);
        }
    }
}
