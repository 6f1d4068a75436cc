/*
 * Supplies small Jetpack Compose content bodies (icon buttons, fixed text labels and one header
 * row) as a two-argument lambda whose behavior is fixed at construction by a byte selector. A
 * caller passes invoke a Composer and the packed change flags as plain objects, and invoke casts
 * them and forwards to one static body. Every body follows the same skip protocol: it derives a
 * changed bit from the flags, asks the composer whether to run, and otherwise calls skipToGroupEnd
 * so the content emitted earlier stays in place. Each body returns the shared UnitValue instance,
 * since the result carries no data.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

/** Composable content bodies, chosen by {@link #selector}. */
public final class ActionSwitchLambda implements BinaryLambda {
    /**
     * Fixed for the life of the instance. Values 0 through 28 each map to one body in invoke.
     * Every other value, including 29 and any negative byte, falls through to backIcon.
     */
    public final byte selector;

    /**
     * Any byte is accepted without a range check, because invoke's default branch gives every
     * out-of-range selector a defined result.
     */
    public ActionSwitchLambda(byte selector) {
        this.selector = selector;
    }

    /**
     * Expects the first argument to be a Composer and the second a non-null Integer. Any other
     * type throws ClassCastException, and a null second argument throws NullPointerException when
     * it is unboxed to the int the body takes.
     */
    @Override
    public final Object invoke(Object blockIdx, Object rowIdx) {
        // For example, new ActionSwitchLambda((byte) 5) reaches applyIcon on every call, while
        // (byte) 40 or (byte) -1 reaches backIcon through the default branch.
        switch (this.selector) {
            case 0:
                return lutCloseIcon((Composer) blockIdx, (Integer) rowIdx);
            case 1:
                return secondLutCloseIcon((Composer) blockIdx, (Integer) rowIdx);
            case 2:
                return exportHeaderRow((Composer) blockIdx, (Integer) rowIdx);
            case 3:
                return cancelIcon((Composer) blockIdx, (Integer) rowIdx);
            case 4:
                return secondCancelIcon((Composer) blockIdx, (Integer) rowIdx);
            case 5:
                return applyIcon((Composer) blockIdx, (Integer) rowIdx);
            case 6:
                return secondApplyIcon((Composer) blockIdx, (Integer) rowIdx);
            case 7:
                return invertMaskTitle((Composer) blockIdx, (Integer) rowIdx);
            case 8:
                return secondInvertMaskTitle((Composer) blockIdx, (Integer) rowIdx);
            case 9:
                return thirdCancelIcon((Composer) blockIdx, (Integer) rowIdx);
            case 10:
                return thirdApplyIcon((Composer) blockIdx, (Integer) rowIdx);
            case 11:
                return closeIcon((Composer) blockIdx, (Integer) rowIdx);
            case 12:
                return checkIcon((Composer) blockIdx, (Integer) rowIdx);
            case 13:
                return discardChangesMessage((Composer) blockIdx, (Integer) rowIdx);
            case 14:
                return discardChangesTitle((Composer) blockIdx, (Integer) rowIdx);
            case 15:
                return plainCloseIcon((Composer) blockIdx, (Integer) rowIdx);
            case 16:
                return plainUtilityIcon((Composer) blockIdx, (Integer) rowIdx);
            case 17:
                return plainChannelIcon((Composer) blockIdx, (Integer) rowIdx);
            case 18:
                return plainDoneIcon((Composer) blockIdx, (Integer) rowIdx);
            case 19:
                return exitMaskEditTitle((Composer) blockIdx, (Integer) rowIdx);
            case 20:
                return exitMaskEditMessage((Composer) blockIdx, (Integer) rowIdx);
            case 21:
                return deleteMaskTitle((Composer) blockIdx, (Integer) rowIdx);
            case 22:
                return deleteMaskMessage((Composer) blockIdx, (Integer) rowIdx);
            case 23:
                return duplicateIcon((Composer) blockIdx, (Integer) rowIdx);
            case 24:
                return renameIcon((Composer) blockIdx, (Integer) rowIdx);
            case 25:
                return deleteIcon((Composer) blockIdx, (Integer) rowIdx);
            case 26:
                return renameMaskTitle((Composer) blockIdx, (Integer) rowIdx);
            case 27:
                return nameLabel((Composer) blockIdx, (Integer) rowIdx);
            case 28:
                return plainDeleteIcon((Composer) blockIdx, (Integer) rowIdx);
            // Covers selector 29 and every unlisted value, so no selector leaves invoke without a
            // result.
            default:
                return backIcon((Composer) blockIdx, (Integer) rowIdx);
        }
    }

