/*
 * Composes a full-width rounded banner that says which media the app may read and offers buttons
 * to grant more access. PermissionBannerContent chooses a title, a description and a button label
 * from the SDK level, the media filter and which media kinds are shown. It keeps that choice in
 * the composer until one of those inputs changes. It then emits nested layout nodes: an outer
 * background column, and inside it a padded column with a title row (info icon and title), a
 * description and a button row. When the composer returns a restart scope, the function registers
 * itself to run again with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

import com.evrimex.colors.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class PermissionBanner {

    /**
     * Emits the banner through the given Composer. changed carries the caller's change flags,
     * three bits per parameter starting at bit 1. These are merged with this function's own
     * comparisons before it decides whether to recompose.
     */
    public static final void PermissionBannerContent(
            final MediaFilter filter,
            final boolean showImages,
            final boolean showVideos,
            final boolean isLimited,
            final Supplier2 onAllowImages,
            final Supplier2 onAllowVideos,
            final Modifier modifier,
            Composer composer,
            final int changed) {
        // String resource ids for three text sets: no image, no video and limited access. Each set
        // is a title, a description and a button label.
        Integer allowImageButton = R.string.image_basic_picker_permission_banner_btn_allow_image;
        Integer noImageDesc = R.string.image_basic_picker_permission_banner_desc_no_image;
        Integer noImageTitle = R.string.image_basic_picker_permission_banner_title_no_image;
        Integer allowVideoButton = R.string.image_basic_picker_permission_banner_btn_allow_video;
        Integer noVideoDesc = R.string.image_basic_picker_permission_banner_desc_no_video;
        Integer noVideoTitle = R.string.image_basic_picker_permission_banner_title_no_video;
        Integer selectMoreButton = R.string.image_basic_picker_permission_banner_btn_select_more;
        Integer limitedDesc = R.string.image_basic_picker_permission_banner_desc_limited;
        Integer limitedTitle = R.string.image_basic_picker_permission_banner_title_limited;
        // The cast is needed because the restart-group, remembered-value and node calls below are
        // made on ComposerImpl.
        ComposerImpl impl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end, so both the execute and
        // skip paths must keep groups balanced.
        impl.startRestartGroup(-1186746358);
        // For each of the first six parameters, adds either a changed bit (4, 32, 256, 2048,
        // 16384, 131072) or an unchanged bit (2, 16, 128, 1024, 8192, 65536) in that parameter's
        // slot. The modifier slot keeps only what the caller passed in changed.
        int dirty = changed | (impl.changed(filter.ordinal()) ? 4 : 2) | (impl.changed(showImages) ? 32 : 16)
                | (impl.changed(showVideos) ? 256 : 128) | (impl.changed(isLimited) ? 2048 : 1024)
                | (impl.changedInstance(onAllowImages) ? 16384 : 8192)
                | (impl.changedInstance(onAllowVideos) ? 131072 : 65536);
        // The mask 0x92493 keeps bit 0 and the low bit of each of the seven slots. It equals
        // 599186 only when every slot reads unchanged and bit 0 is clear, and only then may the
        // body be skipped. Example: if only isLimited changed, its slot holds 2048 instead of
        // 1024, bit 1024 drops out, and the body runs.
        if (impl.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            // The isLimited slot (bits 10 to 12) equals 2048 only when isLimited was found
            // changed; it is reused later for the click handler check.
            int limitedBits = dirty & 0x1c00;
            // Non-zero when filter, showImages, showVideos or isLimited was found changed, which
            // forces the texts to be recomputed.
            int textsInvalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : 0) | (limitedBits == 2048 ? 1 : 0);
            Object texts = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Reuses the remembered triple only when none of the four inputs changed and a value
            // was stored earlier. Otherwise it rebuilds the triple and stores it in the same slot.
            rememberedTexts: {
                if (textsInvalid == 0) {
                    if (texts != empty) {
                        break rememberedTexts;
                    }
                }
                int sdk = Build.VERSION.SDK_INT;
                MediaFilter imageAndVideo = MediaFilter.ImageAndVideo;
                // On SDK 34 and above, an ImageAndVideo filter with exactly one kind shown asks
                // for the missing kind. For example, showImages true and showVideos false gives
                // the no-video title and the allow-video button. Every other case, limited or not,
                // uses the limited texts.
                if (sdk >= 34) {
                    if (showImages && !showVideos && filter == imageAndVideo) {
                        texts = new Triple(noVideoTitle, noVideoDesc, allowVideoButton);
                    } else if (showVideos && !showImages && filter == imageAndVideo) {
                        texts = new Triple(noImageTitle, noImageDesc, allowImageButton);
                    } else if (isLimited && (!showImages || !showVideos)) {
                        texts = new Triple(limitedTitle, limitedDesc, selectMoreButton);
                    } else {
                        texts = new Triple(limitedTitle, limitedDesc, selectMoreButton);
                    }
                } else if (sdk >= 33) {
                    // SDK 33 follows the same rule but has no separate limited branch, and its
                    // fallback gives the same limited texts.
                    if (showImages && !showVideos && filter == imageAndVideo) {
                        texts = new Triple(noVideoTitle, noVideoDesc, allowVideoButton);
                    } else if (showVideos && !showImages && filter == imageAndVideo) {
                        texts = new Triple(noImageTitle, noImageDesc, allowImageButton);
                    } else {
                        texts = new Triple(limitedTitle, limitedDesc, selectMoreButton);
                    }
                } else {
                    // Below SDK 33 the limited texts are used whatever the flags are.
                    texts = new Triple(limitedTitle, limitedDesc, selectMoreButton);
                }
                impl.updateRememberedValue(texts);
            }
            // The triple holds resource ids in the order title, description, button label; they
            // are read back as ints.
            Triple triple = (Triple) texts;
            int title = ((Number) triple.first).intValue();
            int desc = ((Number) triple.second).intValue();
            int cta = ((Number) triple.third).intValue();
            // The outer column fills the width of the given modifier and draws the colour scheme's
            // background role in the rounded banner shape.
            Modifier bannerModifier = FoundationModifiers.background(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
                    ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(impl, 6)), BannerShapes.roundedCorner);
            // Both columns place their children at the start edge and stack them from the top.
            BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(topArrangement, centerHorizontally, impl, 0);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, bannerModifier);
            Supplier2 nodeConstructor = NodeCallbacks.constructor;
            // Every layout node here follows the same sequence. It starts a reusable node, creates
            // one with the shared constructor when inserting or reuses the existing one, then sets
            // the measure policy, composition locals, key hash and modifier. The later nodes pass
            // the same key-hash setter and update callback to LayoutHelpers.setKeyHash.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = NodeCallbacks.setMeasurePolicy;
            NodeUpdater.set(impl, setMeasurePolicy, policy);
            Function2 setLocalMap = NodeCallbacks.setLocalMap;
            NodeUpdater.set(impl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = NodeCallbacks.setKeyHash;
            NodeUpdater.set(impl, setKeyHash, keyHash);
            KeyHashCallback keyHashUpdate = NodeCallbacks.keyHashUpdate;
            NodeUpdater.apply(impl, keyHashUpdate);
            Function2 setModifier = NodeCallbacks.setModifier;
            NodeUpdater.set(impl, setModifier, materialized);
            Modifier base = Modifier.Companion;
            // Inner column: full width, padded with the values 16, 8, 16 and 4.
            Modifier contentModifier = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), 16.0F, 8.0F, 16.0F,
                    4.0F);
            ColumnMeasurePolicy contentPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, centerHorizontally,
                    impl, 0);
            int contentHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(impl, contentModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, contentPolicy);
            NodeUpdater.set(impl, setLocalMap, contentLocalMap);
            LayoutHelpers.setKeyHash(contentHash, impl, setKeyHash, impl, keyHashUpdate);
            NodeUpdater.set(impl, setModifier, contentMaterialized);
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            SpacingAlignment spacingAlignment = new SpacingAlignment((byte) 25);
            // The title row spaces its children 8 apart and centres them vertically.
            SpacedArrangement spaced = new SpacedArrangement(8.0F, true, spacingAlignment);
            Modifier titleRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
            RowMeasurePolicy titleRowPolicy = RowLayout.rowMeasurePolicy(spaced, centerVertically, impl, 54);
            int titleRowHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap titleRowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(impl, titleRowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, titleRowPolicy);
            NodeUpdater.set(impl, setLocalMap, titleRowLocalMap);
            LayoutHelpers.setKeyHash(titleRowHash, impl, setKeyHash, impl, keyHashUpdate);
            NodeUpdater.set(impl, setModifier, titleRowMaterialized);
            // Builds the rounded info icon once and caches it
            ImageVector infoIcon = RoundedInfoIcon.cached;
            if (infoIcon == null) {
                VectorImageBuilder builder = new VectorImageBuilder("Rounded.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 96);
                ComposeResources.defaultFillType();
                SolidColor color = new SolidColor(-72057594037927936L, null);
                // The path is drawn in a 24 by 24 viewport. The first subpath is a circle of
                // radius 10 around (12, 12). The second is a rounded bar spanning x 11 to 13 and y
                // 11 to 17. The third is a small square spanning x 11 to 13 and y 7 to 9.
                IconPathBuilder path = PathBuilders.startAt(PathFill.Companion, 12.0F, 2.0F);
                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                path.close();
                path.moveTo(12.0F, 17.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                path.verticalLineToRelative(-4.0F);
                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                path.verticalLineToRelative(4.0F);
                path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.close();
                path.moveTo(13.0F, 9.0F);
                path.horizontalLineToRelative(-2.0F);
                PathShortcuts.finishRectangle(path, 11.0F, 7.0F, 2.0F, 2.0F);
                VectorImageBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                infoIcon = builder.build();
                RoundedInfoIcon.cached = infoIcon;
            }
            // The icon is drawn at size 18 and tinted with the theme's success colour, the same
            // colour both buttons use.
            long iconTint = ImageEditTheme.colors(impl).success;
            IconContent.icon(infoIcon, null,
                    LayoutSizes.size(base, 18.0F),
                    iconTint, impl, 432, 0);
            // The title is 14 sp, in the title weight and the primary text colour.
            String titleText = ComposeResources.stringResource(impl, title);
            TextWeight titleWeight = TextWeight.titleWeight;
            TextContent.text(titleText, null, ImageEditTheme.colors(impl).textPrimary, TextUnitKt.getSp(14), null,
                    titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0, 262058);
            // Closes the title row, so the description below becomes a child of the inner column.
            impl.endNode();
            String descText = ComposeResources.stringResource(impl, desc);
            long descSize = TextUnitKt.getSp(11);
            // The description uses the secondary text colour at 80% alpha, 11 sp, with a 16 sp
            // line height.
            long descColor = ColorUtils.applyAlpha(0.8F, ImageEditTheme.colors(impl).textSecondary);
            long descLineHeight = TextUnitKt.getSp(16);
            TextContent.text(descText,
                    LayoutPaddings.padding(base, 0.0F, 4.0F, 0.0F, 2.0F, 5),
                    descColor, descSize, null, null, null, 0L, null, null, descLineHeight, 0,
                    false, 0, 0, null, impl, 24624, 48, 260072);
            Modifier buttonRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
            // The button row starts at the start edge. An optional first button sits there, and
            // the weighted spacer pushes the second button to the end.
            RowMeasurePolicy buttonRowPolicy = RowLayout.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, impl,
                    54);
            int buttonRowHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap buttonRowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(impl,
                    buttonRowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, buttonRowPolicy);
            NodeUpdater.set(impl, setLocalMap, buttonRowLocalMap);
            LayoutHelpers.setKeyHash(buttonRowHash, impl, setKeyHash, impl, keyHashUpdate);
            NodeUpdater.set(impl, setModifier, buttonRowMaterialized);
            // Only limited access gets the extra first button, which calls onAllowImages. Each
            // branch opens its own keyed replace group, so the composer can tell the two shapes
            // apart when isLimited flips.
            if (isLimited) {
                impl.startReplaceGroup(-2103674073);
                PaddingValues padding = PaddingBox.of(8.0F, 2.0F, 8.0F, 2.0F);
                // The expression dirty >> 12 & 0xe moves the onAllowImages slot (bits 13 to 15)
                // down to bits 1 to 3. That is the slot of the button's first parameter, so the
                // button receives the callback's change state.
                TextButtons.textButton(onAllowImages, null, false, null,
                        ButtonStyles.textButtonColors(ImageEditTheme.colors(impl).success, impl), padding,
                        ComposableLambdas.remember(-1660149591, new TextLabel(cta, (byte) 3), impl), impl,
                        dirty >> 12 & 0xe | 0x30c00000, 366);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-2103093071);
                impl.endReplaceGroup();
            }
            // The spacer takes weight 1 of the row, which pushes the following button to the end.
            androidx.compose.foundation.layout.SpacerKt.Spacer(base.then(new LayoutWeightElement(1.0F,
                    true)), impl, 0);
            PaddingValues padding = PaddingBox.of(8.0F, 2.0F, 8.0F, 2.0F);
            ButtonColors colors = ButtonStyles.textButtonColors(ImageEditTheme.colors(impl).success, impl);
            // The click handler is rebuilt when onAllowVideos, isLimited or onAllowImages was
            // found changed, or when nothing is remembered yet. Otherwise the same instance is
            // passed, so the button sees an unchanged onClick.
            int clickInvalid = ((dirty & 0x70000) == 131072 ? 1 : 0) | (limitedBits == 2048 ? 1 : 0)
                    | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object onClick = impl.rememberedValue();
            rememberedClick: {
                if (clickInvalid == 0) {
                    if (onClick != empty) {
                        break rememberedClick;
                    }
                }
                // The handler captures isLimited and both callbacks. It is recreated whenever any
                // of them changes, so it never holds an outdated callback.
                onClick = new AllowButtonClick(isLimited, onAllowVideos, onAllowImages, (byte) 0);
                impl.updateRememberedValue(onClick);
            }
            TextButtons.textButton((Supplier2) onClick, null, false, null, colors, padding,
                    ComposableLambdas.remember(187104206, new AllowButtonLabel(isLimited, cta), impl), impl,
                    817889280, 366);
            // The button row, the inner column and the outer column are still open here and are
            // closed before the restart group ends.
            LayoutHelpers.endNodes(impl, true, true, true);
        } else {
            // With no change and no forced run, the composer keeps the earlier output of the whole
            // group.
            impl.skipToGroupEnd();
        }
        // A non-null scope lets the composer run this function again on its own. The restart
        // re-invokes it with the original arguments and the caller's changed flags.
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            PermissionBannerRestart restart = new PermissionBannerRestart(filter, showImages, showVideos, isLimited,
                    onAllowImages, onAllowVideos, modifier, changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }
}
