/*
 * Builds the Compose UI for LUT dialogs: a rename/delete action dialog, an extract/import add
 * dialog, an item card, an intro dialog and a name-entry dialog. Each method follows the
 * restartable-composable pattern: null-check required arguments, open a restart group, build a
 * dirty bitmask from changed() checks, then either skip or resolve defaults and emit content. The
 * methods read haptics, theme colors and a dismiss handle from composition locals.
 * startRestartGroup/endRestartGroup and startDefaults/endDefaults must stay paired in this order,
 * and the block registered at the end re-invokes the method with the resolved values when the
 * scope is invalidated.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.window.AndroidDialog_androidKt;

public abstract class LutDialogsKt {

    /**
     * Shows a dialog whose content gets the rename and delete callbacks; title is required, while
     * the modifier and the five labels fall back to string resources when defaults are computed.
     */
    public static final void lutActionDialog(int i, Modifier modifier, Composer composer, Supplier2 onDismiss, Supplier2 onRename, Supplier2 onDelete, String title, String renameTitle, String renameDesc, String deleteTitle, String deleteDesc, String cancelLabel) {
        // getClass() throws NullPointerException on a null argument, so these calls reject null
        // before any composer state is touched.
        title.getClass();
        onDismiss.getClass();
        onRename.getClass();
        onDelete.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The integer is this group's fixed key; the same key must be used on every call so the
        // slot table lines up across recompositions.
        composerImpl.startRestartGroup(-393392949);
        // Each parameter owns a 3-bit slot: 4 means changed and 2 means unchanged for title;
        // onRename and onDelete use the slots at bits 7 and 10. The constant fills the remaining
        // slots as unchanged.
        int dirty = i | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(onRename) ? 256 : 128)
                | (composerImpl.changed(onDelete) ? 2048 : 1024) | 0x12496000;
        Modifier usedModifier;
        String resolvedRenameTitle;
        String resolvedRenameDesc;
        String resolvedDeleteTitle;
        String resolvedDeleteDesc;
        String resolvedCancelLabel;
        // The body runs unless every masked slot matches the all-unchanged pattern 0x12492492; for
        // example, a changed title sets 4 instead of 2, which clears bit 1, so the comparison
        // fails and the dialog is recomposed.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composerImpl.startDefaults();
            // Bit 0 of i marks defaults that were already resolved; while they stay valid the
            // defaults group is skipped and the passed values are reused. Otherwise, the caller's
            // modifier and labels are not consulted at all.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                usedModifier = modifier;
                resolvedRenameTitle = renameTitle;
                resolvedRenameDesc = renameDesc;
                resolvedDeleteTitle = deleteTitle;
                resolvedDeleteDesc = deleteDesc;
                resolvedCancelLabel = cancelLabel;
            } else {
                // Default arguments: plain modifier and localized labels
                usedModifier = Modifier.Companion;
                resolvedRenameTitle = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_action_dialog_rename_title, composerImpl, 0);
                resolvedRenameDesc = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_action_dialog_rename_desc, composerImpl, 0);
                resolvedDeleteTitle = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_action_dialog_delete_title, composerImpl, 0);
                resolvedDeleteDesc = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_action_dialog_delete_desc, composerImpl, 0);
                resolvedCancelLabel = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_cancel, composerImpl, 0);
            }
            composerImpl.endDefaults();
            boolean stringKey = ComposerKt.isTraceInProgress();
            // The haptic handle is read from a composition local, so the dialog content vibrates
            // through whatever the enclosing tree provides.
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(CompositionKeys.hapticKey);
            // The same 24-unit rounded shape is handed to the content lambda, keeping the dialog's
            // corners uniform.
            RoundedCornerShape roundedCornerShape = RoundedShapes.rounded(24.0F);
            // A null properties argument combined with default mask 2 makes Dialog use its own
            // default properties, and onDismiss is the dismiss request. Tag 0 selects the
            // rename/delete variant of RenderContentLambda.
            AndroidDialog_androidKt.Dialog(onDismiss, null,
                    ComposableLambdaKt.rememberComposableLambda(-1723481836, true,
                    new RenderContentLambda(usedModifier, roundedCornerShape, title, hapticView, onRename, onDelete, onDismiss, resolvedRenameTitle, resolvedRenameDesc, resolvedDeleteTitle, resolvedDeleteDesc, resolvedCancelLabel, (byte) 0), composerImpl, 54),
                    composerImpl, 390, 2);
        } else {
            // When nothing changed, the composer reuses the previous output, and the raw arguments
            // are carried into the restart block unchanged.
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
            resolvedRenameTitle = renameTitle;
            resolvedRenameDesc = renameDesc;
            resolvedDeleteTitle = deleteTitle;
            resolvedDeleteDesc = deleteDesc;
            resolvedCancelLabel = cancelLabel;
        }
        // A non-null scope means this call can be restarted alone, so a block is stored that
        // replays the call with the resolved values and the original i.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            LutDialogRestartBlock restartBlock = new LutDialogRestartBlock(title, onDismiss, onRename, onDelete, usedModifier, resolvedRenameTitle, resolvedRenameDesc, resolvedDeleteTitle, resolvedDeleteDesc, resolvedCancelLabel, i);
            ((RecomposeScopeImpl) scopeUpdateScopeEndRestartGroup).updateScope(restartBlock);
        }
    }

    /**
     * Shows a dialog offering extract and import; unlike the action dialog, the title also has a
     * string-resource default, and only the three callbacks are null-checked.
     */
    public static final void lutAddDialog(int i, Modifier modifier, Composer composer, Supplier2 onDismiss, Supplier2 onExtract, Supplier2 onImport, String title, String extractTitle, String extractDesc, String importTitle, String importDesc, String cancelLabel) {
        onDismiss.getClass();
        onExtract.getClass();
        onImport.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1275240761);
        // onExtract occupies the slot at bit 4 (32 changed, 16 unchanged) and onImport the slot at
        // bit 7 (256 or 128); the constant marks the remaining slots as unchanged.
        int dirty = i | (composerImpl.changed(onExtract) ? 32 : 16) | (composerImpl.changed(onImport) ? 256 : 128) | 0x12492c00;
        String resolvedImportTitle;
        String resolvedImportDesc;
        Modifier usedModifier;
        String resolvedTitle;
        String resolvedExtractTitle;
        String resolvedExtractDesc;
        String resolvedCancelLabel;
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composerImpl.startDefaults();
            // As in the action dialog, bit 0 of i with valid defaults keeps the previously
            // resolved values; otherwise all six labels load from resources.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                usedModifier = modifier;
                resolvedTitle = title;
                resolvedExtractTitle = extractTitle;
                resolvedExtractDesc = extractDesc;
                resolvedImportTitle = importTitle;
                resolvedImportDesc = importDesc;
                resolvedCancelLabel = cancelLabel;
            } else {
                // Default arguments: plain modifier and localized labels
                Modifier.Companion companion = Modifier.Companion;
                resolvedTitle = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_add_dialog_title, composerImpl, 0);
                resolvedExtractTitle = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_add_option_extract_title, composerImpl, 0);
                resolvedExtractDesc = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_add_option_extract_desc, composerImpl, 0);
                resolvedImportTitle = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_add_option_import_title, composerImpl, 0);
                resolvedImportDesc = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_add_option_import_desc, composerImpl, 0);
                resolvedCancelLabel = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_cancel, composerImpl, 0);
                usedModifier = companion;
            }
            composerImpl.endDefaults();
            boolean stringKey = ComposerKt.isTraceInProgress();
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(CompositionKeys.hapticKey);
            RoundedCornerShape roundedCornerShape = RoundedShapes.rounded(24.0F);
            // Tag 1 selects the add variant, and the import callback and labels fill the slots the
            // action dialog uses for rename, while extract fills the delete slots.
            AndroidDialog_androidKt.Dialog(onDismiss, null,
                    ComposableLambdaKt.rememberComposableLambda(-950355568, true,
                    new RenderContentLambda(usedModifier, roundedCornerShape, resolvedTitle, hapticView, onImport, onExtract, onDismiss, resolvedImportTitle, resolvedImportDesc, resolvedExtractTitle, resolvedExtractDesc, resolvedCancelLabel, (byte) 1), composerImpl, 54),
                    composerImpl, 390, 2);
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
            resolvedTitle = title;
            resolvedExtractTitle = extractTitle;
            resolvedExtractDesc = extractDesc;
            resolvedImportTitle = importTitle;
            resolvedImportDesc = importDesc;
            resolvedCancelLabel = cancelLabel;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // This overload of the restart block takes no leading title argument, and the resolved
            // title is passed in the fifth position instead.
            LutDialogRestartBlock restartBlock = new LutDialogRestartBlock(onDismiss, onExtract, onImport, usedModifier, resolvedTitle, resolvedExtractTitle, resolvedExtractDesc, resolvedImportTitle, resolvedImportDesc, resolvedCancelLabel, i);
            ((RecomposeScopeImpl) scopeUpdateScopeEndRestartGroup).updateScope(restartBlock);
        }
    }

    /**
     * Renders a bordered, rounded surface for one LUT name; onDismiss and the confirm lambda are
     * handed to the surface, and onConfirm is reached through the confirm content.
     */
    public static final void lutItemCard(Modifier modifier, String name, Supplier2 onDismiss, Supplier2 onConfirm, Composer composer, int i) {
        name.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-102725898);
        // Slot bits for the first parameter are forced to 6, name uses 32/16 and onConfirm uses
        // 2048/1024; the body is skipped only when the masked value equals 0x492 (1170).
        int dirty = i | 6 | (composerImpl.changed(name) ? 32 : 16) | (composerImpl.changed(onConfirm) ? 2048 : 1024);
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Whenever the body runs, the card is built on Modifier.Companion, whatever modifier
            // was passed; only the skip branch keeps the caller's modifier for the restart block.
            usedModifier = Modifier.Companion;
            boolean stringKey = ComposerKt.isTraceInProgress();
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(CompositionKeys.hapticKey);
            ProvidableCompositionLocal themeKey = ActionCloseKt.themeKey;
            // The border and the surface share a 28-unit rounded shape so the 0.5-width outline
            // follows the surface corners; the border color comes from the theme local.
            Modifier modifierBorder = StreamCloser.border(usedModifier, 0.5F,
                    ((ThemeValues) composerImpl.consume(themeKey)).colors.borderColor,
                    RoundedShapes.rounded(28.0F));
            RoundedCornerShape roundedCornerShape = RoundedShapes.rounded(28.0F);
            // The fill color is derived from the current MaterialTheme color scheme, so it tracks
            // theme switches on recomposition.
            long backgroundColor = ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            // rememberComposableLambda keeps one lambda instance per key and updates its captures,
            // so the surface receives stable content objects across recompositions.
            ComposableLambda confirmContent = ComposableLambdaKt.rememberComposableLambda(-1179274946, true, new LayoutContentLambda(onDismiss, hapticView, onConfirm), composerImpl, 54);
            ComposableLambda textContent = ComposableLambdaKt.rememberComposableLambda(-1692433725, true, new LutNameContent(name, (byte) 8), composerImpl, 54);
            SurfaceHelper.surface(onDismiss, confirmContent, modifierBorder, null, null, SurfaceDefaults.surfaceColor, textContent, roundedCornerShape,
                    backgroundColor, 0L, 0L, 0L, null, composerImpl, 1772598, 384, 11792);
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            LutItemRestartBlock restartBlock = new LutItemRestartBlock(usedModifier, name, onDismiss, onConfirm, i, (byte) 0);
            ((RecomposeScopeImpl) scopeUpdateScopeEndRestartGroup).updateScope(restartBlock);
        }
    }

    /**
     * Shows an introductory dialog with pick and dismiss actions; the modifier and all four labels
     * have defaults loaded from resources.
     */
    public static final void lutIntroDialog(int i, Modifier modifier, Composer composer, Supplier2 onDismiss, Supplier2 onPick, String title, String description, String pickLabel, String dismissLabel) {
        onDismiss.getClass();
        onPick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1795170327);
        // onDismiss uses the low slot (4 changed, 2 unchanged) and onPick the slot at bit 4 (32 or
        // 16); skipping requires the masked value to equal 0x92492 (599186).
        int dirty = (composerImpl.changed(onDismiss) ? 4 : 2) | i | (composerImpl.changed(onPick) ? 32 : 16) | 0x92580;
        String resolvedTitle;
        String resolvedDescription;
        String resolvedPickLabel;
        String resolvedDismissLabel;
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            int dialogFlags;
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Bits 10 to 21 are cleared; later only bits 1 to 3, the onDismiss slot, are
                // forwarded to Dialog.
                dialogFlags = dirty & ~0x3ffc00;
                resolvedTitle = title;
                resolvedDescription = description;
                resolvedPickLabel = pickLabel;
                resolvedDismissLabel = dismissLabel;
            } else {
                // Default arguments: plain modifier and localized labels
                modifier = Modifier.Companion;
                resolvedTitle = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_intro_dialog_title, composerImpl, 0);
                resolvedDescription = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_intro_dialog_desc, composerImpl, 0);
                resolvedPickLabel = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_intro_btn_pick, composerImpl, 0);
                resolvedDismissLabel = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_intro_btn_dismiss, composerImpl, 0);
                dialogFlags = dirty & ~0x3ffc00;
            }
            composerImpl.endDefaults();
            boolean stringKey = ComposerKt.isTraceInProgress();
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(CompositionKeys.hapticKey);
            RoundedCornerShape roundedCornerShape = RoundedShapes.rounded(24.0F);
            ComposeContentLambda content = new ComposeContentLambda(modifier, roundedCornerShape, resolvedTitle, resolvedDescription, hapticView, onPick, onDismiss, resolvedPickLabel, resolvedDismissLabel);
            // The flags are built from onDismiss's change bits plus 0x180; for example, an
            // unchanged onDismiss gives 2 | 0x180 = 386, and a changed one gives 388.
            AndroidDialog_androidKt.Dialog(onDismiss, null, ComposableLambdaKt.rememberComposableLambda(-1027772370, true, content, composerImpl, 54),
                    composerImpl, dialogFlags & 0xe | 0x180, 2);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedTitle = title;
            resolvedDescription = description;
            resolvedPickLabel = pickLabel;
            resolvedDismissLabel = dismissLabel;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart block receives the resolved labels and i, so a restart reuses already
            // loaded strings when bit 0 of i is set.
            LutIntroRestartBlock restartBlock = new LutIntroRestartBlock(i, modifier, onDismiss, onPick, resolvedTitle, resolvedDescription, resolvedPickLabel, resolvedDismissLabel);
            ((RecomposeScopeImpl) scopeUpdateScopeEndRestartGroup).updateScope(restartBlock);
        }
    }

    /**
     * Edits a LUT name in a bordered surface: it holds the text in remembered state, focuses the
     * field through an effect, and enables confirm only for a non-empty name that differs from
     * initialName.
     */
    public static final void lutNameDialog(Modifier modifier, String initialName, Supplier2 onDismiss, UnaryFunction onConfirm, Composer composer, int i) {
        initialName.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2141779578);
        // The first slot is forced to 6, initialName uses 32/16 and onConfirm uses 2048/1024, and
        // skipping requires the mask 0x493 to yield 1170.
        int dirty = i | 6 | (composerImpl.changed(initialName) ? 32 : 16) | (composerImpl.changed(onConfirm) ? 2048 : 1024);
        boolean canConfirm = true;
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean stringKey = ComposerKt.isTraceInProgress();
            // The initialName slot reads 32 only when changed() reported a new value, which is
            // what forces the text state to be rebuilt below.
            boolean z = (dirty & 0x70) == 32;
            // Remembered values are read in a fixed order (text state, focus requester, effect
            // block, dismiss action); reordering or conditionally skipping one shifts every later
            // slot.
            Object objRememberedValue = composerImpl.rememberedValue();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            // Text state is recreated when the initial name changes
            if (z || objRememberedValue == emptyMarker38) {
                // The new state starts from initialName with a range from 0 to its length; for
                // example, "Warm" gives the range 0 to 4.
                objRememberedValue = StateFactory.createState(new TextFieldState2(initialName, 4, TextRanges.range(0, initialName.length())));
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            ValueSetter mutableState = (ValueSetter) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            // The focus requester is created only on first composition and survives
            // recompositions, so the effect and the submit lambda share the same instance.
            if (objRememberedValue2 == emptyMarker38) {
                objRememberedValue2 = new FocusRequester();
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            FocusRequester focusRequesterHandle = (FocusRequester) objRememberedValue2;
            // The dismiss handle comes from a composition local; both the focus effect and the
            // dismiss action are rebuilt when it changes.
            Dismissible dismissible = (Dismissible) composerImpl.consume(CompositionKeys.dismissibleKey);
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(CompositionKeys.hapticKey);
            boolean zChangedValue = composerImpl.changed(dismissible);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (zChangedValue || objRememberedValue3 == emptyMarker38) {
                objRememberedValue3 = new EffectBlock(focusRequesterHandle, dismissible, null, (byte) 18);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            // The effect block captures the focus requester and the dismiss handle and runs with
            // UnitValue.INSTANCE as its key.
            Effects.runEffect(composerImpl, (BinaryLambda) objRememberedValue3, UnitValue.INSTANCE);
            // The confirm check compares the normalized current text, not the raw field contents.
            String trimmedName = TextUtils2.normalize(((TextFieldState2) mutableState.getValue()).value.text).toString();
            // Confirm is disabled when the normalized text is empty or equals initialName; for
            // example, leaving "Warm" unedited keeps the button off, while typing "Cool" enables
            // it.
            if (trimmedName.length() <= 0 || trimmedName.equals(initialName)) {
                canConfirm = false;
            }
            ProvidableCompositionLocal themeKey = ActionCloseKt.themeKey;
            Modifier modifierBorder = StreamCloser.border(companion, 0.5F,
                    ((ThemeValues) composerImpl.consume(themeKey)).colors.borderColor,
                    RoundedShapes.rounded(28.0F));
            RoundedCornerShape roundedCornerShape = RoundedShapes.rounded(28.0F);
            long backgroundColor = ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            boolean zChangedValue2 = composerImpl.changed(dismissible);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            // The dismiss action is cached per dismiss handle and wraps onDismiss, and this cached
            // action is what the surface receives as its first argument.
            if (zChangedValue2 || objRememberedValue4 == emptyMarker38) {
                objRememberedValue4 = new ActionDispatcher4(dismissible, onDismiss, (byte) 14);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            Supplier2 dismissAction = (Supplier2) objRememberedValue4;
            // Both lambdas capture canConfirm and the normalized name from this pass, and the
            // remembered instances are updated with them so submit uses the current text.
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-503362254, true, new LutNameFieldContent(onDismiss, hapticView, dismissible, onConfirm, canConfirm, trimmedName), composerImpl, 54);
            ComposableLambda composableLambda2 = ComposableLambdaKt.rememberComposableLambda(451016525, true, new LutNameSubmitAction(focusRequesterHandle, onConfirm, canConfirm, hapticView, dismissible, trimmedName, mutableState), composerImpl, 54);
            SurfaceHelper.surface(dismissAction, composableLambda, modifierBorder, null, null, SurfaceDefaults.nameDialogSurface, composableLambda2, roundedCornerShape,
                    backgroundColor, 0L, 0L, 0L, null, composerImpl, 1772592, 384, 11792);
            // As in the item card, the executed branch always records Modifier.Companion for the
            // restart block.
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            LutNameRestartBlock restartBlock = new LutNameRestartBlock(usedModifier, initialName, onDismiss, onConfirm, i);
            ((RecomposeScopeImpl) scopeUpdateScopeEndRestartGroup).updateScope(restartBlock);
        }
    }
}
