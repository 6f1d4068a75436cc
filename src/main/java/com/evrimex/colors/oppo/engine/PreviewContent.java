/*
 * Builds a full-screen subscription paywall in Compose as a lambda that takes a scope, a Composer
 * and change flags. The constructor only stores navigation state, the payment view model, the
 * product list, several value holders, an event sink, a player, the activity and a close callback,
 * and invoke reads them on each composition. Inside one root box it stacks an animated screen
 * host, a vertical fade and a column holding a header row, a description, a weighted player pager,
 * the product and payment-method lists and two buttons, with a loader and an optional payment
 * sheet above them. Callbacks are kept in the composer's slot table and rebuilt only when their
 * keyed inputs change, so the order of rememberedValue calls must stay the same from one
 * composition to the next.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Arrays;
import java.util.List;

import renrevik.core.service.ui.payment.PaymentViewModel;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

/**
 * Implements the three-argument function contract so an instance can serve as a composable body:
 * scope, composer and flags go in, and Unit comes out.
 */
public final class PreviewContent implements Function3 {
    public final NavState navState;
    public final PaymentViewModel viewModel;
    /**
     * Passed both to the screen host's content lambda and to the player pager.
     */
    public final List products;
    /**
     * Its value is cast to UiState, and the items, prices, pay channel, camera state and
     * payment-sheet flag all come from it.
     */
    public final ValueSetter state;
    public final EventSink eventSink;
    public final ValueSetter productState;
    /**
     * Its value is cast to Boolean, and together with UiState.showPayment it decides whether the
     * payment sheet is emitted.
     */
    public final ValueSetter visibleState;
    public final float frameSize;
    public final ExoPlayer player;
    public final ValueSetter loadingState;
    public final Activity activity;
    /**
     * Used as the click handler of the bottom icon button.
     */
    public final Supplier2 content;

    /**
     * Only assigns fields; nothing is read until invoke runs.
     */
    public PreviewContent(NavState navState, PaymentViewModel viewModel, List products, ValueSetter state, EventSink eventSink, ValueSetter productState, ValueSetter visibleState, float frameSize, ExoPlayer player, ValueSetter loadingState, Activity activity, Supplier2 content) {
        this.navState = navState;
        this.viewModel = viewModel;
        this.products = products;
        this.state = state;
        this.eventSink = eventSink;
        this.productState = productState;
        this.visibleState = visibleState;
        this.frameSize = frameSize;
        this.player = player;
        this.loadingState = loadingState;
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        ValueSource source = (ValueSource) scope;
        Composer composerRef = (Composer) composer;
        int flagBits = ((Integer) flags).intValue();
        // getClass is called only for its null check and throws NullPointerException when the
        // scope is null.
        source.getClass();
        // True unless bit 4 is set and bit 0 is clear: flags 16 gives 16 & 17 = 16, so false, and
        // the composer may skip, while flags 0 or 17 give true.
        boolean skipAllowed = (flagBits & 17) != 16;
        int groupKey = flagBits & 1;
        Composer composerImpl = (Composer) composerRef;
        // When the composer reports no work, the else branch at the end calls skipToGroupEnd and
        // the UI emitted earlier stays in place.
        if (composerImpl.shouldExecute(skipAllowed, groupKey)) {
            StringKey stringKey = KeyRegistry.key;
            Modifier modifier = Modifier.Companion;
            // Full-size fill with fraction 1.0, reused for the root, the screen host, the fade
            // overlay and the main column so each layer covers the whole box.
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier fillMaxSize = modifier.then(fillElement);

            // Root box on a black background
            ColorValue.Companion.getClass();
            Modifier background = FoundationModifiers.background(fillMaxSize, -72057594037927936L, ShapeHolder.defaultShape);

            Alignment.Companion.getClass();
            // Top-start alignment: children of the root box are placed at the top-left and drawn
            // in the order they are emitted, so later children paint over earlier ones.
            MeasurePolicy rootBox = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);

            // Composite key hash for this position, narrowed to an int by Long.hashCode, and
            // written onto the node through the channel slot further down.
            int groupKeyLong = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentSlots = composerImpl.getCurrentCompositionLocalMap();

            // Resolves any composed modifiers in the current composition before the node receives
            // them.
            Modifier bgCompose = ComposedModifierKt.materializeModifier(composerImpl, background);

            KernelCompanion.Companion.getClass();
            Supplier2 nodeFactory = Slots.nodeFactory;

            // Node sequence: startReusableNode, then createNode on first insertion or useNode to
            // reuse the existing node, then the slot writes. The matching endNode for this root
            // box is the last one before the skip branch.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            SlotHolder cellSetter = Slots.cellSlot;
            // The slot writes in order: measure policy, composition locals, key hash, the range
            // step, then the materialized modifier.
            ComposeUtils.set(composerImpl, cellSetter, rootBox);

            SlotHolder bufferSetter = Slots.bufferSlot;
            ComposeUtils.set(composerImpl, bufferSetter, currentSlots);

            SlotHolder nodeUpdate = Slots.channelSlot;
            ComposeUtils.set(composerImpl, nodeUpdate, Integer.valueOf(groupKeyLong));

            Function1 skipUpdate = Slots.rangeSlot;
            ComposeUtils.setRange(composerImpl, skipUpdate);

            SlotHolder bgSetter = Slots.blockSlot;
            ComposeUtils.set(composerImpl, bgSetter, bgCompose);

            NavState navState = this.navState;
            // The route id of the controller becomes the target value given to the screen host.
            int navId = navState.buffer.controller.currentRouteId();

            // Transition for the host. Only the 600 duration and the 0 are passed, and mask 6
            // leaves the later arguments at their defaults.
            IndexedKey transClip = StreamCloser.tween(600, 0, null, 6);

            Modifier modifier1 = modifier.then(fillElement);

            List products = this.products;
            ProductsBlock transitionSpec = new ProductsBlock(products, (byte) 16);

            // Remembered under key -916589834, so the same lambda instance is reused across
            // recompositions instead of being recreated.
            ContentLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-916589834, true, transitionSpec, composerImpl, 54);

