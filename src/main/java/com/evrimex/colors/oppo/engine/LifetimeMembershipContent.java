/*
 * Renders a rounded card whose content sits in one centred column: a header row with a tag icon
 * and a two-part title, a caption, a three-part countdown row, a price section, a two-option
 * payment row, a purchase button and a dismiss text button. All inputs arrive through the
 * constructor as final fields and are read when invoke runs. invoke emits its layout nodes
 * directly through ComposerImpl, nesting a box, a column and rows. It caches its click and layer
 * lambdas in the composer's remembered slots. The only state shared across instances is the static
 * icon held in LocalOfferIconCache.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.CollectionsKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.StrokeCap;

/**
 * Lifetime membership offer card: title, countdown, price, pay channel choice and purchase action.
 */
public final class LifetimeMembershipContent implements BinaryLambda {
    /**
     * Base colour of the radial glow; PackedColor.withAlpha combines it with glowAlpha's current
     * value on each run of invoke.
     */
    public final long glowColor;
    /**
     * Passed to composer.changed together with secondaryLayerState; a different instance in either
     * field makes invoke rebuild the graphics-layer block.
     */
    public final ValueHolder4 primaryLayerState;
    public final ValueHolder4 secondaryLayerState;
    /**
     * Read with getValue while invoke runs, so the gradient's first colour stop reflects the value
     * at composition time.
     */
    public final ValueHolder4 glowAlpha;
    public final Product product;
    /**
     * One colour shared by the icon, the title span, the time boxes, the price section, both
     * channel options and the purchase button.
     */
    public final long accentColor;
    public final UnaryFunction onPurchase;
    /**
     * Must not be null, because invoke calls ordinal() on it to key the purchase lambda.
     */
    public final PayChannel selectedChannel;
    public final Supplier2 onDismiss;
    /**
     * minutes, seconds and millis go unchanged to the three TimeUnitBox calls; no range check or
     * formatting happens here.
     */
    public final int minutes;
    public final int seconds;
    public final int millis;
    /**
     * Shared by both payment options; a new instance rebuilds both remembered click lambdas.
     */
    public final UnaryFunction onChannelSelected;

    public LifetimeMembershipContent(long glowColor, androidx.compose.runtime.State primaryLayerState, androidx.compose.runtime.State secondaryLayerState,
            AnimatedFloat glowAlpha, Product product, long accentColor, UnaryFunction onPurchase,
            PayChannel selectedChannel, Supplier2 onDismiss, int minutes, int seconds, int millis,
            UnaryFunction onChannelSelected) {
        this.glowColor = glowColor;
        this.primaryLayerState = primaryLayerState;
        this.secondaryLayerState = secondaryLayerState;
        this.glowAlpha = glowAlpha;
        this.product = product;
        this.accentColor = accentColor;
        this.onPurchase = onPurchase;
        this.selectedChannel = selectedChannel;
        this.onDismiss = onDismiss;
        this.minutes = minutes;
        this.seconds = seconds;
        this.millis = millis;
        this.onChannelSelected = onChannelSelected;
    }

