package com.evrimex.colors.oppo.engine;

import android.os.Build;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignments;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;

import java.util.Iterator;
import java.util.List;

public abstract class FilterToolbar
{

    /**
     * Draws a full-size box in the theme's filter color behind a card that spans the width and
     * wraps its height. The card's content is built from mediaFilter. i carries the Compose
     * changed flags that are checked below.
     */
    public static final void permissionRationaleCard(final MediaFilter mediaFilter, final Modifier modifier, Composer composer, final int i) {
        mediaFilter.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1348257560);
        // Compose "changed" bit flags, one group of bits per parameter
        int dirty;
        // When bits 1–2 of i are clear, the caller gave no hint, so mediaFilter is compared by its
        // ordinal. A result of 4 marks it changed and 2 marks it unchanged.
        if ((i & 6) == 0) {
            dirty = i | (composerImpl.changed(mediaFilter.ordinal()) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // The mask 19 covers bit 0 plus the "unchanged" bits of both parameters. If dirty & 19
        // equals 18, both parameters are unchanged and bit 0 is clear, so the body may be skipped.
        // For example, i = 0 with nothing changed gives dirty = 2 | 16 = 18.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Modifier then = modifier.then(SizeKt.FillWholeMaxSize);
            SizedSpec sizedSpec = (SizedSpec) composerImpl.consume(SelectionComposableKt.themeKey);
            Modifier background = BackgroundKt.background(then, sizedSpec.colors.filter, ShapeHolder.shape);
            Alignment.Companion companion = Alignment.Companion;
            companion.getClass();
            IntrinsicMeasurePolicy columnMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ChannelResampler compositionLocalMap = composerImpl.getCompositionLocalMap();

            Modifier constraintsDp = ComposedModifierKt.materializeModifier(background, composerImpl);
            ComposeKernel.Companion companion2 = ComposeKernel.Companion;
            companion2.getClass();
            Supplier2 supplier2 =  ComposeKeys.constructor;
            // The existing layout node is reused when recomposing, and a new one is created only
            // while inserting. The properties below are written in either case.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeKeys.measurePolicy, columnMeasurePolicy);
            ComposeUtils.set(composerImpl, ComposeKeys.localMap, compositionLocalMap);
            ComposeUtils.set(composerImpl, ComposeKeys.compositeHash, hashCode);
            ComposeUtils.init(composerImpl, ComposeKeys.setCompositeKeyHash);
            ComposeUtils.set(composerImpl, ComposeKeys.modifier, constraintsDp);
            Modifier fillMaxSize = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
            ThemeValues theme = ShadeDefaults.colors(ColorScheme.pad(0.98f, ((SizedSpec) composerImpl.consume(SelectionComposableKt.themeKey)).colors.surface), 0L, composerImpl, 24576, 14);
            AlignmentHelpers.card(fillMaxSize, RoundedCornerShapeKt.roundedCornerShape(0.0f, 0.0f, 24.0f, 24.0f, 3), theme, ShadeDefaults.padding(8.0f), null, BlackWhiteIcons.pixelated(1174521312, new MediaFilterAction(mediaFilter, (byte) 25), composerImpl), composerImpl, 196614, 16);
            // This closes the node opened by startReusableNode, and it must stay paired with it.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted on its own. The stored block reruns it
        // with the same mediaFilter, modifier and flags.
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            FilterBarAction block = new FilterBarAction(mediaFilter, modifier, i, (byte) 11);

            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) endRestartGroup;
            recomposeScopeImpl.updateBlock = block;
        }
    }

    /**
     * Lays out one title and description pair per media type in a full-width column. The title
     * takes the theme's onSurface color and the description takes j. i is the text alignment, and
     * the value 3 also aligns the columns to the end. Bit 1 of defaultMask makes modifier fall
     * back to Modifier.Companion.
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
        // When the modifier is omitted, dirty gets 48. That value includes bit 16, which the skip
        // test below reads as unchanged.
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
        // This is the same skip test over four parameters. 1171 = 1 + 2 + 16 + 128 + 1024, and
        // 1170 is the same without bit 0. The body is skipped only when all four are unchanged and
        // bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composerImpl.startDefaults();
            // The default modifier is filled in only when bit 0 of changed is clear or the
            // composer is skipping. Otherwise the defaults group is skipped and the given modifier
            // stays.
            if ((changed & 1) == 0 || composerImpl.getSkipping()) {
                if ((defaultMask & 2) != 0) {
                    modifier = Modifier.Companion;
                }
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            List listOf;
            // On API 33 and later, ordinals 0, 1 and 2 select the images pair, the video pair or
            // both. Earlier versions always show the single combined pair.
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

            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(itemPadding, horizontal, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ChannelResampler compositionLocalMap = composerImpl.getCompositionLocalMap();

            Modifier materialized = ComposedModifierKt.materializeModifier(fillMaxWidth, composerImpl);
            ComposeKernel.Companion companion3 = ComposeKernel.Companion;
            companion3.getClass();
            Supplier2 supplier2 =  ComposeKeys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }

            ComposeUtils.set(composerImpl, ComposeKeys.measurePolicy, columnPolicy);
            ComposeUtils.set(composerImpl, ComposeKeys.localMap, compositionLocalMap);
            ComposeUtils.set(composerImpl, ComposeKeys.compositeHash, hashCode);
            ComposeUtils.init(composerImpl, ComposeKeys.setCompositeKeyHash);

            // Each pair in listOf yields one child column, and listOf holds one or two pairs here.
            Iterator it = EngineHelpers.nodeIterator(composerImpl, materialized, ComposeKeys.modifier, 1592090654, listOf);
            while (it.hasNext()) {
                AnyPair anyPair = (AnyPair) it.next();
                int titleRes = ((Number) anyPair.first).intValue();
                int descRes = ((Number) anyPair.second).intValue();

                Modifier fillMaxSize = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                ItemPadding itemPadding2 = new ItemPadding(6.0f, true, new ErrorReporter4((byte) 25));

                TextAlignment.Companion.getClass();
                BiasAlignment.Horizontal horizontal2;
                // This repeats the outer column's test on i, so each pair lines up with the outer
                // column.
                if (i == 3) {
                    Alignment.Companion companion4 = Alignment.Companion;
                    companion4.getClass();
                    horizontal2 = Alignments.end;
                } else {
                    Alignment.Companion companion5 = Alignment.Companion;
                    companion5.getClass();
                    horizontal2 = Alignments.start;
                }

                ColumnMeasurePolicy columnPolicy2 = ColumnPolicies.columnMeasurePolicy(itemPadding2, horizontal2, composerImpl, 6);
                int hashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
                ChannelResampler compositionLocalMap2 = composerImpl.getCompositionLocalMap();

                Modifier materialized2 = ComposedModifierKt.materializeModifier(fillMaxSize, composerImpl);
                ComposeKernel.Companion companion6 = ComposeKernel.Companion;
                companion6.getClass();
                Supplier2 supplier22 =  ComposeKeys.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(supplier22);
                } else {
                    composerImpl.useNode();
                }

                ComposeUtils.set(composerImpl, ComposeKeys.measurePolicy, columnPolicy2);
                ComposeUtils.set(composerImpl, ComposeKeys.localMap, compositionLocalMap2);
                ComposeUtils.set(composerImpl, ComposeKeys.compositeHash, hashCode2);
                ComposeUtils.init(composerImpl, ComposeKeys.setCompositeKeyHash);
                ComposeUtils.set(composerImpl, ComposeKeys.modifier, materialized2);

                String title = ImageIconTheme.label(composerImpl, titleRes);

                SizedSpec sizedSpec = (SizedSpec) composerImpl.consume(SelectionComposableKt.themeKey);
                TextStyleSpec titleStyle = sizedSpec.typography.titleStyle;

                TextWeight.Companion companion7 = TextWeight.Companion;
                companion7.getClass();
                TextStyleSpec merge = TextStyleSpec.merge(titleStyle, 0L, 0L, TextWeight.defaultSpec, null, 0L, null, null, 0L, null, null, 16777211);
                long j2 = ((SizedSpec) composerImpl.consume(SelectionComposableKt.themeKey)).colors.onSurface;

                TextAlignment textAlignment = new TextAlignment(i);
                // The flags for i sit at bits 7–8 of dirty (mask 384). Shifting by 6 moves them to
                // bits 1–2 for the text call's alignment slot. For example, 256 becomes 4.
                int textAlignFlags = (dirty >> 6) & 14;

                ButtonDefaults.text(title, null, j2, 0L, null, null, null, 0L, null, textAlignment, 0L, 0, false, 0, 0, merge, composerImpl, 0, textAlignFlags, 130042);

                String description = ImageIconTheme.label(composerImpl, descRes);

                SizedSpec sizedSpec2 = (SizedSpec) composerImpl.consume(SelectionComposableKt.themeKey);
                TextStyleSpec mergedStyle = sizedSpec2.typography.bodyStyle;

                TextStyleSpec merge2 = TextStyleSpec.merge(mergedStyle, 0L, 0L, null, null, 0L, null, null, Codec.sizeOf(20), null, null, 16646143);

                TextAlignment textAlignment5 = new TextAlignment(i);
                // The flags for j sit at bits 10–11 (mask 3072). Shifting by 3 moves them into
                // bits 7–9 (mask 896), the slot of the color argument. For example, 2048 becomes
                // 256. The title call passes 0 there because its color comes from the theme.
                ButtonDefaults.text(description, null, j, 0L, null, null, null, 0L, null, textAlignment5, 0L, 0, false, 0, 0, merge2, composerImpl, (dirty >> 3) & 896, textAlignFlags, 130042);
                // The child column is closed before the next pair opens its own.
                composerImpl.endGroup(true);
            }
            // First the group still open after the loop is closed, then the outer column node.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the modifier as it stands after the default was applied,
            // along with the original changed and defaultMask.
            FilterListAction block = new FilterListAction(mediaFilter, modifier, i, j, changed, defaultMask);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) endRestartGroup;
            recomposeScopeImpl.updateBlock = block;
        }
    }
}