            int paramFlags = 25008;

            ScreenHost.host(navId, modifier1, transClip, null, composableLambda, composerImpl, paramFlags, 8);

            Modifier modifier2 = modifier.then(fillElement);

            // Vertical fade: black at the edges, transparent in the middle
            GradientCompanion brushCompanion = GradientFactory.Companion;

            // Four stops, opaque at 0 and 1 and fully clear from 0.15 to 0.82, so the top 15% and
            // the bottom 18% fade while the middle 67% stays clear.
            FallbackState[] stops = new FallbackState[4];
            Float offset0 = Float.valueOf(0.0f);
            Color color0 = ColorValue.box(-72057594037927936L);
            stops[0] = new FallbackState(offset0, color0);
            Float offset1 = Float.valueOf(0.15f);
            Color color1 = ColorValue.box(0L);
            stops[1] = new FallbackState(offset1, color1);
            Float offset2 = Float.valueOf(0.82f);
            Color color2 = ColorValue.box(0L);
            stops[2] = new FallbackState(offset2, color2);
            Float offset4 = Float.valueOf(1.0f);
            Color color4 = ColorValue.box(-72057594037927936L);
            stops[3] = new FallbackState(offset4, color4);
            BitmapCompanion.Companion.getClass();
            brushCompanion.getClass();

