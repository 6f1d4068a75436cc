/*
 * Renders one of many small Compose UI pieces from a single callable: undo, redo, reset, save,
 * export, dismiss, erase and restore buttons, two labelled boxes and a text sample column, chosen
 * by caseId, with isPrimary swapping only colours, weights, labels or icons. invoke receives the
 * composer and an Integer of changed flags, then either runs the chosen body inline or delegates
 * to a private method with the same pattern: derive changed and force from the low two bits, ask
 * shouldExecute, then emit or skip to the group end. Bodies that build layouts gather a measure
 * policy, key hash, composition locals and materialised modifier, open a reusable node, create or
 * reuse it, apply setters in a fixed order, emit children and close the node. Colour choices sit
 * in keyed replace groups whose start and end calls must stay paired on every branch. Three icons
 * are built lazily from path data and kept in static fields that every instance shares.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.StrokeCap;

/**
 * One class carries many composable bodies, and caseId picks which one invoke runs. Cases 0 to 27
 * each have their own body. Any other byte value, including negative ones, falls through to the
 * default body. isPrimary never picks the body; it only changes the tint, label, weight or icon
 * inside the chosen body. Every body returns UnitValue.INSTANCE.
 */
public final class FlaggedContentLambda implements BinaryLambda {
    /**
     * Final and set only by the constructors, so one instance renders the same body on every
     * recomposition. The int constructor always stores 10, and the byte constructor stores
     * whatever byte it is given.
     */
    public final byte caseId;
    /**
     * Also final, so a given instance takes the same branch of every isPrimary test on every pass,
     * and a different look needs a different instance. In bodies that open keyed colour groups, a
     * new instance with the other value at the same position is what makes the composer meet the
     * other group key.
     */
    public final boolean isPrimary;

    // Always selects the scalar content body (case 10); the int argument is not used.
    public FlaggedContentLambda(boolean isPrimary, int marker) {
        caseId = 10;
        this.isPrimary = isPrimary;
    }

