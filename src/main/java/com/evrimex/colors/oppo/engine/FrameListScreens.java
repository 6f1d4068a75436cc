/*
 * Compose screen for choosing an image frame. FrameListRoute resolves an ImageFrameListViewModel
 * and collects its loading, category, selected-category and filtered-frame flows into state
 * holders. It passes those holders and the callbacks to a scaffold whose content is
 * FrameListContent. CategoryRow draws categories in a lazy row over the theme background.
 * FrameGrid shows frames in a three-column lazy grid, or a centered text when the list is empty,
 * and PlaceholderGrid fills the same grid geometry with placeholder items. Every function follows
 * the restart-group protocol: it builds a changed mask from i, skips when nothing changed, and
 * registers a restarter that calls it again with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.frame.ui.frame.ImageFrameListViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;

public abstract class FrameListScreens {
    /**
     * Draws one selectable card labelled with title and subtitle. i carries the caller's changed
     * bits, three bits per parameter starting at bit 1, and bit 0 forces execution.
     */
    public static final void FrameListScreen(String title, String subtitle, boolean isSelected,
                                             final Function0 content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2081804037);
        int i1;
        // Title is compared only when the caller left its slot empty: 4 means changed and 2 means
        // unchanged. Otherwise the caller's bits are kept.
        if ((i & 6) == 0) {
            i1 = i | (composerImpl.changed(title) ? 4 : 2);
        } else {
            i1 = i;
        }
        // Subtitle follows the same rule. isSelected and content are always compared and OR'd in.
        int i2 = ((i & 0x30) == 0 ? i1 | (composerImpl.changed(subtitle) ? 32 : 16) : i1) | (composerImpl.changed(isSelected) ? 256 : 128)
                | (composerImpl.changedInstance(content) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the low bit of each slot, and it equals 1170 only when all four
        // parameters report unchanged (2+16+128+1024). For example, a changed title gives 4
        // instead of 2, so 1172 & 0x493 = 1168 and the body runs.
        if (composerImpl.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            PaddingValues key2 = FrameDefaults.Padding;
            ProvidableCompositionLocal colorKey = SelectionComposableKt.ThemeKey;
            // All theme values come from the ThemeKey composition local, and each consume
            // registers a read, so a theme change recomposes this card.
            long dpToPx = Dimens.dpToPx(0.5f, ((ThemeValues) composerImpl.consume(colorKey)).key.size);
            long color = ((ThemeValues) composerImpl.consume(colorKey)).key.color;
            FrameColors colors = FrameDefaults.colors(dpToPx, ((ThemeValues) composerImpl.consume(colorKey)).key.radius, 0L,
                    color, ((ThemeValues) composerImpl.consume(colorKey)).key.border, 0L, composerImpl, 3452);
            long borderColor;
            // Each branch has its own replaceable group key so their slots stay apart. A selected
            // card uses border color 0L, and an unselected one derives its color from the theme
            // shadow.
            if (isSelected) {
                composerImpl.startReplaceableGroup(-302821924);
                composerImpl.endReplaceableGroup();
                borderColor = 0L;
            } else {
                composerImpl.startReplaceableGroup(-302748485);
                borderColor = Dimens.dpToPx(0.5f, ((ThemeValues) composerImpl.consume(colorKey)).key.shadow);
                composerImpl.endReplaceableGroup();
            }
            FrameBorder border = FrameDefaults.border(isSelected, borderColor, composerImpl, 240);
            RoundedCornerShape key3 = RoundedShapes.rounded(16.0f);
            ComposableLambda label = ComposableLambdas.create(1209633784, new TextPairLambda(subtitle, title, (byte) 0),
                    composerImpl);
            // Shifting by 6 moves isSelected's slot (0x380) to bits 1-3 and content's slot
            // (0x1c00) to 0x70, matching FrameCard's first two parameters. For example, a changed
            // isSelected, 256, becomes 4.
            int i3 = i2 >> 6;
            FrameCard.render(isSelected, content, label, null, false, null, key3, colors, null, border, null, null,
                    composerImpl, i3 & 0xe | 0x180 | i3 & 0x70, 0, 14968);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter gets the original i, not i2, so the changed checks run again on
            // restart.
            ImageOperationInvoker imageOperationInvoker = new ImageOperationInvoker(title, subtitle, isSelected, content, i);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) endRestartGroup;
            recomposeScopeImpl.updateScope(imageOperationInvoker);
        }
    }

    /**
     * Horizontal lazy row whose item content is built by ListItemsLambda from categories,
     * selectedId, onSelect and the screen context.
     */
    public static final void CategoryRow(List categories, String selectedId, UnaryFunction onSelect, Composer composer,
            int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-46009420);
        int i1 = i | (composerImpl.changed(categories) ? 4 : 2) | (composerImpl.changed(selectedId) ? 32 : 16)
                | (composerImpl.changedInstance(onSelect) ? 256 : 128);
        // 0x93 keeps bit 0 plus the low bits of the three slots. 146 is 2+16+128, meaning every
        // parameter is unchanged.
        if (composerImpl.shouldExecute((i1 & 0x93) != 146, i1 & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            ScreenContext context = (ScreenContext) composerImpl.consume(CompositionLocals.LocalScreenContext);
            long background = ((ThemeValues) composerImpl.consume(SelectionComposableKt.ThemeKey)).key.background;
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new AlignmentFunction((byte) 25));
            PaddingValues padding = new PaddingValues(16.0F, 8.0F, 16.0F, 8.0F);
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F);
            boolean backgroundChanged = composerImpl.changed(background);
            Object o = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The background draw lambda is rebuilt only when the theme background color changes.
            if (backgroundChanged || o == empty) {
                o = new ColorDrawLambda(background, (byte) 6);
                composerImpl.updateRememberedValue(o);
            }
            Modifier modifier1 = DrawModifierKt.drawWithContent(modifier, (UnaryFunction) o);
            // Non-short-circuit so every changed check runs
            boolean contentChanged = (i1 & 0x70) == 32 | composerImpl.changedInstance(context) | (i1 & 0x380) == 256
                    | (i1 & 0xe) == 4;
            // The bit tests read the resolved slots: 32 means selectedId changed, 256 means
            // onSelect changed, and 4 means categories changed. Context is compared by instance,
            // and any true result rebuilds the row content.
            Object o1 = composerImpl.rememberedValue();
            if (contentChanged || o1 == empty) {
                ListItemsLambda rowContent = new ListItemsLambda((byte) 13, onSelect, selectedId, context, categories);
                composerImpl.updateRememberedValue(rowContent);
                o1 = rowContent;
            }
            LazyRows.lazyRow(modifier1, null, padding, arrangement, null, null, false, null, null, (UnaryFunction) o1,
                    composerImpl, 24960, 0, 1002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ListCallRestarter restarter = new ListCallRestarter(categories, selectedId, onSelect, i, (byte) 24);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restarter);
        }
    }

    /**
     * Grid of frames with three fixed columns and 12 spacing both ways. bottomPadding only widens
     * the bottom content padding.
     */
    public static final void FrameGrid(List frames, float bottomPadding, SelectCallback onSelect, Composer composer,
            int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(596682629);
        int i1 = (composerImpl.changed(frames) ? 4 : 2) | i | (composerImpl.changed(bottomPadding) ? 32 : 16)
                | (composerImpl.changedInstance(onSelect) ? 256 : 128);
        if (composerImpl.shouldExecute((i1 & 0x93) != 146, i1 & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            GridState gridState = GridStates.remember(0, 3, composerImpl);
            ScreenContext context = (ScreenContext) composerImpl.consume(CompositionLocals.LocalScreenContext);
            // For an empty list, emits an inline Box that fills the screen and centers a single
            // fixed text.
            if (frames.isEmpty()) {
                composerImpl.startReplaceableGroup(-1097141243);
                Modifier modifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                        (BiasAlignment) Alignment.Companion.getCenter(), false);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier1 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                Function0 constructor = UiNodeOps.CONSTRUCTOR;
                // The node is created while inserting and reused otherwise. Its measure policy,
                // composition locals, key hash and modifier are then applied before the child
                // text, and endNode closes the node.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updaters.set(composerImpl, UiNodeOps.SET_MEASURE_POLICY, policy);
                Updaters.set(composerImpl, UiNodeOps.SET_LOCALS, localMap);
                Integer integer = hashCode;
                Updaters.set(composerImpl, UiNodeOps.SET_KEY_HASH, integer);
                Updaters.apply(composerImpl, UiNodeOps.SET_KEY_HASH_BLOCK);
                Updaters.set(composerImpl, UiNodeOps.SET_MODIFIER, modifier1);
                ProvidableCompositionLocal themeKey = SelectionComposableKt.ThemeKey;
                TextStyle style = ((ThemeValues) composerImpl.consume(themeKey)).typography.body;
                TextViews.text("\u6682\u65e0\u76f8\u6846", null,
                        ((ThemeValues) composerImpl.consume(themeKey)).key.radius, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, style, composerImpl, 6, 0, 131066);
                composerImpl.endNode();
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-1096747853);
                FixedColumns columns = new FixedColumns(3);
                SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, new AlignmentFunction((byte) 25));
                SpacedArrangement arrangement1 = new SpacedArrangement(12.0F, true, new AlignmentFunction((byte) 25));
                // Bottom padding is the caller's value plus 16; for example, 56 gives 72.
                PaddingValues padding = new PaddingValues(16.0F, 8.0F, 16.0F, bottomPadding + 16.0F + 0.0F);
                Modifier modifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                // bottomPadding is excluded because it feeds only the padding. The item lambda is
                // rebuilt only for changes to frames, context or onSelect.
                boolean itemsChanged = (i1 & 0xe) == 4 | composerImpl.changedInstance(context) | (i1 & 0x380) == 256;
                Object o = composerImpl.rememberedValue();
                if (itemsChanged || o == Composer.Companion.getEmpty()) {
                    o = new GridItemsLambda(frames, context, onSelect, (byte) 23);
                    composerImpl.updateRememberedValue(o);
                }
                LazyGrids.lazyGrid(columns, modifier, gridState, padding, arrangement1, arrangement, null, false, null,
                        null, (UnaryFunction) o, composerImpl, 1769520, 0, 1936);
                composerImpl.endReplaceableGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            FrameGridRestarter restarter = new FrameGridRestarter(frames, bottomPadding, onSelect, i);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restarter);
        }
    }

    /**
     * Entry point of the screen: resolves the view model, collects its flows and builds a scaffold
     * with a bar driven by onBack.
     */
    public static final void FrameListRoute(int i, Composer composer, SelectCallback onSelect, NavigateCallback onBack,
            ImageFrameListViewModel viewModel) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1097416599);
        // Slot 0 (viewModel) is OR'd with 2, so it always reads as unchanged. onBack and onSelect
        // are compared by instance.
        int i1 = i | 2 | (composerImpl.changedInstance(onBack) ? 32 : 16)
                | (composerImpl.changedInstance(onSelect) ? 256 : 128);
        ImageFrameListViewModel model1;
        if (composerImpl.shouldExecute((i1 & 0x93) != 146, i1 & 1)) {
            // Defaults block: when bit 0 of i is set and the defaults are still valid, the passed
            // viewModel is reused. Otherwise one is fetched from the current ViewModelStoreOwner.
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                model1 = viewModel;
            } else {
                StoreOwner owner = ViewModelOwners.current(composerImpl);
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelFactories.create(OwnerDefaults.defaultFactory(owner), composerImpl);
                Extras extras = OwnerDefaults.creationExtras(owner);
                // The view model is fetched by its Kotlin class with a null key, using the owner's
                // default factory and creation extras.
                model1 = (ImageFrameListViewModel) ViewModels.get(
                        Reflections.factory.kotlinClass(ImageFrameListViewModel.class), owner, null, factory, extras,
                        composerImpl);
            }
            composerImpl.endDefaults();
            boolean key = ComposerKt.isTraceInProgress();
            // The holders themselves, not their values, are handed to FrameListContent, so the
            // reads happen inside that content.
            StateHolder loading = States.collect(model1.isLoading(), composerImpl, 0);
            StateHolder categories = States.collect(model1.getCategories(), composerImpl, 0);
            StateHolder selectedCategory = States.collect(model1.getSelectedCategoryId(), composerImpl, 0);
            StateHolder frames = States.collect(model1.getFilteredFrames(), composerImpl, 0);
            Scaffolds.scaffold(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    ComposableLambdas.create(1175687771, new CallbackLambda(onBack, (byte) 21), composerImpl), null,
                    null, null, 0, 0L, 0L, null,
                    ComposableLambdas.create(959189926,
                            new FrameListContent(model1, categories, selectedCategory, loading, onSelect, frames),
                            composerImpl),
                    composerImpl, 805306422, 508);
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the passed model is kept so the restarter below still receives one.
            model1 = viewModel;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            FrameListRouteRestarter restarter = new FrameListRouteRestarter(model1, onBack, onSelect, i);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restarter);
        }
    }

    /**
     * Placeholder grid that matches FrameGrid's columns, spacing and padding.
     */
    public static final void PlaceholderGrid(float bottomPadding, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2125703445);
        int i1 = (composerImpl.changed(bottomPadding) ? 4 : 2) | i;
        // Only bottomPadding is tracked: (i1 & 3) equals 2 when it is unchanged and bit 0 is
        // clear.
        if (composerImpl.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            FixedColumns columns = new FixedColumns(3);
            SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, new AlignmentFunction((byte) 25));
            SpacedArrangement arrangement1 = new SpacedArrangement(12.0F, true, new AlignmentFunction((byte) 25));
            PaddingValues padding = new PaddingValues(16.0F, 8.0F, 16.0F, bottomPadding + 16.0F + 0.0F);
            Modifier modifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Object o = composerImpl.rememberedValue();
            // The item lambda takes no inputs, so it is remembered once with no key.
            if (o == Composer.Companion.getEmpty()) {
                o = new PlaceholderLambda((byte) 8);
                composerImpl.updateRememberedValue(o);
            }
            LazyGrids.lazyGrid(columns, modifier, null, padding, arrangement1, arrangement, null, false, null, null,
                    (UnaryFunction) o, composerImpl, 1769520, 48, 1940);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            FloatRestartLambda restarter = new FloatRestartLambda(bottomPadding, i, (byte) 2);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restarter);
        }
    }
}
