/*
 * Bundles many small two-argument callbacks for the image tool screens into one class, and invoke
 * picks the body to run from the arity byte set at construction. Each instance holds two captured
 * values, source and target, and every body casts them to the types it needs. The export bodies
 * take a Bitmap.CompressFormat and a boxed quality, clear a dialog flag where they have one, and
 * pass the request to a view model or callback. The composer bodies take a Composer and a boxed
 * changed mask, and either emit layout nodes, remembered actions and text themselves or hand off
 * to a panel's content function. They write no fields of this class; what they share is the
 * composer's slot table, whose node and group calls must stay paired and in the same order on
 * every pass, and three static icon caches.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.ContentScale$Companion$Fit$1;

import renrevik.core.service.ui.mine.MineViewModel;
import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel;
import renrevik.ui.image.clone.ui.ImageCloneScreenKt;
import renrevik.ui.image.clone.ui.ImageCloneUiState;
import renrevik.ui.image.collage.collages.ImageCollagesViewModel;
import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.editor.layers.viewmodel.ImageLayersViewModel;
import renrevik.ui.image.editor.light.LightViewModel;
import renrevik.ui.image.frame.frame.ImageFrameViewModel;
import renrevik.ui.image.liquidglass.model.LiquidGlassEvent;
import renrevik.ui.image.liquidglass.vm.LiquidGlassViewModel;
import renrevik.ui.image.photocolors.ImagePhotoColorsScreenKt;
import renrevik.ui.image.photocolors.ImagePhotoColorsViewModel;
import renrevik.ui.image.tools.format.ImageFormatViewModel;
import renrevik.ui.image.tools.squeezer.ImageSqueezerViewModel;
import renrevik.ui.image.tools.ui.cutting.ImageCuttingViewModel;
import renrevik.ui.motion.editor.template.editor.TemplateEditorSlots;
import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.ButtonColors;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;

/**
 * Two-argument lambda shared by several screens; {@code arity} selects which body runs.
 */
public final class ImageToolsScreenLambda implements BinaryLambda {
    /**
     * Selector read by invoke. Values 0 to 28 pick a named case and every other byte value falls
     * to the default case. Every constructor sets it once and nothing changes it, so one instance
     * always runs the same body.
     */
    public final byte arity;
    /**
     * First captured value, whose type depends on arity: a callback in case 0, a view model in
     * cases 3, 5, 7 and 9, a Uri in cases 8, 14 and 27. Bodies cast it without checking, so a
     * wrong type only shows up when invoke runs, as a ClassCastException.
     */
    public final Object source;
    /**
     * Second captured value, cast per case like source: a Context in case 0, a dialog flag setter
     * in most export cases, a state holder in the preview cases, a view model in cases 11 and 28.
     */
    public final Object target;

    /**
     * Puts the function in source and the value in target. The caller must pass an index whose
     * case expects a UnaryFunction in source, such as case 0, which invokes it with an export
     * request.
     */
    public ImageToolsScreenLambda(byte index, UnaryFunction function, Object value) {
        this.arity = index;
        this.source = function;
        this.target = value;
    }

    /**
     * General form that stores first as source and second as target with no type check. The case
     * chosen by index does the casting later, so the argument order has to match what that case
     * reads.
     */
    public ImageToolsScreenLambda(Object first, Object second, byte index) {
        this.arity = index;
        this.source = first;
        this.target = second;
    }

    /**
     * Same as the three-argument form. flags is accepted but not stored, so it changes neither the
     * body that runs nor the captured values.
     */
    public ImageToolsScreenLambda(Object first, Object second, int flags, byte index) {
        this.arity = index;
        this.source = first;
        this.target = second;
    }

    /**
     * Fixes arity at 4 and stores the arguments swapped: the collage host goes to target and the
     * function to source. Case 4 reads them back in that order, so building the same pair through
     * the general constructor needs the host passed second.
     */
    public ImageToolsScreenLambda(CollageHost collageHost, UnaryFunction unaryFunction, int flags) {
        this.arity = (byte) 4;
        this.target = collageHost;
        this.source = unaryFunction;
    }

