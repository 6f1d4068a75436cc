/*
 * Renders one row of a lazy list as a Compose item lambda: the list calls invoke with the item
 * scope, the index, the composer and change flags, and the byte kind fixed at construction picks
 * one of five bodies. Kind 0 draws film preset cards, 1 blend mode choices for a markup layer, 2
 * LUT cards, 3 media picker entries, and any other kind (the String-and-ArrayList constructor sets
 * 4) draws a filter preset card. Each body reads the indexed element from items and casts the five
 * Object fields to the types its kind expects, so a field's meaning depends on kind. Each body
 * runs inside a replaceable group and caches its callbacks through
 * rememberedValue/updateRememberedValue, so those calls must keep the same order on every
 * recomposition.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import renrevik.feature.image.basic.mediapicker.MediaPickerViewModel;
import renrevik.ui.image.colors.core.model.lut.LutItem;
import renrevik.ui.image.colors.lut.presentation.mvi.FilmPresetItem;
import renrevik.ui.image.editor.layers.model.UiMarkupLayer;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.runtime.State;

/**
 * Item content for several lazy lists; {@code kind} selects which list the item belongs to.
 */
public final class ItemActionBinder implements Function4 {
    /**
     * Typed Object because its content differs per kind; kinds 0, 1, 2 and the default branch cast
     * it to a UnaryFunction handed to remembered actions, while kind 3 casts it to a ValueSetter.
     */
    public final Object detector;
    /**
     * Per kind: a Map from item id to Bitmap for kinds 0 and 2, a List for kind 1, a MediaFilter
     * for kind 3, and a BinaryLambda for the preset menu in the default branch.
     */
    public final Object estimator;
    /**
     * Per kind: the fallback Bitmap for kind 0, a ValueSetter for kinds 1 and 2, a ValueHolder4
     * holding the selected entry for kind 3, and a UnaryFunction for the preset menu in the
     * default branch.
     */
    public final Object factor;
    /**
     * Chooses the branch in invoke; values other than 0 to 3 all fall into the default branch.
     */
    public final byte kind;
    /**
     * Indexed by the index argument of invoke; the default branch casts it to ArrayList, so only
     * the ArrayList constructor or an ArrayList passed to the general constructor suits that
     * branch.
     */
    public final List items;
    /**
     * Per kind: the selected id String for kinds 0, 2 and the default branch, the UiMarkupLayer
     * for kind 1, and the MediaPickerViewModel for kind 3.
     */
    public final Object payload;

    /**
     * Builds kind 1; each argument lands in the field of the same name.
     */
    public ItemActionBinder(List items, UiMarkupLayer payload,
                             List estimator, UnaryFunction detector, ValueSetter factor) {
        this.kind = 1;
        this.items = items;
        this.payload = payload;
        this.estimator = estimator;
        this.detector = detector;
        this.factor = factor;
    }

    /**
     * Builds kind 4, which has no case of its own and is drawn by the default branch.
     */
    public ItemActionBinder(ArrayList items, String payload, UnaryFunction detector,
                             BinaryLambda estimator, UnaryFunction factor) {
        this.kind = 4;
        this.items = items;
        this.payload = payload;
        this.detector = detector;
        this.estimator = estimator;
        this.factor = factor;
    }

    /**
     * Builds kind 2; argument names differ from the fields they fill: estimator goes to items,
     * factor to detector, detector to payload, gapMs to estimator and payload to factor.
     */
    public ItemActionBinder(List estimator, UnaryFunction factor, String detector,
                             Map gapMs, ValueSetter payload) {
        this.kind = 2;
        this.items = estimator;
        this.detector = factor;
        this.payload = detector;
        this.estimator = gapMs;
        this.factor = payload;
    }

