/*
 * Emits one of fourteen numbered composable bodies, or a default body, chosen by the byte lambdaId
 * fixed at construction. Each call receives a scope or padding value, the Composer and an int of
 * change flags. From those flags and ComposerImpl.shouldExecute it decides whether to emit UI or
 * skip to the end of its group, and it always returns the Unit value. The single ValueSetter field
 * is shared by every body: some bodies read it and cast the result to a type fixed by the branch,
 * while others capture it in a remembered callback or nested lambda handed to another composable.
 * Bodies that build a layout node follow the same order: start, create or reuse, set properties,
 * emit children, end the node.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonColors;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.ComposerKt;

/**
 * Shared composable body for several screens; {@code lambdaId} selects which content is emitted.
 */
public final class SlotContentLambda implements Function3 {
    /**
     * Selects the switch branch in invoke. Values 0 to 13 have their own bodies, and any other
     * byte value, including negative ones, falls through to the default body.
     */
    public final byte lambdaId;
    /**
     * Shared by every branch, but each branch casts getValue() to its own type (Number, String,
     * Boolean, ImageSqueezerUiState, NoiseImageUiState). The value held here must match what the
     * chosen lambdaId expects, or the cast throws ClassCastException.
     */
    public final ValueSetter state;

    /**
     * Stores the pair unchanged. Nothing checks that lambdaId and the type held by state agree;
     * that check happens only as a cast inside invoke.
     */
    public SlotContentLambda(ValueSetter state, byte lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
    }

