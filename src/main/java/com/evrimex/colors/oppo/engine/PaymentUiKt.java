/*
 * Builds a paid-feature screen by driving the Compose runtime directly. Each function opens a
 * restart group and emits layout nodes through the shared UiNodeSetters callbacks. On exit it
 * registers an object that holds its own arguments, so the runtime can recompose that function
 * alone. VideoEffectsPage resolves a PaymentViewModel and keeps screen flags, a feature-video
 * list, a pager and one ExoPlayer in remembered slots, then hands them to a surface content lambda
 * and a dismissible overlay. PriceItemList lays PriceItemView cards out in a row and falls back to
 * PriceHeader with a progress indicator while empty; PaymentMethods renders two selectable
 * payment-channel rows. Remembered slots are read positionally, so the order of rememberedValue
 * calls inside each function must stay fixed.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.WithAlignmentLineElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.unit.Density;
import androidx.media3.exoplayer.ExoPlayer;

import com.evrimex.colors.R;

import java.util.Iterator;
import java.util.List;

import renrevik.core.service.ui.payment.PaymentViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.State;

/**
 * Holds only static composable functions and no state; being abstract, it cannot be instantiated
 * directly.
 */
public abstract class PaymentUiKt {

    /**
     * Draws a column of two clickable rows, one per PayChannel. The row whose channel equals the
     * argument gets the tinted, bordered card and the filled dot; the other gets a plain card and
     * an outlined dot. The caller-supplied modifier applies to the outer column only.
     */
    public static final void PaymentMethods(PayChannel channel, UnaryFunction onSelect, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(13487661);
        // Each parameter contributes its own bits: channel adds 4 when its ordinal differs from
        // the previous composition and 2 otherwise, and onSelect adds 32 or 16 in the same way.
        int dirty = changed | (impl.changed(channel.ordinal()) ? 4 : 2) | (impl.changedInstance(onSelect) ? 32 : 16);
        // The body may be skipped only when the masked value is exactly 146. Example: both
        // arguments unchanged gives 2|16 = 18, and 18 & 0x93 = 18, so the body runs; only when the
        // caller also passes bit 128 does 2|16|128 reach 146 and allow skipping.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier base = Modifier.Companion;
            // Both dots are 12 dp circles, so switching selection never changes the row height or
            // the dot footprint.
            Modifier dotSize = LayoutSizes.size(base, 12.0F);
            MaterialTheme themeKey = MaterialTheme.INSTANCE;
            // The filled dot takes the theme's primary color, read again on every composition, so
            // a theme change recolors it.
            long primary = ColorSchemeRoles.primary(themeKey.getColorScheme(impl, 6));
            RoundedCornerShape dotShape = RoundedCornerShapeKt.getCircleShape();
            Modifier selectedDot = FoundationModifiers.background(dotSize, primary,
                    dotShape);
            Modifier dotSize2 = LayoutSizes.size(base, 12.0F);
            ColorValue.Companion.getClass();
            // The unselected dot is only stroked with a 1 dp border in a fixed color; it has no
            // background fill.
            Modifier unselectedDot = ComposeHelpers.border(dotSize2, 1.0F, -14411522243559424L, dotShape);
            // The highlighted card stacks a partly transparent background and a 0.5 dp border,
            // both shaped with the theme's medium shape; the unselected row uses the bare Modifier
            // in its place.
            Modifier selectedCard = ComposeHelpers.border(FoundationModifiers.background(base,
                    ColorValue.withAlpha(0.45F, -72057594037927936L),
                    themeKey.getShapes(impl, 6).getMedium()), 0.5F,
                    ColorValue.withAlpha(0.1F, -4294967296L),
                    themeKey.getShapes(impl, 6).getMedium());
            // Padding is added to the caller's modifier for the outer column, so callers do not
            // need to inset this block themselves.
            Modifier padded = LayoutPaddings.padding(modifier, 16.0F, 0.0F,
                    2);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontal, impl, 0);
            // The column's node emission follows the pattern repeated for every layout in this
            // file: capture the key hash and the composition locals, then materialize the
            // modifier. Next, create a node on first composition or reuse the existing one, and
            // push the measure policy, locals, key hash and modifier into it. Each such block is
            // closed by a matching impl.endNode().
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, padded);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UiNodeSetters.constructor;
            impl.startReusableNode();
            // While inserting, a fresh node is built from the shared constructor; on recomposition
            // the existing node is reused, and only the values set below are refreshed.
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeLambda setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
            NodeLambda setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdater.set(impl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeLambda setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(impl, setKeyHash, keyHashValue);
            NodeInit init = UiNodeSetters.init;
            // The init callback must run after the key hash is set and before the modifier,
            // matching the order used for every node in this file.
            NodeUpdater.init(impl, init);
            NodeLambda setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(impl, setModifier, materialized);
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            PayChannel wechat = PayChannel.WECHAT;
            // Only the styling depends on the selection test; the full-width fill and the
            // medium-shape clip are applied in both cases, so both rows keep the same geometry.
            Modifier wechatCard = Clipping.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(channel
                    == wechat ? selectedCard : base, 1.0F),
                    themeKey.getShapes(impl, 6).getMedium());
            // Keeps only the onSelect bits of dirty; a value of exactly 32 means onSelect was
            // reported as a different instance in this composition.
            int callbackBits = dirty & 0x70;
            int wechatCallbackChanged = callbackBits == 32 ? 1 : 0;
            Object rememberedWechatClick = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The click lambda is rebuilt when onSelect changed or when the slot still holds the
            // empty marker on first composition; otherwise the stored lambda is reused, so
            // clickable receives the same instance each time.
            wechatClick: {
                if (wechatCallbackChanged == 0) {
                    Composer.Companion.getClass();
                    if (rememberedWechatClick != empty) {
                        break wechatClick;
                    }
                }
                rememberedWechatClick = new SelectLambda(onSelect, (byte) 9);
                impl.updateRememberedValue(rememberedWechatClick);
            }
            // Click handling sits inside the clipped card and the 8 dp padding sits outside it, so
            // the padding is spacing around the card rather than part of the tap area.
            Modifier wechatRow = LayoutPaddings.padding(FoundationModifiers.clickable(wechatCard,
                    false, null, null, (Supplier2) rememberedWechatClick, 15), 8.0F);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            // The row centers its children vertically; icon, label, weighted spacer and dot follow
            // in that order.
            RowMeasurePolicy wechatPolicy = RowKt.rowMeasurePolicy(start, vertical, impl, 48);
            int wechatKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap wechatLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier wechatMaterialized = ComposedModifierKt.materializeModifier(impl, wechatRow);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, wechatPolicy);
            NodeUpdater.set(impl, setLocalMap, wechatLocalMap);
            // Child nodes reuse the setter lambdas fetched for the outer column, so all nodes in
            // this function go through the same callbacks.
            NodeHelpers.updateKeyHash(wechatKeyHash, impl, setKeyHash, impl, init);
            NodeUpdater.set(impl, setModifier, wechatMaterialized);
            // The icon is drawn at 16 dp with a null content description.
            Painter wechatIcon = ResourceHelpers.painterResource(R.drawable.ic_payment_wechat, 0, impl);
            Modifier iconSize = LayoutSizes.size(base,
                    16.0F);
            int imageFlags = Painter.$stable | 0x1b0;
            ImageKt.Image(wechatIcon, null, iconSize, null, null, 0.0F, null,
                    impl, imageFlags, 120);
            long wechatLabelSize = TextUnitKt.getSp(10);
            // The label is 10 sp and separated from the icon by 8 dp of padding.
            TextViews.text("微信支付",
                    LayoutPaddings.padding(base, 8.0F, 0.0F, 0.0F, 0.0F,
                    14), 0L, wechatLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl,
                    24630, 0, 262124);
            // A weight of 1.0 passes the positivity check, and the Float.MAX_VALUE clamp leaves it
            // at 1.0. With fill set to true, the spacer takes all width left in the row, which
            // pushes the dot to the far end.
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            androidx.compose.foundation.layout.SpacerKt.Spacer(base.then(new LayoutWeightElement(1.0F
                    > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), impl, 0);
            // The dot choice repeats the WECHAT comparison used for the card, so the card
            // highlight and the filled dot always agree.
            androidx.compose.foundation.layout.BoxKt.Box(channel == wechat ? selectedDot : unselectedDot,
                    impl, 0);
            // Closes the WECHAT row; the ALIPAY row below repeats the same pattern with its own
            // icon, label and remembered click lambda.
            impl.endNode();
            PayChannel alipay = PayChannel.ALIPAY;
            Modifier alipayCard = Clipping.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(channel
                    == alipay ? selectedCard : base, 1.0F),
                    themeKey.getShapes(impl, 6).getMedium());
            // Both rows test the same callbackBits, so a single onSelect change rebuilds both
            // click lambdas in the same pass.
            int alipayCallbackChanged = callbackBits == 32 ? 1 : 0;
            // This read takes the slot after the WECHAT lambda's slot; moving either remember
            // block would swap the two stored lambdas.
            Object rememberedAlipayClick = impl.rememberedValue();
            alipayClick: {
                if (alipayCallbackChanged == 0) {
                    Composer.Companion.getClass();
                    if (rememberedAlipayClick != empty) {
                        break alipayClick;
                    }
                }
                rememberedAlipayClick = new SelectLambda(onSelect, (byte) 10);
                impl.updateRememberedValue(rememberedAlipayClick);
            }
            Modifier alipayRow = LayoutPaddings.padding(FoundationModifiers.clickable(alipayCard,
                    false, null, null, (Supplier2) rememberedAlipayClick, 15), 8.0F);
            RowMeasurePolicy alipayPolicy = RowKt.rowMeasurePolicy(start, vertical, impl, 48);
            int alipayKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap alipayLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier alipayMaterialized = ComposedModifierKt.materializeModifier(impl, alipayRow);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, alipayPolicy);
            NodeUpdater.set(impl, setLocalMap, alipayLocalMap);
            NodeHelpers.updateKeyHash(alipayKeyHash, impl, setKeyHash, impl, init);
            NodeUpdater.set(impl, setModifier, alipayMaterialized);
            ImageKt.Image(ResourceHelpers.painterResource(R.drawable.ic_payment_alipay, 0,
                    impl), null, LayoutSizes.size(base, 16.0F),
                    null, null, 0.0F, null, impl, imageFlags, 120);
            long alipayLabelSize = TextUnitKt.getSp(10);
            TextViews.text("支付宝支付",
                    LayoutPaddings.padding(base, 8.0F, 0.0F, 0.0F, 0.0F,
                    14), 0L, alipayLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl,
                    24630, 0, 262124);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            androidx.compose.foundation.layout.SpacerKt.Spacer(base.then(new LayoutWeightElement(1.0F
                    > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), impl, 0);
            androidx.compose.foundation.layout.BoxKt.Box(channel == alipay ? selectedDot : unselectedDot,
                    impl, 0);
            // The first endNode closes the ALIPAY row and the second closes the column opened
            // before the WECHAT row; dropping either leaves the node tree unbalanced.
            impl.endNode();
            impl.endNode();
        } else {
            // Skipping keeps the whole subtree emitted by the previous composition untouched.
            impl.skipToGroupEnd();
        }
        // A non-null scope means the runtime can recompose this group again later, so it is given
        // a RestartLambda with the original arguments and the caller's unmodified changed value.
        ScopeUpdateScope scopeMarker = impl.endRestartGroup();
        if (scopeMarker != null) {
            RestartLambda restart = new RestartLambda(channel, onSelect, modifier, changed, (byte) 4);
            ((RecomposeScopeImpl) scopeMarker).updateScope(restart);
        }
    }

    /**
     * Full-screen page that shows feature preview videos in a pager, plays them through one shared
     * player, and hosts the purchase flow through callback. The viewModel argument is used only
     * when defaults are skipped; otherwise it is resolved from the nearest ViewModelStoreOwner.
     */
    public static final void VideoEffectsPage(PaymentCallback callback, Supplier2 onClose, PaymentViewModel viewModel,
            Composer composer, int changed) {
        // getClass() on a null onClose throws a NullPointerException before any group is opened,
        // so onClose must not be null.
        onClose.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1097680461);
        // Bit 0x80 is always set in the viewModel's slot, so the skip test below depends only on
        // the callback and onClose bits plus bit 0. Example: both unchanged gives 2|16|128 = 146,
        // which lets the composer skip the body.
        int dirty = changed | (impl.changedInstance(callback) ? 4 : 2) | (impl.changedInstance(onClose) ? 32 : 16)
                | 0x80;
        PaymentViewModel finalViewModel;
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Default-argument resolution is wrapped in its own defaults section, so the runtime
            // can skip it when the earlier result is still valid.
            impl.startDefaults();
            int dirtyDefaults;
            PaymentViewModel resolvedViewModel;
            // When bit 0 of changed is set and the defaults are still valid, the passed viewModel
            // is kept as is. Either way, the viewModel's bits are cleared from dirtyDefaults, so
            // later checks ignore that slot.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x380;
                resolvedViewModel = viewModel;
            } else {
                // A view model can only be resolved with a ViewModelStoreOwner in scope; without
                // one, Errors.illegalState is called and the method returns before reaching
                // endDefaults.
                ViewModelStoreOwner owner = OwnerLocals.current(impl);
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and creation extras both come from the owner's defaults, so the
                // instance is shared with any other lookup of PaymentViewModel from the same
                // owner.
                ViewModelFactory factory = FactoryLookup.resolve(OwnerDefaults.defaultFactory(owner), impl);
                CreationExtras extras = OwnerDefaults.defaultExtras(owner);
                resolvedViewModel = (PaymentViewModel) ViewModels.get(ClassRefs.registry.of(PaymentViewModel.class),
                        owner, null, factory, extras, impl);
                dirtyDefaults = dirty & ~0x380;
            }
            impl.endDefaults();
            boolean marker = ComposerKt.isTraceInProgress();
            // The view model's UI state is collected into a Compose state, so reading its value
            // subscribes this scope to later emissions.
            ValueSetter uiState = StateHelpers.collectAsState(resolvedViewModel.getUiState(), impl, 0);
            Boolean loading = ((UiState) uiState.getValue()).loading;
            boolean stateChanged = impl.changed(uiState);
            int callbackBits = dirtyDefaults & 0xe;
            // The launch block is rebuilt when the uiState holder changes or when callback's slot
            // reports a new instance (callbackBits == 4); otherwise the remembered block is
            // reused.
            boolean launchChanged = stateChanged | callbackBits == 4;
            Object rememberedLaunch = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            launch: {
                if (!launchChanged) {
                    Composer.Companion.getClass();
                    if (rememberedLaunch != empty) {
                        break launch;
                    }
                }
                rememberedLaunch = new PaymentCallbackHolder(callback, uiState, null, (byte) 11);
                impl.updateRememberedValue(rememberedLaunch);
            }
            // The loading flag is passed as the effect key, which ties the launch block to changes
            // in loading.
            Effects.launchedEffect(impl, (SuspendBlock) rememberedLaunch, loading);
            // The page needs an Activity from the ActivityKey local; if none is provided,
            // Errors.missingValue is called and the method returns without emitting the page.
            Object activityValue = impl.consume(ActivityKey.key);
            if (activityValue == null) {
                Errors.missingValue("Required value was null.");
                return;
            }
            Activity activity = (Activity) activityValue;
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The coroutine scope is created once and kept in its slot, so coroutines launched
            // from this page share the scope for as long as the slot lives.
            Object rememberedScope = impl.rememberedValue();
            Composer.Companion.getClass();
            if (rememberedScope == empty) {
                rememberedScope = Effects.coroutineScope(impl);
                impl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Density density = (Density) impl.consume(UiKeys.density);
            impl.startReplaceGroup(1691047863);
            // The container size packs width in its upper 32 bits, so the shift extracts the width
            // in pixels, which density then converts to dp. Example: 1080 px at density 2.625
            // gives about 411 dp.
            float screenWidth = density.toDp_u2uoSUM((int) (((ContainerSize) impl.consume(UiKeys.windowInfo))
                    .getContainerSize_YbymL2g() >> 32));
            impl.endReplaceGroup();
            // Two flags start false and live for the page's lifetime: one controls the buy sheet,
            // the other buyVideo. Both are shared by the back handler and the surface content.
            Object rememberedSheet = impl.rememberedValue();
            if (rememberedSheet == empty) {
                rememberedSheet = States.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(rememberedSheet);
            }
            ValueSetter showBuySheetState = (ValueSetter) rememberedSheet;
            Object rememberedBuy = impl.rememberedValue();
            if (rememberedBuy == empty) {
                rememberedBuy = States.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(rememberedBuy);
            }
            ValueSetter buyVideo = (ValueSetter) rememberedBuy;
            // The back action is rebuilt when callback's slot changed or the uiState holder
            // changed, so it always sees the current callback and state.
            boolean backChanged = callbackBits == 4 | impl.changed(uiState);
            Object rememberedBack = impl.rememberedValue();
            if (backChanged || rememberedBack == empty) {
                ConditionalToggleTask backAction = new ConditionalToggleTask(callback, uiState, showBuySheetState,
                        buyVideo, (byte) 0);
                impl.updateRememberedValue(backAction);
                rememberedBack = backAction;
            }
            // The back handler is always enabled while this page is composed; what a back press
            // does is left to ConditionalToggleTask, which holds the callback, the UI state and
            // both flags.
            StateHelpers.backHandler(true, (Supplier2) rememberedBack, impl, 6, 0);
            Object rememberedItems = impl.rememberedValue();
            if (rememberedItems == empty) {
                // Eleven feature entries, each built from a title, a raw video resource, a cover
                // drawable and a description. The array slots are filled out of declaration order,
                // but the final order runs colorGradingItem, photoFilterItem, maskGradingItem,
                // skyReplaceItem, objectEraseItem, particleItem, portraitItem, colorizeItem,
                // hslItem, radialItem, layerItem, which is the page order.
                FeatureVideoItem[] featureItems = new FeatureVideoItem[11];
                FeatureVideoItem colorGradingItem = new FeatureVideoItem("专业调色", R.raw.pay_video_zhuanyetiaose,
                        R.drawable.pay_cover_zhuanyetiaose,
                        "精准把控明暗色相，打造电影级专业调色效果。");
                FeatureVideoItem photoFilterItem = new FeatureVideoItem("照片滤镜", R.raw.pay_video_zhaopianlvjing,
                        R.drawable.pay_cover_zhaopianlvjing,
                        "精细调整明暗与色彩，塑造独特属于画面的质感照片滤镜。");
                featureItems[0] = colorGradingItem;
                FeatureVideoItem maskGradingItem = new FeatureVideoItem("蒙版调色", R.raw.pay_video_mengbantiaose,
                        R.drawable.pay_cover_mengbantiaose,
                        "蒙版分区调色，局部精准把控光影色调。局部提亮暗部、重塑整体氛围。");
                featureItems[1] = photoFilterItem;
                FeatureVideoItem skyReplaceItem = new FeatureVideoItem("换天空", R.raw.pay_video_huantiankong,
                        R.drawable.pay_cover_huantiankong,
                        "智能识别天空并一键替换天空，内置大量精美天空素材。");
                featureItems[2] = maskGradingItem;
                FeatureVideoItem objectEraseItem = new FeatureVideoItem("物体擦除", R.raw.pay_video_wuticachu,
                        R.drawable.pay_cover_wuticachu,
                        "智能无痕物体擦除，一键清理画面多余杂物，还原干净构图。");
                featureItems[3] = skyReplaceItem;
                FeatureVideoItem particleItem = new FeatureVideoItem("粒子色散", R.raw.pay_video_lizisesan,
                        R.drawable.pay_cover_lizisesan,
                        "光影颗粒色散飘散，赋予画面动感破碎艺术效果，氛围感拉满。");
                featureItems[4] = objectEraseItem;
                FeatureVideoItem portraitItem = new FeatureVideoItem("超清人像", R.raw.pay_video_chaoqingrenxiang,
                        R.drawable.pay_cover_chaoqingrenxiang,
                        "智能重塑人像细节，弱化模糊噪点，打造通透超清人像。");
                featureItems[5] = particleItem;
                FeatureVideoItem colorizeItem = new FeatureVideoItem("黑白上色", R.raw.pay_video_heibanshangse,
                        R.drawable.pay_cover_heibanshangse,
                        "专业黑白上色修复，分层精细上色处理，赋予老照片复古鲜活色调。");
                featureItems[6] = portraitItem;
                FeatureVideoItem hslItem = new FeatureVideoItem("HSL", R.raw.pay_video_hsl, R.drawable.pay_cover_hsl,
                        "轻松调整任意色彩的色相、饱和度、明度，实现无限色彩效果。");
                featureItems[7] = colorizeItem;
                FeatureVideoItem radialItem = new FeatureVideoItem("径向调色", R.raw.pay_video_jingxiangtiaose,
                        R.drawable.pay_cover_jingxiangtiaose,
                        "径向渐变滤镜，局部精确调整曝光与色调，创造专业光影效果。");
                featureItems[8] = hslItem;
                FeatureVideoItem layerItem = new FeatureVideoItem("图层效果", R.raw.pay_video_tucengxiaoguo,
                        R.drawable.pay_cover_tucengxiaoguo,
                        "提供大量精美图层素材并提供多种混合模式，实现丰富效果。");
                featureItems[9] = radialItem;
                featureItems[10] = layerItem;
                // The list is remembered with no key, so it is built only on the first
                // composition; later compositions reuse the same instance, and
                // changedInstance(items) then reports no change.
                rememberedItems = CollectionHelpers.listOf(featureItems);
                impl.updateRememberedValue(rememberedItems);
            }
            List items = (List) rememberedItems;
            boolean itemsChanged = impl.changedInstance(items);
            Object rememberedPageCount = impl.rememberedValue();
            // Since items keeps the same instance after the first pass, this page-count supplier
            // is normally created once.
            if (itemsChanged || rememberedPageCount == empty) {
                rememberedPageCount = new PageCountLambda(items, (byte) 3);
                impl.updateRememberedValue(rememberedPageCount);
            }
            // The pager starts on page 0.
            PageState pagerState = Pagers.rememberPagerState(0, (Supplier2) rememberedPageCount, impl, 6, 2);
            Object rememberedPlayer = impl.rememberedValue();
            // A single player is built from the local context on first composition and stored;
            // every page shares this instance instead of creating one per video.
            if (rememberedPlayer == empty) {
                androidx.media3.exoplayer.anamorphicArray builtPlayer = new androidx.media3.exoplayer.ExoPlayer.Builder(context).build();
                rememberedPlayer = builtPlayer;
                builtPlayer.anamorphicSampler(0.0F);
                builtPlayer.anamorphicRange(0);
                impl.updateRememberedValue(rememberedPlayer);
            }
            ExoPlayer exo = (ExoPlayer) rememberedPlayer;
            exo.getClass();
            // PlayerAction is rebuilt only when the player instance in its slot changes, and is
            // registered as a disposable effect keyed on the player.
            boolean playerChanged = impl.changedInstance(exo);
            Object rememberedRelease = impl.rememberedValue();
            if (playerChanged || rememberedRelease == empty) {
                rememberedRelease = new PlayerAction(exo, (byte) 1);
                impl.updateRememberedValue(rememberedRelease);
            }
            Effects.disposableEffect(exo, (UnaryFunction) rememberedRelease, impl);
            Object rememberedPlaying = impl.rememberedValue();
            if (rememberedPlaying == empty) {
                rememberedPlaying = States.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(rememberedPlaying);
            }
            ValueSetter playingState = (ValueSetter) rememberedPlaying;
            Object rememberedReady = impl.rememberedValue();
            if (rememberedReady == empty) {
                rememberedReady = States.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(rememberedReady);
            }
            ValueSetter readyState = (ValueSetter) rememberedReady;
            // The player listener captures the pager, the scope, both playback flags and the
            // items. It is rebuilt when any of pagerState, scope, items or the player changes, so
            // it never refers to a stale one.
            boolean listenerChanged = impl.changed(pagerState) | impl.changedInstance(scope)
                    | impl.changedInstance(items) | impl.changedInstance(exo);
            Object rememberedListener = impl.rememberedValue();
            if (listenerChanged || rememberedListener == empty) {
                rememberedListener = new PlayerListenerLambda(exo, pagerState, scope, playingState, readyState, items,
                        (byte) 2);
                impl.updateRememberedValue(rememberedListener);
            }
            Effects.disposableEffect(exo, (UnaryFunction) rememberedListener, impl);
            // The lifecycle observer is keyed on the current LifecycleOwner, and also rebuilt when
            // the player or pager changes, so it is attached to the owner actually in use.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) impl.consume(LifecycleOwnerKey.key);
            boolean lifecycleChanged = impl.changedInstance(exo) | impl.changed(pagerState)
                    | impl.changedInstance(lifecycleOwner);
            Object rememberedObserver = impl.rememberedValue();
            if (lifecycleChanged || rememberedObserver == empty) {
                rememberedObserver = new LifecycleLambda(lifecycleOwner, exo, pagerState, (byte) 20);
                impl.updateRememberedValue(rememberedObserver);
            }
            Effects.disposableEffect(lifecycleOwner, (UnaryFunction) rememberedObserver, impl);
            // idle is true once the pager is not scrolling; together with the current page it keys
            // the page effect below.
            boolean idle = !pagerState.scroll.isScrolling();
            Integer currentPage = pagerState.currentPage();
            Boolean idleKey = idle;
            // The page effect is rebuilt when idle flips or when the items, pager or player
            // change; it receives both playback flags to update.
            boolean pageChanged = impl.changed(idle) | impl.changedInstance(items) | impl.changed(pagerState)
                    | impl.changedInstance(exo);
            Object rememberedPageEffect = impl.rememberedValue();
            if (pageChanged || rememberedPageEffect == empty) {
                PageEffect pageEffect = new PageEffect(idle, items, pagerState, exo, readyState, playingState, null);
                impl.updateRememberedValue(pageEffect);
                rememberedPageEffect = pageEffect;
            }
            // Keys are the current page and the idle flag, so the effect is tied to settling on a
            // page and to page changes rather than to every recomposition.
            Effects.launchedEffectKeys(currentPage, idleKey, (SuspendBlock) rememberedPageEffect, impl);
            Modifier base = Modifier.Companion;
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The surface fills the screen and its content lambda captures all page state. The
            // view model is assigned to finalViewModel inside the argument list because the
            // restart object at the end of this method needs it.
            Surfaces.surface(base.then(fillMaxSize), null, null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.remember(-1495710718,
                    new PreviewContent(pagerState, finalViewModel = resolvedViewModel, items, uiState, callback,
                    showBuySheetState, buyVideo, screenWidth, exo, playingState, activity, onClose), impl), impl,
                    805306374, 510);
            // The overlay flag starts true, so the overlay covers the page on first show until
            // DismissLambda changes the flag.
            Object rememberedOverlay = impl.rememberedValue();
            if (rememberedOverlay == empty) {
                rememberedOverlay = States.mutableStateOf(Boolean.TRUE);
                impl.updateRememberedValue(rememberedOverlay);
            }
            ValueSetter overlayVisibleState = (ValueSetter) rememberedOverlay;
            // Both branches open a replace group with a distinct key, and the else branch is
            // empty, so toggling the overlay replaces the group instead of misaligning the slots
            // that follow.
            if ((Boolean) overlayVisibleState.getValue()) {
                impl.startReplaceGroup(900476391);
                Modifier overlayModifier = base.then(fillMaxSize);
                Object rememberedDismiss = impl.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DismissLambda(overlayVisibleState, (byte) 18);
                    impl.updateRememberedValue(rememberedDismiss);
                }
                // The overlay is placed after the surface with the same full-size modifier, so it
                // draws on top of the page content.
                Overlays.overlay(overlayModifier, (Supplier2) rememberedDismiss, impl, 54, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(900576335);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
            // On skip, no defaults were resolved, so the restart object is handed the viewModel
            // that was passed in.
            finalViewModel = viewModel;
        }
        ScopeUpdateScope scopeMarker = impl.endRestartGroup();
        if (scopeMarker != null) {
            // Restarting passes the resolved view model back in, so a later recomposition can keep
            // it instead of looking it up again.
            RestartLambda restart = new RestartLambda(callback, onClose, finalViewModel, changed, (byte) 5);
            ((RecomposeScopeImpl) scopeMarker).updateScope(restart);
        }
    }

    /**
     * Placeholder that mirrors PriceItemView's layout with empty strings: a name line, a row with
     * currency and price aligned on their first baseline, and a note line. It takes no data; it
     * runs when changed is nonzero and may otherwise be skipped.
     */
    public static final void PriceHeader(Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(433179039);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier base = Modifier.Companion;
            // Only vertical padding is given here, so the placeholder's height matches a price
            // card's padded height.
            Modifier padded = LayoutPaddings.padding(base, 0.0F, 16.0F,
                    1);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontal, impl, 48);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, padded);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UiNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeLambda setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
            NodeLambda setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdater.set(impl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeLambda setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(impl, setKeyHash, keyHashValue);
            NodeInit init = UiNodeSetters.init;
            NodeUpdater.init(impl, init);
            NodeLambda setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(impl, setModifier, materialized);
            // Each empty text still lays out at its font size, so the placeholder reserves roughly
            // the same height as a filled card.
            TextViews.text("", null, 0L, TextUnitKt.getSp(10), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, impl, 24582, 0, 262126);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    (BiasAlignment.Vertical) Alignment.Companion.getTop(), impl, 0);
            int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, base);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(impl, setLocalMap, rowLocalMap);
            NodeHelpers.updateKeyHash(rowKeyHash, impl, setKeyHash, impl, init);
            NodeUpdater.set(impl, setModifier, rowMaterialized);
            long currencySize = TextUnitKt.getSp(10);
            MaterialTheme themeKey = MaterialTheme.INSTANCE;
            long currencyColor = ColorSchemeRoles.primary(themeKey.getColorScheme(impl, 6));
            // Currency and price both align to the first baseline, so the 10 sp and 18 sp texts
            // sit on a common baseline despite different sizes.
            HorizontalAlignmentLine baseline = Baselines.first;
            TextViews.text("", base.then(new WithAlignmentLineElement(baseline)), currencyColor,
                    currencySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 24582, 0,
                    262120);
            long priceSize = TextUnitKt.getSp(18);
            FontWeight.Companion.getClass();
            FontWeight bold = FontWeight.Companion.getBold();
            long priceColor = ColorSchemeRoles.primary(themeKey.getColorScheme(impl, 6));
            TextViews.text("", base.then(new WithAlignmentLineElement(baseline)), priceColor,
                    priceSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl,
                    1597446, 0, 262056);
            // The first endNode closes the currency and price row; the one after the note text
            // closes the outer column.
            impl.endNode();
            long noteSize = TextUnitKt.getSp(8);
            PriceTextStyles.Companion.getClass();
            TextViews.text("", null, 0L, noteSize, null, null, null, 0L, PriceTextStyles.label, null,
                    0L, 0, false, 0, 0, null, impl, 805330950, 0, 261614);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeMarker = impl.endRestartGroup();
        if (scopeMarker != null) {
            // With no parameters, the restart object only needs the changed bits to call
            // PriceHeader again.
            NodeLambda restart = new NodeLambda(changed, (byte) 24);
            ((RecomposeScopeImpl) scopeMarker).updateScope(restart);
        }
    }

    /**
     * Card for one price option. Selection switches the background and border; the first card
     * shows a pulsing badge, while every other card shows a note built from the item's count. Taps
     * go to onClick through a remembered wrapper.
     */
    public static final void PriceItemView(PriceItem priceItemData, boolean isFirst, boolean isSelected,
            Supplier2 onClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-592726279);
        // One bit pair per parameter: 4/2 for the item, 32/16 for isFirst, 256/128 for isSelected,
        // 2048/1024 for onClick and 16384/8192 for the modifier.
        int dirty = changed | (impl.changed(priceItemData) ? 4 : 2) | (impl.changed(isFirst) ? 32 : 16)
                | (impl.changed(isSelected) ? 256 : 128) | (impl.changedInstance(onClick) ? 2048 : 1024)
                | (impl.changed(modifier) ? 16384 : 8192);
        // Skipping is possible only when all five parameters report unchanged and bit 0 is clear.
        // Example: 2|16|128|1024|8192 = 9362, which equals the test value.
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier cardModifier;
            // Each style branch sits in its own replace group, so switching selection swaps the
            // group rather than reusing slots across styles.
            if (isSelected) {
                impl.startReplaceGroup(-1297818921);
                // The selected card uses a stronger background alpha of 0.65 and a border in the
                // theme's primary color; the unselected card uses an alpha of 0.35 and a faint
                // border with an alpha of 0.08.
                cardModifier = ComposeHelpers.border(FoundationModifiers.background(modifier,
                        ColorValue.withAlpha(0.65F, -62732494188838912L),
                        MaterialTheme.INSTANCE.getShapes(impl, 6).getSmall()), 1.0F, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(impl, 6)),
                        MaterialTheme.INSTANCE.getShapes(impl, 6).getSmall());
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1297477921);
                ColorValue.Companion.getClass();
                cardModifier = ComposeHelpers.border(FoundationModifiers.background(modifier,
                        ColorValue.withAlpha(0.35F, -72057594037927936L),
                        MaterialTheme.INSTANCE.getShapes(impl, 6).getSmall()), 1.0F,
                        ColorValue.withAlpha(0.08F, -4294967296L),
                        MaterialTheme.INSTANCE.getShapes(impl, 6).getSmall());
                impl.endReplaceGroup();
            }
            // The onClick slot masked with 0x1c00 equals 2048 only when onClick was reported as a
            // new instance; that, or an empty slot, rebuilds the click wrapper.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedClick = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            click: {
                if (clickChanged == 0) {
                    Composer.Companion.getClass();
                    if (rememberedClick != empty) {
                        break click;
                    }
                }
                rememberedClick = new ClickLambda(onClick, (byte) 5);
                impl.updateRememberedValue(rememberedClick);
            }
            // The padding is applied after clickable, outside the tappable card.
            Modifier clickableCard = LayoutPaddings.padding(FoundationModifiers.clickable(cardModifier,
                    false, null, null, (Supplier2) rememberedClick, 15), 0.0F, 16.0F, 1);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontal, impl, 48);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, clickableCard);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UiNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeLambda setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
            NodeLambda setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdater.set(impl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeLambda setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(impl, setKeyHash, keyHashValue);
            NodeInit init = UiNodeSetters.init;
            NodeUpdater.init(impl, init);
            NodeLambda setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(impl, setModifier, materialized);
            // The item name is drawn at 10 sp above the price row.
            TextViews.text(priceItemData.name, null, 0L, TextUnitKt.getSp(10), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262126);
            Modifier base = Modifier.Companion;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    (BiasAlignment.Vertical) Alignment.Companion.getTop(), impl, 0);
            int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, base);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(impl, setLocalMap, rowLocalMap);
            NodeHelpers.updateKeyHash(rowKeyHash, impl, setKeyHash, impl, init);
            NodeUpdater.set(impl, setModifier, rowMaterialized);
            long currencySize = TextUnitKt.getSp(10);
            long currencyColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(impl, 6));
            HorizontalAlignmentLine baseline = Baselines.first;
            // The currency sign and price share the first baseline; the price is 18 sp bold in the
            // primary color. The price text comes from String.valueOf, so it follows that type's
            // default string form.
            TextViews.text("￥", base.then(new WithAlignmentLineElement(baseline)), currencyColor,
                    currencySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 24582, 0,
                    262120);
            String price = String.valueOf(priceItemData.price);
            long priceSize = TextUnitKt.getSp(18);
            FontWeight.Companion.getClass();
            FontWeight bold = FontWeight.Companion.getBold();
            long priceColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(impl, 6));
            TextViews.text(price, base.then(new WithAlignmentLineElement(baseline)), priceColor,
                    priceSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl,
                    1597440, 0, 262056);
            impl.endNode();
            // Only the first item in the list gets the badge; this branch and the note branch use
            // distinct replace groups.
            if (isFirst) {
                impl.startReplaceGroup(1036152270);
                // The scale runs from 0.8 to 1.2 over a 500 ms tween and reverses each cycle, so
                // the badge pulses continuously while composed.
                State scale = Transitions.animateFloat(Transitions.rememberInfiniteTransition("infinite", impl, 0),
                        0.8F, 1.2F,
                        ComposeHelpers.infiniteRepeatable(ComposeHelpers.tween(500, 0, null, 6), RepeatKind.Reverse,
                        0L, 4),
                        "Text Scale Animation", impl, 29112, 0);
                long badgeSize = TextUnitKt.getSp(8);
                long badgeColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(impl, 6));
                FontSlant.Companion.getClass();
                // The graphics-layer lambda is rebuilt when the animated state object changes, and
                // otherwise reused; it reads the scale from that state.
                boolean scaleChanged = impl.changed(scale);
                Object rememberedScale = impl.rememberedValue();
                scaleBlock: {
                    if (!scaleChanged) {
                        Composer.Companion.getClass();
                        if (rememberedScale != empty) {
                            break scaleBlock;
                        }
                    }
                    rememberedScale = new ScaleLambda(scale, (byte) 5);
                    impl.updateRememberedValue(rememberedScale);
                }
                TextViews.text("限时特惠",
                        GraphicsLayerModifierKt.graphicsLayer(base, (UnaryFunction) rememberedScale),
                        badgeColor, badgeSize, new FontSlant(1), bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, impl, 1597446, 0, 262024);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1036999407);
                // The note shows count after a prefix, cast to int, so any fractional part is
                // dropped before concatenation.
                String originalPrice = Strings.concat("原价￥", (int) priceItemData.count);
                long noteSize = TextUnitKt.getSp(8);
                PriceTextStyles.Companion.getClass();
                TextViews.text(originalPrice, null, 0L, noteSize, null, null, null, 0L, PriceTextStyles.label,
                        null, 0L, 0, false, 0, 0, null, impl, 805330944, 0, 261614);
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeMarker = impl.endRestartGroup();
        if (scopeMarker != null) {
            // The holder keeps all six arguments so the runtime can rerun this card on its own.
            PriceItemViewHolder holder = new PriceItemViewHolder(priceItemData, isFirst, isSelected, onClick,
                    modifier, changed);
            ((RecomposeScopeImpl) scopeMarker).updateScope(holder);
        }
    }

    /**
     * Row of equally weighted price cards with 16 dp spacing. The first item gets the badge, and
     * the item equal to priceSelected is highlighted; while items is empty, a centered placeholder
     * header and progress indicator are shown instead.
     */
    public static final void PriceItemList(List items, PriceItem priceSelected, UnaryFunction onPriceSelected,
            Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-673793040);
        // The items, priceSelected and onPriceSelected slots add 4/2, 32/16 and 256/128; modifier
        // has no change bits of its own.
        int dirty = changed | (impl.changed(items) ? 4 : 2) | (impl.changed(priceSelected) ? 32 : 16)
                | (impl.changedInstance(onPriceSelected) ? 256 : 128);
        // Bit 1024 comes only from the caller, so with changed 0 the masked value is at most
        // 2|16|128 = 146, never 1170, and the body runs.
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier padded = LayoutPaddings.padding(modifier, 16.0F, 0.0F,
                    2);
            // A 16 dp gap separates the cards; AlignLambda decides where leftover space goes.
            SpacedArrangement spacing = new SpacedArrangement(16.0F, true, new AlignLambda((byte) 25));
            Alignment.Companion.getClass();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing,
                    (BiasAlignment.Vertical) Alignment.Companion.getTop(), impl, 6);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, padded);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UiNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeLambda setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
            NodeLambda setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdater.set(impl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeLambda setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(impl, setKeyHash, keyHashValue);
            NodeInit init = UiNodeSetters.init;
            NodeUpdater.init(impl, init);
            NodeLambda setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(impl, setModifier, materialized);
            // An empty list shows a full-width box that centers the PriceHeader placeholder
            // together with a default progress indicator; the two branches use distinct replace
            // groups.
            if (items.isEmpty()) {
                impl.startReplaceGroup(1167007595);
                Modifier filled = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                        1.0F);
                MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                        false);
                int boxKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap boxLocalMap = impl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(impl, filled);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, setMeasurePolicy, boxPolicy);
                NodeUpdater.set(impl, setLocalMap, boxLocalMap);
                NodeHelpers.updateKeyHash(boxKeyHash, impl, setKeyHash, impl, init);
                NodeUpdater.set(impl, setModifier, boxMaterialized);
                PriceHeader(impl, 0);
                Progress.indicator(null, 0L, 0.0F, 0, 0.0F, impl, 0, 63);
                impl.endNode();
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1167244497);
                // The index is tracked by hand, so isFirst is true only for the item at position
                // 0.
                Iterator iterator = items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // The index turns negative only after more than Integer.MAX_VALUE items; the
                    // loop then stops with an index overflow error rather than passing a wrong
                    // index.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    PriceItem item = (PriceItem) next;
                    boolean isFirst = index == 0;
                    // Selection is decided by equals through Intrinsics.areEqual, which handles
                    // null, so a null priceSelected highlights no item unless an item itself is
                    // null.
                    boolean isSelected = Intrinsics.areEqual(item, priceSelected);
                    // Each item's click wrapper is rebuilt when onPriceSelected's slot reports a
                    // new instance or the item itself changed; PriceItemAction binds the callback
                    // to that item.
                    boolean clickChanged = (dirty & 0x380) == 256 | impl.changedInstance(item);
                    Object rememberedClick = impl.rememberedValue();
                    click: {
                        if (!clickChanged) {
                            Composer.Companion.getClass();
                            if (rememberedClick != Composer.Companion.getEmpty()) {
                                break click;
                            }
                        }
                        rememberedClick = new PriceItemAction(onPriceSelected, item, (byte) 7);
                        impl.updateRememberedValue(rememberedClick);
                    }
                    Supplier2 onClick = (Supplier2) rememberedClick;
                    // Every card gets weight 1 with fill, so cards split the row equally. Example:
                    // three cards on a 360 dp row, after 16 dp of padding on each side and two 16
                    // dp gaps, get about 98.7 dp each.
                    Modifier weighted = NodeHelpers.weight(1.0F, true, Modifier.Companion);
                    PriceItemCompanion priceItemCompanion = PriceItem.Companion;
                    PriceItemView(item, isFirst, isSelected, onClick, weighted, impl, 0);
                    index = nextIndex;
                }
                impl.endReplaceGroup();
            }
            // Closes the outer row in both the empty and the filled case.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeMarker = impl.endRestartGroup();
        if (scopeMarker != null) {
            // The holder stores the arguments and the caller's changed value so the list can be
            // recomposed on its own.
            PriceItemListHolder holder = new PriceItemListHolder(items, priceSelected, onPriceSelected, modifier,
                    changed, (byte) 5);
            ((RecomposeScopeImpl) scopeMarker).updateScope(holder);
        }
    }
}
