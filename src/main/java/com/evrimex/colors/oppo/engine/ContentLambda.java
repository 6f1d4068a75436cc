/*
 * Renders one of twenty-five small Compose UI fragments around a single string, chosen by a byte
 * case id that is fixed when the object is built. The Compose runtime calls invoke with its
 * Composer and the packed change flags. Each branch first asks the composer whether it may skip,
 * and otherwise emits content inline. Most branches emit one text through
 * ColorContent.AlertDialogHost, styled from the ThemeValues composition local and the Material
 * color scheme. Branches 6, 8, 9–12 and 14 first open a Row, Column or Box layout node by hand,
 * emit their children and then close the node. Branch 22 animates changes of the string with
 * AnimatedContent.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.ComposerKt;

/**
 * Composable content lambdas that render {@code label}; {@code caseId} selects the variant.
 */
public final class ContentLambda implements BinaryLambda {

    /**
     * Picks the branch in invoke and never changes afterwards. Because a Java byte is signed, any
     * value outside 0..24, including negative ones such as -1, falls through to the default
     * branch.
     */
    public final byte caseId;
    /**
     * The string that every branch shows. Most branches show it as is. Branch 8 wraps it in curly
     * quotes, branch 13 upper-cases it, branch 14 wraps it in an ActiveMessage, and branch 22 uses
     * it as the AnimatedContent target state.
     */
    public final String label;

    /**
     * The parameters come in the order (label, caseId), the reverse of the field order. Neither is
     * checked. A null label reaches branch 13's toUpperCase and throws a NullPointerException
     * there. In branch 8, Java string concatenation instead turns a null into the text "null"
     * between the quotes.
     */
    public ContentLambda(String label, byte caseId) {
        this.caseId = caseId;
        this.label = label;
    }