    /**
     * Draws the forward glyph with its description text looked up from string resources and a tint
     * from the current theme's onSurface role. The text therefore follows the device locale and
     * the tint follows the active color scheme.
     */
    static UnitValue lutCloseIcon(Composer $composer, int $changed) {
        // When the low two flag bits equal 2, the caller reports no change. For example, $changed
        // = 2 gives false, while 0, 1 or 3 give true.
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        // The composer may skip only when changed is false; the low flag bit is handed through as
        // the second argument.
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            ButtonRow.icon(ForwardIcons.getIcon(), StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_btn_close, composer, 0), null, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 0, 4);
        } else {
            // Skipping moves the composer past the group this body would fill, which keeps the
            // previously emitted icon instead of removing it.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Produces the same output as lutCloseIcon but sits behind its own selector, so editing one
     * body leaves the other unchanged.
     */
    static UnitValue secondLutCloseIcon(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            ButtonRow.icon(ForwardIcons.getIcon(), StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_core_lut_btn_close, composer, 0), null, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Builds a horizontal row node by hand. The row holds a small primary-tinted icon followed by
     * a localized header text in the theme's title style with emphasized weight.
     */
    static UnitValue exportHeaderRow(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            // This padding is the row's only modifier. It is materialized against this composer
            // further down, before it is set on the node.
            Modifier paddedModifier = LayoutPaddings.padding(companion, 14.0f, 0.0f, 2);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Builds the row's measure policy from a 5-unit spaced arrangement and centered
            // vertical alignment. It has to exist before the node is opened because it is set on
            // the node right after.
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(new SpacedArrangement(5.0f, true, new AlignmentLambda((byte) 25)), verticalAlignment, composer, 54);
            // The composite key hash is a long. Long.hashCode folds it to an int by XOR-ing its
            // high and low halves; for example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            // Captures the composition locals in effect at this point so they can be stored on the
            // node below.
            CompositionLocalValues localValues = composer.getCurrentCompositionLocalMap();
            // Resolves composed modifier elements within this composer's context before the chain
            // is handed to the node.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
            // Every child emitted from here until endNode becomes a child of this row. The node
            // opened here has to be closed by the matching endNode call.
            composer.startReusableNode();
            // During first composition the composer is inserting and builds a fresh node from the
            // factory. On recomposition it reuses the node already in the tree, so the node is not
            // rebuilt.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These setters run after the create-or-use step, so they write to whichever node is
            // current in either case.
            NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, UiNodeSetters.SET_LOCAL_VALUES, localValues);
            NodeUpdater.set(composer, UiNodeSetters.SET_KEY_HASH, Integer.valueOf(hash));
            NodeUpdater.apply(composer, UiNodeSetters.APPLY_KEY_HASH);
            NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, materializedModifier);
            // First child: the header glyph at size 15, tinted with the theme's primary color and
            // given no description text.
            EffectSettings headerIcon = VectorIcons4.getIcon();
            // The theme local is read through composer.consume below, and the result is cast to
            // ThemeValues to reach its typography.
            ProvidableCompositionLocal themeLocal = OperatorChannelSelector.LOCAL_THEME;
            long primaryColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            ButtonRow.icon(headerIcon, null, LayoutSizes.size(companion, 15.0f), primaryColor, composer, 432, 0);
            // Second child: the header string comes from resources, so it follows the device
            // locale, unlike the hard-coded literals elsewhere in this class.
            String headerText = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_professional_lut_btn_export_header, composer, 0);
            TextStyle headerStyle = ((ThemeValues) composer.consume(themeLocal)).typography.titleStyle;
            FontWeight.Companion.getClass();
            // The emphasized weight, the primary color and the title style are the only styling
            // slots filled. The remaining slots of render are left null or zero.
            TextWeight weight = TextWeight.EMPHASIZED;
            TextLabel.render(headerText, null, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 1572864, 0, 131002);
            // Closes the row node. Moving this call before either child would emit that child
            // outside the row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows the close glyph with the literal English description Cancel. This text does not come
     * from resources, so it does not change with locale.
     */
    static UnitValue cancelIcon(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            ButtonRow.icon(BitmapConverter.closeIcon(), "Cancel", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Same glyph and description as cancelIcon, behind a separate selector.
     */
    static UnitValue secondCancelIcon(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            ButtonRow.icon(BitmapConverter.closeIcon(), "Cancel", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows the done glyph with the literal description Apply and no explicit tint or size.
     */
    static UnitValue applyIcon(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            ButtonRow.icon(DoneIcon.getIcon(), "Apply", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Same output as applyIcon, behind a separate selector.
     */
    static UnitValue secondApplyIcon(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            ButtonRow.icon(DoneIcon.getIcon(), "Apply", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Renders a fixed Chinese literal through TextLabel.render. Every color, weight and style slot
     * is left null or zero, so its look depends on how render treats those empty slots.
     */
    static UnitValue invertMaskTitle(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // The text is hard-coded rather than read from resources, so it stays the same on
            // every device locale.
            TextLabel.render("反转蒙版", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Same text and arguments as invertMaskTitle, behind a separate selector.
     */
    static UnitValue secondInvertMaskTitle(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            TextLabel.render("反转蒙版", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * A third copy of the Cancel close glyph, identical to cancelIcon.
     */
    static UnitValue thirdCancelIcon(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            ButtonRow.icon(BitmapConverter.closeIcon(), "Cancel", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * A third copy of the Apply done glyph, identical to applyIcon.
     */
    static UnitValue thirdApplyIcon(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            ButtonRow.icon(DoneIcon.getIcon(), "Apply", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Same close glyph as cancelIcon, but with the lowercase literal close as its description.
     */
    static UnitValue closeIcon(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            ButtonRow.icon(BitmapConverter.closeIcon(), "close", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Same done glyph as applyIcon, but with the lowercase literal check as its description.
     */
    static UnitValue checkIcon(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            ButtonRow.icon(DoneIcon.getIcon(), "check", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Renders a longer fixed Chinese sentence with the same empty styling arguments used by the
     * other text bodies.
     */
    static UnitValue discardChangesMessage(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            TextLabel.render("当您取消后，对蒙版做出的更改会被舍弃。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Fixed Chinese title text, rendered with the same argument pattern as the message body above.
     */
    static UnitValue discardChangesTitle(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            TextLabel.render("舍弃蒙版修改", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Close glyph with a null description, unlike cancelIcon and closeIcon, which pass literal
     * text.
     */
    static UnitValue plainCloseIcon(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            ButtonRow.icon(BitmapConverter.closeIcon(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Icon from ComposeUtils2 with no description, tint or size supplied.
     */
    static UnitValue plainUtilityIcon(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            ButtonRow.icon(ComposeUtils2.getIcon(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Icon from ChannelSenderKt with no description, tint or size supplied.
     */
    static UnitValue plainChannelIcon(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            ButtonRow.icon(ChannelSenderKt.getIcon(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Done glyph with a null description, unlike applyIcon and checkIcon.
     */
    static UnitValue plainDoneIcon(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            ButtonRow.icon(DoneIcon.getIcon(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Fixed Chinese title text with no styling arguments supplied.
     */
    static UnitValue exitMaskEditTitle(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            TextLabel.render("退出蒙版编辑", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Fixed Chinese message text. It is one literal string, so any change to the wording means
     * editing this call.
     */
    static UnitValue exitMaskEditMessage(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            TextLabel.render("退出蒙版编辑会清空您还未保存的蒙版，确认退出？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Fixed Chinese title text rendered with empty styling slots.
     */
    static UnitValue deleteMaskTitle(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            TextLabel.render("删除蒙版", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Fixed Chinese message text rendered with empty styling slots.
     */
    static UnitValue deleteMaskMessage(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            TextLabel.render("删除蒙版后，该蒙版下的所有参数都会被删除，确定要删除该蒙版吗？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Copy glyph with the literal description Duplicate and no tint or size.
     */
    static UnitValue duplicateIcon(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            ButtonRow.icon(CopyIcons.getIcon(), "Duplicate", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Edit glyph with the literal description Rename and no tint or size.
     */
    static UnitValue renameIcon(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            ButtonRow.icon(EditIcons.getIcon(), "Rename", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Delete glyph with the literal description Delete, tinted with the current theme's error
     * color.
     */
    static UnitValue deleteIcon(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // Unlike the untinted icons, which pass 0L and end their flags with 12, this call
            // supplies a theme color and ends with 4, as lutCloseIcon does for its tinted call.
            ButtonRow.icon(DeleteIcon.getIcon(), "Delete", null, ColorSchemeRoles.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Fixed Chinese title text rendered with empty styling slots.
     */
    static UnitValue renameMaskTitle(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            TextLabel.render("重命名蒙版", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Short fixed Chinese label text, rendered with the same empty styling arguments.
     */
    static UnitValue nameLabel(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            TextLabel.render("名称", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Delete glyph with no description and no tint, unlike deleteIcon, which passes both.
     */
    static UnitValue plainDeleteIcon(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            ButtonRow.icon(DeleteIcon.getIcon(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Default body for every selector not listed in invoke. It draws a back arrow described as
     * Back, at size 20, in a fixed color.
     */
    static UnitValue backIcon(Composer $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(changed, $changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // The back arrow comes from BitmapConverter, the same source the cancel and close
            // bodies use for their glyph.
            EffectSettings backArrow = BitmapConverter.backIcon();
            // Unlike the other icons, this one passes both an explicit size modifier and a fixed
            // color. Its color therefore does not follow the theme's color scheme.
            PaletteColor.Companion.getClass();
            // Packed color value for opaque white
            ButtonRow.icon(backArrow, "Back", LayoutSizes.size(Modifier.Companion, 20.0f), -4294967296L, composer, 3504, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