            // Copies the stops into an Object array for the vararg parameter of brushStops.
            Object[] stopArray = Arrays.copyOf(stops, 4);
            float left = 0.0f;
            // Packs x into the high 32 bits and y into the low 32 bits, the layout Compose uses
            // for Offset. The raw bits of 0f are 0, so startOffset is 0L.
            long startOffset = ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(left) & 0xffffffffL);
            float endZero = 0.0f;
            float endInf = Float.POSITIVE_INFINITY;
            // The end is x = 0 and y = +Infinity, so the gradient runs straight down, and under
            // Compose's rule for infinite offsets it reaches the full height of the box.
            long endOffset = ((long) Float.floatToRawIntBits(endZero) << 32) | (Float.floatToRawIntBits(endInf) & 0xffffffffL);

            // Emitted after the screen host so the fade paints on top of it.
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(modifier2, GradientCompanion.brushStops(stopArray, startOffset, endOffset, 0), null, 6), composerImpl, 0);

            Modifier modifier3 = modifier.then(fillElement);

            // Horizontal centering, used for the main column and later for the bottom icon button.
            BiasAlignment.Horizontal centerH = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();

            ArrangementSpec arrangement = Arrangements.Vertical;

            // Main column: vertical arrangement with horizontally centered children, holding the
            // header, description, player and price sections.
            ColumnMeasurePolicy columnPolicy = ColumnHelper.columnPolicy(arrangement, centerH, composerImpl, 48);

            int columnGroupKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnSlots = composerImpl.getCurrentCompositionLocalMap();

            Modifier columnCompose = ComposedModifierKt.materializeModifier(composerImpl, modifier3);

            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposeUtils.set(composerImpl, cellSetter, columnPolicy);
            ComposeUtils.set(composerImpl, bufferSetter, columnSlots);
            // The same four slot writes as for the root box, with the key-hash write and the range
            // step done together by updateCompositeKey.
            PathHelper.updateCompositeKey(columnGroupKey, composerImpl, nodeUpdate, composerImpl, skipUpdate);
            ComposeUtils.set(composerImpl, bgSetter, columnCompose);

            Modifier padding = LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), androidx.compose.foundation.layout.anamorphic.anamorphicArray), 16.0f, 0.0f, 8.0f, 0.0f, 10), 0.0f, 8.0f, 1);

            BiasAlignment.Vertical centerVertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();

            // Header row: children start at the left edge and are centered vertically.
            RowMeasurePolicy rowPolicy = RowPolicyFactory.rowPolicy(Arrangement.INSTANCE.getStart(), centerVertical, composerImpl, 48);

            int rowGroupKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowSlots = composerImpl.getCurrentCompositionLocalMap();

            Modifier rowCompose = ComposedModifierKt.materializeModifier(composerImpl, padding);

            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposeUtils.set(composerImpl, cellSetter, rowPolicy);
            ComposeUtils.set(composerImpl, bufferSetter, rowSlots);
            PathHelper.updateCompositeKey(rowGroupKey, composerImpl, nodeUpdate, composerImpl, skipUpdate);
            ComposeUtils.set(composerImpl, bgSetter, rowCompose);

            // Crown icon filled with a gradient
            ImageVectorBuilder crownBuilder = new ImageVectorBuilder("Crown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

            // Two-color linear gradient used as the fill of the crown path.
            LinearGradient crownBrush = GradientCompanion.linearGradient(brushCompanion, StopsHelper.colorStops(new Color[]{ColorValue.box(-46939697577984L), ColorValue.box(-2959885301972992L)}), 0.0f, 0.0f, 14);

            StringResolver.defaultFillType();
            StringResolver.defaultStrokeCap();
            StringResolver.defaultStrokeJoin();

            PathBuilder2 crownPath = new PathBuilder2((byte) 2);

            // First subpath: a base bar from (2,19) to (22,19), then a curve back through points
            // at y = 16. The second subpath starts at (4,14), rises to the peaks at (22,5) and
            // (12,3) with a dip at (17,10), and curves through (7,10) to (2,5).
            crownPath.moveTo(2.0f, 19.0f);
            crownPath.lineTo(22.0f, 19.0f);

            PathHelper.curveTo(crownPath, 20.0f, 16.0f, 4.0f, 16.0f);

            crownPath.moveTo(4.0f, 14.0f);
            crownPath.lineTo(20.0f, 14.0f);
            crownPath.lineTo(22.0f, 5.0f);
            crownPath.lineTo(17.0f, 10.0f);
            crownPath.lineTo(12.0f, 3.0f);
            PathHelper.curveTo(crownPath, 7.0f, 10.0f, 2.0f, 5.0f);

            // Adds the collected path nodes with the gradient brush as fill. build then turns the
            // builder into the ImageVector passed to the header icon.
            ImageVectorBuilder.addPath(crownBuilder, crownPath.nodes, 0, crownBrush, null, 0.0f, 0, 0, 4.0f, 14336);
            ImageVector icon = crownBuilder.build();

            long iconTint = ThemeColors.primary();
            Modifier iconModifier = LayoutSizes.size(modifier, 24.0f);

            // Header icon 24 units square, labelled VIP and tinted with the theme's primary color.
            ButtonRow.render(icon, "VIP", iconModifier, iconTint, composerImpl, 3504, 0);

            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(modifier, 6.0f), composerImpl, 0);

            long titleFontSize = TextUnitKt.getSp(18);
            FontWeight.Companion.getClass();

            long textColor = -4294967296L;

            // Bold 18sp title in the header row.
            TextViews.text("解锁所有功能", null, textColor, titleFontSize, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597830, 0, 262058);

            // Weight 1 with fill true takes up all the space left in the row, which pushes the
            // following icon button to the right edge.
            androidx.compose.foundation.layout.SpacerKt.Spacer(modifier.then(new LayoutWeightElement(1.0f, true)), composerImpl, 0);

            EventSink eventSink = this.eventSink;

            ValueSetter state = this.state;
            ValueSetter visibleState = this.visibleState;
            // Uses a non-short-circuit | so both changed calls always run. Each call reads a slot,
            // and skipping one would shift every later slot read.
            boolean anyChanged = composerImpl.changed(state);

            boolean changed2 = anyChanged | composerImpl.changed(eventSink);
            Object cachedState = composerImpl.rememberedValue();

            ValueSetter productState = this.productState;

            Object emptySlot = Composer.Companion.getEmpty();

            // Remembered close handler, rebuilt when the state or the event sink changes
            if (changed2 || cachedState == emptySlot) {
                // Captures the event sink and all three value holders, although only state and
                // eventSink decide when it is rebuilt.
                ConditionalToggleTask toggleTask = new ConditionalToggleTask(eventSink, state, productState, visibleState, (byte) 1);

                composerImpl.updateRememberedValue(toggleTask);
                cachedState = toggleTask;
            }

            Supplier2 dialogContent = (Supplier2) cachedState;

            // Close button 36 units square. The remembered toggle task is its click handler.
            IconButtonKt.IconButton(dialogContent, LayoutSizes.size(modifier, 36.0f), false, null, null, null, ThrowableFormatter.iconContent, composerImpl, 1572912, 60);

            // Closes the header row. The next nodes are children of the main column.
            composerImpl.endNode();

            // Full-width card with padding that holds the description text.
            Modifier cardModifier = LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16.0f, 7);

            // Start alignment despite the variable name. This policy and the price column both
            // align their children to the left edge.
            BiasAlignment.Horizontal centerH2 = (BiasAlignment.Horizontal) Alignment.Companion.getStart();

            ColumnMeasurePolicy colPolicy = ColumnHelper.columnPolicy(arrangement, centerH2, composerImpl, 48);

            int colGroupKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap colSlots = composerImpl.getCurrentCompositionLocalMap();

            Modifier colCompose = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);

            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposeUtils.set(composerImpl, cellSetter, colPolicy);
            ComposeUtils.set(composerImpl, bufferSetter, colSlots);
            PathHelper.updateCompositeKey(colGroupKey, composerImpl, nodeUpdate, composerImpl, skipUpdate);
            ComposeUtils.set(composerImpl, bgSetter, colCompose);

            String desc = "更多创意可能！升级您的编辑体验，订阅VIP版，尽享高级功能。专业调色、照片滤镜、换天空、蒙版调色、流体时间、智能消除笔、AI抠图、老照片上色、照片卡通化、照片修复等功能无限制使用";

            // Description at 0.8 alpha in 11sp text with a 16sp line height.
            long descColor = ColorValue.withAlpha(0.8f, -4294967296L);

            long sp11 = TextUnitKt.getSp(11);

            TextViews.text(desc, null, descColor, sp11, null, null, null, 0L, null, null, TextUnitKt.getSp(16), 0, false, 0, 0, null, composerImpl, 24966, 48, 260074);

            // Closes the description column.
            composerImpl.endNode();

            Modifier playerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);

            float playerWeight = 1.0f;

            // The weight must be positive, and 1.0 passes. It is then capped at Float.MAX_VALUE so
            // an infinite weight stays finite.
            if (!(playerWeight > 0.0d)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            boolean guard = !(playerWeight > Float.MAX_VALUE);
            float clampedWeight = guard ? playerWeight : Float.MAX_VALUE;

            // With fill true the player box takes all the column height left over after its
            // fixed-height siblings are measured.
            Modifier weightedModifier = playerModifier.then(new LayoutWeightElement(clampedWeight, true));

            float frameSize = this.frameSize;
            ExoPlayer playerInstance = this.player;

            ValueSetter loadingState = this.loadingState;

            // Player content built from the frame size, the player, the navigation state, the
            // loading holder and the products, and remembered under its own key.
            ContentLambda composableLambda2 = ComposableLambdaKt.rememberComposableLambda(508778864, true, new PlayerPager(frameSize, playerInstance, navState, loadingState, products), composerImpl, 54);

            // Centers the player content inside the weighted box.
            BoxContainer.Box(weightedModifier, (BiasAlignment) Alignment.Companion.getCenter(), false, composableLambda2, composerImpl, 3120, 4);

            Modifier priceModifier = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13), androidx.compose.foundation.layout.anamorphic.anamorphicBinder);

            // Price column using the same start-aligned policy, with flags 0 instead of 48.
            ColumnMeasurePolicy columnPolicy2 = ColumnHelper.columnPolicy(arrangement, centerH2, composerImpl, 0);
            int columnGroupKey2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnSlots2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnCompose2 = ComposedModifierKt.materializeModifier(composerImpl, priceModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, cellSetter, columnPolicy2);
            ComposeUtils.set(composerImpl, bufferSetter, columnSlots2);
            PathHelper.updateCompositeKey(columnGroupKey2, composerImpl, nodeUpdate, composerImpl, skipUpdate);
            ComposeUtils.set(composerImpl, bgSetter, columnCompose2);
            // Current product items and the selected price item, read from the UiState value.
            List productItems = ((UiState) state.getValue()).items;
            PriceItem priceItem = ((UiState) state.getValue()).priceItem;
            PaymentViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object cachedItemPicker = composerImpl.rememberedValue();
            if (viewModelChanged || cachedItemPicker == emptySlot) {
                // Reference to the view model's onProductPicked with arity 1. It depends only on
                // the view-model instance, so later picks reuse the same object.
                cachedItemPicker = new ViewModelCallbackAdapter(1, viewModel, PaymentViewModel.class, "onProductPicked", "onProductPicked(Lomnius/core/service/protocol/payment/ProductsReply$Product;)V", 0, (byte) 9);

                composerImpl.updateRememberedValue(cachedItemPicker);
            }

            KFunction productPickerFn = (KFunction) cachedItemPicker;
            UnaryFunction productPicker = (UnaryFunction) productPickerFn;
            Modifier productMod = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 16.0f, 1);
            PriceItemCompanion priceComposer = PriceItem.Companion;
            // Product list at full width with its items, the current price item and the picker.
            PaymentUiKt.ProductList(productItems, priceItem, productPicker, productMod, composerImpl, 3072);
            PayChannel payChannel = ((UiState) state.getValue()).payChannel;
            boolean paymentChanged = composerImpl.changedInstance(viewModel);
            Object cachedPaymentMethod = composerImpl.rememberedValue();
            if (paymentChanged || cachedPaymentMethod == emptySlot) {
                // A separate remembered slot for the payment-method picker, again rebuilt only
                // when the view-model instance changes.
                cachedPaymentMethod = new ViewModelCallbackAdapter(1, viewModel, PaymentViewModel.class, "onPaymentMethodPicked", "onPaymentMethodPicked(Lomnius/core/service/constants/PaymentMethod;)V", 0, (byte) 10);
                composerImpl.updateRememberedValue(cachedPaymentMethod);
            }
            UnaryFunction methodPicker = (UnaryFunction) ((KFunction) cachedPaymentMethod);
            PaymentUiKt.PaymentMethods(payChannel, methodPicker, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), composerImpl, 384);
            boolean vmChanged = composerImpl.changedInstance(viewModel);
            Activity activity = this.activity;

            // The pay action is rebuilt when either the view model or the activity instance
            // changes, because DispatchingInvoker holds both.
            boolean activityChanged = vmChanged | composerImpl.changedInstance(activity);
            Object cached = composerImpl.rememberedValue();
            if (activityChanged || cached == emptySlot) {
                cached = new DispatchingInvoker(viewModel, activity, (byte) 6);
                composerImpl.updateRememberedValue(cached);
            }
            Supplier2 payClick = (Supplier2) cached;
            Modifier btnBox = LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 16.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 0.0f, 13);
            // The button label lambda reads from the state holder, so it can reflect the current
            // UiState.
            ContentLambda btnLabel = ComposableLambdaKt.rememberComposableLambda(1578970185, true, new StateLambda(state, (byte) 5), composerImpl, 54);
            // Full-width pay button with the remembered pay action as its click handler.
            ButtonHelper.Button(payClick, btnBox, false, null, null, null, null, null, btnLabel, composerImpl, 805306416, 508);
            // Bottom icon button centered horizontally through HorizontalAlignElement, with top
            // padding of 4.
            Modifier bottomBox = LayoutPaddings.padding(modifier.then(new HorizontalAlignElement(centerH)), 0.0f, 4.0f, 0.0f, 0.0f, 13);
            ContentLambda closeIcon = ThrowableFormatter.textButtonContent;
            ButtonHelper.IconButton(this.content, bottomBox, false, null, null, null, closeIcon, composerImpl, 805306368, 508);
            // Closes the price column, and the next endNode closes the main column. Everything
            // after this goes straight into the root box and draws over the column.
            composerImpl.endNode();
            composerImpl.endNode();

            // Loader driven by the camera state in UiState, with a remembered retry action bound
            // to the view model.
            ValueHolder4 cameraStatus = ((UiState) state.getValue()).cameraState;
            boolean vmChanged2 = composerImpl.changedInstance(viewModel);
            Object processingRetry = composerImpl.rememberedValue();
            if (vmChanged2 || processingRetry == emptySlot) {
                processingRetry = new ViewModelInvoker(viewModel, (byte) 0);
                composerImpl.updateRememberedValue(processingRetry);
            }
            Supplier2 retryCallback = (Supplier2) processingRetry;
            LoaderComposables.Loader(cameraStatus, retryCallback, composerImpl, 0);

            // The payment sheet needs both this flag and UiState.showPayment to be true.
            Object showPayment = visibleState.getValue();

            // Payment sheet, shown only while visible and requested by the UI state
            if (((Boolean) showPayment).booleanValue()) {
                Object stateHolder = state.getValue();
                if (((UiState) stateHolder).showPayment) {
                    // Each branch has its own group key so the composer can tell which branch ran
                    // last time and drop the old content when it changes. Both hidden paths share
                    // -941646010 and emit nothing.
                    composerImpl.startReplaceableGroup(1909272171);
                    PriceItem channelPrice = ((UiState) state.getValue()).selectedItem;
                    // With no selected item, only an empty group is emitted and the sheet shows
                    // nothing.
                    if (channelPrice == null) {
                        composerImpl.startReplaceableGroup(-942104842);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(-942104841);
                        PayChannel captionValue = ((UiState) state.getValue()).payChannel;
                        boolean changedPay = composerImpl.changedInstance(viewModel);
                        Object channelCallback = composerImpl.rememberedValue();
                        if (changedPay || channelCallback == emptySlot) {
                            // A third payment-method adapter in its own slot inside this group, so
                            // its slot order depends on this branch running.
                            channelCallback = new ViewModelCallbackAdapter(1, viewModel, PaymentViewModel.class, "onPaymentMethodPicked", "onPaymentMethodPicked(Lomnius/core/service/constants/PaymentMethod;)V", 0, (byte) 11);
                            composerImpl.updateRememberedValue(channelCallback);
                        }
                        UnaryFunction methodFn = (UnaryFunction) ((KFunction) channelCallback);
                        // Also keyed on the selected item, so choosing another item rebuilds the
                        // purchase action for that item.
                        boolean purchaseChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(activity) | composerImpl.changedInstance(channelPrice);
                        Object purchaseCallback = composerImpl.rememberedValue();
                        if (purchaseChanged || purchaseCallback == emptySlot) {
                            purchaseCallback = new PurchaseAction(viewModel, activity, channelPrice, (byte) 19);
                            composerImpl.updateRememberedValue(purchaseCallback);
                        }
                        UnaryFunction purchaseFn = (UnaryFunction) purchaseCallback;
                        // Payment sheet row showing the selected item and the current channel,
                        // with the method picker and the purchase action.
                        ComposeWidgetsKt.ChannelRow(channelPrice, captionValue, methodFn, purchaseFn, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(-941646010);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceableGroup(-941646010);
                composerImpl.endReplaceGroup();
            }
            // Closes the root box opened at the start of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Every path returns the Unit singleton, since the lambda produces UI rather than a value.
        return UnitValue.INSTANCE;
    }
}
