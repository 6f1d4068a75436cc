/*
 * Renders one item of a Compose lazy list or grid, choosing among ten renderers by the variant
 * byte: image thumbnails, media thumbnails, gradient tabs, gradient type and tile mode buttons,
 * value cards, selectable tab surfaces, metadata rows, label chips and Uri preview cells. invoke
 * receives the item scope, the index, the Composer and the changed bitmask. It looks up the
 * element at that index in items and casts target to the receiver that the item's click callback
 * acts on. Every branch follows the same steps: fold the scope and index change state into the
 * bitmask, skip the group when nothing changed, otherwise open a replace group, remember a click
 * callback keyed on its inputs, emit the UI and close the group. Variants 6 and 8 use two private
 * helpers that follow the same steps.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.ContentScale;

import java.util.ArrayList;
import java.util.List;

import renrevik.ui.image.tools.gradient.GradientOptionButtons;
import renrevik.ui.image.tools.gradient.GradientViewModel;
import renrevik.ui.image.tools.gradient.model.GradientType;
import renrevik.ui.image.tools.metadata.compare.MetadataCompareViewModel;
import renrevik.ui.motion.editor.cinemagraph.domain.model.LocalMediaItem;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.enums.EnumEntries;

/**
 * Item content for lazy lists and grids; {@code variant} selects which kind of item is rendered.
 */
public final class ListItemContent implements Function4 {
    /**
     * Selects the branch of invoke. Values 0 to 8 have their own cases, and any other byte,
     * negative values included, falls through to the Uri preview grid cell in the default case.
     */
    public final byte variant;
    /**
     * Backing collection indexed by the item index; its runtime type depends on variant: a List of
     * Uri for 0 and the default case, a List of LocalMediaItem for 1, EnumEntries for 2 and 3, a
     * List for 4 and 5, an Object[] for 6, and an ArrayList for 7 and 8. A mismatched type fails
     * with ClassCastException on the first render.
     */
    public final Object items;
    /**
     * Receiver the click callbacks act on, cast per variant: GalleryActions, a Function3,
     * GradientViewModel for 2 to 4, DisplaySettingsHolder, ValueSetter for 6 and 8,
     * MetadataCompareViewModel, or FilterState.
     */
    public final Object target;

    /**
     * Stores the arguments without checks, so any mismatch between variant, items and target only
     * shows up when invoke runs.
     */
    public ListItemContent(Object items, Object target, byte variant) {
        this.variant = variant;
        this.items = items;
        this.target = target;
    }

