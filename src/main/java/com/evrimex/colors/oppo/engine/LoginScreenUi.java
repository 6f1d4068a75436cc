/*
 * Builds a login screen from hand-expanded Compose composables that drive the runtime directly
 * through a ComposerImpl. loginContent is the entry point: a gradient-filled box holds a centered
 * column with the logo, a login button, a text button and the agreement row, and an icon button is
 * layered inside the same box. Each composable opens a restart group and folds its caller's
 * changed flags and its own change checks into a dirty bitmask. From that mask it either emits its
 * layout nodes or skips to the group end, then registers a restart object holding the same
 * arguments so recomposition can rerun it alone. Checkbox changes reach the view model through a
 * remembered function reference, while link clicks go to the caller.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;

import com.evrimex.colors.R;

import renrevik.core.service.ui.login.LoginViewModel;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ImageKt;
import kotlin.reflect.KFunction;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds only static composables; nothing is kept in fields, and all state between calls lives in
 * the composer's slot table.
 */
public abstract class LoginScreenUi {
    public static final void appLogo(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2014607719);
        // The resource slot (bits 0x6) compares the logo id: with changed at 0 and the same id the
        // word becomes 2, while a different id gives 4.
        int dirty = (composerImpl.changed(R.drawable.ic_launcher) ? 4 : 2) | changed;
        // The body runs unless the low two bits read 2, meaning the resource slot reported no
        // change; bit 0 is passed on as the second argument.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            // The column centers its children horizontally and uses the shared column arrangement.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.columnArrangement, horizontal,
                    composerImpl, 48);
            // compositeKeyHashCode is a long, and Long.hashCode folds it into the int that is
            // stored on the node.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UpdaterIndex.constructor;
            // A fresh node is created only while the composer is inserting new content; otherwise
            // the node at this position is reused and only the setters below update it, so they
            // must run between startReusableNode and the matching endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The policy, composition locals, key hash, layout direction and modifier are applied
            // in this order, and every node in this class repeats the same sequence.
            ComposeUtils.setValue(composerImpl, UpdaterIndex.setPolicy, policy);
            ComposeUtils.setValue(composerImpl, UpdaterIndex.setDensity, currentScope);
            Integer hash = hashCode;
            ComposeUtils.setValue(composerImpl, UpdaterIndex.setHash, hash);
            ComposeUtils.initNode(composerImpl, UpdaterIndex.setLayoutDirection);
            ComposeUtils.setValue(composerImpl, UpdaterIndex.setModifier, materializedModifier);
            // The logo is 80 by 80, clipped to corners of radius 16 and backed by the theme's
            // surface color; the painter receives the resource slot's change bits (dirty & 0xe).
            ImageKt.Image(ChannelSenderKt.painterResource(R.drawable.ic_launcher,
                    dirty & 0xe, composerImpl), "App Logo",
                    FoundationModifiers.background(ClipKt.clip(LayoutSizes.size(companion,
                    80.0F), RoundedShapes.rounded(16.0F)),
                    ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)),
                    ShapeHolder.rectangle), null,
                    null, 0.0F, null, composerImpl, ImageResource.$stable | 0x30, 120);
            // Closes the column opened above; without it the composer's node stack would stay one
            // level too deep for the caller.
            composerImpl.endNode();
        } else {
            // Skipping leaves the previously emitted column and image in place unchanged.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarts this composable with the same arguments on recomposition.
            ((RecomposeScopeImpl) scope).updateScope(new LoginRestartFunction(changed));
        }
    }

    /**
     * Shows a checkbox next to a text with two clickable spans; the checked state comes from the
     * caller and is only displayed here.
     */
    public static final void agreementText(boolean privacyAccepted, UnaryFunction onCheckedChange,
            UnaryFunction onLinkClick, Composer composer, int changed) {
        // getClass works as a null check: a null callback throws NullPointerException before the
        // restart group opens, so no group is left unbalanced.
        onCheckedChange.getClass();
        onLinkClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1773022298);
        int dirty;
        // If the caller already set bits in a slot, such as 0x6 for privacyAccepted, that
        // argument's status is taken as given; otherwise changed() yields 4 for a new value and 2
        // for the same one.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(privacyAccepted) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Callbacks are compared by identity: 32 marks a new onCheckedChange and 16 the same one,
        // and the onLinkClick slot uses 256 and 128 the same way.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onCheckedChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onLinkClick) ? 256 : 128;
        }
        // The mask 0x93 keeps bit 0 and the low bit of each of the three slots, and the row may be
        // skipped only when they read exactly 146 = 2 + 16 + 128. For example, a new onLinkClick
        // gives 2 | 16 | 256, which masks to 18, so the row is recomposed.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            Alignment.Companion.getClass();
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            // The row spans the full width and centers its children vertically.
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.rowArrangement, vertical,
                    composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UpdaterIndex.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setValue(composerImpl, UpdaterIndex.setPolicy, policy);
            ComposeUtils.setValue(composerImpl, UpdaterIndex.setDensity, currentScope);
            Integer hash = hashCode;
            ComposeUtils.setValue(composerImpl, UpdaterIndex.setHash, hash);
            ComposeUtils.initNode(composerImpl, UpdaterIndex.setLayoutDirection);
            ComposeUtils.setValue(composerImpl, UpdaterIndex.setModifier, materializedModifier);
            // The 16 by 16 checkbox gets the caller's bits for privacyAccepted (0xe) and
            // onCheckedChange (0x70) unchanged, plus the constant 0x180.
            PrivacyCheckbox.checkbox(dirty & 0xe | 0x180 | dirty & 0x70,
                    LayoutSizes.size(companion, 16.0F),
                    composerImpl, onCheckedChange, privacyAccepted);
            composerImpl.startMovableGroup(1071573512);
            // The agreement text is assembled as an AnnotatedString from plain segments and two
            // clickable segments styled in the theme's primary color.
            androidx.compose.ui.text.anamorphic builder = new androidx.compose.ui.text.anamorphic();
            builder.anamorphicArray("\u5df2\u9605\u8bfb\u5e76\u540c\u610f");
            MaterialTheme localTheme = MaterialTheme.INSTANCE;
            TextStyleHolder userAgreementStyle = new TextStyleHolder(new SpanStyle(
                    ColorSchemeRoles.primary(localTheme.getColorScheme(composerImpl, 6)),
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null),
                    null, null, null);
            // True only when the onLinkClick slot reads 256, meaning a new callback, and then both
            // remembered listeners are rebuilt so neither keeps calling the old one; with 128 the
            // cached listeners are reused.
            boolean linkClickChanged = (dirty & 0x380) == 256;
            // Remembered values are read by position, so the first link's listener has to be read
            // before the second's; swapping the two reads would swap the cached listeners.
            Object userAgreementValue = composerImpl.rememberedValue();
            Object empty = EmptyMarkers.empty;
            if (linkClickChanged || userAgreementValue == empty) {
                // The byte argument separates this listener from the second link's, which is built
                // with 1, while both share the same onLinkClick.
                userAgreementValue = new LinkClickAction(onLinkClick, (byte) 0);
                composerImpl.updateRememberedValue(userAgreementValue);
            }
            LinkListener userAgreementListener = (LinkListener) userAgreementValue;
            int userAgreementLink = builder.anamorphicBlock(new LinkAnnotation.Clickable(
                    "\u300a\u7528\u6237\u534f\u8bae\u300b", userAgreementStyle, userAgreementListener));
            // The index returned by anamorphicBlock is passed to anamorphicBinder in a finally
            // block, so the link annotation is closed even if appending the link text throws.
            try {
                builder.anamorphicArray("\u300a\u7528\u6237\u534f\u8bae\u300b");
            } finally {
                builder.anamorphicBinder(userAgreementLink);
            }
            builder.anamorphicArray("\u548c");
            TextStyleHolder privacyPolicyStyle = new TextStyleHolder(new SpanStyle(
                    ColorSchemeRoles.primary(localTheme.getColorScheme(composerImpl, 6)), 0L,
                    null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null), null,
                    null, null);
            Object privacyPolicyValue = composerImpl.rememberedValue();
            if (linkClickChanged || privacyPolicyValue == empty) {
                privacyPolicyValue = new LinkClickAction(onLinkClick, (byte) 1);
                composerImpl.updateRememberedValue(privacyPolicyValue);
            }
            LinkListener privacyPolicyListener = (LinkListener) privacyPolicyValue;
            int privacyPolicyLink = builder.anamorphicBlock(new LinkAnnotation.Clickable(
                    "\u300a\u9690\u79c1\u653f\u7b56\u300b", privacyPolicyStyle, privacyPolicyListener));
            try {
                builder.anamorphicArray("\u300a\u9690\u79c1\u653f\u7b56\u300b");
            } finally {
                builder.anamorphicBinder(privacyPolicyLink);
            }
            // The finished AnnotatedString is taken from the builder only after both link
            // annotations are closed.
            AnnotatedString text = builder.anamorphicCell();
            composerImpl.endReplaceGroup();
            // The label is set at 12 sp in the theme's onSurface color.
            long fontSize = Codec.sp(12);
            long textColor = ColorSchemeRoles.onSurface(localTheme.getColorScheme(composerImpl, 6));
            ButtonKt.text(text,
                    LayoutPaddings.padding(companion, 8.0F, 0.0F, 0.0F, 0.0F,
                    14), textColor, fontSize, null, 0L, 0L, 0, false, 0, 0, null, null, null, composerImpl,
                    24624, 0, 524264);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart object gets the original changed value rather than dirty, so a rerun repeats
        // every change check from scratch.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).updateScope(new RestartInvoker(privacyAccepted, onCheckedChange, onLinkClick,
                    changed, (byte) 1));
        }
    }

    /**
     * Draws a button 50 high with corners of radius 12, and its content comes from a remembered
     * composable lambda; the text argument is never compared for changes.
     */
    public static final void wechatLoginButton(int changed, Modifier modifier, Composer composer, Supplier2 onClick,
            String text) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1298248373);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The onClick (0x6) and modifier (0x30) slots are checked unless the caller set them, and
        // 0x180 is always ORed into the text slot. For example, an unchanged onClick and modifier
        // give 2 | 16 | 0x180 = 402, which masks with 0x93 to 146, so the button may be skipped.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composerImpl.changed(modifier) ? 32 : 16) : dirty) | 0x180;
        String label;
        if (composerImpl.shouldExecute((dirty1 & 0x93) != 146, dirty1 & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            Modifier buttonModifier = LayoutSizes.height(modifier, 50.0F);
            RoundedCornerShape shape = RoundedShapes.rounded(12.0F);
            ButtonDefaultsHolder defaults = ButtonSpec.defaults;
            Color.Companion.getClass();
            // The button colors are fixed packed values, and the flags forward onClick's change
            // bits (dirty1 & 0xe).
            ButtonContent.button(onClick, buttonModifier, false, shape,
                    ButtonSpec.buttonColors(-69874651139932160L, -4294967296L, 0L, 0L, composerImpl, 12), null, null,
                    null, ComposableLambdaKt.rememberComposableLambda(-6301861, true, new WeChatLoginContent((byte) 0), composerImpl, 54),
                    composerImpl, dirty1 & 0xe | 0x30000000, 484);
            // The label passed to the restart block is fixed once the button has been composed.
            label = "\u5fae\u4fe1\u4e00\u952e\u767b\u5f55";
        } else {
            // When skipped, the restart object receives the text argument as it was passed in,
            // because no label was set during this pass.
            composerImpl.skipToGroupEnd();
            label = text;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).updateScope(new WeChatLoginBlock(onClick, modifier, label, changed));
        }
    }

    /**
     * The screen's entry composable: uiState supplies the checkbox state and viewModel receives
     * checkbox changes.
     */
    public static final void loginContent(LoginUiState uiState, LoginViewModel viewModel, Supplier2 onIconClick,
            Supplier2 onWechatLoginClick, Supplier2 onTextButtonClick, UnaryFunction onAgreementLinkClick,
            Composer composer, int changed) {
        uiState.getClass();
        onIconClick.getClass();
        onWechatLoginClick.getClass();
        onTextButtonClick.getClass();
        onAgreementLinkClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1118344516);
        int dirty;
        // Each of the six parameters owns a three-bit slot: uiState 0x6, viewModel 0x30,
        // onIconClick 0x180, onWechatLoginClick 0xc00, onTextButtonClick 0x6000 and
        // onAgreementLinkClick 0x30000. A set bit 8, or 0x40 for viewModel, switches the
        // comparison from equality to identity.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(uiState) : composerImpl.changedInstance(uiState))
                    ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onIconClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onWechatLoginClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onTextButtonClick) ? 16384 : 8192;
        }
        int dirty1 = (0x30000 & changed) == 0
                ? dirty | (composerImpl.changedInstance(onAgreementLinkClick) ? 131072 : 65536) : dirty;
        // Skipping requires bit 0 and the low bits of all slots to read 74898 = 2 + 16 + 128 +
        // 1024 + 8192 + 65536, meaning every argument reported no change.
        if (composerImpl.shouldExecute((dirty1 & 0x12493) != 74898, dirty1 & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            BrushCompanion brushCompanion = Brush.Companion;
            Color[] gradientColors = new Color[2];
            MaterialTheme localTheme = MaterialTheme.INSTANCE;
            // The background is a vertical gradient that runs from the primary color at 10 percent
            // alpha to the background color.
            long startColor = Color.withAlpha(0.1F,
                    ColorSchemeRoles.primary(localTheme.getColorScheme(composerImpl, 6)));
            gradientColors[0] = new Color(startColor);
            long endColor = ColorSchemeRoles.background(localTheme.getColorScheme(composerImpl, 6));
            gradientColors[1] = new Color(endColor);
            LinearGradient gradient = BrushCompanion.verticalGradient(brushCompanion,
                    ColorsKt.listOf(gradientColors), 0.0F, 0.0F, 14);
            Modifier modifier = Modifier.Companion;
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier boxModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(FoundationModifiers.background(modifier.then(fillElement),
                    gradient, null, 6), androidx.compose.foundation.layout.anamorphic.anamorphic), 32.0F, 0.0F, 2);
            Alignment.Companion.getClass();
            // The outer box aligns its children at the top-start corner, and children emitted
            // later are drawn above earlier ones.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UpdaterIndex.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setter slots are held in locals so the inner column can reuse them.
            UpdaterSlot setPolicy = UpdaterIndex.setPolicy;
            ComposeUtils.setValue(composerImpl, setPolicy, boxPolicy);
            UpdaterSlot setDensity = UpdaterIndex.setDensity;
            ComposeUtils.setValue(composerImpl, setDensity, boxScope);
            Integer hash = boxHash;
            UpdaterSlot setHash = UpdaterIndex.setHash;
            ComposeUtils.setValue(composerImpl, setHash, hash);
            UpdaterInit setLayoutDirection = UpdaterIndex.setLayoutDirection;
            ComposeUtils.initNode(composerImpl, setLayoutDirection);
            UpdaterSlot setModifier = UpdaterIndex.setModifier;
            ComposeUtils.setValue(composerImpl, setModifier, materializedBox);
            // The column fills the same area as the box, so the icon button emitted after it
            // overlaps the column.
            Modifier columnModifier = modifier.then(fillElement);
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.columnArrangement, horizontal,
                    composerImpl, 48);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setValue(composerImpl, setPolicy, policy);
            ComposeUtils.setValue(composerImpl, setDensity, columnScope);
            // Carries out the hash and layout-direction steps that the box performs separately
            // above.
            ComposeHelper.updateModifier(columnHash, composerImpl, setHash, composerImpl, setLayoutDirection);
            ComposeUtils.setValue(composerImpl, setModifier, materializedColumn);
            ColumnScopeHolder scopeInstance = ColumnScopeHolder.INSTANCE;
            // Weighted spacers split the column's leftover height in the ratio 1 : 1 : 0.6, beside
            // fixed gaps of 16 and 24. For example, 260 of leftover height gives 100 above the
            // logo, 100 below it and 60 above the agreement row.
            androidx.compose.foundation.layout.SpacerKt.Spacer(ColumnScopeWeight.weight(scopeInstance,
                    modifier, 1.0F), composerImpl, 0);
            viewModel.getAppInfo().getClass();
            // The logo gets 0 flags, so its resource slot is always compared anew.
            appLogo(composerImpl, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ColumnScopeWeight.weight(scopeInstance,
                    modifier, 1.0F), composerImpl, 0);
            Modifier buttonModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            // Shifting by 9 moves onWechatLoginClick's bits from 0xc00 to 0x6, the button's
            // onClick slot, and the same shifted word later moves onAgreementLinkClick's 0x30000
            // to 0x180, agreementText's onLinkClick slot. The constant 0x30 means the button does
            // not compare its modifier.
            int shifted = dirty1 >> 9;
            wechatLoginButton(shifted & 0xe | 0x30, buttonModifier, composerImpl, onWechatLoginClick, null);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifier,
                    16.0F), composerImpl, 0);
            // dirty1 >> 12 brings onTextButtonClick's 0x6000 bits down to 0x6, the text button's
            // first slot.
            ButtonContent.textButton(onTextButtonClick, null, false, null, null, null,
                    ContentLambdas.textButtonContent, composerImpl, dirty1 >> 12 & 0xe | 0x30000000, 510);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ColumnScopeWeight.weight(scopeInstance,
                    modifier, 0.6F), composerImpl, 0);
            boolean privacyAccepted = uiState.privacyAccepted;
            // The reference is rebuilt only when the viewModel slot reads 32, meaning a new view
            // model, or when bit 0x40 is set and an identity check finds a different instance.
            boolean viewModelChanged = (dirty1 & 0x70) == 32
                    || (dirty1 & 0x40) != 0 && composerImpl.changedInstance(viewModel);
            Object rememberedValue = composerImpl.rememberedValue();
            if (viewModelChanged || rememberedValue == EmptyMarkers.empty) {
                // Wraps viewModel's privacyOnChange, which takes one boolean and returns void, as
                // a one-argument function reference. Caching it keeps the same instance across
                // recompositions, so agreementText's identity check on onCheckedChange yields 16
                // and still allows the row to skip.
                UiStateDispatcher dispatcher = new UiStateDispatcher(1, viewModel, LoginViewModel.class,
                        "privacyOnChange", "privacyOnChange(Z)V", 0, (byte) 8);
                composerImpl.updateRememberedValue(dispatcher);
                rememberedValue = dispatcher;
            }
            // Only the onLinkClick slot is forwarded, so privacyAccepted and the checkbox callback
            // are compared inside agreementText.
            agreementText(privacyAccepted, (UnaryFunction) (KFunction) rememberedValue, onAgreementLinkClick,
                    composerImpl, shifted & 0x380);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifier,
                    24.0F), composerImpl, 0);
            // Closes the column, which makes the icon button that follows a second child of the
            // box.
            composerImpl.endNode();
            // dirty1 >> 6 lines up onIconClick's 0x180 bits with the icon button's first slot.
            AnnotatedStringKt.iconButton(onIconClick, null, false, null, null, null,
                    ContentLambdas.iconButtonContent, composerImpl, dirty1 >> 6 & 0xe | 0x180000, 62);
            // Closes the outer box node.
            composerImpl.endNode();
        } else {
            // On a skip the whole tree stays as it was last emitted.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).updateScope(new LoginContentBlock(uiState, viewModel, onIconClick,
                    onWechatLoginClick, onTextButtonClick, onAgreementLinkClick, changed));
        }
    }
}
