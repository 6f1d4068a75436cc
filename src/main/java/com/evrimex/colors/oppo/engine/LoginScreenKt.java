/*
 * Builds the login screen as Compose composables written directly against the Composer API.
 * LoginScreen gets a LoginViewModel from the current ViewModelStoreOwner unless the defaults group
 * is skipped, and collects its UI state. It then hands that state and the content slots to a
 * full-size container whose body is a composable lambda. LoginContent lays out one column of form
 * elements: an icon button, two headings, a mobile text field, a second field backed by remembered
 * text state, a button, the message slot and the privacy row. Callbacks into the view model are
 * remembered and rebuilt only when the view model argument changes, and each function re-registers
 * its arguments when its restart group ends.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.core.service.ui.login.LoginViewModel;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.IconButtonKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.reflect.KFunction;

public abstract class LoginScreenKt {

    /**
     * ch is the composer and n the caller's change flags. viewModel is overwritten with the
     * owner's instance whenever defaults are computed.
     */
    public static final void LoginScreen(Supplier2 loginImageContent,
                                         Supplier2 loginMessageContent,
                                         Supplier2 privacyPolicyText,
                                         UnaryFunction onUrlClick,
                                         LoginViewModel viewModel,
                                         Composer ch,
                                         int n) {
        boolean z = false;
        boolean releasing;

        ComposerImpl composerImpl = (ComposerImpl) ch;
        composerImpl.startRestartGroup(-29312078);
        // Packs one change slot per argument: "changed" is 4, 32, 256 or 2048, "unchanged" is 2,
        // 16, 128 or 1024, and 8192 fills the viewModel slot.
        int i8 = (composerImpl.changed(loginImageContent) ? 4 : 2) | n
                | (composerImpl.changed(loginMessageContent) ? 32 : 16)
                | (composerImpl.changed(privacyPolicyText) ? 256 : 128)
                | (composerImpl.changed(onUrlClick) ? 2048 : 1024) | 8192;
        // Example: with n = 0 and nothing changed, i8 = 2|16|128|1024|8192 = 9362, so i8 & 9363
        // equals 9362 and the body may be skipped. If loginImageContent changed, 4 replaces 2, the
        // mask gives 9360, and the body runs.
        if (composerImpl.shouldExecute((i8 & 9363) != 9362, i8 & 1)) {
            composerImpl.startDefaults();
            int i2;
            // When bit 0 of n is set and the defaults are still valid, the default group is
            // skipped and the passed viewModel is kept. Otherwise the viewModel is resolved from
            // LocalViewModelStoreOwner.
            if ((n & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // -57345 is the complement of 57344, so this clears bits 13 to 15, the viewModel
                // slot, from the mask used below.
                i2 = i8 & -57345;
            } else {
                ModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                // With no owner, the code logs, closes the defaults and restart groups opened
                // above and registers a restart block before returning, so the start and end calls
                // stay paired.
                if (current == null) {
                    Logger.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    composerImpl.endDefaults();
                    ScopeUpdateScope ownerMissingScope = composerImpl.endRestartGroup();
                    if (ownerMissingScope != null) {
                        ((RecomposeScopeImpl) ownerMissingScope).updateScope(
                                new RecomposeBlock(loginImageContent, loginMessageContent, privacyPolicyText, onUrlClick, viewModel, n));
                    }
                    return;
                }
                ModelStoreOwner storeOwner = current;
                // The store, factory and creation extras all come from the same owner that is
                // passed to ComposeUtils2.viewModel.
                ViewModelFactory factory = DataStoreFactory.resolveFactory(EngineUtils3.getViewModelStore(storeOwner), composerImpl);
                CreationExtras creationExtras = EngineUtils3.getCreationExtras(storeOwner);

                viewModel = (LoginViewModel) ComposeUtils2.viewModel(Reflection.getOrCreateKotlinClass(LoginViewModel.class),
                        storeOwner, null, factory, creationExtras, composerImpl);
                i2 = i8 & -57345;
            }
            composerImpl.endDefaults();
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            ValueSetter collectAsState = BitmapConverter.collectAsState(viewModel.getUiState(), composerImpl, 0);
            Boolean isLoading = ((LoginUiState) collectAsState.getValue()).isLoading;
            // The HeaderLambda is rebuilt when the state holder instance changes or when
            // loginMessageContent's slot (mask 112) reads 32, meaning changed. It is also created
            // on first composition, when rememberedValue returns RememberSentinel.EMPTY.
            releasing = composerImpl.changedInstance(collectAsState) | ((i2 & 112) == 32 ? true : z);
            Object value = composerImpl.rememberedValue();
            if (releasing || value == RememberSentinel.EMPTY) {
                value = new HeaderLambda(loginMessageContent, collectAsState, null, (byte) 2);
                composerImpl.updateRememberedValue(value);
            }
            // Hands the remembered lambda to Effects.effect together with the current isLoading
            // value.
            Effects.effect(composerImpl, (BinaryLambda) value, isLoading);
            // Fills the available size and supplies the body as a composable lambda with key
            // -27305405. The lambda captures viewModel, the collected state, loginImageContent,
            // onUrlClick and privacyPolicyText. Here loginMessageContent goes only to the
            // HeaderLambda.
            ProcessSettings.apply(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    null, null, null, null, 0, 0L, 0L, null,
                    StateFactory.composableLambda(-27305405, new ContentLambda(viewModel, collectAsState, loginImageContent, onUrlClick,
                            privacyPolicyText, (byte) 7), composerImpl), composerImpl, 805306374, 510);
        } else {
            // Nothing changed and skipping is allowed, so the group is skipped and its previous
            // output is kept.
            composerImpl.skipToGroupEnd();
        }
        // The RecomposeBlock holds the arguments, including the resolved viewModel, so an
        // invalidated scope reruns this function with them.
        ScopeUpdateScope lc = composerImpl.endRestartGroup();
        if (lc != null) {
            RecomposeBlock updateBlock = new RecomposeBlock(loginImageContent, loginMessageContent,  privacyPolicyText, onUrlClick, viewModel,  n);
            ((RecomposeScopeImpl) lc).updateScope(updateBlock);
        }
    }

    /**
     * n holds the caller's change flags. Each argument owns a three-bit slot in the same positions
     * LoginScreen uses.
     */
    public static final void LoginContent(Supplier2 body, Supplier2 loginMessageContent,
                                          UnaryFunction privacyPolicyText, LoginViewModel viewModel,
                                          LoginUiState uiState,
                                          Composer composer, int n) {
        boolean z;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(282962409);
        int i = n;
        // A slot is probed only when the caller left it at zero. Otherwise the caller's bits are
        // kept unchanged.
        if ((n & 6) == 0) {
            i |= composerImpl.changed(body) ? 4 : 2;
        }
        if ((n & 48) == 0) {
            i |= composerImpl.changed(loginMessageContent) ? 32 : 16;
        }
        if ((n & 384) == 0) {
            i |= composerImpl.changed(privacyPolicyText) ? 256 : 128;
        }
        // For viewModel and uiState, a set 4096 or 32768 bit switches the probe from
        // changedInstance to changed.
        if ((n & 3072) == 0) {
            i |= ((n & 4096) == 0 ? composerImpl.changedInstance(viewModel) : composerImpl.changed(viewModel)) ? 2048 : 1024;
        }
        if ((n & 24576) == 0) {
            i |= ((n & 32768) == 0 ? composerImpl.changedInstance(uiState) : composerImpl.changed(uiState)) ? 16384 : 8192;
        }
        // Same skip test as in LoginScreen: a masked value of 9362 means every slot reports
        // unchanged and bit 0 is clear.
        boolean shouldExecute = composerImpl.shouldExecute((i & 9363) != 9362, i & 1);
        if (shouldExecute) {
            boolean processorKey2 = ComposerKt.isTraceInProgress();

            // i2 keeps body's slot (mask 14). A value of 4 there means body changed, which
            // rebuilds the ActionLambda that wraps it.
            int i2 = i & 14;
            boolean changed = i2 == 4;

            Object value = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || value == empty) {
                value = new ActionLambda(body, (byte) 28);
                composerImpl.updateRememberedValue(value);
            }
            BitmapConverter.rememberBox(false, (Supplier2) value, composerImpl, 0, 1);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();

            // The measure policy spaces children by SpacingDefaults.VerticalSpacing and aligns
            // them to the start.
            ColumnMeasurePolicy measurePolicy = LayoutPolicies.columnPolicy(SpacingDefaults.VerticalSpacing,
                    horizontalAlignment, composerImpl, 0);
            // Long.hashCode folds the 64-bit composite key hash into the int that is stored on the
            // node below.
            int n2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();

            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);

            // Emit the column layout node, creating it only while inserting
            Supplier2 constructor = SetterKeys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Node properties are applied in this order: measure policy, composition locals, key,
            // density initialisation, then the modifier. Every call until endNode emits a child of
            // this node.
            ComposeUtils.set(composerImpl, SetterKeys.Measure, measurePolicy);
            ComposeUtils.set(composerImpl, SetterKeys.Arrangement, localValues);
            Integer key = n2;
            ComposeUtils.set(composerImpl, SetterKeys.Key, key);
            ComposeUtils.initialize(composerImpl, SetterKeys.Density);
            ComposeUtils.set(composerImpl, SetterKeys.Modifier, nodeModifier);

            // body doubles as the icon button's first argument, and i2 forwards body's change bits
            // along with it.
            IconButtonKt.IconButton(body,
                    androidx.compose.foundation.layout.anamorphic.anamorphicMapper(companion,
                            androidx.compose.foundation.layout.anamorphic.anamorphicArray), false, null, null, null,
                    RadianceConstants.iconContent, composerImpl, i2 | 0x180000, 60);

            long fontSize = SizeFactory.sizeFor(48);
            FontWeightValue headingWeight = FontWeightValue.HEADING;

            // Both headings share the 48 size, the heading weight, the same colour constant and
            // the same 16 padding on the first side.
            TextLabels.text(
                    "Welcome",
                    LayoutPaddings.padding(companion, 16.0F, 0.0F, 0.0F, 0.0F, 14),
                    -52842236773138432L, fontSize, new FontStyleValue(1), headingWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composerImpl, 1597878, 0, 262024);
            long fontSize2 = SizeFactory.sizeFor(48);

            TextLabels.text(
                    "Login",
                    LayoutPaddings.padding(companion, 16.0F, 0.0F, 0.0F, 0.0F, 14),
                    -52842236773138432L, fontSize2, new FontStyleValue(1), headingWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composerImpl, 1597878, 0, 262024);


            // Binds a reference to mobileOnChange. z is true when viewModel's slot (mask 7168)
            // reads 2048, or, with bit 4096 set, when composer.changed reports a new viewModel.
            String mobile = uiState.mobile;
            int i4 = i & 7168;
            z = i4 == 2048 || ((i & 4096) != 0 && composerImpl.changed(viewModel));
            Object value2 = composerImpl.rememberedValue();
            if (z || value2 == empty) {
                ViewModelCallbackAdapter functionReference = new ViewModelCallbackAdapter(
                        1, viewModel, LoginViewModel.class, "mobileOnChange", "mobileOnChange(Ljava/lang/String;)V", 0, (byte) 4);
                composerImpl.updateRememberedValue(functionReference);
                value2 = functionReference;
            }
            KFunction f = (KFunction) value2;
            Object keyboardCompanion = KeyboardOptions.Companion;
            KeyboardOptions keyboardOptions = new KeyboardOptions(4, 0, 123);
            RoundedCornerShape shape = RoundedShapes.rounded(16.0F);

            Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);

            Modifier mobileModifier = LayoutPaddings.padding(
                    LayoutPaddings.padding(modifier2, 0.0F, 16.0F, 0.0F, 0.0F, 13),
                    16.0F, 0.0F, 2);

           // The first field shows uiState.mobile, sends edits to mobileOnChange and uses the
           // keyboard options and 16 corner rounding built above.
           TextFieldCell.textField(
                    mobile,
                  (UnaryFunction) f,
                    mobileModifier,
                    false,
                    null, RadianceConstants.colorB, null, null, null, null, null, false, null, keyboardOptions, null,
                    true, 0, 0, shape, null, composerImpl, 1573248, 12779520, 6127544);


            // Text state is remembered from uiState.mobileField. Its current text goes with the
            // FieldBlock to Effects.effect below.
            FieldTextState textFieldState = ComposeUtils2.rememberTextFieldState(uiState.mobileField, composerImpl);


            CharSequence text = textFieldState.getTextFieldValue().text;
            boolean changed3 = composerImpl.changedInstance(textFieldState);
            // The FieldBlock is rebuilt when the text state instance, uiState or viewModel
            // changes. uiState counts as changed when mask 57344 reads 16384, or with bit 32768
            // set when composer.changed says so.
            z = changed3 | ((i & 57344) == 16384 || ((i & 32768) != 0 && composerImpl.changed(uiState)));
            boolean z3;
            z3 = i4 == 2048 || ((i & 4096) != 0 && composerImpl.changed(viewModel));

            z3 |= z;
            Object value3 = composerImpl.rememberedValue();

            if (z3 || value3 == empty) {
                value3 = new FieldBlock(textFieldState, uiState, viewModel, null, (byte) 27);
                composerImpl.updateRememberedValue(value3);
            }
            Effects.effect(composerImpl, (BinaryLambda) value3, text);
            RoundedCornerShape shape1 = RoundedShapes.rounded(16.0F);


            // The second field renders textFieldState with the same width and padding chain as the
            // first field.
            FieldFormatter.InternalCopy(
                    textFieldState,
                    LayoutPaddings.padding(
                            LayoutPaddings.padding(
                                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                                    0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2),
                    false,
                    null,
                    null,
                    RadianceConstants.colorA,
                    0,
                    '\0',
                    null,
                    shape1,
                    null,
                    null,
                    composerImpl, 196656);

            // The button's click handler is a ModelLambda over viewModel, rebuilt under the same
            // viewModel test as the callbacks above.
            z = i4 == 2048 || ((i & 4096) != 0 && composerImpl.changed(viewModel));

            Object rememberedValue3 = composerImpl.rememberedValue();
            if (z || rememberedValue3 == empty) {
                ModelLambda customLambda = new ModelLambda(viewModel, (byte) 16);
                composerImpl.updateRememberedValue(customLambda);
                rememberedValue3 = customLambda;
            }
            Supplier2 rememberedValue;

            rememberedValue = (Supplier2) rememberedValue3;

            Buttons.button(
                    rememberedValue,
                    LayoutPaddings.padding(
                            LayoutPaddings.padding(
                                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                                    0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2),
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    RadianceConstants.colorD,
                    composerImpl, 805306416, 508);

            BiasAlignment.Horizontal buttonAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            // i >> 3 & 14 moves loginMessageContent's slot into the first slot. For example, 32
            // (changed) becomes 4.
            Buttons.content(loginMessageContent, companion.then(new HorizontalAlignElement(buttonAlignment)), false,
                    null, null, null, RadianceConstants.colorE, composerImpl, i >> 3 & 14 | 0x30000000, 508);
            Spacers.spacer(companion, 1.0F, 16.0F, composerImpl);

            boolean privacyChecked = uiState.privacyChecked;

            // The privacyOnChange reference is remembered and rebuilt under the same rule as
            // mobileOnChange.
            z = i4 == 2048 || ((i & 4096) != 0 && composerImpl.changed(viewModel));
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (z || rememberedValue5 == empty) {
                rememberedValue5 = new ViewModelCallbackAdapter(1, viewModel, LoginViewModel.class, "privacyOnChange", "privacyOnChange(Z)V", 0, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            // i & 896 forwards privacyPolicyText's change bits (bits 7 to 9) in the same
            // positions.
            LoginScreenUi.loginMessageContent( privacyChecked, (UnaryFunction) (KFunction) rememberedValue5, privacyPolicyText, composerImpl, i & 896);

            // Closes the column node opened by startReusableNode, which ends its children.
            composerImpl.endNode();

        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();

        if (endRestartGroup != null) {
            // FormBlock captures the arguments and the original n, so a later recomposition
            // repeats the same call.
            FormBlock block = new FormBlock(body, loginMessageContent, privacyPolicyText, viewModel, uiState, n);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }
}