    /**
     * English-labelled redo button. When isPrimary is false the tint fades to 0.3 alpha, where
     * most sibling bodies use 0.38.
     */
    private final Object englishRedoAction(Object composerObject, Object flagsObject) {
        // Both arguments arrive as Object. A composer that is not a Composer, or flags that are
        // not an Integer, fail these casts with ClassCastException, and a null flags value fails
        // unboxing with NullPointerException. Every body in this class starts with the same two
        // casts.
        Composer composerHandle = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        // Bits 0 and 1 of flags are tested together: the body counts as changed unless they equal
        // exactly 2. Example: flags 2 gives changed false and force 0, so the composer may skip;
        // flags 3 gives changed true and force 1; flags 0 gives changed true and force 0.
        boolean changed = (flags & 3) != 2;
        // force is bit 0 as an int, 0 or 1, and only shouldExecute reads it. Example: flags 5
        // (binary 101) gives force 1, and because 5 & 3 is 1, changed is true as well.
        int force = flags & 1;
        // The downcast ties every body to ComposerImpl. Any other Composer implementation throws
        // ClassCastException here, before anything is emitted.
        ComposerImpl composer = (ComposerImpl) composerHandle;
        // When this is false, skipToGroupEnd leaves the content emitted last time in place. Either
        // branch has to leave the group structure balanced.
        if (composer.shouldExecute(changed, force)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            // The icon is fetched before either colour group opens. It is therefore obtained the
            // same way in both isPrimary states and sits outside the replace groups.
            ImageVector icon = ChannelSenderKt.redoIcon();
            long tint;
            if (isPrimary) {
                // The two branches open groups with different keys. Keep them different so that a
                // change in isPrimary shows up as a different group, not as the same group with
                // new contents.
                composer.startReplaceGroup(-1515405503);
                tint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            } else {
                composer.startReplaceGroup(-1515403800);
                // The theme read happens inside the open group in both branches, and the faded
                // value is derived from the same primary colour, so the alpha step is the only
                // difference between the two tints.
                tint = ScanResultWrapper.applyAlpha(0.3f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
            }
            // One endReplaceGroup closes whichever group the if or else opened. Both branches open
            // exactly one group, so moving this call into only one branch would unbalance the
            // composer.
            composer.endReplaceGroup();
            // No modifier is passed here. The label is a fixed literal, not a string resource.
            ButtonRow.Button(icon, "Redo", null, tint, composer, 48, 4);
        } else {
            // No group was started on this path, so nothing needs closing here. The button emitted
            // on the last executing pass stays as it was.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Chinese-labelled undo button with no modifier. It has the same shape as redoAction except
     * for the icon, label and group keys.
     */
    private final Object undoActionText(Object composerObject, Object flagsObject) {
        Composer composerHandle = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        boolean changed = (flags & 3) != 2;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) composerHandle;
        if (composer.shouldExecute(changed, force)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            // ComposeUtils2 is the undo icon source for cases 2, 6, 8, 14, 20, 22 and 25 as well.
            // Case 12 builds its own undo icon from path data instead.
            ImageVector icon = ComposeUtils2.undoIcon();
            long tint;
            // Keys differ from every other body's keys. Reusing another body's key pair would make
            // the composer match groups across unrelated buttons.
            if (isPrimary) {
                composer.startReplaceGroup(-1370502404);
                tint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            } else {
                composer.startReplaceGroup(-1370500762);
                tint = ScanResultWrapper.applyAlpha(0.38f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
            }
            composer.endReplaceGroup();
            // The literal label, null modifier, 0.38 fade and trailing ints are the same as case
            // 12's, so the two buttons render alike and differ only in where the icon comes from.
            ButtonRow.Button(icon, "撤销", null, tint, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Redo counterpart of undoActionText. The non-primary tint is the theme primary at 0.38 alpha.
     */
    private final Object redoAction(Object composerObject, Object flagsObject) {
        Composer composerHandle = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        boolean changed = (flags & 3) != 2;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) composerHandle;
        if (composer.shouldExecute(changed, force)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            ImageVector icon = ChannelSenderKt.redoIcon();
            long tint;
            if (isPrimary) {
                composer.startReplaceGroup(-1794445595);
                tint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            } else {
                composer.startReplaceGroup(-1794443953);
                tint = ScanResultWrapper.applyAlpha(0.38f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
            }
            composer.endReplaceGroup();
            // Same literal label and argument shape as case 13. That case differs only by building
            // its redo icon from path data and caching it.
            ButtonRow.Button(icon, "重做", null, tint, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Both branches use the unfaded theme primary. isPrimary only swaps the icon and label between
     * the save pair and the confirm-apply pair. Each Button call sits inside its own group, so the
     * group is closed in both branches, not after them.
     */
    private final Object confirmApply(Object composerObject, Object flagsObject) {
        Composer composerHandle = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        boolean changed = (flags & 3) != 2;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) composerHandle;
        if (composer.shouldExecute(changed, force)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            // The Button call sits inside the group. Switching isPrimary at this position
            // therefore replaces the whole button rather than updating its icon and label in
            // place.
            if (isPrimary) {
                composer.startReplaceGroup(-108283000);
                // saveIcon is also the icon used by exportButton in case 24, though there the
                // label comes from a resource and the button is wrapped in a box.
                ButtonRow.Button(SaveIcons.saveIcon(), "保存", null,
                        ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 48, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-108055894);
                ButtonRow.Button(CheckIcons.checkIcon(), "确认应用", null,
                        ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 48, 4);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Same undo button as undoActionText, but with a size modifier of 20.0f and different trailing
     * int arguments.
     */
    private final Object undoIcon(Object composerObject, Object flagsObject) {
        Composer composerHandle = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        boolean changed = (flags & 3) != 2;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) composerHandle;
        if (composer.shouldExecute(changed, force)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            // Same icon source, literal label, 20.0f size, 0.38 fade and trailing ints as cases 6
            // and 8. Only the replace-group keys differ.
            ImageVector icon = ComposeUtils2.undoIcon();
            long tint;
            // The primary branch reads the unfaded theme primary, and the other branch applies the
            // 0.38 alpha to that same colour, so a theme change moves both tints together.
            if (isPrimary) {
                composer.startReplaceGroup(-115178932);
                tint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            } else {
                composer.startReplaceGroup(-115177290);
                tint = ScanResultWrapper.applyAlpha(0.38f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
            }
            composer.endReplaceGroup();
            // The trailing ints differ from the no-modifier calls (48, 4) because a modifier is
            // now supplied. Keep them matched to the arguments actually passed.
            ButtonRow.Button(icon, "撤销",
                    LayoutSizes.size(Modifier.Companion, 20.0f),
                    tint, composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Redo twin of undoIcon. Only the icon, label and group keys differ.
     */
    private final Object redoIcon(Object composerObject, Object flagsObject) {
        Composer composerHandle = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        boolean changed = (flags & 3) != 2;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) composerHandle;
        if (composer.shouldExecute(changed, force)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            // Matches cases 7 and 9 in every argument apart from the group keys, so any change to
            // the redo button's look has to be repeated in all three places.
            ImageVector icon = ChannelSenderKt.redoIcon();
            long tint;
            if (isPrimary) {
                composer.startReplaceGroup(1893434691);
                tint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            } else {
                // Same 0.38 fade as the undo twin in case 20, keeping the pair visually matched in
                // the non-primary state.
                composer.startReplaceGroup(1893436333);
                tint = ScanResultWrapper.applyAlpha(0.38f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
            }
            composer.endReplaceGroup();
            ButtonRow.Button(icon, "重做",
                    LayoutSizes.size(Modifier.Companion, 20.0f),
                    tint, composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The label comes from a string resource through the composer, so it follows the current
     * locale. The non-primary fade here is 0.32 alpha.
     */
    private final Object undoTextStyled(Object composerObject, Object flagsObject) {
        Composer composerHandle = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        boolean changed = (flags & 3) != 2;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) composerHandle;
        if (composer.shouldExecute(changed, force)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            ImageVector icon = ComposeUtils2.undoIcon();
            // The label is resolved before the colour group opens, so the string lookup is not
            // part of either replace group.
            String label = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_text_replace_btn_undo, composer, 0);
            long tint;
            if (isPrimary) {
                // Distinct key pair for this body. The resource label was already resolved above,
                // so only the colour read sits inside the group.
                composer.startReplaceGroup(572843926);
                tint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            } else {
                composer.startReplaceGroup(572845568);
                // Cases 22 and 23 are the only bodies that use 0.32. The English buttons use 0.3,
                // and most other bodies use 0.38.
                tint = ScanResultWrapper.applyAlpha(0.32f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
            }
            composer.endReplaceGroup();
            // Case 2 also uses a resource label, an 18.0f size and the same trailing ints. This
            // body differs from it only in the resource id and the fade.
            ButtonRow.Button(icon, label,
                    LayoutSizes.size(Modifier.Companion, 18.0f),
                    tint, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Redo twin of undoTextStyled. It uses the same 0.32 fade and the same 18.0f modifier.
     */
    private final Object redoText(Object composerObject, Object flagsObject) {
        Composer composerHandle = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        boolean changed = (flags & 3) != 2;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) composerHandle;
        if (composer.shouldExecute(changed, force)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            ImageVector icon = ChannelSenderKt.redoIcon();
            String label = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_text_replace_btn_redo, composer, 0);
            long tint;
            if (isPrimary) {
                composer.startReplaceGroup(312841919);
                tint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            } else {
                composer.startReplaceGroup(312843561);
                // Matches undoTextStyled's 0.32 fade, so the undo and redo pair from the
                // text-replace screen resources fade identically.
                tint = ScanResultWrapper.applyAlpha(0.32f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
            }
            composer.endReplaceGroup();
            ButtonRow.Button(icon, label,
                    LayoutSizes.size(Modifier.Companion, 18.0f),
                    tint, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Emits a box node that holds the export button. The node is opened here and closed by the
     * endReplaceGroup(true) at the end of the recompose branch.
     */
    private final Object exportButton(Object composerObject, Object flagsObject) {
        Composer composerHandle = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        boolean changed = (flags & 3) != 2;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) composerHandle;
        // When this is false the box node from the last executing pass is kept, with its previous
        // tint and label.
        if (composer.shouldExecute(changed, force)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            // getClass is called only to dereference the companion, and its result is dropped. The
            // same pattern precedes other companion reads throughout this class.
            Alignment.Companion.getClass();
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenter();
            Modifier.Companion companion = Modifier.Companion;
            // The box policy is built from the alignment first. The node itself is created or
            // reused only after the key hash, local scope and modifier have been gathered.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)). Example:
            // 0x1_0000_0002 folds to 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            // Modifier.Companion is the empty modifier, so the box adds no padding or size of its
            // own. The 19.0f size is applied to the button child instead.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Supplier2 factory = UiNodeOps.CONSTRUCTOR;
            // Every startReusableNode in this class is matched by one endNode at the end of the
            // same branch. Returning between the two would leave the node open in the composer.
            composer.startReusableNode();
            // On first insertion the node is built from the factory. On later passes the existing
            // node is reused, and the setters below update it in place.
            if (composer.getInserting()) {
                // The factory is used only on the inserting path, so the node constructor runs
                // only when this position is first inserted.
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The node setters run in a fixed order: layout, local scope, key hash, update hook,
            // modifier. The modifier is applied last, after the node already has its layout and
            // scope.
            ComposeUtils.set(composer, UiNodeOps.SET_LAYOUT, boxPolicy);
            ComposeUtils.set(composer, UiNodeOps.SET_SCOPE, localScope);
            // Boxed here because the setter receives the hash as an object. The value is the int
            // folded from the composite key above.
            Integer boxedKeyHash = keyHash;
            ComposeUtils.set(composer, UiNodeOps.SET_HASH, boxedKeyHash);
            // This step hands over only the update hook, with no value, unlike the set calls
            // around it.
            ComposeUtils.reuseNode(composer, UiNodeOps.SET_UPDATE);
            ComposeUtils.set(composer, UiNodeOps.SET_MODIFIER, materialized);
            // The icon and label are looked up after all node setters, so they belong to the box's
            // content rather than to its setup.
            ImageVector icon = SaveIcons.saveIcon();
            String label = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_text_replace_btn_export, composer, 0);
            long tint;
            // Each branch here closes its own group right after the theme read, rather than
            // sharing one endReplaceGroup after the if.
            if (isPrimary) {
                composer.startReplaceGroup(1710836546);
                tint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1710925671);
                // Unlike the other bodies, the non-primary export tint fades the theme secondary
                // colour, not primary.
                tint = ScanResultWrapper.applyAlpha(0.38f, ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                composer.endReplaceGroup();
            }
            // The button is the box's only child. The box centres it because the centre alignment
            // was passed to the box measure policy.
            ButtonRow.Button(icon, label,
                    LayoutSizes.size(companion, 19.0f),
                    tint, composer, 384, 0);
            // The true argument closes the node block opened by startReusableNode. The false calls
            // above only close the colour groups.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * No replace groups and no theme read here. The tint comes from a fixed colour constant, so
     * the body never depends on the theme.
     */
    private final Object frameUndo(Object composerObject, Object flagsObject) {
        Composer composerHandle = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        boolean changed = (flags & 3) != 2;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) composerHandle;
        if (composer.shouldExecute(changed, force)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            ImageVector icon = ComposeUtils2.undoIcon();
            // The label comes from a resource, so it follows the locale even though the tint does
            // not follow the theme.
            String label = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_tyndall_btn_undo, composer, 0);
            // The primary branch keeps the constant unchanged. Only the non-primary branch fades
            // it to 0.3 alpha.
            long tint = -4294967296L;
            // Neither branch opens a replace group, so flipping isPrimary changes only the tint
            // value passed to Button, not the group structure.
            if (isPrimary) {
                ScanResultWrapper.Companion.getClass();
            } else {
                ScanResultWrapper.Companion.getClass();
                tint = ScanResultWrapper.applyAlpha(0.3f, -4294967296L);
            }
            // 16.0f is the size used by both tyndall buttons, smaller than the 18.0f to 20.0f used
            // by the other sized buttons.
            ButtonRow.Button(icon, label,
                    LayoutSizes.size(Modifier.Companion, 16.0f),
                    tint, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Redo twin of frameUndo, with the same fixed-constant tint and the same 0.3 fade when not
     * primary.
     */
    private final Object redoTyndall(Object composerObject, Object flagsObject) {
        Composer composerHandle = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        boolean changed = (flags & 3) != 2;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) composerHandle;
        if (composer.shouldExecute(changed, force)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            ImageVector icon = ChannelSenderKt.redoIcon();
            String label = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_tyndall_btn_redo, composer, 0);
            long tint = -4294967296L;
            if (isPrimary) {
                ScanResultWrapper.Companion.getClass();
            } else {
                ScanResultWrapper.Companion.getClass();
                // The same fixed constant is faded here as in frameUndo, so both buttons fade
                // identically whatever the theme.
                tint = ScanResultWrapper.applyAlpha(0.3f, -4294967296L);
            }
            ButtonRow.Button(icon, label,
                    LayoutSizes.size(Modifier.Companion, 16.0f),
                    tint, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Emits a row node holding an icon with no label followed by a text label. The row uses the
     * same padding and spaced arrangement as the default body.
     */
    private final Object eraseButton(Object composerObject, Object flagsObject) {
        Composer composerHandle = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        boolean changed = (flags & 3) != 2;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) composerHandle;
        // When execution is skipped, the whole row and both of its children stay as they were
        // emitted last time.
        if (composer.shouldExecute(changed, force)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            // Padding of 8.0f and 4.0f, the same two values the default restore row uses.
            Modifier modifier = LayoutPaddings.padding(companion, 8.0f, 4.0f);
            // 3.0f spacing with the same DbCodecSelector argument as the default body. The
            // arrangement is passed straight into rowMeasurePolicy below.
            SpacedArrangement arrangement = new SpacedArrangement(3.0f, true, new DbCodecSelector((byte) 25));
            Alignment.Companion.getClass();
            // Children are centred vertically inside the row, so the 13.0f icon and the text line
            // up on their centres.
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement, (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(),
                    composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            // The padded modifier is materialised before the node starts. The modifier set on the
            // node below is therefore the resolved form of this padding.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 factory = UiNodeOps.CONSTRUCTOR;
            // Between here and endNode the row node is current. The Button and ButtonText emitted
            // below become its two children, in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, UiNodeOps.SET_LAYOUT, policy);
            ComposeUtils.set(composer, UiNodeOps.SET_SCOPE, localScope);
            Integer boxedKeyHash = keyHash;
            ComposeUtils.set(composer, UiNodeOps.SET_HASH, boxedKeyHash);
            ComposeUtils.reuseNode(composer, UiNodeOps.SET_UPDATE);
            ComposeUtils.set(composer, UiNodeOps.SET_MODIFIER, materialized);
            ImageVector icon = EraseIcons.eraseIcon();
            // A local copy of the field. Both tint decisions below read this copy.
            boolean isPrimary = this.isPrimary;
            // The text tint starts as the fixed constant. Only the primary branch at the second
            // colour group overwrites it with the theme surface colour.
            long tint = -4294967296L;
            long iconTint;
            // The icon tint and the text tint are chosen by two separate groups with different
            // keys, so each read of the surface colour sits in its own group.
            if (isPrimary) {
                composer.startReplaceGroup(2012246574);
                iconTint = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            } else {
                // The non-primary branch still opens and immediately closes its own keyed group.
                // Both branches therefore emit exactly one group even though only one of them
                // reads the theme.
                composer.startReplaceGroup(2012247242);
                composer.endReplaceGroup();
                ScanResultWrapper.Companion.getClass();
                // This is the same constant the text tint starts from. In the non-primary state
                // the icon and text therefore share one fixed colour, and in the primary state
                // both take the theme surface colour.
                iconTint = -4294967296L;
            }
            // The icon is passed with a null label because the text is drawn separately by
            // ButtonText below.
            ButtonRow.Button(icon, null,
                    LayoutSizes.size(companion, 13.0f),
                    iconTint, composer, 432, 0);
            // The label is fetched after the icon button is emitted, so the string lookup follows
            // the first child in slot order.
            String label = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_tyndall_brush_erase, composer, 0);
            ProvidableCompositionLocal themeLocal = SewerUtils.key;
            // The text style is read outside the colour groups, so it is consumed the same way
            // whatever isPrimary is.
            TextStyle textStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodyStyle;
            if (isPrimary) {
                composer.startReplaceGroup(2012260238);
                tint = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2012260906);
                composer.endReplaceGroup();
                ScanResultWrapper.Companion.getClass();
            }
            // The argument shape and trailing ints match the default restore row's ButtonText call
            // exactly. Only the label resource differs.
            ButtonLabels.ButtonText(label, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle,
                    composer, 0, 0, 131066);
            // Closes the row node opened by startReusableNode above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    // Dispatches to the composable body selected by caseId.
    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        byte caseId = this.caseId;
        // Always false. Only case 16 uses it, as the other arm of its changed test, which gives
        // the same result as the plain comparison.
        boolean notChanged = false;
        // Inline cases return this local. Delegated cases return their method's result, which is
        // the same UnitValue.INSTANCE.
        UnitValue unit = UnitValue.INSTANCE;
        // Local copies of the fields, so every case body reads one consistent caseId and isPrimary
        // for this call.
        boolean isPrimary = this.isPrimary;
        // The byte is widened to int for the switch. (byte) -1 is compared as -1 and can never
        // match 0 to 27, and no byte can reach 128 or more.
        switch (caseId) {
            // Label in a padded box. isPrimary selects the stronger weight and the onPrimary
            // colour; otherwise the text uses the secondary weight and the secondary colour.
            case 0: {
                Composer composerHandle = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerHandle;
                if (composer.shouldExecute(changed, force)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    // The padding call takes 6.0f, 0.0f and a trailing 2. Case 1 uses the
                    // identical call, so both labels sit in identically padded boxes.
                    Modifier modifier = LayoutPaddings.padding(Modifier.Companion,
                            6.0f, 0.0f, 2);
                    Alignment.Companion.getClass();
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                            (BiasAlignment) Alignment.Companion.getCenter(), false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Supplier2 factory = UiNodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, UiNodeOps.SET_LAYOUT, boxPolicy);
                    ComposeUtils.set(composer, UiNodeOps.SET_SCOPE, localScope);
                    Integer boxedKeyHash = keyHash;
                    ComposeUtils.set(composer, UiNodeOps.SET_HASH, boxedKeyHash);
                    ComposeUtils.reuseNode(composer, UiNodeOps.SET_UPDATE);
                    ComposeUtils.set(composer, UiNodeOps.SET_MODIFIER, materialized);
                    // Case 0 labels the brush size. Case 1 uses the brush hardness resource in the
                    // same layout.
                    String label = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_atmosphere_brush_size, composer, 0);
                    ProvidableCompositionLocal themeLocal = SewerUtils.key;
                    TextStyle textStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodyStyle;
                    // This value is passed in the font-size position of ButtonText, together with
                    // the matching trailing int arguments.
                    long fontSize = Codec.argb(10);
                    FontWeight.Companion.getClass();
                    // The weight is chosen with a plain conditional outside any group, while the
                    // colour below is chosen inside keyed groups. Both follow the same isPrimary
                    // test.
                    TextWeight weight = isPrimary ? TextWeight.PRIMARY : TextWeight.SECONDARY;
                    long textColor;
                    if (isPrimary) {
                        composer.startReplaceGroup(352239066);
                        textColor = ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    } else {
                        composer.startReplaceGroup(352240323);
                        textColor = ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    }
                    composer.endReplaceGroup();
                    // The trailing int arguments must stay consistent with which optional
                    // parameters are filled. Here the colour, size and weight are set, and the
                    // rest are left at their defaults.
                    ButtonLabels.ButtonText(label, null, textColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            textStyle, composer, 24576, 0, 130986);
                    // Closes the box node. The label is its only child.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Mirror of case 0 with the test inverted: the primary instance gets the secondary
            // weight and colour, and the other instance gets the stronger weight and onPrimary.
            // The two cases therefore always highlight opposite states.
            case 1: {
                Composer composerHandle = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerHandle;
                if (composer.shouldExecute(changed, force)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    Modifier modifier = LayoutPaddings.padding(Modifier.Companion,
                            6.0f, 0.0f, 2);
                    Alignment.Companion.getClass();
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                            (BiasAlignment) Alignment.Companion.getCenter(), false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Supplier2 factory = UiNodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, UiNodeOps.SET_LAYOUT, boxPolicy);
                    ComposeUtils.set(composer, UiNodeOps.SET_SCOPE, localScope);
                    Integer boxedKeyHash = keyHash;
                    ComposeUtils.set(composer, UiNodeOps.SET_HASH, boxedKeyHash);
                    ComposeUtils.reuseNode(composer, UiNodeOps.SET_UPDATE);
                    ComposeUtils.set(composer, UiNodeOps.SET_MODIFIER, materialized);
                    String label = StringResources_androidKt.stringResource(
                            com.evrimex.colors.R.string.image_atmosphere_brush_hardness, composer, 0);
                    ProvidableCompositionLocal themeLocal = SewerUtils.key;
                    TextStyle textStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodyStyle;
                    long fontSize = Codec.argb(10);
                    FontWeight.Companion.getClass();
                    // The negation is intentional for the mirror. Flipping it back would make case
                    // 1 render exactly like case 0.
                    TextWeight weight = !isPrimary ? TextWeight.PRIMARY : TextWeight.SECONDARY;
                    long textColor;
                    // The weight test and the colour test are negated together. Negating only one
                    // of them would give a mixed style that matches neither case.
                    if (!isPrimary) {
                        composer.startReplaceGroup(-1389479919);
                        textColor = ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    } else {
                        composer.startReplaceGroup(-1389478662);
                        textColor = ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    }
                    composer.endReplaceGroup();
                    ButtonLabels.ButtonText(label, null, textColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            textStyle, composer, 24576, 0, 130986);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Undo button with a resource label and an 18.0f modifier, faded to 0.38 alpha when
            // not primary.
            case 2: {
                Composer composerHandle = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerHandle;
                if (composer.shouldExecute(changed, force)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    ImageVector undoIcon = ComposeUtils2.undoIcon();
                    // Atmosphere undo resource. Case 3 uses the matching redo resource with
                    // otherwise identical arguments.
                    String label = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_atmosphere_btn_undo, composer, 0);
                    long tint;
                    if (isPrimary) {
                        composer.startReplaceGroup(-1348637052);
                        tint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    } else {
                        composer.startReplaceGroup(-1348635410);
                        tint = ScanResultWrapper.applyAlpha(0.38f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                    }
                    composer.endReplaceGroup();
                    // Same 18.0f size and trailing ints as cases 22 and 23, which differ in their
                    // label resources and their 0.32 fade.
                    ButtonRow.Button(undoIcon, label,
                            LayoutSizes.size(Modifier.Companion, 18.0f),
                            tint, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Redo counterpart of case 2.
            case 3: {
                Composer composerHandle = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerHandle;
                if (composer.shouldExecute(changed, force)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    ImageVector redoIcon = ChannelSenderKt.redoIcon();
                    String label = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_atmosphere_btn_redo, composer, 0);
                    long tint;
                    if (isPrimary) {
                        composer.startReplaceGroup(991780013);
                        tint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    } else {
                        composer.startReplaceGroup(991781655);
                        tint = ScanResultWrapper.applyAlpha(0.38f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                    }
                    composer.endReplaceGroup();
                    ButtonRow.Button(redoIcon, label,
                            LayoutSizes.size(Modifier.Companion, 18.0f),
                            tint, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Emits a row node that holds the reset button, using the trailing arrangement and the
            // vertical alignment read above. It is closed by endReplaceGroup(true) at the end.
            case 4: {
                Composer composerHandle = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerHandle;
                if (composer.shouldExecute(changed, force)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    // Padding of 10.0f and 8.0f. The row has a single child, so this padding is
                    // its only spacing.
                    Modifier modifier = LayoutPaddings.padding(companion, 10.0f, 8.0f);
                    Alignment.Companion.getClass();
                    BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    // Uses Arrangements.trailing rather than the spaced arrangement of eraseButton
                    // and the default row, and passes 48 where those pass 54.
                    RowMeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangements.trailing, vertical, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Supplier2 factory = UiNodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, UiNodeOps.SET_LAYOUT, policy);
                    ComposeUtils.set(composer, UiNodeOps.SET_SCOPE, localScope);
                    Integer boxedKeyHash = keyHash;
                    ComposeUtils.set(composer, UiNodeOps.SET_HASH, boxedKeyHash);
                    ComposeUtils.reuseNode(composer, UiNodeOps.SET_UPDATE);
                    ComposeUtils.set(composer, UiNodeOps.SET_MODIFIER, materialized);
                    // The reset icon and label form the row's only content. The tint follows the
                    // usual rule of full theme primary, or primary at 0.38 alpha.
                    ImageVector resetIcon = RestartAltIconProvider.resetIcon();
                    String label = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_atmosphere_btn_reset, composer, 0);
                    long tint;
                    if (isPrimary) {
                        composer.startReplaceGroup(-1254350269);
                        tint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    } else {
                        composer.startReplaceGroup(-1254348627);
                        tint = ScanResultWrapper.applyAlpha(0.38f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                    }
                    composer.endReplaceGroup();
                    ButtonRow.Button(resetIcon, label,
                            LayoutSizes.size(companion, 18.0f),
                            tint, composer, 384, 0);
                    // Closes the row. The single button is its only child.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Box node whose content depends entirely on isPrimary. Each branch is wrapped in its
            // own keyed group because the two branches emit different composables.
            case 5: {
                Composer composerHandle = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerHandle;
                if (composer.shouldExecute(changed, force)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    Alignment.Companion.getClass();
                    BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenter();
                    Modifier.Companion companion = Modifier.Companion;
                    // A centre-aligned box with the empty Modifier.Companion, the same setup as
                    // exportButton, so the arc or the export button is centred in it.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    Supplier2 factory = UiNodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, UiNodeOps.SET_LAYOUT, boxPolicy);
                    ComposeUtils.set(composer, UiNodeOps.SET_SCOPE, localScope);
                    Integer boxedKeyHash = keyHash;
                    ComposeUtils.set(composer, UiNodeOps.SET_HASH, boxedKeyHash);
                    ComposeUtils.reuseNode(composer, UiNodeOps.SET_UPDATE);
                    ComposeUtils.set(composer, UiNodeOps.SET_MODIFIER, materialized);
                    // The primary state draws an arc in onPrimary, with no icon and no label, in
                    // place of the export button. The non-primary state shows the export button
                    // tinted with the full theme primary.
                    if (isPrimary) {
                        composer.startReplaceGroup(-1337914528);
                        // The arc is sized 18.0f here, while the other branch sizes its button
                        // 20.0f.
                        ArcDrawer.draw(LayoutSizes.size(companion, 18.0f),
                                ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 2.0f, 0, 0.0f, composer, 390, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1337652485);
                        // VectorIcons4.exportIcon is a different icon source from the
                        // SaveIcons.saveIcon that exportButton uses in case 24.
                        ImageVector exportIcon = VectorIcons4.exportIcon();
                        String label = StringResources_androidKt.stringResource(
                                com.evrimex.colors.R.string.image_atmosphere_btn_export, composer, 0);
                        long tint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        ButtonRow.Button(exportIcon, label,
                                LayoutSizes.size(companion, 20.0f),
                                tint, composer, 384, 0);
                        composer.endReplaceGroup();
                    }
                    // Closes the box after whichever child the branch emitted. Both branches have
                    // already closed their own group.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 6 and 8 differ only in their group keys. Cases 7 and 9 are paired the same
            // way.
            case 6: {
                Composer composerHandle = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerHandle;
                if (composer.shouldExecute(changed, force)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    ImageVector undoIcon = ComposeUtils2.undoIcon();
                    long tint;
                    if (isPrimary) {
                        composer.startReplaceGroup(-271128081);
                        tint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    } else {
                        composer.startReplaceGroup(-271126439);
                        tint = ScanResultWrapper.applyAlpha(0.38f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                    }
                    composer.endReplaceGroup();
                    // 20.0f size with trailing 432 and 0, exactly as in undoIcon for case 20.
                    ButtonRow.Button(undoIcon, "撤销",
                            LayoutSizes.size(Modifier.Companion, 20.0f),
                            tint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composerHandle = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerHandle;
                if (composer.shouldExecute(changed, force)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    ImageVector redoIcon = ChannelSenderKt.redoIcon();
                    long tint;
                    if (isPrimary) {
                        composer.startReplaceGroup(-569204136);
                        tint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    } else {
                        composer.startReplaceGroup(-569202494);
                        tint = ScanResultWrapper.applyAlpha(0.38f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                    }
                    composer.endReplaceGroup();
                    ButtonRow.Button(redoIcon, "重做",
                            LayoutSizes.size(Modifier.Companion, 20.0f),
                            tint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composerHandle = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerHandle;
                if (composer.shouldExecute(changed, force)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    ImageVector undoIcon = ComposeUtils2.undoIcon();
                    long tint;
                    if (isPrimary) {
                        composer.startReplaceGroup(231448326);
                        tint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    } else {
                        composer.startReplaceGroup(231449968);
                        tint = ScanResultWrapper.applyAlpha(0.38f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                    }
                    composer.endReplaceGroup();
                    ButtonRow.Button(undoIcon, "撤销",
                            LayoutSizes.size(Modifier.Companion, 20.0f),
                            tint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composerHandle = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerHandle;
                if (composer.shouldExecute(changed, force)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    ImageVector redoIcon = ChannelSenderKt.redoIcon();
                    long tint;
                    if (isPrimary) {
                        composer.startReplaceGroup(356277679);
                        tint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    } else {
                        composer.startReplaceGroup(356279321);
                        tint = ScanResultWrapper.applyAlpha(0.38f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                    }
                    composer.endReplaceGroup();
                    ButtonRow.Button(redoIcon, "重做",
                            LayoutSizes.size(Modifier.Companion, 20.0f),
                            tint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The flags value is only cast, so a value that is not an Integer still fails here.
            // Unlike the other cases, there is no shouldRecompose or skip test; ScalarContent is
            // always applied.
            case 10: {
                // The composer is only cast to Composer, not ComposerImpl, because this case hands
                // it on and does not use it here.
                Composer composerHandle = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                // The incoming flags are not forwarded. ScalarContent receives the result of
                // updateChangedFlags(1) on every call, whatever bits the caller set.
                ScalarContent.apply(isPrimary, composerHandle, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Column node with a filled modifier: a serif "Aa" sample, a spacer, then a label.
            case 11: {
                Composer composerHandle = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerHandle;
                if (composer.shouldExecute(changed, force)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    // Kept as the bare companion so that the spacer below can use it without the
                    // fill.
                    Modifier modifier = Modifier.Companion;
                    // Modifier.Companion.then returns its argument, so filled is just the
                    // fill-max-size modifier at fraction 1.0f.
                    Modifier filled = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                    Alignment.Companion.getClass();
                    BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                    // Children are stacked from the start and centred horizontally, so the sample,
                    // spacer and label form a centred vertical stack.
                    ColumnMeasurePolicy policy = ColumnPolicyHolder.columnPolicy(Arrangements.start, horizontal, composer, 54);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, filled);
                    ComposeUiNode.Companion.getClass();
                    Supplier2 factory = UiNodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, UiNodeOps.SET_LAYOUT, policy);
                    ComposeUtils.set(composer, UiNodeOps.SET_SCOPE, localScope);
                    Integer boxedKeyHash = keyHash;
                    ComposeUtils.set(composer, UiNodeOps.SET_HASH, boxedKeyHash);
                    ComposeUtils.reuseNode(composer, UiNodeOps.SET_UPDATE);
                    ComposeUtils.set(composer, UiNodeOps.SET_MODIFIER, materialized);
                    // Built the same way as case 0's size value, but from 20 instead of the 10
                    // used by cases 0 and 1.
                    long fontSize = Codec.argb(20);
                    FontWeight.Companion.getClass();
                    TextWeight weight = TextWeight.PRIMARY;
                    FontFamilies.Companion.getClass();
                    GenericFontFamily genericFontFamily = FontFamilies.Serif;
                    // themeLocal is assigned in both branches. That keeps it definitely assigned
                    // for the label style read after the spacer, so removing either assignment
                    // stops the code compiling.
                    ProvidableCompositionLocal themeLocal;
                    long sampleColor;
                    if (isPrimary) {
                        composer.startReplaceGroup(778567479);
                        themeLocal = SewerUtils.key;
                        sampleColor = ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    } else {
                        composer.startReplaceGroup(778568729);
                        themeLocal = SewerUtils.key;
                        sampleColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    }
                    // One shared endReplaceGroup closes whichever sample-colour group opened. The
                    // label colour later uses a second pair of keys.
                    composer.endReplaceGroup();
                    // The sample text uses a fixed weight and the Serif family, and passes no text
                    // style. Only its colour follows isPrimary.
                    ButtonLabels.ButtonText("Aa", null, sampleColor, fontSize, null, weight, genericFontFamily, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 1597446, 0, 261930);
                    // The spacer gets the bare modifier with 4.0f, not the filled column modifier.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(
                            LayoutSizes.height(modifier, 4.0f), composer, 0);
                    // The label style is read after the spacer and outside the colour group, so it
                    // does not change with isPrimary.
                    TextStyle labelStyle = ((ThemeValues) composer.consume(themeLocal)).typography.labelStyle;
                    long labelColor;
                    if (isPrimary) {
                        composer.startReplaceGroup(778577847);
                        labelColor = ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    } else {
                        composer.startReplaceGroup(778579104);
                        labelColor = ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    }
                    composer.endReplaceGroup();
                    // The label passes no size or weight, so its look comes only from labelStyle
                    // and labelColor.
                    ButtonLabels.ButtonText("文字", null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            labelStyle, composer, 6, 0, 131066);
                    // Closes the column node opened by startReusableNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same undo button as case 14, but the icon is built here from path data instead of
            // being fetched from ComposeUtils2.
            case 12: {
                Composer composerHandle = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerHandle;
                // The cached icon is consulted only after shouldExecute agrees, so a skipped pass
                // never builds it.
                if (composer.shouldExecute(changed, force)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    // A static field shared by every instance, so the first instance that reaches
                    // this case builds the icon for all of them.
                    ImageVector undoIcon = PipelineIcons.undoIcon;
                    // A null field means the icon has not been built yet. It is built on first use
                    // and stored in the static field, so later recompositions skip the path
                    // construction.
                    if (undoIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.Undo", 24.0f, 24.0f, 24.0f,
                                24.0f, 0L, 0, true, 96);
                        StringResolver.init();
                        ScanResultWrapper.Companion.getClass();
                        // The icon is filled with this fixed colour. The final colour on screen
                        // comes from the tint passed to Button below.
                        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                        StrokeCap.Companion.getClass();
                        // The path starts at (12.5, 8.0). Each relative call below moves from the
                        // point where the previous call ended.
                        PathBuilder2 pathBuilder = EngineHelpers.pathBuilder(FillRule.Companion, 12.5f, 8.0f);
                        // Worked trace: this curve ends at (12.5 - 6.9, 8.0 + 2.6) = (5.6, 10.6).
                        // The lineTo then goes to (3.71, 8.71), and the next curve ends at (2.0,
                        // 9.41).
                        pathBuilder.curveToRelative(-2.65f, 0.0f, -5.05f, 0.99f, -6.9f, 2.6f);
                        pathBuilder.lineTo(3.71f, 8.71f);
                        pathBuilder.curveTo(3.08f, 8.08f, 2.0f, 8.52f, 2.0f, 9.41f);
                        pathBuilder.verticalLineTo(15.0f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        // verticalLineTo reaches (2.0, 15.0) and the curve adds (1.0, 1.0),
                        // leaving the pen at (3.0, 16.0). This step moves it to (8.59, 16.0).
                        pathBuilder.horizontalLineToRelative(5.59f);
                        pathBuilder.curveToRelative(0.89f, 0.0f, 1.34f, -1.08f, 0.71f, -1.71f);
                        pathBuilder.lineToRelative(-1.91f, -1.91f);
                        pathBuilder.curveToRelative(1.39f, -1.16f, 3.16f, -1.88f, 5.12f, -1.88f);
                        pathBuilder.curveToRelative(3.16f, 0.0f, 5.89f, 1.84f, 7.19f, 4.5f);
                        pathBuilder.curveToRelative(0.27f, 0.56f, 0.91f, 0.84f, 1.5f, 0.64f);
                        pathBuilder.curveToRelative(0.71f, -0.23f, 1.07f, -1.04f, 0.75f, -1.72f);
                        // This single absolute curve ends the outline exactly on the start point
                        // (12.5, 8.0), so close() adds no visible segment.
                        pathBuilder.curveTo(20.23f, 10.42f, 16.65f, 8.0f, 12.5f, 8.0f);
                        pathBuilder.close();
                        // The path nodes are attached only after close(). Adding them earlier
                        // would leave the shape open.
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
                        undoIcon = builder.build();
                        // Stored only after build() returns, so the field never holds a partly
                        // built icon.
                        PipelineIcons.undoIcon = undoIcon;
                    }
                    long tint;
                    if (isPrimary) {
                        composer.startReplaceGroup(1012164197);
                        tint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1012262994);
                        tint = ScanResultWrapper.applyAlpha(0.38f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                        composer.endReplaceGroup();
                    }
                    // Each colour group is closed inside its own branch, before the button call,
                    // unlike the shared endReplaceGroup used by most other bodies.
                    ButtonRow.Button(undoIcon, "撤销", null, tint, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Redo counterpart of case 12, with its own static cache field.
            case 13: {
                Composer composerHandle = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerHandle;
                if (composer.shouldExecute(changed, force)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    // A separate static cache from case 12's, so building one icon never fills the
                    // other.
                    ImageVector redoIcon = RedoIconCache.icon;
                    // Built once and then reused from RedoIconCache.icon, the same way case 12
                    // caches its icon.
                    if (redoIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.Redo", 24.0f, 24.0f, 24.0f,
                                24.0f, 0L, 0, true, 96);
                        StringResolver.init();
                        ScanResultWrapper.Companion.getClass();
                        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                        StrokeCap.Companion.getClass();
                        PathBuilder2 pathBuilder = EngineHelpers.pathBuilder(FillRule.Companion, 18.4f, 10.6f);
                        // Mirror of case 12: each x here is 24 minus the matching x there.
                        // Example: the start 18.4 is 24 - 5.6, and this curve ends at 11.5, which
                        // is 24 - 12.5.
                        pathBuilder.curveTo(16.55f, 8.99f, 14.15f, 8.0f, 11.5f, 8.0f);
                        pathBuilder.curveToRelative(-4.16f, 0.0f, -7.74f, 2.42f, -9.44f, 5.93f);
                        pathBuilder.curveToRelative(-0.32f, 0.67f, 0.04f, 1.47f, 0.75f, 1.71f);
                        pathBuilder.curveToRelative(0.59f, 0.2f, 1.23f, -0.08f, 1.5f, -0.64f);
                        pathBuilder.curveToRelative(1.3f, -2.66f, 4.03f, -4.5f, 7.19f, -4.5f);
                        pathBuilder.curveToRelative(1.95f, 0.0f, 3.73f, 0.72f, 5.12f, 1.88f);
                        pathBuilder.lineToRelative(-1.91f, 1.91f);
                        pathBuilder.curveToRelative(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f);
                        pathBuilder.horizontalLineTo(21.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.verticalLineTo(9.41f);
                        pathBuilder.curveToRelative(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f);
                        // Trace of the last steps: verticalLineTo leaves the pen at (22.0, 9.41),
                        // the curve moves it by (-1.71, -0.71) to (20.29, 8.7), and this line
                        // returns it to the start (18.4, 10.6) before close().
                        pathBuilder.lineToRelative(-1.89f, 1.9f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
                        redoIcon = builder.build();
                        RedoIconCache.icon = redoIcon;
                    }
                    long tint;
                    if (isPrimary) {
                        composer.startReplaceGroup(841324740);
                        tint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(841423537);
                        tint = ScanResultWrapper.applyAlpha(0.38f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                        composer.endReplaceGroup();
                    }
                    ButtonRow.Button(redoIcon, "重做", null, tint, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // English-labelled undo button with a 0.3 fade, paired with englishRedoAction in case
            // 15.
            case 14: {
                Composer composerHandle = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerHandle;
                if (composer.shouldExecute(changed, force)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    ImageVector undoIcon = ComposeUtils2.undoIcon();
                    long tint;
                    if (isPrimary) {
                        composer.startReplaceGroup(989975882);
                        tint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    } else {
                        composer.startReplaceGroup(989977585);
                        // A 0.3 fade, matching englishRedoAction. The Chinese-literal undo and
                        // redo buttons use 0.38.
                        tint = ScanResultWrapper.applyAlpha(0.3f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                    }
                    composer.endReplaceGroup();
                    // An English literal rather than a resource, so this label does not follow the
                    // locale. It has the same null modifier and trailing ints as the other
                    // literal-label buttons without a size.
                    ButtonRow.Button(undoIcon, "Undo", null, tint, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 15 and 17 to 27 delegate to private methods that share the per-body pattern
            // and return UnitValue.INSTANCE themselves.
            case 15:
                return englishRedoAction(composerObject, flagsObject);
            case 16: {
                Composer composerHandle = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                // Equivalent to the plain comparison used elsewhere, because notChanged is always
                // false.
                boolean changed = (flags & 3) != 2 ? true : notChanged;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerHandle;
                if (composer.shouldExecute(changed, force)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    // No colour group here: the tint is the theme primary in both states, so
                    // nothing branches around the theme read.
                    ImageVector dismissIcon = BitmapConverter.dismissIcon();
                    // isPrimary only chooses between the two labels.
                    String str = isPrimary ? "关闭" : "取消";
                    // Passes 0 where the other no-modifier buttons pass 48, with the same trailing
                    // 4.
                    ButtonRow.Button(dismissIcon, str, null, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                            composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17:
                return undoActionText(composerObject, flagsObject);
            case 18:
                return redoAction(composerObject, flagsObject);
            case 19:
                return confirmApply(composerObject, flagsObject);
            case 20:
                return undoIcon(composerObject, flagsObject);
            case 21:
                return redoIcon(composerObject, flagsObject);
            case 22:
                return undoTextStyled(composerObject, flagsObject);
            case 23:
                return redoText(composerObject, flagsObject);
            case 24:
                return exportButton(composerObject, flagsObject);
            case 25:
                return frameUndo(composerObject, flagsObject);
            case 26:
                return redoTyndall(composerObject, flagsObject);
            case 27:
                return eraseButton(composerObject, flagsObject);
            // Every caseId outside 0 to 27 renders this restore row. Example: caseId 28 or (byte)
            // -1 both end up here.
            default: {
                Composer composerHandle = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerHandle;
                if (composer.shouldExecute(changed, force)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = LayoutPaddings.padding(companion, 8.0f, 4.0f);
                    // This arrangement is built the same way as in eraseButton, so the two rows
                    // space their children identically.
                    DbCodecSelector dbCodecSelector = new DbCodecSelector((byte) 25);
                    SpacedArrangement arrangement = new SpacedArrangement(3.0f, true, dbCodecSelector);
                    Alignment.Companion.getClass();
                    // Same policy arguments as eraseButton, including the 54, so the restore row
                    // and the erase row measure their children alike.
                    RowMeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement,
                            (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composer, 54);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Supplier2 factory = UiNodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, UiNodeOps.SET_LAYOUT, policy);
                    ComposeUtils.set(composer, UiNodeOps.SET_SCOPE, localScope);
                    Integer boxedKeyHash = keyHash;
                    ComposeUtils.set(composer, UiNodeOps.SET_HASH, boxedKeyHash);
                    ComposeUtils.reuseNode(composer, UiNodeOps.SET_UPDATE);
                    ComposeUtils.set(composer, UiNodeOps.SET_MODIFIER, materialized);
                    // A null field means the icon is not built yet. It is built from path data and
                    // stored in AreEqualUtils.autoFix on first use, then reused.
                    ImageVector autoFixIcon = AreEqualUtils.autoFix;
                    if (autoFixIcon == null) {
                        // Built with false where the undo and redo icons pass true. The other
                        // builder arguments match theirs.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AutoFixNormal", 24.0f, 24.0f, 24.0f, 24.0f,
                                0L, 0, false, 96);
                        StringResolver.init();
                        ScanResultWrapper.Companion.getClass();
                        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                        StrokeCap.Companion.getClass();
                        // The first subpath is started by PathHelpers rather than EngineHelpers,
                        // unlike the undo and redo icons.
                        PathBuilder2 pathBuilder = PathHelpers.pathBuilder(FillRule.Companion, 22.0f, 2.0f, -2.5f, 1.4f);
                        pathBuilder.lineTo(17.0f, 2.0f);
                        pathBuilder.lineToRelative(1.4f, 2.5f);
                        pathBuilder.lineTo(17.0f, 7.0f);
                        pathBuilder.lineToRelative(2.5f, -1.4f);
                        // The helper call finishes the first shape before moveTo starts the second
                        // subpath. Removing it would join the two shapes.
                        EngineHelpers.addCorner(pathBuilder, 22.0f, 7.0f, -1.4f, -2.5f);
                        pathBuilder.moveTo(14.37f, 7.29f);
                        pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.lineTo(1.29f, 18.96f);
                        pathBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        pathBuilder.lineToRelative(2.34f, 2.34f);
                        pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        pathBuilder.lineTo(16.7f, 11.05f);
                        pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.lineToRelative(-2.33f, -2.35f);
                        pathBuilder.close();
                        // Third subpath. Trace: from (13.34, 12.78) the two relative lines reach
                        // (11.22, 10.66) and then (13.66, 8.22), and the corner helper finishes
                        // the shape.
                        pathBuilder.moveTo(13.34f, 12.78f);
                        pathBuilder.lineToRelative(-2.12f, -2.12f);
                        pathBuilder.lineToRelative(2.44f, -2.44f);
                        PathHelpers.addCorner(pathBuilder, 2.12f, 2.12f, -2.44f, 2.44f);
                        // All three subpaths go into one addPath call, so the icon is a single
                        // filled path with the same fill and alpha arguments as the undo and redo
                        // icons.
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
                        autoFixIcon = builder.build();
                        AreEqualUtils.autoFix = autoFixIcon;
                    }
                    // The label tint starts as the fixed constant, and only the primary branch
                    // below replaces it with the surface colour.
                    long tint = -4294967296L;
                    long iconTint;
                    if (isPrimary) {
                        composer.startReplaceGroup(424920037);
                        iconTint = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        composer.endReplaceGroup();
                    } else {
                        // The group is opened and closed with nothing inside, so the non-primary
                        // branch still emits one keyed group like the primary branch.
                        composer.startReplaceGroup(424920705);
                        composer.endReplaceGroup();
                        ScanResultWrapper.Companion.getClass();
                        iconTint = -4294967296L;
                    }
                    // The icon is emitted with no label at 13.0f, with the same size and trailing
                    // ints as eraseButton's icon.
                    ButtonRow.Button(autoFixIcon, null,
                            LayoutSizes.size(companion, 13.0f),
                            iconTint, composer, 432, 0);
                    // Restore label resource. From here to endNode, the body mirrors eraseButton
                    // apart from this resource and the group keys.
                    String label = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_tyndall_brush_restore, composer, 0);
                    ProvidableCompositionLocal themeLocal = SewerUtils.key;
                    TextStyle textStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodyStyle;
                    // A second pair of keys for the text tint. In the non-primary branch, tint
                    // keeps the constant it was given before the first group.
                    if (isPrimary) {
                        composer.startReplaceGroup(424933829);
                        tint = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(424934497);
                        composer.endReplaceGroup();
                        ScanResultWrapper.Companion.getClass();
                    }
                    // The text tint is the constant or the surface colour chosen above, and the
                    // style comes from the theme local consumed just before.
                    ButtonLabels.ButtonText(label, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            textStyle, composer, 0, 0, 131066);
                    // Closes the row node opened by startReusableNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * caseId chooses the body that invoke runs, and isPrimary is passed unchanged to that body.
     * Any caseId without a case of its own gets the default restore row.
     */
    public FlaggedContentLambda(byte caseId, boolean isPrimary) {
        // Stored as given, with no range check. Both fields are final, so neither changes after
        // this constructor returns.
        this.caseId = caseId;
        this.isPrimary = isPrimary;
    }
}
