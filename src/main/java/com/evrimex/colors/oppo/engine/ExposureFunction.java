/*
 * Runs one of many Compose content bodies, chosen by the kind byte: face-part selectors, a camera
 * or permission view, an export dialog, collage background settings, image-source previews,
 * picker-or-editor switches, relight and noise tabs, text input, pager pages and tabs, and batch
 * status. Compose calls invoke with a scope, the current value, the Composer and an int of change
 * flags. invoke switches on kind and either runs the body inline or hands the same four arguments
 * to a private method, which casts context and state to the types that kind expects. Most bodies
 * first record whether the value changed and skip themselves when the composer allows. Otherwise
 * they open a replace group keyed per branch, emit layout nodes or call screen composables, and
 * cache callback objects in remembered slots.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

import java.util.List;
import java.util.regex.Pattern;

import renrevik.ui.image.beauty.ui.beauty.BeautyEditorScreen;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import renrevik.ui.image.beauty.ui.beauty.model.EyeBrowSonPart;
import renrevik.ui.image.beauty.ui.beauty.model.EyeSonPart;
import renrevik.ui.image.beauty.ui.beauty.model.FacePart;
import renrevik.ui.image.beauty.ui.beauty.model.FaceProportionSonPart;
import renrevik.ui.image.beauty.ui.beauty.model.FaceShapeSonPart;
import renrevik.ui.image.beauty.ui.beauty.model.MouthSonPart;
import renrevik.ui.image.beauty.ui.beauty.model.NoseSonPart;
import renrevik.ui.image.collage.collages.ImageCollagesViewModel;
import renrevik.ui.image.relight.model.RelightUiState;
import renrevik.ui.image.relight.model.StudioPreset;
import renrevik.ui.image.relight.model.StudioPresetParams;
import renrevik.ui.image.tools.noise.NoiseImageViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.text.StringsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.ScrollKt;

/**
 * Instances never change after construction, because the three final fields are set once and
 * invoke only reads them, so the same object can be called on every recomposition. Nothing checks
 * that kind matches the runtime types of context and state when the object is built. A mismatch
 * shows up as a ClassCastException the first time invoke runs that kind.
 */
public final class ExposureFunction implements Function4 {

    // Selects which composable body invoke() runs.
    public final byte kind;

    /**
     * The first captured value; its meaning depends on kind. For example, it is the
     * ImageController for kinds 6 to 9 and the action callback for kind 12. Each body casts it to
     * the type it expects.
     */
    public final Object context;
    /**
     * The second captured value, also per kind. For example, it is the picker State for kinds 6 to
     * 9 and the RelightUiState for kind 12. Several bodies pass it to composer.changed, so a
     * different object makes them rebuild their remembered callbacks.
     */
    public final Object state;

    /**
     * Builds the relight tab body. Kind 12 sends invoke to relightTabContent, which reads
     * relightState from state and onAction from context, the reverse of the argument order here.
     */
    public ExposureFunction(RelightUiState relightState, UnaryFunction onAction) {
        kind = 12;
        state = relightState;
        context = onAction;
    }

    /**
     * Kind 8. With no Uri yet it shows a full-size image picker grid whose pick callback writes
     * into pickerState; once a Uri exists it hands that Uri and the controller to
     * ArrangementState. This body has no skip check, so whichever branch applies runs on every
     * invocation. flags is used only to pass the Uri's change bits on.
     */
    private Object arrangementContent(Object scope, Object uriArg, Object composerArg, Object flagsArg) {
        ImageController controller = (ImageController) this.context;
        State pickerState = (State) this.state;
        ContentScope contentScope = (ContentScope) scope;
        Uri it = (Uri) uriArg;
        Composer composerParam = (Composer) composerArg;
        int flags = (Integer) flagsArg;

        // getClass() here serves only as a null check: a null scope throws NullPointerException
        // before any group is opened.
        contentScope.getClass();
        boolean processorKey = ComposerKt.isTraceInProgress();
        // A null Uri means nothing has been picked yet. The two branches open groups with
        // different keys, so switching from picker to content makes the composer drop the picker's
        // slots instead of reusing them for the other screen.
        if (it == null) {
            ComposerImpl composer = (ComposerImpl) composerParam;
            composer.startReplaceGroup(259045020);
            Modifier fillModifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));

            // The callback is created on the first composition and reused afterwards. No input is
            // compared, so a later, different pickerState does not replace the one captured first.
            Object onPicked = composer.rememberedValue();
            if (onPicked == Composer.Companion.getEmpty()) {
                onPicked = new StateSetterFunction(pickerState, (byte) 11);
                composer.updateRememberedValue(onPicked);
            }

            ImagePickerGrid.content(fillModifier,
                    false,
                    null,
                    false,
                    controller,
                    (UnaryFunction) onPicked,
                    composer,
                    196614,
                    14);

