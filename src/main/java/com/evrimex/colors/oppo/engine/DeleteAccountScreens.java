/*
 * Builds two delete-account screens and their confirmation dialog on Compose's runtime API.
 * DeleteAccountScreen resolves or receives a DeleteAccountViewModel, collects its UI state and
 * hands the view model, header callback and state to a scaffold content lambda.
 * DeleteAccountContent and DeleteAccountContentCompact lay out a column with a back button, titles
 * and a delete button, then a processing dialog and, while the state reports processing,
 * DialogButtons. Every callback given to child composables is cached with
 * rememberedValue/updateRememberedValue and rebuilt only when a dirty bit or change check says its
 * inputs moved. Each function ends by registering a restart lambda with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.core.service.ui.delete.DeleteAccountViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.internal.FunctionReference;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposerKt;

/**
 * Delete account screens.
 */
public abstract class DeleteAccountScreens {
	public static final void DeleteAccountScreen(Supplier2 header, Supplier2 footer, DeleteAccountViewModel deleteAccountViewModel, Composer $composer, int $changed) {
		// Dereferencing both callbacks makes a null header or footer throw NullPointerException
		// before any group is opened.
		header.getClass();
		footer.getClass();
		ComposerImpl composer = (ComposerImpl) $composer;
		composer.startRestartGroup(-1504187158);
		// Three bits per parameter after bit 0: header uses mask 0xE, footer 0x70, view model
		// 0x380. In each slot, 4 (shifted) means changed and 2 means same. The view-model slot is
		// fixed at 0x80, the "same" value, because that parameter has a default.
		int dirty = $changed | (composer.changedInstance(header) ? 4 : 2) | (composer.changedInstance(footer) ? 32 : 16) | 0x80;
		boolean defaultInvalid = false;
		DeleteAccountViewModel viewModel;
		// 0x93 picks bit 0 and the "same" bit of all three slots; 146 is all three "same" with bit
		// 0 clear. Only then is the body skipped. For example, header changed gives 4 in its slot,
		// so dirty & 0x93 is not 146 and the body runs.
		if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
			composer.startDefaults();
			int dirtyAfterDefaults;
			// When the caller marks bit 0 and the stored defaults are still valid, the defaults
			// group is skipped and the passed view model is used as is.
			if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				dirtyAfterDefaults = dirty & ~0x380;
				viewModel = deleteAccountViewModel;
			} else {
				// Resolve the view model from the current owner when none was passed in.
				ViewModelStoreOwner owner = LocalViewModelOwner.getCurrent(composer);
				if (owner == null) {
					Failures.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}
				// Both the factory and the extras come from the same owner, so the view model is
				// scoped to that owner's store.
				ViewModelProvider.Factory factory = ViewModelFactories.wrap(OwnerDefaults.defaultFactoryOf(owner), composer);
				CreationExtras extras = OwnerDefaults.defaultExtrasOf(owner);
				viewModel = (DeleteAccountViewModel) ComposeStates.viewModel(KotlinClasses.factory.kotlinClass(DeleteAccountViewModel.class),
						owner, null, factory, extras, composer);
				// Masking out 0x380 drops the view-model slot, so later checks see only header and
				// footer bits.
				dirtyAfterDefaults = dirty & ~0x380;
			}
			composer.endDefaults();
			boolean marker = ComposerKt.isTraceInProgress();
			// Collecting the flow as state makes every new UI state value recompose this function.
			State uiState = FlowStates.collectAsState(viewModel.getUiState(), composer, 0);
			Boolean isDeleting = ((DeleteAccountUiState) uiState.getValue()).isDeleting;
			// The effect block must be rebuilt when the state object changes or the footer slot
			// equals 32 (changed). For example, a new footer lambda sets 0x20, so invalid is true
			// even if uiState is the same.
			boolean invalid = composer.changed(uiState) | ((dirtyAfterDefaults & 0x70) == 32 ? true : defaultInvalid);
			Object effect = composer.rememberedValue();
			rememberEffect: {
				if (!invalid) {
					Composer.Companion.getClass();
					// Empty means nothing was remembered yet, as on first composition, so the
					// block is built even when invalid is false.
					if (effect != Composer.Companion.getEmpty()) {
						break rememberEffect;
					}
				}
				effect = new EffectBlock(footer, uiState, null, (byte) 1);
				composer.updateRememberedValue(effect);
			}
			// Keyed on isDeleting, so the launched coroutine is cancelled and restarted each time
			// that flag changes value, not on every recomposition.
			Effects.LaunchedEffect(composer, (SuspendBlock) effect, isDeleting);
			// The content lambda is remembered under a fixed key, so it keeps its identity while
			// the captured view model, header and state are updated inside it.
			Scaffolds.ScreenScaffold(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
					null, null, null, null, 0, 0L, 0L, null,
					ComposableLambdas.rememberComposableLambda(-1642413831, new ScreenContentLambda(viewModel, header, uiState, (byte) 4), composer),
					composer, 805306374, 510);
		} else {
			composer.skipToGroupEnd();
			viewModel = deleteAccountViewModel;
		}
		// A non-null scope means this call read state; the registered lambda lets that scope
		// re-run this function alone with the original arguments and $changed.
		ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
		if (scopeUpdateScope != null) {
			ScreenRestartLambda restart = new ScreenRestartLambda(header, footer, viewModel, $changed, (byte) 10);
			((RecomposeScopeImpl) scopeUpdateScope).updateScope(restart);
		}
	}

	public static final void DialogButtons(Supplier2 onDismiss, Supplier2 onDeleteClick, Composer $composer, int $changed) {
		ComposerImpl composer = (ComposerImpl) $composer;
		composer.startRestartGroup(276920209);
		// onDismiss uses slot mask 0xE (4 changed, 2 same) and onDeleteClick uses 0x70 (32
		// changed, 16 same).
		int dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | $changed | (composer.changedInstance(onDeleteClick) ? 32 : 16);
		int unchanged = 0;
		// 0x13 tests bit 0 and both "same" bits; 18 means both callbacks are unchanged and nothing
		// is forced, so the dialog is skipped.
		if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
			boolean marker = ComposerKt.isTraceInProgress();
			// Only a changed onDismiss (slot value 4) forces a new wrapper; the wrapper is
			// otherwise reused across recompositions.
			int dismissChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
			Object onDismissRequest = composer.rememberedValue();
			rememberDismiss: {
				if (dismissChanged == 0) {
					Composer.Companion.getClass();
					if (onDismissRequest != Composer.Companion.getEmpty()) {
						break rememberDismiss;
					}
				}
				// Wrapping onDismiss gives the dialog a stable dismiss-request object that
				// survives recompositions where onDismiss is equal.
				onDismissRequest = new CallbackLambda(onDismiss, (byte) 15);
				composer.updateRememberedValue(onDismissRequest);
			}
			// The confirm slot is built from onDeleteClick and the dismiss slot from onDismiss, so
			// tapping outside and the dismiss button lead to the same callback.
			Dialogs.alertDialog((Supplier2) onDismissRequest,
					ComposableLambdas.rememberComposableLambda(660743641, new ButtonLambda(onDeleteClick, (byte) 5), composer),
					null, ComposableLambdas.rememberComposableLambda(-287308325, new ButtonLambda(onDismiss, (byte) 6), composer), null,
					DeleteAccountLambdas.dialogTitle, DeleteAccountLambdas.dialogText, null, 0L, 0L, 0L, 0L, null, composer, 1772592, 0, 16276);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
		if (scopeUpdateScope != null) {
			ButtonsRestartLambda restart = new ButtonsRestartLambda(onDismiss, onDeleteClick, $changed, (byte) 1);
			((RecomposeScopeImpl) scopeUpdateScope).updateScope(restart);
		}
	}

	public static final void DeleteAccountContent(DeleteAccountUiState uiState, DeleteAccountViewModel viewModel, Supplier2 footer,
			Composer $composer, int $changed) {
		ComposerImpl composer = (ComposerImpl) $composer;
		composer.startRestartGroup(582276679);
		int dirty;
		// Bits 1–2 clear means the caller did not report whether uiState changed, so it is checked
		// here. Bit 3 picks changedInstance over changed (equality), and the same scheme applies
		// to viewModel with 0x30 and 0x40.
		if (($changed & 6) == 0) {
			dirty = ((($changed & 8) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 4 : 2) | $changed;
		} else {
			dirty = $changed;
		}
		if (($changed & 0x30) == 0) {
			dirty |= (($changed & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
		}
		// footer is a lambda and is always compared by instance; 256 marks it changed and 128
		// marks it same.
		if (($changed & 0x180) == 0) {
			dirty |= composer.changedInstance(footer) ? 256 : 128;
		}
		// The same 0x93/146 test as the screen: skipped only when uiState, viewModel and footer
		// all report "same" and bit 0 is clear.
		if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
			boolean marker = ComposerKt.isTraceInProgress();
			Modifier modifier = Modifier.Companion;
			Modifier columnModifier = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
			Alignment.Companion.getClass();
			BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
			ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
					horizontalAlignment, composer, 0);
			// The 64-bit composite key hash is folded to an int for the node setter; it identifies
			// this node's position for state restoration.
			int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocals locals = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
			UiNodes.Companion.getClass();
			Supplier2 nodeFactory = UiNodeSetters.nodeFactory;
			// Inserting creates a fresh layout node on first composition; otherwise the node
			// already in the slot table is reused and only the setters below apply changes.
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			// Measure policy, locals, key hash and modifier must be written after the node is
			// created or reused and before children are emitted.
			Updaters.set(composer, UiNodeSetters.setMeasurePolicy, policy);
			Updaters.set(composer, UiNodeSetters.setLocals, locals);
			Integer keyHash = hashCode;
			Updaters.set(composer, UiNodeSetters.setKeyHash, keyHash);
			Updaters.run(composer, UiNodeSetters.applyKeyHash);
			Updaters.set(composer, UiNodeSetters.setModifier, materialized);
			// dirty >> 6 & 0xe moves the footer's bits into the button's first slot. For example,
			// footer changed gives 0x100, shifted right by 6 is 4, and masked it stays 4
			// (changed).
			IconButtonKt.IconButton(footer,
					androidx.compose.foundation.layout.anamorphic.anamorphicMapper(modifier,
					androidx.compose.foundation.layout.anamorphic.anamorphicArray), false, null, null, null,
					DeleteAccountLambdas.backIcon, composer, dirty >> 6 & 0xe | 0x180000, 60);
			long titleSize = TextUnitKt.getSp(48);
			FontWeight.Companion.getClass();
			TextWeight titleWeight = TextWeight.heavy;
			FontSlant.Companion.getClass();
			TextOptions.Companion.getClass();
			Texts.text("Welcome",
					LayoutPaddings.padding(modifier, 16.0F, 0.0F, 0.0F, 0.0F,
					14), -52842236773138432L, titleSize, new FontSlant(1), titleWeight, null, 0L, null, null, 0L,
					0, false, 0, 0, null, composer, 1597878, 0, 262024);
			long subtitleSize = TextUnitKt.getSp(48);
			Texts.text("Back",
					LayoutPaddings.padding(modifier, 16.0F, 0.0F, 0.0F, 0.0F,
					14), -52842236773138432L, subtitleSize, new FontSlant(1), titleWeight, null, 0L, null, null, 0L,
					0, false, 0, 0, null, composer, 1597878, 0, 262024);
			// The phone field shows the state's value and reports edits back through the view
			// model, which emits the next state.
			String phoneNumber = uiState.phoneNumber;
			int viewModelBits = dirty & 0x70;
			// The callback is rebuilt only when viewModel's slot is 32 or, with bit 0x40 set, its
			// instance changed. Otherwise the remembered function reference stays, which keeps the
			// text field from seeing a new lambda on each pass.
			int mobileChanged = viewModelBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
			Object onMobileChange = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			rememberMobile: {
				if (mobileChanged == 0) {
					Composer.Companion.getClass();
					if (onMobileChange != empty) {
						break rememberMobile;
					}
				}
				// The reference is bound to this viewModel instance, so rebuilding it above is
				// what keeps it pointing at a replaced view model.
				StringFunctionRef mobileRef = new StringFunctionRef(1, viewModel, DeleteAccountViewModel.class, "mobileOnChange",
						"mobileOnChange(Ljava/lang/String;)V", 0, (byte) 21);
				composer.updateRememberedValue(mobileRef);
				onMobileChange = mobileRef;
			}
			FunctionReference mobileCallback = (FunctionReference) onMobileChange;
			Object keyboardCompanion = KeyboardSettings.Companion;
			KeyboardTypes.Companion.getClass();
			KeyboardSettings keyboardOptions = new KeyboardSettings(4, 0, 123);
			RoundedCornerShape shape = RoundedShapes.rounded(16.0F);
			Modifier fieldModifier = LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
					1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2);
			TextFields.outlinedTextField(phoneNumber, (StringCallback) mobileCallback, fieldModifier, false, null, DeleteAccountLambdas.phoneLabel, null, null, null,
					null, null, false, null, keyboardOptions, null, true, 0, 0, shape, null, composer, 1573248, 12779520, 6127544);
			// The remembered text state is seeded from uiState.textArray; the snapshot text read
			// next is the key for the sync effect.
			TextFieldState stateForTextField = ComposeStates.rememberTextFieldState(uiState.textArray, composer);
			CharSequence currentText = stateForTextField.snapshot().text;
			boolean stateChanged = composer.changed(stateForTextField);
			// The sync effect depends on uiState, the text state and viewModel. A change in any of
			// them, by slot bits or instance check, rebuilds it so it never captures stale
			// objects.
			boolean syncChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(uiState)) | stateChanged
					| (viewModelBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(viewModel));
			Object textSync = composer.rememberedValue();
			rememberSync: {
				if (!syncChanged) {
					Composer.Companion.getClass();
					if (textSync != empty) {
						break rememberSync;
					}
				}
				textSync = new TextSyncEffect(stateForTextField, uiState, viewModel, null, (byte) 10);
				composer.updateRememberedValue(textSync);
			}
			// Keyed on the current text, so each edit in the secure field cancels the previous
			// sync coroutine and starts a new one.
			Effects.LaunchedEffect(composer, (SuspendBlock) textSync, currentText);
			RoundedCornerShape secureShape = RoundedShapes.rounded(16.0F);
			// The secure field reads and writes the same TextFieldState, so its edits reach the
			// sync effect above.
			SecureTextFields.secureTextField(stateForTextField,
					LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
					1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), false, null, null, DeleteAccountLambdas.passwordLabel, 0,
					'\0', null, secureShape, null, null, composer, 196656);
			// A weight of 1 with fill true takes all leftover column height, pushing the delete
			// button to the bottom.
			androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
					1.0F).then(new LayoutWeightElement(1.0F, true)), composer, 0);
			int deleteChanged = viewModelBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
			Object onDelete = composer.rememberedValue();
			rememberDelete: {
				if (deleteChanged == 0) {
					Composer.Companion.getClass();
					if (onDelete != empty) {
						break rememberDelete;
					}
				}
				// Remembered actions are read in a fixed order (mobile, sync, delete, dismiss,
				// cancel, confirm). Each rememberedValue call takes the next slot, so reordering
				// or conditionally skipping one would hand another block's cached value to this
				// cast.
				onDelete = new ViewModelAction(viewModel, (byte) 0);
				composer.updateRememberedValue(onDelete);
			}
			Buttons.button((Supplier2) onDelete,
					androidx.compose.foundation.layout.anamorphic.anamorphicMapper(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
					1.0F), 16.0F), androidx.compose.foundation.layout.anamorphic.anamorphicBinder), false, null, null,
					null, null, null, DeleteAccountLambdas.deleteButtonContent, composer, 805306368, 508);
			// The column node closes here, so the processing dialog and the confirmation dialog
			// below are not children of the column.
			composer.endNode();
			ProcessingState processingState = uiState.processingState;
			int dismissChanged = viewModelBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
			Object onDismissProcessing = composer.rememberedValue();
			rememberDismissProcessing: {
				if (dismissChanged == 0) {
					Composer.Companion.getClass();
					if (onDismissProcessing != empty) {
						break rememberDismissProcessing;
					}
				}
				ActionFunctionRef dismissRef = new ActionFunctionRef(0, viewModel, DeleteAccountViewModel.class,
						"dismissProcessing", "dismissProcessing()V", 0, (byte) 6);
				composer.updateRememberedValue(dismissRef);
				onDismissProcessing = dismissRef;
			}
			// The dismiss reference is cached like the others and rebuilt only when viewModel
			// changes.
			ProcessingDialogs.processingDialog(processingState, (Supplier2) (FunctionReference) onDismissProcessing, composer, 0);
			// The two branches open groups with different keys, so switching isProcessing replaces
			// the dialog group rather than mixing its remembered slots with the empty branch.
			if (uiState.isProcessing) {
				composer.startReplaceableGroup(-765800381);
				int cancelChanged = viewModelBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
				Object onCancel = composer.rememberedValue();
				int changedFlag;
				rememberCancel: {
					if (cancelChanged == 0) {
						Composer.Companion.getClass();
						if (onCancel != empty) {
							changedFlag = 1;
							break rememberCancel;
						}
					}
					changedFlag = 1;
					onCancel = new ViewModelAction(viewModel, (byte) 1);
					composer.updateRememberedValue(onCancel);
				}
				Supplier2 cancelAction = (Supplier2) onCancel;
				int confirmChanged = viewModelBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(viewModel)) ? 0 : changedFlag;
				Object onConfirm = composer.rememberedValue();
				rememberConfirm: {
					if (confirmChanged == 0) {
						Composer.Companion.getClass();
						if (onConfirm != empty) {
							break rememberConfirm;
						}
					}
					onConfirm = new ViewModelAction(viewModel, (byte) 2);
					composer.updateRememberedValue(onConfirm);
				}
				// Cancel maps to DialogButtons' dismiss callback and confirm to its delete
				// callback; passing 0 as $changed makes DialogButtons check both instances itself.
				DialogButtons(cancelAction, (Supplier2) onConfirm, composer, 0);
				composer.endReplaceGroup();
			} else {
				// The empty group keeps a matching group in the slot table when no dialog is
				// shown.
				composer.startReplaceableGroup(-765562053);
				composer.endReplaceGroup();
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
		if (scopeUpdateScope != null) {
			// The restart lambda holds this call's arguments and $changed so the scope can
			// recompose this content alone.
			ContentRestartLambda restart = new ContentRestartLambda(uiState, viewModel, footer, $changed, (byte) 0);
			((RecomposeScopeImpl) scopeUpdateScope).updateScope(restart);
		}
	}

	public static final void DeleteAccountContentCompact(DeleteAccountUiState uiState, DeleteAccountViewModel viewModel, Supplier2 footer,
			Composer $composer, int $changed) {
		ComposerImpl composer = (ComposerImpl) $composer;
		composer.startRestartGroup(-661676597);
		int dirtyPartial;
		if (($changed & 6) == 0) {
			dirtyPartial = ((($changed & 8) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 4 : 2) | $changed;
		} else {
			dirtyPartial = $changed;
		}
		if (($changed & 0x30) == 0) {
			dirtyPartial |= (($changed & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
		}
		// Same slot scheme as DeleteAccountContent: the footer slot is filled only when the caller
		// left bits 7–8 clear.
		int dirty = ($changed & 0x180) == 0 ? dirtyPartial | (composer.changedInstance(footer) ? 256 : 128) : dirtyPartial;
		if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
			boolean marker = ComposerKt.isTraceInProgress();
			Modifier modifier = Modifier.Companion;
			Modifier columnModifier = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
			Alignment.Companion.getClass();
			BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
			ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
					horizontalAlignment, composer, 0);
			int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocals locals = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
			UiNodes.Companion.getClass();
			Supplier2 nodeFactory = UiNodeSetters.nodeFactory;
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Updaters.set(composer, UiNodeSetters.setMeasurePolicy, policy);
			Updaters.set(composer, UiNodeSetters.setLocals, locals);
			Integer keyHash = hashCode;
			Updaters.set(composer, UiNodeSetters.setKeyHash, keyHash);
			Updaters.run(composer, UiNodeSetters.applyKeyHash);
			Updaters.set(composer, UiNodeSetters.setModifier, materialized);
			IconButtonKt.IconButton(footer,
					androidx.compose.foundation.layout.anamorphic.anamorphicMapper(modifier,
					androidx.compose.foundation.layout.anamorphic.anamorphicArray), false, null, null, null,
					DeleteAccountLambdas.compactBackIcon, composer, dirty >> 6 & 0xe | 0x180000, 60);
			Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
			ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
			// Equal weights on the spacers above and below the titles split the leftover height,
			// centring the titles vertically between the back button and the delete button.
			androidx.compose.foundation.layout.SpacerKt.Spacer(ColumnWeights.weight(columnScope,
					fullWidth, 1.0F), composer, 0);
			long titleSize = TextUnitKt.getSp(48);
			FontWeight.Companion.getClass();
			TextWeight titleWeight = TextWeight.heavy;
			FontSlant.Companion.getClass();
			TextOptions.Companion.getClass();
			BiasAlignment.Horizontal centerAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
			// Aligning through the column scope centres each title horizontally, unlike the
			// start-aligned padded titles in DeleteAccountContent.
			Texts.text("Welcome", columnScope.align(modifier, centerAlignment), -52842236773138432L,
					titleSize, new FontSlant(1), titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
					1597830, 0, 262024);
			long subtitleSize = TextUnitKt.getSp(48);
			Texts.text("Back", columnScope.align(modifier, centerAlignment), -52842236773138432L,
					subtitleSize, new FontSlant(1), titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
					1597830, 0, 262024);
			androidx.compose.foundation.layout.SpacerKt.Spacer(ColumnWeights.weight(columnScope,
					androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 1.0F), composer, 0);
			int viewModelBits = dirty & 0x70;
			// This variant has no input fields, so the delete action is the first remembered slot
			// and the order is delete, dismiss, cancel, confirm.
			int deleteChanged = viewModelBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
			Object onDelete = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			rememberDelete: {
				if (deleteChanged == 0) {
					Composer.Companion.getClass();
					if (onDelete != empty) {
						break rememberDelete;
					}
				}
				onDelete = new ViewModelAction(viewModel, (byte) 3);
				composer.updateRememberedValue(onDelete);
			}
			Buttons.button((Supplier2) onDelete,
					androidx.compose.foundation.layout.anamorphic.anamorphicMapper(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
					1.0F), 16.0F), androidx.compose.foundation.layout.anamorphic.anamorphicBinder), false, null, null,
					null, null, null, DeleteAccountLambdas.compactDeleteButtonContent, composer, 805306368, 508);
			// Closing the column here keeps the dialogs outside the layout node, as in
			// DeleteAccountContent.
			composer.endNode();
			ProcessingState processingState = uiState.processingState;
			int dismissChanged = viewModelBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
			Object onDismissProcessing = composer.rememberedValue();
			rememberDismissProcessing: {
				if (dismissChanged == 0) {
					Composer.Companion.getClass();
					if (onDismissProcessing != empty) {
						break rememberDismissProcessing;
					}
				}
				ActionFunctionRef dismissRef = new ActionFunctionRef(0, viewModel, DeleteAccountViewModel.class,
						"dismissProcessing", "dismissProcessing()V", 0, (byte) 7);
				composer.updateRememberedValue(dismissRef);
				onDismissProcessing = dismissRef;
			}
			ProcessingDialogs.processingDialog(processingState, (Supplier2) (FunctionReference) onDismissProcessing, composer, 0);
			// Distinct group keys for the two branches keep the remembered cancel and confirm
			// actions from being matched against the empty branch.
			if (uiState.isProcessing) {
				composer.startReplaceableGroup(1894043807);
				int cancelChanged = viewModelBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
				Object onCancel = composer.rememberedValue();
				rememberCancel: {
					if (cancelChanged == 0) {
						Composer.Companion.getClass();
						if (onCancel != empty) {
							break rememberCancel;
						}
					}
					onCancel = new ViewModelAction(viewModel, (byte) 4);
					composer.updateRememberedValue(onCancel);
				}
				Supplier2 cancelAction = (Supplier2) onCancel;
				int confirmChanged = viewModelBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
				Object onConfirm = composer.rememberedValue();
				rememberConfirm: {
					if (confirmChanged == 0) {
						Composer.Companion.getClass();
						if (onConfirm != empty) {
							break rememberConfirm;
						}
					}
					onConfirm = new ViewModelAction(viewModel, (byte) 5);
					composer.updateRememberedValue(onConfirm);
				}
				// The same DialogButtons is reused, so both layouts share one confirmation dialog.
				DialogButtons(cancelAction, (Supplier2) onConfirm, composer, 0);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceableGroup(1894282135);
				composer.endReplaceGroup();
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
		if (scopeUpdateScope != null) {
			// The restart lambda takes the same constructor arguments as DeleteAccountContent's
			// but a different tag, so the scope re-runs the compact layout.
			ContentRestartLambda restart = new ContentRestartLambda(uiState, viewModel, footer, $changed, (byte) 1);
			((RecomposeScopeImpl) scopeUpdateScope).updateScope(restart);
		}
	}
}