    /**
     * Renders a TabOption from an Object[] as a clickable rounded surface. Its container and
     * content colors depend on whether the option is the selection holder's current value, and a
     * click hands the option and the holder to an ActionRunner2.
     */
    private final Object renderSelectableSurface(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        // The index arrives boxed through the Function4 signature and is unboxed once here for the
        // array lookup and the change check.
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // target must be a ValueSetter; its getValue supplies the selected option, which is
        // compared below by identity.
        ObservableValue selection = (ValueSetter) this.target;
        int flags;
        // Bits 1 and 2 of the changed mask carry the scope's state. When the caller left them
        // zero, the composer is asked, which gives 4 for changed or 2 for unchanged.
        if ((changedFlags & 6) == 0) {
            flags = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // Bits 4 and 5 carry the same state for the index: 32 for changed and 16 for unchanged.
        // They are filled in only when the caller gave no answer.
        if ((changedFlags & 48) == 0) {
            flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // Starts true and is cleared below only when the holder's value is a different instance
        // from this item's option.
        boolean selected = true;
        ComposerImpl impl = (ComposerImpl) composer;
        // Runs the body unless the masked flags equal 146. Example: unchanged scope 2, unchanged
        // index 16 and an incoming 128 give 146, so the group is skipped. A changed index gives
        // 2|32|128 = 162, and 162 & 147 is 130, so the item recomposes. A set force bit 1 also
        // recomposes.
        if (impl.shouldExecute((flags & 147) != 146, flags & 1)) {
            // An index past the array length throws ArrayIndexOutOfBoundsException before any
            // group is opened.
            TabOption option = (TabOption) ((Object[]) items)[index];
            // This replace group is closed by the endReplaceGroup after the surface call; the
            // inner color group opened below nests inside it.
            impl.startReplaceGroup(517513245);
            if ((TabOption) selection.getValue() != option) {
                selected = false;
            }
            ProvidableCompositionLocal themeKey = SelectionComposableKt.LocalTheme;
            // The accent is read from the theme composition local, so a theme change recomposes
            // this item.
            long accent = ((ThemeValues) impl.consume(themeKey)).colors.accent;
            // Unselected items animate toward a fixed color constant and selected ones toward the
            // accent. The string names the animation, and the resulting animated value is passed
            // to ChipContent.
            AnimatedValue contentColor = ColorAnimations.animateColor(!selected ? -4294967296L : accent,
                    AnimationSpecFactory.tween(200, 0, null, 6), "param_content_color", impl, 432, 8);
            Modifier clipped = Clipping.clip(Modifier.Companion,
                    RoundedShapes.rounded(12.0F));
            // The callback is rebuilt only when the option's ordinal changes or the slot still
            // holds the composer's empty marker on first composition. Otherwise the stored
            // instance is reused, so the clickable modifier receives the same lambda on each
            // recomposition.
            boolean changed = impl.changed(option.ordinal());
            Object onClick = impl.rememberedValue();
            if (changed || onClick == Composer.Companion.getEmpty()) {
                onClick = new ActionRunner2(option, selection, (byte) 7);
                impl.updateRememberedValue(onClick);
            }
            Modifier clickable = FoundationModifiers.clickable(clipped, false, null, null,
                    (Supplier2) onClick, 15);
            // Uses the same 12 radius as the clip above, so the click area and the drawn surface
            // outline match.
            RoundedCornerShape shape = RoundedShapes.rounded(12.0F);
            long containerColor;
            // The two branches use different replace group keys, so the composer keeps their slot
            // contents apart when the selection flips. The single endReplaceGroup below closes
            // whichever group was opened.
            if (selected) {
                impl.startReplaceGroup(-1645852398);
                containerColor = ((ThemeValues) impl.consume(themeKey)).colors.selectedContainer;
            } else {
                impl.startReplaceGroup(-1645850738);
                containerColor = ((ThemeValues) impl.consume(themeKey)).colors.unselectedContainer;
            }
            impl.endReplaceGroup();
            // The content lambda is remembered under a fixed key and captures the option, the
            // selected flag and the animated color for ChipContent.
            Surfaces.surface(clickable, shape, containerColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.rememberLambda(1704175075, new ChipContent(option, selected, contentColor), impl),
                    impl, 12582912, 120);
            impl.endReplaceGroup();
        } else {
            // Nothing changed, so the composer jumps past this group and keeps what was composed
            // before.
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Renders a LabeledOption from an ArrayList as an option chip labelled with its string
     * resource. Selection is an identity comparison against the holder's current value.
     */
    private final Object renderChip(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // target is cast to ValueSetter in the same way as for the surface helper; a different
        // receiver type fails here.
        ObservableValue selection = (ValueSetter) this.target;
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        boolean selected = true;
        ComposerImpl impl = (ComposerImpl) composer;
        // Uses the same skip rule as the surface helper: masked flags of 146 mean both the scope
        // and the index are known unchanged.
        if (impl.shouldExecute((flags & 147) != 146, flags & 1)) {
            // ArrayList.get throws IndexOutOfBoundsException for an index beyond the list size.
            LabeledOption option = (LabeledOption) ((ArrayList) items).get(index);
            impl.startReplaceGroup(394514718);
            if (option != (LabeledOption) selection.getValue()) {
                selected = false;
            }
            // labelRes is resolved through the composer, so a configuration or locale change
            // yields the updated label text.
            String label = StringResources_androidKt.stringResource(option.labelRes, impl, 0);
            // Both the holder and the option's ordinal key the callback, so replacing either one
            // builds a new ActionRunner2.
            boolean changed = impl.changed(selection) | impl.changed(option.ordinal());
            Object onClick = impl.rememberedValue();
            if (changed || onClick == Composer.Companion.getEmpty()) {
                onClick = new ActionRunner2(option, selection, (byte) 20);
                impl.updateRememberedValue(onClick);
            }
            // The chip receives the remembered click, the resolved label and the selected flag;
            // the leading 0 is its own changed mask.
            OptionChips.optionChip(0, impl, (Supplier2) onClick, label, selected);
            impl.endReplaceGroup();
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on variant. Cases 6 and 8 delegate to the helpers, and the other cases compose
     * inline. Every completed branch returns the Unit instance that Function4 expects.
     */
    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        UnitValue unit = UnitValue.INSTANCE;
        // A shared marker that is compared against rememberedValue; finding it means nothing has
        // been stored yet at this call site.
        Object empty = Composer.Companion.getEmpty();
        Object items = this.items;
        Object target = this.target;
        // Each case repeats the scope and index probing, because the scope type and the element
        // type differ per variant.
        switch (this.variant) {
            case 0: {
                // Image thumbnail: loads the Uri at the index through an image request and draws
                // it full width, with a click that reports the index to GalleryActions.
                GalleryItemScope itemScope = (GalleryItemScope) scope;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                GalleryActions actions = (GalleryActions) target;
                if ((flags & 6) == 0) {
                    // Same probing as in the helpers, written as an OR into the incoming mask: 4
                    // if the scope changed, otherwise 2.
                    flags |= !((ComposerImpl) composer).changed(itemScope) ? 2 : 4;
                }
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                ComposerImpl impl = (ComposerImpl) composer;
                // The skip rule is identical in every case, so only the scope and index states in
                // the mask decide whether this thumbnail recomposes.
                if (impl.shouldExecute((flags & 147) != 146, flags & 1)) {
                    Uri uri = (Uri) ((List) items).get(index);
                    impl.startReplaceGroup(-1336371584);
                    // The Android Context comes from the composition local, and the request
                    // builder is created with it.
                    Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.LocalContext);
                    ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
                    // The Uri becomes the request's data. SizeOptionKeys.configure then adjusts
                    // the builder, and build produces the request that is passed on.
                    imageRequestBuilder.data = uri;
                    SizeOptionKeys.configure(imageRequestBuilder);
                    BuiltImageRequest request = imageRequestBuilder.build();
                    // The content description comes from a string resource, so it follows the
                    // current locale.
                    String description = StringResources_androidKt.stringResource(
                            com.evrimex.colors.R.string.camera_colors_gallery_thumb_desc, impl, 0);
                    ContentScale fillWidth = ContentScalings.FILL_WIDTH;
                    // The modifier chain applies, in order: full width, 2 padding, a clip to 4
                    // rounded corners, then a background in the theme's placeholder color inside
                    // the clipped bounds.
                    Modifier modifier = FoundationModifiers.background(
                            Clipping.clip(LayoutPaddings.padding(
                                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                                    2.0F), RoundedShapes.rounded(4.0F)),
                            ((ThemeValues) impl.consume(SelectionComposableKt.LocalTheme)).colors.placeholder,
                            RectangleShapeKt.getRectangleShape());
                    // The index term uses the caller's own answer when there is one. Index bits of
                    // 16 give 16^48 = 32, which is not above 32, and the second test fails, so the
                    // index counts as unchanged. Bits of 32 count as changed directly. Bits of 48
                    // give 0 and count as unchanged. Only a set bit 6 reaches impl.changed(index).
                    boolean changed = impl.changed(actions)
                            | ((((flags & 112) ^ 48) > 32 && impl.changed(index)) || (flags & 48) == 32);
                    Object onClick = impl.rememberedValue();
                    if (changed || onClick == empty) {
                        // The runner captures the actions and the index, so it must be replaced
                        // whenever either one changes, which the key above ensures.
                        onClick = new IndexedActionRunner(actions, index, (byte) 0);
                        impl.updateRememberedValue(onClick);
                    }
                    // The built request, the description and the clickable modifier go to the
                    // image composable with FILL_WIDTH scaling.
                    coil3.compose.anamorphicEstimator.anamorphic(request, description,
                            FoundationModifiers.clickable(modifier, false, null, null,
                                    (Supplier2) onClick, 15), null, fillWidth, null, impl, 1572864, 1976);
                    impl.endReplaceGroup();
                } else {
                    // Skipping leaves the earlier image and its remembered click untouched.
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Media grid cell: passes the LocalMediaItem at the index to a thumbnail whose
                // click invokes the Function3 target through a TargetActionRunner.
                GridCellScope cellScope = (GridCellScope) scope;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Function3 gestureHandler = (Function3) target;
                if ((flags & 6) == 0) {
                    flags |= !((ComposerImpl) composer).changed(cellScope) ? 2 : 4;
                }
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                ComposerImpl impl = (ComposerImpl) composer;
                // Same skip rule as the other cases, but here the scope is a grid cell scope.
                if (impl.shouldExecute((flags & 147) != 146, flags & 1)) {
                    LocalMediaItem localMediaItem = (LocalMediaItem) ((List) items).get(index);
                    impl.startReplaceGroup(-968990037);
                    // changedInstance compares the media item by reference, so an equal but newly
                    // created item still rebuilds the callback.
                    boolean changed = impl.changed(gestureHandler) | impl.changedInstance(localMediaItem);
                    Object onClick = impl.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new TargetActionRunner(gestureHandler, localMediaItem, (byte) 11);
                        impl.updateRememberedValue(onClick);
                    }
                    // LocalMediaItem.$stable is passed as the thumbnail's changed mask.
                    MediaThumbnails.thumbnail(localMediaItem, (Supplier2) onClick, null, impl, LocalMediaItem.$stable);
                    impl.endReplaceGroup();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Gradient tab: a column centered horizontally holding the tab icon, a 4 high
                // spacer and the label, tinted by whether this tab is the view model's current
                // tab.
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                GradientViewModel gradientViewModel = (GradientViewModel) target;
                if ((flags & 6) == 0) {
                    flags |= !((ComposerImpl) composer).changed(itemScope) ? 2 : 4;
                }
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute((flags & 147) != 146, flags & 1)) {
                    // items are enum entries, so the index picks the tab at that ordinal; an index
                    // beyond the entry count throws.
                    GradientTab tab = (GradientTab) ((EnumEntries) items).get(index);
                    impl.startReplaceGroup(-1006275240);
                    ProvidableCompositionLocal themeKey;
                    long contentColor;
                    // Comparing against getCurrentTab picks the accent for the selected tab and
                    // the secondary content color otherwise. themeKey is kept for the label
                    // typography read later.
                    if (gradientViewModel.getCurrentTab() == tab) {
                        impl.startReplaceGroup(-1417930531);
                        themeKey = SelectionComposableKt.LocalTheme;
                        contentColor = ((ThemeValues) impl.consume(themeKey)).colors.accent;
                    } else {
                        impl.startReplaceGroup(-1417929274);
                        themeKey = SelectionComposableKt.LocalTheme;
                        contentColor = ((ThemeValues) impl.consume(themeKey)).colors.secondaryContent;
                    }
                    // Closes the color branch group, whichever key opened it, before the layout is
                    // emitted.
                    impl.endReplaceGroup();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier clipped = Clipping.clip(companion,
                            RoundedShapes.rounded(8.0F));
                    // Keyed on the view model instance and the tab ordinal, so the callback
                    // follows both.
                    boolean changed = impl.changedInstance(gradientViewModel) | impl.changed(tab.ordinal());
                    Object onClick = impl.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new TargetActionRunner(gradientViewModel, tab, (byte) 20);
                        impl.updateRememberedValue(onClick);
                    }
                    // Padding is applied after clickable, so the 8 inset lies inside the click and
                    // clip area.
                    Modifier padded = LayoutPaddings.padding(
                            FoundationModifiers.clickable(clipped, false, null, null,
                                    (Supplier2) onClick, 15), 8.0F);
                    // Top arrangement and center horizontal alignment feed the column measure
                    // policy.
                    BiasAlignment.Horizontal alignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                    ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, impl, 54);
                    // The composite key hash, the current locals and the materialized modifier are
                    // gathered before the node starts, because the setters below write them onto
                    // it.
                    int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(impl, padded);
                    Supplier2 factory = UiNodeSetters.CONSTRUCTOR;
                    // Column node: created when inserting, reused otherwise
                    impl.startReusableNode();
                    // A new layout node is created only while the composer is inserting; during
                    // recomposition the existing node is reused.
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    // These writes come after the node starts and before its children are emitted,
                    // so the node has its policy, locals, key hash and modifier in place.
                    Updaters.set(impl, UiNodeSetters.SET_MEASURE_POLICY, policy);
                    Updaters.set(impl, UiNodeSetters.SET_RESOLVED_LOCALS, locals);
                    Integer integer = hashCode;
                    Updaters.set(impl, UiNodeSetters.SET_COMPOSITE_KEY_HASH, integer);
                    Updaters.apply(impl, UiNodeSetters.UPDATE_COMPOSITE_KEY);
                    Updaters.set(impl, UiNodeSetters.SET_MODIFIER, materialized);
                    // Children in order: the icon in contentColor, a 4 high spacer, then the label
                    // in the theme's label typography with the same color.
                    ButtonRow.icon(tab.icon, null, null, contentColor, impl, 48, 4);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(
                            LayoutSizes.height(companion, 4.0F), impl, 0);
                    AlertDialogHost.text(tab.label, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, ((ThemeValues) impl.consume(themeKey)).typography.label, impl, 0, 0, 131066);
                    // Closes the node opened by startReusableNode. The replace group closes after
                    // it, so the node nests inside the group.
                    impl.endNode();
                    impl.endReplaceGroup();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Gradient type: an option button whose label and icon are chosen by the type,
                // with a click that passes the type to the view model.
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                GradientViewModel gradientViewModel = (GradientViewModel) target;
                if ((flags & 6) == 0) {
                    flags |= !((ComposerImpl) composer).changed(itemScope) ? 2 : 4;
                }
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                ComposerImpl impl = (ComposerImpl) composer;
                // Same change probing and skip rule; only the element type read from items
                // differs.
                if (impl.shouldExecute((flags & 147) != 146, flags & 1)) {
                    GradientType gradientType = (GradientType) ((EnumEntries) (EntryCollection) items).get(index);
                    impl.startReplaceGroup(-650240064);
                    // Identity comparison with the view model's current gradient type gives the
                    // selected state.
                    boolean selected = gradientViewModel.getGradientType() == gradientType;
                    boolean changed = impl.changedInstance(gradientViewModel) | impl.changed(gradientType.ordinal());
                    Object onClick = impl.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new TargetActionRunner(gradientViewModel, gradientType, (byte) 21);
                        impl.updateRememberedValue(onClick);
                    }
                    Supplier2 onSelect = (Supplier2) onClick;
                    // Both switches below index this map by ordinal, so a type's label and icon
                    // always come from the same case number. A type mapped to any number other
                    // than 1 to 3 reaches a default that calls noMatch and returns null from
                    // invoke.
                    int[] switchMap = GradientModeMap.$SwitchMap$com$concentrate$colors$oppo$engine$ml0;
                    String str;
                    switch (switchMap[gradientType.ordinal()]) {
                        case 1:
                            str = "线性";
                            break;
                        case 2:
                            str = "放射";
                            break;
                        case 3:
                            str = "扫描";
                            break;
                        default:
                            Branches.noMatch();
                            return null;
                    }
                    // Icons are built once and cached
                    EffectSettings effectSettings;
                    // Each icon is kept in a static cached field. The first request builds the
                    // vector and stores it; later requests break out at once with the stored
                    // instance.
                    switch (switchMap[gradientType.ordinal()]) {
                        case 1: {
                            effectSettings = LinearScaleIcon.cached;
                            if (effectSettings != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorBuilder.create("Outlined.LinearScale", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            IconTheme.defaultFillType();
                            SolidColor color = new SolidColor(-72057594037927936L, null);
                            PathBuilder path = PathHelpers.startPathAt(StrokeJoin.Companion, 19.5F, 9.5F);
                            path.curveToRelative(-1.03F, 0.0F, -1.9F, 0.62F, -2.29F, 1.5F);
                            path.horizontalLineToRelative(-2.92F);
                            path.curveToRelative(-0.39F, -0.88F, -1.26F, -1.5F, -2.29F, -1.5F);
                            path.reflectiveCurveToRelative(-1.9F, 0.62F, -2.29F, 1.5F);
                            path.horizontalLineTo(6.79F);
                            path.curveToRelative(-0.39F, -0.88F, -1.26F, -1.5F, -2.29F, -1.5F);
                            path.curveTo(3.12F, 9.5F, 2.0F, 10.62F, 2.0F, 12.0F);
                            path.reflectiveCurveToRelative(1.12F, 2.5F, 2.5F, 2.5F);
                            path.curveToRelative(1.03F, 0.0F, 1.9F, -0.62F, 2.29F, -1.5F);
                            path.horizontalLineToRelative(2.92F);
                            path.curveToRelative(0.39F, 0.88F, 1.26F, 1.5F, 2.29F, 1.5F);
                            path.reflectiveCurveToRelative(1.9F, -0.62F, 2.29F, -1.5F);
                            path.horizontalLineToRelative(2.92F);
                            path.curveToRelative(0.39F, 0.88F, 1.26F, 1.5F, 2.29F, 1.5F);
                            path.curveToRelative(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
                            path.reflectiveCurveToRelative(-1.12F, -2.5F, -2.5F, -2.5F);
                            path.close();
                            // All nodes of the path are added as one filled path, then build
                            // produces the icon that is cached on the next line.
                            VectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                            effectSettings = builder.build();
                            LinearScaleIcon.cached = effectSettings;
                            break;
                        }
                        case 2: {
                            effectSettings = RadioButtonCheckedIcon.cached;
                            if (effectSettings != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorBuilder.create("Outlined.RadioButtonChecked", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 96);
                            IconTheme.defaultFillType();
                            SolidColor color = new SolidColor(-72057594037927936L, null);
                            PathBuilder path = PathHelpers.startPathAt(StrokeJoin.Companion, 12.0F, 2.0F);
                            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                            path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                            path.close();
                            path.moveTo(12.0F, 20.0F);
                            path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                            path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                            path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                            path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                            // The second path is a circle of radius 5 around (12, 12): move to the
                            // center, shift 5 left, arc 10 to the right and arc 10 back.
                            SolidColor color1 = VectorPaths.solidColor(-72057594037927936L, null);
                            ArrayList list = new ArrayList<>(32);
                            list.add(new PathNode.MoveTo(12.0F, 12.0F));
                            list.add(new PathNode.RelativeMoveTo(-5.0F, 0.0F));
                            list.add(new PathNode.RelativeArcTo(5.0F, 5.0F, 0.0F, true, true, 10.0F, 0.0F));
                            list.add(new PathNode.RelativeArcTo(5.0F, 5.0F, 0.0F, true, true, -10.0F, 0.0F));
                            // Both paths belong to one vector, so the outer ring and the inner dot
                            // are drawn together as a single icon.
                            VectorBuilder.addPath(builder, list, 0, color1, null, 1.0F, 0, 2, 1.0F, 14336);
                            effectSettings = builder.build();
                            RadioButtonCheckedIcon.cached = effectSettings;
                            break;
                        }
                        case 3: {
                            // Same build-once pattern as the other two cases, with a separate
                            // cached field for this icon.
                            effectSettings = RotateRightIcon.cached;
                            if (effectSettings != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorBuilder.create("AutoMirrored.Outlined.RotateRight", 24.0F,
                                    24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                            IconTheme.defaultFillType();
                            SolidColor color = new SolidColor(-72057594037927936L, null);
                            PathBuilder path = PathHelpers.startPathWithLine(StrokeJoin.Companion, 15.55F, 5.55F,
                                    11.0F, 1.0F);
                            path.verticalLineToRelative(3.07F);
                            path.curveTo(7.06F, 4.56F, 4.0F, 7.92F, 4.0F, 12.0F);
                            path.reflectiveCurveToRelative(3.05F, 7.44F, 7.0F, 7.93F);
                            path.verticalLineToRelative(-2.02F);
                            path.curveToRelative(-2.84F, -0.48F, -5.0F, -2.94F, -5.0F, -5.91F);
                            path.reflectiveCurveToRelative(2.16F, -5.43F, 5.0F, -5.91F);
                            PathHelpers.lineRelativeLineClose(path, 11.0F, 10.0F, 4.55F, -4.45F);
                            path.moveTo(19.93F, 11.0F);
                            path.curveToRelative(-0.17F, -1.39F, -0.72F, -2.73F, -1.62F, -3.89F);
                            path.lineToRelative(-1.42F, 1.42F);
                            path.curveToRelative(0.54F, 0.75F, 0.88F, 1.6F, 1.02F, 2.47F);
                            path.horizontalLineToRelative(2.02F);
                            path.close();
                            path.moveTo(13.0F, 17.9F);
                            path.verticalLineToRelative(2.02F);
                            path.curveToRelative(1.39F, -0.17F, 2.74F, -0.71F, 3.9F, -1.61F);
                            path.lineToRelative(-1.44F, -1.44F);
                            path.curveToRelative(-0.75F, 0.54F, -1.59F, 0.89F, -2.46F, 1.03F);
                            PathHelpers.closeMoveLine(path, 16.89F, 15.48F, 1.42F, 1.41F);
                            path.curveToRelative(0.9F, -1.16F, 1.45F, -2.5F, 1.62F, -3.89F);
                            path.horizontalLineToRelative(-2.02F);
                            path.curveToRelative(-0.14F, 0.87F, -0.48F, 1.72F, -1.02F, 2.48F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                            effectSettings = builder.build();
                            RotateRightIcon.cached = effectSettings;
                            break;
                        }
                        default:
                            Branches.noMatch();
                            return null;
                    }
                    // The button receives the remembered callback, the cached icon, the label and
                    // the selected flag.
                    GradientOptionButtons.optionButton(0, impl, onSelect, effectSettings, str, selected);
                    impl.endReplaceGroup();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                GradientViewModel gradientViewModel = (GradientViewModel) target;
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                ComposerImpl impl = (ComposerImpl) composer;
                // Same skip rule; here the scope probe writes 4 or 2 directly, which yields the
                // same bits as the other cases.
                if (impl.shouldExecute((flags & 147) != 146, flags & 1)) {
                    // Each element wraps an int mode. It drives the label and icon choice and is
                    // compared with getTileMode_3opZhB0 for the selected state.
                    int tileMode = ((BitmapCompanion) ((List) items).get(index)).value;
                    impl.startReplaceGroup(-2024127974);
                    boolean selected = gradientViewModel.getTileMode_3opZhB0() == tileMode;
                    // Keyed on the int mode, not on its wrapper, so an equal mode in a new wrapper
                    // keeps the callback.
                    boolean changed = impl.changedInstance(gradientViewModel) | impl.changed(tileMode);
                    Object onClick = impl.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new IndexedActionRunner(gradientViewModel, tileMode, (byte) 4);
                        impl.updateRememberedValue(onClick);
                    }
                    Supplier2 onSelect = (Supplier2) onClick;
                    // Modes 1, 2 and 3 get their own labels, and every other value, 0 included,
                    // gets the last one. Example: mode 2 picks the second label and, below, the
                    // flip icon.
                    String str2 = tileMode == 1 ? "重复" : tileMode == 2 ? "镜像" : tileMode == 3 ? "贴纸" : "拉伸";
                    // Icons are built once and cached
                    EffectSettings effectSettings;
                    // Mode 1 takes its icon from RepeatIcon.get. The other modes check their own
                    // static field and build the vector on first use, in the same order as the
                    // labels, so label and icon stay paired.
                    if (tileMode == 1) {
                        effectSettings = RepeatIcon.get();
                    } else if (tileMode == 2) {
                        effectSettings = FilterTarget.flipIcon;
                        if (effectSettings == null) {
                            ImageVector.Builder builder = VectorBuilder.create("Outlined.Flip", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                    0, false, 96);
                            IconTheme.defaultFillType();
                            SolidColor color = new SolidColor(-72057594037927936L, null);
                            PathBuilder path = VectorPaths.startHorizontalVertical(StrokeJoin.Companion, 15.0F,
                                    21.0F, 2.0F, -2.0F);
                            VectorPaths.horizontalVerticalCloseMove(path, -2.0F, 2.0F, 19.0F, 9.0F);
                            VectorPaths.horizontalVerticalHorizontal(path, 2.0F, 21.0F, 7.0F, -2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(3.0F, 5.0F);
                            path.verticalLineToRelative(14.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            VectorPaths.horizontalVerticalLine(path, 4.0F, -2.0F, 5.0F, 19.0F);
                            path.lineTo(5.0F, 5.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.lineTo(9.0F, 3.0F);
                            path.lineTo(5.0F, 3.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.close();
                            path.moveTo(19.0F, 3.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            path.moveTo(11.0F, 23.0F);
                            path.horizontalLineToRelative(2.0F);
                            VectorPaths.verticalHorizontalVertical(path, 13.0F, 1.0F, -2.0F, 22.0F);
                            VectorPaths.closeMoveHorizontalVertical(path, 19.0F, 17.0F, 2.0F, -2.0F);
                            VectorPaths.horizontalVerticalCloseMove(path, -2.0F, 2.0F, 15.0F, 5.0F);
                            VectorPaths.horizontalVerticalHorizontal(path, 2.0F, 17.0F, 3.0F, -2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(19.0F, 13.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(19.0F, 21.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                            effectSettings = builder.build();
                            // Stored on FilterTarget, so every later render of mode 2 reuses this
                            // vector.
                            FilterTarget.flipIcon = effectSettings;
                        }
                    } else if (tileMode == 3) {
                        // Mode 3 uses the same null-check-then-build pattern with its own cached
                        // field.
                        effectSettings = StickyNoteIcon.cached;
                        if (effectSettings == null) {
                            ImageVector.Builder builder = VectorBuilder.create("AutoMirrored.Outlined.StickyNote2", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, true, 96);
                            IconTheme.defaultFillType();
                            SolidColor color = new SolidColor(-72057594037927936L, null);
                            PathBuilder path = new PathBuilder((byte) 2);
                            path.moveTo(19.0F, 5.0F);
                            path.verticalLineToRelative(9.0F);
                            path.lineToRelative(-5.0F, 0.0F);
                            path.lineToRelative(0.0F, 5.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineTo(19.0F);
                            path.moveTo(19.0F, 3.0F);
                            path.horizontalLineTo(5.0F);
                            path.curveTo(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                            path.verticalLineToRelative(14.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.lineToRelative(6.0F, -6.0F);
                            path.verticalLineTo(5.0F);
                            path.curveTo(21.0F, 3.9F, 20.1F, 3.0F, 19.0F, 3.0F);
                            path.close();
                            path.moveTo(12.0F, 14.0F);
                            path.horizontalLineTo(7.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(5.0F);
                            path.verticalLineTo(14.0F);
                            path.close();
                            path.moveTo(17.0F, 10.0F);
                            path.horizontalLineTo(7.0F);
                            path.verticalLineTo(8.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.verticalLineTo(10.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                            effectSettings = builder.build();
                            StickyNoteIcon.cached = effectSettings;
                        }
                    } else {
                        // Any mode outside 1 to 3 ends here, matching the catch-all label above.
                        effectSettings = ArrowRightAltIcon.cached;
                        if (effectSettings == null) {
                            ImageVector.Builder builder = VectorBuilder.create("AutoMirrored.Outlined.ArrowRightAlt", 24.0F,
                                    24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                            IconTheme.defaultFillType();
                            SolidColor color = new SolidColor(-72057594037927936L, null);
                            PathBuilder path = new PathBuilder((byte) 2);
                            path.moveTo(16.01F, 11.0F);
                            path.horizontalLineTo(4.0F);
                            path.verticalLineToRelative(2.0F);
                            VectorPaths.horizontalVerticalLine(path, 12.01F, 3.0F, 20.0F, 12.0F);
                            path.lineToRelative(-3.99F, -4.0F);
                            path.verticalLineToRelative(3.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                            effectSettings = builder.build();
                            ArrowRightAltIcon.cached = effectSettings;
                        }
                    }
                    GradientOptionButtons.optionButton(0, impl, onSelect, effectSettings, str2, selected);
                    impl.endReplaceGroup();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Value card: a bordered card for the number at the index, whose click passes that
                // number to the DisplaySettingsHolder.
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                DisplaySettingsHolder displaySettingsHolder = (DisplaySettingsHolder) target;
                if ((flags & 6) == 0) {
                    flags |= !((ComposerImpl) composer).changed(itemScope) ? 2 : 4;
                }
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute((flags & 147) != 146, flags & 1)) {
                    // Elements are Numbers, each unboxed to an int that keys the callback and is
                    // passed to ValueCardContent.
                    int value = ((Number) ((List) items).get(index)).intValue();
                    impl.startReplaceGroup(-2048192656);
                    // The card fills the available height and passes a 0.8 ratio to the aspect
                    // ratio helper.
                    Modifier modifier = LayoutPaddings.aspectRatio(0.8F,
                            androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion, 1.0F),
                            false);
                    RoundedCornerShape shape = RoundedShapes.rounded(8.0F);
                    ProvidableCompositionLocal themeKey = SelectionComposableKt.LocalTheme;
                    // The container color is the theme's selected container. The border is a 0.5
                    // stroke of the Material outline color at 0.35 alpha, and the elevation is
                    // zero.
                    CardColorSet colors = CardStyles.colors(
                            ((ThemeValues) impl.consume(themeKey)).colors.selectedContainer, 0L, impl, 24576, 14);
                    BorderStroke channel = Borders.border(0.5F, ColorValue.withAlpha(0.35F,
                            ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(impl, 6))));
                    CardElevationSet elevation = CardStyles.elevation(0.0F);
                    // Keyed on the holder instance and the int value.
                    boolean changed = impl.changedInstance(displaySettingsHolder) | impl.changed(value);
                    Object onClick = impl.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new IndexedActionRunner(displaySettingsHolder, value, (byte) 5);
                        impl.updateRememberedValue(onClick);
                    }
                    // The card is clickable through the remembered callback and shows
                    // ValueCardContent for the value, remembered under a fixed key.
                    Cards.card((Supplier2) onClick, modifier, false, shape, colors, elevation, channel,
                            ComposableLambdas.rememberLambda(-1869968573, new ValueCardContent(value), impl), impl,
                            100663344, 132);
                    impl.endReplaceGroup();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 6:
                return renderSelectableSurface(scope, indexArg, composerArg, changedArg);
            case 7: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                // target must be the metadata compare view model; its rows come from an ArrayList
                // of MetadataEntry.
                MetadataCompareViewModel metadataCompareViewModel = (MetadataCompareViewModel) target;
                if ((flags & 6) == 0) {
                    flags |= !((ComposerImpl) composer).changed(itemScope) ? 2 : 4;
                }
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute((flags & 147) != 146, flags & 1)) {
                    MetadataEntry entry = (MetadataEntry) ((ArrayList) items).get(index);
                    impl.startReplaceGroup(329199690);
                    // changed compares the entry with equality while the view model is compared by
                    // instance, so an equal replacement entry keeps the stored callback.
                    boolean changed = impl.changedInstance(metadataCompareViewModel) | impl.changed(entry);
                    Object onClick = impl.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new ActionRunner2(metadataCompareViewModel, entry, (byte) 8);
                        impl.updateRememberedValue(onClick);
                    }
                    // The row receives the entry and the remembered click; no extra modifier is
                    // passed.
                    MetadataRows.row(entry, (Supplier2) onClick, null, impl, 0);
                    impl.endReplaceGroup();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 8:
                return renderChip(scope, indexArg, composerArg, changedArg);
            default: {
                // Any variant outside 0 to 8: a Uri preview in a grid cell, whose click passes the
                // Uri to FilterState.
                GridCellScope cellScope = (GridCellScope) scope;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                FilterState filterState = (FilterState) target;
                if ((flags & 6) == 0) {
                    flags |= !((ComposerImpl) composer).changed(cellScope) ? 2 : 4;
                }
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                ComposerImpl impl = (ComposerImpl) composer;
                // Same skip rule as every other case, so an unchanged cell at an unchanged index
                // is not recomposed.
                if (impl.shouldExecute((flags & 147) != 146, flags & 1)) {
                    Uri uri = (Uri) ((List) items).get(index);
                    impl.startReplaceGroup(-1045173167);
                    // Both the FilterState and the Uri are compared by instance.
                    boolean changed = impl.changedInstance(filterState) | impl.changedInstance(uri);
                    Object onClick = impl.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new ActionRunner2(filterState, uri, (byte) 26);
                        impl.updateRememberedValue(onClick);
                    }
                    // The preview modifier fills the width with a 1.0 ratio and is wrapped by the
                    // cell scope's itemModifier.
                    UriPreviews.preview(uri, (Supplier2) onClick,
                            GridCellScope.itemModifier(cellScope,
                                    LayoutPaddings.aspectRatio(1.0F,
                                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                                                    Modifier.Companion, 1.0F), false)), impl, 0);
                    impl.endReplaceGroup();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