    /**
     * Composable body that takes a Composer and the changed-flags integer, then emits nodes or
     * skips the whole group; it always returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerArg = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits hold the flags: a value of 2 means the inputs are unchanged, so
        // shouldExecute may allow skipping; any other value forces the body to run.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.shouldExecute(z, i)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.anamorphicGrid.anamorphicLookup(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F));
            RoundedCornerShape shape = RoundedShapes.rounded(24.0F);
            PackedColor.Companion.getClass();
            // Order matters: the shadow is applied before the clip so it is not cut off. The first
            // background fills the clipped 24f shape. The 1f padding then insets the second
            // background, so a 1f ring of the first one stays visible as a border.
            Modifier cardModifier = FoundationModifiers.background(LayoutPaddings.padding(FoundationModifiers.background(ClipKt.clip(ShadowModifiers.shadow(modifier,
                    16.0F, shape, 0L, -72057594037927936L, 12),
                    RoundedShapes.rounded(24.0F)), -63580230538756096L,
                    RectShapes.rectangle), 1.0F), PackedColor.withAlpha(0.08F, -4294967296L),
                    RoundedShapes.rounded(24.0F));
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            // Long.hashCode folds the 64-bit composite key into an int as (int)(v ^ (v >>> 32))
            // before it is stored on the node.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against this composer before they are set on the
            // node, so the node receives a materialized chain.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UiNodeOps.nodeFactory;
            // Node pattern repeated for every container: start a reusable node, create it when
            // inserting new content or reuse the existing one otherwise, then set the measure
            // policy, local map, key hash and modifier. The setters must follow the start call.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = UiNodeOps.setLocalMap;
            NodeUpdater.set(composer, setLocalMap, localMap);
            Integer integer = hashCode;
            Function2 setKeyHash = UiNodeOps.setKeyHash;
            NodeUpdater.set(composer, setKeyHash, integer);
            Function1 keyHashAction = UiNodeOps.keyHashAction;
            NodeUpdater.apply(composer, keyHashAction);
            Function2 setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            // matchParentSize makes the glow box fill the card's box without adding to its
            // measured size.
            Modifier glowModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(companion);
            PaintBrushFactory brushFactory = Brush.Companion;
            PackedColor[] colors = new PackedColor[2];
            long glow = PackedColor.withAlpha(((Number) glowAlpha.getValue())
                    .floatValue(), glowColor);
            colors[0] = new PackedColor(glow);
            colors[1] = new PackedColor(0L);
            // The centre long packs two floats: the raw bits of 500f go in the high 32 bits and 0f
            // in the low 32 bits, masked with 0xffffffffL so sign extension cannot overwrite the
            // high half. 800f is the gradient radius.
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(glowModifier,
                    PaintBrushFactory.radialGradient(brushFactory, CollectionsKt.listOf(colors),
                    (long) Float.floatToRawIntBits(500.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL, 800.0F,
                    8), null, 6), composer, 0);
            Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            ValueHolder4 primaryLayerState = this.primaryLayerState;
            boolean primaryChanged = composer.changed(primaryLayerState);
            ValueHolder4 secondaryLayerState = this.secondaryLayerState;
            // The non-short-circuit | makes both changed calls run on every composition, so the
            // slots that changed consumes stay in the same order each time.
            boolean layerChanged = primaryChanged | composer.changed(secondaryLayerState);
            Object layerBlock = composer.rememberedValue();
            // The Empty sentinel marks a slot that has never been written; the lambda is rebuilt
            // when that slot is empty or when an input changed.
            Object empty = Composer.Companion.getEmpty();
            l1: {
                if (!layerChanged) {
                    Composer.Companion.getClass();
                    if (layerBlock != empty) {
                        break l1;
                    }
                }
                // The new block captures both layer states, and updateRememberedValue stores it so
                // later compositions reuse the same instance.
                layerBlock = new StatePairLambda(primaryLayerState, secondaryLayerState, (byte) 4);
                composer.updateRememberedValue(layerBlock);
            }
            // Padding comes after graphicsLayer in the chain, so the 20f inset lies inside the
            // layer and moves with whatever transform the block applies.
            Modifier paddedColumn = LayoutPaddings.padding(GraphicsLayerModifierKt.graphicsLayer(columnModifier,
                    (UnaryFunction) layerBlock), 20.0F);
            BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    centerHorizontally, composer, 48);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, paddedColumn);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocalMap, localMap1);
            // NodeHelpers.updateKeyHash takes the place of the separate set-and-apply key-hash
            // steps used for the outer box.
            NodeHelpers.updateKeyHash(hashCode1, composer, setKeyHash, composer, keyHashAction);
            NodeUpdater.set(composer, setModifier, materialized1);
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(composer, setLocalMap, localMap2);
            NodeHelpers.updateKeyHash(hashCode2, composer, setKeyHash, composer, keyHashAction);
            NodeUpdater.set(composer, setModifier, materialized2);
            // The icon is built lazily on first use and stored in a static field; later
            // compositions and other instances reuse the same ImageVector.
            ImageVector offerIcon = LocalOfferIconCache.icon;
            if (offerIcon == null) {
                ImageVector.Builder builder = VectorIconBuilder.create("Filled.LocalOffer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidColor color = IconPaths.solidColor(-72057594037927936L, null);
                StrokeCap.Companion.getClass();
                // The path holds two closed subpaths: the outer outline, and a second small
                // rounded shape that starts at (5.5, 7) and closes back on that point.
                IconPathBuilder path = IconPaths.startPath(StrokeJoin.Companion, 21.41F, 11.58F, -9.0F, -9.0F);
                path.curveTo(12.05F, 2.22F, 11.55F, 2.0F, 11.0F, 2.0F);
                path.horizontalLineTo(4.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(7.0F);
                path.curveToRelative(0.0F, 0.55F, 0.22F, 1.05F, 0.59F, 1.42F);
                path.lineToRelative(9.0F, 9.0F);
                path.curveToRelative(0.36F, 0.36F, 0.86F, 0.58F, 1.41F, 0.58F);
                path.curveToRelative(0.55F, 0.0F, 1.05F, -0.22F, 1.41F, -0.59F);
                path.lineToRelative(7.0F, -7.0F);
                path.curveToRelative(0.37F, -0.36F, 0.59F, -0.86F, 0.59F, -1.41F);
                path.curveToRelative(0.0F, -0.55F, -0.23F, -1.06F, -0.59F, -1.42F);
                path.close();
                path.moveTo(5.5F, 7.0F);
                path.curveTo(4.67F, 7.0F, 4.0F, 6.33F, 4.0F, 5.5F);
                path.reflectiveCurveTo(4.67F, 4.0F, 5.5F, 4.0F);
                path.reflectiveCurveTo(7.0F, 4.67F, 7.0F, 5.5F);
                path.reflectiveCurveTo(6.33F, 7.0F, 5.5F, 7.0F);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                offerIcon = builder.build();
                LocalOfferIconCache.icon = offerIcon;
            }
            Modifier iconModifier = LayoutSizes.size(companion, 20.0F);
            long accentColor = this.accentColor;
            // A null content description is passed, so the icon carries no accessibility label of
            // its own.
            IconView.icon(offerIcon, null, iconModifier, accentColor, composer, 432, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                    10.0F), composer, 0);
            androidx.compose.ui.text.anamorphic titleBuilder = new androidx.compose.ui.text.anamorphic();
            FontWeight.Companion.getClass();
            TextWeight emphasisWeight = TextWeight.emphasisWeight;
            // The index returned by anamorphicBuffer marks the start of the accent-coloured,
            // emphasis-weight span.
            int styleIndex = titleBuilder.anamorphicBuffer(new SpanStyle(accentColor, 0L, emphasisWeight,
                    null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null));
            // The try/finally hands styleIndex to anamorphicBinder even if appending throws, so
            // the span is always closed. The second append therefore lies outside that span.
            try {
                titleBuilder.anamorphicArray("\u7ec8\u8eab\u4f1a\u5458");
            } finally {
                titleBuilder.anamorphicBinder(styleIndex);
            }
            titleBuilder.anamorphicArray("\u9650\u65f6\u7279\u60e0 \u00b7 Lifetime Offer");
            StyledText title = titleBuilder.anamorphicCell();
            androidx.compose.runtime.ProvidableCompositionLocal themeLocal = ThemeLocals.theme;
            // The theme is read from the composition local, so the title and the caption follow
            // the current theme's typography.
            TextStyle titleStyle = ((ThemeValues) composer.consume(themeLocal)).typography.titleStyle;
            TextWeight headingWeight = TextWeight.headingWeight;
            // An explicit 15sp size and headingWeight are passed along with titleStyle to the
            // styled-text call.
            TextViews.styledText(title, null, -4294967296L, TextUnitKt.getSp(15), headingWeight, 0L, 0L, 0,
                    false, 0, 0, null, null, titleStyle, composer, 1597824, 0, 262058);
            // Closes the header row and adds 8f of space before the caption.
            LayoutHelpers.endNodeAndSpace(composer, true, companion, 8.0F, composer);
            TextStyle captionStyle = ((ThemeValues) composer.consume(themeLocal)).typography.captionStyle;
            long captionColor = PackedColor.withAlpha(0.6F, -4294967296L);
            TextAlignment.Companion.getClass();
            TextViews.text("\u6c38\u4e45\u89e3\u9501\u5168\u90e8\u9ad8\u7ea7\u529f\u80fd \u00b7 Lifetime Access",
                    null, captionColor, TextUnitKt.getSp(11), null, null, null, 0L, null, new TextAlignment(3), 0L, 0,
                    false, 0, 0, captionStyle, composer, 24966, 0, 130026);
            // Adds 16f of space above the timer row and makes the row fill the full width.
            Modifier timerModifier = LayoutHelpers.spaceAndFillWidth(companion, 16.0F, composer, companion, 1.0F);
            RowMeasurePolicy timerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composer, 54);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, timerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, timerPolicy);
            NodeUpdater.set(composer, setLocalMap, localMap3);
            NodeHelpers.updateKeyHash(hashCode3, composer, setKeyHash, composer, keyHashAction);
            NodeUpdater.set(composer, setModifier, materialized3);
            // The millisecond box differs from the other two by its true flag and by the changed
            // and default masks passed with it.
            MembershipWidgets.TimeUnitBox(this.minutes, "\u5206 MIN", false, accentColor, composer, 3120, 4);
            MembershipWidgets.TimeSeparator(composer, 6);
            MembershipWidgets.TimeUnitBox(seconds, "\u79d2 SEC", false, accentColor, composer, 3120, 4);
            MembershipWidgets.TimeSeparator(composer, 6);
            MembershipWidgets.TimeUnitBox(millis, "\u6beb\u79d2 MS", true, accentColor, composer, 3504, 0);
            // Closes the timer row and adds 16f of space before the price section.
            LayoutHelpers.endNodeAndSpace(composer, true, companion, 16.0F, composer);
            ProductDefaults productDefaults = Product.Companion;
            MembershipWidgets.PriceSection(product, accentColor, composer, 48);
            Modifier channelRowModifier = LayoutHelpers.spaceAndFillWidth(companion, 16.0F, composer, companion, 1.0F);
            SpacingAlignLambda alignLambda = new SpacingAlignLambda((byte) 25);
            // The channel row uses an arrangement built with 12f and aligns its children to the
            // top.
            RowMeasurePolicy channelPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, true, alignLambda),
                    (BiasAlignment.Vertical) Alignment.Companion.getTop(), composer, 6);
            int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, channelRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, channelPolicy);
            NodeUpdater.set(composer, setLocalMap, localMap4);
            NodeHelpers.updateKeyHash(hashCode4, composer, setKeyHash, composer, keyHashAction);
            NodeUpdater.set(composer, setModifier, materialized4);
            PayChannel weChat = PayChannel.WECHAT;
            PayChannel selectedChannel = this.selectedChannel;
            // Enum constants are compared by identity, so exactly one option is marked selected
            // when selectedChannel is WECHAT or ALIPAY.
            boolean weChatSelected = selectedChannel == weChat;
            UnaryFunction onChannelSelected = this.onChannelSelected;
            // The WeChat click lambda is keyed only on the callback; the selected channel does not
            // affect it.
            boolean selectChanged = composer.changed(onChannelSelected);
            Object weChatClick = composer.rememberedValue();
            l2: {
                if (!selectChanged) {
                    Composer.Companion.getClass();
                    if (weChatClick != empty) {
                        break l2;
                    }
                }
                // The two channel lambdas wrap the same callback and differ only in the byte
                // passed to CallbackLambda.
                weChatClick = new CallbackLambda(onChannelSelected, (byte) 7);
                composer.updateRememberedValue(weChatClick);
            }
            Supplier2 onWeChatClick = (Supplier2) weChatClick;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            float f = Float.MAX_VALUE;
            // Each option gets weight 1, so the two split the row's free width equally. For
            // example, a 300f row with a 12f gap leaves 144f for each option.
            MembershipWidgets.PayChannelOption("\u5fae\u4fe1\u652f\u4ed8\nWeChat Pay", weChatSelected, onWeChatClick, accentColor,
                    companion.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), composer,
                    3078);
            boolean alipaySelected = selectedChannel == PayChannel.ALIPAY;
            boolean selectChanged1 = composer.changed(onChannelSelected);
            Object alipayClick = composer.rememberedValue();
            l3: {
                if (!selectChanged1) {
                    Composer.Companion.getClass();
                    if (alipayClick != empty) {
                        break l3;
                    }
                }
                alipayClick = new CallbackLambda(onChannelSelected, (byte) 8);
                composer.updateRememberedValue(alipayClick);
            }
            Supplier2 onAlipayClick = (Supplier2) alipayClick;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            MembershipWidgets.PayChannelOption("\u652f\u4ed8\u5b9d\nAlipay", alipaySelected, onAlipayClick, accentColor,
                    companion.then(new LayoutWeightElement(f = !(1.0F > Float.MAX_VALUE) ? 1.0F : f, true)), composer, 3078);
            LayoutHelpers.endNodeAndSpace(composer, true, companion, 16.0F, composer);
            UnaryFunction onPurchase = this.onPurchase;
            // Keying on the selected channel's ordinal rebuilds the purchase lambda whenever the
            // user switches channel. Without it, the button would keep the lambda built for the
            // earlier channel.
            boolean purchaseChanged = composer.changed(onPurchase) | composer.changed(selectedChannel.ordinal());
            Object purchaseClick = composer.rememberedValue();
            l4: {
                if (!purchaseChanged) {
                    Composer.Companion.getClass();
                    if (purchaseClick != empty) {
                        break l4;
                    }
                }
                purchaseClick = new ChannelActionLambda(onPurchase, selectedChannel, (byte) 4);
                composer.updateRememberedValue(purchaseClick);
            }
            // The button takes its shape from the medium shape of the Material theme.
            MembershipWidgets.PurchaseButton((Supplier2) purchaseClick, accentColor,
                    MaterialTheme.INSTANCE.getShapes(composer, 6).getMedium(), composer, 54);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                    4.0F), composer, 0);
            // The dismiss button's content block is remembered under a fixed key, so the same
            // block is reused across compositions.
            ComposableBlock dismissContent = ComposableBlocks.rememberBlock(-1107004807, new FixedContentLambda((byte) 10), composer);
            Buttons.textButton(this.onDismiss, null, false, null, null, null, dismissContent, composer, 805306368, 510);
            // These two endNode calls close the column and then the outer box, in reverse order of
            // opening.
            composer.endNode();
            composer.endNode();
        } else {
            // When skipping is allowed and nothing changed, the group's existing nodes are kept as
            // they are.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
