/*
 * Implements many small two-argument callbacks in one class: the byte given at construction picks
 * which body invoke runs, via a switch over cases 0 to 28 plus a default. Most bodies are Compose
 * content. They cast the first argument to a Composer and the second to an Integer of changed
 * flags, skip when the composer allows it, and otherwise emit text, an icon button row, or a
 * centred box holding an image or a button. Cases 1, 2, 3, 6 and 7 are plain functions whose value
 * is returned directly. All other bodies break out and return UnitValue.INSTANCE. The only state
 * shared beyond an instance's own caseIndex is the static code icon that case 25 builds once and
 * caches in CodeIconHolder.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.layout.ContentScale$Companion$Fit$1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Every instance is tied to one body for its whole life, since caseIndex is final and read on each
 * call to invoke.
 */
public final class IconContentLambda implements BinaryLambda {
    /**
     * Values 0 to 28 pick a named case; any other byte value, negatives included, runs the default
     * body.
     */
    public final byte caseIndex;

    /**
     * Stores the selector unchanged, so the caller decides which body this instance runs.
     */
    public IconContentLambda(byte b) {
        this.caseIndex = b;
    }

    /**
     * Both arguments are cast without checks, so passing the wrong types for the chosen case
     * throws ClassCastException before any work is done.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        byte b = this.caseIndex;
        boolean z = false;
        // Returned by every body that ends with break, so callers of the Composer cases get a
        // non-null result.
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // The low two bits of the changed value decide whether the body must run. Example:
                // changed 6 gives 6 & 3 = 2, so shouldRun is false and the composer may skip.
                // Changed 1 gives 1 & 3 = 1, so shouldRun is true.
                boolean shouldRun = (changed & 3) != 2;
                // The lowest bit is passed on as the flags argument. Changed 1 gives flags 1, and
                // changed 6 gives flags 0.
                int flags = changed & 1;
                Composer core = (Composer) composer;
                // When the composer reports that nothing needs redrawing, the else branch skips
                // the group instead of emitting a node.
                if (core.shouldExecute(shouldRun, flags)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    Modifier modifier = Modifier.Companion;
                    // A fraction of 1.0 makes the box take all the space its parent allows; it is
                    // chained onto the empty Modifier.Companion.
                    Modifier filledModifier = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                    androidx.compose.ui.Alignment.Companion.getClass();
                    // Builds the measure policy for a box that centres its children.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                            false);
                    // Long.hashCode folds the 64-bit composite key into the int form that the node
                    // setter stores.
                    int hashCode = Long.hashCode(core.getCompositeKeyHashCode());
                    // Captures the current composition locals so the new or reused node can
                    // resolve them.
                    CompositionLocalMap resampler = core.getCurrentCompositionLocalMap();
                    // Turns any composed modifier elements into concrete ones for this composer
                    // position before the node is given them.
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(core, filledModifier);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory factory = NodeSetterKeys.FACTORY;
                    // Opens the node group; it has to be balanced by the endNode call after the
                    // children are emitted, or the composer's group structure is left open.
                    core.startReusableNode();
                    // A node is created only while inserting, as on first composition. On later
                    // recompositions the existing node is reused, so the setters below update it
                    // in place.
                    if (core.getInserting()) {
                        core.createNode(factory);
                    } else {
                        core.useNode();
                    }
                    // The setters run after the node exists and in a fixed order: measure policy,
                    // composition locals, key hash, the holder step, then the modifier.
                    ComposeUtils.set(core, NodeSetterKeys.POLICY, measurePolicy);
                    ComposeUtils.set(core, NodeSetterKeys.RESAMPLER, resampler);
                    Integer hash = hashCode;
                    ComposeUtils.set(core, NodeSetterKeys.HASH_CODE, hash);
                    ComposeUtils.apply(core, NodeSetterKeys.HOLDER);
                    ComposeUtils.set(core, NodeSetterKeys.MODIFIER, materializedModifier);
                    // Loads the launcher drawable as a painter through the composer, so the
                    // resource is resolved during composition.
                    Painter painter = IconResources.painterResource(com.evrimex.colors.R.drawable.ic_launcher, 0, core);
                    ScaleMode.Companion.getClass();
                    ContentScale$Companion$Fit$1 fit = ImageScales.FIT;
                    // Draws the launcher image at size 64 with Fit scaling, so the whole image
                    // shows inside that box without cropping.
                    ImageKt.Image(painter, "App Icon",
                            LayoutSizes.size(modifier, 64.0F),
                            null, fit, 0.0F, null, core, Painter.$stable | 0x61b0, 104);
                    // Closes the box node opened by startReusableNode; the image above becomes its
                    // only child.
                    core.endNode();
                } else {
                    // Reached when shouldExecute returns false: the composer jumps past this group
                    // and keeps the UI it already has.
                    core.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                CharSequence sequence = (CharSequence) p0;
                int index = (Integer) p1;
                // The getClass call acts as a null check, so a null sequence fails here with
                // NullPointerException rather than inside charAt.
                sequence.getClass();
                // Returns the boxed character at the index. Example: "abc" with 1 gives 'b', while
                // an index outside 0 to length-1 throws from charAt.
                return Character.valueOf(sequence.charAt(index));
            }
            case 2: {
                Integer num = (Integer) p0;
                // The Integer is unboxed only to check it; a null first argument throws here.
                num.intValue();
                ((ValueProvider) p1).getClass();
                // Returns the first argument unchanged after the second has been cast to
                // ValueProvider and null-checked, so a wrong second argument still fails even
                // though its value is never used.
                return num;
            }
            case 3: {
                TransitionState from = (TransitionState) p0;
                TransitionState to = (TransitionState) p1;
                // Both transition states are cast but not used, so every state pair gets the same
                // tween: 250 duration, 0 delay, shared easing preset.
                return AnimationSpecFactory.tween(250, 0, EasingPresets.EASING, 2);
            }
            case 4: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Passes the flags made by updateChangedFlags(1) instead of the caller's value, so
                // the content is called with the same fixed flags on every recomposition.
                ComposableContent.showContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 5: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Same pattern as case 4 but for the alternate content, again with fixed flags
                // from updateChangedFlags(1).
                ComposableContent.showAlternateContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 6: {
                TextHolder2 holder = (TextHolder2) p0;
                int index = (Integer) p1;
                // A null holder fails here before its text field is read.
                holder.getClass();
                // Reads the character from the holder's text field. An index outside the text's
                // range throws from charAt.
                return Character.valueOf(holder.text.charAt(index));
            }
            case 7: {
                String str2 = (String) p0;
                JoinHelper.Item item = (JoinHelper.Item) p1;
                str2.getClass();
                item.getClass();
                // Folds items into a comma-separated string. Example: "" with item A gives A's
                // toString, and "A" with item B gives "A, B", so no leading separator appears.
                return str2.length() == 0 ? item.toString() : str2 + ", " + item;
            }
            case 8: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // Because z stays false, this ternary gives the same result as the plain
                // comparison in case 0.
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int flags = changed & 1;
                Composer core = (Composer) composer;
                if (core.shouldExecute(shouldRun, flags)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    FontWeight.Companion.getClass();
                    // Shows a fixed title using the title style from the theme values read out of
                    // the composition local, with the PRIMARY weight.
                    TextHolder.showText("\u5173\u4e8e", null, 0L, 0L, null, TextWeight.PRIMARY, null, 0L, null,
                            null, 0L, 0, false, 0, 0,
                            ((ThemeValues) core.consume(ThemeLocals.LOCAL_THEME_VALUES)).typography.titleStyle, core,
                            1572870, 0, 131006);
                } else {
                    core.skipToGroupEnd();
                }
                break;
            }
            case 9: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int flags = changed & 1;
                Composer core = (Composer) composer;
                if (core.shouldExecute(shouldRun, flags)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    // Shows the back-arrow button with content description "back"; a null modifier
                    // and a 0L tint are passed.
                    ButtonRow.HorizontalButtonRow(ToolIcons.backArrow(), "back", null, 0L, core, 48, 12);
                } else {
                    core.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int flags = changed & 1;
                Composer core = (Composer) composer;
                if (core.shouldExecute(shouldRun, flags)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    ImageVector icon = ToolIcons.closeIcon();
                    // The tint is read from the Material color scheme each time this body runs, so
                    // it follows theme changes.
                    long tint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(core, 6));
                    // The button is sized at 20 with the primary tint.
                    ButtonRow.HorizontalButtonRow(icon, "\u5173\u95ed",
                            LayoutSizes.size(Modifier.Companion,
                            20.0F), tint, core, 432, 0);
                } else {
                    core.skipToGroupEnd();
                }
                break;
            }
            case 11: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int flags = changed & 1;
                Composer core = (Composer) composer;
                if (core.shouldExecute(shouldRun, flags)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    // Unlike case 8, no style or weight is passed here, so the text uses whatever
                    // defaults showText applies for null.
                    TextHolder.showText("\u8f93\u5165\u6587\u5b57\u5185\u5bb9...", null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, core, 6, 0, 262142);
                } else {
                    core.skipToGroupEnd();
                }
                break;
            }
            case 12: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int flags = changed & 1;
                Composer core = (Composer) composer;
                if (core.shouldExecute(shouldRun, flags)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    ImageVector icon = ToolIcons.closeIcon();
                    // Same icon and size as case 10 but tinted with the secondary color.
                    long tint = ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(core, 6));
                    ButtonRow.HorizontalButtonRow(icon, "\u53d6\u6d88",
                            LayoutSizes.size(Modifier.Companion,
                            20.0F), tint, core, 432, 0);
                } else {
                    core.skipToGroupEnd();
                }
                break;
            }
            case 13: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int flags = changed & 1;
                Composer core = (Composer) composer;
                if (core.shouldExecute(shouldRun, flags)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    // Uses the check-circle icon with the secondary tint at size 20.
                    ImageVector icon = CheckCircleIcon.icon();
                    long tint = ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(core, 6));
                    ButtonRow.HorizontalButtonRow(icon, "\u786e\u8ba4",
                            LayoutSizes.size(Modifier.Companion,
                            20.0F), tint, core, 432, 0);
                } else {
                    core.skipToGroupEnd();
                }
                break;
            }
            case 14: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int flags = changed & 1;
                Composer core = (Composer) composer;
                if (core.shouldExecute(shouldRun, flags)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    // Undo button with the plain pattern shared by cases 9, 15, 16, 27 and 28:
                    // null modifier and 0L tint.
                    ButtonRow.HorizontalButtonRow(ChannelConstants.undoIcon(), "Undo", null, 0L, core, 48, 12);
                } else {
                    core.skipToGroupEnd();
                }
                break;
            }
            case 15: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int flags = changed & 1;
                Composer core = (Composer) composer;
                if (core.shouldExecute(shouldRun, flags)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    // Redo button, same argument layout as the undo case.
                    ButtonRow.HorizontalButtonRow(IconResources.redoIcon(), "Redo", null, 0L, core, 48, 12);
                } else {
                    core.skipToGroupEnd();
                }
                break;
            }
            case 16: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int flags = changed & 1;
                Composer core = (Composer) composer;
                if (core.shouldExecute(shouldRun, flags)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    // Reset button built on the refresh icon.
                    ButtonRow.HorizontalButtonRow(PrimitiveHelpers.refreshIcon(), "Reset", null, 0L, core, 48, 12);
                } else {
                    core.skipToGroupEnd();
                }
                break;
            }
            case 17: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int flags = changed & 1;
                Composer core = (Composer) composer;
                // This body emits no UI when it runs; its only visible effect is the group skip in
                // the else branch.
                if (core.shouldExecute(shouldRun, flags)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                } else {
                    core.skipToGroupEnd();
                }
                break;
            }
            case 18: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int flags = changed & 1;
                Composer core = (Composer) composer;
                if (core.shouldExecute(shouldRun, flags)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    // Close icon with a secondary tint but no explicit size modifier, unlike cases
                    // 10 and 12.
                    ButtonRow.HorizontalButtonRow(ToolIcons.closeIcon(), "\u8fd4\u56de", null,
                            ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(core, 6)), core, 48, 4);
                } else {
                    core.skipToGroupEnd();
                }
                break;
            }
            case 19: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int flags = changed & 1;
                Composer core = (Composer) composer;
                if (core.shouldExecute(shouldRun, flags)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                } else {
                    core.skipToGroupEnd();
                }
                break;
            }
            case 20: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int flags = changed & 1;
                Composer core = (Composer) composer;
                if (core.shouldExecute(shouldRun, flags)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                } else {
                    core.skipToGroupEnd();
                }
                break;
            }
            case 21: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // Same run test as case 0, written without the ternary.
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                Composer core = (Composer) composer;
                if (core.shouldExecute(shouldRun, flags)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    androidx.compose.ui.Alignment.Companion.getClass();
                    BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenter();
                    // The box gets a plain Modifier, so it wraps its content instead of filling
                    // the parent as case 0 does.
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment,
                            false);
                    int hashCode = Long.hashCode(core.getCompositeKeyHashCode());
                    CompositionLocalMap resampler = core.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(core, companion);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory factory = NodeSetterKeys.FACTORY;
                    // Same create-or-reuse node sequence as case 0; the setter order and the
                    // closing endNode must stay paired in the same way.
                    core.startReusableNode();
                    if (core.getInserting()) {
                        core.createNode(factory);
                    } else {
                        core.useNode();
                    }
                    ComposeUtils.set(core, NodeSetterKeys.POLICY, measurePolicy);
                    ComposeUtils.set(core, NodeSetterKeys.RESAMPLER, resampler);
                    Integer hash = hashCode;
                    ComposeUtils.set(core, NodeSetterKeys.HASH_CODE, hash);
                    ComposeUtils.apply(core, NodeSetterKeys.HOLDER);
                    ComposeUtils.set(core, NodeSetterKeys.MODIFIER, materializedModifier);
                    ImageVector icon = ToolIcons.backArrow();
                    // The label comes from a string resource resolved through the composer, so it
                    // follows the current locale.
                    String strResolve = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_atmosphere_btn_back, core, 0);
                    long tint = ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(core, 6));
                    // The button goes inside the centred box at size 20 with a secondary tint.
                    ButtonRow.HorizontalButtonRow(icon, strResolve,
                            LayoutSizes.size(companion, 20.0F),
                            tint, core, 384, 0);
                    // Closes the box after its one button child.
                    core.endNode();
                } else {
                    core.skipToGroupEnd();
                }
                break;
            }
            case 22: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int flags = changed & 1;
                Composer core = (Composer) composer;
                if (core.shouldExecute(shouldRun, flags)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    String strResolve = StringResources_androidKt.stringResource(
                            com.evrimex.colors.R.string.image_atmosphere_comparing_badge, core, 0);
                    ThemeLocal themeLocal = ThemeLocals.LOCAL_THEME_VALUES;
                    // Reads typography from the theme values composition local, which ties this
                    // body to whatever provides that local above it.
                    TextStyle textStyle = ((ThemeValues) core.consume(themeLocal)).typography.labelStyle;
                    FontWeight.Companion.getClass();
                    TextWeight weight = TextWeight.SECONDARY;
                    // Text color is the scheme's surface color; padding values 12 and 4 are
                    // applied to a fresh Modifier.
                    long color = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(core, 6));
                    TextHolder.showText(strResolve,
                            LayoutPaddings.padding(Modifier.Companion,
                            12.0F, 4.0F), color, 0L, null, weight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, textStyle, core, 1572912, 0, 131000);
                } else {
                    core.skipToGroupEnd();
                }
                break;
            }
            case 23: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int flags = changed & 1;
                Composer core = (Composer) composer;
                if (core.shouldExecute(shouldRun, flags)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    String strResolve = StringResources_androidKt.stringResource(
                            com.evrimex.colors.R.string.image_atmosphere_label_original, core, 0);
                    ThemeLocal themeLocal = ThemeLocals.LOCAL_THEME_VALUES;
                    TextStyle textStyle = ((ThemeValues) core.consume(themeLocal)).typography.labelStyle;
                    // Primary color with padding values 8 and 4; no weight is passed here, unlike
                    // cases 22 and 24.
                    long color = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(core, 6));
                    TextHolder.showText(strResolve,
                            LayoutPaddings.padding(Modifier.Companion, 8.0F,
                            4.0F), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            textStyle, core, 48, 0, 131064);
                } else {
                    core.skipToGroupEnd();
                }
                break;
            }
            case 24: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int flags = changed & 1;
                Composer core = (Composer) composer;
                if (core.shouldExecute(shouldRun, flags)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    String strResolve = StringResources_androidKt.stringResource(
                            com.evrimex.colors.R.string.image_atmosphere_label_effect, core, 0);
                    ThemeLocal themeLocal = ThemeLocals.LOCAL_THEME_VALUES;
                    TextStyle textStyle = ((ThemeValues) core.consume(themeLocal)).typography.labelStyle;
                    // Tertiary color paired with the TERTIARY weight a few lines below.
                    long color = ColorSchemeRoles.tertiary(MaterialTheme.INSTANCE.getColorScheme(core, 6));
                    FontWeight.Companion.getClass();
                    TextWeight weight = TextWeight.TERTIARY;
                    TextHolder.showText(strResolve,
                            LayoutPaddings.padding(Modifier.Companion, 8.0F,
                            4.0F), color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0,
                            0, textStyle, core, 1572912, 0, 131000);
                } else {
                    core.skipToGroupEnd();
                }
                break;
            }
            case 25: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                Composer core = (Composer) composer;
                if (core.shouldExecute(shouldRun, flags)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    // Same centred box pattern as case 21, holding a button that uses a lazily
                    // built icon.
                    androidx.compose.ui.Alignment.Companion.getClass();
                    BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenter();
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment,
                            false);
                    int hashCode = Long.hashCode(core.getCompositeKeyHashCode());
                    CompositionLocalMap resampler = core.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(core, companion);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory factory = NodeSetterKeys.FACTORY;
                    core.startReusableNode();
                    if (core.getInserting()) {
                        core.createNode(factory);
                    } else {
                        core.useNode();
                    }
                    ComposeUtils.set(core, NodeSetterKeys.POLICY, measurePolicy);
                    ComposeUtils.set(core, NodeSetterKeys.RESAMPLER, resampler);
                    Integer hash = hashCode;
                    ComposeUtils.set(core, NodeSetterKeys.HASH_CODE, hash);
                    ComposeUtils.apply(core, NodeSetterKeys.HOLDER);
                    ComposeUtils.set(core, NodeSetterKeys.MODIFIER, materializedModifier);
                    // The code icon is built on first use and cached afterwards.
                    ImageVector codeIcon = CodeIconHolder.codeIcon;
                    // The path is built only while the cache is empty; later calls skip straight
                    // to the button.
                    if (codeIcon == null) {
                        // The icon is defined on a 24 by 24 viewport at a default size of 24 by
                        // 24.
                        ImageVector.Builder builder = VectorBuilder.create("Filled.Code", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        StringResolver.ensureDefaults();
                        ColorValue.Companion.getClass();
                        SolidColor color = new SolidColor(-72057594037927936L, null);
                        StrokeCapValue.Companion.getClass();
                        // The first shape starts at (9.4, 16.6) and is closed by appendAndClose.
                        PathSpec path = PathStarter.start(PathFill.Companion, 9.4F, 16.6F, 4.8F, 12.0F);
                        path.lineToRelative(4.6F, -4.6F);
                        path.lineTo(8.0F, 6.0F);
                        path.lineToRelative(-6.0F, 6.0F);
                        PathHelpers.appendAndClose(path, 6.0F, 6.0F, 1.4F, -1.4F);
                        // The second shape mirrors the first across x = 12: 9.4 pairs with 14.6
                        // and 8 pairs with 16, with the relative steps reversed in sign.
                        path.moveTo(14.6F, 16.6F);
                        path.lineToRelative(4.6F, -4.6F);
                        path.lineToRelative(-4.6F, -4.6F);
                        path.lineTo(16.0F, 6.0F);
                        path.lineToRelative(6.0F, 6.0F);
                        PathHelpers.appendAndClose(path, -6.0F, 6.0F, -1.4F, -1.4F);
                        // Adds both sub-paths to the builder as one path filled with the solid
                        // color.
                        VectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                        codeIcon = builder.build();
                        // Stores the built icon so the null check above fails on every later call.
                        CodeIconHolder.codeIcon = codeIcon;
                    }
                    String strResolve = StringResources_androidKt.stringResource(
                            com.evrimex.colors.R.string.image_atmosphere_drag_compare, core, 0);
                    // Tinted with the scheme's background color and sized at 20.
                    long tint = ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(core, 6));
                    ButtonRow.HorizontalButtonRow(codeIcon, strResolve,
                            LayoutSizes.size(companion, 20.0F),
                            tint, core, 384, 0);
                    // Closes the box opened for this case.
                    core.endNode();
                } else {
                    core.skipToGroupEnd();
                }
                break;
            }
            case 26: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int flags = changed & 1;
                Composer core = (Composer) composer;
                if (core.shouldExecute(shouldRun, flags)) {
                    // Like cases 17, 19 and 20, this body emits no UI when it runs.
                    boolean stringKey = ComposerKt.isTraceInProgress();
                } else {
                    core.skipToGroupEnd();
                }
                break;
            }
            case 27: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int flags = changed & 1;
                Composer core = (Composer) composer;
                if (core.shouldExecute(shouldRun, flags)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    // Close button with the plain null-modifier, 0L-tint arguments.
                    ButtonRow.HorizontalButtonRow(ToolIcons.closeIcon(), "Close", null, 0L, core, 48, 12);
                } else {
                    core.skipToGroupEnd();
                }
                break;
            }
            case 28: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int flags = changed & 1;
                Composer core = (Composer) composer;
                if (core.shouldExecute(shouldRun, flags)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    // Check button built on the done icon.
                    ButtonRow.HorizontalButtonRow(DoneIcon.icon(), "Check", null, 0L, core, 48, 12);
                } else {
                    core.skipToGroupEnd();
                }
                break;
            }
            default: {
                // Reached for caseIndex values outside 0 to 28; it runs the same Composer pattern
                // as the numbered cases.
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int flags = changed & 1;
                Composer core = (Composer) composer;
                if (core.shouldExecute(shouldRun, flags)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    // Shows a fixed confirmation message with default text styling.
                    TextHolder.showText("\u786e\u5b9a\u653e\u5f03\u5f53\u524d\u64cd\u4f5c\u7684\u56fe\u7247\uff1f",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, core, 6, 0,
                            262142);
                } else {
                    core.skipToGroupEnd();
                }
                break;
            }
        }
        // Only the cases that break reach this line; cases 1, 2, 3, 6 and 7 have already returned
        // their own values.
        return unitValue;
    }

    /**
     * The int argument is not stored; only the byte decides which body invoke runs.
     */
    public IconContentLambda(int b, byte b2) {
        this.caseIndex = b2;
    }
}