    /**
     * Called with a scope or padding value as obj, the Composer as obj2 and the boxed int change
     * flags as obj3. Every branch returns the same Unit value whether it emitted content or
     * skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unitValue = UnitValue.INSTANCE;
        // Sentinel that rememberedValue returns for a slot that holds nothing yet. Comparing
        // against it by reference is how the branches below create a callback only on the first
        // composition.
        Object empty = Composer.Companion.getEmpty();
        ValueSetter state = this.state;
        // Every case repeats the same skip test, so a new case should keep the dirty computation
        // and the shouldExecute/skipToGroupEnd pair in the same shape.
        switch (this.lambdaId) {
            case 0: {
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // Calling getClass on the scope throws NullPointerException when it is null, so a
                // null scope fails here before any composition work starts.
                scope.getClass();
                // dirty is false only when bit 4 of flags is set and bit 0 is clear. For example,
                // flags 16 gives 16 & 17 = 16, so dirty is false; flags 17 gives 17, which is not
                // 16, so dirty is true; flags 0 gives 0, so dirty is true.
                boolean dirty = ((flags & 17) != 16) & true;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute combines the dirty result with bit 0 of flags. When it returns
                // false the else branch must call skipToGroupEnd, so the composer still passes
                // over this group's slots.
                if (composerImpl.shouldExecute(dirty, flags & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    // The same circle shape serves both the clip and the border below, so the
                    // outline follows the clipped outline.
                    RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.getCircleShape();
                    Modifier clipped = ModifierClips.clip(companion, roundedCornerShape);
                    ProvidableCompositionLocal themeLocal = SelectionComposableKt.LOCAL_THEME;
                    // The steps apply in order: clip to the circle, fill with surface at alpha 0.9
                    // using a rectangle shape (the clip already bounds it), draw a 0.5 border in
                    // outline at alpha 0.3 on the circle, then pad 16 and 8. Reordering them would
                    // let the fill or border escape the clip.
                    Modifier styled = LayoutPaddings.padding(DividerOrientation.border(FoundationModifiers.background(clipped, ColorValues.withAlpha(0.9f, ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))), ShapeHolder.RECTANGLE), 0.5f, ColorValues.withAlpha(0.3f, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))), roundedCornerShape), 16.0f, 8.0f);
                    Alignment.Companion.getClass();
                    // Centers the single text child inside the box.
                    MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                    // The composite key hash is folded from long to int because
                    // SET_COMPOSITE_KEY_HASH is given an Integer.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    // Resolves any composed modifier elements against this composer before the
                    // node receives the result through SET_MODIFIER.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, styled);
                    ComposeUiNode.Companion.getClass();
                    Callback constructor = NodeSetters.CONSTRUCTOR;
                    // Opens the node group that endNode closes further down; every path that
                    // reaches here must reach endNode.
                    composerImpl.startReusableNode();
                    // On first composition the node is built with CONSTRUCTOR; on recomposition
                    // the existing node is reused and only the setters below update it.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, locals and key hash are written, APPLY_UPDATE runs, and then
                    // the modifier is set, in the same order in every node-building branch of this
                    // method.
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_RESOLVED_LOCALS, locals);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_COMPOSITE_KEY_HASH, Integer.valueOf(keyHash));
                    NodeUpdater.apply(composerImpl, NodeSetters.APPLY_UPDATE);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
                    // The float is scaled by 100 and truncated by the int cast, so 0.456 becomes
                    // 45 and 0.999 becomes 99. The int is then passed to joinValue with a prefix
                    // and a "%" suffix.
                    String label = EngineHelpers.joinValue((int) (((Number) state.getValue()).floatValue() * 100), "混合强度 ", "%");
                    TextStyle baseStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getBodySmall();
                    WeightSpec.Companion.getClass();
                    // Copies bodySmall and changes only the weight to WeightSpec.EMPHASIZED; the
                    // other arguments are zero or null defaults selected by the trailing mask.
                    TextStyle textStyle = TextStyleSpec.copy(baseStyle, 0L, 0L, WeightSpec.EMPHASIZED, null, 0L, null, null, 0L, null, null, 16777211);
                    TextComposables.label(label, null, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131066);
                    // Closes the node opened by startReusableNode, after the text child has been
                    // emitted inside it.
                    composerImpl.endNode();
                } else {
                    // Taken when shouldExecute refuses; the node from the previous composition
                    // stays as it is.
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                boolean dirty = ((flags & 17) != 16) & true;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, flags & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    ColorValues.Companion.getClass();
                    // Background is a fixed color at alpha 0.6 on a rounded-16 shape, with 24 and
                    // 12 padding applied outside the background.
                    Modifier styled = LayoutPaddings.padding(FoundationModifiers.background(companion, ColorValues.withAlpha(0.6f, -72057594037927936L), RoundedShapes.rounded(16.0f)), 24.0f, 12.0f);
                    Alignment.Companion.getClass();
                    // The box itself aligns children to the top start, but the single label below
                    // overrides this through BoxScope align with center.
                    MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, styled);
                    ComposeUiNode.Companion.getClass();
                    Callback constructor = NodeSetters.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_RESOLVED_LOCALS, locals);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_COMPOSITE_KEY_HASH, Integer.valueOf(keyHash));
                    NodeUpdater.apply(composerImpl, NodeSetters.APPLY_UPDATE);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
                    // This branch requires the state to hold a String.
                    String value = (String) state.getValue();
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getBodyMedium();
                    BiasAlignment center = (BiasAlignment) Alignment.Companion.getCenter();
                    // The color argument is a fixed packed value rather than a theme role, and
                    // flag 384 goes with the explicit alignment modifier.
                    TextComposables.label(value, androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion, center), -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 384, 0, 131064);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                itemScope.getClass();
                boolean dirty = ((flags & 17) != 16) & true;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, flags & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The first composition sees the empty sentinel and creates a StateAction over
                    // state. Later compositions get the same instance back, so render receives a
                    // stable callback.
                    Object remembered = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    // The check is by reference against the sentinel captured at the top of
                    // invoke.
                    if (remembered == empty) {
                        remembered = new StateAction(state, (byte) 18);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The remembered object is passed as a Callback, so StateAction must implement
                    // that type.
                    FilmPresetComposablesKt.render((Callback) remembered, null, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                ModifierFactory scope = (ModifierFactory) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                boolean dirty = ((flags & 17) != 16) & true;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, 1 & flags)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Two labels are chosen by comparing the status of the ImageSqueezerUiState
                    // with ProcessingMessage.Companion through Intrinsics.areEqual. The first
                    // label is shown while they are equal, and the second in every other case.
                    if (Intrinsics.areEqual(((ImageSqueezerUiState) state.getValue()).status, ProcessingMessage.Companion)) {
                        // Each branch uses its own replace-group key, so switching status replaces
                        // the previous label group instead of updating it in place.
                        composerImpl.startReplaceGroup(1162505687);
                        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getLabelLarge();
                        WeightSpec.Companion.getClass();
                        TextComposables.label("二分法爆锤中...", null, 0L, 0L, null, WeightSpec.EMPHASIZED, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572870, 0, 131006);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Mirrors the processing branch with a different key; both groups must
                        // open and close around exactly one label.
                        composerImpl.startReplaceGroup(1162784377);
                        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getLabelLarge();
                        WeightSpec.Companion.getClass();
                        TextComposables.label("执行二分法压缩", null, 0L, 0L, null, WeightSpec.EMPHASIZED, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572870, 0, 131006);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 4: {
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                boolean dirty = ((flags & 17) != 16) & true;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, flags & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Same shape as the default body but with an explicit onSurface color, alpha
                    // 0.9 on primaryContainer, a rounded-16 shape and 16 and 6 padding.
                    String value = (String) state.getValue();
                    ProvidableCompositionLocal themeLocal = SelectionComposableKt.LOCAL_THEME;
                    // Copies titleSmall through a mask that leaves every passed value at its
                    // default, so the style matches titleSmall apart from whatever the mask
                    // selects.
                    TextStyle textStyle = TextStyleSpec.copy(MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getTitleSmall(), 0L, 0L, null, null, 0L, null, null, 0L, null, null, 16777151);
                    long textColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                    // The modifier builds from the inside out: 16 padding on one side, then the
                    // tinted rounded background, then 16 and 6 inner padding, so the chip is
                    // offset from content above it.
                    TextComposables.label(value, LayoutPaddings.padding(FoundationModifiers.background(LayoutPaddings.padding(Modifier.Companion, 0.0f, 16.0f, 0.0f, 0.0f, 13), ColorValues.withAlpha(0.9f, ColorSchemeRoles.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))), RoundedShapes.rounded(16.0f)), 16.0f, 6.0f), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 5: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                itemScope.getClass();
                boolean dirty = ((flags & 17) != 16) & true;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, flags & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Same remember-once pattern as branch 2, but it stores a FlagSetter with code
                    // 7 that LutCardLayouts.render receives.
                    Object remembered = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (remembered == empty) {
                        remembered = new FlagSetter(state, (byte) 7);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    LutCardLayouts.render((Callback) remembered, null, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 6: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                itemScope.getClass();
                boolean dirty = ((flags & 17) != 16) & true;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, flags & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    // The outer box fills the width with 12 and 4 padding, and the button inside
                    // also fills the width at a fixed height of 48.
                    Modifier padded = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 12.0f, 4.0f);
                    Alignment.Companion.getClass();
                    MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
                    ComposeUiNode.Companion.getClass();
                    Callback constructor = NodeSetters.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_RESOLVED_LOCALS, locals);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_COMPOSITE_KEY_HASH, Integer.valueOf(keyHash));
                    NodeUpdater.apply(composerImpl, NodeSetters.APPLY_UPDATE);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
                    // Full width and 48 high; this modifier is passed straight to the button.
                    Modifier buttonModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 48.0f);
                    SpacingSpec padding = ButtonStyles.PADDING;
                    ProvidableCompositionLocal themeLocal = SelectionComposableKt.LOCAL_THEME;
                    long secondary = ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                    long primary = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                    ColorValues.Companion.getClass();
                    long unsetFirst = ColorTokens.unset();
                    long unsetSecond = ColorTokens.unset();
                    // Reads the theme through LOCAL_THEME with consume, then builds ButtonColors
                    // from the secondary and primary roles plus two unset color tokens.
                    ButtonColors buttonColors = ButtonStyles.colors(((ThemeValues) composerImpl.consume(themeLocal)).colors)
                            .create(secondary, primary, unsetFirst, unsetSecond);
                    // The medium shape from MaterialTheme is the button outline.
                    CornerBasedShape buttonShape = MaterialTheme.INSTANCE.getShapes(composerImpl, 6).getMedium();
                    // The click callback is created once per slot position as a FlagSetter with
                    // code 18 and reused on every recomposition.
                    Object remembered = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (remembered == empty) {
                        remembered = new FlagSetter(state, (byte) 18);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Passes the remembered click handler, the full-width modifier, shape, colors
                    // and the fixed ButtonLabels.CONTENT as the button body.
                    ButtonComposables.button((Callback) remembered, buttonModifier, false, buttonShape, buttonColors, null, null, ButtonLabels.CONTENT, composerImpl, 805306422, 484);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 7: {
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                boolean dirty = ((flags & 17) != 16) & true;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, flags & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    // A 56-size circle with a fixed dark fill at alpha 0.45 holds a centered
                    // 28-size icon.
                    Modifier sized = LayoutSizes.size(companion, 56.0f);
                    ColorValues.Companion.getClass();
                    Modifier styled = FoundationModifiers.background(sized, ColorValues.withAlpha(0.45f, -72057594037927936L), RoundedCornerShapeKt.getCircleShape());
                    Alignment.Companion.getClass();
                    MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, styled);
                    ComposeUiNode.Companion.getClass();
                    Callback constructor = NodeSetters.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_RESOLVED_LOCALS, locals);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_COMPOSITE_KEY_HASH, Integer.valueOf(keyHash));
                    NodeUpdater.apply(composerImpl, NodeSetters.APPLY_UPDATE);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
                    // The Boolean state is read twice; both reads choose together, so true shows
                    // the pause icon with description "Pause" and false shows the play icon with
                    // description "Play".
                    ButtonRow.icon(((Boolean) state.getValue()).booleanValue() ? ScalarUtils.pauseIcon() : PlayArrowIconHolder.icon(), ((Boolean) state.getValue()).booleanValue() ? "Pause" : "Play", LayoutSizes.size(companion, 28.0f), -4294967296L, composerImpl, 3456, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 8: {
                ModifierFactory scope = (ModifierFactory) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                boolean dirty = ((flags & 17) != 16) & true;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, flags & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Remembers a FlagSetter with code 29 as the IconButton click handler so the
                    // handler keeps its identity across recompositions.
                    Object remembered = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (remembered == empty) {
                        remembered = new FlagSetter(state, (byte) 29);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The icon body is the fixed IconButtonContents.DEFAULT; only the click
                    // handler depends on state.
                    IconButtonKt.IconButton((Callback) remembered, null, false, null, null, null, IconButtonContents.DEFAULT, composerImpl, 1572870, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 9: {
                // Here the first argument is the padding ValueSource, which this branch tracks for
                // changes unlike the scope-only branches.
                ValueSource padding = (ValueSource) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                padding.getClass();
                // When the caller left bits 1 and 2 unset, the composer is asked whether padding
                // changed: changed sets bit 2 (4), unchanged sets bit 1 (2).
                if ((flags & 6) == 0) {
                    flags |= true != ((ComposerImpl) composer).changed(padding) ? 2 : 4;
                }
                // With padding tracked, skipping needs bits 1 and 4 set and bit 0 clear. For
                // example, flags 0 with an unchanged padding becomes 2, and 2 & 19 = 2, so dirty
                // is true; flags 18 passed in gives 18, so dirty is false.
                boolean dirty = ((flags & 19) != 18) & true;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, flags & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The column fills the maximum size, applies the passed padding, then adds 16
                    // and 16 more.
                    Modifier padded = LayoutPaddings.padding(androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), padding), 16.0f, 16.0f);
                    // Items are spaced 16 apart; the true flag and the ArrangementAlign with code
                    // 25 are passed through to SpacedArrangement.
                    SpacedArrangement arrangement = new SpacedArrangement(16.0f, true, new ArrangementAlign((byte) 25));
                    Alignment.Companion.getClass();
                    // Builds the column policy with the spaced arrangement and start horizontal
                    // alignment.
                    ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement, (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 6);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
                    ComposeUiNode.Companion.getClass();
                    Callback constructor = NodeSetters.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_RESOLVED_LOCALS, locals);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_COMPOSITE_KEY_HASH, Integer.valueOf(keyHash));
                    NodeUpdater.apply(composerImpl, NodeSetters.APPLY_UPDATE);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
                    // Each rememberedValue call reads the next slot in order, so the three action
                    // callbacks must stay in this sequence; reordering or inserting a remember
                    // call between them would hand a stored callback to the wrong card.
                    Object editAction = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (editAction == empty) {
                        editAction = new ValueAssignmentTask(state, (byte) 4);
                        composerImpl.updateRememberedValue(editAction);
                    }
                    // The edit card shows a title, a description of viewing and editing EXIF
                    // metadata, an edit icon and the remembered action with code 4.
                    MetadataToolComposables.toolCard("元数据编辑", "查看和编辑图片的 EXIF 元数据信息", UnitConstants.EDIT_ICON, (Callback) editAction, null, composerImpl, 3510);
                    Object clearAction = composerImpl.rememberedValue();
                    if (clearAction == empty) {
                        clearAction = new ValueAssignmentTask(state, (byte) 5);
                        composerImpl.updateRememberedValue(clearAction);
                    }
                    // The clear card uses the action with code 5, and its description mentions
                    // clearing all EXIF metadata from several selected images at once.
                    MetadataToolComposables.toolCard("批量清除元数据", "多选图片一键清除全部 EXIF 元数据，保护隐私", UnitConstants.CLEAR_ICON, (Callback) clearAction, null, composerImpl, 3510);
                    Object compareAction = composerImpl.rememberedValue();
                    if (compareAction == empty) {
                        compareAction = new ValueAssignmentTask(state, (byte) 6);
                        composerImpl.updateRememberedValue(compareAction);
                    }
                    // The compare card uses the action with code 6, with a description of
                    // side-by-side metadata comparison of two images.
                    MetadataToolComposables.toolCard("元数据对比", "并排对比两张图片的元数据差异", UnitConstants.COMPARE_ICON, (Callback) compareAction, null, composerImpl, 3510);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 10: {
                // Same padding tracking as branch 9. The whole screen is delegated to
                // NoiseImageScreen.content with the state cast to NoiseImageUiState and a modifier
                // made only of the padding.
                ValueSource padding = (ValueSource) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                padding.getClass();
                if ((flags & 6) == 0) {
                    flags |= true != ((ComposerImpl) composer).changed(padding) ? 2 : 4;
                }
                boolean dirty = ((flags & 19) != 18) & true;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, 1 & flags)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    NoiseImageScreen.content((NoiseImageUiState) state.getValue(), androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, padding), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 11: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                itemScope.getClass();
                boolean dirty = ((flags & 17) != 16) & true;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, flags & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Remembers a ValueAssignmentTask with code 28 and passes it to
                    // PresetScreens.render; no layout node is built here.
                    Object remembered = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (remembered == empty) {
                        remembered = new ValueAssignmentTask(state, (byte) 28);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    PresetScreens.render((Callback) remembered, composerImpl, 438);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 12: {
                ValueSource padding = (ValueSource) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                padding.getClass();
                if ((flags & 6) == 0) {
                    // The ternary is written the other way round from branches 9 and 10 but gives
                    // the same result: 4 when padding changed, 2 otherwise.
                    flags |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
                }
                boolean dirty = ((flags & 19) != 18) & true;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, flags & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Order matters: fill the maximum size, make the content vertically scrollable
                    // with a remembered scroll state starting at 0, apply the passed padding, then
                    // add a 24 padding and then the 16 and 32 paddings. Scroll sits inside the
                    // inset padding, so the insets do not scroll away.
                    Modifier scrolled = LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.PaddingKt.padding(FoundationModifiers.scroll(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true), padding), 24.0f, 0.0f, 2), 0.0f, 16.0f, 0.0f, 32.0f, 5);
                    Alignment.Companion.getClass();
                    BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                    // A top-arranged, start-aligned column holds the single heading.
                    ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(VerticalArrangements.TOP, horizontal, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, scrolled);
                    ComposeUiNode.Companion.getClass();
                    Callback constructor = NodeSetters.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_RESOLVED_LOCALS, locals);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_COMPOSITE_KEY_HASH, Integer.valueOf(keyHash));
                    NodeUpdater.apply(composerImpl, NodeSetters.APPLY_UPDATE);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
                    String value = (String) state.getValue();
                    ProvidableCompositionLocal themeLocal = SelectionComposableKt.LOCAL_THEME;
                    // The heading style comes from the app theme read through LOCAL_THEME rather
                    // than from MaterialTheme typography.
                    TextStyle headline = ((ThemeValues) composerImpl.consume(themeLocal)).typography.headline;
                    long fontSize = SizeFactory.sp(28);
                    // Copies the theme headline with onSurface at alpha 0.85 and a font size of 28
                    // sp, so both color and size override the headline.
                    TextComposables.label(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleSpec.copy(headline, ColorValues.withAlpha(0.85f, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))), 0L, null, null, 0L, null, null, fontSize, null, null, 16646142), composerImpl, 0, 0, 131070);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 13: {
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                boolean dirty = ((flags & 17) != 16) & true;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, flags & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    ProvidableCompositionLocal themeLocal = SelectionComposableKt.LOCAL_THEME;
                    // The surface fill is primaryContainer at alpha 0.85, its content color is
                    // onSurface, and it has a 0.5 outline border.
                    long background = ColorValues.withAlpha(0.85f, ColorSchemeRoles.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)));
                    long contentColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                    CornerBasedShape shape = MaterialTheme.INSTANCE.getShapes(composerImpl, 6).getLarge();
                    BorderStroke stroke = StrokeFactory.stroke(0.5f, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)));
                    // The surface body is a remembered composable lambda wrapping StateContent
                    // with code 20, which keeps it stable across recompositions. The surface is
                    // given an 8 value after a 0 and horizontal padding of 32.
                    Surfaces.surface(LayoutPaddings.padding(Modifier.Companion, 32.0f, 0.0f, 2), shape, background, contentColor, 0.0f, 8.0f, stroke, ComposableLambdaKt.rememberComposableLambda(2095419553, true, new StateContent(state, (byte) 20), composerImpl, 54), composerImpl, 12804102, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            // Handles lambdaId 14 and above, negatives and any value not listed, always treating
            // state as a String.
            default: {
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                boolean dirty = ((flags & 17) != 16) & true;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, flags & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // A non-String state throws ClassCastException at this cast.
                    String value = (String) state.getValue();
                    ProvidableCompositionLocal themeLocal = SelectionComposableKt.LOCAL_THEME;
                    TextStyle textStyle = TextStyleSpec.copy(MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getTitleSmall(), 0L, 0L, null, null, 0L, null, null, 0L, null, null, 16777151);
                    // Unlike branch 4, the chip uses a fully opaque primaryContainer, the large
                    // theme shape and 16 and 4 padding, and it leaves the text color at 0L, the
                    // value the call receives when no explicit color is given.
                    TextComposables.label(value, LayoutPaddings.padding(FoundationModifiers.background(LayoutPaddings.padding(Modifier.Companion, 0.0f, 16.0f, 0.0f, 0.0f, 13), ColorSchemeRoles.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), MaterialTheme.INSTANCE.getShapes(composerImpl, 6).getLarge()), 16.0f, 4.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131068);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
