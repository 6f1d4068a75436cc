package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.Locale;

/**
 * Composable content lambdas that render {@code label}; {@code caseId} selects the variant.
 */
public final class ContentLambda implements BinaryLambda {

    /**
     * Both fields are final, so one instance always renders the same variant of the same text.
     */
    public final byte caseId;
    public final String label;

    /**
     * The label is stored as given, with no null check. Cases 8 and 13 treat a null label
     * differently, and the other cases pass it on unchanged.
     */
    public ContentLambda(String label, byte caseId) {
        this.caseId = caseId;
        this.label = label;
    }

    /**
     * Renders the variant chosen by caseId into the composer passed as target. target must be a
     * ComposerHost that is also a ComposerCore, and arg must be a non-null Integer. Otherwise a
     * cast throws ClassCastException, or unboxing a null arg throws NullPointerException. Every
     * path returns the shared UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object target, Object arg) {
        // The label is read once into text. Cases 8, 13 and 14 use text and the rest read
        // this.label; both hold the same value because the field is final.
        byte caseId = this.caseId;
        String text = this.label;
        UnitValue unit = UnitValue.INSTANCE;
        // Only cases 0 to 24 are listed. Every other byte value, including negative ones, takes
        // the default branch. The default renders the label with all defaults, exactly like cases
        // 1, 3, 5, 7, 17, 18, 20, 21 and 24.
        switch (caseId) {
            case 0: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                // Skips recomposition when nothing changed.
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                // changed is false only when the two low bits of flags are exactly 2, and the low
                // bit alone is passed on as a separate signal. For example, flags 2 gives changed
                // false, while flags 0, 1 and 3 give true. Every case below repeats this same
                // test.
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    ThemeKey themeKey = SelectionComposableKt.themeKey;
                    TextStyleSpec style = ((ThemeValues) composer.consume(themeKey)).textStyles.inputStyle;
                    long color = ((ThemeValues) composer.consume(themeKey)).colors.surface;
                    TextWeight weight = TextWeight.defaultFilter;
                    Modifier modifier = androidx.compose.foundation.layout.anamorphic.anamorphicGrid(Modifier.Companion_2,
                            10.0F, 4.0F);
                    ColorContent.AlertDialogHost(this.label, modifier, color, 0L, null, weight, null, 0L, null, null,
                            0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
                } else {
                    // When no update is needed the whole group is skipped. On such a pass nothing
                    // is read from the theme and no slot is written.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    ThemeKey themeKey = SelectionComposableKt.themeKey;
                    TextStyleSpec style = ((ThemeValues) composer.consume(themeKey)).textStyles.labelStyle;
                    long color = ((ThemeValues) composer.consume(themeKey)).colors.primary;
                    Modifier modifier = androidx.compose.foundation.layout.anamorphic.anamorphicGrid(Modifier.Companion_2,
                            6.0F, 2.0F);
                    ColorContent.AlertDialogHost(this.label, modifier, color, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    // Only the colour is taken from the theme here; style and the other arguments
                    // keep their defaults.
                    long color = ((ThemeValues) composer.consume(SelectionComposableKt.themeKey)).colors.surface;
                    ColorContent.AlertDialogHost(this.label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    Modifier.Companion companion = Modifier.Companion_2;
                    Modifier modifier = androidx.compose.foundation.layout.anamorphic.anamorphicGrid(companion,
                            20.0F, 14.0F);
                    BiasAlignment.Vertical verticalAlignment = androidx.compose.ui.anamorphicArray.anamorphicEstimator;
                    // The row policy, key hash, locals and materialized modifier are all gathered
                    // before beginGroup. The writes inside the group only store them.
                    RowMeasurePolicy policy = RowPolicyHolder.rowPolicy(ArrangementHolder.start, verticalAlignment,
                            composer, 48);
                    // Long.hashCode folds the 64-bit key into an int by XORing its high and low
                    // halves. For example, 0x0000000100000002L gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ChannelResampler locals = composer.getLocals();
                    Modifier materialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(modifier, composer);
                    Supplier2 nodeFactory = SlotKeys.nodeFactory;
                    // This beginGroup is matched by the endGroup(true) after the last child. A new
                    // early return or exception path between the two would leave the group open.
                    // The same pairing holds in cases 8 to 12 and 14.
                    composer.beginGroup();
                    // On an inserting pass a node is built from nodeFactory. Otherwise the
                    // existing node is reused, and the slot writes below apply to it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These writes run after createNode or useNode and before any child content is
                    // emitted. Keep that order when adding slots or children.
                    SlotWriter.write(composer, SlotKeys.policySlot, policy);
                    SlotWriter.write(composer, SlotKeys.localsSlot, locals);
                    Integer boxedHash = hashCode;
                    SlotWriter.write(composer, SlotKeys.hashSlot, boxedHash);
                    SlotWriter.writeSlot(composer, SlotKeys.flagSlot);
                    SlotWriter.write(composer, SlotKeys.modifierSlot, materialized);
                    Modifier dotModifier = androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(companion,
                            22.0F);
                    ThemeKey themeKey = SelectionComposableKt.themeKey;
                    // The spacer, drawn with the background colour, is the first child of the row.
                    // The 12.0F element and then the label follow it, so reordering these calls
                    // changes the row order.
                    PriceSpacer.spacer(dotModifier, ((ThemeValues) composer.consume(themeKey)).colors.background,
                            2.5F, 0, 0.0F, composer, 390, 56);
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder(
                            androidx.compose.foundation.layout.anamorphicGrid.anamorphicHolder(companion, 12.0F),
                            composer);
                    TextStyleSpec bodyStyle = ((ThemeValues) composer.consume(themeKey)).textStyles.bodyStyle;
                    // Only the weight argument is set here. bodyStyle itself is left as consumed
                    // from the theme.
                    TextStyleSpec style = TextStyleSpec.copy(bodyStyle, 0L, 0L, TextWeight.defaultFilter, null, 0L,
                            null, null, 0L, null, null, 16777211);
                    long color = ((ThemeValues) composer.consume(themeKey)).colors.surface;
                    ColorContent.AlertDialogHost(this.label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, style, composer, 0, 0, 131066);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    BiasAlignment.Horizontal horizontalAlignment = androidx.compose.ui.anamorphicArray.anamorphicFrame;
                    Modifier.Companion companion = Modifier.Companion_2;
                    Modifier modifier = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(companion,
                            1.0F);
                    // This column stacks two texts: the quoted label, then the message from the
                    // delete dialog string resource, with the 6.0F element between them.
                    ColumnMeasurePolicy policy = ColumnPolicyHolder.columnPolicy(ArrangementHolder.center,
                            horizontalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ChannelResampler locals = composer.getLocals();
                    Modifier materialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(modifier, composer);
                    Supplier2 nodeFactory = SlotKeys.nodeFactory;
                    composer.beginGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SlotWriter.write(composer, SlotKeys.policySlot, policy);
                    SlotWriter.write(composer, SlotKeys.localsSlot, locals);
                    Integer boxedHash = hashCode;
                    SlotWriter.write(composer, SlotKeys.hashSlot, boxedHash);
                    SlotWriter.writeSlot(composer, SlotKeys.flagSlot);
                    SlotWriter.write(composer, SlotKeys.modifierSlot, materialized);
                    // The label is wrapped in the typographic quotes U+201C and U+201D, so ab
                    // renders as “ab”. A null label does not throw here: string concatenation
                    // turns it into the four characters null inside the quotes.
                    String quoted = "\u201c" + text + "\u201d";
                    ThemeKey themeKey = SelectionComposableKt.themeKey;
                    TextStyleSpec hintStyle = ((ThemeValues) composer.consume(themeKey)).textStyles.hintStyle;
                    TextWeight weight = TextWeight.defaultFrame;
                    long surface = ((ThemeValues) composer.consume(themeKey)).colors.surface;
                    ColorContent.AlertDialogHost(quoted, null, surface, 0L, null, weight, null, 0L, null,
                            new TextAlignment(3), 0L, 2, false, 2, 0, hintStyle, composer, 1572864, 24960, 109498);
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder(
                            androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(companion, 6.0F),
                            composer);
                    // The message is resolved through the composer on every pass that is not
                    // skipped. Nothing from it is kept in this object.
                    String message = StringResolver.resolve(composer,
                            com.evrimex.colors.R.string.image_colors_core_lut_delete_dialog_msg);
                    TextStyleSpec titleStyle = ((ThemeValues) composer.consume(themeKey)).textStyles.titleStyle;
                    // Both texts pass new TextAlignment(3). The second text uses the primary
                    // colour and title style, where the first uses surface and hint style.
                    ColorContent.AlertDialogHost(message, null,
                            ((ThemeValues) composer.consume(themeKey)).colors.primary, 0L, null, null, null, 0L, null,
                            new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130042);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    // Cases 9, 10 and 12 are identical. Case 11 differs only in using
                    // colors.onSurface and TextWeight.defaultGrid. A change meant for all four
                    // must be made in each.
                    Modifier modifier = androidx.compose.foundation.layout.anamorphic.anamorphicHolder(
                            androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(Modifier.Companion_2,
                                    1.0F), 0.0F, 12.0F, 1);
                    BoxLayoutPolicy policy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(
                            androidx.compose.ui.anamorphicArray.anamorphicCell, false);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ChannelResampler locals = composer.getLocals();
                    Modifier materialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(modifier, composer);
                    Supplier2 nodeFactory = SlotKeys.nodeFactory;
                    composer.beginGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SlotWriter.write(composer, SlotKeys.policySlot, policy);
                    SlotWriter.write(composer, SlotKeys.localsSlot, locals);
                    Integer boxedHash = hashCode;
                    SlotWriter.write(composer, SlotKeys.hashSlot, boxedHash);
                    SlotWriter.writeSlot(composer, SlotKeys.flagSlot);
                    SlotWriter.write(composer, SlotKeys.modifierSlot, materialized);
                    ThemeKey themeKey = SelectionComposableKt.themeKey;
                    TextStyleSpec style = ((ThemeValues) composer.consume(themeKey)).textStyles.errorStyle;
                    long color = ((ThemeValues) composer.consume(themeKey)).colors.primary;
                    TextWeight weight = TextWeight.defaultFilter;
                    ColorContent.AlertDialogHost(this.label, null, color, 0L, null, weight, null, 0L, null, null, 0L,
                            0, false, 0, 0, style, composer, 1572864, 0, 131002);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    Modifier modifier = androidx.compose.foundation.layout.anamorphic.anamorphicHolder(
                            androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(Modifier.Companion_2,
                                    1.0F), 0.0F, 12.0F, 1);
                    BoxLayoutPolicy policy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(
                            androidx.compose.ui.anamorphicArray.anamorphicCell, false);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ChannelResampler locals = composer.getLocals();
                    Modifier materialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(modifier, composer);
                    Supplier2 nodeFactory = SlotKeys.nodeFactory;
                    composer.beginGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SlotWriter.write(composer, SlotKeys.policySlot, policy);
                    SlotWriter.write(composer, SlotKeys.localsSlot, locals);
                    Integer boxedHash = hashCode;
                    SlotWriter.write(composer, SlotKeys.hashSlot, boxedHash);
                    SlotWriter.writeSlot(composer, SlotKeys.flagSlot);
                    SlotWriter.write(composer, SlotKeys.modifierSlot, materialized);
                    ThemeKey themeKey = SelectionComposableKt.themeKey;
                    TextStyleSpec style = ((ThemeValues) composer.consume(themeKey)).textStyles.errorStyle;
                    long color = ((ThemeValues) composer.consume(themeKey)).colors.primary;
                    TextWeight weight = TextWeight.defaultFilter;
                    ColorContent.AlertDialogHost(this.label, null, color, 0L, null, weight, null, 0L, null, null, 0L,
                            0, false, 0, 0, style, composer, 1572864, 0, 131002);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    Modifier modifier = androidx.compose.foundation.layout.anamorphic.anamorphicHolder(
                            androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(Modifier.Companion_2,
                                    1.0F), 0.0F, 12.0F, 1);
                    BoxLayoutPolicy policy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(
                            androidx.compose.ui.anamorphicArray.anamorphicCell, false);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ChannelResampler locals = composer.getLocals();
                    Modifier materialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(modifier, composer);
                    Supplier2 nodeFactory = SlotKeys.nodeFactory;
                    composer.beginGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SlotWriter.write(composer, SlotKeys.policySlot, policy);
                    SlotWriter.write(composer, SlotKeys.localsSlot, locals);
                    Integer boxedHash = hashCode;
                    SlotWriter.write(composer, SlotKeys.hashSlot, boxedHash);
                    SlotWriter.writeSlot(composer, SlotKeys.flagSlot);
                    SlotWriter.write(composer, SlotKeys.modifierSlot, materialized);
                    ThemeKey themeKey = SelectionComposableKt.themeKey;
                    TextStyleSpec style = ((ThemeValues) composer.consume(themeKey)).textStyles.errorStyle;
                    long color = ((ThemeValues) composer.consume(themeKey)).colors.onSurface;
                    TextWeight weight = TextWeight.defaultGrid;
                    ColorContent.AlertDialogHost(this.label, null, color, 0L, null, weight, null, 0L, null, null, 0L,
                            0, false, 0, 0, style, composer, 1572864, 0, 131002);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    Modifier modifier = androidx.compose.foundation.layout.anamorphic.anamorphicHolder(
                            androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(Modifier.Companion_2,
                                    1.0F), 0.0F, 12.0F, 1);
                    BoxLayoutPolicy policy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(
                            androidx.compose.ui.anamorphicArray.anamorphicCell, false);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ChannelResampler locals = composer.getLocals();
                    Modifier materialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(modifier, composer);
                    Supplier2 nodeFactory = SlotKeys.nodeFactory;
                    composer.beginGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SlotWriter.write(composer, SlotKeys.policySlot, policy);
                    SlotWriter.write(composer, SlotKeys.localsSlot, locals);
                    Integer boxedHash = hashCode;
                    SlotWriter.write(composer, SlotKeys.hashSlot, boxedHash);
                    SlotWriter.writeSlot(composer, SlotKeys.flagSlot);
                    SlotWriter.write(composer, SlotKeys.modifierSlot, materialized);
                    ThemeKey themeKey = SelectionComposableKt.themeKey;
                    TextStyleSpec style = ((ThemeValues) composer.consume(themeKey)).textStyles.errorStyle;
                    long color = ((ThemeValues) composer.consume(themeKey)).colors.primary;
                    TextWeight weight = TextWeight.defaultFilter;
                    ColorContent.AlertDialogHost(this.label, null, color, 0L, null, weight, null, 0L, null, null, 0L,
                            0, false, 0, 0, style, composer, 1572864, 0, 131002);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    // Locale.ROOT makes the upper-casing independent of the device locale. For
                    // example, title becomes TITLE even where the default locale is Turkish. A
                    // null label throws NullPointerException here, unlike the cases that pass the
                    // label straight on.
                    String upper = text.toUpperCase(Locale.ROOT);
                    ThemeKey themeKey = SelectionComposableKt.themeKey;
                    TextStyleSpec style = ((ThemeValues) composer.consume(themeKey)).textStyles.labelStyle;
                    long color = ((ThemeValues) composer.consume(themeKey)).colors.background;
                    TextWeight weight = TextWeight.defaultGrid;
                    ColorContent.AlertDialogHost(upper,
                            androidx.compose.foundation.layout.anamorphic.anamorphicGrid(Modifier.Companion_2, 8.0F,
                                    3.0F), color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            style, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    Modifier modifier = Modifier.Companion_2.then(
                            androidx.compose.foundation.layout.anamorphicGrid.anamorphicBinder_2);
                    // The box background is the given colour at alpha 0.22 with PanelColors.shape.
                    // This derived modifier, not the bare one, is the one materialized below.
                    Modifier backgroundModifier = androidx.compose.foundation.anamorphicArray.anamorphicArray(modifier,
                            ColorValues.alpha(0.22F, -72057594037927936L), PanelColors.shape);
                    BoxLayoutPolicy policy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(
                            androidx.compose.ui.anamorphicArray.anamorphicCell, false);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ChannelResampler locals = composer.getLocals();
                    Modifier materialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(backgroundModifier,
                            composer);
                    Supplier2 nodeFactory = SlotKeys.nodeFactory;
                    composer.beginGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SlotWriter.write(composer, SlotKeys.policySlot, policy);
                    SlotWriter.write(composer, SlotKeys.localsSlot, locals);
                    Integer boxedHash = hashCode;
                    SlotWriter.write(composer, SlotKeys.hashSlot, boxedHash);
                    SlotWriter.writeSlot(composer, SlotKeys.flagSlot);
                    SlotWriter.write(composer, SlotKeys.modifierSlot, materialized);
                    // Here the label is not drawn through AlertDialogHost. It is wrapped in an
                    // ActiveMessage and handed to RenderComponents as the only child of the box.
                    RenderComponents.render(new ActiveMessage(text), null, composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    TextWeight weight = TextWeight.defaultGrid;
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    TextStyleSpec style = ((ThemeValues) composer.consume(SelectionComposableKt.themeKey))
                            .textStyles.errorStyle;
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 1, 0, style, composer, 0, 24576, 114686);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    TextStyleSpec style = ((ThemeValues) composer.consume(SelectionComposableKt.themeKey))
                            .textStyles.buttonStyle;
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, style, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    // The transition spec is created only on the first pass. That pass finds
                    // ComposerSentinels.empty, builds a SwitchMapper for case 15 and stores it
                    // with updateRemembered. Later passes get back the stored instance instead of
                    // allocating a new one.
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerSentinels.empty) {
                        remembered = new SwitchMapper((byte) 15);
                        composer.updateRemembered(remembered);
                    }
                    // This cast assumes the remembered value at this point is a UnaryFunction.
                    // Anything else stored there throws ClassCastException.
                    UnaryFunction transitionSpec = (UnaryFunction) remembered;
                    // The string hint_text_anim and HintTextLambdas.content are fixed for every
                    // instance. Only this.label varies between instances.
                    androidx.compose.animation.anamorphicArray.anamorphicArray(this.label, null, transitionSpec,
                            null, "hint_text_anim", null, HintTextLambdas.content, composer, 1597824, 42);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    ThemeKey themeKey = SelectionComposableKt.themeKey;
                    TextStyleSpec style = ((ThemeValues) composer.consume(themeKey)).textStyles.captionStyle;
                    TextWeight weight = TextWeight.defaultFrame;
                    long color = ((ThemeValues) composer.consume(themeKey)).colors.surface;
                    // The font size is given explicitly as 20 sp on top of captionStyle, where the
                    // other cases pass 0L in this position.
                    long fontSize = TextUnits.sp(20);
                    ColorContent.AlertDialogHost(this.label, null, color, fontSize, null, weight, null, 0L, null,
                            null, 0L, 0, false, 0, 0, style, composer, 1597440, 0, 130986);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
                    ColorContent.AlertDialogHost(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposerHost host = (ComposerHost) target;
                int flags = (Integer) arg;
                boolean changed = (flags & 3) != 2;
                ComposerCore composer = (ComposerCore) host;
                if (composer.shouldUpdate(flags & 1, changed)) {
                    CompositionTrace trace = CompositionTraces.current;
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