            composer.endReplaceGroup();
        } else {
            ComposerImpl composer = (ComposerImpl) composerParam;
            composer.startReplaceGroup(259230307);

            // Moves the Uri's three change bits from bits 4 to 6 down to bits 1 to 3, where the
            // callee expects the status of its first argument. Example: flags 0x20 (Uri different)
            // gives 0x20 >> 3 = 0x4, and 0x4 & 0xe = 0x4.
            Integer childFlags = flags >> 3 & 0xe;
            ArrangementState.INSTANCE.invoke(it, controller, composer, childFlags);

            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 12: content for the selected RelightTab. Ordinal 0 shows the preset panel with the
     * selected preset, ordinal 1 shows the parameter panel with the current params, and any other
     * ordinal ends in a thrown error. Every callback wraps onAction and is kept in the composer,
     * so recomposing with the same onAction and state passes the same callback objects down.
     */
    private Object relightTabContent(Object scope, Object tabArg, Object composerArg, Object flagsArg) {
        RelightUiState relightState = (RelightUiState) this.state;
        UnaryFunction onAction = (UnaryFunction) this.context;
        ContentScope contentScope = (ContentScope) scope;
        RelightTab relightTabType = (RelightTab) tabArg;
        Composer composerParam = (Composer) composerArg;
        int flags = (Integer) flagsArg;

        contentScope.getClass();
        // The tab must be non-null: getClass() throws on null before ordinal() is read.
        relightTabType.getClass();
        // Bits 0x30 both clear mean the caller did not say whether the tab changed, so it is
        // compared here by ordinal. The result is recorded as 32 (different) or 16 (same) in the
        // value's bits.
        if ((flags & 0x30) == 0) {
            int ordinal = relightTabType.ordinal();
            flags |= ((ComposerImpl) composerParam).changed(ordinal) ? 32 : 16;
        }

        // The body may be skipped only when bit 0 is clear and bits 0x10 and 0x80 are both set.
        // Example: an unchanged tab with 0x80 set gives 0x90, so changed is false. A changed tab
        // gives 0xA0, and 0xA0 & 0x91 = 0x80, so changed is true.
        boolean changed = (flags & 0x91) != 0x90;
        ComposerImpl composer = (ComposerImpl) composerParam;
        // When shouldExecute returns false, skipToGroupEnd keeps the slots written by the last run
        // and nothing below executes.
        if (composer.shouldExecute(changed, flags & 0x1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            int ordinal = relightTabType.ordinal();
            Object empty = Composer.Companion.getEmpty();
            switch (ordinal) {
                case 0: {
                    composer.startReplaceGroup(1402611818);
                    StudioPreset preset = relightState.getSelectedPreset();
                    // The wrapper is rebuilt only when onAction is a different object, or when the
                    // slot still holds the empty sentinel on first composition.
                    boolean callbackChanged = composer.changed(onAction);
                    Object onPresetSelect = composer.rememberedValue();
                    if (callbackChanged || onPresetSelect == empty) {
                        onPresetSelect = new ActionDispatcher3(onAction, (byte) 13);
                        composer.updateRememberedValue(onPresetSelect);
                    }

                    // The panel receives the preset that relightState currently has selected; a
                    // new selection reaches onAction only through the cached wrapper.
                    StudioPresetPanel.content(preset, (UnaryFunction) onPresetSelect, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 1: {
                    composer.startReplaceGroup(1403018693);
                    StudioPresetParams presetParams = relightState.getCurrentParams();

                    // Each changed and rememberedValue call uses the next slot in sequence. These
                    // five blocks must therefore keep their order and count, because adding or
                    // removing one makes every later block read the wrong slot.
                    boolean callbackChanged = composer.changed(onAction);
                    Object value = composer.rememberedValue();
                    if (callbackChanged || value == empty) {
                        value = new ActionDispatcher3(onAction, (byte) 14);
                        composer.updateRememberedValue(value);
                    }
                    UnaryFunction firstParamCallback = (UnaryFunction) value;

                    callbackChanged = composer.changed(onAction);
                    Object value2 = composer.rememberedValue();
                    if (callbackChanged || value2 == empty) {
                        value2 = new ActionDispatcher3(onAction, (byte) 15);
                        composer.updateRememberedValue(value2);
                    }
                    UnaryFunction secondParamCallback = (UnaryFunction) value2;

                    callbackChanged = composer.changed(onAction);
                    Object value3 = composer.rememberedValue();
                    if (callbackChanged || value3 == empty) {
                        value3 = new ActionDispatcher3(onAction, (byte) 16);
                        composer.updateRememberedValue(value3);
                    }
                    UnaryFunction thirdParamCallback = (UnaryFunction) value3;

                    callbackChanged = composer.changed(onAction);
                    Object value4 = composer.rememberedValue();
                    if (callbackChanged || value4 == empty) {
                        value4 = new ActionDispatcher3(onAction, (byte) 17);
                        composer.updateRememberedValue(value4);
                    }
                    UnaryFunction fourthParamCallback = (UnaryFunction) value4;

                    // This callback captures both onAction and relightState, so a change to either
                    // one rebuilds it. The four callbacks above depend only on onAction.
                    callbackChanged = composer.changed(onAction) | composer.changed(relightState);
                    Object value5 = composer.rememberedValue();
                    if (callbackChanged || value5 == empty) {
                        value5 = new ArcDrawer(onAction, relightState, (byte) 5);
                        composer.updateRememberedValue(value5);
                    }

                    // The four single-argument callbacks are passed in the order of their bytes,
                    // 14 to 17, followed by the no-argument callback built from onAction and
                    // relightState.
                    StudioParamsPanel.content(presetParams,
                            firstParamCallback,
                            secondParamCallback,
                            thirdParamCallback,
                            fourthParamCallback,
                            null,
                            (Supplier2) value5,
                            composer,
                            0);

                    composer.endReplaceGroup();
                    break;
                }
                default:
                    throw ComposeErrors.unexpectedBranch(composer, 1707812291, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 13. While loading is true it shows a centred LoadingIndicator in a full-width box
     * padded by 16. Otherwise it shows a padded column with a text field bound to
     * textHolder.textState, then a row aligned to the end with two buttons. onCancel drives the
     * first button directly and is also captured, together with textHolder, by the confirm
     * callback.
     */
    private Object textInputContent(Object scope, Object valueArg, Object composerArg, Object flagsArg) {
        StringStateHolder textHolder = (StringStateHolder) this.context;
        Supplier2 onCancel = (Supplier2) this.state;
        ContentScope contentScope = (ContentScope) scope;
        boolean loading = (Boolean) valueArg;
        Composer composerParam = (Composer) composerArg;
        int flags = (Integer) flagsArg;

        contentScope.getClass();
        // The Boolean is compared as a primitive; 32 records loading as changed and 16 as
        // unchanged.
        if ((flags & 0x30) == 0) {
            flags |= ((ComposerImpl) composerParam).changed(loading) ? 32 : 16;
        }

        boolean changed = (flags & 0x91) != 0x90;
        ComposerImpl composer = (ComposerImpl) composerParam;
        if (composer.shouldExecute(changed, flags & 0x1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            if (loading) {
                composer.startReplaceGroup(-701529407);
                Modifier modifierPadded = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f);

                // A centre-aligned box policy that does not propagate minimum constraints, so the
                // indicator is centred inside the padded, full-width area.
                MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);

                // The key hash, the composition-local map and the materialized modifier are read
                // before the node is started, then written into it by the setters below.
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                TextStyle localMap = composer.getCurrentCompositionLocalMap();

                Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifierPadded);

                Supplier2 nodeFactory = NodeSetters.nodeFactory;

                // Emits one layout node. A new node is created only while the composer is
                // inserting; on recomposition the existing node is reused and the setters below
                // update it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                // Every node in this file gets its measure policy, locals, key hash and modifier
                // in this order, and afterKeyHash is applied right after the key hash.
                SlotWriter.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
                SlotWriter.set(composer, NodeSetters.setLocalMap, localMap);

                Integer keyHashValue = keyHash;
                SlotWriter.set(composer, NodeSetters.setKeyHash, keyHashValue);
                SlotWriter.apply(composer, NodeSetters.afterKeyHash);
                SlotWriter.set(composer, NodeSetters.setModifier, composedModifier);

                // The indicator is the box's only child. endNode must close the box before
                // endReplaceGroup closes the group, or the composer's nesting breaks.
                LoadingIndicator.content(composer, 6);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-701212308);
                Modifier modifier = Modifier.Companion;
                Modifier box = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 16.0f);

                BiasAlignment.Horizontal startAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();

                // The column stacks its children from the top and aligns them to the start edge,
                // which is why the button row needs its own end alignment below.
                MeasurePolicy composerMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);

                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                TextStyle localMap = composer.getCurrentCompositionLocalMap();

                Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, box);

                Supplier2 nodeFactory = NodeSetters.nodeFactory;

                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                SlotWriter.set(composer, setMeasurePolicy, composerMeasurePolicy);

                Function2 setLocalMap = NodeSetters.setLocalMap;
                SlotWriter.set(composer, setLocalMap, localMap);

                Integer keyHashValue = keyHash;
                Function2 setKeyHash = NodeSetters.setKeyHash;
                SlotWriter.set(composer, setKeyHash, keyHashValue);

                Function1 afterKeyHash = NodeSetters.afterKeyHash;
                SlotWriter.apply(composer, afterKeyHash);

                Function2 setModifier = NodeSetters.setModifier;
                SlotWriter.set(composer, setModifier, composedModifier);

                // The text field is given the current value of textHolder.textState on each run of
                // this branch.
                String text = (String) textHolder.textState.getValue();
                Modifier promptModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 16.0f);
                // changedInstance compares by identity, so a new textHolder object rebuilds the
                // value-change callback even if its text is the same.
                boolean holderChanged = composer.changedInstance(textHolder);
                Object onValueChange = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (holderChanged || onValueChange == empty) {
                    onValueChange = new ColorLambda(textHolder, (byte) 15);
                    composer.updateRememberedValue(onValueChange);
                }

                TextFieldCell.textField(text,
                        (UnaryFunction) onValueChange,
                        promptModifier,
                        false,
                        null,
                        FieldSingletons.fieldLabel,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1573248,
                        0,
                        8388536);

                BiasAlignment.Horizontal endAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getEnd();
                // HorizontalAlignElement with the end alignment places the button row at the
                // trailing edge of a column that otherwise aligns children to the start.
                Modifier topRowModifier = modifier.then(new HorizontalAlignElement(endAlignment));

                RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), (BiasAlignment.Vertical) Alignment.Companion.getTop(), composer, 0);

                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                TextStyle rowLocalMap = composer.getCurrentCompositionLocalMap();

                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, topRowModifier);

                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                SlotWriter.set(composer, setMeasurePolicy, rowPolicy);
                SlotWriter.set(composer, setLocalMap, rowLocalMap);
                // applyKeyHash takes the place of the separate key-hash set and afterKeyHash apply
                // used for the column above, and receives the same setter pair.
                InlineHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, afterKeyHash);
                SlotWriter.set(composer, setModifier, rowModifier);

                // The cancel button gets onCancel itself, without a remembered wrapper.
                Buttons.textButton(onCancel, null, false, null, null, null, FieldSingletons.firstButtonContent,
                        composer, 805306368, 510);

                // The confirm callback is rebuilt when textHolder changes identity or when
                // onCancel changes. The single | makes both checks run every time, so both slots
                // are always consumed.
                boolean confirmChanged = composer.changedInstance(textHolder) | composer.changed(onCancel);
                Object onConfirm = composer.rememberedValue();
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = new ArcDrawer(textHolder, onCancel, (byte) 8);
                    composer.updateRememberedValue(onConfirm);
                }

                Buttons.textButton((Supplier2) onConfirm, null, false, null, null, null,
                        FieldSingletons.secondButtonContent, composer, 805306368, 510);
                // No other call in this branch closes the row node, the column node or the replace
                // group opened here, so this call is where the composer must be brought back into
                // balance.
                InlineHelpers.endNodes(composer, true, true, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 9 uses the same picker-or-content split as arrangementContent, but the Uri goes to
     * BufferCollector. Here the pick callback is rebuilt whenever pickerState changes, not created
     * only once, and the picker receives 6 instead of 196614 as its flags argument.
     */
    private Object bufferContent(Object scope, Object uriArg, Object composerArg, Object flagsArg) {
        ImageController controller = (ImageController) this.context;
        State pickerState = (State) this.state;
        ContentScope contentScope = (ContentScope) scope;
        Uri it = (Uri) uriArg;
        Composer composerParam = (Composer) composerArg;
        int flags = (Integer) flagsArg;

        contentScope.getClass();
        boolean processorKey = ComposerKt.isTraceInProgress();

        if (it == null) {
            ComposerImpl composer = (ComposerImpl) composerParam;
            composer.startReplaceGroup(947158600);
            Modifier fillModifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));

            boolean stateChanged = composer.changed(pickerState);
            Object callback = composer.rememberedValue();
            if (stateChanged || callback == Composer.Companion.getEmpty()) {
                callback = new StateSetterFunction(pickerState, (byte) 14);
                composer.updateRememberedValue(callback);
            }

            ImagePickerGrid.content(fillModifier, false, null, false, controller, (UnaryFunction) callback, composer, 6, 14);
            composer.endReplaceGroup();
        } else {
            ComposerImpl composer = (ComposerImpl) composerParam;
            composer.startReplaceGroup(947343887);
            Integer childFlags = flags >> 3 & 0xe;
            BufferCollector.INSTANCE.invoke(it, controller, composer, childFlags);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 11 chooses what to show from the image source. EmptySource shows the live camera view
     * with cameraController. UriSource and AltUriSource each show one Uri through different
     * preview composables, and ListSource shows a list of files. Each preview gets a callback over
     * photoState, built with its own byte value.
     */
    private Object cameraSourceContent(Object scope, Object sourceArg, Object composerArg, Object flagsArg) {
        CameraController cameraController = (CameraController) this.context;
        State photoState = (State) this.state;
        ContentScope contentScope = (ContentScope) scope;
        UriKeyed imageSource = (UriKeyed) sourceArg;
        Composer composerParam = (Composer) composerArg;
        int flags = (Integer) flagsArg;

        contentScope.getClass();
        imageSource.getClass();
        // When bit 0x40 is set the source is compared by identity with changedInstance, otherwise
        // by equality with changed. Either way, 32 or 16 records the result.
        if ((flags & 0x30) == 0) {
            flags |= ((flags & 0x40) == 0 ? ((ComposerImpl) composerParam).changed(imageSource)
                    : ((ComposerImpl) composerParam).changedInstance(imageSource)) ? 32 : 16;
        }

        boolean changed = (flags & 0x91) != 0x90;
        ComposerImpl composer = (ComposerImpl) composerParam;
        if (composer.shouldExecute(changed, flags & 0x1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            // EmptySource is tested with equals before any instanceof check, so any object equal
            // to EmptySource.INSTANCE takes the camera branch.
            if (imageSource.equals(EmptySource.INSTANCE)) {
                composer.startReplaceGroup(1432796599);
                CameraScreens.cameraView(cameraController,
                        Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                        composer, 56);
                composer.endReplaceGroup();
            } else {
                boolean isUriSource = imageSource instanceof UriSource;
                Object empty = Composer.Companion.getEmpty();
                if (isUriSource) {
                    composer.startReplaceGroup(1432802305);
                    Uri uri = ((UriSource) imageSource).uri;
                    Object callback = composer.rememberedValue();
                    // Only an empty slot triggers creation, so the callback keeps the photoState
                    // it captured the first time this branch was composed.
                    if (callback == empty) {
                        callback = new ValueAssignmentTask(photoState, (byte) 18);
                        composer.updateRememberedValue(callback);
                    }

                    CameraScreens.uriView(uri, (Supplier2) callback,
                            Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                            composer,
                            432);
                    composer.endReplaceGroup();
                } else if (imageSource instanceof AltUriSource) {
                    composer.startReplaceGroup(1432811330);
                    Uri uri = ((AltUriSource) imageSource).uri;
                    Object callback = composer.rememberedValue();
                    if (callback == empty) {
                        callback = new ValueAssignmentTask(photoState, (byte) 19);
                        composer.updateRememberedValue(callback);
                    }

                    UriPreviews.preview(uri,
                            (Supplier2) callback,
                            Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                            composer,
                            432);
                    composer.endReplaceGroup();
                } else {
                    // A source of any other type reaches this check and ends in a thrown error
                    // before a group is opened.
                    if (!(imageSource instanceof ListSource)) {
                        throw ComposeErrors.unexpectedBranch(composer, 1432795790, false);
                    }
                    composer.startReplaceGroup(1432820388);
                    List files = ((ListSource) imageSource).uris;
                    Object callback = composer.rememberedValue();
                    if (callback == empty) {
                        callback = new ValueAssignmentTask(photoState, (byte) 20);
                        composer.updateRememberedValue(callback);
                    }

                    ListPreviews.preview(files,
                            (Supplier2) callback,
                            Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                            composer,
                            432);
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 5 renders one item of an indexed list: scope is a ValueSource and value is the index.
     * An index inside featuresList shows that feature as a clickable image scaled to fit. Any
     * other index emits an empty group, so the slot structure looks the same either way.
     */
    private Object featureImageItem(Object scope, Object indexArg, Object composerArg, Object flagsArg) {
        List featuresList = (List) this.context;
        Supplier2 onImageClick = (Supplier2) this.state;
        ValueSource items = (ValueSource) scope;
        int index = (Integer) indexArg;
        Composer composerParam = (Composer) composerArg;
        int flags = (Integer) flagsArg;

        items.getClass();
        if ((flags & 0x30) == 0) {
            flags |= ((ComposerImpl) composerParam).changed(index) ? 32 : 16;
        }

        boolean changed = (flags & 0x91) != 0x90;
        ComposerImpl composer = (ComposerImpl) composerParam;
        if (composer.shouldExecute(changed, flags & 0x1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            // Example: with three features, index 2 shows the last one, while index 3 or -1 takes
            // the empty branch instead of letting get throw.
            if (index >= 0 && index < featuresList.size()) {
                composer.startReplaceGroup(1468173592);
                Object feature = featuresList.get(index);
                Modifier modifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));

                // The click wrapper depends only on onImageClick. The index is neither compared
                // nor captured, so every cell built from the same onImageClick triggers the same
                // action.
                boolean onClickCaptured = composer.changed(onImageClick);
                Object onClickFinal = composer.rememberedValue();
                if (onClickCaptured || onClickFinal == Composer.Companion.getEmpty()) {
                    onClickFinal = new SupplierCallback(onImageClick, (byte) 22);
                    composer.updateRememberedValue(onClickFinal);
                }

                // clickable receives the cached wrapper, so a recomposition with the same
                // onImageClick does not pass it a new callback object.
                Modifier cellModifier = FoundationModifiers.clickable(modifier, false, null, null, (Supplier2) onClickFinal, 15);

                coil3.compose.anamorphicEstimator.anamorphic(feature, null, cellModifier, null, ContentScale.Companion.getFit(), null, composer, 48 | 1572864, 1976);

                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1468561836);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 15 renders one pager tab item. It passes the data entry at index, whether index is the
     * current page, and whether index equals either the page position's int value or the target
     * page.
     */
    private Object tabItemContent(Object scope, Object indexArg, Object composerArg, Object flagsArg) {
        List data = (List) this.context;
        // state is cast to DefaultPageState before being held as a PageState, so any other
        // PageState type fails with ClassCastException.
        PageState pageState = (DefaultPageState) this.state;
        ValueSource items = (ValueSource) scope;
        int index = (Integer) indexArg;
        Composer composerParam = (Composer) composerArg;
        int flags = (Integer) flagsArg;

        items.getClass();
        if ((flags & 0x30) == 0) {
            flags |= ((ComposerImpl) composerParam).changed(index) ? 32 : 16;
        }

        boolean changed = (flags & 0x91) != 0x90;
        ComposerImpl composer = (ComposerImpl) composerParam;
        if (composer.shouldExecute(changed, flags & 0x1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            // There is no bounds check here, so an index outside data makes get throw. Example:
            // with currentPage 2, position value 2, targetPage 3 and index 3, the first flag is
            // false and the second is true.
            TabItems.tabItem((PlayerState) data.get(index), pageState.currentPage() == index,
                    pageState.position.pageValue.getIntValue() == index
                    || ((Number) pageState.targetPage.getValue()).intValue() == index,
                    Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), composer,
                    0xc00);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 10 shows a vertically scrolling, full-width column padded by 24, holding the content
     * for the selected noise tab. Ordinals 0 to 4 each call one BinderHolder2 method with uiState
     * and noiseViewModel, and any other ordinal ends in a thrown error.
     */
    private Object noiseTabContent(Object scope, Object tabArg, Object composerArg, Object flagsArg) {
        NoiseImageUiState uiState = (NoiseImageUiState) this.context;
        NoiseImageViewModel noiseViewModel = (NoiseImageViewModel) this.state;
        ContentScope contentScope = (ContentScope) scope;
        TabSelection selectedTab = (TabSelection) tabArg;
        Composer composerParam = (Composer) composerArg;
        int flags = (Integer) flagsArg;

        contentScope.getClass();
        selectedTab.getClass();
        // The tab is compared by ordinal, so only its position in the enum counts toward the
        // change flag.
        if ((flags & 0x30) == 0) {
            int ordinal = selectedTab.ordinal();
            flags |= ((ComposerImpl) composerParam).changed(ordinal) ? 32 : 16;
        }

        boolean changed = (flags & 0x91) != 0x90;
        ComposerImpl composer = (ComposerImpl) composerParam;
        if (composer.shouldExecute(changed, flags & 0x1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            // rememberScrollState keeps the scroll offset, starting at 0, in this body's slots, so
            // the offset survives recomposition of this tab.
            Modifier scrollModifier = FoundationModifiers.scroll(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F), 24.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true);
            BiasAlignment.Horizontal hLeft = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), hLeft, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            TextStyle style = composer.getCurrentCompositionLocalMap();
            Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);

            Supplier2 nodeFactory = NodeSetters.nodeFactory;

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            SlotWriter.set(composer, NodeSetters.setMeasurePolicy, policy);
            SlotWriter.set(composer, NodeSetters.setLocalMap, style);
            Integer hashValue = hash;
            SlotWriter.set(composer, NodeSetters.setKeyHash, hashValue);
            SlotWriter.apply(composer, NodeSetters.afterKeyHash);
            SlotWriter.set(composer, NodeSetters.setModifier, finalModifier);

            // The switch runs inside the column node, so whichever tab content is chosen becomes
            // the scrolling column's children. The endNode below closes the column after any of
            // the five branches.
            int effectIndex = selectedTab.ordinal();
            if (effectIndex == 0) {
                composer.startReplaceGroup(482922395);
                // $stable is shifted left by three so that it sits in the bits for the second
                // argument, noiseViewModel.
                BinderHolder2.firstTabContent(uiState, noiseViewModel, composer, NoiseImageViewModel.$stable << 3);
                composer.endReplaceGroup();
            } else if (effectIndex == 1) {
                composer.startReplaceGroup(482924705);
                BinderHolder2.secondTabContent(uiState, noiseViewModel, composer, NoiseImageViewModel.$stable << 3);
                composer.endReplaceGroup();
            } else if (effectIndex == 2) {
                composer.startReplaceGroup(482927260);
                BinderHolder2.thirdTabContent(uiState, noiseViewModel, composer, NoiseImageViewModel.$stable << 3);
                composer.endReplaceGroup();
            } else if (effectIndex == 3) {
                composer.startReplaceGroup(482929693);
                BinderHolder2.fourthTabContent(uiState, noiseViewModel, composer, NoiseImageViewModel.$stable << 3);
                composer.endReplaceGroup();
            } else if (effectIndex == 4) {
                composer.startReplaceGroup(482932025);
                BinderHolder2.fifthTabContent(uiState, noiseViewModel, composer, NoiseImageViewModel.$stable << 3);
                composer.endReplaceGroup();
            } else {
                throw ComposeErrors.unexpectedBranch(composer, 482920794, false);
            }

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 7. A null list shows MediaPickerContent2 for the controller, with a callback that
     * writes into pickerState. Any non-null list, including an empty one, goes to ListMerger
     * instead.
     */
    private Object listOrPickerContent(Object scope, Object listArg, Object composerArg, Object flagsArg) {
        ImageController controller = (ImageController) this.context;
        State pickerState = (State) this.state;
        ContentScope contentScope = (ContentScope) scope;
        List strips = (List) listArg;
        Composer composerParam = (Composer) composerArg;
        int flags = (Integer) flagsArg;

        contentScope.getClass();
        if ((flags & 0x30) == 0) {
            // changed compares with equals, so a new but equal list counts as unchanged and lets
            // the body skip; changedInstance, used when 0x40 is set, needs the same object.
            flags |= ((flags & 0x40) == 0 ? ((ComposerImpl) composerParam).changed(strips)
                    : ((ComposerImpl) composerParam).changedInstance(strips)) ? 32 : 16;
        }

        boolean changed = (flags & 0x91) != 0x90;
        ComposerImpl composer = (ComposerImpl) composerParam;
        if (composer.shouldExecute(changed, flags & 0x1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();

            if (strips == null) {
                composer.startReplaceGroup(-305959800);
                Modifier finalModifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                Object onClickFinal = composer.rememberedValue();
                if (onClickFinal == Composer.Companion.getEmpty()) {
                    onClickFinal = new StateSetterFunction(pickerState, (byte) 9);
                    composer.updateRememberedValue(onClickFinal);
                }

                MediaPickerContent2.content(controller, (UnaryFunction) onClickFinal, finalModifier, 1, 9, null, composer, 28080, 32);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-305718496);
                Integer childFlags = flags >> 3 & 0xe;
                ListMerger.INSTANCE.invoke(strips, controller, composer, childFlags);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 14 renders one pager page. Page 0 calls firstPage, and every other page, negative ones
     * included, calls otherPage. Both get a PairedCallback over firstCallback and secondCallback,
     * built with byte 6 for the first page and byte 5 for the rest.
     */
    private Object pageContent(Object scope, Object pageArg, Object composerArg, Object flagsArg) {
        UnaryFunction firstCallback = (UnaryFunction) this.context;
        UnaryFunction secondCallback = (UnaryFunction) this.state;
        ValueSource items = (ValueSource) scope;
        int page = (Integer) pageArg;
        Composer composerParam = (Composer) composerArg;
        int flags = (Integer) flagsArg;

        items.getClass();
        if ((flags & 0x30) == 0) {
            flags |= ((ComposerImpl) composerParam).changed(page) ? 32 : 16;
        }

        boolean changed = (flags & 0x91) != 0x90;
        ComposerImpl composer = (ComposerImpl) composerParam;
        if (composer.shouldExecute(changed, flags & 0x1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            Object empty = Composer.Companion.getEmpty();
            if (page == 0) {
                composer.startReplaceGroup(-321932495);
                // The single | makes both changed calls run every time. Both slots are therefore
                // always consumed, and the slot sequence stays the same whichever callback
                // changed.
                boolean callbacksChanged = composer.changed(firstCallback) | composer.changed(secondCallback);
                Object callback = composer.rememberedValue();
                if (callbacksChanged || callback == empty) {
                    callback = new PairedCallback(firstCallback, secondCallback, (byte) 6);
                    composer.updateRememberedValue(callback);
                }
                UnaryFunction onEvent = (UnaryFunction) callback;
                PageContents.firstPage(48,
                        Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                        composer, onEvent);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-321628075);
                boolean callbacksChanged = composer.changed(firstCallback) | composer.changed(secondCallback);
                Object callback = composer.rememberedValue();
                if (callbacksChanged || callback == empty) {
                    callback = new PairedCallback(firstCallback, secondCallback, (byte) 5);
                    composer.updateRememberedValue(callback);
                }
                UnaryFunction onEvent = (UnaryFunction) callback;
                PageContents.otherPage(48,
                        Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                        composer, onEvent);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kinds 0 to 4, kind 6 and every value outside 0 to 15 run inline here. The other kinds
     * delegate to private methods with the same four arguments. Every path returns Unit.
     */
    @Override
    public Object invoke(Object scope, Object value, Object composerArg, Object flagsArg) {
        final byte kind = this.kind;
        // The top arrangement is read once here and used as the vertical arrangement of the
        // columns in cases 2 and 3.
        final ColumnArrangement columnArrangement = Arrangement.INSTANCE.getTop();
        final Unit unit = Unit.INSTANCE;
        // onSelect holds the composer's empty-slot sentinel, not a callback. The inline cases
        // compare remembered values with it to detect the first composition of a slot.
        final Object onSelect = Composer.Companion.getEmpty();

        final Object state = this.state;
        final Object context = this.context;

        switch (kind) {
            // Face-part editor: one sub-part selector for the chosen FacePart. Each of the six
            // handled subclasses passes its sub-part list, its current sub-part and a
            // FacePartCallback built from onPartChange, face and part with its own byte, 0 to 5.
            // Any other FacePart ends in a thrown error.
            case 0: {
                final UnaryFunction onPartChange = (UnaryFunction) context;
                final BeautyProcessType.Face face = (BeautyProcessType.Face) state;
                final ContentScope contentScope = (ContentScope) scope;
                final FacePart part = (FacePart) value;
                Composer composerParam = (Composer) composerArg;
                int flags = (Integer) flagsArg;

                contentScope.getClass();
                part.getClass();
                if ((flags & 0x30) == 0) {
                    flags |= ((flags & 0x40) == 0 ? ((ComposerImpl) composerParam).changed(part)
                            : ((ComposerImpl) composerParam).changedInstance(part)) ? 32 : 16;
                }

                boolean changed = (flags & 0x91) != 0x90;
                final ComposerImpl composer = (ComposerImpl) composerParam;
                if (composer.shouldExecute(changed, flags & 0x1)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();

                    if (part instanceof FacePart.Proportion) {
                        composer.startReplaceGroup(-145399982);
                        List<FaceProportionSonPart> sonPartList = FacePart.Proportion.Companion.getSonPartList();
                        FaceProportionSonPart selectedPart = ((FacePart.Proportion) part).getSonPart();

                        // The callback is rebuilt when onPartChange or face changes, or when part
                        // does. Bits 0x70 equal to 32 mean the caller already marked part as
                        // different; when 0x40 is set, part is compared by identity instead.
                        boolean onItemClickChanged = composer.changed(onPartChange) | composer.changed(face)
                                | ((flags & 0x70) == 32 || (flags & 0x40) != 0 && composer.changedInstance(part));
                        Object onItemClickFinal = composer.rememberedValue();
                        if (onItemClickChanged || onItemClickFinal == onSelect) {
                            onItemClickFinal = new FacePartCallback(onPartChange, face, part, (byte) 0);
                            composer.updateRememberedValue(onItemClickFinal);
                        }

                        // $stable is shifted left by three so that it lands in the bits for the
                        // second argument, selectedPart; the same holds for the five other
                        // selectors below.
                        SonPartSelector.selector(sonPartList, selectedPart, (UnaryFunction) onItemClickFinal, composer,
                                FaceProportionSonPart.$stable << 3);

                        composer.endReplaceGroup();
                    } else if (part instanceof FacePart.Shape) {
                        composer.startReplaceGroup(-145386067);
                        List<FaceShapeSonPart> sonPartList2 = FacePart.Shape.Companion.getSonPartList();
                        FaceShapeSonPart selectedPart2 = ((FacePart.Shape) part).getSonPart();

                        boolean callbacksChanged = composer.changed(onPartChange) | composer.changed(face);
                        boolean shapeChanged = ((flags & 0x70) == 32 || (flags & 0x40) != 0 && composer.changedInstance(part))
                                | callbacksChanged;
                        Object argsProviderFinal = composer.rememberedValue();
                        if (shapeChanged || argsProviderFinal == onSelect) {
                            argsProviderFinal = new FacePartCallback(onPartChange, face, part, (byte) 1);
                            composer.updateRememberedValue(argsProviderFinal);
                        }

                        SonPartSelector.selector(sonPartList2, selectedPart2, (UnaryFunction) argsProviderFinal, composer,
                                FaceShapeSonPart.$stable << 3);

                        composer.endReplaceGroup();
                    } else {
                        // partMatches is never reassigned, so in the four branches below each
                        // ternary gives true exactly when the part test used in the Proportion and
                        // Shape branches is true.
                        boolean partMatches = true;
                        if (part instanceof FacePart.EyeBrow) {
                            composer.startReplaceGroup(-145372241);
                            List<EyeBrowSonPart> sonPartList3 = FacePart.EyeBrow.Companion.getSonPartList();
                            EyeBrowSonPart selectedPart3 = ((FacePart.EyeBrow) part).getSonPart();

                            boolean effectModificationChanged = composer.changed(onPartChange) | composer.changed(face)
                                    | ((flags & 0x70) != 32 && ((flags & 0x40) == 0 || !composer.changedInstance(part)) ? false : partMatches);
                            Object effectModificationProviderFinal = composer.rememberedValue();
                            if (effectModificationChanged || effectModificationProviderFinal == onSelect) {
                                effectModificationProviderFinal = new FacePartCallback(onPartChange, face, part, (byte) 2);
                                composer.updateRememberedValue(effectModificationProviderFinal);
                            }

                            SonPartSelector.selector(sonPartList3, selectedPart3, (UnaryFunction) effectModificationProviderFinal,
                                    composer, EyeBrowSonPart.$stable << 3);

                            composer.endReplaceGroup();
                        } else if (part instanceof FacePart.Eye) {
                            composer.startReplaceGroup(-145358485);
                            List<EyeSonPart> sonPartList4 = FacePart.Eye.Companion.getSonPartList();
                            EyeSonPart selectedPart4 = ((FacePart.Eye) part).getSonPart();

                            boolean patchIdChanged = composer.changed(onPartChange) | composer.changed(face)
                                    | ((flags & 0x70) != 32 && ((flags & 0x40) == 0 || !composer.changedInstance(part)) ? false : partMatches);
                            Object patchIdProviderFinal = composer.rememberedValue();
                            if (patchIdChanged || patchIdProviderFinal == onSelect) {
                                patchIdProviderFinal = new FacePartCallback(onPartChange, face, part, (byte) 3);
                                composer.updateRememberedValue(patchIdProviderFinal);
                            }

                            SonPartSelector.selector(sonPartList4, selectedPart4, (UnaryFunction) patchIdProviderFinal, composer,
                                    EyeSonPart.$stable << 3);

                            composer.endReplaceGroup();
                        } else if (part instanceof FacePart.Nose) {
                            composer.startReplaceGroup(-145344820);
                            List<NoseSonPart> sonPartList5 = FacePart.Nose.Companion.getSonPartList();
                            NoseSonPart selectedPart5 = ((FacePart.Nose) part).getSonPart();

                            boolean noiseApplyChanged = composer.changed(onPartChange) | composer.changed(face)
                                    | ((flags & 0x70) != 32 && ((flags & 0x40) == 0 || !composer.changedInstance(part)) ? false : partMatches);
                            Object noiseApplyProviderFinal = composer.rememberedValue();
                            if (noiseApplyChanged || noiseApplyProviderFinal == onSelect) {
                                noiseApplyProviderFinal = new FacePartCallback(onPartChange, face, part, (byte) 4);
                                composer.updateRememberedValue(noiseApplyProviderFinal);
                            }

                            SonPartSelector.selector(sonPartList5, selectedPart5, (UnaryFunction) noiseApplyProviderFinal,
                                    composer, NoseSonPart.$stable << 3);

                            composer.endReplaceGroup();
                        } else {
                            if (!(part instanceof FacePart.Mouth)) {
                                throw ComposeErrors.unexpectedBranch(composer, -145399618, false);
                            }
                            composer.startReplaceGroup(-145331091);
                            List<MouthSonPart> sonPartList6 = FacePart.Mouth.Companion.getSonPartList();
                            MouthSonPart selectedPart6 = ((FacePart.Mouth) part).getSonPart();

                            boolean effectSelectChanged = composer.changed(onPartChange) | composer.changed(face)
                                    | ((flags & 0x70) != 32 && ((flags & 0x40) == 0 || !composer.changedInstance(part)) ? false : partMatches);
                            Object effectSelectProviderFinal = composer.rememberedValue();
                            if (effectSelectChanged || effectSelectProviderFinal == onSelect) {
                                effectSelectProviderFinal = new FacePartCallback(onPartChange, face, part, (byte) 5);
                                composer.updateRememberedValue(effectSelectProviderFinal);
                            }

                            SonPartSelector.selector(sonPartList6, selectedPart6, (UnaryFunction) effectSelectProviderFinal,
                                    composer, MouthSonPart.$stable << 3);

                            composer.endReplaceGroup();
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Camera capture or permission prompt. When takePhotoEnabled is true, the capture view
            // fills the space and gets onClick. Otherwise a prompt shows a title, content text and
            // the camera permission animation, with onClick as its action and a wrapper around
            // permissionHolder as onDismiss.
            case 1: {
                final FuncBox onClick = (FuncBox) context;
                final Holder permissionHolder = (Holder) state;
                final ContentScope contentScope = (ContentScope) scope;
                boolean takePhotoEnabled = (Boolean) value;
                Composer composerParam = (Composer) composerArg;
                int flags = (Integer) flagsArg;

                contentScope.getClass();
                if ((flags & 0x30) == 0) {
                    flags |= ((ComposerImpl) composerParam).changed(takePhotoEnabled) ? 32 : 16;
                }

                boolean changed = (flags & 0x91) != 0x90;
                final ComposerImpl composer = (ComposerImpl) composerParam;
                if (composer.shouldExecute(changed, flags & 0x1)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    if (takePhotoEnabled) {
                        composer.startReplaceGroup(992432094);
                        CameraCapture.content(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                                onClick, composer, 0x6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(992603493);
                        String title = FloatHasher.stringResource(composer, com.evrimex.colors.R.string.image_editor_camera_permission_title);
                        String content = FloatHasher.stringResource(composer, com.evrimex.colors.R.string.image_editor_camera_permission_content);

                        // The dismiss wrapper is rebuilt only when permissionHolder changes;
                        // onClick is passed through unwrapped.
                        boolean callbackChanged = composer.changed(permissionHolder);
                        Object onDismiss = composer.rememberedValue();
                        if (callbackChanged || onDismiss == onSelect) {
                            onDismiss = new ScopedCallback(permissionHolder, (byte) 14);
                            composer.updateRememberedValue(onDismiss);
                        }

                        TextRenderer.permissionPrompt(title, content, onClick, (Supplier2) onDismiss, null,
                                com.evrimex.colors.R.raw.permission_camera_anime, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Export dialog body. When finished is true it shows a success column: a check icon in
            // a tinted circle, a title, a message and a button that calls onDone. Otherwise it
            // shows an icon in the alert tone, a progress ring with a percentage, a progress
            // message and a warning text, all fed from exportProgress.
            case 2: {
                final Supplier2 onDone = (Supplier2) context;
                final ExportProgress exportProgress = (ExportProgress) state;
                final ContentScope contentScope = (ContentScope) scope;
                boolean finished = (Boolean) value;
                Composer composerParam = (Composer) composerArg;
                int flags = (Integer) flagsArg;

                contentScope.getClass();
                if ((flags & 0x30) == 0) {
                    flags |= ((ComposerImpl) composerParam).changed(finished) ? 32 : 16;
                }

                boolean changed = (flags & 0x91) != 0x90;
                final ComposerImpl composer = (ComposerImpl) composerParam;
                if (composer.shouldExecute(changed, flags & 0x1)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    if (finished) {
                        composer.startReplaceGroup(-854174915);
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier columnPlaceholder = LayoutPaddings.padding(companion, 24.0f, 40.0f);

                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement,
                                (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally(), composer, 48);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        TextStyle localMap = composer.getCurrentCompositionLocalMap();
                        Modifier layoutModifier = ComposedModifierKt.materializeModifier(composer, columnPlaceholder);

                        Supplier2 nodeFactory = NodeSetters.nodeFactory;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }

                        Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        SlotWriter.set(composer, setMeasurePolicy, columnMeasurePolicy);
                        Function2 setLocalMap = NodeSetters.setLocalMap;
                        SlotWriter.set(composer, setLocalMap, localMap);
                        Integer hashValue = hash;
                        Function2 setKeyHash = NodeSetters.setKeyHash;
                        SlotWriter.set(composer, setKeyHash, hashValue);
                        Function1 afterKeyHash = NodeSetters.afterKeyHash;
                        SlotWriter.apply(composer, afterKeyHash);
                        Function2 setModifier = NodeSetters.setModifier;
                        SlotWriter.set(composer, setModifier, layoutModifier);

                        // A 72 circle filled with the accent colour at 0.15 alpha; the box's
                        // centre alignment places the 40 icon below in its middle.
                        Modifier circleModifier = FoundationModifiers.background(
                                LayoutSizes.size(companion, 72.0f),
                                ColorUtils.withAlpha(0.15f, AnnotationFactory.colors(composer).accent),
                                RoundedCornerShapeKt.getCircleShape());

                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        TextStyle boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, circleModifier);

                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }

                        SlotWriter.set(composer, setMeasurePolicy, boxPolicy);
                        SlotWriter.set(composer, setLocalMap, boxLocalMap);
                        InlineHelpers.applyKeyHash(boxHash, composer, setKeyHash, composer, afterKeyHash);
                        SlotWriter.set(composer, setModifier, boxModifier);

                        // The check-circle vector is built the first time this branch runs and
                        // kept in CheckCircleCache.icon; later compositions find it there and skip
                        // the build.
                        ImageVector tooltipIcon = CheckCircleCache.icon;
                        if (tooltipIcon == null) {
                            ImageVectorBuilder mutableVector = new ImageVectorBuilder("Rounded.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            FloatHasher.ensureInitialized();
                            SolidColor paint = new SolidColor(-72057594037927936L, null);

                            // The path steps build the outline inside a 24 by 24 viewport. They
                            // are applied in sequence, each continuing from the point where the
                            // previous one ended, so their order must not change.
                            PathBuilder path = Strings.newPath(IconColors.Companion, 12.0f, 2.0f);
                            path.anamorphicBuffer(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            path.anamorphicFrame(4.48f, 10.0f, 10.0f, 10.0f);
                            path.anamorphicFrame(10.0f, -4.48f, 10.0f, -10.0f);
                            path.anamorphicFilter(17.52f, 2.0f, 12.0f, 2.0f);
                            InlineHelpers.moveAndLine(path, 9.29f, 16.29f, 5.7f, 12.7f);
                            path.anamorphicCell(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
                            path.anamorphicCell(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                            path.anamorphicDetector(10.0f, 14.17f);
                            path.anamorphicEngine(6.88f, -6.88f);
                            path.anamorphicCell(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                            path.anamorphicCell(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                            path.anamorphicEngine(-7.59f, 7.59f);
                            path.anamorphicCell(-0.38f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
                            path.anamorphicBlock();

                            ImageVectorBuilder.addPath(mutableVector, path.anamorphic, 0, paint, null, 1.0f, 0, 2, 1.0f, 14336);

                            tooltipIcon = mutableVector.build();
                            CheckCircleCache.icon = tooltipIcon;
                        }

                        ImageBox.icon(tooltipIcon, null,
                                LayoutSizes.size(companion, 40.0f),
                                AnnotationFactory.colors(composer).accent, composer, 432, 0);
                        // This call has to end the circle box: nothing else in this branch closes
                        // it, and the single endNode further down belongs to the column.
                        HashUtils.endWithSpacer(composer, true, companion, 24.0f, composer);

                        String title = FloatHasher.stringResource(composer, com.evrimex.colors.R.string.motion_editor_cinemagraph_export_success_title);
                        TextStyle titleBase = AnnotationFactory.typography(composer).title;
                        TextStyle titleStyle = TextStyleSpec.copyWith(titleBase, 0L, 0L, DialogDefaults.emphasisWeight, null, 0L, null, null,
                                0L, null, null, 16777211);
                        AlertDialogHost.text(title, null, AnnotationFactory.colors(composer).text, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                                8.0f), composer, 0);

                        String stateLabel = FloatHasher.stringResource(composer, com.evrimex.colors.R.string.motion_editor_cinemagraph_export_success_msg);
                        TextStyle bodyStyle = AnnotationFactory.typography(composer).body;
                        AlertDialogHost.text(stateLabel, null,
                                ColorUtils.withAlpha(0.8f, AnnotationFactory.colors(composer).secondaryText), 0L, null, null, null, 0L, null,
                                ParamLabelFormatter.of(TextAlignment.Companion, 3), 0L, 0, false, 0, 0, bodyStyle, composer, 0,
                                0, 130042);

                        Modifier imageButtonModifier = LayoutSizes.height(HashUtils.spacerThenFill(companion,
                                40.0f, composer, companion, 1.0f), 52.0f);
                        // The confirm button has 16 rounded corners and accent and onAccent
                        // colours, and sits below the message in the centred column.
                        RoundedCornerShape shape = RoundedShapes.rounded(16.0f);
                        ButtonStyle defaultStyle = ButtonStyles.defaultStyle;
                        Buttons.button(onDone, imageButtonModifier, false, shape,
                                ButtonStyles.colors(AnnotationFactory.colors(composer).accent,
                                AnnotationFactory.colors(composer).onAccent, 0L, 0L, composer, 12), null, null, null,
                                DialogSingletons.confirmContent, composer, 805306416, 484);
                        // Closes the column. The circle box was already ended by endWithSpacer, so
                        // the group can close right after.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-851110751);
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier columnPlaceholder = LayoutPaddings.padding(companion, 24.0f, 40.0f);

                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement,
                                (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally(), composer, 48);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        TextStyle localMap = composer.getCurrentCompositionLocalMap();
                        Modifier layoutModifier = ComposedModifierKt.materializeModifier(composer, columnPlaceholder);

                        Supplier2 nodeFactory = NodeSetters.nodeFactory;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }

                        Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        SlotWriter.set(composer, setMeasurePolicy, columnMeasurePolicy);
                        Function2 setLocalMap = NodeSetters.setLocalMap;
                        SlotWriter.set(composer, setLocalMap, localMap);
                        Integer hashValue = hash;
                        Function2 setKeyHash = NodeSetters.setKeyHash;
                        SlotWriter.set(composer, setKeyHash, hashValue);
                        Function1 afterKeyHash = NodeSetters.afterKeyHash;
                        SlotWriter.apply(composer, afterKeyHash);
                        Function2 setModifier = NodeSetters.setModifier;
                        SlotWriter.set(composer, setModifier, layoutModifier);

                        Modifier circleModifier = FoundationModifiers.background(
                                LayoutSizes.size(companion, 64.0f),
                                ColorUtils.withAlpha(0.8f, AnnotationFactory.colors(composer).surfaceTone),
                                RoundedCornerShapeKt.getCircleShape());

                        BiasAlignment center = (BiasAlignment) Alignment.Companion.getCenter();
                        // The same centred box policy serves both the icon circle and the progress
                        // box below.
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        TextStyle boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, circleModifier);

                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }

                        SlotWriter.set(composer, setMeasurePolicy, boxPolicy);
                        SlotWriter.set(composer, setLocalMap, boxLocalMap);
                        InlineHelpers.applyKeyHash(boxHash, composer, setKeyHash, composer, afterKeyHash);
                        SlotWriter.set(composer, setModifier, boxModifier);

                        ImageBox.icon(StatusIcons.icon(), null,
                                LayoutSizes.size(companion, 32.0f),
                                AnnotationFactory.colors(composer).alertTone, composer, 432, 0);
                        HashUtils.endWithSpacer(composer, true, companion, 32.0f, composer);

                        // Both the ring and the percentage text below are children of this centred
                        // box, so the text is drawn centred over the ring.
                        MeasurePolicy progressBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int progressBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        TextStyle progressBoxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier progressBoxModifier = ComposedModifierKt.materializeModifier(composer, companion);

                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }

                        SlotWriter.set(composer, setMeasurePolicy, progressBoxPolicy);
                        SlotWriter.set(composer, setLocalMap, progressBoxLocalMap);
                        InlineHelpers.applyKeyHash(progressBoxHash, composer, setKeyHash, composer, afterKeyHash);
                        SlotWriter.set(composer, setModifier, progressBoxModifier);

                        Modifier width = LayoutSizes.size(companion, 96.0f);
                        long color = AnnotationFactory.colors(composer).accent;
                        long trackColor = AnnotationFactory.colors(composer).trackTone;

                        // changedInstance compares exportProgress by identity, so the ring's
                        // progress supplier is rebuilt whenever a new exportProgress object
                        // arrives, even one holding the same progress.
                        boolean progressChanged = composer.changedInstance(exportProgress);
                        Object progressSupplier = composer.rememberedValue();
                        if (progressChanged || progressSupplier == onSelect) {
                            progressSupplier = new ScopedCallback(exportProgress, (byte) 19);
                            composer.updateRememberedValue(progressSupplier);
                        }

                        PriceSpacer.progressRing((Supplier2) progressSupplier, width, color, 8.0f, trackColor, 1, 0.0f, composer,
                                3120, 64);

                        // The percentage is shown as its own line inside the ring. For example,
                        // progress 45 is shown as 45%.
                        String progressText = InlineHelpers.concat(exportProgress.progress, "%");
                        TextStyle progressBase = AnnotationFactory.typography(composer).title;
                        TextStyle progressStyle = TextStyleSpec.copyWith(progressBase, 0L, 0L, DialogDefaults.valueWeight, null, 0L, null,
                                null, 0L, null, null, 16777211);
                        AlertDialogHost.text(progressText, null, AnnotationFactory.colors(composer).accent, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, progressStyle, composer, 0, 0, 131066);
                        HashUtils.endWithSpacer(composer, true, companion, 32.0f, composer);

                        String contentText = FloatHasher.formatString(com.evrimex.colors.R.string.motion_editor_cinemagraph_exporting,
                                new Object[]{exportProgress.progress}, composer);
                        // The formatted message is built from the same progress, so every run of
                        // digits followed by % is removed and the result trimmed. This keeps the
                        // number from appearing twice. Example: a formatted text of "Exporting
                        // 45%" becomes "Exporting " and then "Exporting".
                        Pattern regex = Pattern.compile("\\d+%");
                        String messageCleaned = regex.matcher(contentText).replaceAll("");
                        String normalizedMessage = StringsKt.trim((CharSequence) messageCleaned).toString();
                        TextStyle messageStyle = TextStyleSpec.copyWith(AnnotationFactory.typography(composer).title, 0L, 0L,
                                DialogDefaults.emphasisWeight, null, 0L, null, null, 0L, null, null, 16777211);
                        AlertDialogHost.text(normalizedMessage, null, AnnotationFactory.colors(composer).text, 0L, null, null,
                                null, 0L, null, ParamLabelFormatter.of(TextAlignment.Companion, 3), 0L, 0, false, 0, 0, messageStyle, composer,
                                0, 0, 130042);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                                12.0f), composer, 0);

                        String warningText = FloatHasher.stringResource(composer, com.evrimex.colors.R.string.motion_editor_cinemagraph_export_warning);
                        TextStyle warningStyle = AnnotationFactory.typography(composer).body;
                        // This call builds TextAlignment(3) directly, while the other texts get
                        // theirs from ParamLabelFormatter.of; both pass the value 3.
                        AlertDialogHost.text(warningText, null,
                                ColorUtils.withAlpha(0.8f, AnnotationFactory.colors(composer).secondaryText), 0L, null, null, null, 0L, null,
                                new TextAlignment(3), 0L, 0, false, 0, 0, warningStyle, composer, 0, 0, 130042);
                        // Closes the column. The circle and progress boxes were ended by the two
                        // endWithSpacer calls above.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Collage background settings inside a start-aligned column. Without blur, it shows a
            // labelled texture picker and a labelled colour row. With blur, it shows a box 100
            // high with a centred hint. The label and hint texts are string literals, not
            // resources.
            case 3: {
                final CollageState collageState = (CollageState) context;
                final ImageCollagesViewModel imageCollagesViewModel = (ImageCollagesViewModel) state;
                final ContentScope contentScope = (ContentScope) scope;
                boolean blurBackground = (Boolean) value;
                Composer composerParam = (Composer) composerArg;
                int flags = (Integer) flagsArg;

                contentScope.getClass();
                if ((flags & 0x30) == 0) {
                    flags |= ((ComposerImpl) composerParam).changed(blurBackground) ? 32 : 16;
                }

                boolean changed = (flags & 0x91) != 0x90;
                final ComposerImpl composer = (ComposerImpl) composerParam;
                if (composer.shouldExecute(changed, flags & 0x1)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement,
                            (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 0);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    TextStyle localMap = composer.getCurrentCompositionLocalMap();
                    Modifier layoutModifier = ComposedModifierKt.materializeModifier(composer, companion);

                    Supplier2 nodeFactory = NodeSetters.nodeFactory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    SlotWriter.set(composer, setMeasurePolicy, columnMeasurePolicy);
                    Function2 setLocalMap = NodeSetters.setLocalMap;
                    SlotWriter.set(composer, setLocalMap, localMap);
                    Integer hashValue = hash;
                    Function2 setKeyHash = NodeSetters.setKeyHash;
                    SlotWriter.set(composer, setKeyHash, hashValue);
                    Function1 afterKeyHash = NodeSetters.afterKeyHash;
                    SlotWriter.apply(composer, afterKeyHash);
                    Function2 setModifier = NodeSetters.setModifier;
                    SlotWriter.set(composer, setModifier, layoutModifier);

                    if (!blurBackground) {
                        composer.startReplaceGroup(529141220);
                        // Theme values are read with composer.consume, which reads
                        // ThemeLocals.theme as a composition local, so a change of theme
                        // recomposes these texts.
                        ThemeLocal themeLocal = ThemeLocals.theme;
                        TextStyle textureLabelStyle = ((AppTheme) composer.consume(themeLocal)).typography.label;
                        AlertDialogHost.text("选择纹理", null,
                                ((AppTheme) composer.consume(themeLocal)).colors.secondaryText, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, textureLabelStyle, composer, 6, 0, 131066);

                        TextureValue material = collageState.texture;
                        // The texture callback depends only on the view model. The colour callback
                        // below also captures collageState, so it is rebuilt when either of the
                        // two changes.
                        boolean modelChanged = composer.changedInstance(imageCollagesViewModel);
                        Object onTextureSelect = composer.rememberedValue();
                        if (modelChanged || onTextureSelect == onSelect) {
                            onTextureSelect = new CollageCallback(imageCollagesViewModel, (byte) 0);
                            composer.updateRememberedValue(onTextureSelect);
                        }
                        UnaryFunction onTextureChange = (UnaryFunction) onTextureSelect;
                        TextureValueFactory textureFactory = TextureValue.Companion;
                        TexturePicker.picker(material, onTextureChange, composer, 8);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                                8.0f), composer, 0);

                        TextStyle backgroundLabelStyle = ((AppTheme) composer.consume(themeLocal)).typography.label;
                        AlertDialogHost.text("背景颜色", null,
                                ((AppTheme) composer.consume(themeLocal)).colors.secondaryText, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, backgroundLabelStyle, composer, 6, 0, 131066);
                        Composer2 spacing = new Composer2((byte) 25);
                        // The colour row's items are spaced 8 apart by this arrangement.
                        SpacedArrangement arrangement = new SpacedArrangement(8.0f, true, spacing);
                        boolean observePadding = composer.changed(collageState) | composer.changedInstance(imageCollagesViewModel);
                        Object onColorSelect = composer.rememberedValue();
                        if (observePadding || onColorSelect == onSelect) {
                            onColorSelect = new CollageStateCallback(collageState, imageCollagesViewModel, (byte) 7);
                            composer.updateRememberedValue(onColorSelect);
                        }

                        ColorPicker.colorRow(null, null, null, arrangement, null, null, false, null, null,
                                (UnaryFunction) onColorSelect, composer, 24576, 0, 1007);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(530963338);
                        // The hint box fills the width and is 100 high; its centre alignment
                        // places the single text in the middle.
                        Modifier blurPreviewModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0f), 100.0f);

                        MeasurePolicy gravity = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                        int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        TextStyle localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, blurPreviewModifier);

                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }

                        SlotWriter.set(composer, setMeasurePolicy, gravity);
                        SlotWriter.set(composer, setLocalMap, localMap2);
                        InlineHelpers.applyKeyHash(hash2, composer, setKeyHash, composer, afterKeyHash);
                        SlotWriter.set(composer, setModifier, finalModifier);

                        ThemeLocal themeLocal = ThemeLocals.theme;
                        TextStyle hintStyle = ((AppTheme) composer.consume(themeLocal)).typography.body;
                        AlertDialogHost.text("背景将使用第一张图片的模糊效果",
                                null, ((AppTheme) composer.consume(themeLocal)).colors.secondaryText, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0,
                                131066);
                        // Ends the hint box only; the outer column stays open until after the if.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }

                    // Closes the column opened before the branch, whichever branch ran.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Image source screen. EmptyMarker shows an empty screen whose pick callback wraps
            // selectedImage. ListMarker shows its items and UriMarker a single Uri, each with a
            // callback over previewState. Any other marker ends in a thrown error.
            case 4: {
                final UriWrapper selectedImage = (UriWrapper) context;
                final State previewState = (State) state;
                final ContentScope contentScope = (ContentScope) scope;
                final MarkerTag item = (MarkerTag) value;
                Composer composerParam = (Composer) composerArg;
                int flags = (Integer) flagsArg;

                contentScope.getClass();
                item.getClass();
                if ((flags & 0x30) == 0) {
                    flags |= ((flags & 0x40) == 0 ? ((ComposerImpl) composerParam).changed(item)
                            : ((ComposerImpl) composerParam).changedInstance(item)) ? 32 : 16;
                }

                boolean changed = (flags & 0x91) != 0x90;
                final ComposerImpl composer = (ComposerImpl) composerParam;
                if (composer.shouldExecute(changed, flags & 0x1)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();

                    if (item.equals(EmptyMarker.INSTANCE)) {
                        composer.startReplaceGroup(-1052039700);
                        // A different selectedImage object rebuilds the pick callback. The two
                        // callbacks below are created once and never replaced.
                        boolean currentTrigger = composer.changedInstance(selectedImage);
                        Object callback = composer.rememberedValue();
                        if (currentTrigger || callback == onSelect) {
                            callback = new SourceCallback(selectedImage, (byte) 29);
                            composer.updateRememberedValue(callback);
                        }
                        UnaryFunction onPick = (UnaryFunction) callback;

                        ImageScreens.emptyContent(48,
                                Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                                composer, onPick);

                        composer.endReplaceGroup();
                    } else if (item instanceof ListMarker) {
                        composer.startReplaceGroup(-1052032713);
                        List effectsList = ((ListMarker) item).items;
                        Object callback = composer.rememberedValue();
                        if (callback == onSelect) {
                            callback = new StateCallback(previewState, (byte) 29);
                            composer.updateRememberedValue(callback);
                        }

                        ImageScreens.listContent(effectsList, (Supplier2) callback,
                                Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                                composer, 432);

                        composer.endReplaceGroup();
                    } else {
                        if (!(item instanceof UriMarker)) {
                            throw ComposeErrors.unexpectedBranch(composer, -1052040838, false);
                        }
                        composer.startReplaceGroup(-1052024360);
                        Uri selectedImageUri = ((UriMarker) item).uri;
                        Object callback = composer.rememberedValue();
                        if (callback == onSelect) {
                            callback = new StateCallback(previewState, (byte) 25);
                            composer.updateRememberedValue(callback);
                        }

                        ImageScreens.uriContent(selectedImageUri, (Supplier2) callback,
                                Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                                composer, 432);

                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5:
                return featureImageItem(scope, value, composerArg, flagsArg);
            // Beauty editor: the same picker-or-content split as kind 8, with the Uri and
            // controller going to BeautyEditorScreen and the Uri's change bits forwarded as that
            // screen's first-argument bits. There is no skip check, so a branch runs on every
            // call.
            case 6: {
                final ImageController controller = (ImageController) context;
                final State pickerState = (State) state;
                final ContentScope contentScope = (ContentScope) scope;
                final Uri it = (Uri) value;
                Composer composerParam = (Composer) composerArg;
                int flags = (Integer) flagsArg;

                contentScope.getClass();
                boolean processorKey = ComposerKt.isTraceInProgress();
                if (it == null) {
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    composer.startReplaceGroup(-616638590);
                    Modifier fillModifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));

                    Object callback = composer.rememberedValue();
                    // Created only when the slot is empty, so the pickerState captured on first
                    // composition stays in use.
                    if (callback == onSelect) {
                        callback = new StateSetterFunction(pickerState, (byte) 3);
                        composer.updateRememberedValue(callback);
                    }

                    ImagePickerGrid.content(fillModifier, false, null, false, controller, (UnaryFunction) callback, composer, 196614, 14);

                    composer.endReplaceGroup();
                } else {
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    composer.startReplaceGroup(-616465641);
                    BeautyEditorScreen.content(it, controller, null, composer, flags >> 3 & 0xe);

                    composer.endReplaceGroup();
                }
                return unit;
            }
            case 7:
                return listOrPickerContent(scope, value, composerArg, flagsArg);
            case 8:
                return arrangementContent(scope, value, composerArg, flagsArg);
            case 9:
                return bufferContent(scope, value, composerArg, flagsArg);
            case 10:
                return noiseTabContent(scope, value, composerArg, flagsArg);
            case 11:
                return cameraSourceContent(scope, value, composerArg, flagsArg);
            case 12:
                return relightTabContent(scope, value, composerArg, flagsArg);
            case 13:
                return textInputContent(scope, value, composerArg, flagsArg);
            case 14:
                return pageContent(scope, value, composerArg, flagsArg);
            case 15:
                return tabItemContent(scope, value, composerArg, flagsArg);
            // Every kind outside 0 to 15 lands here, negative byte values included. It shows batch
            // progress, a result with a close callback, a message with a button, or nothing for
            // BatchNone. Any other BatchState ends in a thrown error.
            default: {
                final TypeUtilsKt batchController = (TypeUtilsKt) context;
                final Supplier2 onResult = (Supplier2) state;
                final ContentScope contentScope = (ContentScope) scope;
                BatchState item = (BatchState) value;
                Composer composerParam = (Composer) composerArg;
                int flags = (Integer) flagsArg;

                contentScope.getClass();
                item.getClass();
                if ((flags & 0x30) == 0) {
                    flags |= ((flags & 0x40) == 0 ? ((ComposerImpl) composerParam).changed(item)
                            : ((ComposerImpl) composerParam).changedInstance(item)) ? 32 : 16;
                }

                boolean changed = (flags & 0x91) != 0x90;
                final ComposerImpl composer = (ComposerImpl) composerParam;
                if (composer.shouldExecute(changed, flags & 0x1)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();

                    if (item instanceof BatchProgress) {
                        composer.startReplaceGroup(-1251677036);
                        BatchProgress progress = (BatchProgress) item;
                        // progressContent gets the counts straight from the item; for example,
                        // current 3 and total 10 for the third of ten.
                        BatchProgressScreens.progressContent(progress.current, progress.total, null, composer, 0);

                        composer.endReplaceGroup();
                    } else if (item instanceof BatchResult) {
                        composer.startReplaceGroup(-1251670243);
                        BatchResult result = (BatchResult) item;
                        int count = result.count;
                        int total = result.total;

                        // Both callbacks in this case capture batchController and onResult. The
                        // controller is compared by identity and onResult with changed, and the
                        // single | keeps both checks running every time.
                        boolean switchContentTrigger = composer.changedInstance(batchController) | composer.changed(onResult);
                        Object onClose = composer.rememberedValue();
                        if (switchContentTrigger || onClose == onSelect) {
                            onClose = new IndexedDispatcher(batchController, onResult, (byte) 29);
                            composer.updateRememberedValue(onClose);
                        }

                        BatchProgressScreens.resultContent(count, total, (Supplier2) onClose, null, composer, 0);
                        composer.endReplaceGroup();
                    } else if (item instanceof BatchMessage) {
                        composer.startReplaceGroup(-1251657200);
                        String bottomSheetText = ((BatchMessage) item).message;

                        boolean switchContentConfig = composer.changedInstance(batchController) | composer.changed(onResult);
                        Object onClick = composer.rememberedValue();
                        if (switchContentConfig || onClick == onSelect) {
                            onClick = new GoFunction(batchController, onResult, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }

                        BatchProgressScreens.messageContent(0, null, composer, (Supplier2) onClick, bottomSheetText);

                        composer.endReplaceGroup();
                    } else {
                        if (!(item instanceof BatchNone)) {
                            throw ComposeErrors.unexpectedBranch(composer, -1251681307, false);
                        }
                        // BatchNone still opens and closes a group with its own key, so switching
                        // to or from it changes the group structure just as the other branches do.
                        composer.startReplaceGroup(-1251644931);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The general constructor used for every kind. kind selects the body in invoke, and context
     * and state must have the runtime types that body casts them to.
     */
    public ExposureFunction(Object context, Object state, byte kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }
}