    /**
     * Runs the body chosen by arity. Composer bodies get the Composer as p1 and the boxed changed
     * mask as p2; export bodies get the format as p1 and the boxed quality as p2. Every path
     * returns Unit except cases 1 and 12, which return whatever their delegate returns.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte arity = this.arity;
        // These locals are computed on every call, whichever case runs. Space-between rows are
        // used in cases 2 and 7, top-arranged columns in cases 5 and 7, and the box scope in cases
        // 8 and 14.
        SharedSingleton spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // Value a composer slot holds before anything has been remembered in it. Comparing
        // rememberedValue against it tells a fresh slot apart from a cached action.
        Object empty = RememberSentinel.EMPTY;
        Unit unitValue = Unit.INSTANCE;
        Object target = this.target;
        Object source = this.source;
        switch (arity) {
            case 0:
                {
                    UnaryFunction callback = (UnaryFunction) source;
                    Context context = (Context) target;
                    Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) p1;
                    int quality = (Integer) p2;
                    // Null check on the format: a null p1 throws here before the callback sees
                    // anything, and unboxing p2 on the line above throws the same way for a null
                    // quality.
                    compressFormat.getClass();
                    // The callback gets one request object holding the context, format and quality
                    // together. Nothing else runs on this path, and no dialog flag is touched,
                    // unlike cases 3 and 9.
                    callback.invoke(new ExportFormatRequest(context, compressFormat, quality));
                    return unitValue;
                }
            case 1:
                // Hands the clone UI state and callback straight to the clone screen content, with
                // the caller's composer and unboxed mask, and returns that call's result
                // unchanged.
                return ImageCloneScreenKt.cloneContent((ImageCloneUiState) target,
                        (UnaryFunction) source, (Composer) p1, (Integer) p2);
            case 2:
                {
                    StateTracker tracker = (StateTracker) source;
                    ValueSetter valueSetter = (ValueSetter) target;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // The low two bits of the mask equal 2 only when the caller reports that no
                    // parameter changed; any other pattern marks the body dirty. Bit 0, passed
                    // separately, is the force flag, and shouldExecute combines the two to decide
                    // whether to run or skip.
                    boolean dirty = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When shouldExecute returns false, the else branch calls skipToGroupEnd,
                    // which leaves every node the last run emitted in place. No remembered action
                    // is rebuilt on that path.
                    if (composerImpl.shouldExecute(dirty, changed & 1)) {
                        boolean traceMarker = ComposerKt.isTraceInProgress();
                        // Top bar row: full width, passed through anamorphicMapper with
                        // anamorphicArray, then given a fixed height of 56 and 16 of padding.
                        Modifier modifier = LayoutPaddings.padding(LayoutSizes.height(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                                1.0F), androidx.compose.foundation.layout.anamorphic.anamorphicArray), 56.0F), 16.0F,
                                0.0F, 2);
                        Alignment.Companion.getClass();
                        // Space-between with vertical centring puts the back icon button at one
                        // end of the bar and the action button at the other, both centred on the
                        // 56 height.
                        RowMeasurePolicy policy = RowKt.rowMeasurePolicy(spaceBetween,
                                (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composerImpl, 54);
                        // The key hash, the current local map and the materialized modifier are
                        // read before the node starts because they describe the slot the node is
                        // about to take. The same three reads come before every node in this
                        // class.
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = UiNodeSetters.nodeFactory;
                        // Nodes are always emitted in this order: start the reusable node, create
                        // it on first insertion or reuse it on recomposition, push the measure
                        // policy, locals, key hash and modifier, emit the children, then endNode.
                        // Reordering these or dropping the endNode would misalign every later
                        // slot.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, UiNodeSetters.setMeasurePolicy, policy);
                        NodeUpdater.set(composerImpl, UiNodeSetters.setLocalMap, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(composerImpl, UiNodeSetters.setKeyHash, keyHashValue);
                        NodeUpdater.run(composerImpl, UiNodeSetters.applyKeyHash);
                        NodeUpdater.set(composerImpl, UiNodeSetters.setModifier, materialized);
                        // Back icon button driven by the tracker, with the shared back content as
                        // its icon. The mask passed with it sets fixed flags for the call.
                        IconButtonKit.iconButton(tracker, null, false, null, null, null, TopBarContents.backContent,
                                composerImpl, 1572864, 62);
                        // The primary button's click action is cached with no key: it is built the
                        // first time the slot is empty and reused afterwards. It therefore keeps
                        // the valueSetter captured on that first pass for as long as the slot
                        // lives.
                        Object remembered = composerImpl.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            remembered = new StateAction(valueSetter, (byte) 18);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        ButtonDefaultsSpec buttonDefaults = ButtonStyles.defaults;
                        // Filled button whose container colour is the theme primary, taken from
                        // the colour scheme on every pass so theme changes reach it.
                        ButtonKit.button(onClick, null, false, null,
                                ButtonStyles.colors(ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)),
                                0L, 0L, 0L, composerImpl, 14), null, null, null, TopBarContents.actionContent, composerImpl,
                                805306374, 494);
                        // Closes the bar row. It pairs with the single startReusableNode above.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 3:
                {
                    ImageCollagesViewModel imageCollagesViewModel = (ImageCollagesViewModel) source;
                    ValueSetter valueSetter = (ValueSetter) target;
                    Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) p1;
                    int quality = (Integer) p2;
                    compressFormat.getClass();
                    // The dialog flag goes false before the download is requested, so the dialog
                    // is already marked closed if confirmDownload throws or takes a long time.
                    valueSetter.setValue(Boolean.FALSE);
                    imageCollagesViewModel.confirmDownload(compressFormat, quality);
                    return unitValue;
                }
            case 4:
                {
                    CollageHost collageHost = (CollageHost) target;
                    UnaryFunction unaryFunction = (UnaryFunction) source;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Forwards to the collage panel. The incoming mask is only null-checked above;
                    // the panel gets a fixed mask from updateChangedFlags(1) instead.
                    CollagePanel.content(collageHost, unaryFunction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unitValue;
                }
            case 5:
                {
                    ImageCuttingViewModel cuttingViewModel = (ImageCuttingViewModel) source;
                    DialogController dialogController = (DialogController) target;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Same skip test as case 2. A skipped pass keeps the three cards and their
                    // cached actions as they were.
                    boolean dirty = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(dirty, changed & 1)) {
                        boolean traceMarker = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        // Outer column with 16 of padding on every side, children centred
                        // horizontally. It holds the title and then the row of mode cards.
                        Modifier modifier = LayoutPaddings.padding(companion,
                                16.0F);
                        Alignment.Companion.getClass();
                        ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(top,
                                (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally(), composerImpl, 48);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = UiNodeSetters.nodeFactory;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                        NodeUpdater.set(composerImpl, setMeasurePolicy, policy);
                        Function2 setLocalMap = UiNodeSetters.setLocalMap;
                        NodeUpdater.set(composerImpl, setLocalMap, localMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = UiNodeSetters.setKeyHash;
                        NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
                        Function1 applyKeyHash = UiNodeSetters.applyKeyHash;
                        NodeUpdater.run(composerImpl, applyKeyHash);
                        Function2 setModifier = UiNodeSetters.setModifier;
                        NodeUpdater.set(composerImpl, setModifier, materialized);
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getTitleMedium();
                        FontWeight.Companion.getClass();
                        FontWeight bold = FontWeight.Companion.getBold();
                        // Bold titleMedium heading above the cards. The escaped text is passed as
                        // a literal, and the padding call gives 16 as its fourth value.
                        TextComponents.text("\u9009\u62e9\u5207\u56fe\u6a21\u5f0f",
                                LayoutPaddings.padding(companion, 0.0F, 0.0F,
                                0.0F, 16.0F, 7), 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                titleStyle, composerImpl, 1572918, 0, 131004);
                        Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F);
                        // Full-width row with space-evenly arrangement, so the three cards get
                        // equal gaps between them and at both ends. Top alignment lines up cards
                        // of different heights at their tops.
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(),
                                (BiasAlignment.Vertical) Alignment.Companion.getTop(), composerImpl, 6);
                        int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composerImpl, setLocalMap, rowLocalMap);
                        // Applies the row's key hash through a helper that takes the same setter
                        // and apply functions the outer column used directly.
                        LayoutSupport.updateKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
                        // A card shows as selected when the view model's current cutting status
                        // equals its singleton. A status equal to none of the three leaves every
                        // card unselected.
                        boolean nineGridSelected = Intrinsics.areEqual(cuttingViewModel.getCuttingStatus(),
                                NineGridCutting.INSTANCE);
                        ImageVector nineGridIcon = NineGridIcon.get();
                        // Both changedInstance calls must run on every pass because each one reads
                        // a composer slot. The non-short-circuit | makes sure of that, where ||
                        // would skip the second call whenever the first returned true and shift
                        // every later slot.
                        boolean nineGridChanged = composerImpl.changedInstance(cuttingViewModel) | composerImpl.changedInstance(dialogController);
                        Object nineGridAction = composerImpl.rememberedValue();
                        // Reuses the cached action unless either captured object changed identity
                        // or the slot is still empty. In those cases a mode-0 action is built and
                        // written back to the slot.
                        nineGridBlock: {
                            if (!nineGridChanged) {
                                Composer.Companion.getClass();
                                if (nineGridAction != empty) {
                                    break nineGridBlock;
                                }
                            }
                            nineGridAction = new CuttingModeAction(cuttingViewModel, dialogController, (byte) 0);
                            composerImpl.updateRememberedValue(nineGridAction);
                        }
                        // First card: the nine-grid icon from NineGridIcon.get, the mode-0 action,
                        // its escaped label and its selection state.
                        CuttingComponents.optionCard(48, composerImpl, (Function0) nineGridAction, nineGridIcon,
                                "\u4e5d\u5bab\u683c", nineGridSelected);
                        boolean sixGridSelected = Intrinsics.areEqual(cuttingViewModel.getCuttingStatus(),
                                SixGridCutting.INSTANCE);
                        // Static icon cache: the vector is built on a pass that finds the field
                        // null, then reused by every later composition in the process.
                        ImageVector calendarIcon = CalendarViewMonthIcon.cache;
                        if (calendarIcon == null) {
                            // Outlined "calendar view month" icon, built once and cached
                            ImageVector.Builder builder = VectorIconBuilder.create("Outlined.CalendarViewMonth", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            ResourceSupport.prepareDefaults();
                            PackedColor.Companion.getClass();
                            SolidColor color = new SolidColor(-72057594037927936L, null);
                            StrokeCap.Companion.getClass();
                            StrokeJoin.Companion.getClass();
                            // Path in a 24 by 24 viewport: a frame from x 2 to 22 and y 4 to 20
                            // with corner curves of radius 2, then six cells 4 wide at x 4 to 8,
                            // 10 to 14 and 16 to 20. The top row spans y 6 to 11 and the bottom
                            // row y 13 to 18.
                            PathBuilder path = new PathBuilder((byte) 2);
                            path.moveTo(20.0F, 4.0F);
                            path.horizontalLineTo(4.0F);
                            path.curveTo(2.9F, 4.0F, 2.0F, 4.9F, 2.0F, 6.0F);
                            path.verticalLineToRelative(12.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineTo(6.0F);
                            path.curveTo(22.0F, 4.9F, 21.1F, 4.0F, 20.0F, 4.0F);
                            path.close();
                            path.moveTo(8.0F, 11.0F);
                            path.horizontalLineTo(4.0F);
                            path.verticalLineTo(6.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineTo(11.0F);
                            path.close();
                            path.moveTo(14.0F, 11.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineTo(6.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineTo(11.0F);
                            path.close();
                            path.moveTo(20.0F, 11.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineTo(6.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineTo(11.0F);
                            path.close();
                            path.moveTo(8.0F, 18.0F);
                            path.horizontalLineTo(4.0F);
                            path.verticalLineToRelative(-5.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineTo(18.0F);
                            path.close();
                            // Middle bottom cell. The lines after the helper call close it at x 14
                            // and y 18, matching the left and right cells on either side.
                            PathSegments.moveHorizontalVertical(path, 14.0F, 18.0F, -4.0F, -5.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineTo(18.0F);
                            path.close();
                            path.moveTo(20.0F, 18.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineToRelative(-5.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineTo(18.0F);
                            path.close();
                            // Adds the frame and every cell as one path filled with the colour
                            // made above, then builds the vector and stores it in the cache so the
                            // next pass skips all of this.
                            VectorIconBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                            calendarIcon = builder.build();
                            CalendarViewMonthIcon.cache = calendarIcon;
                        }
                        boolean sixGridChanged = composerImpl.changedInstance(cuttingViewModel) | composerImpl.changedInstance(dialogController);
                        Object sixGridAction = composerImpl.rememberedValue();
                        sixGridBlock: {
                            if (!sixGridChanged) {
                                Composer.Companion.getClass();
                                if (sixGridAction != empty) {
                                    break sixGridBlock;
                                }
                            }
                            // Mode-1 action, cached in its own slot under the same identity keys
                            // as the first card's action.
                            sixGridAction = new CuttingModeAction(cuttingViewModel, dialogController, (byte) 1);
                            composerImpl.updateRememberedValue(sixGridAction);
                        }
                        CuttingComponents.optionCard(48, composerImpl, (Function0) sixGridAction, calendarIcon,
                                "\u516d\u5bab\u683c", sixGridSelected);
                        boolean fourGridSelected = Intrinsics.areEqual(cuttingViewModel.getCuttingStatus(),
                                FourGridCutting.INSTANCE);
                        ImageVector windowIcon = WindowIcon.cache;
                        if (windowIcon == null) {
                            // Outlined "window" icon, built once and cached
                            ImageVector.Builder builder = VectorIconBuilder.create("Outlined.Window", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            ResourceSupport.prepareDefaults();
                            PackedColor.Companion.getClass();
                            SolidColor color = new SolidColor(-72057594037927936L, null);
                            StrokeCap.Companion.getClass();
                            StrokeJoin.Companion.getClass();
                            // Window glyph in the same 24 viewport: a frame from 3 to 21 on both
                            // axes with rounded corners and four 6 by 6 panes. The panes sit at x
                            // 5 to 11 and 13 to 19 on rows y 5 to 11 and 13 to 19.
                            PathBuilder path = new PathBuilder((byte) 2);
                            path.moveTo(19.0F, 3.0F);
                            path.horizontalLineTo(5.0F);
                            path.curveTo(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                            path.verticalLineToRelative(14.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineTo(5.0F);
                            path.curveTo(21.0F, 3.9F, 20.1F, 3.0F, 19.0F, 3.0F);
                            path.close();
                            path.moveTo(19.0F, 11.0F);
                            path.horizontalLineToRelative(-6.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineToRelative(6.0F);
                            path.verticalLineTo(11.0F);
                            path.close();
                            path.moveTo(11.0F, 5.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineTo(11.0F);
                            path.close();
                            // Lower left pane, which the next two lines finish at x 5 and y 13.
                            PathSegments.moveHorizontalVertical(path, 5.0F, 13.0F, 6.0F, 6.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineTo(13.0F);
                            path.close();
                            path.moveTo(13.0F, 19.0F);
                            path.verticalLineToRelative(-6.0F);
                            path.horizontalLineToRelative(6.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineTo(13.0F);
                            path.close();
                            // Builds the window vector once and stores it in its own cache,
                            // separate from the calendar one.
                            VectorIconBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                            windowIcon = builder.build();
                            WindowIcon.cache = windowIcon;
                        }
                        boolean fourGridChanged = composerImpl.changedInstance(cuttingViewModel) | composerImpl.changedInstance(dialogController);
                        Object fourGridAction = composerImpl.rememberedValue();
                        fourGridBlock: {
                            if (!fourGridChanged) {
                                Composer.Companion.getClass();
                                if (fourGridAction != empty) {
                                    break fourGridBlock;
                                }
                            }
                            // Mode-2 action, again in its own slot. The three action reads happen
                            // in a fixed order on every pass, so the slots stay aligned.
                            fourGridAction = new CuttingModeAction(cuttingViewModel, dialogController, (byte) 2);
                            composerImpl.updateRememberedValue(fourGridAction);
                        }
                        CuttingComponents.optionCard(48, composerImpl, (Function0) fourGridAction, windowIcon,
                                "\u56db\u5bab\u683c", fourGridSelected);
                        // Two endNode calls close the card row and then the outer column, in
                        // reverse of the order they were started.
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 6:
                {
                    CuttingOption cuttingOption = (CuttingOption) source;
                    Modifier modifier = (Modifier) target;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Forwards to the mode content with a fixed mask from updateChangedFlags(57).
                    // The incoming mask is only null-checked and is not passed on.
                    CuttingComponents.modeContent(cuttingOption, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(57));
                    return unitValue;
                }
            case 7:
                {
                    ImageFormatViewModel imageFormatViewModel = (ImageFormatViewModel) source;
                    ImageInfoHolder stateHolder = (ImageInfoHolder) target;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean dirty = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(dirty, changed & 1)) {
                        boolean traceMarker = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        // Outer column: full width, passed through anamorphicMapper with
                        // anamorphicBinder, with 20 of padding. Children stack from the top.
                        Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 20.0F);
                        Alignment.Companion.getClass();
                        // Despite its name this local holds Start alignment. It is reused by the
                        // outer, scroll, exif text and size text columns, so all of them align
                        // their children to the start edge.
                        BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                        ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(top, centerHorizontally,
                                composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = UiNodeSetters.nodeFactory;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                        NodeUpdater.set(composerImpl, setMeasurePolicy, policy);
                        Function2 setLocalMap = UiNodeSetters.setLocalMap;
                        NodeUpdater.set(composerImpl, setLocalMap, localMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = UiNodeSetters.setKeyHash;
                        NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
                        Function1 applyKeyHash = UiNodeSetters.applyKeyHash;
                        NodeUpdater.run(composerImpl, applyKeyHash);
                        Function2 setModifier = UiNodeSetters.setModifier;
                        NodeUpdater.set(composerImpl, setModifier, materialized);
                        // Section title from resources in bold titleSmall and the
                        // on-surface-variant colour, followed by a 12 spacer.
                        String title = ResourceSupport.stringResource(composerImpl, com.evrimex.colors.R.string.image_tools_image_format);
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getTitleSmall();
                        FontWeight.Companion.getClass();
                        FontWeight bold = FontWeight.Companion.getBold();
                        TextComponents.text(title, null, ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, bold,
                                null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                                12.0F), composerImpl, 0);
                        // Format choices are laid out by anamorphicDetector.anamorphic with 10 of
                        // spacing on both axes. Their content comes from a FormatSectionContent
                        // remembered under its own key and bound to the view model and the state
                        // holder.
                        AlignmentLambda rowAlignment = new AlignmentLambda((byte) 25);
                        SpacedArrangement horizontalSpacing = new SpacedArrangement(10.0F, true, rowAlignment);
                        AlignmentLambda columnAlignment = new AlignmentLambda((byte) 25);
                        androidx.compose.foundation.layout.anamorphicDetector.anamorphic(null, horizontalSpacing,
                                new SpacedArrangement(10.0F, true, columnAlignment), null, 0, 0,
                                ComposableLambdas.remember(-1047101334, new FormatSectionContent(imageFormatViewModel, stateHolder), composerImpl),
                                composerImpl, 1573296);
                        // The options block animates in and out with the current optionsVisible
                        // flag. Its content lambda is remembered under a separate key, so a pass
                        // rebuilds it only if the remembered lambda needs updating.
                        boolean optionsVisible = ((FormatUiState) stateHolder.getValue()).optionsVisible;
                        LabelProvider optionsContent = ComposableLambdas.remember(-1353841379,
                                new FormatSectionContent(stateHolder, imageFormatViewModel, (byte) 1), composerImpl);
                        ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
                        AnimatedVisibilityKt.AnimatedVisibility(columnScope, optionsVisible, null,
                                null, null, null, optionsContent, composerImpl, 1572870, 30);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                                16.0F), composerImpl, 0);
                        // Weight 1 without fill: the box may take up to the height left in the
                        // column but no more than it needs. The scroll column inside handles a
                        // quality list taller than that.
                        Modifier weighted = columnScope.weight(1.0F, companion, false);
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                                false);
                        int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weighted);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                        NodeUpdater.set(composerImpl, setLocalMap, boxLocalMap);
                        LayoutSupport.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        NodeUpdater.set(composerImpl, setModifier, boxMaterialized);
                        // Scroll state starts at 0 and is remembered, so the list keeps its scroll
                        // position across recompositions.
                        Modifier scrollModifier = FoundationModifiers.scroll(companion,
                                ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true);
                        ColumnMeasurePolicy scrollPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(top, centerHorizontally,
                                composerImpl, 0);
                        int scrollKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap scrollLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier scrollMaterialized = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, scrollPolicy);
                        NodeUpdater.set(composerImpl, setLocalMap, scrollLocalMap);
                        LayoutSupport.updateKeyHash(scrollKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        NodeUpdater.set(composerImpl, setModifier, scrollMaterialized);
                        // The picker shows the state's current quality over every Quality entry. A
                        // selection calls changeQuality on the view model through a method
                        // reference that is cached until the view model instance changes.
                        Quality quality = ((FormatUiState) stateHolder.getValue()).quality;
                        boolean qualityChanged = composerImpl.changedInstance(imageFormatViewModel);
                        Object qualityAction = composerImpl.rememberedValue();
                        qualityBlock: {
                            if (!qualityChanged) {
                                Composer.Companion.getClass();
                                if (qualityAction != empty) {
                                    break qualityBlock;
                                }
                            }
                            // The name and descriptor strings are handed to the reference object
                            // as given. The call itself goes to the captured view model.
                            qualityAction = new MethodReferenceLambda(1, imageFormatViewModel, ImageFormatViewModel.class, "changeQuality",
                                    "changeQuality(Lomnius/ui/image/tools/format/process/Quality;)V", 0, (byte) 11);
                            composerImpl.updateRememberedValue(qualityAction);
                        }
                        // The cached object is cast first to MethodReference and then to
                        // UnaryFunction, so it has to implement both for the picker to receive it.
                        QualitySelector.selector(quality, (UnaryFunction) (MethodReference) qualityAction, null, composerImpl, Quality.entries);
                        // Closes the scroll column and then the weighted box. The exif row below
                        // is a direct child of the outer column.
                        composerImpl.endNode();
                        composerImpl.endNode();
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                                16.0F), composerImpl, 0);
                        // Exif row: full width with 16 as the padding call's fourth value.
                        // Space-between puts the text column at one end and the toggle at the
                        // other, centred vertically.
                        Modifier exifRowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        RowMeasurePolicy exifRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl, 54);
                        int exifRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap exifRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier exifRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, exifRowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, exifRowPolicy);
                        NodeUpdater.set(composerImpl, setLocalMap, exifRowLocalMap);
                        LayoutSupport.updateKeyHash(exifRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        NodeUpdater.set(composerImpl, setModifier, exifRowMaterialized);
                        ColumnMeasurePolicy exifTextPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(top, centerHorizontally,
                                composerImpl, 0);
                        int exifTextKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap exifTextLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        // The text column gets a bare modifier, so it sizes to its two lines, a
                        // bodyLarge title and a bodySmall description.
                        Modifier exifTextMaterialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, exifTextPolicy);
                        NodeUpdater.set(composerImpl, setLocalMap, exifTextLocalMap);
                        LayoutSupport.updateKeyHash(exifTextKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        NodeUpdater.set(composerImpl, setModifier, exifTextMaterialized);
                        String exifTitle = ResourceSupport.stringResource(composerImpl,
                                com.evrimex.colors.R.string.image_tools_strip_exif_title);
                        TextStyle exifTitleStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getBodyLarge();
                        TextComponents.text(exifTitle, null, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, exifTitleStyle, composerImpl, 0, 0, 131066);
                        String exifDescription = ResourceSupport.stringResource(composerImpl,
                                com.evrimex.colors.R.string.image_tools_strip_exif_desc);
                        TextStyle exifDescriptionStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getBodySmall();
                        TextComponents.text(exifDescription, null, ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, exifDescriptionStyle, composerImpl, 0, 0, 131066);
                        // Closes the text column, so the toggle that follows sits in the row
                        // rather than under the text.
                        composerImpl.endNode();
                        // The toggle shows stripExif. Its change handler is an ExifToggleAction
                        // over the view model, rebuilt only when the view model instance changes.
                        boolean stripExif = ((FormatUiState) stateHolder.getValue()).stripExif;
                        boolean exifChanged = composerImpl.changedInstance(imageFormatViewModel);
                        Object exifAction = composerImpl.rememberedValue();
                        exifBlock: {
                            if (!exifChanged) {
                                Composer.Companion.getClass();
                                if (exifAction != empty) {
                                    break exifBlock;
                                }
                            }
                            exifAction = new ExifToggleAction(imageFormatViewModel, (byte) 4);
                            composerImpl.updateRememberedValue(exifAction);
                        }
                        androidx.compose.material3.anamorphicTensor.anamorphic(stripExif, (UnaryFunction) exifAction, null,
                                false, null, composerImpl, 0, 124);
                        // Closes the exif row.
                        composerImpl.endNode();
                        // Size row: full width with space-between and vertical centring, holding
                        // the size text column and, after it, the download button.
                        Modifier sizeRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F);
                        RowMeasurePolicy sizeRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl, 54);
                        int sizeRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap sizeRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier sizeRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, sizeRowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, sizeRowPolicy);
                        NodeUpdater.set(composerImpl, setLocalMap, sizeRowLocalMap);
                        LayoutSupport.updateKeyHash(sizeRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        NodeUpdater.set(composerImpl, setModifier, sizeRowMaterialized);
                        ColumnMeasurePolicy sizeTextPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(top, centerHorizontally,
                                composerImpl, 0);
                        int sizeTextKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap sizeTextLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier sizeTextMaterialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, sizeTextPolicy);
                        NodeUpdater.set(composerImpl, setLocalMap, sizeTextLocalMap);
                        LayoutSupport.updateKeyHash(sizeTextKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        NodeUpdater.set(composerImpl, setModifier, sizeTextMaterialized);
                        // Estimated-size caption in bodySmall, always shown above either the
                        // progress indicator or the size change.
                        String sizeTitle = ResourceSupport.stringResource(composerImpl, com.evrimex.colors.R.string.image_tools_estimated_size);
                        TextStyle sizeTitleStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getBodySmall();
                        TextComponents.text(sizeTitle, null, ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, sizeTitleStyle, composerImpl, 0, 0, 131066);
                        // An estimated size of 0 or less means no estimate yet. The row then shows
                        // a 12-size circular indicator with a 2 stroke, a 6 spacer and a bold
                        // labelSmall calculating text instead of sizes.
                        if (((FormatUiState) stateHolder.getValue()).estimatedSize <= 0) {
                            // Size not known yet: show a small progress indicator
                            composerImpl.startReplaceGroup(-1682724428);
                            RowMeasurePolicy progressPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                                    centerVertically, composerImpl, 48);
                            int progressKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap progressLocalMap = composerImpl.getCurrentCompositionLocalMap();
                            Modifier progressMaterialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            NodeUpdater.set(composerImpl, setMeasurePolicy, progressPolicy);
                            NodeUpdater.set(composerImpl, setLocalMap, progressLocalMap);
                            LayoutSupport.updateKeyHash(progressKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                            NodeUpdater.set(composerImpl, setModifier, progressMaterialized);
                            ProgressIndicators.circular(LayoutSizes.size(companion,
                                    12.0F), 0L, 2.0F, 0, 0.0F, composerImpl, 390, 58);
                            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.size(companion,
                                    6.0F), composerImpl, 0);
                            TextComponents.text(ResourceSupport.stringResource(composerImpl,
                                    com.evrimex.colors.R.string.image_tools_calculating), null, 0L, 0L, null,
                                    bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getLabelSmall(), composerImpl, 1572864, 0, 131006);
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else {
                            // Each branch opens a replace group with its own key, so switching
                            // between calculating and done replaces that branch's slots instead of
                            // reusing the other branch's.
                            composerImpl.startReplaceGroup(-1681913282);
                            FormatUiState state = (FormatUiState) stateHolder.getValue();
                            // An original size of 0 or less gives an empty string even once the
                            // estimate is in. For example, originalSize 0 with estimatedSize 500
                            // renders empty text, while two positive sizes render formatSize of
                            // the original, an arrow, then formatSize of the estimate.
                            int originalSize = state.originalSize;
                            String sizeChange = originalSize <= 0 ? ""
                                    : Strings.join(FormatUiState.formatSize(originalSize), " -> ",
                                    FormatUiState.formatSize(state.estimatedSize));
                            TextStyle sizeChangeStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getTitleMedium();
                            FontWeight semiBold = FontWeight.Companion.getSemiBold();
                            TextComponents.text(sizeChange, null, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, semiBold,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, sizeChangeStyle, composerImpl, 1572864, 0, 131002);
                            composerImpl.endReplaceGroup();
                        }
                        // Closes the size text column. The download button built next sits in the
                        // size row, at the far end from the text.
                        composerImpl.endNode();
                        // The download action is a method reference to download(), cached until
                        // the view model instance changes and built in the same slot order on
                        // every pass.
                        boolean downloadChanged = composerImpl.changedInstance(imageFormatViewModel);
                        Object downloadAction = composerImpl.rememberedValue();
                        downloadBlock: {
                            if (!downloadChanged) {
                                Composer.Companion.getClass();
                                if (downloadAction != empty) {
                                    break downloadBlock;
                                }
                            }
                            NoArgMethodReference reference = new NoArgMethodReference(0, imageFormatViewModel, ImageFormatViewModel.class,
                                    "download", "download()V", 0, (byte) 18);
                            composerImpl.updateRememberedValue(reference);
                            downloadAction = reference;
                        }
                        MethodReference download = (MethodReference) downloadAction;
                        // The button is enabled only when estimatedSize is positive, the same test
                        // that chooses the spinner branch. So estimatedSize 0 shows the spinner
                        // and a disabled button together.
                        boolean calculating = ((FormatUiState) stateHolder.getValue()).estimatedSize <= 0;
                        // Rounded-18 shape, with primary container and on-primary content colours
                        // read from the theme on each pass.
                        RoundedCornerShape shape = RoundedShapes.rounded(18.0F);
                        ButtonDefaultsSpec buttonDefaults = ButtonStyles.defaults;
                        ButtonColors buttonColors = ButtonStyles.colors(ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)),
                                ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, 0L, composerImpl, 12);
                        // The button draws the shared download content. Its click invokes the
                        // cached method reference with no arguments.
                        ButtonKit.button((Function0) download, null, !calculating, shape, buttonColors, null, null, buttonDefaults,
                                FormatContents.downloadContent, composerImpl, 805306368, 354);
                        // Closes the size row and then the outer column, ending the node pairs
                        // opened in this case.
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 8:
                {
                    Uri uri = (Uri) source;
                    ImageInfoHolder stateHolder = (ImageInfoHolder) target;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean dirty = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(dirty, changed & 1)) {
                        boolean traceMarker = ComposerKt.isTraceInProgress();
                        // Fit scaling keeps the whole image visible inside the fill-size area,
                        // leaving empty space rather than cropping.
                        ContentScaleType.Companion.getClass();
                        ContentScale$Companion$Fit$1 fit = ContentScales.fit;
                        Modifier modifier = Modifier.Companion;
                        // Loads the Uri through coil3's anamorphicEstimator.anamorphic with a
                        // fill-size modifier. The badge below is drawn over it in the same box
                        // scope.
                        coil3.compose.anamorphicEstimator.anamorphic(uri, null,
                                modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                                null, fit, null, composerImpl, 1573296, 1976);
                        // The badge is drawn only for a non-empty sizeLabel. An empty label still
                        // opens and closes an empty group, so the group count stays the same
                        // either way.
                        if (((FormatUiState) stateHolder.getValue()).sizeLabel.length() > 0) {
                            composerImpl.startReplaceGroup(-1229871196);
                            Alignment.Companion.getClass();
                            // The badge is aligned to the bottom centre of the enclosing box scope
                            // and inset by 12 from the edges.
                            Modifier badgeAlignment = LayoutPaddings.padding(boxScope.anamorphic(modifier,
                                    (BiasAlignment) Alignment.Companion.getBottomCenter()), 12.0F);
                            MaterialTheme themeLocal = MaterialTheme.INSTANCE;
                            // Background is the theme scrim at 0.6 alpha in a rounded-8 shape,
                            // with 8 and 4 of inner padding around the text.
                            Modifier badgeModifier = LayoutPaddings.padding(FoundationModifiers.background(badgeAlignment,
                                    PackedColor.withAlpha(0.6F,
                                    ColorSchemeRoles.scrim(themeLocal.getColorScheme(composerImpl, 6))),
                                    RoundedShapes.rounded(8.0F)), 8.0F,
                                    4.0F);
                            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                                    false);
                            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 nodeFactory = UiNodeSetters.nodeFactory;
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            NodeUpdater.set(composerImpl, UiNodeSetters.setMeasurePolicy, boxPolicy);
                            NodeUpdater.set(composerImpl, UiNodeSetters.setLocalMap, localMap);
                            Integer keyHashValue = keyHash;
                            NodeUpdater.set(composerImpl, UiNodeSetters.setKeyHash, keyHashValue);
                            NodeUpdater.run(composerImpl, UiNodeSetters.applyKeyHash);
                            NodeUpdater.set(composerImpl, UiNodeSetters.setModifier, materialized);
                            // The label is the size label with a fixed escaped suffix appended,
                            // drawn in medium weight with the inverse-on-surface colour.
                            String label = ((FormatUiState) stateHolder.getValue()).sizeLabel
                                    .concat(" \u2022 \u539f\u56fe\u5927\u5c0f");
                            long labelColor = ColorSchemeRoles.inverseOnSurface(themeLocal.getColorScheme(composerImpl, 6));
                            TextStyle labelStyle = themeLocal.getTypography(composerImpl, 6).getBodySmall();
                            FontWeight.Companion.getClass();
                            TextComponents.text(label, null, labelColor, 0L, null, FontWeight.Companion.getMedium(), null, 0L,
                                    null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 1572864, 0, 131002);
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else {
                            // Empty group for the no-label branch. Its key differs from the badge
                            // branch's, so the two are never mistaken for each other.
                            composerImpl.startReplaceGroup(-1228906352);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 9:
                {
                    ImageFrameViewModel imageFrameViewModel = (ImageFrameViewModel) source;
                    ValueSetter valueSetter = (ValueSetter) target;
                    Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) p1;
                    int quality = (Integer) p2;
                    compressFormat.getClass();
                    // Clears the dialog flag before sending the event. The frame view model
                    // receives one FrameExportEvent with the format and quality.
                    valueSetter.setValue(Boolean.FALSE);
                    imageFrameViewModel.onEvent(new FrameExportEvent(compressFormat, quality));
                    return unitValue;
                }
            case 10:
                {
                    ValueHolder4 pageSource = (ValueHolder4) source;
                    ValueSetter valueSetter = (ValueSetter) target;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean dirty = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(dirty, changed & 1)) {
                        boolean traceMarker = ComposerKt.isTraceInProgress();
                        // The page source is read as a CounterState for its current index. Index 0
                        // selects the first item and 1 the second, so any other index leaves both
                        // unselected.
                        CounterState counterState = (CounterState) pageSource;
                        boolean firstSelected = counterState.currentIndex() == 0;
                        // Tab actions are cached with no key: each is built once, when its slot is
                        // empty, and tagged with its tab index and the same source and setter.
                        Object firstAction = composerImpl.rememberedValue();
                        Composer.Companion.getClass();
                        if (firstAction == empty) {
                            firstAction = new TabSelectAction((byte) 0, pageSource, valueSetter);
                            composerImpl.updateRememberedValue(firstAction);
                        }
                        // First item, shown with the left tab label. Its selected state is
                        // recomputed from the index on every run.
                        androidx.compose.material3.anamorphicTracker.anamorphicArray(firstSelected, (Function0) firstAction, null, false,
                                TabLabels.leftTab, 0L, 0L, composerImpl, 24624, 492);
                        // Second item, read after the first so its remembered slot always comes
                        // second.
                        boolean secondSelected = counterState.currentIndex() == 1;
                        Object secondAction = composerImpl.rememberedValue();
                        if (secondAction == empty) {
                            secondAction = new TabSelectAction((byte) 1, pageSource, valueSetter);
                            composerImpl.updateRememberedValue(secondAction);
                        }
                        androidx.compose.material3.anamorphicTracker.anamorphicArray(secondSelected, (Function0) secondAction, null, false,
                                TabLabels.rightTab, 0L, 0L, composerImpl, 24624, 492);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 11:
                {
                    PanelState panelState = (PanelState) source;
                    ImageLayersViewModel imageLayersViewModel = (ImageLayersViewModel) target;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Forwards to the layers panel with a fixed mask from updateChangedFlags(1).
                    // The incoming mask is only null-checked.
                    LayersPanel.content(panelState, imageLayersViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unitValue;
                }
            case 12:
                // Hands the photo colours view model, context, format and boxed quality to the
                // screen's export handler and returns its result. No null check on the format
                // happens here first.
                return ImagePhotoColorsScreenKt.onExportSelected((ImagePhotoColorsViewModel) source,
                        (Context) target, (Bitmap.CompressFormat) p1, (Integer) p2);
            case 13:
                {
                    StateTracker stateTracker = (StateTracker) source;
                    Modifier modifier = (Modifier) target;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Forwards to the state panel with a fixed mask from updateChangedFlags(385).
                    // This call takes the mask first and the composer last.
                    ImageStatePanel.content(RecomposeScopeImplKt.updateChangedFlags(385), modifier, stateTracker, composer);
                    return unitValue;
                }
            case 14:
                {
                    Uri uri = (Uri) source;
                    // Same layout as case 8, but the state value is read as ImageSizeInfo and the
                    // badge uses fixed colours instead of colour scheme roles.
                    ImageInfoHolder stateHolder = (ValueSetter) target;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean dirty = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(dirty, forceFlag)) {
                        boolean traceMarker = ComposerKt.isTraceInProgress();
                        ContentScaleType.Companion.getClass();
                        ContentScale$Companion$Fit$1 fit = ContentScales.fit;
                        Modifier modifier = Modifier.Companion;
                        coil3.compose.anamorphicEstimator.anamorphic(uri, null,
                                modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                                null, fit, null, composerImpl, 1573296, 1976);
                        // An empty size label again yields an empty group with its own key,
                        // matching how case 8 keeps its group structure.
                        if (((ImageSizeInfo) stateHolder.getValue()).sizeLabel.length() > 0) {
                            composerImpl.startReplaceGroup(-1010799316);
                            Alignment.Companion.getClass();
                            Modifier badgeAlignment = LayoutPaddings.padding(boxScope.anamorphic(modifier,
                                    (BiasAlignment) Alignment.Companion.getBottomCenter()), 12.0F);
                            PackedColor.Companion.getClass();
                            // Fixed background colour at 0.6 alpha in a rounded-8 shape, where
                            // case 8 uses the theme scrim.
                            Modifier badgeModifier = LayoutPaddings.padding(FoundationModifiers.background(badgeAlignment,
                                    PackedColor.withAlpha(0.6F, -72057594037927936L),
                                    RoundedShapes.rounded(8.0F)), 8.0F,
                                    4.0F);
                            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                                    false);
                            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 nodeFactory = UiNodeSetters.nodeFactory;
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            NodeUpdater.set(composerImpl, UiNodeSetters.setMeasurePolicy, boxPolicy);
                            NodeUpdater.set(composerImpl, UiNodeSetters.setLocalMap, localMap);
                            Integer keyHashValue = keyHash;
                            NodeUpdater.set(composerImpl, UiNodeSetters.setKeyHash, keyHashValue);
                            NodeUpdater.run(composerImpl, UiNodeSetters.applyKeyHash);
                            NodeUpdater.set(composerImpl, UiNodeSetters.setModifier, materialized);
                            String label = ((ImageSizeInfo) stateHolder.getValue()).sizeLabel.concat(" \u2022 \u539f\u56fe\u5927\u5c0f");
                            TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getBodySmall();
                            FontWeight.Companion.getClass();
                            // Fixed text colour in medium weight, where case 8 uses the
                            // inverse-on-surface role.
                            TextComponents.text(label, null, -4294967296L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null,
                                    null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 1573248, 0, 131002);
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1009935377);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 15:
                // From here on most cases call a private helper that reads source and target
                // itself and returns Unit.
                return exportSuccessSection(p1, p2);
            case 16:
                return previewSection(p1, p2);
            case 17:
                {
                    AnnotatedItem annotatedItem = (AnnotatedItem) source;
                    LabelProvider labelProvider = (LabelProvider) target;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // The item renders itself with the label provider and a fixed mask from
                    // updateChangedFlags(7). The incoming mask is not passed on.
                    annotatedItem.content(labelProvider, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                    return unitValue;
                }
            case 18:
                return uriPreviewSection(p1, p2);
            case 19:
                return exportCompressed(p1, p2);
            case 20:
                return lightSection(p1, p2);
            case 21:
                return exportLiquidGlass(p1, p2);
            case 22:
                return dimensionSection(p1, p2);
            case 23:
                return formatSection(p1, p2);
            case 24:
                return luminanceMaskSection(p1, p2);
            case 25:
                return colorRangeMaskSection(p1, p2);
            case 26:
                return originalValueSection(p1, p2);
            case 27:
                return imagePreviewSection(p1, p2);
            case 28:
                return mineSection(p1, p2);
            // Every arity without a case lands here, including bytes above 28 and negative ones.
            // Source is read as an editable image slot and target as its click handler.
            default:
                {
                    // The slot content gets a fixed mask from updateChangedFlags(9), as the other
                    // forwarding cases do.
                    EditableImageSlot editableImageSlot = (EditableImageSlot) source;
                    Function0 onClick = (Function0) target;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    TemplateEditorSlots.slotContent(editableImageSlot, onClick, composer,
                            RecomposeScopeImplKt.updateChangedFlags(9));
                    return unitValue;
                }
        }
    }

    /**
     * Case 25: an invert toggle for a colour-range mask. It shows the mask's invert flag, and on
     * change calls a ColorRangeInvertAction built from the callback and the mask.
     */
    private final Object colorRangeMaskSection(Object p1, Object p2) {
        ColorProcessType.Mask.ColorRange colorRange = (ColorProcessType.Mask.ColorRange) this.target;
        UnaryFunction unaryFunction = (UnaryFunction) this.source;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(dirty, forceFlag)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            boolean invert = colorRange.getInvert();
            // changed compares by equality, so an equal but new mask or callback keeps the cached
            // action. | makes both slot reads happen on every pass.
            boolean inputsChanged = composerImpl.changed(unaryFunction) | composerImpl.changed(colorRange);
            Object remembered = composerImpl.rememberedValue();
            rememberBlock: {
                if (!inputsChanged) {
                    Composer.Companion.getClass();
                    if (remembered != RememberSentinel.EMPTY) {
                        break rememberBlock;
                    }
                }
                remembered = new ColorRangeInvertAction(unaryFunction, colorRange, (byte) 1);
                composerImpl.updateRememberedValue(remembered);
            }
            // The toggle receives the current flag and the cached handler. A skipped pass leaves
            // the previous toggle as it was.
            androidx.compose.material3.anamorphicTensor.anamorphic(invert, (UnaryFunction) remembered, null, false, null, composerImpl, 0, 124);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 22: passes the animator's current colour, unwrapped to its raw packed value, with the
     * label provider to anamorphicMapper.anamorphicArray.
     */
    private final Object dimensionSection(Object p1, Object p2) {
        LabelProvider labelProvider = (LabelProvider) this.source;
        ValueAnimator3 valueAnimator3 = (ValueAnimator3) this.target;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(dirty, forceFlag)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // The colour is read from animatedColor during composition on each executed pass, so
            // the value shown is the one current when the body runs.
            androidx.compose.material3.anamorphicMapper.anamorphicArray(((PackedColor) valueAnimator3.animatedColor.getValue()).value,
                    labelProvider, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 19: null-checks the format, clears the dialog flag, then asks the cleaner view model to
     * download with the chosen format and quality, in that order.
     */
    private final Object exportCompressed(Object p1, Object p2) {
        LamaCleanerViewModel lamaCleanerViewModel = (LamaCleanerViewModel) this.source;
        ValueSetter valueSetter = (ValueSetter) this.target;
        Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) p1;
        int quality = (Integer) p2;
        compressFormat.getClass();
        // Setting the flag first means the dialog is already marked closed if download throws.
        valueSetter.setValue(Boolean.FALSE);
        lamaCleanerViewModel.download(compressFormat, quality);
        return Unit.INSTANCE;
    }

    /**
     * Case 21: the same check-close-dispatch order as case 19, but the request goes to onEvent as
     * an ExportImage event.
     */
    private final Object exportLiquidGlass(Object p1, Object p2) {
        LiquidGlassViewModel liquidGlassViewModel = (LiquidGlassViewModel) this.source;
        ValueSetter valueSetter = (ValueSetter) this.target;
        Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) p1;
        int quality = (Integer) p2;
        compressFormat.getClass();
        valueSetter.setValue(Boolean.FALSE);
        // One event carries both values. The view model decides what to do with them.
        liquidGlassViewModel.onEvent(new LiquidGlassEvent.ExportImage(compressFormat, quality));
        return Unit.INSTANCE;
    }

    /**
     * Case 15: a close text button whose click runs a PairedAction over the tracker and the dialog
     * setter.
     */
    private final Object exportSuccessSection(Object p1, Object p2) {
        StateTracker stateTracker = (StateTracker) this.source;
        ValueSetter valueSetter = (ValueSetter) this.target;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Bits 0-1 of the changed mask say whether this group may be skipped
        boolean dirty = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(dirty, forceFlag)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // Only the tracker keys the cached action. A new valueSetter with the same tracker
            // keeps the action built with the earlier setter.
            boolean trackerChanged = composerImpl.changed(stateTracker);
            Object remembered = composerImpl.rememberedValue();
            rememberBlock: {
                if (!trackerChanged) {
                    Composer.Companion.getClass();
                    if (remembered != RememberSentinel.EMPTY) {
                        break rememberBlock;
                    }
                }
                // The new action captures both objects as they are on this pass and is written
                // back so later passes read it from the slot.
                remembered = new PairedAction(stateTracker, valueSetter, (byte) 3);
                composerImpl.updateRememberedValue(remembered);
            }
            // The text button shows the shared close label and runs the cached action on click.
            ButtonKit.textButton((Function0) remembered, null, false, null, null, null, ButtonLabels.closeLabel, composerImpl,
                    805306368, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 23: a full-width row with a folder icon and the export path lines on one side and a
     * close icon button at the far end.
     */
    private final Object formatSection(Object p1, Object p2) {
        DialogController dialogController = (DialogController) this.source;
        Context context = (Context) this.target;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(dirty, forceFlag)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            // Outer row: full width with 14 and 10 of padding. Space-between with vertical
            // centring pushes the close button to the end.
            Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 14.0F, 10.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = UiNodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, policy);
            Function2 setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            Function1 applyKeyHash = UiNodeSetters.applyKeyHash;
            NodeUpdater.run(composerImpl, applyKeyHash);
            Function2 setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            // The inner row spaces its icon and text column 8 apart. Weight 1 with fill makes it
            // take all the width the close button leaves.
            AlignmentLambda alignment = new AlignmentLambda((byte) 25);
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, alignment);
            Modifier weighted = LayoutSupport.weight(1.0F, true, companion);
            RowMeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically, composerImpl, 54);
            int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weighted);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, innerPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, innerLocalMap);
            LayoutSupport.updateKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, innerMaterialized);
            ImageVector folderIcon = FolderIcon.cache;
            if (folderIcon == null) {
                // Filled "folder" icon, built once and cached
                ImageVector.Builder builder = VectorIconBuilder.create("Filled.Folder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                ResourceSupport.prepareDefaults();
                PackedColor.Companion.getClass();
                SolidColor color = new SolidColor(-72057594037927936L, null);
                StrokeCap.Companion.getClass();
                StrokeJoin.Companion.getClass();
                // Folder glyph in a 24 viewport: starting at (10,4) it runs left to 4, down the
                // left side to y 20 through rounded corners, across to x 20, up to y 8 and back
                // left by 8. A diagonal step of 2 on each axis then returns to the start.
                PathBuilder path = new PathBuilder((byte) 2);
                path.moveTo(10.0F, 4.0F);
                path.horizontalLineTo(4.0F);
                path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                path.lineTo(2.0F, 18.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(16.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineTo(8.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.horizontalLineToRelative(-8.0F);
                path.lineToRelative(-2.0F, -2.0F);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                // Built once into the folder cache and reused on every later pass.
                folderIcon = builder.build();
                FolderIcon.cache = folderIcon;
            }
            MaterialTheme themeLocal = MaterialTheme.INSTANCE;
            long primary = ColorSchemeRoles.primary(themeLocal.getColorScheme(composerImpl, 6));
            // The icon is sized 20 and tinted with the theme primary colour.
            IconComponents.icon(folderIcon, null,
                    LayoutSizes.size(companion, 20.0F),
                    primary, composerImpl, 432, 0);
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, columnLocalMap);
            LayoutSupport.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
            // Two resource strings: a bodySmall path label in on-surface-variant, then the path
            // display in medium labelMedium with extra text settings passed in the second call.
            String pathLabel = ResourceSupport.stringResource(composerImpl,
                    com.evrimex.colors.R.string.image_colors_core_lut_export_success_path_label);
            TextStyle pathLabelStyle = themeLocal.getTypography(composerImpl, 6).getBodySmall();
            TextComponents.text(pathLabel, null, ColorSchemeRoles.onSurfaceVariant(themeLocal.getColorScheme(composerImpl, 6)), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, pathLabelStyle, composerImpl, 0, 0, 131066);
            String pathDisplay = ResourceSupport.stringResource(composerImpl,
                    com.evrimex.colors.R.string.image_colors_core_lut_export_success_path_display);
            TextStyle pathDisplayStyle = themeLocal.getTypography(composerImpl, 6).getLabelMedium();
            long pathDisplayColor = ColorSchemeRoles.onSurface(themeLocal.getColorScheme(composerImpl, 6));
            FontWeight.Companion.getClass();
            FontWeight medium = FontWeight.Companion.getMedium();
            TextOverflowType.Companion.getClass();
            TextComponents.text(pathDisplay, null, pathDisplayColor, 0L, null, medium, null, 0L, null, null, 0L, 2,
                    false, 1, 0, pathDisplayStyle, composerImpl, 1572864, 24960, 110522);
            // Closes the text column and then the inner weighted row. The close button below
            // belongs to the outer row.
            composerImpl.endNode();
            composerImpl.endNode();
            // The close action is keyed by identity on both the dialog controller and the context,
            // so either changing rebuilds it.
            boolean inputsChanged = composerImpl.changedInstance(dialogController) | composerImpl.changedInstance(context);
            Object remembered = composerImpl.rememberedValue();
            rememberBlock: {
                if (!inputsChanged) {
                    Composer.Companion.getClass();
                    if (remembered != RememberSentinel.EMPTY) {
                        break rememberBlock;
                    }
                }
                remembered = new ExportPathAction(dialogController, context, (byte) 1);
                composerImpl.updateRememberedValue(remembered);
            }
            // The close icon button is sized 32 and shows the shared dialog close content.
            IconButtonKit.iconButton((Function0) remembered,
                    LayoutSizes.size(companion, 32.0F), false,
                    null, null, null, DialogIcons.closeContent, composerImpl, 1572912, 60);
            // Closes the outer row, the last of its three node pairs.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 27: a row with an 80-size thumbnail clipped to a rounded-12 shape and a column of file
     * details beside it.
     */
    private final Object imagePreviewSection(Object p1, Object p2) {
        Uri uri = (Uri) this.source;
        ImageDocument imageDocument = (ImageDocument) this.target;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(dirty, forceFlag)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 16.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // The row has 16 of padding and start arrangement, so the thumbnail sits first and the
            // detail column follows.
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = UiNodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, policy);
            Function2 setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            Function1 applyKeyHash = UiNodeSetters.applyKeyHash;
            NodeUpdater.run(composerImpl, applyKeyHash);
            Function2 setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            ContentScaleType.Companion.getClass();
            ContentScale crop = ContentScales.crop;
            // Crop scaling fills the 80 square and cuts off whatever does not fit. The escaped
            // string is passed as the second argument.
            coil3.compose.anamorphicEstimator.anamorphic(uri, "\u56fe\u7247\u9884\u89c8",
                    ClipKt.clip(LayoutSizes.size(companion,
                    80.0F), RoundedShapes.rounded(12.0F)), null,
                    crop, null, composerImpl, 1572912, 1976);
            Modifier textColumnModifier = LayoutPaddings.padding(LayoutSupport.weight(1.0F,
                    true, companion), 16.0F, 0.0F, 0.0F, 0.0F, 14);
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(new SpacedArrangement(4.0F, true,
                    new AlignmentLambda((byte) 25)), (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, textColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, columnLocalMap);
            LayoutSupport.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
            String imageNameWithExtension = imageDocument.imageNameWithExtension;
            String sizeAndResolution = imageDocument.sizeAndResolution;
            String displayPathWithMock = imageDocument.displayPathWithMock;
            String playPathWithMock = imageDocument.playPathWithMock;
            // A blank name falls back to a fixed escaped placeholder, so the first line is never
            // empty; for example an empty name shows the placeholder.
            String fileName = StringChecks.isBlank(imageNameWithExtension) ? "\u672a\u77e5\u6587\u4ef6" : imageNameWithExtension;
            TextStyle fileNameStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getTitleSmall();
            FontWeight.Companion.getClass();
            FontWeight bold = FontWeight.Companion.getBold();
            TextOverflowType.Companion.getClass();
            TextComponents.text(fileName, null, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, bold, null, 0L,
                    null, null, 0L, 2, false, 1, 0, fileNameStyle, composerImpl, 1572864, 24960, 110522);
            // The optional lines follow in a fixed order: play path, display path, then size and
            // resolution. Each appears only when non-blank and sits in its own replace group, so
            // one line appearing or disappearing does not move its neighbours' slots.
            if (!StringChecks.isBlank(playPathWithMock)) {
                composerImpl.startReplaceGroup(106069548);
                TextStyle detailStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getLabelMedium();
                TextComponents.text(playPathWithMock, null, ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, detailStyle, composerImpl, 0, 0, 131066);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(106297863);
                composerImpl.endReplaceGroup();
            }
            // Display path line, in the same labelMedium style and colour as the play path line.
            if (!StringChecks.isBlank(displayPathWithMock)) {
                composerImpl.startReplaceGroup(106385221);
                TextStyle detailStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getLabelMedium();
                TextComponents.text(displayPathWithMock, null, ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, detailStyle, composerImpl, 0, 0, 131066);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(106620263);
                composerImpl.endReplaceGroup();
            }
            // Size and resolution line, last in the column.
            if (!StringChecks.isBlank(sizeAndResolution)) {
                composerImpl.startReplaceGroup(106700460);
                TextStyle detailStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getLabelMedium();
                TextComponents.text(sizeAndResolution, null, ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, detailStyle, composerImpl, 0, 0, 131066);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(106928775);
                composerImpl.endReplaceGroup();
            }
            // Closes the detail column and then the row.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 20: forwards the panel state and the light view model to the light panel with a fixed
     * mask from updateChangedFlags(1).
     */
    private final Object lightSection(Object p1, Object p2) {
        PanelState panelState = (PanelState) this.source;
        LightViewModel lightViewModel = (LightViewModel) this.target;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        LightPanel.content(panelState, lightViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Case 24: the same toggle as the colour-range one but for a luminance mask, with
     * LuminanceInvertAction as the handler.
     */
    private final Object luminanceMaskSection(Object p1, Object p2) {
        ColorProcessType.Mask.Luminance luminance = (ColorProcessType.Mask.Luminance) this.target;
        UnaryFunction unaryFunction = (UnaryFunction) this.source;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(dirty, forceFlag)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            boolean invert = luminance.getInvert();
            // Keys the action on the callback and the luminance mask by equality, reading both
            // slots on every pass.
            boolean inputsChanged = composerImpl.changed(unaryFunction) | composerImpl.changed(luminance);
            Object remembered = composerImpl.rememberedValue();
            rememberBlock: {
                if (!inputsChanged) {
                    Composer.Companion.getClass();
                    if (remembered != RememberSentinel.EMPTY) {
                        break rememberBlock;
                    }
                }
                // The action is built with both captured objects and stored in the slot for later
                // passes.
                remembered = new LuminanceInvertAction(unaryFunction, luminance, (byte) 2);
                composerImpl.updateRememberedValue(remembered);
            }
            androidx.compose.material3.anamorphicTensor.anamorphic(invert, (UnaryFunction) remembered, null, false, null, composerImpl, 0, 124);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 28: a button whose cached click action pairs the view model with the callback.
     */
    private final Object mineSection(Object p1, Object p2) {
        MineViewModel mineViewModel = (MineViewModel) this.target;
        UnaryFunction unaryFunction = (UnaryFunction) this.source;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(dirty, forceFlag)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // The view model is keyed by identity and the callback by equality. Either changing
            // rebuilds the action.
            boolean inputsChanged = composerImpl.changedInstance(mineViewModel) | composerImpl.changed(unaryFunction);
            Object remembered = composerImpl.rememberedValue();
            rememberBlock: {
                if (!inputsChanged) {
                    Composer.Companion.getClass();
                    if (remembered != RememberSentinel.EMPTY) {
                        break rememberBlock;
                    }
                }
                remembered = new PairedAction(mineViewModel, unaryFunction, (byte) 20);
                composerImpl.updateRememberedValue(remembered);
            }
            // The button uses default colours and shape and shows the shared action content.
            ButtonKit.button((Function0) remembered, null, false, null, null, null, null, null,
                    MineContents.actionContent, composerImpl, 805306368, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 26: a column that shows the original value, when there is one, above an outlined text
     * field bound to the text state.
     */
    private final Object originalValueSection(Object p1, Object p2) {
        ValueEditorState editorState = (ValueEditorState) this.source;
        String originalValue = editorState.originalValue;
        ValueSetter textState = (ValueSetter) this.target;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(dirty, forceFlag)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // The column has a bare modifier and start-aligned children stacked from the top.
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    centerHorizontally, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = UiNodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, UiNodeSetters.setMeasurePolicy, policy);
            NodeUpdater.set(composerImpl, UiNodeSetters.setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerImpl, UiNodeSetters.setKeyHash, keyHashValue);
            NodeUpdater.run(composerImpl, UiNodeSetters.applyKeyHash);
            NodeUpdater.set(composerImpl, UiNodeSetters.setModifier, materialized);
            // A null original value skips the label and its 12 spacer, so only the field shows.
            // For example, an originalValue of "5" shows the fixed prefix followed by 5.
            if (originalValue != null) {
                composerImpl.startReplaceGroup(1818233732);
                String label = "\u539f\u59cb\u503c: " + originalValue;
                MaterialTheme themeLocal = MaterialTheme.INSTANCE;
                TextStyle labelStyle = themeLocal.getTypography(composerImpl, 6).getBodySmall();
                TextComponents.text(label, null, ColorSchemeRoles.onSurfaceVariant(themeLocal.getColorScheme(composerImpl, 6)),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131066);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                        12.0F), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1818547018);
                composerImpl.endReplaceGroup();
            }
            // The field shows whatever the text state holds on this pass. Edits go through a
            // TextUpdateAction.
            String value = (String) textState.getValue();
            Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            RoundedCornerShape shape = RoundedShapes.rounded(12.0F);
            // The update action is keyed by equality on the text state alone.
            boolean stateChanged = composerImpl.changed(textState);
            Object remembered = composerImpl.rememberedValue();
            rememberBlock: {
                if (!stateChanged) {
                    Composer.Companion.getClass();
                    if (remembered != RememberSentinel.EMPTY) {
                        break rememberBlock;
                    }
                }
                remembered = new TextUpdateAction(textState, (byte) 22);
                composerImpl.updateRememberedValue(remembered);
            }
            // The field fills the width, uses a rounded-12 shape and a label lambda remembered
            // under its own key over the editor state.
            TextFields.outlinedTextField(value, (UnaryFunction) remembered, fieldModifier, false, null,
                    ComposableLambdas.remember(677487582, new OriginalValueLabel(editorState, (byte) 0), composerImpl), null, null, null, null,
                    null, false, null, null, null, true, 0, 0, shape, null, composerImpl, 1573248, 12582912, 6160312);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 16: a text button with 8 of padding whose click runs a SqueezerAction built from the
     * squeezer view model and the tracker.
     */
    private final Object previewSection(Object p1, Object p2) {
        ImageSqueezerViewModel imageSqueezerViewModel = (ImageSqueezerViewModel) this.source;
        StateTracker stateTracker = (StateTracker) this.target;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(dirty, forceFlag)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // The view model is keyed by identity and the tracker by equality. | keeps both slot
            // reads on every pass.
            boolean inputsChanged = composerImpl.changedInstance(imageSqueezerViewModel) | composerImpl.changed(stateTracker);
            Object remembered = composerImpl.rememberedValue();
            rememberBlock: {
                if (!inputsChanged) {
                    Composer.Companion.getClass();
                    if (remembered != RememberSentinel.EMPTY) {
                        break rememberBlock;
                    }
                }
                remembered = new SqueezerAction(imageSqueezerViewModel, stateTracker, (byte) 0);
                composerImpl.updateRememberedValue(remembered);
            }
            // The third padding value is 8. The button shows the shared action label.
            ButtonKit.textButton((Function0) remembered,
                    LayoutPaddings.padding(Modifier.Companion, 0.0F, 0.0F,
                    8.0F, 0.0F, 11), false, null, null, null, ButtonLabels.actionLabel, composerImpl, 805306416, 508);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 18: forwards the tracker and modifier to the image panel with a fixed mask, in the same
     * argument order as case 13.
     */
    private final Object uriPreviewSection(Object p1, Object p2) {
        StateTracker stateTracker = (StateTracker) this.source;
        Modifier modifier = (Modifier) this.target;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The mask from updateChangedFlags(385) replaces the incoming one, which is only
        // null-checked.
        ImagePanel.content(RecomposeScopeImplKt.updateChangedFlags(385), modifier, stateTracker, composer);
        return Unit.INSTANCE;
    }
}