    /**
     * Called by the Compose runtime with the current Composer as target and the boxed change flags
     * as arg. Any other target type throws a ClassCastException, and a null arg throws a
     * NullPointerException on unboxing. Every branch ends with its own return of
     * UnitValue.INSTANCE, so no branch falls through into the next.
     */
    @Override
    public final Object invoke(Object target, Object arg) {
        byte caseId = this.caseId;
        // Holds the same string as this.label. Only branches 8, 13 and 14 read it through this
        // local; the other branches read the field directly.
        String text = this.label;
        UnitValue unit = UnitValue.INSTANCE;
        // Each arm repeats the same skip check and has no state shared with the other arms, so one
        // arm can be edited without affecting the rest. Arms 1, 3, 5, 7, 17, 18, 20, 21, 24 and
        // default all emit the identical plain text call.
        switch (caseId) {
            case 0: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                // Skips recomposition when nothing changed.
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                // shouldExecute runs the body when the first argument is true or when the composer
                // cannot skip. Worked through: flags 2 gives (2 & 3) == 2, so changed is false and
                // the force bit (flags & 1) is 0, and the composer may skip. Flags 0 gives 0 != 2,
                // and flags 3 gives 3 != 2, so both run the body.
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
                    // Reading the theme through composer.consume subscribes this group to the
                    // composition local. Providing a new ThemeValues therefore recomposes the
                    // text. The provided value must be a ThemeValues, or the cast throws.
                    TextStyle style = ((ThemeValues) composer.consume(themeKey)).textStyles.inputStyle;
                    // The text color is taken from the Material color scheme of the current
                    // composition, so it follows theme switches. ColorSchemeRoles.surface chooses
                    // the role.
                    long color = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    TextWeight weight = TextWeight.defaultFilter;
                    // Wraps the text in padding of 10 and 4. The label itself goes through
                    // unchanged.
                    Modifier modifier = LayoutPaddings.padding(Modifier.Companion,
                            10.0F, 4.0F);
                    // Branch 0 passes its own modifier, color, weight and style. The three
                    // trailing integers differ from the plain call in branch 1, and they change
                    // together with which arguments are supplied.
                    ColorContent.AlertDialogHost(this.label, modifier, color, 0L, null, weight, null, 0L, null, null,
                            0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
                } else {
                    // Skipping must jump to the end of the current group so that content emitted
                    // earlier stays in place. Without this call the composer's group structure
                    // would no longer match what was recorded.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    // The plain form: only the label and the composer, with every other argument
                    // left at zero or null. Nine numbered branches and the default use this exact
                    // call.
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
                    // Branch 2 uses the smaller label style with the primary color and tighter
                    // padding of 6 and 2, compared with branch 0's input style, surface color and
                    // padding of 10 and 4.
                    TextStyle style = ((ThemeValues) composer.consume(themeKey)).textStyles.labelStyle;
                    long color = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    Modifier modifier = LayoutPaddings.padding(Modifier.Companion,
                            6.0F, 2.0F);
                    ColorContent.AlertDialogHost(this.label, modifier, color, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    // Branch 4 sets only the surface color. The trailing mask 262138 differs from
                    // the plain call's 262142 because this one extra argument is supplied.
                    long color = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    ColorContent.AlertDialogHost(this.label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    // Branch 6 builds a horizontal row by hand, padded by 20 and 14. The row holds
                    // a 22-unit dot, a 12-unit gap and the label text, in that order.
                    Modifier modifier = LayoutPaddings.padding(companion,
                            20.0F, 14.0F);
                    BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    // The row measure policy starts its children at the start edge and centers
                    // them vertically. It is built before the node exists because it is written
                    // onto the node right after creation.
                    RowMeasurePolicy policy = RowKt.rowMeasurePolicy(ArrangementHolder.start, verticalAlignment,
                            composer, 48);
                    // Long.hashCode folds the 64-bit composite key into an int as high word XOR
                    // low word. For example, a key of 0x0000000100000002 becomes 1 ^ 2 = 3. The
                    // result is boxed below for the node setter.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    // Captured before the node starts, so the node receives the composition locals
                    // that are in scope at the point where it is declared.
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // Resolves any composed modifier elements against this composer before the
                    // modifier is attached to the node.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Node emission must stay balanced: startReusableNode here, then one endNode
                    // after the last child. During the first insertion a new node is created from
                    // the ComposeUiNode constructor factory. On recomposition useNode reuses the
                    // existing node instead.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Each following line hands a value to the matching ComposeUiNode setter:
                    // measure policy, composition locals, key hash, the deactivated-node assertion
                    // and the modifier. They are written after the node is created or reused and
                    // before any child is emitted.
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer boxedHash = hashCode;
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    SlotWriter.writeSlot(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // A square of 22 units that PriceSpacer.spacer fills with the scheme's
                    // background color. It uses the 2.5F argument and the flag values 390 and 56.
                    Modifier dotModifier = LayoutSizes.size(companion,
                            22.0F);
                    ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
                    PriceSpacer.spacer(dotModifier, ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                            2.5F, 0, 0.0F, composer, 390, 56);
                    // A fixed horizontal gap of 12 units between the dot and the text.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(
                            LayoutSizes.width(companion, 12.0F),
                            composer, 0);
                    TextStyle bodyStyle = ((ThemeValues) composer.consume(themeKey)).textStyles.bodyStyle;
                    // Copies the body style with the filter weight set and all other fields kept.
                    // Only the weight position carries a value; the other arguments are zero or
                    // null, and the final mask selects which arguments apply.
                    TextStyle style = TextStyleSpec.copy(bodyStyle, 0L, 0L, TextWeight.defaultFilter, null, 0L,
                            null, null, 0L, null, null, 16777211);
                    long color = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    ColorContent.AlertDialogHost(this.label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, style, composer, 0, 0, 131066);
                    // Closes the row node opened above, after its three children. Removing or
                    // moving this call breaks the balance of node start and end calls.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    // Branch 8 stacks two centered texts in a full-width column with centered
                    // arrangement. The first text is the quoted label; the second is a fixed
                    // message from the string resource.
                    BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                            1.0F);
                    ColumnMeasurePolicy policy = ColumnPolicyHolder.columnPolicy(ArrangementHolder.center,
                            horizontalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer boxedHash = hashCode;
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    SlotWriter.writeSlot(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Wraps the label in typographic double quotes. For example, "Warm" becomes
                    // “Warm”.
                    String quoted = "\u201c" + text + "\u201d";
                    ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
                    TextStyle hintStyle = ((ThemeValues) composer.consume(themeKey)).textStyles.hintStyle;
                    TextWeight weight = TextWeight.defaultFrame;
                    long surface = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    // The quoted label uses the hint style with the frame weight and surface
                    // color. It passes TextAlignment(3) and puts 2 in two integer slots where the
                    // plain call has 0.
                    ColorContent.AlertDialogHost(quoted, null, surface, 0L, null, weight, null, 0L, null,
                            new TextAlignment(3), 0L, 2, false, 2, 0, hintStyle, composer, 1572864, 24960, 109498);
                    // A vertical gap of 6 units separates the quoted label from the message below
                    // it.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(
                            LayoutSizes.height(companion, 6.0F),
                            composer, 0);
                    // The message comes from the string resource, so it follows the device
                    // language. It does not depend on the label.
                    String message = StringResources_androidKt.stringResource(
                            com.evrimex.colors.R.string.image_colors_core_lut_delete_dialog_msg, composer, 0);
                    TextStyle titleStyle = ((ThemeValues) composer.consume(themeKey)).textStyles.titleStyle;
                    ColorContent.AlertDialogHost(message, null,
                            ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null,
                            new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130042);
                    // Closes the column after both texts and the gap between them.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    // Branches 9, 10 and 12 are identical. Each draws a full-width, center-aligned
                    // box padded by LayoutPaddings with 0 and 12 and holding one error-style text
                    // in the primary color with the filter weight. The box policy is requested
                    // with centered alignment and no propagation of minimum constraints.
                    Modifier modifier = LayoutPaddings.padding(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                                    1.0F), 0.0F, 12.0F, 1);
                    MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                            (BiasAlignment) Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer boxedHash = hashCode;
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    SlotWriter.writeSlot(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
                    TextStyle style = ((ThemeValues) composer.consume(themeKey)).textStyles.errorStyle;
                    long color = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    TextWeight weight = TextWeight.defaultFilter;
                    ColorContent.AlertDialogHost(this.label, null, color, 0L, null, weight, null, 0L, null, null, 0L,
                            0, false, 0, 0, style, composer, 1572864, 0, 131002);
                    // Closes the box node after its single text child.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    // Produces the same output as branch 9; the code is line for line the same.
                    Modifier modifier = LayoutPaddings.padding(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                                    1.0F), 0.0F, 12.0F, 1);
                    MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                            (BiasAlignment) Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer boxedHash = hashCode;
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    SlotWriter.writeSlot(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
                    TextStyle style = ((ThemeValues) composer.consume(themeKey)).textStyles.errorStyle;
                    long color = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    TextWeight weight = TextWeight.defaultFilter;
                    ColorContent.AlertDialogHost(this.label, null, color, 0L, null, weight, null, 0L, null, null, 0L,
                            0, false, 0, 0, style, composer, 1572864, 0, 131002);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    // Same box as branches 9, 10 and 12. Only the text differs: it uses the
                    // onSurface color and the grid weight instead of primary and filter.
                    Modifier modifier = LayoutPaddings.padding(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                                    1.0F), 0.0F, 12.0F, 1);
                    MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                            (BiasAlignment) Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer boxedHash = hashCode;
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    SlotWriter.writeSlot(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
                    TextStyle style = ((ThemeValues) composer.consume(themeKey)).textStyles.errorStyle;
                    long color = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    TextWeight weight = TextWeight.defaultGrid;
                    ColorContent.AlertDialogHost(this.label, null, color, 0L, null, weight, null, 0L, null, null, 0L,
                            0, false, 0, 0, style, composer, 1572864, 0, 131002);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    // Produces the same output as branches 9 and 10.
                    Modifier modifier = LayoutPaddings.padding(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                                    1.0F), 0.0F, 12.0F, 1);
                    MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                            (BiasAlignment) Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer boxedHash = hashCode;
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    SlotWriter.writeSlot(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
                    TextStyle style = ((ThemeValues) composer.consume(themeKey)).textStyles.errorStyle;
                    long color = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    TextWeight weight = TextWeight.defaultFilter;
                    ColorContent.AlertDialogHost(this.label, null, color, 0L, null, weight, null, 0L, null, null, 0L,
                            0, false, 0, 0, style, composer, 1572864, 0, 131002);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    // Locale.ROOT keeps the upper-casing independent of the device language, so
                    // the result does not change with a Turkish locale's dotted i. For example,
                    // "warm" becomes "WARM".
                    String upper = text.toUpperCase(Locale.ROOT);
                    ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
                    TextStyle style = ((ThemeValues) composer.consume(themeKey)).textStyles.labelStyle;
                    long color = ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    TextWeight weight = TextWeight.defaultGrid;
                    // The upper-cased text is drawn with the label style, the scheme's background
                    // color, the grid weight and padding of 8 and 3.
                    ColorContent.AlertDialogHost(upper,
                            LayoutPaddings.padding(Modifier.Companion, 8.0F,
                                    3.0F), color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            style, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    // Branch 14 is the only branch without a text call. It fills the whole
                    // available size with a tinted box and centers a rendered message component in
                    // it. Calling then on the empty Modifier.Companion yields the fillMaxSize
                    // modifier alone.
                    Modifier modifier = Modifier.Companion.then(
                            androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                    // The tint is built by ColorValues.alpha from 0.22F and a fixed color value,
                    // and drawn over a rectangle shape. It is materialized below in place of the
                    // plain size modifier.
                    Modifier backgroundModifier = FoundationModifiers.background(modifier,
                            ColorValues.alpha(0.22F, -72057594037927936L), RectangleShapeKt.getRectangleShape());
                    MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                            (BiasAlignment) Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer,
                            backgroundModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer boxedHash = hashCode;
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    SlotWriter.writeSlot(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    SlotWriter.write(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // The label is wrapped in a new ActiveMessage on every execution of this
                    // branch and handed to RenderComponents.render as the box's only child.
                    RenderComponents.render(new ActiveMessage(text), null, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    TextWeight weight = TextWeight.defaultGrid;
                    // Branch 15 is the plain call with only the grid weight set, which changes
                    // both the flag value and the default mask.
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    // Branch 16 uses the error style with no explicit color. It puts 1 in the slot
                    // that branch 8 fills with 2, and it passes 24576 as the second flag value.
                    TextStyle style = ((ThemeValues) composer.consume(SelectionComposableKt.themeKey))
                            .textStyles.errorStyle;
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 1, 0, style, composer, 0, 24576, 114686);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    // Branch 19 supplies only the button style. The default mask is 131070,
                    // compared with 262142 for the plain call.
                    TextStyle style = ((ThemeValues) composer.consume(SelectionComposableKt.themeKey))
                            .textStyles.buttonStyle;
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, style, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    // A standard remember: the slot holds the Empty sentinel only on the first
                    // composition of this group. A SwitchMapper is then created and stored, and
                    // every later recomposition gets the same instance back. This keeps the
                    // transition spec stable, so AnimatedContent is not handed a new object on
                    // each pass.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new SwitchMapper((byte) 15);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered object must implement UnaryFunction, or this cast throws on
                    // every composition.
                    UnaryFunction transitionSpec = (UnaryFunction) remembered;
                    // The label is the animated target state. When it changes between
                    // compositions, AnimatedContent animates from the old value to the new one
                    // using the remembered spec. "hint_text_anim" is the animation's label for
                    // tooling, and HintTextLambdas.content draws each state.
                    AnimatedContentKt.AnimatedContent(this.label, null, transitionSpec,
                            null, "hint_text_anim", null, HintTextLambdas.content, composer, 1597824, 42);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
                    TextStyle style = ((ThemeValues) composer.consume(themeKey)).textStyles.captionStyle;
                    TextWeight weight = TextWeight.defaultFrame;
                    long color = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    // Passes 20 sp as an explicit font size in the fourth argument. It sits
                    // alongside the caption style, frame weight and surface color.
                    long fontSize = TextUnitKt.getSp(20);
                    ColorContent.AlertDialogHost(this.label, null, color, fontSize, null, weight, null, 0L, null,
                            null, 0L, 0, false, 0, 0, style, composer, 1597440, 0, 130986);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Catches every caseId not listed above, including negative bytes. It emits the same
            // plain text as branch 1.
            default: {
                Composer host = (Composer) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) host;
                if (composer.shouldExecute(changed, flags & 1)) {
                    boolean trace = ComposerKt.isTraceInProgress();
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