    /**
     * General constructor and the only way to get kinds 0 and 3; the detector argument is stored
     * in payload and the payload argument in detector, so callers must pass those two in that
     * crossed order.
     */
    public ItemActionBinder(List items, Object detector, Object estimator,
                     Object factor, Object payload, byte kind) {
        this.kind = kind;
        this.items = items;
        this.payload = detector;
        this.estimator = estimator;
        this.factor = factor;
        this.detector = payload;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Every branch casts obj to LazyItemScope, obj2 to the item index, obj3 to the composer
        // and obj4 to the caller's change flags, and returns UnitValue.INSTANCE.
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Add the "changed" bits for the scope and the index when the caller did not supply them.
                int i2;
                // Bits 6 cover the scope argument and bits 48 the index; when the caller left a
                // slot at zero, the composer is asked, and 4 or 32 mark a change while 2 or 16
                // mark the same value.
                if ((iIntValue2 & 6) == 0) {
                    i2 = iIntValue2 | (composerImpl.changed(itemScope) ? 4 : 2);
                } else {
                    i2 = iIntValue2;
                }
                if ((iIntValue2 & 48) == 0) {
                    i2 |= composerImpl.changed(iIntValue) ? 32 : 16;
                }
                // The body is skipped only when the flags masked with 147 equal 146, meaning bit 1
                // is clear and the same-value bits 2, 16 and 128 are set; for example caller flags
                // 128 with scope and index unchanged give 128 | 2 | 16 = 146 and skip, while
                // caller flags 0 give 18 and the body runs.
                if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    boolean stringKeyVar = ComposerKt.isTraceInProgress();
                    // The index must be inside items, otherwise List.get throws.
                    FilmPresetItem filmPresetItem = (FilmPresetItem) this.items.get(iIntValue);
                    composerImpl.startReplaceableGroup(1644231903);
                    // The card counts as selected when its id equals the stored id; areEqual also
                    // treats two nulls as equal.
                    boolean z = Intrinsics.areEqual((String) this.payload, filmPresetItem.getId());
                    // A missing entry in the id-to-Bitmap map falls back to the shared bitmap in
                    // factor, so a card always gets the fallback when its thumbnail is absent.
                    Bitmap bitmap = (Bitmap) ((Map) this.estimator).get(filmPresetItem.getId());
                    if (bitmap == null) {
                        bitmap = (Bitmap) this.factor;
                    }
                    // The click callback is rebuilt only when the callback function or the preset
                    // changes, so an unchanged card keeps the same callback instance across
                    // recompositions.
                    boolean zChanged = composerImpl.changed((UnaryFunction) this.detector) | composerImpl.changed(filmPresetItem);
                    Object obj5 = composerImpl.rememberedValue();
                    if (zChanged || obj5 == Composer.Companion.getEmpty()) {
                        obj5 = new ItemCallback((UnaryFunction) this.detector, filmPresetItem, (byte) 16);
                        composerImpl.updateRememberedValue(obj5);
                    }
                    FilmPresetComposablesKt.FilmPresetCard(filmPresetItem, z, bitmap, (Action) obj5, null, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                UiMarkupLayer layer = (UiMarkupLayer) this.payload;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                int i7;
                if ((iIntValue4 & 6) == 0) {
                    i7 = iIntValue4 | (composerImpl2.changed(itemScope2) ? 4 : 2);
                } else {
                    i7 = iIntValue4;
                }
                if ((iIntValue4 & 48) == 0) {
                    i7 |= composerImpl2.changed(iIntValue3) ? 32 : 16;
                }
                if (composerImpl2.shouldExecute((i7 & 147) != 146, i7 & 1)) {
                    boolean stringKeyVar = ComposerKt.isTraceInProgress();
                    AnyPair anyPair = (AnyPair) this.items.get(iIntValue3);
                    composerImpl2.startReplaceableGroup(-1382741093);
                    // Each pair carries a blend mode holder first and a label string second.
                    int i9 = ((BlendModeHolder) anyPair.first).blendMode;
                    String str = (String) anyPair.second;
                    // The row is selected when the layer's current blend mode equals this row's
                    // mode.
                    boolean z2 = layer.getBlendMode_0nO6VwU() == i9;
                    // Any change to the list, layer, mode or callback rebuilds the remembered
                    // action; factor is not part of the key, so replacing only factor keeps the
                    // old action.
                    boolean zChanged3 = composerImpl2.changedInstance((List) this.estimator) | composerImpl2.changedInstance(layer)
                            | composerImpl2.changed(i9) | composerImpl2.changed((UnaryFunction) this.detector);
                    Object obj6 = composerImpl2.rememberedValue();
                    if (zChanged3 || obj6 == Composer.Companion.getEmpty()) {
                        obj6 = new AttenuationStep((List) this.estimator, layer, i9,
                                (UnaryFunction) this.detector, (ValueSetter) this.factor);
                        composerImpl2.updateRememberedValue(obj6);
                    }
                    Action action = (Action) obj6;
                    // The label is a remembered composable lambda showing this row's string, keyed
                    // by a fixed group key so it keeps its slot across recompositions.
                    CachedLambda label = ComposableLambdaKt.rememberComposableLambda(902031607, true, new BlendModeLambda(str, (byte) 1), composerImpl2, 54);
                    ImageInputOptions imageInputOptions = TextStyles.defaultPadding;
                    MaterialTheme themeKey = MaterialTheme.INSTANCE;
                    // Colors pass zeros for three slots and take the theme's primary and secondary
                    // roles for the others; the trailing integers are the composer's change and
                    // default flags for the call.
                    LayerBinder.bind(z2, action, label, null, false, null, null,
                            TextStyles.colors(0L, 0L, 0L,
                                    ColorSchemeRoles.primary(themeKey.getColorScheme(composerImpl2, 6)),
                                    ColorSchemeRoles.secondary(themeKey.getColorScheme(composerImpl2, 6)),
                                    0L,
                                    composerImpl2, 3455), null, null, null, null,
                            composerImpl2, 384, 0, 16120);
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                LazyItemScope itemScope3 = (LazyItemScope) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                int i12;
                if ((iIntValue6 & 6) == 0) {
                    i12 = iIntValue6 | (composerImpl3.changed(itemScope3) ? 4 : 2);
                } else {
                    i12 = iIntValue6;
                }
                if ((iIntValue6 & 48) == 0) {
                    i12 |= composerImpl3.changed(iIntValue5) ? 32 : 16;
                }
                if (composerImpl3.shouldExecute((i12 & 147) != 146, i12 & 1)) {
                    boolean stringKeyVar = ComposerKt.isTraceInProgress();
                    LutItem lutItem = (LutItem) this.items.get(iIntValue5);
                    composerImpl3.startReplaceableGroup(-865623735);
                    boolean zChanged4 = composerImpl3.changed((UnaryFunction) this.detector) | composerImpl3.changed(lutItem);
                    Object identityCollector = composerImpl3.rememberedValue();
                    if (zChanged4 || identityCollector == Composer.Companion.getEmpty()) {
                        // The click action is cached against the callback and the LUT item, as in
                        // kind 0.
                        identityCollector = new CollectorInvoker((UnaryFunction) this.detector, lutItem, (byte) 1);
                        composerImpl3.updateRememberedValue(identityCollector);
                    }
                    Action action = (Action) identityCollector;
                    Action manageAction;
                    // Both branches open and close a group with their own key so the slot table
                    // keeps the same shape whether or not the manage action exists.
                    if (lutItem.getCanManage()) {
                        composerImpl3.startReplaceableGroup(-865493536);
                        boolean zChanged5 = composerImpl3.changed(lutItem);
                        Object lutItemSetTask = composerImpl3.rememberedValue();
                        // The manage action depends only on the item for its key, so changing
                        // factor alone does not rebuild it.
                        if (zChanged5 || lutItemSetTask == Composer.Companion.getEmpty()) {
                            lutItemSetTask = new LutItemSetTask(lutItem, (ValueSetter) this.factor, (byte) 1);
                            composerImpl3.updateRememberedValue(lutItemSetTask);
                        }
                        manageAction = (Action) lutItemSetTask;
                        composerImpl3.endReplaceGroup();
                    } else {
                        composerImpl3.startReplaceableGroup(-865424035);
                        composerImpl3.endReplaceGroup();
                        // Items that cannot be managed get a null manage action, which the card
                        // receives as is.
                        manageAction = null;
                    }
                    boolean zAreEqual = Intrinsics.areEqual(lutItem.getId(), (String) this.payload);
                    // Unlike kind 0 there is no fallback here, so a LUT without a map entry passes
                    // a null Bitmap to the card.
                    LutCardLayouts.LutCard(0, (Bitmap) ((Map) this.estimator).get(lutItem.getId()), null, composerImpl3, action, manageAction, lutItem, zAreEqual);
                    composerImpl3.endReplaceGroup();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                LazyItemScope itemScope4 = (LazyItemScope) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int iIntValue8 = ((Number) obj4).intValue();
                MediaPickerViewModel mediaPickerViewModel = (MediaPickerViewModel) this.payload;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                int i16;
                if ((iIntValue8 & 6) == 0) {
                    i16 = iIntValue8 | (composerImpl4.changed(itemScope4) ? 4 : 2);
                } else {
                    i16 = iIntValue8;
                }
                if ((iIntValue8 & 48) == 0) {
                    i16 |= composerImpl4.changed(iIntValue7) ? 32 : 16;
                }
                if (composerImpl4.shouldExecute((i16 & 147) != 146, i16 & 1)) {
                    boolean stringKeyVar = ComposerKt.isTraceInProgress();
                    NamedBase namedBase = (NamedBase) this.items.get(iIntValue7);
                    composerImpl4.startReplaceableGroup(-1003691890);
                    MediaFilter mediaFilter = (MediaFilter) this.estimator;
                    // Selection compares the entry with the value currently held in factor.
                    boolean zAreEqual2 = Intrinsics.areEqual((NamedBase) ((ValueHolder4) this.factor).getValue(), namedBase);
                    // The dispatch action is rebuilt when the view model instance or the entry
                    // changes; detector is captured but not a key.
                    boolean zChanged6 = composerImpl4.changedInstance(mediaPickerViewModel) | composerImpl4.changed(namedBase);
                    Object obj7 = composerImpl4.rememberedValue();
                    if (zChanged6 || obj7 == Composer.Companion.getEmpty()) {
                        obj7 = new DispatchTask3(mediaPickerViewModel, namedBase, (ValueSetter) this.detector, (byte) 7);
                        composerImpl4.updateRememberedValue(obj7);
                    }
                    MediaPickerComposables.content(mediaPickerViewModel, mediaFilter, namedBase, zAreEqual2, (Action) obj7, composerImpl4, MediaPickerViewModel.$stable);
                    // Draws a separator-like column below each entry whose color is the theme
                    // color from themeKey at half alpha.
                    ComposeModifiers.column(LayoutPaddings.padding(Modifier.Companion, 16.0f, 0.0f, 2), 0.0f,
                            ColorValue.withAlpha(0.5f, ((ThemeValues) composerImpl4.consume(SelectionComposableKt.themeKey)).colors.index), composerImpl4, 6, 2);
                    composerImpl4.endReplaceGroup();
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                LazyItemScope itemScope5 = (LazyItemScope) obj;
                int iIntValue9 = ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int iIntValue10 = ((Number) obj4).intValue();
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                int i19;
                if ((iIntValue10 & 6) == 0) {
                    i19 = iIntValue10 | (composerImpl5.changed(itemScope5) ? 4 : 2);
                } else {
                    i19 = iIntValue10;
                }
                if ((iIntValue10 & 48) == 0) {
                    i19 |= composerImpl5.changed(iIntValue9) ? 32 : 16;
                }
                if (composerImpl5.shouldExecute((i19 & 147) != 146, i19 & 1)) {
                    boolean stringKeyVar = ComposerKt.isTraceInProgress();
                    // The cast requires items to be an ArrayList in this branch.
                    FilterPreset2 filterPreset2 = (FilterPreset2) ((ArrayList) this.items).get(iIntValue9);
                    composerImpl5.startReplaceableGroup(1860566776);
                    // With no keys this Boolean state is created once per item slot and starts
                    // false; it drives whether the preset menu is shown.
                    Object obj8 = composerImpl5.rememberedValue();
                    if (obj8 == Composer.Companion.getEmpty()) {
                        obj8 = StateFactory.create(Boolean.FALSE);
                        composerImpl5.updateRememberedValue(obj8);
                    }
                    ValueSetter valueSetter = (ValueSetter) obj8;
                    String presetId = filterPreset2.id;
                    boolean emphasized = filterPreset2.emphasized;
                    String category = filterPreset2.category;
                    boolean zAreEqual3 = Intrinsics.areEqual(presetId, (String) this.payload);
                    // The selected preset animates to scale 1.05 and back to 1.0 over a 400 tween.
                    State scale = Animations.animateFloat(zAreEqual3 ? 1.05f : 1.0f,
                            StreamCloser.tween(0.0f, 400.0f, null, 5), "preset_scale", null, composerImpl5, 3120, 20);
                    // Gradient colors per preset category.
                    long jCopy$default;
                    // The category picks the first gradient color; unknown or other categories use
                    // the default case.
                    switch (category) {
                        case "advanced":
                            jCopy$default = -70520588451446784L;
                            break;
                        case "film":
                            jCopy$default = -63976321012727808L;
                            break;
                        case "vintage":
                            jCopy$default = -195369472360448L;
                            break;
                        case "portrait":
                            jCopy$default = -21914439267647488L;
                            break;
                        default:
                            jCopy$default = -33626879508348928L;
                            break;
                    }
                    long jCopy$default2;
                    // A second switch on the same category picks the second gradient color, again
                    // with a default for other categories.
                    switch (category) {
                        case "advanced":
                            jCopy$default2 = -71464437579513856L;
                            break;
                        case "film":
                            jCopy$default2 = -72057293390217216L;
                            break;
                        case "vintage":
                            jCopy$default2 = -1737078048030720L;
                            break;
                        case "portrait":
                            jCopy$default2 = -38990885639159808L;
                            break;
                        default:
                            jCopy$default2 = -52842236773138432L;
                            break;
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // Each card is 80 by 100 before any scaling.
                    Modifier modifierSize = LayoutSizes.size(companion, 80.0f, 100.0f);
                    boolean zChanged7 = composerImpl5.changed(scale);
                    Object obj9 = composerImpl5.rememberedValue();
                    // The layer lambda is keyed on the animated State object, so the animation is
                    // read inside the graphics layer rather than at this level.
                    if (zChanged7 || obj9 == Composer.Companion.getEmpty()) {
                        obj9 = new BinderLambda(scale, (byte) 27);
                        composerImpl5.updateRememberedValue(obj9);
                    }
                    Modifier modifierClip = GraphicsLayerModifierKt.graphicsLayer(modifierSize, (UnaryFunction) obj9);
                    // Only the selected card gets a border, and both paths are then padded with
                    // the same 12 rounded shape.
                    Modifier modifierPadding = ArrangementState.padding(zAreEqual3
                            ? BorderModifiers.border(modifierClip, 12.0f,
                                    RoundedShapes.rounded(12.0f),
                                    -71776673111998464L, -71776673111998464L, 4)
                            : modifierClip,
                            RoundedShapes.rounded(12.0f));
                    // The selected card gets a larger shadow elevation, 1.5 against 1.0, and a
                    // fixed shadow color.
                    float f2 = zAreEqual3 ? 1.5f : 1.0f;
                    long shadowColor;
                    if (zAreEqual3) {
                        shadowColor = -71776673111998464L;
                    } else {
                        // Unselected cards use a lighter shadow alpha, 0.1, when emphasized and
                        // 0.2 otherwise.
                        shadowColor = ColorValue.withAlpha(emphasized ? 0.1f : 0.2f, -4294967296L);
                    }
                    Modifier modifierShadow = StreamCloser.shadow(modifierPadding, f2, shadowColor,
                            RoundedShapes.rounded(12.0f));
                    boolean zChangedPreset = composerImpl5.changedInstance(filterPreset2);
                    Object obj10 = composerImpl5.rememberedValue();
                    if (zChangedPreset || obj10 == Composer.Companion.getEmpty()) {
                        // This action captures the preset and the menu state, so it is keyed only
                        // on the preset instance.
                        obj10 = new ActionRunner2(filterPreset2, valueSetter, (byte) 17);
                        composerImpl5.updateRememberedValue(obj10);
                    }
                    Action anamorphic = (Action) obj10;
                    // This action captures the callback in detector and the preset, and is rebuilt
                    // when either changes.
                    boolean zChanged8 = composerImpl5.changed((UnaryFunction) this.detector) | composerImpl5.changedInstance(filterPreset2);
                    Object runner2 = composerImpl5.rememberedValue();
                    if (zChanged8 || runner2 == Composer.Companion.getEmpty()) {
                        runner2 = new ActionRunner2((UnaryFunction) this.detector, filterPreset2, (byte) 18);
                        composerImpl5.updateRememberedValue(runner2);
                    }
                    // The two cached actions are passed to combinedClickable in separate slots,
                    // giving the card two different gestures.
                    Modifier modifierClickable = FoundationModifiers.combinedClickable(modifierShadow, null, anamorphic, null, (Action) runner2, 239);
                    IntrinsicMeasurePolicy intrinsicMeasurePolicyBox = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                            (BiasAlignment) Alignment.Companion.getTopStart(), false);
                    // The composite key hash, the current locals and the materialized modifier
                    // must be read before the node starts, because they are then written into the
                    // new or reused node.
                    int iHashCode = Long.hashCode(composerImpl5.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl5.getCurrentCompositionLocalMap();
                    Modifier modifierSemantics = ComposedModifierKt.materializeModifier(composerImpl5, modifierClickable);
                    Action factory = ComposeUtils.factory;
                    // startReusableNode must be closed by endNode below; createNode runs only
                    // while inserting, otherwise the existing node is reused.
                    composerImpl5.startReusableNode();
                    if (composerImpl5.getInserting()) {
                        composerImpl5.createNode(factory);
                    } else {
                        composerImpl5.useNode();
                    }
                    // These setters apply the box measure policy, the locals, the hash and the
                    // modifier to the node; the applier slot is reset rather than set.
                    NodeUpdates.set(composerImpl5, ComposeUtils.alignmentKey, intrinsicMeasurePolicyBox);
                    NodeUpdates.set(composerImpl5, ComposeUtils.localMapKey, localMap);
                    NodeUpdates.set(composerImpl5, ComposeUtils.hashKey, Integer.valueOf(iHashCode));
                    NodeUpdates.reset(composerImpl5, ComposeUtils.applierKey);
                    NodeUpdates.set(composerImpl5, ComposeUtils.semanticsKey, modifierSemantics);
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    GradientPoint point = GradientFactory.Companion;
                    // Offsets pack two floats into one long with x in the high 32 bits and y in
                    // the low 32 bits, so (0, 0) packs to zero and the second gradient's (240,
                    // 300) puts 240's bits high and 300's bits low.
                    androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(
                            boxScope.anamorphicArray(companion),
                            GradientPoint.linear(point,
                                    GradientStops.create(new Color[]{ColorValue.box(jCopy$default),
                                            EngineHelpers.colorOf(Color.Companion, 0L)}),
                                    (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL,
                                    300.0f, 8), null, 6), composerImpl5, 0);
                    // The second gradient layer starts from a different offset with a larger
                    // radius, blending into transparent like the first.
                    androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(
                            boxScope.anamorphicArray(companion),
                            GradientPoint.linear(point,
                                    GradientStops.create(new Color[]{ColorValue.box(jCopy$default2), ColorValue.box(0L)}),
                                    (long) Float.floatToRawIntBits(240.0f) << 32 | Float.floatToRawIntBits(300.0f) & 0xffffffffL,
                                    350.0f, 8), null, 6), composerImpl5, 0);
                    Modifier modifierOverlay = boxScope.anamorphicArray(companion);
                    long overlayColor = ColorValue.withAlpha(0.05f, -4294967296L);
                    Shape shape = ShapeHolder.shape;
                    // A flat low-alpha layer covers the whole card with the shared shape.
                    androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(
                            modifierOverlay, overlayColor, shape), composerImpl5, 0);
                    Modifier modifierFade = boxScope.anamorphicArray(companion);
                    Color[] fadeColors = new Color[2];
                    fadeColors[0] = ColorValue.box(0L);
                    long fadeEnd = ColorValue.withAlpha(0.85f, -72057594037927936L);
                    fadeColors[1] = new ColorValue(fadeEnd);
                    // The last layer fades from transparent to a dark color at 0.85 alpha between
                    // 100 and 400, under the title text.
                    androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(
                            modifierFade,
                            GradientPoint.linearAt(point, GradientStops.create(fadeColors), 100.0f, 400.0f, 8), null, 6),
                            composerImpl5, 0);
                    String str4 = filterPreset2.title;
                    long jCopy$default3 = ColorValue.withAlpha(0.95f, -4294967296L);
                    long jLongOf = Codec.longOf(11);
                    // Emphasized presets show their title with the filled scheme, others with the
                    // outlined scheme.
                    ColorScheme scheme = emphasized ? ColorScheme.filled : ColorScheme.outlined;
                    // The title sits at the bottom-start corner with 10 padding on three sides and
                    // a single line.
                    ButtonDefaults.button(str4,
                            LayoutPaddings.padding(
                                    boxScope.anamorphic(companion, (BiasAlignment) Alignment.Companion.getBottomStart()),
                                    10.0f, 0.0f, 10.0f, 10.0f, 2),
                            jCopy$default3, jLongOf, null, scheme, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            composerImpl5, 24960, 24576, 245672);
                    // The menu reads the remembered flag each composition, so writing to
                    // valueSetter reopens or hides it.
                    boolean zBooleanValue = ((Boolean) valueSetter.getValue()).booleanValue();
                    Object runnerB = composerImpl5.rememberedValue();
                    // The dismiss action is remembered without keys because valueSetter is itself
                    // remembered once for this slot.
                    if (runnerB == Composer.Companion.getEmpty()) {
                        runnerB = new ToggleLambda(valueSetter, (byte) 17);
                        composerImpl5.updateRememberedValue(runnerB);
                    }
                    // The menu content gets the preset with the BinaryLambda from estimator, the
                    // UnaryFunction from factor and the menu state.
                    ChromaCompositor.menu(zBooleanValue, (Action) runnerB,
                            FoundationModifiers.background(companion, 5548434740920451072L, shape),
                            0L, null, null, null, 0L, 0.0f,
                            ComposableLambdaKt.rememberComposableLambda(1155309554, true,
                                    new PresetMenuContent((BinaryLambda) this.estimator, filterPreset2, (UnaryFunction) this.factor, valueSetter),
                                    composerImpl5, 54),
                            composerImpl5, 48);
                    // Closes the node started by startReusableNode, then the replaceable group
                    // opened for this item.
                    composerImpl5.endNode();
                    composerImpl5.endReplaceGroup();
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
